/*
 * Builds one bookshelf row per story book for a MyLibraryActivity list, switching button labels
 * and actions on the isMatch flag passed at construction. getView inflates or recycles a row,
 * caches its views in a MainHolder tag, then sets the labels, cover image, shelf background and
 * click handlers from the book at that position. The handlers call back into the activity. In
 * manager mode each row instead shows a selection icon, and tapping it flips the book's isChoose.
 * refreshAdapter swaps in a new list and redraws every row.
 */
package com.dorvoria.longlongago.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.MyLibraryActivity;
import com.dorvoria.longlongago.activity.SaveMyStoryActivity;
import com.dorvoria.longlongago.entity.OtherStoryBook;
import com.dorvoria.longlongago.server.CoverService;

import java.util.ArrayList;
import java.util.List;

public class MyLibraryStudentAdapter extends BaseAdapter{

	/**
	 * Holds the caller's list itself, not a copy; click handlers read it by index when tapped, so
	 * they see whatever list refreshAdapter last set.
	 */
	private List<OtherStoryBook> myLibraryList = new ArrayList<OtherStoryBook>();
	private LayoutInflater layoutInflater;
	private Context context;
	CoverService coverService;
	/**
	 * The row most recently returned by getView.
	 */
	public View conViews;
	MyLibraryActivity myLibraryActivity ;
	private String mIsMatch ; 
		
		  /**
		   * act must be a MyLibraryActivity or the cast throws ClassCastException; the adapter
		   * reads that activity's imageLoader, options and isManager on every getView.
		   */
		  public MyLibraryStudentAdapter(Activity act,Context context, List<OtherStoryBook> myLibraryList,String isMatch) {
		        this.myLibraryList = myLibraryList;
		        this.layoutInflater = LayoutInflater.from(context);
		        this.context = context;
		        coverService = new CoverService(this.context);
		        myLibraryActivity = (MyLibraryActivity)act;
		        mIsMatch = isMatch;
		    }

	@Override
	public int getCount() {
		return myLibraryList.size();
	}

