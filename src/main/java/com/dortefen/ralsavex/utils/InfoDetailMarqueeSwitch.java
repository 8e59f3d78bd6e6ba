/*
 * Stores an on/off flag in shared preferences through one shared instance; isEnable reads the flag
 * and returns true when it was never set.
 */
package com.dortefen.ralsavex.utils;

/**
 * Description:详情页跑马灯开关
 */

public class InfoDetailMarqueeSwitch {

    private final String KEY = "KEY_INFO_DETAIL_MARQUEE_SWITCH";

    private static InfoDetailMarqueeSwitch sInstance = new InfoDetailMarqueeSwitch();

    public static InfoDetailMarqueeSwitch getInstance() {
        return sInstance;
    }

    public void enable(boolean enable) {
        SharedPreferenceUtils.getInstance().setBoolean(KEY, enable);
    }

    public boolean isEnable() {
        return SharedPreferenceUtils.getInstance().getBoolean(KEY, true);
    }

}
