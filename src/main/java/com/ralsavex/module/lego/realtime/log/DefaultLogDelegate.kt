/*
 * Default LogDelegate kept as one shared instance. Every override first passes its arguments to
 * Robust's PatchProxy and returns at once when an installed patch claims the call. Otherwise v, i,
 * e and the three-argument w test debugEnabled, while d and the two-argument w never consult it.
 * The only state is the debugEnabled flag, and it is shared by everyone using the instance.
 */
package com.ralsavex.module.lego.realtime.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 默认日志代理
 */
class DefaultLogDelegate : LogDelegate {
    /**
     * 是否启用日志
     */
    var debugEnabled = false

    override fun v(tag: String, message: String) {
        // PatchProxy.proxy reports isSupported only when changeQuickRedirect holds a patch that
        // handles this call. Because these methods return Unit, the patch's result is not used;
        // returning early simply skips the body below.
        if (PatchProxy.proxy(arrayOf(tag, message), this, Companion.changeQuickRedirect, false, 63628, arrayOf<Class<*>?>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (debugEnabled) {
        }
    }

    /**
     * Unlike v, i, e and the three-argument w, this override never consults debugEnabled.
     */
    override fun d(tag: String, message: String) {
        if (PatchProxy.proxy(arrayOf(tag, message), this, Companion.changeQuickRedirect, false, 63629, arrayOf<Class<*>?>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun i(tag: String, message: String) {
        if (PatchProxy.proxy(arrayOf(tag, message), this, Companion.changeQuickRedirect, false, 63630, arrayOf<Class<*>?>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (debugEnabled) {
        }
    }

    override fun w(tag: String, message: String) {
        if (PatchProxy.proxy(arrayOf(tag, message), this, Companion.changeQuickRedirect, false, 63631, arrayOf<Class<*>?>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun w(tag: String, message: String, throwable: Throwable) {
        if (PatchProxy.proxy(arrayOf(tag, message, throwable), this, Companion.changeQuickRedirect, false, 63632, arrayOf<Class<*>?>(String::class.java, String::class.java, Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        if (debugEnabled) {
        }
    }

    override fun e(tag: String, message: String) {
        if (PatchProxy.proxy(arrayOf(tag, message), this, Companion.changeQuickRedirect, false, 63633, arrayOf<Class<*>?>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (debugEnabled) {
        }
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
        if (PatchProxy.proxy(arrayOf(tag, message, throwable), this, Companion.changeQuickRedirect, false, 63634, arrayOf<Class<*>?>(String::class.java, String::class.java, Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        if (debugEnabled) {
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The first access creates the delegate under a lock, so threads racing on startup still
         * get the same object. Setting debugEnabled on it affects every caller that holds
         * instance.
         */
        val instance: DefaultLogDelegate by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DefaultLogDelegate()
        }
    }
}
