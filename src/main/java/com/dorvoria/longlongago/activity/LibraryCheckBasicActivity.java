/*
 * Covers reading and annotation screens with a tap-through guide the first time each subclass is
 * shown. A subclass sets isShow during onCreate; onStart then asks MyPreferences, keyed by the
 * subclass's class name, whether it was already guided, and if not adds a full-screen ImageView
 * over the content frame. Each tap moves guideIndex through draw; after the last image the overlay
 * is removed and the subclass is recorded as guided, so the next visit skips it.
 */
package com.dorvoria.longlongago.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.widget.MyPreferences;

/**
 * 阅读批注页面的基类: 子类找到要看的绘本时设 isShow, 第一次进入时在页面上盖一层引导图,
 * 点一下换下一张, 最后一张点完后记下已引导.
 */
public class LibraryCheckBasicActivity extends MyActivity {
	/** 子类在 onCreate 里找到绘本时设为 true */
	boolean isShow = false;
	// 翻页 (huadong 为帧动画), 批注
	private int[] draw = {R.drawable.huadong, R.drawable.pizhu01, R.drawable.pizhu02};
	/**
	 * Index into draw of the image being shown; it only grows, one step per tap.
	 */
	private int guideIndex = 0;
	/**
	 * Stays non-null once the overlay is built, which keeps a later onStart from adding a second
	 * overlay.
	 */
	private ImageView guideImage;

	@Override
	protected void onStart() {
		super.onStart();
		// MyPreferences reads these static names, so they are set right before each lookup in case
		// another screen pointed them at its own store.
		MyPreferences.SHAREDPREFERENCES_NAME = "libraryCheckGuide";
		MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_libraryCheck";
		// Only subclass screens that found their book, have no overlay yet, and were not guided
		// before get the guide.
		if (isShow && guideImage == null && !MyPreferences.activityIsGuided(this, getClass().getName())) {
			final FrameLayout content = (FrameLayout) findViewById(android.R.id.content);
			guideImage = new ImageView(this);
			guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
			showGuide();
			guideImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					guideIndex++;
					if (guideIndex < draw.length) {
						showGuide();
					} else {
						content.removeView(guideImage);
						MyPreferences.SHAREDPREFERENCES_NAME = "libraryCheckGuide";
						MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_libraryCheck";
						// Set again here because the statics may have changed between onStart and
						// the last tap; the activity's own class name is the key, so each subclass
						// is guided once.
						MyPreferences.setIsGuided(getApplicationContext(), LibraryCheckBasicActivity.this.getClass().getName());
					}
				}
			});
			// Added last, so it sits above all existing content and takes the taps.
			content.addView(guideImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		}
	}

	/**
	 * Shows the image at guideIndex; the first one is an animation, so it must be started or only
	 * its first frame appears.
	 */
	private void showGuide() {
		guideImage.setBackgroundResource(draw[guideIndex]);
		Drawable background = guideImage.getBackground();
		if (background instanceof AnimationDrawable) {
			((AnimationDrawable) background).start();
		}
	}
}
