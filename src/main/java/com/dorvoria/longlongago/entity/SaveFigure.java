/*
 * Holds one sticker placed on a page: its id, name, local and server paths, position, rotation,
 * scale, flip, size, the page's matrix text and load flags. Every numeric quantity is stored as a
 * String, so callers must parse it before use. It has an empty constructor and a seventeen-value
 * constructor.
 */
package com.dorvoria.longlongago.entity;

/**
 * Fields are public and are not kept consistent with one another; for example, matrix and the
 * separate scale and rotation fields can be set independently.
 */
public class SaveFigure {
	
	/**
	 * 贴图id 用performdetime
	 */
	public String figureId;
	/**
	 * 贴图的名字 通过贴纸名字获取其他地方路径
	 */
	public String figureName;
	/**
	 * 图片本地地址 放在手机
	 */
	public String figurePath;
	/**
	 * 贴图的中心X
	 */
	public String centerX;
	/**
	 * 贴图的中心Y
	 */
	public String centerY;
	/**
	 * 贴图的旋转角度
	 */
	public String transform;
	/**
	 * 贴图放大倍数 X轴
	 */
	public String scaleX;
	/**
	 * 贴图放大倍数 Y轴
	 */
	public String scaleY;
	/**
	 * Pairs with onePageId to tie the sticker to the page it sits on.
	 */
	public String oneBookId;
	/**
	 * 贴图所在书页面id
	 */
	public String onePageId;
	/**
	 * 是否是本地=0
	 */
	public String figureIsphoto;
	/**
	 * 通过matrix 直接把贴图赋值
	 * 有右上角那两个缩放x和y,中心x,y,和角度值 
	 * 旋转角度 = Math.atan2(GetValue(4), GetValue(0)) * (180 / Math.PI);
	 * Scale.X=GetValue(0), Scale.Y=GetValue(1), 
	 * RightCornerPoint.X=GetValue(2), RightCornerPoint.Y=GetValue(3),
	 */
	public String matrix;
	/**
	 * 是否翻转 isFlip 翻转==1，不翻转0
	 */
	public String isFlip;
	/**
	 * 传服务器图片位置
	 */
	public String serverPath;
	/**
	 * 是否加载
	 */
	public String isLoad;
	/**
	 * 每个贴图的宽高
	 */
	public String widthHeight;
	/**
	 * 是否是本地图片 1
	 */
	public String isLocalPhoto;



	/**
	 * Leaves every field null.
	 */
	public SaveFigure() {
		super();
	}

	/**
	 * Seventeen String parameters with no type difference between them, so their positional order
	 * is the only guard against swapped values.
	 */
	public SaveFigure(String figureId, String figureName,
                      String figurePath, String centerX, String centerY,
                      String transform, String scaleX, String scaleY,
                      String oneBookId, String onePageId, String figureIsphoto,
                      String matrix, String isFlip, String serverPath,
                      String isLoad, String widthHeight,String isLocalPhoto) {
		super();
		this.figureId = figureId;
		this.figureName = figureName;
		this.figurePath = figurePath;
		this.centerX = centerX;
		this.centerY = centerY;
		this.transform = transform;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.oneBookId = oneBookId;
		this.onePageId = onePageId;
		this.figureIsphoto = figureIsphoto;
		this.matrix = matrix;
		this.isFlip = isFlip;
		this.serverPath = serverPath;
		this.isLoad = isLoad;
		this.widthHeight = widthHeight;
		this.isLocalPhoto = isLocalPhoto;
	}

	@Override
	public String toString() {
		// Prints every field, including widthHeight and isLocalPhoto, unquoted.
		return "SaveFigure [figureId=" + figureId + ", figureName="
				+ figureName + ", figurePath=" + figurePath + ", centerX="
				+ centerX + ", centerY=" + centerY + ", transform=" + transform
				+ ", scaleX=" + scaleX + ", scaleY=" + scaleY + ", oneBookId="
				+ oneBookId + ", onePageId=" + onePageId + ", figureIsphoto="
				+ figureIsphoto + ", matrix=" + matrix + ", isFlip=" + isFlip
				+ ", serverPath=" + serverPath + ", isLoad=" + isLoad
				+ ", widthHeight=" + widthHeight + ", isLocalPhoto="
				+ isLocalPhoto + "]";
	}



}
