/*
 * Pages through one image per entry of the integer list stored in hashMaps under the intent's
 * classicsName, with a row of dots tracking the page. initData inflates one page view and adds one
 * dot per entry, then attaches MyAdapter and calls initPoint to wire the dots. Dot taps and page
 * swipes both end in setCurDot, which moves the enabled dot and records it in currentIndex.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
public class OtherLibraryCheckActivity extends MyActivity implements
		View.OnClickListener, ViewPager.OnPageChangeListener {
	private LinearLayout librarycheck_ll;
	private ViewPager librarycheck_view;
	private List<View> listViews;
	/**
	 * Its list for classicsName sets the page count, and each entry is passed to
	 * BitmapUtil.saveImage for that page.
	 */
	HashMap<String, List<Integer>> hashMaps = new HashMap<String, List<Integer>>();
	ImageView[] points;
	private String classicsName;
	private int currentIndex = 0;// 当前点位置

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.librarycheck);
		initView();
		initData();
	}

	private void initView() {

	}

	private void initData() {
		librarycheck_view = (ViewPager) findViewById(R.id.librarycheck_view);
		librarycheck_ll = (LinearLayout) findViewById(R.id.librarycheck_ll);
		listViews = new ArrayList<View>();
		classicsName = getIntent().getStringExtra("classicsName");
		try {
			// If the map holds no list for classicsName, the exception is caught and reported, and
			// the pager is left with no pages or dots.
			for (int i = 0; i < hashMaps.get(classicsName).size(); i++) {
				View view = View.inflate(getApplicationContext(),
						R.layout.librarycheck_view, null);
				listViews.add(view);
				ImageView imageView = new ImageView(this);
				imageView.setBackgroundResource(R.drawable.dot_background);
				// 10 by 10 pixel dots; the margins are set on the same params object after
				// setLayoutParams and still apply because the view keeps that object.
				LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
				imageView.setLayoutParams(PARA);
				PARA.leftMargin = 5;
				PARA.rightMargin = 5;
				PARA.topMargin = 15;
				PARA.bottomMargin = 15;
				librarycheck_ll.addView(imageView);
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
		/* 设置内容 */
		librarycheck_view.setOffscreenPageLimit(3);
		librarycheck_view.setOnPageChangeListener(this);
		librarycheck_view.setAdapter(new MyAdapter());
		librarycheck_view.setCurrentItem(0);
		initPoint();

	}

	/* 初始化原点 */
	private void initPoint() {
		points = new ImageView[listViews.size()];
		for (int i = 0; i < listViews.size(); i++) {
			points[i] = (ImageView) librarycheck_ll.getChildAt(i);
			// Dots start disabled and are tagged with their page index for onClick; the first is
			// enabled only with two or more pages, so a single page shows no highlighted dot.
			points[i].setEnabled(false);
			points[i].setOnClickListener(this);
			points[i].setTag(Integer.valueOf(i));
		}
		currentIndex = 0;
		if (points.length > 1)
			points[currentIndex].setEnabled(true);
	}

	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		setCurView(position);
		setCurDot(position);
	}

	/**
	 * 设置当前页面
	 */

	private void setCurView(int position) {
		if (position < 0 || position >= listViews.size()) {
			return;
		}
		librarycheck_view.setCurrentItem(position);
	}

	private void setCurDot(int positon) {
		// Out-of-range indexes and the current index are ignored, so a repeat call for the same
		// page changes nothing.
		if (positon < 0 || positon > listViews.size() - 1 || currentIndex == positon) {
			return;
		}
		points[positon].setEnabled(true);
		points[currentIndex].setEnabled(false);
		currentIndex = positon;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {

		// Keeps the dots in step with swipes as well as taps.
		setCurDot(arg0);
	}

	private class MyAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return listViews.size();
		}

		@Override
		public Object instantiateItem(View v, int pos) {
			try {
				// Page views are inflated once in initData and reused here.
				View view = listViews.get(pos);
				ImageView librarycheckView_imageView1 = (ImageView) view
						.findViewById(R.id.librarycheckView_imageView1);
				ImageView librarycheckView_imageView2 = (ImageView) view
						.findViewById(R.id.librarycheckView_imageView2);
				// The second image closes the screen; the first shows this page's bitmap.
				librarycheckView_imageView2
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								finish();
							}
						});
				librarycheckView_imageView1.setImageBitmap(BitmapUtil
						.saveImage(OtherLibraryCheckActivity.this,
								hashMaps.get(classicsName).get(pos), 2));
				((ViewGroup) v).addView(view);

			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
			// Returned even if filling the page failed; isViewFromObject matches this object to
			// its view by identity.
			return listViews.get(pos);
		}

		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
			((ViewPager) arg0).removeView((View) arg2);

		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == (arg1);
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {

		}

		@Override
		public Parcelable saveState() {
			// Nothing is saved, so the pager restores no page state.
			return null;
		}

		@Override
		public void startUpdate(View arg0) {

		}

		@Override
		public void finishUpdate(View arg0) {

		}

	}
}
