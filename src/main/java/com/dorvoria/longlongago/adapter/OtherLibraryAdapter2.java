/*
 * Lists other teachers' works, one row per tag: a tag name above a shelf that swipes page by page,
 * with up to SHOWNUM books per page and three cover slots per page view. setData splits each tag's
 * books into pages and keeps the activity's COVERNUM list, the current page for each row, in step
 * with the data. When a row's page changes, the new page is written to COVERNUM and the activity
 * is asked to fetch covers; when downloads or a database read finish, refreshAdapter redoes the
 * split and redraws. Tapping a cover passes that book to the activity.
 */
package com.dorvoria.longlongago.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.OtherLibraryActivity2;
import com.dorvoria.longlongago.entity.OtherStoryBooks;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他老师的作品, 每个标签一行: 标签名和一个可左右翻的书架, 每页 SHOWNUM 本.
 * 每行当前显示的页记在 activity 的 COVERNUM 里, 下载封面时按它取书.
 */
public class OtherLibraryAdapter2 extends BaseAdapter {

	/**
	 * Books grouped by tag as given; the tag name is read from each group's first book.
	 */
	private List<List<OtherStoryBooks>> otherStoryBooksList;
	/** [标签][页][书] */
	public List<List<List<OtherStoryBooks>>> otherStoryBooksLists1;
	private LayoutInflater layoutInflater;
	/**
	 * The last row view built, left public for callers.
	 */
	public View conViews;
	OtherLibraryActivity2 otherLibraryActivity2;

	/**
	 * The page layout has three cover slots, each inside its own container.
	 */
	private static final int[] COVERS = {R.id.otherlibrary_pager_imageView1, R.id.otherlibrary_pager_imageView2, R.id.otherlibrary_pager_imageView3};
	private static final int[] SHELVES = {R.id.otherlibrary_pager_relativelayout1, R.id.otherlibrary_pager_relativelayout2, R.id.otherlibrary_pager_relativelayout3};

	public OtherLibraryAdapter2(Activity act, Context context, List<List<OtherStoryBooks>> otherStoryBooksList) {
		this.otherLibraryActivity2 = (OtherLibraryActivity2) act;
		this.layoutInflater = LayoutInflater.from(context);
		// A new adapter starts every row on its first page; the refresh methods keep the pages
		// already chosen.
		otherLibraryActivity2.COVERNUM.clear();
		setData(otherStoryBooksList);
	}

	/**
	 * 按每页 SHOWNUM 本分页; 每个标签在 COVERNUM 里占一项(当前页, 超出页数时回到最后一页)
	 */
	private void setData(List<List<OtherStoryBooks>> otherStoryBooksList) {
		this.otherStoryBooksList = otherStoryBooksList;
		otherStoryBooksLists1 = new ArrayList<List<List<OtherStoryBooks>>>();
		// The same list object as the activity's, so the changes below are seen by it directly.
		List<Integer> COVERNUM = otherLibraryActivity2.COVERNUM;
		for (int i = 0; i < otherStoryBooksList.size(); i++) {
			List<OtherStoryBooks> books = otherStoryBooksList.get(i);
			List<List<OtherStoryBooks>> pages = new ArrayList<List<OtherStoryBooks>>();
			// Example: if SHOWNUM is 3, seven books give pages of 3, 3 and 1; a tag with no books
			// gives no pages.
			for (int j = 0; j < books.size(); j += OtherLibraryActivity2.SHOWNUM) {
				// subList returns views over the tag's list, so that list should not change while
				// these pages are in use.
				pages.add(books.subList(j, Math.min(j + OtherLibraryActivity2.SHOWNUM, books.size())));
			}
			otherStoryBooksLists1.add(pages);
			// Example: a row saved on page 4 whose tag now has only 2 pages moves to page 1; a tag
			// that now has no pages moves to page 0.
			if (i >= COVERNUM.size()) {
				COVERNUM.add(0);
			} else if (COVERNUM.get(i) >= pages.size()) {
				COVERNUM.set(i, Math.max(pages.size() - 1, 0));
			}
		}
		// Drops saved pages for tags that no longer exist, so COVERNUM has exactly one entry per
		// tag.
		while (COVERNUM.size() > otherStoryBooksList.size()) {
			COVERNUM.remove(COVERNUM.size() - 1);
		}
	}

	@Override
	public int getCount() {
		return otherStoryBooksLists1.size();
	}

	@Override
	public Object getItem(int position) {
		return otherStoryBooksLists1.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		conViews = convertView;
		if (conViews == null) {
			conViews = layoutInflater.inflate(R.layout.otherlibrary_item, null);
		}
		TextView title = (TextView) conViews.findViewById(R.id.otherlibrary_item_textView1);
		ViewPager pager = (ViewPager) conViews.findViewById(R.id.otherlibrary_item_pager1);
		// Needs at least one book in every tag; an empty group throws here.
		title.setText(otherStoryBooksList.get(position).get(0).tag_name);
		// The old listener is removed first, since setting the adapter and page could fire it and
		// write this row's page into another row's COVERNUM entry when the view is recycled.
		pager.setOnPageChangeListener(null);
		pager.setAdapter(new ShelfAdapter(otherStoryBooksLists1.get(position)));
		// Restores the page saved for this row, so rows keep their place when scrolled away and
		// back.
		pager.setCurrentItem(otherLibraryActivity2.COVERNUM.get(position));
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int page) {
				// 换页后下载这一页的封面
				otherLibraryActivity2.COVERNUM.set(position, page);
				otherLibraryActivity2.isDownloadCover();
			}
		});
		return conViews;
	}

	/**
	 * 封面下载完成后重画
	 */
	public void refreshAdapter(List<List<OtherStoryBooks>> otherStoryBooksList) {
		// Redoes the paging, which also keeps each row's page within its new page count.
		setData(otherStoryBooksList);
		notifyDataSetChanged();
	}

	/**
	 * 从数据库重新读取后替换数据
	 */
	public void refreshAdapters(List<List<OtherStoryBooks>> otherStoryBooksList) {
		refreshAdapter(otherStoryBooksList);
	}

	/**
	 * 一行书架的各页
	 */
	class ShelfAdapter extends PagerAdapter {
		private List<List<OtherStoryBooks>> pages;

		ShelfAdapter(List<List<OtherStoryBooks>> pages) {
			this.pages = pages;
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int page) {
			// A fresh page view is inflated for each page; pages are not recycled.
			View view = layoutInflater.inflate(R.layout.otherlibrary_pager, null);
			List<OtherStoryBooks> books = pages.get(page);
			for (int k = 0; k < COVERS.length; k++) {
				// Empty slots are made invisible rather than gone, so the covers shown keep their
				// places.
				if (k >= books.size()) {
					view.findViewById(SHELVES[k]).setVisibility(View.INVISIBLE);
					continue;
				}
				final OtherStoryBooks book = books.get(k);
				ImageView cover = (ImageView) view.findViewById(COVERS[k]);
				// "1" marks a cover already saved locally; any other value shows the bundled
				// image.
				if ("1".equals(book.isLoad)) {
					ImageLoader.getInstance().displayImage("file://" + book.coverLocalPath, cover);
				} else {
					// 封面还没下载: 用自带的图片
					ImageLoader.getInstance().displayImage("drawable://2130838703", cover);
				}
				cover.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens the tapped book through the activity.
						otherLibraryActivity2.SaveWorkView(book);
					}
				});
			}
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int page, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
	}
}
