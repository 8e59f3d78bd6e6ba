/*
 * Listens for the voice hang-up notify command and hands each parsed notification to hang-up
 * listeners. Its handler does not call listeners directly: it posts a task carrying the shared
 * dispatcher and the notification to the async executor. The receiver itself is a lazily built
 * singleton.
 */
package com.ralsavex.im.sdk.core.notify.receiver

import com.ralsavex.im.module.api.respmsg.notify.HangUpNotifyVo
import com.ralsavex.im.module.interf.IException
import com.ralsavex.im.sdk.core.notify.dispater.HangUpNotifyDispatcher
import app.log.ZLog
import im.command.ApiCommand
import im.command.CommandRegistry
import im.socket.listener.BaseMsgListener
import im.notify.dispatch.HangUpTask
import im.support.AsyncExecutor

/**
 * 被挂状态通知监听
 */
internal class HangUpNotifyReceiver private constructor() : BaseMsgListener<HangUpNotifyVo>() {

    companion object {
        private val lazyInstance by lazy { HangUpNotifyReceiver() }

        @JvmStatic
        fun getInstance(): HangUpNotifyReceiver {
            return lazyInstance
        }
    }

    /**
     * This command tells the base listener which incoming messages are routed to this receiver.
     */
    override fun getCmd(): ApiCommand {
        return CommandRegistry.VOICE_HANG_UP_NOTIFY
    }

    /**
     * Errors are dropped here, so a failed message never reaches hang-up listeners.
     */
    override fun onError(e: IException) {
    }

    /**
     * 被挂通知
     */
    override fun handleResponse(vo: HangUpNotifyVo): Boolean {
        ZLog.debug("receive HangUpNotifyReceiver notify")
        val dispatcher = HangUpNotifyDispatcher.getInstance()
        AsyncExecutor.getInstance().post(HangUpTask(dispatcher, vo))
        // Returns true as soon as the task is posted, before any listener has run.
        return true
    }
}
