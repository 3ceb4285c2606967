package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;
import com.dorvoria.longlongago.adapter.EditBottomAdapter;
import com.dorvoria.longlongago.adapter.EditBottomFigureSecondAdapter;
import com.dorvoria.longlongago.adapter.EditPageCenterBackgroundAdapter;
import com.dorvoria.longlongago.adapter.EditPageCenterFigureFirstAdapter;
import com.dorvoria.longlongago.adapter.EditPageCenterFigureSecondAdapter;
import com.dorvoria.longlongago.constant.BackGroundConfig;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.domain.PageData;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.EditPageInterfaceService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.CircleMenuLayout;
import com.dorvoria.longlongago.widget.CircleMenuLayoutSix;
import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NewApi", "ShowToast", "SimpleDateFormat"})
public class EditPageActivity extends EditPageBasicActivity {
	private static String TAG = "EditPageActivity";
	// Per-page dirty flags held as the strings "true" and "false", indexed by
	// EditBottomAdapter.mpo. Every set or get on it needs an entry at that index, or it throws
	// IndexOutOfBoundsException. Being static, the list outlives and is shared by every instance
	// of this activity.
	public static List<String> isSaves = new ArrayList<>();

	private EditBottomFigureSecondAdapter bottomFigureSecondAdapter;

	// 底部相册
	private LinearLayout edit_bottom_background;
	private ImageView edit_bottom_page_uploadphoto_imageView;// 本地图片上传
	public ImageView edit_center_center_imageView1;
	private CircleMenuLayoutSix edit_center_left_roll_circleMenuLayout1,
			edit_center_left_roll_circleMenuLayout2;
	private CircleMenuLayout edit_center_left_roll_circleMenuLayout3,
			edit_center_left_roll_circleMenuLayout4;
	private LinearLayout edit_center_center_framelayout5_linearLayout1,
			edit_center_center_framelayout5_linearLayout2;
	private RelativeLayout edit_center_center_framelayout5_linearLayout3, edit_center_center_figure_lock_relativeLayout;
	private ImageView edit_center_center_figure_lock_imageView; // 锁
	private TextView edit_center_center_framelayout5_role_textView,
			edit_center_center_framelayout5_role_textView2; // 全部角色或者收藏角色
	private FrameLayout edit_center_center_frameLayout4, edit_center_center_frameLayout5;// 文字和收藏与选择
	private RelativeLayout edit_center_center_frameLayout6;// 画笔和笔刷

	// 底部角色
	private LinearLayout edit_bottom_figure;
	private LinearLayout edit_bottom_brush;
	private LinearLayout edit_bottom_text;

	// 右侧操作按钮
	private ImageView edit_center_right_imageView1;
	private ImageView edit_center_right_imageView2;
	private ImageView edit_center_right_imageView3;
	private ImageView edit_center_right_imageView4;

	public List<PageData> editPageList; // 初始化全部的页面信息
	Typeface typeFace1;

	List<Boolean> isImageAlbum;

	EditPageCenterFigureFirstAdapter mEditPageCenterFigureFirstAdapter; // 一级角色适配器
	EditPageCenterFigureSecondAdapter mEditPageCenterFigureSecondAdapter;// 二级角色适配器

	User user;
	EditPageInterfaceService mEditPageInterfaceService;
	private SaveOnePageStoryService onePageStoryService;

	private RelativeLayout edit_center_center_text_size_RelativeLayout;
	private LinearLayout edit_center_center_text_textcolor_linearLayout;
	private LinearLayout edit_center_center_text_backgroundcolor_linearLayout;
	private LinearLayout edit_center_center_text_type_RelativeLayout;


	public int mFigureFirPosition = 0; //一级主角
	public int mFigureSecPosition = 0;


	private List<Backgrounds> editBottomBGList2 = new ArrayList<>();  // 底部背景部分的List
	public List<Backgrounds> editBottomFSGList = new ArrayList<>();  // 底部主角部分的List
	public List<Backgrounds> editBottomFFGList = new ArrayList<>();

	private LinearLayout edit_center_center_brush_color_linearLayout;

	private List<Paint> paint;
	int brushType = 9;

	private boolean isBrushOk = false;

	public String afterText;

