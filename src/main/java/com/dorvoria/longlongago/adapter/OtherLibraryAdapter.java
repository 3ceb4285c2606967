/*
 * Builds one bookshelf cell per book for an OtherLibraryActivity grid. getView reuses or inflates
 * a cell and caches its views in a MainHolder tag. It then shows the cover from the book's local
 * path through the activity's image loader, the read count, and a shelf piece picked by column. A
 * cover tap hands the book to the activity's SaveWorkView. The activity's buttonClick value
 * decides whether the first cell carries the competition title image. refreshAdapter replaces the
 * book list and redraws.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.OtherLibraryActivity;
import com.dorvoria.longlongago.entity.OtherStoryBooks;
import com.dorvoria.longlongago.server.CoverService;

import java.util.ArrayList;
import java.util.List;

public class OtherLibraryAdapter extends BaseAdapter{

	private List<OtherStoryBooks> myLibraryList = new ArrayList<OtherStoryBooks>();
	private LayoutInflater layoutInflater;
	private Context context;
	CoverService coverService;
	public View conViews;
	/**
	 * Supplies the image loader, options, first-display listener and buttonClick state read in
	 * getView.
	 */
	OtherLibraryActivity otherLibraryActivity2 ;
		
		  public OtherLibraryAdapter(OtherLibraryActivity otherLibraryActivity,Context context, List<OtherStoryBooks> myLibraryList) {
		        this.myLibraryList = myLibraryList;
		        this.layoutInflater = LayoutInflater.from(context);
		        this.context = context;
		        coverService = new CoverService(this.context);
		        otherLibraryActivity2 = otherLibraryActivity;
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

	@SuppressLint("NewApi")
	public View getView(final int position, View convertView, ViewGroup parent) {
		conViews = convertView;
		MainHolder mainHolder;
		if (conViews == null) {

			  conViews = layoutInflater.inflate(R.layout.otherlibrary2_item, null);
			mainHolder = new MainHolder();
			mainHolder.otherlibrary2_item_imageView1 = (ImageView) conViews.findViewById(R.id.otherlibrary2_item_imageView1);
			mainHolder.otherlibrary2_item_imageView2 = (ImageView) conViews.findViewById(R.id.otherlibrary2_item_imageView2);
			mainHolder.otherlibrary2_item_imageView3 = (ImageView) conViews.findViewById(R.id.otherlibrary2_item_imageView3);
			mainHolder.otherlibrary2_item_competeTitle_imageView = (ImageView) conViews.findViewById(R.id.otherlibrary2_item_competeTitle_imageView);
			mainHolder.otherlibrary2_item_textView = (TextView) conViews.findViewById(R.id.otherlibrary2_item_textView);
			mainHolder.otherlibrary2_item_relativelayout = (RelativeLayout) conViews.findViewById(R.id.otherlibrary2_item_relativelayout);
			
			
			conViews.setTag(mainHolder);
		} else {

			mainHolder = (MainHolder) conViews.getTag();
		}


		String uri ;  
		 String path = myLibraryList.get(position).coverLocalPath;
		 // A null local path gives a null uri, which is passed on to displayImage.
		 uri = path == null ? null : "file://" + path;
		 otherLibraryActivity2.imageLoader.displayImage(uri,mainHolder.otherlibrary2_item_imageView2, otherLibraryActivity2.options,otherLibraryActivity2.animateFirstListener);			
		 
			mainHolder.otherlibrary2_item_textView.setText("阅读量："+myLibraryList.get(position).work_view_number);
			// Cycles through three shelf pieces: position 7 gives 7 % 3 = 1, the middle piece, and
			// position 9 gives 0, the left piece.
			if(position % 3 == 0){
				mainHolder.otherlibrary2_item_imageView3.setBackgroundResource(R.drawable.bg_library_bookrack_left);
			}else if(position % 3 == 1){
				mainHolder.otherlibrary2_item_imageView3.setBackgroundResource(R.drawable.bg_library_bookrack_middle);
			}else {
				mainHolder.otherlibrary2_item_imageView3.setBackgroundResource(R.drawable.bg_library_bookrack_right);
			}
			
			// The title image appears only on position 0 and only while buttonClick is 0; every
			// other case hides it, including on recycled cells.
			if(otherLibraryActivity2.buttonClick == 0){
				if(position ==0){
					mainHolder.otherlibrary2_item_competeTitle_imageView.setVisibility(View.VISIBLE);
				}else{
					mainHolder.otherlibrary2_item_competeTitle_imageView.setVisibility(View.GONE);
				}
			}else{
				mainHolder.otherlibrary2_item_competeTitle_imageView.setVisibility(View.GONE);
			}
			
			mainHolder.otherlibrary2_item_imageView2.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
						// Reads the list at tap time, so after a refresh the current book at this
						// index is passed.
						otherLibraryActivity2.SaveWorkView(myLibraryList.get(position));
				}
			});
		return conViews;
	}
	
	
	
	/**
	 * Keeps the given list reference and asks the grid to redraw.
	 */
	public void refreshAdapter(List<OtherStoryBooks> list) {
		myLibraryList = list;
		notifyDataSetChanged();
	}
	
	

	class MainHolder {
		public ImageView otherlibrary2_item_imageView1;
		public ImageView otherlibrary2_item_imageView2;
		public ImageView otherlibrary2_item_imageView3;
		public RelativeLayout otherlibrary2_item_relativelayout;
		public ImageView otherlibrary2_item_competeTitle_imageView;
		public TextView otherlibrary2_item_textView;
	}

}
