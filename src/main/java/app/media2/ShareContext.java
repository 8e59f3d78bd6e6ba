/*
 * Shared state for the share module: a single instance holding the Application, the currently
 * visible BaseActivity and the lifecycle callbacks that keep that activity up to date.
 */
package app.media2;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;

public class ShareContext {

    public static ChangeQuickRedirect changeQuickRedirect;

    public Application application;

    public BaseActivity currentActivity;

    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public ShareContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 38914,
                new Class[0], Application.ActivityLifecycleCallbacks.class);
        // Without a redirect result, the callbacks are an ActivityTracker that writes back into
        // this same instance.
        lifecycleCallbacks = result.isSupported
                ? (Application.ActivityLifecycleCallbacks) result.result
                : new ActivityTracker(this);
    }

    /**
     * The instance is created when Holder is first touched, and the JVM's class initialisation
     * does that only once, so getInstance needs no locking.
     */
    public static class Holder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static ShareContext instance = new ShareContext();
    }

    public static ShareContext getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null,
                changeQuickRedirect, true, 38911,
                new Class[0], ShareContext.class);
        if (result.isSupported) {
            return (ShareContext) result.result;
        }
        return Holder.instance;
    }
}
