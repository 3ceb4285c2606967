/*
 * Lays out a bookshelf grid of classics. Each entry is a "name&id" string: the id part selects the
 * cover bitmap, and the name part is sent to ClassicsCheckActivity when the cover is tapped. Rows
 * are recycled through a MainHolder kept in the view tag, and a shelf background for the left,
 * middle or right slot is chosen from the position.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.ClassicsCheckActivity;
import com.dorvoria.longlongago.server.CoverService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;

import java.util.ArrayList;
import java.util.List;

public class ClassicsLibraryAdapter extends BaseAdapter{
	/**
	 * Each entry must contain "&". For "Tale&42", split gives name "Tale" at index 0 and cover id
	 * 42 at index 1.
	 */
	private List<String>myLibraryList=new ArrayList<String>();
	private LayoutInflater layoutInflater;
	private Context context;
	CoverService coverService;
	
	public ClassicsLibraryAdapter(Context context,List<String>myLibraryList){
		this.myLibraryList=myLibraryList;
		layoutInflater=LayoutInflater.from(context);
		this.context=context;
		coverService=new CoverService(context);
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
	@Override
	public View getView(final int position, View conView, ViewGroup parent) {
		MainHolder holder;
		if(conView==null){
			conView=layoutInflater.inflate(R.layout.colibrary_main_item, null);
			holder=new MainHolder();
			holder.mylibrary_main_item_imageView1=(ImageView) conView.findViewById(R.id.library_main_item_imageView1);
			holder.mylibrary_main_item_imageView2=(ImageView) conView.findViewById(R.id.library_main_item_imageView2);
			holder.mylibrary_main_item_imageView3=(ImageView) conView.findViewById(R.id.library_main_item_imageView3);
			holder.library_main_item_relativelayout=(RelativeLayout) conView.findViewById(R.id.library_main_item_relativelayout);
			conView.setTag(holder);
		}else{
			holder=(MainHolder) conView.getTag();
		}
		try{
			// For "Tale&42" this parses 42 and loads its bitmap. An entry without "&", or with a
			// non-numeric id, throws here. The error is sent through CrashTyCatch and the row
			// keeps its previous cover.
			holder.mylibrary_main_item_imageView2.setImageBitmap(BitmapUtil.saveImage(context,Integer.parseInt(myLibraryList.get(position).split("&")[1]),2));
		}catch(Exception e){
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}
		// The position modulo 3 picks the shelf piece, so positions 0, 1, 2 get left, middle,
		// right and position 4 gets middle again. This assumes three covers per shelf row.
		if(position%3==0){
			holder.mylibrary_main_item_imageView3.setBackgroundResource(R.drawable.bg_library_bookrack_left);
		}else if(position%3==1){
			holder.mylibrary_main_item_imageView3.setBackgroundResource(R.drawable.bg_library_bookrack_middle);
		}else{
			holder.mylibrary_main_item_imageView3.setBackgroundResource(R.drawable.bg_library_bookrack_right);
		}
		// The entry is split again at click time, so the name comes from the list as it is when
		// tapped. Index 0 is always present, even without "&".
		holder.mylibrary_main_item_imageView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(context,ClassicsCheckActivity.class);
				String[] nameId=myLibraryList.get(position).split("&");
				intent.putExtra("classicsName", nameId[0]);
				// Needed because context may not be an Activity, and Android requires a new task
				// flag to start an activity from a non-Activity context.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});
		return conView;
	}
	
	class MainHolder{
		public RelativeLayout library_main_item_relativelayout;
		public ImageView mylibrary_main_item_imageView1;
		public ImageView mylibrary_main_item_imageView2;
		public ImageView mylibrary_main_item_imageView3;
	}
	
}
