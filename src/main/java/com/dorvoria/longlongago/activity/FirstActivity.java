/*
 * Entry screen that, at startup, uploads stored crash captures, then checks for a newer app
 * version and either offers the update, shows reminder messages, or downloads background resources
 * over Wi-Fi. All of this chains through one SignInInterfaceService callback keyed by request
 * code: SEND_ERROR_DATA triggers the version check, and SIGNIN_VERSION leads to the reminder or
 * resource step. Accepting the update starts the APK download to a fixed path, while ProcessThread
 * posts to myHandler every second to show HttpUtil.process in the progress dialog. When the
 * download succeeds, the installer is opened, and a cancelled install deletes the file. Three
 * image buttons open the library, new-book editing, or the user center or login screen.
 */
package com.dorvoria.longlongago.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.constant.BackGroundConfig;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.UserReNew;
import com.dorvoria.longlongago.entity.MagicSystemCrashCapture;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.SignInInterfaceService;
import com.dorvoria.longlongago.interfaceserver.UserInterfaceService;
import com.dorvoria.longlongago.resourcedownorup.DownloadBackResource;
import com.dorvoria.longlongago.server.BackGroundService;
import com.dorvoria.longlongago.server.FigureService;
import com.dorvoria.longlongago.server.MagicSystemCrashCaptureService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.HttpUtil;
import com.dorvoria.longlongago.util.StringUtils;

import java.io.File;
import java.util.List;

/**
 * app入口文件
 */
public class FirstActivity extends MyActivity {
	
	/**
	 * Request codes shared between service callbacks and onActivityResult; USERLOGIN is passed to
	 * every service call here.
	 */
	public static final int USERLOGIN=4099;//登陆验证
	public static final int SIGNIN_VERSION=4100;//更新
	public static final int SIGNIN_DOWNLOAD=4101;//下载新版本
	public static final int ISDOWNLOADVERSIONS=4102;//点击新版本按钮
	public static final int APKISOK=4103;//下载好的版本
	public static final int SEND_ERROR_DATA=4115;//发送错误崩溃信息
	public static final int REMEND_MESSAGE_DATA=4116;//强制提醒
	public static final int REMEND_MESSAGE_PAGE_DATA=4117;//强制提醒
	/**
	 * Matched in onActivityResult to stop a running APK download.
	 */
	public static final int STOP_DOWNLOAD = 1280;//停止下载
	
	UserInterfaceService interfaceService;
	MagicSystemCrashCaptureService magicSystemCrashCaptureService;
	//更新接口
	SignInInterfaceService signInInterfaceService;
	BackGroundService backGroundService;
	FigureService figureService;
	UserService userService;//用户相关的service
	DownloadBackResource downloadBackResource;
	/**
	 * Set once the user stops the download; after that, a later download success does not open the
	 * installer.
	 */
	boolean isStopDownloadAPK = false;//是否停止下载

