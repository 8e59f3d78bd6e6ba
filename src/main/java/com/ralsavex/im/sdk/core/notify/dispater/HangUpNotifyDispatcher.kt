/*
 * Holds the single shared registry of hang-up listeners; the hang-up receiver passes this instance
 * into every task it posts.
 */
package com.ralsavex.im.sdk.core.notify.dispater

import com.ralsavex.im.sdk.core.notify.listener.IImHangUpListener
import im.notify.dispatch.ListenerRegistry

/**
 * 被挂分发器, 用于分发被挂状态通知
 * @see com.ralsavex.im.sdk.core.notify.listener.IImHangUpListener
 */
@Suppress("JoinDeclarationAndAssignment")
class HangUpNotifyDispatcher : ListenerRegistry<IImHangUpListener> {
    private constructor() : super()

    companion object {
        // Kotlin's default lazy is synchronized, so the instance is built once on first
        // getInstance, even across threads.
        private val lazyInstance by lazy { HangUpNotifyDispatcher() }

        @JvmStatic
        fun getInstance(): HangUpNotifyDispatcher {
            return lazyInstance
        }
    }
}
