package com.ralsavex.module.device.fingerprint.api

import com.ralsavex.alrator.interfaces.IListenerCaller
import app.core.module.device.fingerprint.event.FingerprintTestEvent

/**
 * 设备指纹监听接口
 */
interface MAPITestEventListener : IListenerCaller {

    /**
     * 接收设备指纹相关事件
     */
    fun onEvent(event: FingerprintTestEvent)
}
