/*
 * Renders MyLibraryActivity's bookshelf of SaveOneBookStory items. Each row gets a local cover
 * loaded by the activity's image loader, a left or right shelf background, three action buttons
 * and a batch-delete toggle. The activity's isManager flag switches the row between two modes. In
 * manager mode the buttons are disabled, cover clicks do nothing, and the toggle flips the item's
 * isChoose between "1" and "0", tells the activity, then rebinds. In normal mode the buttons open
 * the edit page, SaveMyStoryActivity and the order page, and a cover click opens the book. The
 * listeners capture the position and look up the list only when clicked.
 */
package com.dorvoria.longlongago.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.MyLibraryActivity;
import com.dorvoria.longlongago.activity.SaveMyStoryActivity;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.server.CoverService;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class MyLibraryAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	private Context context;
	MyLibraryActivity myLibraryActivity;
	CoverService coverService;
	private List<SaveOneBookStory> myLibraryList = new ArrayList<SaveOneBookStory>();
	String userId;
	/**
	 * act must be a MyLibraryActivity or the cast throws. The list is held by reference, so
	 * isChoose changes alter the caller's items.
	 */
	public MyLibraryAdapter(Activity act, Context con, List<SaveOneBookStory> librarywLists,String userId) {
		this.myLibraryList = librarywLists;
		layoutInflater = LayoutInflater.from(con);
		context = con;
		coverService = new CoverService(con);
		myLibraryActivity = ((MyLibraryActivity) act);
		this.userId=userId;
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

	/**
	 * Holds the view from the most recent getView call.
	 */
	public View conViews;

	@Override
	public View getView(final int position, View conView, ViewGroup parent) {
		MainHolder holder;
		conViews = conView;
		if (conViews == null) {
			conViews = layoutInflater.inflate(R.layout.mylibrary_main_item,null);
			holder = new MainHolder();

			holder.mylibrary_main_item_imageView1 = (ImageView) conViews.findViewById(R.id.mylibrary_main_item_imageView1);
			holder.mylibrary_main_item_imageView2 = (ImageView) conViews.findViewById(R.id.mylibrary_main_item_imageView2);
			holder.mylibrary_main_item_imageView3 = (ImageView) conViews.findViewById(R.id.mylibrary_main_item_imageView3);
			holder.mylibrary_main_item_imageView4 = (ImageView) conViews.findViewById(R.id.mylibrary_main_item_imageView4);
			holder.mylibrary_main_item_imageView5 = (ImageView) conViews.findViewById(R.id.mylibrary_main_item_imageView5);
			holder.mylibrary_main_item_imageView6 = (ImageView) conViews.findViewById(R.id.mylibrary_main_item_imageView6);
			holder.mylibrary_main_item_Button1 = (Button) conViews.findViewById(R.id.mylibrary_main_item_Button1);
			holder.mylibrary_main_item_Button2 = (Button) conViews.findViewById(R.id.mylibrary_main_item_Button2);
			holder.mylibrary_main_item_Button3 = (Button) conViews.findViewById(R.id.mylibrary_main_item_Button3);
			holder.mylibrary_main_item_relativelayout = (RelativeLayout) conViews.findViewById(R.id.mylibrary_main_item_relativelayout);

			conViews.setTag(holder);
		} else {
			holder = (MainHolder) conViews.getTag();
		}

		String url = null;
		if (myLibraryList.get(position).coverId != null) {
			url = "file://" + myLibraryList.get(position).coverId;
		}
		// 加载本地封面图
		myLibraryActivity.imageLoader.displayImage(url, holder.mylibrary_main_item_imageView2, myLibraryActivity.options, new SimpleImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {

					}
					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						// Load failures of every type take no action here.
						switch (failReason.getType()) {
						default:
							return;
						}
					}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

					}
				});

		holder.mylibrary_main_item_imageView2.setTag(position);
		holder.mylibrary_main_item_imageView4.setTag(position);
		// The shelf background alternates by position: 0 gets the left background and 1 gets the
		// right.
		if (position % 2 == 0) {
			holder.mylibrary_main_item_imageView3.setBackgroundResource(R.drawable.bg_library_mybookrack_left);
		} else {
			holder.mylibrary_main_item_imageView3.setBackgroundResource(R.drawable.bg_library_mybookrack_right);
		}


		holder.mylibrary_main_item_Button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				myLibraryActivity.showEditPage(myLibraryList.get(position));
			}
		});
		holder.mylibrary_main_item_Button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,
						SaveMyStoryActivity.class);
				intent.putExtra("oneBookId",
						myLibraryList.get(position).oneBookId);
				// This flag lets startActivity work when the stored context is not an Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});

		holder.mylibrary_main_item_Button3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						myLibraryActivity.ShowOrderPage(myLibraryList.get(position).oneBookId);
					}
				});

		// The row's state is reset on every bind, so a recycled view takes on the current mode.
		if (myLibraryActivity.isManager) {
			holder.mylibrary_main_item_imageView6.setVisibility(View.VISIBLE);
			// Both branches hide imageView4, and only the toggle drawable differs between selected
			// and unselected.
			if (myLibraryList.get(position).isChoose != null && "1".equals(myLibraryList.get(position).isChoose)) {
				holder.mylibrary_main_item_imageView6.setBackgroundResource(R.drawable.ic_storybook_batch_delete_selected);
				holder.mylibrary_main_item_imageView4.setVisibility(View.GONE);
			} else {
				holder.mylibrary_main_item_imageView6.setBackgroundResource(R.drawable.ic_storybook_batch_delete_normal);
				holder.mylibrary_main_item_imageView4.setVisibility(View.GONE);
			}
			holder.mylibrary_main_item_Button1.setEnabled(false);
			holder.mylibrary_main_item_Button2.setEnabled(false);
			holder.mylibrary_main_item_Button3.setEnabled(false);

			// 管理模式下点击封面不做处理
			holder.mylibrary_main_item_imageView2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		} else {
			// In normal mode the selection toggle is hidden and the cover opens the book.
			holder.mylibrary_main_item_imageView4.setVisibility(View.GONE);
			holder.mylibrary_main_item_imageView6.setVisibility(View.GONE);
			holder.mylibrary_main_item_Button1.setEnabled(true);
			holder.mylibrary_main_item_Button2.setEnabled(true);
			holder.mylibrary_main_item_Button3.setEnabled(true);
			holder.mylibrary_main_item_imageView2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					myLibraryActivity.intoLibrarys(myLibraryList.get(position));
				}
			});
		}

		// Both branches hide imageView5, whatever the upload and download flags are.
		if ( "0".equals(myLibraryList.get(position).isUpload) && "0".equals(myLibraryList.get(position).isDownLoad)) {
			holder.mylibrary_main_item_imageView5.setVisibility(View.GONE);
		}else{
			holder.mylibrary_main_item_imageView5.setVisibility(View.GONE);
		}

		// The listener is attached in both modes, but imageView6 is visible only in manager mode.
		// "1" becomes "0", and any other value, null included, becomes "1". The activity is
		// updated before the rows rebind from the same list.
		holder.mylibrary_main_item_imageView6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if ("1".equals(myLibraryList.get(position).isChoose)) {
							myLibraryList.get(position).isChoose = "0";
						} else {
							myLibraryList.get(position).isChoose = "1";
						}
						myLibraryActivity.changeDeleteStatus();
						refreshAdapter(myLibraryList);
					}
				});
		
		return conViews;
	}

	class MainHolder {
		public ImageView mylibrary_main_item_imageView1, mylibrary_main_item_imageView2,mylibrary_main_item_imageView3, mylibrary_main_item_imageView4,mylibrary_main_item_imageView5, mylibrary_main_item_imageView6;
		public Button mylibrary_main_item_Button1,mylibrary_main_item_Button2, mylibrary_main_item_Button3;
		public  RelativeLayout mylibrary_main_item_relativelayout;
	}

	/**
	 * Stores the list by reference and triggers a rebind. The toggle above passes the adapter's
	 * own list.
	 */
	public void refreshAdapter(List<SaveOneBookStory> newList) {
		myLibraryList = newList;
		this.notifyDataSetChanged();
	}
}
