/*
 * Sends the device info built by DeviceInfoProvider back to the page, on the main thread.
 */
package com.dortefen.ralsavex.webview.ability.system.device

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.webview.GetDeviceInfoRespVo
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest

import rx.functions.Action1 as b

class SuccessCallback(private val callback: String?, private val req: BridgeRequest<InvokeParam>) : b<GetDeviceInfoRespVo> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun call(vo: GetDeviceInfoRespVo?) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 25693, arrayOf(GetDeviceInfoRespVo::class.java), Void.TYPE).isSupported) return
        // With a null callback no reply is sent. Otherwise the value object goes back under key
        // "result" with code "0" and message "success".
        if (callback != null) {
            req.respond("0", "success", "result", vo)
        }

    }
}
