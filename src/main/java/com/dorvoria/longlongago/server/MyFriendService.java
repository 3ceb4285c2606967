/*
 * Stores and queries friend rows in the local SQLite table MyFriend, with every row scoped by a
 * loginId so several accounts share one table. Each public method borrows the database from the
 * shared DatabaseManager instance and runs raw SQL or helper calls. It then hands the database
 * back through closeDatabase, so each call pairs one open with one close. Two identifiers live
 * side by side. userId is a local key that save and save2 generate when it is missing; user_id is
 * copied from the caller, and some lookups and deletes use it instead. Reads go through findBysql
 * for lists and findBysqlA for a single friend, both mapping columns by name.
 */
package com.dorvoria.longlongago.server;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.MyFriend;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Besides dbOpenHelper, holds no state; every method gets its database from
 * DatabaseManager.getInstance() rather than from the field.
 */
public class MyFriendService {

    /**
     * Set only by the Context constructor, where it seeds DatabaseManager; no method reads it
     * afterward.
     */
    private DBOpenHelper dbOpenHelper;

    /**
     * Leaves dbOpenHelper null and never calls DatabaseManager, so every method on such an
     * instance relies on whatever state DatabaseManager.getInstance() already holds.
     */
    public MyFriendService() {
    }

    public MyFriendService(Context context) {
        this.dbOpenHelper = new DBOpenHelper(context);
        // Hands the helper to DatabaseManager, which every method then reaches through
        // getInstance(); each instance built this way passes its own new helper.
        DatabaseManager.initializeInstance(dbOpenHelper);
    }

    // 添加朋友，已存在同名记录时返回空字符串
    public String save(MyFriend myFriend) {
        // The database is taken before the id is chosen and released on both branches below, so
        // each path ends with exactly one closeDatabase.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String userId="";
        // A caller-supplied userId is kept as is; null or "" falls through to a generated one. The
        // duplicate check below does not look at userId, so a supplied id already in the table is
        // not rejected here.
        if (myFriend.userId != null && !"".equals(myFriend.userId)) {
            userId=myFriend.userId;
        }else{
            //如果未设置userId,随机生成一个
            UUID uuid = UUID.randomUUID();
            // UUID.toString gives 36 characters with four hyphens; removing them and upper-casing
            // leaves a 32-character hex string, the same form getUserId returns.
            userId = uuid.toString().replace("-", "").toUpperCase();

        }
        // The uniqueness key is userName plus groupId plus loginId, so the same userName may
        // appear once per group and per account.
        Cursor cursor = db.rawQuery(
                "select * from MyFriend where userName = ? and groupId=? and loginId=?",
                new String[] { myFriend.userName, myFriend.groupId,
                        myFriend.loginId });
        cursor.moveToFirst();
        // No row after moveToFirst means the key is unused, so the friend is inserted.
        if (cursor.isAfterLast()) {
            // Values bind by position into 13 columns, so this order (userId, groupId, userName,
            // realName, photo, token, sortLetters, loginId, user_id, serverPath, isLoad, ranking,
            // fraction) must match the table's column order.
            db.execSQL(
                    "insert into MyFriend values(?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?, ?)",
                    new Object[] { userId, myFriend.groupId,
                            myFriend.userName, myFriend.realName,
                            myFriend.photo, myFriend.token,
                            myFriend.sortLetters, myFriend.loginId,
                            myFriend.user_id, myFriend.serverPath,
                            myFriend.isLoad, myFriend.ranking,myFriend.fraction});
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
        } else {
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
            // An empty result tells the caller that nothing was inserted; the chosen id is
            // discarded.
            userId="";
        }

        // On insert, returns the stored userId, including a freshly generated one that the caller
        // can keep for later lookups.
        return userId;
    }

