/*
 * Keeps feature records in the FounctionPay table: an id, a name, a price, a pay status and a
 * limit value, all read back as strings. Batch saves run inside one transaction and skip ids that
 * already exist. The two private finders turn a query into a list or into a single object, and the
 * public getters build their SQL and pass it to them. The update methods change either the pay
 * status (for one id, a comma-separated list of ids, or the whole table) or the other fields, and
 * each method opens and closes the database through DatabaseManager.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.FounctionPay;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FounctionPayService {
	/**
	 * Passed to DatabaseManager on construction; the methods use DatabaseManager, not this field.
	 */
	private DBOpenHelper dbOpenHelper;
	
	/**
	 * Does not call DatabaseManager.initializeInstance, although every method still goes through
	 * DatabaseManager.getInstance().
	 */
	public FounctionPayService() {}
	public FounctionPayService(Context context) {
        this.dbOpenHelper = new DBOpenHelper(context);
	    DatabaseManager.initializeInstance(dbOpenHelper);

	}
	
	/**
	 * 保存
	 */
	public void save(List<FounctionPay> founctionPays){
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		// One transaction covers the whole list, so all inserts are committed together at
		// setTransactionSuccessful and endTransaction; an empty list commits nothing.
		database.beginTransaction();  //手动设置开始事务  
		for (int i = 0; i<founctionPays.size(); i++) {
			FounctionPay founctionPay=founctionPays.get(i);
			Cursor cursor;
			String founctionId;
			// Only a null or empty id gets a fresh 32-character uppercase hex id from a random
			// UUID with its hyphens removed.
			if(founctionPay.founctionId!=null&&!"".equals(founctionPay.founctionId)) {
				founctionId=founctionPay.founctionId;
			} else {
				UUID uuid = UUID.randomUUID();
				founctionId=uuid.toString().replace("-", "").toUpperCase();
			}
			//数据库操作
			cursor=database.rawQuery("select * from FounctionPay where founctionId=?",new String[]{founctionId});
			// Inserts only when no row has this id yet. Because the query runs inside the same
			// transaction, a list holding id "A" twice inserts the first and skips the second.
			if(cursor.getCount()==0){
				// Binds by position, so the table's columns must be ordered founctionId,
				// founctionName, founction_price, founction_pay_status, limit_fraction.
				database.execSQL("insert into FounctionPay values(?, ?, ?, ?, ?)", new Object[]{founctionId,founctionPay.founctionName,founctionPay.founction_price,founctionPay.founction_pay_status,founctionPay.limit_fraction});
			}
			cursor.close();
		}
		// Without this call, endTransaction rolls back every insert made in the loop.
		database.setTransactionSuccessful();   		//设置事务处理成功，不设置会自动回滚不提交
		database.endTransaction();        		 //处理完成 
		DatabaseManager.getInstance().closeDatabase();
	}
	
	
	 /** 使用sql 语句查询
	 * @param sql
	 * @return	
	 */
	private List<FounctionPay> findBysql(String sql,String [] args) {
		List<FounctionPay> presentings = new ArrayList<FounctionPay>();
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor  cursor =database.rawQuery(sql, args);
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			FounctionPay present = new FounctionPay();
			present.founctionId=cursor.getString(cursor.getColumnIndex("founctionId"));
			present.founctionName=cursor.getString(cursor.getColumnIndex("founctionName"));
			present.founction_price=cursor.getString(cursor.getColumnIndex("founction_price"));
			present.founction_pay_status=cursor.getString(cursor.getColumnIndex("founction_pay_status"));
			present.limit_fraction=cursor.getString(cursor.getColumnIndex("limit_fraction"));
			presentings.add(present);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return presentings;
	}
	
	/** 使用sql 语句查询
	 * @param sql
	 * @return	
	 */
	private FounctionPay findBysqlA(String sql,String [] args) {
		FounctionPay present = new FounctionPay();
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor  cursor =database.rawQuery(sql, args);
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			present.founctionId=cursor.getString(cursor.getColumnIndex("founctionId"));
			present.founctionName=cursor.getString(cursor.getColumnIndex("founctionName"));
			present.founction_price=cursor.getString(cursor.getColumnIndex("founction_price"));
			present.founction_pay_status=cursor.getString(cursor.getColumnIndex("founction_pay_status"));
			present.limit_fraction=cursor.getString(cursor.getColumnIndex("limit_fraction"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return present;
	}
	
	
	/**
	 * 查询所有
	 */
	public List<FounctionPay> getAllFounctionPay() {
		String sql="select * from FounctionPay";
		// A null args array is used because this SQL has no placeholders.
		return findBysql(sql, null);
	}
	
	
	/**
	 * 通过founctionId 查询单个
	 */
	public FounctionPay getFounctionPayById(String founctionId){
		String sql="select * from FounctionPay where founctionId=?";
		return findBysqlA(sql,new String []{founctionId} );
	}
	
	/**
	 * 通过founctionId 查询单个 修改 付费状态
	 */
	public void updateTypeStutasPath(String founctionId, String type_pay_status) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from FounctionPay where founctionId=?", new String[]{founctionId});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			ContentValues values = new ContentValues();
			values.put("founction_pay_status", type_pay_status);
			
			String [] identifier={founctionId};
			// One update changes every row with this id, so later iterations rewrite the same
			// value.
			database.update("FounctionPay", values, "founctionId=?", identifier);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	/**
	 * 通过founctionId 查询单个修改数据
	 */
	public void updateFounctionPay(FounctionPay founctionPay) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from FounctionPay where founctionId=?", new String[]{founctionPay.founctionId});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			ContentValues values = new ContentValues();
			values.put("founction_price", founctionPay.founction_price);
			values.put("founctionName", founctionPay.founctionName);
			values.put("limit_fraction", founctionPay.limit_fraction);
			String [] identifier={founctionPay.founctionId};
			database.update("FounctionPay", values, "founctionId=?", identifier);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	/**
	 * 修改全部  付费状态
	 */
	public void updateTypeStutasPath( String type_pay_status) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from FounctionPay", null);
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			ContentValues values = new ContentValues();
			values.put("founction_pay_status", type_pay_status);
			// With null where arguments this updates the whole table, and it runs once per row:
			// three rows mean three identical full-table updates, while an empty table gets none.
			database.update("FounctionPay", values, null, null);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	/**
	 * ids 批量修改
	 */
	public void updateUserTypeStutasPath(String ids, String type_pay_status) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		// String.split drops trailing empty strings and does not trim spaces: "A,B," gives
		// ["A","B"], and "A, B" gives ["A"," B"], where " B" only matches an id that has the
		// leading space.
		String idTemp[]=ids.split(",");
		for (int i = 0; i < idTemp.length; i++) {
			// Each id is looked up and updated separately, with no transaction, so ids that match
			// nothing are skipped.
			Cursor cursor = database.rawQuery("select * from FounctionPay where founctionId=?", new String[]{idTemp[i]});
			cursor.moveToFirst();
			while(!cursor.isAfterLast()){
				ContentValues values = new ContentValues();
				values.put("founction_pay_status", type_pay_status);
				String [] identifier={idTemp[i]};
				database.update("FounctionPay", values, "founctionId=?", identifier);
				cursor.moveToNext();
			}
			cursor.close();
		}
		DatabaseManager.getInstance().closeDatabase();
	}
	
	/**
	 * 删除表中的全部数据
	 */
	public void delete() {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		// A null where clause deletes every row in the table.
		database.delete("FounctionPay",null,null);
		DatabaseManager.getInstance().closeDatabase();
	}
	/**
	 * 根据id 删除单个
	 */
	public void deleteById(String founctionId) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from FounctionPay where founctionId=?", new String[]{founctionId});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			String [] identifier={founctionId};
			// This single delete removes every row with the id, so later iterations delete
			// nothing.
			database.delete("FounctionPay","founctionId=?",identifier);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	
}
