/*
 * Holds the text and recording for one page: caption content and styling indexes or tags,
 * recording path, length and time, book and page ids, page index, server URL, scale and footnote
 * image fields. Two constructors differ by serverPathUrl, and neither sets the three footnote and
 * background fields. The numeric values, except pageIndex, are kept as strings.
 */
package com.dorvoria.longlongago.entity;

/** 保存本地的text */
public class SaveText {

	/** 录音id */
	public String textId;
	/** 文字内容 */
	public String caption;
	/** 文字字体 */
	public String captionFontStyle;
	/** 文字大小index */
	public String captionFontSizeIndex;
	/** 文字颜色 */
	public String captionFontColorTag;
	/** 字体背景颜色 */
	public String captionBackgroundColorTag;
	/** 本地录音路径 */
	public String recordPath;
	/** 录音长度 */
	public String recordLength;
	/** 录音时间 */
	public String recordTime;
	/** onbook id */
	public String oneBookId;
	/** onepage id */
	public String onePageId;
	/** 第几页 */
	public int pageIndex;
	/** 服务器录音地址 */
	public String serverPathUrl;
	/** 本地放大倍数，主要是拿各种偏移值是比例 */
	public String localScale;
	/**背景id*/
	public String backimg;
	/**脚注图片是否是本地图片*/
	public String isNotation;
	/**脚注图片路径*/
	public String notationPath;
	
	

	/**
	 * pageIndex starts at 0 and all String fields at null.
	 */
	public SaveText() {
		super();
	}

	/**
	 * Leaves serverPathUrl, backimg, isNotation and notationPath null; pageIndex is the only int
	 * argument, in twelfth position.
	 */
	public SaveText(String textId, String caption, String captionFontStyle,
			String captionFontSizeIndex, String captionFontColorTag,
			String captionBackgroundColorTag, String recordPath,
			String recordLength, String recordTime, String oneBookId,
			String onePageId, int pageIndex, String localScale) {
		// Each argument is copied into the field of the same name with no checks.
		super();
		this.textId = textId;
		this.caption = caption;
		this.captionFontStyle = captionFontStyle;
		this.captionFontSizeIndex = captionFontSizeIndex;
		this.captionFontColorTag = captionFontColorTag;
		this.captionBackgroundColorTag = captionBackgroundColorTag;
		this.recordPath = recordPath;
		this.recordLength = recordLength;
		this.recordTime = recordTime;
		this.oneBookId = oneBookId;
		this.onePageId = onePageId;
		this.pageIndex = pageIndex;
		this.localScale = localScale;
	}

	/**
	 * Adds serverPathUrl just before localScale; with thirteen arguments the last is localScale,
	 * while with fourteen the thirteenth becomes serverPathUrl, so adding one argument moves the
	 * meaning of the thirteenth.
	 */
	public SaveText(String textId, String caption, String captionFontStyle,
			String captionFontSizeIndex, String captionFontColorTag,
			String captionBackgroundColorTag, String recordPath,
			String recordLength, String recordTime, String oneBookId,
			String onePageId, int pageIndex, String serverPathUrl, String localScale) {
		super();
		this.textId = textId;
		this.caption = caption;
		this.captionFontStyle = captionFontStyle;
		this.captionFontSizeIndex = captionFontSizeIndex;
		this.captionFontColorTag = captionFontColorTag;
		this.captionBackgroundColorTag = captionBackgroundColorTag;
		this.recordPath = recordPath;
		this.recordLength = recordLength;
		this.recordTime = recordTime;
		this.oneBookId = oneBookId;
		this.onePageId = onePageId;
		this.pageIndex = pageIndex;
		this.serverPathUrl = serverPathUrl;
		this.localScale = localScale;
	}
	
	

	/**
	 * Includes backimg, isNotation and notationPath, which only direct assignment fills.
	 */
	@Override
	public String toString() {
		// Values are printed unquoted, so fields no constructor set show as null.
		return "SaveText [textId=" + textId + ", caption=" + caption
				+ ", captionFontStyle=" + captionFontStyle
				+ ", captionFontSizeIndex=" + captionFontSizeIndex
				+ ", captionFontColorTag=" + captionFontColorTag
				+ ", captionBackgroundColorTag=" + captionBackgroundColorTag
				+ ", recordPath=" + recordPath + ", recordLength="
				+ recordLength + ", recordTime=" + recordTime + ", oneBookId="
				+ oneBookId + ", onePageId=" + onePageId + ", pageIndex="
				+ pageIndex + ", serverPathUrl=" + serverPathUrl
				+ ", localScale=" + localScale + ", backimg=" + backimg
				+ ", isNotation=" + isNotation + ", notationPath="
				+ notationPath + "]";
	}

	

}
