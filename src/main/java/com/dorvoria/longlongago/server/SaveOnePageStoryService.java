/*
 * Stores and reads offline story pages in the SQLite table SaveOnePageStory, one row per page
 * keyed by the pair oneBookId and onePageId. Each public method gets the shared database from
 * DatabaseManager.getInstance().openDatabase() and hands it back with closeDatabase() before
 * returning, so no SQLiteDatabase reference outlives a call. Inserts first query for the key pair
 * and skip pages already stored, while updates first query for the key pair and write only when a
 * row matches. Missing page ids are filled with a 32-character uppercase hex id built from a
 * random UUID, and the list overloads wrap all their rows in one transaction. Reads map cursor
 * columns by name onto SaveOnePageStory fields through findBysql and findBysqlA.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.SaveOnePageStory;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 离线分页的操作方法
 * 
 */
public class SaveOnePageStoryService {
	/**
	 * Set only by the Context constructor; the methods never read it and reach the database
	 * through DatabaseManager instead.
	 */
	private DBOpenHelper dbOpenHelper;
	
	
    /**
     * 构造函数
     */
    public SaveOnePageStoryService()
    {
    }
    
    /**
     * 构造函数
     * @param context .
     */
    public SaveOnePageStoryService(Context context)
    {
    	// The helper is created and passed to DatabaseManager.initializeInstance here; the
    	// no-argument constructor skips both steps, so an instance built that way depends on
    	// DatabaseManager having been initialized by other code.
    	dbOpenHelper = new DBOpenHelper(context);
    	/* 初始化 */
    	DatabaseManager.initializeInstance(dbOpenHelper);
    }
    
    /**
	 * 保存 SaveOnePageStory
	 */
    public void save(SaveOnePageStory saveOnePageStory){
    	
    	// The database is opened before the id is resolved, so both exits below, the early return
    	// and the normal end, must close it.
    	SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
    	String onePageId = "";
    	// Null or blank ids get a fresh id: randomUUID().toString() gives 36 characters with four
    	// hyphens, and stripping them and uppercasing leaves 32 hex characters, e.g.
    	// 123e4567-e89b-12d3-a456-426614174000 becomes 123E4567E89B12D3A456426614174000.
    	if (saveOnePageStory.onePageId==null||"".equals(saveOnePageStory.onePageId)) {
    		UUID uuid = UUID.randomUUID();
    		onePageId = uuid.toString().replace("-", "").toUpperCase();
		}else {
			onePageId = saveOnePageStory.onePageId;
		}
    	
    	// The duplicate check uses the resolved id, so a freshly generated id practically never
    	// matches, and a caller-supplied id that already exists for this book is not inserted a
    	// second time.
    	Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId = ? and onePageId=?" , new String[]{saveOnePageStory.oneBookId,onePageId});
    	cursor.moveToFirst();
        // The loop body runs at most once: if the cursor has any row, the page already exists, so
        // the cursor and database are closed and the method returns without writing.
        while(!cursor.isAfterLast()){
        	cursor.close();
        	DatabaseManager.getInstance().closeDatabase();
        	return;
        }
    	// The insert names no columns, so the 14 values bind by position and their order must
    	// match the table's column order, starting with onePageId, oneBookId and pageIndex.
    	db.execSQL("insert into SaveOnePageStory values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
				new Object[]{onePageId,saveOnePageStory.oneBookId,saveOnePageStory.pageIndex,saveOnePageStory.screenshots1,saveOnePageStory.screenshots2,saveOnePageStory.backGroundPath,
    			saveOnePageStory.brushPath,saveOnePageStory.textId,saveOnePageStory.backgroundlocation,saveOnePageStory.backgroundIsphoto,saveOnePageStory.saveTime,saveOnePageStory.serverPathUrl,
    			saveOnePageStory.backgroundName,saveOnePageStory.serverbrushUrl});
    	 cursor.close();
    	 DatabaseManager.getInstance().closeDatabase();
    }
    
