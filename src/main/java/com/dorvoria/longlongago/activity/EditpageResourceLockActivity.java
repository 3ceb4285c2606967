/*
 * Shows a screen that quotes the price for unlocking a material package or a function point, lets
 * the user offset part of it with points, and submits the purchase. Intent extras supply the price
 * and point figures. initView picks resourcePay or founctionPay by the functionPoint extra; each
 * computes tempGrade and seeds allGrade, the points actually sent. The grade image toggles
 * allGrade between tempGrade and 0, and the button sends allGrade through
 * EditPageInterfaceService. Its callback either finishes with result "true" or opens the barcode
 * pay screen, whose result is passed back to the caller before finishing.
 */
package com.dorvoria.longlongago.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.OrderTemp;
import com.dorvoria.longlongago.interfaceserver.EditPageInterfaceService;
import com.dorvoria.longlongago.util.StringUtils;

/**
 *
 * 解锁需要的资源
 *
 */
public class EditpageResourceLockActivity extends MyActivity {
	/**
	 * Request codes: the last two tag the two purchase requests and select the callback branch,
	 * and BARCODE_PAY matches the pay screen's result in onActivityResult.
	 */
	public static final int USERLOGIN=12800;
	public static final int BARCODE_PAY=12801;
	public static final int START_RESOURCE_PAY=12802;
	public static final int START_FUNCTION_PAY=12803;

	private TextView startresourcelock_textView1;
	private TextView startresourcelock_textView2;
	private Button startresourcelock_button;
	private ImageView startresourcelock_grade_imageView;
	
	/**
	 * Read once from the launching Intent in initView; type_price must parse as a float whenever
	 * fraction is nonzero.
	 */
	String  type_price,typeId,functionPoint;
	//用户积分
	int myFraction,fraction,limit_fraction;
	
