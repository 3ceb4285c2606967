/*
 * Feeds a ViewPager with pages that are already built in mListView. On each instantiation it binds
 * the SaveText at the same index and reads the activity's pathList at that index too, so all three
 * lists must stay aligned by position. Every button calls back into ClassicsLibraryCheckActivity
 * to close, record, play or share. Because getItemPosition always returns POSITION_NONE,
 * refreshAdapter makes the pager drop and rebuild every page, which re-reads pathList and updates
 * the play button visibility.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.ClassicsLibraryCheckActivity;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.server.CoverService;
import com.dorvoria.longlongago.util.CrashTyCatch;

import java.util.ArrayList;
import java.util.List;

public class ClassicsLibraryCheckAdapter extends PagerAdapter {
	private List<View> mListView;
	private List<SaveText> libraryCheckList = new ArrayList<SaveText>();
	private Context context;
	CoverService coverService;
	/**
	 * Static, so it is shared by every instance. The record button passes its value at click time,
	 * not the position of the page that was tapped.
	 */
	public static int mpo = 0;
	ClassicsLibraryCheckActivity libraryCheckActivity;
	/**
	 * Holds the container from the most recent instantiateItem call.
	 */
	public ViewGroup containers;
	String intoName;

	public ClassicsLibraryCheckAdapter(Activity act, Context context, List<View> mListView, List<SaveText> libraryCheckList,
			String intoName) {
		this.mListView = mListView;
		this.libraryCheckList = libraryCheckList;
		this.context = context;
		coverService = new CoverService(context);
		libraryCheckActivity = (ClassicsLibraryCheckActivity) act;
		this.intoName = intoName;
	}

	// 销毁position位置的界面
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewGroup) container).removeView(mListView.get(position));
	}

	@Override
	public void finishUpdate(View container) {

	}

	@Override
	public int getCount() {
		// The page count comes from mListView, not libraryCheckList. A position past the end of
		// libraryCheckList or pathList throws inside the try below.
		return mListView.size();
	}

	@SuppressLint("NewApi")
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		System.out.println("pos:" + position);
		containers = container;
		// No inflation happens here. The pre-built page is looked up fresh each time, and a new
		// holder is filled because nothing is stored in the view tag.
		final View conViews = mListView.get(position);
		final MainHolder holder = new MainHolder();

		holder.classics_librarycheck_view_photo_relativeLayout = (RelativeLayout) conViews
				.findViewById(R.id.classics_librarycheck_view_photo_relativeLayout);
		holder.classics_librarycheck_view_audioSuccess_relativeLayout = (RelativeLayout) conViews
				.findViewById(R.id.classics_librarycheck_view_audioSuccess_relativeLayout);
		holder.classics_librarycheck_view_imageView1 = (ImageView) conViews
				.findViewById(R.id.classics_librarycheck_view_imageView1);
		holder.classics_librarycheck_view_voice_imageView1 = (ImageView) conViews
				.findViewById(R.id.classics_librarycheck_view_voice_imageView1);
		holder.classics_librarycheck_view_voice_imageView2 = (ImageView) conViews
				.findViewById(R.id.classics_librarycheck_view_voice_imageView2);
		holder.classics_librarycheck_view_audioSuccess_imageView2 = (ImageView) conViews
				.findViewById(R.id.classics_librarycheck_view_audioSuccess_imageView2);
		holder.classics_librarycheck_view_imageView2 = (ImageView) conViews
				.findViewById(R.id.classics_librarycheck_view_imageView2);

		try {
			// Only the last entry shows the success panel. With five entries, only position 4
			// does.
			if (position == libraryCheckList.size() - 1) {
				holder.classics_librarycheck_view_audioSuccess_relativeLayout.setVisibility(View.VISIBLE);
			} else {
				holder.classics_librarycheck_view_audioSuccess_relativeLayout.setVisibility(View.GONE);
			}
			// The play button appears only when this page has a non-null, non-empty recorded path.
			if (libraryCheckActivity.pathList.get(position) != null && !"".equals(libraryCheckActivity.pathList.get(position))) {
				holder.classics_librarycheck_view_voice_imageView2.setVisibility(View.VISIBLE);
			} else {
				holder.classics_librarycheck_view_voice_imageView2.setVisibility(View.GONE);
			}
			SaveText saveText = libraryCheckList.get(position);
			// The local file path is turned into a file URI so the activity's imageLoader can read
			// it from disk.
			String imageuri="file://"+ saveText.backimg;
			libraryCheckActivity.imageLoader.displayImage(imageuri, holder.classics_librarycheck_view_imageView1,libraryCheckActivity.options);

			holder.classics_librarycheck_view_imageView2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					libraryCheckActivity.CancleFinish();
				}
			});
			holder.classics_librarycheck_view_voice_imageView1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Uses the shared static mpo instead of position.
					libraryCheckActivity.startAudioFile(mpo, holder.classics_librarycheck_view_voice_imageView1);

				}
			});
			holder.classics_librarycheck_view_audioSuccess_imageView2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					libraryCheckActivity.startSharePage();
				}
			});

			holder.classics_librarycheck_view_voice_imageView2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					libraryCheckActivity.startPlayAudio(position);
				}
			});
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}
		// Runs after the try block, so the page is still attached and returned when binding
		// throws.
		containers.addView(conViews);

		return conViews;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so identity comparison is
		// enough.
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		// Returning null means the pager has no adapter state to restore, which matches the empty
		// restoreState.
		return null;
	}

	@Override
	public void startUpdate(View container) {

	}

	public void refreshAdapter() {
		notifyDataSetChanged();
	}

	@Override
	public int getItemPosition(Object object) {
		// Marks every page as changed, so a data change rebuilds all pages instead of keeping the
		// old ones.
		return POSITION_NONE;
	}

	class MainHolder {
		public RelativeLayout classics_librarycheck_view_photo_relativeLayout;
		public RelativeLayout classics_librarycheck_view_audioSuccess_relativeLayout;
		public ImageView classics_librarycheck_view_imageView1;
		public ImageView classics_librarycheck_view_voice_imageView1;
		public ImageView classics_librarycheck_view_voice_imageView2;
		public ImageView classics_librarycheck_view_audioSuccess_imageView2;
		public ImageView classics_librarycheck_view_imageView2;
	}
}
