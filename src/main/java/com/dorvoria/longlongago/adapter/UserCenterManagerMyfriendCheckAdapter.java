/*
 * Shows a friend's stories as a list of dated sections, each holding a two-column grid of covers.
 * For every row, getView sets the storyTime heading and builds a new
 * UserCenterManagerMyfriendCheckItemAdapter over that story's otherStoryBooks, installing it on
 * the row's NoScrollGridView. setListViewHeightBasedOnChildren sizes such a grid from its
 * adapter's item count. refreshAdapter swaps the story list and redraws.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.UserCenterActivity;
import com.dorvoria.longlongago.entity.OtherStory;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class UserCenterManagerMyfriendCheckAdapter extends BaseAdapter {

	private List<OtherStory> otherStories = new ArrayList<OtherStory>();
	private LayoutInflater layoutInflater;
	UserCenterActivity userCenterActivity;
	Context context;

	/**
	 * Static, so one value is shared by every instance of this adapter.
	 */
	public static int mpo = -1;

	public UserCenterManagerMyfriendCheckAdapter(UserCenterActivity act,
			Context context, List<OtherStory> otherStories) {

		this.otherStories = otherStories;
		this.layoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.userCenterActivity = act;
	}

	@Override
	public int getCount() {
		return otherStories.size();
	}

	@Override
	public Object getItem(int position) {
		return otherStories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Overwritten by every getView call, so after a layout pass it holds the last row returned,
	 * not any particular position.
	 */
	public View conViews;
	/**
	 * Likewise holds only the item adapter created by the most recent getView call.
	 */
	UserCenterManagerMyfriendCheckItemAdapter centerManagerMyfriendCheckItemAdapter;

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View conView, ViewGroup arg2) {
		conViews = conView;
		MainHolder holder;
		if (conViews == null) {
			conViews = layoutInflater.inflate(
					R.layout.usercenter_usermanager_checkwork_item, null);
			holder = new MainHolder();

			holder.usercenter_usermanager_checkwork_item_textView_title = (TextView) conViews
					.findViewById(R.id.usercenter_usermanager_checkwork_item_textView_title);
			holder.usercenter_usermanager_checkwork_item_gridView = (NoScrollGridView) conViews
					.findViewById(R.id.usercenter_usermanager_checkwork_item_gridView);

			conViews.setTag(holder);
		} else {
			holder = (MainHolder) conViews.getTag();
		}

		holder.usercenter_usermanager_checkwork_item_textView_title.setText(otherStories.get(position).storyTime);
		// A fresh item adapter is built on every bind, recycled or not, so the grid always shows
		// the books of the story now at this position.
		centerManagerMyfriendCheckItemAdapter = new UserCenterManagerMyfriendCheckItemAdapter(userCenterActivity, context, otherStories.get(position).otherStoryBooks);
		holder.usercenter_usermanager_checkwork_item_gridView.setAdapter(centerManagerMyfriendCheckItemAdapter);

		return conViews;
	}

	/**
	 * Rows are the item count divided by 2, rounded up, and the height is 160 px per row plus 45
	 * px between rows; 5 books give 3 rows and 480 + 90 = 570. The result goes into the given
	 * grid's params and is then copied to the holder's grid. That grid must sit in a LinearLayout,
	 * or the cast throws and the error is reported.
	 */
	public void setListViewHeightBasedOnChildren(GridView listView,
			MainHolder holder) {
		try {

			UserCenterManagerMyfriendCheckItemAdapter listAdapter = (UserCenterManagerMyfriendCheckItemAdapter) listView
					.getAdapter();
			if (listAdapter != null) {

				int totalHeight = 0;
				int gridHeight = 0;
				int num = 0;
				// two items per row
				if (listAdapter.getCount() % 2 == 0) {
					num = listAdapter.getCount() / 2;
				} else {
					num = listAdapter.getCount() / 2 + 1;
				}
				gridHeight = 160;
				// Adds gridHeight once per row, so totalHeight ends as num * 160.
				for (int i = 0; i < num; i++) {
					totalHeight += gridHeight;
				}

				ViewGroup.LayoutParams params = listView.getLayoutParams();
				params.height = totalHeight + 45 * (num - 1);

				LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.usercenter_usermanager_checkwork_item_gridView.getLayoutParams(); // 取控件gridView当前的布局参数 

				linearParams.height = params.height;

				holder.usercenter_usermanager_checkwork_item_gridView.setLayoutParams(linearParams);

			} 
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}
	}

	class MainHolder {
		public TextView usercenter_usermanager_checkwork_item_textView_title;
		public NoScrollGridView usercenter_usermanager_checkwork_item_gridView;
	}

	public void refreshAdapter(List<OtherStory> otherStories) {
		this.otherStories = otherStories;
		notifyDataSetChanged();
	}

}
