/*
 * Keeps figure records in the SQLite table SaveFigure, each keyed by figureId and tied to a book
 * and page through oneBookId and onePageId, and lets callers insert, read, patch and delete them.
 * Every public method borrows the shared database from DatabaseManager with openDatabase and gives
 * it back with closeDatabase before returning, so DatabaseManager must hold a helper before the
 * first call, as the Context constructor ensures. Inserts skip ids that already exist. Updates and
 * deletes first query the matching rows and only write when at least one row is found. The list
 * versions of save and update run all their writes in one transaction.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.SaveFigure;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 添加到故事的贴图
 */
public class SaveFigureService {
	/**
	 * Set only by the Context constructor and then handed to DatabaseManager; the methods below
	 * never read it directly.
	 */
	private DBOpenHelper dbOpenHelper;

	/**
	 * Sets no helper and does not call DatabaseManager.initializeInstance, so every method uses
	 * whatever DatabaseManager.getInstance() already holds.
	 */
	public SaveFigureService() {
		
    	
	}
	public SaveFigureService(Context context) {

		dbOpenHelper = new DBOpenHelper(context);
		// Registers the helper so the getInstance().openDatabase() calls in every method have a
		// database to open.
		DatabaseManager.initializeInstance(dbOpenHelper);
	}
	/**
	 * Inserts one record unless its id is already stored, in which case the stored row is left
	 * unchanged and nothing is updated. A null or empty figureId gets a fresh id from
	 * getSaveFigureId, but that id is not written back into saveFigure, so the caller cannot learn
	 * it from the object.
	 */
	public void save(SaveFigure saveFigure){
		String id;
		
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		if(saveFigure.figureId!=null&&!"".equals(saveFigure.figureId)){
			 id = saveFigure.figureId;
		}
		else{
			id = getSaveFigureId();
		}
		Cursor cursor = db.rawQuery("select * from SaveFigure where figureId = ?", new String[]{id});
		// On an empty result moveToFirst leaves the cursor after the last row, so isAfterLast
		// being true means no row has this id.
		cursor.moveToFirst();
		if(cursor.isAfterLast()){
			
			// The insert names no columns, so the 17 values are matched to the table's columns by
			// position; the table must have exactly these columns in this order, and any new
			// column needs both the placeholder count and this array changed.
			db.execSQL("insert into SaveFigure values(?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
	                new Object[] { id, saveFigure.figureName, saveFigure.figurePath,
					saveFigure.centerX,saveFigure.centerY,saveFigure.transform,
					saveFigure.scaleX,saveFigure.scaleY,saveFigure.oneBookId,
					saveFigure.onePageId,saveFigure.figureIsphoto,saveFigure.matrix,saveFigure.isFlip,
					saveFigure.serverPath,saveFigure.isLoad,saveFigure.widthHeight,saveFigure.isLocalPhoto});
			
			// Both branches close the cursor and release the shared database, keeping
			// DatabaseManager's open and close calls paired.
			cursor.close();
			DatabaseManager.getInstance().closeDatabase();
		}
		else{
			
			cursor.close();
			DatabaseManager.getInstance().closeDatabase();
		}
		
		
	}
	/**
	 * Applies the single-record save rule to each item inside one transaction. Because each insert
	 * is visible to later queries in the same transaction, a second item with the same figureId
	 * finds the first one's row and is skipped. An empty list commits an empty transaction.
	 */
	public void save(List<SaveFigure> list) {
		
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();  // 手动设置开始事务
		for (int i = 0; i < list.size(); i++) {

			SaveFigure saveFigure = list.get(i);
			String id = null;
			if(saveFigure.figureId!=null&&!"".equals(saveFigure.figureId)){
				 id = saveFigure.figureId;
			}
			else{
				id = getSaveFigureId();	
			}
			
		
			Cursor cursor = db.rawQuery("select * from SaveFigure where figureId = ?", new String[]{id});
			// A count of zero is the same not-found test as isAfterLast after moveToFirst in the
			// single-record save.
			if (cursor.getCount()==0) {
				db.execSQL("insert into SaveFigure values(?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
		                new Object[] { id, saveFigure.figureName, saveFigure.figurePath,
						saveFigure.centerX,saveFigure.centerY,saveFigure.transform,
						saveFigure.scaleX,saveFigure.scaleY,saveFigure.oneBookId,
						saveFigure.onePageId,saveFigure.figureIsphoto,saveFigure.matrix,saveFigure.isFlip
						,saveFigure.serverPath,saveFigure.isLoad,saveFigure.widthHeight,saveFigure.isLocalPhoto});
			}


	cursor.close();
	

		}
		// Marks the work as successful, so endTransaction commits every insert from the loop
		// together.
		db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交。
		db.endTransaction(); // 处理完成
		 
		DatabaseManager.getInstance().closeDatabase();
	}
	/**
	 * @return 唯一标示符
	 */
	public String getSaveFigureId() {
		
		// A random UUID in its 36-character text form has four hyphens; removing them and
		// upper-casing leaves 32 hexadecimal characters, for example "0a1b…" becomes "0A1B…".
		UUID uuid = UUID.randomUUID();
		String saveFigureId = uuid.toString();
		saveFigureId = saveFigureId.replace("-", "").toUpperCase();
		
		return saveFigureId;

	}
	/**
	 * 判断id是不是存在，true存在，false不存在
	 * @param id
	 * @return
	 */
	public String isIdExit(String id){
		
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from SaveFigure where figureId=?", new String[] { id });
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			cursor.close();
			DatabaseManager.getInstance().closeDatabase();
			return "true";
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return "false";
		
	}
	/**
	 * Builds one new SaveFigure per result row, reading every column as a string by its name. A
	 * null selectArgs suits SQL without placeholders. No matching rows gives an empty list, never
	 * null.
	 */
	private List<SaveFigure> findBysql(String sql, String[] selectArgs){
		
		List<SaveFigure> list = new ArrayList<SaveFigure>();

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery(sql, selectArgs);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SaveFigure s = new SaveFigure();
			s.figureId = cursor.getString(cursor.getColumnIndex("figureId"));
			s.figureName = cursor.getString(cursor.getColumnIndex("figureName"));
			s.figurePath = cursor.getString(cursor.getColumnIndex("figurePath"));
			s.centerX = cursor.getString(cursor.getColumnIndex("centerX"));
			s.centerY = cursor.getString(cursor.getColumnIndex("centerY"));
			s.transform = cursor.getString(cursor.getColumnIndex("transform"));
			s.scaleX = cursor.getString(cursor.getColumnIndex("scaleX"));
			s.scaleY = cursor.getString(cursor.getColumnIndex("scaleY"));
			s.oneBookId = cursor.getString(cursor.getColumnIndex("oneBookId"));
			s.onePageId = cursor.getString(cursor.getColumnIndex("onePageId"));
			s.figureIsphoto = cursor.getString(cursor.getColumnIndex("figureIsphoto"));
			s.matrix = cursor.getString(cursor.getColumnIndex("matrix"));
			s.isFlip = cursor.getString(cursor.getColumnIndex("isFlip"));
			s.serverPath = cursor.getString(cursor.getColumnIndex("serverPath"));
			s.isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
			s.widthHeight = cursor.getString(cursor.getColumnIndex("widthHeight"));
			s.isLocalPhoto = cursor.getString(cursor.getColumnIndex("isLocalPhoto"));
			list.add(s);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return list;
	}
	/**
	 * Fills a single object. When several rows match, each row overwrites the previous values, so
	 * the last row wins. When none match, the freshly constructed SaveFigure is returned unchanged
	 * instead of null.
	 */
	private SaveFigure findBysqlA(String sql, String[] selectArgs){
		
		SaveFigure s = new SaveFigure();

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery(sql, selectArgs);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			s.figureId = cursor.getString(cursor.getColumnIndex("figureId"));
			s.figureName = cursor.getString(cursor.getColumnIndex("figureName"));
			s.figurePath = cursor.getString(cursor.getColumnIndex("figurePath"));
			s.centerX = cursor.getString(cursor.getColumnIndex("centerX"));
			s.centerY = cursor.getString(cursor.getColumnIndex("centerY"));
			s.transform = cursor.getString(cursor.getColumnIndex("transform"));
			s.scaleX = cursor.getString(cursor.getColumnIndex("scaleX"));
			s.scaleY = cursor.getString(cursor.getColumnIndex("scaleY"));
			s.oneBookId = cursor.getString(cursor.getColumnIndex("oneBookId"));
			s.onePageId = cursor.getString(cursor.getColumnIndex("onePageId"));
			s.figureIsphoto = cursor.getString(cursor.getColumnIndex("figureIsphoto"));
			s.matrix = cursor.getString(cursor.getColumnIndex("matrix"));
			s.isFlip = cursor.getString(cursor.getColumnIndex("isFlip"));
			s.serverPath = cursor.getString(cursor.getColumnIndex("serverPath"));
			s.isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
			s.widthHeight = cursor.getString(cursor.getColumnIndex("widthHeight"));
			s.isLocalPhoto = cursor.getString(cursor.getColumnIndex("isLocalPhoto"));
	
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return s;
	}
	/**
	 * 获取所有贴图
	 * @return
	 */
	public List<SaveFigure> getAllSaveFigure(){
		String sql = "select * from SaveFigure";
		return findBysql(sql,null);
		
	}
	/**
	 * 根据bookid 和 pageid获取贴图
	 * @param id
	 * @param pageid
	 * @return
	 */
	public List<SaveFigure> getAllSaveFigureByPageId(String id , String pageid){
		// Both the book id and the page id must match for a row to be returned.
		String sql = "select * from SaveFigure where oneBookId=? and onePageId=?";
		return findBysql(sql,new String[] { id,pageid});
		
	}
	public SaveFigure getSaveFigureById(String id){
		
		String sql = "select * from SaveFigure where figureId=? ";
		return findBysqlA(sql,new String[] { id });
		
	}
	public void updateSaveFigureById(String id){
		
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from SaveFigure where figureId=?", new String[] { id });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues values = new ContentValues();
			String[] str = {id};
			if (values.size() > 0) {
				db.update("SaveFigure", values, "figureId=?", str);
			}
			cursor.moveToNext();
		}	
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
	}
	/**
	 * Patches the stored row with the same figureId and never inserts, so an unknown id changes
	 * nothing. oneBookId and onePageId are never updated. Name, path, transform, scale, photo
	 * flag, matrix, flip and serverPath are always written, even when null. The remaining fields
	 * are written only when the checks below pass.
	 */
	public void updateSaveFigureById(SaveFigure figure){
		
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from SaveFigure where figureId=?", new String[] { figure.figureId });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues values = new ContentValues();
			values.put("figureName", figure.figureName);
			values.put("figurePath", figure.figurePath);
			// The test is an exact string comparison, so a centerX of "0.0" keeps the stored
			// value, while "0" or "0.00" would still be written.
			if(!"0.0".equals(figure.centerX))
			{
				values.put("centerX", figure.centerX);
				
			}
			if(!"0.0".equals(figure.centerY))
			{
				values.put("centerY", figure.centerY);
				
			}
		
			values.put("transform", figure.transform);
			values.put("scaleX", figure.scaleX);
			values.put("scaleY", figure.scaleY);
		
			values.put("figureIsphoto", figure.figureIsphoto);
			values.put("matrix", figure.matrix);
			values.put("isFlip", figure.isFlip);
			values.put("serverPath", figure.serverPath);
			// A null or empty isLoad, widthHeight or isLocalPhoto keeps the stored value instead
			// of clearing it.
			if(figure.isLoad!=null&&!"".equals(figure.isLoad)){
				values.put("isLoad", figure.isLoad);
				
			}
			if(figure.widthHeight!=null&&!"".equals(figure.widthHeight)){
				values.put("widthHeight", figure.widthHeight);
				
			}
			if(figure.isLocalPhoto!=null&&!"".equals(figure.isLocalPhoto)){
				values.put("isLocalPhoto", figure.isLocalPhoto);
				
			}
				
			String[] str = {figure.figureId};
			db.update("SaveFigure", values, "figureId=?", str);
			cursor.moveToNext();
		}	
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
	}
	/**
	 * Applies the single-figure patch rules to each item inside one transaction; items whose
	 * figureId has no row are skipped without error.
	 */
	public void updateSaveFigureById(List<SaveFigure> list) {
		
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();  // 手动设置开始事务
		for (int i = 0; i < list.size(); i++) {
			SaveFigure figure = list.get(i);
			Cursor cursor = db.rawQuery(
					"select * from SaveFigure where figureId=?",
					new String[] { figure.figureId });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ContentValues values = new ContentValues();
				values.put("figureName", figure.figureName);
				values.put("figurePath", figure.figurePath);
				if(!"0.0".equals(figure.centerX))
				{
					values.put("centerX", figure.centerX);
				
				}
				if(!"0.0".equals(figure.centerY))
				{
					values.put("centerY", figure.centerY);
					
				}
				
				values.put("transform", figure.transform);
				values.put("scaleX", figure.scaleX);
				values.put("scaleY", figure.scaleY);
				
				values.put("figureIsphoto", figure.figureIsphoto);
				values.put("matrix", figure.matrix);
				values.put("isFlip", figure.isFlip);
				values.put("serverPath", figure.serverPath);
				if(figure.isLoad!=null&&!"".equals(figure.isLoad)){
					values.put("isLoad", figure.isLoad);
					
				}
				if(figure.widthHeight!=null&&!"".equals(figure.widthHeight)){
					values.put("widthHeight", figure.widthHeight);
					
				}
				if(figure.isLocalPhoto!=null&&!"".equals(figure.isLocalPhoto)){
					values.put("isLocalPhoto", figure.isLocalPhoto);
					
				}
				
				String[] str = {figure.figureId};
				db.update("SaveFigure", values, "figureId=?", str);
				cursor.moveToNext();
			}
			cursor.close();	
		}
		db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交。
		db.endTransaction(); // 处理完成
		 
		DatabaseManager.getInstance().closeDatabase();
	}
	/**
	 * 更新上传到服务器上之后的路径
	 * @param id
	 * @param path
	 */
	public void updateServerPathById(String id , String path){
		
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from SaveFigure where figureId=?", new String[] { id });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues values = new ContentValues();
			if(path!=null&&!"".equals(path)){
				values.put("serverPath", path);
				
			}
				
			String[] str = {id};
			if (values.size() > 0) {
				db.update("SaveFigure", values, "figureId=?", str);
			}
			cursor.moveToNext();
		}	
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
	}
	/**
	 * 更新SD卡上图片的路径
	 * @param id
	 * @param path
	 */
	public void updateLocalPathById(String id , String path){
		
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from SaveFigure where figureId=?", new String[] { id });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues values = new ContentValues();
			if(path!=null&&!"".equals(path)){
				values.put("figurePath", path);
				
			}
				
			String[] str = {id};
			if (values.size() > 0) {
				db.update("SaveFigure", values, "figureId=?", str);
			}
			cursor.moveToNext();
		}	
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
	}
	/**
	 * 删除所有数据
	 */
	public void delete(){
		
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		db.delete("SaveFigure", null, null);
		DatabaseManager.getInstance().closeDatabase();
		
	}
	/**
	 * 根据Id删除数据
	 * @param id
	 */
	public void deleteById(String id){
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from SaveFigure where figureId=?", new String[] { id });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
		String[] str = {id};
		db.delete("SaveFigure", "figureId=?", str);
		cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
	}
	/**
	 * 根据BookId删除数据
	 * @param id
	 */
	public void deleteByBookId(String id){
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from SaveFigure where oneBookId=?", new String[] { id });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
		String[] str = {id};
		db.delete("SaveFigure", "oneBookId=?", str);
		cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
	}
	/**
	 * 根据BookId和PageId删除数据
	 * @param id
	 * @param pageId
	 */
	public void deleteByPageId(String id , String pageId){
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from SaveFigure where oneBookId=? and onePageId=?", new String[] { id , pageId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
		String[] str = {id , pageId};
		db.delete("SaveFigure", "oneBookId=? and onePageId=?", str);
		cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
	}
}
