/*
 * Mutable holder for one background or cover resource: image names at several sizes, a local path
 * number, grouping and pricing fields, title and author font styling, and a resource type. The
 * overloaded constructors each fill a different subset, leaving the rest at their defaults, and
 * toString prints every field.
 */
package com.dorvoria.longlongago.domain;

/**
 * 背景图
 */
public class Backgrounds {
    /**
     * 素材背景
     */
    public String backgroundPhoto = "";
    /**
     * Strings given an initializer start as "", while the grouping, pricing and styling fields
     * below have none and stay null until assigned.
     */
    public String textName = "";
    /**
     * 本地存储路径
     */
    public int backgroundPath = -1;
    /**
     * 本地背景图片
     */
    public String bakcgroundName = "";

    public String backgroundIsphoto = "";

    /**
     * 小图
     */
    public String backgroundSmallName = "";
    /**
     * 缩略图
     */
    public String backgroundLowName = "";
    /**
     * 是否是本地图片
     */
    public String isLocalPhoto;
    /**
     * 背景一级数据类型
     */
    public String group_f_type;
    /**
     * 背景一级数据名字
     */
    public String group_f_name;
    /**
     * 背景二级数据类型
     */
    public String group_s_type;
    /**
     * 背景二级数据名字
     */
    public String group_s_name;
    /**
     * 是否免费
     */
    public String type_status;
    /**
     * 价格
     */
    public String type_price;
    /**
     * 是否支付
     */
    public String type_pay_status;
    /**
     * limit_fraction and typeId carry no description and are only stored and printed in this
     * class.
     */
    public String limit_fraction;
    public String typeId;
    /**
     * 图片
     */
    public String img_path;
    /**
     * 字体名字
     */
    public String title_font;
    /**
     * 字体颜色
     */
    public String title_color;
    /**
     * 作者字体
     */
    public String author_font;
    /**
     * 作者字体颜色
     */
    public String author_color;
    /**
     * 是否收藏
     */
    public String isCollection;
    /**
     * 素材类型
     * 除了一般素材0、图片素材3，其他均表示作品（1：默认作品 2：自定义作品）
     */
    public String resources_type;

    /**
     * Leaves every field at its declared default: "", -1 or null.
     */
    public Backgrounds() {

    }

    /**
     * Takes the photo string and text name, and backgroundPath stays -1; an int first argument
     * selects the next constructor instead.
     */
    public Backgrounds(String backgroundPhoto, String textName) {
        this.backgroundPhoto = backgroundPhoto;
        this.textName = textName;
    }

    /**
     * The only constructor that sets backgroundPath, which otherwise keeps -1.
     */
    public Backgrounds(int backgroundPath, String bakcgroundName) {
        this.backgroundPath = backgroundPath;
        this.bakcgroundName = bakcgroundName;
    }

    /**
     * @param bakcgroundName      背景名字
     * @param backgroundSmallName 小图
     * @param backgroundLowName   缩略图
     * @param isLocalPhoto        是否是本地背景
     */
    public Backgrounds(String bakcgroundName, String backgroundSmallName, String backgroundLowName, String isLocalPhoto) {
        // backgroundPhoto and textName remain "" and backgroundPath stays -1 with this
        // constructor.
        this.bakcgroundName = bakcgroundName;
        this.backgroundSmallName = backgroundSmallName;
        this.backgroundLowName = backgroundLowName;
        this.isLocalPhoto = isLocalPhoto;
    }

    @Override
    public String toString() {
        // Unset fields print as null, and string fields are wrapped in single quotes while
        // backgroundPath is not, e.g. backgroundPath=-1.
        return "Backgrounds{" +
                "backgroundPhoto='" + backgroundPhoto + '\'' +
                ", textName='" + textName + '\'' +
                ", backgroundPath=" + backgroundPath +
                ", bakcgroundName='" + bakcgroundName + '\'' +
                ", backgroundIsphoto='" + backgroundIsphoto + '\'' +
                ", backgroundSmallName='" + backgroundSmallName + '\'' +
                ", backgroundLowName='" + backgroundLowName + '\'' +
                ", isLocalPhoto='" + isLocalPhoto + '\'' +
                ", group_f_type='" + group_f_type + '\'' +
                ", group_f_name='" + group_f_name + '\'' +
                ", group_s_type='" + group_s_type + '\'' +
                ", group_s_name='" + group_s_name + '\'' +
                ", type_status='" + type_status + '\'' +
                ", type_price='" + type_price + '\'' +
                ", type_pay_status='" + type_pay_status + '\'' +
                ", limit_fraction='" + limit_fraction + '\'' +
                ", typeId='" + typeId + '\'' +
                ", img_path='" + img_path + '\'' +
                ", title_font='" + title_font + '\'' +
                ", title_color='" + title_color + '\'' +
                ", author_font='" + author_font + '\'' +
                ", author_color='" + author_color + '\'' +
                ", isCollection='" + isCollection + '\'' +
                ", resources_type='" + resources_type + '\'' +
                '}';
    }
}
