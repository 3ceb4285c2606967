/*
 * Stores and queries rows of the OtherStoryBook SQLite table. Each row is keyed in practice by the
 * triple work_id, type and groupId. Every public method opens the shared database through
 * DatabaseManager and closes it again before returning. Reads map cursor columns onto
 * OtherStoryBook fields. Writes either insert a row only when no row with the same key exists, or
 * update or delete a row only after a select finds it. The list variants of save and update run
 * inside one transaction.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.OtherStoryBook;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 管理 OtherStoryBook 数据库表
 */
public class OtherStoryBookService {
	/**
	 * Set only by the Context constructor; the methods never read this field and use the
	 * DatabaseManager singleton instead.
	 */
	private DBOpenHelper dbOpenHelper;

	/**
	 * Performs no initialization, so the methods work only if DatabaseManager was already
	 * initialized, for example by an earlier instance built with the Context constructor.
	 */
	public OtherStoryBookService() {
	}

	/**
	 * Creates the helper and hands it to DatabaseManager; this must happen before any method calls
	 * DatabaseManager.getInstance().
	 */
	public OtherStoryBookService(Context context) {
		this.dbOpenHelper = new DBOpenHelper(context);
		DatabaseManager.initializeInstance(dbOpenHelper);
	}

	/**
	 * 保存作品，已存在则不插入
	 */
	public void save(OtherStoryBook otherStoryBook) {

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor;
		String onbookId;
		// A null or empty work_id gets a fresh 32-character id, built the same way as in
		// getBookId. The id is used only for the insert and is not written back to the object, so
		// the caller cannot see it.
		if (otherStoryBook.work_id == null || "".equals(otherStoryBook.work_id)) {

			UUID uuid = UUID.randomUUID();
			onbookId = uuid.toString().replace("-", "").toUpperCase();
		} else {
			onbookId = otherStoryBook.work_id;
		}


		// A groupId of "-1" drops groupId from the duplicate check, so any existing row with the
		// same work_id and type blocks the insert. A null groupId also takes this first branch.
		if (!"-1".equals(otherStoryBook.groupId)) {

			cursor = db.rawQuery("select * from OtherStoryBook where work_id = ? and type=? and groupId=?", new String[]{onbookId, otherStoryBook.type, otherStoryBook.groupId});
		} else {

			cursor = db.rawQuery("select * from OtherStoryBook where work_id = ? and type=?", new String[]{onbookId, otherStoryBook.type});
		}

		cursor.moveToFirst();
		// The loop body runs at most once: if the cursor has any row, the record already exists,
		// so the method releases the cursor and database and returns without inserting.
		while (!cursor.isAfterLast()) {

			cursor.close();
			DatabaseManager.getInstance().closeDatabase();

			return;
		}
		// Positional insert: the 17 values must match the table's column order exactly. Adding or
		// reordering a column means changing this array and the one in the list version of save.
		db.execSQL("insert into OtherStoryBook values(?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?)", new Object[]{otherStoryBook.userId, onbookId, otherStoryBook.work_pic, otherStoryBook.coverLocalPath, otherStoryBook.creatTime, otherStoryBook.work_title, otherStoryBook.isLoad, otherStoryBook.type, otherStoryBook.nick_name, otherStoryBook.id, otherStoryBook.user_name, otherStoryBook.work_view_number, otherStoryBook.groupId, otherStoryBook.read_status, otherStoryBook.market_status, otherStoryBook.level, otherStoryBook.progress});
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * Applies the same insert-if-absent rule as save(OtherStoryBook) to each element, in list
	 * order. An empty list commits an empty transaction.
	 */
	public void save(List<OtherStoryBook> otherStoryBooks) {

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

		// One transaction for the whole list. The selects see rows inserted earlier in the same
		// transaction, so a second list entry with the same key is skipped.
		db.beginTransaction();

		for (int i = 0; i < otherStoryBooks.size(); i++) {

			OtherStoryBook otherStoryBook = otherStoryBooks.get(i);
			Cursor cursor;
			String onbookId;
			if (otherStoryBook.work_id == null || "".equals(otherStoryBook.work_id)) {

				UUID uuid = UUID.randomUUID();
				onbookId = uuid.toString().replace("-", "").toUpperCase();
			} else {
				onbookId = otherStoryBook.work_id;
			}


			if (!"-1".equals(otherStoryBook.groupId)) {

				cursor = db.rawQuery("select * from OtherStoryBook where work_id = ? and type=? and groupId=?", new String[]{onbookId, otherStoryBook.type, otherStoryBook.groupId});
			} else {

				cursor = db.rawQuery("select * from OtherStoryBook where work_id = ? and type=?", new String[]{onbookId, otherStoryBook.type});
			}
			// Uses getCount instead of the moveToFirst loop; zero rows means the key is free. The
			// "-1" groupId rule and the generated-id rule from the single save apply here too.
			if (cursor.getCount() == 0) {

				db.execSQL("insert into OtherStoryBook values(?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?)", new Object[]{otherStoryBook.userId, onbookId, otherStoryBook.work_pic, otherStoryBook.coverLocalPath, otherStoryBook.creatTime, otherStoryBook.work_title, otherStoryBook.isLoad, otherStoryBook.type, otherStoryBook.nick_name, otherStoryBook.id, otherStoryBook.user_name, otherStoryBook.work_view_number, otherStoryBook.groupId, otherStoryBook.read_status, otherStoryBook.market_status, otherStoryBook.level, otherStoryBook.progress});
			}
			cursor.close();
		}

		// The transaction is marked successful only after every element has been checked.
		// endTransaction then commits it.
		db.setTransactionSuccessful();
		db.endTransaction();
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * Returns a random UUID with its dashes removed, in upper case. For example,
	 * 123e4567-e89b-12d3-a456-426614174000 becomes 123E4567E89B12D3A456426614174000.
	 */
	public String getBookId() {
		UUID uuid = UUID.randomUUID();
		String onbookId = uuid.toString().replace("-", "").toUpperCase();
		return onbookId;
	}

	/**
	 * Returns the string "true" or "false", not a boolean. Unlike save, groupId is always part of
	 * the match here, so "-1" is compared literally.
	 */
	public String isBookExit(String work_id, String type, String groupId) {

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBook where work_id=? and type=? and groupId=?", new String[]{work_id, type, groupId});
		cursor.moveToFirst();
		// Acts as an if: the body runs only when the first row exists, and it returns at once.
		while (!cursor.isAfterLast()) {
			cursor.close();
			DatabaseManager.getInstance().closeDatabase();
			return "true";
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return "false";
	}

	/**
	 * Returns "true" only when some matching row has a non-empty coverLocalPath and isLoad equal
	 * to "1". These are the two columns that updateIsUpload writes together.
	 */
	public String isImgExit(String work_id, String type, String groupId) {

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBook where work_id=? and type=? and groupId=?", new String[]{work_id, type, groupId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			String coverLocalPath = cursor.getString(cursor.getColumnIndex("coverLocalPath"));
			String coverLocalPaths = cursor.getString(cursor.getColumnIndex("isLoad"));
			// Rows that fail the test are skipped, and the loop goes on to the next matching row,
			// if any.
			if (coverLocalPath != null && !"".equals(coverLocalPath) && "1".equals(coverLocalPaths)) {

				cursor.close();
				DatabaseManager.getInstance().closeDatabase();
				return "true";
			}
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();

		return "false";

	}

	/**
	 * Collects the work_id of every row matching type, groupId and userId. It returns an empty
	 * list when nothing matches.
	 */
	public List<String> getIdByUserId(String id, String type, String groupId) {
		List<String> ids = new ArrayList<String>();

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

		// The parameter id binds to userId, and the argument order here is type, groupId, id.
		Cursor cursor = db.rawQuery("select * from OtherStoryBook where type=? and groupId=? and userId=?", new String[]{type, groupId, id});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			String work_id = cursor.getString(cursor.getColumnIndex("work_id"));
			ids.add(work_id);

			cursor.moveToNext();
		}
		cursor.close();

		DatabaseManager.getInstance().closeDatabase();

		return ids;
	}

	/**
	 * 执行查询语句，返回所有匹配的作品
	 */
	private List<OtherStoryBook> findBysql(String sql, String[] args) {

		// Builds one new OtherStoryBook for each cursor row, copying all 17 columns by name. A
		// query with no results yields an empty list, not null.
		List<OtherStoryBook> otherStoryBooks = new ArrayList<OtherStoryBook>();

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

		Cursor cursor = db.rawQuery(sql, args);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			OtherStoryBook otherStoryBook = new OtherStoryBook();

			otherStoryBook.userId = cursor.getString(cursor.getColumnIndex("userId"));
			otherStoryBook.work_id = cursor.getString(cursor.getColumnIndex("work_id"));
			otherStoryBook.work_pic = cursor.getString(cursor.getColumnIndex("work_pic"));
			otherStoryBook.coverLocalPath = cursor.getString(cursor.getColumnIndex("coverLocalPath"));
			otherStoryBook.creatTime = cursor.getString(cursor.getColumnIndex("creatTime"));
			otherStoryBook.work_title = cursor.getString(cursor.getColumnIndex("work_title"));
			otherStoryBook.isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
			otherStoryBook.type = cursor.getString(cursor.getColumnIndex("type"));
			otherStoryBook.nick_name = cursor.getString(cursor.getColumnIndex("nick_name"));
			otherStoryBook.id = cursor.getString(cursor.getColumnIndex("id"));
			otherStoryBook.user_name = cursor.getString(cursor.getColumnIndex("user_name"));
			otherStoryBook.work_view_number = cursor.getString(cursor.getColumnIndex("work_view_number"));
			otherStoryBook.groupId = cursor.getString(cursor.getColumnIndex("groupId"));
			otherStoryBook.read_status = cursor.getString(cursor.getColumnIndex("read_status"));
			otherStoryBook.market_status = cursor.getString(cursor.getColumnIndex("market_status"));
			otherStoryBook.level = cursor.getString(cursor.getColumnIndex("level"));
			otherStoryBook.progress = cursor.getString(cursor.getColumnIndex("progress"));
			otherStoryBooks.add(otherStoryBook);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();

		return otherStoryBooks;
	}

	/**
	 * Unlike findBysql, this fills a single object. If several rows match, each overwrites the
	 * fields, so the last row wins. If none match, the caller gets a new OtherStoryBook whose
	 * fields were never set.
	 */
	private OtherStoryBook findBysqlA(String sql, String[] args) {

		OtherStoryBook otherStoryBook = new OtherStoryBook();

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

		Cursor cursor = db.rawQuery(sql, args);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {


			otherStoryBook.userId = cursor.getString(cursor.getColumnIndex("userId"));
			otherStoryBook.work_id = cursor.getString(cursor.getColumnIndex("work_id"));
			otherStoryBook.work_pic = cursor.getString(cursor.getColumnIndex("work_pic"));
			otherStoryBook.coverLocalPath = cursor.getString(cursor.getColumnIndex("coverLocalPath"));
			otherStoryBook.creatTime = cursor.getString(cursor.getColumnIndex("creatTime"));
			otherStoryBook.work_title = cursor.getString(cursor.getColumnIndex("work_title"));
			otherStoryBook.isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
			otherStoryBook.type = cursor.getString(cursor.getColumnIndex("type"));
			otherStoryBook.nick_name = cursor.getString(cursor.getColumnIndex("nick_name"));
			otherStoryBook.id = cursor.getString(cursor.getColumnIndex("id"));
			otherStoryBook.user_name = cursor.getString(cursor.getColumnIndex("user_name"));
			otherStoryBook.work_view_number = cursor.getString(cursor.getColumnIndex("work_view_number"));
			otherStoryBook.groupId = cursor.getString(cursor.getColumnIndex("groupId"));
			otherStoryBook.read_status = cursor.getString(cursor.getColumnIndex("read_status"));
			otherStoryBook.market_status = cursor.getString(cursor.getColumnIndex("market_status"));
			otherStoryBook.level = cursor.getString(cursor.getColumnIndex("level"));
			otherStoryBook.progress = cursor.getString(cursor.getColumnIndex("progress"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();

		return otherStoryBook;
	}

	/**
	 * A null argument array is passed to rawQuery because the query has no placeholders.
	 */
	public List<OtherStoryBook> getAllOtherStoryBook() {
		String sql = "select * from OtherStoryBook";
		return findBysql(sql, null);
	}

	/**
	 * Same query and result as getOtherStoryBookByWorkId.
	 */
	public OtherStoryBook getAllOtherStoryBookByWorkId(String work_id, String type, String groupId) {
		String sql = "select * from OtherStoryBook where work_id =? and type=? and groupId=?";
		return findBysqlA(sql, new String[]{work_id, type, groupId});
	}

	public List<OtherStoryBook> getAllOtherStoryBookByUserId(String id, String type, String groupId) {
		String sql = "select * from OtherStoryBook where userId =? and type=? and groupId=?";
		return findBysql(sql, new String[]{id, type, groupId});
	}

	/**
	 * Matches creatTime exactly as stored, by string equality.
	 */
	public List<OtherStoryBook> getAllOtherStoryBookByUserIdAT(String id, String time, String type, String groupId) {
		String sql = "select * from OtherStoryBook where userId =? and creatTime=? and type=? and groupId=?";
		return findBysql(sql, new String[]{id, time, type, groupId});
	}

	public OtherStoryBook getOtherStoryBookByWorkId(String work_id, String type, String groupId) {
		String sql = "select * from OtherStoryBook where work_id =? and type=? and groupId=?";
		return findBysqlA(sql, new String[]{work_id, type, groupId});
	}

	/**
	 * Filters only by creatTime, type and groupId; no user id is involved despite the method name.
	 */
	public List<OtherStoryBook> getAllOtherStoryBookByUserIdT(String time, String type, String groupId) {
		String sql = "select * from OtherStoryBook where creatTime=? and type=? and groupId=?";
		return findBysql(sql, new String[]{time, type, groupId});
	}


	/**
	 * Like getIdByUserId but without the userId filter, so it returns the work_id of every row in
	 * that type and group.
	 */
	public List<String> getIdBygroupId(String type, String groupId) {
		List<String> ids = new ArrayList<String>();

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

		Cursor cursor = db.rawQuery("select * from OtherStoryBook where type=? and groupId=?", new String[]{type, groupId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			String work_id = cursor.getString(cursor.getColumnIndex("work_id"));
			ids.add(work_id);

			cursor.moveToNext();
		}
		cursor.close();

		DatabaseManager.getInstance().closeDatabase();

		return ids;
	}

	/**
	 * Updates only when a select finds the key; for an absent key it does nothing and inserts
	 * nothing.
	 */
	public void updateOtherStoryBook(OtherStoryBook otherStoryBook) {

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBook where work_id=? and type=? and groupId=?", new String[]{otherStoryBook.work_id, otherStoryBook.type, otherStoryBook.groupId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			ContentValues cv = new ContentValues();

			// coverLocalPath is never put here, so this update leaves it unchanged; updateIsUpload
			// is the method that sets it. The fields put without a check overwrite the stored
			// values even when null.
			cv.put("userId", otherStoryBook.userId);
			cv.put("work_id", otherStoryBook.work_id);
			cv.put("work_pic", otherStoryBook.work_pic);
			cv.put("creatTime", otherStoryBook.creatTime);
			cv.put("work_title", otherStoryBook.work_title);
			cv.put("type", otherStoryBook.type);
			cv.put("nick_name", otherStoryBook.nick_name);
			cv.put("id", otherStoryBook.id);
			cv.put("user_name", otherStoryBook.user_name);
			cv.put("work_view_number", otherStoryBook.work_view_number);
			cv.put("groupId", otherStoryBook.groupId);
			cv.put("read_status", otherStoryBook.read_status);
			cv.put("market_status", otherStoryBook.market_status);

			// level, progress and isLoad are written only when non-empty, so a null or "" value
			// keeps what is already stored.
			if (otherStoryBook.level != null && !"".equals(otherStoryBook.level)) {

				cv.put("level", otherStoryBook.level);
			}
			if (otherStoryBook.progress != null && !"".equals(otherStoryBook.progress)) {

				cv.put("progress", otherStoryBook.progress);
			}
			if (!"".equals(otherStoryBook.isLoad) && otherStoryBook.isLoad != null) {

				cv.put("isLoad", otherStoryBook.isLoad);
			}

			String[] args = {otherStoryBook.work_id, otherStoryBook.type, otherStoryBook.groupId};

			// Matches on the same three key columns as the select, and work_id, type and groupId
			// are rewritten with the same values, so the row keeps its key.
			db.update("OtherStoryBook", cv, "work_id=? and type=? and groupId=?", args);

			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * Applies the same update rules as the single version to each element inside one transaction.
	 * Absent keys are skipped.
	 */
	public void updateOtherStoryBook(List<OtherStoryBook> otherStoryBooks) {

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

		// The selects run inside the transaction, so they see updates made earlier in the loop.
		db.beginTransaction();

		for (int i = 0; i < otherStoryBooks.size(); i++) {
			OtherStoryBook otherStoryBook = otherStoryBooks.get(i);
			Cursor cursor = db.rawQuery("select * from OtherStoryBook where work_id=? and type=? and groupId=?", new String[]{otherStoryBook.work_id, otherStoryBook.type, otherStoryBook.groupId});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {

				ContentValues cv = new ContentValues();

				cv.put("userId", otherStoryBook.userId);
				cv.put("work_id", otherStoryBook.work_id);
				cv.put("work_pic", otherStoryBook.work_pic);
				cv.put("creatTime", otherStoryBook.creatTime);
				cv.put("work_title", otherStoryBook.work_title);
				cv.put("type", otherStoryBook.type);
				cv.put("nick_name", otherStoryBook.nick_name);
				cv.put("id", otherStoryBook.id);
				cv.put("user_name", otherStoryBook.user_name);
				cv.put("work_view_number", otherStoryBook.work_view_number);
				cv.put("groupId", otherStoryBook.groupId);
				cv.put("read_status", otherStoryBook.read_status);
				cv.put("market_status", otherStoryBook.market_status);

				if (otherStoryBook.level != null && !"".equals(otherStoryBook.level)) {

					cv.put("level", otherStoryBook.level);
				}
				if (otherStoryBook.progress != null && !"".equals(otherStoryBook.progress)) {

					cv.put("progress", otherStoryBook.progress);
				}
				if (!"".equals(otherStoryBook.isLoad) && otherStoryBook.isLoad != null) {

					cv.put("isLoad", otherStoryBook.isLoad);
				}

				String[] args = {otherStoryBook.work_id, otherStoryBook.type, otherStoryBook.groupId};

				db.update("OtherStoryBook", cv, "work_id=? and type=? and groupId=?", args);

				cursor.moveToNext();
			}
			cursor.close();
		}

		db.setTransactionSuccessful();
		db.endTransaction();

		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * Writes isLoad and coverLocalPath together; isImgExit reads this pair. The row is changed
	 * only if the select finds the key.
	 */
	public void updateIsUpload(String onbookId, String coverLocalPath, String isUpload, String type, String groupId) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBook where work_id=? and type=? and groupId=?", new String[]{onbookId, type, groupId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues cv = new ContentValues();
			cv.put("isLoad", isUpload);
			cv.put("coverLocalPath", coverLocalPath);

			String[] args = {onbookId, type, groupId};

			db.update("OtherStoryBook", cv, "work_id=? and type=? and groupId=?", args);

			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * Sets only read_status on the row with this key; other columns stay as they are.
	 */
	public void updateIsRead(String onbookId, String type, String groupId, String isRead) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBook where work_id=? and type=? and groupId=?", new String[]{onbookId, type, groupId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues cv = new ContentValues();
			cv.put("read_status", isRead);

			String[] args = {onbookId, type, groupId};

			db.update("OtherStoryBook", cv, "work_id=? and type=? and groupId=?", args);

			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * Sets only market_status on the matching row. A missing key leaves the table unchanged.
	 */
	public void updateIsMarket(String onbookId, String type, String groupId, String isMarket) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBook where work_id=? and type=? and groupId=?", new String[]{onbookId, type, groupId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues cv = new ContentValues();
			cv.put("market_status", isMarket);

			String[] args = {onbookId, type, groupId};

			db.update("OtherStoryBook", cv, "work_id=? and type=? and groupId=?", args);

			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * Overwrites level unconditionally, including with null or "". updateOtherStoryBook instead
	 * skips empty values.
	 */
	public void updateBookMark(String onbookId, String type, String groupId, String level) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBook where work_id=? and type=? and groupId=?", new String[]{onbookId, type, groupId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues cv = new ContentValues();
			cv.put("level", level);

			String[] args = {onbookId, type, groupId};

			db.update("OtherStoryBook", cv, "work_id=? and type=? and groupId=?", args);

			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * Overwrites progress unconditionally, unlike the guarded write in updateOtherStoryBook.
	 */
	public void updateBookProgress(String onbookId, String type, String groupId, String progress) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBook where work_id=? and type=? and groupId=?", new String[]{onbookId, type, groupId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues cv = new ContentValues();
			cv.put("progress", progress);

			String[] args = {onbookId, type, groupId};

			db.update("OtherStoryBook", cv, "work_id=? and type=? and groupId=?", args);

			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * Passing a null where clause to delete removes every row in the table.
	 */
	public void delete() {

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		db.delete("OtherStoryBook", null, null);

		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * Deletes only when the select finds the key. Since the delete matches the same three columns,
	 * all rows with that key are removed.
	 */
	public void deleteById(String work_Id, String type, String groupId) {

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

		Cursor cursor = db.rawQuery("select * from OtherStoryBook where work_id=? and type=? and groupId=?", new String[]{work_Id, type, groupId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			String[] args = {work_Id, type, groupId};

			db.delete("OtherStoryBook", "work_id=? and type=? and groupId=?", args);

			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

}
