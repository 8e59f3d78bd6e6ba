/*
 * Shows an H5 page in a half-screen dialog. It builds a WebContainerFragment from the params'
 * Bundle and places it inside a rounded frame. The frame's corners and size come from string
 * params: radii and positive sizes are twice the dp value, negative sizes are percentages of
 * screen width, and a separate value gives a percentage of screen height. The page can later
 * resize the dialog through a setWebLayoutParam route sent to transferInfoByWebDialog, or close it
 * through closeWebPage or a closeById message. initData adds the dialog to
 * CloseOnTouchOutsideHandler.compatDelegates and onDestroyView removes it, while onActivityCreated
 * attaches a keyboard listener that onDestroy detaches. Most methods first call PatchProxy.proxy
 * with changeQuickRedirect and, when it reports support, return its outcome and skip their own
 * body.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager

import androidx.fragment.app.Fragment

import cn.dreamtobe.kpswitch.util.KeyboardUtil
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.page.ITransferInfoByWebDialogCallback
import com.ralsavex.base.page.ITransferInfoToWebDialogCommand
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.dialog.compat.IOldWebDialogCompatDelegate
import com.ralsavex.module.webview.page.WebContainerDialogActivity as OldWebContainerDialogActivity
import com.ralsavex.module.webview.page.WebContainerFragment
import com.ralsavex.module.webview.page.WebContainerFragmentHost
import com.ralsavex.uilib.view.round.RoundFrameLayout
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

import app.util.impl.UtilRegistry
import app.live.warning.WarningFactory
import app.resources.WebViewIds
import app.resources.WebContainerSettings
import app.webview.dialog.loading.DialogStyleLayoutFinder
import app.router.RouteHelper
import app.route.base.InvokeRoute
import app.dialog.builder.BaseDialog2
import app.dialog.builder.BaseDialog
import app.webview.dialog.style.CloseOnTouchOutsideHandler
import app.config.AppFlags

/**
 * 旧版半屏 M 页弹窗。
 * <p>
 * 通过传入参数控制弹窗宽高、圆角等。
 *
 * @deprecated 该弹窗为旧版实现，现已废弃
 */
