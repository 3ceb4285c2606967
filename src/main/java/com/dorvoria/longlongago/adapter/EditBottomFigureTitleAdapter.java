/*
 * Binds the row of figure group titles on the edit screen's bottom bar as buttons labeled with
 * group_f_name. The button whose index equals the static mpo is drawn selected, with
 * backgroundwrite text on a backgroundblue background, and every other button is drawn the reverse
 * way. Nothing here changes mpo, so to move the selection a caller sets mpo and then calls
 * refreshAdapter or otherwise redraws.
 */
package com.dorvoria.longlongago.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.entity.MagicResourcesImgsType;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑界面底部矢量图片标题适配器
 */
public class EditBottomFigureTitleAdapter extends BaseAdapter {
	/**
	 * Static and shared by all instances. It starts at 0, so the first title is selected until mpo
	 * is changed.
	 */
	public static int mpo = 0;
	private List<MagicResourcesImgsType> editBottomFGList = new ArrayList<MagicResourcesImgsType>();
	private LayoutInflater layoutInflater;
	private Context context;
	public View conViews;

	public EditBottomFigureTitleAdapter(Context context,
			List<MagicResourcesImgsType> editBottomFGList) {
		this.editBottomFGList = editBottomFGList;
		layoutInflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return editBottomFGList.size();
	}

	@Override
	public Object getItem(int position) {
		return editBottomFGList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Suppresses the warning for Resources.getColor(int), which is deprecated on newer API levels.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MainHolder mainHolder;
		conViews = convertView;
		if (conViews == null) {
			conViews = layoutInflater.inflate(
					R.layout.edit_bottom_figure_photo_title, null);
			mainHolder = new MainHolder();
			mainHolder.edit_bottom_figure_title_button1 = (Button) conViews
					.findViewById(R.id.edit_bottom_figure_title_button1);
			conViews.setTag(mainHolder);
		} else {
			mainHolder = (MainHolder) conViews.getTag();
		}

		mainHolder.edit_bottom_figure_title_button1
				.setText(editBottomFGList.get(position).group_f_name);

		// Both branches set the text color and the background color, so a recycled button never
		// keeps the highlight of the row it showed before.
		if (mpo == position) {
			mainHolder.edit_bottom_figure_title_button1.setTextColor(context
					.getResources().getColor(R.color.backgroundwrite));
			mainHolder.edit_bottom_figure_title_button1.setBackgroundColor(context
					.getResources().getColor(R.color.backgroundblue));
		} else {
			mainHolder.edit_bottom_figure_title_button1.setTextColor(context
					.getResources().getColor(R.color.backgroundblue));
			mainHolder.edit_bottom_figure_title_button1.setBackgroundColor(context
					.getResources().getColor(R.color.backgroundwrite));
		}

		return conViews;
	}

	class MainHolder {
		public Button edit_bottom_figure_title_button1;
	}

	public void refreshAdapter(List<MagicResourcesImgsType> editBottomFGList) {
		this.editBottomFGList = editBottomFGList;
		notifyDataSetChanged();
	}
}
