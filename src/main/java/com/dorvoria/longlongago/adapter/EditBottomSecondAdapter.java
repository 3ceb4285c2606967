/*
 * Binds the second-level background picker on the bottom bar, with one rounded thumbnail per
 * Backgrounds item. isLocalPhoto picks the source: "1" resolves backgroundSmallName through
 * StringUtils.getResourceByReflects and sets it as a resource, and "0" parses it as a URI. Rows
 * get no click handling here. refreshAdapter swaps in a new list and redraws.
 */
package com.dorvoria.longlongago.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.EditPageActivity;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑界面底部二级背景资源适配器
 */
public class EditBottomSecondAdapter extends BaseAdapter {
	public static int mpo = -1;
	public static boolean isClick = false;
	private List<Backgrounds> editBottomBGList = new ArrayList<Backgrounds>();
	private LayoutInflater layoutInflater;
	private Context context;
	/**
	 * Reassigned on each getView call, so it holds only the last row view returned.
	 */
	public View conViews;
	EditPageActivity editPageActivity;

	public EditBottomSecondAdapter(EditPageActivity editPageActivity,
			Context context, List<Backgrounds> editBottomBGList) {
		this.editBottomBGList = editBottomBGList;
		layoutInflater = LayoutInflater.from(context);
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
		conViews = convertView;
		MainHolder mainHolder;
		// Inflates only when no recycled view is given; the tag keeps the holder so reuse skips
		// findViewById.
		if (conViews == null) {
			conViews = layoutInflater.inflate(
					R.layout.edit_bottom_background_photo, null);
			mainHolder = new MainHolder();
			mainHolder.edit_bottom_background_photo_image1 = (XCRoundRectImageView) conViews
					.findViewById(R.id.edit_bottom_background_photo_image1);
			conViews.setTag(mainHolder);
		} else {
			mainHolder = (MainHolder) conViews.getTag();
		}

        // Values other than "1" and "0", null included, set nothing, so a recycled view keeps its
        // old image. An exception from either lookup is sent through CrashTyCatch.sendCrashToWeb
        // and printed, and the row is still returned.
        try {
            if ("1".equals(editBottomBGList.get(position).isLocalPhoto)) {
                mainHolder.edit_bottom_background_photo_image1
                        .setImageResource(StringUtils.getResourceByReflects(context,
                                editBottomBGList.get(position).backgroundSmallName));
            } else if ("0".equals(editBottomBGList.get(position).isLocalPhoto)) {
                mainHolder.edit_bottom_background_photo_image1.setImageURI(Uri.parse(editBottomBGList.get(position).backgroundSmallName));
            }
        } catch (Exception e) {
            CrashTyCatch.sendCrashToWeb(context, e);
            e.printStackTrace();
        }

		return conViews;
	}

	class MainHolder {
		public XCRoundRectImageView edit_bottom_background_photo_image1;
	}

	public void refreshAdapter(List<Backgrounds> editBottomBGList) {
		this.editBottomBGList = editBottomBGList;
		notifyDataSetChanged();
	}

}
