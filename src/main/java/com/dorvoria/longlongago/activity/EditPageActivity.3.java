package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.selbelio.teacher.R;
import com.dorvoria.longlongago.adapter.EditBottomAdapter;
import com.dorvoria.longlongago.adapter.EditBottomFigureTitleAdapter;
import com.dorvoria.longlongago.adapter.EditPageCenterBackgroundAdapter;
import com.dorvoria.longlongago.adapter.EditPageCenterFigureSecondAdapter;
import com.dorvoria.longlongago.constant.BackGroundConfig;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.PageData;
import com.dorvoria.longlongago.entity.FounctionPay;
import com.dorvoria.longlongago.entity.MagicResourcesImgsType;
import com.dorvoria.longlongago.entity.SaveOnePageStory;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.EditPageInterfaceService;
import com.dorvoria.longlongago.interfaceserver.UserCenterInterfaceService;
import com.dorvoria.longlongago.server.FounctionPayService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.RecordManager;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.CircleMenuLayout;
import com.dorvoria.longlongago.widget.CircleMenuLayoutSix;
import com.dorvoria.longlongago.widget.DrawingView;
import com.dorvoria.longlongago.widget.HorizontalListLongPageView;
import com.dorvoria.longlongago.widget.HorizontalListView;
import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "NewApi", "ShowToast", "SimpleDateFormat" })
public class EditPageActivity extends EditPageBasicActivity {
	private static String TAG = "EditPageActivity";

	private HorizontalListLongPageView edit_buttom_page_listView;
	private HorizontalListView edit_bottom_figure_listView_title;

	private FrameLayout edit_center_center_frameLayout5;
	private LinearLayout edit_center_center_framelayout5_linearLayout1;
	private TextView edit_center_center_framelayout5_background_textView;

	private RelativeLayout edit_center_center_frameLayout6;
	private LinearLayout edit_center_center_text_linearLayout;
	private EditText edit_center_center_text_voice_editText;
	private ImageView edit_center_center_text_voice_imageView1;
	private ImageView edit_center_center_text_play_imageView1;
	private CircleMenuLayoutSix edit_center_left_roll_circleMenuLayout1;
	private CircleMenuLayoutSix edit_center_left_roll_circleMenuLayout2;
	private CircleMenuLayout edit_center_left_roll_circleMenuLayout3;
	private CircleMenuLayout edit_center_left_roll_circleMenuLayout4;

	private List<Integer> mItemImgs1;
	private List<Integer> mItemImgs2;
	private List<Integer> mItemImgs3;
	private List<Integer> mItemImgs4;

	/**
	 * 页ID集合
	 */
	public List<PageData> editPageList;
	public List<PageData> editPageListAdd;

	/**
	 * 图片资源集合
	 */
	private List<Backgrounds> editBottomBGList2 = new ArrayList<Backgrounds>();
	public List<Backgrounds> editBottomFSGList = new ArrayList<Backgrounds>();
	private EditBottomAdapter editPageLeftAdapter;
	/**
	 * 背景适配器
	 */
	EditPageCenterBackgroundAdapter mEditPageCenterBackgroundAdapter;
	/**
	 * 角色适配器
	 */
	EditPageCenterFigureSecondAdapter mEditPageCenterFigureSecondAdapter;
	private int rightClickNum;// 点击功能项的编号
	/**
	 * 背景类型名字
	 */
	public String type_background_name;
	/**
	 * 角色类型名字
	 */
	public String type_figure_name;
	/**
	 * 当前角色一级位置
	 */
	public int mFigureFirPosition = 0;

	public List<MagicResourcesImgsType> editBottomFGTitleList;
	public List<Backgrounds> editBottomFFGList = new ArrayList<Backgrounds>();
	private EditBottomFigureTitleAdapter editBottomFigureTitleAdapter;

	private SaveTextService saveTextService;

	/**
	 * 故事ID
	 */
	public String oneBookId;

	// 字体
	Typeface typeFace1;

	DrawingView drawingView;
	private List<Bitmap> alteredBitmap;
	List<Boolean> isInitBrush;
	private List<Canvas> canvas;
	private List<Paint> paint;
	// 界面跳转页面标识
	public String pageName;
	List<String> imageAlbumPath;
	List<Boolean> isImageAlbum;

	private List<String> PATH_NAME;
	private List<Long> recordLength;
	private List<String> recordTime;
	public static List<String> isSaves = new ArrayList<String>();// 判断是否存过
	/**
	 * 音频录制
	 */
	RecordManager recordManager;

