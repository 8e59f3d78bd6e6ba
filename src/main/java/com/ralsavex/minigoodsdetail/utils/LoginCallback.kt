/*
 * Adapts two lambdas to WebViewLoginHelper.OnLogInCallback, so that a login success runs
 * loginSucceed and a failure runs loginFailed.
 */
package com.ralsavex.minigoodsdetail.utils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper

class LoginCallback(private val loginSucceed: () -> Unit,
                    private val loginFailed: () -> Unit) : WebViewLoginHelper.OnLogInCallback {
    override fun onLoginIn() {
        // If PatchProxy reports this call as supported, the method returns and loginSucceed does
        // not run.
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 51545, arrayOf(), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        loginSucceed()
    }

    override fun onLoginFailed() {
        // Likewise, a supported PatchProxy result skips loginFailed.
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 51546, arrayOf(), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        loginFailed()
    }
    companion object {
        /**
         * Shared by every instance, and passed to both PatchProxy calls above.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
