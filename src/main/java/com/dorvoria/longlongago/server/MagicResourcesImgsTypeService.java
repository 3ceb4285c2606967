/*
 * Reads and writes rows of the SQLite table MagicResourcesImgsType, copying each row's seventeen
 * columns to and from the public fields of a MagicResourcesImgsType object. Every method gets its
 * connection from the DatabaseManager singleton with openDatabase and hands it back with
 * closeDatabase before returning, so DatabaseManager.initializeInstance, which the Context
 * constructor calls, must have run before any query. Batch inserts and batch partial updates each
 * run inside one transaction, while the pay-status updates and the deletes run without one.
 * Lookups either map every matching row, keep only the last matching row, or keep the first row
 * for each group name in SQL order, and one query joins MagicResourcesImgs on img_name to add
 * image details.
 */
package com.dorvoria.longlongago.server;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.MagicResourcesImgsType;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Silences the lint warning for the locale-less toUpperCase calls that format the generated ids.
 */
@SuppressLint("DefaultLocale")
public class MagicResourcesImgsTypeService {
    /**
     * Set only by the Context constructor and handed to DatabaseManager there; the methods below
     * reach the database through DatabaseManager.getInstance(), not through this field.
     */
    private DBOpenHelper dbOpenHelper;

    /**
     * Leaves dbOpenHelper null and does not touch DatabaseManager, so any method called on this
     * instance relies on DatabaseManager having been initialized through the other constructor.
     */
    public MagicResourcesImgsTypeService() {
    }

    /**
     * Registers the helper with the DatabaseManager singleton that every query method fetches with
     * getInstance().
     */
    public MagicResourcesImgsTypeService(Context context) {
        // 初始化数据库
        dbOpenHelper = new DBOpenHelper(context);
        DatabaseManager.initializeInstance(dbOpenHelper);
    }

