/*
 * Holds the process Application in a lazily created singleton and registers one
 * lifecycle-callbacks object on it. The constructor builds those callbacks once, handing them this
 * helper; setApplication unregisters them from the previous Application before registering them on
 * a new non-null one, and getApplication fails fast until one has been set.
 */
package app.util2;

import android.app.Activity;
import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Objects;

/**
 * 全局入口
 */
@Deprecated
public class ApplicationHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Activity activity;
    public Application application;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public ApplicationHelper() {
        // A supported redirect supplies the callbacks object in place of the default one built
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93407, new Class[0], Application.ActivityLifecycleCallbacks.class);
        if (result.isSupported) {
            this.lifecycleCallbacks = (Application.ActivityLifecycleCallbacks) result.result;
            return;
        }
        lifecycleCallbacks = new ActivityLifecycleCallbacksImpl(this);
    }

    public static ApplicationHelper getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93404, new Class[0], ApplicationHelper.class);
        if (result.isSupported) {
            return (ApplicationHelper) result.result;
        }
        // The holder class is initialised on first access, so the JVM creates the instance once,
        // lazily, under its class-initialisation lock.
        return InstanceHolder.instance;
    }

    public Application getApplication() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93405, new Class[0], Application.class);
        if (result.isSupported) {
            return (Application) result.result;
        }
        // Throws NullPointerException with this message while no non-null Application has been
        // set.
        return Objects.requireNonNull(application, "zz util module init fail, you need set application");
    }

    public void setApplication(final Application application) {
        if (PatchProxy.proxy(new Object[]{application}, this, changeQuickRedirect, false, 93406, new Class[]{Application.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unregistering first means setting the same Application twice leaves the callbacks
        // registered once, not twice.
        if (this.application != null && application != null) {
            this.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        this.application = application;
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static ApplicationHelper instance = new ApplicationHelper();
    }
}
