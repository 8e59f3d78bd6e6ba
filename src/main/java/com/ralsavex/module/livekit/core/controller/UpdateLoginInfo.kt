/*
 * Stores the credentials, logs in to the SDK with them, sets LoggedIn on success, then publishes
 * state.
 */
package com.ralsavex.module.livekit.core.controller

import app.live.state.LoginState2
import com.ralsavex.module.livekit.init.LiveKitInitializer

internal suspend fun LiveRoomController.updateLoginInfo(userId: String?, userSig: String?) {
    //update loginInfo
    this.userId = userId
    this.userSig = userSig
    // Null credentials are passed as empty strings, and a failed login leaves mutableLoginState
    // unchanged.
    loginToSDK(LiveKitInitializer.sdkAppId, userId.orEmpty(), userSig.orEmpty()).let { result ->
        if (result.isSuccess) {
            mutableLoginState.value = LoginState2.LoggedIn(userId.orEmpty(), userSig.orEmpty())
        }
    }
    // 登录完成后发布状态
    publishState()
}
