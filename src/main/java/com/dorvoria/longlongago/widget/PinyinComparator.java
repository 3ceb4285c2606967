/*
 * Orders friends by sortLetters in String order and puts "#" after every other value, so "A" comes
 * before "B" and "B" before "#". Equal letters compare as 0.
 */
package com.dorvoria.longlongago.widget;

import com.dorvoria.longlongago.entity.MyFriend;

import java.util.Comparator;

public class PinyinComparator implements Comparator<MyFriend> {

    public int compare(MyFriend o1, MyFriend o2) {
        //这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
        if (o1.sortLetters.equals(o2.sortLetters)) {
            return 0;
        } else if (o2.sortLetters.equals("#")) {
            return -1;
        } else if (o1.sortLetters.equals("#")) {
            return 1;
        }else {
            return o1.sortLetters.compareTo(o2.sortLetters);
        }
    }

}
