/*
 * Keeps locally stored user accounts in the SQLite table User, with credentials, token and profile
 * fields, and tracks the logged-in account through the isLogin column, where "1" means logged in.
 * As in the group service, every method gets the database from the shared DatabaseManager and
 * closes it before each return. save clears isLogin on all rows before inserting, so the new
 * user's own isLogin value decides who is logged in afterwards; getLoginUser and getIsLoginUser
 * read that flag back. Lookups for a single record return a blank User instead of null when
 * nothing matches.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UserService {

	/**
	 * Used only to hand to DatabaseManager.initializeInstance; no method here reads it.
	 */
	private DBOpenHelper dbOpenHelper;

	/**
	 * Does not call DatabaseManager.initializeInstance, so an instance built this way uses
	 * whatever DatabaseManager.getInstance() already holds.
	 */
	public UserService() {
	}

	/**
	 * Builds a DBOpenHelper for the context and registers it with DatabaseManager, through which
	 * every method here opens and closes the database.
	 */
	public UserService(Context context) {
		this.dbOpenHelper = new DBOpenHelper(context);
		DatabaseManager.initializeInstance(dbOpenHelper);
	}

	/**
	 * 保存
	 * 
	 * @param item
	 */
	public void save(User item) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		String userId;
		// A non-empty userId is kept; otherwise a random UUID with dashes removed and letters
		// uppercased is used, e.g. 123e4567-e89b-12d3-a456-426614174000 becomes
		// 123E4567E89B12D3A456426614174000.
		if (item.userId != null && !"".equals(item.userId)) {
			userId = item.userId;
		} else {
			UUID uuid = UUID.randomUUID();
			userId = uuid.toString().replace("-", "").toUpperCase();
		}
		Cursor cs = db.rawQuery("select * from User where userId = ?", new String[] { userId });
		cs.moveToFirst();
		// If the userId already exists the method returns here, leaving the existing row and every
		// isLogin flag as they were.
		while (!cs.isAfterLast()) {
			cs.close();
			DatabaseManager.getInstance().closeDatabase();
			return;
		}

		// 先将所有User设置为未登录的
		ContentValues cv = new ContentValues();
		// Must run before the insert so that only the new row can carry "1", and it does so only
		// when item.isLogin is "1".
		cv.put("isLogin", "0");
		db.update("User", cv, null, null);

		// 插入新User
		db.execSQL("insert into User values(?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?)", new Object[] { userId, item.userName,
				item.password, item.realName, item.photo, item.token, item.isLogin, item.expire, item.login_channel, item.fraction, item.sex,
				item.birthdate, item.is_match_user });
		// The insert passes 13 positional values, whose order must match the User table's column
		// order; a generated userId is not written back into item.
		cs.close();
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * 根据条件查询
	 * 
	 * @param sql
	 * @param bindArgs
	 * @return
	 */
	private List<User> findBysql(String sql, String[] bindArgs) {
		// Maps each row to a new User by reading all 13 columns by name; an empty result gives an
		// empty list, never null.
		List<User> lali = new ArrayList<User>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery(sql, bindArgs);
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			User uss = new User();
			uss.userId = cs.getString(cs.getColumnIndex("userId"));
			uss.userName = cs.getString(cs.getColumnIndex("userName"));
			uss.password = cs.getString(cs.getColumnIndex("password"));
			uss.realName = cs.getString(cs.getColumnIndex("realName"));
			uss.photo = cs.getString(cs.getColumnIndex("photo"));
			uss.token = cs.getString(cs.getColumnIndex("token"));
			uss.isLogin = cs.getString(cs.getColumnIndex("isLogin"));
			uss.expire = cs.getString(cs.getColumnIndex("expire"));
			uss.login_channel = cs.getString(cs.getColumnIndex("login_channel"));
			uss.fraction = cs.getString(cs.getColumnIndex("fraction"));
			uss.sex = cs.getString(cs.getColumnIndex("sex"));
			uss.birthdate = cs.getString(cs.getColumnIndex("birthdate"));
			uss.is_match_user = cs.getString(cs.getColumnIndex("is_match_user"));

			lali.add(uss);
			cs.moveToNext();
		}
		cs.close();
		DatabaseManager.getInstance().closeDatabase();
		return lali;
	}

	private User findBysqlA(String sql, String[] bindArgs) {
		// Starts from a blank User, so no match returns an object with every field null; with
		// several matches each row replaces the previous one and the last row wins.
		User item = new User();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery(sql, bindArgs);
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			item = new User();
			item.userId = cs.getString(cs.getColumnIndex("userId"));
			item.userName = cs.getString(cs.getColumnIndex("userName"));
			item.password = cs.getString(cs.getColumnIndex("password"));
			item.realName = cs.getString(cs.getColumnIndex("realName"));
			item.photo = cs.getString(cs.getColumnIndex("photo"));
			item.token = cs.getString(cs.getColumnIndex("token"));
			item.isLogin = cs.getString(cs.getColumnIndex("isLogin"));
			item.expire = cs.getString(cs.getColumnIndex("expire"));
			item.login_channel = cs.getString(cs.getColumnIndex("login_channel"));
			item.fraction = cs.getString(cs.getColumnIndex("fraction"));
			item.sex = cs.getString(cs.getColumnIndex("sex"));
			item.birthdate = cs.getString(cs.getColumnIndex("birthdate"));
			item.is_match_user = cs.getString(cs.getColumnIndex("is_match_user"));
			cs.moveToNext();
		}
		cs.close();
		DatabaseManager.getInstance().closeDatabase();
		return item;
	}

	/**
	 * 获取所有User
	 * 
	 * @return
	 */
	public List<User> getAllUser() {
		String sql = "select * from User";
		// A null bindArgs is accepted because this query has no placeholders.
		return findBysql(sql, null);
	}

	/**
	 * 根据id查询对应内容
	 * 
	 * @param id
	 * @return
	 */
	public User getUserByUserId(String id) {
		String sql = "select * from User where userId=?";
		return findBysqlA(sql, new String[] { id });
	}

	/**
	 * 根据userName和password查询对应内容
	 * 
	 * @param name
	 * @param password
	 * @return
	 */
	public User getUserByUserName(String name, String password) {
		// Matches name and password exactly as stored; when nothing matches, the caller gets the
		// blank User from findBysqlA with every field null.
		String sql = "select * from User where userName=? and password=?";
		return findBysqlA(sql, new String[] { name, password });
	}

	/**
	 * 根据userName查询对象是否存在
	 * 
	 * @param name
	 * @return
	 */
	public String getUserIsLogins(String name) {
		// Checks only whether a row with this userName exists and returns "true" at the first
		// match; the isLogin column is not read.
		String isExitUser = "false";
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from User where userName=?", new String[] { name });
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			isExitUser = "true";
			cs.close();
			DatabaseManager.getInstance().closeDatabase();
			return isExitUser;
		}
		cs.close();
		DatabaseManager.getInstance().closeDatabase();
		return isExitUser;
	}

	/**
	 * 查询登陆人员信息
	 * 
	 * @return
	 */
	public User getLoginUser() {
		String sql = "select * from User where isLogin=?";
		// If several rows have isLogin "1", the last one returned by the query wins; if none do, a
		// blank User comes back.
		return findBysqlA(sql, new String[] { "1" });
	}

	/**
	 * 查询是否有人登陆
	 * 
	 * @return
	 */
	public String getIsLoginUser() {
		String isExit = "false";
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// Uses the literal '1' instead of a bound argument, the same flag value that getLoginUser
		// binds.
		Cursor cs = db.rawQuery("select * from User where isLogin='1'", null);
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			isExit = "true";
			cs.close();
			DatabaseManager.getInstance().closeDatabase();
			return isExit;
		}
		cs.close();
		DatabaseManager.getInstance().closeDatabase();
		return isExit;
	}

	/**
	 * 批量更新为同一个登陆状态
	 */
	public void updateUserIsLogin(String isLogin) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from User", null);
		cs.moveToFirst();
		// Each existing row triggers the same update with no where clause, so every row ends with
		// the given isLogin; on an empty table no update runs.
		while (!cs.isAfterLast()) {
			ContentValues values = new ContentValues();
			values.put("isLogin", isLogin);
			db.update("User", values, null, null);
			cs.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cs.close();
	}

	/**
	 * 根据userId更新登陆状态
	 */
	public void updateUserIsLoginByUserId(String id, String isLogin) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from User where userId=?", new String[] { id });
		cs.moveToFirst();
		// Only the row with this userId changes; the isLogin flags of other users are left as they
		// are.
		while (!cs.isAfterLast()) {
			ContentValues values = new ContentValues();
			values.put("isLogin", isLogin);
			String whereClause = "userId=?";
			String[] whereArgs = { id };
			db.update("User", values, whereClause, whereArgs);
			cs.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cs.close();
	}

	/**
	 * 根据userID更新人员
	 */
	public void updateUserById(User item) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from User where userId=?", new String[] { item.userId });
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			ContentValues values = new ContentValues();
			// userName, password, realName, isLogin and expire are always written, so null fields
			// in item clear the stored values; photo is kept when item.photo is null, and token,
			// login_channel, fraction, sex, birthdate and is_match_user are not touched.
			values.put("userName", item.userName);
			values.put("password", item.password);
			values.put("realName", item.realName);
			if (item.photo != null) {
				values.put("photo", item.photo);
			}
			values.put("isLogin", item.isLogin);
			values.put("expire", item.expire);

			String whereClause = "userId=?";
			String[] whereArgs = { item.userId };
			db.update("User", values, whereClause, whereArgs);
			cs.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cs.close();
	}

	/**
	 * 根据userID更新人员用户名和头像地址
	 */
	public void updateUserNameAndPhoto(User item) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from User where userId=?", new String[] { item.userId });
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			ContentValues values = new ContentValues();
			// Only non-null fields are written; if all three are null the ContentValues is empty,
			// and SQLiteDatabase.update throws IllegalArgumentException for empty values.
			if (item.userName != null) {
				values.put("userName", item.userName);
			}
			if (item.realName != null) {
				values.put("realName", item.realName);
			}
			if (item.photo != null) {
				values.put("photo", item.photo);
			}
			String whereClause = "userId=?";
			String[] whereArgs = { item.userId };
			db.update("User", values, whereClause, whereArgs);
			cs.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cs.close();
	}
	
	/**
	 * 根据userID更新人员的基本数据
	 */
	public void updateUserBaseData(User item) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from User where userId=?", new String[] { item.userId });
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			ContentValues values = new ContentValues();
			// The same null-skipping rule covers eight fields; password, token, isLogin and
			// login_channel are never changed here, and an item whose listed fields are all null
			// leads to the same empty-values exception.
			if (item.userName != null) {
				values.put("userName", item.userName);
			}
			if (item.realName != null) {
				values.put("realName", item.realName);
			}
			if (item.photo != null) {
				values.put("photo", item.photo);
			}
			if (item.fraction != null) {
				values.put("fraction", item.fraction);
			}
			if (item.sex != null) {
				values.put("sex", item.sex);
			}
			if (item.birthdate != null) {
				values.put("birthdate", item.birthdate);
			}
			if (item.is_match_user != null) {
				values.put("is_match_user", item.is_match_user);
			}
			if (item.expire != null) {
				values.put("expire", item.expire);
			}
			String whereClause = "userId=?";
			String[] whereArgs = { item.userId };
			db.update("User", values, whereClause, whereArgs);
			cs.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cs.close();
	}

	
	/**
	 * 根据userName更新登陆状态
	 */
	public void updateLoginStaticByNamePa(String userName, String loginStatic) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from User where userName=?", new String[] { userName });
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			ContentValues values = new ContentValues();
			// Matches by userName, so every row with that name gets the new isLogin value, while
			// the flags of other users stay as they are, unlike save and updateUserIsLogin.
			values.put("isLogin", loginStatic);
			String whereClause = "userName=?";
			String[] whereArgs = { userName };
			db.update("User", values, whereClause, whereArgs);
			cs.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cs.close();
	}

	/**
	 * 删除所有
	 */
	public void delete() {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// A null where clause removes every stored account, including the one marked as logged in.
		db.delete("User", null, null);
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * 根据userId删除对应对象
	 */
	public void deleteById(String id) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from User where userId=?", new String[] { id });
		cs.moveToFirst();
		// Deletes only when a row with this userId exists; otherwise the table is untouched.
		while (!cs.isAfterLast()) {
			String whereClause = "userId=?";
			String[] whereArgs = { id };
			db.delete("User", whereClause, whereArgs);
			cs.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cs.close();
	}

}
