/*
 * Lays a sequence of full-screen animated guide images over the edit page, one step per tap, until
 * the user has seen them all. onStart points the shared MyPreferences names at this page's guide,
 * then addGuideImage puts the current step's animation above the edit_page_linearLayout view. Each
 * tap removes it and either adds the next step or, on the last step, records the page as guided so
 * the guide is skipped next time. guideIndex and currentGuideImage survive repeated onStart calls,
 * so the guide resumes at its current step.
 */
package com.dorvoria.longlongago.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.widget.MyPreferences;

public class EditPageBasicActivity  extends AbsListViewBaseActivity {
	private int guideResourceId = 0;   // 当前引导图资源id
	private int[] draw = {R.drawable.guide_progress_1,R.drawable.guide_progress_2,R.drawable.guide_progress_3,R.drawable.guide_progress_4,
			R.drawable.guide_progress_5,R.drawable.guide_progress_6,R.drawable.guide_progress_7,R.drawable.guide_progress_8,
			R.drawable.guide_progress_9,R.drawable.guide_progress_10,R.drawable.guide_progress_11,R.drawable.guide_progress_12,
			R.drawable.guide_progress_13,R.drawable.guide_progress_14,R.drawable.guide_progress_15,R.drawable.guide_progress_16,
			R.drawable.guide_progress_17,R.drawable.guide_progress_18,R.drawable.guide_progress_19,R.drawable.guide_progress_20,
			R.drawable.guide_progress_21,R.drawable.guide_progress_22,R.drawable.guide_progress_23,};
	AnimationDrawable animationDrawable;//定义帧动画
	int guideIndex = 0;
	private ImageView currentGuideImage;
	
	
	@Override
	protected void onStart() {
		super.onStart();
		// MyPreferences keeps these as static fields, so they stay set to this page's values after
		// this activity until something else assigns them.
		MyPreferences.SHAREDPREFERENCES_NAME = "editPageGuide";
		MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_editPage";
		// Prevents stacking a second guide image when onStart runs again while the current one is
		// still attached.
		if (currentGuideImage == null || currentGuideImage.getParent() == null) {
			setGuideResId(draw[guideIndex]);
			addGuideImage();
		}
	}
	
	public void  addGuideImage(){
		final View view = getWindow().getDecorView().findViewById(R.id.edit_page_linearLayout);
		if (view != null && !MyPreferences.activityIsGuided(EditPageBasicActivity.this, getClass().getName())) {
			final ViewParent parent = view.getParent();
			// The guide is shown only when the edit view's parent is a FrameLayout, because the
			// image is added there as an overlapping sibling.
			if (parent instanceof  FrameLayout){
				final FrameLayout frameLayout = (FrameLayout) parent;
				if (guideResourceId != 0){
					final ImageView guideImage = new ImageView(EditPageBasicActivity.this);
					final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
					guideImage.setLayoutParams(params);
					guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
					guideImage.setBackgroundResource(guideResourceId);
					animationDrawable = (AnimationDrawable) guideImage.getBackground();

					// Returning false removes this idle handler after its single run, so the
					// animation is started once per image.
					Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {//等待消息队列空闲后再开始执行动画
                        @Override
                        public boolean queueIdle() {
                            animationDrawable.start();
                            return false;
                        }
                    });
					guideImage.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// draw has 23 entries, so the last step is index 22; tapping it ends
							// the guide instead of advancing.
							if (guideIndex == draw.length - 1) {
								animationDrawable.stop();
								frameLayout.removeView(guideImage);
								MyPreferences.setIsGuided(getApplicationContext(), EditPageBasicActivity.this.getClass().getName());
							}else{
								animationDrawable.stop();
								frameLayout.removeView(guideImage);
								guideIndex ++;
								setGuideResId(draw[guideIndex]);
								addGuideImage();
							}
						}
					});
					// Added last, so it is drawn over the edit view and receives the taps.
					frameLayout.addView(guideImage);
					currentGuideImage = guideImage;
				}
			}
		}
	}
	
	protected void setGuideResId(final int resId) {
		guideResourceId = resId;
	}
}
