/*
 * Provides the base fragment lifecycle callbacks that listeners registered with
 * FragmentEventDispatcher override. The first eleven callbacks, from onFragmentAttached to
 * onFragmentStopped, only pass their arguments to PatchProxy with the shared changeQuickRedirect.
 * Their if bodies are empty, so a patch result changes nothing here. The last two are plain empty
 * defaults. Nullability differs per callback: attached, started, stopped and the last two accept a
 * null fragment, and all the others require one.
 */
package app.aspect.lifecycle

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class FragmentLifecycleListener {

    open fun onFragmentAttached(fragment: Fragment?, context: Context?) {
        if (PatchProxy.proxy(arrayOf<Any?>(fragment, context), this, changeQuickRedirect, false, 37354, arrayOf<Class<*>?>(Fragment::class.java, Context::class.java), Void.TYPE).isSupported) {
        }
    }

    /**
     * savedInstanceState is nullable because Android passes null when the fragment is created for
     * the first time.
     */
    open fun onFragmentCreated(fragment: Fragment, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(fragment, savedInstanceState), this, changeQuickRedirect, false, 37356, arrayOf<Class<*>?>(Fragment::class.java, Bundle::class.java), Void.TYPE).isSupported) {
        }
    }

    open fun onFragmentResumed(fragment: Fragment) {
        if (PatchProxy.proxy(arrayOf<Any?>(fragment), this, changeQuickRedirect, false, 37355, arrayOf<Class<*>?>(Fragment::class.java), Void.TYPE).isSupported) {
        }
    }

    open fun onFragmentPaused(fragment: Fragment) {
        if (PatchProxy.proxy(arrayOf<Any?>(fragment), this, changeQuickRedirect, false, 37362, arrayOf<Class<*>?>(Fragment::class.java), Void.TYPE).isSupported) {
        }
    }

    open fun onFragmentDestroyed(fragment: Fragment) {
        if (PatchProxy.proxy(arrayOf<Any?>(fragment), this, changeQuickRedirect, false, 37359, arrayOf<Class<*>?>(Fragment::class.java), Void.TYPE).isSupported) {
        }
    }

    open fun onFragmentHiddenChanged(fragment: Fragment, hidden: Boolean) {
        // hidden goes to PatchProxy as a Byte, 1 for true and 0 for false, while the Class array
        // still names primitive boolean as the parameter type.
        if (PatchProxy.proxy(arrayOf<Any?>(fragment, (if (hidden) 1 else 0).toByte()), this, changeQuickRedirect, false, 37358, arrayOf<Class<*>?>(Fragment::class.java, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
        }
    }

    open fun onFragmentViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
        // The non-null view sits between fragment and savedInstanceState in both arrays, which
        // must follow the parameter order.
        if (PatchProxy.proxy(arrayOf<Any?>(fragment, view, savedInstanceState), this, changeQuickRedirect, false, 37357, arrayOf<Class<*>?>(
                Fragment::class.java,
                View::class.java,
                Bundle::class.java
            ), Void.TYPE).isSupported
        ) {
        }
    }

    open fun onFragmentDetached(fragment: Fragment) {
        if (PatchProxy.proxy(arrayOf<Any?>(fragment), this, changeQuickRedirect, false, 37363, arrayOf<Class<*>?>(Fragment::class.java), Void.TYPE).isSupported) {
        }
    }

    open fun onFragmentActivityCreated(fragment: Fragment) {
        if (PatchProxy.proxy(arrayOf<Any?>(fragment), this, changeQuickRedirect, false, 37365, arrayOf<Class<*>?>(Fragment::class.java), Void.TYPE).isSupported) {
        }
    }

    open fun onFragmentStarted(fragment: Fragment?) {
        if (PatchProxy.proxy(arrayOf<Any?>(fragment), this, changeQuickRedirect, false, 37364, arrayOf<Class<*>?>(Fragment::class.java), Void.TYPE).isSupported) {
        }
    }

    open fun onFragmentStopped(fragment: Fragment?) {
        if (PatchProxy.proxy(arrayOf<Any?>(fragment), this, changeQuickRedirect, false, 37360, arrayOf<Class<*>?>(Fragment::class.java), Void.TYPE).isSupported) {
        }
    }

    /**
     * This and onFragmentUserVisibleHint make no PatchProxy call at all; their default is simply
     * to do nothing.
     */
    open fun onFragmentViewDestroyed(fragment: Fragment?) {}

    open fun onFragmentUserVisibleHint(fragment: Fragment?, isVisibleToUser: Boolean) {}

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
