/*
 * Binds the edit screen's bottom strip of page thumbnails, with one row per PageData. A row whose
 * onePageId is "add" shows the add-page drawable. Any other row shows a bitmap scaled from its
 * pagePath, or the placeholder thumbnail when pagePath is null. The static isDelete flag is shared
 * with every instance and decides on each bind whether the row's delete icon shows. refreshAdapter
 * swaps in a new list and redraws.
 */
package com.dorvoria.longlongago.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.EditPageActivity;
import com.dorvoria.longlongago.domain.PageData;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑界面底部page适配器
 */
public class EditBottomAdapter extends BaseAdapter {
	/**
	 * Static, so all instances share it. The constructor sets it to the last index, so 5 pages
	 * give 4 and an empty list gives -1.
	 */
	public static int mpo = 0;
	public static boolean isDelete = false;
	private List<PageData> editPageList = new ArrayList<PageData>();
	private LayoutInflater layoutInflater;
	private Context context;
	public View conViews;

	private EditPageActivity activity;

	public EditBottomAdapter(Context context, List<PageData> editPageList) {
		this.editPageList = editPageList;
		layoutInflater = LayoutInflater.from(context);
		// The context must be an EditPageActivity, or this cast throws ClassCastException during
		// construction.
		activity = (EditPageActivity)context;
		this.context = context;
		mpo=editPageList.size()-1;

	}

	@Override
	public int getCount() {
		return editPageList.size();
	}

	@Override
	public Object getItem(int position) {
		return editPageList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MainHolder mainHolder;
		// Overwritten on every getView call, so after a layout pass it holds the last row view
		// returned, not any particular row.
		conViews=convertView;
		if (conViews == null) {
			conViews = layoutInflater.inflate(R.layout.edit_bottom_page_item, null);
			mainHolder = new MainHolder();
			mainHolder.edit_buttom_page_item_image = (XCRoundRectImageView) conViews.findViewById(R.id.edit_buttom_page_item_image);
			mainHolder.edit_buttom_page_item_image2 = (XCRoundRectImageView) conViews.findViewById(R.id.edit_buttom_page_item_image2);
			mainHolder.edit_center_left_delete = (ImageView) conViews.findViewById(R.id.edit_center_left_delete);
			conViews.setTag(mainHolder);
		} else {
			mainHolder = (MainHolder) conViews.getTag();
		}

		// Any exception while binding is only printed and the row is still returned, so a recycled
		// view can keep the image it showed for an earlier row.
		try {
			// Calling equals on the constant means a null onePageId falls through to the thumbnail
			// branch instead of throwing.
			if ("add".equals(editPageList.get(position).onePageId)) {
				mainHolder.edit_buttom_page_item_image.setImageResource(R.drawable.bg_editpage_addpage);
			}else {
				if (editPageList.get(position).pagePath!=null) {
					mainHolder.edit_buttom_page_item_image.setImageBitmap(BitmapUtil.getBitmapScale(editPageList.get(position).pagePath,7));
				}else {
					mainHolder.edit_buttom_page_item_image.setImageResource(R.drawable.bg_thumbnail);
				}
			}

			if (isDelete) {
				mainHolder.edit_center_left_delete.setVisibility(View.VISIBLE);
			}else {
				mainHolder.edit_center_left_delete.setVisibility(View.GONE);
			}

		}catch (Exception e){
			e.printStackTrace();
		}

		return conViews;
	}

	class MainHolder {
		public XCRoundRectImageView edit_buttom_page_item_image, edit_buttom_page_item_image2;
		public ImageView edit_center_left_delete;
	}

	public void refreshAdapter(List<PageData> editPageList) {
		this.editPageList = editPageList;
		notifyDataSetChanged();
	}
}
