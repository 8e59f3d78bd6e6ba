/*
 * Holds one shared set of catchers for tracking, exceptions and logs, and hands them out through
 * static getters. The single instance is created when InstanceHolder is first touched, which
 * normally happens inside a getter. Each getter first lets the patch proxy supply its result, and
 * only if no patch handles the call does it read the matching field of the shared instance.
 */
package app.catcher;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.zzwebresource.common.interfaces.IBuryingPointCatcher;
import com.ralsavex.module.zzwebresource.common.interfaces.IExceptionCatcher;
import com.ralsavex.module.zzwebresource.common.interfaces.ILogCatcher;

/**
 * 各种catcher的提供者<br>
 */
public class CatcherProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Class initialisation of this holder runs once, so only one CatcherProvider is constructed,
     * however many threads call the getters.
     */
    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final CatcherProvider instance = new CatcherProvider();
    }

    /**
     * These fields are public and mutable: a getter returns whatever was last assigned here, and
     * nothing in this class assigns them.
     */
    public IBuryingPointCatcher buryingPointCatcher;
    public IExceptionCatcher exceptionCatcher;
    public ILogCatcher logCatcher;


    @NonNull
    public static IBuryingPointCatcher getBuryingPointCatcher() {
        // If a patch supports this static method, its result is cast and returned and the holder
        // is never loaded.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 76732, new Class[0], IBuryingPointCatcher.class);
        if (result.isSupported) {
            return (IBuryingPointCatcher)result.result;
        } else {
            return InstanceHolder.instance.buryingPointCatcher;
        }
    }

    @NonNull
    public static IExceptionCatcher getExceptionCatcher() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 76733, new Class[0], IExceptionCatcher.class);
        if (result.isSupported) {
            return (IExceptionCatcher)result.result;
        } else {
            return InstanceHolder.instance.exceptionCatcher;
        }
    }

    @NonNull
    public static ILogCatcher getLogCatcher() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 76734, new Class[0], ILogCatcher.class);
        if (result.isSupported) {
            return (ILogCatcher)result.result;
        } else {
            return InstanceHolder.instance.logCatcher;
        }
    }
}
