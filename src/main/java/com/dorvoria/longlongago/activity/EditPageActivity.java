package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;
import com.dorvoria.longlongago.adapter.EditBottomAdapter;
import com.dorvoria.longlongago.adapter.EditBottomFigureSecondAdapter;
import com.dorvoria.longlongago.adapter.EditBottomFigureTitleAdapter;
import com.dorvoria.longlongago.adapter.EditBottomSecondAdapter;
import com.dorvoria.longlongago.adapter.EditPageCenterBackgroundAdapter;
import com.dorvoria.longlongago.adapter.EditPageCenterFigureFirstAdapter;
import com.dorvoria.longlongago.adapter.EditPageCenterFigureSecondAdapter;
import com.dorvoria.longlongago.adapter.EditPageCenterFigureViewPageAdapter;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.domain.PageData;
import com.dorvoria.longlongago.entity.FounctionPay;
import com.dorvoria.longlongago.entity.MagicResourcesImgsType;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.EditPageInterfaceService;
import com.dorvoria.longlongago.interfaceserver.UserCenterInterfaceService;
import com.dorvoria.longlongago.server.FounctionPayService;
import com.dorvoria.longlongago.server.MagicResourcesImgsService;
import com.dorvoria.longlongago.server.MagicResourcesImgsTypeService;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveFigureService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.RecordManager;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.wheel.widget.WheelView;
import com.dorvoria.longlongago.widget.CircleMenuLayout;
import com.dorvoria.longlongago.widget.CircleMenuLayoutSix;
import com.dorvoria.longlongago.widget.DrawingView;
import com.dorvoria.longlongago.widget.HorizontalListLongPageView;
import com.dorvoria.longlongago.widget.HorizontalListLongView;
import com.dorvoria.longlongago.widget.HorizontalListView;
import com.dorvoria.longlongago.widget.XCRoundRectImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

@SuppressLint({ "NewApi", "ShowToast", "SimpleDateFormat" })
public class EditPageActivity extends EditPageBasicActivity {


	public static final int SERVER_FINDUSERINFO = 12545;//查询用户信息
	public static final int GET_FRACTIONEXCHANGE = 12546;