    /**
     * Inserts each item whose type_id is not yet in the table and leaves existing rows untouched,
     * so calling it twice with the same list adds nothing the second time. The three log lines
     * report, in milliseconds, the time to open the database and start the transaction, the time
     * for the whole loop, and the time to commit and close.
     */
    public void save(List<MagicResourcesImgsType> MagicResourcesImgsTypes) {
        long num1 = System.currentTimeMillis();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // One transaction covers the whole list, so the inserts are committed together at the end
        // rather than one by one.
        db.beginTransaction(); // 手动设置开始事务
        long num2 = System.currentTimeMillis();
        Log.e("magicResourceImType", "num2:" + (num2 - num1));
        for (int i = 0; i < MagicResourcesImgsTypes.size(); i++) {
            MagicResourcesImgsType MagicResourcesImgsType = MagicResourcesImgsTypes.get(i);
            String type_id = null;
            // A null or empty type_id gets a fresh id; this id lives only in the local variable
            // and is not written back to the item, so the caller never learns it.
            if (MagicResourcesImgsType.type_id == null
                    || "".equals(MagicResourcesImgsType.type_id)) {
                UUID uuid = UUID.randomUUID();
                // Drops the four hyphens and uppercases the UUID, e.g.
                // 123e4567-e89b-12d3-a456-426614174000 becomes 123E4567E89B12D3A456426614174000,
                // always 32 characters.
                type_id = uuid.toString().replace("-", "").toUpperCase();
            } else {
                type_id = MagicResourcesImgsType.type_id;
            }
            // Only the row count of this lookup is used, as an existence test for the id.
            Cursor cursor = db.rawQuery("select * from MagicResourcesImgsType where type_id=?",
                    new String[]{type_id});
            // A matching row is kept as it is rather than overwritten; use
            // updateMagicResourcesImgsType to change stored values.
            if (cursor.getCount() == 0) {
                // The values are positional with 17 placeholders, so their order must match the
                // column order of the table definition, from type_id first to img_name last.
                db.execSQL(
                        "insert into MagicResourcesImgsType values(?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{type_id,
                                MagicResourcesImgsType.resources_type,
                                MagicResourcesImgsType.resources_name,
                                MagicResourcesImgsType.group_f_type,
                                MagicResourcesImgsType.group_f_name,
                                MagicResourcesImgsType.group_s_type,
                                MagicResourcesImgsType.group_s_name,
                                MagicResourcesImgsType.group_t_type,
                                MagicResourcesImgsType.group_t_name,
                                MagicResourcesImgsType.group_f_order,
                                MagicResourcesImgsType.group_s_order,
                                MagicResourcesImgsType.group_t_order,
                                MagicResourcesImgsType.type_status,
                                MagicResourcesImgsType.type_price,
                                MagicResourcesImgsType.type_pay_status,
                                MagicResourcesImgsType.limit_fraction,
                                MagicResourcesImgsType.img_name});
            }
            // Closed inside the loop so that a long list does not keep one open cursor per item.
            cursor.close();
        }
        long num3 = System.currentTimeMillis();
        Log.e("magicResourceImType", "num3:" + (num3 - num2));
        db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
        db.endTransaction(); // 处理完成
        DatabaseManager.getInstance().closeDatabase();
        long num4 = System.currentTimeMillis();
        Log.e("magicResourceImType", "num4:" + (num4 - num3));
    }

    /**
     * 随机创建ID
     */
    public String getBookId() {
        // Same format as the ids save generates for blank type_id values: 32 uppercase hex
        // characters. It does not query the table or check for clashes.
        UUID uuid = UUID.randomUUID();
        String id = uuid.toString().replace("-", "").toUpperCase();
        return id;
    }

    /**
     * 判断 magicResourcesImgsType是否存在
     */
    public String isMagicResourcesImgsTypeExit(String type_id) {
        // The answer is the string "true" or "false", not a boolean, so callers must compare
        // strings.
        String name = "false";
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(
                "select * from MagicResourcesImgsType where type_id=?",
                new String[]{type_id});
        // On an empty result the cursor reports isAfterLast straight away, so the loop body never
        // runs and "false" is returned.
        cursor.moveToFirst();
        // The body returns on its first pass, so this loop acts as an if: any matching row at all
        // yields "true".
        while (!cursor.isAfterLast()) {
            name = "true";
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
            return name;
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return name;
    }

    /**
     * 查询
     */
    private List<MagicResourcesImgsType> findBysql(String sql,
                                                   String[] selectionArgs) {
        // The empty list is returned when nothing matches, never null; rows come in the order the
        // given SQL produces.
        List<MagicResourcesImgsType> MagicResourcesImgsTypes = new ArrayList<MagicResourcesImgsType>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // selectionArgs may be null when the SQL has no placeholders, as in
        // getAllMagicResourcesImgsType.
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) { // 判断游标是否为数据集合的表尾
            MagicResourcesImgsType MagicResourcesImgsType = new MagicResourcesImgsType();
            MagicResourcesImgsType.type_id = cursor.getString(cursor
                    .getColumnIndex("type_id"));
            MagicResourcesImgsType.resources_type = cursor.getString(cursor
                    .getColumnIndex("resources_type"));
            MagicResourcesImgsType.resources_name = cursor.getString(cursor
                    .getColumnIndex("resources_name"));
            MagicResourcesImgsType.group_f_type = cursor.getString(cursor
                    .getColumnIndex("group_f_type"));
            MagicResourcesImgsType.group_f_name = cursor.getString(cursor
                    .getColumnIndex("group_f_name"));
            MagicResourcesImgsType.group_s_type = cursor.getString(cursor
                    .getColumnIndex("group_s_type"));
            MagicResourcesImgsType.group_s_name = cursor.getString(cursor
                    .getColumnIndex("group_s_name"));
            MagicResourcesImgsType.group_t_type = cursor.getString(cursor
                    .getColumnIndex("group_t_type"));
            MagicResourcesImgsType.group_t_name = cursor.getString(cursor
                    .getColumnIndex("group_t_name"));
            // The three order columns are read as ints; every other column is read as a string.
            MagicResourcesImgsType.group_f_order = cursor.getInt(cursor
                    .getColumnIndex("group_f_order"));
            MagicResourcesImgsType.group_s_order = cursor.getInt(cursor
                    .getColumnIndex("group_s_order"));
            MagicResourcesImgsType.group_t_order = cursor.getInt(cursor
                    .getColumnIndex("group_t_order"));
            MagicResourcesImgsType.type_status = cursor.getString(cursor
                    .getColumnIndex("type_status"));
            MagicResourcesImgsType.type_price = cursor.getString(cursor
                    .getColumnIndex("type_price"));
            MagicResourcesImgsType.type_pay_status = cursor.getString(cursor
                    .getColumnIndex("type_pay_status"));
            MagicResourcesImgsType.limit_fraction = cursor.getString(cursor
                    .getColumnIndex("limit_fraction"));
            MagicResourcesImgsType.img_name = cursor.getString(cursor
                    .getColumnIndex("img_name"));
            MagicResourcesImgsTypes.add(MagicResourcesImgsType);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return MagicResourcesImgsTypes;
    }

    /**
     * 查询
     */
    private MagicResourcesImgsType findBysqlA(String sql,
                                              String[] selectionArgs) {
        // Always returns this object, even when no row matches, so a null check cannot detect a
        // miss; with no match its fields keep whatever the MagicResourcesImgsType constructor
        // sets.
        MagicResourcesImgsType MagicResourcesImgsType = new MagicResourcesImgsType();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        cursor.moveToFirst();
        // Every matching row overwrites the same object, so the last row in cursor order wins;
        // e.g. with three matches the third row's values are returned.
        while (!cursor.isAfterLast()) { // 判断游标是否为数据集合的表尾

            MagicResourcesImgsType.type_id = cursor.getString(cursor
                    .getColumnIndex("type_id"));
            MagicResourcesImgsType.resources_type = cursor.getString(cursor
                    .getColumnIndex("resources_type"));
            MagicResourcesImgsType.resources_name = cursor.getString(cursor
                    .getColumnIndex("resources_name"));
            MagicResourcesImgsType.group_f_type = cursor.getString(cursor
                    .getColumnIndex("group_f_type"));
            MagicResourcesImgsType.group_f_name = cursor.getString(cursor
                    .getColumnIndex("group_f_name"));
            MagicResourcesImgsType.group_s_type = cursor.getString(cursor
                    .getColumnIndex("group_s_type"));
            MagicResourcesImgsType.group_s_name = cursor.getString(cursor
                    .getColumnIndex("group_s_name"));
            MagicResourcesImgsType.group_t_type = cursor.getString(cursor
                    .getColumnIndex("group_t_type"));
            MagicResourcesImgsType.group_t_name = cursor.getString(cursor
                    .getColumnIndex("group_t_name"));
            MagicResourcesImgsType.group_f_order = cursor.getInt(cursor
                    .getColumnIndex("group_f_order"));
            MagicResourcesImgsType.group_s_order = cursor.getInt(cursor
                    .getColumnIndex("group_s_order"));
            MagicResourcesImgsType.group_t_order = cursor.getInt(cursor
                    .getColumnIndex("group_t_order"));
            MagicResourcesImgsType.type_status = cursor.getString(cursor
                    .getColumnIndex("type_status"));
            MagicResourcesImgsType.type_price = cursor.getString(cursor
                    .getColumnIndex("type_price"));
            MagicResourcesImgsType.type_pay_status = cursor.getString(cursor
                    .getColumnIndex("type_pay_status"));
            MagicResourcesImgsType.limit_fraction = cursor.getString(cursor
                    .getColumnIndex("limit_fraction"));
            MagicResourcesImgsType.img_name = cursor.getString(cursor
                    .getColumnIndex("img_name"));
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return MagicResourcesImgsType;
    }

    /**
     * 查询 全部
     */
    public List<MagicResourcesImgsType> getAllMagicResourcesImgsType() {
        // The query has no placeholders, hence null arguments.
        String sql = "select * from MagicResourcesImgsType";
        return findBysql(sql, null);
    }

    /**
     * 查询 单个 	通过 type_id
     */
    public MagicResourcesImgsType getMagicResourcesImgsTypeByname(
            String type_id) {
        // Despite the method name, the match is on type_id, and the result comes from findBysqlA,
        // so it is non-null even when the id is absent.
        String sql = "select * from MagicResourcesImgsType where type_id=?";
        return findBysqlA(sql, new String[]{type_id});
    }

    /**
     * 查询 全部 通过 resources_type，分组去重 group_f_name（role）或 group_s_name（background）
     */
    public List<MagicResourcesImgsType> getMagicResourcesImgsTypeByRestype(
            String resources_type) {
        // Only "role" and "background" build a query; for any other resources_type the SQL text
        // stays empty.
        String sql = "";
        // Role rows are ordered by the first-level order and later de-duplicated by group_f_name;
        // background rows use the second-level order and group_s_name.
        if ("role".equals(resources_type)) {
            sql = "select * from MagicResourcesImgsType where resources_type=? order by group_f_order";
        } else if ("background".equals(resources_type)) {
            sql = "select * from MagicResourcesImgsType where resources_type=? order by group_s_order";
        }

        // Holds the group names already seen, so only the first row of each group, in the SQL
        // order, reaches the result.
        Set<String> name_set = new HashSet<String>();
        List<MagicResourcesImgsType> MagicResourcesImgsTypes = new ArrayList<MagicResourcesImgsType>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(
                sql,
                new String[]{resources_type});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) { // 判断游标是否为数据集合的表尾
            // Stays null for a resources_type other than role or background, and rows with a null
            // group name collapse into one entry, because the set accepts a single null.
            String samegrouptitle = null;
            if ("role".equals(resources_type)) {
                samegrouptitle = cursor.getString(cursor
                        .getColumnIndex("group_f_name"));
            } else if ("background".equals(resources_type)) {
                samegrouptitle = cursor.getString(cursor
                        .getColumnIndex("group_s_name"));
            }
            // add returns false for a name already present, so this both tests and records it;
            // e.g. role rows with group_f_name A, A, B give back the first and third rows.
            if (name_set.add(samegrouptitle)) {
                MagicResourcesImgsType MagicResourcesImgsType = new MagicResourcesImgsType();
                MagicResourcesImgsType.type_id = cursor.getString(cursor
                        .getColumnIndex("type_id"));
                MagicResourcesImgsType.resources_type = cursor.getString(cursor
                        .getColumnIndex("resources_type"));
                MagicResourcesImgsType.resources_name = cursor.getString(cursor
                        .getColumnIndex("resources_name"));
                MagicResourcesImgsType.group_f_type = cursor.getString(cursor
                        .getColumnIndex("group_f_type"));
                MagicResourcesImgsType.group_f_name = cursor.getString(cursor
                        .getColumnIndex("group_f_name"));
                MagicResourcesImgsType.group_s_type = cursor.getString(cursor
                        .getColumnIndex("group_s_type"));
                MagicResourcesImgsType.group_s_name = cursor.getString(cursor
                        .getColumnIndex("group_s_name"));
                MagicResourcesImgsType.group_t_type = cursor.getString(cursor
                        .getColumnIndex("group_t_type"));
                MagicResourcesImgsType.group_t_name = cursor.getString(cursor
                        .getColumnIndex("group_t_name"));
                MagicResourcesImgsType.group_f_order = cursor.getInt(cursor
                        .getColumnIndex("group_f_order"));
                MagicResourcesImgsType.group_s_order = cursor.getInt(cursor
                        .getColumnIndex("group_s_order"));
                MagicResourcesImgsType.group_t_order = cursor.getInt(cursor
                        .getColumnIndex("group_t_order"));
                MagicResourcesImgsType.type_status = cursor.getString(cursor
                        .getColumnIndex("type_status"));
                MagicResourcesImgsType.type_price = cursor.getString(cursor
                        .getColumnIndex("type_price"));
                MagicResourcesImgsType.type_pay_status = cursor.getString(cursor
                        .getColumnIndex("type_pay_status"));
                MagicResourcesImgsType.limit_fraction = cursor.getString(cursor
                        .getColumnIndex("limit_fraction"));
                MagicResourcesImgsType.img_name = cursor.getString(cursor
                        .getColumnIndex("img_name"));
                MagicResourcesImgsTypes.add(MagicResourcesImgsType);
            }
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return MagicResourcesImgsTypes;
    }

    /**
     * 查询 全部 通过 resources_type，group_f_type
     */
    public List<MagicResourcesImgsType> getMagicResourcesImgsTypeByFirtype(
            String resources_type, String group_f_type) {
        // Rows of one first-level type, sorted by their second-level order.
        String sql = "select * from MagicResourcesImgsType where resources_type=? and group_f_type=? "
                + " order by group_s_order";
        return findBysql(sql, new String[]{resources_type, group_f_type});
    }

    /**
     * 查询 全部 通过 resources_type，group_f_type，关联 MagicResourcesImgs
     */
    public List<MagicResourcesImgsType> getAllMagicResourcesImgsTypeByFirtype(
            String resources_type, String group_f_type) {
        List<MagicResourcesImgsType> MagicResourcesImgsTypes = new ArrayList<MagicResourcesImgsType>();
        // Inner join on img_name: a type row with no matching MagicResourcesImgs row is left out,
        // and a type row matching several image rows appears once per match.
        String sql = "select a.*, b.* " + "from MagicResourcesImgsType a,MagicResourcesImgs b "
                + "where a.img_name=b.img_name and a.resources_type=? and a.group_f_type=? "
                + " order by a.group_s_order";
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(sql,
                new String[]{resources_type, group_f_type});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) { // 判断游标是否为数据集合的表尾
            MagicResourcesImgsType MagicResourcesImgsType = new MagicResourcesImgsType();
            // The cursor's getColumnIndex drops everything up to the last dot, so "a.type_id" is
            // looked up as type_id; for img_name, which both tables have, the join condition makes
            // both values equal.
            MagicResourcesImgsType.type_id = cursor.getString(cursor
                    .getColumnIndex("a.type_id"));
            MagicResourcesImgsType.resources_type = cursor.getString(cursor
                    .getColumnIndex("a.resources_type"));
            MagicResourcesImgsType.resources_name = cursor.getString(cursor
                    .getColumnIndex("a.resources_name"));
            MagicResourcesImgsType.group_f_type = cursor.getString(cursor
                    .getColumnIndex("a.group_f_type"));
            MagicResourcesImgsType.group_f_name = cursor.getString(cursor
                    .getColumnIndex("a.group_f_name"));
            MagicResourcesImgsType.group_s_type = cursor.getString(cursor
                    .getColumnIndex("a.group_s_type"));
            MagicResourcesImgsType.group_s_name = cursor.getString(cursor
                    .getColumnIndex("a.group_s_name"));
            MagicResourcesImgsType.group_t_type = cursor.getString(cursor
                    .getColumnIndex("a.group_t_type"));
            MagicResourcesImgsType.group_t_name = cursor.getString(cursor
                    .getColumnIndex("a.group_t_name"));
            MagicResourcesImgsType.group_f_order = cursor.getInt(cursor
                    .getColumnIndex("a.group_f_order"));
            MagicResourcesImgsType.group_s_order = cursor.getInt(cursor
                    .getColumnIndex("a.group_s_order"));
            MagicResourcesImgsType.group_t_order = cursor.getInt(cursor
                    .getColumnIndex("a.group_t_order"));
            MagicResourcesImgsType.type_status = cursor.getString(cursor
                    .getColumnIndex("a.type_status"));
            MagicResourcesImgsType.type_price = cursor.getString(cursor
                    .getColumnIndex("a.type_price"));
            MagicResourcesImgsType.type_pay_status = cursor.getString(cursor
                    .getColumnIndex("a.type_pay_status"));
            MagicResourcesImgsType.limit_fraction = cursor.getString(cursor
                    .getColumnIndex("a.limit_fraction"));
            MagicResourcesImgsType.img_name = cursor.getString(cursor
                    .getColumnIndex("a.img_name"));
            // img_path is filled from the image table's LoaclSmall_img_name column, and
            // isLocalPhoto from the same table; these two fields stay unset in every other query
            // here.
            MagicResourcesImgsType.img_path = cursor.getString(cursor
                    .getColumnIndex("b.LoaclSmall_img_name"));
            MagicResourcesImgsType.isLocalPhoto = cursor.getString(cursor
                    .getColumnIndex("b.isLocalPhoto"));
            MagicResourcesImgsTypes.add(MagicResourcesImgsType);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return MagicResourcesImgsTypes;
    }

    /**
     * 查询 一个 通过 resources_type，group_s_type
     */
    public MagicResourcesImgsType getMagicResourcesImgsTypeBySectype(
            String resources_type, String group_s_type) {
        // Returns one object through findBysqlA, so if several rows share this pair the last one
        // in cursor order is returned.
        String sql = "select * from MagicResourcesImgsType where resources_type=? and group_s_type=?";
        return findBysqlA(sql, new String[]{resources_type, group_s_type});
    }

    /**
     * 查询 全部 通过 resources_type，group_f_type，group_s_type
     */
    public List<MagicResourcesImgsType> getMagicResourcesImgsTypeBySectype(
            String resources_type, String group_f_type, String group_s_type) {
        // Overload that narrows by all three keys and returns every match in table order, since
        // this SQL has no ORDER BY.
        String sql = "select * from MagicResourcesImgsType where resources_type=? and group_f_type=? and group_s_type=?";
        return findBysql(sql, new String[]{resources_type, group_f_type,
                group_s_type});
    }

    /**
     * 查询 全部 通过 resources_type，group_f_name
     */
    public List<String> getGroupFirstName(String resources_type) {
        // Returns the distinct group_f_name values in order of first appearance under
        // group_f_order, e.g. rows named A, B, A, C give [A, B, C].
        List<String> group_name_set = new ArrayList<String>();
        // The set only detects repeats; the ArrayList keeps the order in which names first appear.
        Set<String> name_set = new HashSet<String>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db
                .rawQuery(
                        "select * from MagicResourcesImgsType where resources_type=? order by group_f_order",
                        new String[]{resources_type});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) { // 判断游标是否为数据集合的表尾
            String samegrouptitle = cursor.getString(cursor
                    .getColumnIndex("group_f_name"));
            if (name_set.add(samegrouptitle)) {
                group_name_set.add(samegrouptitle);
            }
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return group_name_set;
    }

    /**
     * 查询 全部 通过 resources_type，group_s_name
     */
    public List<String> getGroupSecName(String resources_type) {
        // Same de-duplication as getGroupFirstName, but over group_s_name and ordered by
        // group_s_order.
        List<String> group_name_set = new ArrayList<String>();
        Set<String> name_set = new HashSet<String>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db
                .rawQuery(
                        "select * from MagicResourcesImgsType where resources_type=? order by group_s_order",
                        new String[]{resources_type});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) { // 判断游标是否为数据集合的表尾
            String samegrouptitle = cursor.getString(cursor
                    .getColumnIndex("group_s_name"));
            if (name_set.add(samegrouptitle)) {
                group_name_set.add(samegrouptitle);
            }
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return group_name_set;
    }

    /**
     * 查询 全部 通过 resources_type，group_f_type，group_s_name
     */
    public List<String> getGroupSecNameByFirst(String resources_type,
                                               String group_f_type) {
        // Like getGroupSecName, limited to rows of one first-level type, giving the second-level
        // group names within that type.
        List<String> group_name_set = new ArrayList<String>();
        Set<String> name_set = new HashSet<String>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db
                .rawQuery(
                        "select * from MagicResourcesImgsType where resources_type=? and group_f_type=? order by group_s_order",
                        new String[]{resources_type, group_f_type});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) { // 判断游标是否为数据集合的表尾
            String samegrouptitle = cursor.getString(cursor
                    .getColumnIndex("group_s_name"));
            if (name_set.add(samegrouptitle)) {
                group_name_set.add(samegrouptitle);
            }
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return group_name_set;
    }

    /**
     * 更新 非空字段 通过type_id
     */
    public void updateMagicResourcesImgsType(
            List<MagicResourcesImgsType> MagicResourcesImgsTypes) {
        // Partial update by type_id inside one transaction: an item whose id is not in the table
        // is skipped rather than inserted, and a stored column keeps its old value when the item's
        // field is blank.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction(); // 手动设置开始事务
        for (int i = 0; i < MagicResourcesImgsTypes.size(); i++) {
            MagicResourcesImgsType MagicResourcesImgsType = MagicResourcesImgsTypes
                    .get(i);
            Cursor cursor = db.rawQuery(
                    "select * from MagicResourcesImgsType where type_id=?",
                    new String[]{MagicResourcesImgsType.type_id});
            // The count only decides whether the row exists; the cursor itself is not read.
            int find = cursor.getCount();
            if (find != 0) {
                // Must end up holding at least one column, because SQLiteDatabase.update rejects
                // empty values with an IllegalArgumentException.
                ContentValues cv = new ContentValues();
                // A string field is written only when it is non-null, non-empty and not the
                // literal text "null", so a value of "null" also means leave it unchanged.
                if (MagicResourcesImgsType.resources_type != null
                        && !"".equals(MagicResourcesImgsType.resources_type)
                        && !"null".equals(MagicResourcesImgsType.resources_type)) {
                    cv.put("resources_type",
                            MagicResourcesImgsType.resources_type);
                }
                if (MagicResourcesImgsType.resources_name != null
                        && !"".equals(MagicResourcesImgsType.resources_name)
                        && !"null".equals(MagicResourcesImgsType.resources_name)) {
                    cv.put("resources_name",
                            MagicResourcesImgsType.resources_name);
                }
                if (MagicResourcesImgsType.group_f_type != null
                        && !"".equals(MagicResourcesImgsType.group_f_type)
                        && !"null".equals(MagicResourcesImgsType.group_f_type)) {
                    cv.put("group_f_type", MagicResourcesImgsType.group_f_type);
                }
                if (MagicResourcesImgsType.group_f_name != null
                        && !"".equals(MagicResourcesImgsType.group_f_name)
                        && !"null".equals(MagicResourcesImgsType.group_f_name)) {
                    cv.put("group_f_name", MagicResourcesImgsType.group_f_name);
                }
                if (MagicResourcesImgsType.group_s_type != null
                        && !"".equals(MagicResourcesImgsType.group_s_type)
                        && !"null".equals(MagicResourcesImgsType.group_s_type)) {
                    cv.put("group_s_type", MagicResourcesImgsType.group_s_type);
                }
                if (MagicResourcesImgsType.group_s_name != null
                        && !"".equals(MagicResourcesImgsType.group_s_name)
                        && !"null".equals(MagicResourcesImgsType.group_s_name)) {
                    cv.put("group_s_name", MagicResourcesImgsType.group_s_name);
                }
                if (MagicResourcesImgsType.group_t_type != null
                        && !"".equals(MagicResourcesImgsType.group_t_type)
                        && !"null".equals(MagicResourcesImgsType.group_t_type)) {
                    cv.put("group_t_type", MagicResourcesImgsType.group_t_type);
                }
                if (MagicResourcesImgsType.group_t_name != null
                        && !"".equals(MagicResourcesImgsType.group_t_name)
                        && !"null".equals(MagicResourcesImgsType.group_t_name)) {
                    cv.put("group_t_name", MagicResourcesImgsType.group_t_name);
                }
                // For the int order fields, -1 means leave unchanged: group_f_order 3 is written,
                // while -1 keeps the stored value.
                if (MagicResourcesImgsType.group_f_order != -1
                        && !"null".equals(MagicResourcesImgsType.group_f_order)) {
                    cv.put("group_f_order",
                            MagicResourcesImgsType.group_f_order);
                }
                if (MagicResourcesImgsType.group_s_order != -1
                        && !"null".equals(MagicResourcesImgsType.group_s_order)) {
                    cv.put("group_s_order",
                            MagicResourcesImgsType.group_s_order);
                }
                if (MagicResourcesImgsType.group_t_order != -1
                        && !"null".equals(MagicResourcesImgsType.group_t_order)) {
                    cv.put("group_t_order",
                            MagicResourcesImgsType.group_t_order);
                }
                if (MagicResourcesImgsType.type_status != null
                        && !"".equals(MagicResourcesImgsType.type_status)
                        && !"null".equals(MagicResourcesImgsType.type_status)) {
                    cv.put("type_status", MagicResourcesImgsType.type_status);
                }
                if (MagicResourcesImgsType.type_price != null
                        && !"".equals(MagicResourcesImgsType.type_price)
                        && !"null".equals(MagicResourcesImgsType.type_price)) {
                    cv.put("type_price", MagicResourcesImgsType.type_price);
                }
                if (MagicResourcesImgsType.type_pay_status != null
                        && !"".equals(MagicResourcesImgsType.type_pay_status)
                        && !"null".equals(MagicResourcesImgsType.type_pay_status)) {
                    cv.put("type_pay_status",
                            MagicResourcesImgsType.type_pay_status);
                }
                if (MagicResourcesImgsType.limit_fraction != null
                        && !"".equals(MagicResourcesImgsType.limit_fraction)
                        && !"null".equals(MagicResourcesImgsType.limit_fraction)) {
                    cv.put("limit_fraction",
                            MagicResourcesImgsType.limit_fraction);
                }
                if (MagicResourcesImgsType.img_name != null
                        && !"".equals(MagicResourcesImgsType.img_name)
                        && !"null".equals(MagicResourcesImgsType.img_name)) {
                    cv.put("img_name", MagicResourcesImgsType.img_name);
                }
                String[] whereValue = {MagicResourcesImgsType.type_id};
                // The where clause matches by type_id, so every row with that id receives the same
                // values.
                db.update("MagicResourcesImgsType", cv, "type_id=?", whereValue);
            }
            cursor.close();
        }
        db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
        db.endTransaction(); // 处理完成
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * 更新 type_pay_status 通过type_id
     */
    public void updateTypeStutasPath(String type_id, String type_pay_status) {
        // Sets only type_pay_status, without a transaction; nothing is written when no row has
        // this type_id.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(
                "select * from MagicResourcesImgsType where type_id=?",
                new String[]{type_id});
        cursor.moveToFirst();
        // Runs once per row carrying this id, and each pass writes the same value to all of those
        // rows, so with a unique id exactly one update is made.
        while (!cursor.isAfterLast()) {
            ContentValues cv = new ContentValues();
            cv.put("type_pay_status", type_pay_status);
            String[] whereValue = {type_id};
            db.update("MagicResourcesImgsType", cv, "type_id=?", whereValue);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    /**
     * 更新 type_pay_status 通过所有数据
     */
    public void updateTypeStutasPath(String type_pay_status) {
        // Sets type_pay_status on every row of the table; an empty table gets no update at all.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(
                "select * from MagicResourcesImgsType", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ContentValues cv = new ContentValues();
            cv.put("type_pay_status", type_pay_status);
            // No where clause, so each pass rewrites every row; the loop just repeats that once
            // per row, e.g. five rows mean five identical table-wide updates with the same end
            // result.
            db.update("MagicResourcesImgsType", cv, null, null);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    /**
     * 更新 type_pay_status 通过逗号分隔的type_id
     */
    public void updateUserTypeStutasPath(String ids, String type_pay_status) {
        // Ids are split on commas with no trimming, so "A, B" looks up "A" and " B", and the
        // second will not match a stored "B"; String.split drops trailing empty pieces, so "A,B,"
        // gives two ids.
        String[] idTemp = ids.split(",");
        for (int i = 0; i < idTemp.length; i++) {
            // openDatabase is called once for each id, while closeDatabase is called once after
            // the loop.
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            Cursor cursor = db.rawQuery(
                    "select * from MagicResourcesImgsType where type_id=?",
                    new String[]{idTemp[i]});

            cursor.moveToFirst();
            // Updates only ids that exist in the table; unknown ids in the list are passed over
            // without error.
            while (!cursor.isAfterLast()) {
                ContentValues cv = new ContentValues();
                cv.put("type_pay_status", type_pay_status);
                String[] whereValue = {idTemp[i]};
                db.update("MagicResourcesImgsType", cv, "type_id=?", whereValue);
                cursor.moveToNext();
            }
            cursor.close();
        }
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * 删除
     */
    public void delete() {
        // Removes every row of the table in a single statement, without a transaction.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.delete("MagicResourcesImgsType", null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * 删除 type
     */
    public void deleteById(String type_id) {
        // Deletes the rows with this type_id, doing nothing if none exist.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

        Cursor cursor = db.rawQuery(
                "select * from MagicResourcesImgsType where type_id=?",
                new String[]{type_id});
        cursor.moveToFirst();
        // The delete runs only when a matching row was found; it removes all rows with that id on
        // the first pass, so any later passes delete nothing.
        while (!cursor.isAfterLast()) {
            String[] whereValue = {type_id};
            db.delete("MagicResourcesImgsType", "type_id=?", whereValue);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }
}
