/*
 * Handles the login module's "state" router actions. On "success" it reads a LoginTypeInfoVo from
 * the event bundle. A newly registered user is routed to a profile-completion page when a remote
 * flag allows it; otherwise the success or failure handler runs, recommend switches are reloaded,
 * and a notificationLoginResult request goes to the main module. Both handlers post the same
 * payload and bus events, then share state through TagRegistry.sink: failure stores a new
 * LimitFilter there with result 2, and success marks an existing sink with result 1. The
 * "flowEnter" action uploads a login-scene device fingerprint when one is required.
 */
package com.dortefen.ralsavex

import android.os.Bundle

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.service.WorkerIntentService
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.utils.UserUtil
import com.ralsavex.base.router.bean.LoginResultParams
import com.ralsavex.login.vo.LoginTypeInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.device.fingerprint.DeviceFingerprintManager
import com.ralsavex.module.device.fingerprint.model.ClientScene
import com.ralsavex.uilib.manager.PopupWindowManager

import app.model.event.EventPayload
import app.model.event.PlainEvent3
import app.event.search.filter.TokenBuilder
import app.event.search.filter.LimitFilter
import app.event2.EventProxy
import app.apibridge.AbTestFlags
import app.util.AppHelper
import app.util.TagRegistry
import app.apirouter.annotation.ApiController
import app.apirouter.annotation.ApiAction
import app.util.impl.UtilRegistry
import app.footprint.sync.FootPrintSyncWorkerExecute
import app.boot.plugins.DeviceFingerprintChecker
import app.apirouter.ApiRouter
import app.apirouter.core.EventMessage
import app.apm.log.ApmLog
import app.eventbus.EventBus2
import app.abtest2.RemoteConfig
import app.router.RouteHelper
import app.recommend.RecommendSwitch
import app.util.text.StringUtils2
import i.p0.m0.p.result.FingerprintRequest

/**
 * 处理与登录状态直接相关的操作
 *
 */
