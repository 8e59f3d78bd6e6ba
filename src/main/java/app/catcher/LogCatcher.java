/*
 * Implements the log-catcher callbacks for the debug, info, warn and error levels, with and
 * without a throwable. Every method first offers its arguments to the patch proxy and returns if a
 * patch handles them. Otherwise no method here writes the tag, message or throwable anywhere.
 */
package app.catcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.zzwebresource.common.interfaces.ILogCatcher;

import app.module.web.resource.DebugSwitch;

public class LogCatcher implements ILogCatcher {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCatchDebugLog(String tag, String msg) {
        // Each method passes its own numeric id and parameter types to the proxy, so a patch can
        // target a single overload. The two onCatchWarnLog methods, and likewise the two
        // onCatchErrorLog methods, are told apart this way.
        if (PatchProxy.proxy(new Object[]{tag, msg}, this, changeQuickRedirect, false, 76737, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        DebugSwitch.isDebug();
    }

    @Override
    public void onCatchInfoLog(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, this, changeQuickRedirect, false, 76738, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onCatchWarnLog(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, this, changeQuickRedirect, false, 76739, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onCatchWarnLog(String tag, String msg, Throwable tr) {
        if (PatchProxy.proxy(new Object[]{tag, msg, tr}, this, changeQuickRedirect, false, 76740, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onCatchErrorLog(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, this, changeQuickRedirect, false, 76741, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onCatchErrorLog(String tag, String msg, Throwable tr) {
        if (PatchProxy.proxy(new Object[]{tag, msg, tr}, this, changeQuickRedirect, false, 76742, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
    }
}
