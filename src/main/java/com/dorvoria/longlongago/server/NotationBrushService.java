/*
 * Stores and reads NotationBrush rows in the NotationBrush SQLite table. Each row is keyed by
 * brushId and tied to a book and page through onebookId and onePageId. Every data method gets the
 * shared database from DatabaseManager.getInstance().openDatabase() and calls closeDatabase()
 * before it returns, so no handle stays open between calls. The Context constructor must run
 * first, because it builds the DBOpenHelper and hands it to DatabaseManager.initializeInstance.
 * Rows become NotationBrush objects through two private readers: one collects every row, and the
 * other keeps only the last row seen.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.NotationBrush;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NotationBrushService {
	/**
	 * Set only by the Context constructor. After the helper is registered with DatabaseManager,
	 * the methods below reach the database through DatabaseManager and never through this field.
	 */
	private DBOpenHelper dbOpenHelper;

	/**
	 * Leaves dbOpenHelper null and does not initialize DatabaseManager, so the database methods
	 * work only if DatabaseManager was initialized by other code.
	 */
	public NotationBrushService() {

	}

	/**
	 * Call this before the first database method, because every method below goes through the
	 * DatabaseManager instance that this registers the helper with.
	 */
	public NotationBrushService(Context context) {
		dbOpenHelper = new DBOpenHelper(context);
		DatabaseManager.initializeInstance(dbOpenHelper);
	}

	/**
	 * Inserts the brush only when no row already has its brushId. If the id exists, the call
	 * returns without writing anything, so save never overwrites or updates a row.
	 */
	public void save(NotationBrush saveText) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		String brushId = "";
		// A null or empty brushId gets a fresh id in the same form as getTextID: the 36-character
		// UUID string with its four hyphens removed, leaving 32 uppercase hex characters.
		if (saveText.brushId == null || "".equals(saveText.brushId)) {
			UUID uuid = UUID.randomUUID();
			brushId = uuid.toString().replace("-", "").toUpperCase();
		} else {
			brushId = saveText.brushId;
		}
		Cursor cursor = db.rawQuery(
				"select * from NotationBrush where brushId = ?",
				new String[] { brushId });
		// On an empty result, moveToFirst leaves the cursor after the last row, so isAfterLast()
		// is true exactly when no row matched.
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			cursor.close();
			DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		} else {
			// The insert gives no column list, so these nine values must follow the table's own
			// column order. A reordered array or table would put values into the wrong columns.
			db.execSQL(
					"insert into NotationBrush values(?, ?, ?, ?, ?,?, ?, ?, ?)",
					new Object[] { brushId, saveText.studentId,
							saveText.onebookId, saveText.onePageId,
							saveText.brushPath, saveText.serverPath,
							saveText.type, saveText.isDownLoad, saveText.screenPath });
			cursor.close();
			DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		}
	}

	/**
	 * Returns a new 32-character uppercase hex id, for example 8-4-4-4-12 hex groups joined
	 * without hyphens. Nothing is written or checked against the table.
	 */
	public String getTextID() {
		UUID uuid = UUID.randomUUID();
		String brushId = uuid.toString().replace("-", "").toUpperCase();
		return brushId;
	}

	/**
	 * Reports whether any row has this brushId as the strings "true" or "false" rather than a
	 * boolean, so callers must compare text.
	 */
	public String isIdExit(String id) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor1 = db.rawQuery(
				"select * from NotationBrush where brushId=?",
				new String[] { id });
		cursor1.moveToFirst();
		if (!cursor1.isAfterLast()) {
			cursor1.close();
			DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
			return "true";
		} else {
			cursor1.close();
			DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
			return "false";
		}
	}

	/**
	 * Same string-valued "true"/"false" check as isIdExit, matched on the book and page pair
	 * instead of the id.
	 */
	public String isNotationExit(String onebookId, String onePageId) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor1 = db
				.rawQuery(
						"select * from NotationBrush where onebookId=? and onePageId=?",
						new String[] { onebookId, onePageId });

		cursor1.moveToFirst();
		if (!cursor1.isAfterLast()) {
			cursor1.close();
			DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
			return "true";
		} else {
			cursor1.close();
			DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
			return "false";
		}
	}

	/**
	 * Walks every row for the book and page, overwriting notationId each time. With several
	 * matches it returns the brushId of the last row the cursor yields, and with none it returns
	 * null.
	 */
	public String getNotationId(String onebookId, String onePageId) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db
				.rawQuery(
						"select * from NotationBrush where onebookId=? and onePageId=?",
						new String[] { onebookId, onePageId });
		String notationId = null;
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			notationId = cursor.getString(cursor.getColumnIndex("brushId"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		return notationId;
	}

	/**
	 * Maps every result row to a new NotationBrush, reading columns by name, so the query must
	 * select all nine columns. para may be null for SQL without placeholders, and no match gives
	 * an empty list.
	 */
	private List<NotationBrush> findBysql(String sql, String[] para) {
		List<NotationBrush> list = new ArrayList<NotationBrush>();

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery(sql, para);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			NotationBrush status = new NotationBrush();
			status.brushId = cursor.getString(cursor.getColumnIndex("brushId"));
			status.studentId = cursor.getString(cursor.getColumnIndex("studentId"));
			status.onebookId = cursor.getString(cursor
					.getColumnIndex("onebookId"));
			status.onePageId = cursor.getString(cursor
					.getColumnIndex("onePageId"));
			status.brushPath = cursor.getString(cursor.getColumnIndex("brushPath"));
			status.serverPath = cursor.getString(cursor.getColumnIndex("serverPath"));
			status.type = cursor.getString(cursor.getColumnIndex("type"));
			status.isDownLoad = cursor.getString(cursor.getColumnIndex("isDownLoad"));
			status.screenPath = cursor.getString(cursor.getColumnIndex("screenPath"));
			list.add(status);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		return list;
	}

	/**
	 * Reuses one NotationBrush and overwrites it for each row, so the result holds the last row's
	 * values. When nothing matches, it returns the object as constructed rather than null.
	 */
	private NotationBrush findBysqlA(String sql, String[] para) {
		NotationBrush status = new NotationBrush();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery(sql, para);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			status.brushId = cursor.getString(cursor.getColumnIndex("brushId"));
			status.studentId = cursor.getString(cursor.getColumnIndex("studentId"));
			status.onebookId = cursor.getString(cursor
					.getColumnIndex("onebookId"));
			status.onePageId = cursor.getString(cursor
					.getColumnIndex("onePageId"));
			status.brushPath = cursor.getString(cursor.getColumnIndex("brushPath"));
			status.serverPath = cursor.getString(cursor.getColumnIndex("serverPath"));
			status.type = cursor.getString(cursor.getColumnIndex("type"));
			status.isDownLoad = cursor.getString(cursor.getColumnIndex("isDownLoad"));
			status.screenPath = cursor.getString(cursor.getColumnIndex("screenPath"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		return status;
	}

	/**
	 * Passes null as the argument array because this query has no placeholders.
	 */
	public List<NotationBrush> getAllNotionText() {

		String sql = "select * from NotationBrush";

		return findBysql(sql, null);
	}

	public List<NotationBrush> getAllNotationBrush(String onebookId) {

		String sql = "select * from NotationBrush where onebookId=?";

		return findBysql(sql, new String[] { onebookId });
	}

	/**
	 * Always returns an object, even for a page with no row; see findBysqlA for how empty and
	 * multiple matches are resolved.
	 */
	public NotationBrush getNotationBrush(String onebookId, String onePageId) {

		String sql = "select * from NotationBrush where onebookId=? and onePageId=?";

		return findBysqlA(sql, new String[] { onebookId, onePageId });
	}

	public NotationBrush getNotationBrushById(String brushId) {
		String sql = "select * from NotationBrush where brushId=? ";

		return findBysqlA(sql, new String[] { brushId });
	}

	/**
	 * Matches rows by book and page, not by brushId. brushPath, screenPath and isDownLoad are
	 * written only when non-null, so a null keeps the stored value. studentId, serverPath and type
	 * are always written, even as null. With no matching row, nothing is written and nothing is
	 * inserted.
	 */
	public void updateNotationBrushBySave(NotationBrush saveText) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor1 = db
				.rawQuery(
						"select * from NotationBrush where onebookId=? and onePageId=?",
						new String[] { saveText.onebookId, saveText.onePageId });
		cursor1.moveToFirst();
		// Each pass issues an update covering every row for this book and page, so two matching
		// rows make the same update run twice.
		while (!cursor1.isAfterLast()) {
			ContentValues cv = new ContentValues();
			cv.put("studentId", saveText.studentId);
			cv.put("onebookId", saveText.onebookId);
			cv.put("onePageId", saveText.onePageId);
			if (saveText.brushPath != null) {
				cv.put("brushPath", saveText.brushPath);
			}
			cv.put("serverPath", saveText.serverPath);
			cv.put("type", saveText.type);
			if (saveText.screenPath != null) {
				cv.put("screenPath", saveText.screenPath);
			}
			if (saveText.isDownLoad != null) {
				cv.put("isDownLoad", saveText.isDownLoad);
			}
			String whereClause = "onebookId=? and onePageId=?";
			String[] whereArgs = { saveText.onebookId, saveText.onePageId };
			db.update("NotationBrush", cv, whereClause, whereArgs);
			cursor1.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor1.close();
	}

	/**
	 * Writes brushPath and isDownLoad on every row for the book and page, including null values.
	 * It does nothing when no row matches.
	 */
	public void updateIsDownload(String onebookId, String onePageId,
			String path, String isDownLoad) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor1 = db
				.rawQuery(
						"select * from NotationBrush where onebookId=? and onePageId=?",
						new String[] { onebookId, onePageId });
		cursor1.moveToFirst();
		while (!cursor1.isAfterLast()) {
			ContentValues cv = new ContentValues();
			cv.put("brushPath", path);
			cv.put("isDownLoad", isDownLoad);
			String whereClause = "onebookId=? and onePageId=?";
			String[] whereArgs = { onebookId, onePageId };
			db.update("NotationBrush", cv, whereClause, whereArgs);
			cursor1.moveToNext();
		}

		DatabaseManager.getInstance().closeDatabase();

		cursor1.close();
	}

	/**
	 * A null where clause removes every row of the table, across all books and pages.
	 */
	public void delete() {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		db.delete("NotationBrush", null, null);
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
	}

	// 删除单行信息
	public void deleteById(String brushId) {
		// 1.获取数据库
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

		// The select only decides whether any delete runs. The first pass removes every row with
		// this brushId, and any later passes delete nothing more.
		Cursor cursor1 = db.rawQuery(
				"select * from NotationBrush where brushId=?",
				new String[] { brushId });
		cursor1.moveToFirst();
		while (!cursor1.isAfterLast()) {
			String whereClause = "brushId=?";
			String[] whereArgs = { brushId };
			db.delete("NotationBrush", whereClause, whereArgs);
			cursor1.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		cursor1.close();
	}

	/**
	 * Removes every brush row of one book, whatever its page, and does nothing when the book has
	 * none.
	 */
	public void deleteByBookId(String onebookId) {
		// 1.获取数据库
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

		Cursor cursor1 = db.rawQuery(
				"select * from NotationBrush where onebookId=?",
				new String[] { onebookId });
		cursor1.moveToFirst();
		while (!cursor1.isAfterLast()) {
			String whereClause = "onebookId=?";
			String[] whereArgs = { onebookId };
			db.delete("NotationBrush", whereClause, whereArgs);
			cursor1.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		cursor1.close();
	}

	/**
	 * Removes only the rows for this page of this book; rows on the book's other pages stay.
	 */
	public void deleteByPageId(String onebookId, String onePageId) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

		Cursor cursor1 = db
				.rawQuery(
						"select * from NotationBrush where onebookId=? and onePageId=?",
						new String[] { onebookId, onePageId });
		cursor1.moveToFirst();
		while (!cursor1.isAfterLast()) {
			String whereClause = "onebookId=? and onePageId=?";
			String[] whereArgs = { onebookId, onePageId };
			db.delete("NotationBrush", whereClause, whereArgs);
			cursor1.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		cursor1.close();
	}

}
