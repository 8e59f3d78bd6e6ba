/*
 * Turns each login event into a LoginState2 holding only its success flag and forwards it,
 * suspending until the downstream emit returns.
 */
package com.ralsavex.login

import com.ralsavex.login.vo.LoginTypeInfoVo
import kotlinx.coroutines.flow.FlowCollector

internal class LoginStateMapper(private val collector:FlowCollector<LoginHelper.LoginState2>) :
    FlowCollector<LoginTypeInfoVo>{
    override suspend fun emit(value: LoginTypeInfoVo) {
        val state = LoginHelper.LoginState2(value.isLoginSuccess)
        collector.emit(state)
    }

}
