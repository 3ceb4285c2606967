/*
 * Shows the classics library as a grid of books stored locally with type "2", then syncs it with
 * the server. The local list is bound first so something appears at once. getGoodWorks is then
 * called with the last saved library version. Its callback, handlerLoginInfo, saves the new
 * version, rebinds the grid from the database and starts cover downloads. Grid items call back
 * into SaveWorkView or startUserAudio. Those record which screen to open in startLibrary and hand
 * the book to ClassicAndOtherDownloadData. IntentLibrary later uses that mark to pick the reader
 * or the dubbing screen. A title toggle switches the grid between browse and dubbing modes.
 */
package com.dorvoria.longlongago.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Debug;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.ClassicsLibrarySAdapter;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.OtherStoryBooks;
import com.dorvoria.longlongago.entity.OtherStoryPage;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.OtherLibraryInterfaceService;
import com.dorvoria.longlongago.resourcedownorup.ClassicAndOtherDownloadData;
import com.dorvoria.longlongago.server.OtherStoryBooksService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.FileUtils;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.MyPreferences;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 经典库页面
 *
 */
public class ClassicsActivity extends AbsListViewBaseActivity {
	private ImageView library_main_title_imageView;
	public ClassicsLibrarySAdapter classicsLibrarySAdapter;
	public DisplayImageOptions options;
	public ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private Button main_title_button1;// 返回按钮
	private Button main_title_button2;// 配音按钮
	/**
	 * Replaced with a fresh database read on every successful sync, so it always reflects the rows
	 * stored for type "2".
	 */
	private List<OtherStoryBooks> myLibraryList = new ArrayList<OtherStoryBooks>();// 经典库内容的缓存
	OtherStoryBooksService otherStoryBooksService;
	SaveOneBookStoryService oneBookStoryService;
	OtherStoryPageService otherStoryPageService;
	OtherLibraryInterfaceService otherLibraryInterfaceService;
	/**
	 * The book most recently chosen; IntentLibrary takes its work_id for the next screen.
	 */
	OtherStoryBooks otherStoryBooks;
	List<OtherStoryPage> otherStoryPages = new ArrayList<OtherStoryPage>();
	/**
	 * Created lazily by whichever path needs it first, then reused, so its download state carries
	 * over between clicks.
	 */
	ClassicAndOtherDownloadData classicAndOtherDownloadData;
	/**
	 * Either "intoStart" or "audioStart"; any other value makes IntentLibrary do nothing.
	 */
	String startLibrary;
	UserService mUserService;
	User mUser;

	/**
	 * 记录经典库的版本
	 */
	String classicsVersion = null;
	public static final int SAVEMYSTORY_DOWNOLAD_DATA = 8272;
	public static final int USERLOGIN = 8276;

