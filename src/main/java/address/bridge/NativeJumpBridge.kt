/*
 * Lets web callers open native screens: each annotated method takes a JsInvokeResponder, reads its
 * typed invokeParam, starts a screen or route, and settles the responder through complete2 or
 * completeWithStringCode. The data classes at the bottom declare each method's inputs. All of them
 * extend BridgeParam, so zpm, refPageQuery and refSubpageID are forwarded with every jump. Every
 * method needs hostActivity or hostFragment from AbilityBase. Some methods report success before
 * navigating, others only after validating, so the JS result does not always mean the screen
 * opened.
 */
package address.bridge

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.rn.bridge.BridgeBinding
import app.router.RouteHelper
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import bridge.param.BridgeParam
import com.dortefen.ralsavex.activity.CommonActivity
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.activity.UserFeedBackActivity
import com.dortefen.ralsavex.fragment.ApplyServiceHelpFragment
import com.dortefen.ralsavex.fragment.AuctionDepositFragment
import com.dortefen.ralsavex.fragment.FollowAndFansContainerFragment
import com.dortefen.ralsavex.fragment.SingleEvaluationFragment
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * The class declares no fields of its own; every method works only from its responder's
 * invokeParam and the inherited host references.
 */
@BridgeAnnotation
@BridgeBinding
class NativeJumpBridge: AbilityBase(){

    /**
     * hostActivity is dereferenced with !!, so a null host throws instead of returning an error
     * code, and complete2 runs only after the jump call returns.
     */
    @AbilityMethod(param = BridgeParam::class)
    fun enterUserFeedBack(responder: JsInvokeResponder<BridgeParam>) {
        UserFeedBackActivity.jumpToFeedBackActivity(hostActivity!!, responder.invokeParam.zpm, responder.invokeParam.refPageQuery, responder.invokeParam.refSubpageID)
        responder.complete2()
    }

    @AbilityMethod(param = JumpToEvaluationParam::class)
    fun jumpToEvaluation(responder: JsInvokeResponder<JumpToEvaluationParam>) {
        val orderId = responder.invokeParam.orderId
        val oppositeId = responder.invokeParam.oppositeId
        // If there is no host activity, this reports code -100 and returns before any jump, so the
        // responder is settled exactly once on either path.
        val context: FragmentActivity = hostActivity ?: run {
            responder.completeWithStringCode("-100", "context is null", null)
            return
        }
        SingleEvaluationFragment.jumpToMe(context, orderId, oppositeId, responder.invokeParam.zpm, responder.invokeParam.refPageQuery, responder.invokeParam.refSubpageID)
        responder.complete2()
    }
    @AbilityMethod(param = ComplaintParam::class)
    fun complaint(responder: JsInvokeResponder<ComplaintParam>) {
        // The toLong parse sets apart three cases: "abc" throws NumberFormatException and gets the
        // non-numeric message, "0" or "-5" gets the first message, and "12345" passes.
        try {
            if (responder.invokeParam.toUid.toLong() <= 0) {
                responder.completeWithStringCode("-100", "toUid异常", null)
                return
            }
        } catch (e: NumberFormatException) {
            responder.completeWithStringCode("-100", "toUid为非数字", null)
            return
        }
        // Success is reported before login and navigation, so the caller's result does not show
        // whether the report page was reached.
        responder.complete2()
        val fragment = hostFragment
        // Without a host fragment, nothing happens after the success result.
        fragment?.let {
            WebViewLoginHelper.createForFragment(it)?.ensureLogin(object: WebViewLoginHelper.OnLogInCallback{
                override fun onLoginIn() {
                    // The login callback can arrive later, so the isAttached check stops
                    // navigation if the bridge has been detached in the meantime.
                    if (!isAttached) return
                    // The report route passes toUid under the key beReportUid and forwards the
                    // three tracking fields.
                    RouteHelper
                        .newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("report")
                        .setAction("jump")
                        .putParam("beReportUid", responder.invokeParam.toUid)
                        .putParam("__zpm", responder.invokeParam.zpm)
                        .putParam("refpagequery", responder.invokeParam.refPageQuery)
                        .putParam("refsubpageID", responder.invokeParam.refSubpageID)
                        .jumpFromFragment(hostFragment)
                }

                // Login failure is ignored, because the caller was already told the call
                // succeeded.
                override fun onLoginFailed() {
                }
            })
        }
    }


    @AbilityMethod
    fun enterHome(responder: JsInvokeResponder<InvokeParam>) {
        // hostActivity is passed on as nullable, and completion happens whatever backToHome does.
        MainActivity.backToHome(hostActivity, 0)
        responder.complete2()
    }

    @AbilityMethod(param = EnterHomePageParam::class)
    fun enterHomePage(responder: JsInvokeResponder<EnterHomePageParam>) {
        val param: EnterHomePageParam = responder.invokeParam
        // cateId is rewritten in place on the shared param object through getOrDefault, so the
        // route below reads the adjusted value.
        param.cateId = param.getOrDefault(param.cateId, "")
        RouteHelper
            .newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("personHome")
            .setAction("jump")
            .putParam("uid", param.userId)
            .putParam("cateId", param.cateId)
            .putParam("jumpFrom", "")
            .putParam("__zpm", param.zpm)
            .putParam("refpagequery", responder.invokeParam.refPageQuery)
            .putParam("refsubpageID", responder.invokeParam.refSubpageID)
            .jump(hostActivity)
        // Completion comes after the jump call, unlike enterHelpCenter and enterFollow, which
        // complete first.
        responder.complete2()
    }

