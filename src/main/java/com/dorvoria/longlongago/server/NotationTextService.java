/*
 * Stores and reads NotationText rows. Each row holds a caption with a font size index, a colour
 * tag, a position in localX/localY, a type and a pageIndex, keyed by textId and linked to a book
 * and page through oneBookId and onePageId. Each data method opens the shared database through
 * DatabaseManager, runs its query or change, and calls closeDatabase() before returning. The
 * Context constructor must run first, because it builds the DBOpenHelper and passes it to
 * DatabaseManager.initializeInstance. The read methods map cursor rows inline, reading pageIndex
 * as an int and every other column as a string.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.NotationText;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NotationTextService {
	/**
	 * Built only by the Context constructor. Database access afterwards goes through
	 * DatabaseManager, not through this field.
	 */
	private DBOpenHelper dbOpenHelper;

	/**
	 * Neither creates the helper nor initializes DatabaseManager, so database calls depend on that
	 * having happened elsewhere.
	 */
	public NotationTextService() {

	}

	/**
	 * Must precede any database method, since those all fetch the database from the
	 * DatabaseManager set up here.
	 */
	public NotationTextService(Context context) {
		dbOpenHelper = new DBOpenHelper(context);
		DatabaseManager.initializeInstance(dbOpenHelper);
	}

	/**
	 * Inserts only when no row holds the textId. An existing id makes the call return without
	 * writing, so this never updates a caption.
	 */
	public void save(NotationText saveText) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		String textId = "";
		// A null or empty textId is replaced by a fresh 32-character uppercase hex id, built as in
		// getTextID by stripping the four hyphens from a random UUID string.
		if (saveText.textId == null || "".equals(saveText.textId)) {
			UUID uuid = UUID.randomUUID();
			textId = uuid.toString().replace("-", "").toUpperCase();
		} else {
			textId = saveText.textId;
		}
		Cursor cursor = db.rawQuery(
				"select * from NotationText where textId = ?",
				new String[] { textId });
		cursor.moveToFirst();
		// After moveToFirst, isAfterLast() is true only for an empty result, so this branch means
		// the id is already taken.
		if (!cursor.isAfterLast()) {
			cursor.close();
			DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		} else {
			// Ten positional values with no column list, so their order must match the table's
			// columns exactly. pageIndex is the only non-string field passed.
			db.execSQL(
					"insert into NotationText values(?, ?, ?, ?, ?,?, ?, ?, ?, ?)",
					new Object[] { textId, saveText.caption,
							saveText.captionFontSizeIndex,
							saveText.captionFontColorTag, saveText.oneBookId,
							saveText.onePageId, saveText.pageIndex,
							saveText.type, saveText.localX, saveText.localY });
			cursor.close();
			DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		}
	}

	/**
	 * Produces an id in the same format save generates, without touching the database.
	 */
	public String getTextID() {
		UUID uuid = UUID.randomUUID();
		String textId = uuid.toString().replace("-", "").toUpperCase();
		return textId;
	}

	/**
	 * Returns the text "true" or "false", not a boolean, depending on whether any row has this
	 * textId.
	 */
	public String isIdExit(String id) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor1 = db.rawQuery(
				"select * from NotationText where textId=?",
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
	 * Returns every caption in the table, in whatever order SQLite yields them; an empty table
	 * gives an empty list.
	 */
	public List<NotationText> getAllNotionText() {
		List<NotationText> list = new ArrayList<NotationText>();
		// 1.获取数据库
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// 2.操作数据
		Cursor cursor = db.rawQuery("select * from NotationText", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			NotationText status = new NotationText();
			status.textId = cursor.getString(cursor.getColumnIndex("textId"));
			status.caption = cursor.getString(cursor.getColumnIndex("caption"));
			status.captionFontSizeIndex = cursor.getString(cursor
					.getColumnIndex("captionFontSizeIndex"));
			status.captionFontColorTag = cursor.getString(cursor
					.getColumnIndex("captionFontColorTag"));
			status.oneBookId = cursor.getString(cursor
					.getColumnIndex("oneBookId"));
			status.onePageId = cursor.getString(cursor
					.getColumnIndex("onePageId"));
			// pageIndex is read with getInt, unlike the other columns, which are read as strings.
			status.pageIndex = cursor.getInt(cursor.getColumnIndex("pageIndex"));
			status.type = cursor.getString(cursor.getColumnIndex("type"));
			status.localX = cursor.getString(cursor.getColumnIndex("localX"));
			status.localY = cursor.getString(cursor.getColumnIndex("localY"));
			list.add(status);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		return list;
	}

	/**
	 * Unlike getAllNotionText, this sorts the book's captions by pageIndex. For example, rows with
	 * pageIndex 3, 1 and 2 come back as 1, 2 and 3.
	 */
	public List<NotationText> getAllNotationText(String onebookId) {
		List<NotationText> list = new ArrayList<NotationText>();
		// 1.获取数据库
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// 2.操作数据
		Cursor cursor = db.rawQuery(
				"select * from NotationText where oneBookId=? order by pageIndex",
				new String[] { onebookId });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			NotationText status = new NotationText();
			status.textId = cursor.getString(cursor.getColumnIndex("textId"));
			status.caption = cursor.getString(cursor.getColumnIndex("caption"));
			status.captionFontSizeIndex = cursor.getString(cursor
					.getColumnIndex("captionFontSizeIndex"));
			status.captionFontColorTag = cursor.getString(cursor
					.getColumnIndex("captionFontColorTag"));
			status.oneBookId = cursor.getString(cursor
					.getColumnIndex("oneBookId"));
			status.onePageId = cursor.getString(cursor
					.getColumnIndex("onePageId"));
			status.pageIndex = cursor.getInt(cursor.getColumnIndex("pageIndex"));
			status.type = cursor.getString(cursor.getColumnIndex("type"));
			status.localX = cursor.getString(cursor.getColumnIndex("localX"));
			status.localY = cursor.getString(cursor.getColumnIndex("localY"));
			list.add(status);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		return list;
	}

	/**
	 * Lists the captions of one page of one book without sorting, or an empty list if the page has
	 * none.
	 */
	public List<NotationText> getPageNotationText(String onebookId,
			String onePageId) {
		List<NotationText> list = new ArrayList<NotationText>();
		// 1.获取数据库
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// 2.操作数据
		Cursor cursor = db
				.rawQuery(
						"select * from NotationText where oneBookId=? and onePageId=?",
						new String[] { onebookId, onePageId });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			NotationText status = new NotationText();
			status.textId = cursor.getString(cursor.getColumnIndex("textId"));
			status.caption = cursor.getString(cursor.getColumnIndex("caption"));
			status.captionFontSizeIndex = cursor.getString(cursor
					.getColumnIndex("captionFontSizeIndex"));
			status.captionFontColorTag = cursor.getString(cursor
					.getColumnIndex("captionFontColorTag"));
			status.oneBookId = cursor.getString(cursor
					.getColumnIndex("oneBookId"));
			status.onePageId = cursor.getString(cursor.getColumnIndex("onePageId"));
			status.pageIndex = cursor.getInt(cursor.getColumnIndex("pageIndex"));
			status.type = cursor.getString(cursor.getColumnIndex("type"));
			status.localX = cursor.getString(cursor.getColumnIndex("localX"));
			status.localY = cursor.getString(cursor.getColumnIndex("localY"));
			list.add(status);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		return list;
	}

	/**
	 * Counts the page's rows by stepping the cursor to the end, so three captions give 3 and none
	 * gives 0. It uses the same filter as getPageNotationText.
	 */
	public int getPageNotationTextSize(String onebookId, String onePageId) {
		// 1.获取数据库
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// 2.操作数据
		Cursor cursor = db
				.rawQuery(
						"select * from NotationText where oneBookId=? and onePageId=?",
						new String[] { onebookId, onePageId });
		cursor.moveToFirst();
		int number = 0;
		while (!cursor.isAfterLast()) {
			number++;
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		return number;
	}

	/**
	 * Reuses one object for every row, so the last match wins. When no row has the id, it returns
	 * a freshly constructed NotationText instead of null.
	 */
	public NotationText getNotationTextById(String id) {
		NotationText status = new NotationText();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery(
				"select * from NotationText where textId=? ",
				new String[] { id });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			status.textId = cursor.getString(cursor.getColumnIndex("textId"));
			status.caption = cursor.getString(cursor.getColumnIndex("caption"));
			status.captionFontSizeIndex = cursor.getString(cursor
					.getColumnIndex("captionFontSizeIndex"));
			status.captionFontColorTag = cursor.getString(cursor
					.getColumnIndex("captionFontColorTag"));
			status.oneBookId = cursor.getString(cursor
					.getColumnIndex("oneBookId"));
			status.onePageId = cursor.getString(cursor
					.getColumnIndex("onePageId"));
			status.pageIndex = cursor.getInt(cursor.getColumnIndex("pageIndex"));
			status.type = cursor.getString(cursor.getColumnIndex("type"));
			status.localX = cursor.getString(cursor.getColumnIndex("localX"));
			status.localY = cursor.getString(cursor.getColumnIndex("localY"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		return status;
	}

	/**
	 * Overwrites all nine non-key columns of the row with this textId, nulls included, so callers
	 * must pass a fully filled object. An unknown textId writes nothing and inserts nothing.
	 */
	public void updateNotationTextBySave(NotationText saveText) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor1 = db.rawQuery(
				"select * from NotationText where textId=?",
				new String[] { saveText.textId });
		cursor1.moveToFirst();
		// Each pass runs one update on the row with this textId. The loop runs at most once when
		// textId values are unique.
		while (!cursor1.isAfterLast()) {
			ContentValues cv = new ContentValues();
			cv.put("caption", saveText.caption);
			cv.put("captionFontSizeIndex", saveText.captionFontSizeIndex);
			cv.put("captionFontColorTag", saveText.captionFontColorTag);
			cv.put("oneBookId", saveText.oneBookId);
			cv.put("onePageId", saveText.onePageId);
			cv.put("pageIndex", saveText.pageIndex);
			cv.put("type", saveText.type);
			cv.put("localX", saveText.localX);
			cv.put("localY", saveText.localY);
			String whereClause = "textId=?";
			String[] whereArgs = { saveText.textId };
			db.update("NotationText", cv, whereClause, whereArgs);
			cursor1.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor1.close();
	}

	/**
	 * Deletes every caption row, since a null where clause matches the whole table.
	 */
	public void delete() {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		db.delete("NotationText", null, null);
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
	}

	// 删除单行信息
	public void deleteById(String textId) {
		// 1.获取数据库
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// The select only gates the delete. The first pass removes all rows with this textId, and
		// a later pass would find nothing more to remove.
		Cursor cursor1 = db.rawQuery(
				"select * from NotationText where textId=?",
				new String[] { textId });
		cursor1.moveToFirst();
		while (!cursor1.isAfterLast()) {
			String whereClause = "textId=?";
			String[] whereArgs = { textId };
			db.delete("NotationText", whereClause, whereArgs);
			cursor1.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		cursor1.close();
	}

	/**
	 * Removes every caption of one book across all of its pages; a book with no captions is left
	 * as is.
	 */
	public void deleteByBookId(String oneBookId) {
		// 1.获取数据库
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor1 = db.rawQuery(
				"select * from NotationText where oneBookId=?",
				new String[] { oneBookId });
		cursor1.moveToFirst();
		while (!cursor1.isAfterLast()) {
			String whereClause = "oneBookId=?";
			String[] whereArgs = { oneBookId };
			db.delete("NotationText", whereClause, whereArgs);
			cursor1.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor1.close();
	}

	/**
	 * Removes only the captions of one page of the book, leaving its other pages untouched.
	 */
	public void deleteByPageId(String oneBookId, String onePageId) {
		// 1.获取数据库
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor1 = db
				.rawQuery(
						"select * from NotationText where oneBookId=? and onePageId=?",
						new String[] { oneBookId, onePageId });
		cursor1.moveToFirst();
		while (!cursor1.isAfterLast()) {
			String whereClause = "oneBookId=? and onePageId=?";
			String[] whereArgs = { oneBookId, onePageId };
			db.delete("NotationText", whereClause, whereArgs);
			cursor1.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase(); // 关闭数据库
		cursor1.close();
	}

}
