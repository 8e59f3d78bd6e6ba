/*
 * Turns a login gate into a function that takes a failure callback. It asks the gate's helper to
 * ensure login and hands both outcomes to LoginCallback.
 */
package com.ralsavex.minigoodsdetail.utils

import app.jalvonia.player.LoginGate
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.functions.Function0

class EnsureLoginLambda(private val gate: LoginGate, private val loginSucceed: () -> Unit) : (() -> Unit) -> Unit {
    override fun invoke(loginFailed: () -> Unit) {
        // If PatchProxy reports this call as supported, it returns here and skips the login check
        // below.
        val proxy = PatchProxy.proxy(arrayOf(loginFailed), this,
            changeQuickRedirect, false, 51543, arrayOf(Function0::class.java), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        // With no helper, neither callback runs.
        val helper = gate.helper ?: return
        helper.ensureLogin(LoginCallback(loginSucceed, loginFailed))
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
