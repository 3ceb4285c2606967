package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.LibraryCheckWorkAdapter;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.SaveAndShareWork;
import com.dorvoria.longlongago.entity.NotationBrush;
import com.dorvoria.longlongago.entity.NotationText;
import com.dorvoria.longlongago.entity.OtherStoryBook;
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
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.RecordManager;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.PageWidget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Nearly all state below is per page and kept in lists indexed by LibraryCheckWorkAdapter.mpo, so
 * those lists must have one entry per page before any page method runs; initData fills them with
 * placeholders for that reason.
 */
@SuppressLint("NewApi")
public class LibraryCheckWorkActivity extends LibraryCheckBasicActivity{
	/**
	 * Request code checked in onActivityResult; when that screen returns "true", the locally saved
	 * story is uploaded through UploadStoryBookOpen.
	 */
	public static final int NOUPLOAD=4128;
	/**
	 * Callback code for saveWorkMarket; a "true" result in handlerLoginInfo starts the per-page
	 * screenshot uploads.
	 */
	public static final int SAVEMYSTORY_SAVEANDSHARE_DATAs=4134;
	/**
	 * Request code for the send-notes confirmation started by OnFinishActivityClick and handled in
	 * onActivityResult.
	 */
	public static final int SAVEMYSTORY_SENDNOTATION_DATA=4133;
	/**
	 * Callback code for each single-page uploadFile; a "true" result advances BRUSHNUM and uploads
	 * the next page.
	 */
	public static final int SAVEMYSTORY_SENDNOTATION_PHOTO=4135;
	/**
	 * Passed to saveWorkMarket and UploadStoryBook, and handled as a request code that reloads the
	 * logged-in user.
	 */
	public static final int USERLOGIN=4136;
	/**
	 * Static, so it outlives this activity. Holds one "true"/"false" string per page: initData
	 * appends "false" per page, drawing or the text tool sets the current page to "true", and
	 * ChangePage or OnFinishActivityClick sets it back after saving.
	 */
	public static List<String> isSaves=new ArrayList<String>();
	
	private ImageView usercomments_check_return;//返回键
	private ImageView usercomments_check_item1_color1;
	private ImageView usercomments_check_item1_color2;
	private ImageView usercomments_check_item1_color3;
	private ImageView usercomments_check_item1_color4;
	private ImageView usercomments_check_item1_color5;
	
	/**
	 * Check marks for the five brush colours; UserCommentsItem1CheckClick2 hides all five, then
	 * shows the one that was picked.
	 */
	private ImageView usercomments_check_item1_right1;
	private ImageView usercomments_check_item1_right2;
	private ImageView usercomments_check_item1_right3;
	private ImageView usercomments_check_item1_right4;
	private ImageView usercomments_check_item1_right5;
	
	private ImageView usercomments_check_item2_color1;
	private ImageView usercomments_check_item2_color2;
	private ImageView usercomments_check_item2_color3;
	private ImageView usercomments_check_item2_color4;
	private ImageView usercomments_check_item2_color5;
	private ImageView usercomments_check_item2_color6;
	private ImageView usercomments_check_item2_color7;
	
	private ImageView usercomments_check_item3_pen1;
	private ImageView usercomments_check_item3_pen2;
	private ImageView usercomments_check_item3_pen3;
	
	/**
	 * Page container; its adapter is built in initData and refreshed after each page change or
	 * mode switch.
	 */
	private PageWidget librarycheck_view;//中间内容切换层view
	/**
	 * Holds the page dots; initPoint maps child i to page i, so children must be added before
	 * initPoint runs.
	 */
	private LinearLayout librarycheck_ll;//中间内容切换层view的圆点布局
	private LinearLayout usercomments_check_linearLayout;
	
	private LinearLayout usercomments_check_item1_linearlayout;
	private LinearLayout usercomments_check_item2_linearlayout;
	private LinearLayout usercomments_check_item3_linearlayout;
	
	private RelativeLayout usercomments_check_relativeLayout1;
	private ImageView usercomments_check_show;
	/**
	 * Screen size; addRelative and addEditTextParent use half of it to place new text boxes near
	 * the centre.
	 */
	private int windowWidth;
	private int windowHeight;
	/**
	 * Offsets subtracted from the screen centre when placing a new text box.
	 */
	private int relativeWidth;
	private int relativeHeight;
	/**
	 * Subtracted from raw screen coordinates while dragging a text box by its button in
	 * editMoves(Button).
	 */
	private float imageMoveWidth;
	private float imageMoveHeigth;
	/**
	 * Fallback bitmap size, used when the page widget has not been laid out yet and reports width
	 * 0.
	 */
	int librarycheck_viewWidth;
	int librarycheck_viewHeight;
	
	/**
	 * Index of the enabled dot; setCurDot keeps it in step with the page shown.
	 */
	public int currentIndex=0;//点的位置索引号
	//当前故事书id
	private String oneBookId;
	private String studentId;
	/**
	 * One of "checkMyself", "checkFriend", "checkStudent" or "checkGroupFriend"; it chooses the
	 * data source in initData and the branch in both upload methods.
	 */
	private String intoName;
	private String groupId;
	LibraryCheckWorkAdapter libraryCheckWorkAdapter;
	boolean isShowVoiceBack=false;
	boolean isShowTextBack=false;
	
	private List<View> listViews;
	/**
	 * One dot per page, filled by initPoint from librarycheck_ll's children.
	 */
	ImageView[] points;
	EditText editTextM;
	/**
	 * Drawing surface of the current page, set by draws; imageTouch invalidates it after each
	 * stroke segment.
	 */
	ImageView imageViews;
	/**
	 * Shared keyboard manager; editClearFocus, hideAllEditBackGroup and showAllEdit set it to
	 * null, and after that hideAllIMM does nothing until it is fetched again.
	 */
	InputMethodManager imm;
	RelativeLayout relativeLayout1;
	/**
	 * Wrapper of the text box being worked on, taken from the edit box's or button's parent.
	 */
	RelativeLayout relativeLayoutM;
	/**
	 * Text layer of the current page; initData sets a detached placeholder so the field is
	 * non-null, and initEditText replaces it with the page's real layer.
	 */
	RelativeLayout relativeLayouts;
	
	NotationBrushService notationBrushService;
	NotationTextService notationTextService;
	private SaveOnePageStoryService onePageStoryService;
	private SaveOneBookStoryService saveOneBookStoryService;
	private OtherStoryBookService otherStoryBookService;
	private OtherStoryPageService otherStoryPageService;
	private SaveTextService saveTextService;
	SaveBackGroundService saveBackGroundService;
	UserService userService;
	RecordManager recordManager;
	ShareInterfaceService shareInterfaceService;
	UploadStoryBook uploadStoryBook;
	
	User user;
	OtherStoryBook otherStoryBook;
	List<OtherStoryPage> otherStoryPages;
	SaveOneBookStory saveOneBookStory;
	List<SaveOnePageStory> saveOnePageStorys;
	List<SaveBackGround> saveBackGrounds;
	List<String> recordPath;
	
