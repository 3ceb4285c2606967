/*
 * Runs the my-books shelf end to end against the stub server that the store field starts for each
 * test. Accounts are made and logged in with AppRun, books are uploaded through LibraryRun, and
 * classes are built through the app's own group calls; the shelf is always reached from the home
 * screen through the hub. The app's network work finishes on its own threads, so each step waits
 * with AppRun.until on a local table row or a reply callback before it looks at views. Screens
 * started by the shelf are read from their intents and, where their result matters, built and
 * answered by hand.
 */
package com.dorvoria.longlongago.activity;

import static com.dorvoria.longlongago.activity.LibraryRun.next;
import static com.dorvoria.longlongago.activity.LibraryRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.dorvoria.longlongago.AppRun;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.NotationBrush;
import com.dorvoria.longlongago.entity.OtherStoryBook;
import com.dorvoria.longlongago.entity.RecordTable;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.UserGroup;
import com.dorvoria.longlongago.interfaceserver.EditPageInterfaceService;
import com.dorvoria.longlongago.interfaceserver.MyLibraryInterfaceService;
import com.dorvoria.longlongago.interfaceserver.UserCenterInterfaceService;
import com.dorvoria.longlongago.interfaceserver.UserInterfaceService;
import com.dorvoria.longlongago.server.NotationBrushService;
import com.dorvoria.longlongago.server.NotationTextService;
import com.dorvoria.longlongago.server.OtherStoryBookService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.server.RecordTableService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.widget.HorizontalListView;
import com.dorvoria.longlongago.widget.PageWidget;

import cn.selbelio.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import stubserver.Store;

/** My books from the home screen: the teacher's own books, the pupils' works of a class, correcting one. */
@RunWith(RobolectricTestRunner.class)
public class MyBooksJobsTest {
	/**
	 * Started once per test instance; the match test uses it to mark the match order paid.
	 */
	private final Store store = AppRun.server();

	/**
	 * Home, then hub, then my library, each built from the intent the previous screen starts; the
	 * hub's handler is called directly with a null view.
	 */
	private static MyLibraryActivity myBooks() {
		FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
		home.findViewById(R.id.main_imageView1).performClick();
		LibraryActivity hub = next(home, LibraryActivity.class);
		hub.MyLibraryClick(null);
		return next(hub, MyLibraryActivity.class);
	}

