/*
 * Maps the request's callback string to the GetDeviceInfoRespVo for the device info stream in
 * DeviceInfoAbility, running on the io scheduler.
 */
package com.dortefen.ralsavex.webview.ability.system.device

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.webview.GetDeviceInfoRespVo

import rx.functions.Func1 as f

object DeviceInfoProvider : f<String?, GetDeviceInfoRespVo> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun call(t: String?): GetDeviceInfoRespVo {
        val proxy = PatchProxy.proxy(arrayOf(t), this, changeQuickRedirect, false, 25691, arrayOf<Class<*>>(String::class.java), GetDeviceInfoRespVo::class.java)
        if (proxy.isSupported) {
            return proxy.result as GetDeviceInfoRespVo
        }
        // The input string is not read; the object goes back as constructed.
        val getDeviceInfoRespVo = GetDeviceInfoRespVo()

        return getDeviceInfoRespVo
    }
}
