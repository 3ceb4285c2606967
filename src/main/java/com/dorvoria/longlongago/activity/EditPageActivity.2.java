package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;
import com.dorvoria.longlongago.constant.BackGroundConfig;
import com.dorvoria.longlongago.server.FounctionPayService;
import com.dorvoria.longlongago.server.MagicResourcesImgsService;
import com.dorvoria.longlongago.server.MagicResourcesImgsTypeService;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveFigureService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.wheel.widget.WheelView;
import com.dorvoria.longlongago.widget.CircleMenuLayout;
import com.dorvoria.longlongago.widget.CircleMenuLayoutSix;
import com.dorvoria.longlongago.widget.DrawingView;
import com.dorvoria.longlongago.widget.HorizontalListLongPageView;
import com.dorvoria.longlongago.widget.HorizontalListLongView;
import com.dorvoria.longlongago.widget.HorizontalListView;
import com.dorvoria.longlongago.widget.XCRoundRectImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Page editor screen. initView fills both this class's view fields and the base-class fields
 * (services, window size, typefaces, menu images, image options), so none of them can be used
 * before it has run.
 */
@SuppressLint( {"NewApi","ShowToast","SimpleDateFormat"})
public class EditPageActivity extends EditPageBasicActivity{
	private EditPageActivity editPageActivity;
	//编辑页面
	private LinearLayout edit_center;
	public LinearLayout edit_bottom_page;//底部普通页面
	private LinearLayout edit_bottom_background;//底部背景
	private LinearLayout edit_bottom_figure;//底部人物
	private LinearLayout edit_bottom_brush;//底部画笔
	private LinearLayout edit_bottom_text;//底部文字
	
	private ImageView edit_center_center_brush_imageView;
	
	private RelativeLayout edit_center_center_figure_lock_relativeLayout;//默认关闭的人物
	private ImageView  edit_center_center_figure_lock_imageView;//默认关闭的人物
	private ImageView  edit_center_center_figure_show_lock_imageView;//显示打开的锁
	
    private WheelView edit_bottom_background_wheelView;
	private WheelView edit_bottom_figure_wheelView;
	
	private LinearLayout edit_bottom_background_linearLayout2;
	private LinearLayout edit_bottom_figure_linearLayout2;


	private FrameLayout edit_center_center_frameLayout;//页面主体布局
	private FrameLayout edit_center_center_frameLayout1;//切换灰的层
	private FrameLayout edit_center_center_frameLayout2;//切换的颜色层
	public  FrameLayout edit_center_center_frameLayout3;//切换图片的层
	private FrameLayout edit_center_center_frameLayout4;//切换切换音频
	private FrameLayout edit_center_center_frameLayout5;//动画层
	private RelativeLayout edit_center_center_frameLayout6;
	public  ImageView edit_center_center_imageView1;//中间的背景
	private ImageView edit_center_center_text_play_imageView1;
	private LinearLayout edit_center_center_text_linearLayout;
	
	public HorizontalListLongView edit_bottom_figure_listView2;
	private HorizontalListView edit_bottom_figure_listView_title;
	private HorizontalListView edit_bottom_background_listView2;
	private ImageView edit_buttom_brush_imageView1;
	private ImageView edit_buttom_brush_imageView2;
	private ImageView edit_buttom_brush_imageView3;
	private ImageView edit_buttom_brush_imageView4;
	private ImageView edit_buttom_brush_imageView5;
	
	//关于动画的控制
	private LinearLayout edit_center_center_framelayout5_linearLayout1;
	private LinearLayout edit_center_center_framelayout5_linearLayout2;
	private RelativeLayout edit_center_center_framelayout5_linearLayout3;
	
	private TextView edit_center_center_framelayout5_background_textView;
	private TextView edit_center_center_framelayout5_role_textView;
	private TextView edit_center_center_framelayout5_role_textView2;
	private ViewPager edit_center_center_framelayout5_viewpager;
	
	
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
	
	
	private ImageView edit_bottom_text_color_imagView1_1;
	private ImageView edit_bottom_text_color_imagView2_1;
	private ImageView edit_bottom_text_color_imagView3_1;
	private ImageView edit_bottom_text_color_imagView4_1;
	private ImageView edit_bottom_text_color_imagView5_1;
    private ImageView edit_bottom_text_color_imagView6_1;
    private ImageView edit_bottom_text_color_imagView7_1;
    private ImageView edit_bottom_text_color_imagView8_1;
    private ImageView edit_bottom_text_color_imagView9_1;
	private ImageView edit_bottom_text_color_imagView10_1;
	private ImageView edit_bottom_text_color_imagView11_1;
	private ImageView edit_bottom_text_color_imagView12_1;
	private ImageView edit_bottom_text_color_imagView13_1;
	private ImageView edit_bottom_text_color_imagView14_1;
	private ImageView edit_bottom_text_color_imagView15_1;
	private ImageView edit_bottom_text_color_imagView16_1;
	private ImageView edit_bottom_text_color_imagView17_1;
	private ImageView edit_bottom_text_imageView2;
	
