/*
 * Exposes WeChat operations to page script: opening the app, forwarding a bind result, fetching an
 * authorization code, requesting a one-time subscribe message and opening the pay-score business
 * view. Each method takes a JsInvokeResponder, reads its invokeParam and answers through
 * completeWithStringVarargs or completeWithStringCode. Some methods answer at once, others from a
 * later WeChat callback. wechatPayScore stores a PayScoreResultCallback in the WXPayScoreManager
 * singleton, so its outcome reaches the page through that shared listener. Each method first
 * offers its call to PatchProxy, and a supported result skips the body.
 */
package app.webview.wechat

import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dortefen.ralsavex.function.pay.WXPayScoreManager
import com.dortefen.ralsavex.function.pay.WXPayScoreManager.IWXPayScoreResultListener
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.base.util.WechatAuthorizeUtil
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.util.WeChatUtils
import app.util.impl.UtilRegistry
import app.toast.ToastStyle
import app.toast.Toaster
import app.apirouter.ApiRouter
import app.log.ZLog
import app.share.manager.WxApiProvider
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker

/**
 * web指示微信相关
 */
@BridgeAnnotation
@BridgeBinding
class WechatBridgeHandler : AbilityBase() {

    /**
     * Patch hook that this class's methods hand to PatchProxy.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @AbilityMethod(param = InvokeParam::class)
    fun launchWeChat(responder: JsInvokeResponder<InvokeParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(responder), this, changeQuickRedirect, false, 34950, arrayOf(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }

        // The call is completed right after the open request, without waiting to learn whether
        // WeChat opened.
        WeChatUtils.openWeChat(0)
        responder.complete2()
    }


    @AbilityMethod(param = WxBindParam::class)
    fun notifyWxBindfResult(responder: JsInvokeResponder<WxBindParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(responder), this, changeQuickRedirect, false, 34952, arrayOf(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }

        // The bind result goes through ApiRouter to the login module's verify target under the
        // action wxBindResult, as six string params.
        val routerRequest = ApiRouter.getInstance().createRequest()
        routerRequest.module = "login"
        routerRequest.target = "verify"
        routerRequest.action = "wxBindResult"
        // enqueue(null) passes no callback, so the router's outcome is not observed here.
        routerRequest.putParam("uid", responder.invokeParam.uid)
            .putParam("ppu", responder.invokeParam.ppu)
            .putParam("nickName", responder.invokeParam.nickName)
            .putParam("headImg", responder.invokeParam.headImg)
            .putParam("mobile", responder.invokeParam.mobile)
            .putParam("gender", responder.invokeParam.gender)
            .enqueue(null)
        // Answers the page with code 0 and close set to true as soon as the request is queued,
        // whatever the login module does later.
        responder.completeWithStringVarargs("0","调用成功","close",true)
    }


    /**
     * Bind data from the page. Only uid and ppu carry FieldMarker and patch-checked setters; the
     * other four are plain properties.
     */
    class WxBindParam(
        uid: String?,
        ppu: String?,
        var nickName: String?,
        var headImg: String?,
        var mobile: String?,
        var gender: String?,
    ) : InvokeParam() {
        @field:FieldMarker
        var uid: String? = uid
            set(value) {
                // If a patch handles the assignment, the backing field keeps its old value.
                if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 34955, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    return
                }
                field = value
            }

