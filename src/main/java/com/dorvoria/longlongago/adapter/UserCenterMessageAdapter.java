/*
 * Renders a list of message entries as image-only rows for UserCenterActivity. Tapping a row's
 * image stores its position in the static mpo, redraws the list through refreshAdapter with the
 * same data, then asks the activity to showMessagePage for that position. The strings in the list
 * are only counted and returned by getItem; getView binds none of their text.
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

import java.util.ArrayList;
import java.util.List;

public class UserCenterMessageAdapter extends BaseAdapter {

	private List<String> userCenterMessage = new ArrayList<String>();
	private LayoutInflater layoutInflater;
	UserCenterActivity userCenterActivity;
	private boolean isPress = false;
	private Context context;
	/**
	 * Static and starting at 0, so the chosen position is shared by every instance and keeps its
	 * value when a new adapter is built.
	 */
	public static int mpo = 0;

	public UserCenterMessageAdapter(UserCenterActivity act, Context context,
			List<String> userCenterMessage) {

		this.userCenterMessage = userCenterMessage;
		this.layoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.userCenterActivity = act;
	}

	@Override
	public int getCount() {
		return userCenterMessage.size();
	}

	@Override
	public Object getItem(int position) {
		return userCenterMessage.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Overwritten on each getView call, so it holds only the most recently returned row.
	 */
	public View conViews;

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View conView, ViewGroup arg2) {
		conViews = conView;
		MainHolder holder;
		// A fresh row caches its ImageView in a MainHolder kept as the tag, so recycled rows skip
		// findViewById.
		if (conViews == null) {
			conViews = layoutInflater.inflate(R.layout.usercenter_message_item,
					null);
			holder = new MainHolder();
			
			holder.usercenter_message_item_imageView = (ImageView) conViews.findViewById(R.id.usercenter_message_item_imageView);
			
			conViews.setTag(holder);
		} else {
			holder = (MainHolder) conViews.getTag();
		}
		
		// The listener is replaced on every bind so a recycled row's image reports its new
		// position, not the one it was first made for.
		holder.usercenter_message_item_imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mpo = position;
				// Passing the same list back only triggers notifyDataSetChanged, redrawing rows
				// after mpo changes and before the activity switches page.
				refreshAdapter(userCenterMessage);
				userCenterActivity.showMessagePage(position);
			}
		});

		return conViews;
	}

	

	class MainHolder {
		public ImageView usercenter_message_item_imageView;
	}

	public void refreshAdapter(List<String> userCenterMessage) {
		this.userCenterMessage = userCenterMessage;
		notifyDataSetChanged();
	}

}
