/*
 * Shows the pages of one stored book in a ViewPager, with a row of dots below it. It can record a
 * voice clip for each page, play either the page's stored audio or the user's recording, and pass
 * the recordings on to the share screen. initData fills lists that the adapter and the dots read
 * by page index: listViews and libraryCheckList get one entry per page plus a blank page when
 * startLibrary is "audioStart", while audioPath and pathList get one entry per stored page only.
 * startAudioFile switches between recording and stopped, using startAudio as the switch.
 * startSharePage copies pathList into audioPath before starting LibraryShareActivity.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.ClassicsLibraryCheckAdapter;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.SaveAndShareWork;
import com.dorvoria.longlongago.entity.OtherStoryPage;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.RecordManager;
import com.dorvoria.longlongago.util.StringUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ClassicsLibraryCheckActivity extends MyActivity {
	/**
	 * Request code for the share screen; any RESULT_OK coming back from it finishes this activity.
	 */
	public static final int STARTLIBRARYSHARE_DATA = 4144;
	private static final String STATE_POSITION = "STATE_POSITION";
	/**
	 * Request code for login; a RESULT_OK whose "result" extra is "true" reloads the user.
	 */
	public static final int USERLOGIN = 4133;
	private ImageView classics_librarycheck_view_audioSuccess_imageView3;
	private LinearLayout classics_librarycheck_view_audioSuccess_linearLayout;
	private LayoutInflater inflater;
	private String intoName;
	private LinearLayout librarycheck_ll;
	private ViewPager librarycheck_view;
	private List<View> listViews;
	ClassicsLibraryCheckAdapter mClassicsLibraryCheckAdapter;
	private RelativeLayout my_content_view;
	private String oneBookId;
	public DisplayImageOptions options;
	private OtherStoryPageService otherStoryPageService;
	ImageView[] points;
	RecordManager recordManager;
	public String startLibrary;
	User user;
	UserService userService;
	private String TAG = "ClassicsLibraryCheckActivity";
	public int currentIndex = 0;
	List<SaveText> libraryCheckList = new ArrayList<SaveText>();
	List<SaveAndShareWork> audioPath = new ArrayList<SaveAndShareWork>();
	/**
	 * Holds the path of each page's recording; "" means the page has no recording yet, and
	 * startAudioFile swaps in a new file path.
	 */
	public List<String> pathList = new ArrayList<String>();// 音频路径
	public ImageLoader imageLoader = ImageLoader.getInstance();
	//是否退出activity,默认false
	boolean quitPage = false;
	/**
	 * Kept equal to the selected pager index by onPageSelected.
	 */
	int currentPage = 0;// 当前阅读到哪一页
	boolean playAudioStop = false;
	/**
	 * True means the next startAudioFile call starts recording; every call flips it, and onDestroy
	 * reads false as "a recording is still running".
	 */
	boolean startAudio = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.librarycheck);
		initData();
	}

	private void initData() {
		librarycheck_view = (ViewPager) findViewById(R.id.librarycheck_view);
		librarycheck_ll = (LinearLayout) findViewById(R.id.librarycheck_ll);
		my_content_view = (RelativeLayout) findViewById(R.id.my_content_view);
		classics_librarycheck_view_audioSuccess_imageView3 = (ImageView) findViewById(R.id.classics_librarycheck_view_audioSuccess_imageView3);
		classics_librarycheck_view_audioSuccess_linearLayout = (LinearLayout) findViewById(R.id.classics_librarycheck_view_audioSuccess_linearLayout);
		otherStoryPageService = new OtherStoryPageService(getApplicationContext());
		userService = new UserService(getApplicationContext());
		recordManager = new RecordManager(this, getApplicationContext());
		
		listViews = new ArrayList<View>();
		inflater = getLayoutInflater();
		oneBookId = getIntent().getStringExtra("oneBookId");
		intoName = getIntent().getStringExtra("intoName");
		startLibrary = getIntent().getStringExtra("startLibrary");
		user = userService.getLoginUser();
		// ic_lookbook is shown while loading, for an empty URI and on failure; RGB_565 uses 2
		// bytes per pixel instead of 4, and each image fades in over 300 ms.
		options = new DisplayImageOptions.Builder().showStubImage(R.drawable.ic_lookbook)
				.showImageForEmptyUri(R.drawable.ic_lookbook).showImageOnFail(R.drawable.ic_lookbook)
				.resetViewBeforeLoading(true).cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(300)).build();
		
		if ("checkClassics".equals(intoName)) {
			// The arguments "2" and "-1" go to the service exactly as written.
			List<OtherStoryPage> otherStoryPages = otherStoryPageService.getAllOtherStoryPageByWorkId(oneBookId, "2", "-1");
			try {
				libraryCheckList = new ArrayList<SaveText>();
				for (int i = 0; i < otherStoryPages.size(); i++) {
					// A blank share entry and "" are added for each page so that audioPath and
					// pathList stay index-aligned with the pages.
					audioPath.add(new SaveAndShareWork());
					pathList.add("");
					listViews.add(inflater.inflate(R.layout.classics_librarycheck_view, null));
					OtherStoryPage otherStoryPage = otherStoryPages.get(i);
					SaveText mSaveText = new SaveText();
					mSaveText.backimg = otherStoryPage.localPath;
					mSaveText.caption = otherStoryPage.desc;
					mSaveText.recordPath = otherStoryPage.localAudio;
					mSaveText.captionFontStyle = otherStoryPage.word_type;
					mSaveText.captionFontSizeIndex = otherStoryPage.word_size;
					mSaveText.captionFontColorTag = otherStoryPage.word_color;
					mSaveText.captionBackgroundColorTag = otherStoryPage.background_color;
					mSaveText.isNotation = "0";
					libraryCheckList.add(mSaveText);
					ImageView img = new ImageView(this);
					img.setBackgroundResource(R.drawable.dot_background);
					// Each dot is 10x10 px. The margins are set on the same params object after it
					// is attached, so they still take effect at layout.
					LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
					img.setLayoutParams(PARA);
					PARA.leftMargin = 5;
					PARA.rightMargin = 5;
					PARA.topMargin = 15;
					PARA.bottomMargin = 15;
					librarycheck_ll.addView(img);
				}
				// Adds one blank page and its dot after the stored pages. audioPath and pathList
				// get no entry for it.
				if ("audioStart".equals(startLibrary)) {
					listViews.add(inflater.inflate(R.layout.classics_librarycheck_view, null));
					libraryCheckList.add(new SaveText());
					ImageView img = new ImageView(this);
					img.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
					img.setLayoutParams(PARA);
					PARA.leftMargin = 5;
					PARA.rightMargin = 5;
					PARA.topMargin = 15;
					PARA.bottomMargin = 15;
					librarycheck_ll.addView(img);
				}
				// With no stored pages, one dot is still shown even though the pager is empty;
				// initPoint leaves it alone because libraryCheckList is empty.
				if(otherStoryPages.size() == 0 && !"audioStart".equals(startLibrary)){
					ImageView img = new ImageView(this);
					img.setBackgroundResource(R.drawable.dot_background);
					LinearLayout.LayoutParams PARA = new LinearLayout.LayoutParams(10, 10);
					img.setLayoutParams(PARA);
					PARA.leftMargin = 5;
					PARA.rightMargin = 5;
					PARA.topMargin = 15;
					PARA.bottomMargin = 15;
					librarycheck_ll.addView(img);
				}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(getApplicationContext(), e) ;
				e.printStackTrace();
			}
		}

		// Keeps up to 3 pages on each side of the current page alive, so their inflated views are
		// not rebuilt while swiping.
		librarycheck_view.setOffscreenPageLimit(3);
		mClassicsLibraryCheckAdapter = new ClassicsLibraryCheckAdapter(this,this,listViews, libraryCheckList,intoName);
		librarycheck_view.setAdapter(mClassicsLibraryCheckAdapter);
		// mpo is static, so it keeps its value from any earlier instance; it is reset here and
		// then follows the selected page.
		ClassicsLibraryCheckAdapter.mpo = 0;
		librarycheck_view.setCurrentItem(0);
		librarycheck_view.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				System.out.println(arg0);
				/** 改变底部小圆点 **/
				ClassicsLibraryCheckAdapter.mpo = arg0;
				// setCurDot also stops any playback, so changing page cuts off audio.
				setCurDot(arg0);
				currentPage = arg0;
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
		initPoint();
	}
	/**
	 * When recording starts, this stops playback, creates a fresh file path for the page, makes
	 * its folder, starts the recorder and blocks swiping. When recording stops, it stops the
	 * recorder, refreshes the adapter and allows swiping again. position must be a valid pathList
	 * index.
	 */
	public void startAudioFile(final int position,final ImageView view) {
		if (startAudio) {
			classics_librarycheck_view_audioSuccess_linearLayout.setVisibility(View.VISIBLE);
			view.setImageResource(R.drawable.edit_center_center_text_voice_stop);
			StringUtils.startEnableShow(getApplicationContext(), my_content_view, view, 30);
			this.stopPlay();
			// For oneBookId "12" the path becomes CLASSICS_VOICE + "/12/<millis>.amr". The
			// substring up to the last "/" gives the folder CLASSICS_VOICE + "/12".
			pathList.set(position, SystemData.CLASSICS_VOICE + "/" + oneBookId +"/"+System.currentTimeMillis()+".amr");
			String voicePathName = pathList.get(position).substring(0, pathList.get(position).lastIndexOf("/"));
			File files = new File(voicePathName);
			if (!files.exists()) {
				files.mkdirs();
			}
			File file = new File(pathList.get(position));
			if (file.exists()) {
				file.delete();
			}
			// The output file and the indicator view are handed over through RecordManager
			// statics; onDestroy sets view back to null.
			RecordManager.view=classics_librarycheck_view_audioSuccess_imageView3;
			RecordManager.file=file;
			recordManager.startRecord();
			// While recording, this listener consumes every touch, so the user cannot swipe away
			// from the page being recorded.
			librarycheck_view.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});
		} else {
			classics_librarycheck_view_audioSuccess_linearLayout.setVisibility(View.GONE);
			recordManager.stopRecord();
			view.setImageResource(R.drawable.edit_center_center_text_voice_start);
			StringUtils.setPageUser(my_content_view);
			// Rebuilds the pages so they reflect the recording that just finished.
			mClassicsLibraryCheckAdapter.refreshAdapter();
			librarycheck_view.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return false;
				}
			});
		}
		startAudio = !startAudio;
	}
	// 正在播放录音时停止播放
	private void stopPlay() {
		if (recordManager.isPlayAudio()) {
			recordManager.stopPlayer();
		}
	}
	/**
	 * Plays the user's own recording from pathList, not the page's stored audio (see startPlay).
	 */
	public void startPlayAudio(int position) {
		String recordPath = pathList.get(position);
		// Pages never recorded hold "" and are not handed to the player.
		if (recordPath != null && recordPath.length() > 0) {
			RecordManager.audiofileName = recordPath;
			recordManager.startPlayer(this);
		}
	}
	public void stopPlayAudioAnim(){
		playAudioStop = true;
	}
	
	/***
	 * 初始化底部小圆点
	 */
	private void initPoint() {
		// One dot is taken for each libraryCheckList entry, using child i of the dot row. initData
		// adds a dot for every entry, so the row always has enough children.
		points = new ImageView[libraryCheckList.size()];
		if (points.length != 0) {
			// 循环取得小点图片
			for (int i = 0; i < libraryCheckList.size(); i++) {
				// 得到一个LinearLayout下面的每一个子元素
				points[i] = (ImageView) librarycheck_ll.getChildAt(i);
				// 默认都设为灰色
				points[i].setEnabled(false);
				// 给每个小点记录其位置
				points[i].setTag(i);
			}
			// 设置当前默认的位置
			currentIndex = 0;
			// 设置为白色，即选中状态
			points[currentIndex].setEnabled(true);
		}
	}
	/**
	 * 设置当前的小点的位置
	 */
	public void setCurDot(int positon) {
		// Ignores indices out of range and the dot already selected. For example, with 3 pages,
		// positon 3 or a repeat of currentIndex returns at once.
		if (positon < 0 || positon > libraryCheckList.size() - 1 || currentIndex == positon) {
			return;
		}
		points[positon].setEnabled(true);
		points[currentIndex].setEnabled(false);
		currentIndex = positon;
		// Stops playback whenever a different page is selected.
		recordManager.stopPlayer();
	}
	
	/**
	 * 返回
	 */
	public void CancleFinish() {
		Intent data = new Intent();
		setResult(RESULT_OK, data);
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Only the first back press (repeat count 0) returns RESULT_OK and finishes. Auto-repeat
		// back events and other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			CancleFinish();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	@Override
	protected void onDestroy() {
		// Stops a running recording and restoring startAudio comes first, then playback is
		// stopped. The static RecordManager.view is cleared so it no longer holds this activity's
		// view once the activity is gone.
		quitPage = true;
		if (!startAudio) {
			recordManager.stopRecord();
			startAudio = true;
		}
		recordManager.stopPlayer();
		// Detaches the adapter's container views and drops the references, only when both exist.
		if(mClassicsLibraryCheckAdapter!=null&&mClassicsLibraryCheckAdapter.containers!=null){
			mClassicsLibraryCheckAdapter.containers.removeAllViews();
			mClassicsLibraryCheckAdapter.containers = null;
			mClassicsLibraryCheckAdapter = null;
		}
		RecordManager.view = null;
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == USERLOGIN && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if("true".equals(result)){
				user = userService.getLoginUser();
			}
		}else if(requestCode == STARTLIBRARYSHARE_DATA && resultCode == RESULT_OK){
			String result = data.getStringExtra("result");
			if("true".equals(result)){
				
			}
			// Finishes after any RESULT_OK from the share screen, whatever its "result" value is.
			finish();
		}
	}
	public void startPlay(int position) {
		// Plays the page's stored audio. A null path shows a "playback failed" toast, while an
		// empty string is still passed to the player.
		String recordPath = libraryCheckList.get(position).recordPath;
		if (recordPath != null) {
			RecordManager.audiofileName = recordPath;
			recordManager.startPlayer(this) ;
		} else {
			Toast.makeText(getApplicationContext(), "播放失败！", Toast.LENGTH_LONG).show();
		}
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the current pager index under STATE_POSITION.
		outState.putInt(STATE_POSITION, librarycheck_view.getCurrentItem());
	}
	public void startSharePage() {
		// Copies each recording path into its share entry, so pages that were never recorded carry
		// "".
		for (int i = 0; i < audioPath.size(); i++) {
			audioPath.get(i).audio=pathList.get(i);
		}
		Intent intent = new Intent(this, LibraryShareActivity.class);
		// work_id is userId and oneBookId joined by "_", e.g. "7_12"; user must be logged in at
		// this point.
		intent.putExtra("work_id", user.userId+"_"+oneBookId);
		// The list reaches the share screen through a static field, not through the intent.
		LibraryShareActivity.audioPath = audioPath;
		startActivityForResult(intent, STARTLIBRARYSHARE_DATA);
	}
}
