// Switch for the home list's scroll-state messages (hide the bottom pendant while scrolling); read by IceHomeFragment.
package com.dortefen.ralsavex.utils;

import com.ralsavex.base.abtest.AbTestManager;

public class HomeScrollConfig {

    private static final HomeScrollConfig INSTANCE = new HomeScrollConfig();

    private HomeScrollConfig() {
    }

    public static HomeScrollConfig getInstance() {
        return INSTANCE;
    }

    /** On unless the "homeScrollPendant" experiment says "0". */
    public boolean isEnabled() {
        return !"0".equals(AbTestManager.getInstance().getString("homeScrollPendant", "1"));
    }
}
