/*
 * Keeps app-wide state in one shared instance reached through Holder.util: the Application, the
 * current Activity, a source name and id, and an initialized flag. The constructor builds
 * lifecycle callbacks around that instance. getApplication throws unless application was assigned
 * first. Both methods first ask the patch proxy, and a supported result replaces their normal
 * path.
 */
package com.ralsavex.module.coreutils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.platform.module.utils.UtilsActivityCallbacks;

import java.util.Objects;

public class Utils {

    /**
     * Passed to every PatchProxy.proxy call here. The proxy decides from it whether a replacement
     * result is available.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean initialized;

    public Application getApplication() {
        // The int argument identifies this method to the proxy. Empty argument arrays match the
        // method taking no parameters.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55259, new Class[0], Application.class);
        // When isSupported is true, the proxy's result is returned and the stored field is never
        // checked.
        if (proxyResult.isSupported) {
            return (Application) proxyResult.result;
        }

        // Throws NullPointerException with this message when application was never set.
        Objects.requireNonNull(application, "zz util module init fail, you need set application");
        return application;
    }

    public Application application;

    public Activity activity;

    public String sourceName;

    public String sourceId;

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Interface fields are implicitly static final, so util is created once, when Holder is first
     * initialized.
     */
    public interface Holder {
        /**
         * Suppresses the lint warning about a static reference holding context objects, such as
         * the Application and Activity fields.
         */
        @SuppressLint("StaticFieldLeak")
        Utils util = new Utils();
    }

    /**
     * The final field is assigned on exactly one branch of each path, as Java requires.
     */
    public Utils() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55261, new Class[0], Application.ActivityLifecycleCallbacks.class);
        if (proxyResult.isSupported) {
            lifecycleCallbacks = (Application.ActivityLifecycleCallbacks) proxyResult.result;
        } else {
            // Receives this instance before the constructor returns, so the callbacks share the
            // fields above.
            lifecycleCallbacks = new UtilsActivityCallbacks(this);
        }
    }
}