	public static final int GET_OPTICKET_DATA=4097;//获取门票
	String isLogin;
	User user;//装载在手机上的用户
	String apkPath;//新版本路径
	ProcessThread processThread;
	long num1,num2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.first_main);	
		initView();//初始化视图
		initData();// 初始化数据
    }
      
    /**
     * 初始化视图
     */
    private void initView() {  
    	backGroundService=new BackGroundService(this.getApplicationContext());
    	figureService=new FigureService(this.getApplicationContext());
		userService =new UserService(this.getApplicationContext());
		magicSystemCrashCaptureService=new MagicSystemCrashCaptureService(this.getApplicationContext());
		// Loaded once here and refreshed after a successful login result; SIGNIN_VERSION reads its
		// token to decide whether to fetch reminders.
		user=userService.getLoginUser();
    	downloadBackResource=new DownloadBackResource(this, this.getApplicationContext());
    }
    
    //初始化数据
    private void initData() {
		BackGroundConfig.getMagicResourceJson(this, getApplicationContext());
        // Every network step below is started from an earlier case of this callback, so the order
        // is crash upload, version check, then reminders or resources.
        signInInterfaceService=new SignInInterfaceService() {

			@Override
			public void handlerLoginInfo(HandleResult hr, final int what) {
				switch (what) {
				case SIGNIN_VERSION:
					// The update prompt appears only when an update is reported and Wi-Fi is on;
					// otherwise the reminder or resource step runs instead.
					if("true".equals(hr.getIsDownloaduccess())
							&&"true".equals(StringUtils.isWifis(getApplicationContext()))){
						Intent intent = new Intent(FirstActivity.this,DeletePageActivity.class);
						intent.putExtra("pageName", "isDownloadVersion");
						intent.putExtra("Message", hr.getGroupName());
						FirstActivity.this.startActivityForResult(intent, ISDOWNLOADVERSIONS);
					}else if("errors".equals(hr.getIsDownloaduccess())){
						Toast.makeText(getApplicationContext(),"数据请求失败！",Toast.LENGTH_SHORT).show();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						Toast.makeText(getApplicationContext(),"链接服务器失败，请检查网络！",Toast.LENGTH_LONG).show();
					}else {
						// Only a stored user with a token gets the reminder request; others go
						// straight to resources, and only on Wi-Fi.
						if (user!=null&&user.token!=null) {
							signInInterfaceService.getRemindMessage(FirstActivity.this, REMEND_MESSAGE_DATA,false, USERLOGIN);
						}else {
							if("true".equals(StringUtils.isWifis(getApplicationContext()))){
								StartMagicResources();
							}
						}
					}
					break;
					case SEND_ERROR_DATA://发送错误崩溃信息
						// Drops the last dotted part and all dots, so versionName "1.2.3" is sent
						// as "12".
						final String version=FirstActivity.this.getCurrentVersion().substring(0, FirstActivity.this.getCurrentVersion().lastIndexOf("."));	
						signInInterfaceService.getAppVersion(FirstActivity.this, version.replace(".", ""), "1", "1", SIGNIN_VERSION, false, USERLOGIN);
						break;
				case REMEND_MESSAGE_DATA://强制提醒
					if("true".equals(hr.getIsDownloaduccess())){
						// An empty list skips the reminder screen and goes straight to the
						// resource download.
						List<UserReNew> userReNews = hr.getUserReNews();
						if (userReNews.size()==0) {
							if("true".equals(StringUtils.isWifis(getApplicationContext()))){
								StartMagicResources();
							}
						}else {
							Intent intent = new Intent(FirstActivity.this,RemendMessageActivity.class);
							// The list reaches the next screen through a static field, not through
							// the Intent.
							RemendMessageActivity.mUserReNews=userReNews;
							intent.putExtra("remind_context", hr.getGroupName());//提醒消息
							intent.putExtra("rest_days", hr.getMobile());//剩余天数
							FirstActivity.this.startActivityForResult(intent, REMEND_MESSAGE_PAGE_DATA);
						}
					}else if("errors".equals(hr.getIsDownloaduccess())){
						Toast.makeText(getApplicationContext(),"数据请求失败！",Toast.LENGTH_SHORT).show();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						Toast.makeText(getApplicationContext(),"链接服务器失败，请检查网络！",Toast.LENGTH_LONG).show();
					}else {
						Toast.makeText(getApplicationContext(),hr.getGroupName(),Toast.LENGTH_LONG).show();
					}
					break;
				case SIGNIN_DOWNLOAD://更新APK
					// Success after a user stop is ignored; in every case the progress thread and
					// dialog are shut down below.
					if("true".equals(hr.getIsDownloaduccess())){
						if (!isStopDownloadAPK) {
							stopThread();
							updateAPK();
						}
					}else if("errors".equals(hr.getIsDownloaduccess())){
						Toast.makeText(getApplicationContext(),"数据请求失败！",Toast.LENGTH_SHORT).show();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						Toast.makeText(getApplicationContext(),"链接服务器失败，请检查网络！",Toast.LENGTH_LONG).show();
					}else {
						Toast.makeText(getApplicationContext(),hr.getGroupName(),Toast.LENGTH_LONG).show();
					}
					// A no-op when the success path above already stopped the thread.
					stopThread();
					StringUtils.stopStartProgressDialogs();
					break;
				}
			}
		};
		
		List<MagicSystemCrashCapture> magicSystemCrashCaptures=magicSystemCrashCaptureService.getAllMagicSystemCrashCapture();
		// The crash list is sent even if it is empty; the callback's SEND_ERROR_DATA case starts
		// the version check.
		signInInterfaceService.addSystemCrashCapture(this, true, magicSystemCrashCaptures, 
			SEND_ERROR_DATA, false, USERLOGIN);
    }

	/**
	 * 开始下载背景资源
	 */
	private void StartMagicResources(){
		// Shows a progress dialog before the background resource download starts.
		StringUtils.startProgressDialog(getApplicationContext());
		downloadBackResource.getBackFigurePhoto();
	}
    /**
     * 
     * 获取当前版本代码
     */
    public String getCurrentVersion() {
        Context context=FirstActivity.this.getApplication();
       // 获取packagemanager的实例
		PackageInfo packInfo = null;  
		try {  
			packInfo = new ContextWrapper(context).getPackageManager()
					.getPackageInfo(new ContextWrapper(context).getPackageName(),0);
		} catch (PackageManager.NameNotFoundException e) { 
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}  
		String version = packInfo.versionName;
        return version;
    }
    
    /**
     * 获取绑定的APK的路径
     */
	public String getRsmApkPath() {
		StringBuffer buffer = new StringBuffer();
		// Sets apkPath as a side effect; updateAPK and deleteAPK read it, so this must run before
		// them. Any older file at the path is deleted first.
		apkPath = SystemData.DIR + "/selbelio.apk";
		File file = new File(apkPath);
		if (file.exists()) {
			file.delete();
		}
		return buffer.append(apkPath).toString();
	}
	
	/**
	 * 执行更新
	 */
	public void updateAPK(){
		// Hands the downloaded file to the system package installer; a RESULT_CANCELED reply
		// triggers deleteAPK.
		File file = new File(apkPath);		
		Uri dataUri = Uri.fromFile(file);   
		Intent intent = new Intent(Intent.ACTION_VIEW);   
		intent.setDataAndType(dataUri, "application/vnd.android.package-archive");   
		startActivityForResult(intent, APKISOK);
	}
	
	public void deleteAPK() {
		new File(apkPath).delete();
	}
    
    //All沉浸的点击
	public void FirstMainClick(View view) {
		switch (view.getId()) {
		case R.id.main_imageView1://龙龙书库
			Intent intent=new Intent(FirstActivity.this,LibraryActivity.class);
			startActivity(intent);
			break;
		case R.id.main_imageView2://新书制作
			Intent intent2=new Intent(FirstActivity.this,EditPageActivity.class);
			intent2.putExtra("pageName", "addPage");
			startActivity(intent2);
			break;
		case R.id.main_imageView3://个人中心
			isLogin=userService.getIsLoginUser();
			if ("true".equals(isLogin)) {
				Intent intent3=new Intent(FirstActivity.this,UserCenterActivity.class);
				intent3.putExtra("intopage", "userCenter");
				startActivity(intent3);
			}else {
				Intent intent3=new Intent(FirstActivity.this,UserLoginActivity.class);
				intent3.putExtra("intopage", "userCenter");
				startActivity(intent3);
			}
			break;
		default:
			break;
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a "true" login result reloads the stored user.
		if (requestCode==USERLOGIN&&resultCode==RESULT_OK) {
			String result=data.getStringExtra("result");
			if ("true".equals(result)) {
				//成功
				user=userService.getLoginUser();
			}
		}else if (requestCode==ISDOWNLOADVERSIONS&&resultCode==RESULT_OK) {//开始下载
			// Accepting the update starts the download and the progress poller; declining closes
			// the app's entry screen.
			String result=data.getStringExtra("result");
			if ("true".equals(result)) {
				final String newPath=data.getStringExtra("Message");
				StringUtils.startStartProgressDialogs(this, 0);
				signInInterfaceService.downloadFiles(this,newPath,getRsmApkPath(), SIGNIN_DOWNLOAD, false);//开始下载新版本
				stopThread();
				processThread = new ProcessThread();
				// The loop runs while isRun is false, so it must be false before start.
				processThread.setRun(false);
				processThread.start();
			}else {
				finish();
			}
		}else if (requestCode==APKISOK&&resultCode==RESULT_CANCELED) {
			deleteAPK();
			//点击取消
		}else if (requestCode==REMEND_MESSAGE_PAGE_DATA&&resultCode==RESULT_OK) {
			String result=data.getStringExtra("result");
			if ("true".equals(result)) {
				//成功
			}
			if("true".equals(StringUtils.isWifis(getApplicationContext()))){
				StartMagicResources();
			}
		}if (requestCode==STOP_DOWNLOAD&&resultCode==RESULT_OK) {
			//下载
			String result=data.getStringExtra("result");
			if ("true".equals(result)) {
				//成功
				isStopDownloadAPK = true;
				//结束下载请求
				HttpUtil.isContinue=false;
				stopThread();
			}
		}
	}
	/**
	 * 关闭进程
	 */
	public void stopThread(){
		// setRun(true) ends the loop, interrupt wakes it from sleep, and nulling the field makes
		// repeat calls harmless.
		if (processThread!=null) {
			processThread.setRun(true);
			processThread.interrupt();
			processThread=null;
		}
	}
	/**
	 * Polls download progress: while isRun is false it sends a what 0 message to myHandler about
	 * once a second.
	 */
	class ProcessThread extends Thread {
		
		private boolean isRun;
		
		public boolean isRun() {
			return isRun;
		}
		public void setRun(boolean isRun) {
			this.isRun = isRun;
		}

		@Override
		public void run() {
			// An interrupt during sleep only restores the interrupt flag; the loop ends only when
			// isRun becomes true.
			while (!this.isRun) {
				Message message = new Message();
				message.what = 0;
				myHandler.sendMessage(message);
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					//关闭线程
					Thread.currentThread().interrupt();
				}
			}
			//关闭线程
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Runs on the thread that created the activity, so the progress dialog is updated there rather
	 * than from ProcessThread.
	 */
	Handler myHandler=new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				StringUtils.setStartProgressMessage(HttpUtil.process);
				break;
			}
		}
	};
	/**
	 * 获得背景
	 */
	class getBackFigureThread extends Thread{
		@Override
		public void run() {
			try {
				Message message=new Message();
				message.what=1;
				myHandler.sendMessage(message);
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
		}
	}
}
