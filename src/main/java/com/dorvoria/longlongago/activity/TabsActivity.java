/*
 * Base tab-host activity that hides the title bar, keeps the screen on while shown, and offers
 * helpers for sliding enter and exit transitions, a back button and a home button.
 */
package com.dorvoria.longlongago.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.selbelio.teacher.R;

/**
 * 
 * 控制页面基类
 */
public class TabsActivity extends TabActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//保持屏幕常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/**
	 * 返回并播放退出动画
	 * @param view
	 */
	public void leftBtnClick(View view) {
		finish();
		// The exit transition is set right after finish so it applies to this activity closing.
		exitAnim();
	}
	
	public void enterAnim() {
		overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}

	public void exitAnim() {
		overridePendingTransition(R.anim.in_from_left,
				R.anim.out_to_right);
	}
	
	public void headerHome(View view) {
		Intent it = new Intent(getApplicationContext(), FirstActivity.class);
    	startActivity(it);
	}
}
