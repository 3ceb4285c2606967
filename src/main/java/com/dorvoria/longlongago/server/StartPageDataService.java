/*
 * Keeps start-page records in the SQLite table StartPageData, each keyed by startPageDataId and
 * holding a start date, an end date, a server path, a local path and an isLoad value, all read
 * back as strings. Every method opens the shared database through DatabaseManager and closes it
 * before returning. The Context constructor sets that manager up through initializeInstance.
 * Inserts skip ids that already exist, and the two update methods change only rows already
 * present, writing just the fields given non-empty values.
 */
package com.dorvoria.longlongago.server;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.StartPageData;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.UUID;

/**
 * 启动页操作类
 */
public class StartPageDataService {

    /**
     * Stored once and handed to DatabaseManager; no method here reads it again.
     */
    private DBOpenHelper dbOpenHelper;

    public StartPageDataService() {
    }

    public StartPageDataService(Context context) {
        dbOpenHelper = new DBOpenHelper(context);
        DatabaseManager.initializeInstance(dbOpenHelper);
    }

    // 添加
    @SuppressLint("DefaultLocale")
    public void save(StartPageData startPageData) {
        // The DefaultLocale lint suppression covers the toUpperCase() call below, which uses the
        // device's default locale.
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        String backgroundId;
        // A supplied non-empty id is kept. Otherwise a new 32-character uppercase id is generated,
        // and it is not written back to startPageData.
        if ((startPageData.startPageDataId != null) && (!startPageData.startPageDataId.equals(""))) {
            backgroundId = startPageData.startPageDataId;
        } else {
            UUID uuid = UUID.randomUUID();
            backgroundId = uuid.toString().replace("-", "").toUpperCase();
        }
        Cursor cursor = db.rawQuery("select * from StartPageData where startPageDataId = ?",
                new String[]{backgroundId});
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            cursor.close();
            DatabaseManager.getInstance()
                    .closeDatabase();
        } else {
            // No column names are given, so the six values must follow the table's declared column
            // order.
            db.execSQL(
                    "insert into StartPageData values(?, ?, ?, ?, ?, ?)",
                    new Object[]{backgroundId,
                            startPageData.start_date,
                            startPageData.end_date,
                            startPageData.serverPath,
                            startPageData.localPath,
                            startPageData.isLoad});
            cursor.close();
            DatabaseManager.getInstance()
                    .closeDatabase();
        }
    }

    //判断id是否存在
    public String isStartPageExist(String id) {
        // Returns the strings "true" or "false", not a boolean.
        String isExist = "false";
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        Cursor cursor = db.rawQuery("select * from StartPageData where startPageDataId=? ", new String[]{id});
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            isExist = "true";
        }
        cursor.close();
        DatabaseManager.getInstance()
                .closeDatabase();
        return isExist;
    }

    //获取数据
    public StartPageData getStartPageDataById(String id) {
        // Never returns null: with no match the caller gets a fresh StartPageData. startPageDataId
        // is not filled in from the row, and with several matches the last row's values win.
        StartPageData startPageData = new StartPageData();
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        Cursor cursor = db.rawQuery("select * from StartPageData where startPageDataId=? ", new String[]{id});
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            startPageData.start_date = cursor.getString(cursor.getColumnIndex("start_date"));
            startPageData.end_date = cursor.getString(cursor.getColumnIndex("end_date"));
            startPageData.serverPath = cursor.getString(cursor.getColumnIndex("serverPath"));
            startPageData.localPath = cursor.getString(cursor.getColumnIndex("localPath"));
            startPageData.isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
        }
        cursor.close();
        DatabaseManager.getInstance()
                .closeDatabase();
        return startPageData;
    }

    //修改数据最新数据
    public void updateStartPageDataById(StartPageData startPageData) {
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        Cursor cursor = db.rawQuery("select * from StartPageData where startPageDataId=?",
                new String[]{startPageData.startPageDataId});
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            // Only non-empty fields go into values, so null or "" leaves a column as stored. If
            // every field is empty, the size check skips the update, which SQLiteDatabase would
            // reject with no columns.
            if((startPageData.start_date != null) && (!"".equals(startPageData.start_date))) {
                values.put("start_date", startPageData.start_date);
            }
            if((startPageData.end_date != null) && (!"".equals(startPageData.end_date))) {
                values.put("end_date", startPageData.end_date);
            }
            if((startPageData.serverPath != null) && (!"".equals(startPageData.serverPath))) {
                values.put("serverPath", startPageData.serverPath);
            }
            if((startPageData.localPath != null) && (!"".equals(startPageData.localPath))) {
                values.put("localPath", startPageData.localPath);
            }
            if((startPageData.isLoad != null) && (!"".equals(startPageData.isLoad))) {
                values.put("isLoad", startPageData.isLoad);
            }
            String[] whereArgs = {startPageData.startPageDataId};
            if (values.size() > 0) {
                db.update("StartPageData", values, "startPageDataId=?", whereArgs);
            }
        }
        DatabaseManager.getInstance()
                .closeDatabase();
        cursor.close();
    }

    //修改数据
    public void updateStartPageDataById(String id, String localPath , String isLoad) {
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        Cursor cursor = db.rawQuery("select * from StartPageData where startPageDataId=?",
                new String[]{id});
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            // Writes localPath and isLoad only when they are non-empty, on the row with this id;
            // an unknown id runs no update.
            if((localPath != null) && (!"".equals(localPath))) {
                values.put("localPath",localPath);
            }
            if((isLoad != null) && (!"".equals(isLoad))) {
                values.put("isLoad",isLoad);
            }
            String[] whereArgs = { id };
            db.update("StartPageData", values, "startPageDataId=?", whereArgs);
        }
        DatabaseManager.getInstance()
                .closeDatabase();
        cursor.close();
    }

    // 清空StartPageData表
    public void delete() {
        // A null WHERE clause empties the whole StartPageData table.
        DatabaseManager.getInstance()
                .openDatabase()
                .delete("StartPageData", null, null);
        DatabaseManager.getInstance()
                .closeDatabase();
    }

    // 根据startPageDataId删除StartPageData对象
    public void deleteById(String startPageDataId) {
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        Cursor cursor = db.rawQuery("select * from StartPageData where startPageDataId=?", new String[] {startPageDataId});
        // The first pass deletes the row; an unknown id issues no delete.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            String[] whereArgs = { startPageDataId };
            db.delete("StartPageData", "startPageDataId=?", whereArgs);
        }
        DatabaseManager.getInstance()
                .closeDatabase();
        cursor.close();
    }
}
