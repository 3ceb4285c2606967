/*
 * Walks the library's reading screens from the home screen under Robolectric. Books are put on the
 * stub server through LibraryRun.upload and through the Store's recommend and shelve calls.
 * Screens are opened by tapping as a user would, and next gives the activity of the requested
 * class that the previous screen started, so a test moves from home to hub to shelf to reader. A
 * shelf cell exists only after its cover downloads, so cell waits on the local OtherStoryBooks
 * record first. Deleting the local user after an upload leaves the app logged out, and
 * LibraryRun.login completes the login when a screen asks for it.
 */
package com.dorvoria.longlongago.activity;

import static com.dorvoria.longlongago.activity.LibraryRun.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvoria.longlongago.AppRun;
import com.dorvoria.longlongago.entity.OtherStoryBooks;
import com.dorvoria.longlongago.server.OtherStoryBooksService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.server.UserService;
import com.umeng.socialize.ShareAction;

import cn.selbelio.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import stubserver.Store;

/** The library's reading jobs from the home screen: classic books, dubbing one, other teachers' books, reading, comments. */
@RunWith(RobolectricTestRunner.class)
public class ReadingJobsTest {
	/**
	 * Stub server data, used to recommend, withdraw and shelve books.
	 */
	private final Store store = AppRun.server();

	private static LibraryActivity hub() {
		// The home screen's first image button opens the library hub.
		FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
		home.findViewById(R.id.main_imageView1).performClick();
		return next(home, LibraryActivity.class);
	}

