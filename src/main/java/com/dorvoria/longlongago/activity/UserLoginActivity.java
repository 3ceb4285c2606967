/*
 * Runs the login screen: it checks the phone and password fields, sends the login request, and
 * handles every server reply in one callback keyed by a request code. On success it marks the user
 * as logged in locally and publishes the user id to OSSConfig, the alias and the stored stories.
 * It then syncs in a fixed chain: bought image types, then collected photos, then bought
 * functions. Each callback starts the next request, and the last one routes by intopage. Static
 * fields let the static showTime request a verification code through the live instance, and
 * onDestroy clears them.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.EditPageInterfaceService;
import com.dorvoria.longlongago.interfaceserver.UserInterfaceService;
import com.dorvoria.longlongago.resourcedownorup.SetAliasClass;
import com.dorvoria.longlongago.server.FounctionPayService;
import com.dorvoria.longlongago.server.MagicResourcesImgsService;
import com.dorvoria.longlongago.server.MagicResourcesImgsTypeService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.StringUtils;

import java.util.List;
import java.util.Map;

/**
 * 用户登录界面
 * 
 */
public class UserLoginActivity extends MyActivity {

	/**
	 * Local user store: the success path marks a user as logged in here and reads the login user
	 * back from it.
	 */
	UserService userService;
	SaveOneBookStoryService oneBookStoryService;
	MagicResourcesImgsTypeService magicResourcesImgsTypeService;
	MagicResourcesImgsService mMagicResourcesImgsService;
	FounctionPayService mFounctionPayService;
	/**
	 * Static so that the static showTime can read the phone number; onDestroy sets it to null.
	 */
	private static EditText userlogin_editText_phone;
	private EditText userlogin_editText_password;
	private TextView userlogin_textView_forgetpassword;
	private ImageView userlogin_imageView_login;
	/**
	 * Request codes are passed with each request and come back as the what argument, which picks
	 * the branch in the matching handlerLoginInfo.
	 */
	public static final int GET_USERLOGIN_DATA = 0x2005;
	public static final int GET_USERLOGIN_THIRD_DATA = 0x2006;
	public static final int GET_PHOTOCODE_DATA = 0x2007;
	public static final int GET_RES_PAY_MESSAGE = 0x2009;
	/**
	 * Passed as the last argument of every request here and compared in onActivityResult.
	 */
	public static final int USERLOGIN = 0x2008;
	public static final int GET_FOUNCTION_PAY_MESSAGE = 0x2010;
	public static final int GET_COLLECT_PHOTO_MESSAGE = 0x2020;
	SetAliasClass setAliasClass;

	/**
	 * Static so that showTime can send through the callback of the current instance; onDestroy
	 * sets it to null.
	 */
	static UserInterfaceService userInterfaceService;

	/**
	 * True from onCreate until onDestroy.
	 */
	public static boolean isShow = false;

	EditPageInterfaceService mEditPageInterfaceService;

	/**
	 * Current instance, used by showTime as the Toast context and the request owner.
	 */
	static UserLoginActivity context;

