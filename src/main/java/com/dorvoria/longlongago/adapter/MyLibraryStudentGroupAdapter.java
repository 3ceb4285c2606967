/*
 * Shows each user group's name as one button-styled row and highlights the row whose index equals
 * the static mpo. Because mpo is static, every instance of this adapter shares one selected index;
 * it starts at 0, so the first group is highlighted until other code changes it. The rows register
 * no click handlers. refreshAdapter replaces the group list and redraws.
 */
package com.dorvoria.longlongago.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.entity.UserGroup;

import java.util.ArrayList;
import java.util.List;

public class MyLibraryStudentGroupAdapter extends BaseAdapter{

	private List<UserGroup> mUserGroup = new ArrayList<UserGroup>();
	private LayoutInflater layoutInflater;
	private Context context;

	public View conViews;
	  public MyLibraryStudentGroupAdapter(Context context, List<UserGroup> mUserGroup) {
		        this.mUserGroup = mUserGroup;
		        this.layoutInflater = LayoutInflater.from(context);
		        this.context = context;
		 }

	@Override
	public int getCount() {
		return mUserGroup.size();
	}

	@Override
	public Object getItem(int position) {
		return mUserGroup.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Shared by all instances.
	 */
	public static int mpo = 0;
	public View getView(final int position, View convertView, ViewGroup parent) {
		conViews = convertView;
		MainHolder mainHolder;
		if (conViews == null) {

			conViews = layoutInflater.inflate(R.layout.mylibrary_main_student_group_item, null);
			mainHolder = new MainHolder();
			mainHolder.mylibrary_main_student_group_item_textView = (Button) conViews.findViewById(R.id.mylibrary_main_student_group_item_textView);
		
			conViews.setTag(mainHolder);
		} else {

			mainHolder = (MainHolder) conViews.getTag();
		}
		// Any exception while filling the row, such as an index beyond the list, is only printed,
		// and the row is returned showing whatever it already had.
		try {
			mainHolder.mylibrary_main_student_group_item_textView.setText(mUserGroup.get(position).groupName);
			// For example, with mpo 2 only the third row gets the selected background.
			if (mpo == position) {
				mainHolder.mylibrary_main_student_group_item_textView.setBackgroundResource(R.drawable.mylibrary_main_student_group_select_background);
			}else {
				mainHolder.mylibrary_main_student_group_item_textView.setBackgroundResource(R.drawable.mylibrary_main_student_group_noselect_background);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return conViews;
	}
	
	
	
	
	/**
	 * Stores the given list itself and triggers a redraw.
	 */
	public void refreshAdapter(List<UserGroup> list) {
		mUserGroup = list;
		notifyDataSetChanged();
	}
	
	

	class MainHolder {
		public Button mylibrary_main_student_group_item_textView;
		
	}

}