	private List<String> textListId;
	private SaveOnePageStoryService onePageStoryService;
	private SaveOneBookStoryService oneBookStoryService;
	User user;
	UserService userService;
	String mCollectResources_type;
	UserCenterInterfaceService mUserCenterInterfaceService;
	EditPageInterfaceService mEditPageInterfaceService;
	FounctionPayService mFounctionPayService;
	FounctionPay mFounctionPay;

	// Unlock results for code 12545 arrive here; on success the login user is reloaded before
	// startLockPage so it works with the refreshed account.
	private void initUserCenterInter() {
		mUserCenterInterfaceService = new UserCenterInterfaceService() {
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case 12545:
					if ("true".equals(hr.getIsDownloaduccess())) {
						user = userService.getLoginUser();
						startLockPage();
					} else {
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(), "解锁失败！", Toast.LENGTH_SHORT).show();
					}
					break;
				default:
					break;
				}
			}
		};
	}

	// Handles the collect, uncollect and unlock results. Each branch that ends the request stops
	// the progress dialog itself; success paths that continue to another request leave it running.
	private void initEditpageInter() {
		mEditPageInterfaceService = new EditPageInterfaceService() {
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case 200709:
					StringUtils.stopProgressDialog();
					if ("true".equals(hr.getIsDownloaduccess())) {
						refreshResourcePhoto();
					} else {
						Toast.makeText(getApplicationContext(), "收藏失败！", Toast.LENGTH_SHORT).show();
					}
					break;
				case 200710:
					StringUtils.stopProgressDialog();
					if ("true".equals(hr.getIsDownloaduccess())) {
						refreshResourcePhoto();
					} else {
						Toast.makeText(getApplicationContext(), "取消收藏失败！", Toast.LENGTH_SHORT).show();
					}
					break;
				// Reads pay config "1"; a limit_fraction of "0" unlocks directly with group "0",
				// and any other value fetches user info first.
				case 12548:
					if ("true".equals(hr.getIsDownloaduccess())) {
						mFounctionPay = mFounctionPayService.getFounctionPayById("1");
						if ("0".equals(mFounctionPay.limit_fraction)) {
							startResourceLock("0");
						} else {
							getUserInfo();
						}
					} else {
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(), "解锁失败！", Toast.LENGTH_SHORT).show();
					}
					break;
				case 12546:
					if ("true".equals(hr.getIsDownloaduccess())) {
						startResourceLock(hr.getGroupName());
					} else {
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(), "解锁失败！", Toast.LENGTH_SHORT).show();
					}
					break;
				default:
					break;
				}
			}
		};
	}

	/**
	 * 刷新收藏资源
	 */
	private void refreshResourcePhoto() {
		if ("background".equals(mCollectResources_type)) {
			if ("0".equals(type_background_name)) {
				edit_center_center_framelayout5_background_textView.setText("收藏");
				if (user.userId != null) {
					editBottomBGList2 = BackGroundConfig.getCollectPhoto(getApplicationContext(),
							mCollectResources_type, "1");
				} else {
					editBottomBGList2 = new ArrayList<Backgrounds>();
				}
			} else {
				editBottomBGList2 = BackGroundConfig.getBackgroundSecondPhoto(getApplicationContext(),
						mCollectResources_type, type_background_name);
			}
			mEditPageCenterBackgroundAdapter.refreshAdapter(editBottomBGList2);
		} else if ("role".equals(mCollectResources_type)) {
			if ("0".equals(type_figure_name)) {
				if (user.userId != null) {
					editBottomFSGList = BackGroundConfig.getCollectPhoto(getApplicationContext(), mCollectResources_type,
							"1");
				} else {
					editBottomFSGList = new ArrayList<Backgrounds>();
				}
			} else {
				// Assumes mFigureFirPosition is a valid index into editBottomFFGList.
				editBottomFSGList = BackGroundConfig.getSecondPhoto(getApplicationContext(),
						editBottomFFGList.get(mFigureFirPosition).typeId);
			}
			mEditPageCenterFigureSecondAdapter.refreshAdapter(editBottomFSGList);
		}
	}

	/**
	 * 清除EditText焦点
	 */
	@SuppressLint("NewApi")
	public void editClearFocus() {
		// The keyboard is shown and then hidden at once, so the hide call always has an input
		// session on this EditText to close.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(edit_center_center_text_voice_editText, InputMethodManager.SHOW_FORCED);
		imm.hideSoftInputFromWindow(edit_center_center_text_voice_editText.getWindowToken(), 0); // 隐藏输入法
	}

	// Builds the per-page state. alteredBitmap, isInitBrush, canvas, paint, imageAlbumPath,
	// isImageAlbum, PATH_NAME, recordLength, recordTime and isSaves are parallel lists indexed by
	// page position (EditBottomAdapter.mpo). Every page added or removed must touch all of them,
	// or later set/get calls go out of step.
	private void initData() {
		user = userService.getLoginUser();
		pageName = getIntent().getStringExtra("pageName");
		textListId = new ArrayList<String>();

		alteredBitmap = new ArrayList<Bitmap>();
		isInitBrush = new ArrayList<Boolean>();
		canvas = new ArrayList<Canvas>();
		paint = new ArrayList<Paint>();
		imageAlbumPath = new ArrayList<String>();
		isImageAlbum = new ArrayList<Boolean>();
		PATH_NAME = new ArrayList<String>();
		recordLength = new ArrayList<Long>();
		recordTime = new ArrayList<String>();
		// isSaves is static, so it is replaced here to drop entries left by an earlier instance.
		isSaves = new ArrayList<String>();
		editPageList = new ArrayList<PageData>();
		editPageListAdd = new ArrayList<PageData>();

		recordManager = new RecordManager(this, getApplicationContext());

		initWheelViewBackGround();
		// 角色第一级名字
		editBottomFGTitleList = BackGroundConfig.getFigureFirstName(getApplicationContext(), "role");
		editBottomFigureTitleAdapter = new EditBottomFigureTitleAdapter(getApplicationContext(), editBottomFGTitleList);
		edit_bottom_figure_listView_title.setAdapter(editBottomFigureTitleAdapter);
		// Static selection; reset so the first role category is highlighted on each entry.
		EditBottomFigureTitleAdapter.mpo = 0;
		// A new story starts with exactly one empty page, followed by the "add" entry.
		if ("addPage".equals(pageName)) {
			oneBookId = oneBookStoryService.getBookId();
			String onePageId = onePageStoryService.getPageId();
			editPageList.add(new PageData(onePageId, null));
			// editPageListAdd always has one more entry than editPageList: a trailing "add" item
			// that the bottom list shows as the add-page button.
			editPageListAdd.add(new PageData("add", null));
			textListId.add(saveTextService.getTextID());
			alteredBitmap.add(null);
			isInitBrush.add(false);
			canvas.add(new Canvas());
			paint.add(new Paint());
			imageAlbumPath.add(null);
			isImageAlbum.add(false);
			PATH_NAME.add(null);
			recordLength.add(null);
			recordTime.add(null);
			isSaves.add("false");

		} else if ("editPage".equals(pageName)) {
			try {
				oneBookId = getIntent().getStringExtra("oneBookId");
				
				// Opening a story for editing marks it with upload flag "0".
				oneBookStoryService.updateIsUpload(oneBookId, "0");
				List<String> onePageIds = onePageStoryService.getSaveOnePageStoryIdByBookId(oneBookId);
				SaveOnePageStory onePageStory = null;
				// Replaces the empty list made above with the stored text ids of this book.
				textListId = onePageStoryService.getSaveOnePageStoryTextIDByBookId(oneBookId);
				for (int i = 0; i < onePageIds.size(); i++) {
					onePageStory = onePageStoryService.getSaveOnePageStoryById(onePageIds.get(i));
					editPageList.add(new PageData(onePageIds.get(i), onePageStory.screenshots2));
					editPageListAdd.add(new PageData(onePageIds.get(i), onePageStory.screenshots2));
					if (onePageStory.brushPath != null && !"".equals(onePageStory.brushPath)) {
						// The loaded bitmap is copied as mutable ARGB_8888 because a Canvas can
						// only draw into a mutable bitmap.
						alteredBitmap.add(
								BitmapUtil.getBitmapNormal(onePageStory.brushPath).copy(Bitmap.Config.ARGB_8888, true));
						// get(i) is the bitmap just added, since each loop pass adds exactly one
						// entry to every list.
						canvas.add(new Canvas(alteredBitmap.get(i)));
					} else {
						alteredBitmap.add(null);
						canvas.add(new Canvas());
					}
					isInitBrush.add(false);
					paint.add(new Paint());
					if ("1".equals(onePageStory.backgroundIsphoto)) {
						imageAlbumPath.add(onePageStory.backGroundPath);
						isImageAlbum.add(true);
					} else {
						imageAlbumPath.add(null);
						isImageAlbum.add(false);
					}
					if (onePageStory.textId != null) {
						SaveText saveText = saveTextService.getSaveTextById(onePageStory.textId);
						PATH_NAME.add(saveText.recordPath);
						// A stored length of the string "null" is treated the same as a missing
						// length.
						if (saveText.recordLength != null && !"null".equals(saveText.recordLength)) {
							recordLength.add(Long.parseLong(saveText.recordLength));
						} else {
							recordLength.add(null);
						}
						recordTime.add(saveText.recordTime);
					} else {
						PATH_NAME.add(null);
						recordLength.add(null);
						recordTime.add(null);
					}
					isSaves.add("false");
				}
				// The "add" entry is appended only after all pages, keeping it last.
				editPageListAdd.add(new PageData("add", null));
				drawingView.RemoveAllBitmap();
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
		}
		edit_buttom_page_listView.mMainActivity = this;

		editPageLeftAdapter = new EditBottomAdapter(this, editPageListAdd);
		edit_buttom_page_listView.setAdapter(editPageLeftAdapter);
		edit_buttom_page_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 点击最后一项时新增页
				if (position == editPageListAdd.size() - 1) {
					addPageA();
				} else {

					// The current page is saved before mpo changes, so its state is written under
					// its own index.
					SavePageIsOk();
					EditBottomAdapter.mpo = position;
					editPageLeftAdapter.refreshAdapter(editPageListAdd);
					setPage();
				}
			}
		});
		// Only an edited story loads page 0 into the editor here; a new story's single page is
		// already blank.
		if ("editPage".equals(pageName)) {
			EditBottomAdapter.mpo = 0;
			setPage();
		}
		initLeftRoll();

	}

	// Binds icons to the four wheel menus; a tap only moves that wheel's current position, and the
	// choice is read later in getAllScrollData.
	private void initLeftRoll() {
		this.edit_center_left_roll_circleMenuLayout1.setMenuItemIconsAndTexts(mItemImgs1, null);

		this.edit_center_left_roll_circleMenuLayout1
				.setOnMenuItemClickListener(new CircleMenuLayoutSix.OnMenuItemClickListener() {
					@Override
					public void itemCenterClick(View view) {

					}

					@Override
					public void itemClick(View view, int pos) {
						edit_center_left_roll_circleMenuLayout1.setCurrentPosition(pos);
					}
				});
		// 角色
		this.edit_center_left_roll_circleMenuLayout2.setMenuItemIconsAndTexts(mItemImgs2, null);
		this.edit_center_left_roll_circleMenuLayout2
				.setOnMenuItemClickListener(new CircleMenuLayoutSix.OnMenuItemClickListener() {
					@Override
					public void itemCenterClick(View view) {
					}

					@Override
					public void itemClick(View view, int pos) {
						edit_center_left_roll_circleMenuLayout2.setCurrentPosition(pos);
					}
				});
		// 笔刷
		this.edit_center_left_roll_circleMenuLayout3.setMenuItemIconsAndTexts(mItemImgs3, null);

		this.edit_center_left_roll_circleMenuLayout3
				.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener() {
					@Override
					public void itemCenterClick(View view) {

					}

					@Override
					public void itemClick(View view, int pos) {
						edit_center_left_roll_circleMenuLayout3.setCurrentPosition(pos);
					}
				});
		// 文字
		this.edit_center_left_roll_circleMenuLayout4.setMenuItemIconsAndTexts(mItemImgs4, null);

		this.edit_center_left_roll_circleMenuLayout4
				.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener() {
					@Override
					public void itemCenterClick(View view) {

					}

					@Override
					public void itemClick(View view, int pos) {
						edit_center_left_roll_circleMenuLayout4.setCurrentPosition(pos);
					}
				});
	}

	/**
	 * 停止录音
	 * 
	 * @param recordTimeLength
	 */
	private void stopRecords(long recordTimeLength) {
		// Stores the length at the current page index, so mpo must still point at the page being
		// recorded.
		recordLength.set(EditBottomAdapter.mpo, recordTimeLength);
		edit_center_center_text_voice_imageView1.setEnabled(true);
		edit_center_center_text_linearLayout.setVisibility(View.GONE);
		edit_center_center_text_voice_imageView1.setVisibility(View.VISIBLE);
		edit_center_center_text_voice_imageView1.setImageResource(R.drawable.edit_center_center_text_voice_start);
	}

	/**
	 * 停止播放和录音
	 */
	public void stopRecordStart() {
		stopPlay();
		stopRecord();
	}

	/**
	 * 停止播放
	 */
	private void stopPlay() {
		// Only resets the play icon when audio is actually playing.
		if (recordManager.isPlayAudio() == true) {
			edit_center_center_text_play_imageView1.setImageResource(R.drawable.edit_center_center_text_voice_play);
			recordManager.stopPlayer();
		}
	}

	/**
	 * 停止录音
	 */
	public void stopRecord() {
		// The recording panel being visible is what marks a recording in progress; stopRecord
		// returns without effect otherwise.
		if (edit_center_center_text_linearLayout.getVisibility() == View.VISIBLE) {
			long recordTimeLength = recordManager.stopRecord();
			stopRecords(recordTimeLength);
		}
	}

	// rightClickNum 0 to 3 selects background, role, brush or text; any other value only runs
	// setScrollImage.
	public void getAllScrollData() {
		setScrollImage();
		int currentPostion = 0;
		switch (rightClickNum) {
		case 0:
			// 背景
			edit_center_center_frameLayout5.setVisibility(View.VISIBLE);
			currentPostion = edit_center_left_roll_circleMenuLayout1.getCurrentPosition();
			setBackGroundData(currentPostion);
			break;
		case 1:
			edit_center_center_frameLayout5.setVisibility(View.VISIBLE);
			currentPostion = edit_center_left_roll_circleMenuLayout2.getCurrentPosition();
			setFigureData(currentPostion);
			break;
		case 2:
			// 笔刷
			edit_center_center_frameLayout6.setVisibility(View.VISIBLE);
			currentPostion = edit_center_left_roll_circleMenuLayout3.getCurrentPosition();
			setBrushData(currentPostion);
			break;
		case 3:
			// 对话语音
			edit_center_center_frameLayout6.setVisibility(View.VISIBLE);
			currentPostion = edit_center_left_roll_circleMenuLayout4.getCurrentPosition();
			setTextData(currentPostion);
			break;
		}
	}

	// Wheel positions 0 to 5 map to background categories, 5 being the collected list ("0"). Any
	// other position keeps the previous type_background_name.
	private void setBackGroundData(int position) {
		edit_center_center_framelayout5_linearLayout1.setVisibility(View.VISIBLE);
		// -1 means no item is marked; a long press sets the mark.
		EditPageCenterBackgroundAdapter.mpo = -1;
		switch (position) {
		case 0:
			type_background_name = "for";
			break;
		case 1:
			type_background_name = "sky";
			break;
		case 2:
			type_background_name = "cit";
			break;
		case 3:
			type_background_name = "cou";
			break;
		case 4:
			type_background_name = "sea";
			break;
		case 5:
			type_background_name = "0";
			break;
		}
		edit_center_center_framelayout5_background_textView.setTypeface(typeFace1);
		if ("0".equals(type_background_name)) {
			edit_center_center_framelayout5_background_textView.setText("收藏");
			if (user.userId != null) {
				editBottomBGList2 = BackGroundConfig.getCollectPhoto(getApplicationContext(),
						mCollectResources_type, "1");
			} else {
				editBottomBGList2 = new ArrayList<Backgrounds>();
			}
		} else {
			MagicResourcesImgsType magicResourcesImgsType = BackGroundConfig.getTypeBySecType(
					getApplicationContext(), mCollectResources_type, type_background_name);
			edit_center_center_framelayout5_background_textView.setText(magicResourcesImgsType.group_s_name);
			editBottomBGList2 = BackGroundConfig.getBackgroundSecondPhoto(getApplicationContext(),
					mCollectResources_type, type_background_name);
		}

		// The adapter is made once and reused; listView keeps it across calls.
		if (mEditPageCenterBackgroundAdapter == null) {
			mEditPageCenterBackgroundAdapter = new EditPageCenterBackgroundAdapter(this, getApplicationContext(),
					editBottomBGList2);
			listView.setAdapter(mEditPageCenterBackgroundAdapter);
		} else {
			mEditPageCenterBackgroundAdapter.refreshAdapter(editBottomBGList2);
		}
		// Listeners are set again on each call, each new one replacing the last.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A tap on the long-pressed item collects it; the collected list ("0") is
				// excluded, so there every tap adds the background to the page.
				if (EditPageCenterBackgroundAdapter.mpo == position && !"0".equals(type_background_name)) {
					collectPhoto("background", position);
				} else {
					addBackgroundphoto(position);
				}
			}

		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				EditPageCenterBackgroundAdapter.mpo = position;
				mEditPageCenterBackgroundAdapter.refreshAdapter(editBottomBGList2);
				return true;
			}
		});
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				Log.d(TAG, "onScrollStateChanged: ");
				// Any scroll state change clears the long-press mark.
				EditPageCenterBackgroundAdapter.mpo = -1;
				mEditPageCenterBackgroundAdapter.refreshAdapter(editBottomBGList2);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				Log.d(TAG, "onScrollStateChanged: ");
			}
		});

	}

}
