/*
 * Shows one picture book as a swipeable ViewPager of pages, with a row of dots that marks the
 * current page, and can auto-play each page's recorded narration, turning the page when playback
 * ends. onCreate runs initView and then initData, which picks a data source from the intent's
 * intoName and turns every page into a SaveText in libraryCheckList, adding one inflated view and
 * one dot per page before it builds the adapter and calls initPoint. Auto-play is split in two: a
 * background StartThreadPage polls quitPage, playAudioStop and currentPage, and mHandler moves the
 * pager and starts audio on the main thread. The activity also starts the comment, login and
 * upload flows, and it returns RESULT_OK to its caller when closed.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.LibraryCheckAdapter;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class LibraryCheckActivity extends MyActivity {

	/**
	* ***************************************** Variable Definition ******************************************
	* Description：Function - Variable definition
	*/

	private static final String STATE_POSITION = "STATE_POSITION";
	private String TAG = "LibraryCheckActivity";
	/** 当前选中的小点下标 */
	public int currentIndex = 0;	
	/** 绘画重启动 */
	boolean isShowVoiceBack = false;
	/** 电子书包拼接重启动  */
	boolean isShowTextBack = false;
	/** 屏幕分辨率 */
	private int windowWidth;
	private int windowHeight;
	/** 小分辨率修正 */
	int librarycheck_viewHeight;
	int librarycheck_viewWidth;
	/** 定义要保存预览图的列表 */
	List<SaveAndShareWork> saveAndShareWorks = new ArrayList<SaveAndShareWork>();
	/** 存有关于图片的旁白信息 OneBookStory */
	SaveOneBookStory saveOneBookStory;	
	/** 存有关于图片的旁白信息 HandWriting and voice */
	List<SaveText> saveTexts = new ArrayList<SaveText>();	
	/** 电子书总的页数 */
	int PAGENUM = 0;	
	/** 语音 总的次数 */
	int VOICENUM = 0;	
	/** 画笔 总的次数 */
	int BRUSHNUM = 0;	
	/** 图片路径 */
	@SuppressLint("SdCardPath")
	String bPath = "/sdcard/mm.jpg";
	/** 每一页要显示的信息 */	
	List<SaveText> libraryCheckList = new ArrayList<SaveText>();
	/** 保存所需上传的画笔的信息 */
	List<String> brushPath = new ArrayList<String>();
	/** 保存所需上传的文字的信息 */
	List<String> textPath = new ArrayList<String>();
	/** 保存所需上传的彩绘背景颜色索引 */
	List<String> backgroundPath = new ArrayList<String>();
	/** 保存所需上传的拼图的信息 */
	List<String> figurePath = new ArrayList<String>();
	/** 每一页的拼图信息列表 */
	List<List<String>> figurePaths = new ArrayList<List<String>>();
	/** 是否存在评论 */
	public boolean isExistComment = true;
	/** Universal ImageLoader框架 */
	public ImageLoader imageLoader = ImageLoader.getInstance();
	/** Universal ImageLoader配置 */
	public DisplayImageOptions options;
	/** 页面终止时用  用以结束循环*/
	boolean quitPage = false;
	/** 当前页码 */
	int currentPage = 0;
	/** 判断播放音频是否停止 */
	boolean playAudioStop = false;
	/** 自动翻页线程 */
	StartThreadPage startThreadPage;
	/** 翻页视图 */
	private ViewPager librarycheck_view;
	/** 点的集合 */
	private LinearLayout librarycheck_ll;
	/** 每一页的视图集合 */
	private List<View> listViews;
	/** 点的数组 */
	ImageView[] points;
	/** 翻页适配器 */
	LibraryCheckAdapter libraryCheckAdapter;
	/** 对于画笔的数据 】 */
	NotationBrushService notationBrushService;
	/** 对于保存的背景的数据 】 */
	SaveBackGroundService saveBackGroundService;
	/** 对于拼图的数据  */
	NotationTextService notationTextService;
	/** 跳转小界面所需要的id */
	private String oneBookId,studentId,intoName,groupId;
	/** 一本电子书 */
	private SaveOneBookStoryService saveOneBookStoryService;
	/** 绘本类型 */
	OtherStoryBook otherStoryBook;
	/** 电子书包一页故事 */
	private SaveOnePageStoryService onePageStoryService;
	/** 评论是否关闭或者打开 */
	public String isShowComment;
	/** 上传绘本 */
	UploadStoryBook uploadStoryBook;
	
	/** 获取其他人的信息，其他人拼接信息  */
	private OtherStoryBookService otherStoryBookService;
	private OtherStoryPageService otherStoryPageService;
	/**
	 * Set only by the checkFriend and checkGroupFriend branches; checkOther and checkClassics read
	 * their pages into a local list of the same name.
	 */
	List<OtherStoryPage> otherStoryPages;
	/**
	 * Assigned a fresh empty list in every branch except checkMyself.
	 */
	List<String> recordPath;
	/** 绘画之类的信息服务 】 */
	private SaveTextService saveTextService;
	/** 查看评论信息 */
	OtherStoryCommentsService otherStoryCommentsService;
	/** 分享信息 */
	ShareInterfaceService shareInterfaceService;
	/** 登录 */
	User user;
	/** 用户登录服务 */
	UserService userService;
	/**
	 * One player shared by auto-play, manual playback and page changes, and each page change stops
	 * it.
	 */
	RecordManager recordManager;
	InputMethodManager imm;

	/**
	 *  ***************************************** Method ******************************************
	 * 　Description：Function - onCreate
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initView looks up views, and initView must run before
		// initData, because initData adds dots to librarycheck_ll and uses the brush and
		// background services that initView creates.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.librarycheck);
		initView();
		initData();
	}
	
	private void initView() {
		/** 翻页视图 */
		librarycheck_view = (ViewPager) findViewById(R.id.librarycheck_view);
		/** 点的线性布局 */
		librarycheck_ll = (LinearLayout) findViewById(R.id.librarycheck_ll);
		/** 画笔数据  */
		notationBrushService = new NotationBrushService(getApplicationContext());
		/** 保存绘画背景数据  */
		saveBackGroundService = new SaveBackGroundService(getApplicationContext());
		/** 获取屏幕的宽和高 */
		WindowManager manager = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
		// The view size is the display size minus twice a dimension resource on each axis; for
		// example, a 1280px-wide display with R.dimen.y20 at 20px gives 1280 - 40 = 1240.
		windowWidth =  manager.getDefaultDisplay().getWidth();
		windowHeight = manager.getDefaultDisplay().getHeight();
		float x15 = getResources().getDimension(R.dimen.y20);
		float y10 = getResources().getDimension(R.dimen.x15);
		librarycheck_viewWidth = (int) (windowWidth - x15*2);
		librarycheck_viewHeight = (int) (windowHeight - y10*2);
		/** 有翻页效果 */
		PageWidget.isPage = true;
	}

	/**
	 * Each branch runs the same steps: it loads the pages and then, for each page, inflates one
	 * view, builds one SaveText and adds one dot. The adapter and initPoint at the end depend on
	 * these three being filled in the same order, and an intoName that matches no branch leaves
	 * all of them empty, so the pager has no pages and no dots.
	 */
	private void initData() {
		onePageStoryService = new SaveOnePageStoryService(getApplicationContext());
		saveOneBookStoryService = new SaveOneBookStoryService(getApplicationContext());
		/** 获取其他信息 */
		otherStoryBookService = new OtherStoryBookService(getApplicationContext());
		otherStoryPageService = new OtherStoryPageService(getApplicationContext());
		/** 绘画和文字信息  */
		saveTextService = new SaveTextService(getApplicationContext());
		/** 用户信息  */
		userService = new UserService(getApplicationContext());
		/** 对于拼图的数据  */
		notationTextService = new NotationTextService(getApplicationContext());
		/** 评论信息 */
		otherStoryCommentsService = new OtherStoryCommentsService(getApplicationContext());
		/** 录音 */
		recordManager = new RecordManager(this, getApplicationContext());
		/** 添加装数据的容器 */
		listViews = new ArrayList<View>();		
		// oneBookId keys every query below; intoName picks the branch and is also passed to the
		// adapter.
		oneBookId = getIntent().getStringExtra("oneBookId");
		studentId = getIntent().getStringExtra("studentId");
		intoName = getIntent().getStringExtra("intoName");
		groupId = getIntent().getStringExtra("groupId");
		isShowComment = getIntent().getStringExtra("isShowComment");
		user = userService.getLoginUser();
		/** 页面图片加载样式 */
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_lookbook)
				.showImageForEmptyUri(R.drawable.ic_lookbook)
				.showImageOnFail(R.drawable.ic_lookbook).resetViewBeforeLoading(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(300)).build();
		// size() is called directly on the result, so the service must return a list, even an
		// empty one; isExistComment starts true and is cleared only when there are zero comments.
		List<OtherStoryComments> comments = otherStoryCommentsService.getAllOtherStoryCommentsByWorkId(oneBookId);
		if(comments.size() == 0)isExistComment = false;
		// The user's own book is read from local storage; the page list is fetched once here for
		// display and again as saveOnePageStorys, which together with saveTexts and
		// saveBackGrounds is later handed to the upload.
		if ("checkMyself".equals(intoName)) {
			List<SaveOnePageStory> onePageStories = onePageStoryService.getSaveOnePageStoryByBookId(oneBookId);
			try {
				/** 封装电子书页面所需数据 */
				saveOneBookStory = saveOneBookStoryService.getSaveOneBookStoryId(oneBookId);
				saveOnePageStorys = onePageStoryService.getSaveOnePageStoryByBookId(oneBookId);
				saveTexts = saveTextService.getAllSaveText(oneBookId);
				saveBackGrounds = saveBackGroundService.getSaveBackGroundByBookId(oneBookId);
				// Each upload path list gets one empty-string slot per page, so its size matches
				// the page count; figurePaths gets the same figurePath list object once per page,
				// so 3 pages give a figurePath of size 3 and three references to it in
				// figurePaths.
				for (int i = 0; i < onePageStories.size(); i++) {
					brushPath.add("");
					textPath.add("");	
					backgroundPath.add("");
					figurePath.add("");
					figurePaths.add(figurePath);
				}
				// If any step in this try throws, the catch reports it and skips everything after
				// it, so the lists keep only what was added before the failure.
				OSSConfig.userId = user.userId;
				/** 进行页面跳转 */
				libraryCheckList = new ArrayList<SaveText>();
				for (int i = 0; i < onePageStories.size(); i++){
					listViews.add(View.inflate(getApplicationContext(),R.layout.librarycheck_view, null));
					SaveOnePageStory bookStory = onePageStories.get(i);
					// Each page's SaveText comes from its textId; its background image is replaced
					// by the page's screenshots2 and it is marked isNotation "1".
					SaveText text = saveTextService.getSaveTextById(bookStory.textId);
					text.backimg = bookStory.screenshots2;
					text.isNotation = "1";
					libraryCheckList.add(text);
					/** 加小点  可调整点的间隔数值  */
					ImageView imageView = new ImageView(this);
					imageView.setBackgroundResource(R.drawable.dot_background);
					// The params object is changed after setLayoutParams, but the view holds this
					// same object, so the margins still apply when it is laid out: a 10x10 dot
					// with 5 on the sides and 15 above and below.
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(layoutParams);
					layoutParams.leftMargin = 5;
					layoutParams.rightMargin = 5;
					layoutParams.topMargin = 15;
					layoutParams.bottomMargin = 15;
					librarycheck_ll.addView(imageView);
				}
				
			} catch (Exception e) { CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);e.printStackTrace();}
			// A book with no pages still shows one dot; initPoint leaves it untouched because
			// points is sized from libraryCheckList, which is empty.
			if(onePageStories.size() == 0){
				ImageView imageView = new ImageView(this);
				imageView.setBackgroundResource(R.drawable.dot_background);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
				imageView.setLayoutParams(layoutParams);
				layoutParams.leftMargin = 5;
				layoutParams.rightMargin = 5;
				layoutParams.topMargin = 15;
				layoutParams.bottomMargin = 15;
				librarycheck_ll.addView(imageView);
			}
		}else if ("checkFriend".equals(intoName)) {
			// The branches differ mainly in the second and third query arguments: checkFriend
			// passes "0" and "-1", checkGroupFriend "1" and groupId, checkOther "3" and "-1", and
			// checkClassics "2" and "-1".
			otherStoryBook = otherStoryBookService.getAllOtherStoryBookByWorkId(oneBookId,"0","-1");
			otherStoryPages = otherStoryPageService.getAllOtherStoryPageByWorkId(oneBookId,"0","-1");
			List<NotationBrush> allNotationBrushs = notationBrushService.getAllNotationBrush(oneBookId);
			recordPath = new ArrayList<String>();
			try {
				/** 读完数据库之后，赋值设置页码，用以页码的循环 */
				libraryCheckList = new ArrayList<SaveText>();
				for (int i = 0; i < otherStoryPages.size(); i++){
					listViews.add(View.inflate(getApplicationContext(),R.layout.librarycheck_view, null));
					OtherStoryPage otherPage = otherStoryPages.get(i);
					SaveText text = new SaveText();
					text.backimg = otherPage.localPath;
					text.caption = otherPage.desc;
					text.recordPath = otherPage.localAudio;
					text.captionFontStyle = otherPage.word_type;
					text.captionFontSizeIndex = otherPage.word_size;
					text.captionFontColorTag = otherPage.word_color;
					text.captionBackgroundColorTag= otherPage.background_color;
					text.onePageId = otherPage.onePageId + "";
					text.isNotation = "1";
					// Brushes are paired with pages by list position, so 4 pages and 2 brushes
					// give brush paths to pages 0 and 1 and null to pages 2 and 3.
					if (i<allNotationBrushs.size()) {
						text.notationPath = allNotationBrushs.get(i).brushPath;
					}else {
						text.notationPath =null;
					}
					libraryCheckList.add(text);
					/** 加小点  可调整点的间隔数值  */
					ImageView imageView = new ImageView(this);	
					imageView.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(layoutParams);
					layoutParams.leftMargin = 5;
					layoutParams.rightMargin = 5;
					layoutParams.topMargin = 15;
					layoutParams.bottomMargin = 15;
					librarycheck_ll.addView(imageView);
				}
				if(otherStoryPages.size() == 0){
					ImageView imageView = new ImageView(this);
					imageView.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(layoutParams);
					layoutParams.leftMargin = 5;
					layoutParams.rightMargin = 5;
					layoutParams.topMargin = 15;
					layoutParams.bottomMargin = 15;
					librarycheck_ll.addView(imageView);
				}
			} catch (Exception e) { CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);e.printStackTrace();}
		}else if ("checkGroupFriend".equals(intoName)) {
			// The mapping matches checkFriend, except that notationPath is never set here.
			otherStoryBook = otherStoryBookService.getAllOtherStoryBookByWorkId(oneBookId,"1",groupId);
			otherStoryPages = otherStoryPageService.getAllOtherStoryPageByWorkId(oneBookId,"1",groupId);
			recordPath = new ArrayList<String>();
			try {
				/** 读完数据库之后，赋值设置页码，用以页码的循环 */
				libraryCheckList = new ArrayList<SaveText>();
				for (int i = 0; i < otherStoryPages.size(); i++){
					listViews.add(View.inflate(getApplicationContext(),R.layout.librarycheck_view, null));
					OtherStoryPage otherPage = otherStoryPages.get(i);
					SaveText text = new SaveText();
					text.backimg = otherPage.localPath;
					text.caption = otherPage.desc;
					text.recordPath = otherPage.localAudio;
					text.captionFontStyle = otherPage.word_type;
					text.captionFontSizeIndex = otherPage.word_size;
					text.captionFontColorTag = otherPage.word_color;
					text.captionBackgroundColorTag= otherPage.background_color;
					text.onePageId = otherPage.onePageId + "";
					text.isNotation = "1";
					libraryCheckList.add(text);
					/** 加小点  可调整点的间隔数值  */
					ImageView imageView = new ImageView(this);	
					imageView.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(layoutParams);
					layoutParams.leftMargin = 5;
					layoutParams.rightMargin = 5;
					layoutParams.topMargin = 15;
					layoutParams.bottomMargin = 15;
					librarycheck_ll.addView(imageView);
				}
				if(otherStoryPages.size() == 0){
					ImageView imageView = new ImageView(this);
					imageView.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(layoutParams);
					layoutParams.leftMargin = 5;
					layoutParams.rightMargin = 5;
					layoutParams.topMargin = 15;
					layoutParams.bottomMargin = 15;
					librarycheck_ll.addView(imageView);
				}
			} catch (Exception e) { CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);e.printStackTrace();}
		}else if ("checkOther".equals(intoName)) {
			// Unlike the friend branches, this one sets isNotation "0" and sets no onePageId.
			List<OtherStoryPage> otherStoryPages = otherStoryPageService.getAllOtherStoryPageByWorkId(oneBookId,"3","-1");
			recordPath = new ArrayList<String>();
			try {
				/** 读完数据库之后，赋值设置页码，用以页码的循环 */
				libraryCheckList = new ArrayList<SaveText>();
				for (int i = 0; i < otherStoryPages.size(); i++){
					listViews.add(View.inflate(getApplicationContext(),R.layout.librarycheck_view, null));
					OtherStoryPage otherPage = otherStoryPages.get(i);
					SaveText text = new SaveText();
					text.backimg = otherPage.localPath;
					text.caption = otherPage.desc;
					text.recordPath = otherPage.localAudio;
					text.captionFontStyle = otherPage.word_type;
					text.captionFontSizeIndex = otherPage.word_size;
					text.captionFontColorTag = otherPage.word_color;
					text.captionBackgroundColorTag= otherPage.background_color;
					text.isNotation = "0";
					libraryCheckList.add(text);
					/** 加小点  可调整点的间隔数值  */
					ImageView imageView = new ImageView(this);
					imageView.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(layoutParams);
					layoutParams.leftMargin = 5;
					layoutParams.rightMargin = 5;
					layoutParams.topMargin = 15;
					layoutParams.bottomMargin = 15;
					librarycheck_ll.addView(imageView);
				}
				if(otherStoryPages.size() == 0){
					ImageView imageView = new ImageView(this);
					imageView.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(layoutParams);
					layoutParams.leftMargin = 5;
					layoutParams.rightMargin = 5;
					layoutParams.topMargin = 15;
					layoutParams.bottomMargin = 15;
					librarycheck_ll.addView(imageView);
				}
			} catch (Exception e) { CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);e.printStackTrace();}
		}else if ("checkClassics".equals(intoName)) {
			// Same mapping as checkOther; only the query's second argument differs.
			List<OtherStoryPage> otherStoryPages = otherStoryPageService.getAllOtherStoryPageByWorkId(oneBookId,"2","-1");
			recordPath = new ArrayList<String>();
			try {
				/** 读完数据库之后，赋值设置页码，用以页码的循环 */
				libraryCheckList = new ArrayList<SaveText>();
				for (int i = 0; i < otherStoryPages.size(); i++){
					listViews.add(View.inflate(getApplicationContext(),R.layout.librarycheck_view, null));
					OtherStoryPage otherPage = otherStoryPages.get(i);
					SaveText text = new SaveText();
					text.backimg = otherPage.localPath;
					text.caption = otherPage.desc;
					text.recordPath = otherPage.localAudio;
					text.captionFontStyle = otherPage.word_type;
					text.captionFontSizeIndex = otherPage.word_size;
					text.captionFontColorTag = otherPage.word_color;
					text.captionBackgroundColorTag= otherPage.background_color;
					text.isNotation = "0";
					libraryCheckList.add(text);
					/** 加小点  可调整点的间隔数值  */
					ImageView imageView = new ImageView(this);
					imageView.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(layoutParams);
					layoutParams.leftMargin = 5;
					layoutParams.rightMargin = 5;
					layoutParams.topMargin = 15;
					layoutParams.bottomMargin = 15;
					librarycheck_ll.addView(imageView);
				}
				if(otherStoryPages.size() == 0){
					ImageView imageView = new ImageView(this);
					imageView.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
					imageView.setLayoutParams(layoutParams);
					layoutParams.leftMargin = 5;
					layoutParams.rightMargin = 5;
					layoutParams.topMargin = 15;
					layoutParams.bottomMargin = 15;
					librarycheck_ll.addView(imageView);
				}
			} catch (Exception e) { CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);e.printStackTrace();}
		}
		// Keeps up to three pages on each side of the current page alive, rather than recreating
		// them on every swipe.
		librarycheck_view.setOffscreenPageLimit(3);
		libraryCheckAdapter = new LibraryCheckAdapter(this,this,listViews,libraryCheckList,intoName);
		librarycheck_view.setAdapter(libraryCheckAdapter);
		// mpo is static, so it would keep the last value from an earlier instance unless it is
		// reset to the first page here.
		LibraryCheckAdapter.mpo = 0;
        librarycheck_view.setCurrentItem(0);
        librarycheck_view.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override 
            public void onPageSelected(int arg0) {
                System.out.println(arg0);
                LibraryCheckAdapter.mpo = arg0;
                setCurDot(arg0);
                currentPage = arg0;
            }
            @Override 
            public void onPageScrolled(int arg0, float arg1,int arg2) {
            	 System.out.println(arg0);
            }
            @Override 
            public void onPageScrollStateChanged(int arg0) {
                System.out.println(arg0);
            }
        });
		// Must run after the dots were added above, because initPoint reads them by child index.
		initPoint();
	}
	
	/**
	 * Plays the narration at position and begins auto-advancing from there; quitPage is cleared so
	 * that a run stopped earlier can resume. A thread is created only when none is running,
	 * because StartThreadPage clears startThreadPage when its loop ends, so a call during a run
	 * only moves currentPage and plays that page's audio.
	 */
	public void AutoPlayFunction(int position){
		playAudio(position);
		currentPage = position;
		quitPage = false;
		if (startThreadPage == null) {
			startThreadPage = new StartThreadPage();
			startThreadPage.start();
		}
		
		/** 用户触摸翻页时停止自动播放 */
		librarycheck_view.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				switch (arg1.getAction()) {
				case MotionEvent.ACTION_DOWN:
					quitPage = true;
					break;
				case MotionEvent.ACTION_MOVE:
					quitPage = true;
					break;
				}
				// Returning false leaves the event to the ViewPager, so swiping still works, while
				// any down or move ends auto-play.
				return false;
			}
		});
	}
	
	/**
	 * Advances pages in the background and never touches views itself; each page change goes
	 * through playNextPage and mHandler.
	 */
	private class StartThreadPage extends Thread{
		@Override
		public void run() {
			try {
				// The loop ends when quitPage is set or when currentPage passes the last page.
				while(!quitPage && currentPage < libraryCheckList.size()){
					String audiofileName = libraryCheckList.get(currentPage).recordPath;
					// A page with no recording is shown for 5 seconds and then advanced.
					if (audiofileName==null) {
						Thread.sleep(5*1000);
						playNextPage();
						continue;
					}
					// playAudioStop is set by stopPlayAudioAnim, and it is checked about once a
					// second, so a page with 8 seconds of audio advances roughly 8 to 9 seconds
					// after it starts.
					if(playAudioStop){
						playNextPage();
					}
					Thread.sleep(1000);
				}
				// Clearing the reference lets a later AutoPlayFunction call start a new thread.
				startThreadPage = null;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			super.run();
		}
	}
	
	/**
	 * Runs on the worker thread, so it only updates fields and posts message 1 for the main
	 * thread; clearing playAudioStop before the increment keeps one stop signal from advancing two
	 * pages, and nothing is posted once quitPage is set.
	 */
	private void playNextPage(){
		if(!quitPage){
			playAudioStop = false;
			currentPage++;
			
			Message message=new Message();
			message.what=1;
			mHandler.sendMessage(message);
		}
	}
	
	/**
	 * Created while the activity is constructed on the main thread, so the no-argument Handler
	 * binds to the main Looper, which is where pager changes must happen.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// The last advance can push currentPage to the list size; with 5 pages, after page
				// 4 it becomes 5, nothing is shown, and the worker loop exits.
				if (currentPage< libraryCheckList.size()) {
					// The page is switched first, then its audio is started.
					librarycheck_view.setCurrentItem(currentPage);
					playAudio(currentPage);
				}
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	/** 播放音频文件 */
	public void playAudio(int position) {
		// A page without a recording is skipped silently; the path goes through the static
		// RecordManager.audiofileName, so it is set right before startPlayer.
		String audiofileName = libraryCheckList.get(position).recordPath;
		if (audiofileName==null) {
			return;
		}
		RecordManager.audiofileName = audiofileName;
		recordManager.startPlayer(this);
	}
	
	/**
	 * Only raises the flag; the worker thread sees it on its next one-second poll and moves on.
	 */
	public void stopPlayAudioAnim(){
		playAudioStop = true;
	}

	/**
	 *  ***************************************** Method ******************************************
	 * 　Description：Function - 绘制小点
	 */
	private void initPoint() {
		// 获取数组的大小
		points = new ImageView[libraryCheckList.size()];
		// 为点添加图片
		if (points.length != 0) {// 当总的张数为零，不设置点被选中
			// Dots are taken from librarycheck_ll by child index and tagged with that index;
			// initData adds one dot for each libraryCheckList entry, in the same order.
			for (int i = 0; i < libraryCheckList.size(); i++) {
				// 得到子View
				points[i] = (ImageView) librarycheck_ll.getChildAt(i);
				// 并设置Enable属性
				points[i].setEnabled(false);
				// 设置标签
				points[i].setTag(i);
			}
			// The first dot is enabled to match the pager, which starts at item 0.
			currentIndex = 0;
			points[currentIndex].setEnabled(true);// 设置第一个图片启动
		}
	}

	/**
	 *  ***************************************** Method ******************************************
	 * 　Description：Function - 控制点滑动
	 */
	public void setCurDot(int positon) {
		// Positions out of range or equal to the current one are ignored; with currentIndex 1 and
		// positon 3, dot 3 turns on, dot 1 turns off, currentIndex becomes 3, and the previous
		// page's audio is stopped.
		if (positon < 0 || positon > libraryCheckList.size() - 1
				|| currentIndex == positon) {
			return;
		}
		points[positon].setEnabled(true);
		points[currentIndex].setEnabled(false);
		currentIndex = positon;
		recordManager.stopPlayer();
	}

	@Override
	protected void onDestroy() {
		// Setting quitPage ends the worker loop after its current sleep (up to 5 seconds), and
		// playNextPage checks the same flag, so no further page change is posted.
		quitPage = true;
		recordManager.stopPlayer();
		if(libraryCheckAdapter != null){
			if(libraryCheckAdapter.containers != null){
				libraryCheckAdapter.containers.removeAllViews();
				libraryCheckAdapter.containers = null;
				libraryCheckAdapter = null;
			}
		}
		super.onDestroy();
	}
	
	/** 每一页的故事信息 */
	List<SaveOnePageStory> saveOnePageStorys;
	/** 每一页的背景信息 */
	List<SaveBackGround> saveBackGrounds;
	/** 用户登录 */
	public static final int USERLOGIN = 0x1028;
	/** 提示对话框 阻止用户上传 */
	public static final int NOUPLOAD = 0x1020;
	
	/**
	 * With RESULT_OK, data is read without a null check. A NOUPLOAD result carrying "true" starts
	 * the upload behind a progress dialog, and a USERLOGIN result carrying "true" reloads the
	 * logged-in user.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/** 验证上传 */
		if(requestCode == LibraryCheckActivity.NOUPLOAD && resultCode == RESULT_OK){
			String d = data.getStringExtra("result");
			if("true".equals(d)){/** 验证成功 */
				/** 启动加载  调用上传 */
				StringUtils.startProgressDialog(getApplicationContext());
				UploadStoryBookOpen();
			}
		}else if(requestCode == LibraryCheckActivity.USERLOGIN && resultCode == RESULT_OK){
			String string = data.getStringExtra("result");
			if ("true".equals(string)) {
				user = userService.getLoginUser();
			}
		}
	}
	
	/**
	 * 开放上传 赋值并开始上传封面
	 */
	private void UploadStoryBookOpen(){
		// Hands the book, pages, texts, backgrounds and upload path lists to UploadStoryBook. Only
		// the checkMyself branch fills these, so after any other branch the path lists are empty
		// and the book, page and background fields stay null unless IsUpload has loaded the book.
		uploadStoryBook = new UploadStoryBook(this,getApplicationContext(),oneBookId);
		uploadStoryBook.USERLOGIN = LibraryCheckActivity.USERLOGIN;
		uploadStoryBook.saveOneBookStory = saveOneBookStory;
		uploadStoryBook.saveOnePageStorys = saveOnePageStorys;
		uploadStoryBook.saveTexts = saveTexts;
		uploadStoryBook.saveBackGrounds = saveBackGrounds;
		uploadStoryBook.intoName = "libraryActivity";
		uploadStoryBook.brushPath = brushPath;
		uploadStoryBook.textPath = textPath;
		uploadStoryBook.backgroundPath = backgroundPath;
		uploadStoryBook.figurePath = figurePath;
		uploadStoryBook.figurePaths = figurePaths;
		// The upload starts with the cover; any later steps are handled inside UploadStoryBook.
		uploadStoryBook.ossUploadCover();
	}
	
	/**
	 * Stops auto-play first. A user without a userId is sent to login, and because the login
	 * result only refreshes user, the comment screen opens only on a later call.
	 */
	public void startComment(){
		quitPage = true;
		if(user.userId == null || "".equals(user.userId)){
			Intent intent = new Intent(this, UserLoginActivity.class);
			intent.putExtra("intopage", "otherPage");
			startActivityForResult(intent, USERLOGIN);
		}else{
			startCommentOK(); 
		}
	}
	
	/** 获取绘本是否已上传或已下载 */
	public boolean IsUpload(){
		// Reads the book record again on each call and stores it in saveOneBookStory, which
		// UploadStoryBookOpen later passes on; the result is true when either isUpload or
		// isDownLoad is "1".
		boolean upload = false;
		saveOneBookStory = saveOneBookStoryService.getSaveOneBookStoryId(oneBookId);
		if("1".equals(saveOneBookStory.isUpload) || "1".equals(saveOneBookStory.isDownLoad)){
			upload = true;
		}
		return upload;
	}
	
	public void startCommentOK(){
		Intent intent = new Intent(this, UserCommentsActivity.class);
		intent.putExtra("oneBookId", oneBookId);
		startActivity(intent);
	}
	
	/** 播放音频 */
	public void startPlay(int position){
		// Works like playAudio, but shows a toast when the page has no recording; the duration
		// argument 1 is Toast.LENGTH_LONG.
		String audiofileName = libraryCheckList.get(position).recordPath;
		if(audiofileName != null){
			RecordManager.audiofileName = audiofileName;
			recordManager.startPlayer(this);
		}else{
			Toast.makeText(getApplicationContext(), "播放失败！", 1).show();
		}
	}
	/** 返回数据并关闭页面 */
	public void sendNotationData(){
		// Closes with a "result" extra of "false"; CancleFinish also returns RESULT_OK but with no
		// extra, so the caller can tell the two apart only by the extra.
		Intent intent = new Intent();
		intent.putExtra("result", "false");
		setResult(RESULT_OK, intent);
		finish();
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Only the first back press is handled; repeats from a held key fall through to the
            // default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                   CancleFinish();
                   return true;
            }
            return super.onKeyDown(keyCode, event);
     }
    /** 取消添加 关闭页面返回数据 */
    public void CancleFinish(){
    		Intent intent = new Intent();
    		setResult(RESULT_OK, intent);
    		finish();
    }
	
	
}
