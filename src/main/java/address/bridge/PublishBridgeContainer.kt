/*
 * Lets web pages open the native publish and edit-publish screens and get the result back.
 * enterPublish and enterEditPublish save the calling request, set the refresh flag, record the
 * page's callback under the container URL and route to the publish page. When an AddressTextHolder
 * event arrives, the saved request is either answered at once with the infoid or has its values
 * held under its callback until onResume sends them. Pages can also register requests by requestId
 * for publishSuccess, and each address event answers all of them. The event subscription runs from
 * onAttach to onDetach.
 */
package address.bridge

import android.text.TextUtils
import app.event2.EventProxy
import app.publish.model.AddressTextHolder
import app.router.RouteHelper
import app.rn.bridge.BridgeBinding
import app.util.GsonProvider
import app.util.impl.UtilRegistry
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import bridge.param.BridgeParam
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer
import com.ralsavex.publish.vo.SelectedBasicParamVo
import com.ralsavex.zzrouter.vo.RouteBus
import org.json.JSONObject

/**
 * Holds one saved request at a time: each enter call replaces mReq, so only the latest caller is
 * answered by onResume or the address event.
 */
@BridgeAnnotation
@BridgeBinding
class PublishBridgeContainer : AbilityBase(), IWebContainerLifecycle {

    /**
     * 是否需要刷新
     */
    private var mNeedRefresh = false

    /**
     * 保存的请求
     */
    private var mReq: JsInvokeResponder<out InvokeParam>? = null

    /**
     * 本地通知JS的请求
     */
    private var mNativeNotifyReqMap: MutableMap<String, JsInvokeResponder<NativeNotifyParam>?> = HashMap()

    /**
     * Maps a container URL to the callback name its page passed when opening the publish page;
     * onResume drops the entry for the current URL.
     */
    private val mCallbackMap = HashMap<String, String?>()
    /**
     * Values waiting to be sent, keyed by callback name. onEventMainThread fills it when the saved
     * request's callback differs from the one recorded for the current URL, and onResume empties
     * it.
     */
    private val mCallbackValueMap = HashMap<String?, Map<String, String>>()

    /**
     * Stores nothing unless both the callback and the values are non-empty, so an event with empty
     * address text leaves no pending values.
     */
    private fun setCallBackAndValue(callBack: String?, callBackValue: Map<String, String>?) {
        if (callBack.isNullOrEmpty()) return
        if (callBackValue.isNullOrEmpty()) return
        mCallbackValueMap[callBack] = callBackValue
    }

    @AbilityMethod(param = EnterEditPublishJumpParam::class)
    fun enterEditPublish(req: JsInvokeResponder<EnterEditPublishJumpParam>) {
        val param = req.invokeParam
        // Saved so that onResume or the address event can answer it after the publish page
        // returns.
        this.mReq = req
        mNeedRefresh = true
        RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("publish")
            .setAction("jump")
            .putString("publishFromSource", param.type)
            .putString("infoId", param.infoId)
            .putString("metric", param.metric)
            .putString("customSuccessUrl", param.successUrl)
            .putString("__zpm", param.zpm)
            .jump2(this.hostFragment)
        // The callback is recorded, and the request completed here, only when the container has a
        // non-empty URL.
        this.jsContainer?.url?.let {
            if (it.isNotEmpty()) {
                mCallbackMap.put(it, param.callback)
                req.complete2()
            }
        }
    }

    @AbilityMethod(param = EnterPublishParam::class)
    fun enterPublish(req: JsInvokeResponder<EnterPublishParam>) {
        // Unlike enterEditPublish, this completes the request before routing, whatever the URL.
        req.complete2()
        val param = req.invokeParam
        this.mReq = req
        RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("publish")
            .setAction("jump")
            .apply {
                jumpSource = 16
            }
            .putString("publishFromSource", param.type)
            .putString("title", param.title)
            .putString("cateId", param.cateId)
            .putString("cateName", param.cateName)
            .putString("titleHint", param.titleHint)
            .putString("descHint", param.descHint)
            .putString("desc", param.desc ?: param.content)
            .putString("customSuccessUrl", param.successUrl)
            .putString("publishLoginPost", param.publishLoginPost)
            .putString("flexibleConfig", param.flexibleConfig)
            .putString(
                "basicParam", GsonProvider.toJson3(
                    UtilRegistry.getGsonUtil().fromJsonToMap(
                        param.basicParam?.toString(),
                        String::class.java, String::class.java
                    )?.let { paramMap ->
                        if (paramMap.isNotEmpty()) {
                            // Keeps only keys with the basicParamId: prefix. For example,
                            // {"basicParamId:12":"34","other":"x"} gives one SelectedBasicParamVo
                            // with paramId 12 and valueId 34.
                            paramMap.entries.fold(mutableListOf<SelectedBasicParamVo>()) { acc, entry ->
                                if (!TextUtils.isEmpty(entry.key) && entry.key.startsWith("basicParamId:")) {
                                    acc.add(SelectedBasicParamVo().apply {
                                        paramId = entry.key.substring(
                                            "basicParamId:".length,
                                            entry.key.length
                                        )
                                        valueId = entry.value
                                    })
                                }
                                // The same list is returned for every entry, so keys without the
                                // prefix are simply skipped.
                                acc
                            }.let(::ArrayList)
                        } else {
                            // An empty map gives null here, not an empty list.
                            null
                        }
                    }
                )
            )
            .putString("__zpm", param.zpm)
            .putString("refpagequery", param.refPageQuery)
            .putString("refsubpageID", param.refSubpageID)
            .putString("panguPublish", "0")
            .jump2(this@PublishBridgeContainer.hostFragment)
        this.mNeedRefresh = true
        // The callback is recorded whenever the URL is non-null, even if it is empty, unlike
        // enterEditPublish.
        this.jsContainer?.apply {
            this.url?.let {
                mCallbackMap[it] = param.callback
            }
        }
    }

