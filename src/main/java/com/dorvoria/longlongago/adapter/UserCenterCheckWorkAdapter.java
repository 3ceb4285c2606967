/*
 * Shows class works grouped by story time: each list row has a title and a grid of covers, and
 * each grid gets its own BookAdapter over that story's books. A cover tap sends the book to the
 * activity's checkFriendsStory. refreshAdapter swaps in a new list and redraws.
 */
package com.dorvoria.longlongago.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.UserCenterCheckWorkActivity;
import com.dorvoria.longlongago.entity.OtherStory;
import com.dorvoria.longlongago.entity.OtherStoryBook;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 班级作品: 每行一个故事时间标题, 下面是该时间的作品封面; 点击封面打开作品
 */
public class UserCenterCheckWorkAdapter extends BaseAdapter {

	private List<OtherStory> otherStories;
	private LayoutInflater layoutInflater;
	UserCenterCheckWorkActivity userCenterCheckWorkActivity;

	public UserCenterCheckWorkAdapter(UserCenterCheckWorkActivity act, Context context, List<OtherStory> otherStories) {
		this.otherStories = otherStories;
		this.layoutInflater = LayoutInflater.from(context);
		this.userCenterCheckWorkActivity = act;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused; only the title and the grid's adapter are replaced.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.usercentercheckwork_item, null);
		}
		TextView title = (TextView) convertView.findViewById(R.id.usercentercheckwork_item_textView_title);
		GridView gridView = (GridView) convertView.findViewById(R.id.usercentercheckwork_item_gridView);
		title.setText(otherStories.get(position).storyTime);
		// A new grid adapter is made on every call, so the grid always shows this row's books even
		// on a recycled row.
		gridView.setAdapter(new BookAdapter(otherStories.get(position).otherStoryBooks));
		return convertView;
	}

	/**
	 * The new list replaces the old one; the rows are rebuilt from it.
	 */
	public void refreshAdapter(List<OtherStory> otherStories) {
		this.otherStories = otherStories;
		notifyDataSetChanged();
	}

	/**
	 * 一个故事时间下的作品封面
	 */
	class BookAdapter extends BaseAdapter {
		private List<OtherStoryBook> otherStoryBooks;

		BookAdapter(List<OtherStoryBook> otherStoryBooks) {
			this.otherStoryBooks = otherStoryBooks;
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

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.usercentercheckwork_item_item, null);
			}
			ImageView cover = (ImageView) convertView.findViewById(R.id.usercentercheckwork_item_item_imageView2);
			String photoPath;
			// "1" marks a downloaded cover; any other value shows the bundled image.
			if ("1".equals(otherStoryBooks.get(position).isLoad)) {
				photoPath = "file://" + otherStoryBooks.get(position).coverLocalPath;
			} else {
				// 封面还没下载: 用自带的图片
				photoPath = "drawable://2130838703";
			}
			ImageLoader.getInstance().displayImage(photoPath, cover);
			cover.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// position is captured when the cell is built, so each cell opens the book it
					// shows.
					userCenterCheckWorkActivity.checkFriendsStory(otherStoryBooks.get(position));
				}
			});
			return convertView;
		}
	}
}
