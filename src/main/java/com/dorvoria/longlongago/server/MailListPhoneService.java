/*
 * Keeps phone-contact rows in the local SQLite table MailListPhone, with every row tagged by a
 * loginId, and looks them up, updates them and deletes them. Each method gets the shared database
 * from DatabaseManager, runs its query or write, and then calls closeDatabase, so every call opens
 * and closes once. DatabaseManager has to be initialized first, and only the Context constructor
 * does that. Most update and delete methods first select the matching rows and then run the same
 * where-clause write inside the loop, so nothing is written when no row matches. The existence
 * checks return the strings "true" and "false" instead of booleans.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.MailListPhone;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MailListPhoneService {
	/**
	 * The helper is passed to DatabaseManager.initializeInstance, and the methods below reach the
	 * database only through that manager. The no-arg constructor leaves this field null and
	 * initializes nothing.
	 */
	private DBOpenHelper dbOpenHelper;  

	public MailListPhoneService() {

	};  

	public MailListPhoneService (Context context){
		dbOpenHelper = new DBOpenHelper(context);
		DatabaseManager.initializeInstance(dbOpenHelper);
	}
	/**
	 * No column list is named, so the twelve values must follow the table's own column order. The
	 * inserted id comes from mailListId when that is non-empty; otherwise it is a new random id.
	 */
	public void save(com.dorvoria.longlongago.entity.MailListPhone mailListPhone) {
		SQLiteDatabase database = DatabaseManager.getInstance()
				.openDatabase();
		String mailListPhoneId = null;
		if (mailListPhone.mailListId != null && !"".equals(mailListPhone.mailListId)) {
			mailListPhoneId = mailListPhone.mailListId;
		} else {
			UUID uuid = UUID.randomUUID();
			// A UUID string is 36 characters with four dashes. Removing the dashes leaves 32 hex
			// characters, which are then upper-cased.
			mailListPhoneId = uuid.toString().replace("-", "").toUpperCase();

		}
		Cursor cursor = database.rawQuery(
				"select * from MailListPhone where contactsId = ? and loginId=?",
				new String[] {mailListPhone.contactsId , mailListPhone.loginId });
		cursor.moveToFirst();
		// A duplicate means the same contactsId under the same loginId, whatever the mailListId
		// is. In that case the call returns without inserting or reporting anything.
		if (!cursor.isAfterLast()) {
			// 如果有了该记录，不再插入；
			cursor.close();
			DatabaseManager.getInstance().closeDatabase(); 

		} else {
			database.execSQL(
					"insert into MailListPhone values(?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?)", 
					new Object[] { mailListPhoneId,mailListPhone.contactsId, mailListPhone.phone,mailListPhone.name,
							mailListPhone.email,mailListPhone.photo,mailListPhone.sortLetters, mailListPhone.isFriend, 
							mailListPhone.userId, mailListPhone.serverPath, mailListPhone.isLoad, mailListPhone.loginId});
			cursor.close();
			DatabaseManager.getInstance().closeDatabase(); 
		} 
	}

	/**
	 * Uses the same 32-character upper-case format that save generates. It does not check the
	 * table.
	 */
	public String getMailListPhoneId(){
		UUID uuid=UUID.randomUUID();
		String id=uuid.toString().replace("-","").toUpperCase();
		return id;
	}

	/**
	 * Returns "true" only if some row for this id and login has a non-empty photo and isLoad equal
	 * to "1". For example, a photo path with isLoad "0" gives "false", and so does having no
	 * matching row.
	 */
	public String isImgExit(String id ,String loginId){
		String resultPath = "false";
		SQLiteDatabase database = DatabaseManager.getInstance()
				.openDatabase();
		Cursor cursor = database.rawQuery("select * from MailListPhone where mailListId=? and loginId=?" ,  new String[] { id,loginId });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			String photo = cursor.getString(cursor
					.getColumnIndex("photo"));
			String isLoad = cursor
					.getString(cursor.getColumnIndex("isLoad"));
			if (photo != null && !"".equals(photo) && "1".equals(isLoad)) {
				resultPath = "true";
			}
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase(); 
		return resultPath;
	}
	/**
	 * Builds one new entity for each row from eleven named columns. loginId is not read back into
	 * the entity. If no row matches, the result is an empty list.
	 */
	private List<MailListPhone> findBysql(String sql, String[] selectionArgs) {
		List<com.dorvoria.longlongago.entity.MailListPhone> listconversation = new ArrayList<>();
		SQLiteDatabase database = DatabaseManager.getInstance()
				.openDatabase();

		Cursor cursor = database.rawQuery(sql,selectionArgs);
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			com.dorvoria.longlongago.entity.MailListPhone mailListPhone = new com.dorvoria.longlongago.entity.MailListPhone();
			mailListPhone.mailListId = cursor.getString(cursor.getColumnIndex("mailListId"));
			mailListPhone.contactsId = cursor.getString(cursor.getColumnIndex("contactsId"));
			mailListPhone.phone = cursor.getString(cursor.getColumnIndex("phone"));
			mailListPhone.name = cursor.getString(cursor.getColumnIndex("name"));
			mailListPhone.email = cursor.getString(cursor.getColumnIndex("email"));
			mailListPhone.photo = cursor.getString(cursor.getColumnIndex("photo"));
			mailListPhone.sortLetters = cursor.getString(cursor.getColumnIndex("sortLetters"));
			mailListPhone.isFriend = cursor.getString(cursor.getColumnIndex("isFriend"));
			mailListPhone.userId = cursor.getString(cursor.getColumnIndex("userId"));
			mailListPhone.serverPath = cursor.getString(cursor.getColumnIndex("serverPath"));
			mailListPhone.isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
			listconversation.add(mailListPhone);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase(); 

		return listconversation;
	}

	/**
	 * The type argument is not used. The query has no loginId filter, so it returns rows for every
	 * login.
	 */
	public List<com.dorvoria.longlongago.entity.MailListPhone> getAllMailListPhone(String type) {
		String sql = "select * from MailListPhone";
		return findBysql(sql, null);
	}

	public List<com.dorvoria.longlongago.entity.MailListPhone> getAllMailListPhoneExist(String loginId) {
		String sql = "select * from MailListPhone where loginId=?";
		return findBysql(sql, new String[]{loginId});
	}
	/**
	 * A new empty entity is returned even when no row matches, so callers see unset fields rather
	 * than null. If several rows match, the fields of the last row win.
	 */
	public com.dorvoria.longlongago.entity.MailListPhone getMailListPhoneByMailListPhoneId(String mailListPhoneId,String loginId) {
		com.dorvoria.longlongago.entity.MailListPhone mailListPhone = new com.dorvoria.longlongago.entity.MailListPhone();
		SQLiteDatabase database = DatabaseManager.getInstance()
				.openDatabase();
		Cursor cursor = database.rawQuery(
				"select * from MailListPhone where mailListId=? and loginId=?"
				, new String[] { mailListPhoneId,loginId });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			mailListPhone.mailListId = cursor.getString(cursor.getColumnIndex("mailListId"));
			mailListPhone.contactsId = cursor.getString(cursor.getColumnIndex("contactsId"));
			mailListPhone.phone = cursor.getString(cursor.getColumnIndex("phone"));
			mailListPhone.name = cursor.getString(cursor.getColumnIndex("name"));
			mailListPhone.email = cursor.getString(cursor.getColumnIndex("email"));
			mailListPhone.photo = cursor.getString(cursor.getColumnIndex("photo"));
			mailListPhone.sortLetters = cursor.getString(cursor.getColumnIndex("sortLetters"));
			mailListPhone.isFriend = cursor.getString(cursor.getColumnIndex("isFriend"));
			mailListPhone.userId = cursor.getString(cursor.getColumnIndex("userId"));
			mailListPhone.serverPath = cursor.getString(cursor.getColumnIndex("serverPath"));
			mailListPhone.isLoad = cursor.getString(cursor.getColumnIndex("isLoad"));
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase(); 

		return mailListPhone;
	}

	/**
	 * Wraps mobile in % signs for a substring match. For example, "138" matches the phone
	 * "13800001111". Any % or _ inside mobile also acts as a LIKE wildcard.
	 */
	public List<com.dorvoria.longlongago.entity.MailListPhone> getMailListPhoneByMobile(String mobile,String loginId) {
		String sql = "select * from MailListPhone where phone like ? and "
				+"loginId=?";
		return  findBysql(sql,new String[] { "%" + mobile + "%", loginId });
	}
	/**
	 * Needs only the first row. Both paths close the cursor and release the database before
	 * returning.
	 */
	public String getMailListPhoneIsExitBycontactsId(String id ,String loginId){
		SQLiteDatabase database = DatabaseManager.getInstance()
				.openDatabase();
		Cursor cursor = database.rawQuery(
				"select * from MailListPhone where contactsId=? and loginId=?"
				, new String[] { id ,loginId});
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			cursor.close();
			DatabaseManager.getInstance().closeDatabase(); 
			return "true";
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase(); 
		return "false";
	}
	/**
	 * Matches the phone exactly, unlike getMailListPhoneByMobile. It returns the first match's
	 * mailListId, or the literal "false" when nothing matches, so callers must test for that
	 * string.
	 */
	public String getMailListPhoneIsExitByMobile(String phone ,String loginId){
		SQLiteDatabase database = DatabaseManager.getInstance()
				.openDatabase();
		Cursor cursor = database.rawQuery(
				"select * from MailListPhone where phone=? and loginId=?"
				, new String[] { phone ,loginId});
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			String mailListId = cursor.getString(cursor.getColumnIndex("mailListId"));
			cursor.close();
			DatabaseManager.getInstance().closeDatabase(); 
			return mailListId;
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase(); 
		return "false";
	}
	/**
	 * Overwrites seven columns. photo, isFriend and isLoad keep their stored values.
	 */
	public void updateMailListPhoneById(com.dorvoria.longlongago.entity.MailListPhone mailListPhone) {
		SQLiteDatabase database = DatabaseManager.getInstance()
				.openDatabase();
		Cursor cursor = database.rawQuery(
				"select * from MailListPhone where mailListId=? and loginId=?"
				, new String[] {mailListPhone.mailListId  ,mailListPhone.loginId});
		cursor.moveToFirst();
		// Runs the same update once for each matching row. Each run rewrites every matching row,
		// so the loop only decides whether any write happens at all.
		while (!cursor.isAfterLast()) {

			ContentValues values = new ContentValues();
			values.put("contactsId", mailListPhone.contactsId);
			values.put("phone", mailListPhone.phone);
			values.put("name", mailListPhone.name);
			values.put("email", mailListPhone.email);
			values.put("sortLetters", mailListPhone.sortLetters);
			values.put("userId", mailListPhone.userId);
			values.put("serverPath", mailListPhone.serverPath);

			String[] users = { mailListPhone.mailListId ,mailListPhone.loginId};

			database.update("MailListPhone", values, "mailListId=? and loginId=?", users);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase(); 
		cursor.close();

	}
	/**
	 * 更新手机里面的联系人
	 */
	public void updateMailListPhone(com.dorvoria.longlongago.entity.MailListPhone mailListPhone) {
		// Changes only phone, userId and isFriend. Rows are found by mailListId and loginId, and
		// the update runs only if such a row exists.
		SQLiteDatabase database = DatabaseManager.getInstance()
				.openDatabase();
		Cursor cursor = database.rawQuery(
				"select * from MailListPhone where mailListId=? and loginId=?"
				, new String[] {mailListPhone.mailListId  ,mailListPhone.loginId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			ContentValues values = new ContentValues();
			values.put("phone", mailListPhone.phone);
			values.put("userId", mailListPhone.userId);
			values.put("isFriend", mailListPhone.isFriend);
			String[] users = { mailListPhone.mailListId ,mailListPhone.loginId};

			database.update("MailListPhone", values, "mailListId=? and loginId=?", users);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase(); 
		cursor.close();

	}
	/**
	 * Sets only isFriend. With no matching row for this id and login, nothing is written.
	 */
	public void updateIsFriendById(String mailListId, String isFriend,String loginId) {
		SQLiteDatabase database = DatabaseManager.getInstance()
				.openDatabase();
		
		Cursor cursor = database.rawQuery(
				"select * from MailListPhone where mailListId=? and loginId=?",
				new String[] { mailListId ,loginId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			ContentValues values = new ContentValues();
			values.put("isFriend", isFriend);

			String[] users = { mailListId,loginId };

			database.update("MailListPhone", values, "mailListId=? and loginId=?", users);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase(); 

		cursor.close();

	}
	/**
	 * Rows are chosen by exact phone and loginId, not by mailListId, so every contact under this
	 * login with that phone gets the same isFriend, name, userId and serverPath.
	 */
	public void updateIsFriendByPhone(String phone, String isFriend,String userId,String name,String serverPath,String loginId) {
		SQLiteDatabase database = DatabaseManager.getInstance()
				.openDatabase();
		Cursor cursor = database.rawQuery(
				"select * from MailListPhone where phone=? and loginId=?",
				new String[] { phone ,loginId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			ContentValues values = new ContentValues();
			values.put("isFriend", isFriend);
			values.put("name", name);
			values.put("userId", userId);
			values.put("serverPath", serverPath);

			String[] users = { phone,loginId };

			database.update("MailListPhone", values, "phone=? and loginId=?", users);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase(); 

		cursor.close();

	}
	/**
	 * Writes the two columns that isImgExit reads. For example, a non-empty photo with isLoad "1"
	 * makes that check return "true" for this id.
	 */
	public void updateIsFriendPath(String mailListId, String photo,String isLoad,String loginId) {
		SQLiteDatabase database = DatabaseManager.getInstance()
				.openDatabase();
		Cursor cursor = database.rawQuery(
				"select * from MailListPhone where mailListId=? and loginId=?",
				new String[] { mailListId ,loginId});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			ContentValues values = new ContentValues();
			values.put("photo", photo);
			values.put("isLoad", isLoad);

			String[] users = { mailListId,loginId };

			database.update("MailListPhone", values, "mailListId=? and loginId=?", users);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase(); 

		cursor.close();

	}
	// 清空
	public void delete() {
		// Deletes every row for every loginId. No cursor is opened here.
		SQLiteDatabase database = DatabaseManager.getInstance()
				.openDatabase();
		database.delete("MailListPhone", null, null);
		DatabaseManager.getInstance().closeDatabase(); 

	}
	// 根据id删除
	public void deleteById(String mailListId,String loginId) {
		// Deletes the rows for this mailListId and loginId. The loop repeats the same delete for
		// each row selected beforehand, and calls after the first find nothing left to remove.
		SQLiteDatabase database = DatabaseManager.getInstance()
				.openDatabase();
		Cursor cursor = database.rawQuery(
				"select * from MailListPhone where mailListId=? and loginId=?",
				new String[] { mailListId ,loginId });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			String[] users = { mailListId ,loginId};

			database.delete("MailListPhone", "mailListId=? and loginId=?", users);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase(); 

		cursor.close();

	}

}
