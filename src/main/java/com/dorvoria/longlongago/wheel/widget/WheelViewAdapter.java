package com.dorvoria.longlongago.wheel.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮的数据适配器
 */
public interface WheelViewAdapter {
	/**
	 * 项数
	 */
	int getItemsCount();

	/**
	 * 第 index 项的视图；convertView 是这一项上次返回的视图(第一次为 null)，可以直接复用
	 */
	View getItem(int index, View convertView, ViewGroup parent);
}
