/*
 * Draws a vertical picker itself. Item views come from the adapter and are measured, laid out and
 * drawn straight onto this view's canvas, never added as children, and each item's position
 * follows from mCurrentItem and mScrollingOffset. Touch moves feed doScroll, which turns each
 * whole item height of offset into a change of the current item. On release, snap starts a
 * Scroller that mSnapRunnable steps every 16 ms, again through doScroll, and the scrolling
 * listeners are then told the scroll has finished.
 */
package com.dorvoria.longlongago.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.Scroller;

import cn.selbelio.teacher.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 竖直滚轮选择器：显示 visibleItems 项，中间一项是当前项；上下拖动换项，松手后停到最近的一项
 */
public class WheelView extends View {

	private WheelViewAdapter mAdapter;
	private int mVisibleItems = 5;
	private int mCurrentItem = 0;
	/** 拖动中内容相对当前项的偏移(像素)，向下为正 */
	private int mScrollingOffset = 0;
	private boolean mScrolling = false;
	private float mLastY;
	private int mLastScrollY;
	private Scroller mScroller;
	private Drawable mFaceDrawable;
	private Drawable mCenterDrawable;
	/** 各项视图的父布局(只用于生成视图)和各项视图的缓存 */
	private LinearLayout mItemsParent;
	/**
	 * Its length is the item count at the last setViewAdapter call, and every loop and clamp uses
	 * it as the count.
	 */
	private View[] mItemViews = new View[0];

	private List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();
	private List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
		mItemsParent = new LinearLayout(context);
		mItemsParent.setOrientation(LinearLayout.VERTICAL);
		mFaceDrawable = getResources().getDrawable(R.drawable.wheel_bg);
		mCenterDrawable = getResources().getDrawable(R.drawable.wheel_val);
	}

	public void setVisibleItems(int count) {
		mVisibleItems = count;
		requestLayout();
		invalidate();
	}

	/**
	 * 换数据时保留当前项，调用方随后用 setCurrentItem 选项
	 */
	public void setViewAdapter(WheelViewAdapter adapter) {
		mAdapter = adapter;
		mItemViews = new View[adapter.getItemsCount()];
		requestLayout();
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public int getCurrentItem() {
		return mCurrentItem;
	}

	public void setCurrentItem(int index) {
		// The offset is cleared on every call, which is why doScroll saves and restores it.
		// Listeners fire only when the index actually changes.
		mScrollingOffset = 0;
		if (index != mCurrentItem) {
			int old = mCurrentItem;
			mCurrentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, index);
			}
		}
		invalidate();
	}

	private int getItemHeight() {
		// The check avoids dividing by zero when no items are visible. For example, a 200 px view
		// with 5 visible items gives 40 px per item.
		return mVisibleItems == 0 ? 0 : getHeight() / mVisibleItems;
	}

	private View getItemView(int index) {
		View view = mAdapter.getItem(index, mItemViews[index], mItemsParent);
		if (view.getLayoutParams() == null) {
			view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		mItemViews[index] = view;
		return view;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// 高度不定时按第一项的自然高度乘以可见项数
		if (heightMode != MeasureSpec.EXACTLY && mAdapter != null && mItemViews.length > 0) {
			View item = getItemView(0);
			item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			// Example: a 48 px first item with 5 visible items asks for 240 px, capped by an
			// AT_MOST limit.
			int wanted = item.getMeasuredHeight() * mVisibleItems;
			height = heightMode == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int itemHeight = getItemHeight();
		mFaceDrawable.setBounds(0, 0, getWidth(), getHeight());
		mFaceDrawable.draw(canvas);
		int centerTop = (getHeight() - itemHeight) / 2;
		if (mAdapter != null && itemHeight > 0) {
			// One extra item on each side keeps partly scrolled-in items drawn. With 5 visible and
			// current item 3, items 0 to 6 are drawn.
			int half = mVisibleItems / 2 + 1;
			for (int i = Math.max(0, mCurrentItem - half); i <= mCurrentItem + half && i < mItemViews.length; i++) {
				View item = getItemView(i);
				item.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
				item.layout(0, 0, getWidth(), itemHeight);
				canvas.save();
				// With a 200 px height and 40 px items, centerTop is 80. Each item sits 40 px per
				// step from the centre slot, shifted by the drag offset.
				canvas.translate(0, centerTop + (i - mCurrentItem) * itemHeight + mScrollingOffset);
				item.draw(canvas);
				canvas.restore();
			}
		}
		mCenterDrawable.setBounds(0, centerTop, getWidth(), centerTop + itemHeight);
		mCenterDrawable.draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mAdapter == null) {
			return true;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A new touch stops any running snap, so the finger takes over from the current
			// offset.
			mScroller.forceFinished(true);
			removeCallbacks(mSnapRunnable);
			mLastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (!mScrolling) {
				mScrolling = true;
				for (OnWheelScrollListener listener : scrollingListeners) {
					listener.onScrollingStarted(this);
				}
			}
			int delta = (int) (event.getY() - mLastY);
			// Only the whole-pixel part is added, so the leftover fraction carries into the next
			// move.
			mLastY += delta;
			doScroll(delta);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mScrolling) {
				snap();
			}
			break;
		}
		return true;
	}

	/**
	 * 内容移动 delta 像素；每移过一整项当前项就变一次，到两头不再移动
	 */
	private void doScroll(int delta) {
		int itemHeight = getItemHeight();
		if (itemHeight == 0) {
			return;
		}
		mScrollingOffset += delta;
		// Integer division truncates toward zero, which keeps the offset within one item height.
		// Example: item height 40, current item 5 and offset 50 give item 4 with an offset of 10
		// left over.
		int item = mCurrentItem - mScrollingOffset / itemHeight;
		item = Math.max(0, Math.min(item, mItemViews.length - 1));
		mScrollingOffset -= (mCurrentItem - item) * itemHeight;
		// At the first item the content cannot move further down, and at the last item it cannot
		// move further up.
		if ((item == 0 && mScrollingOffset > 0) || (item == mItemViews.length - 1 && mScrollingOffset < 0)) {
			mScrollingOffset = 0;
		}
		int offset = mScrollingOffset;
		setCurrentItem(item);
		mScrollingOffset = offset;
		invalidate();
	}

	/**
	 * 松手后滚到最近的一项
	 */
	private void snap() {
		int itemHeight = getItemHeight();
		int target = 0;
		// Goes to the neighbouring item when more than half an item was dragged. Example: height
		// 40 and offset 25 give target 40, so the Scroller moves 15 px, and doScroll then turns
		// the full 40 px into the previous item with offset 0.
		if (mScrollingOffset > itemHeight / 2) {
			target = itemHeight;
		} else if (mScrollingOffset < -itemHeight / 2) {
			target = -itemHeight;
		}
		mLastScrollY = 0;
		mScroller.startScroll(0, 0, 0, target - mScrollingOffset, 200);
		post(mSnapRunnable);
	}

	private final Runnable mSnapRunnable = new Runnable() {
		@Override
		public void run() {
			boolean more = mScroller.computeScrollOffset();
			// Scroller positions are cumulative, so the change since mLastScrollY is the step to
			// apply.
			doScroll(mScroller.getCurrY() - mLastScrollY);
			mLastScrollY = mScroller.getCurrY();
			if (more) {
				postDelayed(this, 16);
			} else {
				mScrolling = false;
				for (OnWheelScrollListener listener : scrollingListeners) {
					listener.onScrollingFinished(WheelView.this);
				}
			}
		}
	};
}
