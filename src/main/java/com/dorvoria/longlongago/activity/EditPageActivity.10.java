package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.BackGroundAdapter;
import com.dorvoria.longlongago.adapter.EditBottomAdapter;
import com.dorvoria.longlongago.adapter.EditBottomFigureTitleAdapter;
import com.dorvoria.longlongago.adapter.FigrueAdapter;
import com.dorvoria.longlongago.constant.BackGroundConfig;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.PageData;
import com.dorvoria.longlongago.entity.MagicResourcesImgsType;
import com.dorvoria.longlongago.wheel.widget.OnWheelChangedListener;
import com.dorvoria.longlongago.wheel.widget.OnWheelScrollListener;
import com.dorvoria.longlongago.wheel.widget.WheelView;
import com.dorvoria.longlongago.widget.HorizontalListView;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/*
 * Handlers for the bottom editing panels (text, brush, photo and figure
 * pickers), the centre left page list controls, and the wheel setup for
 * backgrounds and figures.
 */
@SuppressLint({ "NewApi", "ShowToast", "SimpleDateFormat" })
public class EditPageActivity extends EditPageBasicActivity {

	// Left page list adapter; it is refreshed after every change to EditBottomAdapter.mpo or
	// isDelete so the list redraws the current page and the delete state.
	private EditBottomAdapter editPageLeftAdapter;

	public List<PageData> editPageList;
	private boolean backGroundScrolling = false;
	int parentBackground = 0;

	private boolean figureScrolling = false;

	public List<String> editBottomFGListName = new ArrayList<String>();
	public List<MagicResourcesImgsType> editBottomFGTitleList;
	public List<MagicResourcesImgsType> editBottomFGListNameType = new ArrayList<MagicResourcesImgsType>();

	private List<String> backgroundSecName = new ArrayList<String>();
	private List<MagicResourcesImgsType> backgroundSecNameType = new ArrayList<MagicResourcesImgsType>();

	private ListView edit_center_left_listView;
	private Button eidt_center_left_editButton;
	private EditText edit_center_center_text_voice_editText;
	private WheelView edit_bottom_background_wheelView;
	private HorizontalListView edit_bottom_figure_listView_title;

	private ImageView edit_bottom_brush_color_imagView1_1;
	private ImageView edit_bottom_brush_color_imagView2_1;
	private ImageView edit_bottom_brush_color_imagView3_1;
	private ImageView edit_bottom_brush_color_imagView4_1;
	private ImageView edit_bottom_brush_color_imagView5_1;
	private ImageView edit_bottom_brush_color_imagView6_1;
	private ImageView edit_bottom_brush_color_imagView7_1;
	private ImageView edit_bottom_brush_color_imagView8_1;
	private ImageView edit_bottom_brush_color_imagView9_1;
	private ImageView edit_bottom_brush_color_imagView10_1;
	private ImageView edit_bottom_brush_color_imagView11_1;
	private ImageView edit_bottom_brush_color_imagView12_1;
	private ImageView edit_bottom_brush_color_imagView13_1;
	private ImageView edit_bottom_brush_color_imagView14_1;
	private ImageView edit_bottom_text_imageView1;
	private ImageView edit_bottom_text_imageView2;
	private EditBottomFigureTitleAdapter editBottomFigureTitleAdapter;

	private int parentFigurePosition = 0;

	private WheelView edit_bottom_figure_wheelView;

	private int editBottomtexttype = 1;
	private int editBottomtextSize = 2;
	Typeface typeFace1,typeFace2;

	// Per-page "true" flags, indexed by EditBottomAdapter.mpo, so the list must hold one entry per
	// page before any set call. It is static, so it outlives this activity instance.
	public static List<String> isSaves = new ArrayList<String>();
	public String oneBookId;
	boolean isA;

	String imageFiPath;
	List<String> imageAlbumPath;

