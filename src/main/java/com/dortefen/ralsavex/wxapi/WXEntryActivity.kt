/*
 * Receives the callbacks WeChat sends back to the app and routes each one to the code waiting for
 * it. Both onCreate and onNewIntent pass the incoming intent to handleIntent. When the app UI is
 * not showing, handleIntent forwards the intent to LaunchActivity; otherwise it hands the intent
 * to the WeChat API, which calls onReq or onResp on this activity. onResp picks a branch by
 * response type (login, share, subscribe message, mini program, business view) and then finishes
 * the activity. Most methods first ask PatchProxy, through the shared changeQuickRedirect, whether
 * a patch replaces their body.
 */
package com.dortefen.ralsavex.wxapi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import app.apibridge.WeChatApiHolder
import app.event2.EventProxy
import app.event.PlainVo
import app.log.ZLog
import address.suggest.SubWxOnceMessageRequest
import app.pay.PayActionResult
import app.pay.WxSubOnceCaller
import app.util.LegoUtils2 as AnalyticsReporter
import app.apirouter.ApiRouter
import app.apirouter.registry.ApiRegistry
import app.share.wechat.WeChatMessageShare
import app.share.activity.AbstractShareTask
import app.http.HttpRequestBuilder
import app.router.RouteHelper
import app.util.impl.UtilRegistry
import app.share.manager.ShareManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.dortefen.ralsavex.ZZApplication
import com.dortefen.ralsavex.activity.BaseTarget28ScreenOrientationActivity
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity
import com.dortefen.ralsavex.fragment.myself.LaunchMiniProgramUtil
import com.dortefen.ralsavex.function.pay.WXPayScoreManager
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity
import com.ralsavex.base.util.WechatAuthorizeUtil
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.ShareReport
import com.ralsavex.module.share.platform.wechat.WeChatShare
import com.ralsavex.zzrouter.vo.RouteBus
import java.util.HashMap

@NBSInstrumented
open class WXEntryActivity : BaseTarget28ScreenOrientationActivity(), IWXAPIEventHandler {
    public override fun shouldRememberTop(): Boolean {
        return false
    }

