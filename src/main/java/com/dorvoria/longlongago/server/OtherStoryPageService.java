/*
 * Keeps local OtherStoryPage rows, keyed by book id, page number, type and group id, in sync with
 * the in-memory OtherStoryPage objects. Every public method opens the database through the
 * DatabaseManager singleton and closes it again before returning. That means DatabaseManager must
 * already be initialized, which the Context constructor does, before any call. Reads go through
 * findBysql for lists or findBysqlA for a single page, and both copy each column into a fresh
 * OtherStoryPage. Most writes first query for matching rows and only then insert, update or
 * delete. save and updateOtherStoryPage handle a whole list inside one transaction.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.OtherStoryPage;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OtherStoryPageService {
	
	/**
	 * Only passed to DatabaseManager; the methods below never use this field directly and always
	 * take their connection from DatabaseManager.
	 */
	private DBOpenHelper dbOpenHelper;
	/**
	 * Leaves DatabaseManager as it is, so this instance works only if another caller has already
	 * initialized DatabaseManager.
	 */
	public OtherStoryPageService() {
	}
	
	public OtherStoryPageService(Context context) {
		dbOpenHelper = new DBOpenHelper(context);
		// Registers the helper with the singleton that every method in this class opens and
		// closes.
		DatabaseManager.initializeInstance(dbOpenHelper);
	}
	
	
	/**
	 * 保存OtherStoryPage
	 * @param otherStoryPages
	 */
	public void save(java.util.List<OtherStoryPage> otherStoryPages){
		// Inserts only pages whose key is not stored yet; a page that already has a row is skipped
		// and its stored values stay as they were.
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		database.beginTransaction();
		try {
		for (int i = 0; i < otherStoryPages.size(); i++) {
			OtherStoryPage otherStoryPage = otherStoryPages.get(i);
			Cursor cursor = null;
			// A groupId of "-1" drops the group from the duplicate check. For example, with a
			// stored row (B, 1, "x", "g1"), an incoming page (B, 1, "x", "-1") finds one row and
			// is not inserted.
			if(!"-1".equals(otherStoryPage.groupId)){
				cursor = database.rawQuery("select * from OtherStoryPage where oneBookId = ? and onePageId=? and type=? and groupId=?", new String[]{
						otherStoryPage.oneBookId, otherStoryPage.onePageId+"", otherStoryPage.type, otherStoryPage.groupId});
			}else{
				cursor = database.rawQuery("select * from OtherStoryPage where oneBookId = ? and onePageId=? and type=?", new String[]{
						otherStoryPage.oneBookId, otherStoryPage.onePageId+"", otherStoryPage.type});
			}
			
			// Zero matching rows is the only case that writes anything.
			if(cursor.getCount() == 0){
				// The values are positional, so these 16 fields must follow the table's column
				// order exactly. Reordering the table's columns requires reordering this array.
				database.execSQL("insert into OtherStoryPage values(?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?, ?, ?, ?,?)",
						new Object[]{otherStoryPage.userId, otherStoryPage.oneBookId, otherStoryPage.onePageId,
							otherStoryPage.img, otherStoryPage.localPath,
							otherStoryPage.audio, otherStoryPage.localAudio,
							otherStoryPage.desc, otherStoryPage.background_color, 
							otherStoryPage.word_color,otherStoryPage.word_size,otherStoryPage.word_type,
							otherStoryPage.isLoadImg,otherStoryPage.isLoadAudio,otherStoryPage.type,otherStoryPage.groupId
							});
			}
			// Closing each cursor inside the loop keeps a long list from holding one open cursor
			// per page.
			cursor.close();
		}
		// Reached only when every query and insert succeeded; an exception skips it, so
		// endTransaction rolls back the whole batch.
		database.setTransactionSuccessful();
		} finally {
        database.endTransaction();
		// Being in finally, this pairs the openDatabase above with a close even when an exception
		// escapes.
		DatabaseManager.getInstance().closeDatabase();
		}
	}
	
	
	/**
	 * 获取默认ID，是每本书的大标识
	 * @return
	 */
	public String getBookId(){
		// Needs no database: a random UUID with its hyphens removed and letters upper-cased,
		// giving 32 hexadecimal characters.
		UUID uuid1 = UUID.randomUUID();
		return uuid1.toString().replace("-", "").toUpperCase();
	}
	
	/**
	 * 判断相同ID的书头是否存在
	 * @return
	 */
	public String isBookExit(String oneBookId, int onePageId, String type, String groupId){
		// Returns the strings "true" or "false" rather than a boolean. It matches all four key
		// parts exactly, unlike save, which ignores the group when groupId is "-1".
		SQLiteDatabase database= DatabaseManager.getInstance().openDatabase(); 
        Cursor cursor=database.rawQuery("select * from OtherStoryPage where oneBookId=? and onePageId=? and type=? and groupId=?",new String[]{oneBookId,onePageId+"", type, groupId});  
        cursor.moveToFirst();
        
        // On an empty result moveToFirst leaves the cursor after the last row, so false here means
        // at least one row matched.
        if ((cursor.isAfterLast())==false){
        	cursor.close();
        	DatabaseManager.getInstance().closeDatabase(); 
			return "true";
		}else{
			cursor.close();
			DatabaseManager.getInstance().closeDatabase(); 
			return "false";
		}
       
	}
	
	/**
	 * 根据sql 语句查询
	 */
	private List<OtherStoryPage> findBysql(String sql, String[] parr){
		// An empty result gives an empty list, never null.
		List<OtherStoryPage> otherStoryPages = new ArrayList<OtherStoryPage>();
		SQLiteDatabase database= DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery(sql, parr);
		cursor.moveToFirst();  
        while (cursor.isAfterLast() == false) { 
			OtherStoryPage otherStoryPage = new OtherStoryPage();
			// Columns are looked up by name, so the column order returned by "select *" does not
			// matter here. onePageId is read as an int and every other column as a string.
			int userId_index = cursor.getColumnIndex("userId");  
			otherStoryPage.userId = cursor.getString(userId_index);
			
			int oneBookId_index = cursor.getColumnIndex("oneBookId");  
			otherStoryPage.oneBookId = cursor.getString(oneBookId_index);
			
			int onePageId_index = cursor.getColumnIndex("onePageId");  
			otherStoryPage.onePageId = cursor.getInt(onePageId_index);
			
			int img_index = cursor.getColumnIndex("img");  
			otherStoryPage.img = cursor.getString(img_index);
			
			int localPath_index = cursor.getColumnIndex("localPath");  
			otherStoryPage.localPath = cursor.getString(localPath_index);
			
			int audio_index = cursor.getColumnIndex("audio");  
			otherStoryPage.audio = cursor.getString(audio_index);
			
			int localAudio_index = cursor.getColumnIndex("localAudio");  
			otherStoryPage.localAudio = cursor.getString(localAudio_index);
			
			int desc_index = cursor.getColumnIndex("desc");  
			otherStoryPage.desc = cursor.getString(desc_index);
			
			int background_color_index = cursor.getColumnIndex("background_color");  
			otherStoryPage.background_color = cursor.getString(background_color_index);
			
			int w_color = cursor.getColumnIndex("word_color");  
			otherStoryPage.word_color = cursor.getString(w_color);
			
			int w_size = cursor.getColumnIndex("word_size");  
			otherStoryPage.word_size = cursor.getString(w_size);
			
			int w_type = cursor.getColumnIndex("word_type");
			otherStoryPage.word_type = cursor.getString(w_type);
			
			int isLoadImg = cursor.getColumnIndex("isLoadImg");  
			otherStoryPage.isLoadImg = cursor.getString(isLoadImg);
			
			int isLoadAudio = cursor.getColumnIndex("isLoadAudio");  
			otherStoryPage.isLoadAudio = cursor.getString(isLoadAudio);
			
			int type = cursor.getColumnIndex("type");  
			otherStoryPage.type = cursor.getString(type);
			
			int groupId = cursor.getColumnIndex("groupId");
			otherStoryPage.groupId = cursor.getString(groupId);
			// Each row becomes its own object, kept in query order.
			otherStoryPages.add(otherStoryPage);
			cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
		return otherStoryPages;
	}
	
	/**
	 * 根据sql 语句查询
	 */
	private OtherStoryPage findBysqlA(String sql, String[] parr){
		// When nothing matches, this blank object is returned rather than null, with all fields at
		// their defaults.
		OtherStoryPage otherStoryPage = new OtherStoryPage();
		SQLiteDatabase database= DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery(sql, parr);
		cursor.moveToFirst();  
		while (cursor.isAfterLast() == false) { 
		    // Each pass replaces the object, so when several rows match, the last row read is the
		    // one returned.
		    otherStoryPage = new OtherStoryPage();
			int userId_index = cursor.getColumnIndex("userId");  
			otherStoryPage.userId = cursor.getString(userId_index);
			
			int oneBookId_index = cursor.getColumnIndex("oneBookId");  
			otherStoryPage.oneBookId = cursor.getString(oneBookId_index);
			
			int onePageId_index = cursor.getColumnIndex("onePageId");  
			otherStoryPage.onePageId = cursor.getInt(onePageId_index);
			
			int img_index = cursor.getColumnIndex("img");  
			otherStoryPage.img = cursor.getString(img_index);
			
			int localPath_index = cursor.getColumnIndex("localPath");  
			otherStoryPage.localPath = cursor.getString(localPath_index);
			
			int audio_index = cursor.getColumnIndex("audio");  
			otherStoryPage.audio = cursor.getString(audio_index);
			
			int localAudio_index = cursor.getColumnIndex("localAudio");  
			otherStoryPage.localAudio = cursor.getString(localAudio_index);
			
			int desc_index = cursor.getColumnIndex("desc");  
			otherStoryPage.desc = cursor.getString(desc_index);
			
			int background_color_index = cursor.getColumnIndex("background_color");  
			otherStoryPage.background_color = cursor.getString(background_color_index);
			
			int w_color = cursor.getColumnIndex("word_color");  
			otherStoryPage.word_color = cursor.getString(w_color);
			
			int w_size = cursor.getColumnIndex("word_size");  
			otherStoryPage.word_size = cursor.getString(w_size);
			
			int w_type = cursor.getColumnIndex("word_type");
			otherStoryPage.word_type = cursor.getString(w_type);
			
			int isLoadImg = cursor.getColumnIndex("isLoadImg");  
			otherStoryPage.isLoadImg = cursor.getString(isLoadImg);
			
			int isLoadAudio = cursor.getColumnIndex("isLoadAudio");  
			otherStoryPage.isLoadAudio = cursor.getString(isLoadAudio);
			
			int type = cursor.getColumnIndex("type");  
			otherStoryPage.type = cursor.getString(type);
			
			int groupId = cursor.getColumnIndex("groupId");
			otherStoryPage.groupId = cursor.getString(groupId);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return otherStoryPage;
	}
	
	/**
	 * 获取所有的OtherStoryPage
	 * @return
	 */
	public List<OtherStoryPage> getAllOtherStoryPage(){
		String sql = "select * from OtherStoryPage";
		// null arguments, since the statement has no placeholders.
		return findBysql(sql, null);
	}
	
	/**
	 * 根据id查找OtherStoryPage
	 * @return
	 */
	public OtherStoryPage getOtherStoryPageByWorkId(String oneBookId, int onePageId, String type, String groupId){
		String sql = "select * from OtherStoryPage where oneBookId =? and onePageId=? and type=? and groupId=?";
		// The int page number is turned into a string, e.g. 3 becomes "3", because rawQuery binds
		// only strings.
		return findBysqlA(sql, new String[]{oneBookId, onePageId+"", type, groupId});
	}
	
	/**
	 * 根据id查找OtherStoryPage
	 * @return
	 */
	public List<OtherStoryPage> getAllOtherStoryPageByWorkId(String oneBookId, String type, String groupId){
		// Sorted by onePageId, so the pages come back in ascending page-number order.
		String sql = "select * from OtherStoryPage where oneBookId=? and type=? and groupId=? order by onePageId";
		return findBysql(sql, new String[]{oneBookId, type, groupId});
	}
	
	/**
	 * 获取所有页码
	 * @param oneBookId
	 * @return
	 */
	public List<String> getPageIdByWorkId(String oneBookId, String type, String groupId){
		// Returns the page numbers as strings, e.g. page 4 becomes "4", in whatever order SQLite
		// yields, since the query has no ORDER BY.
		List<String> list = new ArrayList<String>();
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursorWork = database.rawQuery("select * from OtherStoryPage where oneBookId=? and type=? and groupId=?",new String[]{oneBookId, type, groupId});
		cursorWork.moveToFirst();  
        while (cursorWork.isAfterLast() == false) {
        	list.add(cursorWork.getInt(cursorWork.getColumnIndex("onePageId"))+"");
        	cursorWork.moveToNext();
        }
        cursorWork.close();
        DatabaseManager.getInstance().closeDatabase();
		return list;
	}
	
	/**
	 * 更新已经上传至服务器的
	 * 
	 */
	public void updateSaveOtherStoryPageById(String oneBookId, int onePageId, String type){
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		// Matches on book, page and type only, without the group id used by the other single-page
		// methods.
		Cursor cursor = database.rawQuery("select * from OtherStoryPage where oneBookId=? and onePageId=? and type=?",new String[]{oneBookId,onePageId+"", type});   
		cursor.moveToFirst(); 
		
        while (cursor.isAfterLast() == false) {
			ContentValues values = new ContentValues();  
			String[] args = {oneBookId, onePageId+"", type};
			if (values.size() > 0) {
				database.update("OtherStoryPage", values, "oneBookId=? and onePageId=? and type=?", args);
			}
	        cursor.moveToNext();
		}
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
	}
	
	/**
	 * 更新OtherStoryPage
	 * 
	 */
	public void updateOtherStoryPage(java.util.List<OtherStoryPage> otherStoryPages){
		// Only pages that already have a stored row are written; a page with no match is neither
		// inserted nor reported.
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		database.beginTransaction();
		for (int i = 0; i < otherStoryPages.size(); i++) {
			OtherStoryPage otherStoryPage = otherStoryPages.get(i);
			// The query only decides whether to update; the update itself is keyed on the same
			// four values below.
			Cursor cursor = database.rawQuery("select * from OtherStoryPage where oneBookId=? and onePageId=? and type=? and groupId=?",new String[]{otherStoryPage.oneBookId,otherStoryPage.onePageId+"", otherStoryPage.type, otherStoryPage.groupId});   
			cursor.moveToFirst(); 
			
	        while (cursor.isAfterLast() == false) {
				ContentValues values = new ContentValues();  
				// localPath, localAudio, isLoadAudio and groupId are not put, so those columns
				// keep their stored values.
				values.put("userId", otherStoryPage.userId);
				values.put("oneBookId", otherStoryPage.oneBookId);
				values.put("onePageId", otherStoryPage.onePageId);
				values.put("img", otherStoryPage.img);
				values.put("audio", otherStoryPage.audio);
				values.put("desc", otherStoryPage.desc);
				values.put("background_color", otherStoryPage.background_color);
				values.put("word_color", otherStoryPage.word_color);
				values.put("word_size", otherStoryPage.word_size);
				values.put("word_type", otherStoryPage.word_type);
				// A null or empty isLoadImg leaves the stored image flag as it was instead of
				// blanking it.
				if(otherStoryPage.isLoadImg!=null && !"".equals(otherStoryPage.isLoadImg)){
					values.put("isLoadImg", otherStoryPage.isLoadImg);
				}
				values.put("type", otherStoryPage.type);
				String[] args = {otherStoryPage.oneBookId, otherStoryPage.onePageId+"",otherStoryPage.type, otherStoryPage.groupId};
				// This WHERE clause matches every row the cursor found, so one pass already
				// updates all of them; any further passes repeat the same values.
				database.update("OtherStoryPage", values, "oneBookId=? and onePageId=? and type=? and groupId=?", args); 
		        cursor.moveToNext();
			}
			cursor.close();
		}
		database.setTransactionSuccessful();
        database.endTransaction();
        DatabaseManager.getInstance().closeDatabase(); 
	}
	
	/**
	 * 更新本地地址和图片加载状态
	 * @param onePageId
	 * @param localPath
	 * @param isUpload
	 * @param type
	 */
	public void updateIsImgUpload(String oneBookId, int onePageId, String localPath, String isUpload, String type, String groupId){
		// Sets the image flag and local image path of one page; with no matching row the loop
		// never runs and nothing changes.
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from OtherStoryPage where oneBookId=? and onePageId=? and type=? and groupId=?",new String[]{oneBookId, onePageId+"", type, groupId});   
		cursor.moveToFirst(); 
		
        while (cursor.isAfterLast() == false) {
			ContentValues values = new ContentValues();  
			values.put("isLoadImg", isUpload);
			values.put("localPath", localPath);
			String[] args = {oneBookId, onePageId+"", type, groupId};
			database.update("OtherStoryPage", values, "oneBookId=? and onePageId=? and type=? and groupId=?", args); 
	        cursor.moveToNext();
		}
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
	}
	
	/**
	 * 更新本地地址和音频加载状态
	 * @param onePageId
	 * @param localAudio
	 * @param isUpload
	 * @param type
	 */
	public void updateIsAudioUpload(String oneBookId, int onePageId, String localAudio, String isUpload, String type, String groupId){
		// Audio counterpart of the single-page updateIsImgUpload: writes isLoadAudio and
		// localAudio for one page.
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from OtherStoryPage where oneBookId=? and onePageId=? and type=? and groupId=?",new String[]{oneBookId, onePageId+"", type, groupId});   
		cursor.moveToFirst(); 
		
        while (cursor.isAfterLast() == false) {
			ContentValues values = new ContentValues();  
			values.put("isLoadAudio", isUpload);
			values.put("localAudio", localAudio);
			String[] args = {oneBookId, onePageId+"", type, groupId};
			database.update("OtherStoryPage", values, "oneBookId=? and onePageId=? and type=? and groupId=?", args); 
	        cursor.moveToNext();
		}
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
	}
	
	/**
	 * 更新所有的图片上传状态
	 * @param oneBookId
	 * @param isUpload
	 * @param type
	 * @param groupId
	 */
	public void updateIsImgUpload(String oneBookId, String isUpload, String type, String groupId){
		// Sets isLoadImg on every page of the book for that type and group, leaving each localPath
		// untouched.
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from OtherStoryPage where oneBookId=? and type=? and groupId=?",new String[]{oneBookId, type, groupId});   
		cursor.moveToFirst(); 
		
        while (cursor.isAfterLast() == false) {
			ContentValues values = new ContentValues();
			values.put("isLoadImg", isUpload);
			String[] args = {oneBookId, type, groupId};
			// The first pass updates all matching rows at once; later passes write the same value
			// again.
			database.update("OtherStoryPage", values, "oneBookId=? and type=? and groupId=?", args); 
	        cursor.moveToNext();
		}
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
	}
	

	
	/**
	 * 删除表数据
	 */
	public void delete(){
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase(); 
		// A null WHERE clause removes every row in the table.
		database.delete("OtherStoryPage", null, null);
		DatabaseManager.getInstance().closeDatabase();
	}
	
	/**
	 * 删除OtherStoryPage
	 * */
	public void  deleteById(String oneBookId, int onePageId, String type, String groupId){
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase(); 
		Cursor cursor = database.rawQuery("select * from OtherStoryPage where oneBookId=? and onePageId=? and type=? and groupId=?",new String[]{oneBookId, onePageId+"", type, groupId});   
		cursor.moveToFirst(); 
			 
		// The first pass deletes every matching row; later passes, if any, match nothing and
		// remove no rows.
		while (cursor.isAfterLast() == false) {
			String[] args = {oneBookId, onePageId+"", type, groupId};
			database.delete("OtherStoryPage","oneBookId=? and onePageId=? and type=? and groupId=?",args);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	
	
	/**
	 * 根据ID删除多个
	 * @param oneBookId
	 */
	public void deleteByWorkId(String oneBookId, String type, String groupId) {
		// Removes every page of the book for the given type and group, whatever its page number.
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase(); 
		Cursor cursor = database.rawQuery("select * from OtherStoryPage where oneBookId=? and type=? and groupId=?",new String[]{oneBookId, type, groupId});   
		cursor.moveToFirst(); 
		while (cursor.isAfterLast() == false) {
			String[] args = {oneBookId, type, groupId};
			database.delete("OtherStoryPage","oneBookId=? and type=? and groupId=?",args);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	
	
	
}