    /**
     * Batch form of save: inserts each list entry whose userName, groupId and loginId are not
     * already present, all inside one transaction, and returns nothing. The check runs inside the
     * same transaction, so it sees earlier inserts. Two entries both named "a" in group "myfriend"
     * for loginId "L1" therefore yield one row, taken from the first entry. An empty list commits
     * an empty transaction.
     */
    public void save2(List<MyFriend> listMyFriends) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        for (int i = 0; i < listMyFriends.size(); i++) {
            MyFriend myFriend = listMyFriends.get(i);
            String userId="";
            if(myFriend.userId!=null && !"".equals(myFriend.userId)){
                userId = myFriend.userId;
            }else{
                // Each entry without a userId gets its own fresh UUID, so entries in one batch
                // never share a generated id.
                UUID uuid = UUID.randomUUID();
                userId = uuid.toString().replace("-", "").toUpperCase();
            }
            Cursor cursor = db.rawQuery(
                    "select * from MyFriend where userName = ? and groupId=? and loginId=?",
                    new String[] { myFriend.userName, myFriend.groupId,
                            myFriend.loginId });
            // getCount() == 0 is the same test that save makes with isAfterLast after moveToFirst;
            // duplicates are skipped without notice.
            if (cursor.getCount() == 0) {
                db.execSQL(
                        "insert into MyFriend values(?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?, ?)",
                        new Object[] { userId, myFriend.groupId,
                                myFriend.userName, myFriend.realName,
                                myFriend.photo, myFriend.token,
                                myFriend.sortLetters, myFriend.loginId,
                                myFriend.user_id, myFriend.serverPath,
                                myFriend.isLoad, myFriend.ranking,myFriend.fraction });
            }
            // A new cursor is opened for each entry, so each one is closed before the next
            // iteration.
            cursor.close();
        }
        // Marks the transaction successful so that endTransaction commits the inserts; without
        // this call, endTransaction rolls them back.
        db.setTransactionSuccessful();
        db.endTransaction();
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Generates a userId in the same 32-character form that save uses, without touching the
     * database; the annotation suppresses lint's default-locale warning on toUpperCase.
     */
    @SuppressLint("DefaultLocale")
    public String getUserId() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString().replace("-", "").toUpperCase();// 去掉"-"符号
    }

    /**
     * Returns the string "true" when any row for this userId and loginId has a non-empty photo and
     * an isLoad of "1"; otherwise, including when no row matches, it returns "false".
     * updateMyFriendPath is the method here that sets both columns together.
     */
    public String isImgExit(String userId, String loginId) {
        String isImgExit = "false";
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(
                "select * from MyFriend where userId=? and loginId=?",
                new String[] { userId, loginId });
        cursor.moveToFirst();
        String filePath = "";
        // Scans every match; once a row sets the flag to "true", later rows cannot reset it.
        while (!cursor.isAfterLast()) {
            filePath = cursor.getString(cursor.getColumnIndex("photo"));
            String isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
            if (filePath != null && !"".equals(filePath) && "1".equals(isLoad))// 头像存在,并且isLoad为1
            {
                isImgExit = "true";
            }
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return isImgExit;
    }

    // 根据自定制的sql查询并返还查询结果
    private List<MyFriend> findBysql(String sql, String[] selectionArgs) {
        // Runs any query over MyFriend and turns each row, in cursor order, into a new MyFriend;
        // no rows gives an empty list. Every column below is looked up by name, so callers pass
        // SQL that selects all columns.
        List<MyFriend> myFriendsList = new ArrayList<MyFriend>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            MyFriend myFriend = new MyFriend();

            myFriend.userId = cursor.getString(cursor.getColumnIndex("userId"));
            myFriend.groupId = cursor.getString(cursor
                    .getColumnIndex("groupId"));
            myFriend.userName = cursor.getString(cursor
                    .getColumnIndex("userName"));
            myFriend.realName = cursor.getString(cursor
                    .getColumnIndex("realName"));
            myFriend.photo = cursor.getString(cursor.getColumnIndex("photo"));
            myFriend.token = cursor.getString(cursor.getColumnIndex("token"));
            myFriend.sortLetters = cursor.getString(cursor
                    .getColumnIndex("sortLetters"));
            myFriend.loginId = cursor
                    .getString(cursor.getColumnIndex("loginId"));
            myFriend.user_id = cursor
                    .getString(cursor.getColumnIndex("user_id"));
            myFriend.serverPath = cursor.getString(cursor
                    .getColumnIndex("serverPath"));
            myFriend.isLoad = cursor
                    .getString(cursor.getColumnIndex("isLoad"));
            // ranking and fraction are read as ints, and the other fields as strings.
            myFriend.ranking = cursor.getInt(cursor.getColumnIndex("ranking"));
            myFriend.fraction = cursor.getInt(cursor.getColumnIndex("fraction"));
            myFriendsList.add(myFriend);
            cursor.moveToNext();
        }
        cursor.close();
        // The database is released only after every row has been copied and the cursor closed, so
        // the returned objects do not depend on the cursor.
        DatabaseManager.getInstance().closeDatabase();
        return myFriendsList;
    }

    /**
     * Single-row form of findBysql that copies the columns into one MyFriend. With several
     * matches, each row overwrites the previous one, so the last row's values are returned. With
     * no match it returns the MyFriend from the no-argument constructor, never null, so callers
     * test a field such as userId rather than testing for null.
     */
    private MyFriend findBysqlA(String sql, String[] selectionArgs) {
        MyFriend myFriend = new MyFriend();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            myFriend.userId = cursor.getString(cursor.getColumnIndex("userId"));
            myFriend.groupId = cursor.getString(cursor
                    .getColumnIndex("groupId"));
            myFriend.userName = cursor.getString(cursor
                    .getColumnIndex("userName"));
            myFriend.realName = cursor.getString(cursor
                    .getColumnIndex("realName"));
            myFriend.photo = cursor.getString(cursor.getColumnIndex("photo"));
            myFriend.token = cursor.getString(cursor.getColumnIndex("token"));
            myFriend.sortLetters = cursor.getString(cursor
                    .getColumnIndex("sortLetters"));
            myFriend.loginId = cursor
                    .getString(cursor.getColumnIndex("loginId"));
            myFriend.user_id = cursor
                    .getString(cursor.getColumnIndex("user_id"));
            myFriend.serverPath = cursor.getString(cursor
                    .getColumnIndex("serverPath"));
            myFriend.isLoad = cursor
                    .getString(cursor.getColumnIndex("isLoad"));
            myFriend.ranking = cursor.getInt(cursor.getColumnIndex("ranking"));
            myFriend.fraction = cursor.getInt(cursor.getColumnIndex("fraction"));
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return myFriend;
    }

    // 查询loginid对应的所有好友
    public List<MyFriend> getAllMyFriend(String loginId) {
        // Only rows whose groupId is the literal 'myfriend' count, in no set order; other groups
        // are fetched with getAllMyFriendByGroupId.
        String sql = "select * from MyFriend where loginId=? and groupId='myfriend'";
        String[] selectionArgs = {loginId };
        List<MyFriend> myFriendsList_1 = this.findBysql(sql, selectionArgs);
        return myFriendsList_1;
    }

    // 查询loginid对应的所有好友的user_id
    public List<String> getAllMyFriendIds(String loginId) {
        // Unlike getAllMyFriendIdsByGroupId, which collects userId, this collects the user_id
        // column, using the same filter as getAllMyFriend. Nothing matching gives an empty list,
        // and null column values are added as null.
        List<String> list = new ArrayList<String>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(
                "select * from MyFriend where loginId=? and groupId='myfriend'",
                new String[] { loginId });
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String user_id = cursor.getString(cursor.getColumnIndex("user_id"));
            list.add(user_id);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return list;
    }

    // 查询loginId下某分组的所有好友，按ranking排序
    public List<MyFriend> getAllMyFriendByGroupId(String loginId, String groupId) {
        // order by ranking sorts ascending, so lower ranking values come first.
        String sql = "select * from MyFriend where loginId= ? and groupId=? order by ranking";
        String[] selectionArgs = { loginId, groupId };
        List<MyFriend> myFriendsList = this.findBysql(sql, selectionArgs);
        return myFriendsList;
    }

    // 查询loginId下某分组的所有好友的userId
    public List<String> getAllMyFriendIdsByGroupId(String loginId, String groupId) {
        // Collects the local userId column in cursor order, unsorted, for whatever group is passed
        // in.
        List<String> list = new ArrayList<String>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(
                "select * from MyFriend where loginId= ? and groupId=?",
                new String[] { loginId, groupId });
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String userId = cursor.getString(cursor.getColumnIndex("userId"));
            list.add(userId);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return list;
    }
    // 查询id对应的好友
    public MyFriend getMyFriendByMyFriendId(String id, String loginId) {
        // Looks up by the local userId; see findBysqlA for what happens with several rows or none.
        String sql = "select * from MyFriend where userId=? and loginId=?";
        String[] selectionArgs = { id, loginId };
        MyFriend myFriendsList = this.findBysqlA(sql, selectionArgs);
        return myFriendsList;
    }

    public MyFriend getMyFriendByFriend(String userId,
                                        String loginId) {
        // Looks up by user_id instead, and only in the 'myfriend' group.
        String sql = "select * from MyFriend where user_id=? and groupId='myfriend' and loginId=?";
        String[] selectionArgs = { userId, loginId };
        MyFriend myFriendsList = this.findBysqlA(sql, selectionArgs);
        return myFriendsList;
    }

    // 根据groupId+userName查询用户好友id
    public String getMyFriendUserIdByUserName(String userName, String groupId,
                                              String loginId) {
        // Uses the same key that save checks for duplicates, so this returns the userId that save
        // stored, or the one that blocked a later save.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db
                .rawQuery(
                        "select * from MyFriend where userName=? and groupId=? and loginId=?",
                        new String[] { userName, groupId, loginId });
        cursor.moveToFirst();
        // "false" is the not-found value, so callers compare against that string; a matched row
        // whose userId is null returns null instead.
        String userId = "false";
        // Only the first matching row is read.
        if (!cursor.isAfterLast()) {
            String user_id = cursor.getString(cursor.getColumnIndex("userId"));
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
            userId = user_id;
        } else {
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
        }

        return userId;
    }

    // 根据人员好友的username查询
    public MyFriend getMyFriendByUserName(String userName, String groupId,
                                          String loginId) {
        // Uses the same three-column key as save, but returns the whole row through findBysqlA.
        String sql = "select * from MyFriend where userName=? and groupId=? and loginId=?";
        String[] selectionArgs = { userName, groupId, loginId };
        MyFriend myFriend = this.findBysqlA(sql, selectionArgs);
        return myFriend;
    }

    // 根据好友在server的user_id，查询好友属于loginId下的哪些分组groupId
    public List<String> getMyFriendBy(String userId, String loginId) {
        // Returns one groupId per matching row, so a friend with the same user_id in three groups
        // yields three entries; the list is empty when nothing matches.
        List<String> groupIdList = new ArrayList<String>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(
                "select * from MyFriend where user_id=? and loginId=?",
                new String[] { userId, loginId });
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String groupId = cursor.getString(cursor.getColumnIndex("groupId"));
            groupIdList.add(groupId);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return groupIdList;
    }

    // 更新好友信息
    // 更新好友的时候，isLoad,photo字段不进行更新 ，保持数据的本有属性
    public void updateMyFriendById(MyFriend myFriend) {
        // Every row with this userId and loginId is rewritten from the object. Both values are
        // also the key in the where clause, so this call cannot change either of them.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db
                .rawQuery(
                        "select * from MyFriend where userId=? and loginId=?",
                        new String[] { myFriend.userId, myFriend.loginId });
        cursor.moveToFirst();
        // The update inside covers all matching rows, so it runs once per match with the same
        // values; with no match, nothing is written.
        while (!cursor.isAfterLast()) {
            // 强行替换
            ContentValues values = new ContentValues();
            values.put("userName", myFriend.userName);
            values.put("groupId", myFriend.groupId);
            // A null, empty or literal "null" realName leaves the stored realName untouched.
            if (myFriend.realName != null && !"".equals(myFriend.realName)
                    && !"null".equals(myFriend.realName)) {
                values.put("realName", myFriend.realName);
            }

            // The remaining fields overwrite the stored values even when they are null, since
            // putting a null into ContentValues writes NULL to that column.
            values.put("sortLetters", myFriend.sortLetters);
            values.put("token", myFriend.token);
            values.put("loginId", myFriend.loginId);
            values.put("user_id", myFriend.user_id);
            values.put("serverPath", myFriend.serverPath);
            values.put("ranking", myFriend.ranking);
            values.put("fraction", myFriend.fraction);
            db.update("MyFriend", values, "userId=? and loginId=?",
                    new String[] { myFriend.userId, myFriend.loginId });
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    /**
     * Does the same rewrite as updateMyFriendById, but also writes isLoad and photo when they are
     * non-null; an empty string counts as non-null and does overwrite them.
     */
    public void updateMyFriendAll(MyFriend myFriend) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db
                .rawQuery(
                        "select * from MyFriend where userId=? and loginId=?",
                        new String[] { myFriend.userId, myFriend.loginId });
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ContentValues values = new ContentValues();
            values.put("userName", myFriend.userName);
            values.put("groupId", myFriend.groupId);
            if (myFriend.realName != null && !"".equals(myFriend.realName)
                    && !"null".equals(myFriend.realName)) {
                values.put("realName", myFriend.realName);
            }
            values.put("sortLetters", myFriend.sortLetters);
            values.put("token", myFriend.token);
            values.put("loginId", myFriend.loginId);
            values.put("user_id", myFriend.user_id);
            values.put("serverPath", myFriend.serverPath);
            if(myFriend.isLoad!=null){
                values.put("isLoad", myFriend.isLoad);
            }
            if(myFriend.photo!=null){
                values.put("photo", myFriend.photo);
            }
            values.put("ranking", myFriend.ranking);
            values.put("fraction", myFriend.fraction);
            db.update("MyFriend", values, "userId=? and loginId=?",
                    new String[] { myFriend.userId, myFriend.loginId });
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }


    /**
     * Applies the updateMyFriendAll rules to each list entry inside one transaction, which
     * endTransaction commits after setTransactionSuccessful. Entries with no matching row write
     * nothing.
     */
    public void updateMyFriendAlls(List<MyFriend> listMyFriends) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        for (int i = 0; i < listMyFriends.size(); i++) {
            MyFriend myFriend = listMyFriends.get(i);

            Cursor cursor = db.rawQuery(
                    "select * from MyFriend where userId=? and loginId=?",
                    new String[] { myFriend.userId, myFriend.loginId });
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ContentValues values = new ContentValues();
                values.put("userName", myFriend.userName);
                values.put("groupId", myFriend.groupId);
                if (myFriend.realName != null && !"".equals(myFriend.realName)
                        && !"null".equals(myFriend.realName)) {
                    values.put("realName", myFriend.realName);
                }

                values.put("sortLetters", myFriend.sortLetters);
                values.put("token", myFriend.token);
                values.put("loginId", myFriend.loginId);
                values.put("user_id", myFriend.user_id);
                values.put("serverPath", myFriend.serverPath);
                if(myFriend.isLoad!=null){
                    values.put("isLoad", myFriend.isLoad);
                }
                if(myFriend.photo!=null){
                    values.put("photo", myFriend.photo);
                }
                values.put("ranking", myFriend.ranking);
                values.put("fraction", myFriend.fraction);
                db.update("MyFriend", values, "userId=? and loginId=?",
                        new String[] { myFriend.userId, myFriend.loginId });
                cursor.moveToNext();
            }
            // Each entry opens its own cursor, so each one is closed before the next entry is
            // read.
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Sets only photo and isLoad for one friend; passing an isload of "1" with a non-empty path is
     * what makes isImgExit report "true". Nothing is written when no row matches.
     */
    public void updateMyFriendPath(String userId, String path, String isload,
                                   String loginId) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(
                "select * from MyFriend where userId=? and loginId=?",
                new String[] { userId, loginId });
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            ContentValues values = new ContentValues();
            values.put("photo", path);
            values.put("isLoad", isload);
            db.update("MyFriend", values, "userId=? and loginId=?",
                    new String[] { userId, loginId });
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    // 清空好友表
    public void delete() {
        // A null where clause makes delete remove every row in MyFriend, for all loginIds, not
        // just one account's.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.delete("MyFriend", null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Deletes by user_id, removing every row of this friend for the account across all groups. The
     * first pass of the check-first loop deletes all matches, and later passes delete nothing;
     * with no match, delete is never called.
     */
    public void deleteById(String user_id, String loginId) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(
                "select * from MyFriend where user_id=? and loginId=?",
                new String[] { user_id, loginId });
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            db.delete("MyFriend", "user_id=? and loginId=?", new String[] {
                    user_id, loginId });
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    /**
     * Removes the whole group for this account; other accounts' rows in a group of the same name
     * stay.
     */
    public void deleteByGroupId(String groupId, String loginId) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(
                "select * from MyFriend where groupId=? and loginId=?",
                new String[] { groupId, loginId });
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            db.delete("MyFriend", "groupId=? and loginId=?", new String[] {
                    groupId, loginId });
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    /**
     * Narrowest delete by the local userId: one group, one friend, one account.
     */
    public void deleteByGroupIdAndUserId(String groupId, String userId,
                                         String loginId) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db
                .rawQuery(
                        "select * from MyFriend where groupId=? and userId=? and loginId=?",
                        new String[] { groupId, userId, loginId });
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            db.delete("MyFriend", "groupId=? and userId=? and loginId=?",
                    new String[] { groupId, userId, loginId });
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    /**
     * Works like deleteByGroupIdAndUserId but matches user_id, so all rows in that group sharing
     * the user_id are removed.
     */
    public void deleteByGroupIdAndUser_id(String groupId, String user_id,
                                          String loginId) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db
                .rawQuery(
                        "select * from MyFriend where groupId=? and user_id=? and loginId=?",
                        new String[] { groupId, user_id, loginId });
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            db.delete("MyFriend", "groupId=? and user_id=? and loginId=?",
                    new String[] { groupId, user_id, loginId });
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    /**
     * Removes rows by the local userId in every group for the account; compare deleteById, which
     * matches user_id.
     */
    public void deleteByUserId(String userId, String loginId) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(
                "select * from MyFriend where userId=? and loginId=?",
                new String[] { userId, loginId });
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            db.delete("MyFriend", "userId=? and loginId=?", new String[] {
                    userId, loginId });
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

}
