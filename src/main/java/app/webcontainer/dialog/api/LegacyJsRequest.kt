package app.webcontainer.dialog.api

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import app.webcontainer.ability.JsInvokeResponder

/**
 * Keeps the container typed as WebContainerLayout while also handing it to the superclass as the
 * generic container.
 */
@Deprecated(message = "use WebViewReq instead")
open class LegacyJsRequest<T : InvokeParam> constructor(
    protocolVersion: String,
    interfaceName: String,
    containerName: String,
    val webContainer: WebContainerLayout,
    data: T,
) : JsInvokeResponder<T>(
    protocolVersion = protocolVersion,
    interfaceName = interfaceName,
    containerName = containerName,
    jsContainer = webContainer,
    invokeParam = data
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /** Finishes the call with no payload. */
    fun finish() = complete2()

    /** The call's parameters (the same object as invokeParam). */
    val param: T
        get() = invokeParam

    /** Answers with a code, a message and a result map. */
    fun callback(code: Int, msg: String?, result: Map<String, *>?) = complete(code, msg, result)

    /** Answers with a code, a message and key/value pairs. */
    fun callback(code: Int, msg: String?, vararg params: Any?) = complete(code, msg, *params)

    /** Answers a failure with its code and message. */
    fun callbackFail(code: Int, msg: String?) = complete(code, msg)
}