    private fun handleIntent(invokeFrom: String, intent: Intent) {
        // When an installed patch handles this method, PatchProxy reports isSupported and the body
        // below is skipped. The same guard opens the other methods here, each keyed by its own id.
        if (PatchProxy.proxy(
                arrayOf<Any>(invokeFrom, intent),
                this,
                changeQuickRedirect,
                false,
                35088,
                arrayOf(
                    String::class.java,
                    Intent::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        ZLog.traceFormat("WXEntryActivity invokeFrom=%s", invokeFrom)
        val appViewIsShow: Boolean = ZZApplication.appViewIsShow
        // Traces the UI-visible flag twice, once as "1"/"0" and once as "true"/"false", together
        // with which lifecycle callback got here.
        AnalyticsReporter.sendTraceWith3Params(
            "keyInfo",
            "wechatRespCodeSuccess",
            "isShow", (if (appViewIsShow) "1" else "0"),
            "appViewIsShow", appViewIsShow.toString() + "",
            "invokeFrom", invokeFrom
        )
        if (!ZZApplication.appViewIsShow) {
            // 应用界面未展示时交给LaunchActivity处理
            intent.apply {
                setClass(this@WXEntryActivity, LaunchActivity::class.java)
                putExtra("from_wx", true)
                putExtra("class_name", this@WXEntryActivity.javaClass.getName())
            }
            startActivity(intent)
            // Returns before the WeChat API sees the intent, so onReq and onResp are not called in
            // this instance.
            finish()
            return
        }

        try {
            val wxApi = WeChatApiHolder.getWxApi()
            // Reads the WeChat extras in the intent and calls back onReq or onResp on this
            // activity.
            wxApi.handleIntent(intent, this)
            // Zero enter and exit animations keep this relay from showing a transition.
            overridePendingTransition(0, 0);
        } catch (e: Exception) {
            e.printStackTrace();
            AnalyticsReporter.sendTraceWith2Params(
                "pageIntentVulnerability", "exception", "from", "wxentry",
                "exception", e.message
            )
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(bundle),
                this,
                changeQuickRedirect,
                false,
                35086,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(bundle)
        // The intent is handled only after super.onCreate, between the NBS begin and end calls.
        handleIntent("onCreate", getIntent())
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onNewIntent(intent: Intent) {
        if (PatchProxy.proxy(
                arrayOf<Any>(intent),
                this,
                changeQuickRedirect,
                false,
                35087,
                arrayOf(Intent::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onNewIntent(intent)
        // A new WeChat callback to an instance that is already running takes the same handleIntent
        // path as a fresh launch.
        handleIntent("onNewIntent", intent)
    }

    override fun onReq(baseReq: BaseReq) {
        if (PatchProxy.proxy(
                arrayOf<Any>(baseReq),
                this,
                changeQuickRedirect,
                false,
                35089,
                arrayOf(BaseReq::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only ShowMessageFromWX requests are acted on; any other request type returns without
        // finishing.
        if (baseReq is ShowMessageFromWX.Req) {
            var backToAppUrl = ""
            val request = baseReq
            val wXMediaMessage = request!!.message
            // Without an ext payload there is nothing to route, so the app is simply opened at
            // LaunchActivity and backToAppUrl stays empty.
            if (wXMediaMessage == null || wXMediaMessage.messageExt == null) {
                startActivity(Intent(this, LaunchActivity::class.java))
            } else {
                // The ext string is parsed as a URI and becomes the data of a VIEW intent for
                // DoPushAndWebStartActivity; the same string is kept for tracing.
                val intent = Intent(this, DoPushAndWebStartActivity::class.java)
                intent.setAction("android.intent.action.VIEW")
                val parse = Uri.parse(request.message.messageExt)
                intent.data = (parse)
                startActivity(intent)
                backToAppUrl = request.message.messageExt
            }
            finish()
            // Traced after finish() with no RouteBus, so traceBackToApp parses the URL itself; on
            // the empty-payload path it is passed an empty string.
            traceBackToApp(null, backToAppUrl, "onReq")
        }
    }

    override fun onResp(baseResp: BaseResp) {
        if (PatchProxy.proxy(
                arrayOf<Any>(baseResp),
                this,
                changeQuickRedirect,
                false,
                35090,
                arrayOf(BaseResp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Branches by response type, and each branch treats the response as the matching class:
        // type 1 as SendAuth.Resp, 2 as SendMessageToWX.Resp, 18 as SubscribeMessage.Resp, 19 as
        // WXLaunchMiniProgram.Resp and 26 as WXOpenBusinessView.Resp.
        when (baseResp.getType()) {
            1 -> dispatchWeChatAuthResp(baseResp)
            2 -> {
                // Share responses go to ShareManager first, then are matched to their per-share
                // callback below.
                ShareManager.onWeixinResponse(baseResp)
                // Does the work of WeChatShare's response handler, guarded by that class's patch
                // slot, and acts only on SendMessageToWX responses.
                if (!PatchProxy.proxy(
                        arrayOf<Any>(baseResp),
                        null,
                        WeChatShare.changeQuickRedirect,
                        true,
                        72884,
                        arrayOf(BaseResp::class.java),
                        Void.TYPE
                    ).isSupported && baseResp is SendMessageToWX.Resp
                ) {
                    val transaction = baseResp.transaction
                    // A response with a null or empty transaction cannot be matched to its task,
                    // so it is only reported, with errCode and errStr.
                    if (transaction == null || transaction.length == 0) {
                        ShareReport.getInstance().report(
                            "WXShareOnRespTransactionIsNull",
                            mapOf(
                                "errCode" to baseResp.errCode.toString(),
                                "errStr" to (baseResp.errStr ?: "")
                            )
                        )
                    } else {
                        // remove() both finds and unregisters the task, so a second response with
                        // the same transaction finds nothing and cannot complete the task twice.
                        val shareTask: AbstractShareTask? =
                            WeChatShare.getCallbackMap().remove(transaction) as WeChatMessageShare?
                        if (shareTask == null) {
                            // A missing callback is reported only for transactions ending in _nsm;
                            // any other unmatched transaction is dropped silently.
                            if (transaction.endsWith("_nsm")) {
                                ShareReport.getInstance().report(
                                    "WXShareOnRespCallbackIsNull",
                                    mapOf(
                                        "errCode" to baseResp.errCode.toString(),
                                        "errStr" to (baseResp.errStr ?: ""),
                                        "transaction" to transaction
                                    )
                                )
                            }
                        } else if (!PatchProxy.proxy(
                                arrayOf<Any>(baseResp),
                                shareTask,
                                WeChatMessageShare.changeQuickRedirect,
                                false,
                                72892,
                                arrayOf(BaseResp::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            // Maps the WeChat error code to a share result. -4 gives status 2 with
                            // a denial exception, -2 gives status 3 and 0 gives status 1. Any
                            // other code gives status 2 with errStr, or with a generic failure
                            // text when errStr is null.
                            shareTask.result = when (baseResp.errCode) {
                                -4 -> AbstractShareTask.ShareResult(2, ShareException("分享被拒绝"))
                                -2 -> AbstractShareTask.ShareResult(3)
                                0 -> AbstractShareTask.ShareResult(1)
                                else -> AbstractShareTask.ShareResult(2, ShareException(baseResp.errStr ?: "分享失败"))
                            }
                        }
                    }
                }
            }
            18 -> {
                // Takes the PayActionResult from a patch when one supplies it, and otherwise
                // creates a new one to collect this subscribe-message response.
                val proxyResult = PatchProxy.proxy(
                    arrayOf<Any>(),
                    null,
                    PayActionResult.changeQuickRedirect,
                    true,
                    35118,
                    arrayOf<Class<*>>(),
                    PayActionResult::class.java
                )
                val realOneOff: PayActionResult =
                    if (proxyResult.isSupported) proxyResult.result as PayActionResult else PayActionResult()
                if (!PatchProxy.proxy(
                        arrayOf<Any>(baseResp),
                        realOneOff,
                        PayActionResult.changeQuickRedirect,
                        false,
                        35119,
                        arrayOf(BaseResp::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    // Success needs both errCode 0 and a non-empty openId. For example, errCode 0
                    // with an empty openId still counts as failure and leaves pending false.
                    val success = baseResp.errCode == 0 && !TextUtils.isEmpty(baseResp.openId)
                    realOneOff.pending = success
                    realOneOff.errCode = baseResp.errCode
                    realOneOff.message = baseResp.errStr
                    if (success) {
                        // The cast is reached only on success in this branch. scene is turned into
                        // a string because extras maps String to String.
                        val resp = baseResp as SubscribeMessage.Resp
                        realOneOff.extras.put("openId", baseResp.openId)
                        realOneOff.extras.put("action", resp.action)
                        realOneOff.extras.put("reserved", resp.reserved)
                        realOneOff.extras.put("scene", "" + resp.scene)
                        realOneOff.extras.put("templateID", resp.templateID)
                        realOneOff.extras.put(
                            "errMsg",
                            "SUCCESS_" + baseResp.errStr
                        )
                    } else {
                        ZLog.traceMessage("授权失败~")
                        // The error text embeds the code and errStr. For example, errCode -2 with
                        // a null errStr gives ERR_UNKNOWN_-2_null, because Kotlin string
                        // concatenation prints null as "null".
                        realOneOff.extras.put(
                            "errMsg",
                            "ERR_UNKNOWN_" + baseResp.errCode + "_" + baseResp.errStr
                        )
                    }
                    if (!PatchProxy.proxy(
                            arrayOf<Any>(),
                            realOneOff,
                            PayActionResult.changeQuickRedirect,
                            false,
                            35120,
                            arrayOf<Class<*>>(),
                            Void.TYPE
                        ).isSupported
                    ) {
                        // subCode stays 0 when a request is sent and becomes -2 when the response
                        // was not a success; it is traced either way.
                        var subCode = 0
                        if (realOneOff.pending) {
                            // Builds the subscription request. A patch may replace it with one
                            // that already carries the params; otherwise the extras are added to
                            // its entity, and nothing is added when the entity is null.
                            var request = HttpRequestBuilder.getInstance()
                                .create(SubWxOnceMessageRequest::class.java) as SubWxOnceMessageRequest
                            val params: HashMap<String, String> = realOneOff.extras
                            val paramsResult = PatchProxy.proxy(
                                arrayOf<Any>(params),
                                request,
                                SubWxOnceMessageRequest.changeQuickRedirect,
                                false,
                                27382,
                                arrayOf(HashMap::class.java),
                                SubWxOnceMessageRequest::class.java
                            )
                            if (paramsResult.isSupported) {
                                request = paramsResult.result as SubWxOnceMessageRequest
                            } else {
                                request.entity?.addParams(params)
                            }
                            // The response callback is built around realOneOff, so the network
                            // reply is tied to this same result object.
                            request.send(null, WxSubOnceCaller(realOneOff))
                        } else {
                            subCode = -2
                        }
                        AnalyticsReporter.sendTraceWith3Params(
                            "subWxOnceMessage", "auth",
                            "subCode", subCode.toString(),
                            "errCode", realOneOff.errCode.toString(),
                            "errMsg", realOneOff.message
                        )
                    }
                }
            }
            19 -> {
                // A non-empty extMsg from the mini program is read as a route: the app jumps there
                // and traces the return. Otherwise, and for any other response class, the response
                // goes to ShareManager and LaunchMiniProgramUtil.
                if (baseResp is WXLaunchMiniProgram.Resp) {
                    val extMsg = baseResp.extMsg
                    if (!TextUtils.isEmpty(extMsg)) {
                        val bus: RouteBus = RouteHelper.parseRouteBusFromString(extMsg)
                        bus.jump(this)
                        traceBackToApp(bus, extMsg, "onResp")
                    } else {
                        ShareManager.onWeixinResponse(baseResp)
                        LaunchMiniProgramUtil.onWeChatResp(baseResp)
                    }
                } else {
                    ShareManager.onWeixinResponse(baseResp)
                    LaunchMiniProgramUtil.onWeChatResp(baseResp)
                }
            }
            26 -> {
                val wxPayScoreManager: WXPayScoreManager =
                    WXPayScoreManager.getInstance()
                // The then-branch is empty: when a patch handles WXPayScoreManager's response
                // method, nothing else is done here.
                if (PatchProxy.proxy(
                        arrayOf<Any>(baseResp),
                        wxPayScoreManager,
                        WXPayScoreManager.changeQuickRedirect,
                        false,
                        22383,
                        arrayOf(BaseResp::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                } else if (wxPayScoreManager.resultListener != null) {
                    // Runs only while a listener is registered; otherwise the response is dropped.
                    val response: WXOpenBusinessView.Resp =
                        baseResp as WXOpenBusinessView.Resp
                    val businessType: String? = response.businessType
                    var operate = ""
                    // Turns businessType into a Chinese operation label for the three known
                    // values. Any other value, or null, leaves operate as an empty string.
                    if ("wxpayScoreEnable" == businessType) {
                        operate = "微信支付分开启服务"
                    } else if ("wxpayScoreUse" == businessType) {
                        operate = "微信支付分确认订单"
                    } else if ("wxpayScoreDetail" == businessType) {
                        operate = "微信支付分订单详情"
                    }
                    // The listener is called through resultSuccessCallback with the label, extMsg
                    // and errStr, whatever errCode is.
                    wxPayScoreManager.resultListener!!.resultSuccessCallback(
                        operate,
                        response.extMsg,
                        response.errStr
                    )
                }
            }
            else -> AnalyticsReporter.sendTraceWith2Params(
                "keyInfo", "wechatRespCodeFailure", "action",
                baseResp.getType().toString(), "clazz", baseResp.javaClass.getName()
            )
        }
        // Each onResp call that gets past the patch guard finishes the activity after its branch,
        // including responses of unknown type.
        finish()
    }

    private fun dispatchWeChatAuthResp(baseResp: BaseResp) {
        if (PatchProxy.proxy(
                arrayOf<Any>(baseResp),
                this,
                changeQuickRedirect,
                false,
                35092,
                arrayOf(BaseResp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Traced before anything else, so the login error code is recorded even when a later step
        // throws.
        AnalyticsReporter.sendTraceWithParam(
            "PAGELOGIN",
            "loginWxAuth", "v0", baseResp.errCode.toString() + ""
        )

        ZLog.traceMessage("authFinished before ...")
        val authorize: WechatAuthorizeUtil = WechatAuthorizeUtil.getInstance()
        // Type 1 in onResp is the only caller, so the response is cast to SendAuth.Resp.
        val resp =
            baseResp as SendAuth.Resp
        if (!PatchProxy.proxy(
                arrayOf<Any>(resp),
                authorize,
                WechatAuthorizeUtil.changeQuickRedirect,
                false,
                38952,
                arrayOf(SendAuth.Resp::class.java),
                Void.TYPE
            ).isSupported
        ) {

            // 判断回调已经置为空，就不再进行处理了
            if (authorize.callback != null) {
                authorize.callback!!.onAuthorize(resp)
                ZLog.info("WechatAuthorizeUtil -->onWeChatAuthResp")
                // Clearing the callback after a single call makes it one-shot, so a repeated
                // response does not deliver the same authorization twice.
                authorize.callback = null
            }
        }


        // Runs whether or not a callback was waiting or a patch took over the step above, so the
        // login route hears of every auth response that reaches here.
        authFinished(baseResp.errCode, resp)
        ZLog.traceMessage("authFinished after ...")
    }

    private fun authFinished(i: Int, resp: SendAuth.Resp) {
        if (PatchProxy.proxy(
                arrayOf<Any>(i, resp),
                this,
                changeQuickRedirect,
                false,
                35093,
                arrayOf(
                    Int::class.javaPrimitiveType,
                    SendAuth.Resp::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Posts the auth result through ApiRouter to module login, target pageOne, action
        // authFinish. The error code and the SendAuth fields go along as string params.
        val auth = ApiRouter.getInstance().createRequest()
        auth.module = "login"
        auth.target = "pageOne"
        auth.action = "authFinish"
        val authParams = auth.putParam("errorCode", i.toString() + "")
            .putParam("respCode", resp.code)
            .putParam("respState", resp.state)
            .putParam("respLang", resp.lang)
            .putParam("respCountry", resp.country)
        // Traces how many invocations ApiRegistry holds for this action id before enqueuing, which
        // shows whether anything is registered for authFinish.
        AnalyticsReporter.sendTraceWithParam(
            "keyInfo",
            "wechatAccessStartGetToken0",
            "size",
            UtilRegistry.getCollectionUtil().getSize(ApiRegistry.getInstance()
                .getInvocations(authParams.actionId)).toString() + ""
        )
        // enqueue(null) sends without a result callback; a PlainVo is then posted on EventProxy as
        // a separate signal.
        authParams.enqueue(null)
        val `object` = PlainVo()
        EventProxy.postEvent(`object`)
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // A patch may supply the Boolean result; otherwise the touch is reported to NBS before
        // normal dispatch.
        PatchProxy.proxy(
            arrayOf<Any>(motionEvent),
            this,
            changeQuickRedirect,
            false,
            35081,
            arrayOf<Class<*>>(MotionEvent::class.java),
            Boolean::class.javaPrimitiveType
        )
            .let {
                if (it.isSupported) {
                    return it.result as Boolean
                }
            }
        NBSGestureInstrument.dispatchTouchEvent(motionEvent)
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun onKeyDown(i: Int, keyEvent: KeyEvent): Boolean {
        // Same pattern as touch dispatch: a patched Boolean result, or an NBS key report followed
        // by the normal handling.
        PatchProxy.proxy(arrayOf<Any>(i, keyEvent), this, changeQuickRedirect, false, 35083, arrayOf(
            Integer.TYPE, KeyEvent::class.java), Boolean::class.javaPrimitiveType)
            .let {
                if (it.isSupported) {
                    return it.result as Boolean
                }
            }
        NBSActionInstrumentation.onKeyDownAction(i)
        return super.onKeyDown(i, keyEvent)
    }

    public override fun onRestart() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                35085,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The lifecycle overrides wrap super in NBS begin and end calls; onStop only reports the
        // stop before calling super.
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            35084,
            arrayOf<Class<*>>(),
            Void.TYPE
        ) as PatchProxyResult
        if (proxy.isSupported) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                35082,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                35080,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    /**
     * 上报从微信返回App的埋点
     */
    private fun traceBackToApp(bus: RouteBus?, web_url: String, scene: String) {
        if (PatchProxy.proxy(
                arrayOf(bus, web_url, scene),
                this,
                changeQuickRedirect,
                false,
                35091,
                arrayOf(
                    RouteBus::class.java,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Uses the caller's RouteBus when one is given, as the mini-program path does; otherwise
        // web_url is parsed into one.
        val tempBus = bus ?: RouteHelper.parseRouteBusFromString(web_url)
        var miniAppUid: String? = ""
        var miniAppToken: String? = ""
        // Uid and token stay empty strings when the bus has no extras.
        if (tempBus.extras != null) {
            miniAppUid = tempBus.extras.getString("miniAppUid")
            miniAppToken = tempBus.extras.getString("miniAppToken")

        }
        // The route URL and the scene name (onReq or onResp) are sent next to the mini-app
        // identifiers, so the trace shows which callback led back into the app.
        AnalyticsReporter.sendTraceWithPairs(
            "pageMiniApp", "backToApp",
            "miniAppUid", miniAppUid,
            "miniAppToken", miniAppToken,
            "routerUrl", web_url,
            "scene", scene
        )


    }

    companion object {
        /**
         * The patch slot that PatchProxy reads for this class's guarded methods.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /** TokenEvent code: the WeChat token request failed. */
        const val CODE_FAILURE = -1

        /** TokenEvent code: the WeChat token arrived. */
        const val CODE_SUCCESS = 1
    }
}
