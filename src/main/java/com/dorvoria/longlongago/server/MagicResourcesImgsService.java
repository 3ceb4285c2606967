/*
 * Stores and queries rows of the SQLite table MagicResourcesImgs, each keyed by img_name and
 * holding resource, three-level group, image file, load-flag, order, style and collection columns
 * as strings. Every database method gets its SQLiteDatabase through the DatabaseManager singleton
 * that the Context constructor initializes, and pairs each openDatabase with a closeDatabase
 * before it returns normally. New rows enter through save. The update methods change all columns,
 * only the load flags, only the group columns or only the collection flag. Reads go through
 * findBysql and findBysqlA, which copy every column of a cursor row into a MagicResourcesImgs
 * object. Batch writes run in one transaction per call, while the other writes run without one.
 */
package com.dorvoria.longlongago.server;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.MagicResourcesImgs;
import com.dorvoria.longlongago.entity.MagicResourcesImgsType;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The annotation silences the lint warning raised for toUpperCase called without a Locale, which
 * save and getBookId use when building keys.
 */
@SuppressLint("DefaultLocale")
public class MagicResourcesImgsService {
    /**
     * Kept only so the constructor can hand it to DatabaseManager; no method reads it afterwards,
     * and the no-argument constructor leaves it null.
     */
    private DBOpenHelper dbOpenHelper;// 声明DBOpenHelper对象

    /**
     * Performs no setup, so the methods below work only if DatabaseManager.initializeInstance has
     * already run, for example through the Context constructor.
     */
    public MagicResourcesImgsService() {
    }

    /**
     * 构造函数
     *
     * 用于创建DBOpenHelper对象
     *
     * @param context 上下文
     */
    public MagicResourcesImgsService(Context context) {
        // The helper is built from the given context and registered with DatabaseManager; every
        // method below gets its SQLiteDatabase from DatabaseManager.getInstance rather than from
        // this field.
        dbOpenHelper = new DBOpenHelper(context);

        //初始化数据库
        DatabaseManager.initializeInstance(dbOpenHelper);
    }

