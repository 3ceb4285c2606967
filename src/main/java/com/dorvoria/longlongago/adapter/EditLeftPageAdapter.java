/*
 * Binds the page list on the left of the edit screen, with one row per entry, labeled from its
 * index rather than its content. The static mpo marks the selected row, which is drawn with the
 * activated background and white text. A tap asks EditPageActivity to SavePageIsOk, moves the
 * selection and calls setPage. A long press reveals that row's delete icon, and tapping the icon
 * calls deletePage and clears the static isDelete flag.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.EditPageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑界面左侧page适配器
 */
@SuppressLint("NewApi")
public class EditLeftPageAdapter extends BaseAdapter {
	/**
	 * Static and shared by all instances. The constructor sets it to the last index, so a 3-page
	 * list starts with row 2 selected, and an empty list starts at -1 so that no row matches.
	 */
	public static int mpo = 0;
	public static boolean isDelete = false;
	private List<String> editPageList = new ArrayList<String>();
	private LayoutInflater layoutInflater;
	private Context context;
	public View conViews;

	private EditPageActivity activity;

	public EditLeftPageAdapter(Context context, List<String> editPageList) {
		this.editPageList = editPageList;
		layoutInflater = LayoutInflater.from(context);
		// The context must be an EditPageActivity, or this cast throws ClassCastException.
		activity = (EditPageActivity) context;
		this.context = context;
		mpo = editPageList.size() - 1;
	}

	@Override
	public int getCount() {
		return editPageList.size();
	}

	@Override
	public Object getItem(int position) {
		return editPageList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MainHolder mainHolder;
		conViews = convertView;
		if (conViews == null) {
			conViews = layoutInflater.inflate(R.layout.edit_center_left_item,
					null);
			mainHolder = new MainHolder();
			mainHolder.edit_center_left_relativelayout = (RelativeLayout) conViews
					.findViewById(R.id.edit_center_left_relativelayout);
			mainHolder.edit_center_left_pagebutton = (TextView) conViews
					.findViewById(R.id.edit_center_left_pagebutton);
			mainHolder.edit_center_left_delete = (ImageView) conViews
					.findViewById(R.id.edit_center_left_delete);
			conViews.setTag(mainHolder);
		} else {
			mainHolder = (MainHolder) conViews.getTag();
		}

		// isDelete shows the delete icon on every row at once, while a long press shows it on one
		// row only until the next redraw resets it.
		if (isDelete) {
			mainHolder.edit_center_left_delete.setVisibility(View.VISIBLE);
		} else {
			mainHolder.edit_center_left_delete.setVisibility(View.GONE);
		}

		if (mpo == position) {
			mainHolder.edit_center_left_relativelayout
					.setBackgroundResource(R.drawable.edit_center_left_page_activated);
			mainHolder.edit_center_left_pagebutton.setTextColor(context
					.getResources().getColor(R.color.white));
		} else {
			mainHolder.edit_center_left_relativelayout
					.setBackgroundResource(R.drawable.edit_center_left_page_normal);
			mainHolder.edit_center_left_pagebutton.setTextColor(context
					.getResources().getColor(R.color.pagegray));
		}

		mainHolder.edit_center_left_relativelayout
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// SavePageIsOk runs while mpo still holds the old selection; setPage runs
						// only after mpo and the redraw have moved to the tapped row.
						activity.SavePageIsOk();
						mpo = position;
						refreshAdapter(editPageList);
						activity.setPage();
					}
				});

		mainHolder.edit_center_left_relativelayout
				.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						mainHolder.edit_center_left_delete
								.setVisibility(View.VISIBLE);
						return true;
					}
				});

		mainHolder.edit_center_left_delete
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The size check skips deletePage on an empty list. Either way isDelete is
						// cleared and the list is redrawn, which hides all delete icons.
						if (editPageList.size()>0) {
							activity.deletePage(position);
						}
						isDelete = false;
						refreshAdapter(editPageList);
					}
				});

		// The label is position + 1, so row index 2 reads 第 3 页.
		mainHolder.edit_center_left_pagebutton.setText("第 " + (position + 1) + " 页");

		return conViews;
	}

	class MainHolder {
		public RelativeLayout edit_center_left_relativelayout;
		public TextView edit_center_left_pagebutton;
		public ImageView edit_center_left_delete;
	}

	public void refreshAdapter(List<String> editPageList) {
		this.editPageList = editPageList;
		notifyDataSetChanged();
	}
}
