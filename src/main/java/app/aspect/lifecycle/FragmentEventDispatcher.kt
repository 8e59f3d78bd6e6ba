/*
 * Holds the process-wide registry of fragment lifecycle listeners and the optional launch
 * interceptor list, and fans each event out to them. Callers pass a lambda, which is applied to
 * every listener, or to the interceptors until one returns true. A failure in one listener or
 * interceptor is logged and does not stop the rest. PatchProxy patches can replace the dispatch,
 * the listener snapshot and the interception result.
 */
package app.aspect.lifecycle

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.log.ZLog
import kotlin.jvm.functions.Function1

object FragmentEventDispatcher {
    @JvmField
    val fragmentListeners: MutableSet<FragmentLifecycleListener> = LinkedHashSet()

    @JvmField
    var interceptors: InterceptorList<LaunchInterceptor>? = null

    @JvmStatic
    fun registerFragmentListener(listener: FragmentLifecycleListener?) {
        if (PatchProxy.proxy(arrayOf<Any?>(listener), null as Any?, changeQuickRedirect, true, 37307, arrayOf<Class<*>?>(FragmentLifecycleListener::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null listener throws here through !!; a listener already present is not added twice,
        // and the set keeps insertion order for dispatch.
        fragmentListeners.add(listener!!)
    }

    fun dispatchFragmentEvent(action: (FragmentLifecycleListener) -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any?>(action), this, changeQuickRedirect, false, 37310, arrayOf<Class<*>?>(Function1::class.java), Void.TYPE).isSupported) {
            return
        }
        val array: Array<FragmentLifecycleListener>?
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 37309, arrayOf<Class<*>?>(), Array<FragmentLifecycleListener>::class.java)
        if (result.isSupported) {
            array = result.result as Array<FragmentLifecycleListener>?
        } else {
            // Listeners are copied under the set's lock, so action runs on a snapshot outside the
            // lock; an empty set gives null, and no listener is called.
            synchronized(fragmentListeners) {
                val size = fragmentListeners.size
                array = if (size > 0) fragmentListeners.toTypedArray() else null
            }
        }
        if (array != null) {
            for (it in array) {
                try {
                    action(it)
                } catch (e: Throwable) {
                    ZLog.info("[FragmentAspect] > dispatchEvent error:$e")
                }
            }
        }
    }

    fun interceptFragmentEvent(action: (LaunchInterceptor) -> Boolean): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(action), this, changeQuickRedirect, false, 37311, arrayOf<Class<*>?>(Function1::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // any stops at the first interceptor that returns true; an exception counts as false, and
        // a null interceptors or intercepts gives false.
        return interceptors?.intercepts?.any {
            runCatching {
                action(it)
            }.onFailure {
                ZLog.info("[FragmentAspect] > interceptEvent error:$it")
            }.getOrDefault(false)
        } ?: false
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
