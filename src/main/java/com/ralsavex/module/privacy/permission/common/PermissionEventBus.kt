/*
 * Delivers privacy action events to every registered listener on the main thread. dispatch
 * launches one coroutine per event. That coroutine calls the listeners in turn and swallows
 * anything a listener throws, so the remaining listeners still run.
 */
package com.ralsavex.module.privacy.permission.common

import location.permission.request.detail.PrivacyAction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 将回调事件导出
 */
object PermissionEventBus {
    /** This object, for callers that reach it as PermissionEventBus.instance. */
    @JvmField
    val instance: PermissionEventBus = this

    private val listeners: MutableSet<(event: PrivacyAction<*>) -> Unit> by lazy {
        mutableSetOf()
    }

    internal fun dispatch(event: PrivacyAction<*>) {
        // The array copy fixes the listener set at dispatch time, so later additions or removals
        // don't change this delivery.
        listeners.toTypedArray().also { it ->
            GlobalScope.launch(Dispatchers.Main) {
                it.forEach { action ->
                    try {
                        action.invoke(event)
                    } catch (ignore: Throwable) {
                    }
                }
            }
        }
    }
}