	/**
	 * 是否点击为配音状态
	 */
	public boolean dubberClick = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.colibrary_main);
		initView();
		initData();
	}

	private void initView() {
		library_main_title_imageView = (ImageView) this
				.findViewById(R.id.main_title_imageView);
		listView = (GridView) this.findViewById(R.id.library_gridView);
		main_title_button2 = (Button) this.findViewById(R.id.main_title_button2);
		main_title_button1 = (Button) this.findViewById(R.id.main_title_button1);
		oneBookStoryService = new SaveOneBookStoryService(
				this.getApplicationContext());
		otherStoryBooksService = new OtherStoryBooksService(
				this.getApplicationContext());
		otherStoryPageService = new OtherStoryPageService(
				this.getApplicationContext());
		library_main_title_imageView
				.setBackgroundResource(R.drawable.ic_library_title_masterwork); // 设置标题
		main_title_button1.setBackgroundResource(R.drawable.main_title_return);
		main_title_button2.setBackgroundResource(R.drawable.main_title_start_dubber);
		mUserService = new UserService(this.getApplicationContext());
		mUser = mUserService.getLoginUser();
		// Every stub, empty-Uri and failure case shows the same placeholder. Images are cached in
		// memory and on disc, and a corner radius of 0 keeps the covers square.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_lookbook)
				.showImageForEmptyUri(R.drawable.ic_lookbook)
				.showImageOnFail(R.drawable.ic_lookbook).cacheInMemory(true)
				.cacheOnDisc(true).displayer(new RoundedBitmapDisplayer(0))
				.build();
	}

	/**
	 * 查看经典库作品以及封面下载
	 */
	private void initData() {
		// Only the SAVEMYSTORY_DOWNOLAD_DATA code is handled. Every outcome closes the progress
		// dialog, and only "fail" closes it without a toast.
		otherLibraryInterfaceService = new OtherLibraryInterfaceService() {
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case SAVEMYSTORY_DOWNOLAD_DATA:
					if ("true".equals(hr.getIsDownloaduccess())) {
						classicsVersion = hr.getGroupName();
						if (classicsVersion != null
								&& !"".equals(classicsVersion)) {
							MyPreferences.setParams(ClassicsActivity.this,
									new String[] { "classicsVersion" },
									new String[] { classicsVersion });
						}

						// Reloaded from the database, not taken from the response, so the grid
						// shows whatever the sync stored.
						myLibraryList = otherStoryBooksService
								.getAllOtherStoryBooks("2");
						classicsLibrarySAdapter = new ClassicsLibrarySAdapter(
								ClassicsActivity.this,
								getApplicationContext(), myLibraryList);
						listView.setAdapter(classicsLibrarySAdapter);
						StringUtils.stopProgressDialog();
						 classicAndOtherDownloadData = new ClassicAndOtherDownloadData(
								ClassicsActivity.this,
								getApplicationContext(), myLibraryList,
								"classicActivity");
						// Resets the downloader's cover counter so covers are fetched from the
						// first book onward.
						classicAndOtherDownloadData.COVERNUM = 0;
						classicAndOtherDownloadData.downloadCover();
					} else if ("fail".equals(hr.getIsDownloaduccess())) {
						StringUtils.stopProgressDialog();
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(),
								"数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(),
								"链接服务器失败，请检查网络！", Toast.LENGTH_LONG)
								.show();
					} else {
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(),
								"显示好友作品失败！", Toast.LENGTH_LONG).show();
					}

					break;
				}
			}
		};
		// 查看经典库的内容
		StringUtils.startProgressDialog(getApplicationContext());
		myLibraryList = otherStoryBooksService.getAllOtherStoryBooks("2");
		classicsLibrarySAdapter = new ClassicsLibrarySAdapter(this,
				getApplicationContext(), myLibraryList);
		listView.setAdapter(classicsLibrarySAdapter);
		// MyPreferences keeps its file name and key in static fields, so they must be set right
		// before activityIsGuided and the param calls, or those calls would use another screen's
		// preferences.
		MyPreferences.SHAREDPREFERENCES_NAME = "classicsActivity";
		MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_Classics";
		// On a first visit the version stays "0" and is stored, so the server should answer with
		// the whole library. Later visits send the stored version.
		String version = "0";// 版本号默认是0
		if (MyPreferences.activityIsGuided(ClassicsActivity.this, getApplication()
				.getClass().getName())) {
			List<String> params = new ArrayList<String>();
			params.add("classicsVersion");
			List<String> values = MyPreferences
					.getParams(getApplicationContext(), params);
			// Falls back to "0" when the preference is missing, for example if the stored value is
			// null.
			if (values.size() != 0 && values.get(0) != null) {
				version = values.get(0);
			}
		} else {
			MyPreferences.setIsGuided(ClassicsActivity.this, getApplication()
					.getClass().getName());
			MyPreferences.setParams(ClassicsActivity.this,
					new String[] { "classicsVersion" },
					new String[] { version });
		}
		
	// The request also receives myLibraryList, the version and the USERLOGIN code. Its result
	// arrives through handlerLoginInfo above.
	otherLibraryInterfaceService
					.getGoodWorks(
							ClassicsActivity.this,
							version,
							myLibraryList,
							SAVEMYSTORY_DOWNOLAD_DATA,
							false,
							USERLOGIN);

	}

	
	/**
	 * 删除不同步的经典库的内容方法
	 * @param workIds
	 */
	public void deleteClassicsLibrary(List<String> workIds) {
		// Set difference: for example, local ids [a, b, c] minus server ids [b] leaves [a, c]. The
		// cover, the page folder and the database rows of each remaining id are removed.
		List<String> localworkIds = otherStoryBooksService.getAllOtherStoryBooksIdByType("2");
		localworkIds.removeAll(workIds);
		for (String workId : localworkIds) {
			OtherStoryBooks otherStoryBooks = otherStoryBooksService
					.getOtherStoryBooksByWorkId(workId, "2");
			FileUtils.deleteFile(otherStoryBooks.coverLocalPath);// 删除图片封面
			// 找以其为开头的文件夹
			String testObject = SystemData.CLASSICS_ONEPAGE + "/" + workId
					+ "/";
			FileUtils.deleteSdcardFolder(getApplicationContext(),
					testObject);// 删除其开头的文件夹
			// 删除数据库中内容
			otherStoryBooksService.deleteById(workId, "2");
			// Removes the book's page rows with the type "2" and "-1" arguments, after the book
			// row has been deleted.
			otherStoryPageService.deleteByWorkId(workId,  "2", "-1");
		}
	}
	/**
	 * 查看作品试读
	 * @param other
	 */
	public void SaveWorkView(OtherStoryBooks other) {
		// Marks the choice as a read-through; the downloader then gets the book so its content can
		// be fetched.
		otherStoryBooks = other;
		startLibrary = "intoStart";
		if (classicAndOtherDownloadData == null) {
			classicAndOtherDownloadData = new ClassicAndOtherDownloadData(
					ClassicsActivity.this, getApplicationContext(),
					myLibraryList, "classicActivity");
		}
		classicAndOtherDownloadData.SaveWorkView(other);
	}

	/**
	 * 如果用户没登录，则登录，如果登录则进入配音进入「普通故事」
	 */
	public void startUserAudio(OtherStoryBooks other) {
		// A logged-in user needs a non-null, non-empty userId. Otherwise the login screen opens,
		// and a successful login refreshes mUser in onActivityResult.
		if (mUser != null && mUser.userId != null && !"".equals(mUser.userId)) {
			otherStoryBooks = other;
			startLibrary = "audioStart";
			if (classicAndOtherDownloadData == null) {
				classicAndOtherDownloadData = new ClassicAndOtherDownloadData(
						ClassicsActivity.this, getApplicationContext(),
						myLibraryList, "classicActivity");
			}
			classicAndOtherDownloadData.SaveWorkView(other);
		} else {
			Intent intent = new Intent(this, UserLoginActivity.class);
			intent.putExtra("intopage", "otherPage");
			startActivityForResult(intent, USERLOGIN);
		}
	}

	/**
	 * Opens LibraryCheckActivity for a read-through or ClassicsLibraryCheckActivity for dubbing.
	 * Both receive the chosen work_id and the "checkClassics" marker.
	 */
	public void IntentLibrary() {
		if ("intoStart".equals(startLibrary)) {
			Intent intent = new Intent(this, LibraryCheckActivity.class);
			intent.putExtra("oneBookId", otherStoryBooks.work_id);
			intent.putExtra("intoName", "checkClassics");
			startActivity(intent);
		} else if ("audioStart".equals(startLibrary)) {
			Intent intent = new Intent(this,
					ClassicsLibraryCheckActivity.class);
			intent.putExtra("oneBookId", otherStoryBooks.work_id);
			intent.putExtra("intoName", "checkClassics");
			startActivity(intent);
		}
	}

	/**
	 * Only the button background differs between the branches. Both redraw the grid with the same
	 * list, so items can reflect the new mode, and the flag is flipped after the redraw.
	 */
	public void MainTitleClick(View v) {
		if (!dubberClick) { // 打开开关
			main_title_button2.setBackgroundResource(R.drawable.main_title_start_dubber_cancle);
			classicsLibrarySAdapter.refreshAdapter(myLibraryList);
		} else { // 关闭开关
			main_title_button2.setBackgroundResource(R.drawable.main_title_start_dubber);
			classicsLibrarySAdapter.refreshAdapter(myLibraryList);
		}
		dubberClick = !dubberClick;
	}

	@Override
	protected void onDestroy() {
		if (classicAndOtherDownloadData != null) {
			// Clearing isContinue tells a running downloader to stop once this screen is gone.
			classicAndOtherDownloadData.isContinue = false;
		}
		// Dropping the adapter's cached views releases them with the activity.
		if (classicsLibrarySAdapter.conViews!=null) {
			classicsLibrarySAdapter.conViews=null;
		}
		Debug.stopMethodTracing();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 登录返回
		if (requestCode == USERLOGIN && resultCode == RESULT_OK) {
			mUser = mUserService.getLoginUser();
		}
	}

	@Override
	public void onBackPressed() {
		// 当返回键被调用的时候
		AnimateFirstDisplayListener.displayedImages.clear(); // 清空已显示图片的记录
		super.onBackPressed();
	}

	/**
	 * Fades an image in over 500 ms only the first time its URI is shown. displayedImages is one
	 * synchronized list shared by every instance, so a cover already shown anywhere appears
	 * without animation.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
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
}
