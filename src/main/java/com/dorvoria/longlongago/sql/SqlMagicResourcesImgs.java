/*
 * Names the MagicResourcesImgs table and its columns as string constants. The columns describe an
 * image entry at up to three menu levels (group_f, group_s, group_t), its full, low-res and
 * thumbnail names with local copies and load flags, its ordering and status, and its title and
 * author styling. The strings for type_id, resources_name, resources_type and the group columns
 * also appear in SqlMagicResourcesImgsType.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class: 魔法类型添加文字数据（魔法中圆形，矩形，爱心，键盘图片上出文字带的字体，颜色）只可以在魔法上使用
 **/
public class SqlMagicResourcesImgs {

    public static final String MAGICRESOURCESIMGS = "MagicResourcesImgs";//表名

    public static final String RESOURCES_NAME = "resources_name";//资源名字（0，短信，1圆形，2矩形，3爱心，4键盘）
    public static final String RESOURCES_TYPE = "resources_type";//资源类型
    public static final String TYPE_ID = "type_id";//禁忌类型（1圆形，2等等）
    public static final String GROUP_F_NAME = "group_f_name";//一级界面名称
    public static final String GROUP_F_TYPE = "group_f_type";//一级界面类型（0.文字 1.图片,默认图片）
    public static final String GROUP_S_NAME = "group_s_name";//二级界面名称
    public static final String GROUP_S_TYPE = "group_s_type";//二级界面类型（0.文字 1.图片,默认图片）
    public static final String GROUP_T_NAME = "group_t_name";//三级界面名称
    public static final String GROUP_T_TYPE = "group_t_type";//三级界面类型（0.文字 1.图片,默认图片）
    public static final String IMG_NAME = "img_name";//原图名字（完整图）标识
    public static final String LOW_IMG_NAME = "low_img_name";//低清原图名字（完整图）标识
    /**
     * The column string begins with LoaclLow, not LocalLow; SQL receives this exact text, so it
     * must match the table's column as spelled here.
     */
    public static final String LOCALLOW_IMG_NAME = "LoaclLow_img_name";//保存在本地的低清名字
    public static final String ISLOW_IMG_NAMELOAD = "isLow_img_nameLoad";//原图名字（完整图）标识是否保存在本地
    public static final String SMALL_IMG_NAME = "small_img_name";//小图名字（略缩图）标识
    /**
     * Spelled the same way as LOCALLOW_IMG_NAME: the value starts with LoaclSmall.
     */
    public static final String LOCALSMALL_IMG_NAME = "LoaclSmall_img_name";//保存在本地的略缩图名字
    public static final String ISSMALL_IMG_NAMELOAD = "isSmall_img_nameLoad";//小图名字（略缩图）标识是否下载
    public static final String IMG_ORDER = "img_order";//图片排序（升序）
    public static final String IMG_STATIC = "img_static";//图片状态（0：删除、1：正常）
    public static final String TITLE_FONT = "title_font";//文字字体
    public static final String TITLE_COLOR = "title_color";//文字颜色
    public static final String AUTHOR_FONT = "author_font";//作者字体
    public static final String AUTHOR_COLOR = "author_color";//作者颜色
    public static final String VERSION = "version";//资源版本
    public static final String ISCOLLECTION = "isCollection";//是否是收藏（0 不是 1是）
    public static final String ISLOCALPHOTO = "isLocalPhoto";//是不是选择本地图片（0 默认图片 1 本地图片如果是本地图片先看重启软时本地的图片还在不在，不在用默认图片）
}
