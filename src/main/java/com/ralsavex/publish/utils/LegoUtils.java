/*
 * Reports named events with string arguments to LegoClientLog, using the application context taken
 * from UtilRegistry.
 */
package com.ralsavex.publish.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.lego.clientlog.LegoClientLog;

import app.util.impl.UtilRegistry;

/**
 * Description : lego上报工具类
 */
public class LegoUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 用户上报lego事件的回调
     */
    public interface LegoTraceCallback {
        void trace(String evt, String... otherInfo);
    }

    /**
     * Copies args into a new String[] of the same length, because appending the empty obj array
     * adds nothing, and passes that copy to LegoClientLog.log. args must not be null.
     */
    public static void logEvent(String action, String event, String... args) {
        if(PatchProxy.proxy(new Object[] { action, event, args}, null, changeQuickRedirect, true, 83267, new Class[] {String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        Object[] obj = new Object[0];
        Object[] result = new String[obj.length + args.length];
        System.arraycopy(args, 0, result, 0, args.length);
        System.arraycopy(obj, 0, result, args.length, obj.length);
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), action, event, (String[]) result);
    }
}