	public static Map<String, Long> map;
	/**
	 * Read from the launching Intent. After login, "userCenter" opens UserCenterActivity, while
	 * "editPage" or "otherPage" return RESULT_OK with result "true". It is also forwarded to the
	 * forgot-password and register screens.
	 */
	String intopage;
	String login_channel;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userlogins);
		// Fits the window to fractions of the screen through StringUtils.updataScreenLogin.
		StringUtils.updataScreenLogin(UserLoginActivity.this, 0.460f, 0.350f);
		context = this;
		isShow = true;
		intopage = getIntent().getStringExtra("intopage");
		// Touching outside the window does not close this screen, so a login in progress isn't
		// abandoned by a stray tap.
		setFinishOnTouchOutside(false);
		userlogin_editText_phone = (EditText) findViewById(R.id.userlogin_editText_phone);
		userlogin_editText_password = (EditText) findViewById(R.id.userlogin_editText_password);
		userlogin_textView_forgetpassword = (TextView) findViewById(R.id.userlogin_textView_forgetpassword);
		userlogin_imageView_login = (ImageView) findViewById(R.id.userlogin_imageView_login);
		userService = new UserService(getApplicationContext());
		oneBookStoryService = new SaveOneBookStoryService(
				getApplicationContext());
		magicResourcesImgsTypeService = new MagicResourcesImgsTypeService(
				getApplicationContext());
		mMagicResourcesImgsService = new MagicResourcesImgsService(
				getApplicationContext());
		mFounctionPayService = new FounctionPayService(
				getApplicationContext());
		setAliasClass = new SetAliasClass(getApplicationContext());
		userInterfaceService = new UserInterfaceService() {

			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case GET_USERLOGIN_DATA:
					// Reply status values: "true" is success, "errors" means the request failed,
					// and "Nullfalse" means the server could not be reached. Any other value shows
					// the server message from getGroupName.
					if ("true".equals(hr.getIsDownloaduccess())) {
						String username = userlogin_editText_phone
								.getText().toString().trim();
						String password = userlogin_editText_password
								.getText().toString().trim();
						// Sets the stored record for this username to "1", then reads the login
						// user back to get its userId for the next three calls.
						userService.updateLoginStaticByNamePa(
								username, "1");
						User user = userService.getLoginUser();
						OSSConfig.userId = user.userId;
						setAliasClass.setAlias(user.userId);
						oneBookStoryService.updateBookUserId(user.userId);
						// 登录成功后依次同步已购资源、收藏图片和已购功能
						mEditPageInterfaceService.getBoughtImgType(
								UserLoginActivity.this,
								GET_RES_PAY_MESSAGE, false, USERLOGIN);
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！",
								Toast.LENGTH_SHORT).show();
						// The button was disabled when the request was sent; it is re-enabled here
						// so the user can retry.
						userlogin_imageView_login.setEnabled(true);
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接服务器失败！",
								Toast.LENGTH_SHORT).show();
						userlogin_imageView_login.setEnabled(true);
					} else {
						Toast.makeText(getApplicationContext(),
								hr.getGroupName(), Toast.LENGTH_SHORT).show();
						userlogin_imageView_login.setEnabled(true);
					}
					break;
				// Unlike password login, this branch skips the purchase sync and routes at once.
				// It covers only "userCenter" and "editPage".
				case GET_USERLOGIN_THIRD_DATA:
					if ("true".equals(hr.getIsDownloaduccess())) {
						OSSConfig.userId = userService.getLoginUser()
								.userId;
						Intent intent;
						if ("userCenter".equals(intopage)) {
							intent = new Intent(UserLoginActivity.this,
									UserCenterActivity.class);
							intent.putExtra("pageName", "addPage");
							startActivity(intent);
							finish();
						} else if ("editPage".equals(intopage)) {
							intent = new Intent();
							intent.putExtra("result", "true");
							setResult(RESULT_OK, intent);
							finish();
						}
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！",
								Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接服务器失败！",
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(getApplicationContext(),
								hr.getGroupName(), Toast.LENGTH_SHORT).show();
					}
					break;
				case GET_PHOTOCODE_DATA:

					// Verification-code reply from showTime; "ISOK" and "error" both show the
					// server's message.
					if ("ISOK".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(),
								hr.getGroupName(), Toast.LENGTH_LONG).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接网络失败！",
								Toast.LENGTH_LONG).show();
					} else if ("error".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(),
								hr.getGroupName(), Toast.LENGTH_LONG).show();
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！",
								Toast.LENGTH_SHORT).show();
					}
					break;
				default:
					break;
				}
			}
		};
		// Callback for the post-login sync chain. The order is GET_RES_PAY_MESSAGE, then
		// GET_COLLECT_PHOTO_MESSAGE, then GET_FOUNCTION_PAY_MESSAGE.
		mEditPageInterfaceService = new EditPageInterfaceService() {

			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case GET_COLLECT_PHOTO_MESSAGE:
					// Marks each collected photo name from the list with "1" in local storage.
					if ("true".equals(hr.getIsDownloaduccess())) {
						List<String> downloadMobileName = (List<String>) hr
								.getList();
						mMagicResourcesImgsService.updatePhotoCollections(
								downloadMobileName, "1");
					}
					// Requested whether or not the previous step succeeded, so a failed sync step
					// never stops the chain.
					mEditPageInterfaceService.getBoughtFunction(UserLoginActivity.this,
							GET_FOUNCTION_PAY_MESSAGE, false, USERLOGIN);
					break;

				case GET_FOUNCTION_PAY_MESSAGE:
					if ("true".equals(hr.getIsDownloaduccess())) {
						String downloadMobileImgId = hr.getGroupName();
						mFounctionPayService.updateUserTypeStutasPath(downloadMobileImgId,
								"1");
					}
					Intent intent;
					// Final step of the chain. If intopage matches none of the three values, the
					// screen stays open and only the button is re-enabled.
					if ("userCenter".equals(intopage)) {
						intent = new Intent(UserLoginActivity.this,
								UserCenterActivity.class);
						intent.putExtra("pageName", "addPage");
						startActivity(intent);
						finish();
					} else if ("editPage".equals(intopage)) {
						intent = new Intent();
						intent.putExtra("result", "true");
						setResult(RESULT_OK, intent);
						finish();
					} else if ("otherPage".equals(intopage)) {
						intent = new Intent();
						intent.putExtra("result", "true");
						setResult(RESULT_OK, intent);
						finish();
					}
					userlogin_imageView_login.setEnabled(true);
					break;
				case GET_RES_PAY_MESSAGE:

					// The server returns the bought type as one string in groupName, which is
					// stored with status "1".
					if ("true".equals(hr.getIsDownloaduccess())) {
						String downloadMobileName = hr.getGroupName();
						magicResourcesImgsTypeService.updateUserTypeStutasPath(
								downloadMobileName, "1");
					}
					// Next link: fetch collected photos with "0" as the second argument.
					mEditPageInterfaceService.getCollectImg(UserLoginActivity.this,
							"0", GET_COLLECT_PHOTO_MESSAGE, false, USERLOGIN);
					break;
				default:
					break;
				}
			}
		};

		// Both links hand intopage on, so the target screen can return to the same page, and close
		// this screen.
		userlogin_textView_forgetpassword.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(UserLoginActivity.this,
						UserLoginForgetPasswordActivity.class);
				intent.putExtra("intopage", intopage);
				startActivity(intent);
				finish();
			}
		});
		findViewById(R.id.userlogin_text).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(UserLoginActivity.this,
						RegisterActivity.class);
				intent.putExtra("intopage", intopage);
				startActivity(intent);
				finish();
			}
		});

	}

	@SuppressLint({ "NewApi", "ShowToast" })
	public void UserloginClick(View v) {
		switch (v.getId()) {
		case R.id.userlogin_imageView_login:
			// An enabled button means no login is in flight; it is disabled after sending and
			// re-enabled by a failure branch or the end of the sync chain.
			if (userlogin_imageView_login.isEnabled()) {
				String username = userlogin_editText_phone.getText()
						.toString().trim();
				String password = userlogin_editText_password
						.getText().toString().trim();
				// Checked after trimming, so a field of only spaces counts as empty; the first
				// empty field stops the click.
				if (username.isEmpty()) {
					// Duration 1 is Toast.LENGTH_LONG.
					Toast.makeText(getApplicationContext(), "用户名不能为空！", 1).show();
					break;
				}
				if (password.isEmpty()) {
					Toast.makeText(getApplicationContext(), "密码不能为空！", 1).show();
					break;
				}
				userInterfaceService.downloadTestLoginData(
						UserLoginActivity.this, username, password,
						GET_USERLOGIN_DATA, false, USERLOGIN);
				// Disabled only after the request is sent, so a validation failure leaves the
				// button usable.
				userlogin_imageView_login.setEnabled(false);
			} else {

				Toast.makeText(getApplicationContext(), "正在登录，请稍等！",
						1).show();
			}
			break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == USERLOGIN && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if ("true".equals(result)) {
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	
		System.out.println("onPause");
		// Switches to portrait on pause; onResume forces landscape back whenever the requested
		// orientation isn't already landscape.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("onResume");
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	/**
	 * Returns "false" without sending when the trimmed phone fails StringUtils.isMobileNO,
	 * otherwise "true" after sending. It needs a live instance, because onDestroy sets the static
	 * fields it uses to null.
	 */
	public static String showTime() {
		String phone = userlogin_editText_phone.getText().toString().trim();
		if (!StringUtils.isMobileNO(phone)) {
			Toast.makeText(context, "输入手机号格式不正确！", Toast.LENGTH_SHORT).show();
			return "false";
		}
		userInterfaceService.sendLoginConfirm(context, phone,
				GET_PHOTOCODE_DATA, false, USERLOGIN);
		return "true";
	}

	@Override
	protected void onDestroy() {
		// Clearing the static references keeps the destroyed activity from staying reachable
		// through class fields.
		isShow = false;
		userInterfaceService = null;
		context = null;
		map = null;
		isShow = false;
		userlogin_editText_phone = null;
		super.onDestroy();
	}
}
