/*
 * Keeps an identifier in the one-column table SystemUUID. save inserts a fresh 32-character
 * uppercase id and then reads the table back. getSystemUUID returns the UUID column of the last
 * row read, or "" when the table is empty. delete clears the table.
 */
package com.dorvoria.longlongago.server;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.UUID;

/**
 * SystemUUID的操作类
 */
public class SystemUUIDService {

    private DBOpenHelper dbOpenHelper;

    public SystemUUIDService () {
    }

    public SystemUUIDService (Context context) {
        dbOpenHelper = new DBOpenHelper(context);
        DatabaseManager.initializeInstance(dbOpenHelper);
    }

    // 添加
    public String  save() {
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        UUID uuid = UUID.randomUUID();
        String coverId = uuid.toString().replace("-", "").toUpperCase();
        db.execSQL("insert into SystemUUID values(?)", new Object [] { coverId });
        DatabaseManager.getInstance()
                .closeDatabase();
        // Returns what getSystemUUID reads after the insert. If older rows remain, that may not be
        // the id just inserted, because the query has no ORDER BY.
        return getSystemUUID();
    }

    //查询
    public String getSystemUUID() {
        // This local variable shadows java.util.UUID inside the method; its empty-string start is
        // the answer for an empty table.
        String UUID="";
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        Cursor cursor = db.rawQuery("select * from SystemUUID", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            UUID = cursor.getString(cursor.getColumnIndex("UUID"));
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance()
                .closeDatabase();
        return UUID;
    }

    public void  delete() {
        // Clearing first means the next save leaves exactly one row.
        DatabaseManager.getInstance()
                .openDatabase()
                .delete("SystemUUID", null, null);
        DatabaseManager.getInstance()
                .closeDatabase();
    }
}
