/*
 * Relays event maps between web pages through a static set of ability instances that every page
 * shares. onEvent keeps the page's responder and adds its instance to the set, emitEvent pushes
 * its args to each member, and onDetach removes the instance. An event that reaches a paused page
 * is queued until onResume replays it.
 */
package com.ralsavex.module.webview.common.ability.app.callback

import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class EventBusAbility : AbilityBase(), IWebContainerLifecycle {
    private var eventReq: JsInvokeResponder<InvokeParam>? = null
    private var isResume: Boolean = false

    /**
     * Holds events that arrived while the page was paused; dispatchEvent fills it, and onResume
     * and offEvent empty it.
     */
    private val eventArgs: MutableList<Map<String, Any>> by lazy { ArrayList() }

    companion object {
        private val eventBusAbilities: MutableSet<EventBusAbility> by lazy {
            LinkedHashSet<EventBusAbility>()
        }
    }

    private fun dispatchEvent(args: Map<String, Any>?) {
        val cached = eventReq
        // Instances without a subscribed responder drop incoming events, and null args are never
        // queued or delivered.
        if (cached == null || args == null) {
            return
        }
        if (isResume) {
            eventReq?.completeWithParamMap(0, null, args)
        } else {
            // 页面不可见时先缓存，onResume 时再回调
            eventArgs.add(args)
        }
    }

    class EventParam(
            val args: Map<String, Any>? = null
    ) : InvokeParam()

    @AbilityMethod(param = EventParam::class)
    fun emitEvent(req: JsInvokeResponder<EventParam>) {
        val callback: String? = req.invokeParam.callback
        /**
         * Without a callback the request is dropped without completing, and nothing is sent to
         * other pages.
         */
        callback ?: return

        // 向其他页面发送消息
        eventBusAbilities.forEach {
            // The sending page also receives its own event if it has subscribed through onEvent.
            it.dispatchEvent(req.invokeParam.args)
        }

        // 当前页面回调
        req.complete2()
    }

    @AbilityMethod(param = InvokeParam::class)
    fun offEvent(req: JsInvokeResponder<InvokeParam>) {
        eventReq = null
        eventArgs.clear()
        req.completeWithDebugMsg(0, "注销事件监听成功")
    }

    override fun onDetach() {
        super.onDetach()
        eventBusAbilities.remove(this)
    }

    @AbilityMethod(param = InvokeParam::class)
    fun onEvent(req: JsInvokeResponder<InvokeParam>) {
        if (!isAttached) {
            return
        }
        if (req.invokeParam.callback == null) {
            return
        }
        eventReq = req
        // The set ignores a duplicate add, so subscribing again keeps one entry and only replaces
        // the stored responder.
        eventBusAbilities.add(this)
    }

    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onResume() {
        isResume = true
        // Replays queued events in arrival order, then clears the queue so none is delivered
        // twice.
        eventArgs.forEach {
            eventReq?.completeWithParamMap(0, null, it)
        }
        eventArgs.clear()
    }

    override fun onPause() {
        isResume = false
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
}
