package com.dorvoria.longlongago.wheel.widget;

/**
 * 滚轮当前项改变的监听
 */
public interface OnWheelChangedListener {
	/**
	 * 当前项每变一次调用一次(拖动中也会调用)
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
