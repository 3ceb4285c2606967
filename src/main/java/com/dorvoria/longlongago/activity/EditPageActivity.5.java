package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.selbelio.teacher.R;
import com.dorvoria.longlongago.adapter.EditBottomAdapter;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.Backgrounds;
import com.dorvoria.longlongago.domain.PageData;
import com.dorvoria.longlongago.entity.CustomBitmap;
import com.dorvoria.longlongago.server.SaveFigureService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.RecordManager;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.DrawingView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint({ "NewApi", "ShowToast", "SimpleDateFormat" })
public class EditPageActivity extends EditPageBasicActivity { 

	private LinearLayout edit_center_center_text_linearLayout;
	public static  List<String> isSaves = new ArrayList<String>();// 判断本页是否需要保存
	public List<Backgrounds> editBottomFSGList = new ArrayList<Backgrounds>();// 背景图，公用(长按取值)
	private int editBottomtexttype = 1, editBottomtextSize = 2;// 默认字体，默认大小
	int brushType = 9;// 画笔粗细

	// 笔类型的颜色ID
	private ImageView edit_bottom_brush_color_imagView1_1,
			edit_bottom_brush_color_imagView2_1,
			edit_bottom_brush_color_imagView3_1,
			edit_bottom_brush_color_imagView4_1,
			edit_bottom_brush_color_imagView5_1,
			edit_bottom_brush_color_imagView6_1,
			edit_bottom_brush_color_imagView7_1,
			edit_bottom_brush_color_imagView8_1,
			edit_bottom_brush_color_imagView9_1,
			edit_bottom_brush_color_imagView10_1,
			edit_bottom_brush_color_imagView11_1,
			edit_bottom_brush_color_imagView12_1,
			edit_bottom_brush_color_imagView13_1,
			edit_bottom_brush_color_imagView14_1;
	int brushColor = R.color.cirwhite;// 默认颜色

	private EditText edit_center_center_text_voice_editText;
	private ListView edit_center_left_listView;
	private FrameLayout edit_center_center_frameLayout;
	private RelativeLayout edit_page_linearLayout;
	private ImageView edit_center_center_brush_imageView,
			edit_center_center_text_voice_imageView1,
			edit_center_center_text_play_imageView1;

	/**
	 * ***************************************语音***************************************
	 * *
	 */
	private ImageView edit_center_center_text_voice_imageView2;
	public List<PageData> editPageList;// 页码集合(公用)添加页面，删除页面
	private EditBottomAdapter editPageLeftAdapter;
	public List<PageData> editPageListAdd;
	private SaveOnePageStoryService onePageStoryService;
	private SaveFigureService saveFigureService;// 人物
	private SaveTextService saveTextService;// 文字
	private List<String> textListId;
	public String oneBookId;

	// 文字类型选择 （风格，字体，大小等）
	private LinearLayout edit_center_center_text_type_RelativeLayout;
	private RelativeLayout edit_center_center_text_size_RelativeLayout;


