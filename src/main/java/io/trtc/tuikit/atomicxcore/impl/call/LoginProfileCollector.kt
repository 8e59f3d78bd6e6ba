/*
 * Mirrors the logged-in user's id, nickname and avatar into the store's self-participant state by
 * collecting the login store's user-info flow.
 */
package io.trtc.tuikit.atomicxcore.impl.call

import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import kotlinx.coroutines.flow.update

internal class LoginProfileCollector(private val store: CallStoreImpl) {

    // Keeps the local participant's id, name and avatar in sync with the logged-in user.
    suspend fun collect() {
        LoginStore.shared.loginState.loginUserInfo.collect { loginUserInfo ->
            if (loginUserInfo != null) {
                // The log and update run only when one of the three fields differs, so repeated
                // emissions of the same profile don't rewrite the flow.
                if (store.selfInfoFlow.value.id != loginUserInfo.userID ||
                    store.selfInfoFlow.value.name != loginUserInfo.nickname ||
                    store.selfInfoFlow.value.avatarUrl != loginUserInfo.avatarURL
                ) {
                    CallLogger.log(0, "self info changed, id:${loginUserInfo.userID} name:${loginUserInfo.nickname} avatar:${loginUserInfo.avatarURL}")
                    // copy keeps the other self fields, such as status. A null nickname falls back
                    // to the user id, and a null avatar falls back to an empty string.
                    store.selfInfoFlow.update {
                        it.copy(
                            id = loginUserInfo.userID,
                            name = loginUserInfo.nickname ?: loginUserInfo.userID,
                            avatarUrl = loginUserInfo.avatarURL ?: ""
                        )
                    }
                }
            }
        }
    }
}
