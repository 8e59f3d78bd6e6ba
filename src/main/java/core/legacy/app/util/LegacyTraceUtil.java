package core.legacy.app.util;

import com.dortefen.ralsavex.utils.LegoUtils;

/**
 * Lego tracking of a page action with "key", value pairs, for the legacy home pages.
 */
public final class LegacyTraceUtil {

    private LegacyTraceUtil() {
    }

    public static void trace(String pageType, String actionType, String... params) {
        LegoUtils.trace(pageType, actionType, params);
    }
}
