/*
 * Stores and reads story-book records in the local SQLite table OtherStoryBooks, where a record is
 * found by the pair of work_id and type. Every method gets the shared database from
 * DatabaseManager, works through a Cursor or a direct insert, update or delete, and then calls
 * closeDatabase before returning. The constructor that takes a Context must have run at least
 * once, because it is the one that registers the helper with DatabaseManager. Reads share
 * findBysql, which turns every row into a new OtherStoryBooks, while the batch save and update
 * each run inside one transaction.
 */
package com.dorvoria.longlongago.server;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.OtherStoryBooks;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class OtherStoryBooksService {

	/**
	 * Only assigned in the Context constructor and handed to DatabaseManager; no method reads it
	 * afterwards.
	 */
	private DBOpenHelper dbOpenHelper;

	/**
	 * Leaves the helper null and does not initialize DatabaseManager, so calls on this instance
	 * work only if a Context-built instance already did that.
	 */
	public OtherStoryBooksService(){}
	public OtherStoryBooksService(Context context) {
		this.dbOpenHelper = new DBOpenHelper(context);
		DatabaseManager.initializeInstance(dbOpenHelper);
	}

	/**
	 * 保存故事书信息
	 * @param otherStoryBooks
	 */
	@SuppressLint("DefaultLocale")
	public void save(List<OtherStoryBooks> otherStoryBooks) {
		// The whole batch runs in one transaction, so the inserts are committed together when
		// setTransactionSuccessful is followed by endTransaction.
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		String oneBookId;
		for (int i = 0; i < otherStoryBooks.size(); i++) {
			OtherStoryBooks otherStoryBook = otherStoryBooks.get(i);
			// A null or empty work_id gets a fresh key of 32 uppercase hex characters: the
			// 36-character UUID text loses its four dashes.
			if(otherStoryBook.work_id != null && !"".equals(otherStoryBook.work_id)){
				oneBookId = otherStoryBook.work_id;
			}else{
				UUID uuid = UUID.randomUUID();
				oneBookId = uuid.toString().replace("-", "").toUpperCase();
			}
			// An insert happens only when no row has this work_id and type. Rows written earlier
			// in the same transaction are visible here, so a repeated pair within one list is
			// inserted once.
			Cursor cursor = db.rawQuery("select * from OtherStoryBooks where work_id = ? and type=?", new String[] {oneBookId,otherStoryBook.type});
			if(cursor.getCount() == 0){
				// The values are positional and so must follow the table's column order: userId,
				// work_id, work_pic, coverLocalPath, creatTime, work_title, work_view_number, id,
				// tag, tag_name, isLoad, type.
				db.execSQL(
						"insert into OtherStoryBooks values(?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?)",
						new Object[] { otherStoryBook.userId,oneBookId, otherStoryBook.work_pic,otherStoryBook.coverLocalPath,otherStoryBook.creatTime,
								otherStoryBook.work_title, otherStoryBook.work_view_number,otherStoryBook.id, otherStoryBook.tag, otherStoryBook.tag_name,otherStoryBook.isLoad,otherStoryBook.type});
			}
			cursor.close();
		}
		db.setTransactionSuccessful();
		db.endTransaction();
		DatabaseManager.getInstance().closeDatabase();
	}


	/**
	 * 获取生成的id
	 */
	@SuppressLint("DefaultLocale")
	public String getBookId() {
		// Uses the same key format that save generates for records with no work_id.
		UUID uuid = UUID.randomUUID();
		String id =  uuid.toString().replace("-", "").toUpperCase();
		return id;
	}

	/**
	 * 判断故事书里面的书籍是否存在
	 * @param bookId
	 */
	public String isBookExit(String bookId,String type) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBooks where work_id=? and type=?", new String[]{bookId,type});
		// moveToFirst on an empty result leaves the cursor after the last row, so isAfterLast
		// tells whether any row matched.
		cursor.moveToFirst();
		String isExit;
		// The answer is returned as the text "true" or "false", not as a boolean.
		if(!cursor.isAfterLast()){
			isExit = "true";
			DatabaseManager.getInstance().closeDatabase();
		}else{
			isExit = "false";
			DatabaseManager.getInstance().closeDatabase();
		}
		cursor.close();
		return isExit;
	}

	/**
	 * 判断故事书里面的书籍图片是否下载完成
	 * @param bookId
	 */
	public String isImgExit(String bookId,String type) {
		String isExit = "false";
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// The query already requires isLoad to be '1'. The loop adds the check that a local cover
		// path is set, and returns "true" if any matching row has one.
		Cursor cursor = db.rawQuery("select * from OtherStoryBooks where work_id=? and isLoad='1' and type=?", new String[] { bookId,type });
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			String result = cursor.getString(cursor.getColumnIndex("coverLocalPath"));
			String isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
			if(result != null && !"".equals(result) && "1".equals(isLoad)){
				isExit = "true";
			}
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return isExit;
	}

	/**
	 * 获取故事书中所有书籍
	 */
	public List<OtherStoryBooks> getAllOtherStoryBooks(){
		String sql = "select * from OtherStoryBooks";
		return findBysql(sql,null);
	}

	/**
	 * 获取故事书中所有书籍的id 根据类型划分
	 */
	public List<String> getAllOtherStoryBooksIdByType(String type){
		// Returns one entry per row of the given type, so a work_id stored twice under that type
		// appears twice.
		List<String> work_id = new ArrayList<String>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBooks where type=?", new String[] { type});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			String id = cursor.getString(cursor.getColumnIndex("work_id"));
			work_id.add(id);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return work_id;
	}

	/**
	 * 根据work_id从数据库中获取一个类
	 * @param work_id
	 */
	public OtherStoryBooks getOtherStoryBooksByWorkId(String work_id,String type){
		// If no row matches, the caller still gets a new, empty object rather than null. If
		// several rows match, the fields of the last one win.
		OtherStoryBooks otherStoryBook = new OtherStoryBooks();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBooks where work_id =? and type=?", new String[] { work_id ,type});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			otherStoryBook.userId = cursor.getString(cursor.getColumnIndex("userId"));
			otherStoryBook.work_id = cursor.getString(cursor.getColumnIndex("work_id"));
			otherStoryBook.work_pic = cursor.getString(cursor.getColumnIndex("work_pic"));
			otherStoryBook.coverLocalPath = cursor.getString(cursor.getColumnIndex("coverLocalPath"));
			otherStoryBook.creatTime = cursor.getString(cursor.getColumnIndex("creatTime"));
			otherStoryBook.work_title = cursor.getString(cursor.getColumnIndex("work_title"));
			// The type column is not copied, so type on the returned object keeps its default.
			otherStoryBook.work_view_number = cursor.getInt(cursor.getColumnIndex("work_view_number"));
			otherStoryBook.id = cursor.getString(cursor.getColumnIndex("id"));
			otherStoryBook.tag = cursor.getString(cursor.getColumnIndex("tag"));
			otherStoryBook.tag_name = cursor.getString(cursor.getColumnIndex("tag_name"));
			otherStoryBook.isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return otherStoryBook;
	}

	/**
	 * 获取指定类型的所有故事书
	 */
	public List<OtherStoryBooks> getAllOtherStoryBooksByUserId(String type){
		// Filters on type only, despite the method name, and sorts by view count with the highest
		// first.
		String sql = "select * from OtherStoryBooks where type=? order by work_view_number desc ";
		return findBysql(sql,new String[] { type});
	}

	/**
	 * Shared row mapper for the list queries. arr supplies the ? parameters in order and may be
	 * null when sql has none. An empty result gives an empty list.
	 */
	private List<OtherStoryBooks> findBysql(String sql,String[] arr){
		List<OtherStoryBooks> list = new ArrayList<OtherStoryBooks>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery(sql, arr);
		cursor.moveToFirst();
		OtherStoryBooks otherStoryBook;
		while(!cursor.isAfterLast()){
			otherStoryBook = new OtherStoryBooks();
			otherStoryBook.userId = cursor.getString(cursor.getColumnIndex("userId"));
			otherStoryBook.work_id = cursor.getString(cursor.getColumnIndex("work_id"));
			otherStoryBook.work_pic = cursor.getString(cursor.getColumnIndex("work_pic"));
			otherStoryBook.coverLocalPath = cursor.getString(cursor.getColumnIndex("coverLocalPath"));
			otherStoryBook.creatTime = cursor.getString(cursor.getColumnIndex("creatTime"));
			otherStoryBook.work_title = cursor.getString(cursor.getColumnIndex("work_title"));
			// As in the single-row reader, type is not read back into the object.
			otherStoryBook.work_view_number = cursor.getInt(cursor.getColumnIndex("work_view_number"));
			otherStoryBook.id = cursor.getString(cursor.getColumnIndex("id"));
			otherStoryBook.tag = cursor.getString(cursor.getColumnIndex("tag"));
			otherStoryBook.tag_name = cursor.getString(cursor.getColumnIndex("tag_name"));
			otherStoryBook.isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
			list.add(otherStoryBook);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return list;
	}

	/**
	 * 获取指定类型指定标签的所有故事书
	 */
	public List<OtherStoryBooks> getAllOtherStoryBooksByUserId(String tag,String type){
		// Same ordering as the type-only overload, narrowed to one tag.
		String sql = "select * from OtherStoryBooks where tag=? and type=? order by work_view_number desc ";
		return findBysql(sql,new String[] {tag,type });
	}

	/**
	 * 获取指定类型的所有故事书
	 */
	public List<OtherStoryBooks> getAllOtherStoryBooks(String type){
		// Runs the same query as the one-argument getAllOtherStoryBooksByUserId.
		String sql = "select * from OtherStoryBooks where type=? order by work_view_number desc ";
		return findBysql(sql,new String[] { type});
	}

	/**
	 * 获取所有指定类型的标签
	 */
	public List<String> getAllTag(String type) {
		List<String> tag = new ArrayList<String>();
		// The set removes repeats while the list keeps first-seen order. For example, rows tagged
		// A, B, A give [A, B]. A null tag is kept once.
		Set<String> set = new HashSet<String>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBooks where type=?", new String[] { type});
		cursor.moveToFirst(); 
		while(!cursor.isAfterLast()){
			String result = cursor.getString(cursor.getColumnIndex("tag"));
			if(set.add(result)){
				tag.add(result);
			}
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return tag;
	}

	/**
	 * 获取userId与时间都相等的
	 */
	public List<OtherStoryBooks> getAllOtherStoryBookByUserIdAT(String userId,String time,String type) {
		// Matches creatTime as exact text, so time must be in the same form that was saved.
		String sql = "select * from OtherStoryBooks where userId =? and creatTime=? and type=?";
		return findBysql(sql,new String[]{userId,time,type});
	}

	/**
	 * 获取所有本地封面路径
	 */
	public List<String> getAllLocal(String type) {
		List<String> tag = new ArrayList<String>();
		// Deduplicates cover paths in first-seen order, in the same way as getAllTag, including at
		// most one null.
		Set<String> set = new HashSet<String>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBooks where type=?", new String[] { type});
		cursor.moveToFirst(); 
		while(!cursor.isAfterLast()){
			String result = cursor.getString(cursor.getColumnIndex("coverLocalPath"));
			if(set.add(result)){
				tag.add(result);
			}
			cursor.moveToNext();    
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return tag;
	}

	/**
	 * 根据work_id与类型更新一本书
	 */
	public void updateSaveOneBookStoryById(String onbookId,String type){
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBooks where work_id=? and type=?", new String[] { onbookId,type });
		cursor.moveToFirst();  
		while(!cursor.isAfterLast()){
			// The update only runs when values holds something, and values is created empty on
			// each pass.
			ContentValues values = new ContentValues();
			String[] arr = { onbookId,type };  
			if (values.size() > 0) {
				db.update("OtherStoryBooks", values, "work_id=? and type=?", arr);
			}
			cursor.moveToNext();
		}  
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * 更新书籍信息
	 * @param otherStoryBooks
	 */
	public void updateOtherStoryBook(List<OtherStoryBooks> otherStoryBooks) {
		// All updates in the list share one transaction and are committed together at the end.
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		OtherStoryBooks otherStoryBook;
		for (int i = 0; i < otherStoryBooks.size(); i++) {
			otherStoryBook = otherStoryBooks.get(i);
			// A book with no stored row for its work_id and type is passed over; this method never
			// inserts.
			Cursor cursor = db.rawQuery("select * from OtherStoryBooks where work_id=? and type=?", new String[] { otherStoryBook.work_id,otherStoryBook.type});
			cursor.moveToFirst(); 
			while(!cursor.isAfterLast()){
				// coverLocalPath, isLoad and type are not put into values, so those columns keep
				// their stored values.
				ContentValues values = new ContentValues();
				values.put("userId", otherStoryBook.userId);
				values.put("work_id", otherStoryBook.work_id);
				values.put("work_pic", otherStoryBook.work_pic);
				values.put("creatTime", otherStoryBook.creatTime);
				values.put("work_title", otherStoryBook.work_title);
				values.put("work_view_number", otherStoryBook.work_view_number);
				values.put("id", otherStoryBook.id);
				values.put("tag", otherStoryBook.tag);
				values.put("tag_name", otherStoryBook.tag_name);
				values.put("work_title", otherStoryBook.work_title);
				String[] arr = { otherStoryBook.work_id,otherStoryBook.type };  
				// The where clause covers every row with this pair, so each pass of the loop
				// rewrites all of them with the same values.
				db.update("OtherStoryBooks", values, "work_id=? and type=?", arr);  
				cursor.moveToNext();
			}
			cursor.close();
		}
		db.setTransactionSuccessful();
		db.endTransaction();
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * 更新下载标识与本地封面路径
	 */
	public void updateIsUpload(String onbookId,String coverLocalPath,String isUpload,String type){
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBooks where work_id=? and type=?", new String[] { onbookId,type });
		cursor.moveToFirst();
		// Each pass runs an update that covers every matching row, so the end state is the same as
		// one update. When no row matches, nothing is written.
		while(!cursor.isAfterLast()){
			ContentValues values = new ContentValues();
			// The isUpload argument is stored in the isLoad column, which isImgExit later checks
			// for "1".
			values.put("isLoad",isUpload);
			values.put("coverLocalPath",coverLocalPath);
			String[] arr = { onbookId,type };
			db.update("OtherStoryBooks", values, "work_id=? and type=?", arr);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * 更新浏览数
	 */
	public void updateWorkViewNumber(String onbookId,String work_view_number,String type){
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBooks where work_id=? and type=?", new String[] { onbookId,type });
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			ContentValues values = new ContentValues();
			// The count arrives as a String and is stored as given. Readers get it back with
			// getInt.
			values.put("work_view_number",work_view_number);
			String[] arr = { onbookId,type };
			db.update("OtherStoryBooks", values, "work_id=? and type=?", arr);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * 删除整个表格的数据
	 */
	public void delete(){
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// A null where clause removes every row of the table.
		db.delete("OtherStoryBooks", null, null);
		DatabaseManager.getInstance().closeDatabase();
	}


	/**
	 * 根据work_id删除
	 */
	public void deleteById(String onbookId,String type){
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from OtherStoryBooks where work_id=? and type=?", new String[] { onbookId,type });
		cursor.moveToFirst();
		// Deletes run only when the query found at least one row. The first delete removes every
		// row with this work_id and type.
		while(!cursor.isAfterLast()){
			String[] arr = { onbookId,type };
			db.delete("OtherStoryBooks", "work_id=? and type=?", arr);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
}
