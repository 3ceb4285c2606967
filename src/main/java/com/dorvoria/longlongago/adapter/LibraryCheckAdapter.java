/*
 * Supplies the pages of a pager from a list of page views built elsewhere, filling each one from
 * the SaveText at the same index when the pager asks for it. instantiateItem looks up the child
 * views and decides from intoName and flags on LibraryCheckActivity whether the comment button
 * shows. It then loads the background image through the activity's image loader, styles and shows
 * the caption through setTextStyle, and wires the play and close buttons back to the activity.
 * Last, it shows or hides the notation image by the static isHidden and isShows flags. destroyItem
 * only detaches a view, so the same view object comes back for its index.
 */
package com.dorvoria.longlongago.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.LibraryCheckActivity;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.server.CoverService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.PageWidget;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class LibraryCheckAdapter extends PagerAdapter{

	/**
	 * Pre-built page views. Their count is the page count, and the view at index i pairs with
	 * libraryCheckList entry i.
	 */
	private List<View> mListView;
	/**
	 * Page data in the same order as mListView. If it is shorter, get throws for the later pages,
	 * the outer catch reports it, and the page is still added without its data.
	 */
	private List<SaveText> libraryCheckList=new ArrayList<SaveText>();
	private LayoutInflater layoutInflater;
	private Context context;
	/**
	 * Static index passed to AutoPlayFunction when the play button is tapped. It is shared by
	 * every instance, and this class only reads it.
	 */
	public   static int mpo=0;
	/**
	 * The container last passed to instantiateItem, to which that call adds the page view at its
	 * end.
	 */
	public ViewGroup containers;
	CoverService coverService;
	/**
	 * When true, pages built afterwards hide the notation image whatever isShows holds.
	 */
	public static boolean isHidden=false;
	/**
	 * Read only when isHidden is false: true shows the notation image, false hides it. Pages
	 * already built keep their state until the pager rebuilds them.
	 */
	public static boolean isShows=false;
	LibraryCheckActivity libraryCheckActivity;
	
	/**
	 * Compared with "checkMyself" to decide whether the comment button may be hidden.
	 */
	String intoName;
	boolean isShowVoiceBack=false;
	//是否显示文字背景的标志
	boolean isShowTextBack=false;

	/**
	 * The Activity must be a LibraryCheckActivity, since it is cast here and its fields and
	 * methods are used for every page. Any other Activity throws ClassCastException at
	 * construction.
	 */
	public LibraryCheckAdapter(
			Activity act,
			Context context,
			List<View> mListView,
			List<SaveText> libraryCheckList
			,String intoName) {
		this.mListView = mListView;
		this.libraryCheckList = libraryCheckList;
		this.context = context;
		coverService = new CoverService(context);
		libraryCheckActivity=(LibraryCheckActivity) act;
		this.intoName=intoName;
	}

	/**
	 * Detaches the page view but keeps it in mListView, so instantiateItem can add the same object
	 * again when the page returns.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewGroup) container).removeView(mListView.get(position));
	}
	
	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		return mListView.size();
	}

	/**
	 * NewApi is suppressed for the View.setBackground calls on the notation image, which need API
	 * level 16.
	 */
	@SuppressLint("NewApi")
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		
		System.out.println("pos:"+position);
		containers=container;
		// The view itself is the page's key object, which is why isViewFromObject compares by
		// identity.
		View conViews=mListView.get(position);

		MainHolder holder=new MainHolder();

		holder.usercomments_check_imageView = (ImageView) conViews.findViewById(R.id.usercomments_check_imageView);

		holder.librarycheckView_imageView1=(ImageView) conViews.findViewById(R.id.librarycheckView_imageView1);
		holder.librarycheckView_imageView2 = (ImageView) conViews.findViewById(R.id.librarycheckView_imageView2);
		holder.librarycheck_text_voice_editText = (TextView) conViews.findViewById(R.id.librarycheck_text_voice_editText);
		holder.librarycheck_text_voice_imageView1 = (ImageView) conViews.findViewById(R.id.librarycheck_text_voice_imageView1);
		holder.librarycheck_text_voice_imageView2 = (ImageView) conViews.findViewById(R.id.librarycheck_text_voice_imageView2);
		holder.librarycheck_text_voice_relativeLayout = (LinearLayout) conViews.findViewById(R.id.librarycheck_text_voice_relativeLayout);

		// An exception below, from a short data list, a non-numeric style tag or an image failure,
		// is reported by CrashTyCatch and skips the rest of the setup. The view is still added
		// after the catch.
		try {
			SaveText saveText = libraryCheckList.get(position);

			//根据进入方式决定点评按钮的显示
			if ("checkMyself".equals(intoName)&&"noWork".equals(libraryCheckActivity.isShowComment)) {
				// Hidden for "checkMyself" with isShowComment "noWork", or with "false" and no
				// existing comment. For example, "checkMyself", "false" and isExistComment true
				// reach the else branch and show the button.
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
							// The close button hands control to the activity's CancleFinish.
							libraryCheckActivity.CancleFinish();
						}
					});

			//加载作品背景图
			String localPath="file://"+saveText.backimg;
			
			libraryCheckActivity.imageLoader.displayImage(localPath, holder.librarycheckView_imageView1, 
				libraryCheckActivity.options,
				new SimpleImageLoadingListener(){
						
						@Override
						public void onLoadingStarted(String imageUri, View view) {
						}
						
						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
							// The failure reason is received here, but no case acts on it.
							switch (failReason.getType()) {
							default:
								break;
							}
						}
						
						@Override
						public void onLoadingComplete(final String imageUri, View view,
								final Bitmap loadedImage) {
						}
					});

			// A caption of only spaces counts as empty and hides the text panel.
			if(saveText.caption!=null&&!"".equals(saveText.caption.trim())){
				//文字控件显示
				holder.librarycheck_text_voice_relativeLayout.setVisibility(View.VISIBLE);
				isShowTextBack=true;
				// Style is applied before the text. setTextStyle only sets the attributes the
				// SaveText carries, so missing ones keep whatever the view already has.
				setTextStyle(saveText,holder);
				holder.librarycheck_text_voice_editText.setText(saveText.caption);
			}else{
				isShowTextBack=false;
				holder.librarycheck_text_voice_relativeLayout.setVisibility(View.GONE);
			}
			
			//播放按钮
			holder.librarycheck_text_voice_imageView1.setVisibility(View.VISIBLE);
			holder.librarycheck_text_voice_imageView1
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
			// Passes the static mpo rather than this page's position, so the activity gets
			// whatever index was last stored there.
			libraryCheckActivity.AutoPlayFunction(mpo);
						}
					});
			
			//笔记图片的显示
			if(isHidden){
				holder.usercomments_check_imageView.setVisibility(View.GONE);
			}else{
				try {
					// A null notationPath clears the background instead of leaving an older
					// drawable on the reused view.
					if(saveText.notationPath!=null){
						holder.usercomments_check_imageView.setBackground(BitmapUtil.getImageDrawable(saveText.notationPath));
					}else{
						holder.usercomments_check_imageView.setBackground(null);
					}
				} catch (Exception e) {
					// If building the drawable fails, the error is reported and the background
					// cleared, so only the notation image is lost, not the whole page.
					CrashTyCatch.sendCrashToWeb(context,e);
					holder.usercomments_check_imageView.setBackground(null);
					e.printStackTrace();
				}

				if(isShows){
					holder.usercomments_check_imageView.setVisibility(View.VISIBLE);
				}else{
					holder.usercomments_check_imageView.setVisibility(View.GONE);
				}
			}

		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(context,e);
			e.printStackTrace();
		}

		// The view is added last, even when setup threw. Adding a view that still has a parent
		// throws, so destroyItem must have removed it before its page is built again.
		containers.addView(conViews);
		return mListView.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// True only for the exact view returned by instantiateItem.
		return arg0 == arg1;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		// Returning null keeps no adapter state to restore later.
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}
	
	/**
	 * Maps the numeric codes stored as strings in SaveText onto the caption: font (1 sans serif, 2
	 * and 3 asset fonts), size (1 is 18sp, 2 is 28sp), background color and text color.
	 * Integer.parseInt throws on a non-number, and the caller's catch handles it.
	 */
	private void setTextStyle(SaveText saveText, MainHolder holder) {
		
		if (saveText.captionFontStyle!=null) {
			if (Integer.parseInt(saveText.captionFontStyle)==2) {
				// The font file is loaded from assets again each time a captioned page is built.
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
		}

		
		if (saveText.captionFontSizeIndex!=null) {
			if (Integer.parseInt(saveText.captionFontSizeIndex)==2) {
				// setTextSize(float) works in scaled pixels, so 28 follows the user's font scale.
				holder.librarycheck_text_voice_editText.setTextSize(28);
			} else if (Integer.parseInt(saveText.captionFontSizeIndex)==1) {
				holder.librarycheck_text_voice_editText.setTextSize(18);
			}
		}

		//设置字的背景颜色:
		int bNum;
		if (saveText.captionBackgroundColorTag!=null) {
			// A tag longer than one character is converted to a number by StringUtils, and a
			// single character is parsed directly. For example, "3" gives 3 and a green
			// background, while "12" goes through StringUtils.
			if (saveText.captionBackgroundColorTag.length() > 1) {
				bNum = Integer.parseInt(StringUtils
						.getTextBackColorToNum(saveText.captionBackgroundColorTag));
			} else {
				bNum = Integer.parseInt(saveText.captionBackgroundColorTag);
			}

			switch (bNum) {
				case 1:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources()
									.getColor(R.color.textbackwhite));
					break;
				case 2:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources()
									.getColor(R.color.textbackblack));
					break;
				case 3:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources()
									.getColor(R.color.textbackgreen));
					break;
				case 4:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources()
									.getColor(R.color.textbackcaramle));
					break;
				case 5:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources()
									.getColor(R.color.textbackblue));
					break;
				case 6:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources()
									.getColor(R.color.textbackdeepblue));
					break;
				case 7:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources()
									.getColor(R.color.textbackbluegreen));
					break;
				case 8:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources()
									.getColor(R.color.textbackpurple));
					break;
				case 9:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources()
									.getColor(R.color.textbacktransparent));
					break;
				// Any number outside 1 to 9 falls back to the black background.
				default:
					holder.librarycheck_text_voice_relativeLayout
							.setBackgroundColor(context.getResources()
									.getColor(R.color.textbackblack));
					break;
			}
		}

		int tNum;
		//设置字的前景颜色:
		if (saveText.captionFontColorTag!=null) {
			// Same tag rule as the background, for example "7" parses to 7 and red text.
			if (saveText.captionFontColorTag.length() > 1) {
				tNum = Integer.parseInt(StringUtils
						.getTextColorToNum(saveText.captionFontColorTag));
			} else {
				tNum = Integer.parseInt(saveText.captionFontColorTag);
			}

			switch (tNum) {
				case 1:
					holder.librarycheck_text_voice_editText
							.setTextColor(context.getResources().getColor(
									R.color.textwhite));
					break;
				case 2:
					holder.librarycheck_text_voice_editText
							.setTextColor(context.getResources().getColor(
									R.color.textblack));
					break;
				case 3:
					holder.librarycheck_text_voice_editText
							.setTextColor(context.getResources().getColor(
									R.color.textblue));
					break;
				case 4:
					holder.librarycheck_text_voice_editText
							.setTextColor(context.getResources().getColor(
									R.color.textgreen));
					break;
				case 5:
					holder.librarycheck_text_voice_editText
							.setTextColor(context.getResources().getColor(
									R.color.textorange));
					break;
				case 6:
					holder.librarycheck_text_voice_editText
							.setTextColor(context.getResources().getColor(
									R.color.textdeeporange));
					break;
				case 7:
					holder.librarycheck_text_voice_editText
							.setTextColor(context.getResources().getColor(
									R.color.textred));
					break;
				case 8:
					holder.librarycheck_text_voice_editText
							.setTextColor(context.getResources().getColor(
									R.color.textpurple));
					break;
				// Any other number gives white text.
				default:
					holder.librarycheck_text_voice_editText
							.setTextColor(context.getResources().getColor(
									R.color.textwhite));
					break;

			}
		}
	}
	
	//to update the pages when the data has changed
	public void refreshAdapter(PageWidget pageWidget) {
		// Refreshing is delegated to the PageWidget; this adapter takes no new data here.
		pageWidget.refreshAdapter();
	}
	
	//每次刷新都重建所有页面
		@Override
		public int getItemPosition(Object object) {
			// With POSITION_NONE the pager treats every page as gone after notifyDataSetChanged,
			// then destroys and re-instantiates them, so the static flags are read again.
			return LibraryCheckAdapter.POSITION_NONE;
		}

		
		/**
		 * A fresh holder is made on each instantiateItem call only to group the page's child
		 * views; it is not stored on the view.
		 */
		class MainHolder {
			public ImageView librarycheckView_imageView1;
			public ImageView librarycheckView_imageView2;
			public TextView librarycheck_text_voice_editText;
			public ImageView librarycheck_text_voice_imageView1;
			public ImageView librarycheck_text_voice_imageView2;
			public LinearLayout librarycheck_text_voice_relativeLayout;
			public ImageView usercomments_check_imageView;
			
		}

}
