package com.ralsavex.login.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

import androidx.fragment.app.FragmentActivity

import com.rich.oauth.callback.CheckboxCheckedChangeListener
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.PressBackListener
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.login.LoginApi
import com.ralsavex.login.NewUserLoginDialogUiData
import com.ralsavex.login.router.LoginJumper
import com.ralsavex.login.util.OneKeyLoginManager
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteAuth
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

import app.base.login.R
import app.login.await
import app.login.dialog.OauthDialogBuilder
import app.login.dialog.NewUserLoginDialogBuilder
import app.login.flow.LoginTrackLogger
import app.login.flow.NetworkUtils
import app.toast.Toaster
import app.toast.ToastStyle
import app.router.RouteHelper
import app.apirouter.ApiRouter
import network.callback.NetworkHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.HashMap

/**
 * 弹框登录的路由跳转
 */
@Route(action = "jump", pageType = "loginDialog", tradeLine = "core")
@RouteAuth(auth = 1L)
class LoginDialogJumper : LoginJumper(), IRouteJumper {

    @RouteParam(name = "LoginDialogImgUrlOauthSuccess")
    var imgUrlOauthSuccess: String? = null
        set(imgUrlOauthSuccess) {
            field = imgUrlOauthSuccess
        }

    @RouteParam(name = "LoginDialogBtnTextOauthSuccess")
    var btnTextOauthSuccess: String? = null
        private set

    @RouteParam(name = "LoginDialogImgUrlOauthFail")
    var imgUrlOauthFail: String? = null
        set(imgUrlOauthFail) {
            field = imgUrlOauthFail
        }

    @RouteParam(name = "LoginDialogBtnTextOauthFail")
    var btnTextOauthFail: String? = null
        set(btnTextOauthFail) {
            field = btnTextOauthFail
        }

    @RouteParam(name = "LOGIN_SOURCE")
    var source: Int? = null
        set(source) {
            field = source
        }

    @RouteParam(name = "LoginDialogUiType")
    var uiType: String? = null
        set(uiType) {
            field = uiType
        }
    private lateinit var uiBuilder: UiBuilder

    override fun jump(context: Context, routeBus: RouteBus): Intent {
        RouteHelper.injectParamsFromSuperclasses(this, routeBus.extras)
        val bundle = Bundle()
        bundle.putInt("loginSource", loginSource)
        bundle.putInt("operateType", operatorType)
        bundle.putBoolean("isNeedRealLogin", mIsNeedRealLogin)
        val request = ApiRouter.getInstance().createRequest()
        request.module = "login"
        request.target = "state"
        request.action = "flowEnter"
        request.data = bundle
        request.dispatch()

        LoginTrackLogger.loginFrom = "dialog"
        LoginTrackLogger.logLoginEvent("beforeLogin", "type", "1")
        GlobalScope.launch(Dispatchers.Main.immediate) {
            (context as? BaseActivity)?.setOnBusy(true)
            uiBuilder = if (uiType == "2") {
                //新样式
                val data: NewUserLoginDialogUiData? = NetworkHolder.client.createService(LoginApi::class.java)
                    .getNewUserLoginDialog().await()
                data?.let { NewUserLoginDialogBuilder(context, it) }
                    ?: OauthDialogBuilder(
                        context,
                        imgUrlOauthSuccess,
                        if (btnTextOauthSuccess.isNullOrEmpty()) "本机号一键登录" else btnTextOauthSuccess,
                        imgUrlOauthFail,
                        btnTextOauthFail
                    )
            } else {
                OauthDialogBuilder(
                    context,
                    imgUrlOauthSuccess,
                    if (btnTextOauthSuccess.isNullOrEmpty()) "本机号一键登录" else btnTextOauthSuccess,
                    imgUrlOauthFail,
                    btnTextOauthFail
                )
            }
            OneKeyLoginManager.getInstance().init2(context.applicationContext, object : OneKeyLoginManager.InitResultCallback {

                override fun initSuccess() {
                    if (context is BaseActivity) {
                        oneKeyLoginDialog(context)
                    }
                    (context as? BaseActivity)?.setOnBusy(false)
                }

                override fun initFail() {
                    openLoginDialog(context)
                    (context as? BaseActivity)?.setOnBusy(false)
                }
            })
            LoginTrackLogger.logLoginEvent(
                "OneKeyAbTest",
                "loginOneKeyType",
                "1",
                "mobileDataEnable",
                NetworkUtils.isMobileDataEnabled(context).toString()
            )
        }
        return Intent()
    }

