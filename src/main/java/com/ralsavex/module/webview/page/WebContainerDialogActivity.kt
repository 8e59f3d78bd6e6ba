/*
 * Hosts a web page inside a DialogStyleLayout, an activity whose window look comes from query
 * parameters on webUri. onCreate sets the layout as content, builds its DialogStyle, hooks the
 * transfer-token command channel and picks the soft-input mode. Closing takes two steps: finish()
 * only asks the layout to dismiss, and the layout's onDismiss callback calls realFinish, which
 * ends the activity with no transition. The transfer token read from the intent is kept so that
 * transferInfoByWebDialog and onDestroy reach the same TransferInfoRegistry entry.
 */
package com.ralsavex.module.webview.page

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager

import androidx.annotation.CallSuper

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.dialog_style_layout.DialogStyleLayout

import app.label.style.LabelStyle as DialogStyle
import app.webview.bridge2.TransferInfoRegistry

/**
 * 弹窗内容页，弹窗组件的包装类
 *
 */
@NBSInstrumented
class WebContainerDialogActivity : BaseWebContainerActivity() {
    /**
     * Lazy, so whichever method touches it first, including getFragmentContainerViewId, creates it
     * with this activity as context.
     */
    private val dialogStyleLayout: DialogStyleLayout by lazy {
        DialogStyleLayout(this)
    }
    private var transferToken: String? = null
    /**
     * The only path that really ends the activity; overridePendingTransition(0, 0) drops the
     * system exit animation.
     */
    private fun realFinish() {
        super.finish()
        this.overridePendingTransition(0, 0)
    }
    private fun initDialogStyleLayout() {
        val context = applicationContext
        val uri = webUri
        // 半屏样式由链接参数决定，否则以全屏从右侧滑入展示
        val dialogStyle = if (uri != null && uri.getQueryParameter("wvHalfVer") == "v2") {
            // The parameter is halved before density scaling: wvCornerRadius=20 on a density-3
            // screen gives 10 * 3 + 0.5 = 30.5, truncated to 30 px. A missing or non-numeric value
            // gives 0.
            val cornerRadiusDp = (uri.getQueryParameter("wvCornerRadius")?.toFloatOrNull() ?: 0.0f) / 2
            val cornerRadius = (cornerRadiusDp * context.resources.displayMetrics.density + 0.5f).toInt()
            val bgColorParam = uri.getQueryParameter("wvBgColor")
            // The default is black at alpha 125. A value without a leading # gets one added, so
            // "ff0000" and "#ff0000" both parse, and anything parseColor rejects leaves the
            // default.
            var bgColor = Color.argb(125, 0, 0, 0)
            if (bgColorParam != null) {
                try {
                    bgColor = if (bgColorParam.startsWith("#")) {
                        Color.parseColor(bgColorParam)
                    } else {
                        Color.parseColor("#$bgColorParam")
                    }
                } catch (ignored: Throwable) {
                    // 颜色格式不合法时使用默认背景色
                }
            }
            // Only the exact value "0" turns animation off, so a missing value means animated; the
            // flag fills both boolean slots of DialogStyle.
            val animated = uri.getQueryParameter("wvAnimated") != "0"
            // An unknown or missing wvGravity falls to 4.
            val gravity = when (uri.getQueryParameter("wvGravity")) {
                "left" -> 1
                "top" -> 2
                "right" -> 3
                "center" -> 5
                else -> 4
            }
            // 未指定动画方向时按弹窗位置选择
            val defaultAnimDirection = when (gravity) {
                1 -> 33
                2 -> 35
                3 -> 34
                5 -> 37
                else -> 36
            }
            // An explicit direction overrides the gravity-based default; any other value keeps
            // that default.
            val animDirection = when (uri.getQueryParameter("wvAnimateDirection")) {
                "b2t" -> 36
                "l2r" -> 33
                "r2l" -> 34
                "t2b" -> 35
                else -> defaultAnimDirection
            }
            // Missing or non-numeric rates default to 0.65, and values are passed on unchecked.
            val widthRate = uri.getQueryParameter("wvWidthRate")?.toFloatOrNull() ?: 0.65f
            val heightRate = uri.getQueryParameter("wvHeightRate")?.toFloatOrNull() ?: 0.65f
            DialogStyle(gravity, animDirection, bgColor, animated, animated, cornerRadius, widthRate, heightRate)
        } else {
            // Fixed style for every link without wvHalfVer=v2, so all other wv* parameters are
            // ignored.
            DialogStyle(3, 34, 0, true, true, 0, 1.0f, 1.0f)
        }
        dialogStyleLayout.dialogStyle = dialogStyle
        // Completion of the dismiss is what ends the activity; see finish().
        dialogStyleLayout.callback = object : DialogStyleLayout.Callback {
            override fun onDismiss() {
                realFinish()
            }
            override fun onShow() {}
            override fun onDismissCanceled() {}
            override fun onShowCanceled() {}
        }
        // show() runs 50 ms later through the fix Runnable rather than directly.
        dialogStyleLayout.postDelayed(fix, 50)
    }
    private val fix = Runnable {
        dialogStyleLayout.show()
    }
    /**
     * Without transfer_token nothing is registered and transferToken stays null, which makes
     * transferInfoByWebDialog and onDestroy do nothing.
     */
    private fun initDialogTransferCompat() {
        val token = intent?.extras?.getString("transfer_token")
        token?.let {
            transferToken = it
            // The handler closes this page on closeById when data is idCloseAllWebDialog or equals
            // this fragment's original URL, and it returns false in every case.
            TransferInfoRegistry.dispatchCommand(it) { action, data ->
                val originalUrl = fragment?.getOriginalUrl()
                if ("closeById" == action && data is String
                    && ("idCloseAllWebDialog" == data || data == originalUrl)
                ) {
                    closeWebPage()
                }
                false
            }
        }
    }
    /**
     * wvJackedUpByKeyboard="0" keeps the window from moving for the keyboard; any other value, or
     * none, pans it. The keyboard starts hidden either way.
     */
    private fun initSoftInputMode() {
        if ("0" == webUri?.getQueryParameter("wvJackedUpByKeyboard")) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }
    /**
     * Every finish() call, the base class's included, only starts the dismiss; realFinish runs
     * later from onDismiss.
     */
    override fun finish() {
        dialogStyleLayout.dismiss()
    }
    /**
     * Fragments go into the dialog layout's content container, not the activity root.
     */
    override fun getFragmentContainerViewId(): Int {
        return dialogStyleLayout.contentContainerId
    }
    @Deprecated("请勿过度依赖此方法，基础框架完善能力后会代替此方式")
    override fun transferInfoByWebDialog(invokeRouterUrl: String?) {
        // Forwards to the callback registered under this activity's token; with no token or no
        // callback nothing happens.
        transferToken?.let {
            TransferInfoRegistry.callbacks[it]?.transferInfoByWebDialog(invokeRouterUrl)
        }
    }
    @CallSuper
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Instrumentation begin and end calls bracket the body here and in onStart, onResume and
        // onRestart.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        setContentView(dialogStyleLayout)
        initDialogStyleLayout()
        initDialogTransferCompat()
        initSoftInputMode()
        NBSAppInstrumentation.activityCreateEndIns()
    }
    override fun onDestroy() {
        // Passes null for the token to TransferInfoRegistry, pairing with the handler set in
        // initDialogTransferCompat, before the base teardown.
        transferToken?.let {
            TransferInfoRegistry.dispatchCommand(it, null)
        }
        super.onDestroy()
    }
    /**
     * Swipe-back is off for this dialog host.
     */
    override fun needSlideBack(): Boolean {
        return false
    }
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }
    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }
    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
}
