/*
 * Holds one user group as public string fields: id, name, cover photo, owner user id, the in_group
 * list-section flag, a network image path and the isLoad auto-created flag, with their codes given
 * in the field comments.
 */
package com.dorvoria.longlongago.entity;

/** 用户群组信息*/
public class UserGroup {
	/** 群组id*/
	public String groupId;
	/** 群组名称*/
	public String groupName;
	/** 群组封面*/
	public String photo;
	/** 用户Id*/
	public String userId;
	/** 列表的分组顺序：0 创建的群组；1 加入的群组*/
	public String in_group;
	/** 图片网络图片路径*/
	public String serverPath;
	/** 是否是自动创建的群组（保存机器的）：1是自动创建*/
	public String isLoad;


	public UserGroup() {
		super();
	}
	
	/**
	 * Sets only name, photo and isLoad; groupId, userId, in_group and serverPath stay null.
	 */
	public UserGroup(String groupName, String photo,  String isLoad) {
		super();
		this.groupName = groupName;
		this.photo = photo;
		this.isLoad = isLoad;
	}

	public UserGroup(String groupId, String groupName, String photo , String userId, String in_group, String serverPath, String isLoad) {
		super();
		this.groupId = groupId;
		this.groupName = groupName;
		this.photo = photo;
		this.userId = userId;
		this.in_group = in_group;
		this.serverPath = serverPath;
		this.isLoad = isLoad;
	}

	@Override
	public String toString() {
		return "UserGroup [groupId=" + groupId + ", groupName=" + groupName + ", photo=" + photo + ", userId="
				+ userId + ", in_group=" + in_group + ", serverPath=" + serverPath + ", isLoad=" + isLoad + "]";
	}
	
	
}