    /**
     * 一键直接进行登录
     */
    private fun oneKeyLoginDialog(baseActivity: BaseActivity) {
        baseActivity.setOnBusy(true)
        LoginTrackLogger.logLoginEvent("oneKeyLoginPagePreGetToken", "mobileDataEnable", NetworkUtils.isMobileDataEnabled(baseActivity).toString())
        val preGetStartTime = SystemClock.elapsedRealtime()
        OneKeyLoginManager.getInstance().preGetToken(baseActivity, object : PreLoginCallback {

            override fun onPreLoginFailure(msg: String?) {
                baseActivity.setOnBusy(false)
                LoginTrackLogger.logLoginEvent("oneKeyLoginPagePreGetTokenFailed", "errMsg", msg, "timeConsume", (SystemClock.elapsedRealtime() - preGetStartTime).toString(), "mobileDataEnable", NetworkUtils.isMobileDataEnabled(baseActivity).toString())
                if (source != 11) {
                    openLoginDialog(baseActivity)
                } else {
                    enterVerifyLoginPage("101_2")
                }
            }

            override fun onPreLoginSuccess() {
                baseActivity.setOnBusy(false)
                getTokenDialog(baseActivity, preGetStartTime)
            }
        })
    }

    /**
     * 获取token并自动弹出弹框
     */
    private fun getTokenDialog(activity: Activity, preGetStartTime: Long) {
        val timeConsume = SystemClock.elapsedRealtime() - preGetStartTime
        val operatorType = RichAuth.getInstance().getOperatorType(activity)
        LoginTrackLogger.logLoginEvent("oneKeyLoginPageShow", "loginSource", loginSource.toString() + "", "operatorType", operatorType, "timeConsume", timeConsume.toString() + "", "mobileDataEnable", NetworkUtils.isMobileDataEnabled(activity).toString())
        val view = uiBuilder.buildOneKeyLogin({
            LoginTrackLogger.logZpmClick(
                "J5991",
                "101",
                3,
                "其他手机号登录",
                getCommonParams(true)
            )
            removeUserInfo()
            enterVerifyLoginPage("101_2")
            OneKeyLoginManager.getInstance().closeOauthPage2()
        }) {
            LoginTrackLogger.logLoginEvent("oneKeyLoginPageCloseClick")
            LoginTrackLogger.logZpmClick(
                "J5991",
                "101",
                1,
                "关闭",
                getCommonParams(true)
            )
            removeUserInfo()
            sendLoginResult()
            OneKeyLoginManager.getInstance().closeOauthPage2()
        }
        val btnInfo = uiBuilder.oneKeyLoginBtnInfo()
        val btnOffsetY = btnInfo.offsetBottom
        // 协议区域位于登录按钮上方
        val privacyOffsetY = btnOffsetY + 64 - 14
        val uiConfig = UIConfigBuild.Builder()
        uiConfig.setAuthContentView(view)
        uiConfig.setStatusBar(16777215, true)
        uiConfig.setFitsSystemWindows(false)
        uiConfig.setNumberColor(UtilExport.APP.getColorById(R.color.colorTextFirst))
        uiConfig.setNumberSize(22, true)
        uiConfig.setNumberOffsetX(0)
        uiConfig.setNumFieldOffsetY_B(privacyOffsetY + 49 + 14)
        uiConfig.setLoginBtnBg(R.drawable.selector_button_one_key_login)
        uiConfig.setLoginBtnText(btnInfo.text)
        uiConfig.setLoginBtnTextSize(16)
        uiConfig.setLoginBtnTextBold(false)
        uiConfig.setLoginBtnWidth(-1)
        uiConfig.setLoginBtnHight(40)
        uiConfig.setLoginBtnTextColor(UtilExport.APP.getColorById(R.color.white))
        uiConfig.setLogBtnOffsetY_B(btnOffsetY)
        uiConfig.setLogBtnMarginLeft(20)
        uiConfig.setLogBtnMarginRight(20)
        uiConfig.setProtocolSelected(false)
        uiConfig.setCheckTipText("请勾选同意服务条款")
        uiConfig.setProtocol("示例用户服务协议", ZZPrivacyPolicyExt.privacyUrlAlt)
        uiConfig.setSecondProtocol("示例隐私政策", ZZPrivacyPolicyExt.privacyUrl)
        uiConfig.setThirdProtocol(
            "与第三方共享个人信息清单",
            "https://m.shop.example/magic/63fc7bb011d3c9007ec939ec/index.html"
        )
        uiConfig.setPrivacyContentText("阅读并同意以下协议示例用户服务协议、示例隐私政策、与第三方共享个人信息清单和$\$运营商条款$$")
        uiConfig.setPrivacyBookSymbol(true)
        uiConfig.setPrivacyAnimationBoolean(true)
        uiConfig.setPrivacyColor(
            UtilExport.APP.getColorById(R.color.colorTextLink),
            UtilExport.APP.getColorById(R.color.colorTextSub)
        )
        uiConfig.setPrivacyOffsetY_B(privacyOffsetY)
        uiConfig.setPrivacyMarginLeft(20)
        uiConfig.setPrivacyMarginRight(20)
        uiConfig.setPrivacyTextSize(12)
        uiConfig.setClauseBaseColor(UtilExport.APP.getColorById(R.color.colorTextSub))
        uiConfig.setClauseColor(UtilExport.APP.getColorById(R.color.colorTextLink))
        uiConfig.setIsGravityCenter(false)
        uiConfig.setCheckBoxLocation(0)
        uiConfig.setCheckBoxImageWidth(17)
        uiConfig.setCheckBoxImageheight(17)
        uiConfig.setPrivacyNavBgColor(UtilExport.APP.getColorById(R.color.white))
        uiConfig.setPrivacyNavTextColor(UtilExport.APP.getColorById(R.color.colorTextFirst))
        uiConfig.setPrivacyNavTextSize(16)
        uiConfig.setPrivacyNavReturnBackClauseLayoutResID(R.layout.layout_privacy_title)
        uiConfig.setAutoClosAuthPage(false)
        uiConfig.setAppLanguageType(0)
        openOneKeyLoginDialog(activity, operatorType, uiConfig)
    }

