/*
 * Stores cover records, each a coverId and a coverPath, in the Cover table and reads them back as
 * Cover objects. save inserts only when no row has the resolved id, generating a 32-character
 * uppercase UUID when the cover has none. The lookups and deletes open the shared DatabaseManager
 * connection and close it before they return.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.Cover;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 描述：封面数据库类
 */
public class CoverService {

	private DBOpenHelper dbOpenHelper;
	public CoverService() {
	}

	public CoverService(Context context) {
		// Registers the helper with DatabaseManager, which every method here reads through
		// getInstance().
		this.dbOpenHelper = new DBOpenHelper(context);
		DatabaseManager.initializeInstance(dbOpenHelper);
	}

	/**
	 * 保存封面
	 * 
	 * @param cover
	 */
	public void save(Cover cover) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		String id = "";
		// A caller id is kept; a null or empty coverId gets a random UUID with hyphens removed and
		// letters uppercased.
		if (cover.coverId == null || "".equals(cover.coverId)) {
			UUID uuid = UUID.randomUUID();
			id = uuid.toString().replace("-", "").toUpperCase();
		} else {
			id = cover.coverId;
		}
		Cursor cursor = db.rawQuery("select * from Cover where coverId = ?", new String[] { id });
		cursor.moveToFirst();
		// Returns on the first match, so an existing cover is never overwritten or duplicated.
		while (cursor.isAfterLast() == false) {
			cursor.close();
			DatabaseManager.getInstance().closeDatabase();
			return;
		}
		// Two positional values, so coverId and coverPath must follow the table's column order.
		db.execSQL("insert into Cover values(?, ?)", new Object[] { id, cover.coverPath });
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();

	}

	/**
	 * 获取所有封面
	 * 
	 * @return
	 */
	public List<Cover> getAllCover() {
		List<Cover> covers = new ArrayList<>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// Unfiltered read of every cover; an empty table gives an empty list.
		Cursor cursor = db.rawQuery("select * from Cover", null);
		cursor.moveToFirst();
		while (cursor.isAfterLast() == false) {
			Cover cover = new Cover();
			cover.coverId = cursor.getString(cursor.getColumnIndex("coverId"));
			cover.coverPath = cursor.getString(cursor.getColumnIndex("coverPath"));
			covers.add(cover);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return covers;
	}

	/**
	 * 根据封面ID获取封面信息
	 * 
	 * @param coverId  封面ID
	 * @return
	 */
	public Cover getCoverById(String coverId) {
		// Returned even when no row matches, so callers get a Cover with unset fields rather than
		// null; with several matches the last row read wins.
		Cover cover = new Cover();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from Cover where coverId=? ", new String[]{coverId});
		cursor.moveToFirst();
		while (cursor.isAfterLast() == false) {
			cover.coverId = cursor.getString(cursor.getColumnIndex("coverId"));
			cover.coverPath = cursor.getString(cursor.getColumnIndex("coverPath"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return cover;
	}

	/**
	 * 根据封面id，更新封面信息
	 *
	 * @param coverId
	 */
	public void updateCoverById(String coverId) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from Cover where coverId=?", new String[]{coverId});
		cursor.moveToFirst();
		while (cursor.isAfterLast() == false) {
			ContentValues contentValues = new ContentValues();
			String[] args = {coverId};
			if (contentValues.size() > 0) {
				db.update("Cover", contentValues, "coverId=?", args);
			}
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * 清空
	 */
	public void delete() {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// A null where clause empties the whole Cover table.
		db.delete("Cover", null, null);
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * 根据封面id删除
	 */
	public void deleteById(String coverId) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from Cover where coverId=?", new String[] { coverId });
		cursor.moveToFirst();
		// The first pass deletes all rows with this id; a missing id skips the loop and deletes
		// nothing.
		while (cursor.isAfterLast() == false) {
			String[] args = { coverId };
			db.delete("Cover", "coverId=?", args);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

}
