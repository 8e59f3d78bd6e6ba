/*
 * Filters, sorts and groups brand attribute values for a picker list. filterValues matches a
 * keyword against the English and regular names, ignoring case. sortValues orders by the initial
 * of the English name, letters first. groupValues inserts letter header rows whenever the pinyin
 * initial changes, so its input must already be ordered by that initial.
 */
package com.dortefen.ralsavex.utils.publish;

import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.vo.publish.ValuesInfoWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 品牌属性值tool
 */
public class ValuesListUtils {
    public static List<ValuesInfo> filterValues(List<ValuesInfo> valuesList, String keywords){
        // Returns null for an empty list or an empty keyword; otherwise a new list, which may be
        // empty.
        List<ValuesInfo> result = null;
        if (ListUtils.isEmpty(valuesList) || StringUtil.isEmpty(keywords)) {
            return result;
        }

        result = new ArrayList<>();
        for (ValuesInfo item : valuesList) {
            // && binds tighter than ||, so each name is checked for emptiness before its own
            // substring test; keyword "Red" matches a VEnName of "dark red".
            if (item != null && (!StringUtil.isEmpty(item.getVEnName()) && item.getVEnName().toLowerCase()
                    .contains(keywords.toLowerCase())
                    || !StringUtil.isEmpty(item.getVName())
                    && item.getVName().toLowerCase().contains(keywords.toLowerCase()))) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * 品牌属性值排序，按Ascii来进行排序
     *
     * @param valuesList 属性值列表
     */
    public static List<ValuesInfo> sortValues(List<ValuesInfo> valuesList) {
        if (valuesList != null && !valuesList.isEmpty()) {
            // Sorts in place and returns the same instance.
            Collections.sort(valuesList, new Comparator<ValuesInfo>() {
                @Override
                public int compare(ValuesInfo firstValue, ValuesInfo secondValue) {
                    if (firstValue == null || firstValue.getVEnName() == null || firstValue.getVEnName().isEmpty()) {
                        // Two values without an English name compare equal.
                        return secondValue == null || secondValue.getVEnName() == null
                                || secondValue.getVEnName().isEmpty() ? 0 : -1;
                    }

                    if (secondValue == null || secondValue.getVEnName() == null || secondValue.getVEnName().isEmpty()) {
                        return 1;
                    }

                    char firstAlphabat = firstValue.getVEnName().charAt(0);
                    char secondAlphabat = secondValue.getVEnName().charAt(0);

                    boolean firstLetter = isAsciiLetter(firstAlphabat);
                    boolean secondLetter = isAsciiLetter(secondAlphabat);
                    // Letter initials come before others: "XL" sorts before "2XL".
                    if (firstLetter && !secondLetter) {
                        return -1;
                    } else if (!firstLetter && secondLetter) {
                        return 1;
                    }

                    // No further tie-break, so "Large" and "Long" compare equal and keep their
                    // input order under the stable sort.
                    return Character.toLowerCase(firstAlphabat) - Character.toLowerCase(secondAlphabat);
                }
            });
        }

        return valuesList;
    }

    /**
     * 品牌属性值分组（增加字母索引，用于品牌属性值列表显示）
     *
     * @param valuesList 品牌属性值分组前的列表
     * @return 返回品牌属性值分组后的列表
     */
    public static List<ValuesInfoWrapper> groupValues(List<ValuesInfoWrapper> valuesList) {
        List<ValuesInfoWrapper> result = valuesList;
        if (valuesList != null && !valuesList.isEmpty()) {
            result = new ArrayList<>();
            // 0 matches no header character, so the first value with a pinyin always gets a
            // header.
            char headerChar = 0;
            for (ValuesInfoWrapper value : valuesList) {
                if (value == null) {
                    continue;
                }

                String pinyin = value.getPinyin();
                // A null or empty pinyin adds no header and leaves the value under the current
                // one.
                if (pinyin != null && !pinyin.isEmpty()) {
                    char firstChar = pinyin.charAt(0);
                    if (isAsciiLetter(firstChar)) {
                        firstChar = Character.toUpperCase(firstChar);
                    } else {
                        firstChar = '#';
                    }

                    if (headerChar != firstChar) { // 首字母发生变化，添加字母索引项
                        headerChar = firstChar;
                        // The header is a ValuesInfo with only VName set to the letter, marked as
                        // showType 1.
                        ValuesInfo headerValue = new ValuesInfo();
                        headerValue.setVName(String.valueOf(headerChar));
                        ValuesInfoWrapper headerValueWrapper = new ValuesInfoWrapper(headerValue);
                        headerValueWrapper.setShowType(1);
                        result.add(headerValueWrapper);
                    }
                }

                // Every non-null value is kept, in input order.
                result.add(value);
            }
        }

        return result;
    }

    /**
     * ASCII range only; any other character is grouped under '#'.
     */
    public static boolean isAsciiLetter(char ch) {
        return ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z';
    }
}
