/*
 * Tests the local SQLite layer. The first test opens the database through DBOpenHelper, checks
 * that each expected table exists, then lowers the stored version to 2 so that reopening runs the
 * upgrade to 3. The second test saves users and books through the services and reads them back,
 * checking which user is the login user and how a repeated book id is handled.
 */
package com.dorvoria.longlongago.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.util.DBOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The SQLite layer every job rests on: the schema with its upgrade steps, and the services. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void schemaHasEveryStepAndAnUpgradeKeepsIt() {
		// Opening for writing creates the schema on first use.
		SQLiteDatabase db = new DBOpenHelper(context).getWritableDatabase();
		DBOpenHelper helper = new DBOpenHelper(context);
		for (String marker : new String[] {"OtherStoryBook", "OtherStoryBooks", "SystemUUID",
				"MagicResourcesImgs", "MagicSystemCrashCapture", "RecordTable"}) {
			// The marker is passed as the message, so a failure names the missing table.
			assertTrue(marker, helper.judgeTable(db, marker));
		}
		// An install of an older version runs onUpgrade: the steps already applied are skipped.
		db.setVersion(2);
		// Closed so that reopening sees version 2 and the upgrade runs.
		db.close();
		db = new DBOpenHelper(context).getWritableDatabase();
		assertEquals(3, db.getVersion());
		// This query would throw if the upgrade had lost either column.
		Cursor cursor = db.rawQuery("select is_match_user, fraction from User", null);
		assertEquals(2, cursor.getColumnCount());
		cursor.close();
		db.close();
	}

	@Test
	public void savedLoginUserAndBookReadBack() {
		UserService userService = new UserService(context);
		userService.save(new User("U1", "13800000001", "pw", "Li", "", "tok1", "1", "", "phone"));
		userService.save(new User("U2", "13800000002", "pw", "Wang", "", "tok2", "1", "", "phone"));
		// The user saved last becomes the login user, and the earlier one has isLogin "0".
		User login = userService.getLoginUser();
		assertEquals("U2", login.userId);
		assertEquals("true", userService.getIsLoginUser());
		assertEquals("0", userService.getUserByUserId("U1").isLogin);

		SaveOneBookStoryService books = new SaveOneBookStoryService(context);
		books.save(new SaveOneBookStory("B1", "Moon", "Li", "B1", "20", "0", "0", "", "U2", "0", "1", ""));
		books.save(new SaveOneBookStory("B2", "Sun", "Li", "B2", "100", "0", "0", "", "U2", "0", "1", ""));
		// A second save with id B1 does not replace the first record: the title stays "Moon".
		books.save(new SaveOneBookStory("B1", "Other", "Li", "B1", "5", "0", "0", "", "U2", "0", "1", ""));
		assertEquals("Moon", books.getSaveOneBookStoryId("B1").storyTitle);
		List<SaveOneBookStory> mine = books.getAllSaveOneBookStoryByUserId("U2");
		assertEquals(2, mine.size());
		// The two books come back with B2 first.
		assertEquals("B2", mine.get(0).oneBookId);
	}
}
