/*
 * Closed set of login states; only LoggedIn carries a user ID and signature, and LoginFailed
 * carries its error.
 */
package app.live.state

import com.ralsavex.module.livekit.core.state.LiveKitError

// 登录状态
sealed class LoginState2 {
    object LoggedOut : LoginState2()
    object LoggingIn : LoginState2()
    data class LoggedIn(val userId: String, val userSig: String) : LoginState2()
    data class LoginFailed(val error: LiveKitError) : LoginState2()
}
