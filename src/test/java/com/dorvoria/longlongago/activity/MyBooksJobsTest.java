package com.dorvoria.longlongago.activity;

import static com.dorvoria.longlongago.activity.LibraryRun.next;
import static com.dorvoria.longlongago.activity.LibraryRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.dorvoria.longlongago.AppRun;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.RecordTable;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.interfaceserver.UserInterfaceService;
import com.dorvoria.longlongago.server.RecordTableService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;

import cn.selbelio.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** My books from the home screen: the teacher's own books, the pupils' works of a class, correcting one. */
@RunWith(RobolectricTestRunner.class)
public class MyBooksJobsTest {
	static {
		AppRun.server();
	}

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
		AppRun.until(() -> books.getSaveOneBookStoryId(work).coverId != null
				&& new File(books.getSaveOneBookStoryId(work).coverId).isFile() && grid.getChildCount() > 0);
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (work.equals(((SaveOneBookStory) grid.getAdapter().getItem(grid.getFirstVisiblePosition() + i)).oneBookId)) {
				return grid.getChildAt(i);
			}
		}
		throw new AssertionError("book not on the shelf: " + work);
	}

	@Test
	public void myOwnBooksComeFromTheServerAndOpenEditSharePriceAndDelete() throws Exception {
		AppRun.loggedIn(AppRun.newPhone());
		String work = LibraryRun.upload("我的书", "第一页", "第二页");

		MyLibraryActivity mine = myBooks();
		mine.findViewById(R.id.mylibarary_main_title_imageView2).performClick();
		teacherCell(mine, work).findViewById(R.id.mylibrary_main_item_imageView2).performClick();
		LibraryCheckActivity reader = next(mine, LibraryCheckActivity.class);
		assertEquals("checkMyself", reader.getIntent().getStringExtra("intoName"));
		assertEquals(2, ((ViewPager) reader.findViewById(R.id.librarycheck_view)).getAdapter().getCount());

		teacherCell(mine, work).findViewById(R.id.mylibrary_main_item_Button1).performClick();
		Intent edit = started(mine, EditPageActivity.class);
		assertEquals("editPage", edit.getStringExtra("pageName"));
		assertEquals(work, edit.getStringExtra("oneBookId"));
		teacherCell(mine, work).findViewById(R.id.mylibrary_main_item_Button2).performClick();
		assertEquals(work, started(mine, SaveMyStoryActivity.class).getStringExtra("oneBookId"));
		teacherCell(mine, work).findViewById(R.id.mylibrary_main_item_Button3).performClick();
		assertEquals(work, started(mine, BookOrderActivity.class).getStringExtra("work_ids"));
		assertEquals(2, BookOrderActivity.orderTemps.size());

		// 管理模式: 选中后删除
		mine.findViewById(R.id.mylibrary_main_title_button2).performClick();
		View delete = mine.findViewById(R.id.mylibrary_manager_title_button1);
		assertFalse(delete.isEnabled());
		teacherCell(mine, work).findViewById(R.id.mylibrary_main_item_imageView6).performClick();
		delete.performClick();
		LibraryRun.confirm(mine, started(mine, DeletePageActivity.class));
		AppRun.until(() -> new SaveOneBookStoryService(mine).getSaveOneBookStoryId(work).oneBookId == null);
	}

	@Test
	public void aDeleteRecordedOfflineIsSentOnWifiAndTheBookLeavesAfterTheNextLogin() throws Exception {
		String phone = AppRun.newPhone();
		String userId = AppRun.loggedIn(phone).userId;
		String work = LibraryRun.upload("旧书", "一");
		RecordTableService records = new RecordTableService(RuntimeEnvironment.getApplication());
		records.save(new RecordTable("R1", "{\"workids\":\"" + work + "\"}", "delWorks", "20240101000000", userId));
		AppRun.wifi();

		MyLibraryActivity mine = myBooks();
		mine.findViewById(R.id.mylibarary_main_title_imageView2).performClick();
		AppRun.until(() -> records.getRecordTableById("R1").recordId == null);
		assertEquals(work, new SaveOneBookStoryService(mine).getSaveOneBookStoryId(work).oneBookId);

		// 重新登录后 (新的 token) 再进书架: 服务器上已删除的书从本地移除
		HandleResult[] login = new HandleResult[1];
		new UserInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				login[0] = hr;
			}
		}.downloadTestLoginData(mine, phone, "pw", 1, false, 1);
		AppRun.until(() -> login[0] != null);
		MyLibraryActivity again = myBooks();
		again.findViewById(R.id.mylibarary_main_title_imageView2).performClick();
		AppRun.until(() -> new SaveOneBookStoryService(again).getSaveOneBookStoryId(work).oneBookId == null);
	}
}
