package com.dorvoria.longlongago.entity;

/**
 * Has no constructors beyond the default and no toString. Fields are assigned directly and start
 * as null.
 */
public class SaveBrush {
	
	/**
	 * 绘画id 使用performancetime
	 */
	public String paintId;
	/**
	 * 绘画本地文件路径
	 */
	public String paintPath;
	/**
	 * onebook id
	 */
	public String oneBookId;
	/**
	 * onepage id
	 */
	public String onePageId;

}