    @AbilityMethod(param = EnterApplyServiceHelpParam::class)
    fun enterApplyServiceHelp(responder: JsInvokeResponder<EnterApplyServiceHelpParam>) {
        val param: EnterApplyServiceHelpParam = responder.invokeParam
        // Only emptiness is checked, so a blank orderId such as " " still gets through to the
        // fragment.
        if (param.orderId.isEmpty()) {
            responder.completeWithStringCode("-100", "缺少参数orderId", null)
            return
        }
        ApplyServiceHelpFragment.jumpToApplayServiceHelpActivity(hostActivity, param.orderId, param.zpm, param.refPageQuery, param.refSubpageID)
        responder.complete2()
    }

    @AbilityMethod(param = BridgeParam::class)
    fun enterHelpCenter(responder: JsInvokeResponder<BridgeParam>) {
        // The result is sent before the route is built, and the tracking params are appended to
        // the fixed route string.
        responder.complete2()
        val param: BridgeParam = responder.invokeParam
        RouteHelper.parseRouteBusFromString("https://feentry.market.example/kefuzhognxin_app?clientid=kfzx_old")
            .putParam("__zpm", param.zpm)
            .putParam("refpagequery", param.refPageQuery)
            .putParam("refsubpageID", param.refSubpageID)
            .jump(hostActivity)
    }

    /**
     * Shares its helper with enterFans; the boolean true here is the only difference between the
     * two calls.
     */
    @AbilityMethod(param = EnterFollowParam::class)
    fun enterFollow(responder: JsInvokeResponder<EnterFollowParam>) {
        responder.complete2()
        val param: EnterFollowParam = responder.invokeParam
        FollowAndFansContainerFragment.jumpToFollowsAndFansPage(hostActivity, param.uid, true, param.zpm, param.refPageQuery, param.refSubpageID)
    }

    /**
     * Same call as enterFollow, with false as the boolean.
     */
    @AbilityMethod(param = EnterFansParam::class)
    fun enterFans(responder: JsInvokeResponder<EnterFansParam>) {
        responder.complete2()
        val param: EnterFansParam = responder.invokeParam
        FollowAndFansContainerFragment.jumpToFollowsAndFansPage(hostActivity, param.uid, false, param.zpm, param.refPageQuery, param.refSubpageID)
    }

    /**
     * 拉起支付意向金界面
     */
    @AbilityMethod(param = EnterPayDepositParam::class)
    fun enterPayDeposit(responder: JsInvokeResponder<EnterPayDepositParam>) {
        responder.complete2()
        val param = responder.invokeParam
        // The metric is reported only when the caller supplied none; when one was given, it is
        // passed through in the bundle below instead.
        if (param.metric.isNullOrEmpty()) {
            PageMetricHelper.reportMetric(responder, "payDeposit")
        }
        // The intent carries the fragment's canonical class name plus each param field, including
        // the JS callback name, under fixed keys. If hostActivity is null, the intent is built but
        // never started, after success was already reported.
        val intent = Intent(hostActivity, CommonActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fragment_class_name", AuctionDepositFragment::class.java.canonicalName)
        bundle.putString("INFO_ID", param.infoId)
        bundle.putString("JS_CALLBACK", param.callback)
        bundle.putString("metric", param.metric)
        bundle.putString("__zpm", param.zpm)
        bundle.putString("refpagequery", param.refPageQuery)
        bundle.putString("refsubpageID", param.refSubpageID)
        intent.putExtras(bundle)
        hostActivity?.startActivity(intent)
    }

    /**
     * Navigates from hostFragment instead of the activity, like complaint does.
     */
    @AbilityMethod(param = EnterOrderDetailParam::class)
    fun enterOrderDetail(responder: JsInvokeResponder<EnterOrderDetailParam>) {
        responder.complete2()
        val param: EnterOrderDetailParam = responder.invokeParam
        RouteHelper
            .newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("orderDetail")
            .setAction("jump")
            .putParam("orderId", param.orderId)
            .putParam("__zpm", param.zpm)
            .putParam("refpagequery", param.refPageQuery)
            .putParam("refsubpageID", param.refSubpageID)
            .jumpFromFragment(hostFragment)
    }

    /**
     * 跳转评价入参
     */
    data class JumpToEvaluationParam(
        @FieldMarker
        val orderId: String,
        @FieldMarker
        val oppositeId: String
    ): BridgeParam()

    /**
     * 跳转用户主页入参
     */
    data class EnterHomePageParam(
        /**
         * 查询主页的用户id
         */
        @FieldMarker
        val userId: String,
        /**
         * 默认用什么品类的主页
         */
        var cateId: String?
    ): BridgeParam()

    /**
     * 举报入参
     */
    data class ComplaintParam(
        @FieldMarker
        /**
         * 被举报者Uid
         */
        val toUid: String): BridgeParam()

    /**
     * enterApplyServiceHelp rejects this orderId only when it is empty.
     */
    data class EnterApplyServiceHelpParam(
        /**
         * 订单id
         */
        @FieldMarker
        val orderId: String): BridgeParam()


    /**
     * Has the same shape as EnterFansParam; which list opens depends on the method's boolean, not
     * on the class.
     */
    data class EnterFollowParam(
        @FieldMarker
        /**
         * 用户id
         */
        val uid: String
    ): BridgeParam()

    data class EnterFansParam(
        @FieldMarker
        /**
         * 用户id
         */
        val uid: String): BridgeParam()

    /**
     * metric is nullable, and whether it is null or empty decides the reporting branch in
     * enterPayDeposit.
     */
    data class EnterPayDepositParam(
        @FieldMarker
        /**
         * 商品id
         */
        val infoId: String,
        val metric: String?
    ): BridgeParam()

    /**
     * orderId is forwarded unchecked into the orderDetail route.
     */
    data class EnterOrderDetailParam(
        @FieldMarker
        /**
         * 订单id
         */
        val orderId: String): BridgeParam()


}
