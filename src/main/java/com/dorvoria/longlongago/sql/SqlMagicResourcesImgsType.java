/*
 * Names the MagicResourcesImgsType table and its columns as string constants: type identity and
 * status, the three menu levels with their names, types and order numbers, and payment fields.
 * Several strings, including type_id and limit_fraction, match columns in SqlMagicResourcesImgs or
 * SqlFounctionPay.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class: 添加魔法类型需要的数据
 **/
public class SqlMagicResourcesImgsType {

    public static final String MAGICRESOURCESIMGSTYPE = "MagicResourcesImgsType";//表名

    public static final String TYPE_ID = "type_id";//类型ID（0.文字，1圆形，2矩形，3爱心，4键盘）
    public static final String RESOURCES_NAME = "resources_name";//资源名称（如：圆形、矩形等）
    public static final String RESOURCES_TYPE = "resources_type";//资源类型（0.字，1图）
    public static final String TYPE_STATUS = "type_status";//禁忌状态（0：删除、1：正常）
    public static final String GROUP_F_NAME = "group_f_name";//一级界面名称
    public static final String GROUP_F_TYPE = "group_f_type";//一级界面类型（0.文字 1.图片,默认图片）
    public static final String GROUP_S_NAME = "group_s_name";//二级界面名称
    public static final String GROUP_S_TYPE = "group_s_type";//二级界面类型（0.文字 1.图片,默认图片）
    public static final String GROUP_T_NAME = "group_t_name";//三级界面名称
    public static final String GROUP_T_TYPE = "group_t_type";//三级界面类型（0.文字 1.图片,默认图片）
    /**
     * The string img_name is the same as IMG_NAME in SqlMagicResourcesImgs, though the comment
     * here ties it to the first-level low-res image.
     */
    public static final String IMG_NAME = "img_name";//一级界面低清原图名字（完整图）标识
    public static final String GROUP_F_ORDER = "group_f_order";//一级界面排序编号
    public static final String GROUP_S_ORDER = "group_s_order";//二级界面排序编号
    public static final String GROUP_T_ORDER = "group_t_order";//三级界面排序编号
    public static final String TYPE_PAY_STATUS = "type_pay_status";//是否支付（0 无需支付，1 支付）
    public static final String TYPE_PRICE= "type_price";//类型支付价格
    public static final String LIMIT_FRACTION = "limit_fraction";//限制积分
}
