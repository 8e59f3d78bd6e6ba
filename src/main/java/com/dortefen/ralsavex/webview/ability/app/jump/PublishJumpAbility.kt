/*
 * Bridges web-page calls to the native publish and edit-publish screens and reports publish
 * success back to the page. enterPublish and enterEditPublish navigate, keep the latest request in
 * mReq, set mNeedRefresh and record the page's callback under its container URL. A
 * PublishSuccessEvent, received only between onAttach and onDetach, either completes mReq at once
 * or stores an "infoid" map under mReq's callback, which onResume later delivers. Pages may also
 * register listeners by requestId, and these are completed on every publish success until
 * unregistered.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import com.dortefen.ralsavex.event.publish.PublishSuccessEvent
import com.dortefen.ralsavex.framework.event.EventBus
import com.dortefen.ralsavex.utils.JsonUtils
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.LifecycleAbility
import com.ralsavex.module.webview.param.RequestParam
import com.ralsavex.publish.utils.PublishParamUtil
import com.ralsavex.zzrouter.core.RouterBuilder
import org.json.JSONObject

/**
 * Web 发布页跳转
 */
@Ability
class PublishJumpAbility : BridgeAbility(), LifecycleAbility {

    /**
     * Set by both entry methods. It decides whether a publish success answers mReq.
     */
    private var mNeedRefresh = false

    data class EnterPublishParam(
        val title: String?, // 标题（选填）
        val content: String?, // 描述（选填）
        val cateId: String?, // 二级品类 id（选填）
        val cateName: String?, // 二级品类名（选填）
        val basicParam: JSONObject?, //品类基本参数（选填）
        val type: String?, //来源标识（选填）
        val titleHint: String?, // 标题提示语（选填）
        val descHint: String?, //描述提示语（选填）
        val successUrl: String?, // 来源页面路由，用于自定义判断成功路由
        val publishLoginPost: String?, // 发布回流参数
        val flexibleConfig: String? // 弹性发布配置
    ) : RequestParam()

    data class EnterEditPublishJumpParam(
        @BridgeFieldAnnotation val infoId: String,
        val type: String?,
        val successUrl: String?, //来源路由
        val metric: String? // 打点数据
    ) : RequestParam()

    data class NativeNotifyParam(
        @BridgeFieldAnnotation val requestId: String,
        @BridgeFieldAnnotation val business: String
    ) : InvokeParam()

    data class UnNativeNotifyParam(
        @BridgeFieldAnnotation val requestId: String
    ) : InvokeParam()

    /**
     * Latest entry request. Each entry call overwrites it, and onDetach clears it.
     */
    private var mReq: BridgeRequest<out InvokeParam>? = null

    /**
     * Listeners keyed by requestId. Registering the same id again replaces the earlier request.
     */
    private val mNativeNotifyReqMap = mutableMapOf<String, BridgeRequest<NativeNotifyParam>>()

    /**
     * Maps a container URL to the callback given when navigation started from that page.
     */
    private val mCallbackMap = mutableMapOf<String, String?>()
    /**
     * Maps a callback name to the values waiting for onResume to deliver them.
     */
    private val mCallbackValueMap = mutableMapOf<String, Map<String, String>>()

    @AbilityMethod(paramClass = EnterPublishParam::class)
    fun enterPublish(req: BridgeRequest<EnterPublishParam>) {
        // Completed before navigating, whereas enterEditPublish completes only after navigating.
        req.complete()
        val basicPublishParam = req.getParam()
        mReq = req
        RouterBuilder.create()
            .setTradeLine("core")
            .setPageType("publish")
            .setAction("jump")
            .setRequestCode(16)
            .putParam("publishFromSource", basicPublishParam.type) // 渠道来源标识
            .putParam("title", basicPublishParam.title) // 预置标题，非必传
            .putParam("cateId", basicPublishParam.cateId) // 二级品类 id，非必传
            .putParam("cateName", basicPublishParam.cateName) // 二级品类名，非必传
            .putParam("titleHint", basicPublishParam.titleHint) // 标题提示语
            .putParam("descHint", basicPublishParam.descHint) // 描述提示语
            .putParam("desc", basicPublishParam.content) // 预置描述，非必传
            .putParam("customSuccessUrl", basicPublishParam.successUrl) //来源路由
            .putParam("publishLoginPost", basicPublishParam.publishLoginPost)
            .putParam("flexibleConfig", basicPublishParam.flexibleConfig)
            .putParam("basicParam", JsonUtils.toJson(PublishParamUtil.convertBasicParam(
                JsonUtils.parseMap(
                    basicPublishParam.basicParam?.toString(),
                    String::class.java,
                    String::class.java
                )
            )))
            .putParam("__zpm", basicPublishParam.zpm)
            .navigate(hostFragment)
        mNeedRefresh = true
        // Keyed by URL so that onResume can later discard the values stored for this page.
        mCallbackMap[req.webContainer.url] =
            basicPublishParam.callback
    }