    /**
     * 弹框登录
     */
    private fun openLoginDialog(context: Context?) {
        if (context == null || context !is FragmentActivity) {
            return
        }
        val fragmentActivity = context
        LoginTrackLogger.logZpmShow("J5991", getCommonParams(false))
        uiBuilder.buildFallback({
            enterVerifyLoginPage("101_2")
            LoginTrackLogger.logZpmClick(
                "J5991",
                "101",
                2,
                "登录",
                getCommonParams(false)
            )
        }) {
            LoginTrackLogger.logZpmClick(
                "J5991",
                "101",
                1,
                "关闭",
                getCommonParams(false)
            )
            LoginTrackLogger.logLoginEvent("oneKeyLoginPageCloseClick")
            removeUserInfo()
            sendLoginResult()
        }.show(fragmentActivity.supportFragmentManager)
    }

    /**
     * 一键登陆
     */
    private fun openOneKeyLoginDialog(activity: Activity, operatorType: String, uiConfig: UIConfigBuild.Builder) {
        val commonParams = getCommonParams(true)
        LoginTrackLogger.logZpmShow("J5991", commonParams)

        // 监听物理返回键
        uiConfig.setOnPressBackListener(PressBackListener {
            if (!OneKeyLoginManager.getInstance().oauthPageClosed) {
                OneKeyLoginManager.getInstance().oauthPageClosed = true
                LoginTrackLogger.logLoginEvent("oneKeyLoginPageCloseClick")
                LoginTrackLogger.logZpmClick(
                    "J5991",
                    "101",
                    1,
                    "关闭",
                    getCommonParams(true)
                )
                removeUserInfo()
                sendLoginResult()
            }
        })

        // 未勾选协议时提示勾选
        uiConfig.setCheckboxUnCheckedClickListener { _, _ ->
            Toaster.makeWithStyleAndDuration(
                UtilExport.APP.getStringById(R.string.check_protocol_tip), ToastStyle.DEFAULT,
                3000
            ).show()
        }

        //同意协议选中变更
        uiConfig.setOnCheckboxCheckedChange(CheckboxCheckedChangeListener {
            LoginTrackLogger.logZpmClick(
                "J5991",
                "101",
                5,
                "协议选择",
                getCommonParams(true)
            )
        })
        val config = uiConfig.build()
        OneKeyLoginManager.getInstance().openOneKeyLoginPage(activity, config, object : TokenCallback {

            override fun onTokenSuccessResult(token: String?, carrier: String?) {
                LoginTrackLogger.loginEnterFrom = "101_1"
                requestOneKeyLogin(token, carrier, operatorType)
                gotoCloseOauthPage()
            }

            override fun onTokenFailureResult(msg: String?) {
                LoginTrackLogger.logLoginEvent("oneKeyLoginPageGetTokenFailed", "msg", msg, "operatorType", RichAuth.getInstance().getOperatorType(activity), "mobileDataEnable", NetworkUtils.isMobileDataEnabled(activity).toString())
                removeUserInfo()
                enterVerifyLoginPage("101_2")
                OneKeyLoginManager.getInstance().closeOauthPage2()
                gotoCloseOauthPage()
            }

            private fun gotoCloseOauthPage() {
                LoginTrackLogger.logZpmClick(
                    "J5991",
                    "101",
                    4,
                    config.loginBtnText,
                    getCommonParams(true)
                )
            }
        })
    }

    private fun getCommonParams(isOauth: Boolean): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["isLoginOneType"] = if (isOauth) "1" else "2"
        params["isDefaultIcon"] = if (if (isOauth) !UtilExport.STRING.isEmpty(imgUrlOauthSuccess) else !UtilExport.STRING.isEmpty(imgUrlOauthFail)) "2" else "1"
        params["pagequery"] = "loginSource=$loginSource"
        return params
    }
}
