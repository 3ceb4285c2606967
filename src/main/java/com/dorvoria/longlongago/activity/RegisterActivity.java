/*
 * Runs a registration dialog sized to 40% of the display width and 65% of its height, which
 * touching outside cannot dismiss. initView binds the input fields and builds a
 * UserInterfaceService whose handlerLoginInfo receives every server reply, told apart by the what
 * code passed with the request. The static showTime checks the phone number and asks for a
 * verification code. The register button checks that phone, code and password are filled in and
 * submits them. A "true" registration reply stores a login flag for the phone, opens the page
 * named by the intopage extra and closes the dialog.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.interfaceserver.UserInterfaceService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.TimeButton;

import java.util.Map;

@SuppressLint("NewApi") 
public class RegisterActivity extends MyActivity {

	/**
	 * These are request codes passed with each call and echoed back as what in handlerLoginInfo.
	 * USERLOGIN is also the request code that onActivityResult listens for.
	 */
	public static final int GET_PHOTOCODE_DATA = 8193;
	public static final int GET_USERREGISTER_DATA = 8194;
	public static final int USERLOGIN = 8195;
	/**
	 * These are static so the static showTime can reach the view and the service. Each onCreate
	 * overwrites them with the newest instance, so showTime must only run after initView has set
	 * them.
	 */
	static RegisterActivity context;
	private static EditText userregister_editText_photo; 
	private EditText userregister_editText_Code; 
	private EditText userregister_editText_password; 
	private TimeButton userregister_textView; 
	
	public static Map<String, Long> map; 
	static UserInterfaceService userInterfaceService;
	UserService userService;
	String intopage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userregister);
		updataScreen();
		setFinishOnTouchOutside(false);
		initView();
		initData();
	}

	private void initView() {
		context = this;
		// Names the page that opened this dialog. It is forwarded to the login page and decides
		// where a successful registration leads.
		intopage = getIntent().getStringExtra("intopage");
		userregister_editText_photo = (EditText) findViewById(R.id.userregister_editText_photo);
		userregister_editText_Code = (EditText) findViewById(R.id.userregister_editText_Code);
		userregister_editText_password = (EditText) findViewById(R.id.userregister_editText_password);
		userregister_textView = (TimeButton) findViewById(R.id.userregister_textView);
		userService = new UserService(getApplicationContext());
		userInterfaceService = new UserInterfaceService() {
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case GET_PHOTOCODE_DATA:
					// Reply states: ISOK and false show the text the server put in groupName.
					// Nullfalse and errors show fixed network or request messages, and any other
					// value shows nothing.
					if ("ISOK".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(),hr.getGroupName(),Toast.LENGTH_LONG).show(); 
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(),"链接网络失败！",Toast.LENGTH_LONG).show(); 
					} else if ("false".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(),hr.getGroupName(),Toast.LENGTH_LONG).show(); 
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(),"数据请求失败！",Toast.LENGTH_SHORT).show(); 
					}
					break;
				case GET_USERREGISTER_DATA:
					if ("true".equals(hr.getIsDownloaduccess())) {
						String photo = userregister_editText_photo.getText().toString().trim();
						String password = userregister_editText_password.getText().toString().trim();
						// Records "1" against the entered phone through UserService before
						// leaving, whichever page follows.
						userService.updateLoginStaticByNamePa(photo, "1");
						
						// Only userCenter and editPage lead on, each with pageName set to addPage.
						// A null or other intopage just closes the dialog.
						if ("userCenter".equals(intopage)) {
							Intent intent = new Intent(RegisterActivity.this,UserCenterActivity.class); 
							intent.putExtra("pageName", "addPage");
							RegisterActivity.this.startActivity(intent);
						}else if ("editPage".equals(intopage)) {
							Intent intent = new Intent(RegisterActivity.this,EditPageActivity.class); 
							intent.putExtra("pageName", "addPage");
							RegisterActivity.this.startActivity(intent);
						}
						finish();
						
					} else if ("ISOK".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(),hr.getGroupName(),Toast.LENGTH_LONG).show(); 
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(),"链接网络失败！",Toast.LENGTH_LONG).show(); 
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(),"数据请求失败！",Toast.LENGTH_SHORT).show(); 
					} else if ("false".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(),hr.getGroupName(),Toast.LENGTH_LONG).show(); 
					}
					break;
				}
			}
		};
	}

	private void initData() {
	}
	
	public static String showTime() {
		// Returns the string "false" after a toast when StringUtils.isMobileNO rejects the trimmed
		// number. Otherwise it returns "true" once the code request is sent, and the request's own
		// outcome arrives later under GET_PHOTOCODE_DATA.
		String photo = userregister_editText_photo.getText().toString().trim();
		if (!StringUtils.isMobileNO(photo)) {
			Toast.makeText(context,"输入手机号格式不正确！",Toast.LENGTH_SHORT).show(); 
			return "false";
		} else {
			userInterfaceService.downloadTestRegisterPhotoData(context, photo, GET_PHOTOCODE_DATA, false, USERLOGIN);
		}
		return "true";
	}
	
	public void UserRegisterClick(View v) {
		switch (v.getId()) {
			case R.id.userregister_imageView1:
				// Switches to the login page and closes this dialog, carrying intopage along so
				// the login flow ends at the same target.
				Intent intent = new Intent(RegisterActivity.this,UserLoginActivity.class); 
				intent.putExtra("intopage", intopage);
				RegisterActivity.this.startActivity(intent);
				finish();
				break;
			case R.id.userregister_imageView_register:
				String photo = userregister_editText_photo.getText().toString().trim();
				String code = userregister_editText_Code.getText().toString().trim();
				String password = userregister_editText_password.getText().toString().trim();
				
				// Fields are checked in the order phone, code, password, and only the first empty
				// one is reported. Only emptiness is checked here; the phone format check is in
				// showTime.
				if ("".equals(photo)) {
					Toast.makeText(getApplicationContext(),"请输入手机号！",Toast.LENGTH_SHORT).show(); 
					return;
				} else if ("".equals(code)) {
					Toast.makeText(getApplicationContext(),"请输入验证号！",Toast.LENGTH_SHORT).show(); 
					return;
				} else if ("".equals(password)) {
					Toast.makeText(getApplicationContext(),"请输入密码！",Toast.LENGTH_SHORT).show(); 
					return;
				}
				userInterfaceService.downloadTestRegisterData(this, photo, code, password, GET_USERREGISTER_DATA, false, USERLOGIN);
				break;
			default:
				break;
		}
	}
	
	public void updataScreen() {
		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
		android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
		p.x = 0;   //新位置X坐标
		p.y = 0; //新位置Y坐标
		// A display 1080 high and 1920 wide gives a window 702 high and 768 wide. The int cast
		// drops any fraction.
		p.height = (int) (d.getHeight() * 0.65); //高度设为屏幕的0.65
		p.width = (int) (d.getWidth() * 0.4); //宽度设为屏幕的0.4
		getWindow().setAttributes(p);     //设置生效
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == USERLOGIN && resultCode == Activity.RESULT_OK) {
			String result = data.getStringExtra("result");
			if ("true".equals(result)) {
			}
		}
	} 

}
