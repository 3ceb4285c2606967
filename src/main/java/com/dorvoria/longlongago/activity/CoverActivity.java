/*
 * Lets the user pick a cover background from a horizontal strip, edit the title and author over
 * it, and save the cover as a screenshot of the cover image area. The "intoName" extra chooses the
 * mode. For "printPage", the cover list starts at the first entry and saving hands the results
 * back to the calling screen. For any other value, the stored book record supplies the text and
 * the starting cover, and saving updates that record and starts an upload through UploadStoryBook.
 * currentPosition is the shared index into mMagicResourcesImgs; it drives the center image, the
 * fonts and colors, and what gets saved, and the static CoverBottomAdapter.mpo mirrors it for
 * highlighting.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.CoverBottomAdapter;
import com.dorvoria.longlongago.constant.BackGroundConfig;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.resourcedownorup.UploadStoryBook;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.HorizontalListView;
import com.dorvoria.longlongago.widget.XCRoundRectImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CoverActivity extends  MyActivity{
	
	/**
	 * Request code given to UploadStoryBook; onActivityResult matches on it to reload the
	 * logged-in user after a login round trip.
	 */
	public static final int USERLOGIN =24585;  //用户未登录
	private HorizontalListView mgcover_bottom_listView;	
	private ImageView mgcover_center_cover_imageView;
	private ImageView mgcover_center_share_imageView;
	private ImageView mgcover_finish_bird_imageView;
	private ImageView main_title_imageView;
	AnimationDrawable animationDrawable;
	private EditText cover_center_editText_title;
	private EditText cover_center_editText_author;
	private Button main_title_button2;
    /**
     * Book id from the intent; used to load the stored record, name the screenshot folder and
     * start the upload.
     */
    String oneBookId;
    String draw_size;
    /**
     * Loaded only in initData; its coverName chooses the starting position in the strip.
     */
    private SaveOneBookStory saveOneBookStory;
    CoverBottomAdapter mCoverBottomAdapter;
    /**
     * Replaced by BackGroundConfig.getCoverPhoto in either init path; every index read from it
     * uses currentPosition or a clicked position.
     */
    List<Backgrounds> mMagicResourcesImgs=new ArrayList<Backgrounds>();
    private SaveOneBookStoryService oneBookStoryService;
    private UserService userService;
    /**
     * "printPage" selects print-return mode; any other value, including null, selects
     * edit-and-upload mode.
     */
    String intoName;
    Typeface typeFace1;
	Typeface typeFace2; 
    private int currentPosition =0;
    /**
     * Created only in initData, so it stays null when the screen is opened from the print page;
     * the share and back handlers check for null.
     */
    UploadStoryBook uploadStoryBook;
    private User user;
   

	
	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, so
	 * handleMessage runs on the UI thread even when the message is sent from a worker thread.
	 */
	Handler mHandler = new  Handler()
	{  
	   @Override  
	   public void handleMessage(Message msg)
	   {  
	      switch (msg.what)
	      {
	        case 1:
                // Scrolls the strip so the chosen cover is visible; reached only through the
                // delayed message.
                mgcover_bottom_listView.setSelection(currentPosition);  
	            break;
	      }  
	      super.handleMessage(msg);  
	   }  
	};  
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mgcover);
		initView();
	}
	
	public void initView()
	{
		main_title_imageView = (ImageView)findViewById(R.id.main_title_imageView);
		main_title_button2 = (Button)findViewById(R.id.main_title_button2); 	
		mgcover_bottom_listView = (HorizontalListView)findViewById(R.id.mgcover_bottom_listView); 	
		mgcover_center_cover_imageView = (ImageView)findViewById(R.id.mgcover_center_cover_imageView);
        mgcover_center_share_imageView = (ImageView)findViewById(R.id.mgcover_center_share_imageView);
        mgcover_finish_bird_imageView = (ImageView)findViewById(R.id.mgcover_finish_bird_imageView);
        cover_center_editText_title = (EditText)findViewById(R.id.cover_center_editText_title); 	
        cover_center_editText_author = (EditText)findViewById(R.id.cover_center_editText_author);	
	    
        oneBookStoryService=new SaveOneBookStoryService(getApplicationContext());
        userService=new UserService(getApplicationContext());
        // Assigned through the class name, so every XCRoundRectImageView sees this value, not just
        // the views on this screen.
        XCRoundRectImageView.roundPx = 0;

        Intent intent = getIntent();
        intoName = intent.getStringExtra("intoName");
        oneBookId = intent.getStringExtra("oneBookId");  /*当前一书ID*/
        draw_size =intent.getStringExtra("draw_size");
        // Read again in onActivityResult after a successful login.
        user=userService.getLoginUser();   /*获取用户信息*/
        //1、修改按钮样式
    	main_title_button2.setBackgroundResource(R.drawable.main_title_saves);  //保存字样
    	main_title_imageView.setBackgroundResource(R.drawable.bg_changecover_title_change); //换封面字样
        
        /*字体使用*/
 		typeFace1 = Typeface.createFromAsset(getAssets(), "fonts/HappyZcool.ttf"); 
 		typeFace2 = Typeface.createFromAsset(getAssets(), "fonts/huxiaobo-gdh.ttf");

    	if("printPage".equals(intoName)){ //从打印页面进入
         initBaseData();	
    	}else{
         initData();
    	}
    
	}
	
	/**
	 * 初始化数据
	 */
	public void initData()
	{
    	uploadStoryBook=new UploadStoryBook(CoverActivity.this,getApplicationContext(),oneBookId);

		saveOneBookStory=oneBookStoryService.getSaveOneBookStoryId(oneBookId);  //获取一书信息  
        mMagicResourcesImgs =BackGroundConfig.getCoverPhoto(getApplicationContext(), "cover");
        
        // Only non-empty stored values replace the text the layout starts with.
        if(saveOneBookStory.storyTitle !=null && !"".equals(saveOneBookStory.storyTitle)){
	        cover_center_editText_title.setText(saveOneBookStory.storyTitle);	           	
        }
        
        if(saveOneBookStory.storyAuthor !=null && !"".equals(saveOneBookStory.storyAuthor)){
        	cover_center_editText_author.setText(saveOneBookStory.storyAuthor);	  
        }
        
        //根据背景名称在队列中
        for (int i = 0; i < mMagicResourcesImgs.size(); i++) {
			if(mMagicResourcesImgs.get(i).bakcgroundName.equals(saveOneBookStory.coverName)){
		        currentPosition=i;
		        break;
			}
		}
        
		// Set before the adapter is built, so the first draw already highlights the saved cover.
		CoverBottomAdapter.mpo=currentPosition;  //设定初始值
		setTextColorAndSize();

		mCoverBottomAdapter = new CoverBottomAdapter(getApplicationContext(), mMagicResourcesImgs);  
		mgcover_bottom_listView.setAdapter(mCoverBottomAdapter);
		//点击接口
		mgcover_bottom_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Keeps the index, the adapter highlight, the center image, the upload fields and
				// the text style in step with the tapped cover.
				currentPosition=position;
				CoverBottomAdapter.mpo=position;
				//设定正片
				if("1".equals(mMagicResourcesImgs.get(position).isLocalPhoto))
				{
				 // When isLocalPhoto is "1", backgroundLowName is a resource name resolved by
				 // reflection. When it is "0", the name is parsed as a URI. Any other value leaves
				 // the image unchanged.
				 mgcover_center_cover_imageView.setImageResource(StringUtils.getResourceByReflects(getApplicationContext(),mMagicResourcesImgs.get(position).backgroundLowName));
				}
				else if("0".equals(mMagicResourcesImgs.get(position).isLocalPhoto))
				{
					mgcover_center_cover_imageView.setImageURI(Uri.parse(mMagicResourcesImgs.get(position).backgroundLowName));
				}

				// Redraws the strip so the new mpo value shows as the highlight.
				mCoverBottomAdapter.refreshAdapter(mMagicResourcesImgs);  //刷星适配器
		    	//1.设置封面名称
				uploadStoryBook.work_cover=mMagicResourcesImgs.get(position).bakcgroundName;
				// Stored as a string, so position 4 becomes "4".
				uploadStoryBook.work_cover_page=""+position;
				setTextColorAndSize();
			}
		});
		// The strip selection is applied later through mHandler rather than here during onCreate.
		startSectionPositionThread();
		// The empty-list guard protects get(currentPosition); the index is either 0 or one found
		// by the loop above, so it is in range for a non-empty list.
		if(mMagicResourcesImgs!=null && mMagicResourcesImgs.size()!=0){
			//1.首先判断图片是在本地
			if("1".equals(mMagicResourcesImgs.get(currentPosition).isLocalPhoto))
			{
				mgcover_center_cover_imageView.setImageResource(StringUtils.getResourceByReflects(getApplicationContext(),mMagicResourcesImgs.get(currentPosition).backgroundLowName));
			}
			else if("0".equals(mMagicResourcesImgs.get(currentPosition).isLocalPhoto))
			{
				mgcover_center_cover_imageView.setImageURI(Uri.parse(mMagicResourcesImgs.get(currentPosition).backgroundLowName));
			}
		}
		
		// The cast needs the bird view's background to be an AnimationDrawable; any other drawable
		// throws ClassCastException.
		animationDrawable = (AnimationDrawable)mgcover_finish_bird_imageView .getBackground();
	     
		/**
		 * 加载完成后的回调函数
		 */
		getMainLooper();
		// Called during onCreate, so this is the main thread's queue. The idle handler runs once
		// the queue has drained after setup, and returning false removes it, so the animation
		// starts exactly once.
		MessageQueue queue = Looper.myQueue();
		queue.addIdleHandler(new MessageQueue.IdleHandler() {
		    @Override
		    public boolean queueIdle() {
		    	animationDrawable.start();
		        return false;
		    }
		});
	}
	
	
	/** 延迟后选中当前封面位置 */
	private void startSectionPositionThread() {
		Thread sectionPagePositionThread = new Thread() {

			@Override
			public void run() {
				try {
					// Waits 100 ms; an interruption lands in the catch block and no selection
					// message is posted.
					sleep(100);

					Message msg = new Message();
					msg.what = 1;
					// Passes the work back to the UI thread, since setSelection must not run on
					// this worker thread.
					mHandler.sendMessage(msg);
				} catch (Exception ex) {

				}

				super.run();
			}
		};
		sectionPagePositionThread.start();
	}

	/**
	 * 初始化数据（从打印页面进入）
	 */
	public void initBaseData( )
	{
		// Print mode ignores any stored record and always starts from the first cover.
		currentPosition =0;
		
		mMagicResourcesImgs =BackGroundConfig.getCoverPhoto(getApplicationContext(), "cover");
		// This runs after mMagicResourcesImgs is loaded, so the initial cover's styling applies.
		setTextColorAndSize();
		mCoverBottomAdapter = new CoverBottomAdapter(getApplicationContext(), mMagicResourcesImgs);  
		mgcover_bottom_listView.setAdapter(mCoverBottomAdapter);
		//点击接口
		mgcover_bottom_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				currentPosition=position;
				CoverBottomAdapter.mpo=position;
				//设定正片
				if("1".equals(mMagicResourcesImgs.get(position).isLocalPhoto))
				{
				 mgcover_center_cover_imageView.setImageResource(StringUtils.getResourceByReflects(getApplicationContext(),mMagicResourcesImgs.get(position).backgroundLowName));
				}
				else if("0".equals(mMagicResourcesImgs.get(position).isLocalPhoto))
				{
					mgcover_center_cover_imageView.setImageURI(Uri.parse(mMagicResourcesImgs.get(position).backgroundLowName));
				}
				
				mCoverBottomAdapter.refreshAdapter(mMagicResourcesImgs);
				
				//不是从打印页面进入
				if(!"printPage".equals(intoName)){
			    	//1.设置封面名称
					uploadStoryBook.work_cover=mMagicResourcesImgs.get(position).bakcgroundName;
					uploadStoryBook.work_cover_page=""+position;					
				}
				setTextColorAndSize();
			}
		});
		if(mMagicResourcesImgs!=null && mMagicResourcesImgs.size()!=0){
			//1.首先判断图片是在本地
			if("1".equals(mMagicResourcesImgs.get(currentPosition).isLocalPhoto))
			{
				mgcover_center_cover_imageView.setImageResource(StringUtils.getResourceByReflects(getApplicationContext(),mMagicResourcesImgs.get(currentPosition).backgroundLowName));
			}
			else if("0".equals(mMagicResourcesImgs.get(currentPosition).isLocalPhoto))
			{
				mgcover_center_cover_imageView.setImageURI(Uri.parse(mMagicResourcesImgs.get(currentPosition).backgroundLowName));
			}
		}
		
		// Same one-shot idle-time start of the bird animation as in initData.
		animationDrawable = (AnimationDrawable)mgcover_finish_bird_imageView .getBackground();
	     
		/**
		 * 加载完成后的回调函数
		 */
		getMainLooper();
		MessageQueue queue = Looper.myQueue();
		queue.addIdleHandler(new MessageQueue.IdleHandler() {
		    @Override
		    public boolean queueIdle() {
		    	animationDrawable.start();
		        return false;
		    }
		});
		
	}
	
	
	/**
	 * 设置字体
	 */
	private void setTextColorAndSize()
	{
		// An empty list skips all styling, which also keeps get(currentPosition) from throwing.
		if(mMagicResourcesImgs.size() != 0)
		{
	        // Font code "1" uses the system sans-serif face and "2" or "3" use a loaded asset
	        // font; any other code leaves the current typeface.
	        if("1".equals(mMagicResourcesImgs.get(currentPosition).title_font))
	        {
	        	cover_center_editText_title.setTypeface(Typeface.SANS_SERIF);
	        }
	        else if("2".equals(mMagicResourcesImgs.get(currentPosition).title_font))
	        {
	        	cover_center_editText_title.setTypeface(typeFace1);
	        }
	        else if("3".equals(mMagicResourcesImgs.get(currentPosition).title_font))
	        {
	        	cover_center_editText_title.setTypeface(typeFace1);
	        }
	        
	        // For the author, "2" and "3" select different asset fonts.
	        if("1".equals(mMagicResourcesImgs.get(currentPosition).author_font))
	        {
	        	cover_center_editText_author.setTypeface(Typeface.SANS_SERIF);
	        }
	        else if("2".equals(mMagicResourcesImgs.get(currentPosition).author_font))
	        {
	        	cover_center_editText_author.setTypeface(typeFace1);
	        }
	        else if("3".equals(mMagicResourcesImgs.get(currentPosition).author_font))
	        {
	        	cover_center_editText_author.setTypeface(typeFace2);
	        }
	        
	        if(mMagicResourcesImgs.get(currentPosition).title_color!=null)
	        {
	        	// Colors are stored without the leading '#', so "FF8800" becomes "#FF8800".
	        	// Color.parseColor throws IllegalArgumentException for a malformed value, and the
	        	// caller does not catch it.
	        	cover_center_editText_title.setTextColor(Color.parseColor("#" + mMagicResourcesImgs.get(currentPosition).title_color));  
	        }
	        if(mMagicResourcesImgs.get(currentPosition).author_color!=null)
	        {
	        	cover_center_editText_author.setTextColor(Color.parseColor("#" + mMagicResourcesImgs.get(currentPosition).author_color)); 
	        }
		}
	}
	

	/*
	 * 用户进行保存
	 */
	@SuppressLint("SimpleDateFormat")
	public void MainTitleClick(View view)
	{
		try{
			// Text is trimmed, and the author label prefix is removed so only the bare name is
			// saved.
			String title=cover_center_editText_title.getText().toString().trim(); /*故事的题目*/
	        String author=cover_center_editText_author.getText().toString().trim();  /*故事的作者*/
		    if(author.contains("作者：")){
		    	author=author.replace("作者：", "");
		    }
		    
		    //1.获取存储路径
		    String screen = SystemData.SCREENSHOTS2 + "/" + oneBookId + "/";  //截屏地址
	    	// Creates the per-book screenshot folder on first use.
	    	File FileScreen = new File(screen);
	    	if (!FileScreen.exists()) {
				FileScreen.mkdirs();
	    	}
		    
		    // Empty fields are hidden only during the capture so they don't show in the image; the
		    // checks after the capture make them visible again.
		    if(title.isEmpty()){
		    	cover_center_editText_title.setVisibility(View.GONE);
		    }
		    
		    if(author.isEmpty()){
		    	cover_center_editText_author.setVisibility(View.GONE);
		    }
		    
		    // Hides the cursors so they are not drawn into the screenshot.
		    cover_center_editText_title.setCursorVisible(false);
			cover_center_editText_author.setCursorVisible(false);  
		    
	        // Names each file with a 14-digit timestamp, so repeated saves write separate files.
	        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式  
            String screenshots=screen+df.format(new Date())+"_screenshots.jpg";   //截屏保存名称
            // Captures the screen rectangle at the cover view's position and size, then writes it
            // to the screenshots path. This must happen between the hide and show steps above.
            BitmapUtil.savePic(BitmapUtil.takeScreenShot(this, (int)StringUtils.getViewPointF(mgcover_center_cover_imageView).x, 
            				(int)StringUtils.getViewPointF(mgcover_center_cover_imageView).y, 
            				mgcover_center_cover_imageView.getWidth(),
            				mgcover_center_cover_imageView.getHeight()), screenshots);				
		    
			if(title.isEmpty()){
		    	cover_center_editText_title.setVisibility(View.VISIBLE);
		    }
		    
		    if(author.isEmpty()){
		    	cover_center_editText_author.setVisibility(View.VISIBLE);
		    }
		    
			if("printPage".equals(intoName)){
				returnPrintPage(title,author,screenshots);	//从打印进入
			}
			else{
				editPageUploadFile(title,author,df,screenshots);  //从编辑页面进入
			}		
		}
		catch(Exception e)
		{
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			Toast.makeText(getApplicationContext(), "保存封面失败！", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}



	
	
	/**
	 * 不是从打印页面进入
	 * @param title
	 * @param author
	 * @param df
	 * @param screenshots
	 */
	private void editPageUploadFile(String title,String author,SimpleDateFormat df,String screenshots){
        //1.修改本地数据库
        SaveOneBookStory oneBookStory =new  SaveOneBookStory(oneBookId,title,author,screenshots,df.format(new Date()),"0","1",
        		null, user.userId, "0", null,mMagicResourcesImgs.get(currentPosition).bakcgroundName);  
        // Updates the local record before the progress dialog appears and the upload starts; the
        // cover name comes from the current strip position.
        oneBookStoryService.updateSaveOneBookStory(oneBookStory);
    	StringUtils.startProgressDialog(getApplicationContext());   	
    	UploadStoryBookOpen();
	}
	

	private void UploadStoryBookOpen()
	{
    	// Prepares the uploader with the book id, the login request code and a caller tag, then
    	// starts the cover upload.
    	uploadStoryBook.initData(oneBookId);
    	uploadStoryBook.USERLOGIN =USERLOGIN;
    	uploadStoryBook.intoName = "coverActivity";
    	uploadStoryBook.ossUploadCover();
	}
	
	
	
	/**
	 * 保存封面成功
	 * @param title
	 * @param author
	 * @param screenshots
	 */
    public void returnPrintPage(String title,String author,String screenshots){
		// Result for the print page; "result" = "true" marks a save, while leftBtnClick sends
		// "false".
		Intent intent = new Intent();  
		intent.putExtra("cover_pic", screenshots);  //封面图片
		intent.putExtra("cover_name", mMagicResourcesImgs.get(currentPosition).bakcgroundName);  //封面名称
		intent.putExtra("cover_title", title);  //封面题目
		intent.putExtra("cover_author", author);  //封面作者	
		intent.putExtra("result", "true");  //保存成功标识
		setResult(RESULT_OK, intent);  //交给打印页面
    	finish();	
    }
	
    /**
     * Toggled on each tap of the share icon: the first tap sets work_role to "1" with the pressed
     * icon, the next sets it to "0" with the normal icon.
     */
    boolean shareClick =false; 
	public void onCoverButtonClick(View v) {
		switch (v.getId()) {
		case R.id.mgcover_center_share_imageView:
			//允许分享
			if(!shareClick) 
			{
			   if(uploadStoryBook!=null) uploadStoryBook.work_role="1";
			   mgcover_center_share_imageView.setBackgroundResource(R.drawable.ic_selectcover_share_pressed);
			}
			else{
			   if(uploadStoryBook!=null) uploadStoryBook.work_role="0";
			   mgcover_center_share_imageView.setBackgroundResource(R.drawable.ic_selectcover_share_normal);
			}
			shareClick =!shareClick;
			break;
		default:
			break;
		}
	}

	


	// 保存在本地
	public void noNetSave() {
		// Moves on to SaveMyStoryActivity and then shows a no-network toast.
		jumpNextPage();
		Toast.makeText(getApplicationContext(), "没有网络哦！", 1).show();
	}


	public void jumpNextPage() {
		// Opens SaveMyStoryActivity for this book, then finishes with "result" = "true" so the
		// caller sees a completed save.
		Intent intent = new Intent(CoverActivity.this,SaveMyStoryActivity.class);
		intent.putExtra("oneBookId", oneBookId);/*一书ID*/
		startActivity(intent);
		//关闭该页 
		Intent intents = new Intent();
		intents.putExtra("result", "true");
		setResult(RESULT_OK, intents);
		CoverActivity.this.finish();
	}


	
	/**
	 * 监听后退按钮:后退按钮|不保存
	 */
	@Override
	public void leftBtnClick(View view) {
		//关闭该页 
		Intent intents = new Intent();
		// The back button reports "false" so the caller knows nothing was saved. mpo is reset to 0
		// because the static field outlives this activity.
		intents.putExtra("result", "false");
		setResult(RESULT_OK, intents);
		CoverActivity.this.finish();
		CoverActivity.this.exitAnim();
		if(uploadStoryBook!=null)
        {
			uploadStoryBook.isOk =false;
        }
		
		CoverBottomAdapter.mpo =0;
		super.leftBtnClick(view);
	}


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	super.onActivityResult(requestCode, resultCode, data);
		// Reloads the user only when the login screen reports "result" = "true".
		if (requestCode == USERLOGIN) {
			if(resultCode == RESULT_OK){
				String result = data.getStringExtra("result");
				if ("true".equals(result) ) {
					user=userService.getLoginUser();
				}
			}
		}

    }
	
	

}
