/*
 * Holds one start-page image record as public string fields: an id, start and end dates, the
 * image's network and local paths, and isLoad, which the field comment gives as "0" for a failed
 * download and "1" for a successful one.
 */
package com.dorvoria.longlongago.entity;

/** 启动页图片信息 */
public class StartPageData {

	/** 表id*/
	public String startPageDataId;

	/** 开始时间*/
	public String start_date;

	/** 结束时间*/
	public String end_date;

	/** 图片网络路径*/
	public String serverPath;
	
	/** 图片本地路径*/
	public String localPath;

	/** 是否下载图片成功  0：失败 1：成功*/
	public String isLoad;

	public StartPageData() {
		super();
	}

	public StartPageData(String startPageDataId, String start_date, String end_date,
			String serverPath, String localPath, String isLoad) {
		super();
		this.startPageDataId = startPageDataId;
		this.start_date = start_date;
		this.end_date = end_date;
		this.serverPath = serverPath;
		this.localPath = localPath;
		this.isLoad = isLoad;
	}

	@Override
	public String toString() {
		// Lists all six fields in declaration order; any unset field prints as null.
		return "StartPageData [startPageDataId=" + startPageDataId
				+ ", start_date=" + start_date
				+ ", end_date=" + end_date
				+ ", serverPath=" + serverPath
				+ ", localPath=" + localPath
				+ ", isLoad=" + isLoad + "]";
	}
}
