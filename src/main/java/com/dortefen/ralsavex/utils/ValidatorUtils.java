package com.dortefen.ralsavex.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed into a form.
 */
public class ValidatorUtils {

    /** A mobile number: 11 digits starting with 13, 14, 15, 17 or 18, optionally after 086. */
    private static final Pattern MOBILE = Pattern.compile("^(086)?(13|14|15|17|18)\\d{9}$");

    private static volatile ValidatorUtils instance;

    public static ValidatorUtils getInstance() {
        if (instance == null) {
            synchronized (ValidatorUtils.class) {
                if (instance == null) {
                    instance = new ValidatorUtils();
                }
            }
        }
        return instance;
    }

    private ValidatorUtils() {
    }

    /**
     * Whether mobile is a mobile phone number; null, empty or any other text is not.
     */
    public boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }
}
