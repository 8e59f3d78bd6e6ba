/*
 * Sends client log events to LegoClientLog with the SDK context, turning a flat varargs list of
 * extras into a string map.
 */
package im.socket;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.lego4apm.clientlog.LegoClientLog;

import im.sdk.SdkManager;

import java.util.HashMap;

public class ImLog {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reports a client log entry; exts are read as key/value pairs and ignored if their count is odd.
     */
    public static void reportLog(String workName, String description, String... exts) {
        // When the Robust redirect reports the call as supported, nothing is logged here.
        if (PatchProxy.proxy(new Object[]{workName, description, exts}, null, changeQuickRedirect, true, 46180, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Any exception, including one from a null exts array or from logEvent itself, is caught
        // so a logging failure does not reach the caller.
        try {
            // An odd count drops the whole report, not only the last value; three extras log
            // nothing.
            if (exts.length % 2 == 0) {
                HashMap<String, String> hashMap = new HashMap<>();
                // With an even length, i < length - 1 visits every pair; for four extras, i takes
                // 0 and then 2.
                for (int i = 0; i < exts.length - 1; i += 2) {
                    String key = exts[i];
                    String value = exts[i + 1];
                    // Null keys and values become empty strings; a repeated key keeps the later
                    // value because put overwrites.
                    key = key == null ? "" : key;
                    value = value == null ? "" : value;
                    hashMap.put(key, value);
                }
                LegoClientLog.logEvent(SdkManager.getContext(), workName, description, hashMap);
            }
        } catch (Exception e) {
        }
    }
}
