/*
 * Base class for the app's screens: each one removes the title bar, keeps the screen on and
 * records itself in the static activity field when created or resumed. The first screen created in
 * a process also starts the image loader and the crash catcher. It tracks whether the screen is in
 * the foreground so callers can check isShowDialog before showing dialogs, and a progress dialog
 * handed to setOnCloseProgressDialog is dismissed on pause or destroy. Subclasses must call
 * super.onCreate before setContentView.
 */
package com.dorvoria.longlongago.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.selbelio.teacher.R;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 
 * 控制页面基类
 */
public class MyActivity extends Activity {
	/** 当前显示的页面, 崩溃记录用它的名字 */
	public static Activity activity;
	/**
	 * True only between onResume and onPause.
	 */
	private boolean resumed;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		// 第一次启动: 图片加载器和崩溃记录
		if (!ImageLoader.getInstance().isInited()) {
			// isInited guards this block, so the loader and crash catcher are set up once per
			// process, by whichever screen is created first.
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
			new CrashTyCatch(this, getApplicationContext());
		}
		// Must run before any content view is set, so subclasses call super.onCreate before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//保持屏幕常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set again on resume so that, after returning from another screen, the visible screen is
		// the recorded one.
		activity = this;
		resumed = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
		// Dismissing here keeps a dialog from outliving a screen that has left the foreground.
		closeProgressDialog();
	}

	@Override
	protected void onDestroy() {
		closeProgressDialog();
		super.onDestroy();
	}

	/** 页面在前台且没有关闭时才显示对话框 */
	public boolean isShowDialog() {
		// False while paused or finishing, the states in which showing a dialog can fail.
		return resumed && !isFinishing();
	}

	/** 记下显示中的进度条, 页面暂停或关闭时关掉 */
	public void setOnCloseProgressDialog(ProgressDialog dialog) {
		// Only one dialog is tracked; a new call replaces the earlier one, which is then no longer
		// closed by this class.
		progressDialog = dialog;
	}

	private void closeProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// Cleared even if the dialog was already hidden, so an old dialog is not dismissed again
		// later.
		progressDialog = null;
	}

	/**
	 * 返回并播放退出动画
	 * @param view
	 */
	public void leftBtnClick(View view) {
		// The activity is finished first so the exit animation applies to this transition.
		finish();
		exitAnim();
	}

	public void enterAnim() {
		// Slide-in from the right, meant for opening a new screen; exitAnim is its mirror for
		// going back.
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}

	public void exitAnim() {
		overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	}
}
