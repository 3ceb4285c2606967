/*
 * Stores book orders in the BookOrder table of the local SQLite database and reads them back as
 * BookOrder objects, keyed by a 32-character uppercase hex id. Each method that touches the
 * database takes the shared connection from DatabaseManager.getInstance(), runs its queries, then
 * calls closeDatabase() before returning on every path. Most writes first select the rows with the
 * given id and act only when that cursor is non-empty, so save never overwrites an order and the
 * update and delete methods do nothing for an unknown id. Flags such as isFinish and isLoad are
 * kept as strings, and isOrderExit and isImgExit answer with the strings "true" or "false" rather
 * than booleans.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.BookOrder;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 描述：图书订单数据库
 */
public class BookOrderService {

    /**
     * Helper built only by the Context constructor and handed to DatabaseManager; no method below
     * reads this field, they all reach the database through DatabaseManager.getInstance().
     */
    private DBOpenHelper dbOpenHelper;

    /**
     * Leaves dbOpenHelper null and does not call DatabaseManager.initializeInstance, so the
     * methods depend on DatabaseManager having been initialized, as the Context constructor does.
     */
    public BookOrderService() {
    }

    /**
     * Creates a DBOpenHelper for the given context and registers it with DatabaseManager, the
     * instance every database method here goes through.
     */
    public BookOrderService(Context context) {
        this.dbOpenHelper = new DBOpenHelper(context);
        DatabaseManager.initializeInstance(dbOpenHelper);
    }

