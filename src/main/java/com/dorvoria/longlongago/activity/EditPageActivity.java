/*
 * Runs the landscape editor for one picture-story book, where each page combines a background
 * image, movable figure bitmaps kept in a DrawingView, a freehand brush layer, and a caption with
 * an optional voice recording. Per-page state sits in a group of parallel lists indexed by the
 * static EditBottomAdapter.mpo, the current page, and every add or remove must touch all of them
 * so the indexes stay aligned. Leaving a page goes through SavePageIsOk, which stores a changed
 * page with savePageData or deletes an untouched page that was never stored. Entering a page goes
 * through setPage, which reloads it from the Save* services. Gallery, login, cover and unlock
 * results come back through onActivityResult, and collection and unlock lookups come back through
 * two interface-service callbacks.
 */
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
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.GridView;
import com.dorvoria.longlongago.constant.BackGroundConfig;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.SaveOnePageStory;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.util.CrashTyCatch;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.entity.CustomBitmap;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.database.Cursor;
import android.provider.MediaStore;
import com.dorvoria.longlongago.entity.SaveBackGround;
import com.dorvoria.longlongago.entity.SaveFigure;
import org.json.JSONArray;
import org.json.JSONException;
import android.util.FloatMath;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.util.FileUtils;
import android.support.v4.view.MotionEventCompat;
import com.dorvoria.longlongago.adapter.BackGroundAdapter;
import com.dorvoria.longlongago.adapter.FigrueAdapter;
import com.dorvoria.longlongago.wheel.widget.OnWheelChangedListener;
import com.dorvoria.longlongago.wheel.widget.OnWheelScrollListener;

/**
 * The right-hand buttons put the editor into one of four modes held in rightClickNum: 0
 * background, 1 figure, 2 brush, 3 text. The mode decides which bottom bar and circle menu are
 * visible, whether the gallery upload button is enabled, and which centre panel getAllScrollData
 * fills. The chosen background reaches savePageBackground through five view tags on
 * edit_center_center_imageView1 rather than through fields.
 */
@SuppressLint({ "NewApi", "ShowToast", "SimpleDateFormat" })
public class EditPageActivity extends EditPageBasicActivity {


	// Request codes for interface-service calls; each answer arrives at a handlerLoginInfo
	// callback whose what has the same value. The callbacks and several call sites use the raw
	// numbers (12544 to 12548) instead of these names, so the values must stay as they are or the
	// two sides stop matching.
	public static final int SERVER_FINDUSERINFO = 12545;//查询用户信息
	public static final int GET_FRACTIONEXCHANGE = 12546;

	// An answer under this code opens the unlock screen at once when the function's limit_fraction
	// is "0", and otherwise first fetches the user's score. PAY_RETURN_MESSAGE is the request code
	// of the unlock screen, and USERLOGIN is the request code of the login screen opened from
	// collecting or unlocking.
	public static final int GET_FUNCTION_PRICE = 12548;//查询功能点的兑换价格
	public static final int PAY_RETURN_MESSAGE = 12547;
	public static final int USERLOGIN = 12544;
	// Request codes for startActivityForResult. onActivityResult compares against the literal
	// numbers: 1 is a background picked from the gallery, 2 a figure picked from the gallery, 3
	// the cover screen, and 5 the login opened from the title button.
	public static final int PHOTOGRAPHICBackground_REPONSE_OK = 1;
	public static final int PHOTOGRAPHICfigure_REPONSE_OK = 2;
	public static final int COVER_REPONSE_OK = 3;
	public static final int LOGIN_REPONSE_OK = 5;
	// Image-loader listener that fades an image in over 500 ms only the first time its URI is
	// displayed. The URI list is static and synchronized, so every instance shares it and
	// callbacks on different threads can add to it; onBackPressed clears it so the next visit
	// fades images in again.
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// A null bitmap means the load produced nothing, so there is nothing to animate and
			// the URI is not recorded.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	// Fonts loaded from assets in initView. The caption font codes stored with a page map 1 to the
	// system sans-serif face, 2 to typeFace1 and 3 to typeFace2; ChangeText and onWordTypeClick
	// both follow this mapping.
	Typeface typeFace1;
	Typeface typeFace2;

	// Adapters for the centre chooser grids: backgrounds, first-level figure groups, figures of
	// one group, and a pager of groups. The grid adapters are created on first use and after that
	// are refreshed with a new list instead of being rebuilt.
	EditPageCenterBackgroundAdapter mEditPageCenterBackgroundAdapter;
	EditPageCenterFigureFirstAdapter mEditPageCenterFigureFirstAdapter;
	EditPageCenterFigureSecondAdapter mEditPageCenterFigureSecondAdapter;
	EditPageCenterFigureViewPageAdapter mEditPageCenterFigureViewPageAdapter;
	// Callback objects created in initEditpageInter and initUserCenterInter. Collect and unlock
	// requests are sent through these objects, so they must exist before any such request.
	EditPageInterfaceService mEditPageInterfaceService;
	UserCenterInterfaceService mUserCenterInterfaceService;

	// Self reference set in initView and used by the handlers, the gallery callbacks and
	// deletePage; onDestroy sets it back to null.
	private EditPageActivity editPageActivity;
	// Single DrawingView created once in initView and reused for every page. setPage empties it
	// and setPageFigures refills it, and handler message 0 attaches it again to
	// edit_center_center_frameLayout3.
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
	// The strip's mPosition and mLastMotionRawX/Y are read by handler message 1 to pick the
	// dragged figure and place the floating preview.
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
	
	// Root layout of the page. Touching it hides the keyboard, and getKeyboardHeight measures its
	// visible window frame.
	private RelativeLayout edit_page_linearLayout;

	// Bottom strip of page thumbnails, backed by editPageListAdd. Its mPosition and
	// mLastMotionRawX/Y feed handler message 2 when a thumbnail is long-pressed for deletion.
	private HorizontalListLongPageView edit_buttom_page_listView;
	// Display options built in initView for background and figure thumbnails.
	public DisplayImageOptions optionsBackground;
	public DisplayImageOptions optionsFigure;
	// Per-page lists indexed by EditBottomAdapter.mpo. imageAlbumPath is the file a gallery
	// background is copied to. isImageAlbum says whether the page background came from the gallery
	// and turns into backgroundIsphoto "1" on save. isInitBrush is kept the same length as the
	// other per-page lists.
	List<String> imageAlbumPath;
	List<Boolean> isImageAlbum;
	List<Boolean> isInitBrush;
	// Destination of the next gallery figure. It is chosen before the picker opens and set back to
	// null once FigureReponse has loaded the copy.
	String imageFiPath;
	// Voice file used by the record and play buttons; initTextData hands it to RecordManager
	// before recording starts.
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
	// Index of the selected background category. The wheel sets it, and setPageBackground restores
	// it from the stored backgroundtype, or 0 when there is none.
	int parentBackground = 0;
	//换人物标记；数据
	private boolean figureScrolling = false;
	// Index of the figure title last tapped in the bottom title strip.
	private int parentFigurePosition = 0;

	// One PageData per page, in page order. editPageListAdd lists the same pages plus a trailing
	// PageData("add", null) cell that the strip shows for creating a page. A page added by
	// addPageBaseData only gets its own entry there when savePageData first stores it.
	public List<PageData> editPageList;
	public List<PageData> editPageListAdd;
	private EditBottomAdapter editPageLeftAdapter;

	// Lists behind the grids and strips. Click positions index straight into them, so each list
	// must be replaced together with its adapter refresh. editBottomBGList2 holds backgrounds,
	// editBottomFFGList first-level figure groups, and editBottomFSGList the figures of the chosen
	// group.
	private List<Backgrounds> editBottomBGList2 = new ArrayList<Backgrounds>();
	public List<Backgrounds> editBottomFSGList = new ArrayList<Backgrounds>();
	public List<Backgrounds> editBottomFFGList = new ArrayList<Backgrounds>();
	// Parallel lists for the figure wheel: the names to display and the matching types whose
	// type_id loads the figures. Wheel item n uses entry n of both lists.
	public List<String> editBottomFGListName = new ArrayList<String>();
	public List<MagicResourcesImgsType> editBottomFGListNameType = new ArrayList<MagicResourcesImgsType>();
	public List<MagicResourcesImgsType> editBottomFGTitleList;
	// The same pairing for the background wheel: display names and the matching types, both
	// indexed by the wheel item.
	private List<String> backgroundSecName = new ArrayList<String>();
	private List<MagicResourcesImgsType> backgroundSecNameType = new ArrayList<MagicResourcesImgsType>();

	private EditBottomSecondAdapter bottomSecondAdapter;
	private EditBottomFigureTitleAdapter editBottomFigureTitleAdapter;
	private EditBottomFigureSecondAdapter bottomFigureSecondAdapter;

	private WheelView edit_bottom_background_wheelView;
	private WheelView edit_bottom_figure_wheelView;

	// Centre frames. frameLayout sets the brush bitmap size and the draw_size extra. frameLayout1
	// is the screenshot region and the size figure centres are divided by. frameLayout3 holds the
	// figure layer, frameLayout4 the caption, frameLayout5 the background and figure chooser, and
	// frameLayout6 the brush and text options.
	private FrameLayout edit_center_center_frameLayout;
	private FrameLayout edit_center_center_frameLayout1;
	private FrameLayout edit_center_center_frameLayout2;
	public FrameLayout edit_center_center_frameLayout3;
	private FrameLayout edit_center_center_frameLayout4;
	private FrameLayout edit_center_center_frameLayout5;
	private RelativeLayout edit_center_center_frameLayout6;
	// Page background. Its five tags are first the name, second the small name, third the path,
	// fourth isLocalPhoto, and fifth the position or type. These tags are the only record of the
	// current choice until savePageBackground reads them.
	public ImageView edit_center_center_imageView1;
	private ListView edit_center_left_listView;
	private MagicResourcesImgsService magicResourcesImgsService;
	private MagicResourcesImgsTypeService magicResourcesImgsTypeService;
	private SaveBackGroundService saveBackGroundService;
	private SaveFigureService saveFigureService;
	private SaveTextService saveTextService;

	// Display size read in initView; windowHeight is the reference for getKeyboardHeight.
	private int windowWidth;
	private int windowHeight;
	// Per-page brush layer: alteredBitmap holds the strokes, canvas draws into it, and paint is
	// its brush. The bitmap stays null until draws creates one at the drawing area's size or
	// initData loads a stored brush image. The canvas must be rebuilt whenever its bitmap is
	// replaced.
	private List<Canvas> canvas;
	private List<Bitmap> alteredBitmap;
	// Identity matrix that draws uses when it redraws the brush bitmap onto its own canvas.
	private Matrix matrix ;
	private  List<Paint> paint ;

	//下面是刷子相关的；
	private ImageView edit_buttom_brush_imageView1;
	private ImageView edit_buttom_brush_imageView2;
	private ImageView edit_buttom_brush_imageView3;
	private ImageView edit_buttom_brush_imageView4;
	private ImageView edit_buttom_brush_imageView5;

	// Shows the current page's alteredBitmap and receives the brush touches installed by
	// initBrush.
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

	// Lock overlay over the figure grid, shown for a locked, unpaid group. Its touch listener
	// consumes every touch, and the lock icon inside starts resourceLockClick.
	private RelativeLayout edit_center_center_figure_lock_relativeLayout;
	private ImageView edit_center_center_figure_show_lock_imageView;
	private ImageView edit_center_center_figure_lock_imageView;
	// Caption style codes that savePageText writes to SaveText: font 1 to 3, size 2 for 28 sp and
	// 1 for 18 sp, text colour 1 to 8, and background colour 1 to 9, in the order of the colour
	// buttons. The defaults are font 1, large size, white text and a black background.
	private int editBottomtexttype = 1;
	private int editBottomtextSize = 2;

	private int editBottomtextColor = 1;

	private int editBottomtextBackgroundColor = 2;

	// Last option picked on the text circle menu, stored by setTextData.
	int textCurrentPosition = 0;



	// One "true"/"false" string per page. "true" means the page changed since it was last stored,
	// so SavePageIsOk, addPageA and the exit paths must save it. The field is static and public,
	// gets a fresh list in initData, and is set to null by leftBtnClick when the editor closes.
	public static List<String> isSaves = new ArrayList<String>();
	// mFounctionPay holds the price record of function "1", loaded when the 12548 answer arrives.
	FounctionPayService mFounctionPayService;
	FounctionPay mFounctionPay;
	// Logged-in user from UserService. A null userId means nobody is logged in, and the collection
	// and unlock paths send the user to the login screen in that case.
	User user;
	UserService userService;
	// Last visible window height seen by getKeyboardHeight; it is 0 until the first call.
	int mVisibleHeight;
	private SaveOneBookStoryService oneBookStoryService;
	// Book id. Every stored file lives under a SystemData root followed by /oneBookId/pageId/. A
	// new book gets its id from SaveOneBookStoryService, and an edited book takes it from the
	// intent.
	public String oneBookId;

	// "addPage" starts a new book with one blank page, and "editPage" loads the stored pages of
	// oneBookId; any other value loads no pages.
	public  String pageName;
	private SaveOnePageStoryService onePageStoryService;


	// Also used as the stroke width in pixels: 9 for brush-menu item 0, 18 for item 1, 40 for the
	// eraser, 3 for item 3 and 2 for item 4. draws treats 40 as the eraser and switches the paint
	// to CLEAR.
	int brushType = 9;//当前笔刷的类型
	// A colour resource id, not a colour value; it is resolved with getResources().getColor before
	// it goes into the paint.
	int brushColor = R.color.cirwhite;//当前刷子的颜色
	// True only in brush mode. Otherwise the brush touch listener returns false, so touches fall
	// through to the views underneath.
	private boolean isBrushOk = false;

	// Icon lists for the four circle menus: backgrounds, figures, brushes and text.
	private List<Integer> mItemImgs1 = new ArrayList<Integer>();
	private List<Integer> mItemImgs2 = new ArrayList<Integer>();
	private List<Integer> mItemImgs3 = new ArrayList<Integer>();
	private List<Integer> mItemImgs4 = new ArrayList<Integer>();

	// Figure group being unlocked, taken from editBottomFFGList by resourceLockClick. After a
	// successful payment its typeId is marked as paid.
	Backgrounds mBackgroundType;

	// Stroke end points. On each MOVE a segment is drawn from the previous point to the new one,
	// and the new point then becomes the start of the next segment.
	private float downX = 0;
	private float downY = 0;
	private float upX = 0;
	private float upY = 0;

	// PATH_NAME holds each page's voice file path, or null, and textListId holds each page's
	// SaveText id; both are indexed by EditBottomAdapter.mpo.
	private List<String> PATH_NAME ;
	private List<String> textListId ;

	// Records and plays voice clips. Its static file, view and audiofileName fields are set before
	// recording or playing starts.
	RecordManager recordManager;
	// recordTime is each page's recording date as yyyyMMdd. recordLength is each page's clip
	// length as returned by stopRecord, or null when nothing was recorded.
	private List<String> recordTime ;
	private List<Long> recordLength;
	long voiceTimeStartPress = 0L;
	boolean isStartVoice = false;

	// The window feature must be requested before setContentView, which Android enforces by
	// throwing. initView runs before initData because initData uses the services, views and
	// DrawingView that initView creates.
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
	// True while the page strip is in delete mode. The left edit button toggles it, and deletePage
	// turns it off after a deletion.
	boolean isA = false;
	// Main-thread handler. Message 0 rebuilds the figure layer by putting two fresh image views
	// and the DrawingView back into frameLayout3. Message 1 shows or hides the recording panel
	// according to isShowIMageView, which must be set before the message is sent.
	Handler myHandler = new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case 0:
					// Every child must go first: drawingView is usually still attached from the
					// last refresh, and addView throws IllegalStateException for a view that
					// already has a parent.
					edit_center_center_frameLayout3.removeAllViews();

