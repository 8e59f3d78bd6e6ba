package com.dortefen.recorder.util;

/**
 * 录制模块的字符串工具。
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** null、空串或只有空白字符时为 true */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
