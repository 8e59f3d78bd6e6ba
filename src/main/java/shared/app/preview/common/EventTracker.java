package shared.app.preview.common;

import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * Sends action logs of the preview pages: page type, action type and params as alternating keys
 * and values.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void trace(String pageType, String actionType, String... params) {
        LegoClientLog.log(UtilExport.APP.getApplicationContext(), pageType, actionType, params);
    }
}
