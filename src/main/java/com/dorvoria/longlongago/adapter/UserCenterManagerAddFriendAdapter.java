/*
 * Lists groups the user can place a friend into, and marks with an image each group whose in_group
 * flag is "true". The row at the static mpo gets a gray color background; all other rows get the
 * framed drawable. A tap stores the row in mpo. It then calls the activity with the constructor's
 * mailPosition and the tapped position, choosing the method by intoname ("addfriend" or
 * "myfriends"), and redraws the list.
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

import com.dorvoria.longlongago.activity.UserCenterActivity;
import com.dorvoria.longlongago.entity.UserGroup;
import com.dorvoria.longlongago.server.MyFriendService;

import java.util.ArrayList;
import java.util.List;

public class UserCenterManagerAddFriendAdapter extends BaseAdapter {
	private List<UserGroup> userCenterManager = new ArrayList<UserGroup>();
	private LayoutInflater layoutInflater;
	private Context context;
	/**
	 * Static and shared by all instances of this class, separate from the mpo of the other
	 * adapters.
	 */
	public static int mpo = -1;
	UserCenterActivity userCenterActivity;
	/**
	 * Fixed at construction and passed unchanged to the activity on each tap, together with the
	 * tapped row's position.
	 */
	public final int mailPosition;
	private String userId;
	private String loginId;
	MyFriendService myFriendService;
	/**
	 * Decides which activity method a tap calls; any other value only moves the highlight.
	 */
	String intoname;
	public UserCenterManagerAddFriendAdapter(UserCenterActivity act, Context context,
			List<UserGroup> userCenterManager,String userId,int mailPosition,String intoname,String loginId) {
		this.userCenterManager = userCenterManager;
		layoutInflater = LayoutInflater.from(context);
		this.context = context;
		userCenterActivity = act;
		this.mailPosition = mailPosition;
		this.userId = userId;
		this.loginId = loginId;
		myFriendService=new MyFriendService(context);
		this.intoname = intoname;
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
	public View getView(final int position, View conView,
			final ViewGroup arg2) {
		final MainHolder holder;
		if (conView == null) {
			conView = layoutInflater.inflate(
					R.layout.usercenter_usermanager_addfriend_item, null);
			holder = new MainHolder();
			holder.usercenter_usermanager_addfriend_item_LinearLayout = (RelativeLayout) conView
					.findViewById(R.id.usercenter_usermanager_addfriend_item_LinearLayout);
			holder.usercenter_usermanager_addfriend_item_textView = (TextView) conView
					.findViewById(R.id.usercenter_usermanager_addfriend_item_textView);
			holder.usercenter_usermanager_addfriend_item_imageView=(ImageView)conView
					.findViewById(R.id.usercenter_usermanager_addfriend_item_imageView);
			conView.setTag(holder);
		} else {
			holder = (MainHolder) conView.getTag();
		}
		
		// Both branches set a background, so recycled rows never keep a stale gray highlight.
		if(position==mpo){
			holder.usercenter_usermanager_addfriend_item_LinearLayout.setBackgroundColor(context.getResources().getColor(R.color.usermanagerbackgray));
		}else{
			holder.usercenter_usermanager_addfriend_item_LinearLayout.setBackgroundResource(R.drawable.textview_frame_glay);
		}
		
		// A string comparison: null or any value other than "true" hides the marker.
		if("true".equals(userCenterManager.get(position).in_group)){
			holder.usercenter_usermanager_addfriend_item_imageView.setVisibility(View.VISIBLE);
		}else{
			holder.usercenter_usermanager_addfriend_item_imageView.setVisibility(View.GONE);	
		}
		
		// A null groupName clears the text, so a recycled row does not keep the name it last
		// showed.
		if(userCenterManager.get(position).groupName!=null){
			holder.usercenter_usermanager_addfriend_item_textView
			.setText(userCenterManager.get(position).groupName);
		}else{
			holder.usercenter_usermanager_addfriend_item_textView.setText("");
		}
		
		// The listener is replaced on every bind, so it captures the position the row now shows,
		// not the one it showed before recycling.
		holder.usercenter_usermanager_addfriend_item_LinearLayout
				.setOnClickListener(new android.view.View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// mpo changes even when intoname matches neither mode, so the highlight
						// still follows the tap.
						mpo = position;
						if("addfriend".equals(intoname)){
							userCenterActivity.addUserManagerFriendGroup(mailPosition,position);
						}else if("myfriends".equals(intoname)){
							userCenterActivity.addUserManagerMyFriendGroup(mailPosition,position);
						}
						refreshAdapter(userCenterManager);
					}
				});
		return conView;
	}

	class MainHolder {
		public RelativeLayout usercenter_usermanager_addfriend_item_LinearLayout;
		public TextView usercenter_usermanager_addfriend_item_textView;
		public ImageView usercenter_usermanager_addfriend_item_imageView;
	}

	/**
	 * 刷新adapter
	 */
	public void refreshAdapter(List<UserGroup> userCenterManager) {
		// Swaps the backing list and redraws every visible row.
		this.userCenterManager = userCenterManager;
		this.notifyDataSetChanged();
	}
	public void clearChoose() {
		// -1 matches no position, so after the refresh no row is gray.
		mpo = -1;
		refreshAdapter(userCenterManager);
	}
}
