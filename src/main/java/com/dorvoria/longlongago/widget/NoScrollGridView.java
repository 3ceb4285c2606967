/*
 * A GridView that is measured tall enough to show every row, so an outer scrolling container does
 * the scrolling.
 */
package com.dorvoria.longlongago.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在列表行里的网格：高度按全部内容算，自身不滚动
 */
public class NoScrollGridView extends GridView {

	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with the largest size the MeasureSpec size bits can hold lets GridView measure
		// all rows; the top two bits carry the mode, hence the shift by 2.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
