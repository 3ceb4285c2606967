/*
 * Spinner adapter over a string array that restyles every row, both the closed spinner and the
 * drop-down list, with one text size and color read from resources at construction.
 */
package com.dorvoria.longlongago.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * 下拉框适配器: 文字大小和颜色取自传入的资源id
 */
public class SpinnerArrayAdapter extends ArrayAdapter<String> {

	private float textSize;
	private int textColor;

	public SpinnerArrayAdapter(Context context, String[] items, int textSizeId, int textColorId) {
		super(context, android.R.layout.simple_spinner_item, items);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// getDimension returns pixels already scaled for the screen, which is why setStyle sets
		// the size in pixels and not in sp.
		textSize = context.getResources().getDimension(textSizeId);
		textColor = context.getResources().getColor(textColorId);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The platform's simple spinner layouts are single TextViews, so the cast in setStyle
		// holds.
		return setStyle(super.getView(position, convertView, parent));
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return setStyle(super.getDropDownView(position, convertView, parent));
	}

	private View setStyle(View view) {
		TextView textView = (TextView) view;
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		textView.setTextColor(textColor);
		return view;
	}
}
