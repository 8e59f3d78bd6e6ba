// Page-tracking helper for pages that switch inner tabs; IceHomeViewPagerFragment calls onPageChanged when its feed tab changes.
package com.dortefen.ralsavex.utils;

import com.ralsavex.zpm.manager.PageInfoManager;

public final class PageUtils {

    private PageUtils() {
    }

    /** The current page shows another inner tab: the click position recorded for it goes back to "0". */
    public static void onPageChanged() {
        PageInfoManager.INSTANCE.updateCurrentPageInfo(null, "0", null, null, PageInfoManager.PageInfo.Source.NATIVE);
    }
}
