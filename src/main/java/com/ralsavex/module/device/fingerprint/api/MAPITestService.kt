package com.ralsavex.module.device.fingerprint.api

import com.ralsavex.alrator.interfaces.IServiceCaller
import app.core.module.device.fingerprint.event.FingerprintTestEvent

/**
 * 设备指纹服务接口
 */
interface MAPITestService : IServiceCaller {

    /**
     * 触发设备指纹相关操作
     */
    fun doSomething(event: FingerprintTestEvent): Boolean
}
