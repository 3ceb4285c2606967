/*
 * Pages through prebuilt views, one per figure group, and on instantiation fills each page with
 * its group title, a lock overlay for unpaid groups and a grid of that group's figures. Each
 * grid's data is fetched from BackGroundConfig and also written into the activity's shared
 * editBottomFSGList, so that list follows whichever page was instantiated last. Taps on a grid
 * item go to gridViewAddFigure and taps on the lock icon go to resourceLockClick. getItemPosition
 * always returns POSITION_NONE, so every refresh rebuilds all live pages.
 */
package com.dorvoria.longlongago.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.EditPageActivity;
import com.dorvoria.longlongago.constant.BackGroundConfig;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.util.CrashTyCatch;

import java.util.List;

public class EditPageCenterFigureViewPageAdapter extends PagerAdapter {

	EditPageActivity mEditPageActivity;
	/**
	 * Pages are created by the caller; this adapter only adds them to and removes them from the
	 * pager container.
	 */
	private List<View> mListView;
	EditPageCenterFigureSecondAdapter mEditPageCenterFigureSecondAdapter;
	List<Backgrounds> imgIdArray;
	Context context;
	/**
	 * Keeps the container passed to the latest instantiateItem call.
	 */
	public ViewGroup containers;

	public EditPageCenterFigureViewPageAdapter(EditPageActivity editPageActivity, Context context, List<View> viewItemlist,
											   List<Backgrounds> imgIdArray) {
		this.mEditPageActivity = editPageActivity;
		this.mListView = viewItemlist;
		this.imgIdArray = imgIdArray;
		this.context = context;
	}

	@Override
	public int getCount() {
		return mListView.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		System.out.println("pos:" + position);
		containers = container;
		View view = mListView.get(position);
		try {
			TextView edit_center_center_framelayout5_figure_textView = (TextView) view
					.findViewById(R.id.edit_center_center_framelayout5_figure_textView);
			GridView edit_center_center_gridView3 = (GridView) view.findViewById(R.id.edit_center_center_gridView3);
			ImageView edit_center_center_figure_show_lock_imageView = (ImageView) view
					.findViewById(R.id.edit_center_center_figure_show_lock_imageView);
			RelativeLayout edit_center_center_figure_show_lock_relativeLayout = (RelativeLayout) view
					.findViewById(R.id.edit_center_center_figure_show_lock_relativeLayout);
			// Titles come from imgIdArray, while the grid data below comes from the activity's
			// editBottomFFGList at the same index, so both lists must have at least as many
			// entries as there are pages.
			edit_center_center_framelayout5_figure_textView.setText(imgIdArray.get(position).group_s_name);

			// A group is locked when type_status is "2" and type_pay_status is "0"; a listener
			// that returns true consumes every touch landing on the overlay.
			if ("2".equals(imgIdArray.get(position).type_status) && "0".equals(imgIdArray.get(position).type_pay_status)) {
				edit_center_center_figure_show_lock_relativeLayout.setVisibility(View.VISIBLE);
				edit_center_center_figure_show_lock_imageView.setVisibility(View.VISIBLE);

				edit_center_center_figure_show_lock_relativeLayout.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View arg0, MotionEvent arg1) {
						return true;
					}
				});
			} else {
				edit_center_center_figure_show_lock_relativeLayout.setVisibility(View.GONE);
				edit_center_center_figure_show_lock_imageView.setVisibility(View.GONE);
			}
			initGridView(edit_center_center_gridView3, position);

			// The page position is captured here so the activity learns which group's lock was
			// tapped.
			edit_center_center_figure_show_lock_imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					mEditPageActivity.resourceLockClick(position);
				}
			});
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}
		containers.addView(view);
		return mListView.get(position);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewGroup) container).removeView(mListView.get(position));
	}

	/**
	 * Each call replaces the activity's editBottomFSGList and this adapter's grid-adapter field,
	 * so after the pager builds neighbouring pages both hold the data of the page built last
	 * rather than the one on screen.
	 */
	public void initGridView(GridView edit_center_center_gridView3, final int position) {

		mEditPageActivity.editBottomFSGList = BackGroundConfig.getSecondFigurePhoto(
				context, "role", mEditPageActivity.editBottomFFGList.get(position).group_f_type, mEditPageActivity.editBottomFFGList.get(position).group_s_type);
		mEditPageCenterFigureSecondAdapter = new EditPageCenterFigureSecondAdapter(
				mEditPageActivity, context, mEditPageActivity.editBottomFSGList);
		edit_center_center_gridView3.setAdapter(mEditPageCenterFigureSecondAdapter);
		edit_center_center_gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mEditPageActivity.gridViewAddFigure(position);
			}
		});
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void finishUpdate(View arg0) {
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}

	/**
	 * Because getItemPosition answers POSITION_NONE, this drops and re-instantiates every live
	 * page, reloading each grid and overwriting editBottomFSGList again.
	 */
	public void refreshAdapter() {
		notifyDataSetChanged();
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
