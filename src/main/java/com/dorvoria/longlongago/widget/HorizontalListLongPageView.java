/*
 * Keeps the drag handling of HorizontalListLongView but sends its three hooks to page actions.
 * Starting a drag posts the activity's mLongPressRunnable to this view's queue, releasing calls
 * pageUpDelete, and cancelling calls stopMove.
 */
package com.dorvoria.longlongago.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 编辑页底部的页列表：长按一页开始拖动，拖出去松手删除这一页
 */
public class HorizontalListLongPageView extends HorizontalListLongView {

	public HorizontalListLongPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void startDrag() {
		post(mMainActivity.mLongPressRunnable);
	}

	@Override
	protected void endDrag(MotionEvent ev) {
		mMainActivity.pageUpDelete(ev);
	}

	@Override
	protected void cancelDrag(MotionEvent ev) {
		mMainActivity.stopMove();
	}
}
