/*
 * Shows a payment QR code built from the "pay_url" extra and waits about 60 seconds for the order
 * in "order_id" to be paid. A background thread posts message 1 every 3 seconds, and handler turns
 * each one into a findOrderById query. The service callback finishes with "result" = "true" once
 * the order's pay_status is "2". Message 2 drives a one-second countdown in recLen that finishes
 * with "false" at zero, as does the left button. Clearing isContinue, which the thread, handler
 * and callback all read, stops the polling, the countdown and any later reply.
 */
package com.dorvoria.longlongago.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.google.zxing.WriterException;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.interfaceserver.EditPageInterfaceService;
import com.zxing.encoding.EncodingHandler;

public class EditpageResourceBarCodePayActivity extends MyActivity{

	private ImageView editpage_res_barcode_imageView;
	private TextView editpage_res_barcode_textView;
	EditPageInterfaceService mEditPageInterfaceService;
	private String pay_url;
	private String order_id;
	/**
	 * Countdown in seconds: the first tick at 1 s brings it to 59, and the 60th tick, about 60 s
	 * after onCreate, reaches 0 and fails the payment.
	 */
	private int recLen = 60;
	private boolean isContinue = true;

	public static final int USERLOGIN = 0x3300;
	public static final int GET_PAYMESSAGE = 0x3301;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editpage_res_barcode);
		editpage_res_barcode_imageView = (ImageView) findViewById(R.id.editpage_res_barcode_imageView);
		editpage_res_barcode_textView = (TextView) findViewById(R.id.editpage_res_barcode_textView);
		pay_url = getIntent().getStringExtra("pay_url");
		order_id = getIntent().getStringExtra("order_id");
		Typeface typeFace1 = Typeface.createFromAsset(this.getAssets(),"fonts/HappyZcool.ttf");
		editpage_res_barcode_textView.setTypeface(typeFace1);
		Bitmap qrCodeBitmap = null;
		try {
			// With a null or empty URL no code is drawn and the image keeps its layout content.
			if (pay_url != null && !"".equals(pay_url)) {
				qrCodeBitmap = EncodingHandler.createQRCode(pay_url, (int)getResources().getDimension(R.dimen.x145));
				editpage_res_barcode_imageView.setImageBitmap(qrCodeBitmap);
				editpage_res_barcode_imageView.setBackgroundColor(Color.WHITE);
			}
		} catch (WriterException e) {
			e.printStackTrace();
		}

		mEditPageInterfaceService = new EditPageInterfaceService() {
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
					case GET_PAYMESSAGE: {
						// Once isContinue is false (paid, timed out or destroyed), late poll
						// answers are ignored, so the result is set only once.
						if (isContinue) {
							if ("true".equals(hr.getIsDownloaduccess())) {
								if ("2".equals(hr.getOrderTemp().pay_status)) {
									isContinue = false;
									Intent intent = new Intent();
									// 把返回数据存入Intent
									intent.putExtra("result", "true");
									// 设置返回数据
									setResult(RESULT_OK, intent);
									finish();
								}
							}
						}
					}
					break;
				}
			}
		};

		ScreenShotThread screenShotThread = new ScreenShotThread();
		screenShotThread.start();

		Message message = this.handler.obtainMessage(2);
		this.handler.sendMessageDelayed(message, 1000);
	}

	/**
	 * Created as a field while the activity is constructed on the main thread, so messages from
	 * ScreenShotThread run the order query on that thread.
	 */
	public Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					mEditPageInterfaceService.findOrderById(EditpageResourceBarCodePayActivity.this, order_id, GET_PAYMESSAGE, false, USERLOGIN);
					break;
				case 2:
					recLen--;
					if (recLen > 0) {
						if (isContinue) {
							Message message = handler.obtainMessage(2);
							handler.sendMessageDelayed(message, 1000);
						}else{
							// Payment already ended elsewhere; the countdown stops without calling
							// failPayReturn.
							recLen = 0;
						}
					} else {// 倒计时完成自动返回
						failPayReturn();
					}
					break;
			}
			return false;
		}
	});
	class ScreenShotThread extends  Thread{
		@Override
		public void run() {
			// The flag is checked before each 3 s sleep, so after isContinue is cleared, one more
			// poll message can still be sent.
			while (isContinue){
				try {
					sleep(3000);
					Message message = new Message();
					message.what = 1;
					handler.sendMessage(message);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
	private void failPayReturn(){
		// Cleared first so the poll thread and the countdown stop before the dialog finishes with
		// "false".
		isContinue = false;
		Intent intent = new Intent();
		// 把返回数据存入Intent
		intent.putExtra("result", "false");
		// 设置返回数据
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void leftBtnClick(View view) {
		failPayReturn();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the poll thread's loop and the countdown when the activity closes in some other
		// way.
		isContinue = false;
	}
}