	private ImageView edit_buttom_brush_imageView1, edit_buttom_brush_imageView2,
			edit_buttom_brush_imageView3, edit_buttom_brush_imageView4,
			edit_buttom_brush_imageView5;

	// Resets the brush panel to its initial state: the pencil is shown activated, the other tools
	// normal, and only the first colour swatch is marked.
	private void setBurshInit() {
		edit_buttom_brush_imageView1
				.setBackgroundResource(R.drawable.ic_writestory_brushtool_pencil_activated);
		edit_buttom_brush_imageView2
				.setBackgroundResource(R.drawable.ic_writestory_brushtool_paint_normal);
		edit_buttom_brush_imageView3
				.setBackgroundResource(R.drawable.ic_writestory_brushtool_pen_normal);
		edit_buttom_brush_imageView4
				.setBackgroundResource(R.drawable.ic_writestory_brushtool_brush_normal);
		edit_buttom_brush_imageView5
				.setBackgroundResource(R.drawable.ic_writestory_brushtool_eraser_normal);

		edit_bottom_brush_color_imagView1_1.setImageResource(R.drawable.ic_color_select);
		edit_bottom_brush_color_imagView2_1.setImageResource(0);
		edit_bottom_brush_color_imagView3_1.setImageResource(0);
		edit_bottom_brush_color_imagView4_1.setImageResource(0);
		edit_bottom_brush_color_imagView5_1.setImageResource(0);
		edit_bottom_brush_color_imagView6_1.setImageResource(0);
		edit_bottom_brush_color_imagView7_1.setImageResource(0);
		edit_bottom_brush_color_imagView8_1.setImageResource(0);
		edit_bottom_brush_color_imagView9_1.setImageResource(0);
		edit_bottom_brush_color_imagView10_1.setImageResource(0);
		edit_bottom_brush_color_imagView11_1.setImageResource(0);
		edit_bottom_brush_color_imagView12_1.setImageResource(0);
		edit_bottom_brush_color_imagView13_1.setImageResource(0);
		edit_bottom_brush_color_imagView14_1.setImageResource(0);
	}

	public void EditBottomClickOpenPhoto1(View v) {
		Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		// The target folder is keyed by book id and the current page id, so a page needs no lookup
		// by position later.
		String path1 = SystemData.BACKGROUNDFILE + "/" + oneBookId + "/"
				+ editPageList.get(EditBottomAdapter.mpo).onePageId + "/";

		File destDir1 = new File(path1);

		if (!destDir1.exists()) {
			destDir1.mkdirs();
		}

		// The current page's slot is filled before the picker opens. set needs an existing entry
		// at mpo, so imageAlbumPath must already be sized to the page list.
		imageAlbumPath.set(EditBottomAdapter.mpo, path1 + "background.jpg");
		// Request code 1 marks a background pick and request code 2 a figure pick.
		startActivityForResult(openAlbumIntent, 1);
	}

	public void EditBottomClickOpenPhoto2(View v) {
		Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		String path1 = SystemData.FIGUREFILE + "/" + oneBookId + "/"
				+ editPageList.get(EditBottomAdapter.mpo).onePageId + "/";

		File destDir1 = new File(path1);

		if (!destDir1.exists()) {
			destDir1.mkdirs();
		}
		// A millisecond-stamped name gives each figure pick its own file, while a background pick
		// always targets the same background.jpg.
		imageFiPath = path1 + System.currentTimeMillis() + ".jpg";
		startActivityForResult(openAlbumIntent, 2);
	}

