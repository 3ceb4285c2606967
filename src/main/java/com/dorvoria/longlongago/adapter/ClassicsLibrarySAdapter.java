/*
 * Shows a shelf of OtherStoryBooks covers, loaded from each book's local file through the
 * ClassicsActivity imageLoader. The activity's dubberClick flag controls both whether the per-book
 * button is shown and what a cover tap does. A tap either starts the user's audio for that book or
 * opens its saved work view. Rows are recycled through a tagged MainHolder, and each returned row
 * is also appended to conViewList.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.ClassicsActivity;
import com.dorvoria.longlongago.entity.OtherStoryBooks;
import com.dorvoria.longlongago.server.CoverService;

import java.util.ArrayList;
import java.util.List;

public class ClassicsLibrarySAdapter extends BaseAdapter {
	private List<OtherStoryBooks> myLibraryList = new ArrayList<OtherStoryBooks>();
	private LayoutInflater layoutInflater;
	private Context context;
	CoverService coverService;
	ClassicsActivity classicsActivity;
	/**
	 * Grows on every getView call. A recycled row is appended again each time it is rebound, so
	 * the size counts binds rather than books.
	 */
	public List<View> conViewList;
	/**
	 * The row most recently returned by getView.
	 */
	public View conViews;

	public ClassicsLibrarySAdapter(ClassicsActivity activity, Context context, List<OtherStoryBooks> myLibraryList) {
		this.myLibraryList = myLibraryList;
		layoutInflater = LayoutInflater.from(context);
		this.context = context;
		coverService = new CoverService(context);
		classicsActivity = activity;
		conViewList = new ArrayList<View>();
	}

	@Override
	public int getCount() {
		return myLibraryList.size();
	}

	@Override
	public Object getItem(int position) {
		return myLibraryList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View conView, ViewGroup parent) {
		MainHolder holder;

		// conView comes from the list's recycler. The field is reused as the working variable, so
		// after the call it holds the row just bound.
		conViews = conView;

		if (conViews == null) {
			conViews = layoutInflater.inflate(R.layout.colibrary_main_item, null);
			holder = new MainHolder();
			holder.mylibrary_main_item_imageView1 = (ImageView) conViews.findViewById(R.id.library_main_item_imageView1);
			holder.mylibrary_main_item_imageView2 = (ImageView) conViews.findViewById(R.id.library_main_item_imageView2);
			holder.mylibrary_main_item_imageView3 = (ImageView) conViews.findViewById(R.id.library_main_item_imageView3);
			holder.mylibrary_main_item_imageView4 = (Button) conViews.findViewById(R.id.library_main_item_imageView4);
			holder.library_main_item_relativelayout = (RelativeLayout) conViews.findViewById(R.id.library_main_item_relativelayout);
			conViews.setTag(holder);
		} else {
			holder = (MainHolder) conViews.getTag();
		}
		// A file URI built from the book's local cover path. The fourth argument is the activity's
		// listener, which is notified as the image loads.
		String imageuri="file://"+myLibraryList.get(position).coverLocalPath;
		classicsActivity.imageLoader.displayImage(imageuri, holder.mylibrary_main_item_imageView2,classicsActivity.options,classicsActivity.animateFirstListener);

		if (position % 3 == 0) {
			holder.mylibrary_main_item_imageView3.setBackgroundResource(R.drawable.bg_library_bookrack_left);
		} else if (position % 3 == 1) {
			holder.mylibrary_main_item_imageView3.setBackgroundResource(R.drawable.bg_library_bookrack_middle);
		} else {
			holder.mylibrary_main_item_imageView3.setBackgroundResource(R.drawable.bg_library_bookrack_right);
		}
		// dubberClick is read on every bind, so a change to the flag shows only after the rows are
		// redrawn, for example through refreshAdapter.
		if (classicsActivity.dubberClick) {
			holder.mylibrary_main_item_imageView4.setVisibility(View.VISIBLE);
		} else {
			holder.mylibrary_main_item_imageView4.setVisibility(View.GONE);
		}
		// The flag is checked again at tap time, so the action follows its current value even if
		// the row was drawn under the other value.
		holder.mylibrary_main_item_imageView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (classicsActivity.dubberClick) {
					classicsActivity.startUserAudio(myLibraryList.get(position));
				} else {
					classicsActivity.SaveWorkView(myLibraryList.get(position));
				}
			}
		});
		holder.mylibrary_main_item_imageView4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				classicsActivity.startUserAudio(myLibraryList.get(position));
			}
		});
		conViewList.add(conViews);
		return conViews;
	}

	/**
	 * Swaps in the caller's list reference and redraws. conViewList is not cleared.
	 */
	public void refreshAdapter(List<OtherStoryBooks> otherStoryBooks) {
		myLibraryList = otherStoryBooks;

		notifyDataSetChanged();
	}

	class MainHolder {
		public RelativeLayout library_main_item_relativelayout;
		public ImageView mylibrary_main_item_imageView1;
		public ImageView mylibrary_main_item_imageView2;
		public ImageView mylibrary_main_item_imageView3;
		public Button mylibrary_main_item_imageView4;
	}
}
