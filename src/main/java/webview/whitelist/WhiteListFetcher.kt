/*
 * Requests the white list by posting a mixValidate form field to a path appended to
 * WebContainer.bizId. NetworkRequester hands the reply to the caller's callback, and the shared
 * instance lives in the companion.
 */
package webview.whitelist

import app.log.ZLog
import app.webview.network.NetworkRequester
import app.webview.network.ResultCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.whitelist.WebDomainWhiteVo
import com.ralsavex.module.rn.bundle.NetworkResponse
import okhttp3.FormBody

/** 白名单拉取 */
class WhiteListFetcher {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        val instance = WhiteListFetcher()
    }

    fun loadWhiteList(mixValidate: Boolean, callback: ResultCallback<NetworkResponse<WebDomainWhiteVo?>?>) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (mixValidate) 1 else 0).toByte(), callback), this, changeQuickRedirect, false, 74429, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!, ResultCallback::class.java), Void.TYPE).isSupported) {
            return
        }
        // With an empty bizId, only a trace is logged and the callback is never called, so a
        // caller waiting on it gets no result.
        if (WebContainer.bizId.isEmpty()) {
            ZLog.traceMessage("base url is empty, load WebWhiteList cancel")
            return
        }
        // mixValidate goes into the form body as 1 or 0.
        NetworkRequester.send(
                WebContainer.bizId + "/zz/transfer/getmhostlist",
                FormBody.Builder()
                    .add("mixValidate", if (mixValidate) "1" else "0")
                    .build(),
                callback
        )
    }
}
