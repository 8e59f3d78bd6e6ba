/*
 * Web pages call these methods over the bridge to open native screens. Most methods take a typed
 * parameter class nested at the bottom, built from the request's fields. Each method reaches a
 * screen in one of three ways: a screen's static start helper, an Intent to CommonActivity, or a
 * RouterBuilder route. The host comes from req.context(), hostActivity or hostFragment, which
 * BridgeAbility provides. Methods answer with complete, fail or reject. Some complete before
 * navigating and some after, while a validation failure returns before complete is ever sent.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import android.content.Intent
import android.os.Bundle
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.CommonActivity
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.activity.UserFeedBackActivity
import com.dortefen.ralsavex.fragment.ApplyServiceHelpFragment
import com.dortefen.ralsavex.fragment.AuctionDepositFragment
import com.dortefen.ralsavex.fragment.FollowAndFansContainerFragment
import com.dortefen.ralsavex.fragment.SingleEvaluationFragment
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.param.RequestParam
import com.ralsavex.zzrouter.RouteCallback
import com.ralsavex.zzrouter.core.RouterBuilder
import com.ralsavex.zzrouter.vo.RouteBus

/**
 * 页面跳转能力集合类
 *
 */
@Ability
class SimpleJumpAbility : BridgeAbility() {

    /**
     * 跳转到评价页
     * @param req
     */
    @AbilityMethod(JumpToEvaluationParam::class)
    fun jumpToEvaluation(req: BridgeRequest<JumpToEvaluationParam>) {
        val orderId = req.param.orderId
        val oppositeId = req.param.oppositeId
        // 跳转
        val context = req.context()
        // With no context, the request ends through fail with code "-2" and returns, so complete
        // is never sent and no screen opens.
        if (context == null) {
            req.fail("-2", "context is null")
            return
        }
        SingleEvaluationFragment.start(context, orderId, oppositeId, req.param.zpm)
        req.complete()
    }

    /**
     * 进入用户反馈中心
     * @param req
     */
    @AbilityMethod(RequestParam::class)
    fun enterUserFeedBack(req: BridgeRequest<RequestParam>) {
        // A missing host activity throws out of this method before complete, so the page gets no
        // success reply.
        val hostActivity = hostActivity ?: throw NullPointerException()
        UserFeedBackActivity.start(hostActivity, req.param.zpm)
        req.complete()
    }

    /**
     * 进入首页
     * @param req
     */
    @AbilityMethod
    fun enterHome(req: BridgeRequest<InvokeParam>) {
        // The context is passed through unchecked, and complete is sent whatever launch does with
        // it.
        MainActivity.launch(req.context(), 0)
        req.complete()
    }

    /**
     * 进入个人主页
     * @param req
     */
    @AbilityMethod(EnterHomePageParam::class)
    fun enterHomePage(req: BridgeRequest<EnterHomePageParam>) {
        val homeParam = req.param
        // cateId is rewritten through getOrDefault with an empty-string fallback before it goes
        // into the route params below.
        homeParam.cateId = homeParam.getOrDefault(homeParam.cateId, "")
        // The route is picked by trade line "core", page type "personHome" and action "jump".
        // jumpFrom is always sent empty, and the route opens from hostActivity.
        RouterBuilder.builder()
                .setTradeLine("core")
                .setPageType("personHome")
                .setAction("jump")
                .putParam("uid", homeParam.userId)
                .putParam("cateId", homeParam.cateId)
                .putParam("jumpFrom", "")
                .putParam("__zpm", homeParam.zpm)
                .open(hostActivity)

        req.complete()
    }

