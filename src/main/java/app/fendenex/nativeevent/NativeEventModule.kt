/*
 * Exposes three bridge calls to web pages in a container: subscribing to a native event by a
 * buz/event pair, cancelling such a subscription, and sending a named notification that native
 * code acts on. registerNativeEvent stores one responder per "buz#event" key and joins the event
 * bus on the first subscription. onEventMainThread later answers that responder whenever a
 * matching WebParams arrives. unregisterNativeEvent and onDetach remove responders and leave the
 * bus once none remain. sendNotification matches the notification name against known names, runs
 * the matching native action or posts the name and args as a generic event, and then completes the
 * call.
 */
package app.fendenex.nativeevent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.event2.EventProxy
import app.event.KeyValueModel
import app.event.ProbeVo
import app.request.goods.EagleExchangeEvent
import app.order.model.OrderEvent
import app.caltania.WebParams
import config.state.AppEnvState
import app.util.JsonUtils2
import app.util.PhoneChangeStrategy
import app.util.RedPacketManager
import app.eventbus.EventBus2
import app.home.stub.HomeStubOne
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.TypedInvokeCommand
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.apirouter.ApiRouter
import app.util.impl.UtilRegistry
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.event.H5AddressEvent
import com.dortefen.ralsavex.fragment.myself.BrandSubscriptionStatus
import com.dortefen.ralsavex.vo.WebRefreshTaskVo
import com.ralsavex.minigoodsdetail.JalvoNiaDetailClickEvent
import com.ralsavex.minigoodsdetail.JalvoNiaDetailExposureEvent
import com.ralsavex.module.webview.container.buz.bridge.InterfaceCallbackState
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.publish.pangu.ZZPanguGoodInfoManager
import com.ralsavex.publish.pangu.utils.PanguPublishCloseChainEventBus
import com.ralsavex.publish.pangu.vo.WebPublishSuccessEventInfo
import com.ralsavex.publish.zilean.web.PublishParamWebContainerActivity
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Bridge module whose state is the subscription map and the bus flag. Both are changed only inside
 * methods that lock on this instance.
 */
@BridgeAnnotation
@BridgeBinding
class NativeEventModule : AbilityBase() {
    /**
     * Maps "buz#event" to the last responder registered for that pair. A second registration of
     * the same pair replaces the first, so at most one responder hears each pair.
     */
    private val nativeEventReqMap = ConcurrentHashMap<String, JsInvokeResponder<NativeEventParam>>()
    /**
     * True while this module is registered with EventProxy. It lets register and unregister each
     * run once per cycle.
     */
    private var hasRegisterNativeEventBus = false

    /**
     * Drops every subscription and leaves the bus before the base class detaches, so no event is
     * delivered to a detached module.
     */
    override fun onDetach() {
        // When the call is handled through changeQuickRedirect, the method returns without running
        // its own body; the same guard opens each method below.
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 35015, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        clearNativeEventSubscriptions()
        super.onDetach()
    }

    /**
     * Bus callback that answers the subscriber of a pair. jumpUrl is read as buz and jumpTitle as
     * event. It only arrives while hasRegisterNativeEventBus is true.
     */
    fun onEventMainThread(webParams: WebParams) {
        if (PatchProxy.proxy(arrayOf(webParams), this, changeQuickRedirect, false, 35014, arrayOf(WebParams::class.java), Void.TYPE).isSupported) {
            return
        }
        val buz = webParams.jumpUrl
        val event = webParams.jumpTitle
        // A pair with either part null or empty cannot match any key, because registration rejects
        // such pairs.
        if (buz.isNullOrEmpty() || event.isNullOrEmpty()) {
            logNativeEvent("onEventMainThread", buz, event, "ignored=true")
            return
        }
        val callback: JsInvokeResponder<NativeEventParam>?
        synchronized(this) { callback = nativeEventReqMap[buildNativeEventKey(buz, event)] }
        // No subscriber for this pair, so the event is dropped without any reply.
        if (callback == null) {
            logNativeEvent("onEventMainThread", buz, event, StringUtils2.newBuilderWithString("listenerSize=0,args=").append(webParams.extras).toString())
            return
        }
        logNativeEvent("onEventMainThread", buz, event, StringUtils2.newBuilderWithString("listenerSize=1,args=").append(webParams.extras).toString())
        // Reply body, for example buz "order", event "paid" gives {buz: "order", event: "paid",
        // args: extras}.
        val data = HashMap<String, Any?>(3)
        data["buz"] = buz
        data["event"] = event
        // Null extras are sent as an empty map, so the page always receives an args object.
        data["args"] = webParams.extras ?: HashMap<String, Any>()
        // Code 0 marks success. A failure while answering is printed and swallowed, so one broken
        // page cannot stop the bus delivery.
        try {
            callback.completeWithParamMap(0, "事件响应 $buz#$event", data)
        } catch (cause: Exception) {
            cause.printStackTrace()
        }
    }

