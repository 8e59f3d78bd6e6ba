/*
 * Sends a client log event that carries the caller's key-value parameters followed by shared
 * publish-context fields.
 */
package app.util.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.publish.pangu.PgLegoParamVo;

import app.util.impl.UtilRegistry;

public class LegoLogger {
    public static String photoAlbumVersion;
    public static PgLegoParamVo publishParam;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void logEvent(String action, String label, String... param) {
        if (PatchProxy.proxy(new Object[]{action, label, param}, null, changeQuickRedirect, true, 24441, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Creates a default PgLegoParamVo on first use, so the getters below never run on null.
        if (publishParam == null) {
            publishParam = new PgLegoParamVo();
        }
        // Entries alternate key then value, and photoAlbumVersion stays null until something
        // assigns it.
        String[] commonParams = {"photoAlbumVersion", photoAlbumVersion, "publishType", publishParam.getPublishType(), "publishEnter", publishParam.getPublishEnter(), "publishChain", publishParam.getPublishChain(), "windowType", publishParam.getWindowType()};
        // Caller params come first and common ones after: with two caller strings the array has 12
        // slots, the caller values at 0 and 1 and the ten common entries at 2 to 11.
        String[] allParams = new String[commonParams.length + param.length];
        System.arraycopy(param, 0, allParams, 0, param.length);
        System.arraycopy(commonParams, 0, allParams, param.length, commonParams.length);
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), action, label, allParams);
    }
}
