/*
 * Binds a list of UserGroup entries to rows that show a group name and avatar, and highlights the
 * row whose position equals the static mpo. A tap stores the row in mpo, calls the activity's
 * showManagerGroupBackground and redraws the list. A long press stores the row the same way, then
 * calls showUserManagerGroup and redraws. Because mpo is static, every instance of this adapter
 * class shares one selection, and clearChoose resets it to -1.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.UserCenterActivity;
import com.dorvoria.longlongago.entity.UserGroup;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserCenterManagerAdapter extends BaseAdapter {
	private List<UserGroup> userCenterManager = new ArrayList<UserGroup>();
	private LayoutInflater layoutInflater;
	private Context context;
	/**
	 * Selected row shared by all instances; -1 matches no position because positions start at 0,
	 * so no row is highlighted.
	 */
	public static int mpo = -1;
	/**
	 * Holds the row view most recently returned by getView; each call overwrites it.
	 */
	public View conViews;
	UserCenterActivity userCenterActivity;
	private boolean isPress = false;

	public UserCenterManagerAdapter(UserCenterActivity act, Context context,
			List<UserGroup> userCenterManager) {
		this.userCenterManager = userCenterManager;
		layoutInflater = LayoutInflater.from(context);
		this.context = context;
		userCenterActivity = act;

	}

	@Override
	public int getCount() {
		return userCenterManager.size();
	}

	@Override
	public Object getItem(int position) {
		return userCenterManager.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, final View conView,
			final ViewGroup arg2) {
		conViews = conView;
		final MainHolder holder;
		if (conViews == null) {
			conViews = layoutInflater.inflate(
					R.layout.usercenter_usermanager_item, null);
			holder = new MainHolder();
			holder.usrcenter_usermanager_item_imageView = (CircleImageView) conViews
					.findViewById(R.id.usrcenter_usermanager_item_imageView);
			holder.usrcenter_usermanager_item_textView = (TextView) conViews
					.findViewById(R.id.usrcenter_usermanager_item_textView);
			holder.usrcenter_usermanager_item_linearLayout = (LinearLayout) conViews
					.findViewById(R.id.usrcenter_usermanager_item_linearLayout);

			// The holder is stored on the row so a recycled view skips the findViewById lookups.
			conViews.setTag(holder);
		} else {
			holder = (MainHolder) conViews.getTag();
		}

		// Both branches set the background, so a recycled row that was highlighted at an old
		// position loses the highlight here.
		if (position == mpo) {
			holder.usrcenter_usermanager_item_linearLayout
					.setBackgroundResource(R.drawable.btn_centre_bg_pressed);
		} else {
			holder.usrcenter_usermanager_item_linearLayout.setBackground(null);
		}
			// Any exception while binding is sent through CrashTyCatch.sendCrashToWeb and printed,
			// and the possibly half-bound row is still returned.
			try {

				holder.usrcenter_usermanager_item_textView
						.setText(userCenterManager.get(position).groupName);
				// Only isLoad "1" treats photo as an image path; "-1" means photo holds a drawable
				// id as decimal text. A null or non-numeric photo there makes parseInt throw,
				// and the row falls back to the default drawable.
				if(userCenterManager.get(position).photo!=null&&"1".equals(userCenterManager.get(position).isLoad)){
				holder.usrcenter_usermanager_item_imageView.setImageBitmap(BitmapUtil
						.getBitmapScale(userCenterManager.get(position).photo,
								1));
				}else if("-1".equals(userCenterManager.get(position).isLoad)){
					try {
						holder.usrcenter_usermanager_item_imageView.setImageResource(Integer.parseInt(userCenterManager.get(position).photo));
					} catch (NumberFormatException nfe) {
						holder.usrcenter_usermanager_item_imageView.setImageResource(R.drawable.btn_centre_friend);
					}
				}else{
					// Reached when isLoad is neither "1" nor "-1", or when isLoad is "1" but photo
					// is null.
					holder.usrcenter_usermanager_item_imageView.setImageResource(R.drawable.btn_centre_friend);
				}
				
				holder.usrcenter_usermanager_item_linearLayout
				.setOnClickListener(new android.view.View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// mpo is set before the refresh so the rebinding pass highlights the
						// tapped row, e.g. tapping row 2 makes row 2 the only pressed-background
						// row.
						mpo = position;
						userCenterActivity.showManagerGroupBackground(position);
						// Passing the current list only triggers notifyDataSetChanged; the list
						// reference stays the same.
						refreshAdapter(userCenterManager);
					}
				});
				holder.usrcenter_usermanager_item_linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View paramView) {
						mpo = position;
						userCenterActivity.showUserManagerGroup();
						refreshAdapter(userCenterManager);
						return true;
					}
				});
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(context, e);
				e.printStackTrace();
			}
		return conViews;
	}

	/**
	 * Caches the three child views found once per inflated row.
	 */
	class MainHolder {
		public CircleImageView usrcenter_usermanager_item_imageView;
		public TextView usrcenter_usermanager_item_textView;
		public LinearLayout usrcenter_usermanager_item_linearLayout;
	}



	/**
	 * 刷新adapter
	 */
	public void refreshAdapter(List<UserGroup> userCenterManager) {
		// Replaces the list reference, so later getCount and getView calls read the new list.
		this.userCenterManager = userCenterManager;
		this.notifyDataSetChanged();
	}
	/**
	 * Resetting to -1 and refreshing removes the highlight from every row.
	 */
	public void clearChoose() {
		mpo = -1;
		refreshAdapter(userCenterManager);
	}
}
