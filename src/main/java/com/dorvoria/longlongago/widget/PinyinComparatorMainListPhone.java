package com.dorvoria.longlongago.widget;

import com.dorvoria.longlongago.entity.MailListPhone;

import java.util.Comparator;

/**
 * 主界面手机通讯录联系人分类器
 */
public class PinyinComparatorMainListPhone implements Comparator<MailListPhone> {
    @Override
    public int compare(MailListPhone lhs, MailListPhone rhs) {
        // A null or empty left key compares equal to anything. A null right key throws when the
        // left key is a plain letter.
        if(!"".equals(lhs.sortLetters) && lhs.sortLetters != null){
            if ("#".equals(rhs.sortLetters)) {
                return -1;
            } else if ("#".equals(lhs.sortLetters)) {
                return 1;
            }else {
                return lhs.sortLetters.compareTo(rhs.sortLetters);
            }
        }else {
            return 0;
        }
    }
}
