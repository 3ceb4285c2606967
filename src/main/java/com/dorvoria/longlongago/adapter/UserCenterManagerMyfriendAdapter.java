/*
 * Binds a list of MyFriend records into ListView rows for UserCenterActivity, using the same row
 * layout as the phone contact list plus its outer RelativeLayout. Rows are grouped by the first
 * character of sortLetters, with a header shown only on a section's first row, and each row shows
 * the avatar, realName and a fixed view-works button. Taps and long presses call back into the
 * activity with the row position. A tap on the row calls addUserManagerGroup and a long press
 * calls deleteUserManagerFriend. The button sets the activity's intoname before calling
 * checkManagerFriend.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.UserCenterActivity;
import com.dorvoria.longlongago.entity.MyFriend;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserCenterManagerMyfriendAdapter extends BaseAdapter implements
		SectionIndexer {

	private List<MyFriend> myFriends = new ArrayList<MyFriend>();
	private LayoutInflater layoutInflater;
	UserCenterActivity userCenterActivity;
	Context context;

	/**
	 * Static, so one value is shared by every instance of this adapter; clearChoose sets it back
	 * to -1.
	 */
	public static int mpo = -1;

	public UserCenterManagerMyfriendAdapter(UserCenterActivity act,
			Context context, List<MyFriend> myFriends) {

		this.context = context;
		this.myFriends = myFriends;
		this.layoutInflater = LayoutInflater.from(context);
		this.userCenterActivity = act;
	}

	@Override
	public int getCount() {
		return myFriends.size();
	}

	@Override
	public Object getItem(int position) {
		return myFriends.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View conView, ViewGroup arg2) {
		View convertView = conView;
		MainHolder holder;
		// A fresh row gets its five child views, including the clickable RelativeLayout, cached in
		// a MainHolder kept as the view's tag, so recycled rows reuse them.
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.usercenter_usermanager_myfriend_item, null);
			holder = new MainHolder();

			holder.usercenter_usermanager_myfriend_item_imageView = (CircleImageView) convertView
					.findViewById(R.id.usercenter_usermanager_myfriend_item_imageView);
			holder.usercenter_usermanager_myfriend_item_textView = (TextView) convertView
					.findViewById(R.id.usercenter_usermanager_myfriend_item_textView);
			holder.usercenter_usermanager_myfriend_item_textView_title = (TextView) convertView
					.findViewById(R.id.usercenter_usermanager_myfriend_item_textView_title);
			holder.usercenter_usermanager_myfriend_item_button = (Button) convertView
					.findViewById(R.id.usercenter_usermanager_myfriend_item_button);
			holder.usercenter_usermanager_myfriend_item_relativelayout = (RelativeLayout) convertView
					.findViewById(R.id.usercenter_usermanager_myfriend_item_relativelayout);

			convertView.setTag(holder);
		} else {
			holder = (MainHolder) convertView.getTag();
		}

		// Any exception while binding, for example from an empty sortLetters, is reported through
		// CrashTyCatch.sendCrashToWeb and the partly bound row is still returned.
		try {

			int section = getSectionForPosition(position);
			// The header shows only on the first row of its section: with sortLetters C, C, D,
			// rows 0 and 2 show it and row 1 hides it.
			if (position == getPositionForSection(section)) {
				holder.usercenter_usermanager_myfriend_item_textView_title
						.setVisibility(View.VISIBLE);
				holder.usercenter_usermanager_myfriend_item_textView_title
						.setText(myFriends.get(position).sortLetters);
			} else {
				holder.usercenter_usermanager_myfriend_item_textView_title
						.setVisibility(View.GONE);
			}
			// The photo is used only when isLoad is "1" and photo is non-null; otherwise the
			// launcher icon replaces whatever a recycled row displayed.
			if ("1".equals(myFriends.get(position).isLoad)
					&& myFriends.get(position).photo != null) {
				holder.usercenter_usermanager_myfriend_item_imageView
						.setImageBitmap(BitmapUtil.getBitmapScale(
								myFriends.get(position).photo, 1));
			} else {
				holder.usercenter_usermanager_myfriend_item_imageView
						.setImageResource(R.drawable.ic_launcher);
			}

			// Only the label is set here; this adapter never changes the button's visibility, so
			// it keeps the layout's setting.
			holder.usercenter_usermanager_myfriend_item_button.setText("查看作品");
			// A realName holding the literal text "null" is treated like a missing one; the empty
			// text in the else branch also clears a name left on a recycled row.
			if (myFriends.get(position).realName != null
					&& !"null".equals(myFriends.get(position).realName)) {
				holder.usercenter_usermanager_myfriend_item_textView
						.setText(myFriends.get(position).realName);
			} else {
				holder.usercenter_usermanager_myfriend_item_textView.setText("");
			}

			// Listeners are reassigned on every bind so a recycled row calls back with its current
			// position. Returning true consumes the long press, so the row's click does not also
			// fire.
			holder.usercenter_usermanager_myfriend_item_relativelayout
					.setOnLongClickListener(new View.OnLongClickListener() {

						@Override
						public boolean onLongClick(View arg0) {

							userCenterActivity.deleteUserManagerFriend(
									position, "deleteMyFriend");
							return true;
						}
					});
			holder.usercenter_usermanager_myfriend_item_relativelayout
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							userCenterActivity.addUserManagerGroup(position);
						}
					});
			// intoname is set before checkManagerFriend runs, so the activity already holds
			// "checkwork" when it handles the call.
			holder.usercenter_usermanager_myfriend_item_button
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							userCenterActivity.intoname = "checkwork";
							userCenterActivity.checkManagerFriend(position);
						}
					});
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}

		return convertView;
	}

	class MainHolder {
		/* 圆角ImageView */
		public CircleImageView usercenter_usermanager_myfriend_item_imageView;
		public TextView usercenter_usermanager_myfriend_item_textView;
		public Button usercenter_usermanager_myfriend_item_button;
		public TextView usercenter_usermanager_myfriend_item_textView_title;
		public RelativeLayout usercenter_usermanager_myfriend_item_relativelayout;
	}

	public void refreshAdapter(List<MyFriend> myFriends) {
		this.myFriends = myFriends;
		notifyDataSetChanged();
	}

	public void clearChoose() {
		mpo = -1;
		refreshAdapter(myFriends);
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the char code of the first character as stored, e.g. 65 for "A"; it throws on an
		// empty string.
		return myFriends.get(position).sortLetters.charAt(0);
	}

	@Override
	public int getPositionForSection(int section) {
		// Returns the first index whose upper-cased first character equals section, or -1 when
		// there is none.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = myFriends.get(i).sortLetters;
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object[] getSections() {
		// No section labels are supplied; getView uses only the two lookups above.
		return null;
	}

}