	@SuppressLint("NewApi")
	public void EditCenterLeftClick(View v) {
		switch (v.getId()) {
		case R.id.eidt_center_left_downButton:
			// Moving down stops at the last page and moving up at page 0, so mpo stays within
			// 0..size-1.
			if (EditBottomAdapter.mpo != editPageList.size() - 1) {
				// The current page is saved before mpo moves so the save runs against the page
				// being left.
				SavePageIsOk();
				EditBottomAdapter.mpo += 1;
				editPageLeftAdapter.refreshAdapter(editPageList);

				edit_center_left_listView.setSelection(EditBottomAdapter.mpo);
				setPage();
			}
			break;
		case R.id.eidt_center_left_upButton:
			if (EditBottomAdapter.mpo != 0) {
				SavePageIsOk();
				EditBottomAdapter.mpo -= 1;
				editPageLeftAdapter.refreshAdapter(editPageList);
				edit_center_left_listView.setSelection(EditBottomAdapter.mpo);
				setPage();
			}
			break;
		case R.id.eidt_center_left_newButton:
			addPageA();
			break;
		case R.id.eidt_center_left_editButton:
			if (isA == true) {
				EditBottomAdapter.isDelete = false;
				eidt_center_left_editButton
						.setBackgroundResource(R.drawable.edit_center_left_edit);
				editPageLeftAdapter.refreshAdapter(editPageList);
				// The flag is flipped in both branches, so each press switches between delete mode
				// and normal mode.
				isA = isA == true ? false : true;
			} else {
				EditBottomAdapter.isDelete = true;
				eidt_center_left_editButton
						.setBackgroundResource(R.drawable.edit_center_left_edit_cancle);
				editPageLeftAdapter.refreshAdapter(editPageList);
				isA = isA == true ? false : true;
			}
			break;

		default:
			break;
		}
	}

	public void EditBottomTextClick(View v) {
		switch (v.getId()) {
		case R.id.edit_bottom_text_imageView1:
			
			// Font cycles through 1, 2, 3, then back to 1. Each press applies the face for the
			// current value and then advances it.
			if(editBottomtexttype==1){
				edit_bottom_text_imageView1.setBackgroundResource(R.drawable.ic_writestory_font_happy_normal);
				edit_center_center_text_voice_editText.setTypeface(typeFace1);
			}else if(editBottomtexttype==2){
				edit_bottom_text_imageView1.setBackgroundResource(R.drawable.ic_writestory_font_cool_normal);
				edit_center_center_text_voice_editText.setTypeface(typeFace2);
			}else if(editBottomtexttype==3){
				edit_bottom_text_imageView1.setBackgroundResource(R.drawable.ic_writestory_font_commn_normal);
				edit_center_center_text_voice_editText.setTypeface(Typeface.SANS_SERIF);
			}
			
			
			if(3>editBottomtexttype){
				editBottomtexttype++;
			}else{
				editBottomtexttype=1;
			}
			break;
		case R.id.edit_bottom_text_imageView2:
			// Size alternates between 1 and 2. It starts at 2, so the first press sets 18 and the
			// next sets 28.
			if(editBottomtextSize==1){
				edit_bottom_text_imageView2.setBackgroundResource(R.drawable.ic_writestory_font_size_big_normal);
				edit_center_center_text_voice_editText.setTextSize(28);
			}else if(editBottomtextSize==2){
				edit_bottom_text_imageView2.setBackgroundResource(R.drawable.ic_writestory_font_size_small_normal);
				edit_center_center_text_voice_editText.setTextSize(18);
				
			}
			
			if(2>editBottomtextSize){
				editBottomtextSize++;
			}else{
				editBottomtextSize=1;
			}
			break;

		default:
			break;
		}
		 // The page is marked changed for any click routed here, including ids that match no case.
		 isSaves.set(EditBottomAdapter.mpo, "true");
	}

	public void EditButtomBrushClick(View v) {
		
	}

