/*
 * Stores group-chat records in the local SQLite table UserGroup, keyed by the pair groupId and
 * userId, so the same group can appear once for each user. Every method gets the database from the
 * shared DatabaseManager, runs a parameterized query or change, and calls closeDatabase before
 * each return. Yes/no checks return the strings "true" or "false", not booleans. The update and
 * delete methods first query for the pair and write only when the cursor has a row, so calls for
 * an absent pair change nothing.
 */
package com.dorvoria.longlongago.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.UserGroup;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UserGroupService {

	/**
	 * Used only to hand to DatabaseManager.initializeInstance; no method here reads it.
	 */
	private DBOpenHelper dbOpenHelper;

	/**
	 * Does not call DatabaseManager.initializeInstance, so an instance built this way uses
	 * whatever DatabaseManager.getInstance() already holds.
	 */
	public UserGroupService() {
	}

	/**
	 * Builds a DBOpenHelper for the context and registers it with DatabaseManager, through which
	 * every method here opens and closes the database.
	 */
	public UserGroupService(Context context) {
		this.dbOpenHelper = new DBOpenHelper(context);
		DatabaseManager.initializeInstance(dbOpenHelper);
	}

	/**
	 * 保存
	 * 
	 * @param item
	 */
	public void save(UserGroup item) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		String groupId;
		// A non-empty groupId is kept; otherwise a random UUID with dashes removed and letters
		// uppercased becomes the id, e.g. 123e4567-e89b-12d3-a456-426614174000 becomes
		// 123E4567E89B12D3A456426614174000.
		if (item.groupId != null && !"".equals(item.groupId)) {
			groupId = item.groupId;
		} else {
			UUID uuid = UUID.randomUUID();
			groupId = uuid.toString().replace("-", "").toUpperCase();
		}
		Cursor cs = db.rawQuery("select * from UserGroup where groupId = ? and userId=?", new String[] { groupId, item.userId });
		cs.moveToFirst();
		// The body runs at most once: if a row for this groupId and userId already exists, nothing
		// is inserted or updated and the method returns after closing the cursor and database.
		while (!cs.isAfterLast()) {
			cs.close();
			DatabaseManager.getInstance().closeDatabase();
			return;
		}

		// The values are positional, so their order must match the column order of the UserGroup
		// table; a generated groupId is written to the table but not back into item.
		db.execSQL("insert into UserGroup values(?, ?, ?, ?, ?,?, ?)",
				new Object[] { groupId, item.groupName, item.photo, item.userId, item.in_group, item.serverPath, item.isLoad });
		cs.close();
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * 根据id查询是否存在当前群聊
	 * 
	 * @return
	 */
	public String isExistGroupId(String id, String userId) {
		// Returns at the first matching row; only whether the groupId and userId pair exists
		// matters, not what the row holds.
		String existGroup = "false";
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from UserGroup where groupId=? and userId=?", new String[] { id, userId });
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			existGroup = "true";
			cs.close();
			DatabaseManager.getInstance().closeDatabase();
			return existGroup;
		}
		cs.close();
		DatabaseManager.getInstance().closeDatabase();
		return existGroup;
	}

	/**
	 * 根据GroupId查询图片是否存在
	 * 
	 * @param id
	 * @param userId
	 * @return
	 */
	public String isImgExit(String id, String userId) {
		String imgUrl = "";
		String isImgLoad = "false";

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from UserGroup where groupId=? and userId=?", new String[] { id, userId });
		cs.moveToFirst();
		// Scans every matching row and yields "true" if any of them has a non-empty photo together
		// with isLoad equal to "1"; no match leaves "false".
		while (!cs.isAfterLast()) {
			imgUrl = cs.getString(cs.getColumnIndex("photo"));
			String isLoad = cs.getString(cs.getColumnIndex("isLoad"));
			if (imgUrl != null && !"".equals(imgUrl) && isLoad != null && "1".equals(isLoad)) {
				isImgLoad = "true";
			}
			cs.moveToNext();
		}
		cs.close();
		DatabaseManager.getInstance().closeDatabase();
		return isImgLoad;
	}

	/**
	 * 根据条件查询
	 * 
	 * @param sql
	 * @param bindArgs
	 * @return
	 */
	private List<UserGroup> findBysql(String sql, String[] bindArgs) {
		// Maps each result row to a new UserGroup by column name, so the query must return all
		// seven columns; an empty result gives an empty list, never null.
		List<UserGroup> lali = new ArrayList<UserGroup>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery(sql, bindArgs);
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			UserGroup uss = new UserGroup();
			uss.userId = cs.getString(cs.getColumnIndex("userId"));
			uss.groupId = cs.getString(cs.getColumnIndex("groupId"));
			uss.groupName = cs.getString(cs.getColumnIndex("groupName"));
			uss.photo = cs.getString(cs.getColumnIndex("photo"));
			uss.in_group = cs.getString(cs.getColumnIndex("in_group"));
			uss.serverPath = cs.getString(cs.getColumnIndex("serverPath"));
			uss.isLoad = cs.getString(cs.getColumnIndex("isLoad"));
			lali.add(uss);
			cs.moveToNext();
		}
		cs.close();
		DatabaseManager.getInstance().closeDatabase();
		return lali;
	}

	private UserGroup findBysqlA(String sql, String[] bindArgs) {
		// Starts from a blank UserGroup, so a query with no match returns an object with every
		// field null instead of null itself; with several matches each row replaces the previous
		// one and the last row wins.
		UserGroup item = new UserGroup();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery(sql, bindArgs);
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			item = new UserGroup();
			item.userId = cs.getString(cs.getColumnIndex("userId"));
			item.groupId = cs.getString(cs.getColumnIndex("groupId"));
			item.groupName = cs.getString(cs.getColumnIndex("groupName"));
			item.photo = cs.getString(cs.getColumnIndex("photo"));
			item.in_group = cs.getString(cs.getColumnIndex("in_group"));
			item.serverPath = cs.getString(cs.getColumnIndex("serverPath"));
			item.isLoad = cs.getString(cs.getColumnIndex("isLoad"));
			cs.moveToNext();
		}
		cs.close();
		DatabaseManager.getInstance().closeDatabase();
		return item;
	}

	/**
	 * 获取所有群聊
	 * 
	 * @return
	 */
	public List<UserGroup> getAllUserGroup(String userId) {
		String sql = "select * from UserGroup where userId=?";
		return findBysql(sql, new String[] { userId });
	}

	/**
	 * 根据groupId值查询对应对象
	 * 
	 * @return
	 */
	public List<UserGroup> getUserGroupByGroupId(String userId, String ids) {
		// The arguments arrive as userId then ids, the reverse of most methods here, matching the
		// order of the placeholders in this query.
		String sql = "select * from UserGroup where userId=? and groupId=?";
		return findBysql(sql, new String[] { userId, ids });
	}

	/**
	 * 查询所有GroupId值
	 * 
	 * @return
	 */
	public List<String> getAllUserGroupIds(String userId) {
		List<String> lali = new ArrayList<String>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// Collects only the groupId column of each row for this user, in the order the query
		// returns them.
		Cursor cs = db.rawQuery("select * from UserGroup where userId=?", new String[] { userId });
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			String uss = cs.getString(cs.getColumnIndex("groupId"));
			lali.add(uss);
			cs.moveToNext();
		}
		cs.close();
		DatabaseManager.getInstance().closeDatabase();
		return lali;
	}

	/**
	 * 根据id查询对应内容
	 * 
	 * @param id
	 * @return
	 */
	public UserGroup getUserByUserGroupId(String id, String userId) {
		String sql = "select * from UserGroup where groupId=? and userId=?";
		return findBysqlA(sql, new String[] { id, userId });
	}

	public void updateUserGroupById(UserGroup item) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from UserGroup where groupId=? and userId=?", new String[] { item.groupId, item.userId });
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			ContentValues values = new ContentValues();
			// groupName is always written, so a null item.groupName clears the stored name; photo
			// is written only when non-null, otherwise the stored photo stays.
			values.put("groupName", item.groupName);
			if (item.photo != null) {
				values.put("photo", item.photo);
			}
			String whereClause = "groupId=? and userId=?";
			String[] whereArgs = { item.groupId, item.userId };
			// The update targets every row with this pair and is issued once for each row the
			// cursor found.
			db.update("UserGroup", values, whereClause, whereArgs);
			cs.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cs.close();
	}

	public void updateUserGroup(UserGroup item) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from UserGroup where groupId=? and userId=?", new String[] { item.groupId, item.userId });
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			ContentValues values = new ContentValues();
			values.put("groupName", item.groupName);
			// photo and isLoad are skipped when null or empty, keeping the stored values, while
			// in_group and serverPath are always overwritten, even with null.
			if (item.photo != null && !"".equals(item.photo)) {
				values.put("photo", item.photo);
			}
			values.put("in_group", item.in_group);
			values.put("serverPath", item.serverPath);
			if (item.isLoad != null && !"".equals(item.isLoad)) {
				values.put("isLoad", item.isLoad);
			}
			String whereClause = "groupId=? and userId=?";
			String[] whereArgs = { item.groupId, item.userId };
			db.update("UserGroup", values, whereClause, whereArgs);
			cs.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cs.close();
	}

	/**
	 * 根据groupId和userId更新群聊名称
	 */
	public void updateUserGroupNameById(String groupName, String id, String userId) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from UserGroup where groupId=? and userId=?", new String[] { id, userId });
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			ContentValues values = new ContentValues();
			values.put("groupName", groupName);
			String whereClause = "groupId=? and userId=?";
			String[] whereArgs = { id, userId };
			db.update("UserGroup", values, whereClause, whereArgs);
			cs.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cs.close();
	}
	
	/**
	 * 保存路径和根据groupId更新图片地址
	 */
	public void updatePhotoById(String id, String userId, String photo, String isLoad) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from UserGroup where groupId=? and userId=?", new String[] { id, userId });
		cs.moveToFirst();
		while (!cs.isAfterLast()) {
			ContentValues values = new ContentValues();
			// Both photo and isLoad are overwritten as given; isImgExit then counts the row as
			// loaded only if photo is non-empty and isLoad is "1".
			values.put("photo", photo);
			values.put("isLoad", isLoad);
			String whereClause = "groupId=? and userId=?";
			String[] whereArgs = { id, userId };
			db.update("UserGroup", values, whereClause, whereArgs);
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
		// A null where clause removes every row for all users, not only one user's groups.
		db.delete("UserGroup", null, null);
		DatabaseManager.getInstance().closeDatabase();
	}
	
	/**
	 * 根据GroupId删除对应对象
	 */
	public void deleteById(String id, String userId) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cs = db.rawQuery("select * from UserGroup where groupId=? and userId=?", new String[] { id, userId });
		cs.moveToFirst();
		// Deletes only when the pair exists; an absent pair leaves the table untouched.
		while (!cs.isAfterLast()) {
			String whereClause = "groupId=? and userId=?";
			String[] whereArgs = { id, userId };
			db.delete("UserGroup", whereClause, whereArgs);
			cs.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cs.close();
	}
}
