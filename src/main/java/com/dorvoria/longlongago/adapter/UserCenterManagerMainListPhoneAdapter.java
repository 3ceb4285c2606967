/*
 * Binds a list of MailListPhone contacts into ListView rows for UserCenterActivity. Each row shows
 * an optional letter header, an avatar, the name and an action button. getView groups rows by the
 * first character of sortLetters: it asks getSectionForPosition for a row's section and shows the
 * header only on the row that getPositionForSection reports as that section's first. The button
 * state comes from isFriend, and tapping the add button hands the row position back to the
 * activity's addUserManagerFriend. refreshAdapter swaps the backing list and redraws; clearChoose
 * first resets the static mpo to -1 and then does the same.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.UserCenterActivity;
import com.dorvoria.longlongago.entity.MailListPhone;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserCenterManagerMainListPhoneAdapter extends BaseAdapter implements
		SectionIndexer {

	/**
	 * The constructor and refreshAdapter replace this reference with the caller's list without
	 * copying it, so the empty list is only a default and the caller's later changes appear after
	 * notifyDataSetChanged.
	 */
	private List<MailListPhone> mailListPhones = new ArrayList<MailListPhone>();
	private LayoutInflater layoutInflater;
	UserCenterActivity userCenterActivity;
	Context context;

	/**
	 * Static, so one value is shared by every instance of this adapter; clearChoose sets it back
	 * to -1.
	 */
	public static int mpo = -1;

	public UserCenterManagerMainListPhoneAdapter(UserCenterActivity act,
			Context context, List<MailListPhone> mailListPhones) {

		this.mailListPhones = mailListPhones;
		this.layoutInflater = LayoutInflater.from(context);
		this.userCenterActivity = act;
		this.context = context;
	}

	@Override
	public int getCount() {
		return mailListPhones.size();
	}

	@Override
	public Object getItem(int position) {
		return mailListPhones.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * setBackground, used below, was added in API level 16; the annotation silences lint's NewApi
	 * check for it.
	 */
	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View conView, ViewGroup arg2) {
		View convertView = conView;
		MainHolder holder;
		// A null conView means a fresh row: inflate it and cache its child views in a MainHolder
		// stored as the tag, so recycled rows skip findViewById.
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

			convertView.setTag(holder);
		} else {
			holder = (MainHolder) convertView.getTag();
		}

		// Any exception while binding, such as an empty sortLetters making charAt(0) throw, is
		// reported through CrashTyCatch.sendCrashToWeb, and the row is returned with whatever was
		// bound so far.
		try {
			int section = getSectionForPosition(position);
			// Example: with sortLetters A, A, B, position 1 has section 65 and
			// getPositionForSection(65) returns 0, so its header is hidden; position 2 has section
			// 66, which first appears at 2, so its header shows.
			if (position == getPositionForSection(section)) {
				holder.usercenter_usermanager_myfriend_item_textView_title
						.setVisibility(View.VISIBLE);
				holder.usercenter_usermanager_myfriend_item_textView_title
						.setText(mailListPhones.get(position).sortLetters);
			} else {
				holder.usercenter_usermanager_myfriend_item_textView_title
						.setVisibility(View.GONE);
			}
			// The photo is used only when isLoad is the string "1" and photo is non-null;
			// otherwise the launcher icon is set, which also replaces an image left on a recycled
			// row.
			if ("1".equals(mailListPhones.get(position).isLoad)
					&& mailListPhones.get(position).photo != null) {
				holder.usercenter_usermanager_myfriend_item_imageView
						.setImageBitmap(BitmapUtil.getBitmapScale(
								mailListPhones.get(position).photo, 1));
			} else {
				holder.usercenter_usermanager_myfriend_item_imageView
						.setImageResource(R.drawable.ic_launcher);
			}
			// isFriend is compared as a string: "0" shows the add button wired to this row, "1"
			// shows a grey label with no background, and "-1" hides the button; any other value
			// leaves the button as it was.
			if ("0".equals(mailListPhones.get(position).isFriend)) {
				holder.usercenter_usermanager_myfriend_item_button
						.setVisibility(View.VISIBLE);
				holder.usercenter_usermanager_myfriend_item_button.setText("添 加");
				holder.usercenter_usermanager_myfriend_item_button
						.setTextColor(context.getResources().getColor(
								R.color.white));
				holder.usercenter_usermanager_myfriend_item_button
						.setBackgroundResource(R.drawable.usercenter_usermanager_myfriend_item_button_background);
				// The listener is set on every bind because recycled views keep their old one; the
				// captured final position is the one bound now.
				holder.usercenter_usermanager_myfriend_item_button
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								userCenterActivity.addUserManagerFriend(position);
							}
						});
			} else if ("1".equals(mailListPhones.get(position).isFriend)) {
				holder.usercenter_usermanager_myfriend_item_button
						.setVisibility(View.VISIBLE);
				holder.usercenter_usermanager_myfriend_item_button
						.setBackground(null);
				holder.usercenter_usermanager_myfriend_item_button.setText("已添加");
				holder.usercenter_usermanager_myfriend_item_button
						.setTextColor(context.getResources().getColor(
								R.color.usermanagertextgray));
				// already a friend: clear any click action left from a recycled row
				holder.usercenter_usermanager_myfriend_item_button
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
							}
						});
			} else if ("-1".equals(mailListPhones.get(position).isFriend)) {
				holder.usercenter_usermanager_myfriend_item_button
						.setVisibility(View.GONE);
			}

			holder.usercenter_usermanager_myfriend_item_textView
					.setText(mailListPhones.get(position).name);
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
	}

	public void refreshAdapter(List<MailListPhone> mailListPhones) {
		this.mailListPhones = mailListPhones;
		notifyDataSetChanged();
	}

	public void clearChoose() {
		mpo = -1;
		refreshAdapter(mailListPhones);
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the char code of the first character without upper-casing, so "B" yields 66 and
		// "b" yields 98; getPositionForSection upper-cases each item before comparing.
		return mailListPhones.get(position).sortLetters.charAt(0);
	}

	@Override
	public int getPositionForSection(int section) {
		// Linear scan from the start, so the first matching item wins; returns -1 when no item's
		// upper-cased first char equals section.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = mailListPhones.get(i).sortLetters;
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public Object[] getSections() {
		// No section labels are supplied; getView relies only on the two lookups above.
		return null;
	}

}
