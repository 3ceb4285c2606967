/*
 * Stores story time records in the OtherStoryTime table, each a storyTime value with a type and an
 * owner that is either a userId or a groupId. Every method opens the database through
 * DatabaseManager and closes it before returning, so DatabaseManager must be initialized first, as
 * the Context constructor does. Most operations come in user and group pairs: existence checks,
 * newest-first lists, updates and deletes. save alone decides the owner itself, checking for an
 * existing record before inserting. Rows are read back through findBysql, which maps columns by
 * name.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.OtherStoryTime;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OtherStoryTimeService {
	
	/**
	 * Only passed to DatabaseManager; connections always come from DatabaseManager.
	 */
	private DBOpenHelper dbOpenHelper;
	public OtherStoryTimeService() {
	}
	
	public OtherStoryTimeService(Context context) {
		dbOpenHelper = new DBOpenHelper(context);
		// Must run before any method below, because each one calls DatabaseManager.getInstance().
		DatabaseManager.initializeInstance(dbOpenHelper);
	}
	
	
	/**
	 * 保存OtherStoryTime
	 * @param otherStoryTime
	 */
	public void save(OtherStoryTime otherStoryTime){
		// The duplicate check is keyed on userId when it is non-null, otherwise on groupId. For
		// example, userId "u" with groupId "g" is checked on storyTime, "u" and type only.
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = null;
		if(otherStoryTime.userId != null){
			cursor = database.rawQuery("select * from OtherStoryTime where storyTime = ? and userId=? and type=?", new String[]{
					otherStoryTime.storyTime, otherStoryTime.userId, otherStoryTime.type});
		}else if(otherStoryTime.groupId != null){
			cursor = database.rawQuery("select * from OtherStoryTime where storyTime = ? and groupId=? and type=?", new String[]{
					otherStoryTime.storyTime, otherStoryTime.groupId, otherStoryTime.type});
		}
		
		cursor.moveToFirst(); 
		// A matching record means nothing is written; the call only releases the cursor and
		// database.
		if((cursor.isAfterLast())==false){
			cursor.close();
			DatabaseManager.getInstance().closeDatabase();
		}else{
			// Positional insert, so the four values must stay in the table's column order:
			// storyTime, userId, type, groupId.
			database.execSQL("insert into OtherStoryTime values(?, ?, ?, ?)",
					new Object[]{otherStoryTime.storyTime, otherStoryTime.userId, otherStoryTime.type, otherStoryTime.groupId});
			cursor.close();
			DatabaseManager.getInstance().closeDatabase();
		}
	}
	
	
	/**
	 * 获取默认ID，是每本书的大标识
	 * @return
	 */
	public String getBookId(){
		// Same scheme as the page service: a random UUID, hyphens removed, upper-cased, 32
		// characters.
		UUID uuid1 = UUID.randomUUID();
		return uuid1.toString().replace("-", "").toUpperCase();
	}
	
	/**
	 * 判断该用户相同时间的记录是否存在
	 * @return
	 */
	public String isTimeExit(String time, String userId, String type){
		SQLiteDatabase database= DatabaseManager.getInstance().openDatabase(); 
        // Returns the strings "true" or "false"; the argument order (time, userId, type) differs
        // from the bind order (userId, time, type).
        Cursor cursor=database.rawQuery("select * from OtherStoryTime where userId=? and storyTime=? and type=?",new String[]{userId,time,type});  
        cursor.moveToFirst();
        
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
	 * 判断该分组相同时间的记录是否存在
	 * @return
	 */
	public String isGroupTimeExit(String time, String groupId, String type){
		SQLiteDatabase database= DatabaseManager.getInstance().openDatabase(); 
        // Group form of isTimeExit, matching on groupId in place of userId.
        Cursor cursor=database.rawQuery("select * from OtherStoryTime where groupId=? and storyTime=? and type=?",new String[]{groupId,time,type});  
        cursor.moveToFirst();
        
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
	private List<OtherStoryTime> findBysql(String sql, String[] parr){
		// Maps columns by name into fresh OtherStoryTime objects; no rows gives an empty list, not
		// null.
		List<OtherStoryTime> otherStoryPages = new ArrayList<OtherStoryTime>();
		SQLiteDatabase database= DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery(sql, parr);
		cursor.moveToFirst();  
        while (cursor.isAfterLast() == false) { 
			OtherStoryTime otherStoryTime = new OtherStoryTime();
			int userId_index = cursor.getColumnIndex("userId");  
			otherStoryTime.userId = cursor.getString(userId_index);
			
			int storyTime_index = cursor.getColumnIndex("storyTime");  
			otherStoryTime.storyTime = cursor.getString(storyTime_index);
			
			int type_index = cursor.getColumnIndex("type");  
			otherStoryTime.type = cursor.getString(type_index);
			
			int groupId_index = cursor.getColumnIndex("groupId");  
			otherStoryTime.groupId = cursor.getString(groupId_index);
			otherStoryPages.add(otherStoryTime);
			cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
		return otherStoryPages;
	}
	
	/**
	 * 获取所有的OtherStoryTime
	 * @return
	 */
	public List<OtherStoryTime> getAllOtherStoryTime(){
		String sql = "select * from OtherStoryTime";
		return findBysql(sql, null);
	}
	
	/**
	 * 根据userId查找OtherStoryTime
	 * @return
	 */
	public List<OtherStoryTime> getAllOtherStoryTimeByUserId(String userId, String type){
		// Newest first only as far as SQLite's descending comparison of the stored storyTime
		// values orders them.
		String sql = "select * from OtherStoryTime where userId =? and type=? order by storyTime desc ";
		return findBysql(sql, new String[]{userId,type});
	}
	
	/**
	 * 根据groupId查找OtherStoryTime
	 * @return
	 */
	public List<OtherStoryTime> getAllOtherStoryTimeByGroupId(String groupId, String type){
		// Same ordering as the user query, filtered by group.
		String sql = "select * from OtherStoryTime where groupId =? and type=? order by storyTime desc ";
		return findBysql(sql, new String[]{groupId,type});
	}
	
	/**
	 * 更新OtherStoryTime
	 * 
	 */
	public void updateOtherStoryTime(OtherStoryTime otherStoryTime){
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		// Matches only user-owned records; groupId is neither matched nor written.
		Cursor cursor = database.rawQuery("select * from OtherStoryTime where storyTime=? and userId=? and type=?",new String[]{otherStoryTime.storyTime,otherStoryTime.userId, otherStoryTime.type});   
		cursor.moveToFirst(); 
		
        while (cursor.isAfterLast() == false) {
			ContentValues values = new ContentValues();  
			values.put("userId", otherStoryTime.userId);
			values.put("storyTime", otherStoryTime.storyTime);
			values.put("type", otherStoryTime.type);
			String[] args = {otherStoryTime.storyTime,otherStoryTime.userId, otherStoryTime.type};
			database.update("OtherStoryTime", values, "storyTime=? and userId=? and type=?", args); 
	        cursor.moveToNext();
		}
        DatabaseManager.getInstance().closeDatabase(); 
        cursor.close();
	}
	
	/**
	 * 更新分组的OtherStoryTime
	 * 
	 */
	public void updateOtherStoryTimes(OtherStoryTime otherStoryTime){
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		// Group form of the update; userId is neither matched nor written.
		Cursor cursor = database.rawQuery("select * from OtherStoryTime where storyTime=? and groupId=? and type=?",new String[]{otherStoryTime.storyTime,otherStoryTime.groupId, otherStoryTime.type});   
		cursor.moveToFirst(); 
		
        while (cursor.isAfterLast() == false) {
			ContentValues values = new ContentValues();  
			values.put("storyTime", otherStoryTime.storyTime);
			values.put("type", otherStoryTime.type);
			values.put("groupId", otherStoryTime.groupId);
			String[] args = {otherStoryTime.storyTime,otherStoryTime.groupId, otherStoryTime.type};
			database.update("OtherStoryTime", values, "storyTime=? and groupId=? and type=?", args); 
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
		// A null WHERE clause clears the whole table.
		database.delete("OtherStoryTime", null, null);
		DatabaseManager.getInstance().closeDatabase();
	}	
	/**
	 * 根据userId删除OtherStoryTime
	 * */
	public void  deleteById(String storyTime, String type, String userId){
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase(); 
		Cursor cursor = database.rawQuery("select * from OtherStoryTime where userId=? and storyTime=? and type=?",new String[]{userId,storyTime, type});   
		cursor.moveToFirst(); 
			 
		while (cursor.isAfterLast() == false) {
			String[] args = {userId, storyTime, type};
			// The first pass removes all matching rows; any later passes delete nothing.
			database.delete("OtherStoryTime","userId=? and storyTime=? and type=?",args);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	/**
	 * 根据groupId删除OtherStoryTime
	 * */
	public void  deleteBygroupId(String storyTime, String type, String groupId){
		// Group form of deleteById, taking parameters in the order (storyTime, type, groupId).
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase(); 
		Cursor cursor = database.rawQuery("select * from OtherStoryTime where groupId=? and storyTime=? and type=?",new String[]{groupId,storyTime, type});   
		cursor.moveToFirst(); 
			 
		while (cursor.isAfterLast() == false) {
			String[] args = {groupId, storyTime, type};
			database.delete("OtherStoryTime","groupId=? and storyTime=? and type=?",args);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	
}
