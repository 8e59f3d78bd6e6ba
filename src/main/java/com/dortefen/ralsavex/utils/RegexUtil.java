package com.dortefen.ralsavex.utils;

import java.util.regex.Pattern;

/**
 * Shared regular-expression checks. One instance serves the whole app.
 */
public class RegexUtil {

    /** Digits only, at least one. */
    private static final Pattern NUMBER = Pattern.compile("^[0-9]+$");
    /** Chinese characters, letters, digits, '_' and '-' only; no spaces or other symbols. */
    private static final Pattern NICKNAME = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9_\\-]+$");

    private static volatile RegexUtil instance;

    private RegexUtil() {
    }

    public static RegexUtil getInstances() {
        if (instance == null) {
            synchronized (RegexUtil.class) {
                if (instance == null) {
                    instance = new RegexUtil();
                }
            }
        }
        return instance;
    }

    /** True when s is a non-empty run of decimal digits. */
    public boolean isNumber(String s) {
        return s != null && NUMBER.matcher(s).matches();
    }

    /** True when the nickname holds no special characters. */
    public boolean nicknameCheck(String name) {
        return name != null && NICKNAME.matcher(name).matches();
    }
}