    override fun onAttach() {
        // Subscribes so that onEventMainThread receives AddressTextHolder events; it is paired
        // with the unregister in onDetach.
        EventProxy.register2(this)
    }

    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onResume() {
        // Nothing is sent while the container has no URL, so any pending values stay for a later
        // resume.
        this.jsContainer?.url?.let {
            // If values were held for the saved callback, they are sent with code 0; otherwise the
            // request is completed without data.
            mCallbackValueMap.remove(mReq?.invokeParam?.callback)?.apply {
                mReq?.completeWithStringCode("0", null, this)
            } ?: mReq?.complete2()
            // The values held for the saved request's callback are taken out as they are sent, so
            // they go out at most once. Then this URL's callback and any value under it are dropped.
            mCallbackMap.remove(it)?.also { value ->
                mCallbackValueMap.remove(value)
            }
        }
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onDetach() {
        EventProxy.unregister2(this)
        // With the saved request cleared, later events and resumes have nothing to answer.
        this.mReq = null
    }

    fun onEventMainThread(addressTextHolder: AddressTextHolder) {
        val addressText = addressTextHolder.addressText
        // Empty address text gives a null map, which setCallBackAndValue ignores.
        val map = if (addressText.isNullOrEmpty()) null else hashMapOf("infoid" to addressText)
        if (mNeedRefresh) {
            val mReqCallBack = mReq?.invokeParam?.callback
            val mWebViewUrl = this.jsContainer?.url
            // The request is answered now when there is nothing to match or when the saved
            // callback is the one recorded for this URL. For example, saved cbA with
            // mCallbackMap[url] = cbA replies at once, while cbB recorded there holds the value
            // under cbA until onResume.
            if (mReqCallBack.isNullOrEmpty() || mWebViewUrl.isNullOrEmpty()
                || mReqCallBack == mCallbackMap[mWebViewUrl]
            ) {
                mReq?.completeWithStringVarargs("0", null, "infoid", addressText)
            } else {
                setCallBackAndValue(mReqCallBack, map)
            }
        }

        // Every registered listener is told, whether or not a refresh was pending.
        for (req in mNativeNotifyReqMap.values) {
            req?.completeWithStringVarargs("0", null, "infoid", addressText)
        }
    }

    /**
     * 注册通知回调
     */
    @AbilityMethod(param = NativeNotifyParam::class)
    fun registerNativeNotifyCallback(req: JsInvokeResponder<NativeNotifyParam>) {
        val param = req.invokeParam
        val callback = param.callback
        // An empty callback is rejected with code -1.
        if (callback.isNullOrEmpty()) {
            req.completeWithStringCode("-1", "回调错误", null)
            return
        }
        // Other business names are acknowledged but not stored, so they are never notified.
        if ("publishSuccess" != param.business) {
            req.complete2()
            return
        }
        // A repeated requestId replaces the earlier request.
        mNativeNotifyReqMap[param.requestId] = req
        req.complete2()
    }

    /**
     * 反注册通知回调
     */
    @AbilityMethod(param = UnNativeNotifyParam::class)
    fun unregisterNativeNotifyCallback(req: JsInvokeResponder<UnNativeNotifyParam>) {
        val param = req.invokeParam
        if (param.requestId.isEmpty()) {
            req.completeWithStringCode("-1", "参数错误", null)
            return
        }
        // Removing an unknown requestId does nothing and still reports success.
        mNativeNotifyReqMap.remove(param.requestId)
        req.complete2()
    }

    /**
     * Arguments for enterPublish; each becomes a route string, and basicParam is reshaped into a
     * list of selected parameters first.
     */
    data class EnterPublishParam(
        /* 标题 */
        val title: String?,
        /* 描述 */
        val content: String?,
        /* 类目ID */
        val cateId: String?,
        /* 类目名称 */
        val cateName: String?,
        /* 基础参数 */
        val basicParam: JSONObject?,
        /* 发布来源 */
        val type: String?,
        /* 标题的提示 */
        val titleHint: String?,
        /* 描述的提示 */
        val descHint: String?,
        /* 跳转URL */
        val successUrl: String?,
        val publishLoginPost: String?,
        /* 弹性参数 */
        val flexibleConfig: String?,
        /* 描述，优先于content */
        val desc: String?
    ) : BridgeParam()

    /**
     * Arguments for enterEditPublish; infoId is passed to the publish page as the item to edit.
     */
    data class EnterEditPublishJumpParam(
        /* 信息id */
        @FieldMarker val infoId: String,
        /* 发布来源 */
        val type: String?,
        /* 跳转URL */
        val successUrl: String?,
        val metric: String?
    ) : BridgeParam()

    /**
     * requestId is the key in mNativeNotifyReqMap, and only business publishSuccess is stored.
     */
    data class NativeNotifyParam(
        /* 请求id */
        @FieldMarker val requestId: String,
        /* 通知action */
        @FieldMarker val business: String
    ) : InvokeParam()

    /**
     * Names the registration to drop; an empty requestId is rejected with code -1.
     */
    data class UnNativeNotifyParam(
        /* 请求id */
        @FieldMarker val requestId: String
    ) : InvokeParam()
}