        @field:FieldMarker
        var ppu: String? = ppu
            set(value) {
                if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 34956, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    return
                }
                field = value
            }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    @AbilityMethod(param = InvokeParam::class)
    fun getWechatCode(responder: JsInvokeResponder<InvokeParam>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(responder), this, changeQuickRedirect, false,
                34953, arrayOf(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        // A responder whose callback is no longer valid is dropped without an answer, and no
        // authorization starts. A null responder throws here.
        if (responder!!.invokeParam.isCallbackInvalid) {
            return
        }
        val wechatAuthorizeUtil: WechatAuthorizeUtil = WechatAuthorizeUtil.getInstance()
        // The answer is sent from the authorization callback, so the page waits until WeChat
        // returns.
        wechatAuthorizeUtil.authorize { resp: SendAuth.Resp ->
            if (PatchProxy.proxy(arrayOf(responder, resp), null, changeQuickRedirect, true,
                    34954, arrayOf(JsInvokeResponder::class.java, SendAuth.Resp::class.java), Void.TYPE).isSupported) {
                return@authorize
            }
            // Both outcomes answer with code 0. The page tells them apart by the message and by
            // whether respCode holds the code or is empty.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                responder.completeWithStringVarargs("0", "微信授权返回成功", "respCode", resp.code)
                // the authorization code is a credential and is not written to the log
                ZLog.infoFormat("getWeChatCode respCode = %s", if (resp.code.isNullOrEmpty()) "" else "***")
            } else {
                responder.completeWithStringVarargs("0", "微信授权返回失败", "respCode", "")
                ZLog.infoFormat("getWeChatCode respCode = %s", "")
            }
        }
    }

    @AbilityMethod(param = SubscribeMessageParam::class)
    fun subWxOnceMessage(responder: JsInvokeResponder<SubscribeMessageParam>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(responder), this, changeQuickRedirect, false, 34949, arrayOf(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        val invokeParam = responder!!.invokeParam
        // When scene is absent it falls back to -1, which the range check then rejects with an
        // errMsg.
        val scene = invokeParam.getOrDefault(invokeParam.scene, -1)
        // Only scenes 1 to 10000 are accepted; 0 or 10001 get code -1.
        if (scene in 1..10000) {
            // An empty templateID falls back to the built-in template id.
            val templateID = if (TextUtils.isEmpty(invokeParam.templateID)) {
                "YOUR_SUBSCRIBE_TEMPLATE_ID"
            } else {
                invokeParam.templateID!!
            }
            // With no supplied value, reserved is built from the login uid, the letters "at" and
            // the current time in milliseconds; for example, uid 42 at 1000 ms gives 42at1000.
            // This built value is not checked against the pattern below.
            val reserved = if (TextUtils.isEmpty(invokeParam.reserved)) {
                "${LoginInfo.getInstance().uid}at${System.currentTimeMillis()}"
            } else {
                val suppliedReserved = invokeParam.reserved!!
                // A supplied value must be 3 to 128 ASCII letters or digits. "ab" is too short and
                // "a_b" has an underscore; either ends the call with code -1 before any WeChat
                // request.
                if (suppliedReserved.matches("^[a-zA-Z0-9]{3,128}$".toRegex()).not()) {
                    responder.completeWithStringVarargs("-1", "调用失败", "errMsg", "reserved field not matches regex:  ^[a-zA-Z0-9]{3,128}$")
                    return
                }
                suppliedReserved
            }
            // A new API object is created from the application context for each request.
            val wxapi = WXAPIFactory.createWXAPI(UtilRegistry.getAppUtil().applicationContext, "YOUR_WECHAT_APP_ID")
            val req = SubscribeMessage.Req()
            //订阅消息的封装
            req.scene = scene!!

            //业务的模板ID
            req.templateID = templateID

            //订阅消息业务的扩展数据
            req.reserved = reserved
            wxapi.sendReq(req)
        } else {
            responder.completeWithStringVarargs("-1", "调用失败", "errMsg", "scene field need and must number in between [1-10000]")
        }
    }

    @AbilityMethod(param = PayScoreParam::class)
    fun wechatPayScore(responder: JsInvokeResponder<PayScoreParam>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(responder), this, changeQuickRedirect, false, 34951, arrayOf(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }

        // The manager is a shared singleton, so the listener set below replaces any listener left
        // by an earlier call.
        val instance: WXPayScoreManager = WXPayScoreManager.getInstance()
        val businessType = responder!!.invokeParam.businessType
        val query = responder.invokeParam.query
        val extInfo = responder.invokeParam.extInfo
        val payScoreResultCallback = PayScoreResultCallback(responder)
        // The manager's own patch hook is consulted with the same arguments first; a supported
        // result ends the call here.
        if (PatchProxy.proxy(arrayOf<Any?>(businessType, query, extInfo, payScoreResultCallback), instance, WXPayScoreManager.changeQuickRedirect, false,
                22381, arrayOf<Class<*>?>(String::class.java, String::class.java, String::class.java, IWXPayScoreResultListener::class.java), Void.TYPE).isSupported) {
            return
        }
        instance.resultListener = payScoreResultCallback
        val api = WxApiProvider.getWxApi()
        // With no WeChat API object, the failure goes through the stored listener, which answers
        // the page with code -100.
        if (api == null) {
            val resultListener = instance.resultListener
            resultListener?.resultFailCallback("调起微信失败")
        } else {
            val wXAppSupportAPI = api.wxAppSupportAPI
            // The support check goes first to the manager's patch hook. A supported result decides
            // on its own, with no toast.
            val supportResult = PatchProxy.proxy(arrayOf<Any?>(wXAppSupportAPI), instance, WXPayScoreManager.changeQuickRedirect, false,
                    22382, arrayOf<Class<*>?>(Integer.TYPE), Boolean::class.javaPrimitiveType)
            // Otherwise, a support level below the threshold gets a warning toast and is refused;
            // a level at or above it passes.
            val flag: Boolean = if (supportResult.isSupported) {
                supportResult.result as Boolean
            } else if (wXAppSupportAPI < 620889344) {
                Toaster.makeWithStyle("微信版本过低，请升级到最新版", ToastStyle.WARNING).show()
                false
            } else {
                true
            }
            // Only a passing check sends the business-view request with the page's three fields.
            // The success answer comes later through resultSuccessCallback.
            if (flag) {
                val req = WXOpenBusinessView.Req()
                req.businessType = businessType
                req.query = query
                req.extInfo = extInfo
                api.sendReq(req)
            } else {
                // A refused version also answers the page, with code -100 and the upgrade message.
                val resultListener = instance.resultListener
                resultListener?.resultFailCallback("微信版本过低，请升级到最新版")
            }
        }
    }

    /**
     * businessType and query carry FieldMarker; extInfo does not.
     */
    class PayScoreParam(@field:FieldMarker val businessType: String?, @field:FieldMarker val query: String?, val extInfo: String?) : InvokeParam() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Turns manager results into page answers: success gives code 0 plus extMsg and errStr, and
     * failure gives code -100 with the message. The responder must not be null when a result
     * arrives.
     */
    class PayScoreResultCallback(private val responder: JsInvokeResponder<*>?) : IWXPayScoreResultListener {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun resultSuccessCallback(msg: String?, extMsg: String?, errStr: String?) {
            if (PatchProxy.proxy(arrayOf<Any?>(msg, extMsg, errStr), this, changeQuickRedirect, false, 34957, arrayOf<Class<*>?>(String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
                return
            }
            responder!!.completeWithStringVarargs("0", msg, "extMsg", extMsg, "errStr", errStr)
        }

        override fun resultFailCallback(errMsg: String?) {
            if (PatchProxy.proxy(arrayOf<Any?>(errMsg), this, changeQuickRedirect, false, 34958, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            responder!!.completeWithStringCode("-100", errMsg, null)
        }
    }

    /**
     * scene is mutable and nullable; subWxOnceMessage reads it through getOrDefault with -1 as the
     * default.
     */
    class SubscribeMessageParam(scene: Int?, val templateID: String?, val reserved: String?) : InvokeParam() {
        var scene: Int? = scene

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