	public static final int GET_FUNCTION_PRICE = 12548;//查询功能点的兑换价格
	public static final int PAY_RETURN_MESSAGE = 12547;
	public static final int USERLOGIN = 12544;
	public static final int PHOTOGRAPHICBackground_REPONSE_OK = 1;
	public static final int PHOTOGRAPHICfigure_REPONSE_OK = 2;
	public static final int COVER_REPONSE_OK = 3;
	public static final int LOGIN_REPONSE_OK = 5;
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		/**
		 * Static and synchronized, so the set of URIs that have already faded in is shared by
		 * every instance and outlives this activity. A URI fades in only the first time it loads
		 * in this process. A load that returns a null bitmap is never recorded, so the image still
		 * gets the fade when it later loads.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					// Fades the image in over 500 ms.
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	Typeface typeFace1;
	Typeface typeFace2;

	EditPageCenterBackgroundAdapter mEditPageCenterBackgroundAdapter;
	EditPageCenterFigureFirstAdapter mEditPageCenterFigureFirstAdapter;
	EditPageCenterFigureSecondAdapter mEditPageCenterFigureSecondAdapter;
	EditPageCenterFigureViewPageAdapter mEditPageCenterFigureViewPageAdapter;
	EditPageInterfaceService mEditPageInterfaceService;
	UserCenterInterfaceService mUserCenterInterfaceService;

	private EditPageActivity editPageActivity;
	DrawingView drawingView;

	private RelativeLayout main_title;
	private LinearLayout edit_center;
	private Button eidt_center_left_editButton;
	private HorizontalListView edit_bottom_background_listView2;
	private LinearLayout edit_bottom_background_linearLayout2;
	private XCRoundRectImageView edit_bottom_background_photo_image2;
	private LinearLayout edit_bottom_background_linearLayout1;
	private LinearLayout edit_bottom_background;
	private HorizontalListView edit_bottom_figure_listView_title;
	public HorizontalListLongView edit_bottom_figure_listView2;
	private LinearLayout edit_bottom_figure_linearLayout2;
	private LinearLayout edit_bottom_figure_linearLayout1;
	private LinearLayout edit_bottom_figure;
	private ImageView edit_bottom_figure_image2;
	private LinearLayout edit_bottom_text;
	public LinearLayout edit_bottom_page;

	private LinearLayout edit_center_center_text_linearLayout;
	private RelativeLayout edit_center_center_text_voice_relativeLayout;
	private ImageView edit_center_center_text_voice_imageView1;
	private ImageView edit_center_center_text_voice_imageView2;
	private TextView edit_center_center_text_voice_textView;
	private EditText edit_center_center_text_voice_editText;
	private ImageView edit_center_center_text_play_imageView1;
	private LinearLayout edit_center_center_framelayout5_linearLayout1;
	private TextView edit_center_center_framelayout5_background_textView;
	private LinearLayout edit_center_center_framelayout5_linearLayout2;
	private ViewPager edit_center_center_framelayout5_viewpager;
	private CircleMenuLayout edit_center_left_roll_circleMenuLayout3;
	private CircleMenuLayout edit_center_left_roll_circleMenuLayout4;
	private CircleMenuLayoutSix edit_center_left_roll_circleMenuLayout1;
	private CircleMenuLayoutSix edit_center_left_roll_circleMenuLayout2;
	private RelativeLayout edit_center_center_framelayout5_linearLayout3;
	private LinearLayout edit_center_center_text_type_RelativeLayout;
	private RelativeLayout edit_center_center_text_size_RelativeLayout;
	private LinearLayout edit_center_center_text_textcolor_linearLayout;
	private LinearLayout edit_center_center_text_backgroundcolor_linearLayout;
	private TextView edit_center_center_framelayout5_role_textView2;
	private TextView edit_center_center_framelayout5_role_textView;
	private LinearLayout eidt_center_left;
	private ImageView edit_bottom_page_uploadphoto_imageView;
	//中间图片
	public XCRoundRectImageView edit_page_ImageView1;
	
	private RelativeLayout edit_page_linearLayout;

	private HorizontalListLongPageView edit_buttom_page_listView;
	public DisplayImageOptions optionsBackground;
	public DisplayImageOptions optionsFigure;
	List<String> imageAlbumPath;
	List<Boolean> isImageAlbum;
	List<Boolean> isInitBrush;
	String imageFiPath;
	File file;
	File fileA;
	private List<View> listViews;
	
	private ImageView edit_center_right_imageView1;
	private ImageView edit_center_right_imageView2;
	private ImageView edit_center_right_imageView3;
	private ImageView edit_center_right_imageView4;

	private TextView edit_bottom_background_photo_textView1;
	private TextView edit_bottom_background_photo_textView1_1;
	//换背景标记；数据
	private boolean backGroundScrolling = false;
	int parentBackground = 0;
	//换人物标记；数据
	private boolean figureScrolling = false;
	private int parentFigurePosition = 0;

	public List<PageData> editPageList;
	public List<PageData> editPageListAdd;
	private EditBottomAdapter editPageLeftAdapter;

	private List<Backgrounds> editBottomBGList2 = new ArrayList<Backgrounds>();
	public List<Backgrounds> editBottomFSGList = new ArrayList<Backgrounds>();
	public List<Backgrounds> editBottomFFGList = new ArrayList<Backgrounds>();
	public List<String> editBottomFGListName = new ArrayList<String>();
	public List<MagicResourcesImgsType> editBottomFGListNameType = new ArrayList<MagicResourcesImgsType>();
	public List<MagicResourcesImgsType> editBottomFGTitleList;
	private List<String> backgroundSecName = new ArrayList<String>();
	private List<MagicResourcesImgsType> backgroundSecNameType = new ArrayList<MagicResourcesImgsType>();

	private EditBottomSecondAdapter bottomSecondAdapter;
	private EditBottomFigureTitleAdapter editBottomFigureTitleAdapter;
	private EditBottomFigureSecondAdapter bottomFigureSecondAdapter;

	private WheelView edit_bottom_background_wheelView;
	private WheelView edit_bottom_figure_wheelView;

	private FrameLayout edit_center_center_frameLayout;
	private FrameLayout edit_center_center_frameLayout1;
	private FrameLayout edit_center_center_frameLayout2;
	public FrameLayout edit_center_center_frameLayout3;
	private FrameLayout edit_center_center_frameLayout4;
	private FrameLayout edit_center_center_frameLayout5;
	private RelativeLayout edit_center_center_frameLayout6;
	public ImageView edit_center_center_imageView1;
	private ListView edit_center_left_listView;
	private MagicResourcesImgsService magicResourcesImgsService;
	private MagicResourcesImgsTypeService magicResourcesImgsTypeService;
	private SaveBackGroundService saveBackGroundService;
	private SaveFigureService saveFigureService;
	private SaveTextService saveTextService;

	private int windowWidth;
	private int windowHeight;
	private List<Canvas> canvas;
	private List<Bitmap> alteredBitmap;
	private Matrix matrix ;
	private  List<Paint> paint ;

	//下面是刷子相关的；
	private ImageView edit_buttom_brush_imageView1;
	private ImageView edit_buttom_brush_imageView2;
	private ImageView edit_buttom_brush_imageView3;
	private ImageView edit_buttom_brush_imageView4;
	private ImageView edit_buttom_brush_imageView5;

	private ImageView edit_center_center_brush_imageView;

	private LinearLayout edit_center_center_brush_color_linearLayout;
	private LinearLayout edit_bottom_brush;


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

	private RelativeLayout edit_center_center_figure_lock_relativeLayout;
	private ImageView edit_center_center_figure_show_lock_imageView;
	private ImageView edit_center_center_figure_lock_imageView;
	private int editBottomtexttype = 1;
	private int editBottomtextSize = 2;

	private int editBottomtextColor = 1;

	private int editBottomtextBackgroundColor = 2;

	int textCurrentPosition = 0;



	// Static, so the per-page save flags are shared by all instances of this activity and outlive
	// any one of them.
	public static List<String> isSaves = new ArrayList<String>();
	FounctionPayService mFounctionPayService;
	FounctionPay mFounctionPay;
	User user;
	UserService userService;
	int mVisibleHeight;
	private SaveOneBookStoryService oneBookStoryService;
	public String oneBookId;

	public  String pageName;
	private SaveOnePageStoryService onePageStoryService;


	int brushType = 9;//当前笔刷的类型
	// Holds a color resource ID, not an ARGB value. Resolve it through the resources before using
	// it as a paint color.
	int brushColor = R.color.cirwhite;//当前刷子的颜色
	private boolean isBrushOk = false;

	private List<Integer> mItemImgs1 = new ArrayList<Integer>();
	private List<Integer> mItemImgs2 = new ArrayList<Integer>();
	private List<Integer> mItemImgs3 = new ArrayList<Integer>();
	private List<Integer> mItemImgs4 = new ArrayList<Integer>();

	Backgrounds mBackgroundType;

	private float downX = 0;
	private float downY = 0;
	private float upX = 0;
	private float upY = 0;

	private List<String> PATH_NAME ;
	private List<String> textListId ;

	RecordManager recordManager;
	private List<String> recordTime ;
	private List<Long> recordLength;
	long voiceTimeStartPress = 0L;
	boolean isStartVoice = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//不显示标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.edit_page);
		initView();
		initData();

	}
	boolean isA = false;
	// Message 0 rebuilds the brush layer, and message 1 shows or hides the text panel according to
	// isShowIMageView. Every other code is ignored.
	Handler myHandler = new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case 0:
					// Clears the layer before adding the new views. Handling this message twice
					// therefore replaces the previews instead of stacking them.
					edit_center_center_frameLayout3.removeAllViews();

					ImageView to = new ImageView(editPageActivity);
					to.setLayoutParams(new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.WRAP_CONTENT,
							FrameLayout.LayoutParams.WRAP_CONTENT));
					ImageView from = new ImageView(editPageActivity);
					from.setLayoutParams(new FrameLayout.LayoutParams(
							(int)editPageActivity.getResources().getDimension(R.dimen.x15),
							(int)editPageActivity.getResources().getDimension(R.dimen.x15)));
					drawingView.imageView = to;
					drawingView.imageView1 = from;
					// These are static offsets shared by every DrawingView. getWidth and getHeight
					// return 0 until layout has run, so the offsets are only real once the left
					// panel and the title bar have been measured.
					DrawingView.LeftX = eidt_center_left.getWidth();
					DrawingView.LeftY =  main_title.getHeight();
					// The order matters. Later FrameLayout children draw above earlier ones and
					// are offered touches first, so drawingView ends up on top of both preview
					// images.
					edit_center_center_frameLayout3.addView(to);
					edit_center_center_frameLayout3.addView(from);
					edit_center_center_frameLayout3.addView(drawingView);
					break;

				case 1:
					if (isShowIMageView) {
						edit_center_center_text_linearLayout.setVisibility(View.VISIBLE);
					} else {
						// GONE rather than INVISIBLE, so the hidden text panel also gives up its
						// space in the layout.
						edit_center_center_text_linearLayout.setVisibility(View.GONE);
					}

					break;
				default:
					break;
			}
			super.handleMessage(msg);
		};
	};

	private int statusBarHeight;
	private int titleBarHeight;
	boolean isShowIMageView = false;
	private static String TAG="EditPageActivity";
	public final int CENTERIMAGEWIDTH = 950;
	public final int CENTERIMAGEHEIGHT = 525;



	/**
	 * 设置笔触的长度和宽度；
	 */
	/**
	 * 刷子画笔的长，
	 */
	private final int BRUSHWIDTH = 2560;
	/**
	 * 刷子画笔的宽
	 */
	private final int BRUSHHEIGHT = 1600;
	String beforeText = "";
	public String afterText="";

