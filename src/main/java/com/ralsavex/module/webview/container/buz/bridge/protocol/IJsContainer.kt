/*
 * Describes what a web container offers to bridge code: its URLs, root view and context, reload,
 * string marks, a check for supported ability methods, a host, unique ids and calls back into page
 * JavaScript. The two shorter invokeJs overloads report SUCCESS and pass along a null or given
 * param. Each forwards to the three-argument invokeJs, which every implementation must provide.
 */
package com.ralsavex.module.webview.container.buz.bridge.protocol

import android.content.Context
import android.view.View
import android.view.ViewParent
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam
import com.ralsavex.module.webview.container.buz.bridge.InterfaceCallbackState

interface IJsContainer {

    val url: String?

    val originalUrl: String?

    fun rootView(): View?

    fun reload()

    /**
     * A function, not a property, so that a container that is a View answers with the View's own
     * (final) getContext().
     */
    fun getContext(): Context

    fun addMark(mark: String)

    val markSet: Set<String>

    fun containsAbilityMethod(abilityMethodName: String): Boolean

    fun invokeJs(invokeName: String) {
        invokeJs(
            invokeName, InterfaceCallbackState.SUCCESS, null
        )
    }

    fun invokeJs(invokeName: String, invokeParam: IJSMethodParam?) {
        invokeJs(
            invokeName, InterfaceCallbackState.SUCCESS, invokeParam
        )
    }

    /**
     * Both invokeState and invokeParam may be null.
     */
    fun invokeJs(
        invokeName: String,
        invokeState: InterfaceCallbackState?,
        invokeParam: IJSMethodParam?
    )

    fun requestUniqueId(): String

    val initializeStartTime: Long

    val jsContainerHost: JsContainerHost?

    val viewParent: ViewParent?

    val userAgent: String?

    val isVisible: Boolean
}
