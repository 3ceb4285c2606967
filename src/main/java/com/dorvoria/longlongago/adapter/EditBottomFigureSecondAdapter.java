/*
 * Binds the second-level list of the bottom figure panel, showing one small picture per
 * Backgrounds item. isLocalPhoto decides the source: "1" looks the image up by backgroundSmallName
 * through StringUtils.getResourceByReflects, and "0" loads backgroundSmallName as a URI. The
 * static stopTouch and startTouch methods switch DrawingView.isTouchOk, a static flag, so the
 * switch is not tied to any adapter instance.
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
import com.dorvoria.longlongago.widget.DrawingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑界面底部二级矢量路径适配器
 */
public class EditBottomFigureSecondAdapter extends BaseAdapter {
	private List<Backgrounds> editBottomFGList = new ArrayList<Backgrounds>();
	private LayoutInflater layoutInflater;
	private Context context;
	/**
	 * Reassigned on every getView call, so it holds only the most recently returned row view.
	 */
	public View conViews;
	private EditPageActivity editPageActivity;

	public EditBottomFigureSecondAdapter(EditPageActivity editPageActivity,
			Context context, List<Backgrounds> editBottomFGList) {
		this.editBottomFGList = editBottomFGList;
		layoutInflater = LayoutInflater.from(context);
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
		MainHolder mainHolder;
		if (conViews == null) {
			conViews = layoutInflater.inflate(
					R.layout.edit_bottom_figure_photo, null);
			mainHolder = new MainHolder();
			mainHolder.edit_bottom_figure_image1 = (ImageView) conViews
					.findViewById(R.id.edit_bottom_figure_image1);
			conViews.setTag(mainHolder);
		} else {
			mainHolder = (MainHolder) conViews.getTag();
		}

		try {
			// Any other isLocalPhoto value, null included, sets no image, so a recycled view keeps
			// the previous row's picture. A failure in either lookup is reported via
			// CrashTyCatch.sendCrashToWeb and printed.
			if ("1".equals(editBottomFGList.get(position).isLocalPhoto)) {
				mainHolder.edit_bottom_figure_image1
						.setImageResource(StringUtils.getResourceByReflects(context,
								editBottomFGList.get(position).backgroundSmallName));
			} else if ("0".equals(editBottomFGList.get(position).isLocalPhoto)) {
				mainHolder.edit_bottom_figure_image1.setImageURI(Uri.parse(editBottomFGList.get(position).backgroundSmallName));
			}

		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}

		return conViews;
	}

	class MainHolder {
		public ImageView edit_bottom_figure_image1;
	}

	public void refreshAdapter(List<Backgrounds> editBottomFGList) {
		this.editBottomFGList = editBottomFGList;
		notifyDataSetChanged();
	}


	/**
	 * Callable without an instance and paired with startTouch; whichever of the two ran last
	 * decides the shared flag's value.
	 */
	public static void stopTouch() {
		DrawingView.isTouchOk = false;
	}


	public static void startTouch() {
		DrawingView.isTouchOk = true;
	}
}
