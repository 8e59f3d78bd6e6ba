/*
 * Passes the raw key string of each notification to every registered ReachListener; the value
 * argument is ignored.
 */
package com.ralsavex.module.im.business.contacts.candy.notify

import app.store.KeyedSetter
import java.util.concurrent.CopyOnWriteArrayList

class ReachNotify : KeyedSetter<Any>() {

    override val key: String get() {
        return "universalAccessChannel"
    }

    override fun store(key: String?, value: Any?) {
        reachListeners.forEach {
            it.onReach(key)
        }
    }

    companion object {

        interface ReachListener {
            fun onReach(rawData : String?)
        }

        /**
         * The copy-on-write list lets listeners change while store is iterating.
         */
        @JvmField
        val reachListeners = CopyOnWriteArrayList<ReachListener>()
    }

}