    override fun onAttach() {
        EventBus.register(this)
    }

    override fun onDetach() {
        EventBus.unregister(this)
        mReq = null
    }

    /**
     * Event-bus handler. It runs only while the ability is registered by onAttach.
     */
    fun onEventMainThread(event: PublishSuccessEvent) {
        var callbackValue: MutableMap<String, String>? = null
        val infoId = event.infoId
        // callbackValue stays null for a null or empty infoId, so setCallBackAndValue drops it and
        // onResume falls back to a plain complete.
        if (!infoId.isNullOrEmpty()) {
            callbackValue = HashMap()
            callbackValue["infoid"] = infoId
        }
        if (mNeedRefresh) {
            val callback = mReq?.getParam()?.callback
            // Example: mReq callback "cbA", mCallbackMap[url] "cbB", infoId "123": the map
            // {"infoid":"123"} is stored under "cbA" for onResume. If the two callbacks match, or
            // mReq has no callback, mReq is completed here instead.
            if (!callback.isNullOrEmpty()
                && callback != mCallbackMap[webContainer.url]
            ) {
                setCallBackAndValue(callback, callbackValue)
            } else {
                mReq?.completeWithValue(
                    "0",
                    null,
                    "infoid",
                    event.infoId
                )
            }
        }
        // Every registered listener is completed regardless of mNeedRefresh and stays registered
        // afterwards.
        mNativeNotifyReqMap.forEach {
            it.value.completeWithValue("0", null, "infoid", event.infoId)
        }
    }

    /**
     * Stores nothing when either the callback or the value map is null or empty, so an earlier
     * entry for that callback is kept.
     */
    private fun setCallBackAndValue(callBack: String?, callBackValue: Map<String, String>?) {
        if (callBack.isNullOrEmpty()) {
            return
        }
        if (callBackValue == null || callBackValue.isEmpty()) {
            return
        }
        mCallbackValueMap[callBack] = callBackValue
    }

    /**
     * Same navigation as enterPublish, but it carries infoId and metric and sets no request code.
     */
    @AbilityMethod(paramClass = EnterEditPublishJumpParam::class)
    fun enterEditPublish(req: BridgeRequest<EnterEditPublishJumpParam>) {
        val publishEditParam = req.getParam()
        mReq = req
        mNeedRefresh = true
        RouterBuilder.create()
            .setTradeLine("core")
            .setPageType("publish")
            .setAction("jump")
            .putParam("publishFromSource", publishEditParam.type) // 渠道来源标识
            .putParam("infoId", publishEditParam.infoId)
            .putParam("metric", publishEditParam.metric)
            .putParam("customSuccessUrl", publishEditParam.successUrl) //来源路由
            .putParam("__zpm", publishEditParam.zpm)
            .navigate(hostFragment)
        mCallbackMap[req.webContainer.url] = publishEditParam.callback
        req.complete()
    }

    @AbilityMethod(paramClass = NativeNotifyParam::class)
    fun registerNativeNotifyCallback(req: BridgeRequest<NativeNotifyParam>) {
        val notifyParam = req.getParam()
        val callback = notifyParam.callback
        // A listener request without a callback is rejected.
        if (callback.isNullOrEmpty()) {
            req.fail()
            return
        }
        // Any other business value completes successfully but registers nothing.
        if ("publishSuccess" != notifyParam.business) {
            req.complete()
            return
        }
        mNativeNotifyReqMap[notifyParam.requestId] = req
        req.complete()
    }

    @AbilityMethod(paramClass = UnNativeNotifyParam::class)
    fun unregisterNativeNotifyCallback(req: BridgeRequest<UnNativeNotifyParam>) {
        val notifyParam = req.getParam()
        // Only an empty requestId fails. An id that was never registered still completes.
        if (notifyParam.requestId.isEmpty()) {
            req.fail()
            return
        }
        mNativeNotifyReqMap.remove(notifyParam.requestId)
        req.complete()
    }

    /**
     * On each resume, delivers the values stored for mReq's callback through completeWithMap, or
     * completes mReq plainly if nothing was stored.
     */
    override fun onResume() {
        val url = webContainer.url
        // remove returns null when the callback is null or has no entry, which selects the plain
        // complete branch.
        val params = mCallbackValueMap.remove(mReq?.getParam()?.callback)
        if (params != null) {
            mReq?.completeWithMap("0", null, params)
        } else {
            mReq?.complete()
        }
        // Then drops this page's recorded callback and any values still stored under it, so they
        // are not delivered on a later resume.
        val removeCallback = mCallbackMap.remove(url)
        mCallbackValueMap.remove(removeCallback)
    }
}