	/** The grid cell of the teacher's book with this id, once its cover is downloaded. */
	private static View teacherCell(MyLibraryActivity mine, String work) {
		GridView grid = (GridView) mine.findViewById(R.id.mylibrary_main_teacher_gridView);
		SaveOneBookStoryService books = new SaveOneBookStoryService(mine);
		// Waits until the book's row has a cover path whose file exists and the grid has drawn
		// cells, so the cell found below already shows the downloaded cover.
		AppRun.until(() -> books.getSaveOneBookStoryId(work).coverId != null
				&& new File(books.getSaveOneBookStoryId(work).coverId).isFile() && grid.getChildCount() > 0);
		// The grid's children are only its visible rows, so child i belongs to adapter position
		// getFirstVisiblePosition() + i; a book scrolled out of view ends in the AssertionError.
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (work.equals(((SaveOneBookStory) grid.getAdapter().getItem(grid.getFirstVisiblePosition() + i)).oneBookId)) {
				return grid.getChildAt(i);
			}
		}
		throw new AssertionError("book not on the shelf: " + work);
	}

	@Test
	public void myOwnBooksComeFromTheServerAndOpenEditSharePriceAndDelete() throws Exception {
		// LibraryRun.upload uploads as whoever is logged in, so the new account must log in first.
		AppRun.loggedIn(AppRun.newPhone());
		String work = LibraryRun.upload("我的书", "第一页", "第二页");

		MyLibraryActivity mine = myBooks();
		mine.findViewById(R.id.mylibarary_main_title_imageView2).performClick();
		teacherCell(mine, work).findViewById(R.id.mylibrary_main_item_imageView2).performClick();
		LibraryCheckActivity reader = next(mine, LibraryCheckActivity.class);
		assertEquals("checkMyself", reader.getIntent().getStringExtra("intoName"));
		// The reader opened from the cover runs in checkMyself mode and pages through both
		// uploaded pages.
		assertEquals(2, ((ViewPager) reader.findViewById(R.id.librarycheck_view)).getAdapter().getCount());

		teacherCell(mine, work).findViewById(R.id.mylibrary_main_item_Button1).performClick();
		// Each of the three buttons starts its own screen carrying the work id; waiting on started
		// passes over any other screens started meanwhile.
		Intent edit = started(mine, EditPageActivity.class);
		assertEquals("editPage", edit.getStringExtra("pageName"));
		assertEquals(work, edit.getStringExtra("oneBookId"));
		teacherCell(mine, work).findViewById(R.id.mylibrary_main_item_Button2).performClick();
		assertEquals(work, started(mine, SaveMyStoryActivity.class).getStringExtra("oneBookId"));
		teacherCell(mine, work).findViewById(R.id.mylibrary_main_item_Button3).performClick();
		assertEquals(work, started(mine, BookOrderActivity.class).getStringExtra("work_ids"));
		// The order screen's static orderTemps list is expected to hold two entries once the order
		// screen has been asked for.
		assertEquals(2, BookOrderActivity.orderTemps.size());

		// 管理模式: 选中后删除
		mine.findViewById(R.id.mylibrary_main_title_button2).performClick();
		View delete = mine.findViewById(R.id.mylibrary_manager_title_button1);
		// In manager mode, delete stays disabled until a book is ticked through its imageView6.
		assertFalse(delete.isEnabled());
		teacherCell(mine, work).findViewById(R.id.mylibrary_main_item_imageView6).performClick();
		delete.performClick();
		LibraryRun.confirm(mine, started(mine, DeletePageActivity.class));
		// Confirming removes the book from the local table; the test waits until the lookup gives
		// a book with no id.
		AppRun.until(() -> new SaveOneBookStoryService(mine).getSaveOneBookStoryId(work).oneBookId == null);
	}

	/** Logs the app in as this account, as the login screen's service does. */
	private static void login(String phone, String password) {
		// Fails the test unless the login reply reports success; the new login replaces the app's
		// stored token.
		HandleResult[] login = new HandleResult[1];
		new UserInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				login[0] = hr;
			}
		}.downloadTestLoginData(Robolectric.buildActivity(Activity.class).setup().get(), phone, password, 1, false, 1);
		AppRun.until(() -> login[0] != null);
		assertEquals("true", login[0].getIsDownloaduccess());
	}

	@Test
	public void aDeleteRecordedOfflineIsSentOnWifiAndTheBookLeavesAfterTheNextLogin() throws Exception {
		String phone = AppRun.newPhone();
		String userId = AppRun.loggedIn(phone).userId;
		String work = LibraryRun.upload("旧书", "一");
		RecordTableService records = new RecordTableService(RuntimeEnvironment.getApplication());
		// A pending delWorks record for the uploaded book, with the work id in its JSON, belonging
		// to this user.
		records.save(new RecordTable("R1", "{\"workids\":\"" + work + "\"}", "delWorks", "20240101000000", userId));
		// The record is only expected to be sent once the app sees wifi.
		AppRun.wifi();

		MyLibraryActivity mine = myBooks();
		mine.findViewById(R.id.mylibarary_main_title_imageView2).performClick();
		// Opening the shelf on wifi sends the record, which then leaves the table; the book itself
		// is still in the local table at this point.
		AppRun.until(() -> records.getRecordTableById("R1").recordId == null);
		assertEquals(work, new SaveOneBookStoryService(mine).getSaveOneBookStoryId(work).oneBookId);

		// 重新登录后 (新的 token) 再进书架: 服务器上已删除的书从本地移除
		login(phone, "pw");
		MyLibraryActivity again = myBooks();
		again.findViewById(R.id.mylibarary_main_title_imageView2).performClick();
		AppRun.until(() -> new SaveOneBookStoryService(again).getSaveOneBookStoryId(work).oneBookId == null);
	}

	/**
	 * The account the match test logs in as once the pupil has joined the match and paid.
	 */
	private static final String MATCH_PHONE = "13900000000", MATCH_PASSWORD = "match2024";

	/** Runs one of the app's server calls, handing its reply back. */
	private static HandleResult call(Consumer<UserCenterInterfaceService> request) {
		// Each call gets a fresh service whose callback stores the reply; waits until the reply
		// arrives and returns it unchecked.
		HandleResult[] reply = new HandleResult[1];
		request.accept(new UserCenterInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				reply[0] = hr;
			}
		});
		AppRun.until(() -> reply[0] != null);
		return reply[0];
	}

	/** The logged-in teacher opens a class and puts the pupil in it, through the funcs the app's class screens call. */
	private static String classWith(String teacherId, String pupilId) {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		// Creates the class for the teacher; the reply is not checked here, the group list below
		// must show it.
		call(c -> c.addGroupData(act, "一班", "1", "30", teacherId, 1, false, 1));
		List<String> groups = call(c -> c.getGroupsData(act, null, teacherId, -1, 1, false, 1)).getList();
		// The new class is taken as the last group listed, so the server must list a teacher's
		// groups in the order they were made.
		String group = groups.get(groups.size() - 1);
		assertEquals("true", call(c -> c.addFriendToGroupData(act, pupilId, group, -1, 1, false, 1)).getIsDownloaduccess());
		return group;
	}

	/** The student tab's cell of this pupil's work once the class is picked on the strip and the work's cover downloaded. */
	private static View studentCell(MyLibraryActivity mine, String group, String work) {
		HorizontalListView classes = (HorizontalListView) mine.findViewById(R.id.mylibrary_main_student_listView);
		int[] position = {-1};
		AppRun.until(() -> {
			// Polls the strip until the class appears, keeping the position of the last matching
			// entry; the adapter can be null before the first load.
			for (int i = 0; classes.getAdapter() != null && i < classes.getAdapter().getCount(); i++) {
				position[0] = group.equals(((UserGroup) classes.getAdapter().getItem(i)).groupId) ? i : position[0];
			}
			return position[0] >= 0;
		});
		// Picks the class as a tap would, with no item view; the work's row in the local table
		// must then be marked loaded before the grid is searched.
		classes.performItemClick(null, position[0], 0);
		OtherStoryBookService books = new OtherStoryBookService(mine);
		AppRun.until(() -> "1".equals(books.getAllOtherStoryBookByWorkId(work, "2", group).isLoad));
		return shown(mine, work);
	}

	/** The student grid's cell that shows this work now. */
	private static View shown(MyLibraryActivity mine, String work) {
		GridView grid = (GridView) mine.findViewById(R.id.mylibrary_main_student_gridView);
		// Waits for drawn cells; as in teacherCell, only visible rows can be found.
		AppRun.until(() -> grid.getChildCount() > 0);
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (work.equals(((OtherStoryBook) grid.getAdapter().getItem(grid.getFirstVisiblePosition() + i)).work_id)) {
				return grid.getChildAt(i);
			}
		}
		throw new AssertionError("work not in the class: " + work);
	}

	/** A pupil shares a two-page work; a new teacher, logged in, puts the pupil in a new class. Returns {work, class}. */
	private static String[] pupilsWorkInANewClass() throws Exception {
		// The pupil uploads while logged in; the teacher's login then takes over, so the shelf
		// later opens as the teacher.
		String pupil = AppRun.loggedIn(AppRun.newPhone()).userId;
		String work = LibraryRun.upload("作业", "一", "二");
		String teacher = AppRun.loggedIn(AppRun.newPhone()).userId;
		return new String[] {work, classWith(teacher, pupil)};
	}

	@Test
	public void aClassSharedWorksOpenForCorrecting() throws Exception {
		String[] workInClass = pupilsWorkInANewClass();
		String work = workInClass[0], group = workInClass[1];

		MyLibraryActivity mine = myBooks();
		Button correct = (Button) studentCell(mine, group, work).findViewById(R.id.mylibrary_main_student_item_Button1);
		// For an ordinary teacher account the cell's first button is the correcting button.
		assertEquals("批改", correct.getText().toString());
		correct.performClick();
		Intent open = started(mine, LibraryCheckWorkActivity.class);
		assertEquals(work, open.getStringExtra("oneBookId"));
		assertEquals(group, open.getStringExtra("groupId"));
		assertEquals("checkStudent", open.getStringExtra("intoName"));
		// Once the cell is shown, both uploaded pages are in the local page table for this class.
		assertEquals(2, new OtherStoryPageService(mine).getAllOtherStoryPageByWorkId(work, "4", group).size());
	}

	@Test
	public void aMatchAccountMarksAndRecommendsItsClassMatchWorks() throws Exception {
		String pupil = AppRun.loggedIn(AppRun.newPhone()).userId;
		String work = LibraryRun.upload("参赛作品", "一");
		HandleResult[] joined = new HandleResult[1];
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		new EditPageInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				joined[0] = hr;
			}
		}.joinMatch(act, "1", work, "0", 1, false, 1);
		AppRun.until(() -> joined[0] != null);
		store.markPaid(joined[0].getOrderTemp().orderId);
		login(MATCH_PHONE, MATCH_PASSWORD);
		// The teacher id is that of the match account just logged in, so the class belongs to it.
		String teacher = new UserService(act).getLoginUser().userId;
		String group = classWith(teacher, pupil);

		MyLibraryActivity mine = myBooks();
		// For the match account the first button collects the work; its label must turn into the
		// collected text once the server has answered.
		studentCell(mine, group, work).findViewById(R.id.mylibrary_main_student_item_Button1).performClick();
		AppRun.until(() -> "已收藏".equals(((Button) shown(mine, work).findViewById(R.id.mylibrary_main_student_item_Button1))
				.getText().toString()));
		shown(mine, work).findViewById(R.id.mylibrary_main_student_item_Button2).performClick();
		LibraryRun.confirm(mine, started(mine, DeletePageActivity.class));
		// Recommending needs a confirmation; after the yes, imageView5 must appear on the cell.
		AppRun.until(() -> shown(mine, work).findViewById(R.id.mylibrary_main_student_item_imageView5).getVisibility() == View.VISIBLE);
		// 推荐以后无法撤回
		assertFalse(shown(mine, work).findViewById(R.id.mylibrary_main_student_item_Button2).isEnabled());

		// 服务器记下了收藏和推荐: 重新取本班的比赛作品
		HandleResult[] works = new HandleResult[1];
		// Fetching the class's match works again writes the server's state into the local table,
		// where level "1" and progress "2" are expected.
		new MyLibraryInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				works[0] = hr;
			}
		}.getMatchWorksByGroupId(mine, teacher, group, 1, false, 1);
		AppRun.until(() -> works[0] != null);
		OtherStoryBook stored = new OtherStoryBookService(mine).getAllOtherStoryBookByWorkId(work, "2", group);
		assertEquals("1", stored.level);
		assertEquals("2", stored.progress);
	}

	/** A finger drawn across the view, from one point to another. */
	private static void stroke(View view, float x1, float y1, float x2, float y2) {
		// Down, move and up share down time 0 with event times 0, 10 and 20 ms, so the view reads
		// them as one gesture.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	@Test
	public void aPupilsWorkIsAnnotatedPageByPageAndTheCorrectionsSentOrKept() throws Exception {
		String[] workInClass = pupilsWorkInANewClass();
		String work = workInClass[0], group = workInClass[1];
		MyLibraryActivity mine = myBooks();
		studentCell(mine, group, work).findViewById(R.id.mylibrary_main_student_item_Button1).performClick();
		Intent open = started(mine, LibraryCheckWorkActivity.class);
		LibraryCheckWorkActivity correcting = Robolectric.buildActivity(LibraryCheckWorkActivity.class, open).setup().get();

		// 第一页: 红笔画一笔, 换绿色, 橡皮擦一下, 再加一条文字批注
		View page = correcting.findViewById(R.id.usercomments_check_imageView);
		// First page: pen, a stroke, the fourth colour (its mark right4 must show), a second
		// stroke, the rubber, then a text note.
		correcting.findViewById(R.id.usercomments_check_item1_brush1).performClick();
		stroke(page, 10, 10, 60, 60);
		correcting.findViewById(R.id.usercomments_check_item1_relativeLayout4).performClick();
		assertEquals(View.VISIBLE, correcting.findViewById(R.id.usercomments_check_item1_right4).getVisibility());
		stroke(page, 10, 60, 60, 10);
		correcting.findViewById(R.id.usercomments_check_item1_rubber).performClick();
		stroke(page, 30, 30, 40, 40);
		correcting.findViewById(R.id.usercomments_check_item1_text).performClick();
		// The note's views carry no id, so every view under the annotation layout with View.NO_ID
		// (-1) is collected and the first EditText among them is the note.
		List<View> notes = LibraryRun.all(correcting.findViewById(R.id.usercomments_check_relativeLayout), -1, new ArrayList<View>());
		EditText note = (EditText) notes.stream().filter(v -> v instanceof EditText).findFirst().get();
		note.setText("很好");

		// 翻页时保存这一页: 截图、笔迹和文字批注
		correcting.findViewById(R.id.usercommentswork_btn_right).performClick();
		NotationBrush saved = new NotationBrushService(correcting).getNotationBrush(work, "1");
		assertTrue(new File(saved.screenPath).isFile() && new File(saved.brushPath).isFile());
		assertEquals("很好", new NotationTextService(correcting).getPageNotationText(work, "1").get(0).caption);
		assertEquals(1, PageWidget.currentPosition);

		// 发送批注: 服务器记下第一页的批注图, 批注图传到了它的地址
		correcting.leftBtnClick(null);
		LibraryRun.confirm(correcting, started(correcting, DeletePageActivity.class));
		AppRun.until(correcting::isFinishing);
		assertEquals("true", shadowOf(correcting).getResultIntent().getStringExtra("result"));
		HandleResult[] works = new HandleResult[1];
		MyLibraryInterfaceService library = new MyLibraryInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				works[0] = hr;
			}
		};
		// Refetching the class's shared works writes page 1's server path into the local brush
		// row.
		library.getShareWorksByGroupId(mine, null, group, 1, false, 1);
		AppRun.until(() -> works[0] != null);
		String marked = new NotationBrushService(mine).getNotationBrush(work, "1").serverPath;
		// The server path must end with the saved brush id, and downloading it must succeed, so
		// the image reached the server.
		assertTrue(marked.endsWith("/" + saved.brushId + ".png"));
		works[0] = null;
		library.downloadFile(mine, marked, new File(mine.getCacheDir(), "marked.png").getPath(), 1, false);
		AppRun.until(() -> works[0] != null);
		assertEquals("true", works[0].getIsDownloaduccess());

		// 再批一次, 这次不发送: 批注留在本机
		LibraryCheckWorkActivity again = Robolectric.buildActivity(LibraryCheckWorkActivity.class, open).setup().get();
		again.findViewById(R.id.usercomments_check_item1_brush2).performClick();
		stroke(again.findViewById(R.id.usercomments_check_imageView), 5, 5, 20, 20);
		again.leftBtnClick(null);
		Intent ask = started(again, DeletePageActivity.class);
		DeletePageActivity no = Robolectric.buildActivity(DeletePageActivity.class, ask).setup().get();
		// textView2 is the confirm screen's no, where confirm taps textView1 for yes.
		no.findViewById(R.id.delete_page_textView2).performClick();
		shadowOf(again).receiveResult(ask, shadowOf(no).getResultCode(), shadowOf(no).getResultIntent());
		// With nothing to send, the screen finishes at once with result "false", and page 1's
		// screenshot stays on the device.
		assertTrue(again.isFinishing());
		assertEquals("false", shadowOf(again).getResultIntent().getStringExtra("result"));
		assertTrue(new File(new NotationBrushService(again).getNotationBrush(work, "1").screenPath).isFile());
	}
}