	@Override
	public Object getItem(int position) {
		return myLibraryList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		conViews = convertView;
		MainHolder mainHolder;
		// Only a freshly inflated row looks up its views; a recycled row reuses the holder stored
		// in its tag.
		if (conViews == null) {

			conViews = layoutInflater.inflate(R.layout.mylibrary_main_student_item, null);
			mainHolder = new MainHolder();
			mainHolder.mylibrary_main_student_item_imageView1 = (ImageView) conViews.findViewById(R.id.mylibrary_main_student_item_imageView1);
			mainHolder.mylibrary_main_student_item_imageView2 = (ImageView) conViews.findViewById(R.id.mylibrary_main_student_item_imageView2);
			mainHolder.mylibrary_main_student_item_imageView3 = (ImageView) conViews.findViewById(R.id.mylibrary_main_student_item_imageView3);
			mainHolder.mylibrary_main_student_item_imageView4 = (ImageView) conViews.findViewById(R.id.mylibrary_main_student_item_imageView4);
			mainHolder.mylibrary_main_student_item_imageView5 = (ImageView) conViews.findViewById(R.id.mylibrary_main_student_item_imageView5);
			mainHolder.mylibrary_main_student_item_imageView6 = (ImageView) conViews.findViewById(R.id.mylibrary_main_student_item_imageView6);
			mainHolder.mylibrary_main_student_item_Button1 = (Button) conViews.findViewById(R.id.mylibrary_main_student_item_Button1);
			mainHolder.mylibrary_main_student_item_Button2 = (Button) conViews.findViewById(R.id.mylibrary_main_student_item_Button2);
			mainHolder.mylibrary_main_student_item_Button3 = (Button) conViews.findViewById(R.id.mylibrary_main_student_item_Button3);
			mainHolder.mylibrary_main_student_item_relativelayout = (RelativeLayout) conViews.findViewById(R.id.mylibrary_main_student_item_relativelayout);
			
			
			conViews.setTag(mainHolder);
		} else {

			mainHolder = (MainHolder) conViews.getTag();
		}
		 // A null flag or any value other than "1" takes the else branch.
		 if("1".equals(mIsMatch)){
		     mainHolder.mylibrary_main_student_item_Button1.setText("收藏");
		     mainHolder.mylibrary_main_student_item_Button2.setText("推荐");
		     mainHolder.mylibrary_main_student_item_Button3.setText("印刷");
		     mainHolder.mylibrary_main_student_item_Button1.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					myLibraryActivity.intoMarkWork(position);
				}
			 });
		     mainHolder.mylibrary_main_student_item_Button2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						myLibraryActivity.intoProgress(position);
					}
				 });
		     
		     // Only levels "0" and "1" restyle the first button; any other level keeps the label
		     // set above and the background left on a recycled row.
		     if("0".equals(myLibraryList.get(position).level)){
		    	 mainHolder.mylibrary_main_student_item_Button1.setText("收藏");
		    	 mainHolder.mylibrary_main_student_item_Button1.setBackgroundResource(R.drawable.mylibrary_main_item_button_background);
		    	 
		     }else if("1".equals(myLibraryList.get(position).level)){
		    	 mainHolder.mylibrary_main_student_item_Button1.setText("已收藏");
		    	 mainHolder.mylibrary_main_student_item_Button1.setBackgroundResource(R.drawable.mylibrary_main_item_button_lightred_background);
		    	 
		     }
		}else{
			 mainHolder.mylibrary_main_student_item_Button1.setText("批改");
		     mainHolder.mylibrary_main_student_item_Button2.setText("分享");
		     mainHolder.mylibrary_main_student_item_Button3.setText("印刷");
		     mainHolder.mylibrary_main_student_item_Button1.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
					}
				 });
		     
		     // FLAG_ACTIVITY_NEW_TASK lets startActivity run when context is not an Activity.
		     mainHolder.mylibrary_main_student_item_Button2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context,SaveMyStoryActivity.class);
						intent.putExtra("oneBookId", myLibraryList.get(position).work_id);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				 });
		     // Setting a second listener replaces the one set a few lines above, so tapping this
		     // button opens the book through intoStudentLibrary.
		     mainHolder.mylibrary_main_student_item_Button1.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						myLibraryActivity.intoStudentLibrary(myLibraryList.get(position));
					}
				 });
		}
		
		
		// With no local cover path the uri stays null, and that null is passed to displayImage.
		String uri = null;
		String path = myLibraryList.get(position).coverLocalPath;
		if (null != path) {
			uri = "file://" + path;
			
		}
			myLibraryActivity.imageLoader.displayImage(uri,mainHolder.mylibrary_main_student_item_imageView2, myLibraryActivity.options);
			// Stores the row index on the cover and on imageView4.
			mainHolder.mylibrary_main_student_item_imageView2.setTag(position);
			mainHolder.mylibrary_main_student_item_imageView4.setTag(position);
			// Alternates shelf backgrounds: position 4 gets the left piece and position 5 the
			// right.
			if(position % 2 == 0){
				mainHolder.mylibrary_main_student_item_imageView3.setBackgroundResource(R.drawable.bg_library_mybookrack_left);
			}else{
				mainHolder.mylibrary_main_student_item_imageView3.setBackgroundResource(R.drawable.bg_library_mybookrack_right);
			}
			mainHolder.mylibrary_main_student_item_Button3.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					myLibraryActivity.ShowOrderPage(myLibraryList.get(position).work_id);
				}
			});
			
			// In manager mode every button is disabled and a cover tap does nothing, so the only
			// live control is the selection icon in imageView6; imageView4 is hidden in both
			// selection states.
			if (myLibraryActivity.isManager) {
				mainHolder.mylibrary_main_student_item_imageView6.setVisibility(View.VISIBLE);
				// A null isChoose, or any value other than "1", counts as unselected.
				if (myLibraryList.get(position).isChoose==null||!"1".equals(myLibraryList.get(position).isChoose)) {
					
					mainHolder.mylibrary_main_student_item_imageView6.setBackgroundResource(R.drawable.ic_storybook_batch_delete_normal);
					mainHolder.mylibrary_main_student_item_imageView4.setVisibility(View.GONE);
				}else {
					
					mainHolder.mylibrary_main_student_item_imageView6.setBackgroundResource(R.drawable.ic_storybook_batch_delete_selected);
					mainHolder.mylibrary_main_student_item_imageView4.setVisibility(View.GONE);
				}
				mainHolder.mylibrary_main_student_item_Button1.setEnabled(false);
				mainHolder.mylibrary_main_student_item_Button2.setEnabled(false);
				mainHolder.mylibrary_main_student_item_Button3.setEnabled(false);
				mainHolder.mylibrary_main_student_item_imageView2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
					}
				});
			}else {
				mainHolder.mylibrary_main_student_item_imageView4.setVisibility(View.GONE);
				mainHolder.mylibrary_main_student_item_imageView6.setVisibility(View.GONE);
				mainHolder.mylibrary_main_student_item_Button1.setEnabled(true);
				mainHolder.mylibrary_main_student_item_Button3.setEnabled(true);
				// In match mode, a book whose progress is "2" keeps its second button disabled.
				if("1".equals(mIsMatch)&&"2".equals(myLibraryList.get(position).progress)){
					mainHolder.mylibrary_main_student_item_Button2.setEnabled(false);	
				}else{
					mainHolder.mylibrary_main_student_item_Button2.setEnabled(true);
				}
				
				mainHolder.mylibrary_main_student_item_imageView2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						myLibraryActivity.intoStudentLibrary(myLibraryList.get(position));
					}
				});
			}
			// imageView5 is shown only when progress is exactly "2"; null or any other value hides
			// it.
			if (!"2".equals(myLibraryList.get(position).progress)) {
				mainHolder.mylibrary_main_student_item_imageView5.setVisibility(View.GONE);
			}else {
				mainHolder.mylibrary_main_student_item_imageView5.setVisibility(View.VISIBLE);
			}
			mainHolder.mylibrary_main_student_item_imageView6.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Any value other than "1", null included, becomes "1", so the first tap
					// always selects.
					if ("1".equals(myLibraryList.get(position).isChoose)) {
						myLibraryList.get(position).isChoose = "0";
					}else {
						myLibraryList.get(position).isChoose = "1";
					}
					myLibraryActivity.changeStudengDeleteStatus();
					// Re-sets the same list so every row redraws with its new selection icon.
					refreshAdapter(myLibraryList);
				}
			});
		return conViews;
	}
	
	
	
	
	/**
	 * Keeps the given list reference and asks the attached list view to rebuild its rows.
	 */
	public void refreshAdapter(List<OtherStoryBook> list) {
		myLibraryList = list;
		notifyDataSetChanged();
	}
	
	

	class MainHolder {
		public ImageView mylibrary_main_student_item_imageView1;
		public ImageView mylibrary_main_student_item_imageView2;
		public ImageView mylibrary_main_student_item_imageView3;
		public ImageView mylibrary_main_student_item_imageView4;
		public ImageView mylibrary_main_student_item_imageView5;
		public ImageView mylibrary_main_student_item_imageView6;
		public RelativeLayout mylibrary_main_student_item_relativelayout;
		public Button mylibrary_main_student_item_Button1;
		public Button mylibrary_main_student_item_Button2;
		public Button mylibrary_main_student_item_Button3;
		
	}

}
