// Whether the main tabs may be swiped while a home list is idle (ab test "homeTabSwipe"), read by JetHomeFragment.
package com.dortefen.ralsavex.utils;

import com.ralsavex.base.abtest.AbTestManager;

public class TabSwipeConfig {

    private static final TabSwipeConfig INSTANCE = new TabSwipeConfig();

    public static TabSwipeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return AbTestManager.getInstance().isHit("homeTabSwipe", "1");
    }
}
