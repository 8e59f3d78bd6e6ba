/*
 * Provides the base activity lifecycle callbacks, which subclasses override one by one. The six
 * patchable callbacks, from onActivityCreated to onActivityResult, only pass their arguments to
 * PatchProxy with the shared changeQuickRedirect. Their if bodies are empty, so the call returns
 * the same way whether or not a patch supports it. The other five callbacks are plain empty
 * defaults. DefaultActivityLifecycleListener calls super before its own work, so this patch hook
 * stays in its chain.
 */
package app.aspect.lifecycle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class ActivityLifecycleListener {

    open fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity, savedInstanceState), this, changeQuickRedirect, false, 37279, arrayOf<Class<*>?>(
                Activity::class.java,
                Bundle::class.java
            ), Void.TYPE).isSupported
        ) {
        }
    }

    open fun onActivityResumed(activity: Activity?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 37282, arrayOf<Class<*>?>(Activity::class.java), Void.TYPE).isSupported) {
        }
    }

    open fun onActivityPaused(activity: Activity?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 37280, arrayOf<Class<*>?>(Activity::class.java), Void.TYPE).isSupported) {
        }
    }

    open fun onActivityDestroyed(activity: Activity?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 37283, arrayOf<Class<*>?>(Activity::class.java), Void.TYPE).isSupported) {
        }
    }

    open fun onNewIntent(activity: Activity?, intent: Intent?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity, intent), this, changeQuickRedirect, false, 37287, arrayOf<Class<*>?>(
                Activity::class.java,
                Intent::class.java
            ), Void.TYPE).isSupported
        ) {
        }
    }

    /**
     * rc and rs are boxed in the argument array but declared as primitive int in the Class array,
     * matching the signature PatchProxy is given for this method.
     */
    open fun onActivityResult(activity: Activity?, rc: Int, rs: Int, data: Intent?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity, rc, rs, data), this, changeQuickRedirect, false, 37288, arrayOf<Class<*>?>(
                Activity::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Intent::class.java
            ), Void.TYPE).isSupported
        ) {
        }
    }

    open fun onActivityStarted(activity: Activity?) {}

    open fun onActivityRestarted(activity: Activity?) {}

    open fun onActivityStopped(activity: Activity?) {}

    open fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}

    /**
     * Unlike the other parameters here, permissions and grantResults are non-null, so overrides
     * always get arrays even when activity is null.
     */
    open fun onRequestPermissionsResult(activity: Activity?, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
