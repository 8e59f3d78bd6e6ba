// Per-visit state of the home tab (a search-hint request waiting for the top bar); IceHomeFragment resets it when the page stops or is pulled to refresh.
package com.dortefen.ralsavex.utils;

import com.ralsavex.icehome.view.IceHomeTopBar;

public final class HomeStateUtils {

    private HomeStateUtils() {
    }

    public static void reset() {
        IceHomeTopBar.pendingType = null;
        IceHomeTopBar.pendingFrom = null;
    }
}
