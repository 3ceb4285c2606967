/*
 * Shows the signed-in user's library in two tabs: the user's own saved books in one grid, and the
 * works of a selected student group in another. Startup builds local database services and
 * adapters from stored rows, then asks the server for the user's groups. That reply prunes stale
 * groups and requests the group's works, whose reply prunes stale works and starts cover
 * downloads. Every server reply returns through two callback objects keyed by request id. Those
 * callbacks share mutable fields such as the group index, the selection lists and the replay and
 * upload counters, so each request must set its fields before its reply reads them.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.MyLibraryAdapter;
import com.dorvoria.longlongago.adapter.MyLibraryStudentAdapter;
import com.dorvoria.longlongago.adapter.MyLibraryStudentGroupAdapter;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.OrderTemp;
import com.dorvoria.longlongago.entity.NotationBrush;
import com.dorvoria.longlongago.entity.OtherStoryBook;
import com.dorvoria.longlongago.entity.RecordTable;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.entity.UserGroup;
import com.dorvoria.longlongago.interfaceserver.MyLibraryInterfaceService;
import com.dorvoria.longlongago.interfaceserver.UserCenterInterfaceService;
import com.dorvoria.longlongago.resourcedownorup.DownloadStudentData;
import com.dorvoria.longlongago.resourcedownorup.MylibraryDownloadData;
import com.dorvoria.longlongago.resourcedownorup.UploadStoryBook;
import com.dorvoria.longlongago.server.NotationBrushService;
import com.dorvoria.longlongago.server.OtherStoryBookService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.server.RecordTableService;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveFigureService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.server.UserGroupService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.FileUtils;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.HorizontalListView;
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
 * The listView and listView2 grids it assigns are inherited from AbsListViewBaseActivity; here
 * they hold the teacher books and the student works respectively.
 */
public class MyLibraryActivity extends AbsListViewBaseActivity {
	private RelativeLayout main_title, mylibrary_manager_title;
	private Button mylibrary_main_title_button1, mylibrary_main_title_button2;
	private Button mylibrary_manager_title_button1, mylibrary_manager_title_button2, mylibrary_manager_title_button3;
	private ImageView mylibarary_main_title_imageView1, mylibarary_main_title_imageView2,mylibarary_manager_title_imageView1, mylibarary_manager_title_imageView2;
	/**
	 * The server ids are passed to the interface services and come back as requestId in
	 * handlerLoginInfo. MYLIBIRAY_RETURN_DATA, MYLIBRARY_GET_DATA_USERCENTER, DELETE_BOOKS and
	 * START_PROGRESS are startActivityForResult codes routed in onActivityResult. Ids handled in
	 * the same switch must stay distinct, or the switch will not compile. USERLOGIN accompanies
	 * every interface-service call made here.
	 */
	public static final int USERLOGIN = 20483;
	public static final int MYLIBIRAY_RETURN_DATA = 20480;
	public static final int MYLIBRARY_GET_SERVERDATA = 20484;
	public static final int MYLIBRARY_GET_STUDENT_SERVERDATA = 20502;
	public static final int MYLIBRARY_GET_DATA_USERCENTER = 327698;
	public static final int MYLIBRARY_DEL_DATA = 327699;
	public static final int MYLIBRARY_DEL_RDCORD_DATA = 327700;
	public static final int DELETE_BOOKS = 327701;
	public static final int SERVER_GETGROPPS = 327703;
	public static final int SERVER_MARKWORK = 327704;
	public static final int SERVER_PROGRESS = 327705;
	public static final int PRINT_PRICE_DATA = 327718;
	public static final int START_PROGRESS = 327712;
	/**
	 * Teacher books read from the local database; in manager mode an isChoose value of "1" marks a
	 * row as selected.
	 */
	public List<SaveOneBookStory> myLibraryList;
	/**
	 * Works of the currently selected group. The Temp list is a separate re-read used only to feed
	 * cover downloads.
	 */
	public List<OtherStoryBook> myLibraryStudentList,myLibraryStudentListTemp;

	/**
	 * Rebuilt by DeleteBooks and ShowOrderPage as the current selection, and by UploadBooks as the
	 * queue of books still to upload; whichever ran last decides its contents.
	 */
	public List<SaveOneBookStory> saveOneBookStorieUpload;
	public List<SaveOneBookStory> saveOneBookStories;
	/**
	 * Pending "delWorks" records, replayed one at a time by deleteRecordBook and indexed by
	 * RECOREDELETE_NUM.
	 */
	public List<RecordTable> recordDeleteBooksList;
	/**
	 * Ids chosen by the last DeleteBooks or order-page call; the delete reply reads it to remove
	 * the matching local files and rows.
	 */
	public List<String> deleteList;
	public List<OtherStoryBook> otherStoryBookChoice;
	/**
	 * Comma-joined ids sent to the server, and later passed to BookOrderActivity as work_ids.
	 */
	public String deleteString;
	public MyLibraryAdapter myLibraryAdapter;
	private NotationBrush notationBrush;
	/**
	 * True only while the manager title bar is shown; cancleManagerPage clears it.
	 */
	public boolean isManager = false;
	/**
	 * A single shared listener, so the first-display fade state is kept across every image loaded
	 * through it.
	 */
	public ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	public DisplayImageOptions options;
	/**
	 * Tab selector: 0 is the student tab and 1 is the teacher tab. Any other value skips the
	 * branches for both tabs.
	 */
	public int studentOrTeacher = 0;
	SaveOneBookStoryService saveOneBookStoryService;
	SaveOnePageStoryService saveOnePageStoryService;
	SaveFigureService saveFigureService;
	SaveTextService saveTextService;
	SaveBackGroundService saveBackGroundService;
	UploadStoryBook uploadStoryBook;
	MyLibraryInterfaceService myLibraryInterfaceService;
	MylibraryDownloadData mylibraryDownloadData;
	NotationBrushService notationBrushService;
	RecordTableService mRecordTableService;
	UserService userService;
	User user;
	/**
	 * Index of the next queued delete to replay. It is reset to 0 when the queue ends, when a
	 * replay fails, or when there is no Wi-Fi. UPLOAD_DATA is the index into the upload queue read
	 * by isUpload.
	 */
	public int RECOREDELETE_NUM = 0;
	public int UPLOAD_DATA = 0;

	private HorizontalListView mylibrary_main_student_listView;
	private LinearLayout mylibrary_main_student;
	UserGroupService mUserGroupService;
	List<UserGroup> mUserGroup;
	public MyLibraryStudentAdapter mMyLibraryStudentAdapter;
	public MyLibraryStudentGroupAdapter mMyLibraryStudentGroupAdapter;
	UserCenterInterfaceService mUserCenterInterfaceService;

