/*
 * Wraps one public UUID string, set through the constructor or assigned directly.
 */
package com.dorvoria.longlongago.entity;

/** 本机存储用户数据记录表*/
public class SystemUUID {

	/** 用户唯一信息 */
	public String UUID;

	public SystemUUID() {
		super();
	}
	
	public SystemUUID(String uUID) {
		super();
		this.UUID = uUID;
	}

	@Override
	public String toString() {
		return "systemUUID [UUID=" + UUID + "]";
	}
}
