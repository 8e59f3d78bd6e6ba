/*
 * Declares a service caller that reports login state, where null is allowed.
 */
package com.ralsavex.module.webview.prefetch

import com.ralsavex.alrator.interfaces.IServiceCaller

interface ILoginStateService : IServiceCaller {
    fun isLogin(): Boolean?
}