	private int rightClickNum;
	String mCollectResources_type;
	public String type_figure_name;

	/**
	 * 设置背景以及目前背景Tag的值
	 * @param position
	 */
	public void addBackgroundphoto(int position) {
		// "1" resolves backgroundLowName as a resource name; "0" treats it as a URI. Any other
		// value leaves the image unchanged, but the tags below are still overwritten.
		if("1".equals(editBottomBGList2.get(position).isLocalPhoto)){
			edit_center_center_imageView1.setImageResource(StringUtils.getResourceByReflects(getApplicationContext(),editBottomBGList2.get(position).backgroundLowName));
		} else if ("0".equals(editBottomBGList2.get(position).isLocalPhoto)){
			edit_center_center_imageView1.setImageURI(Uri.parse(editBottomBGList2.get(position).backgroundLowName));
		}
		// The "" + prefix stores a null field as the string "null".
		edit_center_center_imageView1.setTag(R.id.background_tag_first, "" + editBottomBGList2.get(position).bakcgroundName);
		edit_center_center_imageView1.setTag(R.id.background_tag_second, "" + editBottomBGList2.get(position).backgroundSmallName);
		edit_center_center_imageView1.setTag(R.id.background_tag_third, "" + editBottomBGList2.get(position).backgroundLowName);
		edit_center_center_imageView1.setTag(R.id.background_tag_fourth, "" + editBottomBGList2.get(position).isLocalPhoto);
		edit_center_center_imageView1.setTag(R.id.background_tag_fifth, "" + position);

		//收藏界面隐藏
		edit_center_center_frameLayout5.setVisibility(View.GONE);
		edit_center_center_framelayout5_linearLayout1.setVisibility(View.GONE);
		isImageAlbum.set(EditBottomAdapter.mpo, false);
		isSaves.set(EditBottomAdapter.mpo, "true");
	}

	// Positions 0 to 4 select a figure type code and 5 selects the collection ("0"). Any other
	// position keeps the previous type_figure_name, but the first-level position is still reset
	// and the list is reloaded.
	private void setFigureData(int position) {
		switch (position) {
			case 0:
				type_figure_name="hum";
				break;
			case 1:
				type_figure_name="ani";
				break;
			case 2:
				type_figure_name="pro";
				break;
			case 3:
				type_figure_name="pla";
				break;
			case 4:
				type_figure_name="the";
				break;
			case 5:
				type_figure_name="0";//收藏
				break;
			default:
				break;
		}
		// The first-level list is reloaded below, so the old index may no longer fit it.
		mFigureFirPosition=0;
		if("0".equals(type_figure_name)){
			figureCollectSecShow();
		}else {
			figureFirstShow();
		}

	}

