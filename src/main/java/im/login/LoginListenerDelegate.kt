/*
 * Passes each login success, failure and socket-connect callback unchanged to an optional wrapped
 * listener; with a null listener every callback does nothing.
 */
package im.login

import com.ralsavex.im.sdk.core.proxy.LoginProxy

class LoginListenerDelegate(private val listener: LoginProxy.ILoginListener?) :
    LoginProxy.ILoginListener {

    override fun onLoginSuccess() {
        listener?.onLoginSuccess()
    }

    override fun onLoginFailed(e: LoginProxy.LoginException?) {
        listener?.onLoginFailed(e)
    }

    override fun onSocketConnected(costTime: Long) {
        listener?.onSocketConnected(costTime)
    }

}
