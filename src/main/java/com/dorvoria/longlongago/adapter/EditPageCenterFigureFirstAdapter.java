/*
 * Feeds a grid of figure thumbnails, one cell per Backgrounds entry, showing the entry's image and
 * a lock overlay for items that still need payment. Cells are recycled through a cached
 * MainHolder. Any exception thrown while binding is reported through CrashTyCatch and printed, and
 * the cell is still returned. refreshAdapter swaps in a new list and redraws.
 */
package com.dorvoria.longlongago.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.EditPageActivity;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EditPageCenterFigureFirstAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater layoutInflater;
	private List<Backgrounds> editBottomFGList = new ArrayList<Backgrounds>();
	EditPageActivity editPageActivity;
	/**
	 * Holds the view most recently returned by getView, not a view for any particular row.
	 */
	public View conViews;

	public EditPageCenterFigureFirstAdapter(EditPageActivity editPageActivity, Context context, List<Backgrounds> editBottomFGList) {

		this.editBottomFGList = editBottomFGList;
		this.layoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.editPageActivity = editPageActivity;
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		conViews = convertView;
		MainHolder mainHolder = null;
		if (conViews == null) {
			conViews = layoutInflater.inflate(R.layout.edit_center_figure_first_photo, null);
			mainHolder = new MainHolder();

			mainHolder.edit_center_figure_photo_image1 = (ImageView) conViews.findViewById(R.id.edit_center_figure_first_photo_image1);
			mainHolder.edit_center_figure_first_photo_image3 = (ImageView) conViews.findViewById(R.id.edit_center_figure_first_photo_image3);
			conViews.setTag(mainHolder);
		} else {
			mainHolder = (MainHolder) conViews.getTag();
		}

		try {
			// Unlike the other grids this one reads img_path: "1" resolves it to a packaged
			// resource id, "0" parses it as a URI, and any other value keeps the recycled image.
			if ("1".equals(editBottomFGList.get(position).isLocalPhoto)) {
				mainHolder.edit_center_figure_photo_image1.setImageResource(StringUtils.
						getResourceByReflects(context, editBottomFGList.get(position).img_path));
			} else if ("0".equals(editBottomFGList.get(position).isLocalPhoto)) {
				mainHolder.edit_center_figure_photo_image1.setImageURI(Uri.parse(editBottomFGList.
						get(position).img_path));
			}
			// The overlay shows only when type_status is "2" and type_pay_status is "0"; for
			// example "2"/"1" hides it. It is set in both branches because a reused cell may still
			// carry the previous row's visibility.
			if ("2".equals(editBottomFGList.get(position).type_status) && "0".equals(editBottomFGList.get(position).type_pay_status)) {
				mainHolder.edit_center_figure_first_photo_image3.setVisibility(View.VISIBLE);
			} else {
				mainHolder.edit_center_figure_first_photo_image3.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}
		return conViews;
	}

	/**
	 * Stores the given list reference itself and redraws every visible cell.
	 */
	public void refreshAdapter(List<Backgrounds> newDataList) {
		editBottomFGList = newDataList;
		notifyDataSetChanged();
	}

	class MainHolder {

		public ImageView edit_center_figure_photo_image1;
		public ImageView edit_center_figure_first_photo_image3;

	}

}