    /**
     * 保存数据
     *
     * @param magicResourcesImgsList MagicResourcesImgs对象集合
     */
    public void save(List<MagicResourcesImgs> magicResourcesImgsList) {
        // One shared connection and one transaction cover the whole list, so the inserts become
        // visible together when endTransaction commits.
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        database.beginTransaction();
        for (int i = 0; i < magicResourcesImgsList.size(); i++) {
            String img_name;
            MagicResourcesImgs magicResourcesImgs = magicResourcesImgsList.get(i);
            // A null or empty img_name gets a fresh key: the 36-character UUID text loses its four
            // hyphens and is upper-cased, which gives 32 hexadecimal characters. The key lives
            // only in the local variable, so the caller's object still has its blank name after
            // the call.
            if (magicResourcesImgs.img_name == null || "".equals(magicResourcesImgs.img_name)) {
                UUID uuid = UUID.randomUUID();
                img_name = uuid.toString().replace("-", "").toUpperCase();
            } else {
                img_name = magicResourcesImgs.img_name;
            }
            // Checks the key first, so an existing row is left as it is and is never replaced or
            // updated. The check runs on the same connection inside the open transaction, so a
            // second list item with the same img_name sees the first item's insert and is skipped.
            Cursor cursor = database.rawQuery(
                    "select * from MagicResourcesImgs where img_name=?",
                    new String[]{img_name});
            if (cursor.getCount() == 0) {
                // The insert is positional and names no columns, so the 25 values must follow the
                // table's column order exactly, starting with img_name; adding or reordering a
                // table column means changing this array to match.
                database.execSQL(
                        "insert into MagicResourcesImgs values(?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{img_name, magicResourcesImgs.resources_type, magicResourcesImgs.resources_name, magicResourcesImgs.group_f_type,
                                magicResourcesImgs.group_f_name, magicResourcesImgs.group_s_type, magicResourcesImgs.group_s_name, magicResourcesImgs.group_t_type,
                                magicResourcesImgs.group_t_name, magicResourcesImgs.low_img_name, magicResourcesImgs.small_img_name, magicResourcesImgs.LoaclLow_img_name,
                                magicResourcesImgs.LoaclSmall_img_name, magicResourcesImgs.isLow_img_nameLoad, magicResourcesImgs.isSmall_img_nameLoad, magicResourcesImgs.isLocalPhoto,
                                magicResourcesImgs.img_order, magicResourcesImgs.img_static, magicResourcesImgs.version, magicResourcesImgs.type_id, magicResourcesImgs.title_font,
                                magicResourcesImgs.title_color, magicResourcesImgs.author_font, magicResourcesImgs.author_color, magicResourcesImgs.isCollection});
            }
            // Each per-item cursor is closed inside the loop, so a long list never holds one open
            // cursor per item.
            cursor.close();
        }
        // An empty list still begins and commits an empty transaction and opens and closes the
        // database once.
        database.setTransactionSuccessful();
        database.endTransaction();
        DatabaseManager.getInstance().closeDatabase();
    }


    /**
     * 获取MagicResourcesImgsId
     *
     * @return
     */
    public String getBookId() {
        // Builds a key the same way save does for a blank img_name: the UUID text with its hyphens
        // removed, upper-cased, 32 characters long. Nothing is read from or written to the
        // database.
        UUID uuid = UUID.randomUUID();
        String bookId = uuid.toString().replace("-", "").toUpperCase();
        return bookId;
    }

    /**
     * 判断MagicResourcesImgsId是否存在
     *
     * @param imgName
     * @return
     */
    public String isMagicResourcesImgsTypeExit(String imgName) {
        String result;
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        // Returns the string "true" or "false" rather than a boolean; any number of rows with this
        // img_name, one or more, gives "true".
        Cursor cursor = database.rawQuery(
                "select * from MagicResourcesImgs where img_name=?",
                new String[]{imgName});
        // After moveToFirst on an empty result the cursor already sits past the end, so
        // isAfterLast tells zero rows apart from at least one.
        cursor.moveToFirst();
        if (cursor.isAfterLast() == false) {
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
            result = "true";
        } else {
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
            result = "false";
        }
        return result;
    }

    /**
     * 根据图片名称获取是否是本地图片
     *
     * @param imgName
     * @return
     */
    public String getMagicResourcesImgsIsLocalPhoto(String imgName) {
        // "-1" is returned when no row has this img_name. Otherwise the loop overwrites the value
        // on each pass, so with several matching rows the last row wins, and a NULL column yields
        // null.
        String isLocalPhoto = "-1";
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = database.rawQuery(
                "select * from MagicResourcesImgs where img_name=?",
                new String[]{imgName});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            isLocalPhoto = cursor.getString(cursor.getColumnIndex("isLocalPhoto"));
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return isLocalPhoto;
    }


    /**
     * 根据图片名称判断图片是否下载
     *
     * @param imgName
     * @return
     */
    public String isImgDownload(String imgName) {
        String result;
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = database.rawQuery(
                "select * from MagicResourcesImgs where img_name=?",
                new String[]{imgName});
        cursor.moveToFirst();
        // Scans every row with this name and answers "true" as soon as one row passes the test,
        // closing the cursor and the database before that early return.
        while (cursor.isAfterLast() == false) {
            String isLowLoad = cursor.getString(cursor.getColumnIndex("isLow_img_nameLoad"));
            String isLoad = cursor.getString(cursor.getColumnIndex("isSmall_img_nameLoad"));
            String ExitImg = cursor.getString(cursor.getColumnIndex("LoaclSmall_img_name"));
            // All three conditions are required: a non-empty local small-image name and both load
            // flags equal to the string "1". For example, flags "1" and "0" give false, and so do
            // both flags "1" with an empty local name; a NULL flag is never equal to "1" and also
            // fails.
            if ((ExitImg != null && !"".equals(ExitImg)) && ("1".equals(isLoad) && "1".equals(isLowLoad))) {
                cursor.close();
                DatabaseManager.getInstance().closeDatabase();
                result = "true";
                return result;
            }
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        result = "false";
        return result;
    }

    /**
     * 返回数据库表最新版本
     *
     * @return
     */
    public String getVersion() {
        String version = "";
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        // An aggregate without GROUP BY yields exactly one row, so the loop runs once. On an empty
        // table max gives NULL and getString returns null, so the initial empty string is replaced
        // and never returned.
        Cursor cursor = database.rawQuery("select max(version) from MagicResourcesImgs", null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            version = cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return version;
    }

    /**
     * 查询
     *
     * @param sql 执行的查询语句
     * @param selectArgs 绑定的参数
     * @return
     */
    private List<MagicResourcesImgs> findBysql(String sql, String[] selectArgs) {
        // Maps each cursor row to a new MagicResourcesImgs, copying the 25 columns by name through
        // getColumnIndex, so the query must select all of those columns, as select * does. Every
        // column is read with getString, so numeric values come back in text form. No match gives
        // an empty list, never null, and the list keeps the order the SQL produced.
        List<MagicResourcesImgs> infos = new ArrayList<MagicResourcesImgs>();
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = database.rawQuery(sql, selectArgs);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            MagicResourcesImgs magicResourcesImgs = new MagicResourcesImgs();
            magicResourcesImgs.img_name = cursor.getString(cursor.getColumnIndex("img_name"));
            magicResourcesImgs.resources_type = cursor.getString(cursor.getColumnIndex("resources_type"));
            magicResourcesImgs.resources_name = cursor.getString(cursor.getColumnIndex("resources_name"));
            magicResourcesImgs.group_f_type = cursor.getString(cursor.getColumnIndex("group_f_type"));
            magicResourcesImgs.group_f_name = cursor.getString(cursor.getColumnIndex("group_f_name"));
            magicResourcesImgs.group_s_type = cursor.getString(cursor.getColumnIndex("group_s_type"));
            magicResourcesImgs.group_s_name = cursor.getString(cursor.getColumnIndex("group_s_name"));
            magicResourcesImgs.group_t_type = cursor.getString(cursor.getColumnIndex("group_t_type"));
            magicResourcesImgs.group_t_name = cursor.getString(cursor.getColumnIndex("group_t_name"));
            magicResourcesImgs.low_img_name = cursor.getString(cursor.getColumnIndex("low_img_name"));
            magicResourcesImgs.small_img_name = cursor.getString(cursor.getColumnIndex("small_img_name"));
            magicResourcesImgs.LoaclLow_img_name = cursor.getString(cursor.getColumnIndex("LoaclLow_img_name"));
            magicResourcesImgs.LoaclSmall_img_name = cursor.getString(cursor.getColumnIndex("LoaclSmall_img_name"));
            magicResourcesImgs.isLow_img_nameLoad = cursor.getString(cursor.getColumnIndex("isLow_img_nameLoad"));
            magicResourcesImgs.isSmall_img_nameLoad = cursor.getString(cursor.getColumnIndex("isSmall_img_nameLoad"));
            magicResourcesImgs.isLocalPhoto = cursor.getString(cursor.getColumnIndex("isLocalPhoto"));
            magicResourcesImgs.img_order = cursor.getString(cursor.getColumnIndex("img_order"));
            magicResourcesImgs.img_static = cursor.getString(cursor.getColumnIndex("img_static"));
            magicResourcesImgs.version = cursor.getString(cursor.getColumnIndex("version"));
            magicResourcesImgs.type_id = cursor.getString(cursor.getColumnIndex("type_id"));
            magicResourcesImgs.title_font = cursor.getString(cursor.getColumnIndex("title_font"));
            magicResourcesImgs.title_color = cursor.getString(cursor.getColumnIndex("title_color"));
            magicResourcesImgs.author_font = cursor.getString(cursor.getColumnIndex("author_font"));
            magicResourcesImgs.author_color = cursor.getString(cursor.getColumnIndex("author_color"));
            magicResourcesImgs.isCollection = cursor.getString(cursor.getColumnIndex("isCollection"));
            infos.add(magicResourcesImgs);
            cursor.moveToNext();
        }
        // The cursor and the shared connection are released only after the list is fully built, so
        // the returned objects do not depend on the database.
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return infos;
    }

    /**
     * 查询
     *
     * @param sql 执行的查询语句
     * @param selectArgs 绑定的参数
     * @return
     */
    private MagicResourcesImgs findBysqlA(String sql, String[] selectArgs) {
        // Fills one object created before the query. With zero matching rows the freshly
        // constructed object comes back unchanged rather than null. With several matching rows
        // each pass overwrites every field, so the values of the last row remain.
        MagicResourcesImgs magicResourcesImgs = new MagicResourcesImgs();
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = database.rawQuery(sql, selectArgs);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            magicResourcesImgs.img_name = cursor.getString(cursor.getColumnIndex("img_name"));
            magicResourcesImgs.resources_type = cursor.getString(cursor.getColumnIndex("resources_type"));
            magicResourcesImgs.resources_name = cursor.getString(cursor.getColumnIndex("resources_name"));
            magicResourcesImgs.group_f_type = cursor.getString(cursor.getColumnIndex("group_f_type"));
            magicResourcesImgs.group_f_name = cursor.getString(cursor.getColumnIndex("group_f_name"));
            magicResourcesImgs.group_s_type = cursor.getString(cursor.getColumnIndex("group_s_type"));
            magicResourcesImgs.group_s_name = cursor.getString(cursor.getColumnIndex("group_s_name"));
            magicResourcesImgs.group_t_type = cursor.getString(cursor.getColumnIndex("group_t_type"));
            magicResourcesImgs.group_t_name = cursor.getString(cursor.getColumnIndex("group_t_name"));
            magicResourcesImgs.low_img_name = cursor.getString(cursor.getColumnIndex("low_img_name"));
            magicResourcesImgs.small_img_name = cursor.getString(cursor.getColumnIndex("small_img_name"));
            magicResourcesImgs.LoaclLow_img_name = cursor.getString(cursor.getColumnIndex("LoaclLow_img_name"));
            magicResourcesImgs.LoaclSmall_img_name = cursor.getString(cursor.getColumnIndex("LoaclSmall_img_name"));
            magicResourcesImgs.isLow_img_nameLoad = cursor.getString(cursor.getColumnIndex("isLow_img_nameLoad"));
            magicResourcesImgs.isSmall_img_nameLoad = cursor.getString(cursor.getColumnIndex("isSmall_img_nameLoad"));
            magicResourcesImgs.isLocalPhoto = cursor.getString(cursor.getColumnIndex("isLocalPhoto"));
            magicResourcesImgs.img_order = cursor.getString(cursor.getColumnIndex("img_order"));
            magicResourcesImgs.img_static = cursor.getString(cursor.getColumnIndex("img_static"));
            magicResourcesImgs.version = cursor.getString(cursor.getColumnIndex("version"));
            magicResourcesImgs.type_id = cursor.getString(cursor.getColumnIndex("type_id"));
            magicResourcesImgs.title_font = cursor.getString(cursor.getColumnIndex("title_font"));
            magicResourcesImgs.title_color = cursor.getString(cursor.getColumnIndex("title_color"));
            magicResourcesImgs.author_font = cursor.getString(cursor.getColumnIndex("author_font"));
            magicResourcesImgs.author_color = cursor.getString(cursor.getColumnIndex("author_color"));
            magicResourcesImgs.isCollection = cursor.getString(cursor.getColumnIndex("isCollection"));
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return magicResourcesImgs;
    }

    /**
     * 获取所有的信息
     */
    public List<MagicResourcesImgs> getAllMagicResourcesImgs() {
        // Passing null as the argument array is allowed because the query has no placeholders.
        String sql = "select * from MagicResourcesImgs";
        return findBysql(sql, null);
    }

    /**
     * 获取某条数据
     */
    public MagicResourcesImgs getMagicResourcesImgsTypeByname(String img_name) {
        // Goes through findBysqlA, so an unknown name gives an unfilled object instead of null.
        String sql = "select * from MagicResourcesImgs where img_name=?";
        return findBysqlA(sql, new String[]{img_name});
    }

    /**
     * 根据1级目录获取数据
     */
    public List<MagicResourcesImgs> getMagicResourcesImgsTypeByRestype(String resources_type) {
        // There is no img_static filter and no ORDER BY, so rows come back in whatever order
        // SQLite happens to scan them.
        String sql = "select * from MagicResourcesImgs where resources_type=?";
        return findBysql(sql, new String[]{resources_type});
    }

    /**
     * 根据type_id获取数据
     */
    public List<MagicResourcesImgs> getMagicResourcesImgsTypeByTypeId(String type_id) {
        // Only rows whose img_static is the string "0" are returned. img_order is cast before
        // sorting so that it orders by number: stored values 9 and 10 come out as 10 then 9, while
        // a text sort would put 9 first. SQLite gives the type name SIGNED INTEGER integer
        // affinity because the name contains INT.
        String sql = "select * from MagicResourcesImgs where type_id=? and img_static=? order by cast(img_order as SIGNED INTEGER) desc";
        List<MagicResourcesImgs> list = findBysql(sql, new String[]{type_id, "0"});
        return list;
    }

    /**
     * 根据resources_type获取数据
     */
    public List<MagicResourcesImgs> getMagicResourcesImgsTypeByRes(String resource_type) {
        // Uses the same img_static filter and numeric descending order as the type_id query, but
        // keys on resources_type instead.
        String sql = "select * from MagicResourcesImgs where resources_type=? and img_static=? order by cast(img_order as SIGNED INTEGER) desc";
        List<MagicResourcesImgs> list = findBysql(sql, new String[]{resource_type, "0"});
        return list;
    }

    /**
     * 根据type_id获取数据
     */
    public List<MagicResourcesImgs> getMagicResourcesImgsTypeByTypeIds(String type_id) {
        // Unlike getMagicResourcesImgsTypeByTypeId, this variant keeps rows with any img_static
        // value and applies no ordering.
        String sql = "select * from MagicResourcesImgs where type_id=? ";
        List<MagicResourcesImgs> list = findBysql(sql, new String[]{type_id});
        return list;
    }

    /**
     * 根据1级,2级获取数据
     */
    public List<MagicResourcesImgs> getMagicResourcesImgsTypeByFirtype(String resources_type, String group_f_type) {
        // Matches the first two type levels, with no img_static filter and no ordering.
        String sql = "select * from MagicResourcesImgs where resources_type=? and group_f_type=?";
        return findBysql(sql, new String[]{resources_type, group_f_type});
    }

    /**
     * 根据1级, 3级获取数据
     */
    public List<MagicResourcesImgs> getMagicResourcesImgsTypeBySectype(String resources_type, String group_s_type) {
        // The three-argument overload of the same name also matches group_f_type, but it keeps all
        // img_static values and is unordered. This two-argument form keeps only img_static "0" and
        // sorts by numeric img_order, highest first.
        String sql = "select * from MagicResourcesImgs where resources_type=? and group_s_type=? and img_static=? order by cast(img_order as SIGNED INTEGER) desc";
        return findBysql(sql, new String[]{resources_type, group_s_type, "0"});
    }

    /**
     * 根据1级,2级, 3级获取数据
     */
    public List<MagicResourcesImgs> getMagicResourcesImgsTypeBySectype(String resources_type, String group_f_type, String group_s_type) {
        String sql = "select * from MagicResourcesImgs where resources_type=? and group_f_type=? and group_s_type=?";
        return findBysql(sql, new String[]{resources_type, group_f_type, group_s_type});
    }

    /**
     * 获取我的收藏
     */
    public List<MagicResourcesImgs> getMagicResourceCollection(String resources_type, String isCollection) {
        // isCollection is compared exactly as given, so the caller decides which flag value counts
        // within the resource type.
        String sql = "select * from MagicResourcesImgs where resources_type=? and isCollection=?";
        return findBysql(sql, new String[]{resources_type, isCollection});
    }

    /**
     * 根据1级,2级, 3级获取数据
     */
    public List<MagicResourcesImgs> getMagicResourcesImgsTypeBySecName(String resources_type, String group_f_name, String group_s_name) {
        // Matches on the name columns rather than the type columns, so rows are found by the
        // stored name text.
        String sql = "select * from MagicResourcesImgs where resources_type=? and group_f_name=? and group_s_name=?";
        return findBysql(sql, new String[]{resources_type, group_f_name, group_s_name});
    }

    /**
     * 获取未上传的数据
     */
    public List<MagicResourcesImgs> getMagicResourcesImgsNoUpload(String isLocalPhoto, String isLoads) {
        // The same isLoads value is bound to both flag placeholders. A row therefore matches when
        // its low or its small load flag equals that value, provided isLocalPhoto also matches.
        String sql = "select * from MagicResourcesImgs where isLocalPhoto=? and (isLow_img_nameLoad=? or isSmall_img_nameLoad=?)";
        List<MagicResourcesImgs> list = findBysql(sql, new String[]{isLocalPhoto, isLoads, isLoads});
        return list;
    }

    /**
     * @return 获取一级目录名称
     */
    public List<String> getGroupFirstName() {
        // Reads every row and keeps each distinct group_f_name once, in the order first met: the
        // HashSet reports whether a name is new and the list keeps the order. HashSet also accepts
        // null, so a NULL name appears once as a null entry.
        List<String> list = new ArrayList<>();
        Set<String> set = new HashSet<>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from MagicResourcesImgs", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String groupName = cursor.getString(cursor.getColumnIndex("group_f_name"));
            if (set.add(groupName)) {
                list.add(groupName);
            }
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return list;
    }

    /**
     * @return 每个二级目录的第一张图片
     */
    public List<MagicResourcesImgs> getGroupFirstPhoto(String resources_type, String group_f_type) {
        List<MagicResourcesImgs> list = new ArrayList<>();
        Set<String> set = new HashSet<>();
        // Sorting by numeric img_order, highest first, before de-duplicating is what makes the
        // kept row the highest-ordered one in each group.
        String sql = "select * from MagicResourcesImgs where resources_type=? and group_f_type=? and img_static=? order by cast(img_order as SIGNED INTEGER) desc";
        List<MagicResourcesImgs> imgsList = findBysql(sql, new String[]{resources_type, group_f_type, "0"});
        // Keeps the first row for each group_s_type. Example: the sorted rows (group A, order 5),
        // (B, 4), (A, 3) yield A with 5 and B with 4; the later A row is dropped because set.add
        // returns false for it.
        for (int i = 0; i < imgsList.size(); i++) {
            String groupName = imgsList.get(i).group_s_type;
            if (set.add(groupName)) {
                list.add(imgsList.get(i));
            }
        }
        return list;
    }

    /**
     * @return 每个二级目录的第一张图片
     */
    public List<MagicResourcesImgs> getGroupFirstPhotos(String resources_type, String group_f_type) {
        // Runs the same query and de-duplication as getGroupFirstPhoto, so both return the same
        // list for the same arguments.
        List<MagicResourcesImgs> list = new ArrayList<>();
        Set<String> set = new HashSet<>();
        String sql = "select * from MagicResourcesImgs where resources_type=? and group_f_type=? and img_static=? order by cast(img_order as SIGNED INTEGER) desc";
        List<MagicResourcesImgs> imgsList = findBysql(sql, new String[]{resources_type, group_f_type, "0"});
        for (int i = 0; i < imgsList.size(); i++) {
            String groupName = imgsList.get(i).group_s_type;
            if (set.add(groupName)) {
                list.add(imgsList.get(i));
            }
        }
        return list;
    }

    /**
     * @return 二级目录下的图片
     */
    public List<MagicResourcesImgs> getGroupSecondPhoto(String resources_type, String group_f_type, String group_s_type) {
        // All three group levels must match and img_static must be "0"; results are sorted by
        // numeric img_order, highest first, with no de-duplication.
        String sql = "select * from MagicResourcesImgs where resources_type=? and group_f_type=? and group_s_type=? and img_static=? order by cast(img_order as SIGNED INTEGER) desc";
        List<MagicResourcesImgs> imgsList = findBysql(sql, new String[]{resources_type, group_f_type, group_s_type, "0"});
        return imgsList;
    }

    /**
     * @return 获取二级目录名称
     */
    public List<String> getGroupSecName() {
        // Applies the same first-seen de-duplication as getGroupFirstName to group_s_name across
        // the whole table, so equal second-level names under different first-level groups collapse
        // into one entry.
        List<String> list = new ArrayList<>();
        Set<String> set = new HashSet<>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from MagicResourcesImgs", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String groupName = cursor.getString(cursor.getColumnIndex("group_s_name"));
            if (set.add(groupName)) {
                list.add(groupName);
            }
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return list;
    }

    /**
     * @return 获取二级目录名称
     */
    public List<String> getGroupSecNameByFirst(String group_f_name) {
        List<String> list = new ArrayList<>();
        Set<String> set = new HashSet<>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // Filtering by group_f_name before de-duplicating keeps second-level names from other
        // first-level groups out of the list.
        Cursor cursor = db.rawQuery("select * from MagicResourcesImgs where group_f_name=?", new String[]{group_f_name});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String groupName = cursor.getString(cursor.getColumnIndex("group_s_name"));
            if (set.add(groupName)) {
                list.add(groupName);
            }
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return list;
    }

    /**
     * 修改资源信息
     *
     * @param magicResourcesImgsList
     */
    public void updateMagicResourcesImgsType(List<MagicResourcesImgs> magicResourcesImgsList) {
        // Timings of three stages are logged at error level under the tag magicResourceImg: num8
        // covers opening the database and beginning the transaction, num9 the update loop, and
        // num10 committing and closing.
        long start = System.currentTimeMillis();
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        database.beginTransaction();
        long end1 = System.currentTimeMillis();
        Log.e("magicResourceImg", "num8:" + (end1 - start));
        for (int i = 0; i < magicResourcesImgsList.size(); i++) {
            MagicResourcesImgs magicResourcesImgs = magicResourcesImgsList.get(i);
            // An item whose img_name has no row is skipped, because this method never inserts; new
            // items must go through save.
            Cursor cursor = database.rawQuery(
                    "select * from MagicResourcesImgs where img_name=?",
                    new String[]{magicResourcesImgs.img_name});
            if (cursor.getCount() != 0) {
                // Only fields that are non-null and non-empty overwrite the stored value, so this
                // method cannot clear a column to empty or null. An item whose fields other than
                // img_name are all blank leaves values empty and is skipped without an update.
                ContentValues values = new ContentValues();

                if (magicResourcesImgs.resources_type != null && !"".equals(magicResourcesImgs.resources_type))
                    values.put("resources_type", magicResourcesImgs.resources_type);

                if (magicResourcesImgs.resources_name != null && !"".equals(magicResourcesImgs.resources_name))
                    values.put("resources_name", magicResourcesImgs.resources_name);

                if (magicResourcesImgs.group_f_type != null && !"".equals(magicResourcesImgs.group_f_type))
                    values.put("group_f_type", magicResourcesImgs.group_f_type);

                if (magicResourcesImgs.group_f_name != null && !"".equals(magicResourcesImgs.group_f_name))
                    values.put("group_f_name", magicResourcesImgs.group_f_name);

                if (magicResourcesImgs.group_s_type != null && !"".equals(magicResourcesImgs.group_s_type))
                    values.put("group_s_type", magicResourcesImgs.group_s_type);

                if (magicResourcesImgs.group_s_name != null && !"".equals(magicResourcesImgs.group_s_name))
                    values.put("group_s_name", magicResourcesImgs.group_s_name);

                if (magicResourcesImgs.group_t_type != null && !"".equals(magicResourcesImgs.group_t_type))
                    values.put("group_t_type", magicResourcesImgs.group_t_type);

                if (magicResourcesImgs.group_t_name != null && !"".equals(magicResourcesImgs.group_t_name))
                    values.put("group_t_name", magicResourcesImgs.group_t_name);

                if (magicResourcesImgs.low_img_name != null && !"".equals(magicResourcesImgs.low_img_name))
                    values.put("low_img_name", magicResourcesImgs.low_img_name);

                if (magicResourcesImgs.small_img_name != null && !"".equals(magicResourcesImgs.small_img_name))
                    values.put("small_img_name", magicResourcesImgs.small_img_name);

                if (magicResourcesImgs.LoaclLow_img_name != null && !"".equals(magicResourcesImgs.LoaclLow_img_name))
                    values.put("LoaclLow_img_name", magicResourcesImgs.LoaclLow_img_name);

                if (magicResourcesImgs.LoaclSmall_img_name != null && !"".equals(magicResourcesImgs.LoaclSmall_img_name))
                    values.put("LoaclSmall_img_name", magicResourcesImgs.LoaclSmall_img_name);

                if (magicResourcesImgs.isLow_img_nameLoad != null && !"".equals(magicResourcesImgs.isLow_img_nameLoad))
                    values.put("isLow_img_nameLoad", magicResourcesImgs.isLow_img_nameLoad);

                if (magicResourcesImgs.isSmall_img_nameLoad != null && !"".equals(magicResourcesImgs.isSmall_img_nameLoad))
                    values.put("isSmall_img_nameLoad", magicResourcesImgs.isSmall_img_nameLoad);

                if (magicResourcesImgs.isLocalPhoto != null && !"".equals(magicResourcesImgs.isLocalPhoto))
                    values.put("isLocalPhoto", magicResourcesImgs.isLocalPhoto);

                if (magicResourcesImgs.img_order != null && !"".equals(magicResourcesImgs.img_order))
                    values.put("img_order", magicResourcesImgs.img_order);

                if (magicResourcesImgs.img_static != null && !"".equals(magicResourcesImgs.img_static))
                    values.put("img_static", magicResourcesImgs.img_static);

                if (magicResourcesImgs.version != null && !"".equals(magicResourcesImgs.version))
                    values.put("version", magicResourcesImgs.version);

                if (magicResourcesImgs.type_id != null && !"".equals(magicResourcesImgs.type_id))
                    values.put("type_id", magicResourcesImgs.type_id);

                if (magicResourcesImgs.title_font != null && !"".equals(magicResourcesImgs.title_font))
                    values.put("title_font", magicResourcesImgs.title_font);

                if (magicResourcesImgs.title_color != null && !"".equals(magicResourcesImgs.title_color))
                    values.put("title_color", magicResourcesImgs.title_color);

                if (magicResourcesImgs.author_font != null && !"".equals(magicResourcesImgs.author_font))
                    values.put("author_font", magicResourcesImgs.author_font);

                if (magicResourcesImgs.author_color != null && !"".equals(magicResourcesImgs.author_color))
                    values.put("author_color", magicResourcesImgs.author_color);

                if (magicResourcesImgs.isCollection != null && !"".equals(magicResourcesImgs.isCollection))
                    values.put("isCollection", magicResourcesImgs.isCollection);

                String[] whereArgs = {magicResourcesImgs.img_name};
                // The size check avoids calling update with empty ContentValues, which
                // SQLiteDatabase rejects with an IllegalArgumentException.
                if (values.size() > 0)
                    database.update("MagicResourcesImgs", values, "img_name=?", whereArgs);
            }
            cursor.close();
        }
        long end2 = System.currentTimeMillis();
        Log.e("magicResourceImg", "num9:" + (end2 - end1));
        database.setTransactionSuccessful();
        database.endTransaction();
        DatabaseManager.getInstance().closeDatabase();
        long end3 = System.currentTimeMillis();
        Log.e("magicResourceImg", "num10:" + (end3 - end2));
    }

    /**
     * 修改资源信息
     *
     * @param img_name
     */
    public void updateIsLowDownload(String img_name, String lowLocalImg, String isLowLoad) {
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        // The select only decides whether any write happens, so a name with no row writes nothing.
        // Each loop pass updates every row with this img_name, so the same values are written once
        // per matching row.
        Cursor cursor = database.rawQuery(
                "select * from MagicResourcesImgs where img_name=?",
                new String[]{img_name});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            ContentValues values = new ContentValues();
            // Both values are put without any check, so passing null stores NULL in the column,
            // unlike updateMagicResourcesImgsType, which ignores blank fields.
            values.put("LoaclLow_img_name", lowLocalImg);
            values.put("isLow_img_nameLoad", isLowLoad);
            String[] whereArgs = {img_name};
            database.update("MagicResourcesImgs", values, "img_name=?", whereArgs);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }


    /**
     * 修改资源类型
     *
     * @param magicResourcesImgsTypes
     */
    public void updateTypeNames(List<MagicResourcesImgsType> magicResourcesImgsTypes) {
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        database.beginTransaction();
        // For each type, every row sharing its type_id has its six group columns replaced by the
        // type's values. Nothing is filtered, so null values are stored as NULL, unlike in
        // updateTypeByTypeId. The whole list commits in one transaction, and a type with no
        // matching rows causes no write.
        for (int i = 0; i < magicResourcesImgsTypes.size(); i++) {
            MagicResourcesImgsType magicResourcesImgsType = magicResourcesImgsTypes.get(i);
            Cursor cursor = database.rawQuery(
                    "select * from MagicResourcesImgs where type_id=?",
                    new String[]{magicResourcesImgsType.type_id});
            cursor.moveToFirst();
            // The update targets all rows with this type_id, so running it on each cursor pass
            // repeats the same write once per matching row.
            while (cursor.isAfterLast() == false) {
                ContentValues values = new ContentValues();
                values.put("group_f_type", magicResourcesImgsType.group_f_type);
                values.put("group_f_name", magicResourcesImgsType.group_f_name);
                values.put("group_s_type", magicResourcesImgsType.group_s_type);
                values.put("group_s_name", magicResourcesImgsType.group_s_name);
                values.put("group_t_type", magicResourcesImgsType.group_t_type);
                values.put("group_t_name", magicResourcesImgsType.group_t_name);
                String[] whereArgs = {magicResourcesImgsType.type_id};
                database.update("MagicResourcesImgs", values, "type_id=?", whereArgs);
                cursor.moveToNext();
            }
            cursor.close();
        }
        database.setTransactionSuccessful();
        database.endTransaction();
        DatabaseManager.getInstance().closeDatabase();
    }


    /**
     * 修改资源信息
     *
     * @param img_name
     */
    public void updateIsSmallDownload(String img_name, String smallLocalImg, String isSmallLoad) {
        // Works like updateIsLowDownload but for the small image: it writes LoaclSmall_img_name
        // and isSmall_img_nameLoad as given, null included, on every row with this img_name, and
        // writes nothing when no row matches.
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = database.rawQuery(
                "select * from MagicResourcesImgs where img_name=?",
                new String[]{img_name});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            ContentValues values = new ContentValues();
            values.put("LoaclSmall_img_name", smallLocalImg);
            values.put("isSmall_img_nameLoad", isSmallLoad);
            String[] whereArgs = {img_name};
            database.update("MagicResourcesImgs", values, "img_name=?", whereArgs);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    /**
     * 修改数据收藏栏
     *
     * @param img_name
     */
    public void updatePhotoCollection(String img_name, String isCollection) {
        // Sets isCollection to the given value on the rows with this img_name, without a
        // transaction; an unknown name writes nothing.
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = database.rawQuery(
                "select * from MagicResourcesImgs where img_name=?",
                new String[]{img_name});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            ContentValues values = new ContentValues();
            values.put("isCollection", isCollection);
            String[] whereArgs = {img_name};
            database.update("MagicResourcesImgs", values, "img_name=?", whereArgs);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    /**
     * 修改数据收藏栏
     *
     * @param imgNames
     */
    public void updatePhotoCollections(List<String> imgNames, String isCollection) {
        // Handles the whole list in one transaction and skips names that have no row. Here the
        // getCount check decides whether to write, where updatePhotoCollection uses its cursor
        // loop for that.
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        database.beginTransaction();
        for (int i = 0; i < imgNames.size(); i++) {
            String img_name = imgNames.get(i);
            Cursor cursor = database.rawQuery(
                    "select * from MagicResourcesImgs where img_name=?",
                    new String[]{img_name});
            if (cursor.getCount() != 0) {
                ContentValues values = new ContentValues();
                String[] whereArgs = {img_name};
                values.put("isCollection", isCollection);
                database.update("MagicResourcesImgs", values, "img_name=?", whereArgs);
            }
            cursor.close();
        }
        database.setTransactionSuccessful();
        database.endTransaction();
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * 修改所有已收藏数据的收藏状态
     *
     */
    public void updateCollection(String isCollection) {
        // Every row whose isCollection is the string "1" gets the new value. Rows with other flag
        // values, NULL included, are left untouched, and passing "1" leaves the table as it was.
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = database.rawQuery(
                "select * from MagicResourcesImgs where isCollection=?",
                new String[]{"1"});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            ContentValues values = new ContentValues();
            values.put("isCollection", isCollection);
            String[] whereArgs = {"1"};
            database.update("MagicResourcesImgs", values, "isCollection=?", whereArgs);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }


    /**
     * 根据type_id修改
     *
     * @param type_id
     * @param group_f_type
     * @param group_f_name
     * @param group_s_type
     * @param group_s_name
     * @param group_t_type
     * @param group_t_name
     */
    public void updateTypeByTypeId(String type_id, String group_f_type, String group_f_name, String group_s_type, String group_s_name
            , String group_t_type, String group_t_name) {
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = database.rawQuery(
                "select * from MagicResourcesImgs where type_id=?",
                new String[]{type_id});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            // Only non-null, non-empty arguments are written, so a blank argument leaves that
            // column as stored. If a row matches, at least one argument must be non-blank;
            // otherwise values stays empty and SQLiteDatabase.update throws an
            // IllegalArgumentException. For example, with only group_f_name set and the other five
            // null, only group_f_name changes on each row with this type_id.
            ContentValues values = new ContentValues();

            if (group_f_type != null && !"".equals(group_f_type))
                values.put("group_f_type", group_f_type);

            if (group_f_name != null && !"".equals(group_f_name))
                values.put("group_f_name", group_f_name);

            if (group_s_type != null && !"".equals(group_s_type))
                values.put("group_s_type", group_s_type);

            if (group_s_name != null && !"".equals(group_s_name))
                values.put("group_s_name", group_s_name);

            if (group_t_type != null && !"".equals(group_t_type))
                values.put("group_t_type", group_t_type);

            if (group_t_name != null && !"".equals(group_t_name))
                values.put("group_t_name", group_t_name);

            String[] whereArgs = {type_id};
            database.update("MagicResourcesImgs", values, "type_id=?", whereArgs);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }


    /**
     * 删除所有数据
     *
     */
    public void delete() {
        // Removes every row because the where clause and its arguments are both null. It runs
        // without a transaction and leaves the table itself in place.
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        database.delete("MagicResourcesImgs", null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * 根据图片名称删除
     *
     * @param img_name
     */
    public void deleteById(String img_name) {
        // Deletes all rows with this img_name. The cursor only decides whether the call runs, so
        // an unknown name deletes nothing.
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = database.rawQuery(
                "select * from MagicResourcesImgs where img_name=?",
                new String[]{img_name});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {

            String[] whereArgs = {img_name};
            database.delete("MagicResourcesImgs", "img_name=?", whereArgs);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }
}
