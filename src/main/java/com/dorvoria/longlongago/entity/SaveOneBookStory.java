/*
 * Holds one locally saved book: its id, title, author, cover, time, publish, cover, upload and
 * download flags, its progress and its pages as a list of SaveOnePageStory. The flags and progress
 * are strings. The list is stored as given, and printing the book also prints every page and each
 * page's stickers.
 */
package com.dorvoria.longlongago.entity;

import java.util.List;

/**
 * A plain holder; no method keeps coverId equal to oneBookId, despite the existing note.
 */
public class SaveOneBookStory {

	/** 书id，本地用时间戳 */
	public String oneBookId;
	/**
	 * 书名
	 */
	public String storyTitle;
	/**
	 * author
	 */
	public String storyAuthor;
	/**
	 * 封面id == oneBookId
	 */
	public String coverId;
	/**
	 * 保存数据的时间
	 */
	public String bookTime;
	/**
	 * 是否发布 0==未发布 1==已经发布
	 */
	public String isPublish;
	/**
	 * 是否是封面 0== 不是封面 1 是封面
	 */
	public String isCover;
	/** 服务器二维码地址 */
	public String serverPathUrl;
	/**
	 * 用户id
	 */
	public String userId;
	/** 是否上传完成 */
	public String isUpload;
	/** 是否下载完成 */
	public String isDownLoad;
	/**
	 * 封面本地路劲
	 */
	public String coverName;
	/** 下载和上传进度 **/
	public String progress;
	/** 下载和下载状态,已下载/正在下载/已取消下载;已上传/正在上传/已取消上传 **/
	public String isChoose;
	/**
	 * 保存一页的一些东西
	 */
	public List<SaveOnePageStory> saveList;

	/**
	 * Leaves every field, including saveList, null.
	 */
	public SaveOneBookStory() {
		super();
	}

	/**
	 * Sets twelve fields; progress, isChoose and saveList stay null until assigned directly.
	 */
	public SaveOneBookStory(String oneBookId, String storyTitle,
                            String storyAuthor, String coverId, String bookTime,
                            String isPublish, String isCover, String serverPathUrl,
                            String userId, String isUpload, String isDownLoad,
                            String coverName) {
		super();
		this.oneBookId = oneBookId;
		this.storyTitle = storyTitle;
		this.storyAuthor = storyAuthor;
		this.coverId = coverId;
		this.bookTime = bookTime;
		this.isPublish = isPublish;
		this.isCover = isCover;
		this.serverPathUrl = serverPathUrl;
		this.userId = userId;
		this.isUpload = isUpload;
		this.isDownLoad = isDownLoad;
		this.coverName = coverName;
	}



	@Override
	public String toString() {
		// Quotes each string value, so null shows as 'null'; saveList expands through
		// SaveOnePageStory.toString, which in turn prints each page's SaveFigure list, so the
		// output grows with page and sticker counts.
		return "SaveOneBookStory{" +
				"oneBookId='" + oneBookId + '\'' +
				", storyTitle='" + storyTitle + '\'' +
				", storyAuthor='" + storyAuthor + '\'' +
				", coverId='" + coverId + '\'' +
				", bookTime='" + bookTime + '\'' +
				", isPublish='" + isPublish + '\'' +
				", isCover='" + isCover + '\'' +
				", serverPathUrl='" + serverPathUrl + '\'' +
				", userId='" + userId + '\'' +
				", isUpload='" + isUpload + '\'' +
				", isDownLoad='" + isDownLoad + '\'' +
				", coverName='" + coverName + '\'' +
				", progress='" + progress + '\'' +
				", isChoose='" + isChoose + '\'' +
				", saveList=" + saveList +
				'}';
	}
}