@ApiController(controller = "state", module = "login")
class LoginStateDealer {
    @ApiAction(action = "success", workThread = false)
    @Keep
    fun onGetLoginResult(event: EventMessage?) {
        // Returns at once when PatchProxy reports that a patched implementation handled the call.
        // Every method in this class opens with the same guard, each with its own index.
        if (PatchProxy.proxy(arrayOf(event), this, changeQuickRedirect, false, 115, arrayOf(EventMessage::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null event or a bundle-less event logs errCode -1 and stops. No handler runs and no
        // notificationLoginResult is dispatched, so listeners never hear of this result.
        val data = event?.data
        if (data == null) {
            ApmLog.info("LoginStateDealer", "onGetLoginResult", "errCode", "-1")
            return
        }
        // The vo must be stored under the key "vo". When it is missing, errCode -2 is logged and
        // the call ends the same silent way as above.
        val loginVo = data.getParcelable<LoginTypeInfoVo>("vo")
        if (loginVo == null) {
            ApmLog.info("LoginStateDealer", "onGetLoginResult", "errCode", "-2")
            return
        }
        // True only when login succeeded and getIsRegister returns exactly "1". Any other value,
        // including null, skips the flag lookup, so jumpProfileComplete stays false.
        val enableJump = loginVo.isLoginSuccess && "1" == loginVo.getIsRegister()

        // 注册用户是否需要跳转到资料完善页
        var jumpProfileComplete = false
        if (enableJump) {
            // A patched result for AbTestFlags takes priority. Otherwise the RemoteConfig
            // "personalizeNickname" switch decides.
            val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf(), null, AbTestFlags.changeQuickRedirect, true, 24, arrayOf(), Boolean::class.java)
            jumpProfileComplete = if (patchResult.isSupported) {
                patchResult.result as Boolean
            } else {
                RemoteConfig.getInstance().isEnabled("personalizeNickname", "1")
            }
        }

        // Taking the jump skips the whole else branch. The success handler,
        // RecommendSwitch.loadSwitches and the notificationLoginResult dispatch do not run. The vo
        // travels to the page under "loginTypeInfoVo".
        if (jumpProfileComplete) {
            ApmLog.info("LoginStateDealer", "onGetLoginResult", "errCode", "1")
            val bundle = Bundle()
            bundle.putParcelable("loginTypeInfoVo", loginVo)
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("profileComplete")
                .setAction("jump")
                .putExtras(bundle)
                .navigate(UtilExport.APP.applicationContext)
        } else {
            val ppu = LoginInfo.getInstance().ppu
            // The log records only the state of the ppu (NULL, EMPTY or VALID), never its value.
            val ppuPhase = when {
                ppu == null -> "NULL"
                ppu.isEmpty() -> "EMPTY"
                else -> "VALID"
            }
            ApmLog.info(
                "LoginStateDealer", "onGetLoginResult",
                "errCode", "0",
                "pPreUid", LoginInfo.getInstance().preUid,
                "pUid", LoginInfo.getInstance().uid,
                "pPPU", ppuPhase,
                "loginSuccess", if (loginVo.isLoginSuccess) "1" else "0",
                "haveLogged", if (LoginInfo.getInstance().haveLogged()) "1" else "0"
            )
            // Any Throwable from either handler is caught and logged with the same fields. This
            // keeps RecommendSwitch.loadSwitches and the notification dispatch below running after
            // a failed handler.
            try {
                // Popup messages are cleared only when handleLoginSuccess returns normally. If it
                // throws, they stay.
                if (loginVo.isLoginSuccess) {
                // 登录成功
                handleLoginSuccess(loginVo)
                // 清除通知
                PopupWindowManager.getInstance().clearMessage()

            } else {
                // 登录失败
                handleLoginFailure(loginVo)
            }
            } catch (t: Throwable) {
                ApmLog.info(
                    "LoginStateDealer", "onGetLoginResultException",
                    "throwable", StringUtils2.concatThrowable("", t),
                    "pPreUid", LoginInfo.getInstance().preUid,
                    "pUid", LoginInfo.getInstance().uid,
                    "pPPU", ppuPhase,
                    "loginSuccess", if (loginVo.isLoginSuccess) "1" else "0",
                    "haveLogged", if (LoginInfo.getInstance().haveLogged()) "1" else "0"
                )
            }

            // 登录成功失败都要查下开关
            RecommendSwitch.loadSwitches()

            // Copies success, kick, token and type from the vo for the main module. This runs for
            // both success and failure.
            val loginResultParams = LoginResultParams()
            loginResultParams.setIsLoginSuccess(loginVo.isLoginSuccess)
            loginResultParams.isKick = loginVo.isKick
            loginResultParams.loginToken = loginVo.loginToken
            loginResultParams.setType(loginVo.loginType)

            val sendBundle = Bundle()
            sendBundle.putParcelable("loginResultParams", loginResultParams)

            // Targets module "main", target "notification", action "notificationLoginResult", with
            // the params under the bundle key "loginResultParams".
            val requestt = ApiRouter.getInstance().createRequest()
            requestt.module = "main"
            requestt.target = "notification"
            requestt.action = "notificationLoginResult"
            requestt.params = sendBundle
            requestt.dispatch()
        }
    }

    /**
     * Order matters for listeners. The payload and token events go out first, then user info is
     * saved from the uid LoginInfo holds now, then bus events and the cookie sync. The sink update
     * and the worker start come last.
     */
    fun handleLoginSuccess(loginTypeInfo: LoginTypeInfoVo) {
        if (PatchProxy.proxy(arrayOf(loginTypeInfo), this, changeQuickRedirect, false, 117, arrayOf(LoginTypeInfoVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // notify others
        val payload = EventPayload()
        // The payload's message field carries the login token and its code field carries the login
        // type. handleLoginFailure fills the payload the same way.
        payload.data = loginTypeInfo.objects
        payload.message = loginTypeInfo.loginToken
        payload.success = loginTypeInfo.isLoginSuccess
        payload.code = loginTypeInfo.loginType
        EventProxy.postEvent(payload)
        val tokenBuilder = TokenBuilder()
        tokenBuilder.addTokens(TagRegistry.tags)
        // Success posts the tags with tokenCount 1. handleLoginFailure posts the same tags with 3.
        tokenBuilder.tokenCount = 1
        EventProxy.postEvent(tokenBuilder)

        // 登录成功后的处理，保存用户信息
        UserUtil.getInstance().handleLoginResult(LoginInfo.getInstance().uid)
        // bus
        EventBus2.getInstance().post("login", "loginSuccess")
        // eventbus
        EventProxy.postEvent(PlainEvent3())
        // Syncs login cookies for one fixed host using the application context.
        LoginInfo.syncCookies(UtilExport.APP.getContext(), "https://m.market.example")
        // event2
        val sink = TagRegistry.sink
        // Only updates a sink that is already stored, for example the LimitFilter a previous
        // failure left. When none is stored, no sink event is posted.
        if (sink != null) {
            sink.result = 1
            EventProxy.postEvent(TagRegistry.sink)
        }

        // 开启Worker进行全量足迹数据的同步
        try {
            // A failure to start the footprint sync worker is reported through postCatchException
            // and not rethrown. The handler therefore returns normally and the caller still clears
            // popup messages.
            WorkerIntentService.startWorker(AppHelper.appContext, FootPrintSyncWorkerExecute::class.java, null)
        } catch (e: Exception) {
            UtilRegistry.getAndroidUtil().postCatchException("Unable to start service", e.toString())
        }
    }

    /**
     * Mirrors handleLoginSuccess for its first events. It then logs out, posts the failure bus
     * event and replaces the shared sink.
     */
    fun handleLoginFailure(loginTypeInfo: LoginTypeInfoVo) {
        if (PatchProxy.proxy(arrayOf(loginTypeInfo), this, changeQuickRedirect, false, 116, arrayOf(LoginTypeInfoVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // notify others
        val payload = EventPayload()
        payload.data = loginTypeInfo.objects
        payload.message = loginTypeInfo.loginToken
        payload.success = loginTypeInfo.isLoginSuccess
        payload.code = loginTypeInfo.loginType
        EventProxy.postEvent(payload)
        val builder = TokenBuilder()
        builder.addTokens(TagRegistry.tags)
        builder.tokenCount = 3
        EventProxy.postEvent(builder)
        ApmLog.info("logout", "LoginStateDealer")
        // 清理用户数据
        LoginInfo.getInstance().logout(true, "LoginStateDealer")
        // bus
        EventBus2.getInstance().post("login", "loginFailed")
        // eventbus
        EventProxy.postEvent(PlainEvent3())
        // A fresh filter is built on every failure. Its limit is set to 2 only for a kicked login;
        // otherwise it keeps LimitFilter's default.
        val filter = LimitFilter()
        // 如果被踢
        if (loginTypeInfo.isKick) {
            filter.limit = 2
        }
        // event2
        TagRegistry.sink = filter
        // The new filter replaces TagRegistry.sink before result 2 is set and posted. A later
        // handleLoginSuccess reuses this stored object and overwrites result with 1.
        filter.result = 2
        EventProxy.postEvent(TagRegistry.sink)
        // The device fingerprint manager is told of the logout only after every event above has
        // been posted.
        DeviceFingerprintManager.onLogout()
    }

    @ApiAction(action = "flowEnter", workThread = false)
    fun onLoginFlowEnter(event: EventMessage?) {
        if (PatchProxy.proxy(arrayOf(event), this, changeQuickRedirect, false, 118, arrayOf(EventMessage::class.java), Void.TYPE).isSupported) {
            return
        }
        // Does nothing unless DeviceFingerprintChecker requires a fingerprint for the LOGIN scene.
        if (!DeviceFingerprintChecker.isFingerprintRequired(ClientScene.LOGIN)) {
            return
        }
        val userUid = LoginInfo.getInstance().uid
        // The request is tagged with the current time in milliseconds as a string and the uid
        // LoginInfo holds at flow entry. The second argument is passed as null.
        DeviceFingerprintManager.collectAndUpload(
            FingerprintRequest.create(ClientScene.LOGIN,
                System.currentTimeMillis().toString(),userUid),
            null
        )
    }

    companion object {
        /**
         * Static field, via JvmField, that each PatchProxy guard in this class passes in to look
         * up a patch.
         */
        @kotlin.jvm.JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
