/*
 * Keeps the user's collected resources in the CollectResources table, each row holding a resource
 * id, a resource type and a user id. Both save variants check for an existing row with the same id
 * before inserting, so a resource id is stored at most once however often it is saved. The list
 * forms of save and delete do their per-item work inside one transaction on the shared
 * DatabaseManager connection, while the single-item methods open and close that connection for
 * each call.
 */
package com.dorvoria.longlongago.server;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvoria.longlongago.activity.DatabaseManager;
import com.dorvoria.longlongago.entity.CollectResources;
import com.dorvoria.longlongago.util.DBOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 描述：收藏数据库类
 */

public class CollectResourcesService {

	/**
	 * Set only by the Context constructor; every method reaches the database through
	 * DatabaseManager instead of this field.
	 */
	private DBOpenHelper dbOpenHelper;

	public CollectResourcesService() {
	}

	/**
	 * Registers a new DBOpenHelper with DatabaseManager so getInstance() has a helper to open.
	 */
	public CollectResourcesService(Context context) {
		this.dbOpenHelper = new DBOpenHelper(context);
		DatabaseManager.initializeInstance(dbOpenHelper);
	}

	/**
	 * 保存收藏列表
	 * 
	 * @param collectResources
	 */
	public void save(List<CollectResources> collectResources) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction(); // 手动设置开始事务
		// 批量插入
		for (int i = 0; i < collectResources.size(); i++) {
			CollectResources collectResource = collectResources.get(i);
			String id = "";
			// A null or empty resourcesId is replaced by a random UUID with hyphens removed and
			// letters uppercased, the same 32-character form the other services use.
			if (collectResource.resourcesId == null || "".equals(collectResource.resourcesId)) {
				UUID uuid = UUID.randomUUID();
				id = uuid.toString().replace("-", "").toUpperCase();
			} else {
				id = collectResource.resourcesId;
			}
			// Rows inserted earlier in this transaction are visible to this query, so a list
			// holding the same resourcesId twice stores it once.
			Cursor cursor = db.rawQuery("select * from CollectResources where resourcesId=?", new String[] { id });
			if (cursor.getCount() == 0) {
				// No column names are given, so the id, type and user values are bound in the
				// table's column order.
				db.execSQL("insert into CollectResources values(?, ?, ?)", new Object[] { id, collectResource.resourcesType, collectResource.userId});
			}
			cursor.close();
		}
		db.setTransactionSuccessful(); // 设置事务处理成功，不设置则事务会自动回滚不提交
		db.endTransaction(); // 处理完成
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * 保存收藏
	 * 
	 * @param collectResource
	 */
	public void save(CollectResources collectResource) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		
		String id = "";
		if (collectResource.resourcesId == null || "".equals(collectResource.resourcesId)) {
			UUID uuid = UUID.randomUUID();
			id = uuid.toString().replace("-", "").toUpperCase();
		} else {
			id = collectResource.resourcesId;
		}
		Cursor cursor = db.rawQuery("select * from CollectResources where resourcesId=?", new String[]{id});
		cursor.moveToFirst();
		// Returns from inside the loop, so any existing row with this id ends the call without
		// inserting.
		while (cursor.isAfterLast() == false) {
			cursor.close();
			DatabaseManager.getInstance().closeDatabase();
			return ;
		}
		db.execSQL("insert into CollectResources values(?, ?, ?)", new Object[]{id,collectResource.resourcesType,collectResource.userId});
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		
	}

	/**
	 * 获取所有收藏列表
	 * 
	 * @return
	 */
	public List<CollectResources> getAllCollectResources() {
		List<CollectResources> resources = new ArrayList<>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// Reads every saved resource for all users, with no filter and no ORDER BY; an empty table
		// gives an empty list.
		Cursor cursor = db.rawQuery("select * from CollectResources", null);
		cursor.moveToFirst();
		while (cursor.isAfterLast() == false) {
			CollectResources resour = new CollectResources();
			resour.resourcesId = cursor.getString(cursor.getColumnIndex("resourcesId"));
			resour.resourcesType = cursor.getString(cursor.getColumnIndex("resourcesType"));
			resour.userId = cursor.getString(cursor.getColumnIndex("userId"));
			resources.add(resour);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return resources;
	}

	/**
	 * 根据用户Id获取收藏列表
	 * 
	 * @param userId
	 * @return
	 */
	public List<CollectResources> getCollectResourcesByUserId(String userId) {
		List<CollectResources> resources = new ArrayList<>();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// Same row mapping as getAllCollectResources, limited to userId; an unknown user gives an
		// empty list.
		Cursor cursor = db.rawQuery("select * from CollectResources where userId=? ", new String[] { userId });
		cursor.moveToFirst();
		while (cursor.isAfterLast() == false) {
			CollectResources resour = new CollectResources();
			resour.resourcesId = cursor.getString(cursor.getColumnIndex("resourcesId"));
			resour.resourcesType = cursor.getString(cursor.getColumnIndex("resourcesType"));
			resour.userId = cursor.getString(cursor.getColumnIndex("userId"));
			resources.add(resour);
			cursor.moveToNext();
		}
		cursor.close();
		DatabaseManager.getInstance().closeDatabase();
		return resources;

	}

	/**
	 * 清空
	 */
	public void delete() {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// A null where clause removes every collected resource of every user.
		db.delete("CollectResources", null, null);
		DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * 根据Id删除
	 */
	public void deleteById(String resourceId) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = db.rawQuery("select * from CollectResources where resourcesId=?", new String[] { resourceId });
		cursor.moveToFirst();
		// The first delete removes all rows with this id; a missing id skips the loop and deletes
		// nothing.
		while (cursor.isAfterLast() == false) {
			String[] args = { resourceId };
			db.delete("CollectResources", "resourcesId=?", args);
			cursor.moveToNext();
		}
		DatabaseManager.getInstance().closeDatabase();
		cursor.close();
	}

	/**
	 * 删除选中收藏
	 * 
	 */
	public void deleteCollectResources(List<String> listId) {
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction(); // 手动设置开始事务
		// Ids with no row are skipped, and a repeated id finds nothing the second time because the
		// first delete already removed it; an empty list commits an empty transaction.
		for (int i = 0; i < listId.size(); i++) {
			String resourceId = listId.get(i);
			Cursor cursor = db.rawQuery("select * from CollectResources where resourcesId=?", new String[] { resourceId });
			if (cursor.getCount() != 0) {
				String[] args = { resourceId };
				db.delete("CollectResources", "resourcesId=?", args);
			}
			cursor.close();
		}
		db.setTransactionSuccessful(); // 设置事务处理成功，不设置则事务会自动回滚不提交
		db.endTransaction(); // 处理完成
		DatabaseManager.getInstance().closeDatabase();
	}

}
