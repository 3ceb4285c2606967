/*
 * A changeable record for one image resource, keyed by img_name. It carries resource and group
 * type-name pairs, remote and local picture paths, a download state for each picture, display
 * settings and a collection flag. Every field is a public String, including order, version and the
 * flags, so numeric order or state checks need parsing or equals. The full constructor assigns all
 * twenty-five fields by position, and toString prints each one in quotes.
 */
package com.dorvoria.longlongago.entity;

public class MagicResourcesImgs {
    /**
     * photo_id : 00000203
     * photo_name : 布头妈妈
     * resources_type : 1
     * resources_name : 妈咪部落
     * group_f_type : 1
     * group_f_name : 唯美照片
     * group_s_type : 4
     * group_s_name : 童话世界
     * group_t_type : 0
     * group_t_name : 无
     * low_img_name : /home/imgs/peoplephoto/mms/00000203.png
     * img_name : /home/imgs/peoplephoto/mms/00000203.png
     * img_order : 1
     * version : 2
     * type_id : 410
     * title_font : 无
     * title_color : 无
     * author_font : 无
     * author_color : 无
     * is_collection : 0
     */
    public String img_name;// PK
    public String resources_type;
    public String resources_name;
    /**
     * Group fields form three type-and-name pairs, group_f, group_s and group_t; nothing here
     * checks that a type agrees with its name.
     */
    public String group_f_type;
    public String group_f_name;
    public String group_s_type;
    public String group_s_name;
    public String group_t_type;
    public String group_t_name;
    public String low_img_name;//高清图
    public String small_img_name;//低清图
    /**
     * The two local path fields start with a capital letter, unlike the other fields, so code that
     * maps fields by name must use these exact spellings.
     */
    public String LoaclLow_img_name;//本地的低清图新
    public String LoaclSmall_img_name;//本地的高清图新
    /**
     * Both download-state flags are Strings, so a check such as "1".equals(isLow_img_nameLoad) is
     * needed; a fresh object holds null, matching none of the listed states.
     */
    public String isLow_img_nameLoad;//lowimg下载0未下载，1下载成功，2下载失败，3下载中
    public String isSmall_img_nameLoad;//smallimg下载0未下载，1下载成功，2下载失败，3下载中
    public String isLocalPhoto;//是否为本地图片
    public String img_order;
    public String img_static;
    public String version;
    public String type_id;
    public String title_font;
    public String title_color;
    public String author_font;
    public String author_color;
    /**
     * Held as text, so marking collection means storing "0" or "1" rather than a boolean.
     */
    public String isCollection;//是否收藏 0未，1收藏

    public MagicResourcesImgs() {
        super();
    }


    /**
     * Twenty-five String parameters bound by position in declaration order, so two swapped
     * arguments compile and silently land in each other's fields.
     */
    public MagicResourcesImgs(String img_name, String resources_type, String resources_name, String group_f_type, String group_f_name, String group_s_type, String group_s_name, String group_t_type, String group_t_name, String low_img_name, String small_img_name, String loaclLow_img_name, String loaclSmall_img_name, String isLow_img_nameLoad, String isSmall_img_nameLoad, String isLocalPhoto, String img_order, String img_static, String version, String type_id, String title_font, String title_color, String author_font, String author_color, String isCollection) {
        this.img_name = img_name;
        this.resources_type = resources_type;
        this.resources_name = resources_name;
        this.group_f_type = group_f_type;
        this.group_f_name = group_f_name;
        this.group_s_type = group_s_type;
        this.group_s_name = group_s_name;
        this.group_t_type = group_t_type;
        this.group_t_name = group_t_name;
        this.low_img_name = low_img_name;
        this.small_img_name = small_img_name;
        // No this. is needed here because the parameter's lowercase l makes its name differ from
        // the field's capital L, so the field is not shadowed.
        LoaclLow_img_name = loaclLow_img_name;
        LoaclSmall_img_name = loaclSmall_img_name;
        this.isLow_img_nameLoad = isLow_img_nameLoad;
        this.isSmall_img_nameLoad = isSmall_img_nameLoad;
        this.isLocalPhoto = isLocalPhoto;
        this.img_order = img_order;
        this.img_static = img_static;
        this.version = version;
        this.type_id = type_id;
        this.title_font = title_font;
        this.title_color = title_color;
        this.author_font = author_font;
        this.author_color = author_color;
        this.isCollection = isCollection;
    }

    /**
     * Quotes every field, so nulls appear as 'null' and the output lists all twenty-five values.
     */
    @Override
    public String toString() {
        return "MagicResourcesImgs{" +
                "img_name='" + img_name + '\'' +
                ", resources_type='" + resources_type + '\'' +
                ", resources_name='" + resources_name + '\'' +
                ", group_f_type='" + group_f_type + '\'' +
                ", group_f_name='" + group_f_name + '\'' +
                ", group_s_type='" + group_s_type + '\'' +
                ", group_s_name='" + group_s_name + '\'' +
                ", group_t_type='" + group_t_type + '\'' +
                ", group_t_name='" + group_t_name + '\'' +
                ", low_img_name='" + low_img_name + '\'' +
                ", small_img_name='" + small_img_name + '\'' +
                ", LoaclLow_img_name='" + LoaclLow_img_name + '\'' +
                ", LoaclSmall_img_name='" + LoaclSmall_img_name + '\'' +
                ", isLow_img_nameLoad='" + isLow_img_nameLoad + '\'' +
                ", isSmall_img_nameLoad='" + isSmall_img_nameLoad + '\'' +
                ", isLocalPhoto='" + isLocalPhoto + '\'' +
                ", img_order='" + img_order + '\'' +
                ", img_static='" + img_static + '\'' +
                ", version='" + version + '\'' +
                ", type_id='" + type_id + '\'' +
                ", title_font='" + title_font + '\'' +
                ", title_color='" + title_color + '\'' +
                ", author_font='" + author_font + '\'' +
                ", author_color='" + author_color + '\'' +
                ", isCollection='" + isCollection + '\'' +
                '}';
    }
}
