/*
 * Declares the React Native container contract that RNContainerAbility casts its container to. It
 * covers lifecycle and render signals from JavaScript, calls that take a responder to answer a JS
 * request, and accessors for dev support and bundle load info.
 */
package com.ralsavex.module.rn.ability

import rn.bundle.model.BundleLoadInfo
import app.webcontainer.ability.JsInvokeResponder
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer
import com.ralsavex.module.rn.ability.RNContainerAbility.JsExceptionMessageParam

interface IRNContainer : IJsContainer {
    fun reactComponentDidMount()
    fun jsExceptionMessage(responder: JsInvokeResponder<JsExceptionMessageParam>)
    fun firstScreenRenderStart()
    fun firstScreenRenderFinished(responder: JsInvokeResponder<InvokeParam>)
    fun getParamsWhenPreRender(responder: JsInvokeResponder<InvokeParam>)

    /**
     * Both accessors are nullable, so callers must handle a container that has no dev support
     * manager or no load info.
     */
    fun devSupportManager(): DevSupportManager?
    fun containerInfo(): BundleLoadInfo?
    fun getNativeProps(responder: JsInvokeResponder<InvokeParam>)
}
