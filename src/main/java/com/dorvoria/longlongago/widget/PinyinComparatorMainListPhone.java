package com.dorvoria.longlongago.widget;

import com.dorvoria.longlongago.entity.MailListPhone;

import java.util.Comparator;

/**
 * 主界面手机通讯录联系人分类器
 */
public class PinyinComparatorMainListPhone implements Comparator<MailListPhone> {
    @Override
    public int compare(MailListPhone lhs, MailListPhone rhs) {
        // A null key counts as empty. Empty keys sort first and "#" keys sort last.
        String l = lhs.sortLetters == null ? "" : lhs.sortLetters;
        String r = rhs.sortLetters == null ? "" : rhs.sortLetters;
        if(!l.equals(r)){
            if ("#".equals(r)) {
                return -1;
            } else if ("#".equals(l)) {
                return 1;
            }else {
                return l.compareTo(r);
            }
        }else {
            return 0;
        }
    }
}
