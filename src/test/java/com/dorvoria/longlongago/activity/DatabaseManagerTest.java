package com.dorvoria.longlongago.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.server.SystemUUIDService;
import com.dorvoria.longlongago.server.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One shared connection: a service's call in the middle of another's keeps it open. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void connectionStaysOpenUntilTheLastClose() {
		UserService userService = new UserService(context);
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// A second service, built and used while the first one holds the connection.
		String uuid = new SystemUUIDService(context).save();
		userService.save(new User("U1", "13800000001", "pw", "Li", "", "tok1", "1", "", "phone"));
		assertTrue(db.isOpen());
		assertEquals(1, db.rawQuery("select * from SystemUUID where uuid = ?", new String[] { uuid }).getCount());
		DatabaseManager.getInstance().closeDatabase();
		assertFalse(db.isOpen());
		// An extra close does not let the count go below zero: the next open opens again.
		DatabaseManager.getInstance().closeDatabase();
		assertEquals("U1", userService.getLoginUser().userId);
	}
}
