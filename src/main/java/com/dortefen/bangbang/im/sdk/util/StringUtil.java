package com.dortefen.bangbang.im.sdk.util;

import com.dortefen.bangbang.im.sdk.utils.StringUtils;

/**
 * The IM SDK's short string checks. isNullOrEmpty and isEmpty treat null as empty (as
 * {@link StringUtils} does); isEmpty2 also counts a text of only whitespace as empty.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return StringUtils.isNullOrEmpty(s);
    }

    public static boolean isEmpty(CharSequence s) {
        return StringUtils.isEmpty(s);
    }

    public static boolean isEmpty2(CharSequence s) {
        return !StringUtils.isNotBlank(s);
    }
}