	String editPageMoveName = null;
	int movePosition;

	private float scaleBrushX ;
	private float scaleBrushY ;
	public final String FOUNCTION_UPLOAD="1";

	
	public  String type_background_name ="for";
	public  String type_figure_name = "hum";
	public  int mFigureFirPosition = 0;
	public  int mFigureSecPosition = 0;
	public final static int COLLECT_PHOTO = 200709;
	public final static int CANCLE_COLLECT_PHOTO = 200710;
	String mCollectResources_type = "background";

	public ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	//点左移
	private int rightClickNum =0;

	String functionPoint ;
	
	public Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {

				case 1:
					if(edit_bottom_figure_listView2!=null){
						editPageMoveName = "figureMove";
						movePosition = edit_bottom_figure_listView2.mPosition;
						// An isLocalPhoto of "1" loads a drawable looked up by name, and "0"
						// parses the name as a URI. Any other value keeps whatever image the
						// preview already showed. mPosition must be a valid index into
						// editBottomFSGList, or get() throws and nothing here catches it.
						if("1".equals(editBottomFSGList.get(movePosition).isLocalPhoto)){
							edit_page_ImageView1.setImageResource(StringUtils.getResourceByReflects(getApplicationContext(),editBottomFSGList.get(movePosition).backgroundLowName));
						}else if("0".equals(editBottomFSGList.get(movePosition).isLocalPhoto)){
							edit_page_ImageView1.setImageURI(Uri.parse(editBottomFSGList.get(movePosition).backgroundLowName));
						}
						// Centres the floating preview on the finger. Its left edge is the last
						// raw touch X minus half its width, so a touch at X 400 with a 100 px wide
						// preview puts the left edge at 350. Y is worked out the same way below.
						edit_page_ImageView1.setX(edit_bottom_figure_listView2.mLastMotionRawX
								- edit_page_ImageView1.getWidth() / 2);
						edit_page_ImageView1.setY(edit_bottom_figure_listView2.mLastMotionRawY
								- edit_page_ImageView1.getHeight() / 2);
						// Marks the page at EditBottomAdapter.mpo as changed. That index must
						// already exist in isSaves, because set() never grows the list.
						isSaves.set(EditBottomAdapter.mpo, "true");
						Log.d(TAG, "onItemLongClick: X:" + edit_page_ImageView1.getX()+"; Y:"
								+edit_page_ImageView1.getY());
					}

					break;

				case 2:
					try {

						movePosition = edit_buttom_page_listView.mPosition;
						// The last entry of editPageListAdd never starts a delete drag. With three
						// entries, only positions 0 and 1 can be picked up.
						if(movePosition!=editPageListAdd.size()-1){
							editPageMoveName = "deleteMove";

							// A page without a pagePath is previewed with the bg_thumbnail
							// drawable instead.
							if(editPageListAdd.get(movePosition).pagePath!=null){
								edit_page_ImageView1.setImageBitmap(BitmapUtil.getBitmapScale(editPageListAdd.get(movePosition).pagePath,7));

							}else{
								edit_page_ImageView1.setImageBitmap(BitmapUtil.saveImage(getApplicationContext(), R.drawable.bg_thumbnail,2));
							}
							edit_page_ImageView1.setX(edit_buttom_page_listView.mLastMotionRawX
									- edit_page_ImageView1.getWidth() / 2);
							edit_page_ImageView1.setY(edit_buttom_page_listView.mLastMotionRawY
									- edit_page_ImageView1.getHeight() / 2);
							Log.d(TAG, "onItemLongClick: X:" + edit_page_ImageView1.getX()+"; Y:"
									+edit_page_ImageView1.getY());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
			}

			// Returning false lets the Handler's own handleMessage run after this callback. This
			// Handler does not override it, so nothing more happens.
			return false;
		}
	});
	public Runnable mLongPressRunnable = new Runnable() {

		@Override
		public void run() {
			// Sends message 2, the page delete drag, through handler. This way the preview is
			// built on the thread that owns handler, not wherever the runnable is run.
			handler.sendMessage(handler.obtainMessage(2));

		}
	};

}
