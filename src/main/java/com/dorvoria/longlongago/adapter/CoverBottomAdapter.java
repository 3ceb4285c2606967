/*
 * Fills a horizontal strip of background thumbnails for cover editing. Each Backgrounds entry is
 * shown either from a drawable resource, found by name through StringUtils.getResourceByReflects,
 * or from a URI, depending on its isLocalPhoto string. The static mpo marks the selected index,
 * and only that row shows its frame overlay.
 */
package com.dorvoria.longlongago.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class CoverBottomAdapter extends BaseAdapter {
	private List<Backgrounds> mMagicResourcesImgs = new ArrayList<Backgrounds>();
	private LayoutInflater layoutInflater;
	private Context context;
	/**
	 * The selected index, static and therefore shared by every instance. Other code must change it
	 * and then redraw for the frame to move.
	 */
	public static int mpo = 0;
	public View conViews;

	public CoverBottomAdapter(Context ctx, List<Backgrounds> mMagicResourcesImgs) {
		this.mMagicResourcesImgs = mMagicResourcesImgs;
		layoutInflater = LayoutInflater.from(ctx);
		context = ctx;
	}

	@Override
	public int getCount() {
		return mMagicResourcesImgs.size();
	}

	@Override
	public Object getItem(int position) {
		return mMagicResourcesImgs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View conView, ViewGroup parent) {
		MainHolder holder;

		// The last row returned is kept in conViews, and the recycled row is reused when present.
		conViews = conView;

		if (conViews == null) {
			conViews = layoutInflater.inflate(R.layout.mgcover_bottom_item, null);
			holder = new MainHolder();
			holder.mgcover_bottom_background_imageView = (XCRoundRectImageView) conViews.findViewById(R.id.mgcover_bottom_background_imageView);
			holder.mgcover_bottom_frame_imageView = (ImageView) conViews.findViewById(R.id.mgcover_bottom_frame_imageView);
			conViews.setTag(holder);
		} else {
			holder = (MainHolder) conViews.getTag();
		}

		try {

			// "1" loads backgroundSmallName as a drawable name and "0" parses it as a URI. Any
			// other value sets no image, so a recycled row keeps the thumbnail it showed before.
			if ("1".equals(mMagicResourcesImgs.get(position).isLocalPhoto)) {
				holder.mgcover_bottom_background_imageView.setImageResource(StringUtils.getResourceByReflects(context,
						mMagicResourcesImgs.get(position).backgroundSmallName));
			} else if ("0".equals(mMagicResourcesImgs.get(position).isLocalPhoto)) {

				holder.mgcover_bottom_background_imageView.setImageURI(Uri.parse(mMagicResourcesImgs.get(position).backgroundSmallName));
			}

			// With mpo 2, only row 2 shows the frame and every other row hides it.
			if (mpo == position) {
				holder.mgcover_bottom_frame_imageView.setVisibility(View.VISIBLE);
			} else {
				holder.mgcover_bottom_frame_imageView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			// Failures, such as a name with no matching resource, are only printed. They are not
			// sent through CrashTyCatch.
			e.printStackTrace();
		}
		return conViews;
	}

	/**
	 * Replaces the list reference and redraws. mpo is not reset, so it may point past the end of a
	 * shorter list, and then no frame shows.
	 */
	public void refreshAdapter(List<Backgrounds> imgs) {
		mMagicResourcesImgs = imgs;

		notifyDataSetChanged();
	}

	class MainHolder {
		public XCRoundRectImageView mgcover_bottom_background_imageView;
		public ImageView mgcover_bottom_frame_imageView;
	}
}
