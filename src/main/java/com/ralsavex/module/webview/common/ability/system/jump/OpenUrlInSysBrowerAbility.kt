/*
 * Opens a URL sent by a web page in another app through an android.intent.action.VIEW intent. The
 * URL must first pass UrlValidator. A valid URL gets code "0" and a rejected one gets "-1".
 */
package com.ralsavex.module.webview.common.ability.system.jump

import android.content.Intent
import android.net.Uri
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.common.util.UrlValidator
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 功能描述：桥接：浏览器打开url
 */
@Ability
class OpenUrlInSysBrowerAbility: BridgeAbility() {

    @AbilityMethod(param = UrlParam::class)
    fun openUrlInSysBrower(req: BridgeRequest<UrlParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(req), this, changeQuickRedirect, false, 46079, arrayOf<Class<*>>(BridgeRequest::class.java), Void.TYPE)
                .isSupported
        ) {
            return
        }
        // When the request's callback is marked invalid, nothing is validated or opened, and no
        // reply is sent.
        if (req.param.isCallbackInvalid) {
            return
        }
        if (UrlValidator.isValid(req.param.url)) {
            val sysShow = Intent()
            sysShow.action = "android.intent.action.VIEW"
            sysShow.data = Uri.parse(req.param.url)
            // The ?. call skips startActivity when there is no host activity. The success callback
            // below runs in either case.
            hostActivity?.startActivity(sysShow)
            req.callback("0", "调用成功")
        } else {
            // Any URL that UrlValidator rejects gets code "-1" and a format-error message.
            req.callback("-1", "url格式错误")
        }
    }

    /**
     * The url field is non-null and is marked with BridgeFieldAnnotation for the bridge.
     */
    data class UrlParam(
        @BridgeFieldAnnotation val url: String
    ): InvokeParam()

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
