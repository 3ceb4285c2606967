/*
 * Shows a competition's price HTML and lets the user join the competition, then pay for it, and
 * returns the payment outcome to the caller. Tapping the title button disables it, shows a
 * progress dialog and calls joinMatch with COMPETE_DATA. The callback in mEditPageInterfaceService
 * reacts to the returned status and re-enables the button. On success, isBarCode opens the barcode
 * payment screen with request code 12801, and onActivityResult passes that screen's "true"/"false"
 * back as this activity's result.
 */
package com.dorvoria.longlongago.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.OrderTemp;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.EditPageInterfaceService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.StringUtils;

/***
 * 参与比赛界面
 */
public class CompeteActivity extends MyActivity {
	/**
	 * Has the same value, 20736, as COMPETE_DATA.
	 */
	public static final int USERLOGIN = 20736;
	public static final int COMPETE_DATA = 20736;
	private ImageView main_title_imageView;
	private Button main_title_button1, main_title_button2;
	
	private TextView compete_price_textView;	
	private WebView compete_price_webView;
	
	

	private String compete_price;
	private String compete_id;
	private String cover_path;

	private String oneBookId;
	// user
	User mUser;
	UserService mUserService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.compete);
		initView();
		initData();
	}
	public void initView() {
		main_title_imageView = (ImageView) findViewById(R.id.main_title_imageView);
		main_title_button1 = (Button) findViewById(R.id.main_title_button1);
		main_title_button2 = (Button) findViewById(R.id.main_title_button2);
		compete_price_textView = (TextView) findViewById(R.id.compete_price_textView);
		compete_price_webView = (WebView) findViewById(R.id.compete_price_webView);
		
		main_title_imageView.setBackgroundResource(R.drawable.bg_submit_competition_title);
		main_title_button1.setBackgroundResource(R.drawable.main_title_return);
		main_title_button2.setBackgroundResource(R.drawable.compete_btn_title_background);
		mUserService = new UserService(getApplicationContext());
		oneBookId = getIntent().getStringExtra("oneBookId");
		compete_price = getIntent().getStringExtra("compete_price");
		cover_path = getIntent().getStringExtra("cover_path");
		compete_id = getIntent().getStringExtra("compete_id");
		// The status string picks the branch: "true" stores the order and starts payment,
		// "Nullfalse" shows a network-failure toast, "errors" shows a request-failed toast, and
		// any other value shows hr.getGroupName() as the message. In every case the dialog is
		// closed and the button enabled again.
		mEditPageInterfaceService = new EditPageInterfaceService() {
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case COMPETE_DATA:
					if ("true".equals(hr.getIsDownloaduccess())) {
						 mOrderTemp = hr.getOrderTemp();
						 isBarCode();//付款
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(CompeteActivity.this.getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}  else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(CompeteActivity.this.getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(CompeteActivity.this.getApplicationContext(), hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					StringUtils.stopProgressDialog();
					main_title_button2.setEnabled(true);
					break;
				}
			}
		};
	}
	public void initData(){
		// The same HTML goes both to the TextView and to the WebView, and a background color of 0
		// makes the WebView transparent.
		compete_price_textView.setText(Html.fromHtml(compete_price));
		compete_price_webView.loadDataWithBaseURL(null,compete_price, "text/html", "utf-8", null);
		compete_price_webView.setBackgroundColor(0);
	}
	public void MainTitleClick(View view) {
		// The button stays disabled until the join callback runs, so repeated taps cannot send
		// duplicate join requests.
		main_title_button2.setEnabled(false);
		StringUtils.startProgressDialog(getApplicationContext());
		mEditPageInterfaceService.joinMatch(this, compete_id,oneBookId,"0", COMPETE_DATA, false, COMPETE_DATA);
	}
	EditPageInterfaceService mEditPageInterfaceService;
	OrderTemp mOrderTemp;
	/**
	 * mOrderTemp must already be set from a successful join callback.
	 */
	public void isBarCode(){
		Intent intent = new Intent(this,EditpageResourceBarCodePayActivity.class);
		intent.putExtra("pay_url", mOrderTemp.pay_url);
		intent.putExtra("order_id", mOrderTemp.orderId);
		startActivityForResult(intent, 12801);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK from payment is forwarded with "result" set to "true" only when the
		// payment screen returned "true", and "false" otherwise, and then this screen finishes.
		if (requestCode == 12801 && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			Intent intent = new Intent();
			if("true".equals(result)){
				intent.putExtra("result", "true");
			}else{
				intent.putExtra("result", "false");
			}
			setResult(RESULT_OK, intent);
			finish();
		}else if (requestCode == USERLOGIN && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if("true".equals(result)){
				mUser = mUserService.getLoginUser();
			}
		}
	}
}
