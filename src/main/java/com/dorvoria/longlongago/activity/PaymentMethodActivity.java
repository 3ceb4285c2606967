/*
 * Pays an order and returns its result to the caller. onCreate shows the total price and cover
 * size from the intent; the pay button asks the server through balanceOrder, and the callback
 * either finishes at once if the order is paid or opens the QR-code payment screen. When that
 * screen comes back with success, paySuccess returns RESULT_OK with "result" = "true".
 */
package com.dorvoria.longlongago.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.OrderTemp;
import com.dorvoria.longlongago.interfaceserver.OrderInterfaceService;
import com.dorvoria.longlongago.util.StringUtils;

/**
 * 订单支付页面: 显示订单总价和尺寸, 点击支付后由服务器(balanceOrder)支付该订单,
 * 未支付时进入二维码支付; 支付完成返回 RESULT_OK 和 "result"="true".
 */
public class PaymentMethodActivity extends MyActivity {
	/**
	 * Request codes: PAYMENT_DATA tags the pay reply, BARCODE_PAY the QR screen's result.
	 */
	public static final int PAYMENT_DATA = 0x4101;
	public static final int BARCODE_PAY = 0x4102;	//进入二维码支付界面
	public static final int USERLOGIN = 0x4103;
	private TextView paymentmethod_textView_price;
	private TextView paymentmethod_textView_bookSize;
	OrderInterfaceService orderInterfaceService;
	String order_id;		//订单ID

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paymentmethod);
		paymentmethod_textView_price = (TextView) findViewById(R.id.paymentmethod_textView_price);
		paymentmethod_textView_bookSize = (TextView) findViewById(R.id.paymentmethod_textView_bookSize);
		order_id = getIntent().getStringExtra("order_id");
		paymentmethod_textView_price.setText("商品总价：￥" + getIntent().getStringExtra("total_price"));
		// A bookSize of "3" means a square cover; any other value, including none, is shown as A4.
		if ("3".equals(getIntent().getStringExtra("bookSize"))) {
			paymentmethod_textView_bookSize.setText("封面尺寸：正方形");
		} else {
			paymentmethod_textView_bookSize.setText("封面尺寸：A4");
		}
		orderInterfaceService = new OrderInterfaceService() {
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				// Replies for any other request code are ignored without closing the progress
				// dialog.
				if (what != PAYMENT_DATA) {
					return;
				}
				StringUtils.stopProgressDialog();
				if ("true".equals(hr.getIsDownloaduccess())) {
					OrderTemp orderTemp = hr.getOrderTemp();
					// A pay_status of "2" counts as already paid; any other status sends the user
					// to scan and pay, passing the payment link and the order id.
					if ("2".equals(orderTemp.pay_status)) {
						paySuccess();
					} else {
						Intent intent = new Intent(PaymentMethodActivity.this, EditpageResourceBarCodePayActivity.class);
						intent.putExtra("pay_url", orderTemp.pay_url);
						intent.putExtra("order_id", orderTemp.orderId);
						startActivityForResult(intent, BARCODE_PAY);
					}
				} else if ("errors".equals(hr.getIsDownloaduccess())) {
					// "errors" means the request failed, "Nullfalse" that the server could not be
					// reached; any other status shows the server's message.
					Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
				} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
					Toast.makeText(getApplicationContext(), "链接服务器失败！", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_SHORT).show();
				}
			}
		};
	}

	/**
	 * 支付按钮
	 */
	public void PaymentMethodClick(View view) {
		StringUtils.startProgressDialog(getApplicationContext());
		// order_id comes from the intent as given; the reply arrives in handlerLoginInfo with what
		// = PAYMENT_DATA.
		orderInterfaceService.balanceOrder(this, order_id, PAYMENT_DATA, false, USERLOGIN);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a QR-screen return of RESULT_OK with "result" = "true" counts as paid; a cancel
		// leaves the user here to try again.
		if (requestCode == BARCODE_PAY && resultCode == RESULT_OK && "true".equals(data.getStringExtra("result"))) {
			paySuccess();
		}
	}

	//支付完成, 返回订单页面
	private void paySuccess() {
		Intent intent = new Intent();
		intent.putExtra("result", "true");
		setResult(RESULT_OK, intent);
		finish();
	}
}
