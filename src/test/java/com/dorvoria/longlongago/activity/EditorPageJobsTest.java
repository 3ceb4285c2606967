/*
 * Drives the story editor through its book and page workflows and checks both what the screen
 * shows and what is stored. Each test builds the editor with the EditorScreen static helpers, acts
 * through clicks, drags and touch events, then usually reopens the book by its oneBookId to prove
 * the work was persisted. The current page index is read from the static EditBottomAdapter.mpo, so
 * every assertion on it depends on the exact sequence of clicks before it. Page rows are checked
 * through SaveOnePageStoryService.isIdExit, which answers with the strings "true" or "false".
 */
package com.dorvoria.longlongago.activity;

import static com.dorvoria.longlongago.activity.EditorScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.EditBottomAdapter;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.util.RecordManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** The editor's book and page jobs: a new book, a saved book reopened, its pages, back. */
@RunWith(RobolectricTestRunner.class)
public class EditorPageJobsTest {

	@Before
	public void setUp() {
		// Runs before every test, so each one starts from the same EditorScreen resources step.
		resources();
	}

	@Test
	public void aNewBookFromHomeComesBackWhenReopenedForEditing() throws Exception {
		FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
		home.findViewById(R.id.main_imageView2).performClick();
		// The editor is built from the Intent the home screen's button started, not created
		// directly, so the book id it works on is the one home assigned.
		EditPageActivity ed = open(shadowOf(home).getNextStartedActivity());
		background(ed, 1, 0);
		figure(ed, 1, 0, 0);
		ed.findViewById(R.id.edit_center_right_imageView3).performClick();
		drag(ed.findViewById(R.id.edit_center_center_brush_imageView), 10, 10, 60, 60);
		ed.findViewById(R.id.edit_center_right_imageView4).performClick();
		((EditText) ed.findViewById(R.id.edit_center_center_text_voice_editText)).setText("从前有只猫");
		record(ed);
		// A new page is added after the first page's background, figure, brush stroke, text and
		// recording; the uploaded photo then goes to that second page.
		ed.findViewById(R.id.eidt_center_left_newButton).performClick();
		ed.findViewById(R.id.edit_center_right_imageView1).performClick();
		ed.findViewById(R.id.edit_bottom_page_uploadphoto_imageView).performClick();
		pick(ed, "stubs/data/img/sea1.png");
		ed.findViewById(R.id.main_title_button1).performClick();

		// Reopening by oneBookId must rebuild three pages and restore everything on the first one:
		// the background tag, the single figure, the brush image and the typed text.
		EditPageActivity again = editBook(ed.oneBookId);
		assertEquals(3, again.editPageListAdd.size());
		assertNotNull(again.editPageListAdd.get(0).pagePath);
		assertEquals("img_bg_sky1", again.edit_center_center_imageView1.getTag(R.id.background_tag_first));
		assertEquals(1, again.drawingView.getViews().size());
		assertNotNull(((ImageView) again.findViewById(R.id.edit_center_center_brush_imageView)).getDrawable());
		assertEquals("从前有只猫", ((EditText) again.findViewById(R.id.edit_center_center_text_voice_editText)).getText().toString());
		again.findViewById(R.id.edit_center_right_imageView4).performClick();
		// Robolectric's media player only plays sources registered with MediaInfo (here a 2000 ms
		// duration and no preparation delay); without this line play would not reach the playing
		// state.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RecordManager.file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
		again.findViewById(R.id.edit_center_center_text_play_imageView1).performClick();
		assertTrue(again.recordManager.isPlayAudio());
		// Stepping down to the second page must load the picked photo, stored as background.jpg,
		// rather than a resource background.
		again.findViewById(R.id.eidt_center_left_downButton).performClick();
		assertTrue(((String) again.edit_center_center_imageView1.getTag(R.id.background_tag_second)).endsWith("/background.jpg"));
		assertNotNull(again.edit_center_center_imageView1.getDrawable());
	}

	@Test
	public void pagesAreAddedSwitchedSteppedAndDeletedDownToOne() throws Exception {
		EditPageActivity ed = newBook();
		SaveOnePageStoryService pages = new SaveOnePageStoryService(RuntimeEnvironment.getApplication());
		background(ed, 0, 0);
		ed.findViewById(R.id.eidt_center_left_newButton).performClick();
		// The first page's id is kept so the later swipes can prove its stored row and voice file
		// were removed.
		String first = ed.editPageList.get(0).onePageId;
		assertEquals("true", pages.isIdExit(first));
		assertEquals(1, EditBottomAdapter.mpo);
		// 没动过的新页上翻: 这页删掉, 回到第一页
		ed.findViewById(R.id.eidt_center_left_upButton).performClick();
		// One untouched new page was added and then removed by the up button, so the count goes 2
		// back to 1 and mpo goes 1 back to 0.
		assertEquals(1, ed.editPageList.size());
		assertEquals(0, EditBottomAdapter.mpo);
		ed.findViewById(R.id.eidt_center_left_newButton).performClick();
		// 新的一页没有改动时不再加页
		ed.findViewById(R.id.eidt_center_left_newButton).performClick();
		// Two new-page clicks give only two pages, because the second click landed on a page with
		// no changes.
		assertEquals(2, ed.editPageList.size());
		background(ed, 2, 0);
		ed.findViewById(R.id.eidt_center_left_upButton).performClick();
		assertEquals(0, EditBottomAdapter.mpo);
		// The assertions show background index 0 as img_bg_for1 and index 2 as img_bg_cit1, so up
		// and down really switch which page is drawn.
		assertEquals("img_bg_for1", ed.edit_center_center_imageView1.getTag(R.id.background_tag_first));
		ed.findViewById(R.id.eidt_center_left_downButton).performClick();
		assertEquals("img_bg_cit1", ed.edit_center_center_imageView1.getTag(R.id.background_tag_first));
		tap(ed, R.id.edit_buttom_page_listView, 0);
		assertEquals(0, EditBottomAdapter.mpo);
		ed.findViewById(R.id.edit_center_right_imageView4).performClick();
		record(ed);
		// RecordManager.file is static; it is captured here because the same field may point
		// elsewhere once the page it belonged to is deleted.
		File voice = RecordManager.file;
		assertTrue(voice.getPath().endsWith("/" + first + "/voice.amr"));

		View strip = ed.findViewById(R.id.edit_buttom_page_listView);
		// Each pass presses, waits 1000 ms, moves 210 px up and releases; two pages and two swipes
		// end with one page, so the list is never emptied.
		for (int i = 0; i < 2; i++) {
			strip.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
			idle(1000);
			strip.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, -200));
			strip.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, -200));
		}
		assertEquals("false", pages.isIdExit(first));
		assertEquals(1, ed.editPageList.size());
		assertFalse(voice.exists());
	}

	@Test
	public void backSavesTheChangedPageAndTellsMyBooks() {
		EditPageActivity ed = newBook();
		background(ed, 0, 0);
		ed.findViewById(R.id.main_title_button1).performClick();
		EditPageActivity again = editBook(ed.oneBookId);
		figure(again, 0, 0, 0);
		again.findViewById(R.id.main_title_button1).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
		assertEquals("true", shadowOf(again).getResultIntent().getStringExtra("result"));
		assertEquals(1, editBook(ed.oneBookId).drawingView.getViews().size());
		assertTrue(again.isFinishing());
	}
}