@Deprecated("该弹窗为旧版实现，现已废弃")
class LegacyWebDialog : BaseDialog2<LegacyWebDialog.LegacyWebDialogParams>(),
    WebContainerFragmentHost, ITransferInfoToWebDialogCommand, IOldWebDialogCompatDelegate {

    /**
     * Holds the changeQuickRedirect passed to the outer class's PatchProxy.proxy calls, and the
     * preference key used to throttle the risk warning.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Key under which the time the risk warning was last shown is stored, in milliseconds;
         * onActivityCreated reads it with a default of 0, so the warning shows on the first open.
         */
        private const val WEBVIEW_DIALOG_WARNING_DIALOG_TIMESTAMP = "webview_dialog_warning_dialog_timestamp"
    }

    /**
     * Raw dialog options, all strings; initData parses them through setCornerRadius and
     * setLayoutSize, so a radius of "24" means 12 dp.
     */
    class LegacyWebDialogParams {
        /**
         * Arguments handed to the WebContainerFragment; initData adds webShowType = 1 to them only
         * when they are present.
         */
        var args: Bundle? = null
        var width: String? = null
        var height: String? = null
        var topLeftRadius: String? = null
        var topRightRadius: String? = null
        var bottomLeftRadius: String? = null
        var bottomRightRadius: String? = null
        /**
         * Percentage of real screen height; when non-empty, setLayoutSize sets only the height
         * from it and ignores width and height.
         */
        var parentHeight: String? = null
    }

    // 圆角布局view
    internal var roundLayout: RoundFrameLayout? = null
    // 可控制键盘view
    internal lateinit var kbSpace: KPSwitchFSPanelFrameLayout
    // 承载 H5 页面的 fragment
    var webFragment: WebContainerFragment? = null

    // 宿主fragment
    internal var hostFragment: Fragment? = null
    // 键盘弹出前圆角布局的高度, 键盘收起时恢复; null 表示未改动
    internal var lastValue: Int? = null
    // 键盘高度监听
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getLayoutId(): Int {
        return WebContainerSettings.webmodule_webview_dialog
    }

    override val webContainerLayout: WebContainerLayout?
        get() {
            val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 75965, arrayOf(), WebContainerLayout::class.java)
            if (result.isSupported) {
                return result.result as WebContainerLayout?
            }
            // Reads through the hosted fragment, so this is null until initData has created
            // webFragment.
            val webFragment = this.webFragment
            return webFragment?.getWebContainerLayout()
        }

    override fun closeDialog() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 75968, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // There are three ways out. With AppFlags.delayCloseDialog set, a DialogCloseTask is
        // posted on roundLayout after 500 ms, and nothing is posted while roundLayout is null.
        // Inside OldWebContainerDialogActivity the whole activity finishes. Otherwise the base
        // dialog closes.
        if (AppFlags.delayCloseDialog) {
            // 延迟关闭
            roundLayout?.postDelayed(DialogCloseTask(this), 500L)
        } else if (fragment?.activity is OldWebContainerDialogActivity) {
            // 弹窗承载在独立 activity 中时，直接结束该 activity
            fragment?.activity?.finish()
        } else {
            super.closeDialog()
        }
    }

    override fun initData() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 75951, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Without params data the dialog gets no radius, no size and no web fragment.
        val ops = params?.data

        ops ?: return

        // 设置圆角
        setCornerRadius(ops.topLeftRadius, ops.topRightRadius, ops.bottomLeftRadius, ops.bottomRightRadius)

        // 设置布局宽高
        setLayoutSize(ops.width, ops.height, ops.parentHeight)

        // A new fragment is created on each initData call, and this dialog becomes its
        // WebContainerFragmentHost, whose closeWebPage and transferInfoByWebDialog are implemented
        // below.
        webFragment = WebContainerFragment()
        webFragment?.setWebContainerFragmentHost(this)

        // 设置传入webFragment的参数
        ops.args?.apply { putInt("webShowType", 1) }
        // The same Bundle object gets the flag and is passed on, and null args leave the fragment
        // without arguments. The fragment then replaces the contents of dialog_webview_container,
        // the id initView binds to roundLayout, so the page sits inside the rounded frame.
        // commitAllowingStateLoss lets the transaction run even after state was saved.
        webFragment?.arguments = ops.args

        // 将webFragment添加到view container
        fragment.childFragmentManager
            .beginTransaction()
            .replace(WebViewIds.dialog_webview_container, webFragment!!)
            .commitAllowingStateLoss()


        // 宿主实现了回调接口时，把自身交给宿主以接收信息
        if (context is ITransferInfoByWebDialogCallback) {
            (context as ITransferInfoByWebDialogCallback).setTransferInfoToWebDialog(this)
        }

        // 注册为旧版弹窗兼容代理
        if (!PatchProxy.proxy(arrayOf<Any?>(this), null, DialogStyleLayoutFinder.changeQuickRedirect, true, 75599,
                arrayOf<Class<*>>(IOldWebDialogCompatDelegate::class.java), Void.TYPE).isSupported) {
            // The dialog is added only when neither PatchProxy check reports support;
            // onDestroyView runs the matching remove so the shared compatDelegates collection does
            // not keep this dialog once its view is gone.
            val companion = CloseOnTouchOutsideHandler.Companion
            if (!PatchProxy.proxy(arrayOf<Any?>(this), companion, CloseOnTouchOutsideHandler.Companion.changeQuickRedirect, false, 75613,
                    arrayOf<Class<*>>(IOldWebDialogCompatDelegate::class.java), Void.TYPE).isSupported) {
                CloseOnTouchOutsideHandler.compatDelegates.add(this)
            }
        }
    }

    /**
     * Binds roundLayout and kbSpace; kbSpace is lateinit, so safeRegisterKBListener throws if it
     * runs before this.
     */
    override fun initView(baseDialog: BaseDialog<LegacyWebDialogParams>, view: View) {
        if (PatchProxy.proxy(arrayOf(baseDialog, view), this, changeQuickRedirect, false, 75950, arrayOf(BaseDialog::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // bind views
        roundLayout = view.findViewById(WebViewIds.dialog_webview_container)
        kbSpace = view.findViewById(WebViewIds.kb_space)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 75953, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        val window = originalDialog.window
        // 键盘弹起时调整弹窗大小，防止dialog view 被键盘 pan 走
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Registration comes after the soft-input mode is set; safeRegisterKBListener removes any
        // earlier keyboardListener before attaching a new one.
        safeRegisterKBListener()

        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 75954, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The risk warning below is shown only while WebContainer.enabled is set.
        if (!WebContainer.enabled) {
            return
        }

        // 提示半屏 M 页的使用风险，10 分钟内最多提示一次
        val now = System.currentTimeMillis()
        // Stored time in ms, 0 if never saved.
        val last = UtilExport.SHARE_PREFERENCE.getLong(WEBVIEW_DIALOG_WARNING_DIALOG_TIMESTAMP, 0)
        // 10 * 60 * 1000 = 600000 ms. If the last warning was 5 minutes ago (300000 ms), this
        // returns. After 11 minutes, the new time is stored first and the warning then shows.
        if (now - last < 10 * 60 * 1000) return
        UtilExport.SHARE_PREFERENCE.setLong(WEBVIEW_DIALOG_WARNING_DIALOG_TIMESTAMP, now)

        WarningFactory.create()
            .msg("因为半屏 M 页底层技术实现差异，不同 APP（示例应用、演示应用）、不同终端（android、iOS）表现不一致，且存在部分 JSSDK 方法运行不正常问题。故使用该能力前，请先联系对应客户端同学，确认技术方案可行性。")
            .notice()
    }

    /**
     * Detaches keyboardListener from the activity's content view observer. Nothing is removed if
     * rootView's context is not an Activity or no listener was ever attached.
     */
    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 75959, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // 弹窗彻底销毁，也需要移除监听
        val activity = rootView?.context as? Activity
        if (activity != null && keyboardListener != null) {
            val content = activity.window.findViewById<ViewGroup>(android.R.id.content)
            content.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener!!)
        }
    }


    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 75958, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // 取消旧版弹窗兼容代理的注册
        if (!PatchProxy.proxy(arrayOf<Any?>(this), null, DialogStyleLayoutFinder.changeQuickRedirect, true, 75600,
                arrayOf<Class<*>>(IOldWebDialogCompatDelegate::class.java), Void.TYPE).isSupported) {
            val companion = CloseOnTouchOutsideHandler.Companion
            if (!PatchProxy.proxy(arrayOf<Any?>(this), companion, CloseOnTouchOutsideHandler.Companion.changeQuickRedirect, false, 75614,
                    arrayOf<Class<*>>(IOldWebDialogCompatDelegate::class.java), Void.TYPE).isSupported) {
                CloseOnTouchOutsideHandler.compatDelegates.remove(this)
            }
        }
    }

    /**
     * Forwarded to dialogContainer; does nothing while that is null.
     */
    override fun setCloseOnTouchOutside(enabled: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(if (enabled) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 75966, arrayOf(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        dialogContainer?.setCloseOnTouchOutside(enabled)
    }

    /**
     * hostFragment keeps the same Fragment the base class receives, stored after super has handled
     * it.
     */
    override fun setFragment(field: Fragment?) {
        if (PatchProxy.proxy(arrayOf(field), this, changeQuickRedirect, false, 75952, arrayOf(Fragment::class.java), Void.TYPE).isSupported) {
            return
        }
        super.setFragment(field)
        // 存储宿主
        hostFragment = field
    }

    /**
     * A close asked for by the page goes through closeDialog, so the delay flag and the
     * separate-activity case apply here too.
     */
    override fun closeWebPage() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 75967, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        closeDialog()
    }

    /**
     * Values containing setWebLayoutParam are parsed into a RouteBus and run with an interceptor
     * that resizes this dialog. Any other value, null included, goes to callBack with code 100.
     */
    override fun transferInfoByWebDialog(invokeRouterUrl: String?) {
        if (PatchProxy.proxy(arrayOf(invokeRouterUrl), this, changeQuickRedirect, false, 75970, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // 处理setWebLayoutParam定制路由
        if (invokeRouterUrl?.contains("setWebLayoutParam") == true) {
            // The interceptor is tied to the core/setWebLayoutParam route. Its @RouteParam fields
            // carry the layout values that onInvoked applies, and pHeight goes to setLayoutSize as
            // the screen-height percentage.
            RouteHelper.parseRouteBusFromString(invokeRouterUrl).addInterceptor(object : InvokeRoute("core", "setWebLayoutParam") {
                private var changeQuickRedirect: ChangeQuickRedirect? = null

                @RouteParam
                private var radius: String? = null
                @RouteParam
                private var topLeftRadius: String? = null
                @RouteParam
                private var topRightRadius: String? = null
                @RouteParam
                private var bottomLeftRadius: String? = null
                @RouteParam
                private var bottomRightRadius: String? = null
                @RouteParam
                private var width: String? = null
                @RouteParam
                private var height: String? = null
                @RouteParam
                private var pHeight: String? = null

                override fun onInvoked(context: android.content.Context, routeBus: RouteBus) {
                    if (PatchProxy.proxy(arrayOf(context, routeBus), this, changeQuickRedirect, false, 75975, arrayOf(android.content.Context::class.java, RouteBus::class.java), Void.TYPE).isSupported) {
                        return
                    }

                    // 未单独指定顶部圆角时，使用统一圆角
                    if (topLeftRadius == null && topRightRadius == null) {
                        radius?.let { topLeftRadius = radius; topRightRadius = it }
                    }

                    // These call the outer dialog's private methods, so the route changes the open
                    // dialog in place.
                    setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)
                    setLayoutSize(width, height, pHeight)
                }
            }).jump3(context)
            // 这里是普通的通信协议
        } else {
            callBack(100, invokeRouterUrl)
        }
    }

    override fun transferInfoToWebDialog(type: String?, info: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf(type, info), this, changeQuickRedirect, false, 75969, arrayOf(String::class.java, Any::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        val originalUrl = webFragment?.getOriginalUrl()
        // 按 id 关闭：关闭全部弹窗，或关闭原始 url 与 id 相同的弹窗
        if ("closeById" == type && info is String) {
            if ("idCloseAllWebDialog" == info) {
                closeWebPage()
            } else if (UtilRegistry.getStringUtil().isEqual(originalUrl, info)) {
                closeWebPage()
            }
        }
        // The own body returns false on every path, even after closing.
        return false
    }


    /**
     * 设置弹窗圆角，数值按 dp 的 2 倍传入
     * @param topLeft 左上圆角
     * @param topRight 右上圆角
     * @param bottomLeft 左下圆角
     * @param bottomRight 右下圆角
     */
    private fun setCornerRadius(topLeft: String?, topRight: String?, bottomLeft: String?, bottomRight: String?) {
        if (PatchProxy.proxy(arrayOf(topLeft, topRight, bottomLeft, bottomRight), this, changeQuickRedirect, false, 75960, arrayOf(String::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Each corner is parsed with default 0, halved to dp and converted to px, so "24" becomes
        // dp2px(12f), which is 36 px at density 3, and null or unparsable text becomes 0. setRadii
        // receives bottom-right before bottom-left.
        val mathUtil = UtilRegistry.getMathUtil()
        val parseUtil = UtilRegistry.getParseUtil()
        val tl = mathUtil.dp2px(parseUtil.parseInt(topLeft, 0) / 2.0f)
        val tr = mathUtil.dp2px(parseUtil.parseInt(topRight, 0) / 2.0f)
        val bl = mathUtil.dp2px(parseUtil.parseInt(bottomLeft, 0) / 2.0f)
        val br = mathUtil.dp2px(parseUtil.parseInt(bottomRight, 0) / 2.0f)
        roundLayout?.setRadii(tl, tr, br, bl)
    }

    /**
     * 设置弹窗宽高
     * @param width 宽度：正数为 dp 的 2 倍，负数为屏幕宽度的百分比，0 为默认
     * @param height 高度：正数为 dp 的 2 倍，负数为屏幕宽度的百分比，0 为默认
     * @param percentHeight 屏幕高度的百分比，非空时只按它设置高度
     */
    private fun setLayoutSize(width: String?, height: String?, percentHeight: String?) {
        if (PatchProxy.proxy(arrayOf(width, height, percentHeight), this, changeQuickRedirect, false, 75961, arrayOf(String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Nothing changes while roundLayout or its layout params are missing.
        val layoutParams = roundLayout?.layoutParams ?: return
        // 指定了屏幕高度百分比时，只设置高度
        if (!UtilExport.STRING.isEmpty(percentHeight)) {
            // Example: "50" on a screen 2400 px tall gives 1200 px, and the width stays as it was.
            val ph = UtilExport.PARSE.parseInt(percentHeight, 0)
            layoutParams.height = getHeightByScreenPercent(ph)
            roundLayout?.layoutParams = layoutParams
            return
        }
        // 宽高有空值时取宽度；宽度为空则设置高度，否则设置宽度
        val widthValue = if (UtilRegistry.getStringUtil().containsEmpty(width, height)) width else null
        if (UtilRegistry.getStringUtil().isEmpty(widthValue)) {
            val ph = UtilRegistry.getParseUtil().parseInt(height, 0)
            layoutParams.height = getHeightByParam(ph)
        } else {
            // 设置宽
            val pw = UtilRegistry.getParseUtil().parseInt(widthValue, 0)
            layoutParams.width = getWidthByParam(pw)
        }
        // 设置
        roundLayout!!.layoutParams = layoutParams
    }

    // 按屏幕高度的百分比计算高度，非正数时取 65%，不超过屏幕高度
    private fun getHeightByScreenPercent(percent: Int): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(percent), this, changeQuickRedirect, false, 75962, arrayOf(Int::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        // Uses the real display size, including system bars. Example on a 2400 px screen: percent
        // 0 gives 1560, and percent 150 gives 3600, which is clamped to 2400.
        val manager = UtilExport.APP.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        manager.defaultDisplay.getRealSize(point)
        var height = (if (percent > 0) point.y * percent * 1.0f / 100 else point.y * 0.65f).toInt()
        if (height > point.y) {
            height = point.y
        }
        return height
    }

    // 正数按 dp 的 2 倍换算，负数按屏幕宽度的百分比，0 时取屏幕高度的 65%，不超过屏幕高度
    private fun getHeightByParam(value: Int): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 75963, arrayOf(Int::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        // Entry 0 is used as width and entry 1 as height. Example on 1080 x 2400: -50 gives 540,
        // half the width rather than the height; 0 gives 1560; 2000 gives dp2px(1000f), capped at
        // 2400.
        val displayWidthAndHeight = UtilRegistry.getDeviceUtil().displayWidthAndHeight
        val px = if (value > 0) {
            UtilRegistry.getMathUtil().dp2px(value / 2.0f)
        } else {
            (if (value < 0) displayWidthAndHeight[0] * -value * 1.0f / 100 else displayWidthAndHeight[1] * 0.65f).toInt()
        }
        return if (px > displayWidthAndHeight[1]) displayWidthAndHeight[1] else px
    }

    // 正数按 dp 的 2 倍换算，负数按屏幕宽度的百分比，0 时取屏幕宽度的 85%，不超过屏幕宽度
    private fun getWidthByParam(value: Int): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 75964, arrayOf(Int::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        // Example with width 1080: 0 gives 918 and -80 gives 864. A px value above 1080 leaves the
        // full width, so the result never exceeds the screen width.
        var width = UtilRegistry.getDeviceUtil().displayWidth
        val px = if (value > 0) {
            UtilRegistry.getMathUtil().dp2px(value / 2.0f)
        } else {
            (if (value < 0) -value * width * 1.0f / 100 else width * 0.85f).toInt()
        }
        if (px <= width) {
            width = px
        }
        return width
    }


    private fun safeRegisterKBListener() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 75955, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Without an Activity that has a window, the method returns before removing anything, so
        // an earlier listener stays attached.
        val activity = rootView?.context as? Activity ?: return
        if (activity.window == null) return

        // 移除旧监听
        keyboardListener?.let {
            activity.window.findViewById<ViewGroup>(android.R.id.content)
                .viewTreeObserver
                .removeOnGlobalLayoutListener(it)
        }

        val window = activity.window
        // KeyboardUtil.attach returns the global layout listener kept here, which this method and
        // onDestroy later remove; KeyboardShowingHandler receives this dialog for its keyboard
        // callbacks.
        keyboardListener = KeyboardUtil.attach(activity, kbSpace, KeyboardShowingHandler(this))
    }
}
