/*
 * A plain ListView subclass with only the two-argument constructor used when it is inflated from
 * layout XML.
 */
package com.dorvoria.longlongago.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 其他作品页的分组列表
 */
public class MyListView extends ListView {

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
