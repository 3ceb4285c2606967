/*
 * A borderless loading dialog built by createDialog from a fixed style and layout. It starts the
 * loading image's frame animation when its window focus changes.
 */
package com.dorvoria.longlongago.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

/**
 * 加载进度框. context 可以是 ApplicationContext, 所以不转换成 Activity.
 */
public class MyProgressDialog extends Dialog {

	public MyProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	public static MyProgressDialog createDialog(Context context) {
		// The dialog is centred and ignores touches outside it, but the back key is still left to
		// Dialog's default handling.
		MyProgressDialog myProgressDialog = new MyProgressDialog(context, R.style.CustomProgressDialog);
		myProgressDialog.setContentView(R.layout.customprogressdialog);
		myProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		myProgressDialog.setCanceledOnTouchOutside(false);
		return myProgressDialog;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// 加载图片的动画
		Drawable background = ((ImageView) findViewById(R.id.loadingImageView)).getBackground();
		// Only an AnimationDrawable background is started; any other background is drawn as a
		// still image.
		if (background instanceof AnimationDrawable) {
			((AnimationDrawable) background).start();
		}
	}

	/** 布局中没有文字, 提示文字不显示 */
	public MyProgressDialog setMessage(String strMessage) {
		// Ignores its argument and returns this so calls can still be chained.
		return this;
	}
}