					ImageView to = new ImageView(editPageActivity);
					to.setLayoutParams(new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.WRAP_CONTENT,
							FrameLayout.LayoutParams.WRAP_CONTENT));
					ImageView from = new ImageView(editPageActivity);
					from.setLayoutParams(new FrameLayout.LayoutParams(
							(int)editPageActivity.getResources().getDimension(R.dimen.x15),
							(int)editPageActivity.getResources().getDimension(R.dimen.x15)));
					// Both new image views are handed to drawingView, and savePageData clears
					// their bitmaps before the screenshot. LeftX and LeftY are static fields of
					// DrawingView; each refresh sets them to the left column's width and the
					// title's height.
					drawingView.imageView = to;
					drawingView.imageView1 = from;
					DrawingView.LeftX = eidt_center_left.getWidth();
					DrawingView.LeftY =  main_title.getHeight();
					// FrameLayout draws later children on top, so drawingView, added last, sits
					// above the two image views.
					edit_center_center_frameLayout3.addView(to);
					edit_center_center_frameLayout3.addView(from);
					edit_center_center_frameLayout3.addView(drawingView);
					break;

				case 1:
					if (isShowIMageView) {
						edit_center_center_text_linearLayout.setVisibility(View.VISIBLE);
					} else {
						edit_center_center_text_linearLayout.setVisibility(View.GONE);
					}

					break;
				default:
					break;
			}
			super.handleMessage(msg);
		};
	};

	// Filled in onWindowFocusChanged, once the window has been laid out.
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
	// beforeText is the caption text captured by setPage right after the page loads. afterText is
	// read again when the page is left, and isTextChange compares the two.
	String beforeText = "";
	public String afterText="";

	// Drag state: "figureMove" while a figure dragged from the bottom strip is moving,
	// "deleteMove" while a page thumbnail is moving, and null when idle. movePosition is the index
	// of the dragged item in its list.
	String editPageMoveName = null;
	int movePosition;

	// Ratios of the 2560 by 1600 brush size to the brush view, computed in initBrush; for a view
	// 1280 pixels wide, scaleBrushX is 2.0.
	private float scaleBrushX ;
	private float scaleBrushY ;
	public final String FOUNCTION_UPLOAD="1";

	
	// Current category codes. setBackGroundData and setFigureData set them from the circle-menu
	// position, and "0" means the user's collection instead of a library category.
	public  String type_background_name ="for";
	public  String type_figure_name = "hum";
	// mFigureFirPosition indexes editBottomFFGList. figureNoCollectSecShow sets mFigureSecPosition
	// to a first-level position as well, and onActivityResult uses it to index editBottomFFGList
	// when it refreshes the lock.
	public  int mFigureFirPosition = 0;
	public  int mFigureSecPosition = 0;
	// Request codes for collecting and uncollecting; the answers arrive at the edit-page callback.
	public final static int COLLECT_PHOTO = 200709;
	public final static int CANCLE_COLLECT_PHOTO = 200710;
	// Either "background" or "role". It selects the list that collectPhoto reads and
	// refreshResourcePhoto reloads, and it is passed to BackGroundConfig as the resource type.
	String mCollectResources_type = "background";

	// Shared fade-in listener instance.
	public ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	//点左移
	private int rightClickNum =0;

	// "resourcePay" when a figure group is being unlocked and "founctionPay" for a paid function;
	// startResourceLock and the 12547 result both branch on it.
	String functionPoint ;
	
	// Starts drags from the bottom strips. Message 1 picks up the figure under the last touch of
	// the figure strip, and message 2, posted by mLongPressRunnable, picks up the page thumbnail
	// under the last touch of the page strip. In both cases edit_page_ImageView1 becomes a
	// floating preview centred on the finger; onTouchEvent moves it, and figureUpAdd or
	// pageUpDelete drops it. Returning false lets the Handler's own handleMessage run as well.
	public Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {

				case 1:
					if(edit_bottom_figure_listView2!=null){
						editPageMoveName = "figureMove";
						movePosition = edit_bottom_figure_listView2.mPosition;
						// isLocalPhoto "1" means backgroundLowName names a bundled drawable, which
						// is looked up by reflection; "0" means it is a file path or URI. Any
						// other value leaves the preview image unchanged.
						if("1".equals(editBottomFSGList.get(movePosition).isLocalPhoto)){
							edit_page_ImageView1.setImageResource(StringUtils.getResourceByReflects(getApplicationContext(),editBottomFSGList.get(movePosition).backgroundLowName));
						}else if("0".equals(editBottomFSGList.get(movePosition).isLocalPhoto)){
							edit_page_ImageView1.setImageURI(Uri.parse(editBottomFSGList.get(movePosition).backgroundLowName));
						}
						// The preview is centred on the touch: for a raw x of 500 and a preview
						// 120 pixels wide, setX receives 440.
						edit_page_ImageView1.setX(edit_bottom_figure_listView2.mLastMotionRawX
								- edit_page_ImageView1.getWidth() / 2);
						edit_page_ImageView1.setY(edit_bottom_figure_listView2.mLastMotionRawY
								- edit_page_ImageView1.getHeight() / 2);
						// The page is marked changed as soon as a drag starts, even if the figure
						// is never dropped.
						isSaves.set(EditBottomAdapter.mpo, "true");
						Log.d(TAG, "onItemLongClick: X:" + edit_page_ImageView1.getX()+"; Y:"
								+edit_page_ImageView1.getY());
					}

					break;

				case 2:
					try {

						movePosition = edit_buttom_page_listView.mPosition;
						// The last entry of editPageListAdd is the "add" cell, which cannot be
						// dragged for deletion.
						if(movePosition!=editPageListAdd.size()-1){
							editPageMoveName = "deleteMove";

							// A page that has a screenshot shows it scaled down; a page without
							// one shows the default thumbnail drawable.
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

			return false;
		}
	});
	// Posted for long presses on the page strip; it forwards message 2 to handler so the drag
	// starts on the handler's thread.
	public Runnable mLongPressRunnable = new Runnable() {

		@Override
		public void run() {
			handler.sendMessage(handler.obtainMessage(2));

		}
	};


	
	
	

	// Measured here because sizes are only known once the window is laid out. The status bar
	// height is the top of the visible frame, and the title height is the content view's top minus
	// that value; with a frame top of 50 and a content top of 50, the title height is 0.
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	    Rect frame = new Rect();
	    this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
	    statusBarHeight = frame.top;
	    getWindow();
		int contentViewTop = getWindow().findViewById(android.R.id.content).getTop();
	    titleBarHeight= contentViewTop - statusBarHeight;
	}

	
	// Builds every helper before any data is loaded: the Save* and resource services on the
	// application context, all view references, the fonts, the single DrawingView, the circle-menu
	// icon lists, both service callbacks and the image-loader options. Creating the callbacks here
	// gives every later collect or unlock request a receiver.
	@SuppressWarnings("deprecation")
	private void initView() {
		editPageActivity = EditPageActivity.this;
		WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Display size from the deprecated Display getters; windowHeight later feeds
		// getKeyboardHeight.
		windowWidth = manager.getDefaultDisplay().getWidth();
		windowHeight = manager.getDefaultDisplay().getHeight();
	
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
		// Both fonts are read from assets once; typeFace1 is also applied to the recording hint
		// text.
		typeFace1 = Typeface.createFromAsset(getAssets(), "fonts/HappyZcool.ttf");
		typeFace2 = Typeface.createFromAsset(getAssets(), "fonts/huxiaobo-gdh.ttf");
		edit_center_center_text_voice_textView.setTypeface(typeFace1);
		
        // roundPx is static, so setting it changes every XCRoundRectImageView in the process.
        XCRoundRectImageView.roundPx = 0;
        // Each circle menu gets a reference back to this activity.
        edit_center_left_roll_circleMenuLayout1.mEditPageActivity = editPageActivity;
        edit_center_left_roll_circleMenuLayout2.mEditPageActivity = editPageActivity;
        edit_center_left_roll_circleMenuLayout3.mEditPageActivity = editPageActivity;
        edit_center_left_roll_circleMenuLayout4.mEditPageActivity = editPageActivity;
         
        //初始化选择颜色的按钮
        edit_bottom_brush_color_imagView1_1.setImageResource(R.drawable.ic_color_select);
        // Any touch on the page root hides the keyboard, and returning true consumes that touch.
        edit_page_linearLayout.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				editClearFocus();
				return true;
			}
        	
        	
        });

        //只初始化一次
     	drawingView = new DrawingView(getApplicationContext()); 
     	

     	
     	// Icon lists for the circle menus, built by BackGroundConfig.
     	mItemImgs1 = BackGroundConfig.getBackgroundScroll(3);
		mItemImgs2 = BackGroundConfig.getFigureScroll(3);
		mItemImgs3 = BackGroundConfig.getBrushScroll();
		mItemImgs4 = BackGroundConfig.getTextScroll();
		
		initUserCenterInter();
		initEditpageInter();
		
        // Both option sets keep downloaded images on disk but not in memory, show a stub image
        // while loading, for empty URIs and on failure, clear the view before each load, and round
        // corners with a radius of 10.
        optionsBackground = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_lookbook)
				.showImageForEmptyUri(R.drawable.ic_lookbook)
				.showImageOnFail(R.drawable.ic_lookbook).cacheInMemory(false)// 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
				.displayer(new RoundedBitmapDisplayer(10)).resetViewBeforeLoading(true).build();
		
		optionsFigure = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_launcher).showImageForEmptyUri(R.drawable.ic_launcher)// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.ic_launcher) // 设置图片加载/解码过程中错误时候显示的图片
				.cacheInMemory(false) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
				.displayer(new RoundedBitmapDisplayer(10)).resetViewBeforeLoading(true).build();
	}



	// Callback for the user-info request sent by getUserInfo. On success the logged-in user is
	// read again from UserService, so the user.fraction that startResourceLock reads reflects what
	// the service now holds, and startLockPage continues the unlock. On failure the progress
	// dialog closes and a toast reports that unlocking failed.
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

	// Callback for edit-page requests. Collect and uncollect answers close the progress dialog and
	// reload the visible grid through refreshResourcePhoto. The 12548 price answer loads function
	// "1" and either opens the unlock screen at once, when its limit_fraction is "0", or asks for
	// the user's score first. The 12546 exchange answer opens the unlock screen with groupName as
	// the fraction.
	private void initEditpageInter() {
		mEditPageInterfaceService = new EditPageInterfaceService() {
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case COLLECT_PHOTO:
					StringUtils.stopProgressDialog();
					if ("true".equals(hr.getIsDownloaduccess())) {
						refreshResourcePhoto();
					} else {
						Toast.makeText(getApplicationContext(), "收藏失败！", Toast.LENGTH_SHORT).show();
					}
					break;
				case CANCLE_COLLECT_PHOTO:
					StringUtils.stopProgressDialog();
					if ("true".equals(hr.getIsDownloaduccess())) {
						refreshResourcePhoto();
					} else {
						Toast.makeText(getApplicationContext(), "取消收藏失败！", Toast.LENGTH_SHORT).show();
					}
					break;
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
		// Reloads whichever list the user just collected from or uncollected, so the grid shows
		// the new collection state. In the collection category ("0") the list comes from the
		// user's collection only when someone is logged in and is empty otherwise. In a role
		// category it is reloaded from the group at mFigureFirPosition.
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
		// Forcing the keyboard up and then hiding it with the caption's window token leaves it
		// hidden whether or not it was showing before.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(edit_center_center_text_voice_editText, InputMethodManager.SHOW_FORCED);
		imm.hideSoftInputFromWindow(edit_center_center_text_voice_editText.getWindowToken(), 0); // 隐藏输入法
	}

	// Builds the per-page lists in lockstep. For "addPage" one blank page gets an entry in every
	// list. For "editPage" one entry per stored page is built from the stored page, text and brush
	// records. The page strip is then bound to editPageListAdd, and for an edited book page 0 is
	// loaded.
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
		// isSaves gets a fresh list here, dropping any entries left in the static field by an
		// earlier editor.
		isSaves = new ArrayList<String>();
		editPageList = new ArrayList<PageData>();
		editPageListAdd = new ArrayList<PageData>();

		recordManager = new RecordManager(this, getApplicationContext());

		initWheelViewBackGround();
		// 角色第一级名字
		editBottomFGTitleList = BackGroundConfig.getFigureFirstName(getApplicationContext(), "role");
		// The figure title strip starts with its first entry selected.
		editBottomFigureTitleAdapter = new EditBottomFigureTitleAdapter(getApplicationContext(), editBottomFGTitleList);
		edit_bottom_figure_listView_title.setAdapter(editBottomFigureTitleAdapter);
		EditBottomFigureTitleAdapter.mpo = 0;
		// A new book takes its book, page and text ids from the services. editPageListAdd gets
		// only the "add" cell because the blank page has not been stored yet.
		if ("addPage".equals(pageName)) {
			oneBookId = oneBookStoryService.getBookId();
			String onePageId = onePageStoryService.getPageId();
			editPageList.add(new PageData(onePageId, null));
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
				
				// Opening a book for editing marks it as not uploaded.
				oneBookStoryService.updateIsUpload(oneBookId, "0");
				List<String> onePageIds = onePageStoryService.getSaveOnePageStoryIdByBookId(oneBookId);
				SaveOnePageStory onePageStory = null;
				// The stored text ids replace the list created above, one per stored page, in the
				// order the service returns them.
				textListId = onePageStoryService.getSaveOnePageStoryTextIDByBookId(oneBookId);
				for (int i = 0; i < onePageIds.size(); i++) {
					onePageStory = onePageStoryService.getSaveOnePageStoryById(onePageIds.get(i));
					editPageList.add(new PageData(onePageIds.get(i), onePageStory.screenshots2));
					editPageListAdd.add(new PageData(onePageIds.get(i), onePageStory.screenshots2));
					// A stored brush image is decoded and copied as a mutable ARGB_8888 bitmap,
					// because a Canvas can only draw into a mutable bitmap.
					if (onePageStory.brushPath != null && !"".equals(onePageStory.brushPath)) {
						alteredBitmap.add(
								BitmapUtil.getBitmapNormal(onePageStory.brushPath).copy(Bitmap.Config.ARGB_8888, true));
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
						// savePageText writes the length with String.valueOf, so a page without a
						// recording is stored as the text "null". Both null and "null" map back to
						// no length here.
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
				// The "add" cell follows the loaded pages, so editPageListAdd is one entry longer
				// than editPageList.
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
		// Tapping the last cell adds a page. Any other cell first settles the current page with
		// SavePageIsOk while mpo still points at it, then moves mpo and loads the tapped page;
		// doing it in the other order would save or delete the wrong page.
		edit_buttom_page_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 点击最后一项时新增页
				if (position == editPageListAdd.size() - 1) {
					addPageA();
				} else {

					SavePageIsOk();
					EditBottomAdapter.mpo = position;
					editPageLeftAdapter.refreshAdapter(editPageListAdd);
					setPage();
				}
			}
		});
		// An edited book opens on its first page. A new book shows its blank page without a
		// setPage call here.
		if ("editPage".equals(pageName)) {
			EditBottomAdapter.mpo = 0;
			setPage();
		}
		initLeftRoll();

	}

	// Each circle menu only remembers the tapped item as its current position; getAllScrollData
	// reads these positions later.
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
		// Stores the clip length for the current page, hides the recording panel and puts the
		// record button back to its start image.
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
		// Called before page switches and in onDestroy so that no clip keeps playing, or keeps
		// recording into a page that is no longer current.
		stopPlay();
		stopRecord();
	}

	/**
	 * 停止播放
	 */
	private void stopPlay() {
		// Resets the play button only when audio is actually playing.
		if (recordManager.isPlayAudio() == true) {
			edit_center_center_text_play_imageView1.setImageResource(R.drawable.edit_center_center_text_voice_play);
			recordManager.stopPlayer();
		}
	}

	/**
	 * 停止录音
	 */
	public void stopRecord() {
		// The recording panel's visibility serves as the recording flag: initTextData shows it
		// when recording starts and stopRecords hides it.
		if (edit_center_center_text_linearLayout.getVisibility() == View.VISIBLE) {
			long recordTimeLength = recordManager.stopRecord();
			stopRecords(recordTimeLength);
		}
	}

	// Opens the centre chooser for the current mode. setScrollImage first hides every panel; then
	// the panel for rightClickNum is shown and filled from the matching circle menu's current
	// position.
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

	// Maps the background circle-menu position to a category code, with position 5 meaning the
	// collection, then loads that category into the background grid and wires its listeners. A
	// long press marks an item, a tap on the marked item toggles its collection state, a tap on
	// any other item applies it as the background, and any scroll clears the mark. The listeners
	// are set again on every call and replace the earlier ones.
	private void setBackGroundData(int position) {
		edit_center_center_framelayout5_linearLayout1.setVisibility(View.VISIBLE);
		// -1 means no item is marked for collecting.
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
		// The collection needs a logged-in user; without one the grid is empty.
		if ("0".equals(type_background_name)) {
			edit_center_center_framelayout5_background_textView.setText("收藏");
			if (user.userId != null) {
				editBottomBGList2 = BackGroundConfig.getCollectPhoto(getApplicationContext(),
						mCollectResources_type, "1");
			} else {
				editBottomBGList2 = new ArrayList<Backgrounds>();
			}
		} else {
			// Library categories show their group name as the header.
			MagicResourcesImgsType magicResourcesImgsType = BackGroundConfig.getTypeBySecType(
					getApplicationContext(), mCollectResources_type, type_background_name);
			edit_center_center_framelayout5_background_textView.setText(magicResourcesImgsType.group_s_name);
			editBottomBGList2 = BackGroundConfig.getBackgroundSecondPhoto(getApplicationContext(),
					mCollectResources_type, type_background_name);
		}

		// The adapter is created once and refreshed after that.
		if (mEditPageCenterBackgroundAdapter == null) {
			mEditPageCenterBackgroundAdapter = new EditPageCenterBackgroundAdapter(this, getApplicationContext(),
					editBottomBGList2);
			listView.setAdapter(mEditPageCenterBackgroundAdapter);
		} else {
			mEditPageCenterBackgroundAdapter.refreshAdapter(editBottomBGList2);
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping the marked item toggles collection only in library categories; in the
				// collection view the tap applies the background like any other.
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
				EditPageCenterBackgroundAdapter.mpo = -1;
				mEditPageCenterBackgroundAdapter.refreshAdapter(editBottomBGList2);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				Log.d(TAG, "onScrollStateChanged: ");
			}
		});

	}



	/**
	 * 设置背景以及目前背景Tag的值
	 * @param position
	 */
	public void addBackgroundphoto(int position) {
		// Applies the library background at this position of editBottomBGList2 and records it in
		// the five tags read by savePageBackground. Building each tag with "" + value stores a
		// null field as the text "null".
		if("1".equals(editBottomBGList2.get(position).isLocalPhoto)){
			edit_center_center_imageView1.setImageResource(StringUtils.getResourceByReflects(getApplicationContext(),editBottomBGList2.get(position).backgroundLowName));
		} else if ("0".equals(editBottomBGList2.get(position).isLocalPhoto)){
			edit_center_center_imageView1.setImageURI(Uri.parse(editBottomBGList2.get(position).backgroundLowName));
		}
		edit_center_center_imageView1.setTag(R.id.background_tag_first, "" + editBottomBGList2.get(position).bakcgroundName);
		edit_center_center_imageView1.setTag(R.id.background_tag_second, "" + editBottomBGList2.get(position).backgroundSmallName);
		edit_center_center_imageView1.setTag(R.id.background_tag_third, "" + editBottomBGList2.get(position).backgroundLowName);
		edit_center_center_imageView1.setTag(R.id.background_tag_fourth, "" + editBottomBGList2.get(position).isLocalPhoto);
		edit_center_center_imageView1.setTag(R.id.background_tag_fifth, "" + position);

		//收藏界面隐藏
		edit_center_center_frameLayout5.setVisibility(View.GONE);
		// The chooser closes after a pick. isImageAlbum is set to false because a library image
		// now replaces any gallery background, and the page is marked changed.
		edit_center_center_framelayout5_linearLayout1.setVisibility(View.GONE);
		isImageAlbum.set(EditBottomAdapter.mpo, false);
		isSaves.set(EditBottomAdapter.mpo, "true");
	}

	// Maps the figure circle-menu position to a category code, with 5 meaning the collection; any
	// other position keeps the previous code. The first-level position goes back to 0, then either
	// the collection figures are shown directly or the group grid is shown.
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
		// The group grid above is shown and the figure grid hidden. Groups come from
		// BackGroundConfig for type_figure_name. Tapping a group resets the figure position and
		// opens its figures through figureNoCollectSecShow.
		edit_center_center_framelayout5_linearLayout3.setVisibility(View.GONE);
		//初始化一级角色
		editBottomFFGList=BackGroundConfig.getFirstFigurePhotoType(getApplicationContext(),mCollectResources_type,type_figure_name);
		edit_center_center_framelayout5_role_textView.setTypeface(typeFace1);
		// The header shows the group at mFigureFirPosition; an empty category leaves it blank, so
		// get is never called on an empty list.
		if(editBottomFFGList.size()!=0){
			edit_center_center_framelayout5_role_textView.setText(editBottomFFGList.get(mFigureFirPosition).group_f_name);
		}else {
			edit_center_center_framelayout5_role_textView.setText("");
		}
		if (mEditPageCenterFigureFirstAdapter == null) {
			mEditPageCenterFigureFirstAdapter = new EditPageCenterFigureFirstAdapter(this,getApplicationContext(),editBottomFFGList);
			listView2.setAdapter(mEditPageCenterFigureFirstAdapter);
		}else {
			mEditPageCenterFigureFirstAdapter.refreshAdapter(editBottomFFGList);
		}
		listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
		// The collection view skips the group level: the lock overlay is hidden and the figure
		// grid shows the user's collected figures, or nothing when no one is logged in.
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
		// Opens the figures of the group at this position. The lock overlay is set from the
		// group's status first, the collect mark is cleared, and the list is loaded by typeId. The
		// header takes the first figure's group name, or stays blank when the group has no
		// figures.
		mFigureSecPosition=position;
		edit_center_center_framelayout5_linearLayout2.setVisibility(View.GONE);
		edit_center_center_framelayout5_linearLayout3.setVisibility(View.VISIBLE);
		figureLockMethod(position);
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
		// A group is locked when type_status is "2" and type_pay_status is "0". The overlay then
		// covers the grid and its listener consumes every touch. The lock icon's click listener is
		// installed in both cases and captures this position, so resourceLockClick unlocks this
		// group.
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

	// Wires the figure grid in the same way as the background grid. A long press marks an item,
	// and a tap on the marked item in a library category toggles collection. Any other tap adds
	// the figure at (0, 0), marks the page changed and closes the chooser. Scrolling clears the
	// mark.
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
				EditPageCenterFigureSecondAdapter.mpo = position;
				mEditPageCenterFigureSecondAdapter.refreshAdapter(editBottomFSGList);
				return true;
			}
		});
		listView3.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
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
		// Reloads editBottomFSGList from the current group's group_f_type and group_s_type before
		// adding, so position refers to that list. The figure is then added at the origin and the
		// chooser closes.
		editBottomFSGList = BackGroundConfig.getSecondFigurePhoto(getApplicationContext(), "role", editBottomFFGList.get(mFigureFirPosition).group_f_type, editBottomFFGList.get(mFigureFirPosition).group_s_type);
		Log.d(TAG, "onPageSelected: " + editBottomFSGList.toString());
		addFigure(position, 0, 0);
		isSaves.set(EditBottomAdapter.mpo, "true");
		// 收藏界面隐藏
		edit_center_center_frameLayout5.setVisibility(View.GONE);
		edit_center_center_framelayout5_linearLayout3.setVisibility(View.GONE);
	}

	// Maps the brush-menu position to a stroke width and transfer mode on the current page's
	// paint. Position 2 gives width 40 with CLEAR, so strokes wipe pixels to transparent; the
	// other positions draw with SRC. A position outside 0 to 4 keeps the previous type and mode
	// and still reapplies brushType as the width.
	private void setBrushData(int position) {
		edit_center_center_brush_color_linearLayout.setVisibility(View.VISIBLE);
		switch (position) {
			case 0:
				brushType = 9;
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

	// Shows one option panel per position: 0 text colour, 1 background colour, 3 font, 4 size. Any
	// other position, including 2, leaves all four hidden.
	private void setTextData(int position) {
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
		// mCollectResources_type is set first so that the callback's refresh reloads the list this
		// item came from. Without a login, the login screen opens with USERLOGIN and nothing is
		// collected.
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
			// collects.
			if ("1".equals(isCollection)){ //0是未收藏 1是已经收藏
				mEditPageInterfaceService.cancelCollectImg(this, img_name, CANCLE_COLLECT_PHOTO, false, USERLOGIN);
			}else {
				mEditPageInterfaceService.collectImg(this, img_name, COLLECT_PHOTO, false, USERLOGIN);
			}
		} else {
			Intent intent = new Intent(EditPageActivity.this, UserLoginActivity.class);
			intent.putExtra("intopage", "otherPage");
			startActivityForResult(intent, USERLOGIN);
		}
	}

	/**
	 * 取消收藏图片
	 * @param resources_type 图片类型 如：role（角色）、background（背景）
	 * @param position 图片适配器里面position
	 */
	public void cancelCollectImg(String resources_type,int position){
		// Uncollects the item without checking for a login and clears the mark on the affected
		// grid. An unknown resource type sends an empty image name.
		String img_name = "";
		if ("background".equals(resources_type)){
			img_name = editBottomBGList2.get(position).bakcgroundName;
			EditPageCenterBackgroundAdapter.mpo=-1 ; //设置为不可刪除
		}else if ("role".equals(resources_type)){
			img_name = editBottomFSGList.get(position).bakcgroundName;
			EditPageCenterFigureSecondAdapter.mpo=-1 ; //设置为不可刪除
		}
		mEditPageInterfaceService.cancelCollectImg(this, img_name, CANCLE_COLLECT_PHOTO, false, USERLOGIN);
	}


	/**
	 * 编辑区域右侧按钮点击监听器
	 * 
	 */
	@SuppressLint("NewApi")
	public void EditCenterRightClick(View view) {

		// 底部操作按钮隐藏
		edit_bottom_background.setVisibility(View.GONE);
		// Switches the editor mode. All four bottom bars and the caption frame are hidden first,
		// then the chosen mode shows its bar and highlights its button. The figure strip takes
		// touches only in figure mode through startTouch and stopTouch. The background, figure and
		// brush modes stop any recording, and text mode wires the record and play buttons.
		// setScrollImage runs last so the circle menus match the new mode.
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
				// Brush mode must be entered after layout: draws creates the brush bitmap at the
				// drawing area's size, and createBitmap throws for a zero width or height.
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

		// Hides every circle menu and centre panel, then shows the ones for rightClickNum. The
		// gallery upload button is enabled only in background and figure modes, the two modes
		// uploadMyPhoto handles; brush mode also shows the brush panel and colour row.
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

	// Settles the current page before adding one. A changed page or changed caption is saved. An
	// unchanged page that was never stored makes the method return without adding, so a blank
	// unsaved page cannot be followed by another: add a page, leave it untouched, tap the add cell
	// again, and nothing happens.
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
		// Audio stops before the new page becomes current.
		stopRecordStart();
		addPageBaseData();

	}



	// Wires the record and play buttons each time text mode is entered, replacing the earlier
	// listeners. The record button's behaviour depends on the panel's visibility. Starting a
	// recording points the page's voice file at VIDEOFILE/book/page/voice.amr, stamps the date,
	// creates the folder, deletes any old clip so recording starts empty, and marks the page
	// changed. Stopping shows the play button and stores the clip length.
	private void initTextData() {
		voiceTimeStartPress = 0;
		edit_center_center_text_voice_imageView1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (edit_center_center_text_linearLayout.getVisibility() == View.GONE) {
					StringUtils.startEnableShow(getApplicationContext(), edit_page_linearLayout, edit_center_center_text_voice_imageView1, 30);
					edit_center_center_text_voice_imageView1.setImageResource(R.drawable.edit_center_center_text_voice_stop);
					stopPlay();
					edit_center_center_text_linearLayout.setVisibility(View.VISIBLE);
					// 设置录音文件
					PATH_NAME.set(EditBottomAdapter.mpo, SystemData.VIDEOFILE + "/" + oneBookId + "/" + editPageList.get(EditBottomAdapter.mpo).onePageId + "/voice.amr");
					// 录制时间
					SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
					recordTime.set(EditBottomAdapter.mpo, df.format(new Date()));
					// 获取录音文件夹,如果没有创建;先创建文件夹
					String voicePathName = PATH_NAME.get(EditBottomAdapter.mpo).substring(0, PATH_NAME.get(EditBottomAdapter.mpo).lastIndexOf("/"));
					File files = new File(voicePathName);
					if (!files.exists()) {
						files.mkdirs();
					}
					// 获取录音文件;如果有删除
					file = new File(PATH_NAME.get(EditBottomAdapter.mpo));
					if (file.exists()) {
						file.delete();
					}
					// RecordManager reads these static fields, so they have to be set before
					// startRecord.
					RecordManager.file = file;
					RecordManager.view = edit_center_center_text_voice_imageView2;
					recordManager.startRecord();
					isSaves.set(EditBottomAdapter.mpo, "true");
				} else {
					StringUtils.setPageUser(edit_page_linearLayout);
					edit_center_center_text_play_imageView1.setVisibility(View.VISIBLE);
					long recordTimeLength = recordManager.stopRecord();
					stopRecords(recordTimeLength);
				}
			}
		});

		edit_center_center_text_play_imageView1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopRecord();
				startPlayOrPause();
			}
		});
	}

	// Toggles playback of the current page's clip. A null path does nothing, and a path whose file
	// is missing shows a toast.
	private void startPlayOrPause() {
		if (!recordManager.isPlayAudio()) {
			if (PATH_NAME.get(EditBottomAdapter.mpo) == null) {
				return;
			}
			file = new File(PATH_NAME.get(EditBottomAdapter.mpo));
			if (file.exists()) {
				edit_center_center_text_play_imageView1.setImageResource(R.drawable.edit_center_center_text_voice_stop);
				RecordManager.audiofileName = file.toString();
				recordManager.startPlayer(EditPageActivity.this);
			} else {
				Toast.makeText(getApplicationContext(), "播放失败！", 0).show();
			}
		} else {
			stopPlay();
		}
	}

	// 新增页面
	private void addPageBaseData() {
		// Appends a page and makes it current. setPage runs before the brush, album and voice
		// lists get the new entry; the appends after it bring every per-page list back to the same
		// length. editPageListAdd is left alone, and savePageData adds the page there on its first
		// save.
		edit_center_center_text_voice_imageView1.setVisibility(View.VISIBLE);
		edit_center_center_text_play_imageView1.setVisibility(View.GONE);
		String onePageId = onePageStoryService.getPageId();
		editPageList.add(new PageData(onePageId, null));
		textListId.add(saveTextService.getTextID());
		isSaves.add("false");// 这一页面不保存

		System.out.println("editPageList.si:" + editPageList.size());
		// The new page is the last index: after the append, with four pages, mpo becomes 3.
		EditBottomAdapter.mpo = editPageList.size() - 1;
		editPageLeftAdapter.refreshAdapter(editPageListAdd);
		edit_center_left_listView.setSelection(EditBottomAdapter.mpo);

		setPage();

		/**** 增加性能画笔数据 ***/
		alteredBitmap.add(null);
		isInitBrush.add(false);
		canvas.add(new Canvas());
		paint.add(new Paint());

		/** 加图库图片 */
		imageAlbumPath.add(null);
		isImageAlbum.add(false);

		/** 声音 */
		PATH_NAME.add(null);
		recordLength.add(null);
		recordTime.add(null);// 录制文件时间
	}// 录制长度

	/************* 添加人物图片 ***************/
	public void addFigure(int position, float matrixX, float matrixY) {
		// Creates a figure from editBottomFSGList at position and places it at (matrixX, matrixY)
		// in the figure layer. A decoding failure is passed to CrashTyCatch and nothing is added.
		// The matrix is the identity plus a translation, so a drop at (540, 200) gives [1,0,540,
		// 0,1,200, 0,0,1]. Message 0 then rebuilds the layer so the new bitmap appears.
		Bitmap bmp1 = null;
		try {
			if ("1".equals(editBottomFSGList.get(position).isLocalPhoto)) {// 本地图片
				bmp1 = BitmapFactory.decodeResource(getResources(), StringUtils.getResourceByReflects(getApplicationContext(), editBottomFSGList.get(position).backgroundLowName));
			} else {// 外部文件
				bmp1 = BitmapUtil.getBitmapNormal(editBottomFSGList.get(position).backgroundLowName);
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}

		if (bmp1 != null) {

			// 初始化自定义的bitmap并加入容器
			CustomBitmap customBitmap1 = new CustomBitmap(bmp1);
			drawingView.deleteView();
			// 设置自定义bitmap的信息
			customBitmap1.photoPath = editBottomFSGList.get(position).backgroundLowName;
			customBitmap1.photoName = editBottomFSGList.get(position).bakcgroundName;
			customBitmap1.isLocalPhoto = editBottomFSGList.get(position).isLocalPhoto;
			// The id comes from SaveFigureService, so savePageFigure can tell a new figure, which
			// it inserts, from a stored one, which it updates.
			customBitmap1.setId(saveFigureService.getSaveFigureId());
			// Isphoto "0" marks a library figure; FigureReponse gives gallery figures "1".
			customBitmap1.Isphoto = "0";
			customBitmap1.rotation = 0;
			customBitmap1.scale = 1;
			// The midpoint is computed with integer division before it becomes a float; a
			// 961-pixel-wide view gives 480.
			customBitmap1.midPoint = new PointF(drawingView.getWidth() / 2, drawingView.getHeight() / 2);
			customBitmap1.i = drawingView.getViews().size();
			customBitmap1.isFlip = "0";
			float[] data = new float[] { 1, 0, matrixX, 0, 1, matrixY, 0, 0, 1 };
			Matrix matrix = new Matrix();
			matrix.setValues(data);
			customBitmap1.matrix = matrix;
			Log.d(TAG, "addFigures: " + customBitmap1.matrix);
			drawingView.addBitmap(customBitmap1);

			Message message = new Message();
			message.what = 0;
			myHandler.sendMessage(message);
		}
	}

	// Computes the scale ratios, installs the brush touch listener and prepares the page's brush
	// bitmap through draws. The listener draws straight into the current page's canvas in view
	// coordinates: DOWN stores the start, MOVE draws a segment and moves the start, UP draws the
	// last segment. Every touch in brush mode marks the page changed.
	@SuppressWarnings({ "deprecation" })
	private void initBrush() {
		scaleBrushX = (float) 2560 / (float) edit_center_center_brush_imageView.getWidth();
		scaleBrushY = (float) 1600 / (float) edit_center_center_brush_imageView.getHeight();
		edit_center_center_brush_imageView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean isOnTouch = false;
				if (isBrushOk) {
					isSaves.set(EditBottomAdapter.mpo, "true");
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						downX = event.getX();
						downY = event.getY();
						break;
					case MotionEvent.ACTION_MOVE:
						upX = event.getX();
						upY = event.getY();
						canvas.get(EditBottomAdapter.mpo).drawLine(downX, downY, upX, upY, paint.get(EditBottomAdapter.mpo));
						// Invalidating is enough, because the image view shows the same bitmap the
						// canvas draws into.
						edit_center_center_brush_imageView.invalidate();
						downX = upX;
						downY = upY;
						break;
					case MotionEvent.ACTION_UP:
						upX = event.getX();
						upY = event.getY();
						canvas.get(EditBottomAdapter.mpo).drawLine(downX, downY, upX, upY, paint.get(EditBottomAdapter.mpo));
						edit_center_center_brush_imageView.invalidate();
						break;
					}
					isOnTouch = true;
				} else {// 不可以进行涂鸦
					isOnTouch = false;
				}
				return isOnTouch;
			}
		});
		draws();

	}

	// 初始化画笔
	public void draws() {
		// Creates the page's brush bitmap and canvas on first use at the drawing area's size, then
		// resets the paint from brushType and brushColor. The eraser width, 40, selects CLEAR. Any
		// other width selects SRC and redraws the bitmap onto its own canvas with the identity
		// matrix. Finally the brush view shows the bitmap.
		if (alteredBitmap.get(EditBottomAdapter.mpo) == null) {
			alteredBitmap.set(EditBottomAdapter.mpo, Bitmap.createBitmap(edit_center_center_frameLayout.getWidth(), edit_center_center_frameLayout.getHeight(), Bitmap.Config.ARGB_8888));// 创建一个同等大小的背景图
			canvas.set(EditBottomAdapter.mpo, new Canvas(alteredBitmap.get(EditBottomAdapter.mpo)));
		}
		paint.get(EditBottomAdapter.mpo).setColor(getResources().getColor(brushColor));
		paint.get(EditBottomAdapter.mpo).setStrokeWidth(brushType);// 画笔宽度
		paint.get(EditBottomAdapter.mpo).setAntiAlias(true);
		paint.get(EditBottomAdapter.mpo).setDither(true);
		paint.get(EditBottomAdapter.mpo).setFilterBitmap(false);
		paint.get(EditBottomAdapter.mpo).setStyle(Paint.Style.FILL_AND_STROKE);// 充满并描边
		paint.get(EditBottomAdapter.mpo).setStrokeCap(Paint.Cap.ROUND);// 线帽类型
		paint.get(EditBottomAdapter.mpo).setStrokeJoin(Paint.Join.ROUND);// 线拼接处类型
		paint.get(EditBottomAdapter.mpo).setAlpha(0xFF);
		if (this.brushType == 40) {
			// 橡皮
			paint.get(EditBottomAdapter.mpo).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		} else {
			// 画笔
			paint.get(EditBottomAdapter.mpo).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
			matrix = new Matrix();
			canvas.get(EditBottomAdapter.mpo).drawBitmap(alteredBitmap.get(EditBottomAdapter.mpo), matrix, paint.get(EditBottomAdapter.mpo));
		}
		edit_center_center_brush_imageView.setImageBitmap(alteredBitmap.get(EditBottomAdapter.mpo));
	}

	// 画笔颜色
	public void EditButtomBrushColorClick(View view) {
		// Clears all fourteen selection marks, marks the tapped colour, stores its resource id and
		// applies it to the current page's paint at once. An unknown view still clears every mark
		// and reapplies the previous colour.
		edit_bottom_brush_color_imagView1_1.setImageResource(0);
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
		switch (view.getId()) {
		case R.id.edit_bottom_brush_color_Relativelayout1:
			brushColor = R.color.cirwhite;
			edit_bottom_brush_color_imagView1_1.setImageResource(R.drawable.ic_color_select);
			break;
		case R.id.edit_bottom_brush_color_Relativelayout2:
			brushColor = R.color.cirgray;
			edit_bottom_brush_color_imagView2_1.setImageResource(R.drawable.ic_color_select);
			break;
		case R.id.edit_bottom_brush_color_Relativelayout3:
			brushColor = R.color.ciryello;
			edit_bottom_brush_color_imagView3_1.setImageResource(R.drawable.ic_color_select);
			break;
		case R.id.edit_bottom_brush_color_Relativelayout4:
			brushColor = R.color.cirorange;
			edit_bottom_brush_color_imagView4_1.setImageResource(R.drawable.ic_color_select);
			break;
		case R.id.edit_bottom_brush_color_Relativelayout5:
			brushColor = R.color.cirred;
			edit_bottom_brush_color_imagView5_1.setImageResource(R.drawable.ic_color_select);
			break;
		case R.id.edit_bottom_brush_color_Relativelayout6:
			brushColor = R.color.cirpurple;
			edit_bottom_brush_color_imagView6_1.setImageResource(R.drawable.ic_color_select);
			break;
		case R.id.edit_bottom_brush_color_Relativelayout7:
			brushColor = R.color.cirdeeppurple;
			edit_bottom_brush_color_imagView7_1.setImageResource(R.drawable.ic_color_select);
			break;
		case R.id.edit_bottom_brush_color_Relativelayout8:
			brushColor = R.color.cirBlue;
			edit_bottom_brush_color_imagView8_1.setImageResource(R.drawable.ic_color_select);
			break;
		case R.id.edit_bottom_brush_color_Relativelayout9:
			brushColor = R.color.cirdeepblue;
			edit_bottom_brush_color_imagView9_1.setImageResource(R.drawable.ic_color_select);
			break;
		case R.id.edit_bottom_brush_color_Relativelayout10:
			brushColor = R.color.cirgreen;
			edit_bottom_brush_color_imagView10_1.setImageResource(R.drawable.ic_color_select);
			break;
		case R.id.edit_bottom_brush_color_Relativelayout11:
			brushColor = R.color.cirdeepgreen;
			edit_bottom_brush_color_imagView11_1.setImageResource(R.drawable.ic_color_select);
			break;
		case R.id.edit_bottom_brush_color_Relativelayout12:
			brushColor = R.color.cirBluegreen;
			edit_bottom_brush_color_imagView12_1.setImageResource(R.drawable.ic_color_select);
			break;
		case R.id.edit_bottom_brush_color_Relativelayout13:
			brushColor = R.color.cirCaramle;
			edit_bottom_brush_color_imagView13_1.setImageResource(R.drawable.ic_color_select);
			break;
		case R.id.edit_bottom_brush_color_Relativelayout14:
			brushColor = R.color.cirBlack;
			edit_bottom_brush_color_imagView14_1.setImageResource(R.drawable.ic_color_select);

			break;
		}
		paint.get(EditBottomAdapter.mpo).setColor(getResources().getColor(brushColor));
	}

	// The first call records the visible height and returns 0. Later calls return 0 while the
	// height is unchanged, and windowHeight minus the new visible height when it changes; a window
	// of 800 with 480 visible gives 320.
	private int getKeyboardHeight() {
		Rect r = new Rect();
		edit_page_linearLayout.getWindowVisibleDisplayFrame(r);
		int visibleHeight = r.height();
		int heightDifference = 0;
		if (mVisibleHeight == 0) {
			mVisibleHeight = visibleHeight;
		} else if (mVisibleHeight != visibleHeight) {
			mVisibleHeight = visibleHeight;
			heightDifference = windowHeight - mVisibleHeight;
			System.out.println("键盘高度：" + heightDifference);
		}
		return heightDifference;
	}

	// 设置字体大小
	public void onWordSizeClick(View view) {
		// setTextSize takes sp: 28 is size code 2 and 18 is code 1. The page is marked changed and
		// the size panel closes, even for an unknown view.
		switch (view.getId()) {
		case R.id.edit_center_center_frameLayout6_size_imageView1:
			editBottomtextSize = 2;
			edit_center_center_text_voice_editText.setTextSize(28);
			break;
		case R.id.edit_center_center_frameLayout6_size_imageView2:
			editBottomtextSize = 1;
			edit_center_center_text_voice_editText.setTextSize(18);
			break;
		default:
			break;
		}
		isSaves.set(EditBottomAdapter.mpo, "true");
		edit_center_center_text_size_RelativeLayout.setVisibility(View.GONE);
	}

	// 设置字体
	public void onWordTypeClick(View view) {
		// imageView2 gives code 3 with typeFace2, and imageView3 gives code 2 with typeFace1,
		// matching ChangeText's mapping. The page is marked changed and the font panel closes.
		switch (view.getId()) {
		case R.id.edit_center_center_frameLayout6_type_imageView1:
			editBottomtexttype = 1;
			edit_center_center_text_voice_editText.setTypeface(Typeface.SANS_SERIF);
			break;
		case R.id.edit_center_center_frameLayout6_type_imageView2:
			editBottomtexttype = 3;
			edit_center_center_text_voice_editText.setTypeface(typeFace2);
			break;
		case R.id.edit_center_center_frameLayout6_type_imageView3:
			editBottomtexttype = 2;
			edit_center_center_text_voice_editText.setTypeface(typeFace1);
			break;
		}
		isSaves.set(EditBottomAdapter.mpo, "true");
		edit_center_center_text_type_RelativeLayout.setVisibility(View.GONE);
	}

	// Unlike stopPlay, this stops the player and resets the play image without checking whether
	// anything is playing; it only needs recordManager to exist.
	public void stopPlayAudioAnim() {
		if (recordManager != null) {
			edit_center_center_text_play_imageView1.setImageResource(R.drawable.edit_center_center_text_voice_play);
			recordManager.stopPlayer();
		}
	}




    // Codes 1 to 8 use the same buttons and colours as ChangeTextColor, so a saved colour reopens
    // with the same mark. An unknown view clears all marks and still marks the page changed.
    public void EditButtomTextColorClick(View view) {
        edit_bottom_text_color_imagView1_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView2_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView3_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView4_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView5_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView6_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView7_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView8_1.setBackgroundResource(0);
        switch (view.getId()) {
            case R.id.edit_bottom_text_color_Relativelayout1:
                edit_bottom_text_color_imagView1_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textwhite));
                editBottomtextColor = 1;
                break;
            case R.id.edit_bottom_text_color_Relativelayout2:
                edit_bottom_text_color_imagView2_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textblack));
                editBottomtextColor = 2;
                break;
            case R.id.edit_bottom_text_color_Relativelayout3:
                edit_bottom_text_color_imagView3_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textblue));
                editBottomtextColor = 3;
                break;
            case R.id.edit_bottom_text_color_Relativelayout4:
                edit_bottom_text_color_imagView4_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textgreen));
                editBottomtextColor = 4;
                break;
            case R.id.edit_bottom_text_color_Relativelayout5:
                edit_bottom_text_color_imagView5_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textorange));
                editBottomtextColor = 5;
                break;
            case R.id.edit_bottom_text_color_Relativelayout6:
                edit_bottom_text_color_imagView6_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textdeeporange));
                editBottomtextColor = 6;
                break;
            case R.id.edit_bottom_text_color_Relativelayout7:
                edit_bottom_text_color_imagView7_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textred));
                editBottomtextColor = 7;
                break;
            case R.id.edit_bottom_text_color_Relativelayout8:
                edit_bottom_text_color_imagView8_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textpurple));
                editBottomtextColor = 8;
                break;

        }

        isSaves.set(EditBottomAdapter.mpo, "true");

    }

    // Codes 1 to 9 use the same buttons and colours as ChangeTextBackgroundColor. An unknown view
    // clears all marks and still marks the page changed.
    public void EditButtomTextBackgoundClick(View view) {
        edit_bottom_text_color_imagView9_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView10_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView11_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView12_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView13_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView14_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView15_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView16_1.setBackgroundResource(0);
        edit_bottom_text_color_imagView17_1.setBackgroundResource(0);
        switch (view.getId()) {
            case R.id.edit_bottom_text_color_Relativelayout9:
                edit_bottom_text_color_imagView9_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackwhite));
                editBottomtextBackgroundColor = 1;
                break;
            case R.id.edit_bottom_text_color_Relativelayout10:
                edit_bottom_text_color_imagView10_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackblack));
                editBottomtextBackgroundColor = 2;
                break;
            case R.id.edit_bottom_text_color_Relativelayout11:
                edit_bottom_text_color_imagView11_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackgreen));
                editBottomtextBackgroundColor = 3;
                break;
            case R.id.edit_bottom_text_color_Relativelayout12:
                edit_bottom_text_color_imagView12_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackcaramle));
                editBottomtextBackgroundColor = 4;
                break;
            case R.id.edit_bottom_text_color_Relativelayout13:
                edit_bottom_text_color_imagView13_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackblue));
                editBottomtextBackgroundColor = 5;
                break;
            case R.id.edit_bottom_text_color_Relativelayout14:
                edit_bottom_text_color_imagView14_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackdeepblue));
                editBottomtextBackgroundColor = 6;
                break;
            case R.id.edit_bottom_text_color_Relativelayout15:
                edit_bottom_text_color_imagView15_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackbluegreen));
                editBottomtextBackgroundColor = 7;
                break;
            case R.id.edit_bottom_text_color_Relativelayout16:
                edit_bottom_text_color_imagView16_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbackpurple));
                editBottomtextBackgroundColor = 8;
                break;
            case R.id.edit_bottom_text_color_Relativelayout17:
                edit_bottom_text_color_imagView17_1.setBackgroundResource(R.drawable.ic_color_select);
                edit_center_center_text_voice_relativeLayout.setBackgroundColor(getResources().getColor(R.color.textbacktransparent));
                editBottomtextBackgroundColor = 9;
                break;

        }

        isSaves.set(EditBottomAdapter.mpo, "true");

    }

    // Layout click handler; the picker it opens depends on the current mode.
    public void EditBottomClickOpenPhoto(View view) {
        uploadMyPhoto();
    }

    // Opens the gallery picker for the current mode after creating the page's folder. A background
    // copy always goes to "background.jpg", so a new pick overwrites the page's earlier gallery
    // background. A figure copy is named by the current time in milliseconds, so several gallery
    // figures can live side by side. Modes 2 and 3 do nothing.
    private void uploadMyPhoto() {
        if (rightClickNum == 0) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            String imagePaths = SystemData.BACKGROUNDFILE + "/" + oneBookId + "/" + editPageList.get(EditBottomAdapter.mpo).onePageId + "/";
            File file = new File(imagePaths);
            if (!file.exists()) {
                file.mkdirs();
            }
            imageAlbumPath.set(EditBottomAdapter.mpo, imagePaths + "background.jpg");
            startActivityForResult(intent, 1);
        } else if (rightClickNum == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            String imagePaths = SystemData.FIGUREFILE + "/" + oneBookId + "/" + editPageList.get(EditBottomAdapter.mpo).onePageId + "/";
            File file = new File(imagePaths);
            if (!file.exists()) {
                file.mkdirs();
            }
            imageFiPath = imagePaths + System.currentTimeMillis() + ".jpg";
            startActivityForResult(intent, 2);

        }
    }

    // Copies the picked photo into the page's figure folder and adds it to the drawing view
    private void FigureReponse(Intent data) throws Exception {
        if (data != null) {
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor actualimagecursor = editPageActivity.managedQuery(uri, proj, null, null, null);
            if (actualimagecursor != null) {
                // The picked content URI is resolved to a file path through the MediaStore DATA
                // column of its first row.
                int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                actualimagecursor.moveToFirst();
                String img_path = actualimagecursor.getString(actual_image_column_index);
                // The path is turned into a file: URI and back: "/sdcard/DCIM/a.jpg" becomes
                // "file:/sdcard/DCIM/a.jpg" and then "/sdcard/DCIM/a.jpg" again. The destination
                // goes through the same conversion.
                if (!img_path.startsWith("file:")) {
                    img_path = new File(img_path).toURI().toString();
                }
                java.net.URI u = java.net.URI.create(img_path);
                String tempPath = new File(u).getPath();
                String imagepath = imageFiPath;
                if (!imagepath.contains("file")) {
                    imagepath = "file:" + imageFiPath;
                }
                u = java.net.URI.create(imagepath);
                String savePath = new File(u).getPath();
                File photo = new File(tempPath);
                // The copy is written only when the source is a regular file that decodes; the
                // figure is then loaded from the copy at imageFiPath, not from the original.
                if (photo.isFile()) {
                    Bitmap phoneBitmap = BitmapUtil.getBitmap(photo.getAbsolutePath());
                    if (phoneBitmap != null) {
                        BitmapUtil.saveJpeg(phoneBitmap, new File(savePath));
                    }
                }
                Bitmap bmp1 = BitmapUtil.getBitmap(imageFiPath);
                CustomBitmap customBitmap1 = new CustomBitmap(
                        bmp1);
                drawingView.deleteView();
                customBitmap1.photoPath = imageFiPath;
                customBitmap1.photoName = null;
                customBitmap1.setId(saveFigureService.getSaveFigureId());
                // Isphoto "1" with a null photoName marks a gallery figure; setPageFigures later
                // loads such figures from their file path.
                customBitmap1.Isphoto = "1";
                customBitmap1.rotation = 0;
                customBitmap1.scale = 1f;
                customBitmap1.midPoint = new PointF(
                        drawingView.getWidth() / 2, drawingView.getHeight() / 2);
                customBitmap1.i = drawingView.getViews().size();
                customBitmap1.isFlip = "0";
                drawingView.addBitmap(customBitmap1);
                Message message = new Message();
                message.what = 0;
                myHandler.sendMessage(message);
                imageFiPath = null;

                isSaves.set(EditBottomAdapter.mpo, "true");
            } else {
                // Without a cursor the editor closes and shows a toast.
                finish();
                Toast.makeText(this, "提取图片失败！", Toast.LENGTH_LONG).show();
            }
        }

    }

    // Copies the picked image to this page's imageAlbumPath and shows the copy as the background.
    // isImageAlbum is set at once, so savePageBackground stores backgroundIsphoto "1".
    private void BackgroundReponse(Intent data) throws Exception {
        if (data != null) {
            isImageAlbum.set(EditBottomAdapter.mpo, true);
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor actualimagecursor = editPageActivity.managedQuery(uri, proj, null, null, null);
            if (actualimagecursor != null) {
                int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                actualimagecursor.moveToFirst();
                String img_path = actualimagecursor.getString(actual_image_column_index);
                if (!img_path.startsWith("file:")) {
                    img_path = new File(img_path).toURI().toString();
                }
                java.net.URI u = java.net.URI.create(img_path);
                String tempPath = new File(u).getPath();
                String imagepath = imageAlbumPath.get(EditBottomAdapter.mpo);
                if (!imagepath.contains("file")) {
                    imagepath = "file:" + imageAlbumPath.get(EditBottomAdapter.mpo);
                }
                u = java.net.URI.create(imagepath);
                String savePath = new File(u).getPath();
                File photo = new File(tempPath);
                if (photo.isFile()) {
                    Bitmap phoneBitmap = BitmapUtil.getBitmap(photo.getAbsolutePath());
                    if (phoneBitmap != null) {
                        BitmapUtil.saveJpeg(phoneBitmap, new File(savePath));
                    }
                }
                // The background is decoded from the saved copy, not from the picked original.
                Bitmap bmp = MediaStore.Images.Media.getBitmap(getApplicationContext()
                        .getContentResolver(), Uri.fromFile(new File(imageAlbumPath.get(EditBottomAdapter.mpo))));
                edit_center_center_imageView1.setImageBitmap(bmp);
                // The first three tags hold the copy's path; the fourth and fifth are "-1" because
                // a gallery background has no library flag or position.
                edit_center_center_imageView1.setTag(R.id.background_tag_first, imageAlbumPath.get(EditBottomAdapter.mpo));//设置第一个为图片路径
                edit_center_center_imageView1.setTag(R.id.background_tag_second, imageAlbumPath.get(EditBottomAdapter.mpo));//设置第二个为背景路径
                edit_center_center_imageView1.setTag(R.id.background_tag_third, imageAlbumPath.get(EditBottomAdapter.mpo));//设置第三个为背景绘制路径
                edit_center_center_imageView1.setTag(R.id.background_tag_fourth, "-1");
                edit_center_center_imageView1.setTag(R.id.background_tag_fifth, "-1");

                isSaves.set(EditBottomAdapter.mpo, "true");
            } else {
                finish();
                Toast.makeText(this, "提取图片失败！", Toast.LENGTH_LONG).show();
            }
        }

    }

    // Dispatches on the request code: 1 and 2 are gallery picks, 3 the cover screen ("true" closes
    // the editor, anything else reloads the page), 5 the login from the title button, 12544 the
    // login from collecting or unlocking, and 12547 the unlock screen. Exceptions are passed to
    // CrashTyCatch and swallowed, and super is called in every case.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == 1 && resultCode == RESULT_OK) {
                BackgroundReponse(data);
            } else if (requestCode == 2 && resultCode == RESULT_OK) {
                FigureReponse(data);
            } else if ((resultCode == RESULT_OK) && (requestCode == 3)) {
                String result = data.getStringExtra("result");
                if ("true".equals(result)) {
                    finish();
                } else {
                    setPage();
                }

            } else if ((resultCode == RESULT_OK) && (requestCode == 5)) {
                String result = data.getStringExtra("result");
                if ("true".equals(result)) {
                    user = userService.getLoginUser();
                } else {
                    setPage();

                }
            } else if (requestCode == 12544 && resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                if (("true").equals(result)) {
                    user = userService.getLoginUser();
                    if (edit_center_center_framelayout5_linearLayout3.getVisibility() == View.VISIBLE) {
                        editBottomFFGList = BackGroundConfig.getFirstFigurePhotoType(getApplicationContext(), "role", type_figure_name);
                        if ("2".equals(editBottomFFGList.get(mFigureSecPosition).type_status)
                                && "0".equals(editBottomFFGList.get(mFigureSecPosition).type_pay_status)) {
                            edit_center_center_figure_lock_relativeLayout.setVisibility(View.VISIBLE);
                            // The lock overlay swallows all touches
                            edit_center_center_figure_lock_relativeLayout.setOnTouchListener(new View.OnTouchListener() {

                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    return true;
                                }
                            });
                        } else {
                            edit_center_center_figure_lock_relativeLayout.setVisibility(View.GONE);
                        }

                    }
                }


            } else if (requestCode == 12547 && resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                if (("true").equals(result)) {//支付成功，修改本地支付点信息
                    if ("resourcePay".equals(functionPoint)) {
                        magicResourcesImgsTypeService.updateTypeStutasPath(mBackgroundType.typeId, "1");
                        edit_center_center_figure_lock_relativeLayout.setVisibility(View.GONE);
                    } else if ("founctionPay".equals(functionPoint)) {
                        mFounctionPayService.updateTypeStutasPath(mFounctionPay.founctionId, "1");
                    }
                }


            }
        } catch (Exception e) {
            CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    // Rebuilds the figure pager from the groups of type_figure_name and jumps to
    // mFigureFirPosition. mEditPageCenterFigureSecondAdapter must already exist, because it is
    // refreshed at the end. An offscreen limit of 3 keeps three pages on each side alive.
    private void setPageViews() {

        editBottomFFGList = BackGroundConfig.getFirstFigurePhotoType(getApplicationContext(), "role", type_figure_name);
        edit_center_center_framelayout5_viewpager.setOffscreenPageLimit(3);
        mEditPageCenterFigureViewPageAdapter = new EditPageCenterFigureViewPageAdapter(this, getApplicationContext(), listViews, editBottomFFGList);
        edit_center_center_framelayout5_viewpager.setAdapter(mEditPageCenterFigureViewPageAdapter);
        edit_center_center_framelayout5_viewpager.setCurrentItem(mFigureFirPosition);
        mEditPageCenterFigureSecondAdapter.refreshAdapter(editBottomFSGList);
    }

    @SuppressLint("NewApi")
    public void setPage() {
        stopRecordStart();
        drawingView.RemoveAllBitmap();
        try {
            SaveOnePageStory onePageStory = onePageStoryService.getSaveOnePageStoryById(editPageList.get(EditBottomAdapter.mpo).onePageId);
            SaveBackGround saveBackGround = saveBackGroundService.getSaveBackGround(oneBookId, editPageList.get(EditBottomAdapter.mpo).onePageId);
            setPageBackground(onePageStory, saveBackGround);
            setPageBrush(onePageStory);
            setPageText(onePageStory);
            rightClickNum = 0;
            setRightInit();
            setScrollImage();
            beforeText = this.getEditText();
            System.out.println(beforeText);
            setPageFigures();
        } catch (Exception e) {
            CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
            e.printStackTrace();
        }
    }

    // Shows the stored brush image. The bitmap that strokes are drawn into is the separate
    // alteredBitmap entry, which initData prepared for stored pages.
    private void setPageBrush(SaveOnePageStory onePageStory) {
        if (onePageStory.brushPath != null && !"".equals(onePageStory.brushPath)) {
            edit_center_center_brush_imageView.setImageURI(Uri.parse(onePageStory.brushPath));//画笔

        } else {
            edit_center_center_brush_imageView.setImageDrawable(null);

        }
    }


	
	
	// A page without a text id gets an empty caption and the default style. Otherwise the stored
	// caption and style are applied, and the play button shows only when the text record has a
	// recording path.
	private void setPageText(SaveOnePageStory sopsTmp) {
		// 文字内容，判断entity类是否存在文字内容，为空则edittext要为空，否则给edittext赋值
		SaveText st;
		if(sopsTmp.textId != null && !"".equals(sopsTmp.textId)){
			st = saveTextService.getSaveTextById(sopsTmp.textId);
		}else{
			edit_center_center_text_voice_editText.setText("");
			// 更改文字属性（大小，颜色等属性）
			ChangeText(null);
			return;
		}
		if(st.caption != null && !"".equals(st.caption)){
			edit_center_center_text_voice_editText.setText(st.caption);
		}else {
			edit_center_center_text_voice_editText.setText("");
		}
		// 更改文字属性（大小，颜色等属性）
		ChangeText(st);
		// 是否存在音频文件
		if(st.recordPath != null && !"".equals(st.recordPath)){
			edit_center_center_text_play_imageView1.setVisibility(View.VISIBLE);
		}else{
			edit_center_center_text_play_imageView1.setVisibility(View.GONE);
		}
	}
	// Restores the background and its five tags. With no stored path the image and tags are
	// cleared and the fifth tag becomes "-1". A gallery photo ("1") loads its URI and takes its
	// tags from the stored records. A library image loads a bundled drawable for isLocalPhoto "1"
	// or a URI for "0" and skips loading for "-1"; its second tag is the path plus "_small".
	private void setPageBackground(SaveOnePageStory sopsTmp,
			SaveBackGround backGround) {
		if(sopsTmp.backGroundPath != null && !"".equals(sopsTmp.backGroundPath)){
			if("1".equals(backGround.backgroundIsphoto)){

				//就加载图片
				edit_center_center_imageView1.setImageURI(Uri.parse(sopsTmp.backGroundPath));
				edit_center_center_imageView1.setTag(R.id.background_tag_first,
						sopsTmp.backgroundName);
				edit_center_center_imageView1.setTag(R.id.background_tag_second,
						sopsTmp.backGroundPath);
				edit_center_center_imageView1.setTag(R.id.background_tag_third,
						backGround.backGroundPath);
				edit_center_center_imageView1.setTag(R.id.background_tag_fourth,
						backGround.isLocalPhoto);
				edit_center_center_imageView1.setTag(R.id.background_tag_fifth,
						backGround.backgroundtype);
				
			}else{
				//网络传输图片判断
				if(!"-1".equals(backGround.isLocalPhoto)){
					if("1".equals(backGround.isLocalPhoto)){
						//本地图片
						edit_center_center_imageView1.setImageResource(
								StringUtils.getResourceByReflects(getApplicationContext(),
										sopsTmp.backGroundPath));
					}else if("0".equals(backGround.isLocalPhoto)){
						//网络图片
						if(sopsTmp.backGroundPath != null && !"".equals(sopsTmp.backGroundPath)){
							edit_center_center_imageView1.setImageURI(Uri.parse(sopsTmp.backGroundPath));
						}else {
							edit_center_center_imageView1.setImageURI(null);
						}
					}
				}
				edit_center_center_imageView1.setTag(R.id.background_tag_first,
						sopsTmp.backgroundName);
				edit_center_center_imageView1.setTag(R.id.background_tag_second,
						sopsTmp.backGroundPath+"_small");
				edit_center_center_imageView1.setTag(R.id.background_tag_third,
						backGround.backGroundPath);
				edit_center_center_imageView1.setTag(R.id.background_tag_fourth,
						backGround.isLocalPhoto);
				edit_center_center_imageView1.setTag(R.id.background_tag_fifth,
						backGround.backgroundtype);
			}
		}else{

			edit_center_center_imageView1.setImageDrawable(null);
			edit_center_center_imageView1.setTag(R.id.background_tag_first, null);
			edit_center_center_imageView1.setTag(R.id.background_tag_second,null);
			edit_center_center_imageView1.setTag(R.id.background_tag_third, null);
			edit_center_center_imageView1.setTag(R.id.background_tag_fourth,null);
			edit_center_center_imageView1.setTag(R.id.background_tag_fifth,"-1");
		}
		
		// The category and list position are restored as integers; without a stored type they fall
		// back to 0 and -1. A non-numeric value throws and ends setPage through its catch.
		if(backGround != null && backGround.backgroundtype != null && !"".equals(backGround.backgroundtype)){
			parentBackground = Integer.parseInt(backGround.backgroundtype);
			EditBottomSecondAdapter.mpo = Integer.parseInt(backGround.backgroundLocation);
		}else{
			parentBackground = 0;
			EditBottomSecondAdapter.mpo = -1;
		}
	}
	
	// Rebuilds every stored figure of the page in the DrawingView with its id, photo flag,
	// rotation, scale, centre, flip state and matrix, then sends message 0 to show the layer.
	private void setPageFigures() throws Exception {
		// 设置图片
    	edit_center_center_frameLayout3.removeAllViews();
		List<SaveFigure> sfs = saveFigureService.getAllSaveFigureByPageId(oneBookId, editPageList.get(EditBottomAdapter.mpo).onePageId);
		for(int i=0;i<sfs.size();i++){
			Bitmap bitmap = null;
			// The bundled drawable is used only when figureIsphoto is "0" and isLocalPhoto is "1".
			// Every other figure is decoded from its file path, and an empty path leaves the
			// bitmap null.
			if(!"0".equals(sfs.get(i).figureIsphoto) || !"1".equals(sfs.get(i).isLocalPhoto)){
				if(sfs.get(i).figurePath != null && !"".equals(sfs.get(i).figurePath)){
					bitmap = BitmapUtil.getBitmapNormal(sfs.get(i).figurePath);
				}
			}else {
				bitmap = BitmapFactory.decodeResource(this.getResources(),
									StringUtils.getResourceByReflects(getApplicationContext(),
											sfs.get(i).figurePath));
			}
			CustomBitmap cb = new CustomBitmap(bitmap);
			drawingView.deleteView();
			
			cb.photoPath= sfs.get(i).figurePath;
			cb.photoName= sfs.get(i).figureName;
			cb.setId(sfs.get(i).figureId);
			cb.Isphoto = sfs.get(i).figureIsphoto;
			
			cb.rotation= Float.parseFloat(sfs.get(i).transform);
			cb.scale= Float.parseFloat(sfs.get(i).scaleX);
			cb.midPoint= new PointF(Float
 							.parseFloat(sfs.get(i).centerX),
					Float.parseFloat(sfs.get(i).centerY));
			cb.isFlip = sfs.get(i).isFlip;
			float[] values = new float[9];
			Matrix matrix = new Matrix();
			// The matrix is read from the JSON array of nine numbers that savePageFigure wrote. If
			// the JSON is malformed, setValues is skipped and the figure keeps the identity
			// matrix.
			try {
				//解析字符串
				JSONArray jsonArray = new JSONArray(sfs.get(i).matrix);
				for (int j = 0; j < jsonArray.length(); j++) {
					values[j] = Float.valueOf(String.valueOf(jsonArray
								.getDouble(j)));
				}
			
				matrix.setValues(values);
	            
			} catch (JSONException e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
				e.printStackTrace();
			}
			
			cb.isFlip = sfs.get(i).isFlip;
			cb.matrix = matrix;
			cb.i = drawingView.getViews().size();
			drawingView.addBitmap(cb);
		}
    	//发消息
		Message msg = new Message();
		msg.what = 0;
		myHandler.sendMessage(msg);
	}
	/**
	 * 右边上部控制编辑菜单初始化
	 */
	private void setRightInit() {
		//人物图片隐藏
		edit_bottom_figure.setVisibility(View.GONE);
		//画笔隐藏
		edit_bottom_brush.setVisibility(View.GONE);
		//文字隐藏
		edit_bottom_text.setVisibility(View.GONE);
		//编辑编辑内容区域
		edit_center_center_frameLayout4.setVisibility(View.GONE);
		//显示背景
		edit_bottom_background.setVisibility(View.VISIBLE);
		
		// Puts the right buttons and bottom bars back into background mode. The background list is
		// rebuilt through the wheel only when it is empty. Figure-strip touches and brush drawing
		// are turned off, and the collection type returns to "background".
		edit_center_right_imageView1.setBackgroundResource(
		R.drawable.btn_writestory_background_activated);
		edit_center_right_imageView2.setBackgroundResource(
		R.drawable.btn_writestory_role_normal);
		edit_center_right_imageView3.setBackgroundResource(
		R.drawable.btn_writestory_brush_normal);
		edit_center_right_imageView4.setBackgroundResource(
		R.drawable.btn_writestory_word_normal);
		
		//初始化背景
		if(editBottomBGList2.size() == 0){
			initWheelViewBackGround();
		}
		
		//停止触摸事件
		EditBottomFigureSecondAdapter.stopTouch();
		//不恢复画笔
		isBrushOk = false;
		
		initRollData();
	}
	
	// Resets the collection type, so collecting works on backgrounds until another mode changes
	// it.
	public void initRollData() {
		mCollectResources_type = "background";
	}

	
	
	/**
	 * 修改属性后界面刷新
	 * @param st
	 */
	private void ChangeText(SaveText st){
			// Restores the font and size controls from a stored caption. An empty style or style 1
			// gives sans-serif with code 1, 2 gives typeFace1 and 3 gives typeFace2. An empty size
			// or size 2 gives 28 sp, and 1 gives 18 sp. Other numbers leave the controls
			// unchanged, and non-numeric text makes parseInt throw. A null caption gets the
			// default face and size, and the colour helpers run in every case.
			if(st != null){
				//如果字体为空，显示默认字体
				if((st.captionFontStyle == null) || ("".equals(st.captionFontStyle))){
					edit_bottom_text_imageView1.setBackgroundResource(
							R.drawable.ic_writestory_font_commn_normal);
					edit_center_center_text_voice_editText.setTypeface(Typeface.SANS_SERIF);
					editBottomtexttype = 1;
				}else if(Integer.parseInt(st.captionFontStyle) == 2){
					edit_bottom_text_imageView1.setBackgroundResource(
							R.drawable.ic_writestory_font_happy_normal);
					edit_center_center_text_voice_editText.setTypeface(typeFace1);
					editBottomtexttype = 2;
				}else if(Integer.parseInt(st.captionFontStyle) == 3){
					edit_bottom_text_imageView1.setBackgroundResource(
							R.drawable.ic_writestory_font_cool_normal);
					edit_center_center_text_voice_editText.setTypeface(typeFace2);
					editBottomtexttype = 3;
				}else if(Integer.parseInt(st.captionFontStyle) == 1){
					edit_bottom_text_imageView1.setBackgroundResource(
							R.drawable.ic_writestory_font_commn_normal);
					edit_center_center_text_voice_editText.setTypeface(Typeface.SANS_SERIF);
					editBottomtexttype = 1;
				}
				
				//判断字体大小
				if((st.captionFontSizeIndex == null) || ("".equals(st.captionFontSizeIndex))){
					edit_bottom_text_imageView2.setBackgroundResource(
							R.drawable.ic_writestory_font_size_big_normal);
					edit_center_center_text_voice_editText.setTextSize(28);
					editBottomtextSize = 2;
				}else if(Integer.parseInt(st.captionFontSizeIndex) == 2){
					edit_bottom_text_imageView2.setBackgroundResource(
							R.drawable.ic_writestory_font_size_big_normal);
					edit_center_center_text_voice_editText.setTextSize(28);
					editBottomtextSize = 2;
				}else if(Integer.parseInt(st.captionFontSizeIndex) == 1){
					edit_bottom_text_imageView2.setBackgroundResource(
							R.drawable.ic_writestory_font_size_small_normal);
					edit_center_center_text_voice_editText.setTextSize(18);
					editBottomtextSize = 1;
				}
				
			}else {
				edit_bottom_text_imageView1.setBackgroundResource(
						R.drawable.ic_writestory_font_commn_normal);
				edit_center_center_text_voice_editText.setTypeface(Typeface.SANS_SERIF);
				edit_bottom_text_imageView2.setBackgroundResource(
						R.drawable.ic_writestory_font_size_big_normal);
				edit_center_center_text_voice_editText.setTextSize(28);
			}
			
			//判断字体颜色
			ChangeTextColor(st);
			//判断字体背景颜色
			ChangeTextBackgroundColor(st);
	}
	
	// Clears all nine background marks, then marks the stored colour. An empty tag uses the
	// trancirBlack colour with code 2, a null caption uses textbackblack with code 2, and tags 1
	// to 9 match EditButtomTextBackgoundClick. Any other number leaves every mark cleared and the
	// previous colour in place.
	private void ChangeTextBackgroundColor(SaveText st){
		
				edit_bottom_text_color_imagView9_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView10_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView11_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView12_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView13_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView14_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView15_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView16_1.setBackgroundResource(0);
				edit_bottom_text_color_imagView17_1.setBackgroundResource(0);
						
				if(st != null){
					if((st.captionBackgroundColorTag == null) || "".equals(st.captionBackgroundColorTag)){
						edit_bottom_text_color_imagView10_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_relativeLayout.setBackgroundColor(
								getResources().getColor(R.color.trancirBlack));
						editBottomtextBackgroundColor = 2;
					}else {
						int colorNumber = Integer.parseInt(st.captionBackgroundColorTag);
						switch (colorNumber) {
							case 1:
								edit_bottom_text_color_imagView9_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackwhite));
								editBottomtextBackgroundColor = 1;
								break;
							case 2:
								edit_bottom_text_color_imagView10_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackblack));
								editBottomtextBackgroundColor = 2;
								break;
							case 3:
								edit_bottom_text_color_imagView11_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackgreen));
								editBottomtextBackgroundColor = 3;
								break;
							case 4:
								edit_bottom_text_color_imagView12_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackcaramle));
								editBottomtextBackgroundColor = 4;
								break;
							case 5:
								edit_bottom_text_color_imagView13_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackblue));
								editBottomtextBackgroundColor = 5;
								break;
							case 6:
								edit_bottom_text_color_imagView14_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackdeepblue));
								editBottomtextBackgroundColor = 6;
								break;
							case 7:
								edit_bottom_text_color_imagView15_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackbluegreen));
								editBottomtextBackgroundColor = 7;
								break;
							case 8:
								edit_bottom_text_color_imagView16_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbackpurple));
								editBottomtextBackgroundColor = 8;
								break;
							case 9:
								edit_bottom_text_color_imagView17_1.setBackgroundResource(R.drawable.ic_color_select);
								edit_center_center_text_voice_relativeLayout.setBackgroundColor(
										getResources().getColor(R.color.textbacktransparent));
								editBottomtextBackgroundColor = 9;
								break;
							default:
								break;
						}
					}
				}else {
					edit_bottom_text_color_imagView10_1.setBackgroundResource(R.drawable.ic_color_select);
					edit_center_center_text_voice_relativeLayout.setBackgroundColor(
							getResources().getColor(R.color.textbackblack));
					editBottomtextBackgroundColor = 2;
				}
		
	}
	
	// Clears all eight text-colour marks, then marks the stored colour. An empty tag or a null
	// caption gives white with code 1, and tags 1 to 8 match EditButtomTextColorClick. Any other
	// number leaves every mark cleared.
	private void ChangeTextColor(SaveText st){
		edit_bottom_text_color_imagView1_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView2_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView3_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView4_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView5_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView6_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView7_1.setBackgroundResource(0);
		edit_bottom_text_color_imagView8_1.setBackgroundResource(0);
		if(st != null){
			if((st.captionFontColorTag == null) || "".equals(st.captionFontColorTag)){
				edit_bottom_text_color_imagView1_1.setBackgroundResource(R.drawable.ic_color_select);
				edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textwhite));
				editBottomtextColor = 1;
			}else {
				int colorNumber = Integer.parseInt(st.captionFontColorTag);
				switch (colorNumber) {
					case 1:
						edit_bottom_text_color_imagView1_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textwhite));
						editBottomtextColor = 1;
						break;
					case 2:
						edit_bottom_text_color_imagView2_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textblack));
						editBottomtextColor = 2;
						break;
					case 3:
						edit_bottom_text_color_imagView3_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textblue));
						editBottomtextColor = 3;
						break;
					case 4:
						edit_bottom_text_color_imagView4_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textgreen));
						editBottomtextColor = 4;
						break;
					case 5:
						edit_bottom_text_color_imagView5_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textorange));
						editBottomtextColor = 5;
						break;
					case 6:
						edit_bottom_text_color_imagView6_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textdeeporange));
						editBottomtextColor = 6;
						break;
					case 7:
						edit_bottom_text_color_imagView7_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textred));
						editBottomtextColor = 7;
						break;
					case 8:
						edit_bottom_text_color_imagView8_1.setBackgroundResource(R.drawable.ic_color_select);
						edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textpurple));
						editBottomtextColor = 8;
						break;
					default:
						break;
				}
			}
		}else {
			edit_bottom_text_color_imagView1_1.setBackgroundResource(R.drawable.ic_color_select);
			edit_center_center_text_voice_editText.setTextColor(getResources().getColor(R.color.textwhite));
			editBottomtextColor = 1;
		}
	}
    

    // 判断页面是否修改
	public void SavePageIsOk(){
		// Decides what happens to the current page before it is left. A changed page is saved and
		// marked clean. An unchanged page that was never stored is removed by deletePage, which
		// shrinks the lists and may move mpo; EditCenterLeftClick relies on comparing page counts
		// to notice this.
		afterText = getEditText();
		if("true".equals(isSaves.get(EditBottomAdapter.mpo)) || isTextChange()){
			savePageData();
			isSaves.set(EditBottomAdapter.mpo, "false");

		}else {
			if ("false".equals(onePageStoryService
					.isIdExit(editPageList.get(EditBottomAdapter.mpo).onePageId))) {
				deletePage(EditBottomAdapter.mpo);
			}
		}
	}
	// An empty caption never counts as a change, so only typed text is compared: "Hi" before and
	// "" after gives false, while "Hi" before and "Hey" after gives true.
	public  boolean isTextChange(){
		boolean isChange = false;
		if(!"".equals(afterText)){
			if(!beforeText.equals(afterText)){
				isChange = true;
			}
		}
		return isChange;
	}
	// Current caption text as a string.
	public  String getEditText(){
		return edit_center_center_text_voice_editText.getText().toString();
   }
	
	// Saves the current page. The pieces go in a fixed order: background, caption, brush image,
	// figures, then a page screenshot and a caption screenshot, and finally the page record that
	// ties them together. Any failure is passed to CrashTyCatch and the rest of the save is
	// skipped.
	@SuppressLint("SimpleDateFormat")
	public  void savePageData() {

		String screenshots2 = null;
		String screenshots1 = null;
		String burshPaths = null;
		try {
			edit_center_center_frameLayout5.setVisibility(View.GONE);
			edit_center_center_frameLayout6.setVisibility(View.GONE);
			// The drag previews and chooser panels are cleared first so they do not appear in the
			// screenshot.
			if (drawingView.imageView != null) {
				drawingView.imageView.setImageBitmap(null);
			}
			if (drawingView.imageView1 != null) {
				drawingView.imageView1.setImageBitmap(null);
			}
		 // 保存背景图片信息
		
		Backgrounds backgrounds = savePageBackground();
		// 保存文字录音信息
		boolean isText = savePageText();
		// 保存画笔图片信息
		burshPaths = savePageBrush();
		//保存人物信息
		savePageFigure();
		// 获取截图最后的结果
		screenshots2 = savePageScreen();
		// 保存文字截图
		screenshots1 = saveTextScreen(isText);
		
		// 用新截图更新页面列表
		
		if (screenshots2 != null) {
			// editPageListAdd is brought in line with the new screenshot. Equal sizes mean this is
			// a new page's first save, so its entry replaces the "add" cell and a new cell is
			// appended: pages [p0, p1, p2] with strip [p0, p1, add] become [p0, p1, p2, add]. A
			// longer strip only replaces the entry, and a shorter one appends the page and then
			// the cell.
			PageData pageData = new PageData(
					editPageList.get(EditBottomAdapter.mpo).onePageId,
					screenshots2);
			editPageList.set(EditBottomAdapter.mpo, pageData);
				if(editPageList.size() == editPageListAdd.size()){
					editPageListAdd.set(EditBottomAdapter.mpo, pageData);
					editPageListAdd.add(new PageData("add", null));
				}else{
					if(editPageListAdd.size()>editPageList.size()){
						editPageListAdd.set(EditBottomAdapter.mpo, pageData);
					}else{
						editPageListAdd.remove(editPageListAdd.size()-1);
						editPageListAdd.add(pageData);
						editPageListAdd.add(new PageData("add", null));
					}
				}

		}
				// 保存页面完整信息
				savePageMessage(backgrounds, burshPaths, screenshots1,
						screenshots2);
				// The figure layer is emptied after saving; callers that stay on the page reload
				// it through setPage.
				drawingView.RemoveAllBitmap();
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}

	}
	/**
	 * 保存人物图片信息
	 */
	private  void savePageFigure() {
		// Writes every figure in the DrawingView to SaveFigureService, deriving scale, centre and
		// rotation from its matrix.
		for (int i = 0; i < drawingView.getViews().size(); i++) {
			Matrix matrix = drawingView.getViews().get(i).matrix;
			float[] values = new float[9];
			matrix.getValues(values);
			// The nine matrix values are kept as a JSON array, which setPageFigures parses back.
			JSONArray array = new JSONArray();
			for (float fl : values) {
				try {
					array.put(fl);
				} catch (Exception e) {
					CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
					e.printStackTrace();
				}
			}
			// 保存图片大小
			drawingView.getViews().get(i).saveScale = getScale(values[4],
					values[3]);
			// 保存图片中点的X轴位置
			if (drawingView.getViews().get(i).bitmapGlobalX != 0
					&& drawingView.getViews().get(i).bitmapGlobalY != 0) {
				// Centres are stored as fractions of frameLayout1: a global x of 480 in a frame
				// 960 wide is stored as 0.5. If either global coordinate is 0, both are stored as
				// 0.
				drawingView.getViews().get(i).savecenterX = drawingView.getViews().get(i).bitmapGlobalX
						/ edit_center_center_frameLayout1.getWidth();
				// 保存图片中点的Y轴位置
				drawingView.getViews().get(i).savecenterY = drawingView.getViews().get(i).bitmapGlobalY
						/ edit_center_center_frameLayout1.getHeight();
			} else {
				drawingView.getViews().get(i).savecenterX = 0;
				drawingView.getViews().get(i).savecenterY = 0;
			}
			// 保存图片的角度
			drawingView.getViews().get(i).saveRotation = (int) (Math
					.acos(values[4] / drawingView.getViews().get(i).saveScale)
					* 180 / Math.PI);
			// 由于acos函数的取值范围为0-180，因此按翻转状态和符号将角度换算为360减去该角度

			if ("0".equals(drawingView.getViews().get(i).isFlip)) {
				// Rotation comes from acos of values[4] divided by the scale. A figure turned 30
				// degrees at scale 2 has values[4] = 1.732 and values[3] = 1, which gives 30.
				// Turned -30 degrees, values[3] is -1, so an unflipped figure gets 360 - 30 = 330.
				// A flipped figure is mirrored when values[3] is positive.
				if ((values[3] < 0 && values[4] < 0)
						|| (values[3] < 0 && values[4] > 0)) {
					drawingView.getViews().get(i).saveRotation = 360
							- drawingView.getViews().get(i).saveRotation;
				}
			} else {
				if ("1".equals(drawingView.getViews().get(i).isFlip)) {
					if ((values[3] > 0 && values[4] < 0)
							|| (values[3] > 0 && values[4] > 0)) {
						drawingView.getViews().get(i).saveRotation = 360
								- drawingView.getViews().get(i).saveRotation;
					}
				}
			}
			String bitmapWH = "";
			if (drawingView.getViews().get(i).bitmap != null) {
				bitmapWH = drawingView.getViews().get(i).bitmap.getWidth() + ","
						+ drawingView.getViews().get(i).bitmap.getHeight();
			}
			SaveFigure saveFigure = new SaveFigure(
					drawingView.getViews().get(i).getId(),
					drawingView.getViews().get(i).photoName,
					drawingView.getViews().get(i).photoPath,
					drawingView.getViews().get(i).savecenterX + "",
					drawingView.getViews().get(i).savecenterY + "",
					drawingView.getViews().get(i).saveRotation + "",
					drawingView.getViews().get(i).saveScale + "",
					drawingView.getViews().get(i).saveScale + "", oneBookId,
					editPageList.get(EditBottomAdapter.mpo).onePageId,
					drawingView.getViews().get(i).Isphoto, array.toString(),
					drawingView.getViews().get(i).isFlip, "", "0", bitmapWH,
					drawingView.getViews().get(i).isLocalPhoto);
			// A figure id not yet in the table is inserted; a known id is updated.
			if ("false".equals(saveFigureService
					.isIdExit(drawingView.getViews().get(i).getId()))) {
				saveFigureService.save(saveFigure);
			} else {
				saveFigureService.updateSaveFigureById(saveFigure);
			}
		}

	}
	// Length of the vector (x, y), used as the figure scale: (1.732, 1) gives 2. It returns -1
	// only if the square root throws.
	public float getScale(float x, float y) {
		float mscale = -1f;
		try {
			mscale = FloatMath.sqrt(x * x + y * y);
		} catch (IllegalArgumentException e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
		return mscale;
	}
	/**
	 * 保存结束时所有信息
	 */
	private  void savePageMessage(Backgrounds backgrounds,
			String burshPaths, String screenshots1, String screenshots2) {
		// The page number is mpo + 1, so pages are stored counting from 1. The timestamp has
		// millisecond precision. A page id not yet stored is inserted, and a known one is updated.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		SaveOnePageStory onePageStory = new SaveOnePageStory(
				editPageList.get(EditBottomAdapter.mpo).onePageId, oneBookId,
				EditBottomAdapter.mpo + 1, screenshots1, screenshots2,
				backgrounds.backgroundPhoto, burshPaths,
				textListId.get(EditBottomAdapter.mpo), null,
				backgrounds.backgroundIsphoto, df.format(new Date()),
				backgrounds.bakcgroundName);
		if ("false".equals(onePageStoryService
				.isIdExit(editPageList.get(EditBottomAdapter.mpo).onePageId))) {
			onePageStoryService.save(onePageStory);
		} else {
			onePageStoryService.updateSaveOnePageStory(onePageStory);
		}
	}
	 // 保存页面截图
	private  String savePageScreen(){
		// Deletes and recreates the page's screenshot folder so that only the newest shot remains.
		// The caption frame is hidden so it is not in the page shot, and the capture covers
		// frameLayout1's on-screen position at the background view's size. Any failure returns
		// null.
		String screenshots2;
		try {

			String screen2 = SystemData.SCREENSHOTS2 + "/" + oneBookId + "/"
					+ editPageList.get(EditBottomAdapter.mpo).onePageId + "/";
			File fileScreen2 = new File(screen2);
			if (fileScreen2.exists()) {
				FileUtils.deleteSdcardFolder(getApplicationContext(), screen2);
			}
			fileScreen2.mkdirs();

			edit_center_center_frameLayout4.setVisibility(View.GONE);

			SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
			screenshots2 = screen2 + df.format(new Date())
					+ "_screenshots2.jpg";
			BitmapUtil.savePic(BitmapUtil.takeScreenShot(EditPageActivity.this,
					(int) StringUtils.getViewPointF(
							edit_center_center_frameLayout1).x,
					(int) StringUtils.getViewPointF(
							edit_center_center_frameLayout1).y,
					edit_center_center_imageView1.getWidth(),
					edit_center_center_imageView1.getHeight()), screenshots2);

		} catch (Exception e) {
			screenshots2 = null;
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
		return screenshots2;
	}
	// Captures the caption box as a PNG, but only when the caption has text and has been laid out
	// with a width. The caption frame is shown just for the capture and hidden again. Without a
	// capture the result is null.
	private  String saveTextScreen(boolean isText){
		String screenshots1 = null;
		try {
			if (isText) {
				if (edit_center_center_text_voice_relativeLayout.getWidth() != 0) {
					String screen1 = SystemData.SCREENSHOTS1 + "/" + oneBookId
							+ "/"
							+ editPageList.get(EditBottomAdapter.mpo).onePageId
							+ "/";

					File fileScreen1 = new File(screen1);
					if (fileScreen1.exists()) {
						FileUtils.deleteSdcardFolder(getApplicationContext(),
								screen1);
					}
					fileScreen1.mkdirs();

					edit_center_center_frameLayout4.setVisibility(View.VISIBLE);
					SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
					screenshots1 = screen1 + df.format(new Date())
							+ "_screenshots1.png";
					BitmapUtil.savePicPng(
							BitmapUtil.takeScreenShot1(EditPageActivity.this,
									0, 0,
									edit_center_center_text_voice_relativeLayout
											.getWidth(),
									edit_center_center_text_voice_relativeLayout
											.getHeight(),
									edit_center_center_text_voice_relativeLayout),
							screenshots1);
					edit_center_center_frameLayout4
							.setVisibility(View.GONE);
				}

			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
		return screenshots1;
	}
	// Writes the current page's brush bitmap under a timestamped name, but only when the page has
	// a bitmap and the list reaches mpo. Any failure is passed to CrashTyCatch and the result
	// stays null.
	private  String savePageBrush(){
		String burshPaths = null;
		try {
			if (alteredBitmap.size() >= EditBottomAdapter.mpo + 1) {
				if (alteredBitmap.get(EditBottomAdapter.mpo) != null) {
					String burshPath = SystemData.BRUSHSAVEPATH + "/"
							+ oneBookId + "/"
							+ editPageList.get(EditBottomAdapter.mpo).onePageId
							+ "/";
					File fileburshPath = new File(burshPath);
					if (!fileburshPath.exists()) {
						FileUtils.deleteSdcardFolder(getApplicationContext(),
								burshPath);
					}
					fileburshPath.mkdirs();
					SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
					burshPaths = burshPath + df.format(new Date())
							+ "_brush.png";
					File fileBrush = new File(burshPaths);
					if (fileBrush.exists()) {
						fileBrush.delete();
					}
					BitmapUtil.saveJpegs(
							alteredBitmap.get(EditBottomAdapter.mpo), fileBrush);
				}
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
		return burshPaths;
	}
	// Makes sure the page has a text id, then inserts or updates its SaveText with the caption,
	// the four style codes, the voice path, length and date, and the caption's relative position.
	// The result is true when the caption is not empty, which tells saveTextScreen whether to
	// capture it.
	private  boolean savePageText(){
		boolean isText = false;
		// 保存文字数据	
		if (textListId.size() < EditBottomAdapter.mpo + 1) {
			textListId.add(saveTextService.getTextID());
		} else {
			if (textListId.get(EditBottomAdapter.mpo) == null
					|| "".equals(textListId.get(EditBottomAdapter.mpo))) {
				textListId.set(EditBottomAdapter.mpo,
						saveTextService.getTextID());
			}
		}
		if (edit_center_center_text_voice_editText.getText().toString() != null
				&& !""
						.equals(edit_center_center_text_voice_editText
								.getText().toString())) {
			isText = true;
		}

		// localScale is the caption's free height as a fraction of the frame: a 600-pixel frame
		// with a 120-pixel caption gives 0.8.
		float localScale = (float) (edit_center_center_frameLayout1.getHeight() - edit_center_center_text_voice_relativeLayout
				.getHeight())
				/ edit_center_center_frameLayout1.getHeight();
		
		SaveText saveText = new SaveText(textListId
				.get(EditBottomAdapter.mpo),
				edit_center_center_text_voice_editText.getText().toString(), ""
						+ editBottomtexttype, ""
						+ editBottomtextSize, "" + editBottomtextColor, ""
						+ editBottomtextBackgroundColor,
				PATH_NAME.get(EditBottomAdapter.mpo), ""
						+ String.valueOf(recordLength
								.get(EditBottomAdapter.mpo)), recordTime
						.get(EditBottomAdapter.mpo), oneBookId,
				editPageList.get(EditBottomAdapter.mpo).onePageId,
				EditBottomAdapter.mpo, "" + localScale);
		if ("false".equals(saveTextService.isIdExit(textListId
				.get(EditBottomAdapter.mpo)))) {
			saveTextService.save(saveText);
		} else {
			saveTextService.updateSaveTextBySave(saveText);
		}
		return isText;
	}

	// 保存背景图片信息
	private Backgrounds savePageBackground() {
        // Reads the background tags and stores them for this page. With no stored record, one is
        // inserted from the tags. With a stored record and a different, non-empty path, the record
        // is updated. If the path is unchanged, the stored path is kept and backgroundIsphoto
        // stays null. The returned Backgrounds supplies the path, name and photo flag for
        // savePageMessage.
        String isbackgroundExit = saveBackGroundService.getSaveBackGroundIsExitByBP(oneBookId, editPageList.get(EditBottomAdapter.mpo).onePageId);
        Backgrounds backgrounds = new Backgrounds();
        String backgroundPath = null;
        String backgroundName = null;
        String name = (String)edit_center_center_imageView1.getTag(R.id.background_tag_first);
        String path = (String)edit_center_center_imageView1.getTag(R.id.background_tag_third);
        String isLocalPhoto = (String)edit_center_center_imageView1.getTag(R.id.background_tag_fourth);
        String type = (String)edit_center_center_imageView1.getTag(R.id.background_tag_fifth);
        backgrounds.backgroundIsphoto = null;
		if ("false".equals(isbackgroundExit)) {
			String backgroundIsphoto;
			if (isImageAlbum.get(EditBottomAdapter.mpo)) {
				backgroundIsphoto = "1";
			} else {
				backgroundIsphoto = "0";
			}
			backgroundPath = path;
			backgroundName = name;
			SaveBackGround saveBackGround = new SaveBackGround(
					backgroundPath, oneBookId,
					editPageList.get(EditBottomAdapter.mpo).onePageId,
					backgroundIsphoto, type,
					""+EditBottomAdapter.mpo, backgroundName, "", "0", isLocalPhoto);
			saveBackGroundService.save(saveBackGround);
			backgrounds.backgroundIsphoto = backgroundIsphoto;
		} else {
			if ("true".equals(isbackgroundExit)) {
				SaveBackGround saveBackGrounds = saveBackGroundService
						.getSaveBackGround(
								oneBookId,
								editPageList.get(EditBottomAdapter.mpo).onePageId);
				if (path != null && !"".equals(path)) {
					if (!path.equals(saveBackGrounds.backGroundPath)) {
						String backgroundIsphoto;
						if (isImageAlbum.get(EditBottomAdapter.mpo)) {
							backgroundIsphoto = "1";
						} else {
							backgroundIsphoto = "0";
						}
						backgroundPath = path;
						backgroundName = name;
						SaveBackGround saveBackGround = new SaveBackGround(
								backgroundPath, oneBookId,
								editPageList.get(EditBottomAdapter.mpo).onePageId,
								backgroundIsphoto, type, ""+EditBottomAdapter.mpo, backgroundName,
								"", "0",isLocalPhoto);
						saveBackGroundService
								.updateSaveBackGroundByBP(saveBackGround);
						backgrounds.backgroundIsphoto = backgroundIsphoto;
					} else {
						backgroundPath = saveBackGrounds.backGroundPath;
					}
				}
			}
		}
		backgrounds.backgroundPhoto = backgroundPath;
		backgrounds.bakcgroundName = backgroundName;
		return backgrounds;
	}
	
	/**
	 * 保存书本
	 */
	public  void saveBook() {
		// Inserts or updates the book record with the current time and the logged-in user's id, or
		// an empty id when nobody is logged in, then shows a toast.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		String coverPath = null;
		String userId = "";
		user = userService.getLoginUser();
		if (user.userId != null) {
			userId = user.userId;
		}
		SaveOneBookStory oneBookStory = new SaveOneBookStory(oneBookId, "", "",
				coverPath, df.format(new Date()), "0", "0",
				null, userId, "0", "0", null);
		if ("false".equals(oneBookStoryService.isBookExit(oneBookId))) {
			oneBookStoryService.save(oneBookStory);
		} else {
			oneBookStoryService.updateSaveOneBookStoryId(oneBookStory);
		}
		Toast.makeText(getApplicationContext(), "保存成功！", Toast.LENGTH_SHORT).show();
			
	}
	// With a login, the current page is saved if it changed, or if the strip has only its one
	// starting entry, which is a new book whose first page was never stored. The book is then
	// saved, audio stops and the cover screen opens with request code 3 and draw_size as
	// "width,height" floats, such as "1280.0,720.0". Without a login, the login screen opens with
	// request code 5.
	public  void MainTitleClick(View view) {
		String isLogin = userService.getIsLoginUser();
		if ("true".equals(isLogin)) {
			user = userService.getLoginUser();
			afterText = getEditText();
			if ("true".equals(isSaves.get(EditBottomAdapter.mpo))
					|| isTextChange()) {
				savePageData();
			} else {
				if (editPageListAdd.size() == 1) {
					savePageData();
				}
			}

			saveBook();
			/** 停止页面音频播放 */
			stopRecordStart();
			Intent intent = new Intent(EditPageActivity.this,
					CoverActivity.class);
			intent.putExtra("oneBookId", oneBookId);
			intent.putExtra("userId", user.userId);
			intent.putExtra("draw_size",
					(float) edit_center_center_frameLayout.getWidth() + ","
							+ (float) edit_center_center_frameLayout.getHeight());
			startActivityForResult(intent, 3);
		} else {
			Intent intent = new Intent(EditPageActivity.this,
					UserLoginActivity.class);
			intent.putExtra("intopage", "editPage");
			startActivityForResult(intent, 5);

		}

	}
	@Override
	public  void leftBtnClick(View view) {
		try {
			afterText = getEditText();
			if ("true".equals(isSaves.get(EditBottomAdapter.mpo))
					|| isTextChange()) {
				savePageData();
				saveBook();
			} else if (editPageList.size() > 1) {
				saveBook();
			} else {
				if ("true".equals(oneBookStoryService.isBookExit(oneBookId))) {
					if (editPageListAdd.size() == 1) {
						savePageData();
					}
				}
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
		if("editPage".equals(pageName)){
			Intent intents = new Intent();
			intents.putExtra("result", "true");
			setResult(RESULT_OK, intents);
		}
		finish();
		exitAnim();
		isSaves = null;
		super.leftBtnClick(view);
	}

	


	@Override
	protected void onDestroy() {
		stopRecordStart();
		// 释放各适配器缓存的视图
		if (editBottomFigureTitleAdapter != null
				&& editBottomFigureTitleAdapter.conViews != null) {
			editBottomFigureTitleAdapter.conViews = null;
		}
		if (editPageLeftAdapter != null && editPageLeftAdapter.conViews != null) {
			editPageLeftAdapter.conViews = null;
		}
		if (bottomSecondAdapter != null && bottomSecondAdapter.conViews != null) {
			bottomSecondAdapter.conViews = null;
		}
		if (bottomFigureSecondAdapter != null
				&& bottomFigureSecondAdapter.conViews != null) {
			bottomFigureSecondAdapter.conViews = null;
		}
		editPageActivity = null;
		RecordManager.view = null;
		super.onDestroy();
	}

	private void initFigureData() {
	}

	private void initBackGroundData() {
	}

	/**
	 * 背景图片的二级列表的第一个
	 */
	public void showNextBackGround(Backgrounds backgrounds, int position) {
		// Shows the second level of the bottom background bar for these backgrounds.
		// backgroundPhoto is parsed as a drawable id for the thumbnail, and tapping the thumbnail
		// returns to the first level. Failures are passed to CrashTyCatch.
		try {
			System.out.println(backgrounds);
			edit_bottom_background_linearLayout2.setVisibility(View.VISIBLE);
			edit_bottom_background_linearLayout1.setVisibility(View.GONE);
			edit_bottom_background_photo_textView1
					.setText(backgrounds.textName);
			edit_bottom_background_photo_textView1_1
					.setText(backgrounds.textName);
			edit_bottom_background_photo_image2
					.setImageBitmap(BitmapUtil.saveImage(
							getApplicationContext(),
							Integer.parseInt(backgrounds.backgroundPhoto), 6));
			bottomSecondAdapter = new EditBottomSecondAdapter(this, this,
					editBottomBGList2);
			edit_bottom_background_listView2.setAdapter(bottomSecondAdapter);
			edit_bottom_background_photo_image2
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							edit_bottom_background_linearLayout2
									.setVisibility(View.GONE);
							edit_bottom_background_linearLayout1
									.setVisibility(View.VISIBLE);
						}
					});
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}
	}

	/**
	 * 图层的二级列表第一级被使用
	 */
	public void showNextFigure(Backgrounds backgrounds, int position) {
		// Shows the second level of the bottom figure bar. backgroundPhoto is parsed as a drawable
		// id for the thumbnail, and tapping the thumbnail returns to the first level. Failures are
		// passed to CrashTyCatch.
		try {
			System.out.println(backgrounds);
			edit_bottom_figure_linearLayout2.setVisibility(View.VISIBLE);
			edit_bottom_figure_linearLayout1.setVisibility(View.GONE);
			edit_bottom_figure_image2.setImageBitmap(BitmapUtil.saveImage(
					getApplicationContext(),
					Integer.parseInt(backgrounds.backgroundPhoto), 4));
			bottomFigureSecondAdapter = new EditBottomFigureSecondAdapter(this,
					this, editBottomFSGList);
			edit_bottom_figure_listView2.setAdapter(bottomFigureSecondAdapter);
			edit_bottom_figure_image2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					edit_bottom_figure_linearLayout2.setVisibility(View.GONE);
					edit_bottom_figure_linearLayout1
							.setVisibility(View.VISIBLE);
				}

			});
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}

	}

	/**
	 * 图片二级列表回退
	 * 
	 * @param view
	 */
	public void onBackGroundSecondClick(View view) {
		// Layout click handler that goes back from the second background level to the first.
		edit_bottom_background_linearLayout2.setVisibility(View.GONE);
		edit_bottom_background_linearLayout1.setVisibility(View.VISIBLE);
	}

	/**
	 * 图层二级列表
	 * 
	 * @param view
	 */
	public void onFigureSecondClick(View view) {
		// Layout click handler that goes back from the second figure level to the first.
		edit_bottom_figure_linearLayout2.setVisibility(View.GONE);
		edit_bottom_figure_linearLayout1.setVisibility(View.VISIBLE);
	}

	// Looks up a wheel view by its id.
	private WheelView getWheel(int id) {
		return (WheelView) findViewById(id);
	}

	// Loads the backgrounds of a type into the bottom strip. A tap applies that background with
	// the same five tags as addBackgroundphoto, records the strip position in
	// EditBottomSecondAdapter.mpo and marks the page changed.
	private void updateBackGround(String type_Id) {
		editBottomBGList2 = BackGroundConfig.getSecondPhoto(
				getApplicationContext(), type_Id);
		bottomSecondAdapter = new EditBottomSecondAdapter(this, this,
				editBottomBGList2);
		edit_bottom_background_listView2.setAdapter(bottomSecondAdapter);
		edit_bottom_background_listView2
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						EditBottomSecondAdapter.mpo = position;
						EditBottomSecondAdapter.isClick = true;
						if ("1".equals(editBottomBGList2.get(position).isLocalPhoto)) {
							edit_center_center_imageView1
									.setImageResource(StringUtils
											.getResourceByReflects(
													getApplicationContext(),
													editBottomBGList2
															.get(position).backgroundLowName));
						} else if ("0".equals(editBottomBGList2.get(position).isLocalPhoto)) {
							edit_center_center_imageView1
									.setImageURI(Uri
											.parse(editBottomBGList2.get(position).backgroundLowName));
						}
						// 点击背景名字
						edit_center_center_imageView1
								.setTag(R.id.background_tag_first, ""
										+ editBottomBGList2.get(position).bakcgroundName);
						edit_center_center_imageView1.setTag(
								R.id.background_tag_second, ""
										+ editBottomBGList2.get(position).backgroundSmallName);
						edit_center_center_imageView1
								.setTag(R.id.background_tag_third, ""
										+ editBottomBGList2.get(position).backgroundLowName);
						edit_center_center_imageView1
								.setTag(R.id.background_tag_fourth, ""
										+ editBottomBGList2.get(position).isLocalPhoto);
						edit_center_center_imageView1.setTag(
								R.id.background_tag_fifth, position + "");
						// 记录信息
						isSaves.set(EditBottomAdapter.mpo, "true");
					}

				});
	}

	/**
	 * 删除整本书的文件
	 * 
	 * @throws Exception
	 */
	private void deleteFile() throws Exception {
		// Removes the book's folders under all six SystemData roots.
		FileUtils.deleteDirectory(editPageActivity, SystemData.BRUSHSAVEPATH
				+ "/" + oneBookId);
		FileUtils.deleteDirectory(editPageActivity, SystemData.SCREENSHOTS1
				+ "/" + oneBookId);
		FileUtils.deleteDirectory(editPageActivity, SystemData.SCREENSHOTS2
				+ "/" + oneBookId);
		FileUtils.deleteDirectory(editPageActivity, SystemData.VIDEOFILE + "/"
				+ oneBookId);
		FileUtils.deleteDirectory(editPageActivity, SystemData.BACKGROUNDFILE
				+ "/" + oneBookId);
		FileUtils.deleteDirectory(editPageActivity, SystemData.FIGUREFILE + "/"
				+ oneBookId);
	}

	/**
	 * 删除整本书下所有的数据
	 */
	private void deleteData() {
		// 删除整个背景数据
		saveBackGroundService.deleteByBookId(oneBookId);
		// 删除文字数据
		saveTextService.deleteByBookId(oneBookId);
		// 删除绑定Id所有音频根据bookid存储 根据bookid删除音频
		onePageStoryService.deleteByBookId(oneBookId);
		// 删除所有图层图片
		saveFigureService.deleteByBookId(oneBookId);
	}

	/**
	 * 删除当前页图层
	 * 
	 * @param view
	 * @param id
	 */
	public void deleteFigureView(View view, String id, int position) {
		// Removes the last bitmap in the DrawingView's list, then rebuilds the layer and deletes
		// the stored figure row with the given id.
		drawingView.RemoveBitmap(drawingView.getViews().size() - 1);
		
		// 先把图层移除容器，然后再通知handler刷新
		Message message = new Message();
		message.what = 0;
		myHandler.sendMessage(message);
		
		saveFigureService.deleteById(id);
	}

	/**
	 * 删除当前页
	 */
	public void deletePage(int position) {
		// Deletes a page's files under the six roots, its rows in the four services, and its entry
		// in every per-page list; the strip entry is kept only when the "add" cell sits at that
		// index. The current page is then adjusted, or a fresh blank page is created when none
		// remain, and delete mode is switched off. Any failure is passed to CrashTyCatch.
		try {
			FileUtils.deleteDirectory(editPageActivity,
					SystemData.BRUSHSAVEPATH + "/" + oneBookId + "/"
							+ editPageList.get(position).onePageId);
			FileUtils.deleteDirectory(editPageActivity,
					SystemData.SCREENSHOTS1 + "/" + oneBookId + "/"
							+ editPageList.get(position).onePageId);
			FileUtils.deleteDirectory(editPageActivity,
					SystemData.SCREENSHOTS2 + "/" + oneBookId + "/"
							+ editPageList.get(position).onePageId);
			FileUtils.deleteDirectory(editPageActivity, SystemData.VIDEOFILE
					+ "/" + oneBookId + "/" + editPageList.get(position).onePageId);
			FileUtils.deleteDirectory(editPageActivity,
					SystemData.BACKGROUNDFILE + "/" + oneBookId + "/"
							+ editPageList.get(position).onePageId);
			FileUtils.deleteDirectory(editPageActivity, SystemData.FIGUREFILE
					+ "/" + oneBookId + "/" + editPageList.get(position).onePageId);
			saveBackGroundService.deleteByPageId(oneBookId,
							editPageList.get(position).onePageId);
			// 删除文字数据
			saveTextService.deleteByPageId(oneBookId,
					editPageList.get(position).onePageId);
			// 删除绑定Id所有音频根据bookid存储 根据bookid删除音频
			onePageStoryService.deleteByPageId(oneBookId,
					editPageList.get(position).onePageId);
			// 删除所有图层图片
			saveFigureService.deleteByPageId(oneBookId,
					editPageList.get(position).onePageId);

			editPageList.remove(position);
			if(!"add".equals(editPageListAdd.get(position).onePageId)){
				editPageListAdd.remove(position);
			}
			alteredBitmap.remove(position);
			isInitBrush.remove(position);
			canvas.remove(position);
			paint.remove(position);
			imageAlbumPath.remove(position);
			isImageAlbum.remove(position);
			PATH_NAME.remove(position);
			recordLength.remove(position);
			recordTime.remove(position);
			if (textListId.size() > position) {
				textListId.remove(position);
			}
			isSaves.remove(position);
			// Adjusting the current page: with pages [a, b, c], deleting c while on c moves to b
			// and reloads it. Deleting a while on c only moves mpo from 2 to 1. Deleting page 0
			// while on it reloads the new page 0. Deleting a page after the current one changes
			// nothing.
			if(editPageList.size()>0){
				if(EditBottomAdapter.mpo==position&&EditBottomAdapter.mpo!=0){
					EditBottomAdapter.mpo--;
					drawingView.RemoveAllBitmap();
					// 重新设置其他页所有信息
					editPageActivity.setPage();
				}else if(EditBottomAdapter.mpo>position){
					// 删除的是前面的页，当前页下标前移
					EditBottomAdapter.mpo--;
				}else if(EditBottomAdapter.mpo==position&&EditBottomAdapter.mpo==0){
					drawingView.RemoveAllBitmap();
					editPageActivity.setPage();
				}
			}else{
				// An empty book gets one blank page with an entry in every list, and that page is
				// loaded.
				String onePageId = onePageStoryService.getPageId();
				editPageList.add(new PageData(onePageId, null));
				isSaves.add("false");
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
				drawingView.RemoveAllBitmap();
				// 重新设置其他页所有信息
				editPageActivity.setPage();
			}

			if (isA) {
				eidt_center_left_editButton
						.setBackgroundResource(R.drawable.edit_center_left_edit);
				isA = !isA;
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(editPageActivity,e);
			e.printStackTrace();
		}
	}

	// While a drag preview is up, MOVE keeps it centred on the finger using raw screen
	// coordinates. The listed actions are consumed, and any other action goes to the default
	// handling.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = MotionEventCompat.getActionMasked(event);

		event.getX();
		event.getY();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			Log.d(TAG, "Action was DOWN");
			break;
		case MotionEvent.ACTION_MOVE:
			event.getX();
			event.getY();
			edit_page_ImageView1.setX(event.getRawX()
					- edit_page_ImageView1.getWidth() / 2);
			edit_page_ImageView1.setY(event.getRawY()
					- edit_page_ImageView1.getHeight() / 2);
			Log.d(TAG, "Action was MOVE");
			break;
		case MotionEvent.ACTION_UP:
			Log.d(TAG, "Action was UP");
			break;
		case MotionEvent.ACTION_CANCEL:
			Log.d(TAG, "Action was CANCEL");
			break;
		case MotionEvent.ACTION_OUTSIDE:
			Log.d(TAG, "Movement occurred outside bounds "
					+ "of current screen element");
			break;
		default:
			return super.onTouchEvent(event);
		}

		return true;
	}

	/**
	 * 图层拖拽松手后添加到页面
	 * 
	 * @param event
	 */
	public void figureUpAdd(MotionEvent event) {
		// Drops a dragged figure. The position is made relative to the figure layer and offset by
		// half the preview, so the figure's corner lands where the preview's corner was: a raw x
		// of 700, frame x of 100, layer x of 0 and preview width of 120 give 540. The strip's
		// scrolling is re-enabled and the preview cleared whether or not a figure was dropped.
		if ("figureMove".equals(editPageMoveName)) {
			editPageMoveName = null;
			// 需要添加的位置
			float matrixX = event.getRawX() - edit_center_center_frameLayout.getX()-edit_center_center_frameLayout3.getX()
					- edit_page_ImageView1.getWidth() / 2;
			float matrixY = event.getRawY() - edit_center.getY()-edit_center_center_frameLayout3.getY()
					- edit_page_ImageView1.getHeight() / 2;
			addFigure(movePosition, matrixX, matrixY);
			Log.d(TAG, "matrixX: "+ matrixX + ";matrixY:" + matrixY);
		} else if ("".equals(editPageMoveName)) {
		}
		edit_bottom_figure_listView2.ScrollBegin = true;
		edit_page_ImageView1.setImageDrawable(null);
	}

	/**
	 * 删除页拖动
	 * 
	 * @param event
	 */
	public void pageUpDelete(MotionEvent event) {
		// Deletes the dragged page only if a page drag is active, refreshes the strip, then ends
		// the drag.
		if ("deleteMove".equals(editPageMoveName)) {
			editPageMoveName = null;
			deletePage(movePosition);
			editPageLeftAdapter.refreshAdapter(editPageListAdd);
		}
		stopMove();
	}

	/**
	 * 停止拖拽
	 */
	public void stopMove() {
		// Re-enables the page strip's scrolling and empties the floating preview.
		edit_buttom_page_listView.ScrollBegin = true;
		edit_page_ImageView1.setImageDrawable(null);
	}

	/**
	 * 加载背景锁定
	 */
	public void resourceLockClick(int position) {
		// Starts unlocking a figure group. A login is required, otherwise the login screen opens
		// with 12544. The group is kept in mBackgroundType. When its limit_fraction is "0" the
		// unlock screen opens at once; otherwise the chain continues through getUserInfo, then the
		// 12545 answer, startLockPage, the 12546 answer and finally startResourceLock.
		if (user.userId != null) {
			functionPoint = "resourcePay";
			StringUtils.startProgressDialog(getApplicationContext());
			mBackgroundType=editBottomFFGList.get(position);

			if("0".equals(mBackgroundType.limit_fraction)){
				startResourceLock("0");
			}else{
				// 获取个人当前积分
				getUserInfo();
			}
		}else{
			Intent intent = new Intent(EditPageActivity.this,
					UserLoginActivity.class);
			intent.putExtra("intopage", "otherPage");
			startActivityForResult(intent, 12544);
		}
	}

	/**
	 * 获取个人积分系统
	 */
	public void getUserInfo() {
		// Asks for the user's data under 12545; 12544 is passed as the login request code.
		mUserCenterInterfaceService.findUserInfoData(EditPageActivity.this, 12545,
				false, 12544);
	}
	/**
	 * 使页面解锁
	 */
	public void startLockPage() {
		// Asks for the score exchange under 12546; the answer calls startResourceLock with its
		// groupName.
		mEditPageInterfaceService.getFractionExchange(EditPageActivity.this, 12546,
				false, 12544);
	}
	/**
	 * 打开资源解锁页面
	 */
	public void startResourceLock(String fraction) {
		// Opens the unlock screen with the fraction, price, limit, the user's score and the type
		// id, and waits for 12547. fraction, limit_fraction and user.fraction must be integer
		// strings, since parseInt throws otherwise. A functionPoint other than the two known
		// values opens nothing.
		StringUtils.stopProgressDialog();
		if ("resourcePay".equals(functionPoint)) {
			Intent intent = new Intent(EditPageActivity.this,EditpageResourceLockActivity.class);
			intent.putExtra("functionPoint", functionPoint);
			intent.putExtra("fraction", Integer.parseInt(fraction));
			intent.putExtra("type_price", mBackgroundType.type_price);
			intent.putExtra("limit_fraction", Integer.parseInt(mBackgroundType.limit_fraction));
			intent.putExtra("myFraction", Integer.parseInt(user.fraction));
			intent.putExtra("typeId", mBackgroundType.typeId);
			startActivityForResult(intent, 12547);
		}else if ("founctionPay".equals(functionPoint)) {
			Intent intent = new Intent(EditPageActivity.this,EditpageResourceLockActivity.class);
			intent.putExtra("functionPoint", functionPoint);
			intent.putExtra("fraction", Integer.parseInt(fraction));
			intent.putExtra("type_price", mFounctionPay.founction_price);
			intent.putExtra("limit_fraction", Integer.parseInt(mFounctionPay.limit_fraction));
			intent.putExtra("myFraction", Integer.parseInt(user.fraction));
			intent.putExtra("typeId", mFounctionPay.founctionId);
			startActivityForResult(intent, 12547);
		}
	}

	// Starts a figure drag from a tapped strip item. Unlike handler message 1, the preview's
	// corner is placed at the item's corner on screen instead of centring it on the finger.
	private void addFigureClick(View view,int position) {
		editPageMoveName = "figureMove";
		movePosition = position;
		if ("1".equals(editBottomFSGList.get(position).isLocalPhoto)) {
			edit_page_ImageView1
			.setImageResource(StringUtils
					.getResourceByReflects(
							getApplicationContext(), editBottomFSGList.get(position).backgroundLowName ));
		} else if ("0".equals(editBottomFSGList.get(position).isLocalPhoto)) {
			edit_page_ImageView1
			.setImageURI(Uri.parse(editBottomFSGList.get(position).backgroundLowName));
		}
		// 获取在整个屏幕内的绝对坐标，注意这个值是要从屏幕顶端算起，也就是包括了通知栏的高度。
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		edit_page_ImageView1.setX(location[0]);
		edit_page_ImageView1.setY(location[1]);
		isSaves.set(EditBottomAdapter.mpo, "true");
		Log.d(TAG, "onItemLongClick: X:" + edit_page_ImageView1.getX() + "; Y:"
				+ edit_page_ImageView1.getY());
	}
	// Loads the figures of a type into the bottom figure strip and links the strip back to this
	// activity. A tap adds the figure at the origin and marks the page changed.
	private void updateFigure( String type_id){
		editBottomFSGList =BackGroundConfig.getSecondPhoto(
				getApplicationContext(), type_id);
		bottomFigureSecondAdapter = new EditBottomFigureSecondAdapter(
				this, this, editBottomFSGList);
		edit_bottom_figure_listView2.setAdapter(bottomFigureSecondAdapter);
		edit_bottom_figure_listView2.mMainActivity=this;
		edit_bottom_figure_listView2
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					// 图层点击事件
					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) {
						addFigure(position, 0, 0);
						//记录信息
						isSaves.set(EditBottomAdapter.mpo, "true");
					}
				});

}


	// Resets the brush buttons: the first tool is shown active and only the first colour is
	// marked.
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

	// Same as the background branch of uploadMyPhoto, but not tied to the current mode.
	public void EditBottomClickOpenPhoto1(View v) {
		Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		String path1 = SystemData.BACKGROUNDFILE + "/" + oneBookId + "/"
				+ editPageList.get(EditBottomAdapter.mpo).onePageId + "/";

		File destDir1 = new File(path1);

		if (!destDir1.exists()) {
			destDir1.mkdirs();
		}

		imageAlbumPath.set(EditBottomAdapter.mpo, path1 + "background.jpg");
		startActivityForResult(openAlbumIntent, 1);
	}

	// Same as the figure branch of uploadMyPhoto, but not tied to the current mode.
	public void EditBottomClickOpenPhoto2(View v) {
		Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		String path1 = SystemData.FIGUREFILE + "/" + oneBookId + "/"
				+ editPageList.get(EditBottomAdapter.mpo).onePageId + "/";

		File destDir1 = new File(path1);

		if (!destDir1.exists()) {
			destDir1.mkdirs();
		}
		imageFiPath = path1 + System.currentTimeMillis() + ".jpg";
		startActivityForResult(openAlbumIntent, 2);
	}

	// Left column buttons: down and up settle the current page and move one page, new adds a page,
	// and edit toggles delete mode on the page adapter.
	@SuppressLint("NewApi")
	public void EditCenterLeftClick(View v) {
		switch (v.getId()) {
		case R.id.eidt_center_left_downButton:
			if (EditBottomAdapter.mpo != editPageList.size() - 1) {
				SavePageIsOk();
				EditBottomAdapter.mpo += 1;
				editPageLeftAdapter.refreshAdapter(editPageList);

				edit_center_left_listView.setSelection(EditBottomAdapter.mpo);
				setPage();
			}
			break;
		case R.id.eidt_center_left_upButton:
			if (EditBottomAdapter.mpo != 0) {
				int pageCount = editPageList.size();
				SavePageIsOk();
				// SavePageIsOk may delete an untouched, never-stored current page, and deletePage
				// already moves mpo back. So mpo is decremented only when the page count is
				// unchanged: with pages [a, b], a never-stored and untouched b, and mpo at 1,
				// deletion leaves mpo at 0 and no extra step is taken.
				if (editPageList.size() == pageCount) {
					EditBottomAdapter.mpo -= 1;
				}
				editPageLeftAdapter.refreshAdapter(editPageList);
				edit_center_left_listView.setSelection(EditBottomAdapter.mpo);
				setPage();
			}
			break;
		case R.id.eidt_center_left_newButton:
			addPageA();
			break;
		case R.id.eidt_center_left_editButton:
			// isDelete is static on EditBottomAdapter; the strip is refreshed so every cell picks
			// up the new mode.
			if (isA == true) {
				EditBottomAdapter.isDelete = false;
				eidt_center_left_editButton
						.setBackgroundResource(R.drawable.edit_center_left_edit);
				editPageLeftAdapter.refreshAdapter(editPageList);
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

	// The font button cycles codes 1, 2, 3 and back to 1 on each tap, applying the face of the
	// code it moves to: at code 1 it applies typeFace1 and then becomes 2. The size button swaps
	// between 28 sp (code 2) and 18 sp (code 1) in the same way. Every tap marks the page changed.
	public void EditBottomTextClick(View v) {
		switch (v.getId()) {
		case R.id.edit_bottom_text_imageView1:
			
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
		 isSaves.set(EditBottomAdapter.mpo, "true");
	}

	public void EditButtomBrushClick(View v) {
		
	}

	private void initFigureTitleBackground() {

		// Tapping a title selects that figure group, refreshes the title strip, rebuilds the
		// figure wheel for it and loads the figures of the wheel's second type.
		edit_bottom_figure_listView_title
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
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

	// Fills the background wheel with category names and their matching types, where item n uses
	// type n. Changes during a fling are ignored, and the list loads once when scrolling ends. The
	// wheel starts on item 1, so the type list needs at least two entries.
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
		edit_bottom_background_wheelView.setCurrentItem(1);
		updateBackGround(backgroundSecNameType.get(1).type_id);
	}

	// Fills the figure wheel for one group, with item n using entry n of the names and types.
	// Changes during a fling are ignored, and the strip loads once when scrolling ends. The wheel
	// starts on item 1, so the group needs at least two types.
	private void initWheelViewFigure(
			MagicResourcesImgsType magicResourcesImgsType) {

		edit_bottom_figure_wheelView.setVisibleItems(3);
		editBottomFGListName = BackGroundConfig.getFigureSecondNameType(
				getApplicationContext(), "role",
				magicResourcesImgsType.group_f_type);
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
		edit_bottom_figure_wheelView.setCurrentItem(1);
		updateFigure(editBottomFGListNameType.get(1).type_id);
	}

	// Clears the fade-in history so images fade in again next time, then leaves as usual.
	@Override
	public void onBackPressed() {
		AnimateFirstDisplayListener.displayedImages.clear();
		super.onBackPressed();
	}

}
