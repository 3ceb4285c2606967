/*
 * Confirmation screen: tapping its layout returns RESULT_OK with no data and closes, so the caller
 * learns only that the add was confirmed.
 */
package com.dorvoria.longlongago.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.selbelio.teacher.R;

public class UserCenterManagerAdd extends MyActivity {
	private LinearLayout usercenter_usermanager_add_linearlayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.usercenter_usermanager_add);
		
		usercenter_usermanager_add_linearlayout=(LinearLayout) findViewById(R.id.usercenter_usermanager_add_linearlayout);
		usercenter_usermanager_add_linearlayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setResult(Activity.RESULT_OK);
				finish();
			}
		});
	}
	
	
}
