/*
 * Binds story comments to list rows, each drawn in one of two layouts: one for comments whose
 * user_role is TEACHER, with a star score, and one for everyone else, whose name and text are
 * rendered as escaped HTML. A single static selected position, shared by every instance, decides
 * which row shows its reply box; tapping a row toggles that selection and redraws the list. The
 * send button in an open box passes the trimmed text and the comment author's user_id to the
 * owning activity, or reports an empty message, then closes the box. Binding errors are sent
 * through CrashTyCatch and printed.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.UserCommentsActivity;
import com.dorvoria.longlongago.entity.OtherStoryComments;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserCommentsAdapter extends BaseAdapter {
	private List<OtherStoryComments> otherStoryComments = new ArrayList<OtherStoryComments>();
	private LayoutInflater layoutInflater;
	private Context context;

	public UserCommentsAdapter(UserCommentsActivity act, Context context,
			List<OtherStoryComments> otherStoryComments) {
		this.otherStoryComments = otherStoryComments;
		this.layoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.userCommentsActivity = act;
	}

	@Override
	public int getCount() {
		return otherStoryComments.size();
	}

	@Override
	public Object getItem(int position) {
		return otherStoryComments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Index of the row whose reply box is open, or -1 for none. Being static, it outlives a single
	 * adapter and is shared by all instances, so after the list changes the same index opens the
	 * box on whichever comment now sits there.
	 */
	public static int CureentPosition = -1;

	public View conViews;
	UserCommentsActivity userCommentsActivity;

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View conView, ViewGroup parent) {
		MainHolder holder = null;
		conViews = conView;
		// A new row looks up the views of both layouts once and keeps them in the tag; which
		// layout shows is decided on every bind, since a recycled row may last have shown the
		// other one.
		if (conViews == null) {
			conViews = layoutInflater.inflate(R.layout.usercomments_item, null);
			holder = new MainHolder();
			holder.usercomments_item = (RelativeLayout) conViews
					.findViewById(R.id.usercomments_item);
			holder.usercomments_relativelayout1 = (RelativeLayout) conViews
					.findViewById(R.id.usercomments_relativelayout1);
			holder.usercomments_relativelayout2 = (RelativeLayout) conViews
					.findViewById(R.id.usercomments_relativelayout2);
			holder.usercomments_item1_imageView = (CircleImageView) conViews
					.findViewById(R.id.usercomments_item1_imageView);
			holder.usercomments_item1_imageView2 = (ImageView) conViews
					.findViewById(R.id.usercomments_item1_imageView2);
			holder.usercomments_item1_textView1 = (TextView) conViews
					.findViewById(R.id.usercomments_item1_textView1);
			holder.usercomments_item1_textView2 = (TextView) conViews
					.findViewById(R.id.usercomments_item1_textView2);
			holder.usercomments_item1_linearLayout1 = (LinearLayout) conViews
					.findViewById(R.id.usercomments_item1_linearLayout1);
			holder.usercomments_item1_editText1 = (EditText) conViews
					.findViewById(R.id.usercomments_item1_editText1);
			holder.usercomments_item1_sends = (Button) conViews
					.findViewById(R.id.usercomments_item1_sends);
			holder.usercomments_item2_imageView = (CircleImageView) conViews
					.findViewById(R.id.usercomments_item2_imageView);
			holder.usercomments_item2_imageView2 = (ImageView) conViews
					.findViewById(R.id.usercomments_item2_imageView2);
			holder.usercomments_item2_imageView3 = (ImageView) conViews
					.findViewById(R.id.usercomments_item2_imageView3);
			holder.usercomments_item2_textView1 = (TextView) conViews
					.findViewById(R.id.usercomments_item2_textView1);
			holder.usercomments_item2_textView2 = (TextView) conViews
					.findViewById(R.id.usercomments_item2_textView2);
			holder.usercomments_item2_textView3 = (TextView) conViews
					.findViewById(R.id.usercomments_item2_textView3);
			holder.usercomments_item2_linearLayout1 = (LinearLayout) conViews
					.findViewById(R.id.usercomments_item2_linearLayout1);
			holder.usercomments_item2_editText1 = (EditText) conViews
					.findViewById(R.id.usercomments_item2_editText1);
			holder.usercomments_item2_sends = (Button) conViews
					.findViewById(R.id.usercomments_item2_sends);
			conViews.setTag(holder);
		} else
			holder = (MainHolder) conViews.getTag();
		
		try {
			// Only the exact string TEACHER selects the teacher layout; any other role, null
			// included, uses the general one. Both visibilities are set each time so a recycled
			// row never shows both.
			if ("TEACHER".equals(otherStoryComments.get(position).user_role)) {
				holder.usercomments_relativelayout2.setVisibility(View.VISIBLE);
				holder.usercomments_relativelayout1.setVisibility(View.GONE);
				// imageView2 is hidden on every row when the list holds exactly one comment and
				// shown on every row otherwise; the row's own position plays no part.
				if (otherStoryComments.size() == 1)
					holder.usercomments_item2_imageView2
							.setVisibility(View.GONE);
				else
					holder.usercomments_item2_imageView2
							.setVisibility(View.VISIBLE);
				// Scores "1" to "5" pick the matching star drawable; anything else, such as "0",
				// "6" or null, shows star0. For example score "3" shows ic_readbook_teacher_star3.
				if ("1".equals(otherStoryComments.get(position).score))
					holder.usercomments_item2_imageView3
							.setBackgroundResource(R.drawable.ic_readbook_teacher_star1);
				else if ("2".equals(otherStoryComments.get(position).score))
					holder.usercomments_item2_imageView3
							.setBackgroundResource(R.drawable.ic_readbook_teacher_star2);
				else if ("3".equals(otherStoryComments.get(position).score))
					holder.usercomments_item2_imageView3
							.setBackgroundResource(R.drawable.ic_readbook_teacher_star3);
				else if ("4".equals(otherStoryComments.get(position).score))
					holder.usercomments_item2_imageView3
							.setBackgroundResource(R.drawable.ic_readbook_teacher_star4);
				else if ("5".equals(otherStoryComments.get(position).score))
					holder.usercomments_item2_imageView3
							.setBackgroundResource(R.drawable.ic_readbook_teacher_star5);
				else
					holder.usercomments_item2_imageView3
							.setBackgroundResource(R.drawable.ic_readbook_teacher_star0);
				// Teacher rows set plain text, so these values are not escaped as they are in the
				// HTML branch below.
				final String strName = otherStoryComments.get(position).CommentPeople;
				final String strToName = otherStoryComments.get(position).toCommentPeople;
				final String strContent = otherStoryComments.get(position).CommentContent;
				// to_user_id "0" marks a comment with no target and shows "name:"; any other id
				// shows a reply header, for example "A回复B:" for CommentPeople A and
				// toCommentPeople B.
				if ("0".equals(otherStoryComments.get(position).to_user_id))
					holder.usercomments_item2_textView1.setText(strName + ":");
				else
					holder.usercomments_item2_textView1.setText(strName
							+ "回复" + strToName + ":");
				holder.usercomments_item2_textView3.setText(strContent);
				holder.usercomments_item2_textView2
						.setText(otherStoryComments.get(position).CommentTime);
				// isLoad "1" decodes the avatar from the LocalPhoto path; otherwise the headPhoto
				// colour is set. Both branches set the image, so a recycled row never keeps the
				// previous comment's avatar.
				if ("1".equals(otherStoryComments.get(position).isLoad))
					holder.usercomments_item2_imageView
							.setImageBitmap(BitmapUtil.getBitmapScale(
									otherStoryComments.get(position).LocalPhoto,
									1));
				else
					holder.usercomments_item2_imageView
							.setImageResource(R.color.headPhoto);
				// The reply box is open only on the selected row, so tapping the same row again
				// clears the selection and closes it. Every other row is forced closed.
				if (CureentPosition == position) {
					holder.usercomments_item2_linearLayout1
							.setVisibility(View.VISIBLE);
				} else
					holder.usercomments_item2_linearLayout1
							.setVisibility(View.GONE);
				// A final copy of the holder, because holder is assigned more than once and the
				// anonymous listener can only capture a final or effectively final local.
				final MainHolder holder1 = holder;
				holder.usercomments_item2_sends
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// Trimming first makes a message of only spaces or line breaks
								// count as empty.
								String message = holder1.usercomments_item2_editText1
										.getText().toString().trim();
								if ("".equals(message))
									userCommentsActivity
											.sendRepayMessageNull();
								else {
									userCommentsActivity
											.sendRepayMessage(
													otherStoryComments.get(
															position).user_id,
													message);
									// Only this row's box is hidden here, with no redraw; that is
									// enough because the selection allows one open box at a time,
									// and clearing it keeps later redraws from reopening it.
									CureentPosition = -1;
									holder1.usercomments_item2_linearLayout1
											.setVisibility(View.GONE);
								}
							}
						});
			} else {
				holder.usercomments_relativelayout1.setVisibility(View.VISIBLE);
				holder.usercomments_relativelayout2.setVisibility(View.GONE);
				if (otherStoryComments.size() == 1)
					holder.usercomments_item1_imageView2
							.setVisibility(View.GONE);
				else
					holder.usercomments_item1_imageView2
							.setVisibility(View.VISIBLE);
				// Names and content are escaped before they go into the HTML, so characters such
				// as < or & in user text show literally instead of being read as markup.
				final String strName = escapeText(otherStoryComments.get(position).CommentPeople);
				final String strToName = escapeText(otherStoryComments.get(position).toCommentPeople);
				String strContent = otherStoryComments.get(position).CommentContent;
				// The order matters: escaping happens before spaces become &nbsp; and breaks
				// become <br>, or the inserted tags would be escaped too; CRLF is replaced before
				// lone LF and CR so it yields one <br>, not two. For example "a b\r\nc" becomes
				// "a&nbsp;b<br>c".
				strContent = escapeText(strContent).replaceAll(" ", "&nbsp;")
						.replaceAll("\r\n", "<br>").replaceAll("\n", "<br>")
						.replaceAll("\r", "<br>");
				// str is the top-level form, name then content; str1 is the reply form, name, the
				// reply word and the target name, then content. Names use one colour and the rest
				// another, which Html.fromHtml turns into styled text.
				final String str = "<html><body>" + "<a><font color=\"#448aca\">"
						+ strName + ":" + "</a><a><font color=\"#666666\">"
						+ strContent + "</a>" + "</body></html>";
				final String  str1 = "<html><body>" +"<a><font color=\"#448aca\">"
						+ strName + "</a><a><font color=\"#666666\">回复</a><a><font color=\"#448aca\">"
				+ strToName + "</a><a><font color=\"#666666\">"
				+ strContent+ "</a>" + "</body></html>";
				// The same to_user_id test as in the teacher branch picks between the two forms.
				if ("0".equals(otherStoryComments.get(position).to_user_id))
					holder.usercomments_item1_textView1.setText(Html.fromHtml(str)
					);
				else
					holder.usercomments_item1_textView1.setText(Html.fromHtml(str1));
				holder.usercomments_item1_textView2
						.setText(otherStoryComments.get(position).CommentTime);
				if ("1".equals(otherStoryComments.get(position).isLoad))
					holder.usercomments_item1_imageView
							.setImageBitmap(BitmapUtil.getBitmapScale(
									otherStoryComments.get(position).LocalPhoto,
									1));
				else
					holder.usercomments_item1_imageView
							.setImageResource(R.color.headPhoto);
				if (CureentPosition == position) {
					holder.usercomments_item1_linearLayout1
							.setVisibility(View.VISIBLE);
				} else
					holder.usercomments_item1_linearLayout1
							.setVisibility(View.GONE);
				final MainHolder holder1 = holder;
				holder.usercomments_item1_sends
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								String message = holder1.usercomments_item1_editText1
										.getText().toString().trim();
								if ("".equals(message))
									userCommentsActivity
											.sendRepayMessageNull();
								else {
									userCommentsActivity
											.sendRepayMessage(
													otherStoryComments.get(
															position).user_id,
													message);
									CureentPosition = -1;
									holder1.usercomments_item1_linearLayout1
											.setVisibility(View.GONE);
								}
							}
						});
			}
			
			// Tapping a row selects it, or clears the selection if it is already selected, and
			// redraws the list, so the binding above opens or closes that row's reply box.
			holder.usercomments_item.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// For example with CureentPosition 2, tapping row 2 gives -1 and tapping row 4
					// gives 4.
					CureentPosition = CureentPosition == position ? -1 : position;
					// Passing the same list just triggers notifyDataSetChanged, which rebinds
					// every visible row so the old row's box closes and the new one opens.
					refreshAdapter(otherStoryComments);
				}

			});
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}
		

		return conViews;
	}

	/**
	 * Keeps the given list reference and notifies; the selected index is not reset here.
	 */
	public void refreshAdapter(List<OtherStoryComments> otherStoryComments) {
		this.otherStoryComments = otherStoryComments;
		notifyDataSetChanged();
	}

	/**
	 * & is replaced first so the entities added by the later replacements are not escaped again:
	 * "<b>&" becomes "&lt;b&gt;&amp;". Null stays null.
	 */
	private static String escapeText(String s) {
		if (s == null)
			return null;
		return s.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;");
	}

	class MainHolder {
		public RelativeLayout usercomments_item;
		public RelativeLayout usercomments_relativelayout1, usercomments_relativelayout2;
		public CircleImageView usercomments_item1_imageView;
		public ImageView usercomments_item1_imageView2;
		public TextView usercomments_item1_textView1;
		public TextView usercomments_item1_textView2;
		public LinearLayout usercomments_item1_linearLayout1;
		public EditText usercomments_item1_editText1;
		public Button usercomments_item1_sends;
		public CircleImageView usercomments_item2_imageView;
		public ImageView usercomments_item2_imageView2;
		public ImageView usercomments_item2_imageView3;
		public TextView usercomments_item2_textView1;
		public TextView usercomments_item2_textView2;
		public TextView usercomments_item2_textView3;
		public LinearLayout usercomments_item2_linearLayout1;
		public EditText usercomments_item2_editText1;
		public Button usercomments_item2_sends;
	}
}
