package com.ralsavex.im.sdk.core.notify.universalnotify

import app.store.KeyedSetter
import java.util.HashMap
import java.util.LinkedList

/**
 * 全局通知管理
 */
class UniversalNotifyManager {

    private val listeners = HashMap<String, MutableList<KeyedSetter<*>>>()

    fun register(listener: KeyedSetter<*>?) {
        listener?.let {
            // Listeners are grouped by key, and the first register for a key creates its list.
            // Registering twice stores the listener twice.
            val list = listeners[it.key] ?: LinkedList<KeyedSetter<*>>().apply {
                listeners[it.key] = this
            }
            list.add(it)
        }
    }

    fun unregister(listener: KeyedSetter<*>?) {
        listener?.let {
            listeners[it.key]?.remove(listener)
        }
    }

    companion object {
        val instance by lazy { UniversalNotifyManager() }
    }

}
