/*
 * Builds 500 ms vertical slide animations for showing and hiding a view. Each call returns a new
 * TranslateAnimation with no horizontal movement, whose offsets are fractions of the view's own
 * height or of its parent's height.
 */
package com.dorvoria.longlongago.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
	
	/**
	 * 向下部移动
	 * @return
	 */
	public static TranslateAnimation moveToViewBottom() {
		// Y runs from 0 to 1.0 of the view's own height, so a 200px bar ends 200px below its
		// laid-out place.
		TranslateAnimation mHiddenAction = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 1.0f);

		mHiddenAction.setDuration(500);
		return mHiddenAction;
	}

	/**
	 * 向上部移动
	 * 
	 */
	public static TranslateAnimation moveToViewLocation() {
		// Mirror of the downward slide: starts one own height lower and ends in place.
		TranslateAnimation mHiddenAction = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);

		mHiddenAction.setDuration(500);
		return mHiddenAction;
	}
	
	/**
	 * 从父布局底部往上移动，参数未使用
	 * @param windowWidth
	 * @param windowHeight
	 * @param height
	 * @return
	 */
	public static TranslateAnimation moveToViewLocation(int windowWidth,
			int windowHeight, int height) {
		// Fractions refer to the parent's height, so the view starts a full parent height lower.
		TranslateAnimation mHiddenAction = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		mHiddenAction.setDuration(500);
		return mHiddenAction;
	}

}
