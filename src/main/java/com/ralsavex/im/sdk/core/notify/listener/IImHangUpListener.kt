/*
 * Callback contract for hang-up status notifications, given the parsed notification object.
 */
package com.ralsavex.im.sdk.core.notify.listener

import com.ralsavex.im.module.api.respmsg.notify.HangUpNotifyVo

/**
* 被挂状态更新通知监听器
* */
interface IImHangUpListener : IImListener {
    fun onHangUp(vo: HangUpNotifyVo)
}
