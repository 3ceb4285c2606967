/*
 * Carries the data for generating or sharing a work: the page's illustration, text, audio and text
 * styling, background, drawing data, figure list, and share link details. Every string starts
 * empty and item starts null; each constructor fills one subset. The constructors differ in
 * argument count, one, four, seven, eight or fifteen, so the count picks which subset is set.
 */
package com.dorvoria.longlongago.domain;

import java.util.List;

/**
 * 保存作品分享作品数据类
 */
public class SaveAndShareWork {

	/**
	 * 原始插图
	 */
	public String img = "";
	/**
	 * 原文描述
	 */
	public String desc = "";
	/**
	 * 原文语音
	 */
	public String audio = "";
	/**
	 * 原文字体类型 横版：horizontal 竖版：vertical【作品生成需要】
	 */
	public String word_type = "";
	/**
	 * 原文字体大小【作品生成需要】
	 */
	public String word_size = "";
	/**
	 * 原文字体颜色
	 */
	public String word_color = "";
	/**
	 * 原文字体底色
	 */
	public String background_color = "";
	/**
	 * 分享作品图
	 */
	public String market_img = "";
	/**
	 * 分享作品链接
	 */
	public String share_url = "";
	/**
	 * 分享作品正文内容
	 */
	public String share_desc = "";
	/**
	 * 分享作品图片
	 */
	public String share_head_img = "";
	/**
	 * 分享作品标题
	 */
	public String share_title = "";

	/**
	 * 背景图
	 */
	public String custombj = "";
	/**
	 * 背景本地存储路径
	 */
	public String background_img = "";
	/**
	 * 原文文字内容【作品生成需要】
	 */
	public String word_content = "";
	/**
	 * 原文文字图片【作品生成需要】
	 */
	public String word_img = "";
	/**
	 * 原文位置和宽高，是一个array，形式为：[x,y,width,height]【作品生成需要】
	 */
	public String word_places = "";
	/**
	 * 原文的语音【作品生成需要】
	 */
	public String tapes = "";
	/**
	 * 涂鸦画笔数据【作品生成需要】
	 */
	public String draw = "";
	/**
	 * 保存人物相关数据【作品生成需要】
	 */
	public List<FigureParams> item;

	/**
	 * Leaves every string empty and item null.
	 */
	public SaveAndShareWork() {
	}

	/**
	 * For a standard list, item prints each entry with FigureParams.toString; an unset item prints
	 * null.
	 */
	@Override
    public String toString() {
        return "SaveAndShareWork [img=" + img + ", desc=" + desc + ", audio="
                + audio + ", word_type=" + word_type + ", word_size="
                + word_size + ", word_color=" + word_color
                + ", background_color=" + background_color + ", market_img="
                + market_img + ", share_url=" + share_url + ", share_desc="
                + share_desc + ", share_head_img=" + share_head_img
                + ", share_title=" + share_title + ", custombj=" + custombj
                + ", background_img=" + background_img + ", word_content="
                + word_content + ", word_img=" + word_img + ", word_places="
                + word_places + ", tapes=" + tapes + ", draw=" + draw
                + ", item=" + item + "]";
    }

    /**
	 * 生成作品时传递的参数类
	 */
	public SaveAndShareWork(String img, String desc, String audio, String word_type, String word_size,
                            String word_color, String background_color, String custombj, String background_img,
                            String word_content, String word_img, String word_places, String tapes, String draw,
                            List<FigureParams> item) {
		// Sets the fifteen generation fields; market_img and the four share fields keep their
		// empty defaults.
		this.img = img;
		this.desc = desc;
		this.audio = audio;
		this.word_type = word_type;
		this.word_size = word_size;
		this.word_color = word_color;
		this.background_color = background_color;
		this.custombj = custombj;
		this.background_img = background_img;
		this.word_content = word_content;
		this.word_img = word_img;
		this.word_places = word_places;
		this.tapes = tapes;
		this.draw = draw;
		// The list reference is kept, not copied, so later changes to the caller's list show up
		// here.
		this.item = item;
	}

	/**
	 * 分享作品时的传递的参数
	 */
	public SaveAndShareWork(String market_img) {
		// Only market_img is set; everything else keeps its default.
		this.market_img = market_img;
	}
	public SaveAndShareWork(String img, String desc, String audio, String word_type, String word_size,
                            String word_color, String background_color) {
		// Same seven fields as the start of the generation constructor; custombj, the drawing
		// fields and item keep their defaults.
		this.img = img;
		this.desc = desc;
		this.audio = audio;
		this.word_type = word_type;
		this.word_size = word_size;
		this.word_color = word_color;
		this.background_color = background_color;
	}

	/**
	 * 用于生成作品分享作品 对象
	 */
	public SaveAndShareWork(String img, String desc, String audio, String word_type, String word_size,
                            String word_color, String background_color, String market_img) {
		this.img = img;
		this.desc = desc;
		this.audio = audio;
		this.word_type = word_type;
		this.word_size = word_size;
		this.word_color = word_color;
		this.background_color = background_color;
		// The only difference from the seven-argument form is market_img, set last.
		this.market_img = market_img;
	}

	/**
	 * 用于分享作品链接参数
	 */
	public SaveAndShareWork( String share_url, String share_desc, String share_head_img, String share_title) {
		// Sets only the share link fields, leaving the source page and generation fields empty.
		this.share_url = share_url;
		this.share_desc = share_desc;
		this.share_head_img = share_head_img;
		this.share_title = share_title;
	}
}
