/*
 * Keeps a process-wide registry of KeyedSetter instances grouped by each setter's key, reached
 * through a singleton that getInstance creates lazily on first use. Both register and unregister
 * lock on the map object itself, so any other code reading or changing callbackMap has to hold the
 * same lock to see consistent lists. A null listener is ignored by both calls.
 */
package com.ralsavex.im.sdk.core.notify.universalnotify

import app.store.KeyedSetter
import com.meituan.robust.ChangeQuickRedirect
import java.util.HashMap
import java.util.LinkedList

/**
 * 全局通知管理
 */
class UniversalNotifyManager {

    /**
     * Registered setters by notify type (each setter's key); the receiver hands every notify of a
     * type to the setters listed here.
     */
    val callbackMap = HashMap<String, MutableList<KeyedSetter<*>>>()

    fun register(listener: KeyedSetter<*>?) {
        listener?.let {
            synchronized(callbackMap) {
                // The first setter for a key creates that key's list and stores it. Later setters
                // with the same key are appended, and registering one setter twice adds it twice.
                val list = callbackMap[it.key] ?: LinkedList<KeyedSetter<*>>().apply {
                    callbackMap[it.key] = this
                }
                list.add(it)
            }
        }
    }

    fun unregister(listener: KeyedSetter<*>?) {
        listener?.let {
            synchronized(callbackMap) {
                // Only the first equal entry is removed. A list that becomes empty stays in the
                // map.
                callbackMap[it.key]?.remove(listener)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val lazyInstance by lazy { UniversalNotifyManager() }

        @JvmStatic
        fun getInstance(): UniversalNotifyManager = lazyInstance
    }

}