	// Wires the voice record and play buttons for whichever page EditBottomAdapter.mpo points at
	// when clicked.
	private void initTextData() {
		voiceTimeStartPress = 0;
		edit_center_center_text_voice_imageView1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The text panel being GONE means no recording is running, so this branch starts
				// one and the else branch stops it.
				if (edit_center_center_text_linearLayout.getVisibility() == View.GONE) {
					StringUtils.startEnableShow(getApplicationContext(), edit_page_linearLayout, edit_center_center_text_voice_imageView1, 30);
					edit_center_center_text_voice_imageView1.setImageResource(R.drawable.edit_center_center_text_voice_stop);
					// Playback is stopped before recording so the two never run at once.
					stopPlay();
					edit_center_center_text_linearLayout.setVisibility(View.VISIBLE);
					// 设置录音文件
					PATH_NAME.set(EditBottomAdapter.mpo, SystemData.VIDEOFILE + "/" + oneBookId + "/" + String.valueOf(editPageList.get(EditBottomAdapter.mpo)) + "/voice.amr");
					// 录制时间
					SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
					// Recording date as eight digits, year then month then day.
					recordTime.set(EditBottomAdapter.mpo, df.format(new Date()));
					// 获取录音文件夹,如果没有创建;先创建文件夹
					String voicePathName = PATH_NAME.get(EditBottomAdapter.mpo).substring(0, PATH_NAME.get(EditBottomAdapter.mpo).lastIndexOf("/"));
					File files = new File(voicePathName);
					if (!files.exists()) {
						files.mkdirs();
					}
					// 获取录音文件;如果有删除
					file = new File(PATH_NAME.get(EditBottomAdapter.mpo));
					// An earlier recording for this page is deleted so each new recording starts
					// from an empty file.
					if (file.exists()) {
						file.delete();
					}
					RecordManager.file = file;
					RecordManager.view = edit_center_center_text_voice_imageView2;
					recordManager.startRecord();
					// Marks only the current page as needing a save.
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
				// Any running recording is stopped before playback is toggled.
				stopRecord();
				startPlayOrPause();
			}
		});
	}

	private void startPlayOrPause() {
		if (!recordManager.isPlayAudio()) {
			// A null path means this page was never recorded, so the button does nothing and shows
			// no message.
			if (PATH_NAME.get(EditBottomAdapter.mpo) == null) {
				return;
			}
			file = new File(PATH_NAME.get(EditBottomAdapter.mpo));
			if (file.exists()) {
				edit_center_center_text_play_imageView1.setImageResource(R.drawable.edit_center_center_text_voice_stop);
				RecordManager.audiofileName = file.toString();
				recordManager.startPlayer(EditPageActivity.this);
			} else {
				// A set path whose file is gone shows a failure toast instead.
				Toast.makeText(getApplicationContext(), "播放失败！", 0).show();
			}
		} else {
			stopPlay();
		}
	}

	Typeface typeFace1, typeFace2;
	DrawingView drawingView;
	File file;

	// 新增页面
	private void addPageBaseData() {
		edit_center_center_text_voice_imageView1.setVisibility(View.VISIBLE);
		edit_center_center_text_play_imageView1.setVisibility(View.GONE);
		String onePageId = onePageStoryService.getPageId();
		editPageList.add(new PageData(onePageId, null));
		textListId.add(saveTextService.getTextID());
		isSaves.add("false");// 这一页面不保存

		System.out.println("editPageList.si:" + editPageList.size());
		// The new page becomes the current one; mpo is its index, size minus one.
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
	}

	private boolean isBrushOk = false;
	/**** 手写界面 ***/
	private float scaleBrushX, scaleBrushY;
	private float downX = 0, downY = 0, upX = 0, upY = 0;
	private List<Bitmap> alteredBitmap;
	private List<Canvas> canvas;
	private List<Paint> paint;
	private Matrix matrix;
	List<String> imageAlbumPath;
	List<Boolean> isInitBrush, isImageAlbum;// 状态(画笔效果，图库效果)
	private static String TAG = "EditPageActivity";
	private List<String> PATH_NAME;// 录制音频路径
	private List<String> recordTime;// 录制时间
	RecordManager recordManager;// 录制实体类
	private List<Long> recordLength;// 录制长度

	/************* 添加人物图片 ***************/
	public void addFigure(int position, float matrixX, float matrixY) {
		Bitmap bmp1 = null;
		try {
			// isLocalPhoto "1" loads a bundled resource by name; any other value reads
			// backgroundLowName as a file path.
			if ("1".equals(editBottomFSGList.get(position).isLocalPhoto)) {// 本地图片
				bmp1 = BitmapFactory.decodeResource(getResources(), StringUtils.getResourceByReflects(getApplicationContext(), editBottomFSGList.get(position).backgroundLowName));
			} else {// 外部文件
				bmp1 = BitmapUtil.getBitmapNormal(editBottomFSGList.get(position).backgroundLowName);
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);
			e.printStackTrace();
		}

		// If decoding threw or returned null, nothing is added and no handler message is sent.
		if (bmp1 != null) {

			// 初始化自定义的bitmap并加入容器
			CustomBitmap customBitmap1 = new CustomBitmap(bmp1);
			drawingView.deleteView();
			// 设置自定义bitmap的信息
			customBitmap1.photoPath = editBottomFSGList.get(position).backgroundLowName;
			customBitmap1.photoName = editBottomFSGList.get(position).bakcgroundName;
			customBitmap1.isLocalPhoto = editBottomFSGList.get(position).isLocalPhoto;
			customBitmap1.setId(saveFigureService.getSaveFigureId());
			customBitmap1.Isphoto = "0";
			customBitmap1.rotation = 0;
			customBitmap1.scale = 1;
			customBitmap1.midPoint = new PointF(drawingView.getWidth() / 2, drawingView.getHeight() / 2);
			// Set to the view count before adding, so it equals the new bitmap's index in that
			// list.
			customBitmap1.i = drawingView.getViews().size();
			customBitmap1.isFlip = "0";
			// Pure translation matrix: it only moves the figure by (matrixX, matrixY), with no
			// scale or rotation.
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

	@SuppressWarnings({ "deprecation" })
	private void initBrush() {
		// Ratio of a fixed 2560 x 1600 space to the view size; a 1280-wide view gives 2.0. This
		// must run after layout, since a zero width or height gives an infinite ratio.
		scaleBrushX = (float) 2560 / (float) edit_center_center_brush_imageView.getWidth();
		scaleBrushY = (float) 1600 / (float) edit_center_center_brush_imageView.getHeight();
		edit_center_center_brush_imageView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean isOnTouch = false;
				// Returning false when drawing is disabled lets the touch pass through to the
				// views underneath.
				if (isBrushOk) {
					// Any touch while drawing is enabled marks the page changed, even a tap with
					// no stroke.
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
						edit_center_center_brush_imageView.invalidate();
						// Each move draws a segment from the last point, then makes the end the
						// new start, so the segments join into one stroke.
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
		if (alteredBitmap.get(EditBottomAdapter.mpo) == null) {
			alteredBitmap.set(EditBottomAdapter.mpo, Bitmap.createBitmap(edit_center_center_frameLayout.getWidth(), edit_center_center_frameLayout.getHeight(), Bitmap.Config.ARGB_8888));// 创建一个同等大小的背景图
			canvas.set(EditBottomAdapter.mpo, new Canvas(alteredBitmap.get(EditBottomAdapter.mpo)));
		}
		// brushColor holds a color resource id and is turned into a color value here.
		paint.get(EditBottomAdapter.mpo).setColor(getResources().getColor(brushColor));
		paint.get(EditBottomAdapter.mpo).setStrokeWidth(brushType);// 画笔宽度
		paint.get(EditBottomAdapter.mpo).setAntiAlias(true);
		paint.get(EditBottomAdapter.mpo).setDither(true);
		paint.get(EditBottomAdapter.mpo).setFilterBitmap(false);
		paint.get(EditBottomAdapter.mpo).setStyle(Paint.Style.FILL_AND_STROKE);// 充满并描边
		paint.get(EditBottomAdapter.mpo).setStrokeCap(Paint.Cap.ROUND);// 线帽类型
		paint.get(EditBottomAdapter.mpo).setStrokeJoin(Paint.Join.ROUND);// 线拼接处类型
		paint.get(EditBottomAdapter.mpo).setAlpha(0xFF);
		// A width of 40 marks the eraser; CLEAR makes its strokes wipe pixels to transparent.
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
		// Only the current page's paint is updated now; other pages pick up the color when draws()
		// runs for them.
		paint.get(EditBottomAdapter.mpo).setColor(getResources().getColor(brushColor));
	}

	Handler myHandler;
	private int windowHeight;
	long voiceTimeStartPress;

	// The first call only records the visible height and returns 0. Later calls return
	// windowHeight minus the new visible height only when it changed, otherwise 0. Example:
	// windowHeight 1600 and visible 1000 give 600.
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

	int mVisibleHeight;

	// 设置字体大小
	public void onWordSizeClick(View view) {
		// Size code 2 shows at 28sp and code 1 at 18sp.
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
		// Even an unknown id still marks the page changed and hides the panel.
		isSaves.set(EditBottomAdapter.mpo, "true");
		edit_center_center_text_size_RelativeLayout.setVisibility(View.GONE);
	}

	// 设置字体
	public void onWordTypeClick(View view) {
		// The codes don't follow button order: button 2 stores 3 with typeFace2, button 3 stores 2
		// with typeFace1. An unknown id keeps the current font.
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

	public void stopPlayAudioAnim() {
		// Guards calls that arrive before recordManager is set.
		if (recordManager != null) {
			edit_center_center_text_play_imageView1.setImageResource(R.drawable.edit_center_center_text_voice_play);
			recordManager.stopPlayer();
		}
	}

}
