/*
 * Feeds the inner grid on each figure page, binding each Backgrounds entry to a recycled cell with
 * its image, a collect-state icon and, for the single highlighted position, either a collect panel
 * or a delete button. The highlighted position is the static mpo, shared by all instances, so
 * every page's grid highlights the same index. Whether the delete button can appear also depends
 * on the activity's type_figure_name. The delete button reports the row to the activity's
 * cancelCollectImg under the "role" kind, and any binding exception is reported through
 * CrashTyCatch and printed rather than thrown.
 */
package com.dorvoria.longlongago.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.EditPageActivity;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EditPageCenterFigureSecondAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater layoutInflater;
	private List<Backgrounds> editBottomFGList = new ArrayList<Backgrounds>();
	EditPageActivity editPageActivity;
	/**
	 * Points at the cell returned by the latest getView call.
	 */
	public View conViews;
	/**
	 * Shared by every instance because it is static, so each grid built by the pager uses the same
	 * index; -1 matches no row and hides all controls.
	 */
	public static int mpo = -1;

	public EditPageCenterFigureSecondAdapter(EditPageActivity editPageActivity, Context context, List<Backgrounds> editBottomFGList) {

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
			conViews = layoutInflater.inflate(R.layout.edit_center_figure_second_photo, null);
			mainHolder = new MainHolder();

			mainHolder.edit_center_figure_second_collect_relativeLayout = (RelativeLayout) conViews.findViewById(R.id.edit_center_figure_second_collect_relativeLayout);
			mainHolder.edit_center_figure_second_collect_imageView = (ImageView) conViews.findViewById(R.id.edit_center_figure_second_collect_imageView);
			mainHolder.edit_center_figure_second_collect_delete_imageView = (ImageView) conViews.findViewById(R.id.edit_center_figure_second_collect_delete_imageView);
			mainHolder.edit_center_figure_second_photo_image1 = (ImageView) conViews.findViewById(R.id.edit_center_figure_second_photo_image1);
			conViews.setTag(mainHolder);
		} else {
			mainHolder = (MainHolder) conViews.getTag();
		}

		try {
			// "1" looks up a packaged resource from backgroundSmallName, "0" shows it as a URI,
			// and any other value leaves the previous image.
			if ("1".equals(editBottomFGList.get(position).isLocalPhoto)) {
				mainHolder.edit_center_figure_second_photo_image1.setImageResource(StringUtils.
						getResourceByReflects(context, editBottomFGList.get(position).backgroundSmallName));
			} else if ("0".equals(editBottomFGList.get(position).isLocalPhoto)) {
				mainHolder.edit_center_figure_second_photo_image1.setImageURI(Uri.parse(editBottomFGList.
						get(position).backgroundSmallName));
			}

			// The icon is set in both branches so a reused cell never keeps another row's collect
			// state.
			if ("1".equals(editBottomFGList.get(position).isCollection)) {
				mainHolder.edit_center_figure_second_collect_imageView.setImageResource(R.drawable.ic_collect_selected);
			} else {
				mainHolder.edit_center_figure_second_collect_imageView.setImageResource(R.drawable.ic_collect_normal);
			}
			// Only the highlighted row shows a control: the delete button when the item is
			// collected and type_figure_name is "0", otherwise the collect panel; every other row
			// hides both.
			if (mpo == position) {
				if ("1".equals(editBottomFGList.get(position).isCollection) && "0".equals(editPageActivity.type_figure_name)) {
					mainHolder.edit_center_figure_second_collect_delete_imageView.setVisibility(View.VISIBLE);
					mainHolder.edit_center_figure_second_collect_relativeLayout.setVisibility(View.GONE);
				} else {
					mainHolder.edit_center_figure_second_collect_relativeLayout.setVisibility(View.VISIBLE);
					mainHolder.edit_center_figure_second_collect_delete_imageView.setVisibility(View.GONE);
				}
			} else {
				mainHolder.edit_center_figure_second_collect_delete_imageView.setVisibility(View.GONE);
				mainHolder.edit_center_figure_second_collect_relativeLayout.setVisibility(View.GONE);
			}

			// Rebound on each call so the captured position follows the row the cell now shows.
			mainHolder.edit_center_figure_second_collect_delete_imageView.setOnClickListener(new View.
					OnClickListener() {

				@Override
				public void onClick(View view) {
					editPageActivity.cancelCollectImg("role", position);
				}
			});

		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}

		return conViews;
	}

	/**
	 * Keeps the given list reference and redraws the grid.
	 */
	public void refreshAdapter(List<Backgrounds> newDataList) {
		editBottomFGList = newDataList;
		notifyDataSetChanged();
	}

	class MainHolder {

		public RelativeLayout edit_center_figure_second_collect_relativeLayout;
		public ImageView edit_center_figure_second_photo_image1;
		public ImageView edit_center_figure_second_collect_imageView;
		public ImageView edit_center_figure_second_collect_delete_imageView;

	}

}
