/*
 * Keeps the room engine signed in to match the shared LoginStore. startAutoLogin logs the engine
 * in at once if the store is already LOGINED, reusing the store's app context, SDK app ID, user ID
 * and signature. It then starts a collector on the main dispatcher that follows later login-status
 * changes through LoginStatusCollector. Success and failure callbacks receive this manager, so the
 * logger and state are shared through a single eagerly created instance.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.login.LoginStatus
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import io.trtc.tuikit.atomicxcore.impl.common.ActionCallbackHandler
import io.trtc.tuikit.atomicxcore.impl.login.LoginStoreImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RoomEngineLoginManager {
    val logger = ViewLoggerFactory.getLogger("AtomicXCore-Live", "RoomEngineLogin")
    private var autoLoginJob: Job? = null
    var roomEngineListener: LoginParam? = null

    companion object {
        val instance: RoomEngineLoginManager = RoomEngineLoginManager()
    }

    fun startAutoLogin() {
        logger.info("API: startAutoLogin called")
        // Requires LoginStore.shared to be a LoginStoreImpl; the cast throws otherwise.
        val loginStore = LoginStore.shared as LoginStoreImpl

        // When the status is not LOGINED, no immediate login happens and the status collector
        // started below is left to react.
        if (loginStore.loginState.loginStatus.value == LoginStatus.LOGINED) {
            val context = loginStore.appContext
            val sdkAppId = loginStore.sdkAppID
            val userId = loginStore.userId
            val userSig = loginStore.userSig

            logger.info("API: login room engine with userId=${userId}")
            TUIRoomEngine.login(context, sdkAppId, userId, userSig,
                ActionCallbackHandler(
                    null,
                    LoginSuccessCallback(
                        this, sdkAppId, userId, userSig, context
                    ),
                    LoginFailureCallback(
                        this
                    )
                )
            )
        }

        // Cancels the previous collector first, so calling startAutoLogin again leaves only one
        // job collecting login status.
        autoLoginJob?.cancel()
        autoLoginJob = CoroutineScope(Dispatchers.Main).launch {
            loginStore.loginState.loginStatus.collect(
                LoginStatusCollector(
                    this@RoomEngineLoginManager, loginStore
                )
            )
        }
    }

}
