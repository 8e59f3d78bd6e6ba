package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks on the values the city and phone pages take from the user or the location service.
 */
public class CityManager {

    private static final CityManager INSTANCE = new CityManager();

    /** An 11-digit mainland mobile number: 1 followed by ten digits. */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private CityManager() {
    }

    public static CityManager getInstance() {
        return INSTANCE;
    }

    public boolean isValidMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * True for a city code the city list can take: a non-empty string of decimal digits.
     */
    public boolean isKnownCity(String cityCode) {
        return !TextUtils.isEmpty(cityCode) && TextUtils.isDigitsOnly(cityCode);
    }
}