    /**
     * 保存图书订单
     * @param bookOrder
     */
    public void save(BookOrder bookOrder) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // Keeps a caller-supplied id; a null or empty one is replaced by a random UUID with its
        // four hyphens removed and letters uppercased, e.g. 123e4567-e89b-12d3-a456-426614174000
        // becomes 123E4567E89B12D3A456426614174000.
        String id = "";
        if (bookOrder.bookOrderId == null || "".equals(bookOrder.bookOrderId)) {
            UUID uuid = UUID.randomUUID();
            id = uuid.toString().replace("-", "").toUpperCase();
        } else {
            id = bookOrder.bookOrderId;
        }
        // Looks the resolved id up first so an order already stored under it is left as it is
        // rather than duplicated or overwritten.
        Cursor cursor = db.rawQuery("select * from BookOrder where bookOrderId = ?", new String[]{id});
        cursor.moveToFirst();
        // The body ends in return, so the loop acts as an if: any matching row closes the cursor
        // and the database and skips the insert.
        while (cursor.isAfterLast() == false) {
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
            return;
        }
        // The insert names no columns, so the 19 values are bound by position and this array order
        // must match the column order of the BookOrder table; the resolved id goes first, not
        // bookOrder.bookOrderId, which may be empty.
        db.execSQL("insert into BookOrder values(?, ?, ?, ?, ?," +
                        "?, ?, ?, ?, ?," +
                        "?, ?, ?, ?, ?," +
                        "?, ?, ?, ?)",
                new Object[]{
                        id, bookOrder.oneBookId, bookOrder.realName, bookOrder.address, bookOrder.phone,
                        bookOrder.bookSize, bookOrder.bookNum, bookOrder.bookPrice, bookOrder.booktotal_price, bookOrder.page_number,
                        bookOrder.bookMessage, bookOrder.bookExpress, bookOrder.isFinish, bookOrder.loginId, bookOrder.create_time,
                        bookOrder.pay_time, bookOrder.work_pic, bookOrder.localPic, bookOrder.isLoad
                });
        // Reached only when no row matched; the cursor stayed open across the insert and is closed
        // here before the connection.
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();

    }

    /**
     * 获取订单编号
     * @return
     */
    public String getBookOrderId(){
        // Produces the same id format save generates, a hyphen-free uppercase UUID of 32
        // characters; nothing is written, so the id exists only once an order is saved with it.
        UUID uuid = UUID.randomUUID();
        return uuid.toString().replace("-", "").toUpperCase();
    }

    /**
     * 判断订单是否存在
     * @param bookOrderId 订单id
     * @return
     */
    public String isOrderExit(String bookOrderId){
        // The answer is the text "true" or "false", so callers must compare strings, not booleans.
        String isExit="true";
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from BookOrder where bookOrderId=?", new String[]{bookOrderId});
        cursor.moveToFirst();
        // Runs at most once because it returns: one matching row is enough to answer "true".
        while (cursor.isAfterLast() == false) {
            isExit="true";
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
            return isExit;
        }
        // Reached only when the cursor was empty, that is when no stored order has this id.
        isExit = "false";
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return isExit;
    }

    /**
     * 打開的時候有圖沒圖
     * @param bookOrderId 订单id
     * @return
     */
    public String isImgExit(String bookOrderId){
        // Answers "true" only if some row for this id has a non-empty localPic and an isLoad of
        // exactly "1"; a missing order, a blank path, or an isLoad of "0" or null all give
        // "false".
        String isExit  = "false";
        String coverLocalPath = "";
        String isLoad="";
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from BookOrder where bookOrderId=? ", new String[]{bookOrderId});
        cursor.moveToFirst();
        // Walks every matching row; once isExit becomes "true" no later row sets it back.
        while (cursor.isAfterLast() == false) {
            coverLocalPath = cursor.getString(cursor.getColumnIndex("localPic"));
            isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
            if(coverLocalPath!=null&&!"".equals(coverLocalPath)){
                if("1".equals(isLoad)){
                    isExit = "true";
                }
            }
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return isExit;
    }

    /**
     * 获取所有图书订单
     *
     * @return 图书订单集合
     */
    public List<BookOrder> getAllBookOrder(String loginId) {
        // Filtered by loginId and sorted by create_time descending; an unknown loginId yields an
        // empty list, not null.
        List<BookOrder> bookOrders = new ArrayList<>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from BookOrder where loginId=? order by create_time desc ", new String[]{loginId});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            // Each row becomes a new BookOrder whose 19 fields are copied by column name, so this
            // mapping, unlike the insert in save, does not depend on column position.
            BookOrder bookOrder = new BookOrder();
            bookOrder.bookOrderId = cursor.getString(cursor.getColumnIndex("bookOrderId"));
            bookOrder.oneBookId = cursor.getString(cursor.getColumnIndex("oneBookId"));
            bookOrder.realName = cursor.getString(cursor.getColumnIndex("realName"));
            bookOrder.address = cursor.getString(cursor.getColumnIndex("address"));
            bookOrder.phone = cursor.getString(cursor.getColumnIndex("phone"));
            bookOrder.bookSize = cursor.getString(cursor.getColumnIndex("bookSize"));
            bookOrder.bookNum = cursor.getString(cursor.getColumnIndex("bookNum"));
            bookOrder.bookPrice = cursor.getString(cursor.getColumnIndex("bookPrice"));
            bookOrder.booktotal_price = cursor.getString(cursor.getColumnIndex("booktotal_price"));
            bookOrder.page_number = cursor.getString(cursor.getColumnIndex("page_number"));
            bookOrder.bookMessage = cursor.getString(cursor.getColumnIndex("bookMessage"));
            bookOrder.bookExpress = cursor.getString(cursor.getColumnIndex("bookExpress"));
            bookOrder.isFinish = cursor.getString(cursor.getColumnIndex("isFinish"));
            bookOrder.loginId = cursor.getString(cursor.getColumnIndex("loginId"));
            bookOrder.create_time = cursor.getString(cursor.getColumnIndex("create_time"));
            bookOrder.pay_time = cursor.getString(cursor.getColumnIndex("pay_time"));
            bookOrder.work_pic = cursor.getString(cursor.getColumnIndex("work_pic"));
            bookOrder.localPic = cursor.getString(cursor.getColumnIndex("localPic"));
            bookOrder.isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
            bookOrders.add(bookOrder);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return bookOrders;
    }

    /**
     * 获取所有图书订单id
     *
     * @return 图书订单id集合
     */
    public List<String> getAllBookOrderIds(String loginId) {
        List<String> bookOrderIds = new ArrayList<>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // Same filter and ordering as getAllBookOrder, so with the table unchanged between calls
        // the ids line up position by position with that list.
        Cursor cursor = db.rawQuery("select * from BookOrder where loginId=? order by create_time desc ", new String[]{loginId});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            String bookOrderId = cursor.getString(cursor.getColumnIndex("bookOrderId"));
            bookOrderIds.add(bookOrderId);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return bookOrderIds;
    }

    /**
     * 根据订单ID获取订单信息
     *
     * @param bookOrderId 订单id
     * @return
     */
    public BookOrder getBookOrderById(String bookOrderId) {
        // Created before the query and returned even when nothing matches, so a missing order
        // comes back as a BookOrder whose fields were never set from the table rather than as
        // null.
        BookOrder bookOrder = new BookOrder();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from BookOrder where bookOrderId=? ", new String[]{bookOrderId});
        cursor.moveToFirst();
        // If several rows shared the id, each pass overwrites the fields and the last row read
        // wins.
        while (cursor.isAfterLast() == false) {
            bookOrder.bookOrderId = cursor.getString(cursor.getColumnIndex("bookOrderId"));
            bookOrder.oneBookId = cursor.getString(cursor.getColumnIndex("oneBookId"));
            bookOrder.realName = cursor.getString(cursor.getColumnIndex("realName"));
            bookOrder.address = cursor.getString(cursor.getColumnIndex("address"));
            bookOrder.phone = cursor.getString(cursor.getColumnIndex("phone"));
            bookOrder.bookSize = cursor.getString(cursor.getColumnIndex("bookSize"));
            bookOrder.bookNum = cursor.getString(cursor.getColumnIndex("bookNum"));
            bookOrder.bookPrice = cursor.getString(cursor.getColumnIndex("bookPrice"));
            bookOrder.booktotal_price = cursor.getString(cursor.getColumnIndex("booktotal_price"));
            bookOrder.page_number = cursor.getString(cursor.getColumnIndex("page_number"));
            bookOrder.bookMessage = cursor.getString(cursor.getColumnIndex("bookMessage"));
            bookOrder.bookExpress = cursor.getString(cursor.getColumnIndex("bookExpress"));
            bookOrder.isFinish = cursor.getString(cursor.getColumnIndex("isFinish"));
            bookOrder.loginId = cursor.getString(cursor.getColumnIndex("loginId"));
            bookOrder.create_time = cursor.getString(cursor.getColumnIndex("create_time"));
            bookOrder.pay_time = cursor.getString(cursor.getColumnIndex("pay_time"));
            bookOrder.work_pic = cursor.getString(cursor.getColumnIndex("work_pic"));
            bookOrder.localPic = cursor.getString(cursor.getColumnIndex("localPic"));
            bookOrder.isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return bookOrder;
    }




    /**
     * 根据订单id，更新订单是否完成
     *
     * @param bookOrderId
     * @param isPay
     * @return 订单是否存在
     */
    public boolean updateBookOrderFinishById(String bookOrderId, String isPay) {
        // Returns true when a row with this id existed and isFinish was set to isPay; false means
        // no row matched and nothing was written.
        boolean isHave=true;
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from BookOrder where bookOrderId=?", new String[]{bookOrderId});
        cursor.moveToFirst();
        // Runs at most once since the body returns; the update uses its own where clause, so it
        // changes every row with this id, not only the cursor's row.
        while (cursor.isAfterLast() == false) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("isFinish", isPay);
            String[] args = {bookOrderId};
            db.update("BookOrder", contentValues, "bookOrderId=?", args);
            DatabaseManager.getInstance().closeDatabase();
            cursor.close();
            return isHave;
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        isHave=false;
        return isHave;
    }

    /**
     * 根据订单id，更新订单本地图片及下载状态
     *
     * @param bookOrderId
     * @param localPic    本地图片路径
     * @param isLoad
     */
    public void updateBookOrderLoadById(String bookOrderId, String localPic,String isLoad) {
        // Sets localPic and isLoad for the order with this id; an unknown id leaves the table
        // untouched.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from BookOrder where bookOrderId=?", new String[]{bookOrderId});
        cursor.moveToFirst();
        // The update runs once per matching row, and each run rewrites all rows with this id to
        // the same values, so the end result equals a single update.
        while (cursor.isAfterLast() == false) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("localPic", localPic);
            contentValues.put("isLoad", isLoad);
            String[] args = {bookOrderId};
            db.update("BookOrder", contentValues, "bookOrderId=?", args);
            cursor.moveToNext();
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
    }



    /**
     * 根据订单id，更新订单信息
     *
     * @param bookOrder
     */
    public void updateBookOrderById(BookOrder bookOrder) {
        // Copies the fields of bookOrder onto the stored row with the same bookOrderId; the id
        // itself is never changed and an unknown id writes nothing.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from BookOrder where bookOrderId=?", new String[]{bookOrder.bookOrderId});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            // localPic is not among the columns written, so the local image path set by
            // updateBookOrderLoadById survives a full update.
            ContentValues contentValues = new ContentValues();
            contentValues.put("oneBookId", bookOrder.oneBookId);
            contentValues.put("realName", bookOrder.realName);
            contentValues.put("address", bookOrder.address);
            contentValues.put("phone", bookOrder.phone);
            contentValues.put("bookSize", bookOrder.bookSize);
            contentValues.put("bookNum", bookOrder.bookNum);
            contentValues.put("bookPrice", bookOrder.bookPrice);
            contentValues.put("booktotal_price", bookOrder.booktotal_price);
            contentValues.put("page_number", bookOrder.page_number);
            contentValues.put("bookMessage", bookOrder.bookMessage);
            contentValues.put("bookExpress", bookOrder.bookExpress);
            contentValues.put("isFinish", bookOrder.isFinish);
            contentValues.put("loginId", bookOrder.loginId);
            contentValues.put("create_time", bookOrder.create_time);
            contentValues.put("pay_time", bookOrder.pay_time);
            contentValues.put("work_pic", bookOrder.work_pic);
            // A null or empty isLoad keeps the stored download flag instead of clearing it; the
            // other fields are written even when null, which stores NULL in those columns.
            if(bookOrder.isLoad!=null&&!"".equals(bookOrder.isLoad)){
                contentValues.put("isLoad", bookOrder.isLoad);
            }

            String[] args = {bookOrder.bookOrderId};
            db.update("BookOrder", contentValues, "bookOrderId=?", args);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }

    /**
     * 清空
     */
    public void delete() {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // A null where clause deletes every order for every loginId.
        db.delete("BookOrder", null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * 根据订单id删除
     */
    public void deleteById(String bookOrderId) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from BookOrder where bookOrderId=?", new String[]{bookOrderId});
        cursor.moveToFirst();
        // The first delete removes all rows with this id, so later passes find nothing more to
        // remove; a missing id skips the loop entirely.
        while (cursor.isAfterLast() == false) {
            String[] args = {bookOrderId};
            db.delete("BookOrder", "bookOrderId=?", args);
            cursor.moveToNext();
        }
        DatabaseManager.getInstance().closeDatabase();
        cursor.close();
    }


}
