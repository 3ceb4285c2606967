package com.dorvoria.longlongago.domain;

/**
 * 通讯录联系人，转成 JSON 作为 contacts 参数上传查询可加的好友
 */
public class addfriend {
	public String name;
	public String mobile;
}
