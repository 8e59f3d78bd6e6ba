/*
 * Holds two pieces of state for a web view feature: a PublishMomentController made on first use
 * and an InfoDetailVo set from outside. Each accessor first asks PatchProxy whether an installed
 * patch replaces it, and falls back to the plain behaviour only when it does not.
 */
package com.dortefen.ralsavex.webview.ability.viewmodel

import androidx.lifecycle.ViewModel
import app.cache2.PublishMomentController
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.info.InfoDetailVo

class ZZWebViewBuzViewModel : ViewModel() {


    var publishMomentHubProxy: PublishMomentController? = null
        get() {
            // If a patch handles this getter, its controller is returned and the field below is
            // neither read nor filled.
            PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35041, arrayOfNulls<Class<*>>(0), PublishMomentController::class.java
            ).let {
                if (it.isSupported) {
                    return it.result as PublishMomentController
                }
            }

            // Created on the first unpatched read and reused after that; the private setter leaves
            // this getter as the only writer.
            if (field == null) {
                field = PublishMomentController()
            }
            return field!!
        }
        private set

    var infoDetailVo: InfoDetailVo? = null
        set(value) {
            // A patch that handles this setter returns before the assignment, so the field keeps
            // its old value.
            PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 35042, arrayOf(InfoDetailVo::class.java), Void.TYPE).let {
                if (it.isSupported) {
                    return
                }

            }
            field = value
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