	/**
	 * 一级角色选项
	 */
	private void figureFirstShow(){
		//隐藏二级角色显示一级角色
		edit_center_center_framelayout5_linearLayout2.setVisibility(View.VISIBLE);
		edit_center_center_framelayout5_linearLayout3.setVisibility(View.GONE);
		//初始化一级角色
		editBottomFFGList=BackGroundConfig.getFirstFigurePhotoType(getApplicationContext(),mCollectResources_type,type_figure_name);
		edit_center_center_framelayout5_role_textView.setTypeface(typeFace1);
		// The empty-list guard avoids get(mFigureFirPosition) throwing on an empty list.
		if(editBottomFFGList.size()!=0){
			edit_center_center_framelayout5_role_textView.setText(editBottomFFGList.get(mFigureFirPosition).group_f_name);
		}else {
			edit_center_center_framelayout5_role_textView.setText("");
		}
		// Each adapter is built once and refreshed afterwards. The click listener is re-bound on
		// every call.
		if (mEditPageCenterFigureFirstAdapter == null) {
			mEditPageCenterFigureFirstAdapter = new EditPageCenterFigureFirstAdapter(this,getApplicationContext(),editBottomFFGList);
			listView2.setAdapter(mEditPageCenterFigureFirstAdapter);
		}else {
			mEditPageCenterFigureFirstAdapter.refreshAdapter(editBottomFFGList);
		}
		listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Picking a new group restarts the second-level selection at 0.
				mFigureFirPosition=position;
				mFigureSecPosition=0;
				figureNoCollectSecShow(position);
			}
		});
	}

	/**
	 * 隐藏一级角色显示收藏角色
	 */
	private void figureCollectSecShow(){
		edit_center_center_figure_lock_relativeLayout.setVisibility(View.GONE);
		edit_center_center_framelayout5_linearLayout2.setVisibility(View.GONE);
		edit_center_center_framelayout5_linearLayout3.setVisibility(View.VISIBLE);
		edit_center_center_framelayout5_role_textView2.setTypeface(typeFace1);
		edit_center_center_framelayout5_role_textView2.setText("收藏");
		//初始化二级角色
		if (user.userId!=null){
			editBottomFSGList=BackGroundConfig.getCollectPhoto(getApplicationContext(), mCollectResources_type, "1");
		}else {
			editBottomFSGList=new ArrayList<>();
		}
		figureSecondMethod();
	}

	/**
	 * 隐藏一级角色显示二级角色
	 */
	public void figureNoCollectSecShow(int position){
		mFigureSecPosition=position;
		edit_center_center_framelayout5_linearLayout2.setVisibility(View.GONE);
		edit_center_center_framelayout5_linearLayout3.setVisibility(View.VISIBLE);
		figureLockMethod(position);
		// -1 means no item is in delete mode.
		EditPageCenterFigureSecondAdapter.mpo = -1; //设置为不可删除
		//初始化二级角色
		editBottomFSGList = BackGroundConfig.getSecondPhoto(getApplicationContext(), editBottomFFGList.get(position).typeId);
		edit_center_center_framelayout5_role_textView2.setTypeface(typeFace1);
		if(editBottomFSGList.size()!=0) {
			edit_center_center_framelayout5_role_textView2.setText(editBottomFSGList.get(0).group_s_name);
		}else {
			edit_center_center_framelayout5_role_textView2.setText("");
		}
		figureSecondMethod();
	}

	/**
	 * 一级角色的锁定状态处理
	 */
	private void figureLockMethod(final int position){
		// The lock overlay is shown only when type_status is "2" and type_pay_status is "0". Its
		// touch listener returns true, consuming every touch so the list beneath cannot be used.
		// The lock image's click listener is bound whether or not the overlay shows.
		if ("2".equals(editBottomFFGList.get(position).type_status) && "0".equals(editBottomFFGList.get(position).type_pay_status)){
			edit_center_center_figure_lock_relativeLayout.setVisibility(View.VISIBLE);
			edit_center_center_figure_lock_relativeLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});
		}else {
			edit_center_center_figure_lock_relativeLayout.setVisibility(View.GONE);
		}
		edit_center_center_figure_lock_imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resourceLockClick(position);
			}
		});

	}

	private void figureSecondMethod(){
		EditPageCenterFigureSecondAdapter.mpo=-1; //设置为不可删除
		if (mEditPageCenterFigureSecondAdapter == null) {
			mEditPageCenterFigureSecondAdapter = new EditPageCenterFigureSecondAdapter(this,getApplicationContext(),editBottomFSGList);
			listView3.setAdapter(mEditPageCenterFigureSecondAdapter);
		}else {
			mEditPageCenterFigureSecondAdapter.refreshAdapter(editBottomFSGList);
		}
		listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A tap on the item that was long-pressed toggles its collection state. The
				// exception is the collection view (type "0"), where the same tap adds the figure
				// like any other tap.
				if (EditPageCenterFigureSecondAdapter.mpo == position && !"0".equals(type_figure_name)) { //可删除
					collectPhoto("role",position);
				}else {
					addFigure(position,0,0);
					isSaves.set(EditBottomAdapter.mpo,"true");
					edit_center_center_frameLayout5.setVisibility(View.GONE);
					edit_center_center_framelayout5_linearLayout3.setVisibility(View.GONE);
				}

			}
		});
		listView3.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Long press marks this item as the deletable one. Returning true consumes the
				// gesture, so no click follows it.
				EditPageCenterFigureSecondAdapter.mpo = position;
				mEditPageCenterFigureSecondAdapter.refreshAdapter(editBottomFSGList);
				return true;
			}
		});
		listView3.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Any scroll state change clears the mark, so the deletable item never scrolls
				// away while still marked.
				EditPageCenterFigureSecondAdapter.mpo = -1; //设置为不可删除
				mEditPageCenterFigureSecondAdapter.refreshAdapter(editBottomFSGList);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
	}


	/**
	 * 从二级角色列表添加角色
	 *
	 */
	public void gridViewAddFigure(int position) {
		// The second-level list is reloaded from the group at mFigureFirPosition before addFigure,
		// so position indexes this fresh list.
		editBottomFSGList = BackGroundConfig.getSecondFigurePhoto(getApplicationContext(), "role", editBottomFFGList.get(mFigureFirPosition).group_f_type, editBottomFFGList.get(mFigureFirPosition).group_s_type);
		Log.d(TAG, "onPageSelected: " + editBottomFSGList.toString());
		addFigure(position, 0, 0);
		isSaves.set(EditBottomAdapter.mpo, "true");
		// 收藏界面隐藏
		edit_center_center_frameLayout5.setVisibility(View.GONE);
		edit_center_center_framelayout5_linearLayout3.setVisibility(View.GONE);
	}

	private void setBrushData(int position) {
		edit_center_center_brush_color_linearLayout.setVisibility(View.VISIBLE);
		switch (position) {
			case 0:
				brushType = 9;
				// Each page has its own Paint, indexed by EditBottomAdapter.mpo. Widths are 9
				// (default), 18 (thick), 40 (eraser), 3 (thin) and 2. The eraser uses CLEAR, which
				// removes pixels instead of painting them.
				paint.get(EditBottomAdapter.mpo).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
				break;
			case 1:// 粗线
				brushType = 18;
				paint.get(EditBottomAdapter.mpo).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
				break;
			case 2:// 橡皮擦
				brushType = 40;
				paint.get(EditBottomAdapter.mpo).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
				break;
			case 3:// 细线
				brushType = 3;
				paint.get(EditBottomAdapter.mpo).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
				break;
			case 4:
				brushType = 2;
				paint.get(EditBottomAdapter.mpo).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
				break;
		}
		// 设置画笔的大小
		paint.get(EditBottomAdapter.mpo).setStrokeWidth(brushType);
	}

	int textCurrentPosition = 0;

	private void setTextData(int position) {
		// All four text panels are hidden before one is shown. Position 2 and any unlisted
		// position leave them all hidden.
		textCurrentPosition = position;
		edit_center_center_text_size_RelativeLayout.setVisibility(View.GONE);
		edit_center_center_text_type_RelativeLayout.setVisibility(View.GONE);
		edit_center_center_text_textcolor_linearLayout.setVisibility(View.GONE);
		edit_center_center_text_backgroundcolor_linearLayout.setVisibility(View.GONE);
		switch (position) {
			case 0:
				edit_center_center_text_textcolor_linearLayout.setVisibility(View.VISIBLE);
				break;
			case 1:
				edit_center_center_text_backgroundcolor_linearLayout.setVisibility(View.VISIBLE);
				break;
			case 3:
				edit_center_center_text_type_RelativeLayout.setVisibility(View.VISIBLE);
				break;
			case 4:
				edit_center_center_text_size_RelativeLayout.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
	}

	/**
	 * 收藏图片
	 * @param resources_type 图片类型 如：role（角色）、background（背景）
	 * @param position 图片适配器里面position
	 */
	public void collectPhoto(String resources_type, int position) {
		// This is stored before the login check, so figureCollectSecShow later loads collections
		// of this type.
		mCollectResources_type=resources_type;
		if (user.userId != null) {
			String isCollection="0";
			String img_name="";
			if ("background".equals(resources_type)){
				img_name=editBottomBGList2.get(position).bakcgroundName;
				isCollection=editBottomBGList2.get(position).isCollection;
			}else if ("role".equals(resources_type)){
				img_name=editBottomFSGList.get(position).bakcgroundName;
				isCollection=editBottomFSGList.get(position).isCollection;
			}
			// "1" means already collected, so it is cancelled. Any other value, including null,
			// collects. 12544 is the same request code used for the login screen.
			if ("1".equals(isCollection)){ //0是未收藏 1是已经收藏
				mEditPageInterfaceService.cancelCollectImg(this, img_name, 200710, false, 12544);
			}else {
				mEditPageInterfaceService.collectImg(this, img_name, 200709, false, 12544);
			}
		} else {
			Intent intent = new Intent(EditPageActivity.this, UserLoginActivity.class);
			intent.putExtra("intopage", "otherPage");
			// When the user is not logged in, the login screen opens instead of collecting.
			startActivityForResult(intent, 12544);
		}
	}

	/**
	 * 取消收藏图片
	 * @param resources_type 图片类型 如：role（角色）、background（背景）
	 * @param position 图片适配器里面position
	 */
	public void cancelCollectImg(String resources_type,int position){
		String img_name = "";
		if ("background".equals(resources_type)){
			img_name = editBottomBGList2.get(position).bakcgroundName;
			// Only the adapter matching resources_type leaves delete mode. An unknown type sends
			// an empty image name.
			EditPageCenterBackgroundAdapter.mpo=-1 ; //设置为不可刪除
		}else if ("role".equals(resources_type)){
			img_name = editBottomFSGList.get(position).bakcgroundName;
			EditPageCenterFigureSecondAdapter.mpo=-1 ; //设置为不可刪除
		}
		mEditPageInterfaceService.cancelCollectImg(this, img_name, 200710, false, 12544);
	}


	/**
	 * 编辑区域右侧按钮点击监听器
	 * 
	 */
	@SuppressLint("NewApi")
	public void EditCenterRightClick(View view) {

		// 底部操作按钮隐藏
		edit_bottom_background.setVisibility(View.GONE);
		edit_bottom_figure.setVisibility(View.GONE);
		edit_bottom_brush.setVisibility(View.GONE);
		edit_bottom_text.setVisibility(View.GONE);
		// 中间区域文字编辑隐藏
		edit_center_center_frameLayout4.setVisibility(View.GONE);
		// 编辑区域按钮点击监听器
		switch (view.getId()) {
			case R.id.edit_center_right_imageView1:// 背景图片
				rightClickNum = 0;
				// 底部背景色出现
				edit_bottom_background.setVisibility(View.VISIBLE);
				// 按钮背景色图片更换
				edit_center_right_imageView1.setBackgroundResource(R.drawable.btn_writestory_background_activated);
				edit_center_right_imageView2.setBackgroundResource(R.drawable.btn_writestory_role_normal);
				edit_center_right_imageView3.setBackgroundResource(R.drawable.btn_writestory_brush_normal);
				edit_center_right_imageView4.setBackgroundResource(R.drawable.btn_writestory_word_normal);
				EditBottomFigureSecondAdapter.stopTouch();
				// 画笔是否可以使用
				isBrushOk = false;
				mCollectResources_type="background";
				stopRecord();
				break;
			case R.id.edit_center_right_imageView2:// 角色设置
				rightClickNum = 1;
				// 角色设置图片
				edit_bottom_figure.setVisibility(View.VISIBLE);
				// 按钮背景色图片更换
				edit_center_right_imageView1.setBackgroundResource(R.drawable.btn_writestory_background_normal);
				edit_center_right_imageView2.setBackgroundResource(R.drawable.btn_writestory_role_activated);
				edit_center_right_imageView3.setBackgroundResource(R.drawable.btn_writestory_brush_normal);
				edit_center_right_imageView4.setBackgroundResource(R.drawable.btn_writestory_word_normal);
				// startTouch is called only for the role tab; the other three tabs call stopTouch.
				EditBottomFigureSecondAdapter.startTouch();
				// 画笔是否可以使用
				isBrushOk = false;
				mCollectResources_type="role";
				stopRecord();
				break;
			case R.id.edit_center_right_imageView3:// 画笔编辑
				rightClickNum = 2;
				// 画笔编辑图片
				edit_bottom_brush.setVisibility(View.VISIBLE);
				// 按钮背景色图片更换
				edit_center_right_imageView1.setBackgroundResource(R.drawable.btn_writestory_background_normal); // 更换按钮背景图片
				edit_center_right_imageView2.setBackgroundResource(R.drawable.btn_writestory_role_normal);
				edit_center_right_imageView3.setBackgroundResource(R.drawable.btn_writestory_brush_activated);
				edit_center_right_imageView4.setBackgroundResource(R.drawable.btn_writestory_word_normal);
				EditBottomFigureSecondAdapter.stopTouch();
				// 画笔是否可以使用
				isBrushOk = true;
				initBrush();
				stopRecord();
				break;
			case R.id.edit_center_right_imageView4:// 文字设置
				rightClickNum = 3;
				edit_bottom_text.setVisibility(View.VISIBLE);// 底部文字编辑显现
				initTextData();
				edit_center_center_frameLayout4.setVisibility(View.VISIBLE);
				// 按钮背景色图片更换
				edit_center_right_imageView1.setBackgroundResource(R.drawable.btn_writestory_background_normal); // 更换按钮背景图片
				edit_center_right_imageView2.setBackgroundResource(R.drawable.btn_writestory_role_normal);
				edit_center_right_imageView3.setBackgroundResource(R.drawable.btn_writestory_brush_normal);
				edit_center_right_imageView4.setBackgroundResource(R.drawable.btn_writestory_word_activated);
				EditBottomFigureSecondAdapter.stopTouch();
				// 画笔是否可以使用
				isBrushOk = false;
				break;
			default:
				break;
		}

		setScrollImage();

	}

	/***
	 * 滚轮图片改变
	 */
	private void setScrollImage() {
		new ArrayList<ImageView>();

		// Everything is hidden before the wheel for rightClickNum is shown. Photo upload is
		// enabled only for the background and role tabs.
		edit_center_left_roll_circleMenuLayout1.setVisibility(View.GONE);
		edit_center_left_roll_circleMenuLayout2.setVisibility(View.GONE);
		edit_center_left_roll_circleMenuLayout3.setVisibility(View.GONE);
		edit_center_left_roll_circleMenuLayout4.setVisibility(View.GONE);
		// 中间中间布局隐藏
		edit_center_center_frameLayout6.setVisibility(View.GONE);
		edit_center_center_brush_color_linearLayout.setVisibility(View.GONE);

		edit_center_center_text_size_RelativeLayout.setVisibility(View.GONE);
		edit_center_center_text_type_RelativeLayout.setVisibility(View.GONE);

		edit_center_center_frameLayout5.setVisibility(View.GONE);
		edit_center_center_framelayout5_linearLayout1.setVisibility(View.GONE);
		edit_center_center_framelayout5_linearLayout2.setVisibility(View.GONE);
		edit_center_center_framelayout5_linearLayout3.setVisibility(View.GONE);

		switch (rightClickNum) {
			case 0:
				edit_bottom_page_uploadphoto_imageView.setEnabled(true);
				edit_center_left_roll_circleMenuLayout1.setVisibility(View.VISIBLE);
				break;
			case 1:
				edit_bottom_page_uploadphoto_imageView.setEnabled(true);
				edit_center_left_roll_circleMenuLayout2.setVisibility(View.VISIBLE);
				break;
			case 2:
				edit_bottom_page_uploadphoto_imageView.setEnabled(false);
				edit_center_left_roll_circleMenuLayout3.setVisibility(View.VISIBLE);
				edit_center_center_frameLayout6.setVisibility(View.VISIBLE);
				edit_center_center_brush_color_linearLayout.setVisibility(View.VISIBLE);
				break;
			case 3:
				edit_bottom_page_uploadphoto_imageView.setEnabled(false);
				edit_center_left_roll_circleMenuLayout4.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
	}

	// Before a page is added, the current page is saved if it is flagged "true" in isSaves or its
	// text changed, and the flag is then reset to "false". An unchanged page whose id isIdExit
	// reports as "false" stops here, so no page is added. With an empty editPageList the check is
	// skipped and a page is added directly.
	public void addPageA() {
		if(editPageList.size() != 0){
			afterText=getEditText();
			//如果改变了页面 或者页面有改变切换时自动保存
			if ("true".equals(isSaves.get(EditBottomAdapter.mpo)) || isTextChange()){
				savePageData();
				isSaves.set(EditBottomAdapter.mpo,"false");
			}else if ("false".equals(onePageStoryService.isIdExit(editPageList.get(EditBottomAdapter.mpo).onePageId))){
				return;
			}
		}
		stopRecordStart();
		addPageBaseData();

	}
}
