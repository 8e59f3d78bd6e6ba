package com.ralsavex.module.dau.api

import com.ralsavex.alrator.interfaces.IServiceCaller
import app.core.module.dau.event.DauTestEvent

/**
 * 示例服务接口。
 */
interface MAPITestService : IServiceCaller {

    /**
     * 处理传入的事件
     */
    fun doSomething(event: DauTestEvent): Boolean
}
