/*
 * Pairs a story time string with a list of OtherStoryBook items; constructors set the list alone,
 * both, or neither.
 */
package com.dorvoria.longlongago.entity;

import java.util.List;

/**
 * 同龄宝贝一起读
 */

public class OtherStory {

    public String storyTime;//类型故事时间

    public List<OtherStoryBook> otherStoryBooks;//故事的集合;

    public OtherStory() {
    }

    public OtherStory(List<OtherStoryBook> otherStoryBooks) {
        this.otherStoryBooks = otherStoryBooks;
    }

    public OtherStory(String time, List<OtherStoryBook> otherStoryBooks) {
        this.storyTime = time;
        this.otherStoryBooks = otherStoryBooks;
    }


    /**
     * Labels storyTime as time, and the list prints through List.toString, which calls each
     * element's toString.
     */
    @Override
    public String toString() {
        return "OtherStory [time=" + storyTime + ", otherStoryBooks="
                + otherStoryBooks + "]";
    }

}
