/*
 * Declares device environment checks: emulator detection with a callback for detected traits, root
 * detection, and network proxy detection along with a lookup of the proxy host details.
 */
package com.ralsavex.module.util.safe.interf

import android.content.Context

import com.ralsavex.module.util.safe.third.EmulatorCheckCallback

interface ISafeUtil {

    /**
     * 设置环境模拟器检测 - 同步
     */
    fun isEmulator(context: Context, callback: EmulatorCheckCallback) : Boolean

    /**
     * 判断是否存在设备是否存在 Root 环境
     */
    fun isRoot() : Boolean

    /**
     * 判断当前手机是否设置了网络代理
     */
    fun isNetworkProxy(context: Context) : Boolean

    /**
     * 获取代理主机信息
     */
    fun networkProxy(context: Context) : Array<String>?
}
