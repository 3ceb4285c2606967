/*
 * Holds a book cover's picture, name, title and author as public strings that stay null until
 * assigned; toString prints all four, showing null for unset ones.
 */
package com.dorvoria.longlongago.domain;

/**
 * 书籍封面信息
 */
public class CoverData {
    /**
     * 封面图片
     */
    public String cover_pic;
    /**
     * 封面名称
     */
    public String cover_name;
    /**
     * 封面标题
     */
    public String cover_title;
    /**
     * 作者
     */
    public String cover_author;

    @Override
    public String toString() {
        return "CoverData{" +
                "cover_pic='" + cover_pic + '\'' +
                ", cover_name='" + cover_name + '\'' +
                ", cover_title='" + cover_title + '\'' +
                ", cover_author='" + cover_author + '\'' +
                '}';
    }
}
