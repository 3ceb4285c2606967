/*
 * Binds each SaveText page to a row view for LibraryCheckWorkActivity. Each row shows a background
 * image, an optional styled caption, an optional voice-play icon and a comment button, and it
 * forwards touches on the annotation views to the activity. getView inflates the layout only when
 * no recycled view is given. It caches the child views and the layout's original caption typeface,
 * size, colours and panel background in a MainHolder, and setTextStyle uses these to restore pages
 * that carry no style. On every bind the static mpo and the activity's page dot are set from
 * PageWidget.currentPosition, and the play click later passes mpo to the activity. refreshAdapter
 * swaps the list and rebinds.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.LibraryCheckWorkActivity;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.server.CoverService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.PageWidget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LibraryCheckWorkAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	private Context context;
	LibraryCheckWorkActivity libraryCheckActivity;
	CoverService coverService;
	private List<SaveText> libraryCheckList = new ArrayList<SaveText>();
	boolean isShowVoiceBack=false;
	/**
	 * Set on every bind by the caption step and read by the recording step of the same bind.
	 */
	boolean isShowTextBack=false;
	/**
	 * One counter for the whole adapter, so touches on different rows add to the same count.
	 */
	int isNum=0;
	String intoName;
	/**
	 * Static, so it is shared by every instance of this adapter.
	 */
	public static int mpo = 0;

	/**
	 * act must be a LibraryCheckWorkActivity or the cast throws ClassCastException. The list is
	 * kept by reference, not copied.
	 */
	public LibraryCheckWorkAdapter(Activity act, Context con, List<SaveText> librarycheckworkLists,String intoName) {
		this.libraryCheckList = librarycheckworkLists;
		layoutInflater = LayoutInflater.from(con);
		context = con;
		coverService = new CoverService(con);
		libraryCheckActivity = ((LibraryCheckWorkActivity) act);
		this.intoName=intoName;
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

	/**
	 * Holds the view from the most recent getView call and is overwritten on each call.
	 */
	public View conViews;

	@Override
	@SuppressLint("NewApi")
	public View getView(final int position, View conView, ViewGroup parent) {
		MainHolder holder;
		conViews = conView;
		if (conViews == null) {
			conViews = layoutInflater.inflate(R.layout.librarycheckwork_view,null, false);
			holder = new MainHolder();
			holder.librarycheckView_imageView1 = (ImageView) conViews.findViewById(R.id.librarycheckView_imageView1);
			holder.usercomments_check_imageView = (ImageView) conViews.findViewById(R.id.usercomments_check_imageView);
			holder.librarycheck_text_voice_editText = (TextView) conViews.findViewById(R.id.librarycheck_text_voice_editText);
			holder.librarycheck_text_voice_imageView1 = (ImageView) conViews.findViewById(R.id.librarycheck_text_voice_imageView1);
			holder.librarycheck_text_voice_imageView2 = (ImageView) conViews .findViewById(R.id.librarycheck_text_voice_imageView2);
			holder.librarycheck_text_voice_relativeLayout = (LinearLayout) conViews.findViewById(R.id.librarycheck_text_voice_relativeLayout);
			holder.usercomments_check_relativeLayout = (RelativeLayout) conViews.findViewById(R.id.usercomments_check_relativeLayout);
			holder.usercomments_check_relativeLayout1 = (RelativeLayout) conViews.findViewById(R.id.usercomments_check_relativeLayout1);
			// The defaults are captured only on inflation, before any page is styled, so they are
			// the layout's own values and not a previous page's.
			holder.defaultTypeface = holder.librarycheck_text_voice_editText.getTypeface();
			holder.defaultTextSize = holder.librarycheck_text_voice_editText.getTextSize();
			holder.defaultTextColors = holder.librarycheck_text_voice_editText.getTextColors();
			holder.defaultBackground = holder.librarycheck_text_voice_relativeLayout.getBackground();

			conViews.setTag(holder);
		} else {
			holder = (MainHolder) conViews.getTag();
		}
		// Any exception while binding is reported, for example a non-numeric style or a null
		// backimg. The view is still returned, bound only up to the point of failure.
		try {
			// The page dot follows PageWidget's current page, not this row's position.
			mpo = PageWidget.currentPosition;
			libraryCheckActivity.setCurDot(mpo);

			final SaveText saveText = libraryCheckList.get(position);
			// The comment button is hidden only when the screen was entered as "checkMyself" and
			// the activity reports that the work is not uploaded.
			if("checkMyself".equals(intoName) && !(libraryCheckActivity.IsUpload())){
				holder.librarycheck_text_voice_imageView2.setVisibility(View.GONE);
			}else{
				holder.librarycheck_text_voice_imageView2.setVisibility(View.VISIBLE);
				holder.librarycheck_text_voice_imageView2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						libraryCheckActivity.startComment();
					}
				});
			}
			// A backimg with no dot is treated as a number: "12" calls saveImage(context, 12, 2).
			// One with a dot is treated as a path and goes to getBitmapScale(path, 1).
			if (!saveText.backimg.contains(".")) {
				holder.librarycheckView_imageView1.setImageBitmap(BitmapUtil.saveImage(context, Integer.parseInt(saveText.backimg), 2));
			} else {
				holder.librarycheckView_imageView1.setImageBitmap(BitmapUtil.getBitmapScale(saveText.backimg, 1));
			}
			
			// A null or whitespace-only caption hides the panel. isShowTextBack records the
			// outcome for the recording step below.
			if(saveText.caption != null && !"".equals(saveText.caption.trim())){
				holder.librarycheck_text_voice_relativeLayout.setVisibility(View.VISIBLE);
				isShowTextBack = true;
				// The style is applied before the text on every bind, so a recycled view drops the
				// previous page's style, except where setTextStyle leaves a value unchanged.
				setTextStyle(saveText, holder);
				holder.librarycheck_text_voice_editText.setText(saveText.caption);
			}else{
				isShowTextBack = false;
				holder.librarycheck_text_voice_relativeLayout.setVisibility(View.GONE);
			}
			
			
			if (saveText.recordPath != null) {
				File tempFile = new File(saveText.recordPath);
				// The play icon appears only for a non-blank path that names an existing regular
				// file. Otherwise only the icon is hidden, and the panel keeps the visibility the
				// caption step gave it.
				if (saveText.recordPath != null&& !"".equals(saveText.recordPath.trim())&& tempFile.isFile()) {
					holder.librarycheck_text_voice_relativeLayout.setVisibility(View.VISIBLE);
					holder.librarycheck_text_voice_imageView1.setVisibility(View.VISIBLE);
					// With no caption, the panel is shown only to hold the play icon, so its
					// background is removed and the text is cleared.
					if(!isShowTextBack){
						holder.librarycheck_text_voice_relativeLayout.setBackground(null);
						holder.librarycheck_text_voice_editText.setText("");
					}
					holder.librarycheck_text_voice_imageView1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// mpo is read at click time, so it is the page set by the most recent
							// bind of any row, not necessarily this row's position.
							libraryCheckActivity.startPlay(mpo);
						}
					});
				} else {
					holder.librarycheck_text_voice_imageView1.setVisibility(View.GONE);
				}
			} else {
				holder.librarycheck_text_voice_imageView1.setVisibility(View.GONE);
			}
			// Only pages whose isNotation is "1" ask the activity to draw annotations into this
			// row's annotation views.
			if ("1".equals(libraryCheckList.get(position).isNotation)) {
				libraryCheckActivity.draws(holder.usercomments_check_imageView, holder.usercomments_check_relativeLayout, holder.usercomments_check_relativeLayout1);
			}

			holder.usercomments_check_imageView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// The activity's return value decides whether the touch is consumed.
					return libraryCheckActivity.imageTouch(event);
				}
			});
			holder.usercomments_check_relativeLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// 每三次触摸事件才交给页面处理一次
					isNum++;
					// Events 1 and 2 return false (not consumed). Event 3 resets the count to 0
					// and is forwarded to relativeTouch.
					if (isNum == 3) {
						isNum = 0;
						return libraryCheckActivity.relativeTouch(event);
					}
					return false;
				}
			});

		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context, e);
			e.printStackTrace();
		}
		return conViews;
	}

	/**
	 * A null style field restores the layout's own style. Values outside the listed cases leave
	 * whatever the recycled view already had. A non-numeric value throws out to getView's catch.
	 */
	private void setTextStyle(SaveText saveText, MainHolder holder) {
		//设置字体样式
		if (saveText.captionFontStyle != null){
			// Style 2 and style 3 load a font asset with createFromAsset on every call, and style
			// 1 uses the system sans-serif typeface.
			if(Integer.parseInt(saveText.captionFontStyle) == 2){
				Typeface typeFace = Typeface.createFromAsset(context.getAssets(),"fonts/HappyZcool.ttf");
				holder.librarycheck_text_voice_editText.setTypeface(typeFace);
			}else if(Integer.parseInt(saveText.captionFontStyle) == 3){
				Typeface typeFace = Typeface.createFromAsset(context.getAssets(),"fonts/huxiaobo-gdh.ttf");
				holder.librarycheck_text_voice_editText.setTypeface(typeFace);
			}else if(Integer.parseInt(saveText.captionFontStyle) == 1){
				holder.librarycheck_text_voice_editText.setTypeface(Typeface.SANS_SERIF);
			}
		}else{
			holder.librarycheck_text_voice_editText.setTypeface(holder.defaultTypeface);
		}
		// 设置字体大小
		if (saveText.captionFontSizeIndex != null){
			// setTextSize(int) uses scaled-pixel units: index 2 gives 28sp and index 1 gives 18sp.
			// The restore path passes COMPLEX_UNIT_PX because getTextSize returned pixels.
			if(Integer.parseInt(saveText.captionFontSizeIndex) == 2){
				holder.librarycheck_text_voice_editText.setTextSize(28);
			}else if(Integer.parseInt(saveText.captionFontSizeIndex) == 1){
				holder.librarycheck_text_voice_editText.setTextSize(18);
			}
		}else{
			holder.librarycheck_text_voice_editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
		}
		// 设置字体背景颜色
		if (saveText.captionBackgroundColorTag != null){
			int colorSite = 0;
			// A tag longer than one character is first mapped to a numeric string by
			// StringUtils.getTextBackColorToNum. A one-character tag is parsed directly, so "3"
			// gives 3 (green).
			if(saveText.captionBackgroundColorTag.length()>1){
				colorSite = Integer.parseInt(StringUtils.getTextBackColorToNum(saveText.captionBackgroundColorTag));
			}else{
				colorSite = Integer.parseInt(saveText.captionBackgroundColorTag);
			}
			switch (colorSite) {
			case 1:// 白色
				holder.librarycheck_text_voice_relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.textbackwhite));
				break;
			case 2:// 黑色
				holder.librarycheck_text_voice_relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.textbackblack));
				break;
			case 3:// 绿色
				holder.librarycheck_text_voice_relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.textbackgreen));
				break;
			case 4:// 焦糖色
				holder.librarycheck_text_voice_relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.textbackcaramle));
				break;
			case 5:// 浅蓝
				holder.librarycheck_text_voice_relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.textbackblue));
				break;
			case 6:// 深蓝
				holder.librarycheck_text_voice_relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.textbackdeepblue));
				break;
			case 7:// 蓝绿
				holder.librarycheck_text_voice_relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.textbackbluegreen));
				break;
			case 8:// 紫色
				holder.librarycheck_text_voice_relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.textbackpurple));
				break;
			}
		}else{
			holder.librarycheck_text_voice_relativeLayout.setBackground(holder.defaultBackground);
		}
		// 设置字体颜色
		if (saveText.captionFontColorTag != null){
			int colorSite = 0;
			// This uses the same parsing as the background step but a different number table: 3
			// means light blue here, while 3 means green for the background.
			if(saveText.captionFontColorTag.length()>1){
				colorSite = Integer.parseInt(StringUtils.getTextColorToNum(saveText.captionFontColorTag));
			}else{
				colorSite = Integer.parseInt(saveText.captionFontColorTag);
			}
			switch (colorSite) {
			case 1:// 白色
				holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textwhite));
				break;
			case 2:// 黑色
				holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textblack));
				break;
			case 3:// 浅蓝
				holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textblue));
				break;
			case 4:// 深绿
				holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textgreen));
				break;
			case 5:// 浅橙
				holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textorange));
				break;
			case 6:// 深橙
				holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textdeeporange));
				break;
			case 7:// 红色
				holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textred));
				break;
			case 8:// 紫色
				holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textpurple));
				break;
			}
		}else{
			holder.librarycheck_text_voice_editText.setTextColor(holder.defaultTextColors);
		}
	}

	/**
	 * Per-row cache of child views plus the layout defaults captured at inflation.
	 */
	class MainHolder {
		public ImageView librarycheckView_imageView1,  usercomments_check_imageView, librarycheck_text_voice_imageView1,librarycheck_text_voice_imageView2;
		public TextView librarycheck_text_voice_editText;
		public LinearLayout librarycheck_text_voice_relativeLayout;
		public RelativeLayout usercomments_check_relativeLayout,usercomments_check_relativeLayout1;
		public Typeface defaultTypeface;
		public float defaultTextSize;
		public ColorStateList defaultTextColors;
		public Drawable defaultBackground;

	}

	/**
	 * Stores the new list by reference and triggers a rebind of the visible rows.
	 */
	public void refreshAdapter(List<SaveText> newList) {
		libraryCheckList = newList;
		this.notifyDataSetChanged();
	}
}
