package com.ralsavex.module.dau.api

import com.ralsavex.alrator.interfaces.IListenerCaller
import app.core.module.dau.event.DauTestEvent

/**
 * 示例要监听的事件。
 */
interface MAPITestEventListener : IListenerCaller{

    /**
     * 示例收到事件后的处理。
     */
    fun onEvent(event : DauTestEvent)
}