	EditPageInterfaceService mEditPageInterfaceService;
	/**
	 * Written nowhere in this class.
	 */
	int realPrice=0;//实际需要的钱
	/**
	 * Points that cover the capped offset; stays 0 when fraction is 0, so no points are sent in
	 * that case.
	 */
	int tempGrade=0;//实际需要的分数
	int allGrade=0;//最终需要的分数
	/**
	 * Starts true to match allGrade being seeded with tempGrade; each click on the grade image
	 * flips it.
	 */
	boolean isUserGrade=true;//是否抵用积分
	OrderTemp mOrderTemp;//订单
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.startresourcelock);
		
		StringUtils.updataScreenLogin(this, 0.62f, 0.55f);
		initView();
		initService();
	}

	/**
	 *初始化控件
	 */
	private void initView() {
		startresourcelock_textView1=(TextView)findViewById(R.id.startresourcelock_textView1);
		startresourcelock_textView2=(TextView)findViewById(R.id.startresourcelock_textView2);
		startresourcelock_button=(Button)findViewById(R.id.startresourcelock_button);
		startresourcelock_grade_imageView=(ImageView)findViewById(R.id.startresourcelock_grade_imageView);
		// Missing int extras default to 0, which takes the price-only branch in both pay methods.
		fraction=getIntent().getIntExtra("fraction", 0);
		myFraction=getIntent().getIntExtra("myFraction", 0);
		limit_fraction=getIntent().getIntExtra("limit_fraction", 0);
		type_price=getIntent().getStringExtra("type_price");
		typeId=getIntent().getStringExtra("typeId");
		functionPoint=getIntent().getStringExtra("functionPoint");
		// Any other functionPoint value leaves both texts unset, and the button click then sends
		// nothing and stays disabled.
		if ("resourcePay".equals(functionPoint)) {
			// 素材包支付
			resourcePay();
		}else if ("founctionPay".equals(functionPoint)) {
			//功能点支付
			founctionPay();
		}
	}

	/**
	 * 功能点支付
	 */
	private void founctionPay() {
		startresourcelock_button.setText("立即开通");
		// With no points rate, only the price is shown and the second line is cleared.
		if (fraction==0) {
			String Text1="<html><body><a><font color=\"#20170b\">解锁这个功能点需要 </a>"
					+"<a><font color=\"#ff5a00\">"+type_price+"</a><a><font color=\"#20170b\">元哦</a></body></html>";
			startresourcelock_textView1.setText(Html.fromHtml(Text1));
			startresourcelock_textView2.setText("");
		}else {
			// Usable points are the user's points capped at limit_fraction.
			int tempFraction=myFraction;
			if (myFraction>limit_fraction) {
				tempFraction=limit_fraction;
			}
			// Points are spent only in whole blocks of fraction/10, and the offset is capped at
			// the full price.
			int temp1=fraction/10;
			float tempPrice=0;
			if (fraction!=0) {
				// Example: fraction 100, myFraction 350, limit 250 gives temp1 10, temp2 25, temp3
				// 250, tempPrice 2.5; with type_price "2" it is capped to 2.0 and tempGrade
				// becomes 200.
				int temp2=(int) Math.floor(tempFraction/temp1);
				float temp3=temp2*temp1;
				tempPrice=temp3/fraction;
				if (tempPrice>Float.parseFloat(type_price)) {
					tempPrice=Float.parseFloat(type_price);
				}
				// Converts the capped offset back to points, so allGrade never exceeds what the
				// displayed offset covers.
				tempGrade=(int) (fraction*tempPrice);
				allGrade=tempGrade;
			}
			String Text1="<html><body><a><font color=\"#20170b\">解锁这个功能点需要 </a>"
					+"<a><font color=\"#ff5a00\">"+type_price+"</a><a><font color=\"#20170b\">元哦</a></body></html>";
			String Text2="<html><body><a><font color=\"#20170b\">可用"+tempGrade
					+"积分抵用</a>"+"<a><font color=\"#ff5a00\">"+tempPrice+"</a><a><font color=\"#20170b\">元</a></body></html>";
			startresourcelock_textView1.setText(Html.fromHtml(Text1));
			startresourcelock_textView2.setText(Html.fromHtml(Text2));
		}
	}

	/**
	 * 素材包支付
	 */
	private void resourcePay() {
		// Same calculation as founctionPay; only the button and message wording differ.
		startresourcelock_button.setText("立即解锁");
		if (fraction==0) {
			String Text1="<html><body><a><font color=\"#20170b\">解锁这个素材包需要 </a>"
					+"<a><font color=\"#ff5a00\">"+type_price+"</a><a><font color=\"#20170b\">元哦</a></body></html>";
			startresourcelock_textView1.setText(Html.fromHtml(Text1));
			startresourcelock_textView2.setText("");
		}else {
			int tempFraction=myFraction;
			if (myFraction>limit_fraction) {
				tempFraction=limit_fraction;
			}
			int temp1=fraction/10;
			float tempPrice=0;
			if (fraction!=0) {
				int temp2=(int) Math.floor(tempFraction/temp1);
				float temp3=temp2*temp1;
				tempPrice=temp3/fraction;
				if (tempPrice>Float.parseFloat(type_price)) {
					tempPrice=Float.parseFloat(type_price);
				}
				tempGrade=(int) (fraction*tempPrice);
				allGrade=tempGrade;
			}
			String Text1="<html><body><a><font color=\"#20170b\">解锁这个素材包需要 </a>"
					+"<a><font color=\"#ff5a00\">"+type_price+"</a><a><font color=\"#20170b\">元哦</a></body></html>";
			String Text2="<html><body><a><font color=\"#20170b\">可用"+tempGrade
					+"积分抵用</a>"+"<a><font color=\"#ff5a00\">"+tempPrice+"</a><a><font color=\"#20170b\">元</a></body></html>";
			startresourcelock_textView1.setText(Html.fromHtml(Text1));
			startresourcelock_textView2.setText(Html.fromHtml(Text2));
		}
	}
	
	/**
	 *初始化服务
	 */
	private void initService() {
		// Both cases share one flow and differ only in the request code of the call that produced
		// them.
		mEditPageInterfaceService=new EditPageInterfaceService() {
			
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case START_RESOURCE_PAY://素材包购买
					if("true".equals(hr.getIsDownloaduccess())){
						mOrderTemp=hr.getOrderTemp();
						// A pay_status of "2" means the order needs no further payment, so the
						// screen returns "true" at once; anything else goes to the barcode pay
						// screen.
						if (!("2".equals(mOrderTemp.pay_status))) {//判断是否成功
							isBarCode();
						}else {
							Intent intent=new Intent();
							intent.putExtra("result", "true");
							setResult(RESULT_OK, intent);
							finish();
						}
					}else if ("noGrade".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(),hr.getGroupName(),Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(getApplicationContext(),"解锁失败！",Toast.LENGTH_SHORT).show();
					}
					// Re-enables the button disabled on click, whatever the outcome, so the user
					// can retry.
					startresourcelock_button.setEnabled(true);
					break;
				case START_FUNCTION_PAY://功能点购买
					if("true".equals(hr.getIsDownloaduccess())){
						mOrderTemp=hr.getOrderTemp();
						if (!("2".equals(mOrderTemp.pay_status))) {//判断是否成功
							isBarCode();
						}else {
							Intent intent=new Intent();
							intent.putExtra("result", "true");
							setResult(RESULT_OK, intent);
							finish();
						}
					}else if ("noGrade".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(),hr.getGroupName(),Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(getApplicationContext(),"解锁失败！",Toast.LENGTH_SHORT).show();
					}
					startresourcelock_button.setEnabled(true);
					break;
				default:
					break;
				}
			}
		};
	}
	
	/**
	 * 
	 * 解锁的点击
	 */
	public void onStartResourceLockClick(View view){
		switch (view.getId()) {
		case R.id.startresourcelock_grade_imageView:
			// The pressed image means points are not used: allGrade drops to 0, and the next click
			// restores tempGrade.
			if (isUserGrade) {
				startresourcelock_grade_imageView.setBackgroundResource(R.drawable.ic_selectcover_share_pressed);
				allGrade=0;
			}else {
				startresourcelock_grade_imageView.setBackgroundResource(R.drawable.ic_selectcover_share_normal);
				allGrade=tempGrade;
			}
			isUserGrade=isUserGrade?false:true;
			break;
		case R.id.startresourcelock_button:
			//解锁接口
			startresourcelock_button.setEnabled(false);
			if ("resourcePay".equals(functionPoint)) {
				//资源包支付
				mEditPageInterfaceService.boughtImgTypeData(this, typeId, allGrade+"",START_RESOURCE_PAY, false,USERLOGIN);
			}else if ("founctionPay".equals(functionPoint)) {
				//功能点支付
				mEditPageInterfaceService.boughtFunctionData(this, typeId, allGrade+"",START_FUNCTION_PAY, false,USERLOGIN);
			}
			break;
		default:
			break;
		}
	}
	/**
	 * 是否进入支付界面
	 */
	public void isBarCode() {
		// Uses mOrderTemp from the latest successful callback, so it must run only after one has
		// set it.
		Intent intent=new Intent(this,EditpageResourceBarCodePayActivity.class);
		intent.putExtra("pay_url", mOrderTemp.pay_url);
		intent.putExtra("order_id", mOrderTemp.orderId);
		startActivityForResult(intent, BARCODE_PAY);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code or result code is ignored, and this screen then stays open.
		if (requestCode==BARCODE_PAY&&resultCode==RESULT_OK) {
			String result=data.getStringExtra("result");
			Intent intent=new Intent();
			if ("true".equals(result)) {
				intent.putExtra("result", "true");
			}else{
				intent.putExtra("result", "false");
			}
	    	setResult(RESULT_OK, intent);
	    	finish();
		}
	}
}
