/*
 * A progress dialog with a horizontal bar and a text line, built through createDialog, which keeps
 * the newest dialog in a static field. setMessage and onWindowFocusChanged look up their views on
 * that static dialog and mirror the bar's value into the owning activity's progress.
 */
package com.dorvoria.longlongago.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.selbelio.teacher.R;

public class MyProgressDialogs extends Dialog {
	private static MyProgressDialogs myProgressDialogs = null;

	ProgressBar progressHorizontal = null;
	TextView progress_textView = null;
	Activity activity;
	public MyProgressDialogs(Context context) {
		super(context);
		// Only this constructor sets activity, and it needs an Activity context; the themed
		// constructor leaves it null.
		activity=(Activity)context;
	}

	public MyProgressDialogs(Context context, int theme) {
		super(context, theme);
	}

	public static MyProgressDialogs createDialog(Context context) {
		myProgressDialogs = new MyProgressDialogs(context);
        myProgressDialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myProgressDialogs.setContentView(R.layout.customprogressdialogs);
        myProgressDialogs.getWindow().getAttributes().gravity = Gravity.CENTER;

		myProgressDialogs.setCanceledOnTouchOutside(false);
		return myProgressDialogs;

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (myProgressDialogs == null) {
			return;
		}
		progressHorizontal = (ProgressBar) myProgressDialogs.findViewById(R.id.progress_horizontal);
		progress_textView = (TextView) myProgressDialogs.findViewById(R.id.progress_textView);
		// Activity.setProgress uses a 0 to 10000 scale, so a bar value of 45 becomes 4500.
		activity.setProgress(progressHorizontal.getProgress()*100);
	}

	public MyProgressDialogs setMessage(String strMessage,int prog) {
		progressHorizontal = (ProgressBar) myProgressDialogs.findViewById(R.id.progress_horizontal);
		progress_textView = (TextView) myProgressDialogs.findViewById(R.id.progress_textView);
		// Text is set only if the layout provides this view.
		if (progress_textView != null) {
			progress_textView.setText(strMessage);
		}
		progressHorizontal.setProgress(prog);
		activity.setProgress(progressHorizontal.getProgress()*100);
		return myProgressDialogs;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// The first Back press is not passed to Dialog, so Back does not cancel this dialog;
			// repeated presses take the default path.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
