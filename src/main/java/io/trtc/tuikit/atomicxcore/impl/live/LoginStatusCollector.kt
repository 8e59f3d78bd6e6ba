/*
 * Keeps the room engine's login in step with the app's login status. On LOGINED, it compares the
 * login store's sdkAppID, userId and userSig with the credentials saved in
 * store.roomEngineListener, and it logs into the engine only when nothing is saved or one value
 * differs. LoginSuccessCallback then saves the new set. On UNLOGIN, it logs out only if
 * credentials are saved, and then it clears them. Other statuses are ignored.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.login.LoginStatus
import io.trtc.tuikit.atomicxcore.impl.common.ActionCallbackHandler
import io.trtc.tuikit.atomicxcore.impl.login.LoginStoreImpl
import kotlinx.coroutines.flow.FlowCollector

class LoginStatusCollector(
    private val store: RoomEngineLoginManager,
    private val loginStatusFlow: LoginStoreImpl,
) : FlowCollector<LoginStatus> {
    /**
     * Runs once for each emitted status. The context is not compared, so a change of context alone
     * does not trigger a new login.
     */
    override suspend fun emit(value: LoginStatus) {
        val status = value
        store.logger.log(0, "Listener: loginStatus changed to $status")
        when (status) {
            // For example, if the saved userId is "a" and the store's userId is "b", the check is
            // true and a login with "b" starts, even when sdkAppId and userSig match.
            LoginStatus.LOGINED -> {
                // Holds the LoginParam that LoginSuccessCallback saved, or null until a login
                // succeeds.
                val loginParam = store.roomEngineListener
                // These values are read from the login store on each emission, so they reflect its
                // state at the moment the status arrives.
                val sdkAppId = loginStatusFlow.sdkAppID
                val userId = loginStatusFlow.userId
                val userSig = loginStatusFlow.userSig
                val context = loginStatusFlow.appContext
                // Skip re-login when the room engine already uses the same credentials
                if (loginParam == null || loginParam.sdkAppId != sdkAppId || loginParam.userId != userId || loginParam.userSig != userSig) {
                    store.logger.log(0, "API: login room engine with userId=$userId")
                    // Stored credentials change only in the success callback, so a second
                    // LOGINED before it runs starts another login.
                    TUIRoomEngine.login(
                        context, sdkAppId, userId, userSig, ActionCallbackHandler(
                            null,
                            LoginSuccessCallback(
                                store,
                                sdkAppId,
                                userId,
                                userSig,
                                context
                            ),
                            LoginFailureCallback(
                                store
                            )
                        )
                    )
                }
            }

            // A failed logout is only logged. The saved credentials are already null by then, so a
            // later LOGINED logs in again.
            LoginStatus.UNLOGIN -> {
                if (store.roomEngineListener != null) {
                    store.logger.log(0, "API: logout room engine")
                    TUIRoomEngine.logout(
                        ActionCallbackHandler(
                            null,
                            LogoutSuccessCallback(
                                store
                            ), LogoutFailureCallback(store)
                        )
                    )
                    // Cleared right after requesting logout without waiting for the result, so a
                    // repeated UNLOGIN does not log out again.
                    store.roomEngineListener = null
                }
            }

            else -> {}
        }
    }
}
