package app.framework.common.util;

import android.content.IntentFilter;

/**
 * 常用小工具。
 */
public final class CommonHelper {

    private CommonHelper() {
    }

    /**
     * 只含这些 action 的 IntentFilter
     */
    public static IntentFilter newIntentFilter(String... actions) {
        IntentFilter filter = new IntentFilter();
        if (actions != null) {
            for (String action : actions) {
                filter.addAction(action);
            }
        }
        return filter;
    }
}
