/*
 * Stores and reads records that link a cover image path to a book id in the SaveCover SQLite
 * table. Every data method takes the shared database from DatabaseManager with openDatabase and
 * returns it with closeDatabase on each exit path. save inserts a row only when the id is absent,
 * and generates an uppercase, hyphen-free UUID when the id is null or empty. The readers copy
 * columns by name into SaveCover objects, and the deletes remove one id or every row.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.SaveCover;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SaveCoverService {
	/**
	 * Assigned only by the Context constructor; database access goes through DatabaseManager
	 * instead.
	 */
	private DBOpenHelper dbOpenHelper;

    /**
     * Leaves dbOpenHelper null and registers nothing with DatabaseManager.
     */
    public SaveCoverService() {
    }

    public SaveCoverService(Context context) {
        dbOpenHelper = new DBOpenHelper(context);
        // Registers the helper with the DatabaseManager singleton that every method below uses.
        DatabaseManager.initializeInstance(dbOpenHelper);
    }

	public void save(SaveCover SaveCover) {
		SQLiteDatabase db = null;
        db = DatabaseManager.getInstance().openDatabase();
        
		String coverId = null;
		// A random UUID string of 36 characters drops its 4 hyphens, leaving 32 hex digits, which
		// are uppercased to form the id.
		if(SaveCover.coverId == null || "".equals(SaveCover.coverId)){
			UUID uuid = UUID.randomUUID();  
			String str = uuid.toString();
			String uuidStr=str.replace("-", "");
			coverId = uuidStr.toUpperCase(); 
		}else{
			coverId = SaveCover.coverId;
		}
		// Looking the id up first means that saving an existing id leaves the stored row
		// untouched.
		Cursor cursor = db.rawQuery("select * from SaveCover where coverId = ?", new String[]{coverId});
	 	
		cursor.moveToFirst();
        // A row with this id already exists: nothing to insert
        while (cursor.isAfterLast() == false) {
        	// Returns on the first pass, so this loop acts as a single existence check.
        	cursor.close();
        	DatabaseManager.getInstance().closeDatabase();
            return;
        }
        
	 	// There are three positional values and no column list, so they must match the table's
	 	// order: id, path, book id.
	 	db.execSQL("insert into SaveCover values(?, ?, ?)",
                new Object[]{coverId, SaveCover.coverPath, SaveCover.oneBookId });
	 	
	 	cursor.close();
        DatabaseManager.getInstance().closeDatabase();
	}
	
	/**
     * 获取所有SaveCover
     *
     * @return
     */
    public List<SaveCover> getAllSaveCover() {
        List<SaveCover> Covers = new ArrayList<SaveCover>();
        SQLiteDatabase db = null;
        db = DatabaseManager.getInstance().openDatabase();
        
        Cursor cursor = db.rawQuery("select * from SaveCover", null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            // Each row becomes a new SaveCover; an empty table yields an empty list, never null.
            SaveCover SaveCover = new SaveCover();
            SaveCover.coverId = cursor.getString(cursor.getColumnIndex("coverId"));
            SaveCover.coverPath = cursor.getString(cursor.getColumnIndex("coverPath"));
            SaveCover.oneBookId = cursor.getString(cursor.getColumnIndex("oneBookId"));
            Covers.add(SaveCover);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
		return Covers;
    }

	/**
	 * 根据id查询一个SaveCover对象
	 * @param id
	 * @return
	 */
	public SaveCover getSaveCoverById(String id) {
		// Returned as constructed when no row has this id; with several matches, the last row's
		// fields remain.
		SaveCover SaveCover = new SaveCover();
        SQLiteDatabase db = null;
        db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from SaveCover where coverId=? ", new String[]{id});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
	    	SaveCover.coverId = cursor.getString(cursor.getColumnIndex("coverId"));
            SaveCover.coverPath = cursor.getString(cursor.getColumnIndex("coverPath"));
            SaveCover.oneBookId = cursor.getString(cursor.getColumnIndex("oneBookId"));
            cursor.moveToNext();
        }
        
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
		return SaveCover;
	}
	
	/**
	 * 根据id修改一个SaveCover对象
	 * @param id
	 */
	public void updateSaveCoverById(String id) {
		
        SQLiteDatabase db = null;
        db = DatabaseManager.getInstance().openDatabase();
        
        Cursor cursor = db.rawQuery("select * from SaveCover where coverId=?", new String[]{id});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
	    	ContentValues values = new ContentValues();
	    	String[] args = {id};
            if (values.size() > 0) {
                db.update("SaveCover", values, "coverId=?", args);
            }
	    	cursor.moveToNext();
	    }
        DatabaseManager.getInstance().closeDatabase();
	    cursor.close();
	}
	
	/**
	 * 删除所有SaveCover
	 */
	public void delete() {
        SQLiteDatabase db = null;
        db = DatabaseManager.getInstance().openDatabase();
	 	// A null where clause clears the whole table.
	 	db.delete("SaveCover", null, null);
	 	DatabaseManager.getInstance().closeDatabase();
	}
	
	/**
	 * 根据id删除SaveCover
	 * @param id
	 */
	public void deleteById(String id){
		SQLiteDatabase db = null;
        db = DatabaseManager.getInstance().openDatabase();
	    Cursor cursor = db.rawQuery("select * from SaveCover where coverId=?", new String[]{id});
	    cursor.moveToFirst();
	    while (cursor.isAfterLast() == false) {
	    	String[] args = {id};
            // One delete already removes every row with this id; with no match, the loop body
            // never runs.
            db.delete("SaveCover", "coverId=?", args);
	    	cursor.moveToNext();
	    }
	    DatabaseManager.getInstance().closeDatabase();
	    cursor.close();
	}
}
