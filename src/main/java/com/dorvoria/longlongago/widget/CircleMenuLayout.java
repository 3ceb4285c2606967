/*
 * Adds nothing to CircleMenuLayoutSix except passing 5 as the third constructor argument.
 */
package com.dorvoria.longlongago.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 五个位置的圆形滚动菜单(笔刷、文字)，其余同 CircleMenuLayoutSix
 */
public class CircleMenuLayout extends CircleMenuLayoutSix {

	public CircleMenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 5);
	}
}
