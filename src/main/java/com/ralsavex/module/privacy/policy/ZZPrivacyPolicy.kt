package com.ralsavex.module.privacy.policy

import java.util.Collections
import kotlin.LazyThreadSafetyMode

object ZZPrivacyPolicy {

    //隐私政策授权状态
    private var authState = AuthState.UNDETERMINED

    // 授权状态变化的监听者
    val listeners: MutableSet<OnAuthStateChangeListener> by lazy(LazyThreadSafetyMode.NONE) {
        // The synchronized set guards add against concurrent notification snapshots.
        Collections.synchronizedSet<OnAuthStateChangeListener>(
            mutableSetOf()
        )
    }

    fun notifyGranted(){
        authState = AuthState.GRANTED

        // Iterating a snapshot lets listeners add listeners during the callback without
        // ConcurrentModificationException.
        listeners.toTypedArray().forEach {
            it.onAuthStateChange(authState)
        }
    }
    fun addListener(listener: OnAuthStateChangeListener){
        listeners.add(listener)
    }

    /**
     * Both UNDETERMINED and REFUSED report false.
     */
    fun isGranted(): Boolean {
        if (authState == AuthState.GRANTED){
            return true
        }
        return false
    }

    fun notifyRefused() {
        authState = AuthState.REFUSED
        listeners.toTypedArray().forEach {
            it.onAuthStateChange(authState)
        }
    }


    fun notifyUndetermined() {
        authState = AuthState.UNDETERMINED
        listeners.toTypedArray().forEach {
            it.onAuthStateChange(authState)
        }
}

}
