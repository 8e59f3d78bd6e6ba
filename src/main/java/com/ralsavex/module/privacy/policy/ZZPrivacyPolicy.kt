package com.ralsavex.module.privacy.policy

import java.util.Collections
import kotlin.LazyThreadSafetyMode

object ZZPrivacyPolicy {

    /** This object, for callers that reach it as ZZPrivacyPolicy.instance (Java reads it as a field). */
    @JvmField
    val instance: ZZPrivacyPolicy = this

    //隐私政策授权状态
    var authState = AuthState.UNDETERMINED
        private set

    /**
     * Puts back a state saved by an earlier run (AuthStateHandler) without telling the listeners:
     * nothing changed, the process only started again.
     */
    fun restoreAuthState(savedState: AuthState) {
        authState = savedState
    }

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

    /** isGranted, under the name many callers use. */
    fun isAgreed(): Boolean = isGranted()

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