	/** The cell of the grid that shows the book with this id, once its cover is downloaded. */
	private static View cell(GridView grid, OtherStoryBooksService books, String type, String workId) {
		// The cover must be downloaded, with isLoad "1" and the file on disk, before the cell can
		// be used.
		AppRun.until(() -> {
			OtherStoryBooks book = books.getOtherStoryBooksByWorkId(workId, type);
			return "1".equals(book.isLoad) && new File(book.coverLocalPath).isFile();
		});
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (workId.equals(((OtherStoryBooks) grid.getAdapter().getItem(i)).work_id)) {
				// Scrolling to the item makes the grid lay out its cell. The child index is the
				// position minus the first visible position: position 7 with 4 first visible is
				// child 3.
				grid.setSelection(i);
				final int position = i;
				AppRun.until(() -> grid.getChildAt(position - grid.getFirstVisiblePosition()) != null);
				return grid.getChildAt(position - grid.getFirstVisiblePosition());
			}
		}
		// Fails the test when the adapter has no book with this id.
		throw new AssertionError("book not on the shelf: " + workId);
	}

	/**
	 * Recommending the book with a tag and a category puts it on the classics shelf, stored
	 * locally under type "2".
	 */
	@Test
	public void aClassicBookIsShelvedWithItsCoverAndOpensInTheReader() throws Exception {
		AppRun.loggedIn(AppRun.newPhone());
		String work = LibraryRun.upload("小猫", "第一页", "第二页");
		store.recommend(work, "t1", "童话");

		LibraryActivity hub = hub();
		hub.ClassicsClick(null);
		ClassicsActivity shelf = next(hub, ClassicsActivity.class);
		GridView grid = (GridView) shelf.findViewById(R.id.library_gridView);
		cell(grid, new OtherStoryBooksService(shelf), "2", work).findViewById(R.id.library_main_item_imageView2).performClick();
		LibraryCheckActivity reader = next(shelf, LibraryCheckActivity.class);
		// The reader opened from the classics shelf is marked checkClassics, pages through both
		// pages, and has stored the page audio in a local file.
		assertEquals("checkClassics", reader.getIntent().getStringExtra("intoName"));
		assertEquals(2, ((ViewPager) reader.findViewById(R.id.librarycheck_view)).getAdapter().getCount());
		assertTrue(new File(new OtherStoryPageService(reader).getOtherStoryPageByWorkId(work, 2, "2", "-1").localAudio).isFile());

		// 下架后再打开书架: 按版本同步, 这本书从书架上消失
		store.recommend(work, null, null);
		// Once the recommendation is withdrawn, reopening the shelf syncs it and removes the book
		// from the local list.
		hub.ClassicsClick(null);
		ClassicsActivity again = next(hub, ClassicsActivity.class);
		AppRun.until(() -> new OtherStoryBooksService(again).getAllOtherStoryBooksIdByType("2").indexOf(work) < 0);
	}

	/** From the home screen, other teachers' books, the book's cover tapped: the reader it opens. */
	private static LibraryCheckActivity openOther(String work) {
		LibraryActivity hub = hub();
		// Other teachers' books are stored locally under type "3".
		hub.OtherLibraryClick(null);
		OtherLibraryActivity others = next(hub, OtherLibraryActivity.class);
		GridView grid = (GridView) others.findViewById(R.id.otherlibrary2_gridView);
		cell(grid, new OtherStoryBooksService(others), "3", work).findViewById(R.id.otherlibrary2_item_imageView2).performClick();
		return next(others, LibraryCheckActivity.class);
	}

	@Test
	public void otherTeachersBooksSitOnTheirTabsAndOpenInTheReader() throws Exception {
		AppRun.loggedIn(AppRun.newPhone());
		// Only popular is shelved with "1", which puts it on the most-welcome tab; story shows on
		// the default tab.
		String story = LibraryRun.upload("小狗", "一"), popular = LibraryRun.upload("小鸟", "一");
		store.shelve(popular, "1");

		LibraryActivity hub = hub();
		hub.OtherLibraryClick(null);
		OtherLibraryActivity others = next(hub, OtherLibraryActivity.class);
		GridView grid = (GridView) others.findViewById(R.id.otherlibrary2_gridView);
		OtherStoryBooksService books = new OtherStoryBooksService(others);
		// Waiting for story's cell shows that the default tab has loaded before the test switches
		// tabs.
		cell(grid, books, "3", story);
		others.findViewById(R.id.title_imageView_mostWelcome).performClick();
		assertEquals(List.of(popular), ids(grid, story, popular));
		others.findViewById(R.id.title_imageView_weekSort).performClick();
		// Neither book appears on the week-sort tab.
		assertEquals(List.of(), ids(grid, story, popular));
		others.findViewById(R.id.title_imageView_mostWelcome).performClick();
		// Back on most-welcome, the popular book opens in a reader marked checkOther that carries
		// the book's id.
		cell(grid, books, "3", popular).findViewById(R.id.otherlibrary2_item_imageView2).performClick();
		LibraryCheckActivity reader = next(others, LibraryCheckActivity.class);
		assertEquals("checkOther", reader.getIntent().getStringExtra("intoName"));
		assertEquals(popular, reader.getIntent().getStringExtra("oneBookId"));
	}

	/** Which of these books the grid shows. */
	private static List<String> ids(GridView grid, String... works) {
		// Keeps the grid's order and ignores any other books in the grid, so stray server data
		// can't affect the comparison.
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			String id = ((OtherStoryBooks) grid.getAdapter().getItem(i)).work_id;
			if (List.of(works).contains(id)) {
				shown.add(id);
			}
		}
		return shown;
	}

	@Test
	public void aBookReadsWithItsCaptionStylePlaysThroughItsPagesAndAsksForLoginBeforeComments() throws Exception {
		String phone = AppRun.newPhone();
		AppRun.loggedIn(phone);
		String work = LibraryRun.upload("小鱼", "第一页", "第二页");
		new UserService(RuntimeEnvironment.getApplication()).delete();

		LibraryCheckActivity reader = openOther(work);
		ViewPager pager = (ViewPager) reader.findViewById(R.id.librarycheck_view);
		View page = pager.getChildAt(0);
		TextView caption = (TextView) page.findViewById(R.id.librarycheck_text_voice_editText);
		// The first page's caption keeps its saved style: the textred color, 28 sp scaled by
		// scaledDensity, and textbackblue behind it.
		assertEquals("第一页", caption.getText().toString());
		assertEquals(reader.getResources().getColor(R.color.textred), caption.getCurrentTextColor());
		assertEquals(28f * reader.getResources().getDisplayMetrics().scaledDensity, caption.getTextSize(), 0.1f);
		assertEquals(reader.getResources().getColor(R.color.textbackblue),
				((ColorDrawable) page.findViewById(R.id.librarycheck_text_voice_relativeLayout).getBackground()).getColor());

		// 自动播放: 第一页的录音放完后翻到第二页
		page.findViewById(R.id.librarycheck_text_voice_imageView1).performClick();
		// The pager's current item counts from 0, so 1 is the second page.
		AppRun.until(() -> pager.getCurrentItem() == 1);

		// While logged out, the comment button opens login. After login the same tap opens the
		// comments for this book.
		page.findViewById(R.id.librarycheck_text_voice_imageView2).performClick();
		Intent login = LibraryRun.started(reader, UserLoginActivity.class);
		LibraryRun.login(reader, login, phone);
		page.findViewById(R.id.librarycheck_text_voice_imageView2).performClick();
		assertEquals(work, LibraryRun.started(reader, UserCommentsActivity.class).getStringExtra("oneBookId"));
	}

	@Test
	public void commentsNeedTextAndAScoreAndTakeReplies() throws Exception {
		AppRun.loggedIn(AppRun.newPhone());
		String work = LibraryRun.upload("小羊", "一");
		LibraryCheckActivity reader = openOther(work);
		// This user stays logged in, so the comment button opens the comments directly. The text
		// view becoming visible shows that the screen has loaded.
		reader.findViewById(R.id.librarycheck_text_voice_imageView2).performClick();
		UserCommentsActivity comments = next(reader, UserCommentsActivity.class);
		AppRun.until(() -> comments.findViewById(R.id.usercomments_textView).getVisibility() == View.VISIBLE);

		EditText text = (EditText) comments.findViewById(R.id.usercomments_editText);
		View send = comments.findViewById(R.id.usercomments_button_send);
		// Sending checks the text first and the score second; a missing text or a missing score
		// only raises a toast.
		send.performClick();
		assertEquals("请输入评论！", ShadowToast.getTextOfLatestToast());
		text.setText("好看");
		send.performClick();
		assertEquals("请输入评分！", ShadowToast.getTextOfLatestToast());
		// The fourth star sets the score.
		comments.findViewById(R.id.usercomments_imageView_4).performClick();
		send.performClick();
		ListView list = (ListView) comments.findViewById(R.id.usercomments_listView);
		AppRun.until(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
		// text(row) joins the first and third text views, so the row reads the first view's text
		// and then the comment.
		assertEquals(":好看", text(list.getChildAt(0)));

		// Tapping a row opens its reply box, and sending a reply adds a second row. The rows may
		// come back in either order, hence the set comparison.
		list.getChildAt(0).performClick();
		AppRun.until(() -> list.getChildAt(0).findViewById(R.id.usercomments_item2_linearLayout1).getVisibility() == View.VISIBLE);
		((EditText) list.getChildAt(0).findViewById(R.id.usercomments_item2_editText1)).setText("谢谢");
		list.getChildAt(0).findViewById(R.id.usercomments_item2_sends).performClick();
		AppRun.until(() -> list.getChildCount() == 2);
		assertEquals(Set.of(":好看", "回复:谢谢"), Set.of(text(list.getChildAt(0)), text(list.getChildAt(1))));
	}

	/** A teacher's comment row: who to whom, then the comment. */
	private static String text(View row) {
		return ((TextView) row.findViewById(R.id.usercomments_item2_textView1)).getText().toString()
				+ ((TextView) row.findViewById(R.id.usercomments_item2_textView3)).getText();
	}

	/** The page at this position of a laid-out pager (its children sit left to right by position). */
	private static View page(ViewPager pager, int position) {
		// The pager must be laid out, with a width above zero, and must hold the page before the
		// left edges mean anything.
		AppRun.until(() -> pager.getChildCount() > position && pager.getWidth() > 0);
		List<View> pages = new ArrayList<View>();
		for (int i = 0; i < pager.getChildCount(); i++) {
			pages.add(pager.getChildAt(i));
		}
		// Sorting by left edge turns child order into page order.
		pages.sort(Comparator.comparingInt(View::getLeft));
		return pages.get(position);
	}

	@Test
	public void aClassicIsDubbedPageByPageAfterLoginAndTheDubShared() throws Exception {
		String phone = AppRun.newPhone();
		AppRun.loggedIn(phone);
		String work = LibraryRun.upload("小熊", "一", "二");
		store.recommend(work, "t2", "童话");
		// As in the reading test, deleting the local user makes the dub button ask for a login.
		new UserService(RuntimeEnvironment.getApplication()).delete();

		LibraryActivity hub = hub();
		hub.ClassicsClick(null);
		ClassicsActivity shelf = next(hub, ClassicsActivity.class);
		GridView grid = (GridView) shelf.findViewById(R.id.library_gridView);
		OtherStoryBooksService books = new OtherStoryBooksService(shelf);
		cell(grid, books, "2", work);
		// The title bar's second button shows each cell's dub button (imageView4). The first tap
		// on it goes to login; the tap after login opens the dubbing screen.
		shelf.findViewById(R.id.main_title_button2).performClick();
		AppRun.until(() -> cell(grid, books, "2", work).findViewById(R.id.library_main_item_imageView4).getVisibility() == View.VISIBLE);
		cell(grid, books, "2", work).findViewById(R.id.library_main_item_imageView4).performClick();
		LibraryRun.login(shelf, LibraryRun.started(shelf, UserLoginActivity.class), phone);
		cell(grid, books, "2", work).findViewById(R.id.library_main_item_imageView4).performClick();
		ClassicsLibraryCheckActivity dubbing = next(shelf, ClassicsLibraryCheckActivity.class);

		// 每页录一段配音 (麦克风的声音由测试写入录音文件), 再听一遍
		ViewPager pager = (ViewPager) dubbing.findViewById(R.id.librarycheck_view);
		// For each page, the first mic tap starts recording and shows the success layout. The test
		// then writes bytes to the recording path and registers a 1000 ms entry for it with
		// ShadowMediaPlayer so playback can prepare. The second tap stops recording, and the play
		// button then appears.
		for (int i = 0; i < 2; i++) {
			pager.setCurrentItem(i);
			View mic = page(pager, i).findViewById(R.id.classics_librarycheck_view_voice_imageView1);
			mic.performClick();
			assertEquals(View.VISIBLE, dubbing.findViewById(R.id.classics_librarycheck_view_audioSuccess_linearLayout).getVisibility());
			File voice = new File(dubbing.pathList.get(i));
			// The last byte is the page index, so the two recordings differ.
			Files.write(voice.toPath(), new byte[] {'#', '!', 'A', 'M', 'R', '\n', (byte) i});
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
			mic.performClick();
			final int position = i;
			AppRun.until(() -> page(pager, position).findViewById(R.id.classics_librarycheck_view_voice_imageView2).getVisibility() == View.VISIBLE);
			page(pager, i).findViewById(R.id.classics_librarycheck_view_voice_imageView2).performClick();
			// Playing a recording puts recordManager into its playing state.
			assertTrue(dubbing.recordManager.isPlayAudio());
		}

		// The second button of the success layout on the last page opens the share screen.
		page(pager, 1).findViewById(R.id.classics_librarycheck_view_audioSuccess_imageView2).performClick();
		Intent shareIntent = LibraryRun.started(dubbing, LibraryShareActivity.class);
		LibraryShareActivity share = Robolectric.buildActivity(LibraryShareActivity.class, shareIntent).setup().get();
		// The first share option shares a web link, after which the share screen finishes with
		// result "true".
		share.findViewById(R.id.share_linearLayout1).performClick();
		AppRun.until(share::isFinishing);
		assertTrue(ShareAction.lastWeb.url.endsWith("/share/" + shareIntent.getStringExtra("work_id")));
		// The second page's audio has been uploaded, since its path is now an http URL.
		assertTrue(LibraryShareActivity.audioPath.get(1).audio.startsWith("http://"));
		assertEquals("true", shadowOf(share).getResultIntent().getStringExtra("result"));
		// Handing the share screen's result to the dubbing screen finishes it.
		shadowOf(dubbing).receiveResult(shareIntent, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
		assertTrue(dubbing.isFinishing());
	}
}
