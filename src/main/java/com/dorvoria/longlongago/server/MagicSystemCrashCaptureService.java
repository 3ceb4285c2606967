/*
 * Records crash reports in the MagicSystemCrashCapture table. Each save inserts one 22-column row
 * under a newly generated id and does not reuse any id already on the object. Two private finders
 * map query results to objects, one to a list and one to a single object, and the getters feed
 * them fixed SQL. Records can be deleted all at once or by the ids of a given list, and every
 * method that touches the database opens and closes it through DatabaseManager.
 */
package com.dorvoria.longlongago.server;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.MagicSystemCrashCapture;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The lint suppression covers the toUpperCase() calls below, which are made without an explicit
 * Locale.
 */
@SuppressLint("DefaultLocale") public class MagicSystemCrashCaptureService {
	/**
	 * Passed to DatabaseManager on construction; the methods use DatabaseManager, not this field.
	 */
	private DBOpenHelper dbOpenHelper;
	
	/**
	 * Does not call DatabaseManager.initializeInstance, although the database methods still go
	 * through DatabaseManager.getInstance().
	 */
	public MagicSystemCrashCaptureService() {}
	public MagicSystemCrashCaptureService(Context context) {
        this.dbOpenHelper = new DBOpenHelper(context);
	    DatabaseManager.initializeInstance(dbOpenHelper);

	}
	
	/**
	 * 保存
	 */
	public void save(MagicSystemCrashCapture magicSystemCrashCapture){
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		// The transaction wraps a single insert, which is committed only if
		// setTransactionSuccessful runs before endTransaction.
		database.beginTransaction();  //手动设置开始事务  
		//数据库操作
		UUID uuid = UUID.randomUUID();
		// Always a fresh 32-character uppercase hex id, made by removing the four hyphens from a
		// random UUID, so the same object saved twice gives two rows.
		String id=uuid.toString().replace("-", "").toUpperCase();
		// Binds the 22 placeholders by position: the id, then 21 fields from clientApp to
		// createTime. The table's column order must match this list.
		database.execSQL("insert into MagicSystemCrashCapture values(?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?)", 
				new Object[]{
					id,
					magicSystemCrashCapture.clientApp,
					magicSystemCrashCapture.activityName,
					magicSystemCrashCapture.exceptionName,
					magicSystemCrashCapture.exceptionStack,
					
					magicSystemCrashCapture.disInfo,
					magicSystemCrashCapture.crashDesc,
					magicSystemCrashCapture.crashType,
					magicSystemCrashCapture.appVersion,
					magicSystemCrashCapture.osVersion,
					
					magicSystemCrashCapture.deviceModel,
					magicSystemCrashCapture.deviceId,
					magicSystemCrashCapture.userId,
					magicSystemCrashCapture.networkType,
					magicSystemCrashCapture.channelId,
					
					magicSystemCrashCapture.clientType,
					magicSystemCrashCapture.memoryInfo1,
					magicSystemCrashCapture.memoryInfo2,
					magicSystemCrashCapture.memoryInfo3,
					magicSystemCrashCapture.crashTime,
					
					magicSystemCrashCapture.disksSpace,
					magicSystemCrashCapture.createTime
					});
		database.setTransactionSuccessful();   		//设置事务处理成功，不设置会自动回滚不提交
		database.endTransaction();        		 //处理完成 
		DatabaseManager.getInstance().closeDatabase();
	}
	/**
	 * Builds an id in the same 32-character format as save, without opening the database or
	 * storing anything.
	 */
	public String getBookId(){
		UUID uuid = UUID.randomUUID();
		String bookId = uuid.toString().replace("-", "").toUpperCase();
		return bookId;
	}
	 /** 使用sql 语句查询
	 * @param sql
	 * @return  	
	 */
	private List<MagicSystemCrashCapture> findBysql(String sql,String [] args) {
		List<MagicSystemCrashCapture> blogs = new ArrayList<MagicSystemCrashCapture>();
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor  cursor =database.rawQuery(sql, args);
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			MagicSystemCrashCapture blog = new MagicSystemCrashCapture();
			blog.id=cursor.getString(cursor.getColumnIndex("id"));
			blog.clientApp=cursor.getString(cursor.getColumnIndex("clientApp"));
			blog.activityName=cursor.getString(cursor.getColumnIndex("activityName"));
			
			blog.exceptionName=cursor.getString(cursor.getColumnIndex("exceptionName"));
			blog.exceptionStack=cursor.getString(cursor.getColumnIndex("exceptionStack"));
			blog.disInfo=cursor.getString(cursor.getColumnIndex("disInfo"));
			blog.crashDesc=cursor.getString(cursor.getColumnIndex("crashDesc"));
			
			blog.crashType=cursor.getString(cursor.getColumnIndex("crashType"));
			blog.appVersion=cursor.getString(cursor.getColumnIndex("appVersion"));
			blog.osVersion=cursor.getString(cursor.getColumnIndex("osVersion"));
			
			blog.deviceModel=cursor.getString(cursor.getColumnIndex("deviceModel"));
			blog.deviceId=cursor.getString(cursor.getColumnIndex("deviceId"));
			blog.userId=cursor.getString(cursor.getColumnIndex("userId"));
			
			blog.networkType=cursor.getString(cursor.getColumnIndex("networkType"));
			blog.channelId=cursor.getString(cursor.getColumnIndex("channelId"));
			blog.clientType=cursor.getString(cursor.getColumnIndex("clientType"));
			
			blog.memoryInfo1=cursor.getString(cursor.getColumnIndex("memoryInfo1"));
			blog.memoryInfo2=cursor.getString(cursor.getColumnIndex("memoryInfo2"));
			blog.memoryInfo3=cursor.getString(cursor.getColumnIndex("memoryInfo3"));
			
			blog.crashTime=cursor.getString(cursor.getColumnIndex("crashTime"));
			blog.disksSpace=cursor.getString(cursor.getColumnIndex("disksSpace"));
			blog.createTime=cursor.getString(cursor.getColumnIndex("createTime"));
			
			
			
			
			blogs.add(blog);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return blogs;
	}
	