	private LinearLayout edit_center_center_text_backgroundcolor_linearLayout;
	private LinearLayout edit_center_center_text_textcolor_linearLayout;
	
	
	private RelativeLayout edit_center_center_text_size_RelativeLayout;
	private LinearLayout edit_center_center_text_type_RelativeLayout;
	
	
	private HorizontalListLongPageView edit_buttom_page_listView;
	private ImageView edit_bottom_page_uploadphoto_imageView;
	
	private LinearLayout edit_center_center_brush_color_linearLayout;
	
	// Both stay 0 until the first onWindowFocusChanged call, so reads made earlier in start-up see
	// 0, not real sizes.
	private int statusBarHeight;
	private int titleBarHeight;
	DrawingView drawingView;
	
	UserService userService;
	
	
	

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	    // This runs on every focus change, gained or lost, so both heights are measured again each
	    // time and overwrite the previous values.
	    Rect frame = new Rect();
	    this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
	    // The visible frame's top edge is where the window content starts under the status bar, so
	    // it serves as the status bar height.
	    statusBarHeight = frame.top;
	    getWindow();
		// The content view's top is measured from the window top, so subtracting the status bar
		// leaves whatever sits between them. For example, frame top 48 and content top 144 give a
		// titleBarHeight of 96; with no bar between them the two match and the result is 0.
		int contentViewTop = getWindow().findViewById(android.R.id.content).getTop();
	    titleBarHeight= contentViewTop - statusBarHeight;
	}

	
	// getWidth and getHeight on Display are deprecated, and the annotation silences that warning
	// for this whole method.
	@SuppressWarnings("deprecation")
	private void initView() {
		// This must be set before the circle menus are handed a reference to it further down;
		// otherwise they would receive null.
		editPageActivity = EditPageActivity.this;
		WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// The size is read from the default display, not from a laid-out view, so it is already
		// available here before the first layout pass.
		windowWidth = manager.getDefaultDisplay().getWidth();
		windowHeight = manager.getDefaultDisplay().getHeight();
	
		// Every service gets the application context rather than the activity. Each call to
		// initView builds new instances and replaces any earlier ones.
		saveBackGroundService = new SaveBackGroundService(getApplicationContext());
		saveFigureService = new SaveFigureService(getApplicationContext());
		oneBookStoryService = new SaveOneBookStoryService(getApplicationContext());
		onePageStoryService=new SaveOnePageStoryService(getApplicationContext());
		saveTextService = new SaveTextService(getApplicationContext());
		userService=new UserService(getApplicationContext());
		magicResourcesImgsService = new MagicResourcesImgsService(getApplicationContext());
		magicResourcesImgsTypeService = new MagicResourcesImgsTypeService(getApplicationContext());
		mFounctionPayService=new FounctionPayService(getApplicationContext());
		
		main_title = (RelativeLayout) findViewById(R.id.main_title1);// 标题
		edit_page_linearLayout = (RelativeLayout) findViewById(R.id.edit_page_linearLayout);//背景
		
		
		

		//编辑页面
		edit_center = (LinearLayout) findViewById(R.id.edit_center);
		edit_page_ImageView1 = (XCRoundRectImageView) findViewById(R.id.edit_page_ImageView1);
        

		edit_center_left_listView = (ListView) findViewById(R.id.edit_center_left_listView);//编辑名字的列表
		
		edit_bottom_background = (LinearLayout) findViewById(R.id.edit_bottom_background);//底部背景
		
		edit_bottom_figure = (LinearLayout) findViewById(R.id.edit_bottom_figure);//底部人物
		
		edit_bottom_brush = (LinearLayout) findViewById(R.id.edit_bottom_brush);//底部画笔
		
		edit_bottom_text = (LinearLayout) findViewById(R.id.edit_bottom_text);//底部文字
		
		// The field name is spelled eidt here and must match the resource id as written.
		eidt_center_left = (LinearLayout) findViewById(R.id.eidt_center_left);//左上角的那些按钮
		
		edit_center_right_imageView1 = (ImageView) findViewById(R.id.edit_center_right_imageView1);
		
		edit_center_right_imageView2 = (ImageView) findViewById(R.id.edit_center_right_imageView2);
		
		edit_center_right_imageView3 = (ImageView) findViewById(R.id.edit_center_right_imageView3);
		
		edit_center_right_imageView4 = (ImageView) findViewById(R.id.edit_center_right_imageView4);
		
		edit_buttom_brush_imageView1 = (ImageView) findViewById(R.id.edit_buttom_brush_imageView1);
		
		edit_buttom_brush_imageView2 = (ImageView) findViewById(R.id.edit_buttom_brush_imageView2);
		
		edit_buttom_brush_imageView3 = (ImageView) findViewById(R.id.edit_buttom_brush_imageView3);
		
		edit_buttom_brush_imageView4 = (ImageView) findViewById(R.id.edit_buttom_brush_imageView4);
		
		edit_buttom_brush_imageView5 = (ImageView) findViewById(R.id.edit_buttom_brush_imageView5);
		
		edit_bottom_brush_color_imagView1_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView1_1);
		
		edit_bottom_brush_color_imagView2_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView2_1);
		
		edit_bottom_brush_color_imagView3_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView3_1);
		
		edit_bottom_brush_color_imagView4_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView4_1);
		
		edit_bottom_brush_color_imagView5_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView5_1);
		
		edit_bottom_brush_color_imagView6_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView6_1);
		
		edit_bottom_brush_color_imagView7_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView7_1);
		
		edit_bottom_brush_color_imagView8_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView8_1);
		
		edit_bottom_brush_color_imagView9_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView9_1);
		
		edit_bottom_brush_color_imagView10_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView10_1);
		
		edit_bottom_brush_color_imagView11_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView11_1);
		
		edit_bottom_brush_color_imagView12_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView12_1);
		
		edit_bottom_brush_color_imagView13_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView13_1);
		
		edit_bottom_brush_color_imagView14_1 = (ImageView) findViewById(R.id.edit_bottom_brush_color_imagView14_1);
		
		edit_bottom_text_color_imagView1_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView1_1);
		
		edit_bottom_text_color_imagView2_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView2_1);
		
		edit_bottom_text_color_imagView3_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView3_1);
		
		edit_bottom_text_color_imagView4_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView4_1);
		
		edit_bottom_text_color_imagView5_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView5_1);
		
		edit_bottom_text_color_imagView6_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView6_1);
		
		edit_bottom_text_color_imagView7_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView7_1);
		
		edit_bottom_text_color_imagView8_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView8_1);
		
		edit_bottom_text_color_imagView9_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView9_1);
		
		edit_bottom_text_color_imagView10_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView10_1);
		
		edit_bottom_text_color_imagView11_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView11_1);
		
		edit_bottom_text_color_imagView12_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView12_1);
		
		edit_bottom_text_color_imagView13_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView13_1);
		
		edit_bottom_text_color_imagView14_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView14_1);
		
		edit_bottom_text_color_imagView15_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView15_1);
		
		edit_bottom_text_color_imagView16_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView16_1);
		
		edit_bottom_text_color_imagView17_1 = (ImageView) findViewById(R.id.edit_bottom_text_color_imagView17_1);
		
		edit_bottom_text_imageView1 = (ImageView) findViewById(R.id.edit_bottom_text_imageView1);
		
		edit_bottom_text_imageView2 = (ImageView) findViewById(R.id.edit_bottom_text_imageView2);
		

		
		eidt_center_left_editButton = (Button) findViewById(R.id.eidt_center_left_editButton);
		
		edit_center_center_frameLayout = (FrameLayout) findViewById(R.id.edit_center_center_frameLayout);
		
		edit_center_center_frameLayout1 = (FrameLayout) findViewById(R.id.edit_center_center_frameLayout1);
		
		edit_center_center_frameLayout2 = (FrameLayout) findViewById(R.id.edit_center_center_frameLayout2);
		
		edit_center_center_frameLayout3 = (FrameLayout) findViewById(R.id.edit_center_center_frameLayout3);
		
		edit_center_center_frameLayout4 = (FrameLayout) findViewById(R.id.edit_center_center_frameLayout4);
		
		edit_center_center_frameLayout5 = (FrameLayout) findViewById(R.id.edit_center_center_frameLayout5);
		
		edit_center_center_frameLayout6 = (RelativeLayout) findViewById(R.id.edit_center_center_frameLayout6);
		
		edit_center_center_imageView1 = (ImageView) findViewById(R.id.edit_center_center_imageView1);
		
		edit_center_center_text_voice_imageView1 = (ImageView) findViewById(R.id.edit_center_center_text_voice_imageView1);
		
		edit_center_center_text_play_imageView1 = (ImageView) findViewById(R.id.edit_center_center_text_play_imageView1);
		
		edit_center_center_text_voice_imageView2 = (ImageView) findViewById(R.id.edit_center_center_text_voice_imageView2);
		
		edit_center_center_text_voice_editText = (EditText) findViewById(R.id.edit_center_center_text_voice_editText);
		
		edit_center_center_text_linearLayout = (LinearLayout) findViewById(R.id.edit_center_center_text_linearLayout);
		
		edit_center_center_text_voice_relativeLayout = (RelativeLayout) findViewById(R.id.edit_center_center_text_voice_relativeLayout);
		
		edit_center_center_brush_imageView = (ImageView) findViewById(R.id.edit_center_center_brush_imageView);
		
		edit_center_center_text_voice_textView = (TextView) findViewById(R.id.edit_center_center_text_voice_textView);
		
		edit_bottom_background_listView2 = (HorizontalListView) findViewById(R.id.edit_bottom_background_listView2);
		
		edit_bottom_background_linearLayout2 = (LinearLayout) findViewById(R.id.edit_bottom_background_linearLayout2);
		
		edit_bottom_background_wheelView = (WheelView) findViewById(R.id.edit_bottom_background_wheelView);
		
		edit_bottom_figure_listView2 = (HorizontalListLongView) findViewById(R.id.edit_bottom_figure_listView2);
		edit_bottom_figure_listView_title = (HorizontalListView) findViewById(R.id.edit_bottom_figure_listView_title);
		
		edit_bottom_figure_linearLayout2 = (LinearLayout) findViewById(R.id.edit_bottom_figure_linearLayout2);
		
		edit_bottom_figure_wheelView = (WheelView) findViewById(R.id.edit_bottom_figure_wheelView);
		
		edit_center_left_roll_circleMenuLayout1 = (CircleMenuLayoutSix) findViewById(R.id.edit_center_left_roll_circleMenuLayout1);
		
		edit_center_left_roll_circleMenuLayout2 = (CircleMenuLayoutSix) findViewById(R.id.edit_center_left_roll_circleMenuLayout2);
		
		edit_center_left_roll_circleMenuLayout3 = (CircleMenuLayout) findViewById(R.id.edit_center_left_roll_circleMenuLayout3);
		
		edit_center_left_roll_circleMenuLayout4 = (CircleMenuLayout) findViewById(R.id.edit_center_left_roll_circleMenuLayout4);
		
		edit_center_center_framelayout5_linearLayout1 = (LinearLayout) findViewById(R.id.edit_center_center_framelayout5_linearLayout1);
		
		edit_center_center_framelayout5_linearLayout2 = (LinearLayout) findViewById(R.id.edit_center_center_framelayout5_linearLayout2);
		
		edit_center_center_framelayout5_linearLayout3 = (RelativeLayout) findViewById(R.id.edit_center_center_framelayout5_linearLayout3);
		
		// The three GridViews go into fields named listView, listView2 and listView3, so those
		// names do not describe their type.
		listView = (GridView) findViewById(R.id.edit_center_center_gridView1);
		listView2 = (GridView) findViewById(R.id.edit_center_center_gridView2);
		listView3 = (GridView) findViewById(R.id.edit_center_center_gridView3);
		
		edit_center_center_framelayout5_background_textView = (TextView) findViewById(R.id.edit_center_center_framelayout5_background_textView);
		
		edit_center_center_framelayout5_role_textView = (TextView) findViewById(R.id.edit_center_center_framelayout5_role_textView);
		
		edit_center_center_framelayout5_role_textView2 = (TextView) findViewById(R.id.edit_center_center_framelayout5_role_textView2);
		
		edit_center_center_framelayout5_viewpager = (ViewPager) findViewById(R.id.edit_center_center_framelayout5_viewpager);
		
		edit_center_center_brush_color_linearLayout = (LinearLayout) findViewById(R.id.edit_center_center_brush_color_linearLayout);
		
		edit_center_center_text_size_RelativeLayout = (RelativeLayout) findViewById(R.id.edit_center_center_text_size_RelativeLayout);
		
		edit_center_center_text_type_RelativeLayout = (LinearLayout) findViewById(R.id.edit_center_center_text_type_RelativeLayout);
		
		edit_center_center_text_textcolor_linearLayout = (LinearLayout) findViewById(R.id.edit_center_center_text_textcolor_linearLayout);
		
		edit_center_center_text_backgroundcolor_linearLayout = (LinearLayout) findViewById(R.id.edit_center_center_text_backgroundcolor_linearLayout);
		
		edit_center_center_figure_show_lock_imageView = (ImageView) findViewById(R.id.edit_center_center_figure_show_lock_imageView);
		edit_center_center_figure_lock_imageView = (ImageView) findViewById(R.id.edit_center_center_figure_lock_imageView);
		
		edit_center_center_figure_lock_relativeLayout = (RelativeLayout) findViewById(R.id.edit_center_center_figure_lock_relativeLayout);
		
		edit_buttom_page_listView = (HorizontalListLongPageView) findViewById(R.id.edit_buttom_page_listView);
		edit_bottom_page_uploadphoto_imageView = (ImageView) findViewById(R.id.edit_bottom_page_uploadphoto_imageView);
		
		edit_bottom_page = (LinearLayout) findViewById(R.id.edit_bottom_page);
		// createFromAsset throws a RuntimeException when the font file is missing from assets, and
		// that would stop initView at this point.
		typeFace1 = Typeface.createFromAsset(getAssets(), "fonts/HappyZcool.ttf");
		typeFace2 = Typeface.createFromAsset(getAssets(), "fonts/huxiaobo-gdh.ttf");
		edit_center_center_text_voice_textView.setTypeface(typeFace1);
		
        // This is a static field, so the assignment changes every XCRoundRectImageView in the
        // process, not only the ones on this page.
        XCRoundRectImageView.roundPx = 0;
        // Each menu gets its back-reference only after findViewById has bound it above. Moving
        // these lines earlier would fail with a NullPointerException.
        edit_center_left_roll_circleMenuLayout1.mEditPageActivity = editPageActivity;
        edit_center_left_roll_circleMenuLayout2.mEditPageActivity = editPageActivity;
        edit_center_left_roll_circleMenuLayout3.mEditPageActivity = editPageActivity;
        edit_center_left_roll_circleMenuLayout4.mEditPageActivity = editPageActivity;
         
        //初始化选择颜色的按钮
        edit_bottom_brush_color_imagView1_1.setImageResource(R.drawable.ic_color_select);
        // Returning true consumes the touch. Because ACTION_DOWN is taken, the move and up events
        // of the same gesture also arrive here, and editClearFocus runs once for each of them.
        edit_page_linearLayout.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				editClearFocus();
				return true;
			}
        	
        	
        });

        //只初始化一次
     	drawingView = new DrawingView(getApplicationContext()); 
     	

     	
     	// These arrays are filled before the two init calls below, so those calls can already read
     	// them.
     	mItemImgs1 = BackGroundConfig.getBackgroundScroll(3);
		mItemImgs2 = BackGroundConfig.getFigureScroll(3);
		mItemImgs3 = BackGroundConfig.getBrushScroll();
		mItemImgs4 = BackGroundConfig.getTextScroll();
		
		// These calls come after every view lookup above, so any view field they touch is already
		// bound.
		initUserCenterInter();
		initEditpageInter();
		
        // The memory cache is off and the disk cache is on, so every display decodes from disk or
        // network again. resetViewBeforeLoading puts the stub in place first, so a reused view
        // never shows its previous image while a new one loads. Corners are rounded with a 10 px
        // radius.
        optionsBackground = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_lookbook)
				.showImageForEmptyUri(R.drawable.ic_lookbook)
				.showImageOnFail(R.drawable.ic_lookbook).cacheInMemory(false)// 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
				.displayer(new RoundedBitmapDisplayer(10)).resetViewBeforeLoading(true).build();
		
		// This matches the background options except that it uses the launcher icon for the stub,
		// empty-URI and failure images. Both option objects are built after the init calls above,
		// so anything those calls run synchronously sees whatever the fields held before.
		optionsFigure = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_launcher).showImageForEmptyUri(R.drawable.ic_launcher)// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.ic_launcher) // 设置图片加载/解码过程中错误时候显示的图片
				.cacheInMemory(false) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
				.displayer(new RoundedBitmapDisplayer(10)).resetViewBeforeLoading(true).build();
	}

}
