/*
 * Shows each UserGroup as an editable row with the name in an EditText, an avatar and a delete
 * icon. Pressing the keyboard's Done action hides the keyboard and passes the trimmed text and the
 * row position to the activity's updateManagerGroupBackground. The delete icon passes the position
 * to deleteManagerGroupBackground. The adapter keeps no selection, so clearChoose only redraws.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.UserCenterActivity;
import com.dorvoria.longlongago.entity.UserGroup;
import com.dorvoria.longlongago.server.UserGroupService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserCenterManagerEditPageAdapter extends BaseAdapter {
	private List<UserGroup> userCenterManager = new ArrayList<UserGroup>();
	private LayoutInflater layoutInflater;
	private Context context;
	UserCenterActivity userCenterActivity;
	UserGroupService userGroupService;
	HashMap<Integer,String> hashMap = new HashMap<Integer,String>();
	
	public UserCenterManagerEditPageAdapter(UserCenterActivity act, Context context,
			List<UserGroup> userCenterManager) {
		this.userCenterManager = userCenterManager;
		layoutInflater = LayoutInflater.from(context);
		this.context = context;
		userCenterActivity = act;
		userGroupService=new UserGroupService(context);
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
					R.layout.usercenter_usermanager_editpage_item, null);
			holder = new MainHolder();
			holder.userceter_usermanager_editpage_item_imageView = (CircleImageView) conView
					.findViewById(R.id.userceter_usermanager_editpage_item_imageView);
			holder.userceter_usermanager_editpage_item_imageView_delete = (ImageView) conView
			.findViewById(R.id.userceter_usermanager_editpage_item_imageView_delete);
			holder.userceter_usermanager_editpage_item_textView = (EditText) conView
					.findViewById(R.id.userceter_usermanager_editpage_item_textView);
			holder.userceter_usermanager_editpage_item_linearLayout = (LinearLayout) conView
					.findViewById(R.id.userceter_usermanager_editpage_item_linearLayout);

			conView.setTag(holder);
		} else {
			holder = (MainHolder) conView.getTag();
		}
			try {

				// Every rebind writes groupName into the field, so any text not yet confirmed with
				// Done is replaced when the list refreshes.
				holder.userceter_usermanager_editpage_item_textView
						.setText(userCenterManager.get(position).groupName);
				// Only isLoad "1" with a non-null photo loads the image path; every other case,
				// including "-1", shows the default drawable.
				if(userCenterManager.get(position).photo!=null&&"1".equals(userCenterManager.get(position).isLoad)){
				holder.userceter_usermanager_editpage_item_imageView.setImageBitmap(BitmapUtil
						.getBitmapScale(userCenterManager.get(position).photo,
								1));
				}else{
					holder.userceter_usermanager_editpage_item_imageView.setImageResource(R.drawable.btn_centre_friend);
				}
				// The listener is rebuilt on each bind, and the final holder makes it read this
				// row's own EditText.
				holder.userceter_usermanager_editpage_item_textView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					
					@Override
					public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
						// Returning true only for Done consumes that action; other actions return
						// false and get the default editor handling.
						if (actionId == EditorInfo.IME_ACTION_DONE) {    
				            InputMethodManager imm = (InputMethodManager) v.getContext()  
				                    .getSystemService(Context.INPUT_METHOD_SERVICE);  
				            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);    
				            // Trimmed before sending, so "  Math " is sent as "Math"; blank text
				            // is sent as an empty string.
				            String groupName = holder.userceter_usermanager_editpage_item_textView.getText().toString().trim();
							userCenterActivity.updateManagerGroupBackground(position,groupName);
				            return true;    
				        }    
						return false;
					}
				});
				holder.userceter_usermanager_editpage_item_imageView_delete
				.setOnClickListener(new android.view.View.OnClickListener() {

					

					@Override
					public void onClick(View arg0) {
						// Only the position is passed; what is deleted and how the list changes
						// depends on the activity, which then refreshes the adapter.
						userCenterActivity.deleteManagerGroupBackground(position);
					}
				});
			} catch (Exception e) {
				// Binding errors are reported and printed, and the row is returned as far as it
				// was bound.
				CrashTyCatch.sendCrashToWeb(context, e);
				e.printStackTrace();
			}
		return conView;
	}

	class MainHolder {
		public CircleImageView userceter_usermanager_editpage_item_imageView;
		public EditText userceter_usermanager_editpage_item_textView;
		public LinearLayout userceter_usermanager_editpage_item_linearLayout;
		public ImageView userceter_usermanager_editpage_item_imageView_delete;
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
		refreshAdapter(userCenterManager);
	}
	public void closeEdittext(){
	}
}