	private void initFigureTitleBackground() {

		edit_bottom_figure_listView_title
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						// The chosen group's wheel is rebuilt, and item 1 of the new list is
						// applied to match the wheel's starting position.
						parentFigurePosition = position;
						EditBottomFigureTitleAdapter.mpo = position;
						editBottomFigureTitleAdapter
								.refreshAdapter(editBottomFGTitleList);
						initWheelViewFigure(editBottomFGTitleList
								.get(parentFigurePosition));
						updateFigure(editBottomFGListNameType.get(1).type_id);
					}
				});
	}

	private void initWheelViewBackGround() {
		edit_bottom_background_wheelView.setVisibleItems(3);
		backgroundSecName = BackGroundConfig.getBackgroundNameType(
				getApplicationContext(), "background");
		backgroundSecNameType = BackGroundConfig.getFigureFirstName(
				getApplicationContext(), "background");

		edit_bottom_background_wheelView.setViewAdapter(new BackGroundAdapter(
				this, backgroundSecName));

		edit_bottom_background_wheelView
				.addChangingListener(new OnWheelChangedListener() {
					@Override
					public void onChanged(WheelView wheel, int oldValue,
										  int newValue) {
						// While the wheel is being flung, intermediate items are skipped.
						// onScrollingFinished then applies the item it settles on, once.
						if (!backGroundScrolling) {
							updateBackGround(backgroundSecNameType.get(newValue).type_id);
							parentBackground = newValue;
						}
					}
				});

		edit_bottom_background_wheelView
				.addScrollingListener(new OnWheelScrollListener() {
					@Override
					public void onScrollingStarted(WheelView wheel) {
						backGroundScrolling = true;
					}

					@Override
					public void onScrollingFinished(WheelView wheel) {
						backGroundScrolling = false;
						updateBackGround(backgroundSecNameType.get(edit_bottom_background_wheelView.getCurrentItem()).type_id);
						parentBackground = edit_bottom_background_wheelView.getCurrentItem();
					}
				});
		// The wheel starts at item 1, so the background list needs at least two entries or get(1)
		// throws.
		edit_bottom_background_wheelView.setCurrentItem(1);
		updateBackGround(backgroundSecNameType.get(1).type_id);
	}

	private void initWheelViewFigure(
			MagicResourcesImgsType magicResourcesImgsType) {

		edit_bottom_figure_wheelView.setVisibleItems(3);
		editBottomFGListName = BackGroundConfig.getFigureSecondNameType(
				getApplicationContext(), "role",
				magicResourcesImgsType.group_f_type);
		// The listeners below read this field rather than a captured list, so they always index
		// the list loaded most recently.
		editBottomFGListNameType = BackGroundConfig.getFigureSecondName(
				getApplicationContext(), "role",
				magicResourcesImgsType.group_f_type);

		edit_bottom_figure_wheelView.setViewAdapter(new FigrueAdapter(this,
				editBottomFGListName));

		edit_bottom_figure_wheelView
				.addChangingListener(new OnWheelChangedListener() {
					@Override
					public void onChanged(WheelView wheel, int oldValue,
										  int newValue) {
						if (!figureScrolling) {
							updateFigure(editBottomFGListNameType.get(newValue).type_id);
						}
					}
				});

		edit_bottom_figure_wheelView
				.addScrollingListener(new OnWheelScrollListener() {
					@Override
					public void onScrollingStarted(WheelView wheel) {
						figureScrolling = true;
					}

					@Override
					public void onScrollingFinished(WheelView wheel) {
						figureScrolling = false;
						updateFigure(editBottomFGListNameType.get(edit_bottom_figure_wheelView.getCurrentItem()).type_id);
					}
				});
		// Same rule as for backgrounds: the figure list for the group needs at least two entries.
		edit_bottom_figure_wheelView.setCurrentItem(1);
		updateFigure(editBottomFGListNameType.get(1).type_id);
	}

	@Override
	public void onBackPressed() {
		// The record of shown URIs is static, so it is cleared here. Images then fade in again the
		// next time the editor opens.
		AnimateFirstDisplayListener.displayedImages.clear();
		super.onBackPressed();
	}

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {
		/**
		 * Static and synchronized, shared by every listener instance, and it holds the URIs
		 * already shown.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// Only the first display of a URI gets the 500 ms fade. Later loads of the same
				// URI appear without animation.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}
