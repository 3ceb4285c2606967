/*
 * Pager adapter for choosing a cover. Each position shows the view at that index in mListView with
 * a picture from imgIdArray; positions below pageLength load a page screenshot from a file, the
 * rest show a built-in cover whose resource id is stored as text. The views are made by the caller
 * and only added to and removed from the pager here.
 */
package com.dorvoria.longlongago.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.domain.Backgrounds;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 封面选择: 前 pageLength 张是绘本页的截图(文件路径), 后面是固定封面(backgroundPhoto 为资源id)
 */
public class CoverPagerAdapter2 extends PagerAdapter {

	private List<View> mListView;
	private List<Backgrounds> imgIdArray;
	private int pageLength;
	/**
	 * The last container passed to instantiateItem, left public for callers.
	 */
	public ViewGroup containers;

	public CoverPagerAdapter2(Context context, List<View> mListView, List<Backgrounds> imgIdArray, int pageLength) {
		this.mListView = mListView;
		this.imgIdArray = imgIdArray;
		this.pageLength = pageLength;
	}

	@Override
	public int getCount() {
		// The count comes from the views; imgIdArray must have at least as many entries, or
		// get(position) below throws.
		return mListView.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		containers = container;
		View view = mListView.get(position);
		ImageView cover_pager_imageView = (ImageView) view.findViewById(R.id.cover_pager_imageView);
		// Example: with pageLength 3, positions 0 to 2 load the files at those paths and positions
		// 3 and up show resources.
		if (position < pageLength) {
			ImageLoader.getInstance().displayImage("file://" + imgIdArray.get(position).backgroundPhoto, cover_pager_imageView);
		} else {
			// backgroundPhoto must be a decimal resource id here, or parseInt throws
			// NumberFormatException.
			cover_pager_imageView.setImageResource(Integer.parseInt(imgIdArray.get(position).backgroundPhoto));
		}
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Views are their own keys, so a page matches only the view returned for it.
		return arg0 == arg1;
	}
}