    /**
     * 进入举报页
     * @param req
     */
    @AbilityMethod(ComplaintParam::class)
    fun complaint(req: BridgeRequest<ComplaintParam>) {
        // toUid must parse as a positive long. For example, "abc" throws and is rejected as
        // non-numeric, "0" or "-5" is rejected as invalid, and "12345" passes. Only the original
        // string is forwarded, never the parsed value.
        try {
            val toUid = java.lang.Long.parseLong(req.param.toUid)
            if (toUid <= 0) {
                req.reject("-100", "toUid异常")
                return
            }
        } catch (e: NumberFormatException) {
            req.reject("-100", "toUid为非数字")
            return
        }
        // complete is sent before login, so a later login failure or cancel never reaches the page
        // as an error.
        req.complete()
        // If obtain returns null, no callback is set and the report page never opens, even though
        // the request already completed.
        WebViewLoginHelper.obtain(hostFragment)?.setLoginCallback(object : WebViewLoginHelper.LoginCallback {

            override fun onLoginSuccess() {
                // Login can finish after this ability leaves its host, so navigation is skipped
                // unless it is still attached.
                if (!isAttached) {
                    return
                }
                RouterBuilder.builder()
                        .setTradeLine("core")
                        .setPageType("report")
                        .setAction("jump")
                        .putParam("beReportUid", req.param.toUid)
                        .putParam("__zpm", req.param.zpm)
                        .open(hostFragment)
            }

        })
    }

    /**
     * 进入申请客服处理
     * @param req
     */
    @AbilityMethod(EnterApplyServiceHelpParam::class)
    fun enterApplyServiceHelp(req: BridgeRequest<EnterApplyServiceHelpParam>) {
        // Only an empty orderId is rejected, so a whitespace-only value still reaches
        // ApplyServiceHelpFragment.
        val isInvalidParam = req.param.orderId.isEmpty()
        if (isInvalidParam) {
            req.reject("-100", "缺少参数orderId")
            return
        }
        ApplyServiceHelpFragment.start(req.context(), req.param.orderId, req.param.zpm)
        req.complete()
    }

    @AbilityMethod(RequestParam::class)
    fun enterHelpCenter(req: BridgeRequest<RequestParam>) {
        // complete is sent first, then a fixed help-center URL opens with only __zpm added.
        req.complete()
        RouterBuilder
                .route("https://feentry.example/kefuzhognxin_app?clientid=kfzx_old")
                .putParam("__zpm", req.param.zpm)
                .open(req.context())
    }

    /**
     * 进入关注列表页
     * @param req
     */
    @AbilityMethod(EnterFollowParam::class)
    fun enterFollow(req: BridgeRequest<EnterFollowParam>) {
        req.complete()
        // The boolean argument is true here and false in enterFans, which is the only difference
        // between the two calls.
        FollowAndFansContainerFragment.start(hostActivity, req.param.uid, true, req.param.zpm)
    }

    /**
     * 进入粉丝列表页
     * @param req
     */
    @AbilityMethod(EnterFansParam::class)
    fun enterFans(req: BridgeRequest<EnterFansParam>) {
        req.complete()
        FollowAndFansContainerFragment.start(hostActivity, req.param.uid, false, req.param.zpm)
    }

    /**
     * 进入支付保证金页
     * @param req
     */
    @AbilityMethod(EnterPayDepositParam::class)
    fun enterPayDeposit(req: BridgeRequest<EnterPayDepositParam>) {
        req.complete()
        val depositParam = req.param

        // If metric is null or empty, JumpMetricFiller is given the request. The bundle below
        // reads depositParam.metric again afterwards.
        if (depositParam.metric.isNullOrEmpty()) {
            JumpMetricFiller.fill(req, "payDeposit")
        }
        val intent = Intent(req.context(), CommonActivity::class.java)
        val bundle = Bundle()
        // CommonActivity uses fragment_class_name to know which fragment to host, here
        // AuctionDepositFragment. The page's callback name travels under JS_CALLBACK.
        bundle.putString("fragment_class_name", AuctionDepositFragment::class.java.canonicalName)
        bundle.putString("INFO_ID", depositParam.infoId)
        bundle.putString("JS_CALLBACK", depositParam.callback)
        bundle.putString("metric", depositParam.metric)
        bundle.putString("__zpm", depositParam.zpm)
        intent.putExtras(bundle)
        // The intent is built from req.context() but started from hostActivity. If hostActivity is
        // null, nothing opens, yet the request has already completed.
        hostActivity?.startActivity(intent)

    }

