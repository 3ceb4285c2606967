/*
 * Keeps a local SQLite table of story comments, OtherStoryComments, in step with the app's data.
 * Every method that opens the database gets it from DatabaseManager.getInstance().openDatabase()
 * and pairs it with a closeDatabase() call on each return path. The Context constructor registers
 * a DBOpenHelper with DatabaseManager before the other methods use it. save inserts a row only
 * when its commentId is absent, and the update methods change only rows that already exist. The
 * query methods map each cursor row onto an OtherStoryComments object by column name.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.OtherStoryComments;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OtherStoryCommentsService {
    /**
     * Set only by the Context constructor and used only to initialize DatabaseManager; the methods
     * below reach the database through DatabaseManager, not through this field.
     */
    private DBOpenHelper dbOpenHelper;

    /**
     * Leaves dbOpenHelper null and skips initializeInstance, so later calls rely on
     * DatabaseManager having been initialized by some other instance.
     */
    public OtherStoryCommentsService() {
    }

    public OtherStoryCommentsService(Context context) {
        this.dbOpenHelper = new DBOpenHelper(context);
        DatabaseManager.initializeInstance(dbOpenHelper);//管理数据库连接池
    }

    /**
     * 保存数据
     */
    public void save(OtherStoryComments otherStoryComments) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String commentId = null;
        // A null or empty commentId counts as missing and is replaced by a generated one.
        if (otherStoryComments.commentId != null && !"".equals(otherStoryComments.commentId)) {
            commentId = otherStoryComments.commentId;
        } else {
            UUID uuid = UUID.randomUUID();
            // Same format as getBookId: the 36-character UUID loses its 4 hyphens and is
            // upper-cased, leaving 32 hex characters.
            commentId = uuid.toString().replace("-", "").toUpperCase();
        }
        // Checks for an existing row with this id so that save never inserts a second row with the
        // same commentId.
        Cursor cursor = db.rawQuery("select * from OtherStoryComments where commentId = ?", new String[]{commentId});
        cursor.moveToFirst();
        // Acts as an if: when the cursor has any row, the method closes everything and returns
        // without writing, so saving an existing comment does not change the stored row.
        while (!cursor.isAfterLast()) {
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
            return;
        }
        // The positional insert supplies 15 values in a fixed order, so that order must match the
        // table's column order exactly; a changed schema would shift values into the wrong columns
        // or fail.
        db.execSQL("insert into OtherStoryComments values(?, ?, ?, ?, ?," +
                        "?, ?, ?, ?, ?," +
                        "?, ?, ?, ?, ?)",
                new Object[]{commentId, otherStoryComments.oneBookId, otherStoryComments.onePageId, otherStoryComments.CommentPeople, otherStoryComments.CommentContent,
                        otherStoryComments.CommentPhoto, otherStoryComments.CommentTime, otherStoryComments.LocalPhoto, otherStoryComments.isLoad, otherStoryComments.user_id,
                        otherStoryComments.to_user_id, otherStoryComments.toCommentPeople, otherStoryComments.user_role, otherStoryComments.score, otherStoryComments.type});
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Builds a fresh id from a random UUID, for example "123e4567-e89b-..." becomes
     * "123E4567E89B...", 32 characters with no hyphens.
     */
    public String getBookId() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString().replace("-", "").toUpperCase();

    }

    //查找评论表中数据是否存在
    public String isBookExit(String bookId) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from OtherStoryComments where commentId=?", new String[]{bookId});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
            return "true";
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return "false";
    }

    //查找评论表中图片是否下载好
    public String isImgExit(String imgId) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from OtherStoryComments where commentId=? " , new String[]{imgId});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            String imgPath = cursor.getString(cursor.getColumnIndex("LocalPhoto"));
            String isImgLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
            // The checks run on each matching row, and the first row that passes ends the scan.
            if (imgPath != null && !"".equals(imgPath) && "1".equals(isImgLoad)) {
                cursor.close();
                DatabaseManager.getInstance().closeDatabase();
                return "true";
            }
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return "false";
    }

    //sql语句公共方法
    private List<OtherStoryComments> findBysql(String sql, String[] parms) {
        List<OtherStoryComments> list = new ArrayList<OtherStoryComments>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

        Cursor cursor = db.rawQuery(sql, parms);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            OtherStoryComments otherStoryComments = new OtherStoryComments();
            otherStoryComments.commentId = cursor.getString(cursor.getColumnIndex("commentId"));
            otherStoryComments.oneBookId = cursor.getString(cursor.getColumnIndex("oneBookId"));
            otherStoryComments.onePageId = cursor.getString(cursor.getColumnIndex("onePageId"));
            otherStoryComments.user_id = cursor.getString(cursor.getColumnIndex("user_id"));
            otherStoryComments.CommentPeople = cursor.getString(cursor.getColumnIndex("CommentPeople"));
            otherStoryComments.CommentContent = cursor.getString(cursor.getColumnIndex("CommentContent"));
            otherStoryComments.CommentPhoto = cursor.getString(cursor.getColumnIndex("CommentPhoto"));
            otherStoryComments.CommentTime = cursor.getString(cursor.getColumnIndex("CommentTime"));
            otherStoryComments.to_user_id = cursor.getString(cursor.getColumnIndex("to_user_id"));
            otherStoryComments.toCommentPeople = cursor.getString(cursor.getColumnIndex("toCommentPeople"));
            otherStoryComments.LocalPhoto = cursor.getString(cursor.getColumnIndex("LocalPhoto"));
            otherStoryComments.isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
            otherStoryComments.user_role = cursor.getString(cursor.getColumnIndex("user_role"));
            otherStoryComments.score = cursor.getString(cursor.getColumnIndex("score"));
            // type is the only field read as an int, and the other fields are read as strings.
            otherStoryComments.type = cursor.getInt(cursor.getColumnIndex("type"));
            list.add(otherStoryComments);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return list;
    }

    //sql语句公共方法
    private OtherStoryComments findBysqlA(String sql, String[] parms) {
        OtherStoryComments otherStoryComments = new OtherStoryComments();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

        Cursor cursor = db.rawQuery(sql, parms);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            otherStoryComments.commentId = cursor.getString(cursor.getColumnIndex("commentId"));
            otherStoryComments.oneBookId = cursor.getString(cursor.getColumnIndex("oneBookId"));
            otherStoryComments.onePageId = cursor.getString(cursor.getColumnIndex("onePageId"));
            otherStoryComments.user_id = cursor.getString(cursor.getColumnIndex("user_id"));
            otherStoryComments.CommentPeople = cursor.getString(cursor.getColumnIndex("CommentPeople"));
            otherStoryComments.CommentContent = cursor.getString(cursor.getColumnIndex("CommentContent"));
            otherStoryComments.CommentPhoto = cursor.getString(cursor.getColumnIndex("CommentPhoto"));
            otherStoryComments.CommentTime = cursor.getString(cursor.getColumnIndex("CommentTime"));
            otherStoryComments.to_user_id = cursor.getString(cursor.getColumnIndex("to_user_id"));
            otherStoryComments.toCommentPeople = cursor.getString(cursor.getColumnIndex("toCommentPeople"));
            otherStoryComments.LocalPhoto = cursor.getString(cursor.getColumnIndex("LocalPhoto"));
            otherStoryComments.isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
            otherStoryComments.user_role = cursor.getString(cursor.getColumnIndex("user_role"));
            otherStoryComments.score = cursor.getString(cursor.getColumnIndex("score"));
            otherStoryComments.type = cursor.getInt(cursor.getColumnIndex("type"));
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return otherStoryComments;
    }

    /**
     * 查找所有
     */
    public List<OtherStoryComments> getAllOtherStoryComments() {
        // Passing null selection arguments is fine here because the query has no placeholders.
        String sql = "select * from OtherStoryComments";
        return findBysql(sql, null);
    }

    /**
     * 根据书的id查找评论
     */
    public List<OtherStoryComments> getAllOtherStoryCommentsByWorkId(String id) {
        // Sorts by type ascending, then CommentTime descending within each type; for example, rows
        // (type 0, t1), (type 1, t3), (type 0, t2) with t2 after t1 come back as (0, t2), (0, t1),
        // (1, t3).
        String sql = "select * from OtherStoryComments where oneBookId =? order by type ,CommentTime desc";
        return findBysql(sql, new String[]{id});
    }

    /**
     * 根据书的id查找评论id
     */
    public List<String> getAllIdsByWorkId(String id) {
        // Collects only the commentId of each row for the given book, in cursor order; an unknown
        // book id gives an empty list.
        List<String> ids = new ArrayList<String>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from OtherStoryComments where oneBookId =? ", new String[]{id});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String commentId = cursor.getString(cursor.getColumnIndex("commentId"));
            ids.add(commentId);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return ids;
    }

    /**
     * 根据评论id查找评论
     */
    public OtherStoryComments getOtherStoryCommentsByWorkId(String id) {
        // Looks up by commentId, not by a book id, and shares findBysqlA's behaviour on a missing
        // row.
        String sql = "select * from OtherStoryComments where commentId =? ";
        return findBysqlA(sql, new String[]{id});
    }

    /**
     * 根据id更新评论
     */
    public void updateOtherStoryCommentsById(String id) {
        // The ContentValues built in the loop is always empty, so the size check skips the update
        // and the table is left unchanged.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from OtherStoryComments where commentId=?", new String[]{id});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ContentValues values = new ContentValues();
            String[] Clause = new String[]{id};
            if (values.size() > 0) {
                db.update("OtherStoryComments", values, "commentId=?", Clause);
            }
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    /**
     * 根据id更改
     */
    public void updateOtherStoryComments(OtherStoryComments otherStoryComments) {
        // Updates only when a row with this commentId already exists; it never inserts, so a new
        // comment must go through save first.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from OtherStoryComments where commentId=?", new String[]{otherStoryComments.commentId});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ContentValues values = new ContentValues();
            values.put("commentId", otherStoryComments.commentId);
            values.put("oneBookId", otherStoryComments.oneBookId);
            values.put("onePageId", otherStoryComments.onePageId);
            values.put("user_id", otherStoryComments.user_id);
            values.put("CommentPeople", otherStoryComments.CommentPeople);
            values.put("CommentContent", otherStoryComments.CommentContent);
            values.put("CommentPhoto", otherStoryComments.CommentPhoto);
            values.put("CommentTime", otherStoryComments.CommentTime);
            values.put("to_user_id", otherStoryComments.to_user_id);
            values.put("toCommentPeople", otherStoryComments.toCommentPeople);
            values.put("LocalPhoto", otherStoryComments.LocalPhoto);
            values.put("isLoad", otherStoryComments.isLoad);
            values.put("user_role", otherStoryComments.user_role);
            values.put("score", otherStoryComments.score);
            values.put("type", otherStoryComments.type);
            String[] Clause = new String[]{otherStoryComments.commentId};
            // Writes all 15 columns from the object, so any null field overwrites the stored value
            // with null; the where clause covers every row with this id, not only the row under
            // the cursor.
            db.update("OtherStoryComments", values, "commentId=?", Clause);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    /**
     * 根据id更改本地图片路径和下载状态
     */
    public void updateStaticId(String id, String localpath, String isLoad) {
        // Records the local image path and download flag for a comment; isImgExit later reads
        // these two columns and treats isLoad "1" with a non-empty path as downloaded.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from OtherStoryComments where commentId=?", new String[]{id});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ContentValues values = new ContentValues();
            values.put("LocalPhoto", localpath);
            values.put("isLoad", isLoad);
            String[] Clause = new String[]{id};
            // Runs only if a row with this id exists, so calling it for an unsaved comment writes
            // nothing.
            db.update("OtherStoryComments", values, "commentId=?", Clause);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    /**
     * 删除全部
     */
    public void delete() {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // A null where clause removes every row in the table.
        db.delete("OtherStoryComments", null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Removes the rows with this commentId; the first pass of the loop already deletes all of
     * them, and with no match no delete is issued.
     */
    public void deleteById(String id) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from OtherStoryComments where commentId=?", new String[]{id});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String[] Clause = new String[]{id};
            db.delete("OtherStoryComments", "commentId=?", Clause);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }
}
