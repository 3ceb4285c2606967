/*
 * Stores the captions, font settings and voice recordings of picture-book pages in the SQLite
 * table SaveText, one row per textId, linked to a book by oneBookId and a page by onePageId. Every
 * public method borrows the shared database from DatabaseManager and hands it back with
 * closeDatabase before returning. The Context constructor sets that manager up through
 * initializeInstance; the no-argument one does not. Inserts skip ids that already exist, and
 * updates only touch rows that already exist and never insert. The batch forms run the same
 * per-row logic inside one transaction, and reads map every column by name through the two private
 * find helpers.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 绘本内容操作类
 */
public class SaveTextService {

    /**
     * Stored once and then handed to DatabaseManager; no method here reads it, because all access
     * goes through DatabaseManager.getInstance().
     */
    private DBOpenHelper dbOpenHelper;

    /**
     * Leaves dbOpenHelper null and skips DatabaseManager.initializeInstance, so the methods then
     * depend on a DatabaseManager initialized by some other call.
     */
    public SaveTextService () {
    }

    public SaveTextService(Context context) {
        // Each construction builds a new helper and passes it to
        // DatabaseManager.initializeInstance.
        dbOpenHelper = new DBOpenHelper(context);
        DatabaseManager.initializeInstance(dbOpenHelper);
    }

