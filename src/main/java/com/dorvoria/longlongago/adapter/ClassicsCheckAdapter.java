/*
 * Builds the rows of the classics check list, where each Integer is an id that
 * BitmapUtil.saveImage turns into the bitmap shown in the row. getView reuses rows through a
 * MainHolder stored as the view tag. On each bind it also reports the position to the owning
 * ClassicsCheckActivity through setCurDot, and it wires the second image to close that activity.
 * refreshAdapter swaps in a new id list and redraws.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.ClassicsCheckActivity;
import com.dorvoria.longlongago.server.CoverService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;

import java.util.ArrayList;
import java.util.List;

public class ClassicsCheckAdapter extends BaseAdapter {
	/**
	 * Row ids. The constructor and refreshAdapter store the caller's list reference instead of
	 * copying it, so later edits the caller makes to that list appear on the next redraw.
	 */
	List<Integer> libraryCheckList = new ArrayList<Integer>();
	private LayoutInflater layoutInflater;
	private Context context;
	boolean isShowVoiceBack = false;
	boolean isShowTextBack = false;
	CoverService coverService;
	ClassicsCheckActivity classicsCheckActivity;

	public ClassicsCheckAdapter(ClassicsCheckActivity act, Context context, List<Integer> list) {
		libraryCheckList = list;
		layoutInflater = LayoutInflater.from(context);
		this.context = context;
		coverService = new CoverService(context);
		classicsCheckActivity = act;
	}

	@Override
	public int getCount() {
		return libraryCheckList.size();
	}

	@Override
	public Object getItem(int position) {
		return libraryCheckList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View conView, ViewGroup parent) {
		final MainHolder holder;
		// A new row is inflated only when the list has no recycled view to offer. Otherwise the
		// holder saved in the tag skips the findViewById lookups, which relies on every row having
		// been built by this branch.
		if (conView == null) {
			conView = layoutInflater.inflate(R.layout.librarycheck_view, null);
			holder = new MainHolder();
			holder.librarycheckView_imageView1 = (ImageView) conView
					.findViewById(R.id.librarycheckView_imageView1);
			holder.librarycheckView_imageView2 = (ImageView) conView
					.findViewById(R.id.librarycheckView_imageView2);
			holder.librarycheck_text_voice_editText = (TextView) conView
					.findViewById(R.id.librarycheck_text_voice_editText);
			holder.librarycheck_text_voice_imageView1 = (ImageView) conView
					.findViewById(R.id.librarycheck_text_voice_imageView1);
			holder.librarycheck_text_voice_imageView2 = (ImageView) conView
					.findViewById(R.id.librarycheck_text_voice_imageView2);
			holder.librarycheck_text_voice_relativeLayout = (LinearLayout) conView
					.findViewById(R.id.librarycheck_text_voice_relativeLayout);
			conView.setTag(holder);
		} else {
			holder = (MainHolder) conView.getTag();
		}
		// If binding fails, for example because saveImage rejects an id, the error goes to
		// CrashTyCatch and is printed. The row is still returned and keeps whatever image it
		// showed during its last use.
		try {
			// This runs for every row the list binds, so the activity's last recorded position is
			// whichever row was drawn most recently.
			classicsCheckActivity.setCurDot(position);
			Bitmap image1=BitmapUtil.saveImage(context, libraryCheckList.get(position).intValue(),
					2);
			holder.librarycheckView_imageView1.setImageBitmap(image1);
			// The listener is set on every bind, so a recycled row replaces its earlier listener
			// instead of keeping it.
			holder.librarycheckView_imageView2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					classicsCheckActivity.finish();
				}
			});
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}

		return conView;
	}

	/**
	 * Replaces the list reference and triggers getCount and getView again for the visible rows.
	 */
	public void refreshAdapter(List<Integer> list) {
		libraryCheckList = list;
		notifyDataSetChanged();
	}

	class MainHolder {
		public ImageView librarycheckView_imageView1;
		public ImageView librarycheckView_imageView2;
		public TextView librarycheck_text_voice_editText;
		public ImageView librarycheck_text_voice_imageView1;
		public ImageView librarycheck_text_voice_imageView2;
		public LinearLayout librarycheck_text_voice_relativeLayout;
	}

}
