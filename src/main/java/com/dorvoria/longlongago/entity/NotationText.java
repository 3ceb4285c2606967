/*
 * A changeable record of one text note placed on a book page: caption, font size index, colour
 * tag, book and page ids, an int page index, a type, and x and y positions.
 */
package com.dorvoria.longlongago.entity;

public class NotationText {
    public String textId;//PK
    public String caption;
    public String captionFontSizeIndex;//字体大小
    public String captionFontColorTag;//文字颜色
    public String oneBookId;//绘本ID
    public String onePageId;//绘本页码ID
    /**
     * An int defaulting to 0, so the empty constructor yields index 0, not an unset value.
     */
    public int pageIndex = 0;
    public String type;//1 文字
    /**
     * Coordinates are Strings and must be parsed before use; they are null when unset.
     */
    public String localX;
    public String localY;

    public NotationText() {
    }

    /**
     * Ten parameters bound by position; only pageIndex is an int, so the compiler flags a String
     * there but not swapped Strings elsewhere.
     */
    public NotationText(String textId, String caption,
                        String captionFontSizeIndex, String captionFontColorTag,
                        String oneBookId, String onePageId, int pageIndex,
                        String type,String localX, String localY) {
        super();
        this.textId = textId;
        this.caption = caption;
        this.captionFontSizeIndex = captionFontSizeIndex;
        this.captionFontColorTag = captionFontColorTag;
        this.oneBookId = oneBookId;
        this.onePageId = onePageId;
        this.pageIndex = pageIndex;
        this.type = type;
        this.localX = localX;
        this.localY = localY;
    }

    @Override
    public String toString() {
        return "NotationText [textId=" + textId + ", caption=" + caption
                + ", captionFontSizeIndex=" + captionFontSizeIndex
                + ", captionFontColorTag=" + captionFontColorTag
                + ", oneBookId=" + oneBookId + ", onePageId=" + onePageId
                + ", pageIndex=" + pageIndex + ", type=" + type + ", localX="
                + localX + ", localY=" + localY +  "]";
    }

}