    // 添加
    public void save(SaveText saveText) {
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        String textId;
        // A non-empty textId from the caller is kept. Otherwise a random UUID loses its hyphens
        // and is uppercased, e.g. 123e4567-e89b-12d3-a456-426614174000 becomes
        // 123E4567E89B12D3A456426614174000. A generated id is not written back to saveText.
        if ((saveText.textId!=null)&&(!saveText.textId.equals(""))) {
            textId = saveText.textId;
        } else {
            UUID uuid = UUID.randomUUID();
            textId = uuid.toString().replace("-", "").toUpperCase();
        }
        // If a row with this id already exists, the call has no effect: the stored row is neither
        // replaced nor updated.
        Cursor cursor = db.rawQuery("select * from SaveText where textId = ?",
                new String[] { textId });
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            cursor.close();
            DatabaseManager.getInstance()
                    .closeDatabase();
        } else {
            // The insert names no columns, so these 14 values must follow the declared column
            // order of the SaveText table (here captionFontStyle comes before
            // captionFontSizeIndex). A new column means changing this list, the one in the batch
            // save and the table together.
            db.execSQL(
                    "insert into SaveText values(?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[] {textId ,
                            saveText.caption ,
                            saveText.captionFontStyle,
                            saveText.captionFontSizeIndex,
                            saveText.captionFontColorTag,
                            saveText.captionBackgroundColorTag,
                            saveText.recordPath,
                            saveText.recordLength,
                            saveText.recordTime,
                            saveText.oneBookId,
                            saveText.onePageId,
                            saveText.pageIndex,
                            saveText.serverPathUrl,
                            saveText.localScale});
            cursor.close();
            DatabaseManager.getInstance()
                    .closeDatabase();
        }
    }

    // 批量添加
    public void save(List<SaveText> saveTextList) {
        // Runs the single-item save logic for every element inside one transaction, so all inserts
        // are committed together at endTransaction. An empty list opens and commits an empty
        // transaction.
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        db.beginTransaction(); // 手动设置开始事务
        for (int i = 0; i < saveTextList.size(); i++) {
            SaveText saveText = saveTextList.get(i);
            String textId;
            if ((saveText.textId!=null)&&(!saveText.textId.equals(""))) {
                textId = saveText.textId;
            } else {
                UUID uuid = UUID.randomUUID();
                textId = uuid.toString().replace("-", "").toUpperCase();
            }
            Cursor cursor = db.rawQuery("select * from SaveText where textId = ?",
                    new String[] { textId });
            // The lookup sees rows inserted earlier in this same transaction. So a textId repeated
            // within the list is inserted once, with the values of its first occurrence.
            if (cursor.getCount()==0) {
                db.execSQL(
                        "insert into SaveText values(?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[] {textId ,
                                saveText.caption ,
                                saveText.captionFontStyle,
                                saveText.captionFontSizeIndex,
                                saveText.captionFontColorTag,
                                saveText.captionBackgroundColorTag,
                                saveText.recordPath,
                                saveText.recordLength,
                                saveText.recordTime,
                                saveText.oneBookId,
                                saveText.onePageId,
                                saveText.pageIndex,
                                saveText.serverPathUrl,
                                saveText.localScale});
            }
            cursor.close();
        }
        db.setTransactionSuccessful();// 设置事务处理成功，不设置会自动回滚不提交
        db.endTransaction(); // 处理完成
        DatabaseManager.getInstance()
                .closeDatabase();
    }

    //添加获取ID
    public String  getTextID() {
        // Produces an id in the same 32-character uppercase form that save generates, without
        // checking the table. A caller can set it on a SaveText before save to know the row's id
        // in advance.
        UUID uuid = UUID.randomUUID();
        String textId = uuid.toString().replace("-", "").toUpperCase();
        return textId;
    }

    //判断id是否存在
    public String isIdExit(String textId) {
        // Answers with the strings "true" or "false" rather than a boolean; the loop body runs
        // only when at least one row matches.
        String isExist = "false";
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        Cursor cursor = db.rawQuery("select * from SaveText where textId=?", new String[] {textId });
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            isExist = "true";
        }
        cursor.close();
        DatabaseManager.getInstance()
                .closeDatabase();
        return isExist;
    }

    //判断语音是否存在
    public boolean isVoiceExist(String textId) {
        // Gives true when any row with this textId has a recordPath that is neither null nor "".
        // An unknown id gives false.
        boolean isExist = false;
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        Cursor cursor = db.rawQuery("select * from SaveText where textId=?", new String[] {textId });
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            String recordPath = cursor.getString(cursor.getColumnIndex("recordPath"));
            if ((recordPath!=null)&&!recordPath.equals("")) {
                isExist = true;
            }
        }
        cursor.close();
        DatabaseManager.getInstance()
                .closeDatabase();
        return isExist;
    }

    //bookid获取id
    public String getTextIds(String oneBookId, String onePageId) {
        String textId = null;
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        // Without ORDER BY the row order is up to SQLite. When several rows share the book and
        // page, the id of whichever row comes last is returned; no match returns null.
        Cursor cursor = db.rawQuery("select * from SaveText where oneBookId=? and onePageId=?", new String[] {oneBookId,onePageId });
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            textId=cursor.getString(cursor.getColumnIndex("textId"));
        }
        cursor.close();
        DatabaseManager.getInstance()
                .closeDatabase();
        return textId;
    }



    //查询
    private List<SaveText> findBysql(String sql,String[] str) {
        // Builds a fresh SaveText per row and reads each column by name, so the mapping does not
        // depend on column order. No rows gives an empty list, not null. pageIndex is read as an
        // int; every other field is read as a string.
        List<SaveText> saveTextList = new ArrayList<>();
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        Cursor cursor = db.rawQuery(sql,str);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            SaveText saveText = new SaveText();
            saveText.textId=cursor.getString(cursor.getColumnIndex("textId"));
            saveText.caption=cursor.getString(cursor.getColumnIndex("caption"));
            saveText.captionFontSizeIndex=cursor.getString(cursor.getColumnIndex("captionFontSizeIndex"));
            saveText.captionFontStyle=cursor.getString(cursor.getColumnIndex("captionFontStyle"));
            saveText.captionFontColorTag=cursor.getString(cursor.getColumnIndex("captionFontColorTag"));
            saveText.captionBackgroundColorTag=cursor.getString(cursor.getColumnIndex("captionBackgroundColorTag"));
            saveText.recordPath=cursor.getString(cursor.getColumnIndex("recordPath"));
            saveText.recordLength=cursor.getString(cursor.getColumnIndex("recordLength"));
            saveText.recordTime=cursor.getString(cursor.getColumnIndex("recordTime"));
            saveText.oneBookId=cursor.getString(cursor.getColumnIndex("oneBookId"));
            saveText.onePageId=cursor.getString(cursor.getColumnIndex("onePageId"));
            saveText.pageIndex=cursor.getInt(cursor.getColumnIndex("pageIndex"));
            saveText.serverPathUrl=cursor.getString(cursor.getColumnIndex("serverPathUrl"));
            saveText.localScale=cursor.getString(cursor.getColumnIndex("localScale"));
            saveTextList.add(saveText);
        }
        cursor.close();
        DatabaseManager.getInstance()
                .closeDatabase();
        return saveTextList;
    }

    //查询
    private SaveText findBysqlA(String sql,String[] str) {
        // One object is reused for every row, so with several matches the last row wins. With
        // none, the caller gets an empty SaveText rather than null, so checking a field such as
        // textId tells a miss apart.
        SaveText saveText = new SaveText();
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        Cursor cursor = db.rawQuery(sql,str);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            saveText.textId=cursor.getString(cursor.getColumnIndex("textId"));
            saveText.caption=cursor.getString(cursor.getColumnIndex("caption"));
            saveText.captionFontSizeIndex=cursor.getString(cursor.getColumnIndex("captionFontSizeIndex"));
            saveText.captionFontStyle=cursor.getString(cursor.getColumnIndex("captionFontStyle"));
            saveText.captionFontColorTag=cursor.getString(cursor.getColumnIndex("captionFontColorTag"));
            saveText.captionBackgroundColorTag=cursor.getString(cursor.getColumnIndex("captionBackgroundColorTag"));
            saveText.recordPath=cursor.getString(cursor.getColumnIndex("recordPath"));
            saveText.recordLength=cursor.getString(cursor.getColumnIndex("recordLength"));
            saveText.recordTime=cursor.getString(cursor.getColumnIndex("recordTime"));
            saveText.oneBookId=cursor.getString(cursor.getColumnIndex("oneBookId"));
            saveText.onePageId=cursor.getString(cursor.getColumnIndex("onePageId"));
            saveText.pageIndex=cursor.getInt(cursor.getColumnIndex("pageIndex"));
            saveText.serverPathUrl=cursor.getString(cursor.getColumnIndex("serverPathUrl"));
            saveText.localScale=cursor.getString(cursor.getColumnIndex("localScale"));
        }
        cursor.close();
        DatabaseManager.getInstance()
                .closeDatabase();
        return saveText;
    }

    //获取所有保存的artbook信息
    public List<SaveText> getAllSaveText() {
        // Returns the texts of every book, in no set order.
        String sql = "select * from SaveText";
        return this.findBysql(sql, null);
    }

    //匹配book
    public List<SaveText> getAllSaveText(String onebookId) {
        // Ordering by pageIndex returns one book's texts in page order.
        String sql = "select * from SaveText where oneBookId=? order by pageIndex";
        return this.findBysql(sql, new String[] {onebookId});
    }

    //获取单个
    public SaveText getSaveTextById(String textId) {
        // Goes through findBysqlA, so an unknown textId yields an empty SaveText, never null.
        String sql = "select * from SaveText where textId=? ";
        return this.findBysqlA(sql, new String[] {textId});
    }

    //保存text
    public void updateSaveTextBySave(SaveText saveText) {
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        // Update only: if no row has saveText.textId, nothing is written. The update runs once per
        // matching row, each time with the same values.
        Cursor cursor = db.rawQuery("select * from SaveText where textId=?", new String[] {saveText.textId});
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            // A blank caption, recordPath or recordTime leaves the stored value unchanged, so an
            // edit without new audio keeps the old recording. These three columns cannot be
            // cleared through this method.
            if((saveText.caption!=null)&&(!saveText.caption.equals(""))) {
                values.put("caption", saveText.caption);
            }
            // The style, size and colour fields and recordLength, and below them the book, page
            // and pageIndex, are always written. A null in any of them overwrites the stored value
            // with NULL.
            values.put("captionFontStyle", saveText.captionFontStyle);
            values.put("captionFontSizeIndex", saveText.captionFontSizeIndex);
            values.put("captionFontColorTag", saveText.captionFontColorTag);
            values.put("captionBackgroundColorTag", saveText.captionBackgroundColorTag);
            if((saveText.recordPath!=null)&&(!"".equals(saveText.recordPath))) {
                values.put("recordPath", saveText.recordPath);
            }
            values.put("recordLength", saveText.recordLength);
            if((saveText.recordTime!=null)&&(!"".equals(saveText.recordTime))) {
                values.put("recordTime", saveText.recordTime);
            }
            values.put("oneBookId", saveText.oneBookId);
            values.put("onePageId", saveText.onePageId);
            values.put("pageIndex", saveText.pageIndex);
            // serverPathUrl is skipped only when null, so an empty string does overwrite the
            // stored URL.
            if(saveText.serverPathUrl!=null) {
                values.put("serverPathUrl", saveText.serverPathUrl);
            }
            // A scale of exactly "1.0" is treated like no value. A stored "1.5" stays "1.5" when
            // the update carries "1.0", while "2.0" replaces it.
            if((saveText.localScale!=null)&&(!"1.0".equals(saveText.localScale))) {
                values.put("localScale", saveText.localScale);
            }
            String[] whereArgs = { saveText.textId };
            db.update("SaveText", values, "textId=?", whereArgs);
        }
        DatabaseManager.getInstance()
                .closeDatabase();
        cursor.close();
    }

    /**
     * 保存List
     * @param saveTextList
     */
    public void updateSaveTextBySave(List<SaveText> saveTextList) {
        // Applies the same per-field rules as the single-item update to every element, inside one
        // transaction. Elements whose textId is not in the table are skipped without any insert.
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        db.beginTransaction(); // 手动设置开始事务
        for (int i = 0; i < saveTextList.size(); i++) {
            SaveText saveText = saveTextList.get(i);
            Cursor cursor = db.rawQuery("select * from SaveText where textId=?", new String[] {saveText.textId});
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                if((saveText.caption!=null)&&(!saveText.caption.equals(""))) {
                    values.put("caption", saveText.caption);
                }
                values.put("captionFontStyle", saveText.captionFontStyle);
                values.put("captionFontSizeIndex", saveText.captionFontSizeIndex);
                values.put("captionFontColorTag", saveText.captionFontColorTag);
                values.put("captionBackgroundColorTag", saveText.captionBackgroundColorTag);
                if((saveText.recordPath!=null)&&(!"".equals(saveText.recordPath))) {
                    values.put("recordPath", saveText.recordPath);
                }
                values.put("recordLength", saveText.recordLength);
                if((saveText.recordTime!=null)&&(!"".equals(saveText.recordTime))) {
                    values.put("recordTime", saveText.recordTime);
                }
                values.put("oneBookId", saveText.oneBookId);
                values.put("onePageId", saveText.onePageId);
                values.put("pageIndex", saveText.pageIndex);
                if(saveText.serverPathUrl!=null) {
                    values.put("serverPathUrl", saveText.serverPathUrl);
                }
                if((saveText.localScale!=null)&&(!"1.0".equals(saveText.localScale))) {
                    values.put("localScale", saveText.localScale);
                }
                String[] whereArgs = { saveText.textId };
                db.update("SaveText", values, "textId=?", whereArgs);
            }
            cursor.close();
        }

        db.setTransactionSuccessful();// 设置事务处理成功，不设置会自动回滚不提交
        db.endTransaction(); // 处理完成
        DatabaseManager.getInstance()
                .closeDatabase();
    }

    //保存语音
    public void updateSaveTextBySave(String oneBookId,String onePageId,String recordPath) {
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        // Sets recordPath on every row of the given book page. The update's WHERE clause already
        // covers all of them, so each further matching row only repeats the same update.
        Cursor cursor = db.rawQuery("select * from SaveText where oneBookId=? and onePageId=? ", new String[] {oneBookId,onePageId});
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            // A null or empty recordPath leaves values empty, and the size check then skips the
            // call, since SQLiteDatabase.update rejects an empty ContentValues.
            if((recordPath != null) && !"".equals(recordPath)) {
                values.put("recordPath", recordPath);
            }
            String[] whereArgs = {oneBookId,onePageId };
            if (values.size() > 0) {
                db.update("SaveText", values, "oneBookId=? and onePageId=? ", whereArgs);
            }
        }
        DatabaseManager.getInstance()
                .closeDatabase();
        cursor.close();
    }

    // 清空SaveText表
    public void delete() {
        // A null WHERE clause deletes every row in SaveText.
        DatabaseManager.getInstance()
                .openDatabase()
                .delete("SaveText", null, null);
        DatabaseManager.getInstance()
                .closeDatabase();
    }

    // 根据textId删除SaveText对象
    public void deleteById(String textId) {
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        Cursor cursor = db.rawQuery("select * from SaveText where textId=?", new String[] {textId});
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            String[] whereArgs = { textId };
            // The first pass deletes all rows with this id, so later passes delete nothing; an
            // unknown id issues no delete.
            db.delete("SaveText", "textId=?", whereArgs);
        }
        DatabaseManager.getInstance()
                .closeDatabase();
        cursor.close();
    }

    // 根据oneBookId删除SaveText对象
    public void deleteByBookId(String oneBookId) {
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        Cursor cursor = db.rawQuery("select * from SaveText where oneBookId=?", new String[] {oneBookId});
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            String[] whereArgs = { oneBookId };
            // The first pass removes every text of the book; further passes find nothing left to
            // delete.
            db.delete("SaveText", "oneBookId=?", whereArgs);
        }
        DatabaseManager.getInstance()
                .closeDatabase();
        cursor.close();
    }

    // 根据oneBookId和onePageId删除SaveText对象
    public void deleteByPageId(String oneBookId, String onePageId) {
        SQLiteDatabase db = DatabaseManager.getInstance()
                .openDatabase();
        Cursor cursor = db.rawQuery("select * from SaveText where oneBookId=? and onePageId=?", new String[] {oneBookId, onePageId});
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            String[] whereArgs = {oneBookId, onePageId};
            // The first pass removes all rows of this book page; a page with no rows issues no
            // delete.
            db.delete("SaveText", "oneBookId=? and onePageId=?", whereArgs);
        }
        DatabaseManager.getInstance()
                .closeDatabase();
        cursor.close();
    }

}
