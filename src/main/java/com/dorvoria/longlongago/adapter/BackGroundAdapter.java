/*
 * Feeds category names to a wheel picker: the item count is the list size and item i is a text row
 * showing name i. Rows are inflated only when no view is handed back for reuse.
 */
package com.dorvoria.longlongago.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.wheel.widget.WheelViewAdapter;

import java.util.List;

/**
 * 背景分类滚轮: 第 i 项显示第 i 个分类名
 */
public class BackGroundAdapter implements WheelViewAdapter {

	private List<String> names;
	private LayoutInflater layoutInflater;

	public BackGroundAdapter(Context context, List<String> names) {
		this.names = names;
		this.layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemsCount() {
		// Reads the list each time, so changes to the shared list show up in the count.
		return names.size();
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		// A recycled row is reused and only its text is replaced.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.edit_bottom_background_text, parent, false);
		}
		((TextView) convertView).setText(names.get(index));
		return convertView;
	}
}
