/*
 * Turns a long press on a list item into a drag that EditPageActivity carries out. The long-press
 * hook records the item and the raw touch point, clears ScrollBegin and calls startDrag. While
 * ScrollBegin stays false, dispatchTouchEvent keeps every event away from the list and passes
 * moves, release and cancel to the activity. Subclasses change what the three drag hooks do.
 */
package com.dorvoria.longlongago.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dorvoria.longlongago.activity.EditPageActivity;

/**
 * 编辑页底部的角色列表：长按一个角色开始拖动，手指移动时预览图跟着走，松手把角色加到页面上
 */
public class HorizontalListLongView extends HorizontalListView {

	/**
	 * Must be assigned before a long press, since every drag hook calls into it.
	 */
	public EditPageActivity mMainActivity;
	/** 长按的项 */
	public int mPosition;
	/** 长按时手指在屏幕上的位置 */
	public float mLastMotionRawX;
	public float mLastMotionRawY;
	/** 为 false 时正在拖动，列表不滚动；拖动结束后由页面改回 true */
	public boolean ScrollBegin = true;

	public HorizontalListLongView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onItemLongPress(int position, MotionEvent e) {
		mPosition = position;
		mLastMotionRawX = e.getRawX();
		mLastMotionRawY = e.getRawY();
		ScrollBegin = false;
		startDrag();
	}

	/**
	 * 页面显示拖动的预览图
	 */
	protected void startDrag() {
		mMainActivity.handler.sendEmptyMessage(1);
	}

	/**
	 * 松手
	 */
	protected void endDrag(MotionEvent ev) {
		mMainActivity.figureUpAdd(ev);
	}

	/**
	 * 拖动被取消
	 */
	protected void cancelDrag(MotionEvent ev) {
		mMainActivity.figureUpAdd(ev);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ScrollBegin) {
			return super.dispatchTouchEvent(ev);
		}
		// 拖动中：移动交给页面移动预览图，松手或取消结束拖动
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			mMainActivity.onTouchEvent(ev);
			break;
		case MotionEvent.ACTION_UP:
			endDrag(ev);
			break;
		case MotionEvent.ACTION_CANCEL:
			cancelDrag(ev);
			break;
		}
		return true;
	}
}
