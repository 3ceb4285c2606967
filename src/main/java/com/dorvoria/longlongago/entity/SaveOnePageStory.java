/*
 * Holds one locally saved page: its ids and index, two screenshot paths, background and brush
 * paths and server URLs, a text id and its sticker list. Three constructors add fields step by
 * step: background name only, then the server background URL, then the brush URL and stickers.
 * Fields left out by a constructor stay null.
 */
package com.dorvoria.longlongago.entity;

import java.util.List;

/** 保存本地onepage 类 */
public class SaveOnePageStory {

	/** 页面的id */
	public String onePageId;
	/** onebook id */
	public String oneBookId;
	/** 这本书第几页 */
	public int pageIndex;
	/** 截屏1 */
	public String screenshots1;
	/** 截屏2 其他地方用 */
	public String screenshots2;
	/** 背景图片 本地路径 */
	public String backGroundPath;
	/** 笔刷 本地路径 */
	public String brushPath;
	/** save text id */
	public String textId;
	/** 背景图片是否是本地 0 是本地 1是产品 */
	public String backgroundlocation;
	/** 如果是产品是哪一个 */
	public String backgroundIsphoto;
	/** table的savetime */
	public String saveTime;
	/** 服务器背景图片的位置 */
	public String serverPathUrl;
	/** 背景图片的名字 */
	public String backgroundName;
	/** 服务器笔刷图片的位置 */
	public String serverbrushUrl;
	/** 贴图list */
	public List<SaveFigure> listFigure;

	/**
	 * pageIndex starts at 0 and every other field at null.
	 */
	public SaveOnePageStory() {
		super();
	}

	/**
	 * Leaves serverPathUrl, serverbrushUrl and listFigure null; backgroundName is the last
	 * argument even though it is declared after serverPathUrl.
	 */
	public SaveOnePageStory(String onePageId, String oneBookId,
                            int pageIndex, String screenshots1, String screenshots2,
                            String backGroundPath, String brushPath, String textId,
                            String backgroundlocation, String backgroundIsphoto,
                            String saveTime, String backgroundName) {
		super();
		this.onePageId = onePageId;
		this.oneBookId = oneBookId;
		this.pageIndex = pageIndex;
		this.screenshots1 = screenshots1;
		this.screenshots2 = screenshots2;
		this.backGroundPath = backGroundPath;
		this.brushPath = brushPath;
		this.textId = textId;
		this.backgroundlocation = backgroundlocation;
		this.backgroundIsphoto = backgroundIsphoto;
		this.saveTime = saveTime;
		this.backgroundName = backgroundName;
	}
    /**
     * Inserts serverPathUrl before backgroundName; for example, twelve Strings after pageIndex
     * select the constructor above, where the last one becomes backgroundName, while thirteen make
     * the twelfth serverPathUrl.
     */
    public SaveOnePageStory(String onePageId, String oneBookId,
                            int pageIndex, String screenshots1, String screenshots2,
                            String backGroundPath, String brushPath, String textId,
                            String backgroundlocation, String backgroundIsphoto,
                            String saveTime, String serverPathUrl, String backgroundName) {
        super();
        this.onePageId = onePageId;
        this.oneBookId = oneBookId;
        this.pageIndex = pageIndex;
        this.screenshots1 = screenshots1;
        this.screenshots2 = screenshots2;
        this.backGroundPath = backGroundPath;
        this.brushPath = brushPath;
        this.textId = textId;
        this.backgroundlocation = backgroundlocation;
        this.backgroundIsphoto = backgroundIsphoto;
        this.saveTime = saveTime;
        this.serverPathUrl = serverPathUrl;
        this.backgroundName = backgroundName;
    }
    /**
     * Also sets serverbrushUrl and listFigure, storing the caller's list reference rather than a
     * copy.
     */
    public SaveOnePageStory(String onePageId, String oneBookId,
                            int pageIndex, String screenshots1, String screenshots2,
                            String backGroundPath, String brushPath, String textId,
                            String backgroundlocation, String backgroundIsphoto,
                            String saveTime, String serverPathUrl, String backgroundName,
							String serverbrushUrl, List<SaveFigure> listFigure) {
		super();
		this.onePageId = onePageId;
		this.oneBookId = oneBookId;
		this.pageIndex = pageIndex;
		this.screenshots1 = screenshots1;
		this.screenshots2 = screenshots2;
		this.backGroundPath = backGroundPath;
		this.brushPath = brushPath;
		this.textId = textId;
		this.backgroundlocation = backgroundlocation;
		this.backgroundIsphoto = backgroundIsphoto;
		this.saveTime = saveTime;
		this.serverPathUrl = serverPathUrl;
		this.backgroundName = backgroundName;
		this.serverbrushUrl = serverbrushUrl;
		this.listFigure = listFigure;
	}

	/**
	 * Prints each field unquoted; listFigure expands through SaveFigure.toString for every
	 * sticker.
	 */
	@Override
	public String toString() {
		return "SaveOnePageStory [onePageId=" + onePageId + ", oneBookId="
				+ oneBookId + ", pageIndex=" + pageIndex + ", screenshots1="
				+ screenshots1 + ", screenshots2=" + screenshots2
				+ ", backGroundPath=" + backGroundPath + ", brushPath="
				+ brushPath + ", textId=" + textId + ", backgroundlocation="
				+ backgroundlocation + ", backgroundIsphoto="
				+ backgroundIsphoto + ", saveTime=" + saveTime
				+ ", serverPathUrl=" + serverPathUrl + ", backgroundName="
				+ backgroundName + ", serverbrushUrl=" + serverbrushUrl
				+ ", listFigure=" + listFigure + "]";
	}


	}
