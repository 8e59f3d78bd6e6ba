/*
 * Formatting helpers: debug formats only when the shared FlutterWrapper instance has its debug
 * flag set, while print formats every time.
 */
package app.log2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.flutter.wrapper.FlutterWrapper;

/**
 * 特殊打印
 *
 */
public class Logger2 {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void debug(String msg, final Object... args) {
        if (PatchProxy.proxy(new Object[]{msg, args}, null, changeQuickRedirect, true, 40013, new Class[]{String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (FlutterWrapper.InstanceHolder.instance.debug) {
            // A msg whose placeholders do not match args makes String.format throw, so callers
            // such as NativeResultCallback.error must keep the two in step.
            String.format(msg, args);
        }
    }


    public static void print(String msg, final Object... args) {
        if (PatchProxy.proxy(new Object[]{msg, args}, null, changeQuickRedirect, true, 40015, new Class[]{String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        String.format(msg, args);
    }
}
