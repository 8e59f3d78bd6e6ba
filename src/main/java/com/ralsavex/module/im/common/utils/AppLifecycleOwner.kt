/*
 * Exposes one process-wide Lifecycle that callers move between STARTED and CREATED, so observers
 * receive start and stop events as foreground and background are reported. Each move first lets a
 * Robust patch take over the call.
 */
package com.ralsavex.module.im.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object AppLifecycleOwner : LifecycleOwner {

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * The registry begins in INITIALIZED, so the first move to STARTED delivers ON_CREATE and then
     * ON_START.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    fun markStateForeground() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                60435,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun markStateBackground() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                60436,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // From STARTED this delivers ON_STOP. Called before any foreground mark, it delivers only
        // ON_CREATE.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    //region patch
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    //endregion
}
