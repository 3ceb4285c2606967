/*
 * Shows the competition-success screen with the title image and a back button, and hides the
 * second title button. The frame animation drawn as the image's background is started once the
 * main thread's message queue first goes idle.
 */
package com.dorvoria.longlongago.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

public class CompeteSuccessActivity extends MyActivity {
		private ImageView main_title_imageView;
		private Button main_title_button1,main_title_button2;
		private ImageView competesuccess_iamgeView;
		AnimationDrawable animationDrawable;
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.competesuccess);
	        main_title_imageView = (ImageView) findViewById(R.id.main_title_imageView);
			main_title_button1 = (Button) findViewById(R.id.main_title_button1);
			main_title_button2 = (Button) findViewById(R.id.main_title_button2);
			competesuccess_iamgeView = (ImageView) findViewById(R.id.competesuccess_iamgeView);
			
			main_title_imageView.setBackgroundResource(R.drawable.bg_submit_competition_title);
			main_title_button1.setBackgroundResource(R.drawable.main_title_return);
			main_title_button2.setVisibility(View.GONE);
			animationDrawable = (AnimationDrawable) competesuccess_iamgeView.getBackground();
	        getMainLooper();
			// 主线程空闲时再启动帧动画
			Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {

				@Override
				public boolean queueIdle() {
					animationDrawable.start();
					// Returning false removes the idle handler after it runs once, so the
					// animation is started only a single time.
					return false;
				}
			});
	    }
	    
}
