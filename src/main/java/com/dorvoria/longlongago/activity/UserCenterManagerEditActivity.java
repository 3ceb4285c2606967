/*
 * Confirmation screen for removing a friend: the first text reads delete or remove depending on
 * intoName. Confirming returns result "true" with the received position and intoName, and
 * cancelling returns result "false". Both end with RESULT_OK, so callers must read the "result"
 * extra.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.selbelio.teacher.R;

public class UserCenterManagerEditActivity extends MyActivity {
	int position;
	String intoName;
	private TextView usercenter_usermanager_edit_textView1;
	private TextView usercenter_usermanager_edit_textView2;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.usercenter_usermanager_edit);
		usercenter_usermanager_edit_textView1=(TextView) findViewById(R.id.usercenter_usermanager_edit_textView1);
		usercenter_usermanager_edit_textView2=(TextView) findViewById(R.id.usercenter_usermanager_edit_textView2);
		intoName=getIntent().getStringExtra("intoName");
		// Falls back to -1 when the caller sends no position, and that value is echoed back on
		// confirm.
		position = getIntent().getIntExtra("position", -1);
		if ("deleteMyFriend".equals(intoName)) {
			usercenter_usermanager_edit_textView1.setText("删除好友");
		}else if ("deleteGroupFriend".equals(intoName)) {
			usercenter_usermanager_edit_textView1.setText("移除好友");
		}
		
	}
	public void UserCenterEditClick(View view){
		switch (view.getId()) {
		case R.id.usercenter_usermanager_edit_textView1://删除
			Intent intent =new Intent();
			intent.putExtra("result", "true");
			intent.putExtra("position", position);
			intent.putExtra("intoName",intoName);
			setResult(Activity.RESULT_OK, intent);
			finish();
			break;
		case R.id.usercenter_usermanager_edit_textView2:
			// Cancel sends only result "false", without position or intoName.
			Intent intent1 =new Intent();
			intent1.putExtra("result", "false");
			setResult(Activity.RESULT_OK, intent1);
			finish();
			break;

		default:
			break;
		}
		
	}
}