    /**
	 * 保存 SaveOnePageStory
	 */
    public void save(final List<SaveOnePageStory> saveOnePageStorys){
    	
    	SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
    	
    	// One transaction covers every page in the list, so the batch is written as a unit instead
    	// of committing row by row.
    	db.beginTransaction(); 
		for(int i=0; i<saveOnePageStorys.size(); i++){
			SaveOnePageStory saveOnePageStory = saveOnePageStorys.get(i);
			String onePageId = "";
			// Each page resolves its id the same way as the single-item save: keep a supplied id,
			// otherwise generate one.
			if (saveOnePageStory.onePageId==null||"".equals(saveOnePageStory.onePageId)) {
	    		UUID uuid = UUID.randomUUID();
	    		onePageId = uuid.toString().replace("-", "").toUpperCase();
			}else {
				onePageId = saveOnePageStory.onePageId;
			}
        	
        	// Unlike the single save, existence is tested with getCount, and a page already stored
        	// is skipped while the loop moves on to the next one. An empty list still opens and
        	// commits an empty transaction.
        	Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId = ? and onePageId=?" , new String[]{saveOnePageStory.oneBookId,onePageId});
            if(cursor.getCount() == 0){
            	db.execSQL("insert into SaveOnePageStory values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
        				new Object[]{onePageId,saveOnePageStory.oneBookId,saveOnePageStory.pageIndex,saveOnePageStory.screenshots1,saveOnePageStory.screenshots2,saveOnePageStory.backGroundPath,
            			saveOnePageStory.brushPath,saveOnePageStory.textId,saveOnePageStory.backgroundlocation,saveOnePageStory.backgroundIsphoto,saveOnePageStory.saveTime,saveOnePageStory.serverPathUrl,
            			saveOnePageStory.backgroundName,saveOnePageStory.serverbrushUrl});
            }
            // Each cursor is closed inside the loop, so a long list does not keep one open cursor
            // per page.
            cursor.close();
        }
		
		// setTransactionSuccessful must come before endTransaction; without it endTransaction
		// rolls back every insert made in the loop.
		db.setTransactionSuccessful();
    	db.endTransaction();
    	
    	DatabaseManager.getInstance().closeDatabase();
    }
    /**
	 * 保存 SaveOnePageStory
	 */
    public void save2(final List<SaveOnePageStory> saveOnePageStorys){
    	
    	// Performs the same steps as the list overload of save: per page, resolve the id and
    	// insert only when the book and page pair is absent, all inside one transaction.
    	SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
    	
    	db.beginTransaction(); 
		for(int i=0; i<saveOnePageStorys.size(); i++){
			SaveOnePageStory saveOnePageStory = saveOnePageStorys.get(i);
			String onePageId = "";
			if (saveOnePageStory.onePageId==null||"".equals(saveOnePageStory.onePageId)) {
	    		UUID uuid = UUID.randomUUID();
	    		onePageId = uuid.toString().replace("-", "").toUpperCase();
			}else {
				onePageId = saveOnePageStory.onePageId;
			}
        	
        	Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId = ? and onePageId=?" , new String[]{saveOnePageStory.oneBookId,onePageId});
            if(cursor.getCount() == 0){
            	db.execSQL("insert into SaveOnePageStory values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 
        				new Object[]{onePageId,saveOnePageStory.oneBookId,saveOnePageStory.pageIndex,saveOnePageStory.screenshots1,saveOnePageStory.screenshots2,saveOnePageStory.backGroundPath,
            			saveOnePageStory.brushPath,saveOnePageStory.textId,saveOnePageStory.backgroundlocation,saveOnePageStory.backgroundIsphoto,saveOnePageStory.saveTime,saveOnePageStory.serverPathUrl,
            			saveOnePageStory.backgroundName,saveOnePageStory.serverbrushUrl});
            }
            cursor.close();
        }
		
		db.setTransactionSuccessful();
    	db.endTransaction();
    	
    	DatabaseManager.getInstance().closeDatabase();
    }
    
    
    /**
     * onePageId自动生成
     * */
    public String getPageId(){
    	// Builds the same 32-character uppercase id that the save methods generate, without
    	// touching the database; getOnePageId uses it for pages not yet stored.
    	String onePageId = "";
    	UUID uuid = UUID.randomUUID();
		onePageId = uuid.toString().replace("-", "").toUpperCase();
		return onePageId;
    }
    /**
     * onePageId是否重复存在
     * */
    public String isIdExit(String id){
    	// Answers with the strings "true" or "false" rather than a boolean, and matches onePageId
    	// across every book.
    	SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
    	Cursor cursor = db.rawQuery("select * from SaveOnePageStory where onePageId=?" , new String[]{id});
    	cursor.moveToFirst();
    	String result = "";
        // Any row at all means the id is taken; the cursor and database are released before the
        // early return.
        while(!cursor.isAfterLast()){
        	cursor.close();
        	DatabaseManager.getInstance().closeDatabase();
        	result = "true";
        	return result;
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    	return "false";
    }
    
    /**
     * 查对应截图版存在，从而返回状体进行避免重复截图
     * */
    public boolean isScreenPathExist(String bookid,String pageid){
		String coverLocalPath = "";
		boolean isExist = false;
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// A page counts as captured only if some row for the book and page pair has a non-null,
		// non-empty screenshots2; no row, or rows whose screenshots2 is null or "", give false.
		Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId=? and onePageId=?" , new String[]{bookid,pageid});
		cursor.moveToFirst();
        // All matching rows are scanned, and once isExist is true no later row resets it.
        while(!cursor.isAfterLast()){
        	coverLocalPath = cursor.getString(cursor.getColumnIndex("screenshots2"));
        	if (coverLocalPath!=null&&!"".equals(coverLocalPath)) {
				isExist = true;
			}
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
		
		return isExist;
    }
    /**
     * 查对应笔记存是否存在，从而返回状体进行避免重复储存
     * */
    public boolean isBrushPathExist(String bookid,String pageid){
		String coverLocalPath = "";
		boolean isExist = false;
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// Same check as isScreenPathExist, applied to the brushPath column.
		Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId=? and onePageId=?" , new String[]{bookid,pageid});
		cursor.moveToFirst();
        while(!cursor.isAfterLast()){
        	coverLocalPath = cursor.getString(cursor.getColumnIndex("brushPath"));
        	if (coverLocalPath!=null&&!"".equals(coverLocalPath)) {
				isExist = true;
			}
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
		
		return isExist;
    }
    
    
    
    /**
     * 查对应bookid中已经存在的OnePageId
     * @param bookid
     * @param pageid
     * @return result
     */
    public List<String> getOnePageId(String bookid,int pageid){
		// Returns a two-element list: ["true", storedId] when a row has this book and pageIndex,
		// otherwise ["false", freshId] with a new id from getPageId that is not saved here.
		List<String> result = new ArrayList<String>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// pageid + "" turns the int index into the string form rawQuery binds, e.g. 3 becomes "3".
		Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId=? and pageIndex=?" , new String[]{bookid,pageid+""});
		cursor.moveToFirst();
		String coverLocalPath = "";
        // Only the first matching row is read; its onePageId is returned and the method exits at
        // once.
        while(!cursor.isAfterLast()){
        	coverLocalPath = cursor.getString(cursor.getColumnIndex("onePageId"));
         	result.add("true");
         	result.add(coverLocalPath);
         	cursor.close();
        	DatabaseManager.getInstance().closeDatabase();
        	return result;
        }
        result.add("false");
        result.add(getPageId());
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return result;
    }
    
    
    /**
     * 查询
     * 
     * @return
     */
    private List<SaveOnePageStory> findBysql(String sql, String[] selectionArgs){
    	// Shared reader for the list queries: each row becomes a new SaveOnePageStory, added in
    	// the order the SQL returns rows, so the caller's ORDER BY decides the list order.
    	List<SaveOnePageStory> saveOnePageStory = new ArrayList<SaveOnePageStory>();
    	SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
    	// selectionArgs may be null when the SQL has no placeholders, as getAllSaveOnePageStory
    	// passes.
    	Cursor cursor = db.rawQuery(sql , selectionArgs);
    	cursor.moveToFirst();
        while(!cursor.isAfterLast()){
        	SaveOnePageStory onePageStory = new SaveOnePageStory();
        	// Columns are looked up by name with getColumnIndex, so the SQL must select these 14
        	// columns; select * does.
        	onePageStory.onePageId = cursor.getString(cursor.getColumnIndex("onePageId"));
        	onePageStory.oneBookId = cursor.getString(cursor.getColumnIndex("oneBookId"));
        	onePageStory.pageIndex = cursor.getInt(cursor.getColumnIndex("pageIndex"));
        	onePageStory.screenshots1 = cursor.getString(cursor.getColumnIndex("screenshots1"));
        	onePageStory.screenshots2 = cursor.getString(cursor.getColumnIndex("screenshots2"));
        	onePageStory.backGroundPath = cursor.getString(cursor.getColumnIndex("backGroundPath"));
        	onePageStory.brushPath = cursor.getString(cursor.getColumnIndex("brushPath"));
        	onePageStory.textId = cursor.getString(cursor.getColumnIndex("textId"));
        	onePageStory.backgroundlocation = cursor.getString(cursor.getColumnIndex("backgroundlocation"));
        	onePageStory.backgroundIsphoto = cursor.getString(cursor.getColumnIndex("backgroundIsphoto"));
        	onePageStory.saveTime = cursor.getString(cursor.getColumnIndex("saveTime"));
        	onePageStory.serverPathUrl = cursor.getString(cursor.getColumnIndex("serverPathUrl"));
        	onePageStory.backgroundName = cursor.getString(cursor.getColumnIndex("backgroundName"));
        	onePageStory.serverbrushUrl = cursor.getString(cursor.getColumnIndex("serverbrushUrl"));
        	
    	 	saveOnePageStory.add(onePageStory);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    	 return saveOnePageStory;
    }
    
    /**
     * 查询
     * 
     * @return
     */
    private SaveOnePageStory findBysqlA(String sql, String[] selectionArgs){
    	// Fills a single object: with several matching rows each one overwrites the fields so the
    	// last row wins, and with no match the caller gets a new SaveOnePageStory with its default
    	// field values rather than null.
    	SaveOnePageStory onePageStory = new SaveOnePageStory();
    	SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
    	Cursor cursor = db.rawQuery(sql , selectionArgs);
    	cursor.moveToFirst();
        while(!cursor.isAfterLast()){
        	
        	onePageStory.onePageId = cursor.getString(cursor.getColumnIndex("onePageId"));
        	onePageStory.oneBookId = cursor.getString(cursor.getColumnIndex("oneBookId"));
        	onePageStory.pageIndex = cursor.getInt(cursor.getColumnIndex("pageIndex"));
        	onePageStory.screenshots1 = cursor.getString(cursor.getColumnIndex("screenshots1"));
        	onePageStory.screenshots2 = cursor.getString(cursor.getColumnIndex("screenshots2"));
        	onePageStory.backGroundPath = cursor.getString(cursor.getColumnIndex("backGroundPath"));
        	onePageStory.brushPath = cursor.getString(cursor.getColumnIndex("brushPath"));
        	onePageStory.textId = cursor.getString(cursor.getColumnIndex("textId"));
        	onePageStory.backgroundlocation = cursor.getString(cursor.getColumnIndex("backgroundlocation"));
        	onePageStory.backgroundIsphoto = cursor.getString(cursor.getColumnIndex("backgroundIsphoto"));
        	onePageStory.saveTime = cursor.getString(cursor.getColumnIndex("saveTime"));
        	onePageStory.serverPathUrl = cursor.getString(cursor.getColumnIndex("serverPathUrl"));
        	onePageStory.backgroundName = cursor.getString(cursor.getColumnIndex("backgroundName"));
        	onePageStory.serverbrushUrl = cursor.getString(cursor.getColumnIndex("serverbrushUrl"));
        	
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    	 return onePageStory;
    }
    
    /**
	 * 获取所有的离线SaveOnePageStory
	 * @return
	 */
	public List<SaveOnePageStory> getAllSaveOnePageStory(){
		String sql = "select * from SaveOnePageStory";
		// No placeholders, so null is passed as the selection arguments.
		return findBysql(sql,null);
	}
	
	/**
	 * 获取指定bookId的SaveOnePageStory
	 * @param bookId .
	 * @return
	 */
	public List<SaveOnePageStory> getSaveOnePageStoryByBookId(String bookId){
		// Rows come back in ascending pageIndex for the given book.
		String sql = "select * from SaveOnePageStory where oneBookId=? order by pageIndex";
		return findBysql(sql,new String[]{bookId});
	}
	
	/**
	 * 获取指定bookId的所有onePageId
	 * @param bookId .
	 * @return
	 */
	public List<String> getSaveOnePageStoryIdByBookId(String bookId){
		List<String> listStr = new ArrayList<String>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
    	// Same rows and order as getSaveOnePageStoryByBookId, but only onePageId is collected, so
    	// this id list lines up with that page list by position.
    	Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId=? order by pageIndex" , new String[]{bookId});
    	cursor.moveToFirst();
        while(!cursor.isAfterLast()){
        	String str = cursor.getString(cursor.getColumnIndex("onePageId"));
        	listStr.add(str);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    	 return listStr;
	}
	
	/**
	 * 获取指定bookId的所有textId
	 * @param bookId .
	 * @return
	 */
	public List<String> getSaveOnePageStoryTextIDByBookId(String bookId){
		List<String> listStr = new ArrayList<String>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
    	// Same query as the id list, collecting textId; a null textId is added as null, so
    	// positions still match the rows.
    	Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId=? order by pageIndex" , new String[]{bookId});
    	cursor.moveToFirst();
        while(!cursor.isAfterLast()){
        	String str = cursor.getString(cursor.getColumnIndex("textId"));
        	listStr.add(str);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    	 return listStr;
	}
	/**
	 * 获取指定pageId的SaveOnePageStory
	 * @param pageId .
	 * @return
	 */
	public SaveOnePageStory getSaveOnePageStoryById(String pageId){
		// Delegates to findBysqlA, so an unknown pageId yields an object whose fields were never
		// set rather than null.
		String sql = "select * from SaveOnePageStory where onePageId=? ";
		return findBysqlA(sql,new String[]{pageId});
	}
	
	/**
	 * 更新 SaveOnePageStory 的各字段
	 * @param onePageStory .
	 */
	public void updateSaveOnePageStory(SaveOnePageStory onePageStory){
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// The select only gates the write: when no row matches the key pair, nothing is updated
		// and no row is created.
		Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId=? and onePageId=?", new String[]{onePageStory.oneBookId,onePageStory.onePageId});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			ContentValues values = new ContentValues();
    		 // The key columns and pageIndex are always written; the other fields are written only
    		 // when present, so a null leaves the stored value unchanged.
    		 values.put("oneBookId", onePageStory.oneBookId);
    		 values.put("onePageId", onePageStory.onePageId);
    		 values.put("pageIndex", onePageStory.pageIndex);
    		 // Two kinds of guard: screenshots1, screenshots2, brushPath, backgroundlocation,
    		 // backgroundIsphoto, serverPathUrl and backgroundName accept "" and can be cleared
    		 // with it, while backGroundPath, textId, saveTime and serverbrushUrl also ignore "",
    		 // e.g. screenshots1 = "" blanks that column but textId = "" keeps the stored text id.
    		 if (onePageStory.screenshots1!=null) {
    			 values.put("screenshots1", onePageStory.screenshots1);
			 }
    		 if (onePageStory.screenshots2!=null) {
    			 values.put("screenshots2", onePageStory.screenshots2);
			 }
    		 if (onePageStory.backGroundPath!=null&&!"".equals(onePageStory.backGroundPath)) {
    			 values.put("backGroundPath", onePageStory.backGroundPath);
			 }
    		 if (onePageStory.brushPath!=null) {
    			 values.put("brushPath", onePageStory.brushPath);
			 }
    		 if (onePageStory.textId!=null&&!"".equals(onePageStory.textId)) {
    			 values.put("textId", onePageStory.textId);
			 }
    		 if (onePageStory.backgroundlocation!=null) {
    			 values.put("backgroundlocation", onePageStory.backgroundlocation);
			 }
    		 if (onePageStory.backgroundIsphoto!=null) {
    			 values.put("backgroundIsphoto", onePageStory.backgroundIsphoto);
			 }
    		 if (onePageStory.saveTime!=null&&!"".equals(onePageStory.saveTime)) {
    			 values.put("saveTime", onePageStory.saveTime);
			 }
    		 if (onePageStory.serverPathUrl!=null) {
    			 values.put("serverPathUrl", onePageStory.serverPathUrl);
			 }
    		 if (onePageStory.backgroundName!=null) {
    			 values.put("backgroundName", onePageStory.backgroundName);
			 }
    		 if (onePageStory.serverbrushUrl!=null&&!"".equals(onePageStory.serverbrushUrl)) {
    			 values.put("serverbrushUrl", onePageStory.serverbrushUrl);
			 }
    		 String[] s = {onePageStory.oneBookId,onePageStory.onePageId};
    		 // The update's where clause already covers every matching row, so each pass of the
    		 // loop rewrites the same rows with the same values.
    		 db.update("SaveOnePageStory", values,"oneBookId=? and onePageId=?" ,s);
             cursor.moveToNext();
         }
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	
	
	/**
	 * 更新 SaveOnePageStory
	 */
    public void updateSaveOnePageStory(final List<SaveOnePageStory> saveOnePageStorys){
    	
    	SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
    	
    	// Same per-row rules as the single updateSaveOnePageStory, with all pages written in one
    	// transaction; pages missing from the table are skipped without error.
    	db.beginTransaction(); 
		for(int i=0; i<saveOnePageStorys.size(); i++){
			SaveOnePageStory onePageStory = saveOnePageStorys.get(i);
			Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId=? and onePageId=?", new String[]{onePageStory.oneBookId,onePageStory.onePageId});
	        cursor.moveToFirst();
	        while(!cursor.isAfterLast()){
	        	ContentValues values = new ContentValues();
	    		 values.put("oneBookId", onePageStory.oneBookId);
	    		 values.put("onePageId", onePageStory.onePageId);
	    		 values.put("pageIndex", onePageStory.pageIndex);
	    		 if (onePageStory.screenshots1!=null) {
	    			 values.put("screenshots1", onePageStory.screenshots1);
				 }
	    		 if (onePageStory.screenshots2!=null) {
	    			 values.put("screenshots2", onePageStory.screenshots2);
				 }
	    		 if (onePageStory.backGroundPath!=null&&!"".equals(onePageStory.backGroundPath)) {
	    			 values.put("backGroundPath", onePageStory.backGroundPath);
				 }
	    		 if (onePageStory.brushPath!=null) {
	    			 values.put("brushPath", onePageStory.brushPath);
				 }
	    		 if (onePageStory.textId!=null&&!"".equals(onePageStory.textId)) {
	    			 values.put("textId", onePageStory.textId);
				 }
	    		 if (onePageStory.backgroundlocation!=null) {
	    			 values.put("backgroundlocation", onePageStory.backgroundlocation);
				 }
	    		 if (onePageStory.backgroundIsphoto!=null) {
	    			 values.put("backgroundIsphoto", onePageStory.backgroundIsphoto);
				 }
	    		 if (onePageStory.saveTime!=null&&!"".equals(onePageStory.saveTime)) {
	    			 values.put("saveTime", onePageStory.saveTime);
				 }
	    		 if (onePageStory.serverPathUrl!=null) {
	    			 values.put("serverPathUrl", onePageStory.serverPathUrl);
				 }
	    		 if (onePageStory.backgroundName!=null) {
	    			 values.put("backgroundName", onePageStory.backgroundName);
				 }
	    		 if (onePageStory.serverbrushUrl!=null&&!"".equals(onePageStory.serverbrushUrl)) {
	    			 values.put("serverbrushUrl", onePageStory.serverbrushUrl);
				 }
	    		 String[] s = {onePageStory.oneBookId,onePageStory.onePageId};
	    		 db.update("SaveOnePageStory", values,"oneBookId=? and onePageId=?" ,s);
	             cursor.moveToNext();
	         }
	        // Closed per page so cursors do not pile up across the list.
	        cursor.close();
        }
		
		// The success mark is required before endTransaction, otherwise all updates in the batch
		// are rolled back.
		db.setTransactionSuccessful();
    	db.endTransaction();
    	
    	DatabaseManager.getInstance().closeDatabase();
    }
  /**
   * 更新绘图在服务器端的地址
   * @param oneBookId
   * @param onePageId
   * @param brushServerPath
   */
	public void updateStoryById(String oneBookId,String onePageId,String brushServerPath){
		// Sets only serverbrushUrl and only when the row exists; unlike updateSaveOnePageStory, a
		// null or empty brushServerPath is written as given, so null stores SQL NULL.
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId=? and onePageId=?", new String[]{oneBookId,onePageId});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			ContentValues values = new ContentValues();
    		values.put("serverbrushUrl", brushServerPath);
    		 String[] s = {oneBookId,onePageId};
    		 db.update("SaveOnePageStory", values,"oneBookId=? and onePageId=?" ,s);
             cursor.moveToNext();
         }
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	
	/**
	 * 更新
	 * @param oneBookId
	 * @param onePageId
	 * @param screenshots2
	 */
	public void updateScreenShotById(String oneBookId,String onePageId,String screenshots2){
		// Writes screenshots2 for an existing row only; isScreenPathExist reads this column, so
		// storing a non-empty path here makes later checks return true.
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId=? and onePageId=?", new String[]{oneBookId,onePageId});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			ContentValues values = new ContentValues();
    		values.put("screenshots2", screenshots2);
    		 String[] s = {oneBookId,onePageId};
    		 db.update("SaveOnePageStory", values,"oneBookId=? and onePageId=?" ,s);
             cursor.moveToNext();
         }
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	
	/**
	 * 更新
	 * @param oneBookId
	 * @param onePageId
	 * @param brushPath
	 */
	public void updateBrushPathById(String oneBookId,String onePageId,String brushPath){
		// Writes brushPath for an existing row only; isBrushPathExist reads this column to decide
		// whether a brush file is already stored.
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId=? and onePageId=?", new String[]{oneBookId,onePageId});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			ContentValues values = new ContentValues();
    		values.put("brushPath", brushPath);
    		 String[] s = {oneBookId,onePageId};
    		 db.update("SaveOnePageStory", values,"oneBookId=? and onePageId=?" ,s);
             cursor.moveToNext();
         }
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	
	/**
	 * 更新
	 * @param oneBookId
	 * @param onePageId
	 * @param backgroundPath
	 * @param backgroundName
	 */
	public void updateBackPathById(String oneBookId,String onePageId,String backgroundPath,String backgroundName){
		// Writes backGroundPath and backgroundName together and as given, including null or "",
		// which the general update would skip for backGroundPath.
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId=? and onePageId=?", new String[]{oneBookId,onePageId});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			ContentValues values = new ContentValues();
    		values.put("backGroundPath", backgroundPath);
    		values.put("backgroundName", backgroundName);
    		 String[] s = {oneBookId,onePageId};
    		 db.update("SaveOnePageStory", values,"oneBookId=? and onePageId=?" ,s);
             cursor.moveToNext();
         }
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	

	/**
	 * 删除所有的SaveOnePageStory
	 */
	public void delete(){
		// A null where clause makes delete remove every row in the table, for all books.
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		db.delete("SaveOnePageStory", null, null);
		DatabaseManager.getInstance().closeDatabase();
	}
	
	/**
	 * 删除指定pageId的SaveOnePageStory
	 * @param pageId .
	 */
	public void deleteById(String pageId){
		// The delete matches onePageId alone, so rows with that id are removed from every book;
		// deleteByPageId narrows it to one book.
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// The query only decides whether any delete runs; an unknown id leaves the table
		// untouched.
		Cursor cursor = db.rawQuery("select * from SaveOnePageStory where onePageId=?", new String[]{pageId});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			String[] s={pageId};
			db.delete("SaveOnePageStory", "onePageId=?", s);
             cursor.moveToNext();
         }
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
		
	}
	/**
	 * 删除bookId的记录
	 */
	public void deleteByBookId(String bookId){
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// Removes all pages of the book in one delete; the loop repeats it per matched row, and
		// later passes find nothing left to remove.
		Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId=?", new String[]{bookId});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			String[] s={bookId};
			db.delete("SaveOnePageStory", "oneBookId=?", s);
             cursor.moveToNext();
         }
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
		
	}
	
	
	/**
	 * 删除bookId指定pageId的记录
	 */
	public void deleteByPageId(String bookId,String pageId){
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// Deletes only the row keyed by both ids, the same pair the save and update methods use.
		Cursor cursor = db.rawQuery("select * from SaveOnePageStory where oneBookId=? and onePageId=?", new String[]{bookId,pageId});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			String[] s={bookId,pageId};
			db.delete("SaveOnePageStory", "oneBookId=? and onePageId=?", s);
             cursor.moveToNext();
         }
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	
}
