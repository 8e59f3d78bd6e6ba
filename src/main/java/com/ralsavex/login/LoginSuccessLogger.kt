/*
 * Shared collector that records a tracking event for each successful login, tagged with the
 * event's login source as text; failed events are ignored.
 */
package com.ralsavex.login

import app.login.flow.LoginTrackLogger
import com.ralsavex.login.vo.LoginTypeInfoVo
import kotlinx.coroutines.flow.FlowCollector

internal class LoginSuccessLogger : FlowCollector<LoginTypeInfoVo> {
    companion object {
        val instance = LoginSuccessLogger()
    }

    override suspend fun emit(value: LoginTypeInfoVo) {
        if (value.isLoginSuccess) {
            LoginTrackLogger.logLoginEvent(
                "loginSuccess",
                "loginSource",
                value.loginSource.toString()
            )
        }
    }
}
