/*
 * Cold flow: each collect subscribes to the source anew and turns every event into a login state
 * through LoginStateMapper.
 */
package com.ralsavex.login

import com.ralsavex.login.vo.LoginTypeInfoVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoginStateFlow(private val source: Flow<LoginTypeInfoVo>) :
    Flow<LoginHelper.LoginState2> {

    override suspend fun collect(collector: FlowCollector<LoginHelper.LoginState2>) {
        source.collect(LoginStateMapper(collector))
    }
}
