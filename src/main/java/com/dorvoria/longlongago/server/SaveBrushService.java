/*
 * Stores and reads records that link a brush image path to a book id and a page id in the
 * SaveBrush SQLite table. Every data method borrows the shared database from DatabaseManager with
 * openDatabase and hands it back with closeDatabase on each exit path, so opens and closes stay
 * paired. save inserts a row only when its id is not yet present, and generates an id when none is
 * given. The query methods copy cursor columns into SaveBrush objects by column name, and the
 * delete methods remove one id or the whole table.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.SaveBrush;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SaveBrushService {
	/**
	 * Set only by the Context constructor; the methods reach the database through DatabaseManager
	 * rather than through this field.
	 */
	private DBOpenHelper dbOpenHelper;

    /**
     * Leaves dbOpenHelper null and does not call DatabaseManager.initializeInstance; only the
     * Context constructor registers a helper.
     */
    public SaveBrushService() {
    }

    public SaveBrushService(Context context) {
        dbOpenHelper = new DBOpenHelper(context);
        // Registers the helper with the DatabaseManager singleton that every method below asks for
        // a database.
        DatabaseManager.initializeInstance(dbOpenHelper);
    }

	public void save(SaveBrush SaveBrush) {
		SQLiteDatabase db = null;
        db = DatabaseManager.getInstance().openDatabase();
        
		String paintId = null;
		// Null and empty ids are treated alike and both get a fresh id. For example, the random
		// UUID 123e4567-e89b-12d3-a456-426614174000 loses its four hyphens and becomes the
		// 32-character id 123E4567E89B12D3A456426614174000.
		if(SaveBrush.paintId == null || "".equals(SaveBrush.paintId)){
			UUID uuid = UUID.randomUUID();  
			String str = uuid.toString();
			String uuidStr=str.replace("-", "");
			paintId = uuidStr.toUpperCase(); 
		}else{
			paintId = SaveBrush.paintId;
		}
		// A supplied id is looked up first, so saving the same id twice keeps the first row's
		// values unchanged.
		Cursor cursor = db.rawQuery("select * from SaveBrush where paintId = ?", new String[]{paintId});
	 	
		cursor.moveToFirst();
        // A row with this id already exists: nothing to insert
        while (cursor.isAfterLast() == false) {
        	// The loop body returns on its first pass, so it runs at most once and works as an if.
        	cursor.close();
        	DatabaseManager.getInstance().closeDatabase();
            return;
        }
        
	 	// No column list is given, so the four values must follow the table's column order: id,
	 	// path, book id, page id.
	 	db.execSQL("insert into SaveBrush values(?, ?, ?, ?)",
                new Object[]{paintId, SaveBrush.paintPath, SaveBrush.oneBookId, SaveBrush.onePageId });
	 	
	 	cursor.close();
        DatabaseManager.getInstance().closeDatabase();
	}
	
	/**
     * 获取所有SaveBrush
     *
     * @return
     */
    public List<SaveBrush> getAllSaveBrush() {
        List<SaveBrush> Brushes = new ArrayList<SaveBrush>();
        SQLiteDatabase db = null;
        db = DatabaseManager.getInstance().openDatabase();
        
        Cursor cursor = db.rawQuery("select * from SaveBrush", null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            SaveBrush SaveBrush = new SaveBrush();
            // Columns are found by name on each row, so the mapping does not depend on the column
            // order that select * returns.
            SaveBrush.paintId = cursor.getString(cursor.getColumnIndex("paintId"));
            SaveBrush.paintPath = cursor.getString(cursor.getColumnIndex("paintPath"));
            SaveBrush.oneBookId = cursor.getString(cursor.getColumnIndex("oneBookId"));
            SaveBrush.onePageId = cursor.getString(cursor.getColumnIndex("onePageId"));
            Brushes.add(SaveBrush);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
		return Brushes;
    }

	/**
	 * 根据id查询一个SaveBrush对象
	 * @param id
	 * @return
	 */
	public SaveBrush getSaveBrushById(String id) {
		// When no row matches, this freshly constructed object is returned as built; if several
		// rows matched, the last row's values would remain.
		SaveBrush SaveBrush = new SaveBrush();
        SQLiteDatabase db = null;
        db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from SaveBrush where paintId=? ", new String[]{id});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
	    	SaveBrush.paintId = cursor.getString(cursor.getColumnIndex("paintId"));
            SaveBrush.paintPath = cursor.getString(cursor.getColumnIndex("paintPath"));
            SaveBrush.oneBookId = cursor.getString(cursor.getColumnIndex("oneBookId"));
            SaveBrush.onePageId = cursor.getString(cursor.getColumnIndex("onePageId"));
            cursor.moveToNext();
        }
        
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
		return SaveBrush;
	}
	
	/**
	 * 根据id查询一个SaveBrush对象
	 * @param path
	 * @return
	 */
	public SaveBrush getSaveBrushByPath(String path) {
		SaveBrush SaveBrush = new SaveBrush();
        SQLiteDatabase db = null;
        db = DatabaseManager.getInstance().openDatabase();
        // Matches on paintPath rather than on id, and returns its result the same way
        // getSaveBrushById does.
        Cursor cursor = db.rawQuery("select * from SaveBrush where paintPath=? ", new String[]{path});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
	    	SaveBrush.paintId = cursor.getString(cursor.getColumnIndex("paintId"));
            SaveBrush.paintPath = cursor.getString(cursor.getColumnIndex("paintPath"));
            SaveBrush.oneBookId = cursor.getString(cursor.getColumnIndex("oneBookId"));
            SaveBrush.onePageId = cursor.getString(cursor.getColumnIndex("onePageId"));
            cursor.moveToNext();
        }
	
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
		return SaveBrush;
	}
	
	/**
	 * 根据id修改一个SaveBrush对象
	 * @param id
	 */
	public void updateSaveBrushById(String id) {
		
        SQLiteDatabase db = null;
        db = DatabaseManager.getInstance().openDatabase();
        
        Cursor cursor = db.rawQuery("select * from SaveBrush where paintId=?", new String[]{id});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
	    	ContentValues values = new ContentValues();
	    	String[] args = {id};
            if (values.size() > 0) {
                db.update("SaveBrush", values, "paintId=?", args);
            }
	    	cursor.moveToNext();
	    }
        DatabaseManager.getInstance().closeDatabase();
	    cursor.close();
	}
	
	/**
	 * 删除所有SaveBrush
	 */
	public void delete() {
        SQLiteDatabase db = null;
        db = DatabaseManager.getInstance().openDatabase();
	 	// A null where clause deletes every row of the table.
	 	db.delete("SaveBrush", null, null);
	 	DatabaseManager.getInstance().closeDatabase();
	}
	
	/**
	 * 根据id删除SaveBrush
	 * @param id
	 */
	public void deleteById(String id){
		SQLiteDatabase db = null;
        db = DatabaseManager.getInstance().openDatabase();
	    Cursor cursor = db.rawQuery("select * from SaveBrush where paintId=?", new String[]{id});
	    cursor.moveToFirst();
	    while (cursor.isAfterLast() == false) {
	    	String[] args = {id};
            // The first delete removes every row with this id, so any later iteration finds
            // nothing left; with no match, no delete runs.
            db.delete("SaveBrush", "paintId=?", args);
	    	cursor.moveToNext();
	    }
	    DatabaseManager.getInstance().closeDatabase();
	    cursor.close();
	}
}
