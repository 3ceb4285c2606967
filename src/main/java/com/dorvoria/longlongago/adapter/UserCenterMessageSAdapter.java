/*
 * Shows a list of drawable resource ids as rows, one image per row, inflating a single-image item
 * layout and reusing recycled rows through a holder kept in the view tag. The activity supplies
 * the list at construction and can swap it with refreshAdapter, which redraws the visible rows.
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

public class UserCenterMessageSAdapter extends BaseAdapter {
	/**
	 * Each element is a drawable resource id that getView passes to setImageResource; the
	 * constructor replaces this default with the caller's list.
	 */
	private List<Integer> userCenterMessage = new ArrayList<Integer>();
	private LayoutInflater layoutInflater;
	private Context context;
	private boolean isPress = false;

	public UserCenterMessageSAdapter(UserCenterActivity act, Context context,
			List<Integer> userCenterMessage) {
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

	public static int mpo = 0;
	public View conViews;
	UserCenterActivity userCenterActivity;

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View conView, ViewGroup parent) {
		MainHolder holder = null;
		conViews = conView;
		// Only a row that is not recycled is inflated and given a holder; a recycled row already
		// carries its holder as the tag.
		if (conViews == null) {
			conViews = layoutInflater.inflate(
					R.layout.usercenter_message_items, null);
			holder = new MainHolder();

			holder.usercenter_message_items_imageView = (ImageView) conViews
					.findViewById(R.id.usercenter_message_items_imageView);

			conViews.setTag(holder);
		} else
			holder = (MainHolder) conViews.getTag();
		holder.usercenter_message_items_imageView.setImageResource(
				userCenterMessage.get(position));

		return conViews;
	}

	/**
	 * Keeps the given list reference and notifies the view, so getCount and getView read the new
	 * list on the next redraw.
	 */
	public void refreshAdapter(List<Integer> userCenterMessage) {
		this.userCenterMessage = userCenterMessage;
		notifyDataSetChanged();
	}

	class MainHolder {
		public ImageView usercenter_message_items_imageView;
	}
}
