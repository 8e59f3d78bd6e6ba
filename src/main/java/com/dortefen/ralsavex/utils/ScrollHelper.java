package com.dortefen.ralsavex.utils;

// Whether HomeFragmentV3 passes its scroll state to the main tab's pendant slide animations: only while system animations are on.

import android.provider.Settings;

public class ScrollHelper {

    private static final ScrollHelper INSTANCE = new ScrollHelper();

    public static ScrollHelper getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return Settings.Global.getFloat(AppInfoUtils.getContext().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }
}
