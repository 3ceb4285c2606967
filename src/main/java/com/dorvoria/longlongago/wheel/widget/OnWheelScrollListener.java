/*
 * WheelView calls onScrollingStarted on a drag's first move and onScrollingFinished once snapping
 * ends.
 */
package com.dorvoria.longlongago.wheel.widget;

/**
 * 滚轮被用户拖动的开始和结束
 */
public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	/**
	 * 滚轮停稳在某一项后调用
	 */
	void onScrollingFinished(WheelView wheel);
}
