/*
 * Passes JS command calls to a bridge that a function supplies on demand, and sends native results
 * back to JS as runJsCallback device events. Each event carries the callback name, a state code
 * and a JSON data string. Errors in either direction go to the web container's exception handler
 * instead of propagating to React Native.
 */
package com.ralsavex.module.rn.turbomodules

import android.annotation.SuppressLint
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.gson.JsonObject
import com.ralsavex.module.rn.bridge.FendeNex
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam
import com.ralsavex.module.webview.container.buz.bridge.InterfaceCallbackState
import app.webview.callbacks.JsonUtils2
import app.log.ZLog

class ZZBaseModule(
    val reactContext: ReactApplicationContext,
    bridge: () -> FendeNex?
) : NativeZZBaseSpec(reactContext) {

    companion object {
        const val TAG = "ZZNativeBaseModule"
    }
    /**
     * The function is called again on every executeCmd, so the bridge may still be null or be
     * replaced later; reassigning this property changes the target for later calls.
     */
    var bridge: () -> FendeNex? = bridge

    /**
     * Emits on the device event emitter; params is the whole JSON text of the event, or null.
     */
    private fun sendEvent(eventName: String, params: String?) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, params)
    }

    @ReactMethod
    override fun executeCmd(interfaceName: String?, interfaceParams: String?) {
        // A null bridge makes the call a silent no-op; any Throwable from the bridge is reported
        // here rather than thrown back to React Native.
        try {
            bridge.invoke()?.onNativeMethodCall(interfaceName, interfaceParams)
        } catch (e: Throwable) {
            WebContainer.webFactory.exceptionHandler.onException("executeCmd error", e)
        }
    }

    /**
     * Sends the result of a native call back to JS as a "runJsCallback" event.
     */
    @SuppressLint("RestrictedApi")
    fun invokeJs(invokeName: String?, invokeState: InterfaceCallbackState, invokeParam: IJSMethodParam?) {
        // Without a callback name JS cannot route the result, so nothing is sent.
        if (invokeName == null) {
            ZLog.info("${TAG} -> #invokeJsMethod# invokeName is null")
            return
        }
        // code, msg and debugMsg are written first, so keys of the same name in the param map
        // overwrite them through putAll.
        val params = hashMapOf<String, Any?>()
        params["code"] = invokeParam?.code
        params["msg"] = invokeParam?.msg
        // debugMsg is included only when the web container is enabled; otherwise the key is
        // absent.
        if (WebContainer.enabled) {
            params["debugMsg"] = invokeParam?.debugMsg
        }
        invokeParam?.param?.run {
            params.putAll(this)
        }

        try {
            val dataJson = JsonUtils2.toJson(params)
            val jsonObject = JsonObject().apply {
                val paramsJson = JsonObject().apply {
                    addProperty("callback", invokeName)
                    addProperty("state", invokeState.stateCode)
                    // The payload is added as a string property rather than a nested object, so JS
                    // must parse data a second time.
                    addProperty("data", dataJson)
                }
                add("params", paramsJson)
            }
            sendEvent("runJsCallback", jsonObject.toString())
            ZLog.traceMessage("${TAG} -> #invokeJsMethod# ${invokeName} -> ${dataJson}")
        } catch (e: Throwable) {
            e.printStackTrace()
            WebContainer.webFactory.exceptionHandler.onException("invokeJsMethod error", e)
        }
    }
}
