/*
 * Lets the user pick a cover for a story book, set its title and author, and then saves a
 * screenshot of that cover and starts an upload. onCreate calls initView, which reads the book id,
 * user id and draw size from the launching Intent and loads the book, its pages, texts and
 * backgrounds through the local services. It then calls initData, which fills the pager entry list
 * with one entry per page that passes the background check, followed by four fixed entries. The
 * fields i, work_cover_page and work_cover hold the current selection and are shared by the pager
 * listener and the arrow buttons. MainTitleClick captures the pager area, updates the book record
 * and hands the loaded lists to UploadStoryBook, and onActivityResult handles the
 * SAVEMYSTORY_NONET and USERLOGIN request codes.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.CoverPagerAdapter2;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.entity.SaveBackGround;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.SaveOnePageStory;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.resourcedownorup.UploadStoryBook;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveFigureService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint({ "SimpleDateFormat", "ShowToast" })
public class CoverActivity2 extends MyActivity{
	//--------------------布局参数--------------------
	private RelativeLayout cover;//封面
	private ImageView main_title_imageView;//顶部
	private Button main_title_button2;
	
	private ViewPager cover_pager;//封面背景
	private EditText cover_editText_title;//标题
	private EditText cover_editText_author;//作者
	private TextView cover_textView_share;//注释
	private ImageView cover_imagView_check;//同意分享按钮
	
	// One inflated view per entry of imgIdArray, at the same index, so the adapter can pair a view
	// with its entry.
	private List<View> listViews;	// Tab页面列表
	private ImageView cover_pager_imageView;
	private ImageView[] tips;
	
	CoverPagerAdapter2 coverPagerAdapter;
	// Kept in step with work_role: true means work_role is "1", false means "0".
	boolean isCheck = false;//false未选中

	private SaveOneBookStoryService oneBookStoryService;
	private SaveOnePageStoryService onePageStoryService;
	private SaveBackGroundService saveBackGroundService;
	SaveFigureService saveFigureService;
	private SaveTextService saveTextService;
	private UserService userService;
	private SaveOneBookStory saveOneBookStory;
	List<SaveOnePageStory> saveOnePageStorys;
	List<SaveBackGround> saveBackGrounds;
	private User user;

	/**
	 * 上传upload
	 */
	UploadStoryBook uploadStoryBook;
	
	String oneBookId,userId,draw_size;
	String work_role = "0";
	// Page entries come first, at indexes 0 to pageLength-1, and the four fixed entries follow
	// them.
	private List<Backgrounds> imgIdArray;
	
	InputMethodManager imm;
	// Current pager index, written by onPageSelected and by the arrow buttons in CoverClick.
	int i = 0;
	// Number of page entries at the front of imgIdArray. It can be smaller than
	// saveOnePageStorys.size() because pages that fail the background check are skipped.
	int pageLength = 0;
	// initData adds one empty string per page to each path list, and UploadStoryBook receives the
	// lists as they are.
	List<String> brushPath = new ArrayList<String>();
	List<String> textPath = new ArrayList<String>();
	List<String> backgroundPath = new ArrayList<String>();
	List<String> figurePath = new ArrayList<String>();
	// Each element added in initData is the figurePath list object itself, so every element refers
	// to one shared list.
	List<List<String>> figurePaths = new ArrayList<List<String>>();
	List<SaveText> saveTexts = new ArrayList<SaveText>();

	// At most one of these two holds a value. A page index sets work_cover_page to its 1-based
	// number, and a fixed entry sets work_cover to its textName. The default "1" selects the first
	// page.
	String work_cover_page =  "1";
	String work_cover = "";
	
	// Request codes checked in onActivityResult. USERLOGIN is also handed to UploadStoryBook.
	public static final int SAVEMYSTORY_NONET = 24580; 
	public static final int USERLOGIN = 24585;

	@SuppressLint("NewApi")
	@Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cover);//数据绑定
		initView();
		initData();
		
    }  
	// Inflates one view per entry, sets its image from backgroundPhoto parsed as an int, and posts
	// what=1 so the pager is set up in myHandler. Integer.parseInt throws if backgroundPhoto is
	// not numeric.
	class ImageViewThread extends Thread{
		@Override
		public void run() {
			for(int i = 0; i < imgIdArray.size(); i++){
				listViews.add(View.inflate(getApplicationContext(), R.layout.cover_pager, null));
				View view = listViews.get(i);
				cover_pager_imageView = (ImageView)view.findViewById(R.id.cover_pager_imageView);
				cover_pager_imageView.setImageResource(Integer.parseInt(imgIdArray.get(i).backgroundPhoto));
			}
			Message message = new Message();
			message.what = 1;
			myHandler.sendMessage(message);
			super.run();
		}
	}
	
	// This Handler is created without a Looper argument, so it runs on the thread that builds the
	// activity. On message 1 it rebuilds the adapter, passes saveOnePageStorys.size() as the page
	// count, restores index i and installs a listener whose callbacks are empty.
	Handler myHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:

				cover_pager.setOffscreenPageLimit(3);
				coverPagerAdapter = new CoverPagerAdapter2(CoverActivity2.this,listViews, imgIdArray, saveOnePageStorys.size());						
				cover_pager.setAdapter(coverPagerAdapter);
				cover_pager.setCurrentItem(i);
				cover_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageSelected(int arg0) {
					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {

					}

					@Override
					public void onPageScrollStateChanged(int arg0) {
					}
				});
				;
				break;
			}
			super.handleMessage(msg);
		}
	};

    private void initView() {
    	cover = (RelativeLayout)findViewById(R.id.cover);
    	main_title_imageView = (ImageView)findViewById(R.id.main_title_imageView);
    	main_title_button2 = (Button)findViewById(R.id.main_title_button2);
    	
    	cover_pager = (ViewPager)findViewById(R.id.cover_pager);
    	cover_editText_title = (EditText)findViewById(R.id.cover_editText_title);
    	cover_editText_author = (EditText)findViewById(R.id.cover_editText_author);
    	cover_textView_share = (TextView)findViewById(R.id.cover_textView_share);
    	cover_imagView_check = (ImageView)findViewById(R.id.cover_imagView_check);
    	
    	// Created empty here and filled in initData.
    	listViews = new ArrayList<View>();
    	
    	//获取传递来的数据
    	Intent intent = getIntent();
		oneBookId = intent.getStringExtra("oneBookId");
		userId = intent.getStringExtra("userId");
		draw_size = intent.getStringExtra("draw_size");
		
		oneBookStoryService = new SaveOneBookStoryService(this.getApplicationContext());
		onePageStoryService = new SaveOnePageStoryService(this.getApplicationContext());
		saveBackGroundService = new SaveBackGroundService(this.getApplicationContext());
		saveFigureService = new SaveFigureService(this.getApplicationContext());
		saveTextService = new SaveTextService(this.getApplicationContext());
		userService = new UserService(this.getApplicationContext());
		user = userService.getLoginUser();

		// All four loads are keyed by oneBookId from the Intent.
		saveOneBookStory = oneBookStoryService.getSaveOneBookStoryId(oneBookId);
		saveOnePageStorys = onePageStoryService.getSaveOnePageStoryByBookId(oneBookId);
		saveTexts = saveTextService.getAllSaveText(oneBookId);
		saveBackGrounds = saveBackGroundService.getSaveBackGroundByBookId(oneBookId);
		// Copies the logged-in user's id into the static OSSConfig field.
		OSSConfig.userId = user.userId;

	}

	private void initData() {
		
		main_title_button2.setBackgroundResource(R.drawable.main_title_saves);
		main_title_imageView.setBackgroundResource(R.drawable.bg_changecover_title_change);//换成编辑模式顶部按钮
    	Typeface typeFace1 = Typeface.createFromAsset(
    			getAssets(), "fonts/HappyZcool.ttf" );
    	cover_textView_share.setTypeface(typeFace1);
    	
    	// The saved title and author are filled in only when non-empty. Otherwise the text from
    	// the layout stays.
    	if(saveOneBookStory.storyTitle!=null&&!"".equals(saveOneBookStory.storyTitle)){
    		cover_editText_title.setText(saveOneBookStory.storyTitle);
    	}
    	
    	if(saveOneBookStory.storyAuthor!=null&&!"".equals(saveOneBookStory.storyAuthor)){
    		cover_editText_author.setText(saveOneBookStory.storyAuthor);
    	}
    	
		imgIdArray = new ArrayList<Backgrounds>();
		// For example, with three pages where page 2 fails the check, imgIdArray becomes page 1,
		// page 3 and then the four fixed entries, pageLength is 2, and each path list still gets
		// three entries.
		for (int i = 0; i < saveOnePageStorys.size(); i++) {
			String isExit = saveBackGroundService.getSaveBackGroundIsNull(oneBookId,saveOnePageStorys.get(i).onePageId);
			if("true".equals(isExit)){
				imgIdArray.add(new Backgrounds(saveOnePageStorys.get(i).screenshots2,""));
				pageLength ++;
			}
			
			brushPath.add("");
			textPath.add("");
			backgroundPath.add("");
			figurePath.add("");
			figurePaths.add(figurePath);
		}
		// Fixed choices appended after the page entries. Their textName is what work_cover records
		// when one is selected.
		imgIdArray.add(new Backgrounds("2130838703","img_bg_for20"));
		imgIdArray.add(new Backgrounds("2130838687","img_bg_for33"));
		imgIdArray.add(new Backgrounds("2130838724","img_bg_for4"));
		imgIdArray.add(new Backgrounds("2130838697","img_bg_for18"));
		// One view per entry, so the index of listViews matches the index of imgIdArray.
		for(int i = 0; i < imgIdArray.size(); i++){
			listViews.add(View.inflate(getApplicationContext(), R.layout.cover_pager, null));				
		}
		// Keeps three pages on each side of the current one created.
		cover_pager.setOffscreenPageLimit(3);
		coverPagerAdapter = new CoverPagerAdapter2(this,listViews, imgIdArray, pageLength);						
		cover_pager.setAdapter(coverPagerAdapter);
		cover_pager.setCurrentItem(i);
		cover_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
				System.out.println(arg0);
				i = arg0;
				// For example, with pageLength 2, index 1 gives work_cover_page "2", and index 3
				// gives work_cover "img_bg_for33", the second fixed entry.
				if(arg0<pageLength){
					work_cover_page = (arg0+1)+"";
					work_cover = "";
				}else{
					work_cover_page = "";
					work_cover = imgIdArray.get(arg0).textName;
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				System.out.println(arg0);
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				System.out.println(arg0);
			}
		});
		// On focus this shows the soft keyboard and stores imm, so editClearFocus can hide the
		// keyboard later.
		cover_editText_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					cover_editText_title.setFocusable(true);
					cover_editText_title.setFocusableInTouchMode(true);
					cover_editText_title.requestFocus(); 
					imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//弹出输入框
				}
			}
		});
		cover_editText_author.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
      			cover_editText_author.setFocusable(true);
      			cover_editText_author.setFocusableInTouchMode(true);
      			cover_editText_author.requestFocus(); 
      			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//弹出输入框
      		}
			}
		});
		
		// A touch on the cover background clears both fields and hides the keyboard. Returning
		// true consumes the event.
		cover.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				editClearFocus();
				return true;
			}
		});
	}
	
    // Opens SaveMyStoryActivity for this book, returns RESULT_OK with result "true" to the caller,
    // and finishes. Both noNetSave and the "jump" result in onActivityResult use it.
    public void jumpNextPage(){
    	Intent intent = new Intent(this,SaveMyStoryActivity.class); 
		intent.putExtra("oneBookId", oneBookId);
	    startActivity(intent);
	    Intent intents = new Intent();
	    intents.putExtra("result", "true");
		setResult(RESULT_OK, intents);
		finish();
    }
    public void noNetSave(){
    	jumpNextPage();
    	Toast.makeText(getApplicationContext(), "没有网络哦！", 1).show();
    }
    @SuppressLint("NewApi")
	public void editClearFocus(){
    	if (imm != null) {
			imm.hideSoftInputFromWindow(cover_editText_title.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(cover_editText_author.getWindowToken(), 0);
		}
		cover_editText_title.clearFocus();
		cover_editText_title.setBackground(null);
		cover_editText_author.clearFocus();
		cover_editText_author.setBackground(null);
    }
	// The arrows wrap around. With six entries, left at index 0 goes to 5, and right at 5 goes to
	// 0. setCurrentItem fires onPageSelected, which updates work_cover_page and work_cover.
	public void CoverClick(View view){
		switch (view.getId()) {
		case R.id.cover_imageView_left:
			if(i <= 0){
			   i = imgIdArray.size() - 1;
			}else{
				i --;				
			}
			cover_pager.setCurrentItem(i);
			exitAnim();
			break;
        case R.id.cover_imageView_right:
			if(i >= imgIdArray.size() - 1){
				i = 0;
			}else{
				i ++;			
		    }
			cover_pager.setCurrentItem(i);
			enterAnim();
			break;
        case R.id.cover_imagView_check:
			if(!isCheck){	
				cover_imagView_check.setBackgroundResource(R.drawable.ic_changecover_share_normal);//分享选中ICON
				// Flips isCheck, so the next tap takes the other branch.
				isCheck = isCheck?false:true;
				work_role = "1";
				
			}else{	
				cover_imagView_check.setBackgroundResource(R.drawable.ic_changecover_share_activiacted);//分享未选中ICON
				isCheck = isCheck?false:true;
				work_role = "0";
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 提交
	 * @param view
	 */
	public void MainTitleClick(View view){
		// The order matters: empty fields and cursors are hidden before the screenshot so they do
		// not show in the image, and they are restored after the record is saved.
		try {
			
			String title = cover_editText_title.getText().toString().trim();//标题
			String author = cover_editText_author.getText().toString().trim();//作者
			
			// Removes the author label prefix when it is present in the field text.
			if(author.contains("作者：")){
				author = author.replace("作者：", "");
			}
			//图片放置文件夹
			String screen2 = SystemData.SCREENSHOTS2 + "/" + oneBookId + "/" ;
			File fileScreen2 = new File(screen2);
			// Creates the per-book screenshot folder on first use.
			if(!fileScreen2.exists()){
				fileScreen2.mkdirs();
			}
			if(title.isEmpty()){
				cover_editText_title.setVisibility(View.GONE);
			}
			if(author.isEmpty()){
				cover_editText_author.setVisibility(View.GONE);
			}
			cover_editText_title.setCursorVisible(false);
			cover_editText_author.setCursorVisible(false);
			// Gives a 14-digit timestamp, which makes each screenshot file name unique to the
			// second.
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
			String screenshots2 = screen2 +  df.format(new Date()) + "_screenshots.jpg";
			// Captures the area at the pager's on-screen position and size, which is the chosen
			// cover with the title and author fields over it.
			BitmapUtil.savePic(BitmapUtil.takeScreenShot(CoverActivity2.this,
					(int) StringUtils.getViewPointF(cover_pager).x,
					(int) StringUtils.getViewPointF(cover_pager).y,
					cover_pager.getWidth(), cover_pager.getHeight()),
					screenshots2);
			// 整书保存
			SaveOneBookStory oneBookStory = new SaveOneBookStory(oneBookId, title, author, screenshots2,
					df.format(new Date()), "0", "1", null, userId, "0", null, null);
			// Writes the new title, author and screenshot path to the stored book. The date is
			// formatted again here, so it may differ by a second from the timestamp in the file
			// name.
			oneBookStoryService.updateSaveOneBookStory(oneBookStory);
			//标题栏恢复
			if(title.isEmpty()){
				cover_editText_title.setVisibility(View.VISIBLE);
			}
			if(author.isEmpty()){
				cover_editText_author.setVisibility(View.VISIBLE);
			}
			//弹框提示
			StringUtils.startProgressDialog(getApplicationContext());
			UploadStoryBookOpen();

		} catch (Exception e) {
			// Any exception before this point stops the upload from starting. If it happens after
			// the fields were hidden, empty fields stay hidden.
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			Toast.makeText(getApplicationContext(), "保存封面失败！", 0).show();
			e.printStackTrace();
		}
		
	}
	
	// Creates a new uploader on each save and gives it references to the lists loaded in initView
	// and initData, then calls ossUploadCover. The instance is kept in a field so leftBtnClick can
	// set isOk to false on it.
	private void UploadStoryBookOpen(){
		uploadStoryBook = new UploadStoryBook(CoverActivity2.this, getApplicationContext(), oneBookId);
		uploadStoryBook.USERLOGIN = USERLOGIN;
		uploadStoryBook.saveOnePageStorys = saveOnePageStorys;
    	uploadStoryBook.saveTexts = saveTexts;
    	uploadStoryBook.saveBackGrounds = saveBackGrounds;
    	uploadStoryBook.intoName = "coverActivity";
    	
    	uploadStoryBook.brushPath = brushPath;
    	uploadStoryBook.textPath = textPath;
    	uploadStoryBook.backgroundPath = backgroundPath;
    	uploadStoryBook.figurePath = figurePath;
    	uploadStoryBook.figurePaths = figurePaths;
        uploadStoryBook.ossUploadCover();
	}	
	
	// Returns RESULT_OK with result "false" to the caller, finishes, and sets isOk to false on an
	// upload that has already started.
	@Override
	public void leftBtnClick(View view) {
		Intent intents = new Intent();
		intents.putExtra("result", "false");
		setResult(RESULT_OK, intents);
		finish();
		exitAnim();
		if(uploadStoryBook!=null){
			uploadStoryBook.isOk = false;
		}
		super.leftBtnClick(view);
	}
	// For SAVEMYSTORY_NONET, "jump" continues to the next page and "setting" opens the Wi-Fi
	// settings. For USERLOGIN, "true" reloads the logged-in user.
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SAVEMYSTORY_NONET && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if ("jump".equals(result)) {
				jumpNextPage();
			} else if ("setting".equals(result)) {
				Intent intent = new Intent("android.settings.WIFI_SETTINGS");
				startActivity(intent);
			}
		}else if (requestCode == USERLOGIN && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if("true".equals(result)){
				user = userService.getLoginUser();
			}
		}
	}
	// coverPagerAdapter is set in initData, so after a normal onCreate it is not null here.
	@Override
	protected void onDestroy() {
		coverPagerAdapter.containers =null;
		super.onDestroy();
	}
}
