/*
 * Binds a list of SaveText records to rows inflated from librarycheck_view, recycling views
 * through a MainHolder kept in each view's tag. The first inflate of a view records its default
 * typeface, size, text colors and panel background in the holder. setTextStyle uses them to reset
 * any field a record lacks, so a recycled view does not keep the previous record's styling. Each
 * getView call copies PageWidget.currentPosition into the static mpo, tells the activity to mark
 * that dot, and wires the comment, notation and play buttons to LibraryCheckActivity2. The play
 * button shows only when the record's recording file exists. refreshAdapter swaps in a new list
 * and notifies observers.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.LibraryCheckActivity2;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.server.CoverService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.PageWidget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LibraryCheckAdapter2 extends BaseAdapter{

	/**
	 * Rows in display order. getCount, getItem and getView all index into it, and refreshAdapter
	 * replaces it.
	 */
	private List<SaveText> libraryCheckList=new ArrayList<SaveText>();
	private LayoutInflater layoutInflater;
	private Context context;
	/**
	 * Static current page index, refreshed from PageWidget.currentPosition on every getView. It is
	 * passed to startPlay, so playback gets the current page index, not this row's position.
	 */
	public static int mpo=0;
	/**
	 * The view most recently returned by getView, overwritten on each call.
	 */
	public View conViews;
	CoverService coverService;
	LibraryCheckActivity2 libraryCheckActivity;
	
	String intoName;
	boolean isShowVoiceBack=false;
	//是否显示文字背景的标志
	boolean isShowTextBack=false;
	
	int isNum=0;

	/**
	 * The Activity is cast to LibraryCheckActivity2; any other Activity throws ClassCastException
	 * here.
	 */
	public LibraryCheckAdapter2(
			Activity act,
			Context context,
			List<SaveText> libraryCheckList
			,String intoName) {
		this.libraryCheckList = libraryCheckList;
		layoutInflater = LayoutInflater.from(context);  
		this.context = context;
		coverService = new CoverService(context);
		libraryCheckActivity=(LibraryCheckActivity2) act;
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
		// Ids are plain positions, so they change whenever the list order changes.
		return position;
	}
	
	/**
	 * Kept in the view's tag. The default fields hold the look the layout had when inflated and
	 * are never updated, so they are the values restored for records without style data.
	 */
	class MainHolder {
		public ImageView librarycheckView_imageView1;
		public ImageView librarycheckView_imageView2;
		public ImageView usercomments_check_imageView;
		public TextView librarycheck_text_voice_editText;
		public ImageView librarycheck_text_voice_imageView1;
		public ImageView librarycheck_text_voice_imageView2;
		public LinearLayout librarycheck_text_voice_relativeLayout;
		public RelativeLayout usercomments_check_relativeLayout;
		public RelativeLayout usercomments_check_relativeLayout1;
		public Typeface defaultTypeface;
		public float defaultTextSize;
		public ColorStateList defaultTextColors;
		public Drawable defaultBackground;

	}

	/**
	 * NewApi is suppressed for the View.setBackground calls, which need API level 16.
	 */
	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View conView, ViewGroup parent) {
		
		conViews = conView;
		MainHolder holder;

		// A null conView means nothing can be reused, so a view is inflated and its holder built.
		// Otherwise the holder saved in the tag is reused and the child views are not looked up
		// again.
		if (conViews == null) {
			conViews = layoutInflater.inflate(R.layout.librarycheck_view, null);
			holder = new MainHolder();
			holder.librarycheckView_imageView1 = (ImageView) conViews.findViewById(R.id.librarycheckView_imageView1);
			holder.librarycheckView_imageView2 = (ImageView) conViews.findViewById(R.id.librarycheckView_imageView2);
			holder.usercomments_check_imageView = (ImageView) conViews.findViewById(R.id.usercomments_check_imageView);
			holder.librarycheck_text_voice_editText = (TextView) conViews.findViewById(R.id.librarycheck_text_voice_editText);
			holder.librarycheck_text_voice_imageView1 = (ImageView) conViews.findViewById(R.id.librarycheck_text_voice_imageView1);
			holder.librarycheck_text_voice_imageView2 = (ImageView) conViews.findViewById(R.id.librarycheck_text_voice_imageView2);
			holder.librarycheck_text_voice_relativeLayout = (LinearLayout) conViews.findViewById(R.id.librarycheck_text_voice_relativeLayout);
			holder.usercomments_check_relativeLayout = (RelativeLayout) conViews.findViewById(R.id.usercomments_check_relativeLayout);
			holder.usercomments_check_relativeLayout1 = (RelativeLayout) conViews.findViewById(R.id.usercomments_check_relativeLayout1);
			// Captured before any styling touches the new view, so these are the layout's own
			// values.
			holder.defaultTypeface = holder.librarycheck_text_voice_editText.getTypeface();
			holder.defaultTextSize = holder.librarycheck_text_voice_editText.getTextSize();
			holder.defaultTextColors = holder.librarycheck_text_voice_editText.getTextColors();
			holder.defaultBackground = holder.librarycheck_text_voice_relativeLayout.getBackground();
		
			
			conViews.setTag(holder);
		} else {
			holder = (MainHolder) conViews.getTag();
		}

		try {
			
			// Runs on every bind, so any row binding also moves the activity's dot to PageWidget's
			// position, not to this row's.
			mpo=PageWidget.currentPosition;
			libraryCheckActivity.setCurDot(mpo);
			SaveText saveText = libraryCheckList.get(position);

			//根据进入方式决定点评按钮的显示
			if ("checkMyself".equals(intoName)&&"noWork".equals(libraryCheckActivity.isShowComment)) {
				// Same rule as the pager adapter: hidden for "checkMyself" with "noWork", or with
				// "false" and no existing comment. Visibility is set in every branch because the
				// view may be recycled.
				holder.librarycheck_text_voice_imageView2.setVisibility(View.GONE);
			}	else if ("checkMyself".equals(intoName)&&"false".equals(libraryCheckActivity.isShowComment)&&!libraryCheckActivity.isExistComment) {
				holder.librarycheck_text_voice_imageView2.setVisibility(View.GONE);
			} else {
				//打开评论按钮
				holder.librarycheck_text_voice_imageView2.setVisibility(View.VISIBLE);
				holder.librarycheck_text_voice_imageView2
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								libraryCheckActivity.startComment();
							}
						});
			} 
			
			holder.librarycheckView_imageView2
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Here the second top button sends notation data through the activity.
							libraryCheckActivity.sendNotationData();
						}
					});
			
			//将图片的分辨率转成手机对应的分辨率
			if (!saveText.backimg.contains(".")) {

				// A backimg with no dot is parsed as an integer and passed to BitmapUtil.saveImage
				// with 2. Anything with a dot is taken as a file path for getBitmapScale with 1. A
				// null backimg throws at contains, and the catch skips the rest.
				holder.librarycheckView_imageView1.setImageBitmap(BitmapUtil.saveImage(
						context,Integer.parseInt(saveText.backimg),2));
			} else {
				
				holder.librarycheckView_imageView1.setImageBitmap(BitmapUtil.getBitmapScale(saveText.backimg,1));
			}

			if(saveText.caption!=null && !"".equals(saveText.caption.trim())){
				//文字控件显示
				holder.librarycheck_text_voice_relativeLayout.setVisibility(View.VISIBLE);
				isShowTextBack=true;
				// Style before text. setTextStyle resets each attribute the record lacks to the
				// stored default.
				setTextStyle(saveText,holder);
				holder.librarycheck_text_voice_editText.setText(saveText.caption);
			}else{
				isShowTextBack=false;
				holder.librarycheck_text_voice_relativeLayout.setVisibility(View.GONE);
			}

			//有录音文件时显示播放按钮
            File file = saveText.recordPath != null ? new File(saveText.recordPath) : null;
            // The null check runs first, so file.isFile() is never called on the null File. A path
            // that names a directory or a missing file also hides the play button.
            if(saveText.recordPath!=null && !"".equals(saveText.recordPath.trim()) && file.isFile()){
                // The panel is shown even without a caption because the play button sits inside
                // it.
                holder.librarycheck_text_voice_relativeLayout.setVisibility(View.VISIBLE);
                holder.librarycheck_text_voice_imageView1.setVisibility(View.VISIBLE);
                // With no caption, the panel's background is cleared and its text emptied, so a
                // recycled view shows no leftover caption around the button.
                if(!isShowTextBack){
                    holder.librarycheck_text_voice_relativeLayout.setBackground(null);
                    holder.librarycheck_text_voice_editText.setText("");
                }
                holder.librarycheck_text_voice_imageView1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
                        // Plays for the static mpo, the page PageWidget reports as current when
                        // tapped.
                        libraryCheckActivity.startPlay(mpo);
					}
				});
            }else{
                // Hidden explicitly, since a recycled view may still have it visible.
                holder.librarycheck_text_voice_imageView1.setVisibility(View.GONE);
            }
		} catch (Exception e) {
            CrashTyCatch.sendCrashToWeb(context,e);
			e.printStackTrace();
		}

		// Returned even when setup threw, so the row may show partly updated content.
		return conViews;
	}

	/**
	 * Every null field resets the view to the holder's default. Codes are font 1 to 3, size 1 or
	 * 2, and colors 1 to 8. A number outside those ranges leaves that attribute unchanged, and a
	 * non-numeric code throws to getView's catch.
	 */
	private void setTextStyle(SaveText saveText, MainHolder holder) {
		if (saveText.captionFontStyle!=null) {
			if (Integer.parseInt(saveText.captionFontStyle)==2) {
				Typeface typeFace = Typeface.createFromAsset(
						context.getAssets(),"fonts/HappyZcool.ttf");
				holder.librarycheck_text_voice_editText.setTypeface(typeFace);
			} else if (Integer.parseInt(saveText.captionFontStyle)==3) {
				Typeface typeFace = Typeface.createFromAsset(
						context.getAssets(),"fonts/huxiaobo-gdh.ttf");
				holder.librarycheck_text_voice_editText.setTypeface(typeFace);
			} else if (Integer.parseInt(saveText.captionFontStyle)==1) {
				holder.librarycheck_text_voice_editText.setTypeface(Typeface.SANS_SERIF);
			}
		} else {
			holder.librarycheck_text_voice_editText.setTypeface(holder.defaultTypeface);
		}

		if (saveText.captionFontSizeIndex!=null) {
			if (Integer.parseInt(saveText.captionFontSizeIndex)==2) {
				holder.librarycheck_text_voice_editText.setTextSize(28);
			} else if (Integer.parseInt(saveText.captionFontSizeIndex)==1) {
				holder.librarycheck_text_voice_editText.setTextSize(18);
			}
		} else {
			// getTextSize returned pixels, so the default is restored with COMPLEX_UNIT_PX. The
			// plain setTextSize above uses scaled pixels.
			holder.librarycheck_text_voice_editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
		}

		//设置字的背景颜色:
		int bNum;
		if (saveText.captionBackgroundColorTag!=null) {
			// Multi-character tags go through StringUtils and single characters are parsed
			// directly, for example "5" gives a blue background.
			if (saveText.captionBackgroundColorTag.length() > 1) {
				bNum = Integer.parseInt(StringUtils
						.getTextBackColorToNum(saveText.captionBackgroundColorTag));
			} else {
				bNum = Integer.parseInt(saveText.captionBackgroundColorTag);
			}

			switch (bNum) {
				case 1:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources().getColor(
									R.color.textbackwhite));
					break;
				case 2:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources().getColor(
									R.color.textbackblack));
					break;
				case 3:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources().getColor(
									R.color.textbackgreen));
					break;
				case 4:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources().getColor(
									R.color.textbackcaramle));
					break;
				case 5:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources().getColor(
									R.color.textbackblue));
					break;
				case 6:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources().getColor(
									R.color.textbackdeepblue));
					break;
				case 7:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources().getColor(
									R.color.textbackbluegreen));
					break;
				case 8:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources().getColor(
									R.color.textbackpurple));
					break;
			}
		} else {
			// Restores the panel background recorded at inflate time.
			holder.librarycheck_text_voice_relativeLayout.setBackground(holder.defaultBackground);
		}

		if (saveText.captionFontColorTag!=null) {
			//设置字的前景颜色:
			int tNum;
			// Same tag rule, for example "2" gives black text.
			if (saveText.captionFontColorTag.length()>1) {
				tNum=Integer.parseInt(StringUtils.getTextColorToNum(saveText.captionFontColorTag));
			}else
			{
				tNum=Integer.parseInt(saveText.captionFontColorTag);
			}

			switch (tNum) {
				case 1:
					holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textwhite));
					break;
				case 2:
					holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textblack));
					break;
				case 3:
					holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textblue));
					break;
				case 4:
					holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textgreen));
					break;
				case 5:
					holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textorange));
					break;
				case 6:
					holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textdeeporange));
					break;
				case 7:
					holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textred));
					break;
				case 8:
					holder.librarycheck_text_voice_editText.setTextColor(context.getResources().getColor(R.color.textpurple));
					break;
			}
		} else {
			// Restores the whole ColorStateList recorded at inflate, including its per-state
			// colors.
			holder.librarycheck_text_voice_editText.setTextColor(holder.defaultTextColors);
		}
	}
	
	//to update the list view when the data has changed
	public void refreshAdapter(List<SaveText> libraryCheckList ) {
		// Keeps the passed list itself, not a copy, then notifyDataSetChanged makes the attached
		// view rebind its rows.
		this.libraryCheckList=libraryCheckList;
		 notifyDataSetChanged();
	}

}
