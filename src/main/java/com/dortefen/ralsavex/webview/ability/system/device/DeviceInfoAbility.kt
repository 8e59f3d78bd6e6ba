/*
 * Answers a page's request for device information. The request's callback string goes through
 * DeviceInfoProvider on the io scheduler, which builds the response object. The result reaches
 * SuccessCallback on the Android main thread, and any error reaches ErrorCallback there.
 */
package com.dortefen.ralsavex.webview.ability.system.device

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 获取设备信息
 *
 * @filename DeviceInfoAbility
 */
@Ability
class DeviceInfoAbility : BridgeAbility() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @AbilityMethod(
            paramType = InvokeParam::class,
    )
    fun getDeviceInfo(req: BridgeRequest<InvokeParam>) {
        if (PatchProxy.proxy(arrayOf(req), this, changeQuickRedirect, false, 25689, arrayOf(BridgeRequest::class.java), Void.TYPE).isSupported) return
        val callback = req.invokeParam.callback
        // The first observeOn runs the map step, and so DeviceInfoProvider.call, off the main
        // thread. The second observeOn moves both callbacks back to it before req is answered.
        Observable.just(callback).observeOn(Schedulers.io()).map(DeviceInfoProvider).observeOn(AndroidSchedulers.mainThread()).subscribe(com.dortefen.ralsavex.webview.ability.system.device.SuccessCallback(callback, req), com.dortefen.ralsavex.webview.ability.system.device.ErrorCallback(req))
    }
}
