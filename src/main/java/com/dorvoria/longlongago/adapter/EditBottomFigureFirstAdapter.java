/*
 * Binds the first-level list of vector figures on the edit screen's bottom bar, with one row per
 * Backgrounds item. Each row decodes its picture from backgroundPhoto parsed as an integer and
 * shows textName in two text views. A tap on the picture records the row in the static mpo and
 * hands the item and its index to EditPageActivity.showNextFigure. refreshAdapter swaps in a new
 * list and redraws.
 */
package com.dorvoria.longlongago.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.EditPageActivity;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑界面底部矢量图片适配器
 */
public class EditBottomFigureFirstAdapter extends BaseAdapter {
	/**
	 * Static, so all instances share it. It stays -1 until a picture is tapped, then holds the
	 * tapped row's index.
	 */
	public static int mpo = -1;
	private List<Backgrounds> editBottomFGList = new ArrayList<Backgrounds>();
	private LayoutInflater layoutInflater;
	private Context context;
	EditPageActivity editPageActivity;

	public EditBottomFigureFirstAdapter(EditPageActivity editPageActivity,
			Context context, List<Backgrounds> editBottomFGList) {
		this.editBottomFGList = editBottomFGList;
		layoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.editPageActivity = editPageActivity;
	}

	@Override
	public int getCount() {
		return editBottomFGList.size();
	}

	@Override
	public Object getItem(int position) {
		return editBottomFGList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		MainHolder mainHolder;

		// Inflates only when no recycled view is given; the holder kept in the tag saves repeated
		// findViewById lookups on reuse.
		if (view == null) {
			view = layoutInflater.inflate(R.layout.edit_bottom_figure_item,
					null);
			mainHolder = new MainHolder();
			mainHolder.edit_bottom_figure_item_image1 = (ImageView) view
					.findViewById(R.id.edit_bottom_figure_item_image1);
			mainHolder.edit_bottom_figure_item_textView1 = (TextView) view
					.findViewById(R.id.edit_bottom_figure_item_textView1);
			mainHolder.edit_bottom_figure_item_textView1_1 = (TextView) view
					.findViewById(R.id.edit_bottom_figure_item_textView1_1);
			mainHolder.edit_bottom_figure_item_relativeLayout = (RelativeLayout) view
					.findViewById(R.id.edit_bottom_figure_item_relativeLayout);
			view.setTag(mainHolder);
		} else {
			mainHolder = (MainHolder) view.getTag();
		}

		// A backgroundPhoto that is not a number makes parseInt throw NumberFormatException. The
		// error is reported through CrashTyCatch.sendCrashToWeb and printed, and the row is still
		// bound with its text.
		try {
			mainHolder.edit_bottom_figure_item_image1
					.setImageBitmap(BitmapUtil.saveImage(context, Integer.parseInt(editBottomFGList.get(position).backgroundPhoto), 4));
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}
		// Both text views get the same textName.
		mainHolder.edit_bottom_figure_item_textView1
				.setText(editBottomFGList.get(position).textName);
		mainHolder.edit_bottom_figure_item_textView1_1
				.setText(editBottomFGList.get(position).textName);

		// A new listener is set on each bind, replacing the one left from whatever row a recycled
		// view held, so the captured position is always the row now shown.
		mainHolder.edit_bottom_figure_item_image1
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mpo = position;
						editPageActivity.showNextFigure(
								editBottomFGList.get(position), position);
					}
				});

		return view;
	}

	class MainHolder {
		public ImageView edit_bottom_figure_item_image1;
		public XCRoundRectImageView edit_bottom_figure_item_image1_1;
		public TextView edit_bottom_figure_item_textView1,
				edit_bottom_figure_item_textView1_1;
		public RelativeLayout edit_bottom_figure_item_relativeLayout;
	}

	public void refreshAdapter(List<Backgrounds> editBottomFGList) {
		this.editBottomFGList = editBottomFGList;
		notifyDataSetChanged();
	}

}