	/**
	 * One entry per page built by uploadBrushData; uploadBrushOss reads market_img at index
	 * BRUSHNUM as the remote object name.
	 */
	List<SaveAndShareWork> saveAndShareWorks=new ArrayList<SaveAndShareWork>();
	List<SaveText> saveTexts=new ArrayList<SaveText>();
	/**
	 * Per-page path lists handed to UploadStoryBook; initData fills them with one empty string per
	 * page, and figurePaths holds that same figurePath list once per page.
	 */
	List<String> brushPath=new ArrayList<String>();
	List<String> textPath=new ArrayList<String>();
	List<String> backgroundPath=new ArrayList<String>();
	List<String> figurePath=new ArrayList<String>();
	List<List<String>> figurePaths=new ArrayList<List<String>>();
	/**
	 * BRUSHNUM is the page cursor for the chained upload; it is reset to 0 once every page has
	 * been handled.
	 */
	int PAGENUM=0;
	int VOICENUM=0;
	int BRUSHNUM=0;
	@SuppressLint("SdCardPath")
	String bPath="/sdcard/mm.jpg";
	/**
	 * Page model for the adapter; its size decides how many entries every per-page list gets.
	 */
	List<SaveText> libraryCheckList=new ArrayList<SaveText>();
	/**
	 * Colour index and pen index passed to StringUtils.getColor, getTextSize and geBrushSize; both
	 * are shared by all pages and by both the brush and the text boxes.
	 */
	int allColors=0;
	int allPen=0;
	/**
	 * Must be true for imageTouch to draw; set by the brush and eraser tools, cleared by
	 * initLeftBrushText.
	 */
	boolean isBurshOk=false;
	boolean isClear=false;
	boolean isTextOk=false;
	/**
	 * Set false by a touch or focus change on a text box, so that the next relativeTouch skips
	 * hiding the keyboard once and then resets it to true.
	 */
	boolean isTextOkZ=true;
	boolean isTextOkM=false;
	int textOkM=0;
	/**
	 * Per-page drawing state: a mutable bitmap, the canvas that draws into it and its paint.
	 * Entries start as null and are created lazily by draws.
	 */
	private List<Bitmap> alteredBitmap=new ArrayList<Bitmap>();
	private List<Canvas> canvas=new ArrayList<Canvas>();
	private List<Paint> paint=new ArrayList<Paint>();
	/**
	 * Per-page brush id; it names the saved PNG files and keys the NotationBrush record.
	 */
	private List<String> brushIds=new ArrayList<String>();
	private Matrix matrix=new Matrix();
	/**
	 * Start and end of the current stroke segment in imageTouch; the end becomes the next start on
	 * each move.
	 */
	private float downX=0;
	private float downY=0;
	private float upX=0;
	private float upY=0;
	private List<List<Integer>> listTextNum=new ArrayList<List<Integer>>();
	/**
	 * Per-page count of text boxes ever added; addEditTextParent uses it to build unique tags.
	 */
	List<Integer> textNums=new ArrayList<Integer>();
	/**
	 * relativeLayouts2 and editTexts are the current page's wrapper and edit-box lists, kept
	 * index-aligned; relativeLayouts2s and editTexts2 store them per page.
	 */
	List<RelativeLayout> relativeLayouts2=new ArrayList<RelativeLayout>();
	List<List<RelativeLayout>> relativeLayouts2s=new ArrayList<List<RelativeLayout>>();
	/**
	 * True while annotation mode is on; drawing, dragging and keyboard hiding all check it first.
	 */
	boolean isEditShow=false;
	boolean isMove=false;
	boolean isEditClick=false;
	List<List<EditText>> editTexts2=new ArrayList<List<EditText>>();
	List<EditText> editTexts=new ArrayList<EditText>();
	/**
	 * Index of the selected text box; hideEditBackGroup keeps the background only on this one.
	 */
	int editTextNum=-1;
	final int[] locations=new int[2];
	/**
	 * Set once any page is drawn on or gets a text box; decides whether leaving asks to send the
	 * notes.
	 */
	boolean isAllSaves=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initView must run before initData, because initData uses the dot container and the brush
		// and background services that initView creates.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.librarycheckwork);
		initView();
		initData();
		
	}
	private void initView() {
		librarycheck_view = (PageWidget) findViewById(R.id.librarycheckWork_view);  
        librarycheck_ll = (LinearLayout) findViewById(R.id.librarycheckWork_ll);
        usercomments_check_linearLayout=(LinearLayout) findViewById(R.id.usercomments_check_linearLayout);
        
        usercomments_check_item1_linearlayout=(LinearLayout) findViewById(R.id.usercomments_check_item1_linearlayout);
        usercomments_check_item2_linearlayout=(LinearLayout) findViewById(R.id.usercomments_check_item2_linearlayout);
        usercomments_check_item3_linearlayout=(LinearLayout) findViewById(R.id.usercomments_check_item3_linearlayout);
        
        usercomments_check_relativeLayout1=(RelativeLayout) findViewById(R.id.usercomments_check_relativeLayout1);
        usercomments_check_return=(ImageView) findViewById(R.id.usercomments_check_return);
        //key:画笔颜色
		usercomments_check_item1_color1=(ImageView) findViewById(R.id.usercomments_check_item1_color1);
		usercomments_check_item1_color2=(ImageView) findViewById(R.id.usercomments_check_item1_color2);
		usercomments_check_item1_color3=(ImageView) findViewById(R.id.usercomments_check_item1_color3);
		usercomments_check_item1_color4=(ImageView) findViewById(R.id.usercomments_check_item1_color4);
		usercomments_check_item1_color5=(ImageView) findViewById(R.id.usercomments_check_item1_color5);
		
		usercomments_check_item1_right1=(ImageView) findViewById(R.id.usercomments_check_item1_right1);
		usercomments_check_item1_right2=(ImageView) findViewById(R.id.usercomments_check_item1_right2);
		usercomments_check_item1_right3=(ImageView) findViewById(R.id.usercomments_check_item1_right3);
		usercomments_check_item1_right4=(ImageView) findViewById(R.id.usercomments_check_item1_right4);
		usercomments_check_item1_right5=(ImageView) findViewById(R.id.usercomments_check_item1_right5);
		//key:文字背景色
		usercomments_check_item2_color1=(ImageView) findViewById(R.id.usercomments_check_item2_color1);
		usercomments_check_item2_color2=(ImageView) findViewById(R.id.usercomments_check_item2_color2);
		usercomments_check_item2_color3=(ImageView) findViewById(R.id.usercomments_check_item2_color3);
		usercomments_check_item2_color4=(ImageView) findViewById(R.id.usercomments_check_item2_color4);
		usercomments_check_item2_color5=(ImageView) findViewById(R.id.usercomments_check_item2_color5);
		usercomments_check_item2_color6=(ImageView) findViewById(R.id.usercomments_check_item2_color6);
		usercomments_check_item2_color7=(ImageView) findViewById(R.id.usercomments_check_item2_color7);
		//key:画笔大小
		usercomments_check_item3_pen1=(ImageView) findViewById(R.id.usercomments_check_item3_pen1);//小
		usercomments_check_item3_pen2=(ImageView) findViewById(R.id.usercomments_check_item3_pen2);//大
		
		usercomments_check_show=(ImageView) findViewById(R.id.usercomments_check_show);
		
		// Created here, not in initData, because the checkMyself branch and the brush-id lookup in
		// initData already need them.
		notationBrushService=new NotationBrushService(getApplicationContext());
		saveBackGroundService=new SaveBackGroundService(getApplicationContext());
		 WindowManager manager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
		 // Uses the display's full size, so the fallback sizes below are screen-based, not
		 // view-based.
		 windowWidth = manager.getDefaultDisplay().getWidth();
		 windowHeight = manager.getDefaultDisplay().getHeight();
		 relativeWidth=(int) getResources().getDimension(R.dimen.y50);
		 relativeHeight=(int) getResources().getDimension(R.dimen.x30);
		 
		 float widthBg=getResources().getDimension(R.dimen.y20);
		 float heightBg=getResources().getDimension(R.dimen.x20);
		 float leftWidth=getResources().getDimension(R.dimen.y15);
		 
		 imageMoveWidth=getResources().getDimension(R.dimen.y35);
		 imageMoveHeigth=getResources().getDimension(R.dimen.x20);
		 
		 // Fallback size is the screen minus two margins and a left strip; for example, a 1280×800
		 // screen with margins 20 and 20 and a strip of 15 gives 1280-40-15 = 1225 by 800-40 =
		 // 760.
		 librarycheck_viewWidth=(int) (windowWidth-widthBg*2-leftWidth);
		 librarycheck_viewHeight=(int)(windowHeight-heightBg*2);
		 
	}
	
	private void initData() {
		onePageStoryService=new SaveOnePageStoryService(getApplicationContext());
		saveOneBookStoryService=new SaveOneBookStoryService(getApplicationContext());
		
		otherStoryBookService=new OtherStoryBookService(getApplicationContext());
		otherStoryPageService=new OtherStoryPageService(getApplicationContext());
		saveTextService=new SaveTextService(getApplicationContext());
		userService=new UserService(getApplicationContext());
		notationTextService=new NotationTextService(getApplicationContext());
		recordManager=new RecordManager(getApplicationContext());
		
		listViews=new ArrayList<View>();
		// The book id and mode come from the launching intent; groupId is used only by the two
		// group modes.
		oneBookId=this.getIntent().getStringExtra("oneBookId");
		studentId=this.getIntent().getStringExtra("studentId");
		intoName=this.getIntent().getStringExtra("intoName");
		groupId=this.getIntent().getStringExtra("groupId");
		
		user=userService.getLoginUser();
		// Placeholder layer so cancleRelative and addRelative have a target before draws supplies
		// the page's real layer.
		relativeLayouts=new RelativeLayout(getApplicationContext());
		// Own story: pages come from locally saved records, and each page's text record is reused
		// as its SaveText.
		if("checkMyself".equals(intoName)){
			isShow=true;
			// This list is fetched before the try so that the empty check after the catch can use
			// it; saveOnePageStorys below loads the same rows again for the upload code.
			List<SaveOnePageStory> onePageStories=onePageStoryService.getSaveOnePageStoryByBookId(oneBookId);
			try {
				saveOneBookStory=saveOneBookStoryService.getSaveOneBookStoryId(oneBookId);
				saveOnePageStorys=onePageStoryService.getSaveOnePageStoryByBookId(oneBookId);
				saveTexts=saveTextService.getAllSaveText(oneBookId);
				saveBackGrounds=saveBackGroundService.getSaveBackGroundByBookId(oneBookId);
				// One empty path per page for UploadStoryBook; every figurePaths entry is the same
				// list object.
				for(int l=0;l<onePageStories.size();l++){
					brushPath.add("");
					textPath.add("");
					backgroundPath.add("");
					figurePath.add("");
					figurePaths.add(figurePath);
				}
				// Sets the static user id used by the upload layer; this must happen before any
				// upload starts from this screen.
				OSSConfig.userId=user.userId;
			    libraryCheckList=new ArrayList<SaveText>();
				for(int i=0;i<onePageStories.size();i++){
					SaveOnePageStory onePageStory=onePageStories.get(i);
					// The stored text record is modified in place: its background becomes the page
					// screenshot and it is flagged as annotatable, which also makes initData fetch
					// a brush id for it.
					SaveText saveText=saveTextService.getSaveTextById(onePageStory.textId);
					saveText.backimg=onePageStory.screenshots2;
					saveText.isNotation="1";
					libraryCheckList.add(saveText);
					//一页一页加入视图中
					View pageview=View.inflate(getApplicationContext(), R.layout.librarycheckwork_view, null);
					//展示视图列表提供根据位置
			        listViews.add(pageview);
			        
			        // Dot for this page. The params are changed after setLayoutParams, but the
			        // view keeps that same object, so the margins still take effect at layout.
			        ImageView imageView = new ImageView(LibraryCheckWorkActivity.this);  
			        imageView.setBackgroundResource(R.drawable.dot_background); 
			        LinearLayout.LayoutParams PARA=new LinearLayout.LayoutParams(10, 10);
			        imageView.setLayoutParams(PARA);  
			        PARA.leftMargin=5;
			        PARA.rightMargin=5;
			        PARA.topMargin=20;
			        PARA.bottomMargin=15;
			        librarycheck_ll.addView(imageView);
				}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
			// With no pages a single dot is still added, but initPoint returns early for an empty
			// list, so that dot is never enabled.
			if(onePageStories.size()==0){
				ImageView imageView = new ImageView(LibraryCheckWorkActivity.this);  
		        imageView.setBackgroundResource(R.drawable.dot_background); 
		        LinearLayout.LayoutParams PARA=new LinearLayout.LayoutParams(10, 10);
		        imageView.setLayoutParams(PARA);  
		        PARA.leftMargin=5;
		        PARA.rightMargin=5;
		        PARA.topMargin=20;
		        PARA.bottomMargin=15;
		        librarycheck_ll.addView(imageView);
			}
		}else if("checkFriend".equals(intoName)){
			isShow=true;
			// Another user's book, loaded with the fixed arguments "0" and "-1"; each page's
			// fields are copied into a new SaveText.
			otherStoryBook=otherStoryBookService.getAllOtherStoryBookByWorkId(oneBookId, "0", "-1");
			otherStoryPages=otherStoryPageService.getAllOtherStoryPageByWorkId(oneBookId, "0", "-1");
			List<NotationBrush> notationBrushs = notationBrushService.getAllNotationBrush(oneBookId);
			recordPath=new ArrayList<String>();
			try {
				libraryCheckList=new ArrayList<SaveText>();
			    for(int i=0;i<otherStoryPages.size();i++){
			    	OtherStoryPage otherStoryPage=otherStoryPages.get(i);
			    	SaveText saveText=new SaveText();
			    	saveText.backimg=otherStoryPage.localPath;
			    	saveText.caption=otherStoryPage.desc;
			    	saveText.recordPath=otherStoryPage.localAudio;
			    	saveText.captionFontStyle=otherStoryPage.word_type;
			    	saveText.captionFontSizeIndex=otherStoryPage.word_size;
			    	saveText.captionFontColorTag=otherStoryPage.word_color;
			    	saveText.captionBackgroundColorTag=otherStoryPage.background_color;
			    	saveText.onePageId=otherStoryPage.onePageId+"";
			    	saveText.isNotation="1";
			    	// Brush notes are matched to pages by list position, not by page id; pages
			    	// beyond the number of notes get a null notationPath.
			    	if(i < notationBrushs.size()){
			    		saveText.notationPath = notationBrushs.get(i).brushPath;
			    	}else{
			    		saveText.notationPath = null;
			    	}
			    	
					libraryCheckList.add(saveText);
			     	//一页一页加入视图中
					View pageview=View.inflate(getApplicationContext(), R.layout.librarycheckwork_view, null);
					//展示视图列表提供根据位置
			        listViews.add(pageview);
			        
			        ImageView imageView = new ImageView(LibraryCheckWorkActivity.this);  
			        imageView.setBackgroundResource(R.drawable.dot_background); 
			        LinearLayout.LayoutParams PARA=new LinearLayout.LayoutParams(10, 10);
			        imageView.setLayoutParams(PARA);  
			        PARA.leftMargin=5;
			        PARA.rightMargin=5;
			        PARA.topMargin=20;
			        PARA.bottomMargin=15;
			        librarycheck_ll.addView(imageView);
			    }
				if(otherStoryPages.size()==0){
					ImageView imageView = new ImageView(LibraryCheckWorkActivity.this);  
			        imageView.setBackgroundResource(R.drawable.dot_background); 
			        LinearLayout.LayoutParams PARA=new LinearLayout.LayoutParams(10, 10);
			        imageView.setLayoutParams(PARA);  
			        PARA.leftMargin=5;
			        PARA.rightMargin=5;
			        PARA.topMargin=20;
			        PARA.bottomMargin=15;
			        librarycheck_ll.addView(imageView);
				}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
			
		}else if("checkStudent".equals(intoName)){
			isShow=true;
			// Student work: the same copy as above, but queried with the group id and different
			// type arguments for the book and the pages.
			otherStoryBook=otherStoryBookService.getAllOtherStoryBookByWorkId(oneBookId, "2", groupId);
			otherStoryPages=otherStoryPageService.getAllOtherStoryPageByWorkId(oneBookId, "4", groupId);
			
			List<NotationBrush> notationBrushs = notationBrushService.getAllNotationBrush(oneBookId);
			recordPath=new ArrayList<String>();
			try {
				libraryCheckList=new ArrayList<SaveText>();
				for(int i=0;i<otherStoryPages.size();i++){
			    	OtherStoryPage otherStoryPage=otherStoryPages.get(i);
			    	SaveText saveText=new SaveText();
			    	saveText.backimg=otherStoryPage.localPath;
			    	saveText.caption=otherStoryPage.desc;
			    	saveText.recordPath=otherStoryPage.localAudio;
			    	saveText.captionFontStyle=otherStoryPage.word_type;
			    	saveText.captionFontSizeIndex=otherStoryPage.word_size;
			    	saveText.captionFontColorTag=otherStoryPage.word_color;
			    	saveText.captionBackgroundColorTag=otherStoryPage.background_color;
			    	saveText.onePageId=otherStoryPage.onePageId+"";
			    	saveText.isNotation="1";
			    	
			    	if(i < notationBrushs.size()){
			    		saveText.notationPath = notationBrushs.get(i).brushPath;
			    	}else{
			    		saveText.notationPath = null;
			    	}
			    	
					libraryCheckList.add(saveText);
			     	//一页一页加入视图中
					View pageview=View.inflate(getApplicationContext(), R.layout.librarycheckwork_view, null);
					//展示视图列表提供根据位置
			        listViews.add(pageview);
			        
			        ImageView imageView = new ImageView(LibraryCheckWorkActivity.this);  
			        imageView.setBackgroundResource(R.drawable.dot_background); 
			        LinearLayout.LayoutParams PARA=new LinearLayout.LayoutParams(10, 10);
			        imageView.setLayoutParams(PARA);  
			        PARA.leftMargin=5;
			        PARA.rightMargin=5;
			        PARA.topMargin=20;
			        PARA.bottomMargin=15;
			        librarycheck_ll.addView(imageView);
			    }
				if(otherStoryPages.size()==0){
					ImageView imageView = new ImageView(LibraryCheckWorkActivity.this);  
			        imageView.setBackgroundResource(R.drawable.dot_background); 
			        LinearLayout.LayoutParams PARA=new LinearLayout.LayoutParams(10, 10);
			        imageView.setLayoutParams(PARA);  
			        PARA.leftMargin=5;
			        PARA.rightMargin=5;
			        PARA.topMargin=20;
			        PARA.bottomMargin=15;
			        librarycheck_ll.addView(imageView);
				}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
			
		}else if("checkGroupFriend".equals(intoName)){
			isShow=true;
			// Group friend work; unlike the other two remote modes, notationPath is not set here.
			otherStoryBook=otherStoryBookService.getAllOtherStoryBookByWorkId(oneBookId, "1", groupId);
			otherStoryPages=otherStoryPageService.getAllOtherStoryPageByWorkId(oneBookId, "1", groupId);
			recordPath=new ArrayList<String>();
			try {
				libraryCheckList=new ArrayList<SaveText>();
				for(int i=0;i<otherStoryPages.size();i++){
			    	OtherStoryPage otherStoryPage=otherStoryPages.get(i);
			    	SaveText saveText=new SaveText();
			    	saveText.backimg=otherStoryPage.localPath;
			    	saveText.caption=otherStoryPage.desc;
			    	saveText.recordPath=otherStoryPage.localAudio;
			    	saveText.captionFontStyle=otherStoryPage.word_type;
			    	saveText.captionFontSizeIndex=otherStoryPage.word_size;
			    	saveText.captionFontColorTag=otherStoryPage.word_color;
			    	saveText.captionBackgroundColorTag=otherStoryPage.background_color;
			    	saveText.onePageId=otherStoryPage.onePageId+"";
			    	saveText.isNotation="1";
					libraryCheckList.add(saveText);
			     	//一页一页加入视图中
					View pageview=View.inflate(getApplicationContext(), R.layout.librarycheckwork_view, null);
					//展示视图列表提供根据位置
			        listViews.add(pageview);
			        
			        ImageView imageView = new ImageView(LibraryCheckWorkActivity.this);  
			        imageView.setBackgroundResource(R.drawable.dot_background); 
			        LinearLayout.LayoutParams PARA=new LinearLayout.LayoutParams(10, 10);
			        imageView.setLayoutParams(PARA);  
			        PARA.leftMargin=5;
			        PARA.rightMargin=5;
			        PARA.topMargin=20;
			        PARA.bottomMargin=15;
			        librarycheck_ll.addView(imageView);
			    }
				if(otherStoryPages.size()==0){
					ImageView imageView = new ImageView(LibraryCheckWorkActivity.this);  
			        imageView.setBackgroundResource(R.drawable.dot_background); 
			        LinearLayout.LayoutParams PARA=new LinearLayout.LayoutParams(10, 10);
			        imageView.setLayoutParams(PARA);  
			        PARA.leftMargin=5;
			        PARA.rightMargin=5;
			        PARA.topMargin=20;
			        PARA.bottomMargin=15;
			        librarycheck_ll.addView(imageView);
				}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
		}
		 
		 // Must run after the dots have been added, since it reads them back from librarycheck_ll
		 // by index.
		 initPoint();
		 // Gives every per-page list one slot per page, so later set(mpo, …) calls have an index
		 // to replace.
		 for(int i=0;i<libraryCheckList.size();i++){
			 alteredBitmap.add(null);
			 canvas.add(null);
			 paint.add(null);
			 relativeLayouts2s.add(new ArrayList<RelativeLayout>());
			 editTexts2.add(new ArrayList<EditText>());
			 textNums.add(new Integer(0)); 
			 // Every branch above sets isNotation to "1", so brushIds gets one entry per page,
			 // starting from any id already stored for that page.
			 if("1".equals(libraryCheckList.get(i).isNotation)){
				 String id=notationBrushService.getNotationId(oneBookId, libraryCheckList.get(i).onePageId);
				 brushIds.add(id);
			 }
			 isSaves.add("false");
		 }
		 // The screen opens in annotation mode with page flipping turned off through the static
		 // PageWidget.isPage flag.
		 isEditShow=true;
		 PageWidget.isPage=false;
		 libraryCheckWorkAdapter=new LibraryCheckWorkAdapter(this,LibraryCheckWorkActivity.this, libraryCheckList, intoName);
         librarycheck_view.setAdapter(libraryCheckWorkAdapter); 
         librarycheck_view.refreshAdapter();
         
 		// Async result handler for both upload steps. Success of the address post starts uploading
 		// at the current BRUSHNUM; success of a page upload advances BRUSHNUM first. "fail" only
 		// closes the progress dialog, while "Nullfalse" and any other value also show a toast.
 		shareInterfaceService=new ShareInterfaceService() {
			@Override
			public void handlerLoginInfo(HandleResult hr,int what) {
				switch (what) {
				case SAVEMYSTORY_SAVEANDSHARE_DATAs:
					if("true".equals(hr.getIsDownloaduccess())){
						uploadBrushOss();
					}else if("fail".equals(hr.getIsDownloaduccess())){
						StringUtils.stopProgressDialog();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						StringUtils.stopProgressDialog();
						Toast.makeText(LibraryCheckWorkActivity.this.getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}else{
						StringUtils.stopProgressDialog();
						Toast.makeText(LibraryCheckWorkActivity.this.getApplicationContext(), "上传失败！", Toast.LENGTH_LONG).show();
					}
					break;
				case SAVEMYSTORY_SENDNOTATION_PHOTO:
					if("true".equals(hr.getIsDownloaduccess())){
						BRUSHNUM++;
						uploadBrushOss();
					}else if("fail".equals(hr.getIsDownloaduccess())){
						StringUtils.stopProgressDialog();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						StringUtils.stopProgressDialog();
						Toast.makeText(LibraryCheckWorkActivity.this.getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}else{
						StringUtils.stopProgressDialog();
						Toast.makeText(LibraryCheckWorkActivity.this.getApplicationContext(), "上传失败！", Toast.LENGTH_LONG).show();
					}
					break;
				default:
					break;
				}
			}
		};
         
	}
	private void initPoint(){
		  // Dots are matched to pages by child index, so librarycheck_ll needs at least as many
		  // children as there are pages.
		  points=new ImageView[libraryCheckList.size()];  
		  if(points.length == 0){
			  return;
		  }
		  //循环给数组中对应的圆点赋值  
		  for(int i=0;i<libraryCheckList.size();i++){  
		      points[i]=(ImageView) librarycheck_ll.getChildAt(i);  
		      //设置未选中的点的状态  
		      points[i].setEnabled(false);  
		      //绑定tag,可以用于判断点击了哪一个  
		      points[i].setTag(i);  
		   }  
		   //设置当前显示的点的背景  
		   currentIndex=0;
		   //默认第一个点  
		   points[currentIndex].setEnabled(true);  
	}
	/*
	 * 为当前page设置为选中状态  
	 */  
     public void setCurDot(int positon){  
    	  // Ignores indexes outside the page range and the index already shown; for example, with
    	  // 3 pages and currentIndex 0, setCurDot(2) enables dot 2 and disables dot 0, while
    	  // setCurDot(3) does nothing.
    	  if(positon < 0 || positon > libraryCheckList.size() - 1 || currentIndex == positon){  
                 return;  
          }  
    	  points[positon].setEnabled(true);  
          points[currentIndex].setEnabled(false);  
          currentIndex=positon;
          //停止播放
          recordManager.stopPlayer();
      } 
     @Override
     protected void onDestroy() {
    	//停止播放
    	 recordManager.stopPlayer();
    	 // Drops the adapter's reference to its cached views when the screen is destroyed.
    	 if(libraryCheckWorkAdapter != null && libraryCheckWorkAdapter.conViews != null){
    		 libraryCheckWorkAdapter.conViews = null;
    	 }
		super.onDestroy();
 	}
     
     @Override
 	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
 		super.onActivityResult(requestCode, resultCode, data);
 		// Only RESULT_OK results are handled; each branch then acts only when the "result" extra
 		// is "true", except the send-notes branch, which finishes with "false" otherwise.
 		if(requestCode==NOUPLOAD&& resultCode == RESULT_OK){
 			String result=data.getStringExtra("result");
 			if("true".equals(result)){
 				//没有上传，串接上传
 				StringUtils.startProgressDialog(getApplicationContext());
 				UploadStoryBookOpen();
 			}
 		}else if(requestCode==USERLOGIN&& resultCode == RESULT_OK){
			String result=data.getStringExtra("result");
			if("true".equals(result)){
				user=userService.getLoginUser();
			}
		}else if(requestCode==SAVEMYSTORY_SENDNOTATION_DATA&&resultCode==RESULT_OK){
			String result=data.getStringExtra("result");
			if("true".equals(result)){
				StringUtils.startProgressDialog(getApplicationContext());
				// Starts the chain: post the addresses, then the callback uploads the screenshots
				// page by page.
				uploadBrushData();
			}else{
				// Declining to send still finishes the screen, and reports "false" to the caller.
				Intent intent = new Intent();
  			    intent.putExtra("result","false");  
  			    setResult(RESULT_OK, intent);  
	            this.finish();
			}
		}
 	}
     
     /*
 	 * 逐页上传批注截图
 	 */
     private void uploadBrushOss() {
    	 // Handles one page per call. It either starts an async upload, whose callback increments
    	 // BRUSHNUM and calls back here, or skips the page by incrementing and recursing at once.
    	 // Example with 3 pages where page 1 has no market_img: page 0 uploads, the callback sets
    	 // BRUSHNUM=1, page 1 is skipped to BRUSHNUM=2, page 2 uploads, the callback sets
    	 // BRUSHNUM=3, and the screen finishes with "true".
    	 try {
    		 if("checkMyself".equals(intoName)){
     			// In this mode the page count comes from saveOnePageStorys, and only market_img is
     			// checked before uploading.
     			if(BRUSHNUM<saveOnePageStorys.size()){
     				NotationBrush notationBrush=notationBrushService.getNotationBrush(oneBookId,libraryCheckList.get(BRUSHNUM).onePageId);
     				String testObject= saveAndShareWorks.get(BRUSHNUM).market_img;
     				if(testObject != null ){
     					// The fixed storage URL prefix is stripped so that only the object name is
     					// passed to uploadFile.
     					if(testObject.contains("http://oss-storage.example/")){
     						testObject=testObject.replace("http://oss-storage.example/", "");
     					}
 						 // Uploads the local screenshot file to that object name; the result comes
 						 // back as SAVEMYSTORY_SENDNOTATION_PHOTO.
 						 shareInterfaceService.uploadFile(this, testObject, notationBrush.screenPath, SAVEMYSTORY_SENDNOTATION_PHOTO,false);
 					}else{
 						BRUSHNUM++;
 						uploadBrushOss();
 					}
 				}else{
 					// All pages are done: reset the cursor so a later run starts again at page 0,
 					// then return "true" to the caller.
 					BRUSHNUM=0;
 					StringUtils.stopProgressDialog();
 					Toast.makeText(getApplicationContext(), "上传成功！", Toast.LENGTH_LONG).show();
 					Intent intent = new Intent();
 			  	    intent.putExtra("result","true");  
 			  	    setResult(RESULT_OK, intent);  
 		            this.finish();
 				}
    		 }else if("checkGroupFriend".equals(intoName)){
    			if(BRUSHNUM<otherStoryPages.size()){
      				NotationBrush notationBrush=notationBrushService.getNotationBrush(oneBookId,libraryCheckList.get(BRUSHNUM).onePageId);
      				String testObject= saveAndShareWorks.get(BRUSHNUM).market_img;
      				// The remote modes also skip pages whose local notation has no screenshot
      				// path.
      				if(testObject != null && notationBrush.screenPath != null){
      					if(testObject.contains("http://oss-storage.example/")){
      						testObject=testObject.replace("http://oss-storage.example/", "");
      					}
  						 shareInterfaceService.uploadFile(this, testObject, notationBrush.screenPath, SAVEMYSTORY_SENDNOTATION_PHOTO,false);
  					}else{
  						BRUSHNUM++;
  						uploadBrushOss();
  					}
  				}else{
  					BRUSHNUM=0;
  					StringUtils.stopProgressDialog();
  					Toast.makeText(getApplicationContext(), "上传成功！", Toast.LENGTH_LONG).show();
  					Intent intent = new Intent();
  			  	    intent.putExtra("result","true");  
  			  	    setResult(RESULT_OK, intent);  
  		            this.finish();
  				}
        	 }else if("checkFriend".equals(intoName)||"checkStudent".equals(intoName)){
        		if(BRUSHNUM<otherStoryPages.size()){
         				NotationBrush notationBrush=notationBrushService.getNotationBrush(oneBookId,libraryCheckList.get(BRUSHNUM).onePageId);
         				String testObject= saveAndShareWorks.get(BRUSHNUM).market_img;
         				if(testObject != null && notationBrush.screenPath != null){
         					if(testObject.contains("http://oss-storage.example/")){
         						testObject=testObject.replace("http://oss-storage.example/", "");
         					}
     						 shareInterfaceService.uploadFile(this, testObject, notationBrush.screenPath, SAVEMYSTORY_SENDNOTATION_PHOTO,false);
     					}else{
     						BRUSHNUM++;
     						uploadBrushOss();
     					}
     				}else{
     					BRUSHNUM=0;
     					StringUtils.stopProgressDialog();
     					Toast.makeText(getApplicationContext(), "上传成功！", Toast.LENGTH_LONG).show();
     					Intent intent = new Intent();
     			  	    intent.putExtra("result","true");  
     			  	    setResult(RESULT_OK, intent);  
     		            this.finish();
     				}
        	 }
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
			StringUtils.stopProgressDialog();
			Toast.makeText(getApplicationContext(), "上传失败！", Toast.LENGTH_LONG).show();
		}
     }
     /*
      * 提交批注图片地址到服务器
      */
     private void uploadBrushData() {
    	 // Builds one address per page and posts them all in a single saveWorkMarket call; its
    	 // callback then triggers uploadBrushOss.
    	 try {
    		 if("checkMyself".equals(intoName)){
     			saveAndShareWorks=new ArrayList<SaveAndShareWork>();
     			// Notes are matched to pages by position, so this needs at least one stored note
     			// per page; otherwise list.get throws and the catch below reports a failure.
     			List<NotationBrush> list=notationBrushService.getAllNotationBrush(oneBookId);
     			for(int i=0;i<saveOnePageStorys.size();i++){
     				String market_img=null;
     				if(list.get(i).screenPath != null){
     					// The address is the page's server URL folder plus the brush id and
     					// ".png". For example, "a/b/c.jpg" with id "x" gives "a/b/x.png"; a URL
     					// with no "/" gives just "x.png".
     					String timestamp=saveOnePageStorys.get(i).serverPathUrl.substring(0,saveOnePageStorys.get(i).serverPathUrl.lastIndexOf("/")+1)+brushIds.get(i)+".png";
     					market_img=timestamp;
     				}
     				SaveAndShareWork andShareWork=new SaveAndShareWork(market_img);
     				saveAndShareWorks.add(andShareWork);
     			}
      		    shareInterfaceService.saveWorkMarket(this, oneBookId, saveAndShareWorks,SAVEMYSTORY_SAVEANDSHARE_DATAs,false,USERLOGIN);
    			
    		 }else if("checkGroupFriend".equals(intoName)){
     			saveAndShareWorks=new ArrayList<SaveAndShareWork>();
    			List<NotationBrush> list=notationBrushService.getAllNotationBrush(oneBookId);
      			for(int i=0;i<otherStoryPages.size();i++){
      				String market_img=null;
      				if(list.get(i).screenPath != null){
      					// Remote modes take the folder from the page's img URL instead of a saved
      					// page URL.
      					String timestamp=otherStoryPages.get(i).img.substring(0,otherStoryPages.get(i).img.lastIndexOf("/")+1)+brushIds.get(i)+".png";
      					market_img=timestamp;
      				}
      				SaveAndShareWork andShareWork=new SaveAndShareWork(market_img);
      				saveAndShareWorks.add(andShareWork);
      			}
       		    shareInterfaceService.saveWorkMarket(this, oneBookId, saveAndShareWorks,SAVEMYSTORY_SAVEANDSHARE_DATAs,false,USERLOGIN);
     		 
    		 }else if("checkFriend".equals(intoName)||"checkStudent".equals(intoName)){
     			saveAndShareWorks=new ArrayList<SaveAndShareWork>();
     			List<NotationBrush> list=notationBrushService.getAllNotationBrush(oneBookId);
       			for(int i=0;i<otherStoryPages.size();i++){
       				String market_img=null;
       				if(list.get(i).screenPath != null){
       					String timestamp=otherStoryPages.get(i).img.substring(0,otherStoryPages.get(i).img.lastIndexOf("/")+1)+brushIds.get(i)+".png";
       					market_img=timestamp;
       				}
       				SaveAndShareWork andShareWork=new SaveAndShareWork(market_img);
       				saveAndShareWorks.add(andShareWork);
       			}
        		    shareInterfaceService.saveWorkMarket(this, oneBookId, saveAndShareWorks,SAVEMYSTORY_SAVEANDSHARE_DATAs,false,USERLOGIN);
    		 }
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
			StringUtils.stopProgressDialog();
			Toast.makeText(getApplicationContext(), "上传失败！", Toast.LENGTH_LONG).show();
		}
    }
     /**
  	 * 串接上传我们的故事
  	 */
  	private void UploadStoryBookOpen() {
  		// The data handed over is loaded only by the checkMyself branch of initData, so in other
  		// modes these fields stay null or hold empty lists.
  		uploadStoryBook=new UploadStoryBook(this,getApplicationContext(),oneBookId);
  		uploadStoryBook.USERLOGIN=USERLOGIN;
  		uploadStoryBook.saveOneBookStory=saveOneBookStory;
  		uploadStoryBook.saveOnePageStorys=saveOnePageStorys;
  		uploadStoryBook.saveTexts=saveTexts;
  		uploadStoryBook.saveBackGrounds=saveBackGrounds;
  		uploadStoryBook.intoName="libraryActivity";
  		uploadStoryBook.brushPath=brushPath;
  		uploadStoryBook.textPath=textPath;
  		uploadStoryBook.backgroundPath=backgroundPath;
  		uploadStoryBook.figurePath=figurePath;
  		uploadStoryBook.figurePaths=figurePaths;
  		// Starts the upload sequence with the cover; everything after that is handled inside
  		// UploadStoryBook.
  		uploadStoryBook.ossUploadCover();
  	}
 	/**
  	 * 点评故事
  	 */
  	public void startComment(){
  		// A null or empty user id sends the user to login instead; that screen is started without
  		// a request code, so it does not reach the USERLOGIN branch of onActivityResult.
  		if(user.userId == null || "".equals(user.userId)){
  			Intent intent=new Intent(this,UserLoginActivity.class);
  			intent.putExtra("intopage", "otherPage");
			startActivity(intent);	
  		}else{
  			startCommentOK();
  		}
  	}
  	//根据本地记录判断故事是否已上传或已下载
   	public boolean IsUpload(){
   		boolean isUpload=false;
   		// Reloads the book record on each call, and counts the story as uploaded when either its
   		// upload flag or its download flag is "1".
   		saveOneBookStory=saveOneBookStoryService.getSaveOneBookStoryId(oneBookId);
     	if("1".equals(saveOneBookStory.isUpload) || "1".equals(saveOneBookStory.isDownLoad) ){
     		 isUpload=true;
 		}
     	return isUpload;
   	}
  	
  	public void startCommentOK() {
  		Intent intent=new Intent(this,UserCommentsActivity.class);
			intent.putExtra("oneBookId", oneBookId);
			startActivity(intent);
	}

	
	public void startPlay(int position){
		// Plays the page's recording by setting the static file name before startPlayer; a page
		// with no recording shows a playback-failure toast.
		String recordPath=libraryCheckList.get(position).recordPath;
		if(recordPath != null){
			RecordManager.audiofileName=recordPath;
			recordManager.startPlayer(this);
		}else{
			Toast.makeText(getApplicationContext(), "播放失败！", Toast.LENGTH_LONG).show();	
		}
	}
	
	//relativeLayouts添加空键盘消失
	@SuppressLint("NewApi") public boolean relativeTouch(MotionEvent event){
		// Tap on the text layer: if no text box was touched just before, hide the keyboard for the
		// newest box and, if that box is empty, park its wrapper off-screen at x = -1000. The x >
		// -200 check skips wrappers that are already parked. Always returns false so the event
		// keeps going.
		if(isEditShow){
			if(isTextOkZ){
				if(editTexts.size()!=0){
					EditText editText=editTexts.get(editTexts.size()-1);
					relativeLayoutM=(RelativeLayout) editText.getParent();
					imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		    		imm.hideSoftInputFromWindow(editText.getWindowToken(),InputMethodManager.RESULT_UNCHANGED_SHOWN);
		    		
		    		if("".equals(editText.getText().toString().trim())){
						if(relativeLayoutM.getX()>-200){
							editText.setText("");
							relativeLayoutM.setX(-1000);
							relativeLayouts.invalidate();
						}
					}
				}
			}else{
				// A text box claimed this touch; clear the flag so the next plain layer tap is
				// handled again.
				isTextOkZ=true;
			}
		}
		return false;
	}
	
	/**
	 * Reuses the newest box when it is still empty, by moving it back to the centre, rather than
	 * stacking empty boxes.
	 */
	public void addRelative(){
		if(editTexts.size()!=0){
			EditText editText=editTexts.get(editTexts.size()-1);
			relativeLayoutM=(RelativeLayout) editText.getParent();
			if("".equals(editText.getText().toString().trim())){
				// Integer centre minus offsets; for example, with a 1280×800 window and offsets 50
				// and 30, the wrapper lands at x = 640-50-30 = 560 and y = 400-30-30 = 340.
				relativeLayoutM.setX(windowWidth/2-relativeWidth-30);
				relativeLayoutM.setY(windowHeight/2-relativeHeight-30);
				relativeLayouts.invalidate();
				isTextOk=false;
			}else{
				addEditTextParent();
			}
		}else{
			addEditTextParent();
		}
	}
	@SuppressLint("NewApi") private void addEditTextParent(){
		// editTextNum takes the count before the increment, while the tags below use the count
		// after it; so the first box on page 2 gets editTextNum 0 and tags ending in "_2_1".
		editTextNum=textNums.get(LibraryCheckWorkAdapter.mpo);
		textNums.set(LibraryCheckWorkAdapter.mpo, textNums.get(LibraryCheckWorkAdapter.mpo)+1);
		RelativeLayout relativeLayout=new RelativeLayout(getApplicationContext());
		//文字批注输入框
		final EditText editText=new EditText(getApplicationContext());
		editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,40));
		editText.setBackgroundResource(R.drawable.ic_word);
		editText.setPadding(30, 0, 15, 0);
		editText.setTextColor(StringUtils.getColor(this, allColors));
		editText.setTextSize(16);
		editText.setMinEms(8);
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.setHint("点击输入");
		editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		editText.setSingleLine();//只有一行
        // This tag becomes the NotationText id in saveBrushData, so it must be unique per book,
        // page and box.
        editText.setTag(oneBookId+"_"+LibraryCheckWorkAdapter.mpo+"_"+String.valueOf(textNums.get(LibraryCheckWorkAdapter.mpo)));//放入编辑框序号
        // editTexts is the current page's list, so storing it back at mpo keeps editTexts2
        // pointing at the same list.
        editTexts.add(editText);
        editTexts2.set(LibraryCheckWorkAdapter.mpo, editTexts);
        //添加Edittext的取消事件
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,40));
        lp1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp1.leftMargin=30;
        relativeLayout.addView(editText, lp1);//RelativeLayout的lp布局
        CancleEdit(editText);
        //获取小按钮
        final Button btn2=new Button(this);
        btn2.setBackgroundResource(R.drawable.ic_like);
        btn2.setTag("button_"+LibraryCheckWorkAdapter.mpo+"_"+String.valueOf(textNums.get(LibraryCheckWorkAdapter.mpo)));
        //小Button的监听Eitext移动监听事件
        editMoves(btn2);
        //小Button增加当前RelativeLayout
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(60,60);
        lp2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        relativeLayout.addView(btn2, lp2);//RelativeLayout的lp布局
		//相对布局集合
        relativeLayout.setX(windowWidth/2-relativeWidth-30);
        relativeLayout.setY(windowHeight/2-relativeHeight-30);
        relativeLayout.setTag("relativeLayout_"+LibraryCheckWorkAdapter.mpo+"_"+String.valueOf(textNums.get(LibraryCheckWorkAdapter.mpo)));
        //设置相对布局param
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,60));
        // The wrapper consumes its own touches and flags isTextOkZ, so touching a box does not
        // count as a tap on the empty layer.
        relativew(relativeLayout);
        relativeLayout.invalidate();
        // Kept in step with editTexts, because saveBrushData reads a box's position from the
        // wrapper at the same index.
        relativeLayouts2.add(relativeLayout);
        relativeLayouts2s.set(LibraryCheckWorkAdapter.mpo, relativeLayouts2);
        relativeLayouts.addView(relativeLayout);
        relativeLayouts.invalidate();
        isTextOkM=false;
        isTextOk=false;
	}
	//在空键盘的RelativeLayout就取消空键盘
	private void relativew(RelativeLayout relativeLayout){
		// Returns true so touches on a wrapper stop there, and sets isTextOkZ to false so the next
		// relativeTouch only resets the flag.
		relativeLayout.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				isTextOkZ=false;
				return true;
			}
		});
	}
	//输入结束取消输入法并去掉光标事件,输入监听事件
	private void CancleEdit(final EditText editText) {
			// Only the Done action is consumed. It hides the keyboard and parks an empty box
			// off-screen the same way relativeTouch does; other actions return false and keep
			// default handling.
			editText.setOnEditorActionListener(new TextView.OnEditorActionListener(){  
	    			@SuppressLint("NewApi") @Override  
	    			public boolean onEditorAction(TextView v, int actionId,KeyEvent event) {  
	    				boolean flag=false;  
	    				relativeLayoutM=(RelativeLayout) editText.getParent();
	    				if (actionId == EditorInfo.IME_ACTION_DONE) {
		    				
		    				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		    				imm.hideSoftInputFromWindow(v.getWindowToken(),InputMethodManager.RESULT_UNCHANGED_SHOWN);
		    				if("".equals(editText.getText().toString().trim())){
		    					if(relativeLayoutM.getX()>-200){
		    						editText.setText("");
		    						relativeLayoutM.setX(-1000);
		    						relativeLayouts.invalidate();
		    					}
		    				}
		    				flag=true;  
	    				}  
	    				return flag;  
				}		
			});
			// Any focus change, gained or lost, counts as a touch on a text box for relativeTouch.
			editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	    			 @Override
	    		     public void onFocusChange(View arg0, boolean arg1) {
	    				System.out.println("setOnFocusChangeListener");
	    				isTextOkZ=false;
	    			 }
	    			 
			});
			editText.setOnClickListener(new View.OnClickListener(){
	    			 @Override
	    			    public void onClick(View arg0) {
	    				   System.out.println("setOnClickListener");
	    			    }
			});
	     }
	//点击按钮，edittext和相对布局移动
		@SuppressLint("ClickableViewAccessibility") private void editMoves(final Button btn2) {
			// Active only in annotation mode, where it consumes every touch on the button, hides
			// all keyboards on each event and moves the wrapper on ACTION_MOVE.
			btn2.setOnTouchListener(new View.OnTouchListener() {
				
					@SuppressLint("NewApi") @Override
					public boolean onTouch(View v, MotionEvent event) {
						boolean flag=false;
						if(isEditShow){
						isTextOkZ=false;
						relativeLayoutM=(RelativeLayout) btn2.getParent();
			    		hideAllIMM();
						switch (event.getAction() & MotionEvent.ACTION_MASK) {
						case MotionEvent.ACTION_DOWN:
							break;
						case MotionEvent.ACTION_MOVE:
							// Uses raw screen coordinates minus the fixed offset and half the
							// button size; for example, rawX 500 with offset 35 and width 60 gives
							// x = 500-35-30 = 435.
							relativeLayoutM.setX(event.getRawX()-imageMoveWidth-v.getWidth()/2);
							relativeLayoutM.setY(event.getRawY()-imageMoveHeigth-v.getHeight()/2);
							break;
						case MotionEvent.ACTION_UP:
							break;		
				    	}
						flag=true;
				  }
				  return flag;
				}
			});
		}
		//取消EditText的键盘
		public void hideAllIMM(){
			 // Does nothing when imm is null, which is the case after editClearFocus and similar
			 // methods have cleared it.
			 for(int i=0;i<editTexts.size();i++){
				 if (imm != null) {
					 imm.hideSoftInputFromWindow(editTexts.get(i).getWindowToken(),InputMethodManager.RESULT_UNCHANGED_SHOWN);
		   	    }
			 }
		}
		//editText点击事件移动
		private void editMoves(final EditText editText) {
					// Tap or drag on a text box itself; the box index comes from the number after
					// the last "_" in its tag, minus one, so "book_0_3" selects index 2.
					editText.setOnTouchListener(new View.OnTouchListener() {
						PointF startPoint = new PointF();
						@SuppressLint("NewApi") @Override
						public boolean onTouch(View v, MotionEvent event) {
							boolean flag=false;
							if(isEditShow){
							isEditClick=true;
							String tags=(String) v.getTag();
							// 选中Editext
							editTextNum=((Integer.parseInt(tags.substring(tags.lastIndexOf("_")+1,tags.length())))-1);
							// findViewWithTag on the view with its own tag returns that same view,
							// so editTextM is the touched box.
							editTextM=(EditText)v.findViewWithTag(tags);
							editTextM.setCursorVisible(true);
							switch (event.getAction() & MotionEvent.ACTION_MASK) {
							case MotionEvent.ACTION_DOWN:
								startPoint.set(event
										.getX(), event.getY());
								break;
							case MotionEvent.ACTION_MOVE:
									float dx = event.getX() - startPoint.x; // 得到x轴的移动距离
									float dy = event.getY() - startPoint.y; // 得到y轴的移动距离
									// A move of under 10 pixels on both axes counts as a tap: only
									// this box keeps its background and the keyboard is forced
									// open. A larger move drags the box and drops focus.
									if (Math.abs(dx) < 10 && Math.abs(dx) > -10 && Math.abs(dy) < 10 && Math.abs(dy) > -10) {
										isMove = false;
										hideEditBackGroup();
										editTextM.setBackgroundResource(R.drawable.edittext);//添加背景
									} else {
										isMove = true;
										editTextM.setBackground(null);
										//去掉键盘设置不可编辑
										editClearFocus(editTextM);
									}
								if (isMove) { //一直移动
									// The drag uses the event's coordinates relative to the box,
									// not screen coordinates.
									editTextM.setX(event.getX());
									editTextM.setY(event.getY());
								}
								break;
							case MotionEvent.ACTION_UP:
								break;
							}
							// Only drags consume the touch; a tap returns false so the box still
							// gets normal edit handling.
							if (isMove) {
								flag=true;
							} else {
								if (imm == null) {
									imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
								}
								imm.showSoftInput(editTextM, InputMethodManager.SHOW_FORCED);
							}
						  }
						  return flag;
						}
				
			});
		}
		
		/**
		 * 画笔画图
		 */
		
		public boolean imageTouch(MotionEvent event){
			boolean flag	=false;
			// Draws only in annotation mode with a brush or the eraser selected, and needs draws
			// to have created the canvas and paint for the current page first.
			if(isEditShow&&isBurshOk){
				// Any stroke marks the session and this page as changed, so leaving or flipping
				// the page will save it.
				isAllSaves=true;
				isSaves.set(LibraryCheckWorkAdapter.mpo, "true");
				int action = event.getAction();
				switch (action) {
				// Each move draws a segment from the last point to the new one and then makes the
				// new point the start; UP draws the final segment.
				case MotionEvent.ACTION_UP:
					upX=event.getX();
					upY=event.getY();
					canvas.get(LibraryCheckWorkAdapter.mpo).drawLine(downX, downY, upX, upY, paint.get(LibraryCheckWorkAdapter.mpo)); 
					imageViews.postInvalidate();
					break;
				case MotionEvent.ACTION_MOVE:
					upX=event.getX();
					upY=event.getY();
					canvas.get(LibraryCheckWorkAdapter.mpo).drawLine(downX, downY, upX, upY, paint.get(LibraryCheckWorkAdapter.mpo)); 
					imageViews.postInvalidate();
					downX = upX;
					downY = upY;
					break;
				case MotionEvent.ACTION_DOWN:
					downX=event.getX();
					downY=event.getY();
					break;
				}
			flag=true;
		   }
			return flag;
		}
		
		/**
		 * 所有文字颜色修改
		 */
		public void changeEditTextColor(){
			// Applies the shared colour index to every text box on the current page, not only the
			// selected one.
			for(EditText editText:editTexts){
				editText.setTextColor(StringUtils.getColor(this, allColors));
			}
			
		}
		
		/**
		 * 所有文字大小修改
		 */
		public void changeEditTextSize(){
			// Same as the colour change, using the shared pen index as the text size.
			for(EditText editText:editTexts){
				editText.setTextSize(StringUtils.getTextSize(allPen));
			}
		}
		
		/**
		 * 窗口失去焦点关闭键盘
		 * @param editText
		 */
		@SuppressLint("NewApi") public void editClearFocus(EditText editText){
			 // Clears imm after hiding, so the next hide or show has to fetch the manager again.
			 if(imm!=null){
				 imm.hideSoftInputFromWindow(editText.getWindowToken(),InputMethodManager.RESULT_UNCHANGED_SHOWN);
		    	 imm=null;
			 }
			 editText.setBackground(null);
			 editText.clearFocus();
		}
		
		@SuppressLint("NewApi") public void hideEditBackGroup(){
			// Leaves the background only on the box at editTextNum, marking it as selected.
			for(int i=0;i<editTexts.size();i++){
				if(editTextNum!=i){
					editTexts.get(i).setBackground(null);
				}
			}
		}
		/**
		 * 所有编辑框禁用
		 */
		@SuppressLint("NewApi") public void hideAllEditBackGroup(){
			for(int i=0;i<editTexts.size();i++){
					editTexts.get(i).setBackground(null);
					editTexts.get(i).setEnabled(false);
					 // imm is cleared after the first hide, so later boxes in the loop only lose
					 // their background and get disabled.
					 if(imm!=null){
						 imm.hideSoftInputFromWindow(editTexts.get(i).getWindowToken(),InputMethodManager.RESULT_UNCHANGED_SHOWN);
				    	 imm=null;
					 }
			}
			
		}
		
		/**
		 * 编辑框状态恢复
		 */
		@SuppressLint("NewApi") public void showAllEdit(RelativeLayout views) {
			// The layout argument is not read; this enables every box on the page and hides the
			// keyboard once.
			for(int i=0;i<editTexts.size();i++){
				editTexts.get(i).setEnabled(true);
				 if(imm!=null){
					 imm.hideSoftInputFromWindow(editTexts.get(i).getWindowToken(),InputMethodManager.RESULT_UNCHANGED_SHOWN);
			    	 imm=null;
				 }
			}
		}
		/**
		 * 所有编辑框可用
		 */
		@SuppressLint("NewApi") public void showAllEditEn(){
			// Makes the current page's boxes editable again, used when annotation mode or the text
			// tool is turned on.
			for(int i=0;i<editTexts.size();i++){
				editTexts.get(i).setEnabled(true);
				editTexts.get(i).setCursorVisible(true);
				editTexts.get(i).setFocusable(true);
				editTexts.get(i).setFocusableInTouchMode(true);
			}
		}
		/**
		 * 所有编辑框失去焦点并禁用
		 */
		@SuppressLint("NewApi") public void cancle(){
			// Freezes the current page's boxes; used before saving, page changes and switching to
			// the brush.
			for(int i=0;i<editTexts.size();i++){
					editTexts.get(i).clearFocus();
					editTexts.get(i).setCursorVisible(false);
					editTexts.get(i).setEnabled(false);
			}
		}
		/**
		 * 删除空的编辑框
		 */
		public void deleteAllNull(RelativeLayout views) {
			// Removes empty boxes from the given layout and from the current page's list.
			for(int i=0;i<editTexts.size();i++){
				if("".equals(editTexts.get(i).getText().toString().trim())){
					views.removeView(editTexts.get(i));
					editTexts.remove(i);
				}
			}
		}
		
		//初始化画笔,初始化，手写板所有编辑框，初始化，文本编辑框
		public void draws(ImageView imageView,RelativeLayout relativeLayout,RelativeLayout relativeLayout1){
			// Prepares the current page: its image view, its text layer, and the container that
			// savePageBrush captures. Nothing happens when mpo is past the last page.
			imageViews=imageView;
			this.relativeLayout1=relativeLayout1;
			if(LibraryCheckWorkAdapter.mpo<libraryCheckList.size()){
				String isExist=notationBrushService.isNotationExit(oneBookId, libraryCheckList.get(LibraryCheckWorkAdapter.mpo).onePageId);
				// The page already has a stored note: load it once, keep its brush id, and keep
				// the bitmap for later calls.
				if("true".equals(isExist)){
					NotationBrush notationBrush=notationBrushService.getNotationBrush(oneBookId, libraryCheckList.get(LibraryCheckWorkAdapter.mpo).onePageId);
					if(alteredBitmap.get(LibraryCheckWorkAdapter.mpo)==null){
						try {
							if(notationBrush.screenPath != null && !"".equals(notationBrush.screenPath)){
								// Loads the saved screenshot, not the raw strokes, and copies it
								// as mutable ARGB_8888 because a Canvas can only be built on a
								// mutable bitmap.
								alteredBitmap.set(LibraryCheckWorkAdapter.mpo, BitmapUtil.getBitmapNormal(notationBrush.screenPath).copy(Bitmap.Config.ARGB_8888, true));
							}else{
								// No saved image: start a blank transparent bitmap, sized to the
								// widget, or to the fallback size if the widget has no width yet.
								if(librarycheck_view.getWidth()!=0){
									alteredBitmap.set(LibraryCheckWorkAdapter.mpo,Bitmap.createBitmap(librarycheck_view.getWidth(),librarycheck_view.getHeight(),Bitmap.Config.ARGB_8888));
								}else if(librarycheck_view.getWidth()==0){
									alteredBitmap.set(LibraryCheckWorkAdapter.mpo,Bitmap.createBitmap(librarycheck_viewWidth,librarycheck_viewHeight,Bitmap.Config.ARGB_8888));
								}
							}
						} catch (Exception e) {
							CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
							// Any load failure falls back to a blank bitmap of the fallback size,
							// so the page can still be drawn on.
							alteredBitmap.set(LibraryCheckWorkAdapter.mpo,Bitmap.createBitmap(librarycheck_viewWidth,librarycheck_viewHeight,Bitmap.Config.ARGB_8888));
							e.printStackTrace();
						}
			    		canvas.set(LibraryCheckWorkAdapter.mpo, new Canvas(alteredBitmap.get(LibraryCheckWorkAdapter.mpo)));
			    		paint.set(LibraryCheckWorkAdapter.mpo, new Paint());
			    		brushIds.set(LibraryCheckWorkAdapter.mpo, notationBrush.brushId);
					}
				}else{
					// A page with no stored note gets a blank bitmap and a new random brush id on
					// first visit; later visits keep both.
					if(alteredBitmap.get(LibraryCheckWorkAdapter.mpo)==null&&librarycheck_view.getWidth()!=0){
						alteredBitmap.set(LibraryCheckWorkAdapter.mpo,Bitmap.createBitmap(librarycheck_view.getWidth(),librarycheck_view.getHeight(),Bitmap.Config.ARGB_8888));
			    		canvas.set(LibraryCheckWorkAdapter.mpo, new Canvas(alteredBitmap.get(LibraryCheckWorkAdapter.mpo)));
			    		paint.set(LibraryCheckWorkAdapter.mpo, new Paint());
			    		brushIds.set(LibraryCheckWorkAdapter.mpo, StringUtils.getUUId());
					}else if(alteredBitmap.get(LibraryCheckWorkAdapter.mpo)==null&&librarycheck_view.getWidth()==0){
						alteredBitmap.set(LibraryCheckWorkAdapter.mpo,Bitmap.createBitmap(librarycheck_viewWidth,librarycheck_viewHeight,Bitmap.Config.ARGB_8888));
			    		canvas.set(LibraryCheckWorkAdapter.mpo, new Canvas(alteredBitmap.get(LibraryCheckWorkAdapter.mpo)));
			    		paint.set(LibraryCheckWorkAdapter.mpo, new Paint());
			    		brushIds.set(LibraryCheckWorkAdapter.mpo, StringUtils.getUUId());
					}
				}
				//新画笔
	    		paint.get(LibraryCheckWorkAdapter.mpo).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
				paint.get(LibraryCheckWorkAdapter.mpo).setColor(StringUtils.getColor(this, allColors));
				StringUtils.geBrushSize(allPen, paint.get(LibraryCheckWorkAdapter.mpo));
				paint.get(LibraryCheckWorkAdapter.mpo).setAntiAlias(true);// 去除锯齿
				paint.get(LibraryCheckWorkAdapter.mpo).setDither(true);
				paint.get(LibraryCheckWorkAdapter.mpo).setFilterBitmap(false);
				paint.get(LibraryCheckWorkAdapter.mpo).setStyle(Paint.Style.FILL_AND_STROKE);// 设置画笔风格
				paint.get(LibraryCheckWorkAdapter.mpo).setStrokeCap(Paint.Cap.ROUND);
				paint.get(LibraryCheckWorkAdapter.mpo).setStrokeJoin(Paint.Join.ROUND);
				paint.get(LibraryCheckWorkAdapter.mpo).setAlpha(0xff);
				matrix=new Matrix();
				canvas.get(LibraryCheckWorkAdapter.mpo).drawBitmap(alteredBitmap.get(LibraryCheckWorkAdapter.mpo), matrix, paint.get(LibraryCheckWorkAdapter.mpo));
				// The image view shows the same bitmap that imageTouch draws into, so invalidating
				// the view shows new strokes.
				imageViews.setImageBitmap(alteredBitmap.get(LibraryCheckWorkAdapter.mpo));
				//文字批注
				initEditText(relativeLayout);
			}
		}
		
		//初始化手写版,初始化编辑框
		public void initEditText(RelativeLayout relativeLayout){
			// Switches the current lists to the ones stored for this page; the fresh lists created
			// first are replaced at once.
			this.relativeLayouts=relativeLayout;
			relativeLayouts2=new ArrayList<RelativeLayout>();
			editTexts=new ArrayList<EditText>();
			editTexts=editTexts2.get(LibraryCheckWorkAdapter.mpo);
			showAllEditEn();
			relativeLayouts2=relativeLayouts2s.get(LibraryCheckWorkAdapter.mpo);
			// Each stored wrapper is detached from any old parent before being added, since a view
			// with a parent cannot be added to another layout.
			relativeLayout.removeAllViews();
			for(RelativeLayout layout:relativeLayouts2){
				if(layout.getParent()!=null){
					((ViewGroup)layout.getParent()).removeView(layout);
				}
				relativeLayouts.addView(layout);
			}
			relativeLayouts.postInvalidate();
		}
		/**
		 * Builds a read-only box from a stored text note: its text, its tag (the note id) and its
		 * saved x and y, which are parsed as floats. Unlike addEditTextParent, it does not change
		 * textNums.
		 */
		@SuppressLint("NewApi") private void getEditTextParent(NotationText notationText,int i){
			RelativeLayout relativeLayout=new RelativeLayout(getApplicationContext());
			//文字批注输入框
			final EditText editText=new EditText(getApplicationContext());
			editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,40));
			editText.setBackgroundResource(R.drawable.ic_word);
			editText.setPadding(30, 0, 15, 0);
			editText.setTextColor(StringUtils.getColor(this, allColors));
			editText.setTextSize(16);
			editText.setText(notationText.caption);
			editText.setMinEms(8);
			editText.setFocusable(false);
			editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
			editText.setSingleLine();//只有一行
	        editText.setTag(notationText.textId);
	        editText.setEnabled(false);
	        editTexts.add(editText);
	        editTexts2.set(LibraryCheckWorkAdapter.mpo, editTexts);
	        //添加Edittext的取消事件
	        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,40));
	        lp1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
	        lp1.leftMargin=30;
	        relativeLayout.addView(editText, lp1);//RelativeLayout的lp布局
	        CancleEdit(editText);
	        //获取小按钮
	        final Button btn2=new Button(this);
	        btn2.setBackgroundResource(R.drawable.ic_like);
	        btn2.setTag("button_"+LibraryCheckWorkAdapter.mpo+"_"+i);
	        //小Button的监听Eitext移动监听事件
	        editMoves(btn2);
	        //小Button增加当前RelativeLayout
	        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(60,60);
	        lp2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
	        relativeLayout.addView(btn2, lp2);//RelativeLayout的lp布局
			//相对布局集合
	        relativeLayout.setX(Float.parseFloat(notationText.localX));
	        relativeLayout.setY(Float.parseFloat(notationText.localY));
	        relativeLayout.setTag("relativeLayout_"+LibraryCheckWorkAdapter.mpo+"_"+i);
	        //设置相对布局param
	        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,60));
	        relativew(relativeLayout);
	        relativeLayouts2.add(relativeLayout);
	        relativeLayouts2s.set(LibraryCheckWorkAdapter.mpo, relativeLayouts2);
	        relativeLayouts.addView(relativeLayout);
		}
		
		
		
		/**
		 * The show button toggles annotation mode; the return button only leaves it, and does
		 * nothing when the panel is already hidden.
		 */
		public void UserCommentsCheckClick(View view){
			try {
				switch (view.getId()) {
				case R.id.usercomments_check_show:
					if(usercomments_check_linearLayout.getVisibility()==View.GONE){
						usercomments_check_linearLayout.setVisibility(View.VISIBLE);
						// Entering annotation mode blocks page flips, unlocks the boxes and clears
						// any tool that was selected before.
						isEditShow=true;
						PageWidget.isPage=false;
						librarycheck_view.refreshAdapter();
						showAllEditEn();
						initLeftBrushText();
						usercomments_check_show.setBackgroundResource(R.drawable.usercomment_pizhu_hidden);
					}else{
						usercomments_check_linearLayout.setVisibility(View.GONE);
						isEditShow=false;
						PageWidget.isPage=true;
						cancle();
						usercomments_check_show.setVisibility(View.GONE);
						// Leaving annotation mode always saves the current page, dirty or not. If
						// the page has no bitmap, the returned list is empty, list.get(1) in
						// saveBrushData throws, and the catch below reports it.
						List<String> list=savePageBrush();
						saveBrushData(list);
						usercomments_check_show.setVisibility(View.VISIBLE);
						usercomments_check_show.setBackgroundResource(R.drawable.usercomment_pizhu_show);
					}
					break;
				case R.id.usercomments_check_return:
					if(usercomments_check_linearLayout.getVisibility()==View.VISIBLE){
						usercomments_check_linearLayout.setVisibility(View.GONE);
						isEditShow=false;
						PageWidget.isPage=true;
						cancle();
						usercomments_check_show.setVisibility(View.GONE);
						List<String> list=savePageBrush();
						saveBrushData(list);
						usercomments_check_show.setVisibility(View.VISIBLE);
						usercomments_check_show.setBackgroundResource(R.drawable.usercomment_pizhu_show);
					}
					break;
				}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
		}
		public void UserCommentsItem1CheckClick(View view){
			// Every tool click first clears all tool flags and creates a paint if draws has not
			// yet made one for this page.
			initLeftBrushText();
			if(paint.get(LibraryCheckWorkAdapter.mpo)==null){
				paint.set(LibraryCheckWorkAdapter.mpo, new Paint());
			}
			switch (view.getId()) {
			case R.id.usercomments_check_item1_brush1:
				//表示选中了笔刷
				isBurshOk=true;
				// Pen index 1 and 2 set the brush size. The layer's touch listener is replaced by
				// one that returns false so touches reach the drawing view, and the boxes are
				// frozen.
				allPen=1;
				cancleRelative();
				StringUtils.geBrushSize(allPen, paint.get(LibraryCheckWorkAdapter.mpo));
				paint.get(LibraryCheckWorkAdapter.mpo).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
				cancle();
				break;
				
			case R.id.usercomments_check_item1_brush2:
				//表示选中了笔刷
				isBurshOk=true;
				allPen=2;
				cancleRelative();
				StringUtils.geBrushSize(allPen, paint.get(LibraryCheckWorkAdapter.mpo));
				paint.get(LibraryCheckWorkAdapter.mpo).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
				cancle();
				break;
				
			case R.id.usercomments_check_item1_rubber:
				// The eraser draws 40-pixel strokes in CLEAR mode, so its lines make the bitmap
				// transparent instead of painting over it.
				int strokeWidth = 40; // 擦除画笔宽度 
				paint.get(LibraryCheckWorkAdapter.mpo).setStrokeWidth(strokeWidth);
				paint.get(LibraryCheckWorkAdapter.mpo).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
				isBurshOk=true;
				cancleRelative();
				isClear=true;
				cancle();
				break;
			// The text tool marks the page changed at once, adds or reuses a box, and makes the
			// image view pass touches through so the boxes can get them.
			case R.id.usercomments_check_item1_text:
				isTextOk=true;
				isAllSaves=true;
				isSaves.set(LibraryCheckWorkAdapter.mpo, "true");
				addRelative();
				cancleImageView();
				showAllEditEn();
				break;
			}
		}
		//取消文字层的触摸事件
		public void cancleRelative(){
			// Replaces any earlier touch listener on the text layer with one that never consumes
			// the touch.
			relativeLayouts.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View arg0, MotionEvent arg1) {
					return false;
				}
			});
		}
		
		public void cancleImageView(){
			imageViews.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View arg0, MotionEvent arg1) {
					return false;
				}
			});
		}
		
		private void initLeftBrushText() {
			isBurshOk=false;
			isTextOk=false;
			isClear=false;
		}
		public void UserCommentsItem1CheckClick2(View view){
				// All five check marks are hidden first, so only the chosen one is shown. An
				// unknown id falls back to colour index 0 and shows the first mark.
				usercomments_check_item1_right1.setVisibility(View.GONE);
				usercomments_check_item1_right2.setVisibility(View.GONE);
				usercomments_check_item1_right3.setVisibility(View.GONE);
				usercomments_check_item1_right4.setVisibility(View.GONE);
				usercomments_check_item1_right5.setVisibility(View.GONE);
				switch (view.getId()) {
				case R.id.usercomments_check_item1_relativeLayout1:
					usercomments_check_item1_right1.setVisibility(View.VISIBLE);
					allColors=1;
					// Needs the page's paint to exist already, from draws or a tool click.
					paint.get(LibraryCheckWorkAdapter.mpo).setColor(StringUtils.getColor(this, allColors));
					break;
				case R.id.usercomments_check_item1_relativeLayout2:
					usercomments_check_item1_right2.setVisibility(View.VISIBLE);
					allColors=2;
					paint.get(LibraryCheckWorkAdapter.mpo).setColor(StringUtils.getColor(this, allColors));
					break;
				case R.id.usercomments_check_item1_relativeLayout3:
					usercomments_check_item1_right3.setVisibility(View.VISIBLE);
					allColors=3;
					paint.get(LibraryCheckWorkAdapter.mpo).setColor(StringUtils.getColor(this, allColors));
					break;
				case R.id.usercomments_check_item1_relativeLayout4:
					usercomments_check_item1_right4.setVisibility(View.VISIBLE);
					allColors=4;
					paint.get(LibraryCheckWorkAdapter.mpo).setColor(StringUtils.getColor(this, allColors));
					break;
				case R.id.usercomments_check_item1_relativeLayout5:
					usercomments_check_item1_right5.setVisibility(View.VISIBLE);
					allColors=5;
					paint.get(LibraryCheckWorkAdapter.mpo).setColor(StringUtils.getColor(this, allColors));
					break;
				default:
					allColors=0;
					usercomments_check_item1_right1.setVisibility(View.VISIBLE);
					paint.get(LibraryCheckWorkAdapter.mpo).setColor(StringUtils.getColor(this, allColors));
					break;
				}
				// The new colour also recolours every text box on the current page.
				changeEditTextColor();
		}
		
		//保存当前页的批注截图和手写图片，返回两者的路径
		 private List<String> savePageBrush() throws Exception{
			 	// Returns [screenshot path, raw stroke path] when the page has a bitmap, or an
			 	// empty list when it has none.
			 	List<String> list=new ArrayList<String>();
				if(alteredBitmap.get(LibraryCheckWorkAdapter.mpo)!=null){
					//写入SDcard
					String burshPath=SystemData.ROTATION+"/"+oneBookId+"/"+libraryCheckList.get(LibraryCheckWorkAdapter.mpo).onePageId+"/";
					File fileburshPath=new File(burshPath);
					if(!fileburshPath.exists()){
						fileburshPath.mkdirs();
					}
					String burshPaths=burshPath+brushIds.get(LibraryCheckWorkAdapter.mpo)+".png";
					File fileBrush=new File(burshPaths);
					if(fileBrush.exists()){
						fileBrush.delete();
					}
				    // The screenshot covers the widget-sized area of the container passed to
				    // draws, so it includes text boxes as well as strokes.
				    BitmapUtil.savePicPng(BitmapUtil.takeScreenShot1(this, 0, 0, librarycheck_view.getWidth(),librarycheck_view.getHeight(), relativeLayout1), burshPaths);
					    

				    //图片
				    String burshPaths1=burshPath+"bursh/"+brushIds.get(LibraryCheckWorkAdapter.mpo)+".png";
					File fileBrush1=new File(burshPaths1);
					if(fileBrush1.exists()){
						fileBrush1.delete();
					}
				    BitmapUtil.saveJpegs(alteredBitmap.get(LibraryCheckWorkAdapter.mpo), fileBrush1);
				    list.add(burshPaths);
				    list.add(burshPaths1);
				}
				return list;
		 }
		 //保存普通化笔数据
		 private void saveBrushData(List<String> list) {
				//保存手图
    			NotationBrush notationBrush=new NotationBrush();
				// Index 0 is the screenshot and index 1 the raw stroke image, matching the order
				// savePageBrush returns them in.
				notationBrush.brushId=brushIds.get(LibraryCheckWorkAdapter.mpo);
				notationBrush.onebookId=oneBookId;
				notationBrush.onePageId=libraryCheckList.get(LibraryCheckWorkAdapter.mpo).onePageId;
				notationBrush.brushPath=list.get(1);
				notationBrush.type="1";
				notationBrush.studentId=studentId;
				notationBrush.screenPath=list.get(0);
				String isExist=notationBrushService.isNotationExit(oneBookId, libraryCheckList.get(LibraryCheckWorkAdapter.mpo).onePageId);
				// Updates the existing record or inserts a new one, depending on whether a note
				// already exists for this page.
				if("true".equals(isExist)){
					notationBrushService.updateNotationBrushBySave(notationBrush);
				}else{
					notationBrushService.save(notationBrush);
				}
				 System.out.println(notationBrush.toString());
				//保存文字
		        for(int i=0;i<editTexts.size();i++){
		        	 EditText editText=editTexts.get(i);
		        	 NotationText notationText=new NotationText();
		        	 notationText.textId=(String) editText.getTag();
		        	 notationText.caption=editText.getText().toString().trim();
		        	 notationText.localX=relativeLayouts2.get(i).getX()+"";
		        	 notationText.localY=relativeLayouts2.get(i).getY()+"";
		        	 notationText.type="1";
		        	 notationText.oneBookId=oneBookId;
		        	 notationText.onePageId=libraryCheckList.get(LibraryCheckWorkAdapter.mpo).onePageId;
		        	 // The stored page index is 1-based: mpo 0 is saved as 1.
		        	 notationText.pageIndex=LibraryCheckWorkAdapter.mpo+1;
		        	 notationText.captionFontSizeIndex=StringUtils.getTextSize(allPen)+"";
		        	 notationText.captionFontColorTag=StringUtils.getColor(this, allColors)+"";
		        	 String isExistText=notationTextService.isIdExit(notationText.textId);
		        	 if("true".equals(isExistText)){
		        		 notationTextService.updateNotationTextBySave(notationText);
		        	 }else{
		        		 notationTextService.save(notationText);
		 			}
		        	 System.out.println(notationText.toString());
		         }
		 }
		 
		 public void OnLibraryPageClick(View view){
			 try {
					// Left passes 0 and right passes 1 to pageChange; any failure is reported and
					// the page stays as it is.
					switch ( view.getId() ) {
					 case R.id.usercommentswork_btn_left:
						ChangePage(0);
						 break;
					 case R.id.usercommentswork_btn_right:
						 ChangePage( 1 );
						 break;
					}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
		 }
		 private void ChangePage(int num) throws Exception{
			 //清除一切
			 initLeftBrushText();
			 cancle();
			 //保存笔刷数据
			 if("true".equals(isSaves.get(LibraryCheckWorkAdapter.mpo))){
				 List<String> list=savePageBrush();
				 saveBrushData(list);
				 isSaves.set(LibraryCheckWorkAdapter.mpo, "false");
			 }
			 librarycheck_view.pageChange(num);
			 librarycheck_view.refreshAdapter();
			 
		 }
		 
		
		 @Override
		 public void leftBtnClick(View view){
			 // The base class's left button behaves the same as the finish button.
			 OnFinishActivityClick(view);
		 }
		 
		 public void OnFinishActivityClick( View view )  {
			 try {
				// Saves the current page if it changed; a save error is reported but does not stop
				// the screen from closing.
				cancle();
				 //保存笔刷数据
				 if("true".equals(isSaves.get(LibraryCheckWorkAdapter.mpo))){
					 List<String> list=savePageBrush();
					 saveBrushData(list);
					 isSaves.set(LibraryCheckWorkAdapter.mpo, "false");
				 }
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
			 // If anything was annotated in this session, ask whether to send it, and handle the
			 // answer in onActivityResult. isAllSaves is cleared so a second press with no new
			 // changes finishes directly.
			 if(isAllSaves&&("checkMyself".equals(intoName)||"checkGroupFriend".equals(intoName)||"checkFriend".equals(intoName)||"checkStudent".equals(intoName))){
				 Intent intent=new Intent(this,DeletePageActivity.class);
				 intent.putExtra("pageName", "sendNotation");
				 startActivityForResult(intent,SAVEMYSTORY_SENDNOTATION_DATA);
				 isAllSaves=false;
			 }else{
				 //普通页面那些表示不更新
				 Intent intent = new Intent();
	     		 intent.putExtra("result","false");  
	     		 setResult(RESULT_OK, intent);  
	             this.finish();
			}
		 }
	
}