    /**
     * 进入订单详情页
     * @param req
     */
    @AbilityMethod(EnterOrderDetailParam::class)
    fun enterOrderDetail(req: BridgeRequest<EnterOrderDetailParam>) {
        req.complete()
        val orderDetailParam = req.param
        // The order id goes under KEY_FOR_ORDER_ID, and the route opens from hostFragment rather
        // than the activity.
        RouterBuilder.builder()
                .setTradeLine("core")
                .setPageType("orderDetail")
                .setAction("jump")
                .putParam("KEY_FOR_ORDER_ID", orderDetailParam.orderId)
                .putParam("__zpm", orderDetailParam.zpm)
                .open(hostFragment)
    }

    /**
     * 跳转到指定链接页面
     * @param req
     */
    @AbilityMethod(JumpEntranceParam::class)
    fun jumpEntrance(req: BridgeRequest<JumpEntranceParam>) {
        val entranceParam = req.param
        val bus = RouterBuilder.route(entranceParam.jumpUri)
        // The page's callback is forwarded as m_callback only when it is non-empty.
        if (!entranceParam.callback.isNullOrEmpty()) {
            bus.putParam("m_callback", entranceParam.callback)
        }
        bus.addFlags(16)
        // hostActivity is read once into a local, so the same instance opens the route, finishes
        // and runs the transition.
        val hostActivity = hostActivity
        bus.setCallback(JumpCallback())
                .open(hostActivity)
        // Only the exact string "1" closes the current page, so null, "true" or "0" keep it open.
        // finish comes first and then overridePendingTransition sets the exit animation.
        if ("1" == entranceParam.needClose) {
            hostActivity?.finish()
            hostActivity?.overridePendingTransition(R.anim.bt, R.anim.bx)
        }
        // complete is sent after the route opens and any close, whatever the route outcome.
        req.complete()
    }

    /**
     * jumpEntrance passes this to setCallback. Both methods take no action, so route success or
     * failure never changes the bridge reply.
     */
    class JumpCallback internal constructor(): RouteCallback {

        override fun onSuccess(bus: RouteBus) {
        }

        override fun onFailed(bus: RouteBus, errorCode: Int) {
        }
    }

    /**
     * 跳转评价页入参类
     */
    data class JumpToEvaluationParam(
            @BridgeFieldAnnotation val orderId: String,
            @BridgeFieldAnnotation val oppositeId: String
    ) : RequestParam()

    /**
     * 进入用户个人主页入参类
     */
    data class EnterHomePageParam(
            @BridgeFieldAnnotation val userId: String,
            var cateId: String?
    ) : RequestParam()


    /**
     * 举报页入参对象
     */
    data class ComplaintParam(
            @BridgeFieldAnnotation val toUid: String
    ) : RequestParam()

    /**
     * 申请客服入参
     */
    data class EnterApplyServiceHelpParam(
            @BridgeFieldAnnotation val orderId: String
    ) : RequestParam()


    /**
     * 进入关注列表页入参
     */
    data class EnterFollowParam(
            @BridgeFieldAnnotation val uid: String
    ) : RequestParam()

    /**
     * 进入粉丝列表页入参
     */
    data class EnterFansParam(
            @BridgeFieldAnnotation val uid: String
    ) : RequestParam()

    /**
     * 进入支付保证金入参
     */
    data class EnterPayDepositParam(
            @BridgeFieldAnnotation val infoId: String,
            val metric: String?
    ) : RequestParam()


    /**
     * 进入订单详情页入参
     */
    data class EnterOrderDetailParam(
            @BridgeFieldAnnotation val orderId: String
    ) : RequestParam()

    /**
     * 跳转入口入参类
     */
    data class JumpEntranceParam(
            @BridgeFieldAnnotation val jumpUri: String,
            val needClose: String?
    ) : RequestParam()
}
