/*
 * Hosts the incognito main screen. It marks ImSdkConfig initialized, inflates the layout with a
 * translucent status bar, wires three tab views and a touch view to one shared
 * PrivacyPolicyClickListener, and places IncognitoHomeFragment in the content container. On launch
 * it decides, from push extras, route URIs and an openType query, whether to show only the privacy
 * dialog or to show it and pass the launch intent on. Every override first asks PatchProxy whether
 * to handle the call and returns early if so. onDestroy resets the initialized flag that onCreate
 * sets.
 */
package com.ralsavex.module.incognito.page

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.incognito.page.home.IncognitoHomeFragment
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt
import app.news.url.ImSdkConfig
import lib.shared.modules.incognito.IncognitoLayoutIds
import app.news.url.ViewIds as IncognitoViewIds
import ui.policy.click.PrivacyPolicyClickListener
import app.route.codec.RouteUriValidator

@NBSInstrumented
class IncognitoMainActivity : BaseActivity() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the proxy reports isSupported, the whole body is skipped, including super.onCreate
        // and both instrumentation calls.
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState), this,
                changeQuickRedirect, false,
                63206, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)

        // Set before setContentView and the fragment transaction. onDestroy sets it back to false.
        ImSdkConfig.initialized = true //提前置标识
        setContentView(IncognitoLayoutIds.incognito_activity_main) // 加载布局

        UtilExport.STATUS_BAR.initStatusBarTranslated(window, true)

        //设置tab点击监听
        val tabClickListener = PrivacyPolicyClickListener(this)
        // The ?. skips any of these views that is absent from the layout instead of throwing.
        findViewById<View>(IncognitoViewIds.sdv_market_tab)?.setOnClickListener(tabClickListener)
        findViewById<View>(IncognitoViewIds.sdv_msg_tab)?.setOnClickListener(tabClickListener)
        findViewById<View>(IncognitoViewIds.sdv_mine_tab)?.setOnClickListener(tabClickListener)
        findViewById<View>(IncognitoViewIds.view_touch_inside)?.setOnClickListener(tabClickListener)
        //装载主界面Fragment
        supportFragmentManager.beginTransaction()
            .replace(IncognitoViewIds.incognito_main_content, IncognitoHomeFragment())
            .commitAllowingStateLoss()

        //启动时打开隐私协议弹框
        val launchIntent: Intent? = intent
        // A push launch, meaning an intent with PUSH_VO_KEY, bypasses this check and goes straight
        // to the delayed dialog-and-intent path below.
        if (launchIntent == null || !launchIntent.hasExtra("PUSH_VO_KEY")) {
            // 非推送启动时，检查是否通过路由链接或带 openType 参数的 VIEW 链接打开
            val linkIntent: Intent? = intent
            val data: Uri? = linkIntent?.data
            // Starts true, so a URI accepted by RouteUriValidator counts as launch parameters
            // without further checks.
            var hasLaunchParams = true
            if (!RouteUriValidator.isValidUri(data)) {
                // Otherwise only an ACTION_VIEW intent with a non-empty openType query counts. Any
                // other action, or a view link without openType, yields false.
                hasLaunchParams = if (Intent.ACTION_VIEW == linkIntent?.action) {
                    // Uri.getQueryParameter throws on opaque URIs, and the catch treats that case
                    // as having no parameters.
                    try {
                        !TextUtils.isEmpty(data?.getQueryParameter("openType"))
                    } catch (e: Throwable) {
                        false
                    }
                } else {
                    false
                }
            }
            // Plain launches without link parameters end here and never forward the intent.
            if (!hasLaunchParams) {
                // One-shot flag. It is removed before the dialog is posted, so it triggers at most
                // once.
                if (UtilExport.SHARE_PREFERENCE_NOT_DEL.getBoolean("AUTO_SHOW_PRIVACY_POLICY_DIALOG", false)) {
                    UtilExport.SHARE_PREFERENCE_NOT_DEL.remove("AUTO_SHOW_PRIVACY_POLICY_DIALOG")
                    //自动打开隐私弹框
                    Handler().postDelayed({
                        ZZPrivacyPolicyExt.showPrivacyRequestDialog(this)
                    }, 400)
                }
                NBSAppInstrumentation.activityCreateEndIns()
                // Ending instrumentation before the early return keeps the begin call matched on
                // this path too.
                return
            }
        }
        //冷启动时处理传递过来的参数
        Handler().postDelayed({
            ZZPrivacyPolicyExt.showPrivacyRequestDialogAndTransitIntent(this, this.intent)
        }, 400)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false, 63207, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDestroy()
        // Cleared after super.onDestroy, which pairs it with the flag set in onCreate.
        ImSdkConfig.initialized = false //置标识
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(ev), this,
            changeQuickRedirect, false, 63201,
            arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType
        )
        // A supported proxy result supplies the return value and skips both instrumentation and
        // super dispatch.
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The event goes to NBSGestureInstrument before normal dispatch, whatever the super call
        // returns.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(keyCode, event), this,
            changeQuickRedirect, false, 63203,
            arrayOf<Class<*>>(Integer.TYPE, KeyEvent::class.java), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The key code alone is reported before the super call decides the return value.
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false, 63205, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Begin and end calls wrap super.onRestart. onResume and onStart repeat the same pattern.
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false, 63204, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false, 63202, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false, 63200, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Unlike the other callbacks, onStop makes a single instrumentation call before super
        // instead of a begin/end pair.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
