/*
 * Stores and reads picture records in the Figure table, where each row holds an id, a name and a
 * file path. Each method gets the shared database from DatabaseManager.getInstance(), runs its
 * SQL, and on a normal return closes its cursor and calls closeDatabase. The Context constructor
 * passes a new DBOpenHelper to DatabaseManager.initializeInstance, so it must run before the
 * methods are called.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.Figure;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FigureService {
	/**
	 * Holds the helper given to DatabaseManager; the methods reach the database through
	 * DatabaseManager, not through this field.
	 */
	private DBOpenHelper dbOpenHelper;
	
	/**
	 * Does not call DatabaseManager.initializeInstance, although every method below still goes
	 * through DatabaseManager.getInstance().
	 */
	public FigureService() {}
	public FigureService(Context context) {
        this.dbOpenHelper = new DBOpenHelper(context);
	    DatabaseManager.initializeInstance(dbOpenHelper);

	}
	/**
	 * 保存图片
	 */
	public void save(Figure figure){
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor;
		String imageId;
		//数据库操作
		if(figure.imageId!=null&&!"".equals(figure.imageId)) {
			imageId=figure.imageId;
		} else {
			UUID uuid = UUID.randomUUID();
			// A random UUID string has 36 characters with four hyphens; removing the hyphens and
			// uppercasing leaves 32 uppercase hex digits.
			imageId = uuid.toString().replace("-", "").toUpperCase() ;
		}
		// Looks for an existing row with this id so that saving the same id twice keeps only the
		// first row.
		cursor=database.rawQuery("select * from Figure where imageId = ?",new String[]{imageId});
		cursor.moveToFirst();
		// Runs at most once: if any row matched, it closes the cursor and database and returns
		// before the insert.
		while(!cursor.isAfterLast()){
			cursor.close();
			DatabaseManager.getInstance().closeDatabase();
			return ;
		}
		// Binds by position with no column list, so the table's columns must be in the order
		// imageId, imageName, imagePath.
		database.execSQL("insert into Figure values(?, ?, ?)", new Object[]{imageId,figure.imageName,figure.imagePath });
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return;
	}
	/**
	 * 查询所有图片路径
	 */
	public List<Figure> getAllFigure() {
		List<Figure> figures = new ArrayList<Figure>();
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from Figure", null);
		cursor.moveToFirst();
		// After moveToFirst on an empty result, isAfterLast is already true, so an empty table
		// yields an empty list.
		while(!cursor.isAfterLast()){
			Figure figure = new Figure();
			figure.imageId=cursor.getString(cursor.getColumnIndex("imageId"));
			figure.imageName=cursor.getString(cursor.getColumnIndex("imageName"));
			figure.imagePath=cursor.getString(cursor.getColumnIndex("imagePath"));
			figures.add(figure);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return figures;
	}
	/**
	 * 根据id 查询单个图片
	 */
	public Figure getFigureById(String id) {
		Figure figures = new Figure();
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from Figure where imageId=? ", new String[]{id});
		cursor.moveToFirst();
		// Each matching row overwrites the same object, so the last match wins; with no match the
		// result is a new, unfilled Figure, never null.
		while(!cursor.isAfterLast()){
			figures.imageId=cursor.getString(cursor.getColumnIndex("imageId"));
			figures.imageName=cursor.getString(cursor.getColumnIndex("imageName"));
			figures.imagePath=cursor.getString(cursor.getColumnIndex("imagePath"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return figures;
	}
	/**
	 * 根据id 查询单个图片 修改数据
	 */
	public void updateFigureById(String id) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from Figure where imageId=?", new String[]{id});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			ContentValues values = new ContentValues();
			String [] identifier={id};
			// The update runs only when values holds at least one column.
			if (values.size() > 0) {
				database.update("Figure", values, "imageId=?", identifier);
			}
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
	/**
	 * 删除表中的全部数据
	 */
	public void delete() {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		// A null where clause deletes every row in the table.
		database.delete("Figure",null,null);
		DatabaseManager.getInstance().closeDatabase();
	}
	/**
	 * 根据id 删除单个图片
	 */
	public void deleteById(String id) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from Figure where imageId=?", new String[]{id});
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			String [] identifier={id};
			// This single delete removes every row with the id, so later iterations delete
			// nothing.
			database.delete("Figure","imageId=?",identifier);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
}
