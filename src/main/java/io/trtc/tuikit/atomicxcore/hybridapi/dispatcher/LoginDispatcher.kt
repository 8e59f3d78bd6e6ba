/*
 * Turns login state from the shared LoginStore into hybrid "state" events. startObserving starts
 * two main-thread coroutines that collect the login status and user-info flows and send every
 * emission under a key named after the field. dispatchCurrentState sends one field's current value
 * when asked for it by key name.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoginDispatcher(eventEmitter: (String, String) -> Unit) : Dispatcher(eventEmitter) {
    /**
     * Template key: each event reuses it through copy and changes only the name.
     */
    private val baseKey = HybridListenerKey("state", "LoginStore", "", null, null)

    override fun startObserving() {
        observerScope.launch(Dispatchers.Main) {
            LoginStore.shared.loginState.loginStatus.collect { loginStatus ->
                val key = baseKey.copy(name = "loginStatus")
                dispatchEvent(key, mapOf("loginStatus" to loginStatus.value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            LoginStore.shared.loginState.loginUserInfo.collect { loginUserInfo ->
                val key = baseKey.copy(name = "loginUserInfo")
                // User info is sent as a JSON string made by sharedGson, and an absent user
                // becomes the text "null" rather than a JSON null.
                val json = loginUserInfo?.let { sharedGson.toJson(it) } ?: "null"
                dispatchEvent(key, mapOf("loginUserInfo" to json))
            }
        }
    }

    override fun stopObserving() {
        keys.clear()
    }

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = LoginStore.shared.loginState
        // Any other key name sends nothing.
        when (key.name) {
            "loginStatus" -> dispatchEvent(key, mapOf("loginStatus" to state.loginStatus.value.value))
            "loginUserInfo" -> {
                val json = state.loginUserInfo.value?.let { sharedGson.toJson(it) } ?: "null"
                dispatchEvent(key, mapOf("loginUserInfo" to json))
            }
        }
    }
}