    /**
     * Subscribes the calling page to a buz/event pair. The responder is kept, not completed for
     * the event, and is answered later by onEventMainThread. The call itself is completed at once
     * with code 0.
     */
    @AbilityMethod(param = NativeEventParam::class)
    @Synchronized
    fun registerNativeEvent(callback: JsInvokeResponder<NativeEventParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(callback), this, changeQuickRedirect, false, 35012, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        val params = callback.invokeParam
        val buz = params.buz
        val event = params.event
        logNativeEvent("registerNativeEvent", buz, event, toString())
        // Both parts are required; an empty part answers with a parameter error and stores
        // nothing.
        if (buz.isNullOrEmpty() || event.isNullOrEmpty()) {
            completeParamError(callback)
            return
        }
        // For example buz "order" and event "paid" are stored under "order#paid", replacing any
        // earlier responder for that pair.
        nativeEventReqMap[buildNativeEventKey(buz, event)] = callback
        // Runs under this method's lock, so the flag check and the bus registration cannot
        // interleave with unregisterNativeEvent.
        ensureNativeEventBusRegistered()
        callback.completeWithDebugMsg(0, "注册监听事件成功 Event=$buz#$event")
    }

    /**
     * Runs the native action chosen by params.name and then completes the call with complete2. The
     * only early exit is a parse failure in the publish-close branch, which answers with a
     * parameter error instead.
     */
    @AbilityMethod(param = NotificationParam::class)
    fun sendNotification(callback: JsInvokeResponder<NotificationParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(callback), this, changeQuickRedirect, false, 35011, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        val params = callback.invokeParam
        when (params.name) {
            "ZZ_NOTIFICATION_CLOSE_PAGE_TILL_PUBLISH_DIALOG" -> {
                val activity = hostActivity
                // Only a PublishParamWebContainerActivity host with a non-null publish chain id
                // triggers any closing; otherwise this branch does nothing.
                val chainId = (activity as? PublishParamWebContainerActivity)?.getPublishChainId()
                if (chainId != null) {
                    // Absent args leave closeArgs null. That means an animated close that keeps
                    // the source page.
                    val closeArgs = if (params.args != null) {
                        JsonUtils2.fromJson2(params.args, ClosePageTillPublishArgs::class.java)
                    } else {
                        null
                    }

                    // Animation is used unless args set closeAnimated to a value other than 1.
                    val shouldCloseAnimated = closeArgs == null || closeArgs.closeAnimated == 1
                    // closePublishDialog equal to 1 closes every page of the chain; any other
                    // value keeps the chain's source page open.
                    if (closeArgs != null && closeArgs.closePublishDialog == 1) {
                        // Close every page of this publish chain
                        val closeChainEventBus = PanguPublishCloseChainEventBus.Holder.instance
                        // The loop runs unless the proxy reports the call handled. Pages with a
                        // null entry or another chain id are skipped.
                        if (!PatchProxy.proxy(arrayOf<Any>(chainId), closeChainEventBus, null, false, 81074, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                            for (page in closeChainEventBus.pages) {
                                if (page != null && page.publishChainId() == chainId) {
                                    page.onPublishChainClose(true)
                                }
                            }
                        }
                    } else {
                        // Close the chain's pages except its source page (the first page that entered the chain)
                        val closeChainEventBus = PanguPublishCloseChainEventBus.Holder.instance
                        if (!PatchProxy.proxy(arrayOf<Any>(chainId), closeChainEventBus, null, false, 81075, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                            val chain = ZZPanguGoodInfoManager.Holder.instance.findChain(chainId)
                            // The source page is the first name in the chain's openPages, read
                            // under the chain's own lock. An unknown chain or an empty list gives
                            // null.
                            val sourcePageName = chain?.let { synchronized(it) { it.openPages.firstOrNull() } }
                            // With no open chain or no page entered in it, no page is closed.
                            if (sourcePageName != null) {
                                for (page in closeChainEventBus.pages) {
                                    // Pages are matched by chain id and spared by name. Every
                                    // other page of the same chain receives
                                    // onPublishChainClose(true).
                                    if (page != null && page.publishChainId() == chainId && sourcePageName != page.pageName()) {
                                        page.onPublishChainClose(true)
                                    }
                                }
                            }
                        }
                    }

                    // Applied after the close requests; a value of 0 for both animations means the
                    // transition shows no animation.
                    if (shouldCloseAnimated) {
                        hostActivity?.overridePendingTransition(R.anim.close_enter, R.anim.close_exit)
                    } else {
                        hostActivity?.overridePendingTransition(0, 0)
                    }
                }
            }

            TYPE_ZZ_HOME_SUBSCRIBE_CHANGE -> {
                params.args?.let {
                    try {
                        // Only "updated": true changes state, and it sets the flag to true. False,
                        // a missing key or bad JSON never resets it, and a parse error is printed.
                        val subscribe = JSONObject(it).optBoolean("updated", false)
                        if (subscribe) {
                            AppEnvState.isEnabled = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            "subscription-status" -> run {
                if (params.args != null) {
                    val status =
                        JsonUtils2.fromJson2(params.args, BrandSubscriptionStatus::class.java)
                    // The brandId is put as an extra on the host's own intent, which then becomes
                    // the result data. With no host the intent is null.
                    val intent = hostActivity?.intent?.putExtra("brandId", status?.brandId)
                    // Status "0" reports RESULT_CANCELED; any other status, including a null one,
                    // reports RESULT_OK.
                    if ("0" == status?.status) {
                        hostActivity?.setResult(Activity.RESULT_CANCELED, intent)
                    } else {
                        hostActivity?.setResult(Activity.RESULT_OK, intent)
                    }
                }
            }
            "refresh-task" -> {
                // Args are parsed with the registry's Gson helper.
                val task = UtilRegistry.getGsonUtil()
                    .fromJson(params.args, WebRefreshTaskVo::class.java)
                val map = HashMap<String, Any?>()
                // A null task still dispatches, but with an empty map.
                if (task != null) {
                    map["infoid"] = task.infoid
                    map["taskId"] = task.taskId
                }
                // Sent to the "myPublishPage" receiver as a "refreshTask" action carrying infoid
                // and taskId.
                EventBus2.getInstance().dispatch("myPublishPage", "refreshTask", map)
            }
            "ZZ_NOTIFICATION_NEW_USER_GAIN_RED_PACKET" -> {
                // Requests the red packet and then posts a HomeStubOne event.
                RedPacketManager.getInstance().requestRedPacket()
                EventProxy.postEvent(HomeStubOne())
            }
            "ZZ_NOTIFICATION_MINI_GOODS_INFO_EXPOSURE" -> {
                params.args?.let {
                    EventProxy.postEvent(
                        JsonUtils2.fromJson2(it, JalvoNiaDetailExposureEvent::class.java)
                    )
                }
            }

            "zzwebview_addressFinished_Event" -> {
                params.args?.let {
                    EventProxy.postEvent(
                        JsonUtils2.fromJson2(it, H5AddressEvent::class.java)
                    )
                }
            }

            "ZZ_NOTIFICATION_PUBLISH_PAGE_CLOSE" -> {
                // Any exception in parsing or in the following steps is caught below and answered
                // as a parameter error.
                try {
                    val eventInfo =
                        UtilRegistry.getGsonUtil().fromJson(
                            params.args,
                            WebPublishSuccessEventInfo::class.java
                        )
                    // Without a chain id the host just reports RESULT_OK with an empty intent.
                    if (eventInfo == null || TextUtils.isEmpty(eventInfo.publishChainId)) {
                        hostActivity?.setResult(Activity.RESULT_OK, Intent())
                    } else {
                        // The chain's goods info, if found, is switched to edit mode before the
                        // pages close.
                        val good =
                            ZZPanguGoodInfoManager.Holder.instance
                                .getGoodInfo(eventInfo.publishChainId)
                        good?.isEditMode = true
                        // Closes every registered page, not only the pages of this chain.
                        PanguPublishCloseChainEventBus.Holder.instance
                            .closeAllPages()
                    }
                    // Both ids must be non-empty. The router request then sends them as
                    // "goodDraftId" and "infoId" to the deleteDraftInfo action of publishModule in
                    // the "main" module.
                    if (!TextUtils.isEmpty(eventInfo?.draftId) && !TextUtils.isEmpty(eventInfo?.infoId)) {
                        val params = Bundle()
                        params.putString("goodDraftId", eventInfo?.draftId)
                        params.putString("infoId", eventInfo?.infoId)
                        val request = ApiRouter.getInstance().createRequest()
                        request.module = "main"
                        request.target = "publishModule"
                        request.action = "deleteDraftInfo"
                        request.params = params
                        request.dispatch()
                    }

                } catch (e: Exception) {
                    // Same reply as completeParamError. The return skips complete2, so the call is
                    // completed only once.
                    e.printStackTrace()
                    if (callback is TypedInvokeCommand<*>) {
                        val webContainer = callback.webContainer
                        val interfaceCallback = callback.invokeParam.callback
                        val state = InterfaceCallbackState.PARAM_ERROR
                        webContainer.invokeJs(interfaceCallback, state)
                        callback.completeWithCallbackState(state)
                    } else {
                        callback.completeWithDebugMsg(-1, "参数错误")
                    }
                    return
                }
            }
            "ZZ_NOTIFICATION_MINI_GOODS_INFO_CLICKED" -> {
                params.args?.let {
                    EventProxy.postEvent(
                        JsonUtils2.fromJson2(it, JalvoNiaDetailClickEvent::class.java)
                    )
                }
            }

            "ZZ_NOTIFICATION_DID_UPDATE_PHONE" -> PhoneChangeStrategy.execute(
                7, hostActivity, params.newPhoneNumber
            )

            "ZZ_NOTIFICATION_M_PAY" -> {
                params.args?.let {
                    EventProxy.postEvent(
                        JsonUtils2.fromJson2(it, OrderEvent::class.java)
                    )
                }
            }

            "ZZ_NOTIFICATION_DEPOSIT_STATUS_CHANGE" -> {
                // Posts a ProbeVo and an EagleExchangeEvent, both created empty.
                EventProxy.postEvent(ProbeVo())
                EventProxy.postEvent(EagleExchangeEvent())
            }

            else -> {
                // Any other name, including null, is posted as a key/value event with the name as
                // key and the raw args as value.
                val keyValueModel = KeyValueModel()
                keyValueModel.key = params.name
                keyValueModel.value = params.args
                EventProxy.postEvent(keyValueModel)
            }
        }
        // Reached by every branch except the failed publish-close parse.
        callback.complete2()
    }

    /**
     * Cancels subscriptions. Both parts empty clears all of them, exactly one part empty is a
     * parameter error, and both parts set removes that one pair.
     */
    @AbilityMethod(param = NativeEventParam::class)
    @Synchronized
    fun unregisterNativeEvent(callback: JsInvokeResponder<NativeEventParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(callback), this, changeQuickRedirect, false, 35013, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        val params = callback.invokeParam
        val buz = params.buz
        val event = params.event
        // This check must come before the next one; otherwise the clear-all case would be answered
        // as a parameter error.
        if (buz.isNullOrEmpty() && event.isNullOrEmpty()) {
            logNativeEvent("unregisterNativeEvent", buz, event, "clearAll=true")
            clearNativeEventSubscriptions()
            callback.completeWithDebugMsg(0, "操作成功")
            return
        }
        if (buz.isNullOrEmpty() || event.isNullOrEmpty()) {
            logNativeEvent("unregisterNativeEvent", buz, event)
            completeParamError(callback)
            return
        }
        logNativeEvent("unregisterNativeEvent", buz, event)
        // Removing a pair that was never registered is not an error and still answers success.
        nativeEventReqMap.remove(buildNativeEventKey(buz, event))
        // Leaves the bus only when this removal emptied the map.
        releaseNativeEventBusIfNeeded()
        callback.completeWithDebugMsg(0, "注销成功")
    }

    /**
     * Joins the two parts with "#", for example buz "order" and event "paid" give "order#paid".
     * Callers pass only non-empty parts.
     */
    private fun buildNativeEventKey(buz: String?, event: String?): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(buz, event), this, changeQuickRedirect, false, 35016, arrayOf<Class<*>>(String::class.java, String::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        return buz + NATIVE_EVENT_KEY_SEPARATOR + event
    }

    /**
     * Shared by onDetach and the clear-all unregister call. It runs under the module lock like the
     * other map writers.
     */
    @Synchronized
    private fun clearNativeEventSubscriptions() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 35018, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        nativeEventReqMap.clear()
        // Unregisters only if registered, so a second call does nothing on the bus.
        if (hasRegisterNativeEventBus) {
            EventProxy.unregister2(this)
            hasRegisterNativeEventBus = false
        }
    }

    /**
     * Called only from the synchronized registerNativeEvent, so the module lock is held while the
     * flag is read and set.
     */
    private fun ensureNativeEventBusRegistered() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 35019, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Registers at most once per cycle, however many pairs are subscribed.
        if (hasRegisterNativeEventBus) {
            return
        }
        EventProxy.register2(this)
        hasRegisterNativeEventBus = true
    }

    /**
     * Called only from the synchronized unregisterNativeEvent; the module lock covers the
     * emptiness check and the flag update.
     */
    private fun releaseNativeEventBusIfNeeded() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 35020, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        if (hasRegisterNativeEventBus && nativeEventReqMap.isEmpty()) {
            EventProxy.unregister2(this)
            hasRegisterNativeEventBus = false
        }
    }

    /**
     * Answers a bad call with a parameter-error reply.
     */
    private fun completeParamError(callback: JsInvokeResponder<*>) {
        if (PatchProxy.proxy(arrayOf<Any?>(callback), this, changeQuickRedirect, false, 35021, arrayOf<Class<*>?>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        // Typed commands get the PARAM_ERROR state both through their JS callback and as the
        // completion state.
        if (callback is TypedInvokeCommand<*>) {
            val typedInvokeCommand = callback as TypedInvokeCommand<*>
            val webContainer = typedInvokeCommand.webContainer
            val interfaceCallback = typedInvokeCommand.invokeParam.callback
            val state = InterfaceCallbackState.PARAM_ERROR
            webContainer.invokeJs(interfaceCallback, state)
            typedInvokeCommand.completeWithCallbackState(state)
            return
        }
        // Other responders get code -1 with a text message.
        callback.completeWithDebugMsg(-1, "参数错误")
    }

    private fun logNativeEvent(action: String, buz: String?, event: String?, detail: String? = null) {}

    /**
     * Arguments of sendNotification. name selects the branch, args carries the branch's JSON, and
     * newPhoneNumber is read only by the phone-update branch.
     */
    class NotificationParam(val name: String?, val args: String?, val newPhoneNumber: String?) : InvokeParam()

    /**
     * Arguments of the register and unregister calls. The pair forms the subscription key.
     */
    class NativeEventParam(val buz: String?, val event: String?) : InvokeParam()

    /**
     * JSON args of the close-till-publish notification. closeAnimated == 1 requests an animated
     * close, and closePublishDialog == 1 closes the whole chain. The fields start at 1 and 0.
     */
    class ClosePageTillPublishArgs {
        @JvmField
        val closeAnimated = 1
        @JvmField
        val closePublishDialog = 0

        /**
         * Two instances are equal when both flags match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ClosePageTillPublishArgs) {
                return false
            }
            val that = other
            if (closeAnimated != that.closeAnimated) {
                return false
            }
            return closePublishDialog == that.closePublishDialog
        }

        /**
         * Combines the two flags, for example 1 and 0 give 31 * 1 + 0 = 31.
         */
        override fun hashCode(): Int {
            val result = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 35025, arrayOfNulls<Class<*>>(0), Integer.TYPE)
            if (result.isSupported) {
                return result.result as Int
            }
            var hash = closeAnimated
            hash = 31 * hash + closePublishDialog
            return hash
        }

        /**
         * Gives, for example, "ClosePageTillPublishArgs(closeAnimated=1, closePublishDialog=0)".
         */
        override fun toString(): String {
            val result = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 35024, arrayOfNulls<Class<*>>(0), String::class.java)
            return if (result.isSupported) {
                result.result as String
            } else StringUtils2.appendIntAndChar(StringUtils2.newBuilderWithString("ClosePageTillPublishArgs(closeAnimated=").append(closeAnimated).append(", closePublishDialog="), closePublishDialog, ')')
        }

        /**
         * Redirect consulted by the PatchProxy.proxy calls in hashCode and toString.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Constants shared by the module and the redirect field read by its PatchProxy.proxy guards.
     */
    companion object {
        private const val TAG = "RNEvent"
        private const val TYPE_ZZ_HOME_SUBSCRIBE_CHANGE = "ZZ_HOME_SUBSCRIBE_CHANGE"
        /**
         * Separator between buz and event in subscription keys.
         */
        private const val NATIVE_EVENT_KEY_SEPARATOR = "#"

        /**
         * Redirect passed to each PatchProxy.proxy guard of NativeEventModule.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
