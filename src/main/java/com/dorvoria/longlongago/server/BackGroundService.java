/*
 * Keeps BackGround records in the SQLite table "BackGround" through the shared DatabaseManager,
 * looked up either by backgroundID or by backGroundPath. Each method opens the database, runs its
 * query, then closes its cursor and the database before returning. The Context constructor builds
 * a DBOpenHelper and registers it with DatabaseManager.initializeInstance; the no-argument
 * constructor skips this and relies on an earlier initializeInstance call.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.BackGround;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BackGroundService {
	private DBOpenHelper dbOpenHelper;

	public BackGroundService(Context context) {
		dbOpenHelper = new DBOpenHelper(context);
		DatabaseManager.initializeInstance(dbOpenHelper);
	}

	public BackGroundService() {

	}

	/**
	 * 保存背景
	 */
	public void save(BackGround backGround) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		String workid = "";
		// A non-empty backgroundID is kept; otherwise a random UUID is used, with its dashes
		// removed and upper-cased, giving 32 hex characters.
		if (backGround.backgroundID != null && !"".equals(backGround.backgroundID)) {
			workid = backGround.backgroundID;
		} else {
			UUID uuid = UUID.randomUUID();
			workid = uuid.toString().replace("-", "").toUpperCase();
		}
		Cursor cursors = database.rawQuery("select * from BackGround where backgroundID = ?", new String[] { workid });
		cursors.moveToFirst();
		// An existing row with this id is left unchanged, so save never overwrites data; it only
		// inserts ids that are not yet stored.
		if (!cursors.isAfterLast()) {
			cursors.close();
			DatabaseManager.getInstance().closeDatabase();
		} else {
			// The insert is positional, so the table's three columns must be, in order,
			// backgroundID, backGroundData and backGroundPath.
			database.execSQL("insert into BackGround values(?, ?, ?)",
					new Object[] { workid, backGround.backGroundData, backGround.backGroundPath});
			cursors.close();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	/**
	 * 获取全部背景
	 */
	public List<BackGround> getAllBackGround() {
		List<BackGround> allBackGround = new ArrayList<BackGround>();
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from BackGround", null);
		cursor.moveToFirst();
		// Each row becomes a new BackGround; an empty table gives an empty list.
		while (!cursor.isAfterLast()) {
			BackGround backGround = new BackGround();
			backGround.backgroundID = cursor.getString(cursor.getColumnIndex("backgroundID"));
			backGround.backGroundData = cursor.getString(cursor.getColumnIndex("backGroundData"));
			backGround.backGroundPath = cursor.getString(cursor.getColumnIndex("backGroundPath"));
			
			allBackGround.add(backGround);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return allBackGround;
	}

	/**
	 * 根据id查找背景
	 * 
	 */
	public BackGround getBackGroundById(String workid) {
		// Always returns a non-null BackGround; with no matching row its fields keep the values
		// set by the BackGround constructor, and with several matches the last row read wins.
		BackGround backGround = new BackGround();
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from BackGround where backgroundID=? ", new String[] { workid });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			backGround.backgroundID = cursor.getString(cursor.getColumnIndex("backgroundID"));
			backGround.backGroundData = cursor.getString(cursor.getColumnIndex("backGroundData"));
			backGround.backGroundPath = cursor.getString(cursor.getColumnIndex("backGroundPath"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return backGround;
	}
	
	/**
	 * 根据路径查找背景
	 * 
	 */
	public BackGround getBackGroundByPath(String path) {
		// Looks up by stored path instead of id, with the same rules: non-null result, default
		// fields when nothing matches, last row wins on duplicates. A caller can tell whether a
		// match was found by checking backgroundID.
		BackGround backGround = new BackGround();
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from BackGround where backGroundPath=? ", new String[] { path });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			backGround.backgroundID = cursor.getString(cursor.getColumnIndex("backgroundID"));
			backGround.backGroundData = cursor.getString(cursor.getColumnIndex("backGroundData"));
			backGround.backGroundPath = cursor.getString(cursor.getColumnIndex("backGroundPath"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return backGround;
	}

	/**
	 * 根据id更新背景
	 */

	public void updateBackGroundById(String workid) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from BackGround where backgroundID=?", new String[] { workid });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues addressuUpdate = new ContentValues();
			String[] whereArgs = { workid };
			if (addressuUpdate.size() > 0) {
				database.update("BackGround", addressuUpdate, "backgroundID=?", whereArgs);
			}
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * 删除全部背景
	 */
	public void delete() {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		// A null where clause removes every background row.
		database.delete("BackGround", null, null);
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * 根据id删除数据
	 */
	public void deleteById(String workId) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from BackGround where backgroundID=?", new String[] { workId });
		cursor.moveToFirst();
		// The first delete already removes all rows with this id; when nothing matches, the loop
		// body never runs and nothing is deleted.
		while (!cursor.isAfterLast()) {
			String[] whereArgs = { workId };
			database.delete("BackGround", "backgroundID=?", whereArgs);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
}