	DownloadStudentData mDownloadStudentData;
	OtherStoryBookService mOtherStoryBookService;
	OtherStoryBook mOtherStoryBook, mOtherStoryBookMark;
	OtherStoryPageService mOtherStoryPageService;

	String oneBookId;
	/**
	 * Index into mUserGroup for the selected group. It is valid only while mUserGroup is
	 * non-empty, which is why each get is guarded by a size check.
	 */
	int studentGroupPosition = 0;
	/**
	 * Cleared by tab clicks, manager clicks and onDestroy.
	 */
	public boolean studentDownloadContinue = true;
	/**
	 * Set after a successful student works reply, and cleared when another group is tapped.
	 */
	public boolean isGroups = false;
	/**
	 * Passed as the type argument on every OtherStoryBookService call here; page deletion in
	 * deleteWorkData passes "4" instead.
	 */
	public String type = "2";
	/**
	 * isPageMessage starts null and becomes "checkLibrary" or "editPage" before it is copied into
	 * mylibraryDownloadData; isShowComment is the only field here initialised to "false".
	 */
	public String isPageMessage, isShowComment = "false";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mylibrary_main);
		// initView must run first, because initData uses the services and views it creates.
		initView();
		initData();
	}

	private void initView() {
		// Every database service gets the application context, so none of them holds a reference
		// to this activity.
		saveOneBookStoryService = new SaveOneBookStoryService(getApplicationContext());
		saveOnePageStoryService = new SaveOnePageStoryService(getApplicationContext());
		userService = new UserService(getApplicationContext());
		saveTextService = new SaveTextService(getApplicationContext());
		saveBackGroundService = new SaveBackGroundService(getApplicationContext());
		saveFigureService = new SaveFigureService(getApplicationContext());
		notationBrushService = new NotationBrushService(getApplicationContext());
		mRecordTableService = new RecordTableService(getApplicationContext());
		mUserGroupService = new UserGroupService(getApplicationContext());

		mOtherStoryBookService = new OtherStoryBookService(getApplicationContext());
		mOtherStoryPageService = new OtherStoryPageService(getApplicationContext());

		// listView is the teacher grid; listView2 is the student grid.
		listView = (GridView) findViewById(R.id.mylibrary_main_teacher_gridView);
		listView2 = (GridView) findViewById(R.id.mylibrary_main_student_gridView);

		mylibrary_main_title_button1 = (Button) findViewById(R.id.mylibrary_main_title_button1);
		mylibrary_main_title_button2 = (Button) findViewById(R.id.mylibrary_main_title_button2);
		mylibrary_manager_title = (RelativeLayout) findViewById(R.id.mylibrary_manager_title);
		main_title = (RelativeLayout) findViewById(R.id.main_title);
		mylibrary_manager_title_button1 = (Button) findViewById(R.id.mylibrary_manager_title_button1);
		mylibrary_manager_title_button2 = (Button) findViewById(R.id.mylibrary_manager_title_button2);
		
		mylibarary_main_title_imageView1 = (ImageView) findViewById(R.id.mylibarary_main_title_imageView1);
		mylibarary_main_title_imageView2 = (ImageView) findViewById(R.id.mylibarary_main_title_imageView2);
		mylibarary_manager_title_imageView1 = (ImageView) findViewById(R.id.mylibarary_manager_title_imageView1);
		mylibarary_manager_title_imageView2 = (ImageView) findViewById(R.id.mylibarary_manager_title_imageView2);
		
		mylibrary_main_student = (LinearLayout) findViewById(R.id.mylibrary_main_student);
		mylibrary_main_student_listView = (HorizontalListView) findViewById(R.id.mylibrary_main_student_listView);

		// The stub, empty-URI and failure images all use the same drawable. Images are cached in
		// memory and on disc, and the rounded displayer is given a radius of 0.
		options = new DisplayImageOptions.Builder().showStubImage(R.drawable.img_bg_for20)
				.showImageForEmptyUri(R.drawable.img_bg_for20).showImageOnFail(R.drawable.img_bg_for20)
				.cacheInMemory(true).cacheOnDisc(true).displayer(new RoundedBitmapDisplayer(0)).build();
		// The static highlight index is reset to the first group, matching studentGroupPosition =
		// 0 in initStudentData; the group click handler later keeps the two in step.
		MyLibraryStudentGroupAdapter.mpo = 0;
	}

	private void initData() {
		mylibrary_main_title_button1.setBackgroundResource(R.drawable.main_title_return);
		mylibrary_main_title_button2.setBackgroundResource(R.drawable.main_title_manager);
		// user is dereferenced throughout without a null check, so a missing login is handled only
		// through a null userId.
		user = userService.getLoginUser();
		// The lists start empty so that size loops such as cancleManagerPage work even when no
		// data has been loaded.
		myLibraryList = new ArrayList<SaveOneBookStory>();
		myLibraryStudentList = new ArrayList<OtherStoryBook>();
		mUserGroup = new ArrayList<UserGroup>();

		// Both loaders fill the grids from the database before any server call; the callbacks
		// below are only used once downloadUserGroup runs.
		initStudentData();

		initTeacherData();

		// Handles replies from the library service. Status strings "true", "fail", "errors",
		// "Nullfalse" and "notUpload" choose the branch, and any other value falls to the final
		// else.
		myLibraryInterfaceService = new MyLibraryInterfaceService() {

			@Override
			public void handlerLoginInfo(HandleResult handleResult, int requestId) {
				switch (requestId) {
				// Teacher book fetch. A "true" reply leaves the progress dialog open and starts
				// cover downloads; every other outcome closes the dialog. In all cases the grid is
				// then reloaded from the database.
				case MYLIBRARY_GET_SERVERDATA:
					if ("true".equals(handleResult.getIsDownloaduccess())) {
						downloadTeacherover();
					} else if ("fail".equals(handleResult.getIsDownloaduccess())) {
						StringUtils.stopProgressDialog();
					} else if ("errors".equals(handleResult.getIsDownloaduccess())) {
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(handleResult.getIsDownloaduccess())) {
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else if ("notUpload".equals(handleResult.getIsDownloaduccess())) {
						StringUtils.stopProgressDialog();
					} else {
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(), "显示作品失败！", Toast.LENGTH_LONG).show();
					}

					// A null userId falls back to looking up books under "".
					if (user.userId != null) {
						myLibraryList = saveOneBookStoryService.getAllSaveOneBookStoryByUserId(user.userId);
					} else {
						myLibraryList = saveOneBookStoryService.getAllSaveOneBookStoryByUserId("");
					}
					myLibraryAdapter.refreshAdapter(myLibraryList);
					break;
				// Student works reply. On "true", the list holds the server's current work ids,
				// and local works missing from it are deleted before the grid is reloaded.
				case MYLIBRARY_GET_STUDENT_SERVERDATA: {
					StringUtils.stopProgressDialog();
					if ("true".equals(handleResult.getIsDownloaduccess())) {
						List<String> workIds = handleResult.getList();
						deleteWorkData(workIds);
					} else if ("fail".equals(handleResult.getIsDownloaduccess())) {
					} else if ("errors".equals(handleResult.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(handleResult.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else if ("notUpload".equals(handleResult.getIsDownloaduccess())) {
					} else {
						Toast.makeText(getApplicationContext(), handleResult.getGroupName(), Toast.LENGTH_LONG).show();
					}

					if (user.userId != null && mUserGroup.size() != 0) {
						myLibraryStudentList = mOtherStoryBookService.getAllOtherStoryBookByUserId(user.userId, type,
								mUserGroup.get(studentGroupPosition).groupId);
						mMyLibraryStudentAdapter.refreshAdapter(myLibraryStudentList);
					}

					// Cover downloads start only after the grid has been refreshed from the pruned
					// rows, and only on success.
					if ("true".equals(handleResult.getIsDownloaduccess())) {
						isGroups = true;
						downloadStudentCover();
					}
				}
					break;
				// Only "true" deletes local data, for the ids kept in deleteList. Every outcome
				// then leaves manager mode, unless deleteLoacalDataAndFile throws, in which case
				// the catch skips the refresh.
				case MYLIBRARY_DEL_DATA: {
					try {
						StringUtils.stopProgressDialog();
						if ("true".equals(handleResult.getIsDownloaduccess())) {
							deleteLoacalDataAndFile(deleteList);
						} else if ("recommend".equals(handleResult.getIsDownloaduccess())) {
							Toast.makeText(getApplicationContext(), handleResult.getGroupName(), Toast.LENGTH_LONG)
									.show();
						} else if ("fail".equals(handleResult.getIsDownloaduccess())) {
						} else {
							Toast.makeText(getApplicationContext(), handleResult.getGroupName(), Toast.LENGTH_LONG)
									.show();
						}
						myLirbraryRefresh();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
					break;
				// On success, the replayed record is removed, the index advances and the next
				// record is sent. For example, with three records the index goes 0, 1, 2, 3, and
				// at 3 deleteRecordBook resets it and starts uploads. Any failure resets the index
				// and leaves the remaining records stored.
				case MYLIBRARY_DEL_RDCORD_DATA:
					if ("true".equals(handleResult.getIsDownloaduccess())) {
						mRecordTableService.deleteById(recordDeleteBooksList.get(RECOREDELETE_NUM).recordId);
						RECOREDELETE_NUM++;
						deleteRecordBook();
					} else {
						RECOREDELETE_NUM = 0;
					}
					break;
				// The level toggled in intoMarkWork is written to the database before the status
				// is checked, so the local row changes whatever the server answered.
				case SERVER_MARKWORK: {
					StringUtils.stopProgressDialog();
					if (user.userId != null && mUserGroup.size() != 0) {
						mOtherStoryBookService.updateBookMark(mOtherStoryBookMark.work_id, type,
								mUserGroup.get(studentGroupPosition).groupId, mOtherStoryBookMark.level);
						myLibraryStudentList = mOtherStoryBookService.getAllOtherStoryBookByUserId(user.userId, type,
								mUserGroup.get(studentGroupPosition).groupId);
						mMyLibraryStudentAdapter.refreshAdapter(myLibraryStudentList);
					}
					if ("true".equals(handleResult.getIsDownloaduccess())) {
					} else if ("fail".equals(handleResult.getIsDownloaduccess())) {
					} else if ("errors".equals(handleResult.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(handleResult.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else if ("notUpload".equals(handleResult.getIsDownloaduccess())) {
					} else {
						Toast.makeText(getApplicationContext(), handleResult.getGroupName(), Toast.LENGTH_LONG).show();
					}
				}
					break;
				// Same pattern for progress: the value changed in onActivityResult is saved
				// locally whatever the server answered.
				case SERVER_PROGRESS: {
					StringUtils.stopProgressDialog();
					if (user.userId != null && mUserGroup.size() != 0) {
						mOtherStoryBookService.updateBookProgress(mOtherStoryBookMark.work_id, type,
								mUserGroup.get(studentGroupPosition).groupId, mOtherStoryBookMark.progress);
						myLibraryStudentList = mOtherStoryBookService.getAllOtherStoryBookByUserId(user.userId, type,
								mUserGroup.get(studentGroupPosition).groupId);
						mMyLibraryStudentAdapter.refreshAdapter(myLibraryStudentList);
					}
					if ("true".equals(handleResult.getIsDownloaduccess())) {
					} else if ("fail".equals(handleResult.getIsDownloaduccess())) {
					} else if ("errors".equals(handleResult.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(handleResult.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else if ("notUpload".equals(handleResult.getIsDownloaduccess())) {
					} else {
						Toast.makeText(getApplicationContext(), handleResult.getGroupName(), Toast.LENGTH_LONG).show();
					}
				}
					break;
				case PRINT_PRICE_DATA: {
					StringUtils.stopProgressDialog();
					// On success, the returned price rows are handed to the order screen together
					// with deleteString.
					if ("true".equals(handleResult.getIsDownloaduccess())) {
						List<OrderTemp> orderTemps = handleResult.getOrderTemps();
						intoOrderPage(orderTemps);
					} else if ("fail".equals(handleResult.getIsDownloaduccess())) {
					} else if ("errors".equals(handleResult.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(handleResult.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else if ("notUpload".equals(handleResult.getIsDownloaduccess())) {
					} else {
						Toast.makeText(getApplicationContext(), handleResult.getGroupName(), Toast.LENGTH_LONG).show();
					}
				}
					break;
				default:
					break;
				}
			}
		};

		// Handles only the group request. The "true" branch leaves the dialog open, because
		// downloadStudentDatas below restarts or closes it.
		mUserCenterInterfaceService = new UserCenterInterfaceService() {

			@Override
			public void handlerLoginInfo(HandleResult handleResult, int requestId) {
				switch (requestId) {
				case SERVER_GETGROPPS:
					if ("true".equals(handleResult.getIsDownloaduccess())) {
						List<String> groupIds = handleResult.getList();
						// Groups missing from the server list are removed locally before the group
						// strip is reloaded.
						deleteManagerGroup(groupIds);
						mUserGroup = mUserGroupService.getAllUserGroup(user.userId);
						mMyLibraryStudentGroupAdapter.refreshAdapter(mUserGroup);
						if (mUserGroup.size() != 0) {
							mylibrary_main_student.setVisibility(View.VISIBLE);
							myLibraryStudentList = mOtherStoryBookService.getAllOtherStoryBookByUserId(user.userId,
									type, mUserGroup.get(studentGroupPosition).groupId);
							// A new adapter is built rather than refreshed, because
							// initStudentData leaves mMyLibraryStudentAdapter null when no groups
							// existed at startup.
							mMyLibraryStudentAdapter = new MyLibraryStudentAdapter(MyLibraryActivity.this,
									getApplicationContext(), myLibraryStudentList, user.is_match_user);
							listView2.setAdapter(mMyLibraryStudentAdapter);
						} else {
							mylibrary_main_student.setVisibility(View.GONE);
						}
					} else if ("fail".equals(handleResult.getIsDownloaduccess())) {
						StringUtils.stopProgressDialog();
					} else if ("errors".equals(handleResult.getIsDownloaduccess())) {
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(handleResult.getIsDownloaduccess())) {
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else if ("notUpload".equals(handleResult.getIsDownloaduccess())) {
						StringUtils.stopProgressDialog();
					} else {
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(), "显示班级失败！", Toast.LENGTH_LONG).show();
					}
					// The second startup stage runs whatever the group result was. With no groups
					// it only closes the dialog.
					downloadStudentDatas();
					break;
				}
			}
		};

		// Must run after both callback objects are assigned, since the request and its follow-ups
		// call them.
		downloadUserGroup();
	}

	/**
	 * Without a userId the student panel is hidden and neither student adapter nor
	 * mDownloadStudentData is created.
	 */
	private void initStudentData() {
		if (user.userId != null) {
			mDownloadStudentData = new DownloadStudentData(this, getApplicationContext(), user.userId);
			mUserGroup = mUserGroupService.getAllUserGroup(user.userId);
			studentGroupPosition = 0;
			mMyLibraryStudentGroupAdapter = new MyLibraryStudentGroupAdapter(getApplicationContext(), mUserGroup);
			mylibrary_main_student_listView.setAdapter(mMyLibraryStudentGroupAdapter);
			// Tapping a group moves the static highlight and the index together, shows that
			// group's stored works, asks the server for its current works, and leaves manager
			// mode.
			mylibrary_main_student_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					isGroups = false;
					MyLibraryStudentGroupAdapter.mpo = position;
					mMyLibraryStudentGroupAdapter.refreshAdapter(mUserGroup);
					studentGroupPosition = position;
					myLibraryStudentList = mOtherStoryBookService.getAllOtherStoryBookByUserId(user.userId, type,
							mUserGroup.get(studentGroupPosition).groupId);
					mMyLibraryStudentAdapter.refreshAdapter(myLibraryStudentList);
					downloadStudentDatas();
					myLirbraryRefresh();
				}
			});
			// The works adapter is created only when at least one group exists; later uses are
			// guarded by the same mUserGroup size check.
			if (mUserGroup.size() != 0) {
				mylibrary_main_student.setVisibility(View.VISIBLE);
				myLibraryStudentList = mOtherStoryBookService.getAllOtherStoryBookByUserId(user.userId, type,
						mUserGroup.get(studentGroupPosition).groupId);
				mMyLibraryStudentAdapter = new MyLibraryStudentAdapter(MyLibraryActivity.this,
						getApplicationContext(), myLibraryStudentList, user.is_match_user);
				listView2.setAdapter(mMyLibraryStudentAdapter);
			} else {
				mylibrary_main_student.setVisibility(View.GONE);
			}
		} else {
			mylibrary_main_student.setVisibility(View.GONE);
		}
	}

	private void initTeacherData() {
		// A null userId loads the books stored under "", and the adapter still receives the null
		// id.
		if (user.userId != null) {
			myLibraryList = saveOneBookStoryService.getAllSaveOneBookStoryByUserId(user.userId);
		} else {
			myLibraryList = saveOneBookStoryService.getAllSaveOneBookStoryByUserId("");
		}
		myLibraryAdapter = new MyLibraryAdapter(MyLibraryActivity.this, getApplicationContext(), myLibraryList,
				user.userId);
		listView.setAdapter(myLibraryAdapter);
	}

	private void downloadUserGroup() {
		// With a userId, the group list is requested and the SERVER_GETGROPPS reply continues the
		// chain. Without one, downloadStudentDatas only closes the dialog.
		if (user.userId != null) {
			StringUtils.startProgressDialog(getApplicationContext());
			mUserCenterInterfaceService.getGroupsData(MyLibraryActivity.this, null, user.userId, -1, SERVER_GETGROPPS,
					false, USERLOGIN);
		} else {
			downloadStudentDatas();
		}
	}

	/**
	 * Computes a set difference: local ids minus server ids. For example, local [a,b,c] and server
	 * [a,c] delete only b, and an empty server list deletes every local group. removeAll changes
	 * the list returned by the service.
	 */
	protected void deleteManagerGroup(List<String> groupIds) {
		List<String> localgroupIds = mUserGroupService.getAllUserGroupIds(user.userId);
		localgroupIds.removeAll(groupIds);
		for (String groupId : localgroupIds) {
			mUserGroupService.deleteById(groupId, user.userId);
		}
	}

	/**
	 * Same difference for the selected group's works. For each local work the server no longer
	 * lists, it deletes the cover file if a path is stored, then the work's folder under
	 * MYLIBRARY_ONEPAGE/userId/workId/, then the book row, then the page rows.
	 */
	public void deleteWorkData(List<String> workIds) {
		if (user.userId != null && mUserGroup.size() != 0) {
			List<String> localWorkIds = mOtherStoryBookService.getIdByUserId(user.userId, type,
					mUserGroup.get(studentGroupPosition).groupId);
			localWorkIds.removeAll(workIds);
			for (String workId : localWorkIds) {
				OtherStoryBook otherStoryBook = mOtherStoryBookService.getAllOtherStoryBookByWorkId(workId, type,
						mUserGroup.get(studentGroupPosition).groupId);
				if (otherStoryBook.coverLocalPath != null) {
					FileUtils.deleteFile(otherStoryBook.coverLocalPath);
				}
				String testObject = SystemData.MYLIBRARY_ONEPAGE + "/" + user.userId + "/" + otherStoryBook.work_id + "/";
				FileUtils.deleteSdcardFolder(getApplicationContext(), testObject);
				mOtherStoryBookService.deleteById(workId, type, mUserGroup.get(studentGroupPosition).groupId);
				mOtherStoryPageService.deleteByWorkId(workId, "4", mUserGroup.get(studentGroupPosition).groupId);
			}
		}
	}

	private void downloadStudentDatas() {
		// is_match_user "1" selects the match-works call; anything else selects the share-works
		// call. Both reply with MYLIBRARY_GET_STUDENT_SERVERDATA.
		if (user.userId != null && mUserGroup.size() != 0) {
			StringUtils.startProgressDialog(getApplicationContext());
			if ("1".equals(user.is_match_user)) {
				myLibraryInterfaceService.getMatchWorksByGroupId(MyLibraryActivity.this, user.userId,
						mUserGroup.get(studentGroupPosition).groupId, MYLIBRARY_GET_STUDENT_SERVERDATA, false,
						USERLOGIN);
			} else {
				myLibraryInterfaceService.getShareWorksByGroupId(MyLibraryActivity.this, user.userId,
						mUserGroup.get(studentGroupPosition).groupId, MYLIBRARY_GET_STUDENT_SERVERDATA, false,
						USERLOGIN);
			}
		} else {
			StringUtils.stopProgressDialog();
		}
	}

	@SuppressLint("SdCardPath")
	public void downloadStudentCover() {
		// Reached only after a successful student reply, which requires a userId, so
		// mDownloadStudentData exists here. The rows are re-read, and covers download only when at
		// least one work is stored; otherwise the adapter is refreshed.
		if (mUserGroup.size() != 0) {
			myLibraryStudentListTemp = mOtherStoryBookService.getAllOtherStoryBookByUserId(user.userId, type,
					mUserGroup.get(studentGroupPosition).groupId);
			if (myLibraryStudentListTemp.size() != 0) {
				mDownloadStudentData.initData(myLibraryStudentListTemp, mUserGroup.get(studentGroupPosition).groupId);
				mDownloadStudentData.downloadCover();
			} else {
				mMyLibraryStudentAdapter.refreshAdapter(myLibraryStudentList);
			}
		}
	}

	private void downloadTeacherDatas() {
		// These static names select which preference store getParams and setParams use below; they
		// must be set before the token is read.
		MyPreferences.SHAREDPREFERENCES_NAME = "MylibraryToken";
		MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_MylibraryToken";

		if (user.userId != null && !"".equals(user.userId)) {
			// Pending delete records are loaded on every call, because both branches can
			// eventually reach deleteRecordBook.
			recordDeleteBooksList = mRecordTableService.getRecordTableByInterName("delWorks", user.userId);
			List<String> list = MyPreferences.getParams(getApplicationContext(), new String[] { "token" });
			// The server fetch runs when no token has been saved yet or the saved one differs
			// from the user's current token. When the tokens match, only the pending deletes are
			// replayed.
			if (list.size() == 0 || !list.get(0).equals(user.token)) {
				StringUtils.startProgressDialog(getApplicationContext());
				myLibraryInterfaceService.GetWorkByUuid(MyLibraryActivity.this, user.userId, MYLIBRARY_GET_SERVERDATA,
						false, USERLOGIN);
			} else {
				deleteRecordBook();
			}
		}
	}

	private void downloadTeacherover() {
		// Only books whose download flag is "1" are handed to a new downloader, replacing any
		// instance created lazily by intoLibrarys or showEditPage.
		saveOneBookStories = saveOneBookStoryService.getSaveOneBookStoryByDownload(user.userId, "1");

		mylibraryDownloadData = new MylibraryDownloadData(this, getApplicationContext(), user.userId, saveOneBookStories);
		mylibraryDownloadData.downloadCovers();
	}

	/**
	 * @param view
	 * 主页管理
	 */
	public void MyLibraryMainTitleClick(View view) {
		// Only when the login flag is "true" does it enter manager mode: it swaps title bars,
		// mirrors the tab icons, reloads the current tab and shows the delete button only on the
		// teacher tab. Otherwise it opens login with MYLIBRARY_GET_DATA_USERCENTER, and a "true"
		// result recreates the activity.
		String isLogin = userService.getIsLoginUser();

		if ("true".equals(isLogin)) {
			mylibrary_manager_title.setVisibility(View.VISIBLE);
			main_title.setVisibility(View.GONE);
			if (studentOrTeacher == 0) {
				mylibarary_manager_title_imageView1.setImageResource(R.drawable.mylibrary_title_student_select_background);
				mylibarary_manager_title_imageView2.setImageResource(R.drawable.mylibrary_title_teacher_noselect_background);
			} else if (studentOrTeacher == 1) {
				mylibarary_manager_title_imageView1.setImageResource(R.drawable.mylibrary_title_student_noselect_background);
				mylibarary_manager_title_imageView2.setImageResource(R.drawable.mylibrary_title_teacher_select_background);
			}

			isManager = true;
			if (studentOrTeacher == 0) {
				mylibrary_manager_title_button1.setVisibility(View.GONE);
				if (user.userId != null && mUserGroup.size() != 0) {
					myLibraryStudentList = mOtherStoryBookService.getAllOtherStoryBookByUserId(user.userId, type,
							mUserGroup.get(studentGroupPosition).groupId);
					mMyLibraryStudentAdapter.refreshAdapter(myLibraryStudentList);
				}
			} else if (studentOrTeacher == 1) {
				mylibrary_manager_title_button1.setVisibility(View.VISIBLE);
				// Unlike initTeacherData, this passes user.userId with no "" fallback.
				myLibraryList = saveOneBookStoryService.getAllSaveOneBookStoryByUserId(user.userId);
				myLibraryAdapter.refreshAdapter(myLibraryList);
			}
			// Both buttons start disabled, and stay so until a change-status method finds a
			// selected row.
			mylibrary_manager_title_button1.setEnabled(false);
			mylibrary_manager_title_button2.setEnabled(false);
		} else {
			Intent intent = new Intent(this, UserLoginActivity.class);
			intent.putExtra("intopage", "otherPage");
			startActivityForResult(intent, MYLIBRARY_GET_DATA_USERCENTER);
		}
	}

	public void OnMylibraryClick(View view) {
		// Icons on both title bars are updated together, so either bar can switch tabs and both
		// show the same state.
		studentDownloadContinue = false;
		switch (view.getId()) {
		case R.id.mylibarary_main_title_imageView1:
		case R.id.mylibarary_manager_title_imageView1:
			studentOrTeacher = 0;
			mylibarary_main_title_imageView1.setImageResource(R.drawable.mylibrary_title_student_select_background);
			mylibarary_main_title_imageView2.setImageResource(R.drawable.mylibrary_title_teacher_noselect_background);
			mylibarary_manager_title_imageView1.setImageResource(R.drawable.mylibrary_title_student_select_background);
			mylibarary_manager_title_imageView2.setImageResource(R.drawable.mylibrary_title_teacher_noselect_background);
			if (user.userId != null) {
				if (mUserGroup.size() != 0) {
					mylibrary_main_student.setVisibility(View.VISIBLE);
				} else {
					mylibrary_main_student.setVisibility(View.GONE);
				}
			} else {
				mylibrary_main_student.setVisibility(View.GONE);
			}
			// The student tab hides the teacher grid and asks the server for the selected group's
			// works.
			listView.setVisibility(View.GONE);
			mylibrary_main_title_button2.setVisibility(View.VISIBLE);
			downloadStudentDatas();
			break;
		case R.id.mylibarary_main_title_imageView2:
		case R.id.mylibarary_manager_title_imageView2:
			// The teacher tab hides the student panel and starts the token check and sync in
			// downloadTeacherDatas.
			studentOrTeacher = 1;
			mylibarary_main_title_imageView1.setImageResource(R.drawable.mylibrary_title_student_noselect_background);
			mylibarary_main_title_imageView2.setImageResource(R.drawable.mylibrary_title_teacher_select_background);
			mylibarary_manager_title_imageView1.setImageResource(R.drawable.mylibrary_title_student_noselect_background);
			mylibarary_manager_title_imageView2.setImageResource(R.drawable.mylibrary_title_teacher_select_background);
			mylibrary_main_student.setVisibility(View.GONE);
			mylibrary_main_title_button2.setVisibility(View.VISIBLE);
			listView.setVisibility(View.VISIBLE);
			downloadTeacherDatas();
			break;
		}
		// Runs for any clicked id, leaving manager mode with the current tab's list reloaded.
		myLirbraryRefresh();
	}

	public void OnManagerClick(View view) {
		studentDownloadContinue = false;
		switch (view.getId()) {
		case R.id.mylibrary_manager_title_button1:
			// Deletion is confirmed through DeletePageActivity; a "true" result under DELETE_BOOKS
			// runs DeleteBooks.
			Intent intent = new Intent(this, DeletePageActivity.class);
			intent.putExtra("pageName", "deleteBooks");
			startActivityForResult(intent, DELETE_BOOKS);
			break;
		case R.id.mylibrary_manager_title_button2:
			// The price request uses teacher book ids or student work ids, depending on the tab.
			if (studentOrTeacher == 0) {
				ShowStudentOrderPage();
			} else if (studentOrTeacher == 1) {
				ShowOrderPage();
			}
			break;
		case R.id.mylibrary_manager_title_button3:
			myLirbraryRefresh();
			break;
		}
	}

	/**
	 * 取消管理页面
	 */
	private void cancleManagerPage() {
		// All selections in both lists are cleared, so manager mode always reopens with nothing
		// chosen.
		mylibrary_manager_title.setVisibility(View.GONE);
		main_title.setVisibility(View.VISIBLE);
		isManager = false;
		for (int i = 0; i < myLibraryList.size(); i++) {
			myLibraryList.get(i).isChoose = "0";
		}
		for (int i = 0; i < myLibraryStudentList.size(); i++) {
			myLibraryStudentList.get(i).isChoose = "0";
		}
	}

	public void changeDeleteStatus() {
		// The ids are collected only to count them: one or more selected rows enable both manager
		// buttons, and none disables them.
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < myLibraryList.size(); i++) {
			if ("1".equals(myLibraryList.get(i).isChoose)) {
				list.add(myLibraryList.get(i).oneBookId);
			}
		}
		if (list.size() == 0) {
			mylibrary_manager_title_button1.setEnabled(false);
			mylibrary_manager_title_button2.setEnabled(false);
		} else {
			mylibrary_manager_title_button1.setEnabled(true);
			mylibrary_manager_title_button2.setEnabled(true);
		}
	}

	public void changeStudengDeleteStatus() {
		// Student version: it counts selected work_id values instead of book ids.
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < myLibraryStudentList.size(); i++) {
			if ("1".equals(myLibraryStudentList.get(i).isChoose)) {
				list.add(myLibraryStudentList.get(i).work_id);
			}
		}
		if (list.size() == 0) {
			mylibrary_manager_title_button1.setEnabled(false);
			mylibrary_manager_title_button2.setEnabled(false);
		} else {
			mylibrary_manager_title_button1.setEnabled(true);
			mylibrary_manager_title_button2.setEnabled(true);
		}
	}

	private void DeleteBooks() {
		// Selected ids are joined with commas; for example, "a" and "b" give "a,b". The trailing
		// comma is removed only when something was chosen, so an empty selection sends "".
		// deleteList keeps the ids for the reply handler.
		saveOneBookStorieUpload = new ArrayList<SaveOneBookStory>();
		deleteList = new ArrayList<String>();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < myLibraryList.size(); i++) {
			if ("1".equals(myLibraryList.get(i).isChoose)) {
				saveOneBookStorieUpload.add(myLibraryList.get(i));
				deleteList.add(myLibraryList.get(i).oneBookId);
				sb.append(myLibraryList.get(i).oneBookId);
				sb.append(",");
			}
		}
		if (deleteList.size() != 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		deleteString = sb.toString();
		StringUtils.startProgressDialog(getApplicationContext());
		myLibraryInterfaceService.delWorksData(MyLibraryActivity.this, null, deleteString, MYLIBRARY_DEL_DATA, false,
				USERLOGIN);
	}

	private void myLirbraryRefresh() {
		// Does nothing without a non-empty userId. The current tab's list is reloaded before
		// cancleManagerPage, so the fresh rows are the ones cleared and shown. On the student tab
		// with no groups, it only leaves manager mode.
		if (user.userId != null && !"".equals(user.userId)) {
			if (studentOrTeacher == 0 && mUserGroup.size() != 0) {
				myLibraryStudentList = mOtherStoryBookService.getAllOtherStoryBookByUserId(user.userId, type,
						mUserGroup.get(studentGroupPosition).groupId);
				cancleManagerPage();
				mMyLibraryStudentAdapter.refreshAdapter(myLibraryStudentList);
			} else if (studentOrTeacher == 1) {
				myLibraryList = saveOneBookStoryService.getAllSaveOneBookStoryByUserId(user.userId);
				cancleManagerPage();
				myLibraryAdapter.refreshAdapter(myLibraryList);
			} else {
				cancleManagerPage();
			}
		}
	}

	/**
	 * For each book id, it removes six directories named after the id, then that book's rows in
	 * five tables. An exception stops the loop and reaches the caller, leaving later ids
	 * untouched.
	 */
	public void deleteLoacalDataAndFile(List<String> list) throws Exception {
		for (int i = 0; i < list.size(); i++) {
			String oneBookId = list.get(i);
			FileUtils.deleteDirectory(this, SystemData.BRUSHSAVEPATH + "/" + oneBookId);
			FileUtils.deleteDirectory(this, SystemData.SCREENSHOTS1 + "/" + oneBookId);
			FileUtils.deleteDirectory(this, SystemData.SCREENSHOTS2 + "/" + oneBookId);
			FileUtils.deleteDirectory(this, SystemData.VIDEOFILE + "/" + oneBookId);
			FileUtils.deleteDirectory(this, SystemData.BACKGROUNDFILE + "/" + oneBookId);
			FileUtils.deleteDirectory(this, SystemData.FIGUREFILE + "/" + oneBookId);

			saveOneBookStoryService.deleteById(oneBookId);
			saveOnePageStoryService.deleteByBookId(oneBookId);
			saveTextService.deleteByBookId(oneBookId);
			saveBackGroundService.deleteByBookId(oneBookId);
			saveFigureService.deleteByBookId(oneBookId);
		}
	}

	private void deleteRecordBook() {
		// Each call sends one record; the MYLIBRARY_DEL_RDCORD_DATA reply advances the index and
		// calls back here. Once every record is sent, uploads start. Without Wi-Fi the index
		// resets and nothing is sent.
		if ("true".equals(StringUtils.isWifis(getApplicationContext()))) {
			if (RECOREDELETE_NUM < recordDeleteBooksList.size()) {
				myLibraryInterfaceService.recordTableData(MyLibraryActivity.this,
						recordDeleteBooksList.get(RECOREDELETE_NUM).jsonData,
						recordDeleteBooksList.get(RECOREDELETE_NUM).interfaceName, MYLIBRARY_DEL_RDCORD_DATA, false,
						USERLOGIN);
			} else {
				RECOREDELETE_NUM = 0;
				UploadBooks();
			}
		} else {
			RECOREDELETE_NUM = 0;
		}

	}

	private void UploadBooks() {
		// The queue is every book in myLibraryList whose isUpload is "0"; the index resets before
		// the first upload.
		if ("true".equals(StringUtils.isWifis(getApplicationContext()))) {
			UPLOAD_DATA = 0;
			saveOneBookStorieUpload = new ArrayList<SaveOneBookStory>();
			for (int i = 0; i < myLibraryList.size(); i++) {
				if ("0".equals(myLibraryList.get(i).isUpload)) {
					saveOneBookStorieUpload.add(myLibraryList.get(i));
				}
			}
			isUpload();
		}
	}

	public void isUpload() {
		// Uploads the entry at the current index; UPLOAD_DATA is not advanced here. Without Wi-Fi,
		// or once the index passes the queue end, the index resets to 0.
		if ("true".equals(StringUtils.isWifis(getApplicationContext()))
				&& UPLOAD_DATA < saveOneBookStorieUpload.size()) {
			UploadStoryBookOpen(saveOneBookStorieUpload.get(UPLOAD_DATA));
		} else {
			UPLOAD_DATA = 0;
		}
	}

	/**
	 * Set by showEditPage and read by ShowEditPageOk; the parameter of UploadStoryBookOpen shadows
	 * it.
	 */
	SaveOneBookStory saveOneBookStory;

	/**
	 * 上传作品
	 */
	private void UploadStoryBookOpen(SaveOneBookStory saveOneBookStory) {
		// A new uploader is made per book, and USERLOGIN, initData and intoName are all set before
		// ossUploadCover starts the upload.
		uploadStoryBook = new UploadStoryBook(MyLibraryActivity.this, getApplicationContext(), saveOneBookStory.oneBookId);
		uploadStoryBook.USERLOGIN = USERLOGIN;
		uploadStoryBook.initData(saveOneBookStory.oneBookId);
        uploadStoryBook.intoName = "myLibraryActivity";
		uploadStoryBook.ossUploadCover();
	}

	/**
	 * Fades an image in over 500 ms the first time its URI loads with a bitmap; a null bitmap does
	 * nothing. The static synchronized list is shared by all loads and is cleared in
	 * onBackPressed, so images fade again on the next visit.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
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

	public void ShowOrderPage() {
		// Builds the same selection and comma string as DeleteBooks, but requests print prices;
		// intoOrderPage later forwards deleteString.
		saveOneBookStorieUpload = new ArrayList<SaveOneBookStory>();
		deleteList = new ArrayList<String>();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < myLibraryList.size(); i++) {
			if ("1".equals(myLibraryList.get(i).isChoose)) {
				saveOneBookStorieUpload.add(myLibraryList.get(i));
				deleteList.add(myLibraryList.get(i).oneBookId);
				sb.append(myLibraryList.get(i).oneBookId);
				sb.append(",");
			}
		}
		if (deleteList.size() != 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		deleteString = sb.toString();
		StringUtils.startProgressDialog(getApplicationContext());
		myLibraryInterfaceService.getPrintWorksPrice(MyLibraryActivity.this, deleteString, PRINT_PRICE_DATA, false,
				USERLOGIN);
	}

	public void ShowStudentOrderPage() {
		// Student version: selected work_id values are joined, and the chosen works are kept in
		// otherStoryBookChoice.
		otherStoryBookChoice = new ArrayList<OtherStoryBook>();
		deleteList = new ArrayList<String>();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < myLibraryStudentList.size(); i++) {
			if ("1".equals(myLibraryStudentList.get(i).isChoose)) {
				otherStoryBookChoice.add(myLibraryStudentList.get(i));
				deleteList.add(myLibraryStudentList.get(i).work_id);
				sb.append(myLibraryStudentList.get(i).work_id);
				sb.append(",");
			}
		}
		if (deleteList.size() != 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		deleteString = sb.toString();
		StringUtils.startProgressDialog(getApplicationContext());
		myLibraryInterfaceService.getPrintWorksPrice(MyLibraryActivity.this, deleteString, PRINT_PRICE_DATA, false,
				USERLOGIN);
	}

	public void intoLibrarys(SaveOneBookStory saveOneBookStory) {
		// oneBookId is stored for startCheckWork. The downloader is created lazily if none exists,
		// and is told the page is "checkLibrary" before intoLibrary runs.
		oneBookId = saveOneBookStory.oneBookId;
		if (mylibraryDownloadData == null) {
			mylibraryDownloadData = new MylibraryDownloadData(this, getApplicationContext(), user.userId);
		}
		isPageMessage = "checkLibrary";
		mylibraryDownloadData.isPageMessage = isPageMessage;
		mylibraryDownloadData.intoLibrary(saveOneBookStory);
	}

	public void startCheckWork() {
		// Reads oneBookId, so intoLibrarys or showEditPage must have set it first.
		Intent intent = new Intent(this, LibraryCheckActivity.class);
		intent.putExtra("oneBookId", oneBookId);
		intent.putExtra("intoName", "checkMyself");
		intent.putExtra("studentId", user.userId);
		intent.putExtra("isShowComment", isShowComment);
		startActivity(intent);
	}

	public void intoStudentLibrary(OtherStoryBook otherStroyBook) {
		// The work is kept in mOtherStoryBook for IntoLibraryCheck. mDownloadStudentData exists
		// only when the user had a userId at startup.
		mOtherStoryBook = otherStroyBook;
		mDownloadStudentData.checkFriendsStory(mOtherStoryBook);
	}

	public void IntoLibraryCheck() {
		Intent intent = new Intent(this, LibraryCheckWorkActivity.class);
		intent.putExtra("oneBookId", mOtherStoryBook.work_id);
		// groupId is added only when groups exist, since studentGroupPosition would otherwise have
		// nothing to index.
		if (mUserGroup.size() != 0) {
			intent.putExtra("groupId", mUserGroup.get(studentGroupPosition).groupId);
		}
		intent.putExtra("intoName", "checkStudent");
		startActivity(intent);
	}

	public void showEditPage(SaveOneBookStory saveOneBookStory) {
		// The book is stored for ShowEditPageOk. isDownLoad "0" opens the editor directly; any
		// other value routes through the downloader with "editPage".
		this.saveOneBookStory = saveOneBookStory;
		oneBookId = saveOneBookStory.oneBookId;
		isPageMessage = "editPage";
		if ("0".equals(saveOneBookStory.isDownLoad)) {
			ShowEditPageOk();
		} else {
			if (mylibraryDownloadData == null) {
				mylibraryDownloadData = new MylibraryDownloadData(this, getApplicationContext(), user.userId);
			}
			mylibraryDownloadData.isPageMessage = isPageMessage;
			mylibraryDownloadData.showEditPage(saveOneBookStory);
		}
	}

	// 显示页面
	public void ShowEditPageOk() {
		Intent intent = new Intent(this, EditPageActivity.class);
		intent.putExtra("oneBookId", saveOneBookStory.oneBookId);
		intent.putExtra("pageName", "editPage");
		// A RESULT_OK with result "true" reloads the teacher grid in onActivityResult.
		startActivityForResult(intent, MYLIBIRAY_RETURN_DATA);
	}

	public void ShowOrderPage(String deleteString) {
		// The caller supplies the comma-joined ids, which replace deleteString for the later order
		// screen.
		this.deleteString = deleteString;
		StringUtils.startProgressDialog(getApplicationContext());
		myLibraryInterfaceService.getPrintWorksPrice(MyLibraryActivity.this, deleteString, PRINT_PRICE_DATA, false,
				USERLOGIN);
	}

	public void intoOrderPage(List<OrderTemp> orderTemps) {
		Intent intent = new Intent(this, BookOrderActivity.class);
		// The price rows are passed through a static field on BookOrderActivity rather than the
		// intent, so they are assigned before the activity starts.
		BookOrderActivity.orderTemps = orderTemps;
		intent.putExtra("work_ids", deleteString);
		intent.putExtra("studentOrTeacher", studentOrTeacher);
		if (mUserGroup.size() != 0) {
			intent.putExtra("groupId", mUserGroup.get(studentGroupPosition).groupId);
		}
		startActivity(intent);
	}

	public void intoMarkWork(int position) {
		// The level is flipped on the list row before the request: "0" becomes "1", and anything
		// else, including null, becomes "0". The SERVER_MARKWORK reply then writes it to the
		// database.
		mOtherStoryBookMark = myLibraryStudentList.get(position);
		if ("0".equals(mOtherStoryBookMark.level)) {
			mOtherStoryBookMark.level = "1";
		} else {
			mOtherStoryBookMark.level = "0";
		}
		StringUtils.startProgressDialog(getApplicationContext());
		myLibraryInterfaceService.markWork(MyLibraryActivity.this, mOtherStoryBookMark.work_id,
				mOtherStoryBookMark.level, SERVER_MARKWORK, false, USERLOGIN);

	}

	public void intoProgress(int position) {
		// The work is stored for onActivityResult, and its current progress is shown on the
		// confirm page.
		mOtherStoryBookMark = myLibraryStudentList.get(position);
		Intent intent = new Intent(this, DeletePageActivity.class);
		intent.putExtra("pageName", "teacher_progress");
		intent.putExtra("Message", mOtherStoryBookMark.progress);
		startActivityForResult(intent, START_PROGRESS);
	}

	public void SaveToken() {
		// Storing user.token makes the next downloadTeacherDatas find a matching token and skip
		// the server fetch; queued deletes are then replayed.
		MyPreferences.setIsGuided(this, getClass().getName());
		MyPreferences.setParams(this, new String[] { "token" }, new String[] { user.token });
		deleteRecordBook();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each branch reads data only after its request code and RESULT_OK match.
		if (requestCode == MYLIBIRAY_RETURN_DATA && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if ("true".equals(result)) {
				if (user.userId != null) {
					myLibraryList = saveOneBookStoryService.getAllSaveOneBookStoryByUserId(user.userId);
				} else {
					myLibraryList = saveOneBookStoryService.getAllSaveOneBookStoryByUserId("");
				}
				myLibraryAdapter.refreshAdapter(myLibraryList);
			}
		} else if (requestCode == MYLIBRARY_GET_DATA_USERCENTER && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if ("true".equals(result)) {
				refresh();
			}
		} else if (requestCode == DELETE_BOOKS && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if ("true".equals(result)) {
				DeleteBooks();
			}
		} else if (requestCode == START_PROGRESS && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if ("true".equals(result)) {
				// Progress "1" becomes "2" through electedWorks, and "2" becomes "1" through
				// cancelWorksElected. Any other value opens the dialog but sends no request.
				StringUtils.startProgressDialog(getApplicationContext());
				if ("1".equals(mOtherStoryBookMark.progress)) {
					mOtherStoryBookMark.progress = "2";
					myLibraryInterfaceService.electedWorks(MyLibraryActivity.this, mOtherStoryBookMark.work_id,
							SERVER_PROGRESS, false, USERLOGIN);
				} else if ("2".equals(mOtherStoryBookMark.progress)) {
					mOtherStoryBookMark.progress = "1";
					myLibraryInterfaceService.cancelWorksElected(MyLibraryActivity.this, mOtherStoryBookMark.work_id,
							SERVER_PROGRESS, false, USERLOGIN);
				}
			}
		}
	}

	private void refresh() {
		// The activity finishes and a fresh instance starts, so everything is rebuilt for the
		// newly logged-in user.
		finish();
		Intent intent = new Intent(this, MyLibraryActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		// Clears the downloader's isDownload flag and studentDownloadContinue before the activity
		// is torn down.
		if (mylibraryDownloadData != null) {
			mylibraryDownloadData.isDownload = false;
		}
		studentDownloadContinue = false;
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Clears the shared first-display record so the next visit fades images in again.
		AnimateFirstDisplayListener.displayedImages.clear();
		super.onBackPressed();
	}
}
