package com.dortefen.ralsavex.utils;

import java.util.List;

/**
 * Short-named join: the items of list with separator between them ("" for null or empty).
 */
public class ch {

    public static String a(List<String> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
