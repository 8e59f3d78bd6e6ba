/*
 * Holds one process-wide stream of login events and starts two consumers when the object is first
 * used. One is a login-state flow shared lazily in GlobalScope, seeded from the stored login info.
 * The other is a GlobalScope coroutine that passes every event to LoginSuccessLogger.
 */
package com.ralsavex.login

import com.ralsavex.login.vo.LoginTypeInfoVo
import com.ralsavex.login.vo.UserLoginInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

object LoginHelper {
    /**
     * Replay of one with DROP_OLDEST means emitting never suspends, and every new collector first
     * receives the latest event.
     */
    @JvmField
    val loginEvents = MutableSharedFlow<LoginTypeInfoVo>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    class LoginState2(val isLoggedIn: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoginState2) return false
            return this.isLoggedIn == other.isLoggedIn
        }

        override fun hashCode(): Int {
            val result = if (isLoggedIn) 1 else 0
            return result
        }

        override fun toString(): String {
            return "LoginState(isLoggedIn=$isLoggedIn)"
        }
    }

    init {
        // Login state derived from the login events, shared lazily; the resulting flow is not kept
        LoginStateFlow(loginEvents).stateIn(
            GlobalScope,
            SharingStarted.Lazily,
            LoginState2(isLoggedIn()),
        )
    }

    fun isLoggedIn(): Boolean {
        return UserLoginInfo.getInstance().haveLogged()
    }

    init {
        GlobalScope.launch {
            loginEvents.collect(LoginSuccessLogger.instance)
        }
    }


}
