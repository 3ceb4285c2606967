package com.dorvoria.longlongago.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.AppRun;
import com.dorvoria.longlongago.constant.BackGroundConfig;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.DBOpenHelper;
import com.dorvoria.longlongago.util.RecordManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import java.time.Duration;

/** What the editor's tests do as a user: open the editor, pick from its wheels, grids and strips, touch its page. */
final class EditorScreen {
	private EditorScreen() {
	}

	/**
	 * The server and the bundled resource catalogue. The home screen's start imports the catalogue on its own thread
	 * (BackGroundConfig.getMagicResourceJson runs getJsons); the tests run the same import at once, before the editor
	 * opens.
	 */
	static void resources() {
		ownDatabase();
		AppRun.server();
		BackGroundConfig.getJsons(RuntimeEnvironment.getApplication());
	}

	/**
	 * The app keeps one database connection for the whole process (DatabaseManager is static), and a new test's
	 * database replaces the last test's only once no one holds it: waits until work a previous test left running
	 * has let go, so that this test's services all use this test's database.
	 */
	static void ownDatabase() {
		Context context = RuntimeEnvironment.getApplication();
		String own = context.getDatabasePath(new DBOpenHelper(context).getDatabaseName()).getPath();
		AppRun.until(() -> {
			new UserService(context);
			String inUse = DatabaseManager.getInstance().openDatabase().getPath();
			DatabaseManager.getInstance().closeDatabase();
			return own.equals(inUse);
		});
	}

	static EditPageActivity open(Intent intent) {
		return Robolectric.buildActivity(EditPageActivity.class, intent).setup().get();
	}

	/** A new book, as the home screen's new-book button opens the editor. */
	static EditPageActivity newBook() {
		return open(new Intent().putExtra("pageName", "addPage"));
	}

	/** A saved book, as my books opens it for editing. */
	static EditPageActivity editBook(String bookId) {
		return open(new Intent().putExtra("pageName", "editPage").putExtra("oneBookId", bookId));
	}

	/** Taps the view and returns the screen the activity then opens for a result, once the app has got that far. */
	static Intent opens(Activity activity, int viewId) {
		ShadowActivity screen = shadowOf(activity);
		while (screen.getNextStartedActivityForResult() != null || screen.getNextStartedActivity() != null) {
			// 之前打开过的页面不算
		}
		activity.findViewById(viewId).performClick();
		AppRun.until(() -> screen.peekNextStartedActivityForResult() != null);
		return screen.getNextStartedActivityForResult().intent;
	}

	/** Lets the main looper's clock run on (wheels turn in 30 ms steps, long presses wait). */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Taps item pos of a wheel menu and lets it turn until it rests there. */
	static void wheel(EditPageActivity ed, int wheelId, int pos) {
		((ViewGroup) ed.findViewById(wheelId)).getChildAt(pos).findViewById(R.id.id_circle_menu_item_image).performClick();
		idle(3000);
	}

	/** Taps item pos of a grid or strip. */
	static void tap(EditPageActivity ed, int listId, int pos) {
		AdapterView<?> list = (AdapterView<?>) ed.findViewById(listId);
		idle(10);
		View item = list.getChildAt(pos - list.getFirstVisiblePosition());
		list.performItemClick(item, pos, list.getAdapter().getItemId(pos));
	}

	/** Holds a finger on item pos of a grid until it counts as a long press. */
	static void longPress(EditPageActivity ed, int listId, int pos) {
		AdapterView<?> list = (AdapterView<?>) ed.findViewById(listId);
		View item = list.getChildAt(pos - list.getFirstVisiblePosition());
		float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
		list.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
		idle(1000);
		list.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
		idle(10);
	}

	/** Background tab, wheel item, grid item: the background shown on the page. */
	static void background(EditPageActivity ed, int wheelPos, int gridPos) {
		ed.findViewById(R.id.edit_center_right_imageView1).performClick();
		wheel(ed, R.id.edit_center_left_roll_circleMenuLayout1, wheelPos);
		tap(ed, R.id.edit_center_center_gridView1, gridPos);
	}

	/** Figure tab, wheel item, group grid, figure grid: a figure placed on the page. */
	static void figure(EditPageActivity ed, int wheelPos, int group, int gridPos) {
		ed.findViewById(R.id.edit_center_right_imageView2).performClick();
		wheel(ed, R.id.edit_center_left_roll_circleMenuLayout2, wheelPos);
		tap(ed, R.id.edit_center_center_gridView2, group);
		tap(ed, R.id.edit_center_center_gridView3, gridPos);
		idle(10);
	}

	static MotionEvent touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		return MotionEvent.obtain(t, t, action, x, y, 0);
	}

	/** One finger from (x0,y0) to (x1,y1). */
	static void drag(View view, float x0, float y0, float x1, float y1) {
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x0, y0));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x1, y1));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x1, y1));
	}

	/** Picks a picture in the phone's gallery for the screen's pending ACTION_PICK: the gallery hands back its uri. */
	static void pick(EditPageActivity ed, String picture) {
		ShadowContentResolver.registerProviderInternal("media", new Gallery(new File(picture).getAbsolutePath()));
		Intent pick = shadowOf(ed).getNextStartedActivity();
		shadowOf(ed).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		idle(10);
	}

	/** The phone's media store (not part of the app): a picked picture's row names its file. */
	static class Gallery extends ContentProvider {
		private final String path;

		Gallery(String path) {
			this.path = path;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor row = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			row.addRow(new Object[] { path });
			return row;
		}

		public boolean onCreate() {
			return true;
		}

		public String getType(Uri uri) {
			return "image/png";
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Records the page's voice: the record button, the microphone's sound, the button again. */
	static void record(EditPageActivity ed) throws IOException {
		ed.findViewById(R.id.edit_center_center_text_voice_imageView1).performClick();
		Files.write(RecordManager.file.toPath(), new byte[] { '#', '!', 'A', 'M', 'R', '\n' });
		idle(500);
		ed.findViewById(R.id.edit_center_center_text_voice_imageView1).performClick();
	}
}
