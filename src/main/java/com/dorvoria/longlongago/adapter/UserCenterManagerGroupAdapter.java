/*
 * Lists the MyFriend members of a group in ranked order. The first three positions get their own
 * badge and avatar-frame drawables, and later rows get a generic badge numbered position+1 in a
 * custom font. Each row shows the account name, an avatar loaded through the activity's shared
 * image loader, the real name and the score. A tap sets the activity's intoname to
 * "checkworkgroup" and calls checkManagerFriend. A long press calls deleteUserManagerFriend with
 * "deleteGroupFriend". getView never reads the static mpo; only clearChoose changes it.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.UserCenterActivity;
import com.dorvoria.longlongago.entity.MyFriend;
import com.dorvoria.longlongago.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserCenterManagerGroupAdapter extends BaseAdapter {
	private List<MyFriend> userCenterManagerGroup = new ArrayList<MyFriend>();
	private LayoutInflater layoutInflater;
	private Context context;
	/**
	 * Static and shared by all instances; getView ignores it, and clearChoose resets it to -1.
	 */
	public static int mpo = -1;
	public View conViews;
	UserCenterActivity userCenterActivity;
	private boolean isPress = false;
	Typeface typeFace1;

	public UserCenterManagerGroupAdapter(UserCenterActivity act, Context context,
			List<MyFriend> userCenterManagerGroup) {
		this.userCenterManagerGroup = userCenterManagerGroup;
		layoutInflater = LayoutInflater.from(context);
		this.context = context;
		userCenterActivity = act;
		 // Loaded once per adapter so getView does not read the font asset for every row.
		 typeFace1 = Typeface.createFromAsset(context.getAssets(), "fonts/HappyZcool.ttf");

	}

	@Override
	public int getCount() {
		return userCenterManagerGroup.size();
	}

	@Override
	public Object getItem(int position) {
		return userCenterManagerGroup.get(position);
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
					R.layout.usercenter_usermanager_group_item, null);
			holder = new MainHolder();
			holder.usercenter_usermanager_group_item_imageView = (CircleImageView) conViews
					.findViewById(R.id.usercenter_usermanager_group_item_imageView);
			holder.usercenter_usermanager_group_item_textView1 = (TextView) conViews
					.findViewById(R.id.usercenter_usermanager_group_item_textView1);
			holder.usercenter_usermanager_group_item_textView2 = (TextView) conViews
					.findViewById(R.id.usercenter_usermanager_group_item_textView2);
			holder.usercenter_usermanager_group_item_account_textView = (TextView) conViews
					.findViewById(R.id.usercenter_usermanager_group_item_account_textView);
			holder.usercenter_usermanager_group_item_imageView1 = (Button) conViews
					.findViewById(R.id.usercenter_usermanager_group_item_imageView1);
			holder.usercenter_usermanager_group_item_imageView2 = (ImageView) conViews
					.findViewById(R.id.usercenter_usermanager_group_item_imageView2);
			holder.usercenter_usermanager_group_item_imageView3 = (ImageView) conViews
					.findViewById(R.id.usercenter_usermanager_group_item_imageView3);
			holder.usercenter_usermanager_group_item_btnDelete = (TextView) conViews
					.findViewById(R.id.usercenter_usermanager_group_item_btnDelete);
			holder.usercenter_usermanager_group_item_linearLayout = (RelativeLayout) conViews
					.findViewById(R.id.usercenter_usermanager_group_item_linearLayout);
			conViews.setTag(holder);
		} else {
			holder = (MainHolder) conViews.getTag();
		}

			try {
				// Cleared first so a recycled row that showed a number at position 3 or later
				// shows no number at positions 0 to 2.
				holder.usercenter_usermanager_group_item_imageView1.setText("");
				if (position == 0) {
					holder.usercenter_usermanager_group_item_imageView1
							.setBackgroundResource(R.drawable.ic_center_class_one);
					holder.usercenter_usermanager_group_item_imageView2
							.setImageResource(R.drawable.ic_center_class_onehead);
				} else if (position == 1) {
					holder.usercenter_usermanager_group_item_imageView1
							.setBackgroundResource(R.drawable.ic_center_class_two);
					holder.usercenter_usermanager_group_item_imageView2
							.setImageResource(R.drawable.ic_center_class_twohead);
				} else if (position == 2) {
					holder.usercenter_usermanager_group_item_imageView1
							.setBackgroundResource(R.drawable.ic_center_class_three);
					holder.usercenter_usermanager_group_item_imageView2
							.setImageResource(R.drawable.ic_center_class_threehead);
				} else {
					holder.usercenter_usermanager_group_item_imageView1
							.setBackgroundResource(R.drawable.btn_center_class_other);
					holder.usercenter_usermanager_group_item_imageView1
					.setText(""+(position+1));
					holder.usercenter_usermanager_group_item_imageView2
							.setImageResource(R.drawable.ic_center_class_otherhead);
					holder.usercenter_usermanager_group_item_imageView1.setTypeface(typeFace1);
				}

				// Java string concatenation shows a null userName as the text "null" inside the
				// brackets.
				holder.usercenter_usermanager_group_item_account_textView
						.setText("（账号:"
								+ userCenterManagerGroup.get(position).userName
								+ ")");
				String localPath = "file://"+userCenterManagerGroup.get(position).photo;
				// Uses the activity's imageLoader, options and animateFirstListener, so the
				// activity must set all three before the list binds rows.
				userCenterActivity.imageLoader.displayImage(localPath,
						holder.usercenter_usermanager_group_item_imageView,
						userCenterActivity.options, userCenterActivity.animateFirstListener);
				
				String realName = userCenterManagerGroup.get(position).realName;
				// Null, empty and the literal text "null" all count as no name, and the field is
				// cleared so a recycled row drops the old name.
				if(realName!=null&&!"".equals(realName)&&!"null".equals(realName)){
					holder.usercenter_usermanager_group_item_textView1
					.setText(realName);
				}else{
					holder.usercenter_usermanager_group_item_textView1
					.setText("");
				}
				// fraction is joined directly after the label, so a null value shows as "null".
				holder.usercenter_usermanager_group_item_textView2
				.setText("积分："+userCenterManagerGroup.get(position).fraction);
				// The delete control gets a listener that does nothing, so taps on it are consumed
				// without any action.
				holder.usercenter_usermanager_group_item_btnDelete
				.setOnClickListener(new android.view.View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
					}
				});
				holder.usercenter_usermanager_group_item_linearLayout
				.setOnClickListener(new android.view.View.OnClickListener() {
					
					@Override
					public void onClick(View paramView) {
						// intoname is set before the call, so it already holds "checkworkgroup"
						// when checkManagerFriend runs.
						userCenterActivity.intoname="checkworkgroup";
						userCenterActivity.checkManagerFriend(position);
					}
				});
				holder.usercenter_usermanager_group_item_linearLayout
				.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View paramView) {
						userCenterActivity
						.deleteUserManagerFriend(position,"deleteGroupFriend");
						// Returning true consumes the long press, so the click listener does not
						// also fire on release.
						return true;
					}
				});
				
			} catch (Exception e) {
				// Unlike the other adapters, binding errors here are only printed and not sent
				// through CrashTyCatch.
				e.printStackTrace();
			}
		return conViews;
	}

	class MainHolder {
		public RelativeLayout usercenter_usermanager_group_item_linearLayout;
		public CircleImageView usercenter_usermanager_group_item_imageView;
		public TextView usercenter_usermanager_group_item_account_textView;
		public TextView usercenter_usermanager_group_item_textView1;
		public TextView usercenter_usermanager_group_item_textView2;
		public Button usercenter_usermanager_group_item_imageView1;
		public ImageView usercenter_usermanager_group_item_imageView2;
		public ImageView usercenter_usermanager_group_item_imageView3;
		public TextView usercenter_usermanager_group_item_btnDelete;
	}



	/**
	 * 刷新adapter
	 */
	public void refreshAdapter(List<MyFriend> userCenterManager) {
		// Replaces the list reference and redraws, so later getCount and getView calls read the
		// new list.
		this.userCenterManagerGroup = userCenterManager;
		this.notifyDataSetChanged();
	}
	public void clearChoose() {
		// Resets the shared mpo; since getView ignores it, the redraw changes no highlight here.
		mpo = -1;
		refreshAdapter(userCenterManagerGroup);
	}
}
