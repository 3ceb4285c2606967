/*
 * Runs the password-change screen. It checks that the first field, the new password and the
 * confirmation are filled and that the passwords match, then sends updatePasswordData. The reply
 * arrives in an anonymous callback keyed by request code. On success the screen returns RESULT_OK
 * with result "true" and closes. The same callback also handles code replies and login replies
 * routed by intopage, and the back button reopens UserLoginActivity with intopage.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.interfaceserver.UserInterfaceService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.TimeButtons;

import java.util.Map;

/**
 * 修改密码
 * 
 */
@SuppressLint("NewApi")
public class UserLoginForgetPasswordActivity extends MyActivity {
	UserService userService;
	private EditText userregister_editText_Code;
	private EditText userregister_editText_confimePassword;
	private EditText userregister_editText_password;
	private EditText userregister_editText_photo;
	private TimeButtons userregister_textView;

	UserInterfaceService userInterfaceService;
	/**
	 * These codes route only inside this activity's own callback instance; 0x2010 also appears in
	 * UserLoginActivity under a different meaning.
	 */
	public static final int GET_PHOTOCODE_DATA = 0x2010;
	public static final int GET_USERLOGIN_DATA = 0x2012;
	public static final int GET_USERREGISTER_DATA = 0x2011;
	public static final int USERLOGIN = 0x2013;
	static UserLoginForgetPasswordActivity context;

	public static Map<String, Long> map;
	String intopage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userregisterforgetpassword);
		StringUtils.updataScreenLogin(UserLoginForgetPasswordActivity.this,
				0.620f, 0.400f);

		// initView builds the fields and the callback that the click handler needs; initData does
		// nothing.
		initView();
		initData();
	}

	@SuppressWarnings("unused")
	private void initView() {
		context = this;
		// Carried in from the login screen and passed back to it from the back button, so the
		// original destination is kept.
		intopage = getIntent().getStringExtra("intopage");
		userregister_editText_photo = (EditText) findViewById(R.id.userregister_editText_photo);
		userregister_editText_Code = (EditText) findViewById(R.id.userregister_editText_Code);
		userregister_editText_password = (EditText) findViewById(R.id.userregister_editText_password);
		userregister_editText_confimePassword = (EditText) findViewById(R.id.userregister_editText_confimePassword);
		userregister_textView = (TimeButtons) findViewById(R.id.userregister_textView);
		userService = new UserService(getApplicationContext());
		userInterfaceService = new UserInterfaceService() {

			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case GET_PHOTOCODE_DATA:
					// Status values: "Nullfalse" means no network and "errors" means the request
					// failed; anything else shows the server's message.
					if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接网络失败！",
								Toast.LENGTH_LONG).show();
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！",
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(getApplicationContext(),
								hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					break;
				case GET_USERREGISTER_DATA:
					// Sets the result before finish so the caller receives it. The Toast uses the
					// application context, so it still shows after the screen closes.
					if ("true".equals(hr.getIsDownloaduccess())) {
						Intent intent = new Intent();
						intent.putExtra("result", "true");
						setResult(RESULT_OK, intent);
						finish();
						Toast.makeText(getApplicationContext(), "修改密码成功！",
								Toast.LENGTH_LONG).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接网络失败！",
								Toast.LENGTH_LONG).show();
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！",
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(getApplicationContext(),
								hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					break;
				case GET_USERLOGIN_DATA:
					// Marks the entered name as logged in with "1", opens UserCenterActivity or
					// EditPageActivity by intopage, and finishes in every case.
					if ("true".equals(hr.getIsDownloaduccess())) {
						String username = userregister_editText_photo.getText()
								.toString().trim();
						String password = userregister_editText_password
								.getText().toString().trim();
						userService.updateLoginStaticByNamePa(
								username, "1");

						if ("userCenter".equals(intopage)) {
							Intent intentInfo = new Intent(
									UserLoginForgetPasswordActivity.this,
									UserCenterActivity.class);
							intentInfo.putExtra("pageName", "addPage");
							startActivity(intentInfo);
						} else if ("editPage".equals(intopage)) {
							
							Intent intentInfo = new Intent(
									UserLoginForgetPasswordActivity.this,
									EditPageActivity.class);
							intentInfo.putExtra("pageName", "addPage");
							startActivity(intentInfo);
						}
						finish();
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！",
								Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接网络失败！",
								Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(getApplicationContext(),
								hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					break;
				default:
					break;
				}
			}
		};
	}

	private void initData() {
	}

	public void UserRegisterClick(View v) {
		switch (v.getId()) {
		// Back to login; finish keeps this screen from piling up under it.
		case R.id.userregister_imageView1:
			Intent intentTo = new Intent(this, UserLoginActivity.class);
			intentTo.putExtra("intopage", intopage);
			startActivity(intentTo);
			finish();
			break;
		case R.id.userregister_imageView_register:
			String UUId = userregister_editText_photo.getText().toString()
					.trim();
			String code = userregister_editText_Code.getText().toString()
					.trim();
			String password = userregister_editText_password.getText()
					.toString().trim();
			String confimPassword = userregister_editText_confimePassword
					.getText().toString().trim();
			// Checks run in order and the first failure returns. The code field is read but not
			// checked.
			if ("".equals(UUId)) {
				Toast.makeText(getApplicationContext(), "请输入旧密码！",
						Toast.LENGTH_SHORT).show();
				return;
			}
			if ("".equals(password)) {
				Toast.makeText(getApplicationContext(), "请输入新密码！",
						Toast.LENGTH_SHORT).show();
				return;
			}
			if ("".equals(confimPassword)) {
				Toast.makeText(getApplicationContext(), "请输入确认密码！",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// Compares the trimmed values, so spaces at either end are ignored.
			if (!confimPassword.equals(password)) {
				Toast.makeText(getApplicationContext(), "密码和确认密码不一致！",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// The reply comes back in handlerLoginInfo under GET_USERREGISTER_DATA.
			userInterfaceService.updatePasswordData(
					UserLoginForgetPasswordActivity.this, UUId, password,
					confimPassword, GET_USERREGISTER_DATA, false, USERLOGIN);

			break;
		default:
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
}
