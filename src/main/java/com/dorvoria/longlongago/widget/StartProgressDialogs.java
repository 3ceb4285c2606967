/*
 * A full-screen startup dialog showing a frame animation and a message, built through
 * createDialog, which stores the activity and the newest dialog in static fields. Focus changes
 * start the animation, and setMessage writes to the newest dialog's text view. Back opens a
 * confirmation page, whose result returns to the stored activity under
 * FirstActivity.STOP_DOWNLOAD.
 */
package com.dorvoria.longlongago.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.DeletePageActivity;
import com.dorvoria.longlongago.activity.FirstActivity;

public class StartProgressDialogs extends Dialog {
    private static StartProgressDialogs myProgressDialogs = null;
    
    ImageView progressHorizontal = null;
    TextView progress_textView = null;
    /**
     * Static, so every instance shares the activity passed in last; the Back handling starts its
     * page from it.
     */
    static Activity activity;
    FirstActivity firstActivity;
    public StartProgressDialogs(Context context) {
        super(context);
        activity = (Activity) context;
    }
    
    public StartProgressDialogs(Context context, int theme) {
        super(context, theme);
    }
    
    public static StartProgressDialogs createDialog(Activity context) {
        // Set here because the themed constructor used below does not set activity.
        activity = context;
        myProgressDialogs = new StartProgressDialogs(context,R.style.Dialog_Fullscreen);
        myProgressDialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myProgressDialogs.setContentView(R.layout.startprogressdialogs);
        myProgressDialogs.getWindow().getAttributes().gravity = Gravity.CENTER;
        myProgressDialogs.setCanceledOnTouchOutside(false);
        return myProgressDialogs;
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (myProgressDialogs == null) {
            return;
        }
        ImageView imageView = (ImageView) myProgressDialogs.findViewById(R.id.startprogress_horizontal);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        // The animation is the image's background; checking isRunning keeps repeated focus changes
        // from restarting it.
        if (animationDrawable != null && !animationDrawable.isRunning())
            animationDrawable.start();
    }
    
    public StartProgressDialogs setMessage(String strMessage) {
        // Acts on the newest dialog from createDialog, which may differ from this instance; a
        // missing text view is skipped.
        progress_textView = (TextView) myProgressDialogs.findViewById(R.id.startprogress_textView);
        if (progress_textView != null) {
            progress_textView.setText(strMessage);
        }
        return myProgressDialogs;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first Back press is not passed to Dialog, so Back does not cancel it: it asks
        // whether to stop the download.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            Intent intent = new Intent(activity, DeletePageActivity.class);
            intent.putExtra("pageName", "stopdownloadApk");
            activity.startActivityForResult(intent, FirstActivity.STOP_DOWNLOAD);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
