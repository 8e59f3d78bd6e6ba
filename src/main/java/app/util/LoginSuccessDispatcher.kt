/*
 * On a successful login event, notifies the live room controller and then every login listener
 * registered in LiveKitInitializer. A null event or one without success does nothing.
 */
package app.util

import app.model.event.EventPayload
import com.ralsavex.module.livekit.init.LiveKitInitializer

/**
 * 登录成功事件转发器。
 *
 * 登录成功时通知直播间控制器，并分发给 LiveKitInitializer 中注册的登录成功监听。
 */
class LoginSuccessDispatcher {
    fun onEventMainThread(event: EventPayload?) {
        if (event == null || !event.success) {
            return
        }
        // LiveKit 内部处理
        LiveKitInitializer.roomControllerRef?.get()?.onLoginSuccess()
        for (listener in LiveKitInitializer.loginSuccessListeners) {
            // 单个监听出错不影响其余监听
            runCatching { listener.onLoginSuccess() }
        }
    }
}
