/*
 * Shows a full-screen page whose two buttons and the back key all close it the same way. Each sets
 * RESULT_OK with an empty Intent and then finishes, so the caller learns only that the page was
 * closed, not which control closed it.
 */
package com.dorvoria.longlongago.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import cn.selbelio.teacher.R;

public class PhoneNotUseActivity extends MyActivity  {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phonenotuser);
		updataScreen();
	}
	
	/**
	 * 两个按钮都返回结果并关闭页面
	 */
	public void PhoneNotUseClick(View v) {
		switch (v.getId()) {
		case R.id.phonenotuser_button1:
			Intent intent = new Intent();
			setResult(Activity.RESULT_OK, intent);
			finish();
			break;
		case R.id.phonenotuser_button2:
			Intent intent1 = new Intent();
			setResult(Activity.RESULT_OK, intent1);
			finish();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 修改弹出窗体到指定位置，大小
	 */
	public void updataScreen() {
		WindowManager m = getWindowManager();
	    Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
	    android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
	    p.x = 0;   //新位置X坐标
	    p.y = 0; //新位置Y坐标
	    // Multiplying by 1 keeps the window at the full display size. A display 1080 high and 1920
	    // wide gives a window of exactly that size.
	    p.height = (int) (d.getHeight() * 1); //高度设为全屏
	    p.width = (int) (d.getWidth() * 1); //宽度设置为全屏
	    getWindow().setAttributes(p);     //设置生效
	}
	
	/**
	 * 返回键：返回结果并关闭页面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 acts only on the first event of a held back key. Repeats and every
		// other key go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			setResult(Activity.RESULT_OK, intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
