/*
 * Orders LetterVo items by pinyin, with null items and items whose letter is "#" placed after all
 * others.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.vo.LetterVo;

import java.util.Comparator;

/**
 *
 * @package 比较器
 */
public class LetterComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareLetters((LetterVo) o1, (LetterVo) o2);
    }

    /**
     * For example, o1 "A" and o2 "#" gives -1, and two "#" items give 0.
     */
    public int compareLetters(LetterVo o1, LetterVo o2) {
        if (o2 == null || "#".equals(o2.getLetter()))
            return (o1 == null || "#".equals(o1.getLetter())) ? 0 : -1;
        if (o1 == null || "#".equals(o1.getLetter()))
            return 1;
        return o1.getPinyin().compareTo(o2.getPinyin());
    }

}
