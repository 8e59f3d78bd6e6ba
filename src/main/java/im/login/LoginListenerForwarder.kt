/*
 * Forwards login failure, success and socket-connect timing callbacks as they are to the listener
 * given at construction; a null listener silently drops them.
 */
package im.login

import com.ralsavex.im.sdk.core.proxy.LoginProxy

class LoginListenerForwarder(private val listener: LoginProxy.ILoginListener?) :
    LoginProxy.ILoginListener {
    override fun onLoginFailed(e: LoginProxy.LoginException?) {
        listener?.onLoginFailed(e)
    }

    override fun onLoginSuccess() {
        listener?.onLoginSuccess()
    }

    override fun onSocketConnected(costTime: Long) {
        listener?.onSocketConnected(costTime)
    }
}
