package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks on text the user or the server gives: web links, mainland mobile numbers and digit-only
 * ids. One shared instance.
 */
public class CityAreaManager {

    /** 11 digits starting with 1, the form of a mainland mobile number. */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private static final Pattern DIGITS = Pattern.compile("^\\d+$");

    private static final CityAreaManager INSTANCE = new CityAreaManager();

    private CityAreaManager() {
    }

    public static CityAreaManager getInstance() {
        return INSTANCE;
    }

    /** True when {@code url} is an http or https link that a tap can open. */
    public boolean isCityAvailable(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /** True when {@code mobile} is a mainland mobile number (11 digits starting with 1). */
    public boolean isValidMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /** Same check as {@link #isValidMobile}. */
    public boolean isMobileNumber(String mobile) {
        return isValidMobile(mobile);
    }

    /** True when {@code text} is non-empty and made of digits only. */
    public boolean isNumeric(String text) {
        return text != null && DIGITS.matcher(text).matches();
    }
}
