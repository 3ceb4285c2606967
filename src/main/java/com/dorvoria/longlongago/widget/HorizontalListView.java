/*
 * Lays out adapter items side by side in a horizontally scrolling AdapterView. It creates views
 * only for items that overlap the visible width and reuses views that scroll off. Touches go to a
 * GestureDetector whose callbacks move mNextX or start mScroller and then request a layout.
 * onLayout does all the work: it clamps mNextX to 0..mMaxX, turns the change from mCurrentX into a
 * pixel shift dx, then removes, adds and places children in that order. mLeftViewIndex,
 * mRightViewIndex and mDisplayOffset map children back to adapter positions and change together
 * whenever a child is added or removed.
 */
package com.dorvoria.longlongago.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 横向列表：只摆放看得见的项(移出去的项回收再用)，左右拖动和快速滑动，点一项回调 OnItemClickListener
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	private ListAdapter mAdapter;
	/** 左边第一个看得见的项的前一项、右边最后一个看得见的项的后一项 */
	private int mLeftViewIndex = -1;
	private int mRightViewIndex = 0;
	/** 当前和要滚到的横向位置，最大位置 */
	private int mCurrentX;
	private int mNextX;
	/**
	 * Stays at Integer.MAX_VALUE until the last adapter item has been added, so scrolling is not
	 * capped before the end of the content is known.
	 */
	private int mMaxX = Integer.MAX_VALUE;
	/** 第一个子视图的左边缘 */
	private int mDisplayOffset = 0;
	private Scroller mScroller;
	private GestureDetector mGesture;
	/**
	 * Views dropped by removeNonVisibleItems wait here and are handed back to the adapter as
	 * convertView in fillList.
	 */
	private Queue<View> mRemovedViewQueue = new LinkedList<View>();
	private boolean mDataChanged = false;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
		mGesture = new GestureDetector(context, mOnGesture);
	}

	/**
	 * onChanged keeps the scroll position through the mDataChanged flag that onLayout handles,
	 * while onInvalidated starts again from item 0.
	 */
	private DataSetObserver mDataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			mDataChanged = true;
			invalidate();
			requestLayout();
		}

		@Override
		public void onInvalidated() {
			reset();
			invalidate();
			requestLayout();
		}
	};

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mDataObserver);
		}
		mAdapter = adapter;
		mAdapter.registerDataSetObserver(mDataObserver);
		reset();
	}

	private void reset() {
		mLeftViewIndex = -1;
		mRightViewIndex = 0;
		mDisplayOffset = 0;
		mCurrentX = 0;
		mNextX = 0;
		mMaxX = Integer.MAX_VALUE;
		mScroller.forceFinished(true);
		// Children removed here are not put into mRemovedViewQueue, so the adapter builds fresh
		// views for the next layout.
		removeAllViewsInLayout();
		requestLayout();
	}

	/**
	 * 滚到第 position 项(按第一项的宽度算位置)
	 */
	@Override
	public void setSelection(int position) {
		// Treats items as equal-width slots: with a first child 200 px wide, position 3 scrolls to
		// x = 600; with no children the target is 0.
		int itemWidth = getChildCount() > 0 ? getChildAt(0).getMeasuredWidth() : 0;
		scrollToX(position * itemWidth);
	}

	private void scrollToX(int x) {
		mScroller.startScroll(mNextX, 0, x - mNextX, 0);
		requestLayout();
	}

	private void addAndMeasureChild(View child, int viewPos) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		// Passing true skips requestLayout, which would otherwise schedule a layout from inside
		// onLayout; viewPos -1 appends and 0 puts the child in front.
		addViewInLayout(child, viewPos, params, true);
		// Measuring against AT_MOST of the list's own size caps each child at the visible area.
		child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), 0, params.width),
				getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST), 0, params.height));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mAdapter == null) {
			return;
		}
		// 数据变了：重新摆放，保持滚动位置
		if (mDataChanged) {
			// Rebuilds from item 0 with mCurrentX at 0 and mNextX at the old position, so this
			// pass's dx shifts the new children to where the old ones sat.
			int oldCurrentX = mCurrentX;
			reset();
			mNextX = oldCurrentX;
			mDataChanged = false;
		}
		// Advances a running fling or scroll animation; once it has finished, mNextX keeps the
		// value onScroll gave it.
		if (mScroller.computeScrollOffset()) {
			mNextX = mScroller.getCurrX();
		}
		if (mNextX <= 0) {
			mNextX = 0;
			mScroller.forceFinished(true);
		}
		if (mNextX >= mMaxX) {
			mNextX = mMaxX;
			mScroller.forceFinished(true);
		}
		// The shift applied to existing children: going from mCurrentX 100 to mNextX 130 gives dx
		// = -30, so everything moves 30 px left.
		int dx = mCurrentX - mNextX;
		// Removal runs before filling so the freed views are already queued for reuse in the same
		// pass.
		removeNonVisibleItems(dx);
		fillList(dx);
		positionItems(dx);
		mCurrentX = mNextX;
		if (!mScroller.isFinished()) {
			// Each pass advances the animation only once, so a running scroll needs another layout
			// pass after this one.
			post(new Runnable() {
				@Override
				public void run() {
					requestLayout();
				}
			});
		}
	}

	private void fillList(int dx) {
		int edge = 0;
		View child = getChildAt(getChildCount() - 1);
		if (child != null) {
			edge = child.getRight();
		}
		// 右边补项
		while (edge + dx < getWidth() && mRightViewIndex < mAdapter.getCount()) {
			child = mAdapter.getView(mRightViewIndex, mRemovedViewQueue.poll(), this);
			addAndMeasureChild(child, -1);
			edge += child.getMeasuredWidth();
			if (mRightViewIndex == mAdapter.getCount() - 1) {
				// Content width becomes known when the last item is added: three 300 px items in a
				// 1080 px list at x 0 give edge 900 and mMaxX = max(0, 900 - 1080) = 0, so the
				// list cannot scroll.
				mMaxX = Math.max(0, mCurrentX + edge - getWidth());
			}
			mRightViewIndex++;
		}
		edge = 0;
		child = getChildAt(0);
		if (child != null) {
			edge = child.getLeft();
		}
		// 左边补项
		while (edge + dx > 0 && mLeftViewIndex >= 0) {
			child = mAdapter.getView(mLeftViewIndex, mRemovedViewQueue.poll(), this);
			addAndMeasureChild(child, 0);
			edge -= child.getMeasuredWidth();
			mLeftViewIndex--;
			// Lowering the offset by the new child's width keeps the children after it in place
			// when positionItems lays them out from the offset.
			mDisplayOffset -= child.getMeasuredWidth();
		}
	}

	private void removeNonVisibleItems(int dx) {
		View child = getChildAt(0);
		// A child whose right edge after the shift is at or left of 0 is dropped; its width moves
		// into mDisplayOffset so the next child keeps its place.
		while (child != null && child.getRight() + dx <= 0) {
			mDisplayOffset += child.getMeasuredWidth();
			mRemovedViewQueue.offer(child);
			removeViewInLayout(child);
			mLeftViewIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		// Children whose left edge after the shift is at or past the width are dropped, and
		// mRightViewIndex steps back so fillList re-creates them later.
		while (child != null && child.getLeft() + dx >= getWidth()) {
			mRemovedViewQueue.offer(child);
			removeViewInLayout(child);
			mRightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionItems(int dx) {
		if (getChildCount() > 0) {
			// Children are placed end to end from the offset, each at its measured size with top
			// 0.
			mDisplayOffset += dx;
			int left = mDisplayOffset;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				int childWidth = child.getMeasuredWidth();
				child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
				left += childWidth;
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Children get the event first, and the detector sees every event as well, so a drag that
		// starts on a child still scrolls the list.
		boolean handled = super.dispatchTouchEvent(ev);
		handled |= mGesture.onTouchEvent(ev);
		return handled;
	}

	/**
	 * 长按第 position 项，子类用来开始拖动
	 */
	protected void onItemLongPress(int position, MotionEvent e) {
	}

	/**
	 * 手指下的项的位置，没有时为 -1
	 */
	private int pointToItem(MotionEvent e) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
				// Event x and child bounds are both in the list's coordinates; with mLeftViewIndex
				// 4, the child at i 2 is item 7.
				return mLeftViewIndex + 1 + i;
			}
		}
		return -1;
	}

	private GestureDetector.OnGestureListener mOnGesture = new GestureDetector.SimpleOnGestureListener() {

		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true lets GestureDetector go on to deliver scroll, fling and tap
			// callbacks; a touch also halts a running fling.
			mScroller.forceFinished(true);
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Velocity is negated because a finger moving right lowers x; the fling is limited to
			// 0..mMaxX.
			mScroller.fling(mNextX, 0, (int) -velocityX, 0, 0, mMaxX, 0, 0);
			requestLayout();
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// distanceX is positive when the finger moves left, which moves the content toward
			// larger x.
			mNextX += (int) distanceX;
			requestLayout();
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			int position = pointToItem(e);
			if (position >= 0) {
				// Turns the adapter position back into a child index; performItemClick then calls
				// the OnItemClickListener.
				View child = getChildAt(position - mLeftViewIndex - 1);
				performItemClick(child, position, mAdapter.getItemId(position));
			}
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			int position = pointToItem(e);
			if (position >= 0) {
				onItemLongPress(position, e);
			}
		}
	};
}
