/*
 * Holds one record of a request: its id, the request's JSON text, the interface name, the time and
 * the user. It is a plain holder with no toString, so printing it shows only the default object
 * identity.
 */
package com.dorvoria.longlongago.entity;

public class RecordTable {

	/**记录表id*/
	public String recordId;
	/**请求数据Josn*/
	public String jsonData;
	/**请求接口名*/
	public String interfaceName;
	/**记录时间*/
	public String recordTime;
	/**用户名*/
	public String userId;

	public RecordTable() {
		super();
	}

	/**
	 * Five String parameters, copied in order with no checks.
	 */
	public RecordTable(String recordId, String jsonData,
			String interfaceName, String recordTime, String userId) {
		super();
		this.recordId = recordId;
		this.jsonData = jsonData;
		this.interfaceName = interfaceName;
		this.recordTime = recordTime;
		this.userId = userId;
	}
	
	


}
