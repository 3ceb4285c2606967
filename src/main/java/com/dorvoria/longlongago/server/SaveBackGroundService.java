/*
 * Keeps background entries for book pages in the SQLite table SaveBackGround, keyed by
 * backgroundID and also found by the pair oneBookId and onePageId. Each public method opens a
 * connection through DatabaseManager.getInstance().openDatabase() and closes it with
 * closeDatabase() on its normal path, so no connection is held between calls. The single and list
 * forms of save insert only ids not yet stored. The update methods first look up rows by book and
 * page, then write only fields that are non-null and non-empty. Reads map cursor columns by name,
 * either into a list or into one object where the last matching row wins.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.SaveBackGround;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SaveBackGroundService {
	private DBOpenHelper dbOpenHelper;

	public SaveBackGroundService() {

	}

	/**
	 * Creates the DBOpenHelper for the context and passes it to
	 * DatabaseManager.initializeInstance; the empty constructor does neither.
	 */
	public SaveBackGroundService(Context context) {
		this.dbOpenHelper = new DBOpenHelper(context);
		DatabaseManager.initializeInstance(dbOpenHelper);
	}

	/**
	 * 保存，已存在相同ID的背景时不插入
	 * 
	 * @param saveBackGround
	 *            传入数据
	 */
	public void save(SaveBackGround saveBackGround) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		String backgroundID;

		// A missing or empty backgroundID is replaced by a fresh UUID with its hyphens removed and
		// its letters uppercased, giving a 32-character hex key. The generated key is kept only in
		// a local variable and is not written back to saveBackGround.backgroundID.
		if (saveBackGround.backgroundID != null
				&& !"".equals(saveBackGround.backgroundID)) {
			backgroundID = saveBackGround.backgroundID;
		} else {
			UUID uuid = UUID.randomUUID();
			backgroundID = uuid.toString().replace("-", "").toUpperCase();
		}

		Cursor cursor = db
				.rawQuery(
						"select * from SaveBackGround where backgroundID = ?",
						new String[] { backgroundID });
		cursor.moveToFirst();

		// A row already holding this id makes the call return without inserting, after the cursor
		// and the database are released.
		while (!cursor.isAfterLast()) {
			cursor.close();
			DatabaseManager.getInstance().closeDatabase();
			return;
		}

		// The eleven positional values must follow the table's column order, which here puts
		// backGroundPath before oneBookId. The readers below fetch by column name and do not
		// depend on that order.
		db.execSQL(
				"insert into SaveBackGround values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				new Object[] { backgroundID, saveBackGround.backGroundPath,
						saveBackGround.oneBookId, saveBackGround.onePageId,
						saveBackGround.backgroundIsphoto,
						saveBackGround.backgroundtype,
						saveBackGround.backgroundLocation,
						saveBackGround.backgroundName,
						saveBackGround.serverPath, saveBackGround.isLoad,
						saveBackGround.isLocalPhoto });
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * 在一个事务中批量保存，已存在相同ID的背景时跳过
	 * 
	 * @param saveBackGrounds
	 *            传入数据集
	 */
	public void save(List<SaveBackGround> saveBackGrounds) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// All inserts of the list share one transaction on one connection, so each lookup also
		// sees rows inserted earlier in the same loop.
		db.beginTransaction();
		// An empty list still opens and commits a transaction that changes nothing.
		for (int i = 0; i < saveBackGrounds.size(); i++) {
			SaveBackGround saveBackGround = saveBackGrounds.get(i);
			String backgroundID;

			if (saveBackGround.backgroundID != null
					&& !"".equals(saveBackGround.backgroundID)) {
				backgroundID = saveBackGround.backgroundID;
			} else {
				UUID uuid = UUID.randomUUID();
				backgroundID = uuid.toString().replace("-", "").toUpperCase();
			}

			// Because earlier inserts are visible, duplicates inside the list are skipped too. For
			// example, two entries both carrying id A, with no A stored, give one insert, because
			// the second lookup finds a count of 1. Entries without an id each receive their own
			// new UUID and so are inserted.
			Cursor cursor = db
					.rawQuery(
							"select * from SaveBackGround where backgroundID = ?",
							new String[] { backgroundID });
			if (cursor.getCount() == 0) {
				db.execSQL(
						"insert into SaveBackGround values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
						new Object[] { backgroundID,
								saveBackGround.backGroundPath,
								saveBackGround.oneBookId,
								saveBackGround.onePageId,
								saveBackGround.backgroundIsphoto,
								saveBackGround.backgroundtype,
								saveBackGround.backgroundLocation,
								saveBackGround.backgroundName,
								saveBackGround.serverPath, saveBackGround.isLoad,
								saveBackGround.isLocalPhoto });
			}
			cursor.close();
		}
		// Marking the transaction successful before endTransaction commits the inserts; ending it
		// without that mark would roll them all back.
		db.setTransactionSuccessful();
		db.endTransaction();

		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * 执行查询
	 */
	private List<SaveBackGround> findBysql(String querysql, String[] params) {
		List<SaveBackGround> saveBackGroundslist = new ArrayList<SaveBackGround>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// params may be null for statements without placeholders, as in getAllSaveBackGround.
		Cursor cursor = db.rawQuery(querysql, params);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SaveBackGround saveBackGround = new SaveBackGround();
			saveBackGround.backgroundID = cursor.getString(cursor
					.getColumnIndex("backgroundID"));
			saveBackGround.oneBookId = cursor.getString(cursor
					.getColumnIndex("oneBookId"));
			saveBackGround.backGroundPath = cursor.getString(cursor
					.getColumnIndex("backGroundPath"));
			saveBackGround.onePageId = cursor.getString(cursor
					.getColumnIndex("onePageId"));
			saveBackGround.backgroundIsphoto = cursor.getString(cursor
					.getColumnIndex("backgroundIsphoto"));
			saveBackGround.backgroundtype = cursor.getString(cursor
					.getColumnIndex("backgroundtype"));
			saveBackGround.backgroundLocation = cursor.getString(cursor
					.getColumnIndex("backgroundLocation"));
			saveBackGround.backgroundName = cursor.getString(cursor
					.getColumnIndex("backgroundName"));
			saveBackGround.serverPath = cursor.getString(cursor
					.getColumnIndex("serverPath"));
			saveBackGround.isLoad = cursor.getString(cursor
					.getColumnIndex("isLoad"));
			saveBackGround.isLocalPhoto = cursor.getString(cursor
					.getColumnIndex("isLocalPhoto"));
			saveBackGroundslist.add(saveBackGround);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return saveBackGroundslist;
	}

	/**
	 * 执行查询，返回单个背景（多行时取最后一行，无结果时返回空对象）
	 */
	private SaveBackGround findBysqlA(String querysql, String[] params) {
		// With no matching row, this freshly built SaveBackGround is returned with its fields as
		// constructed, never null, so callers must inspect its fields to detect "not found". With
		// several rows, each pass overwrites the fields and the last row's values remain.
		SaveBackGround saveBackGround = new SaveBackGround();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery(querysql, params);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			saveBackGround.backgroundID = cursor.getString(cursor
					.getColumnIndex("backgroundID"));
			saveBackGround.oneBookId = cursor.getString(cursor
					.getColumnIndex("oneBookId"));
			saveBackGround.backGroundPath = cursor.getString(cursor
					.getColumnIndex("backGroundPath"));
			saveBackGround.onePageId = cursor.getString(cursor
					.getColumnIndex("onePageId"));
			saveBackGround.backgroundIsphoto = cursor.getString(cursor
					.getColumnIndex("backgroundIsphoto"));
			saveBackGround.backgroundtype = cursor.getString(cursor
					.getColumnIndex("backgroundtype"));
			saveBackGround.backgroundLocation = cursor.getString(cursor
					.getColumnIndex("backgroundLocation"));
			saveBackGround.backgroundName = cursor.getString(cursor
					.getColumnIndex("backgroundName"));
			saveBackGround.serverPath = cursor.getString(cursor
					.getColumnIndex("serverPath"));
			saveBackGround.isLoad = cursor.getString(cursor
					.getColumnIndex("isLoad"));
			saveBackGround.isLocalPhoto = cursor.getString(cursor
					.getColumnIndex("isLocalPhoto"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return saveBackGround;
	}

	/**
	 * 获取全部数据
	 * 
	 * @return 返回结果集
	 */
	public List<SaveBackGround> getAllSaveBackGround() {
		String sql = "select * from SaveBackGround";
		return findBysql(sql, null);
	}

	/**
	 * 根据ID，获取背景
	 * 
	 * @param id
	 */
	public SaveBackGround getSaveBackGroundById(String id) {
		// Delegates to findBysqlA, so an unknown id yields an unfilled object rather than null.
		String sql = "select * from SaveBackGround where backgroundID=? ";
		return findBysqlA(sql, new String[] { id });
	}

	/**
	 * 根据bookid，获取背景
	 * 
	 * @param oneBookId
	 */
	public List<SaveBackGround> getSaveBackGroundByBookId(String oneBookId) {
		String sql = "select * from SaveBackGround where oneBookId=? ";
		return findBysql(sql, new String[] { oneBookId });
	}

	/**
	 * 通过书id和页id，判断背景是否存在
	 * @param bookid
	 * @param pageid
	 * @return "true" 或 "false"
	 */
	public String getSaveBackGroundIsExitByBP(String bookid, String pageid) {
		// The result is the string "true" or "false", not a boolean, and it becomes "true" when at
		// least one row matches the book and page pair.
		String result = "false";
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db
				.rawQuery(
						"select * from SaveBackGround where oneBookId=? and onePageId=?",
						new String[] { bookid, pageid });
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			result = "true";
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return result;
	}

	/**
	 * 判断背景路径是否有值
	 * @param bookid
	 * @param pageid
	 * @return "true" 或 "false"
	 */
	public String getSaveBackGroundIsNull(String bookid, String pageid) {
		// Starts at "false" and becomes "true" only if at least one row for this book and page has
		// a backGroundPath that is neither null nor empty. A row whose path is "" leaves the
		// result "false".
		String result = "false";
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db
				.rawQuery(
						"select * from SaveBackGround where oneBookId=? and onePageId=?",
						new String[] { bookid, pageid });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			String path = cursor.getString(cursor
					.getColumnIndex("backGroundPath"));
			if (path != null && !"".equals(path)) {
				result = "true";
			}
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return result;
	}

	/**
	 * 通过书id和页id，获取背景
	 * 
	 * @param bookid
	 * @param pageid
	 */
	public SaveBackGround getSaveBackGround(String bookid, String pageid) {
		String sql = "select * from SaveBackGround where oneBookId=? and onePageId=?";
		// With several rows for the same book and page, findBysqlA returns the values of the last
		// row read.
		return findBysqlA(sql, new String[] { bookid, pageid });
	}

	/**
	 * 修改ID为id的SaveBackGround
	 * 
	 * @param id
	 *            id
	 */
	public void updateSaveBackGroundById(String id) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery(
				"select * from SaveBackGround where backgroundID=?",
				new String[] { id });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues values = new ContentValues();
			String personID = id;
			if (values.size() > 0) {
				db.update("SaveBackGround", values, "backgroundID=?",
						new String[] { personID });
			}
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * 根据bookid和pageid 修改背景，只更新非空字段
	 * 
	 * @param saveBackGround
	 *            新数据
	 */
	public void updateSaveBackGroundByBP(SaveBackGround saveBackGround) {
		// Rows are matched by the argument's oneBookId and onePageId, so those two fields pick the
		// target rows and are never themselves written.
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db
				.rawQuery(
						"select * from SaveBackGround where oneBookId=? and onePageId=?",
						new String[] { saveBackGround.oneBookId,
								saveBackGround.onePageId });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// Only non-null, non-empty fields are copied into values, so these update methods
			// cannot clear a column. For example, backGroundPath "" with serverPath "s" updates
			// only serverPath.
			ContentValues values = new ContentValues();
			if (saveBackGround.backGroundPath != null
					&& !"".equals(saveBackGround.backGroundPath)) {
				values.put("backGroundPath", saveBackGround.backGroundPath);
			}
			if (saveBackGround.backgroundIsphoto != null
					&& !"".equals(saveBackGround.backgroundIsphoto)) {
				values.put("backgroundIsphoto",
						saveBackGround.backgroundIsphoto);
			}
			if (saveBackGround.backgroundtype != null
					&& !"".equals(saveBackGround.backgroundtype)) {
				values.put("backgroundtype", saveBackGround.backgroundtype);
			}
			if (saveBackGround.backgroundLocation != null
					&& !"".equals(saveBackGround.backgroundLocation)) {
				values.put("backgroundLocation",
						saveBackGround.backgroundLocation);
			}
			if (saveBackGround.backgroundName != null
					&& !"".equals(saveBackGround.backgroundName)) {
				values.put("backgroundName", saveBackGround.backgroundName);
			}
			if (saveBackGround.serverPath != null
					&& !"".equals(saveBackGround.serverPath)) {
				values.put("serverPath", saveBackGround.serverPath);
			}
			if (saveBackGround.isLoad != null
					&& !"".equals(saveBackGround.isLoad)) {
				values.put("isLoad", saveBackGround.isLoad);
			}
			if (saveBackGround.isLocalPhoto != null
					&& !"".equals(saveBackGround.isLocalPhoto)) {
				values.put("isLocalPhoto", saveBackGround.isLocalPhoto);
			}
			// The size check avoids calling update with empty values, which SQLiteDatabase
			// rejects. When several rows match, each pass repeats the same update over all of
			// them, so the end state is unchanged.
			if (values.size() > 0) {
				db.update("SaveBackGround", values, "oneBookId=? and onePageId=?",
						new String[] { saveBackGround.oneBookId,
								saveBackGround.onePageId });
			}
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * 在一个事务中根据bookid和pageid 批量修改背景，只更新非空字段
	 * 
	 * @param saveBackGrounds
	 *            新数据集
	 */
	public void updateSaveBackGroundByBP(List<SaveBackGround> saveBackGrounds) {
		// One transaction covers the whole list. An entry with no matching row changes nothing.
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
		
		for (int j = 0; j < saveBackGrounds.size(); j++) {
			SaveBackGround saveBackGround = saveBackGrounds.get(j);
			Cursor cursor = db
					.rawQuery(
							"select * from SaveBackGround where oneBookId=? and onePageId=?",
							new String[] { saveBackGround.oneBookId,
									saveBackGround.onePageId });
			// This inner finally closes each item's cursor even when building or running its
			// update throws.
			try {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ContentValues values = new ContentValues();
				if (saveBackGround.backGroundPath != null
						&& !"".equals(saveBackGround.backGroundPath)) {
					values.put("backGroundPath", saveBackGround.backGroundPath);
				}
				if (saveBackGround.backgroundIsphoto != null
						&& !"".equals(saveBackGround.backgroundIsphoto)) {
					values.put("backgroundIsphoto",saveBackGround.backgroundIsphoto);
				}
				if (saveBackGround.backgroundtype != null
						&& !"".equals(saveBackGround.backgroundtype)) {
					values.put("backgroundtype", saveBackGround.backgroundtype);
				}
				if (saveBackGround.backgroundLocation != null
						&& !"".equals(saveBackGround.backgroundLocation)) {
					values.put("backgroundLocation", saveBackGround.backgroundLocation);
				}
				if (saveBackGround.backgroundName != null
						&& !"".equals(saveBackGround.backgroundName)) {
					values.put("backgroundName", saveBackGround.backgroundName);
				}
				if (saveBackGround.serverPath != null
						&& !"".equals(saveBackGround.serverPath)) {
					values.put("serverPath", saveBackGround.serverPath);
				}
				if (saveBackGround.isLoad != null
						&& !"".equals(saveBackGround.isLoad)) {
					values.put("isLoad", saveBackGround.isLoad);
				}
				if (saveBackGround.isLocalPhoto != null
						&& !"".equals(saveBackGround.isLocalPhoto)) {
					values.put("isLocalPhoto", saveBackGround.isLocalPhoto);
				}
				if (values.size() > 0) {
					db.update(
							"SaveBackGround",
							values,
							"oneBookId=? and onePageId=?",
							new String[] { saveBackGround.oneBookId,
									saveBackGround.onePageId });
				}
				cursor.moveToNext();
			}
			} finally {
			cursor.close();
			}
		}
		// If any update throws, this line is skipped and the outer finally's endTransaction rolls
		// back every change from the list; the database is released in either case.
		db.setTransactionSuccessful();
		} finally {
		db.endTransaction();
		DatabaseManager.getInstance().closeDatabase();
		}
	}

	/**
	 * 根据bookid和pageid 修改服务器路径
	 * 
	 * @param bookid
	 * @param pageid
	 * @param serverPath
	 */
	public void updateServerPathBy(String bookid, String pageid, String serverPath) {
		// A null or empty serverPath leaves values empty, so the call reads the rows but writes
		// nothing.
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db
				.rawQuery(
						"select * from SaveBackGround where oneBookId=? and onePageId=?",
						new String[] { bookid, pageid });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues values = new ContentValues();
			if (serverPath != null
					&& !"".equals(serverPath)) {
				values.put("serverPath", serverPath);
			}
			if (values.size() > 0) {
				db.update("SaveBackGround", values, "oneBookId=? and onePageId=?",
						new String[] { bookid, pageid });
			}
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	/**
	 * 根据bookid和pageid 修改本地路径和名称
	 * 
	 * @param bookid
	 * @param pageid
	 * @param localPath
	 * @param name
	 */
	public void updateLocalPathBy(String bookid, String pageid, String localPath,String name) {
		// localPath goes into backGroundPath and name into backgroundName. Each is written only
		// when non-null and non-empty, so either one can be updated alone.
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

		Cursor cursor = db
				.rawQuery(
						"select * from SaveBackGround where oneBookId=? and onePageId=?",
						new String[] { bookid, pageid });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues values = new ContentValues();
			if (localPath != null
					&& !"".equals(localPath)) {
				values.put("backGroundPath", localPath);
			}
			if(name != null&& !"".equals(name)){
				values.put("backgroundName", name);
			}
			if (values.size() > 0) {
				db.update("SaveBackGround", values, "oneBookId=? and onePageId=?",
						new String[] { bookid, pageid });
			}
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	/**
	 * 删除全部
	 */
	public void delete() {
		// Removes every row of SaveBackGround, with no filter.
		DatabaseManager.getInstance().openDatabase()
				.delete("SaveBackGround", null, null);
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * 根据ID，删除背景
	 * 
	 * @param id
	 */
	public void deleteById(String id) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery(
				"select * from SaveBackGround where backgroundID=?",
				new String[] { id });
		cursor.moveToFirst();
		// The first pass removes all rows with this id, so any further pass repeats a delete that
		// matches nothing.
		while (!cursor.isAfterLast()) {
			String personID = id;
			db.delete("SaveBackGround", "backgroundID=?",
					new String[] { personID });
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * 根据书id，删除背景
	 * 
	 * @param bookId
	 */
	public void deleteByBookId(String bookId) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery(
				"select * from SaveBackGround where oneBookId=?",
				new String[] { bookId });
		cursor.moveToFirst();
		// Likewise, a single pass removes every background of the book, whatever its page.
		while (!cursor.isAfterLast()) {
			String personID = bookId;
			db.delete("SaveBackGround", "oneBookId=?",
					new String[] { personID });
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * 根据书id和页id，删除背景
	 * 
	 * @param bookId
	 * @param pageId
	 */
	public void deleteByPageId(String bookId, String pageId) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db
				.rawQuery(
						"select * from SaveBackGround where oneBookId=? and onePageId=?",
						new String[] { bookId, pageId });
		cursor.moveToFirst();
		// The first pass removes every row for this book and page pair.
		while (!cursor.isAfterLast()) {
			String oneBookId = bookId;
			String onePageId = pageId;
			db.delete("SaveBackGround", "oneBookId=? and onePageId=?",
					new String[] { oneBookId, onePageId });
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

}
