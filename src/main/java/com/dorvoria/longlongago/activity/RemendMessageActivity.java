/*
 * Shows a reminder dialog with HTML text from the remind_context extra and a row of renewal
 * options built from the static mUserReNews list, highlighting one option at a time through
 * clickPosition. The confirm control sends an account renewal request for the selected option. Its
 * reply either closes the dialog with result "true" at once or opens the barcode payment page,
 * whose own "true" result closes the dialog the same way. The back key closes with result "false"
 * unless rest_days is negative.
 */
package com.dorvoria.longlongago.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.OrderTemp;
import com.dorvoria.longlongago.domain.UserReNew;
import com.dorvoria.longlongago.interfaceserver.EditPageInterfaceService;
import com.dorvoria.longlongago.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RemendMessageActivity extends MyActivity {

	private String remind_context;
	/**
	 * Must be assigned before this activity starts. addPriceButton iterates it in onCreate, and
	 * onRemendMessageClick reads the selected entry's goods_id.
	 */
	public static List<UserReNew> mUserReNews;
	EditPageInterfaceService mEditPageInterfaceService;
	OrderTemp mOrderTemp;
	/**
	 * Arrives as a string extra and is parsed with Integer.parseInt on back, so it must hold a
	 * whole number.
	 */
	public String rest_days;

	/**
	 * Request codes: BARCODE_PAY tags the payment page launch, and REMENDMESSAGE_PAY tags the
	 * renewal reply in handlerLoginInfo. USERLOGIN is passed along with the renewal request.
	 */
	public static final int BARCODE_PAY = 1538;
	public static final int REMENDMESSAGE_PAY = 1536;
	public static final int USERLOGIN = 1537;
	int mPadding = 0;
	private TextView remendmessage_message_textView1;
	private LinearLayout remendmessage_price_linearLayout;
	WebView remendmessage_message_webView;
	/**
	 * Index of the selected option into both mUserReNews and listButton. Starting at 0 preselects
	 * the first option.
	 */
	private int clickPosition = 0;
	List<Button> listButton = new ArrayList<Button>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remendmessage);
		StringUtils.updataScreenLogin(this, 0.62f, 0.55f);
		setFinishOnTouchOutside(false);

		remendmessage_message_textView1 = (TextView) findViewById(R.id.remendmessage_message_textView1);
		remendmessage_price_linearLayout = (LinearLayout) findViewById(R.id.remendmessage_price_linearLayout);
		remendmessage_message_webView = (WebView) findViewById(R.id.remendmessage_message_webView);
		Intent intent = getIntent();
		remind_context = intent.getStringExtra("remind_context");
		rest_days = intent.getStringExtra("rest_days");
		// Builds the service before any click can reach onRemendMessageClick, which calls it.
		editPageInter();
		remendmessage_message_webView.loadDataWithBaseURL(null, remind_context,
				"text/html", "utf-8", null);
		// Color 0 is fully transparent, letting the dialog background show behind the HTML.
		remendmessage_message_webView.setBackgroundColor(0);
		remendmessage_message_textView1
				.setText(Html.fromHtml(remind_context));
		Log.d("remind_context", "onCreate: " + remind_context);

		// getDimension returns pixels as a float. The cast truncates it for use as each button's
		// left and right margin.
		mPadding = (int) getResources().getDimension(R.dimen.x5);
		addPriceButton();
	}

	private void addPriceButton() {
		// 创建按钮
		for (int i = 0; i < mUserReNews.size(); i++) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			Button btn2 = new Button(this);
			if (i == clickPosition) {
				btn2.setBackgroundResource(R.drawable.userremendmessage_btn_click_background);
				btn2.setTextColor(Color.WHITE);
			} else {
				btn2.setBackgroundResource(R.drawable.userremendmessage_btn_normal_background);
				btn2.setTextColor(Color.parseColor("#ff5a00"));
			}

			btn2.setText(mUserReNews.get(i).goods_name);
			btn2.setGravity(Gravity.CENTER);
			// The tag stores the button's index, which the click listener parses back into
			// clickPosition. Tapping the third button sets it to 2.
			btn2.setTag(i);
			lp.leftMargin = mPadding;
			lp.rightMargin = mPadding;
			// Weight 1 on every button shares the row's leftover width equally between them.
			lp.weight = 1;
			btn2.setLayoutParams(lp);
			// 添加按钮
			remendmessage_price_linearLayout.addView(btn2);
			listButton.add(btn2);
		}
		// 设置按钮点击事件
		clickButtonStatus();

	}

	public void clickButtonStatus() {
		for (int i = 0; i < listButton.size(); i++) {
			listButton.get(i).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clickPosition = Integer.parseInt(v.getTag().toString());
					changeButtonStatus();
				}
			});
		}
	}

	/**
	 * Restyles every button rather than only the old and new selection, so the highlight stays
	 * correct whatever clickPosition held before.
	 */
	public void changeButtonStatus() {
		for (int i = 0; i < listButton.size(); i++) {
			if (i == clickPosition) {
				listButton.get(i).setBackgroundResource(
						R.drawable.userremendmessage_btn_click_background);
				listButton.get(i).setTextColor(Color.WHITE);
			} else {
				listButton.get(i).setBackgroundResource(
						R.drawable.userremendmessage_btn_normal_background);
				listButton.get(i).setTextColor(Color.parseColor("#ff5a00"));
			}
		}
		remendmessage_price_linearLayout.invalidate();
	}

	private void editPageInter() {
		mEditPageInterfaceService = new EditPageInterfaceService() {
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case REMENDMESSAGE_PAY:
					if ("true".equals(hr.getIsDownloaduccess())) {
						mOrderTemp = hr.getOrderTemp();
						// A pay_status of "2" ends the dialog with result "true" without a payment
						// page. Any other status hands the order on to isBarCode.
						if ("2".equals(mOrderTemp.pay_status)) {
							Intent intent = new Intent();
							intent.putExtra("result", "true");
							RemendMessageActivity.this.setResult(
									Activity.RESULT_OK, intent);
							finish();
						} else {
							isBarCode();
						}
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！",
								Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(),
								"链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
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

	/**
	 * 去扫码界面
	 */
	public void isBarCode() {
		// Needs mOrderTemp from a successful renewal reply, since its pay_url and orderId go to
		// the payment page.
		Intent intent2 = new Intent(this,
				EditpageResourceBarCodePayActivity.class);
		intent2.putExtra("pay_url", mOrderTemp.pay_url);
		intent2.putExtra("order_id", mOrderTemp.orderId);
		startActivityForResult(intent2, BARCODE_PAY);
	}

	public void onRemendMessageClick(View v) {
		mEditPageInterfaceService.accountRenewals(this,
				mUserReNews.get(clickPosition).goods_id, "0", REMENDMESSAGE_PAY,
				false, USERLOGIN);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a "true" result from the payment page closes this dialog. Anything else leaves it
		// open so the user can choose another option.
		if (requestCode == BARCODE_PAY && resultCode == Activity.RESULT_OK) {
			String result = data.getStringExtra("result");
			if ("true".equals(result)) {
				Intent intent = new Intent();
				intent.putExtra("result", "true");
				RemendMessageActivity.this.setResult(Activity.RESULT_OK,
						intent);
				finish();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			// A negative rest_days returns false without calling super, so the default back
			// handling never starts and the dialog stays up. Otherwise result "false" is set
			// before leftBtnClick(null) runs.
			if (Integer.parseInt(rest_days) < 0) {
				return false;
			} else {
				Intent intent = new Intent();
				intent.putExtra("result", "false");
				RemendMessageActivity.this.setResult(Activity.RESULT_OK,
						intent);
				leftBtnClick(null);
				return true;
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
