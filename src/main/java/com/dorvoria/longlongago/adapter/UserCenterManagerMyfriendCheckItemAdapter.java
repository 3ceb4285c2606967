/*
 * Fills one story's grid with cover images for UserCenterActivity, one ImageView per
 * OtherStoryBook. Each bind builds an image URI from the book's isLoad flag and hands it to the
 * activity's imageLoader together with the activity's options2 and animateFirstListener. Loading
 * setup therefore lives in the activity. Tapping a cover passes that book to checkFriendsStory.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.UserCenterActivity;
import com.dorvoria.longlongago.entity.OtherStoryBook;
import com.dorvoria.longlongago.util.CrashTyCatch;

import java.util.ArrayList;
import java.util.List;

public class UserCenterManagerMyfriendCheckItemAdapter extends BaseAdapter {

	private List<OtherStoryBook> otherStoryBooks = new ArrayList<OtherStoryBook>();
	private LayoutInflater layoutInflater;
	UserCenterActivity userCenterActivity;
	Context context;

	/**
	 * Static, so one value is shared by every instance of this adapter.
	 */
	public static int mpo = -1;

	public UserCenterManagerMyfriendCheckItemAdapter(UserCenterActivity act,
			Context context, List<OtherStoryBook> otherStoryBooks) {

		this.context = context;
		this.otherStoryBooks = otherStoryBooks;
		this.layoutInflater = LayoutInflater.from(context);
		this.userCenterActivity = act;
	}

	@Override
	public int getCount() {
		return otherStoryBooks.size();
	}

	@Override
	public Object getItem(int position) {
		return otherStoryBooks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View conView, ViewGroup arg2) {
		View convertView = conView;
		MainHolder holder;
		// A fresh row caches its single ImageView in a MainHolder kept as the tag; recycled rows
		// read it back.
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.usercenter_usermanager_checkwork_item_item, null);
			holder = new MainHolder();

			holder.usercenter_usermanager_checkwork_item_item_imageView2 = (ImageView) convertView
					.findViewById(R.id.usercenter_usermanager_checkwork_item_item_imageView2);

			convertView.setTag(holder);
		} else {
			holder = (MainHolder) convertView.getTag();
		}

		try {
			String photoPath;
			if ("1".equals(otherStoryBooks.get(position).isLoad)) {
				photoPath = "file://" +otherStoryBooks.get(position).coverLocalPath;
			} else {
				// cover not downloaded yet: use a bundled drawable
				photoPath = "drawable://2130838703";
			}
			// displayImage runs on every bind, so a recycled ImageView is always pointed at the
			// current book's URI.
			userCenterActivity.imageLoader.displayImage(photoPath, holder.usercenter_usermanager_checkwork_item_item_imageView2,
					userCenterActivity.options2,
					userCenterActivity.animateFirstListener);
			holder.usercenter_usermanager_checkwork_item_item_imageView2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// The book is looked up when the click happens, so it comes from the list
					// current at that moment, which refreshAdapter may have replaced since the
					// bind.
					userCenterActivity.checkFriendsStory(otherStoryBooks.get(position));
				}
			});
		} catch (Exception e) {
			// Failures while binding are reported through CrashTyCatch.sendCrashToWeb and the row
			// is still returned.
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}

		return convertView;
	}

	

	class MainHolder {
		public ImageView usercenter_usermanager_checkwork_item_item_imageView2;
		
	}

	public void refreshAdapter(List<OtherStoryBook> otherStoryBooks) {
		this.otherStoryBooks = otherStoryBooks;
		notifyDataSetChanged();
	}

}
