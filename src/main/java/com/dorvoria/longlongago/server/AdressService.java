/*
 * Keeps Address records in the SQLite table "Address" through the shared DatabaseManager. Each
 * method opens the database, runs a query over the addressId key, then closes its cursor and the
 * database before returning. The Context constructor builds a DBOpenHelper and passes it to
 * DatabaseManager.initializeInstance; the no-argument constructor does neither and relies on
 * DatabaseManager having been set up by an earlier initializeInstance call.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.Address;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AdressService {
	private DBOpenHelper dbOpenHelper;

	public AdressService(Context context) {
		dbOpenHelper = new DBOpenHelper(context);
		DatabaseManager.initializeInstance(dbOpenHelper);
	}
	
	public AdressService() {

	}

	/**
	 * 保存地址
	 */
	public void save(Address address) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		// A non-empty addressId is kept; otherwise a random UUID is used, with its dashes removed
		// and its letters upper-cased, giving 32 hex characters instead of 36.
		String workid = "";
		if (address.addressId != null && !"".equals(address.addressId)) {
			workid = address.addressId;
		} else {
			UUID uuid = UUID.randomUUID();
			workid = uuid.toString().replace("-", "").toUpperCase();
		}
		Cursor cursors = database.rawQuery("select * from Address where addressId = ?", new String[] { workid });
		cursors.moveToFirst();
		// If a row with this id already exists, nothing is inserted or updated, so saving the same
		// address twice leaves the first stored values in place.
		if (!cursors.isAfterLast()) {
			cursors.close();
			DatabaseManager.getInstance().closeDatabase();
		} else {
			// The insert is positional, so the Address table's columns must be, in order, id,
			// realName, addressA, photo and isChoice.
			database.execSQL("insert into Address values(?, ?, ?, ?, ?)",
					new Object[] { workid, address.realName, address.addressA,address.photo,address.isChoice});
			cursors.close();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	/**
	 * 获取全部地址
	 */
	public List<Address> getAllAddress() {
		List<Address> allAddress = new ArrayList<Address>();
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from Address", null);
		cursor.moveToFirst();
		// Each row becomes a new Address; an empty table gives an empty list rather than null.
		while (!cursor.isAfterLast()) {
			Address address = new Address();
			address.addressId = cursor.getString(cursor.getColumnIndex("addressId"));
			address.realName = cursor.getString(cursor.getColumnIndex("realName"));
			address.addressA = cursor.getString(cursor.getColumnIndex("addressA"));
			address.photo = cursor.getString(cursor.getColumnIndex("photo"));
			address.isChoice = cursor.getString(cursor.getColumnIndex("isChoice"));
			allAddress.add(address);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return allAddress;
	}

	/**
	 * 根据id查找地址
	 * 
	 */
	public Address getAddressById(String workid) {
		// Always returns a non-null Address; if no row matches, its fields stay as the Address
		// constructor leaves them, and if several match, the last row's values win.
		Address address = new Address();
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from Address where addressId=? ", new String[] { workid });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			address.addressId = cursor.getString(cursor.getColumnIndex("addressId"));
			address.realName = cursor.getString(cursor.getColumnIndex("realName"));
			address.addressA = cursor.getString(cursor.getColumnIndex("addressA"));
			address.photo = cursor.getString(cursor.getColumnIndex("photo"));
			address.isChoice = cursor.getString(cursor.getColumnIndex("isChoice"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return address;
	}

	/**
	 * 根据id更新地址
	 */

	public void updateAddressById(String workid) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from Address where addressId=?", new String[] { workid });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ContentValues addressuUpdate = new ContentValues();
			String[] whereArgs = { workid };
			if (addressuUpdate.size() > 0) {
				database.update("Address", addressuUpdate, "addressId=?", whereArgs);
			}
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * 删除全部地址
	 */
	public void delete() {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		// A null where clause removes every row in the table.
		database.delete("Address", null, null);
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * 根据id删除数据
	 */
	public void deleteById(String workId) {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = database.rawQuery("select * from Address where addressId=?", new String[] { workId });
		cursor.moveToFirst();
		// The first delete removes every row with this id, so later iterations find nothing left
		// to remove; if no row matches, the loop body never runs.
		while (!cursor.isAfterLast()) {
			String[] whereArgs = { workId };
			database.delete("Address", "addressId=?", whereArgs);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}
}
