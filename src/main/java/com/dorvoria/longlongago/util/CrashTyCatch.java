/*
 * Collects a snapshot of a caught exception with app, device, user, network, memory and disk
 * details, then hands it to a crash-record service to save. The constructor must run before
 * sendCrashToWeb, because it fills the static services that the static method reads. Each new
 * instance replaces those services with ones built on its own context.
 */
package com.dorvoria.longlongago.util;

import android.app.Activity;
import android.content.Context;

import com.dorvoria.longlongago.activity.MyActivity;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.MagicSystemCrashCapture;
import com.dorvoria.longlongago.interfaceserver.SignInInterfaceService;
import com.dorvoria.longlongago.server.MagicSystemCrashCaptureService;
import com.dorvoria.longlongago.server.SystemUUIDService;
import com.dorvoria.longlongago.server.UserService;

import java.util.Date;

public class CrashTyCatch {
	public static final int SENDSERVER_RETURN = 0x199;
	public static int USERLOGIN = 0;
	static SystemUUIDService systemUUIDService;
	static UserService userService;
	static MagicSystemCrashCaptureService magicSystemCrashCaptureService;
	SignInInterfaceService signInInterfaceService;
	Context mContext;

	public CrashTyCatch(Activity activity, Context context) {
		mContext = context;
		systemUUIDService = new SystemUUIDService(context);
		userService=new UserService(context);
		magicSystemCrashCaptureService = new MagicSystemCrashCaptureService(
				context);
		// The handler has one case, SENDSERVER_RETURN, and that case does nothing.
		signInInterfaceService = new SignInInterfaceService() {
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case SENDSERVER_RETURN:
					break;

				}
			}
		};
	}

	/**
	 * 
	 * @描述：收集崩溃信息并交给崩溃记录服务保存
	 */
	public static void sendCrashToWeb(Context context, Exception ex) {
		MagicSystemCrashCapture magicSystemCrashCapture = new MagicSystemCrashCapture();
		magicSystemCrashCapture.clientApp = "从前啊教师版";
		// The activity name comes from the static MyActivity.activity field, not from the context
		// argument, so that field must already hold an activity.
		magicSystemCrashCapture.activityName = MyActivity.activity.getLocalClassName().toString();;
		String exceptionText = StringUtils.getException(ex);
		// Math.min keeps the cut within bounds: a 40-character text stays whole, while a
		// 500-character text is cut to its first 150 characters.
		magicSystemCrashCapture.exceptionName = exceptionText.substring(0,
				Math.min(150, exceptionText.length()));
		// The stack field holds the full exception text, read by a second call rather than reused.
		magicSystemCrashCapture.exceptionStack = StringUtils.getException(ex);
		magicSystemCrashCapture.crashType = "0";
		magicSystemCrashCapture.disInfo = null;
		magicSystemCrashCapture.appVersion = StringUtils.getAppVersion(context);
		magicSystemCrashCapture.osVersion = android.os.Build.VERSION.RELEASE;
		magicSystemCrashCapture.deviceModel = android.os.Build.MODEL;
		magicSystemCrashCapture.deviceId = systemUUIDService.getSystemUUID();;
		// Needs the user service to return a user object, since userId is read from it directly.
		magicSystemCrashCapture.userId = userService.getLoginUser().userId;;
		magicSystemCrashCapture.networkType = StringUtils
				.getCurrentNetType(context);
		magicSystemCrashCapture.channelId = "1";
		magicSystemCrashCapture.clientType = "android";
		magicSystemCrashCapture.memoryInfo1 = FileSizeUtil
				.formatFileSize(FileSizeUtil.getTotalMemorySize(context));
		magicSystemCrashCapture.memoryInfo2 = FileSizeUtil
				.formatFileSize(FileSizeUtil.getAvailableMemory(context));
		magicSystemCrashCapture.memoryInfo3 = FileSizeUtil
				.getAppMemorySize(context);
		// The crash time is device-local wall-clock time to the second.
		java.text.DateFormat dateformat = new java.text.SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		magicSystemCrashCapture.crashTime = dateformat.format(new Date());
		magicSystemCrashCapture.disksSpace = FileSizeUtil
				.formatFileSize(FileSizeUtil.getAvailableInternalMemorySize());
		magicSystemCrashCapture.createTime = null;
		magicSystemCrashCaptureService.save(magicSystemCrashCapture);

	}
}
