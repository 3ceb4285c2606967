/*
 * Keeps story-book records in the local SQLite table SaveOneBookStory and maps each row to and
 * from a SaveOneBookStory object whose thirteen columns are read back as strings. Every method
 * that opens the database borrows it through DatabaseManager.getInstance() and calls closeDatabase
 * before returning; the Context constructor registers a DBOpenHelper with DatabaseManager for that
 * purpose. Inserts skip ids already stored, and reads go through two private cursor mappers. Most
 * updates and deletes first select rows by oneBookId and act once per matching row. The list forms
 * of save and update run all their work inside one transaction.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SaveOneBookStoryService {

    /**
     * Set only by the Context constructor and never read again in this class; its one use is being
     * handed to DatabaseManager.initializeInstance.
     */
    private DBOpenHelper dbOpenHelper;

    /**
     * Leaves dbOpenHelper null and registers nothing, so an instance built this way works with
     * whatever helper DatabaseManager already holds.
     */
    public SaveOneBookStoryService() {

    }

    public SaveOneBookStoryService(Context context) {
        dbOpenHelper = new DBOpenHelper(context);
        // Registers the helper with DatabaseManager; each method below then obtains its database
        // through DatabaseManager.getInstance().openDatabase().
        DatabaseManager.initializeInstance(dbOpenHelper);
    }




    /**
     * 添加
     * @param saveOneBookStory
     */
    public void save(SaveOneBookStory saveOneBookStory) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String id = "";
        // A non-empty oneBookId from the caller is kept, so saving a record with a known id again
        // finds the existing row below and inserts nothing; a null or "" id gets a fresh one.
        if (saveOneBookStory.oneBookId != null && !"".equals(saveOneBookStory.oneBookId)) {
            id = saveOneBookStory.oneBookId;
        } else {
            UUID uuid = UUID.randomUUID();
            // Builds a 32-character uppercase hex id by dropping the four hyphens of the
            // 36-character UUID text, e.g. 123e4567-e89b-... becomes 123E4567E89B.... The id stays
            // local, so the caller's object keeps its empty oneBookId.
            id = uuid.toString().replace("-", "").toUpperCase();
        }
        String dbsql = "select * from SaveOneBookStory where oneBookId = ?";
        Cursor cursor = db.rawQuery(dbsql, new String[]{id});
        cursor.moveToFirst();
        // isAfterLast directly after moveToFirst is true only for an empty result, so an existing
        // row makes the method close up and return without touching it; save never overwrites a
        // stored record.
        if (cursor.isAfterLast() == false) {
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
        } else {

            // The thirteen placeholders are bound by position, so the bindArgs order below must
            // match the SaveOneBookStory column order exactly; if the table's column count
            // changes, this statement fails until both lists change.
            String sql = "insert into SaveOneBookStory values(?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?)";
            Object[] bindArgs = {id, saveOneBookStory.storyTitle, saveOneBookStory.storyAuthor,
                    saveOneBookStory.coverId, saveOneBookStory.bookTime,
                    saveOneBookStory.isPublish, saveOneBookStory.isCover,
                    saveOneBookStory.serverPathUrl, saveOneBookStory.userId,
                    saveOneBookStory.isUpload, saveOneBookStory.isDownLoad,
                    saveOneBookStory.coverName, saveOneBookStory.progress
                    };
            db.execSQL(sql, bindArgs);
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Follows the same per-item rule as the single save: stored ids are skipped and missing ids
     * get a fresh UUID-based id. All items share one open database and one transaction, so their
     * inserts commit together at setTransactionSuccessful and endTransaction.
     */
    public void save(List<SaveOneBookStory> saveOneBookStorys) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        for (int i = 0; i < saveOneBookStorys.size(); i++) {

            SaveOneBookStory saveOneBookStory = saveOneBookStorys.get(i);
            String id = "";
            if (saveOneBookStory.oneBookId != null && !"".equals(saveOneBookStory.oneBookId)) {
                id = saveOneBookStory.oneBookId;
            } else {
                UUID uuid = UUID.randomUUID();
                id = uuid.toString().replace("-", "").toUpperCase();
            }
            String dbsql = "select * from SaveOneBookStory where oneBookId = ?";
            Cursor cursor = db.rawQuery(dbsql, new String[]{id});
            // A count of zero means no row has this id yet. The check also sees rows inserted
            // earlier in this same transaction, so two list items that share an id produce only
            // one row.
            if (cursor.getCount() == 0) {
                String sql = "insert into SaveOneBookStory values(?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?)";
                Object[] bindArgs = {id, saveOneBookStory.storyTitle, saveOneBookStory.storyAuthor,
                        saveOneBookStory.coverId, saveOneBookStory.bookTime,
                        saveOneBookStory.isPublish, saveOneBookStory.isCover,
                        saveOneBookStory.serverPathUrl, saveOneBookStory.userId,
                        saveOneBookStory.isUpload, saveOneBookStory.isDownLoad,
                        saveOneBookStory.coverName, saveOneBookStory.progress
                };
                db.execSQL(sql, bindArgs);
            }
            // Each item's cursor is closed inside the loop, so a long list never holds more than
            // one cursor open at a time.
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * 获得ID
     * @return
     */
    public String getBookId() {
        String id = "";
        UUID uuid = UUID.randomUUID();
        // Uses the same 32-character uppercase hex form that save() generates, so a caller can
        // create an id first, set it on oneBookId and later look the row up by it. Nothing is
        // written to the database here.
        id = uuid.toString().replace("-", "").toUpperCase();
        return id;
    }

    /**
     * 判断是否存在
     * @param mbook
     * @return
     */
    public String isBookExit(String mbook) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

        String selSql = "select * from SaveOneBookStory where oneBookId=?";
        Cursor cursor = db.rawQuery(selSql, new String[]{mbook});
        cursor.moveToFirst();
        // Existence is decided by whether moveToFirst leaves the cursor on a row. The result is
        // the text "true" or "false", not a boolean, so callers have to compare strings.
        if (cursor.isAfterLast() == false) {
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
            return "true";
        } else {
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
            return "false";
        }

    }



    /**
     * Turns every result row into a new SaveOneBookStory, in the order the SQL returns them. An
     * empty result gives an empty list, not null. Columns are found by name, so select * works
     * whatever the column order, but the query must return columns with these thirteen names.
     */
    private List<SaveOneBookStory> findBysql(String sql, String[] selectionArgs) {
        List<SaveOneBookStory> list = new ArrayList<SaveOneBookStory>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(sql, selectionArgs);

        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            SaveOneBookStory saveOneBookStory = new SaveOneBookStory();
            saveOneBookStory.oneBookId = cursor.getString(cursor
                    .getColumnIndex("oneBookId"));
            saveOneBookStory.storyTitle = cursor.getString(cursor
                    .getColumnIndex("storyTitle"));
            saveOneBookStory.storyAuthor = cursor.getString(cursor
                    .getColumnIndex("storyAuthor"));
            saveOneBookStory.coverId = cursor.getString(cursor
                    .getColumnIndex("coverId"));
            saveOneBookStory.bookTime = cursor.getString(cursor
                    .getColumnIndex("bookTime"));
            saveOneBookStory.isPublish = cursor.getString(cursor
                    .getColumnIndex("isPublish"));
            saveOneBookStory.isCover = cursor.getString(cursor
                    .getColumnIndex("isCover"));
            saveOneBookStory.serverPathUrl = cursor.getString(cursor
                    .getColumnIndex("serverPathUrl"));
            saveOneBookStory.userId = cursor.getString(cursor
                    .getColumnIndex("userId"));
            saveOneBookStory.isUpload = cursor.getString(cursor
                    .getColumnIndex("isUpload"));
            saveOneBookStory.isDownLoad = cursor.getString(cursor
                    .getColumnIndex("isDownLoad"));
            saveOneBookStory.coverName = cursor.getString(cursor
                    .getColumnIndex("coverName"));
            saveOneBookStory.progress = cursor.getString(cursor
                    .getColumnIndex("progress"));
            list.add(saveOneBookStory);
            cursor.moveToNext();
        }

        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return list;
    }

    /**
     * Fills a single object instead of a list. Each row overwrites the same fields, so with
     * several matches the last row wins. With no match it returns a new SaveOneBookStory whose
     * fields keep their initial values, not null.
     */
    private SaveOneBookStory findBysqlA(String sql, String[] selectionArgs) {
        SaveOneBookStory saveOneBookStory = new SaveOneBookStory();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            saveOneBookStory.oneBookId = cursor.getString(cursor
                    .getColumnIndex("oneBookId"));
            saveOneBookStory.storyTitle = cursor.getString(cursor
                    .getColumnIndex("storyTitle"));
            saveOneBookStory.storyAuthor = cursor.getString(cursor
                    .getColumnIndex("storyAuthor"));
            saveOneBookStory.coverId = cursor.getString(cursor
                    .getColumnIndex("coverId"));
            saveOneBookStory.bookTime = cursor.getString(cursor
                    .getColumnIndex("bookTime"));
            saveOneBookStory.isPublish = cursor.getString(cursor
                    .getColumnIndex("isPublish"));
            saveOneBookStory.isCover = cursor.getString(cursor
                    .getColumnIndex("isCover"));
            saveOneBookStory.serverPathUrl = cursor.getString(cursor
                    .getColumnIndex("serverPathUrl"));
            saveOneBookStory.userId = cursor.getString(cursor
                    .getColumnIndex("userId"));
            saveOneBookStory.isUpload = cursor.getString(cursor
                    .getColumnIndex("isUpload"));
            saveOneBookStory.isDownLoad = cursor.getString(cursor
                    .getColumnIndex("isDownLoad"));
            saveOneBookStory.coverName = cursor.getString(cursor
                    .getColumnIndex("coverName"));
            saveOneBookStory.progress = cursor.getString(cursor
                    .getColumnIndex("progress"));
            cursor.moveToNext();
        }

        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return saveOneBookStory;
    }

    public List<SaveOneBookStory> getAllSaveOneBookStory() {
        // Orders by bookTime compared as text, descending. The null selectionArgs fits a query
        // with no placeholders.
        String sql = "select * from SaveOneBookStory order by bookTime desc ";
        return findBysql(sql,null);
    }

    public List<SaveOneBookStory> getSaveOneBookStoryByDownload(String userId,
                                                                String isDownLoad) {
        // Both filters are exact string matches, so isDownLoad must be passed in the same textual
        // form the rows were saved with.
        String sql = "select * from SaveOneBookStory where userId=? and isDownLoad=?";
        return findBysql(sql, new String[] {  userId, isDownLoad });
    }

    public List<SaveOneBookStory> getAllSaveOneBookStoryByUserId(String userId) {
        // Casting to SIGNED gives the value NUMERIC affinity in SQLite, so "10" sorts above "9".
        // The plain text sort in getAllSaveOneBookStory would put "9" first.
        String sql = "select * from SaveOneBookStory where userId =?  order by cast(bookTime as signed) desc";
        return findBysql(sql, new String[] { userId });
    }

    /**
     * 根据oneBookId查找
     *
     * @param DB_ID
     * @return
     */
    public SaveOneBookStory getSaveOneBookStoryId(String DB_ID) {
        // Delegates to findBysqlA, so an unknown id yields an unfilled object rather than null.
        String sql = "select * from SaveOneBookStory where oneBookId=? ";
        return findBysqlA(sql, new String[] { DB_ID });
    }

    /**
     * 更新
     * @param mbook
     */
    public void updateSaveOneBookStoryById(String mbook) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String sql = "select * from SaveOneBookStory where oneBookId=?";
        Cursor cursor = db.rawQuery(sql, new String[]{mbook});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ContentValues cv = new ContentValues();
            String whereClause = "oneBookId=?";
            String[] whereArgs = {mbook};
            if (cv.size() > 0) {
                db.update("SaveOneBookStory", cv, whereClause, whereArgs);
            }
            cursor.moveToNext();
        }

        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }


    /**
     * Partial update of the row keyed by oneBookId. storyTitle, storyAuthor and isCover are always
     * written, so a null there stores NULL. coverId, isPublish, bookTime, serverPathUrl,
     * isDownLoad, coverName and progress change only when non-empty. userId and isUpload are never
     * touched.
     */
    public void updateSaveOneBookStory(SaveOneBookStory saveOneBookStory) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String sql = "select * from SaveOneBookStory where oneBookId=?";
        Cursor cursor = db.rawQuery(sql,
                new String[] { saveOneBookStory.oneBookId });
        cursor.moveToFirst();
        // The select only gates the update: with no row for this id the loop body never runs and
        // nothing is inserted, and with one row the update runs once.
        while (!cursor.isAfterLast()) {
            ContentValues cv = new ContentValues();
            cv.put("storyTitle", saveOneBookStory.storyTitle);
            cv.put("storyAuthor", saveOneBookStory.storyAuthor);
            if (saveOneBookStory.coverId != null && !"".equals(saveOneBookStory.coverId)) {
                cv.put("coverId", saveOneBookStory.coverId);
            }
            if (saveOneBookStory.isPublish != null && !"".equals(saveOneBookStory.isPublish)) {
                cv.put("isPublish", saveOneBookStory.isPublish);
            }

            cv.put("isCover", saveOneBookStory.isCover);

            if (saveOneBookStory.bookTime != null && !"".equals(saveOneBookStory.bookTime)) {
                cv.put("bookTime", saveOneBookStory.bookTime);
            }
            if (saveOneBookStory.serverPathUrl != null && !"".equals(saveOneBookStory.serverPathUrl)) {
                cv.put("serverPathUrl", saveOneBookStory.serverPathUrl);
            }

            if (saveOneBookStory.isDownLoad != null && !"".equals(saveOneBookStory.isDownLoad)) {
                cv.put("isDownLoad", saveOneBookStory.isDownLoad);
            }

            if (saveOneBookStory.coverName != null && !"".equals(saveOneBookStory.coverName)) {
                cv.put("coverName", saveOneBookStory.coverName);
            }

            if (saveOneBookStory.progress != null && !"".equals(saveOneBookStory.progress)) {
                cv.put("progress", saveOneBookStory.progress);
            }

            String whereClause = "oneBookId=?";
            String[] whereArgs = {saveOneBookStory.oneBookId};
            // The where clause repeats the id instead of using the cursor position, so each pass
            // updates every row with that id.
            db.update("SaveOneBookStory", cv, whereClause, whereArgs);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Applies the single-object update rules to each item on one database inside one transaction.
     * Ids with no stored row are skipped without error.
     */
    public void updateSaveOneBookStory(List<SaveOneBookStory> saveOneBookStorys) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        for (int i = 0; i < saveOneBookStorys.size(); i++) {
            SaveOneBookStory saveOneBookStory = saveOneBookStorys.get(i);

            String sql = "select * from SaveOneBookStory where oneBookId=?";
            Cursor cursor = db.rawQuery(sql,
                    new String[]{saveOneBookStory.oneBookId});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ContentValues cv = new ContentValues();
                cv.put("storyTitle", saveOneBookStory.storyTitle);
                cv.put("storyAuthor", saveOneBookStory.storyAuthor);
                if (saveOneBookStory.coverId != null && !"".equals(saveOneBookStory.coverId)) {
                    cv.put("coverId", saveOneBookStory.coverId);
                }
                if (saveOneBookStory.isPublish != null && !"".equals(saveOneBookStory.isPublish)) {
                    cv.put("isPublish", saveOneBookStory.isPublish);
                }

                cv.put("isCover", saveOneBookStory.isCover);

                if (saveOneBookStory.bookTime != null && !"".equals(saveOneBookStory.bookTime)) {
                    cv.put("bookTime", saveOneBookStory.bookTime);
                }
                if (saveOneBookStory.serverPathUrl != null && !"".equals(saveOneBookStory.serverPathUrl)) {
                    cv.put("serverPathUrl", saveOneBookStory.serverPathUrl);
                }

                if (saveOneBookStory.isDownLoad != null && !"".equals(saveOneBookStory.isDownLoad)) {
                    cv.put("isDownLoad", saveOneBookStory.isDownLoad);
                }

                if (saveOneBookStory.coverName != null && !"".equals(saveOneBookStory.coverName)) {
                    cv.put("coverName", saveOneBookStory.coverName);
                }

                if (saveOneBookStory.progress != null && !"".equals(saveOneBookStory.progress)) {
                    cv.put("progress", saveOneBookStory.progress);
                }

                String whereClause = "oneBookId=?";
                String[] whereArgs = {saveOneBookStory.oneBookId};
                db.update("SaveOneBookStory", cv, whereClause, whereArgs);
                cursor.moveToNext();
            }
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        DatabaseManager.getInstance().closeDatabase();
    }



    /**
     * Writes isPublish, isCover and bookTime unconditionally, so nulls clear those columns.
     * updateSaveOneBookStory, by contrast, skips an empty isPublish or bookTime. Title, author,
     * serverPathUrl, userId and isUpload keep their stored values.
     */
    public void updateSaveOneBookStoryId(SaveOneBookStory saveOneBookStory) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String sql = "select * from SaveOneBookStory where oneBookId=?";
        Cursor cursor = db.rawQuery(sql,
                new String[]{saveOneBookStory.oneBookId});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ContentValues cv = new ContentValues();

            if (saveOneBookStory.coverId != null && !"".equals(saveOneBookStory.coverId)) {
                cv.put("coverId", saveOneBookStory.coverId);
            }

            cv.put("isPublish", saveOneBookStory.isPublish);
            cv.put("isCover", saveOneBookStory.isCover);
            cv.put("bookTime", saveOneBookStory.bookTime);

            if (saveOneBookStory.isDownLoad != null && !"".equals(saveOneBookStory.isDownLoad)) {
                cv.put("isDownLoad", saveOneBookStory.isDownLoad);
            }

            if (saveOneBookStory.coverName != null && !"".equals(saveOneBookStory.coverName)) {
                cv.put("coverName", saveOneBookStory.coverName);
            }

            if (saveOneBookStory.progress != null && !"".equals(saveOneBookStory.progress)) {
                cv.put("progress", saveOneBookStory.progress);
            }

            String whereClause = "oneBookId=?";
            String[] whereArgs = {saveOneBookStory.oneBookId};
            db.update("SaveOneBookStory", cv, whereClause, whereArgs);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Changes only storyTitle, storyAuthor, isPublish and coverId. coverId keeps its old value
     * when the new one is null or empty, while the other three are overwritten even with null.
     */
    public void updateSaveOneBookStoryCover(SaveOneBookStory saveOneBookStory) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String sql = "select * from SaveOneBookStory where oneBookId=?";
        Cursor cursor = db.rawQuery(sql,
                new String[]{saveOneBookStory.oneBookId});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ContentValues cv = new ContentValues();
            cv.put("storyTitle", saveOneBookStory.storyTitle);
            cv.put("storyAuthor", saveOneBookStory.storyAuthor);
            if (saveOneBookStory.coverId != null && !"".equals(saveOneBookStory.coverId)) {
                cv.put("coverId", saveOneBookStory.coverId);
            }

            cv.put("isPublish", saveOneBookStory.isPublish);

            String whereClause = "oneBookId=?";
            String[] whereArgs = {saveOneBookStory.oneBookId};
            db.update("SaveOneBookStory", cv, whereClause, whereArgs);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Sets isUpload alone for the row with this oneBookId; an unknown id leaves the table
     * unchanged.
     */
    public void updateIsUpload(String oneBookId, String isUpload) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String sql = "select * from SaveOneBookStory where oneBookId=?";
        Cursor cursor = db.rawQuery(sql, new String[] {  oneBookId });
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ContentValues cv = new ContentValues();
            cv.put("isUpload", isUpload);

            String whereClause = "oneBookId=?";
            String[] whereArgs = { oneBookId};
            db.update("SaveOneBookStory", cv, whereClause, whereArgs);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Selects and updates rows whose userId is the empty string, not rows matching the argument,
     * and gives them the passed userId. Rows whose userId is NULL are not matched, since = never
     * matches NULL. The first update already changes all matched rows.
     */
    public void updateBookUserId(String userId) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String sql = "select * from SaveOneBookStory where userId=?";
        Cursor cursor = db.rawQuery(sql, new String[] { ""});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ContentValues cv = new ContentValues();
            cv.put("userId", userId);

            String whereClause = "userId=?";
            String[] whereArgs = { ""};
            db.update("SaveOneBookStory", cv, whereClause, whereArgs);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    }

    public void updateCoverPath(String oneBookId, String coverIdPath,
                                String isCover) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String sql = "select * from SaveOneBookStory where oneBookId=?";
        Cursor cursor = db.rawQuery(sql, new String[] {  oneBookId });
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ContentValues cv = new ContentValues();
            // A null or empty coverIdPath keeps the stored coverId, while isCover is replaced
            // either way.
            if (coverIdPath != null && !"".equals(coverIdPath)) {
                cv.put("coverId", coverIdPath);
            }

            cv.put("isCover", isCover);

            String whereClause = "oneBookId=?";
            String[] whereArgs = { oneBookId};
            db.update("SaveOneBookStory", cv, whereClause, whereArgs);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    }

    public void delete() {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String whereClause = null;
        String[] whereArgs = null;
        // With a null where clause, SQLiteDatabase.delete removes every row of the table.
        db.delete("SaveOneBookStory", whereClause, whereArgs);
        DatabaseManager.getInstance().closeDatabase();
    }

    public void deleteById(String oneBookId) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String sql = "select * from SaveOneBookStory where oneBookId=?";
        Cursor cursor = db.rawQuery(sql, new String[] { oneBookId });
        cursor.moveToFirst();
        // The delete inside the loop removes every row with this oneBookId; when no row matches,
        // the loop body never runs and nothing is deleted.
        while (!cursor.isAfterLast()) {
            String whereClause = "oneBookId=?";
            String[] whereArgs = { oneBookId };
            db.delete("SaveOneBookStory", whereClause, whereArgs);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    }



}
