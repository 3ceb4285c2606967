/*
 * Binds book orders to list rows: each row shows a cover image, title, recipient, address, price
 * and creation time, plus a status badge and, for orders not finished, continue and delete
 * controls. Cover images load through the owning activity's imageLoader with its options2 and
 * animateFirstListener, so those activity fields must be set before the list is drawn. Taps on the
 * controls call back into the activity with the row's order or its id. Any exception while binding
 * a row is sent through CrashTyCatch and printed, and the row is still returned.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.UserCenterActivity;
import com.dorvoria.longlongago.entity.BookOrder;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.util.CrashTyCatch;

import java.util.ArrayList;
import java.util.List;

public class UserCenterMybookOrderAdapter extends BaseAdapter {
	private List<BookOrder> usercenterMyBookList = new ArrayList<BookOrder>();
	private LayoutInflater layoutInflater;
	private Context context;
	private SaveOneBookStoryService bookStoryService;

	public UserCenterMybookOrderAdapter(UserCenterActivity act,
			Context context, List<BookOrder> usercenterMyBookList) {
		this.usercenterMyBookList = usercenterMyBookList;
		this.layoutInflater = LayoutInflater.from(context);
		this.context = context;
		bookStoryService = new SaveOneBookStoryService(context);
		this.userCenterActivity = act;
	}

	@Override
	public int getCount() {
		return usercenterMyBookList.size();
	}

	@Override
	public Object getItem(int position) {
		return usercenterMyBookList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static int mpo = -1;

	public View conViews;
	UserCenterActivity userCenterActivity;

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View conView, ViewGroup parent) {
		MainHolder holder = null;
		conViews = conView;
		// A new row inflates the layout and looks up its ten views once; recycled rows reuse them
		// from the tag, so every value set below must be set on each bind to overwrite what the
		// previous order left.
		if (conViews == null) {
			conViews = layoutInflater.inflate(R.layout.usercenter_mybook_item,
					null);
			holder = new MainHolder();
			holder.usercenter_mybook_item_imageView = (ImageView) conViews
					.findViewById(R.id.usercenter_mybook_item_imageView);
			holder.usercenter_mybook_item_imageView2 = (ImageView) conViews
					.findViewById(R.id.usercenter_mybook_item_imageView2);
			holder.usercenter_mybook_item_imageView3 = (ImageView) conViews
					.findViewById(R.id.usercenter_mybook_item_imageView3);
			holder.usercenter_mybook_item_imageView4 = (ImageView) conViews
					.findViewById(R.id.usercenter_mybook_item_imageView4);
			holder.usercenter_mybook_item_textView1 = (TextView) conViews
					.findViewById(R.id.usercenter_mybook_item_textView1);
			holder.usercenter_mybook_item_textView2 = (TextView) conViews
					.findViewById(R.id.usercenter_mybook_item_textView2);
			holder.usercenter_mybook_item_textView3 = (TextView) conViews
					.findViewById(R.id.usercenter_mybook_item_textView3);
			holder.usercenter_mybook_item_textView4 = (TextView) conViews
					.findViewById(R.id.usercenter_mybook_item_textView4);
			holder.usercenter_mybook_item_textView5 = (TextView) conViews
					.findViewById(R.id.usercenter_mybook_item_textView5);
			holder.usercenter_mybook_item_textView6 = (TextView) conViews
					.findViewById(R.id.usercenter_mybook_item_textView6);
			conViews.setTag(holder);
		} else
			holder = (MainHolder) conViews.getTag();
		// Binding runs inside try so a bad order is reported instead of ending the list; views set
		// before the failure keep their new values and the rest keep what the recycled row last
		// showed.
		try {
			String uri = "";
			if ("1".equals(usercenterMyBookList.get(position).isLoad)) {
				uri = "file://" + usercenterMyBookList.get(position).localPic;
			} else {
				// placeholder drawable resource for orders without a local cover
				uri = "drawable://2130838703";
			}
			userCenterActivity.imageLoader.displayImage(uri,
					holder.usercenter_mybook_item_imageView,
					userCenterActivity.options2,
					userCenterActivity.animateFirstListener);
			// A null or empty title shows the fixed fallback text instead; the recipient below
			// follows the same rule, keeping only its label.
			if (usercenterMyBookList.get(position).cover_title != null
					&& !"".equals(usercenterMyBookList.get(position).cover_title)) {
				holder.usercenter_mybook_item_textView1
						.setText(usercenterMyBookList.get(position).cover_title);
			} else {
				holder.usercenter_mybook_item_textView1.setText("标题");
			}
			if (usercenterMyBookList.get(position).realName != null
					&& !"".equals(usercenterMyBookList.get(position).realName)) {
				holder.usercenter_mybook_item_textView2
						.setText("收件人："
								+ usercenterMyBookList.get(position).realName);
			} else {
				holder.usercenter_mybook_item_textView2.setText("收件人：");
			}
			holder.usercenter_mybook_item_textView3
					.setText("地址：" + usercenterMyBookList.get(position).address);
			// Price and creation time are shown exactly as the stored strings, with no formatting.
			String price = usercenterMyBookList.get(position).booktotal_price;
			holder.usercenter_mybook_item_textView4.setText(price);
			holder.usercenter_mybook_item_textView6
					.setText(usercenterMyBookList.get(position).create_time);
			// isFinish equal to "2" marks a finished order: the status text and both action images
			// are hidden and the finished badge shown. Every other value counts as unpaid, and
			// that branch sets all three back to VISIBLE, which a recycled row that last showed a
			// finished order needs.
			if ("2".equals(usercenterMyBookList.get(position).isFinish)) {
				holder.usercenter_mybook_item_textView5.setVisibility(View.GONE);
				holder.usercenter_mybook_item_imageView3
						.setVisibility(View.GONE);
				holder.usercenter_mybook_item_imageView4
						.setVisibility(View.GONE);
				holder.usercenter_mybook_item_imageView2
						.setBackgroundResource(R.drawable.ic_center_finished);
			} else {
				holder.usercenter_mybook_item_textView5
						.setVisibility(View.VISIBLE);
				holder.usercenter_mybook_item_imageView3
						.setVisibility(View.VISIBLE);
				holder.usercenter_mybook_item_imageView4
						.setVisibility(View.VISIBLE);
				holder.usercenter_mybook_item_imageView2
						.setBackgroundResource(R.drawable.ic_center_unpay);
				holder.usercenter_mybook_item_imageView3
						.setBackgroundResource(R.drawable.usercenter_mybook_item_continue_background);
				// Listeners are set again on each bind so a recycled row calls back with its
				// current position, not the one it was first built for.
				holder.usercenter_mybook_item_imageView3
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								// Hands the activity the whole order object for this row.
								userCenterActivity
										.onUserMyBookContinue(usercenterMyBookList
												.get(position));
							}

						});
				holder.usercenter_mybook_item_imageView4
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// Delete passes only the order's bookOrderId, not the order
								// object.
								userCenterActivity
										.onDeleteOrder(usercenterMyBookList
												.get(position).bookOrderId);
							}
						});
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}

		return conViews;
	}

	public void refreshAdapter(List<BookOrder> usercenterMyBookList) {
		this.usercenterMyBookList = usercenterMyBookList;
		notifyDataSetChanged();
	}

	/**
	 * Resets the static mpo, shared by every instance of this adapter, to -1 and then redraws with
	 * the current list.
	 */
	public void clearChoose() {
		mpo = -1;
		refreshAdapter(usercenterMyBookList);
	}

	class MainHolder {
		public ImageView usercenter_mybook_item_imageView;
		public ImageView usercenter_mybook_item_imageView2;
		public ImageView usercenter_mybook_item_imageView3;
		public ImageView usercenter_mybook_item_imageView4;
		public TextView usercenter_mybook_item_textView1;
		public TextView usercenter_mybook_item_textView2;
		public TextView usercenter_mybook_item_textView3;
		public TextView usercenter_mybook_item_textView4;
		public TextView usercenter_mybook_item_textView5;
		public TextView usercenter_mybook_item_textView6;
	}
}
