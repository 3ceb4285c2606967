/*
 * Stores and reads RecordTable rows in a local SQLite table of the same name, each row holding a
 * JSON payload with an interface name, record time and user id. Every method gets its connection
 * from DatabaseManager.getInstance().openDatabase() and calls closeDatabase() before returning
 * normally, so each call opens and closes its own connection. Inserts are keyed by recordId and
 * skip ids already stored. Reads map each cursor row into a new RecordTable by column name.
 * Deletes work either by id or on the whole table.
 */
package com.dorvoria.longlongago.server;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.RecordTable;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RecordTableService {
	private DBOpenHelper dbOpenHelper;
	public RecordTableService(){
		
	}
	/**
	 * Builds a DBOpenHelper for the context and hands it to DatabaseManager.initializeInstance
	 * before any method asks DatabaseManager for a database; the no-argument constructor skips
	 * both steps.
	 */
	public RecordTableService(Context context) {
		this.dbOpenHelper = new DBOpenHelper(context);
		DatabaseManager.initializeInstance(dbOpenHelper);
	}

	/**
	 * 保存，已存在相同ID的记录时不插入
	 * 
	 * @param recordTable
	 *            传入数据
	 */
	public void save(RecordTable recordTable) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		String recordId;

		// A null or empty recordId gets a generated key instead: the 36-character UUID text loses
		// its four hyphens and is uppercased, leaving 32 hex digits.
		if (recordTable.recordId != null && !"".equals(recordTable.recordId)) {
			recordId = recordTable.recordId;
		} else {
			UUID uuid = UUID.randomUUID();
			recordId = uuid.toString().replace("-", "").toUpperCase();
		}

		Cursor cursor = db
				.rawQuery("select * from RecordTable where recordId = ?",
						new String[] { recordId });
		cursor.moveToFirst();

		// Any row already holding this id ends the call without inserting, and the cursor and
		// database are released on this path too.
		while (!cursor.isAfterLast()) {
			cursor.close();
			DatabaseManager.getInstance().closeDatabase();
			return;
		}
		// The positional insert relies on the table's columns being in the order recordId,
		// jsonData, interfaceName, recordTime, userId.
		db.execSQL("insert into RecordTable values(?, ?, ?, ?,?)",
				new Object[] { recordId, recordTable.jsonData,
						recordTable.interfaceName, recordTable.recordTime,
						recordTable.userId });
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
	}
	/**
	 * 执行查询
	 */
	private List<RecordTable> findBysql(String querysql, String[] params) {
		List<RecordTable> RecordTablelist = new ArrayList<RecordTable>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// params may be null when querysql has no placeholders, as in getAllRecordTable.
		Cursor cursor = db.rawQuery(querysql, params);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			RecordTable RecordTable = new RecordTable();
			RecordTable.recordId = cursor.getString(cursor
					.getColumnIndex("recordId"));
			RecordTable.jsonData = cursor.getString(cursor
					.getColumnIndex("jsonData"));
			RecordTable.interfaceName = cursor.getString(cursor
					.getColumnIndex("interfaceName"));
			RecordTable.recordTime = cursor.getString(cursor
					.getColumnIndex("recordTime"));
			RecordTable.userId = cursor
					.getString(cursor.getColumnIndex("userId"));
			RecordTablelist.add(RecordTable);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return RecordTablelist;
	}

	/**
	 * 获取全部数据
	 * @return 返回结果集
	 */
	public List<RecordTable> getAllRecordTable() {
		String sql = "select * from RecordTable";
		return findBysql(sql, null);
	}
	
	/**
	 * 根据ID，获取记录
	 * @param id
	 */
	public RecordTable getRecordTableById(String id){
		// With no matching row, this new RecordTable is returned with its fields as constructed.
		// With several matching rows, each pass overwrites the fields, so the last row's values
		// remain.
		RecordTable recordTable = new RecordTable();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from RecordTable where recordId=? ",
				new String[] { id });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			recordTable.recordId = cursor.getString(cursor
					.getColumnIndex("recordId"));
			recordTable.jsonData = cursor.getString(cursor
					.getColumnIndex("jsonData"));
			recordTable.interfaceName = cursor.getString(cursor
					.getColumnIndex("interfaceName"));
			recordTable.recordTime = cursor.getString(cursor
					.getColumnIndex("recordTime"));
			recordTable.userId = cursor
					.getString(cursor.getColumnIndex("userId"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return recordTable;
	}
	/**
	 * 根据接口名称和用户ID，获取记录
	 * @param interfaceName
	 * @param useid
	 */
	public List<RecordTable> getRecordTableByInterName(String interfaceName,String useid){
		String  sql = "select * from RecordTable where interfaceName=? and userId=?";
		return findBysql(sql, new String[] { interfaceName, useid});
	}

	/**
	 * 删除全部
	 */
	public void delete() {
		DatabaseManager.getInstance().openDatabase()
				.delete("RecordTable", null, null);
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * 删除
	 * 
	 * @param id
	 */
	public void deleteById(String id) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from RecordTable where recordId=?",
				new String[] { id });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			String recordId = id;
			// The first pass removes every row with this id, so any later pass repeats a delete
			// that matches nothing.
			db.delete("RecordTable", "recordId=?", new String[] { recordId });
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

}