	/** 使用sql 语句查询
	 * @param sql
	 * @return  	
	 */
	private MagicSystemCrashCapture findBysqlA(String sql,String [] args) {
		MagicSystemCrashCapture blog = new MagicSystemCrashCapture();
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor  cursor =database.rawQuery(sql, args);
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			blog.id=cursor.getString(cursor.getColumnIndex("id"));
			blog.clientApp=cursor.getString(cursor.getColumnIndex("clientApp"));
			blog.activityName=cursor.getString(cursor.getColumnIndex("activityName"));
			
			blog.exceptionName=cursor.getString(cursor.getColumnIndex("exceptionName"));
			blog.exceptionStack=cursor.getString(cursor.getColumnIndex("exceptionStack"));
			blog.disInfo=cursor.getString(cursor.getColumnIndex("disInfo"));
			
			blog.crashDesc=cursor.getString(cursor.getColumnIndex("crashDesc"));
			blog.crashType=cursor.getString(cursor.getColumnIndex("crashType"));
			blog.appVersion=cursor.getString(cursor.getColumnIndex("appVersion"));
			
			blog.osVersion=cursor.getString(cursor.getColumnIndex("osVersion"));
			blog.deviceModel=cursor.getString(cursor.getColumnIndex("deviceModel"));
			blog.deviceId=cursor.getString(cursor.getColumnIndex("deviceId"));
			
			blog.userId=cursor.getString(cursor.getColumnIndex("userId"));
			blog.networkType=cursor.getString(cursor.getColumnIndex("networkType"));
			blog.channelId=cursor.getString(cursor.getColumnIndex("channelId"));
			
			blog.clientType=cursor.getString(cursor.getColumnIndex("clientType"));
			blog.memoryInfo1=cursor.getString(cursor.getColumnIndex("memoryInfo1"));
			blog.memoryInfo2=cursor.getString(cursor.getColumnIndex("memoryInfo2"));
			
			blog.memoryInfo3=cursor.getString(cursor.getColumnIndex("memoryInfo3"));
			blog.crashTime=cursor.getString(cursor.getColumnIndex("crashTime"));
			blog.disksSpace=cursor.getString(cursor.getColumnIndex("disksSpace"));
			
			blog.createTime=cursor.getString(cursor.getColumnIndex("createTime"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return blog;
	}
	
	/**
	 * 查询所有 MagicSystemCrashCapture
	 */
	public List<MagicSystemCrashCapture> getAllMagicSystemCrashCapture() {
		String sql="select * from MagicSystemCrashCapture";
		return findBysql(sql, null);
	}
	
	
	
	/**
	 * 查询单个 MagicSystemCrashCapture
	 */
	public MagicSystemCrashCapture getMagicSystemCrashCaptureByname(String id){
		String sql="select * from MagicSystemCrashCapture where id=?";
		return findBysqlA(sql,new String []{id} );
	}
	
	/**
	 * 删除表中的全部数据
	 */
	public void delete() {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		database.delete("MagicSystemCrashCapture",null,null);
		DatabaseManager.getInstance().closeDatabase();
	}
	/**
	 * 根据列表中的id 批量删除
	 */
	public void deleteByIds(List<MagicSystemCrashCapture> MagicSystemCrashCaptures) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		for (int i = 0; i < MagicSystemCrashCaptures.size(); i++) {
			MagicSystemCrashCapture magicSystemCrashCapture=	MagicSystemCrashCaptures.get(i);
			Cursor cursor = database.rawQuery("select * from MagicSystemCrashCapture where id=?", new String[]{magicSystemCrashCapture.id});
			cursor.moveToFirst();
			while(!cursor.isAfterLast()){
				String [] identifier={magicSystemCrashCapture.id};
				// One delete removes every row with this id, so any later iteration for the same
				// cursor deletes nothing.
				database.delete("MagicSystemCrashCapture","id=?",identifier);
				cursor.moveToNext();
			}
			cursor.close();
		}
		DatabaseManager.getInstance().closeDatabase();

	}

	
}
