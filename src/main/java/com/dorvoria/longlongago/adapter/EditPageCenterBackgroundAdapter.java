/*
 * Backs a grid of background thumbnails on the edit page, binding each Backgrounds entry to a
 * recycled cell that shows its image, a collect-state icon and, for one highlighted position,
 * either a collect panel or a delete button. The highlighted position lives in the static mpo,
 * shared by every instance, and is only read here. Whether the delete button can appear also
 * depends on the activity's type_background_name. Tapping the delete button hands the row's
 * position back to the activity's cancelCollectImg under the "background" kind, and refreshAdapter
 * swaps in a whole new list before redrawing.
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
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class EditPageCenterBackgroundAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater layoutInflater;
	private List<Backgrounds> editBottomBGList = new ArrayList<Backgrounds>();
	EditPageActivity editPageActivity;
	/**
	 * Holds the view most recently returned by getView, so after a redraw it points at whichever
	 * cell was bound last rather than any particular row.
	 */
	public View conViews;
	/**
	 * Static, so it is shared across every instance of this adapter; -1 matches no row, which
	 * leaves both the panel and the delete button hidden everywhere.
	 */
	public static int mpo = -1;

	public EditPageCenterBackgroundAdapter(EditPageActivity editPageActivity, Context context,
										   List<Backgrounds> editBottomBGList) {
		this.editBottomBGList = editBottomBGList;
		this.layoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.editPageActivity = editPageActivity;
	}

	@Override
	public int getCount() {
		return editBottomBGList.size();
	}

	@Override
	public Object getItem(int position) {
		return editBottomBGList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MainHolder mainHolder = null;
		conViews = convertView;
		if (conViews == null) {
			conViews = layoutInflater.inflate(R.layout.edit_center_background_photo, null);
			mainHolder = new MainHolder();

			mainHolder.edit_center_background_collect_relativeLayout = (RelativeLayout) conViews.findViewById(R.id.edit_center_background_collect_relativeLayout);
			mainHolder.edit_center_background_photo_image1 = (XCRoundRectImageView) conViews.findViewById(R.id.edit_center_background_photo_image1);
			mainHolder.edit_center_background_collect_imageView = (ImageView) conViews.findViewById(R.id.edit_center_background_collect_imageView);
			mainHolder.edit_center_background_collect_delete_imageView = (ImageView) conViews.findViewById(R.id.edit_center_background_collect_delete_imageView);

			conViews.setTag(mainHolder);
		} else {
			mainHolder = (MainHolder) conViews.getTag();
		}
		// "1" loads a packaged resource whose id StringUtils.getResourceByReflects resolves from
		// backgroundSmallName, "0" treats the same field as a URI; any other value, null included,
		// leaves the recycled cell's old image in place.
		if ("1".equals(editBottomBGList.get(position).isLocalPhoto)) {
			mainHolder.edit_center_background_photo_image1.setImageResource(StringUtils.
					getResourceByReflects(context, editBottomBGList.get(position).backgroundSmallName));
		} else if ("0".equals(editBottomBGList.get(position).isLocalPhoto)) {
			mainHolder.edit_center_background_photo_image1.setImageURI(Uri.parse(editBottomBGList.
					get(position).backgroundSmallName));
		}
		if ("1".equals(editBottomBGList.get(position).isCollection)) {
			mainHolder.edit_center_background_collect_imageView.setImageResource(R.drawable.ic_collect_selected);
		} else {
			mainHolder.edit_center_background_collect_imageView.setImageResource(R.drawable.ic_collect_normal);
		}
		// Only the highlighted row can show a control: a collected item while type_background_name
		// is "0" gets the delete button, any other highlighted item gets the panel, and every
		// other row hides both.
		if (mpo == position) {
			if ("1".equals(editBottomBGList.get(position).isCollection) && "0".equals(editPageActivity.type_background_name)) {
				mainHolder.edit_center_background_collect_delete_imageView.setVisibility(View.VISIBLE);
				mainHolder.edit_center_background_collect_relativeLayout.setVisibility(View.GONE);
			} else {
				mainHolder.edit_center_background_collect_relativeLayout.setVisibility(View.VISIBLE);
				mainHolder.edit_center_background_collect_delete_imageView.setVisibility(View.GONE);
			}
		} else {
			mainHolder.edit_center_background_collect_delete_imageView.setVisibility(View.GONE);
			mainHolder.edit_center_background_collect_relativeLayout.setVisibility(View.GONE);
		}

		// Re-attached on every bind so the captured position always matches the row this cell
		// currently shows.
		mainHolder.edit_center_background_collect_delete_imageView.setOnClickListener(new View.
				OnClickListener() {

			@Override
			public void onClick(View view) {
				editPageActivity.cancelCollectImg("background",position);
			}
		});
		return conViews;
	}

	/**
	 * Replaces the list reference rather than copying it, so later changes the caller makes to
	 * newDataList show up here after the next redraw.
	 */
	public void refreshAdapter(List<Backgrounds> newDataList) {
		editBottomBGList = newDataList;
		notifyDataSetChanged();
	}

	class MainHolder {
		public RelativeLayout edit_center_background_collect_relativeLayout;
		public XCRoundRectImageView edit_center_background_photo_image1;
		public ImageView edit_center_background_collect_imageView;
		public ImageView edit_center_background_collect_delete_imageView;
	}

}
