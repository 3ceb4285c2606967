/*
 * In BaseAdapter mode, setAdapter wraps the adapter in a PagerAdapter whose pages are empty
 * FrameLayouts. Only the current page ever holds content: when ViewPager reports a new primary
 * page, bindPage moves the single page view into that holder and rebinds it through getView.
 * currentPosition and isPage are static, so every instance and the adapter share them.
 */
package com.dorvoria.longlongago.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * 翻页视图。librarycheck 布局里同一个视图有的页面当 ViewPager 用(setAdapter(PagerAdapter))，
 * 有的当翻页控件用(setAdapter(BaseAdapter))，所以它是 ViewPager。
 * 用 BaseAdapter 时一项是一页，只有当前页绑定(适配器在 getView 里读 currentPosition)：
 * 页面视图只有一个，翻到哪页就重新绑定到哪页；isPage 为 false 时(批注中)手指不能翻页。
 */
public class PageWidget extends ViewPager {

	/** 当前页 */
	public static int currentPosition = 0;
	/** 是否可以用手指翻页 */
	public static boolean isPage = true;

	/**
	 * Set only by setAdapter(BaseAdapter); null means the widget is a plain ViewPager, and the
	 * isPage check is skipped.
	 */
	private BaseAdapter mAdapter;
	/** 当前页的视图和装它的那一页 */
	private View mPageView;
	private ViewGroup mPageHolder;

	public PageWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(BaseAdapter adapter) {
		mAdapter = adapter;
		// Resets the shared current page to 0 for the new adapter.
		currentPosition = 0;
		mPageView = null;
		mPageHolder = null;
		setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return mAdapter.getCount();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				FrameLayout page = new FrameLayout(getContext());
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public void setPrimaryItem(ViewGroup container, int position, Object object) {
				// ViewPager calls setPrimaryItem repeatedly, so the identity check limits
				// rebinding to actual page changes.
				if (object != mPageHolder) {
					currentPosition = position;
					mPageHolder = (ViewGroup) object;
					bindPage();
				}
			}
		});
	}

	/**
	 * 把页面视图重新绑定到当前页
	 */
	private void bindPage() {
		// A view can have only one parent, so the page view is detached from the old holder before
		// being added to the new one.
		if (mPageView != null && mPageView.getParent() != null) {
			((ViewGroup) mPageView.getParent()).removeView(mPageView);
		}
		// Passing mPageView as convertView lets the adapter reuse the same view for every page.
		mPageView = mAdapter.getView(currentPosition, mPageView, mPageHolder);
		mPageHolder.addView(mPageView);
	}

	/**
	 * 数据或状态变了以后重建显示的页面
	 */
	public void refreshAdapter() {
		if (getAdapter() != null) {
			// Notifying the wrapping PagerAdapter updates the page count, but setPrimaryItem skips
			// an unchanged holder, so the current page is rebound here explicitly.
			getAdapter().notifyDataSetChanged();
		}
		if (mAdapter != null && mPageHolder != null) {
			bindPage();
		}
	}

	/**
	 * 0 上一页，1 下一页，到头不动
	 */
	public void pageChange(int num) {
		int item = getCurrentItem();
		if (num == 0 && item > 0) {
			setCurrentItem(item - 1);
		} else if (num == 1 && item < mAdapter.getCount() - 1) {
			setCurrentItem(item + 1);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false both here and in onTouchEvent stops swipes from turning pages while
		// child views still receive touches.
		if (mAdapter != null && !isPage) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mAdapter != null && !isPage) {
			return false;
		}
		return super.onTouchEvent(ev);
	}
}
