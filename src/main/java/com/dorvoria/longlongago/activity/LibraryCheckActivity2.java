/*
 * Shows a stored picture book as a page-flipping view with a row of dots, one per page, building
 * one SaveText per page from local storage according to the entry path named in the Intent.
 * onCreate calls initView, which measures the screen, then initData, which reads the extras, loads
 * the pages for the chosen source, adds the dots to librarycheck_ll, binds them in initPoint and
 * hands the list to LibraryCheckAdapter2 on the PageWidget. The public methods (setCurDot,
 * startPlay, startComment, IsUpload and the finishing methods) share libraryCheckList, points and
 * currentIndex, and the adapter receives this activity. Activity results with NOUPLOAD start an
 * upload of the user's own book, and results with USERLOGIN reload the logged-in user.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.LibraryCheckAdapter2;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.domain.SaveAndShareWork;
import com.dorvoria.longlongago.entity.NotationBrush;
import com.dorvoria.longlongago.entity.OtherStoryBook;
import com.dorvoria.longlongago.entity.OtherStoryComments;
import com.dorvoria.longlongago.entity.OtherStoryPage;
import com.dorvoria.longlongago.entity.SaveBackGround;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.SaveOnePageStory;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.ShareInterfaceService;
import com.dorvoria.longlongago.resourcedownorup.UploadStoryBook;
import com.dorvoria.longlongago.server.NotationBrushService;
import com.dorvoria.longlongago.server.NotationTextService;
import com.dorvoria.longlongago.server.OtherStoryBookService;
import com.dorvoria.longlongago.server.OtherStoryCommentsService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.RecordManager;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.PageWidget;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class LibraryCheckActivity2  extends MyActivity {

	/**
	 * Request code checked in onActivityResult: an OK result whose "result" extra is "true" shows
	 * a progress dialog and starts the upload.
	 */
	public static final int NOUPLOAD = 0x1020;
	/**
	 * Request code used when startComment opens the login screen, and also given to
	 * UploadStoryBook; an OK "true" result reloads the user.
	 */
	public static final int USERLOGIN = 0x1028;
	private SaveOnePageStoryService onePageStoryService;
	private SaveOneBookStoryService saveOneBookStoryService;
	private OtherStoryBookService otherStoryBookService;
	private OtherStoryPageService otherStoryPageService;
	private SaveTextService saveTextService;
	UserService userService;
	private String oneBookId;
	private String studentId;
	/**
	 * Selects which source initData loads: "checkMyself", "checkFriend", "checkGroupFriend",
	 * "checkOther" or "checkClassics". Any other value, including null, leaves libraryCheckList
	 * empty. It is also passed to the adapter.
	 */
	private String intoName;
	/**
	 * Stored exactly as the Intent extra gives it, or null when the extra is absent.
	 */
	public String isShowComment;
	OtherStoryBook otherStoryBook;
	List<OtherStoryPage> otherStoryPages;
	SaveOneBookStory saveOneBookStory;
	List<SaveOnePageStory> saveOnePageStorys;
	List<SaveBackGround> saveBackGrounds;
	NotationBrushService notationBrushService;
	SaveBackGroundService saveBackGroundService;
	ShareInterfaceService shareInterfaceService;
	RecordManager recordManager;
	List<String> recordPath;
	UploadStoryBook uploadStoryBook;
	NotationTextService notationTextService;
	private LinearLayout librarycheck_ll;
	private PageWidget librarycheck_view;
	private List<View> listViews;
	/**
	 * Index of the page whose dot is enabled. initPoint resets it to 0 and setCurDot moves it, so
	 * it always matches the single enabled entry in points.
	 */
	public int currentIndex = 0;

	User user;

	EditText editTextM;

	boolean isShowVoiceBack = false;
	boolean isShowTextBack = false;

	List<SaveAndShareWork> saveAndShareWorks = new ArrayList<SaveAndShareWork>();
	List<SaveText> saveTexts = new ArrayList<SaveText>();

	int PAGENUM = 0;// 文本资源的个数

	int VOICENUM = 0;// 音频资源的个数

	int BRUSHNUM = 0;// 涂鸦资源的个数

	@SuppressLint("SdCardPath")
	String bPath = "/sdcard/mm.jpg";

	/**
	 * One SaveText per page, in display order. Its size sets how many dots initPoint binds and the
	 * range setCurDot accepts, and startPlay indexes it directly.
	 */
	List<SaveText> libraryCheckList = new ArrayList<SaveText>();

	LibraryCheckAdapter2 libraryCheckAdapter;

	int allColors = 0;
	int allPen = 0;

	boolean isBurshOk = false;// 涂鸦是否完成

	boolean isClear = false;// 是否清除了涂鸦

	boolean isTextOk = false;// 文本是否录制保存

	boolean isTextOkZ = true;// 文本是否录制保存并显示

	boolean isTextOkM = false;

	int textOkM = 0;

	boolean isEditShow = false;

	boolean isMove = false;

	boolean isEditClick = false;

	// 定义一个覆盖在上面的图片框
	ImageView imageViews;
	RelativeLayout relativeLayout1;

	RelativeLayout relativeLayouts;

	List<List<EditText>> editTexts2 = new ArrayList<List<EditText>>();
	List<EditText> editTexts = new ArrayList<EditText>();

	/**
	 * Dots at the same indexes as libraryCheckList, taken from the children of librarycheck_ll.
	 */
	ImageView[] points;
	private String groupId;

	int editTextNum = -1;

	final int locations[] = new int[2];
	/**
	 * Per-page path lists. Only the "checkMyself" branch fills them, with one empty string per
	 * page, and they are then handed to UploadStoryBook.
	 */
	List<String> brushPath = new ArrayList<>();
	List<String> textPath = new ArrayList<>();
	List<String> backgroundPath = new ArrayList<>();
	List<String> figurePath = new ArrayList<>();
	List<List<String>> figurePaths = new ArrayList<>();

    /**
     * Page area in pixels: the screen size minus twice the y20 margin across and twice the x15
     * margin down.
     */
    int librarycheck_viewWidth,librarycheck_viewHeight;
	InputMethodManager imm;
	private int windowWidth;
	private int windowHeight;

	OtherStoryCommentsService otherStoryCommentsService;

	/**
	 * True until initData finds no stored comments for the book.
	 */
	public boolean isExistComment = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, because findViewById only finds views in it.
		// initData in turn needs the two views that initView looks up.
		setContentView(R.layout.librarycheck);
		initView();
		initData();
	}

	private void initView() {
		librarycheck_view = (PageWidget) this.findViewById(R.id.librarycheck_view);
		librarycheck_ll = (LinearLayout) this.findViewById(R.id.librarycheck_ll);
		notationBrushService = new NotationBrushService(getApplicationContext());
		saveBackGroundService = new SaveBackGroundService(getApplicationContext());

		
		// 得到手机高宽
		WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		// Display size in pixels, used only to derive the page area below.
		windowWidth = wm.getDefaultDisplay().getWidth();
		windowHeight = wm.getDefaultDisplay().getHeight();
		
		float left = getResources().getDimension(R.dimen.y20);
		float top = getResources().getDimension(R.dimen.x15);

		// For example, a width of 1280 with a y20 of 20 px gives 1280 - 40 = 1240. The cast
		// truncates any fraction.
		librarycheck_viewWidth= (int) (windowWidth-left*2);
		librarycheck_viewHeight = (int) (windowHeight-top*2);
		// This is a static flag, so the setting holds for every use of PageWidget in the process,
		// not only this screen.
		PageWidget.isPage=true;
	}

	private void initData() {
		onePageStoryService = new SaveOnePageStoryService(getApplicationContext());
		saveOneBookStoryService = new SaveOneBookStoryService(getApplicationContext());
		otherStoryBookService = new OtherStoryBookService(getApplicationContext());
		otherStoryPageService = new OtherStoryPageService(getApplicationContext());
		saveTextService = new SaveTextService(getApplicationContext());
		userService= new UserService(getApplicationContext());
		notationTextService=new NotationTextService(getApplicationContext());
		otherStoryCommentsService = new OtherStoryCommentsService(getApplicationContext());
		recordManager = new RecordManager(getApplicationContext());
		listViews = new ArrayList<View>();
		// getStringExtra returns null for a missing extra, and oneBookId is then passed as-is to
		// every lookup below.
		oneBookId = getIntent().getStringExtra("oneBookId");
		studentId = getIntent().getStringExtra("studentId");
		intoName = getIntent().getStringExtra("intoName");
		groupId = getIntent().getStringExtra("groupId");
		//是否展示评论
		isShowComment=getIntent().getStringExtra("isShowComment");
		
		// The logged-in user is needed both for OSSConfig.userId in the "checkMyself" branch and
		// for the check in startComment.
		user=userService.getLoginUser();
		List<OtherStoryComments> otherStoryComments = otherStoryCommentsService.getAllOtherStoryCommentsByWorkId(oneBookId);
		// Only an empty result clears isExistComment; the default stays true otherwise.
		if(otherStoryComments.size()==0){
			isExistComment=false;
		}
		// Comparing from the literal side means a null intoName simply matches no branch, so no
		// dots are added and initPoint binds nothing.
		if ("checkMyself".equals(intoName)) {
			// Loaded outside the try, so the size check after the catch still has a list even if a
			// later load throws; an exception from this call itself is not caught here.
			List<SaveOnePageStory> saveOnePageStoryI = onePageStoryService.getSaveOnePageStoryByBookId(oneBookId);
			try {
				saveOneBookStory = saveOneBookStoryService.getSaveOneBookStoryId(oneBookId);
				saveOnePageStorys = onePageStoryService.getSaveOnePageStoryByBookId(oneBookId);
				saveTexts = saveTextService.getAllSaveText(oneBookId);
				saveBackGrounds = saveBackGroundService.getSaveBackGroundByBookId(oneBookId);
				// Adds one empty placeholder per page to each path list. Every entry of
				// figurePaths is the same figurePath object: with 3 pages, figurePath holds 3
				// empty strings and figurePaths holds that one list 3 times.
				for (int i = 0; i < saveOnePageStoryI.size(); i++) {
					brushPath.add("");
					textPath.add("");
					backgroundPath.add("");
					figurePath.add("");
					figurePaths.add(figurePath);
				}
				
				OSSConfig.userId=user.userId;
				libraryCheckList = new ArrayList<SaveText>();
				for (int i = 0; i < saveOnePageStoryI.size(); i++) {
					SaveOnePageStory saveOnePageStory = saveOnePageStoryI.get(i);
					// Each page's text record is found by the page's textId. The page's
					// screenshots2 becomes the background image, and isNotation "1" marks it for
					// notation.
					SaveText saveText = saveTextService.getSaveTextById(saveOnePageStory.textId);
					saveText.backimg = saveOnePageStory.screenshots2;
					saveText.isNotation = "1";
					libraryCheckList.add(saveText);
					ImageView imageView = new ImageView(this);
					imageView.setBackgroundResource(R.drawable.dot_background);
					// LinearLayout.LayoutParams takes pixels, so each dot is 10 by 10 px, with 5
					// px on each side and 15 px above and below.
					LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(PARA);

					PARA.leftMargin = 5;
					PARA.rightMargin = 5;
					PARA.topMargin = 15;
					PARA.bottomMargin = 15;
					librarycheck_ll.addView(imageView);

				}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}

			// With no pages a single dot is still shown. libraryCheckList is empty, so initPoint
			// leaves this dot unbound.
			if (saveOnePageStoryI.size() == 0) {
				ImageView imageView = new ImageView(this);
				imageView.setBackgroundResource(R.drawable.dot_background);
				LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
				imageView.setLayoutParams(PARA);

				PARA.leftMargin = 5;
				PARA.rightMargin = 5;
				PARA.topMargin = 15;
				PARA.bottomMargin = 15;
				librarycheck_ll.addView(imageView);
			}

		} else if ("checkFriend".equals(intoName)) {
			// Friend works are queried with the arguments "0" and "-1". The group branch uses "1"
			// with groupId, "checkOther" uses "3" and "checkClassics" uses "2".
			otherStoryBook = otherStoryBookService.getAllOtherStoryBookByWorkId(oneBookId, "0", "-1");
			otherStoryPages = otherStoryPageService.getAllOtherStoryPageByWorkId(oneBookId, "0", "-1");
			// Brushes are matched to pages by position only.
			List<NotationBrush> notationBrushs=notationBrushService.getAllNotationBrush(oneBookId);
			recordPath = new ArrayList<String>();
			try {
				libraryCheckList = new ArrayList<SaveText>();

					for (int i = 0; i < otherStoryPages.size(); i++) {
						OtherStoryPage otherStoryPage = otherStoryPages.get(i);
						SaveText saveText = new SaveText();
						saveText.backimg = otherStoryPage.localPath;
						saveText.caption = otherStoryPage.desc;
						saveText.recordPath = otherStoryPage.localAudio;
						saveText.captionFontStyle = otherStoryPage.word_type;
						saveText.captionFontSizeIndex = otherStoryPage.word_size;
						saveText.captionFontColorTag = otherStoryPage.word_color;
						saveText.captionBackgroundColorTag = otherStoryPage.background_color;
						// Concatenating with "" converts onePageId to a String whatever its
						// declared type.
						saveText.onePageId=""+otherStoryPage.onePageId;
						saveText.isNotation="1";
						// Page i takes the i-th brush path when one exists. For example, 4 pages
						// and 2 brushes give paths to pages 0 and 1 and null to pages 2 and 3.
						if(i<notationBrushs.size()){
							saveText.notationPath=notationBrushs.get(i).brushPath;
						}else{
							saveText.notationPath=null;	
						}
					
						libraryCheckList.add(saveText);
						ImageView imageView = new ImageView(this);
						imageView.setBackgroundResource(R.drawable.dot_background);
						LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
						imageView.setLayoutParams(PARA);

						PARA.leftMargin = 5;
						PARA.rightMargin = 5;
						PARA.topMargin = 15;
						PARA.bottomMargin = 15;
						librarycheck_ll.addView(imageView);
					}
				if (otherStoryPages.size() == 0) {
					ImageView imageView = new ImageView(this);
					imageView.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(PARA);

					PARA.leftMargin = 5;
					PARA.rightMargin = 5;
					PARA.topMargin = 15;
					PARA.bottomMargin = 15;
					librarycheck_ll.addView(imageView);
				}

			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
		} else if ("checkGroupFriend".equals(intoName)) {
			otherStoryBook = otherStoryBookService.getAllOtherStoryBookByWorkId(oneBookId, "1", groupId);
			otherStoryPages = otherStoryPageService.getAllOtherStoryPageByWorkId(oneBookId, "1", groupId);
			recordPath = new ArrayList<String>();
			try {
				libraryCheckList = new ArrayList<SaveText>();

					for (int i = 0; i < otherStoryPages.size(); i++) {
						OtherStoryPage otherStoryPage = otherStoryPages.get(i);
						SaveText saveText = new SaveText();
						saveText.backimg = otherStoryPage.localPath;
						saveText.caption = otherStoryPage.desc;
						saveText.recordPath = otherStoryPage.localAudio;
						saveText.captionFontStyle = otherStoryPage.word_type;
						saveText.captionFontSizeIndex = otherStoryPage.word_size;
						saveText.captionFontColorTag = otherStoryPage.word_color;
						saveText.captionBackgroundColorTag = otherStoryPage.background_color;
						saveText.onePageId=""+otherStoryPage.onePageId;
						saveText.isNotation="1";
						libraryCheckList.add(saveText);
						ImageView imageView = new ImageView(this);
						imageView.setBackgroundResource(R.drawable.dot_background);
						LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
						imageView.setLayoutParams(PARA);

						PARA.leftMargin = 5;
						PARA.rightMargin = 5;
						PARA.topMargin = 15;
						PARA.bottomMargin = 15;
						librarycheck_ll.addView(imageView);
					}
				if (otherStoryPages.size() == 0) {
					ImageView imageView = new ImageView(this);
					imageView.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(PARA);

					PARA.leftMargin = 5;
					PARA.rightMargin = 5;
					PARA.topMargin = 15;
					PARA.bottomMargin = 15;
					librarycheck_ll.addView(imageView);
				}

			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
		} else if ("checkOther".equals(intoName)) {
			// Pages are mapped without onePageId, and isNotation is "0", so no local notation is
			// attached.
			List<OtherStoryPage> otherStoryPageI = otherStoryPageService.getAllOtherStoryPageByWorkId(oneBookId, "3", "-1");
			recordPath = new ArrayList<String>();
			try {
				libraryCheckList = new ArrayList<SaveText>();

					for (int i = 0; i < otherStoryPageI.size(); i++) {
						OtherStoryPage otherStoryPage = otherStoryPageI.get(i);
						SaveText saveText = new SaveText();
						saveText.backimg = otherStoryPage.localPath;
						saveText.caption = otherStoryPage.desc;
						saveText.recordPath = otherStoryPage.localAudio;
						saveText.captionFontStyle = otherStoryPage.word_type;
						saveText.captionFontSizeIndex = otherStoryPage.word_size;
						saveText.captionFontColorTag = otherStoryPage.word_color;
						saveText.captionBackgroundColorTag = otherStoryPage.background_color;
						//查看绘本时，不进行加载本地涂鸦
						saveText.isNotation="0";
						libraryCheckList.add(saveText);

						ImageView imageView = new ImageView(this);
						imageView.setBackgroundResource(R.drawable.dot_background);
						LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
						imageView.setLayoutParams(PARA);

						PARA.leftMargin = 5;
						PARA.rightMargin = 5;
						PARA.topMargin = 15;
						PARA.bottomMargin = 15;
						librarycheck_ll.addView(imageView);
					}
				if (otherStoryPageI.size() == 0) {
					ImageView imageView = new ImageView(this);
					imageView.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(PARA);

					PARA.leftMargin = 5;
					PARA.rightMargin = 5;
					PARA.topMargin = 15;
					PARA.bottomMargin = 15;
					librarycheck_ll.addView(imageView);
				}

			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
		} else if ("checkClassics".equals(intoName)) {
			// Same mapping as "checkOther", with the query argument "2" and isNotation "0".
			List<OtherStoryPage> otherStoryPageI = otherStoryPageService.getAllOtherStoryPageByWorkId(oneBookId, "2", "-1");
			recordPath = new ArrayList<String>();
			try {
				libraryCheckList = new ArrayList<SaveText>();
					for (int i = 0; i < otherStoryPageI.size(); i++) {
						OtherStoryPage otherStoryPage = otherStoryPageI.get(i);
						SaveText saveText = new SaveText();
						saveText.backimg = otherStoryPage.localPath;
						saveText.caption = otherStoryPage.desc;
						saveText.recordPath = otherStoryPage.localAudio;
						saveText.captionFontStyle = otherStoryPage.word_type;
						saveText.captionFontSizeIndex = otherStoryPage.word_size;
						saveText.captionFontColorTag = otherStoryPage.word_color;
						saveText.captionBackgroundColorTag = otherStoryPage.background_color;
						saveText.isNotation="0";
						libraryCheckList.add(saveText);
						ImageView imageView = new ImageView(this);
						imageView.setBackgroundResource(R.drawable.dot_background);
						LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
						imageView.setLayoutParams(PARA);

						PARA.leftMargin = 5;
						PARA.rightMargin = 5;
						PARA.topMargin = 15;
						PARA.bottomMargin = 15;
						librarycheck_ll.addView(imageView);
					}
				if (otherStoryPageI.size() == 0) {
					ImageView imageView = new ImageView(this);
					imageView.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(PARA);

					PARA.leftMargin = 5;
					PARA.rightMargin = 5;
					PARA.topMargin = 15;
					PARA.bottomMargin = 15;
					librarycheck_ll.addView(imageView);
				}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
		}

		// Runs after every branch has added its dots, and the adapter is built last so it receives
		// the final list.
		initPoint();
		libraryCheckAdapter = new LibraryCheckAdapter2(this,this, libraryCheckList,intoName);
		librarycheck_view.setAdapter(libraryCheckAdapter);
	}

	private void initPoint() {
		// Sized from libraryCheckList rather than from the dot count, so in the empty case the
		// array has length 0 and the guard skips binding.
		points = new ImageView[libraryCheckList.size()];
		if (points.length != 0) {
			for (int i = 0; i < libraryCheckList.size(); i++) {
				// Relies on the dots having been added to librarycheck_ll in page order, so that
				// child i belongs to page i.
				points[i] = (ImageView) librarycheck_ll.getChildAt(i);
				// Every dot starts disabled and tagged with its index; only the first is then
				// enabled.
				points[i].setEnabled(false);
				points[i].setTag(i);
			}
			currentIndex = 0;
			points[currentIndex].setEnabled(true);

		}

	}

	public void setCurDot(int positon) {

		// Ignores positions outside the list and the current page. With 5 pages and currentIndex
		// 2, setCurDot(5) and setCurDot(2) return at once, while setCurDot(3) enables dot 3,
		// disables dot 2 and sets currentIndex to 3.
		if (positon < 0 || positon > libraryCheckList.size() - 1 || currentIndex == positon) {
			return;
		}
		points[positon].setEnabled(true);
		points[currentIndex].setEnabled(false);
		currentIndex = positon;

		// Playback stops only on a real page change, because the early return skips this line
		// otherwise.
		recordManager.stopPlayer();
	}


	@Override
	protected void onDestroy() {
		// Audio is stopped before the activity is torn down, and the adapter's conViews reference
		// is dropped.
		recordManager.stopPlayer();
		  
		if (libraryCheckAdapter != null) { 
			if (null != libraryCheckAdapter.conViews) { 
				libraryCheckAdapter.conViews = null; 
			} 
		} 
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// An OK result is expected to carry an Intent; data is read without a null check.
		if (requestCode == NOUPLOAD && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if ("true".equals(result)) {
				// A progress dialog is started with the application context before the upload
				// begins.
				StringUtils.startProgressDialog(getApplicationContext());
				UploadStoryBookOpen();
			}
		}else if (requestCode == USERLOGIN && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if ("true".equals(result)) {
				user=userService.getLoginUser();
			}
		}
	}

	private void UploadStoryBookOpen() {
		// The uploader gets the records and path lists that the "checkMyself" branch loaded. From
		// any other branch these fields are null or empty lists. All fields are assigned before
		// ossUploadCover runs.
		uploadStoryBook = new UploadStoryBook(this,getApplicationContext(), oneBookId);
		uploadStoryBook.USERLOGIN=USERLOGIN;
		uploadStoryBook.saveOneBookStory = saveOneBookStory;
		uploadStoryBook.saveOnePageStorys = saveOnePageStorys;
		uploadStoryBook.saveTexts = saveTexts;
		uploadStoryBook.saveBackGrounds = saveBackGrounds;
		uploadStoryBook.intoName="libraryActivity";
		uploadStoryBook.brushPath = brushPath;
		uploadStoryBook.textPath = textPath;
		uploadStoryBook.backgroundPath = backgroundPath;
		uploadStoryBook.figurePath = figurePath;
		uploadStoryBook.figurePaths = figurePaths;

		uploadStoryBook.ossUploadCover();
	}

	
	public void startComment() {
		// An empty or null userId sends the user to the login screen. The USERLOGIN result only
		// reloads user, so the comment screen is not opened automatically after logging in.
		if(user.userId!=null&&!"".equals(user.userId)){
			startCommentOK();
		}else{
			Intent intent=new Intent(this,UserLoginActivity.class);
			intent.putExtra("intopage", "otherPage");
			startActivityForResult(intent, USERLOGIN);
		}
	}
	
	/**
	 * Reloads the book record from storage on each call and overwrites the saveOneBookStory field,
	 * which UploadStoryBookOpen later hands on. Returns true when either isUpload or isDownLoad
	 * equals "1".
	 */
	public boolean IsUpload(){
		boolean isUpload=false;
		saveOneBookStory = saveOneBookStoryService.getSaveOneBookStoryId(oneBookId);
	if("1".equals(saveOneBookStory.isUpload)||"1".equals(saveOneBookStory.isDownLoad)){
		isUpload=true;
	}
		return isUpload;
	}
	
	public void startCommentOK() {
			Intent intent = new Intent(this,UserCommentsActivity.class);
			intent.putExtra("oneBookId", oneBookId);
			startActivity(intent);
	}

	/**
	 * position must be a valid index into libraryCheckList. The path is stored in RecordManager's
	 * static audiofileName, so it is shared with every other RecordManager user.
	 */
	public void startPlay(int position) {
		String recordPath = libraryCheckList.get(position).recordPath;

		RecordManager.audiofileName = recordPath;
		recordManager.startPlayer(this);
	}


	/**
	 * Finishes with RESULT_OK and a "result" extra of "false".
	 */
	public void sendNotationData(){
		Intent intent1 = new Intent();
		intent1.putExtra("result", "false");
		setResult(RESULT_OK, intent1);
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnBack;
		// Only the first back-key event is handled here; repeats and other keys go to the default
		// handling. Returning true stops the system's own back action.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			returnBack = true;
			CancleFinish();
		} else {
			returnBack = super.onKeyDown(keyCode, event);
		}
		return returnBack;
	}
	
	/**
	 * Finishes with RESULT_OK and an Intent that carries no extras.
	 */
	public void CancleFinish() {
		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		finish();
	}

}
