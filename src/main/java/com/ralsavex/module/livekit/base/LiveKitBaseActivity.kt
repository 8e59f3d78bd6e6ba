/*
 * Base activity that sets a black navigation bar and runs route injection on creation, and offers
 * helpers for bar heights and an immersive full-screen window. It has two error surfaces: an
 * in-page placeholder layout bound by initLoadingView, and one AlertDialog held in errorDialog. A
 * placeholder retry runs whichever callback setRetryCallback stored last, so those two calls can
 * come in either order. The preset dialog helpers build a message and pass it to showError, which
 * closes any open dialog first.
 */
package com.ralsavex.module.livekit.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.router.RouteHelper
import app.util.text.StringUtils2
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout

abstract class LiveKitBaseActivity : AppCompatActivity() {

    /** 错误弹窗 */
    private var errorDialog: AlertDialog? = null

    /** 占位布局视图引用 */
    var mPlaceholderLayout: ZZPlaceholderLayout? = null

    /** 重试回调 */
    private var retryCallback: (() -> Unit)? = null

    /**
     * Activity 创建生命周期回调
     * 设置导航栏颜色并初始化路由注入
     *
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A later setFullScreenImmersive call replaces this black with transparent.
        setNavigationBarColor(Color.BLACK) // 设置导航栏颜色为黑色

        RouteHelper.injectFromActivity(this)

    }

    /**
     * 获取导航栏高度
     *
     * @return 导航栏高度（像素）
     */
    fun getNavigationBarHeight(): Int {
        return UtilExport.DEVICE.getNavigationBarHeight()
    }
    /**
     * 兼容获取navigationBar高度的方法
     */
    fun getNavigationBarHeightCompat(view: View, callback: (Int) -> Unit) {
        // Reports asynchronously, on each insets dispatch to the view, so callback can run more
        // than once; it replaces any earlier insets listener on that view.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            callback(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度（像素）
     */
    fun getStatusBarHeight(): Int {
        return UtilExport.STATUS_BAR.getStatusBarHeight()
    }

    /**
     * 隐藏加载状态
     * 隐藏占位布局并显示成功状态
     */
    fun hideLoading() {
        mPlaceholderLayout?.visibility = View.GONE
        mPlaceholderLayout?.showSuccess()
    }

    /**
     * 初始化占位布局
     *
     * @param placeHolderLayoutId 占位布局的ID
     */
    fun initLoadingView(@IdRes placeHolderLayoutId: Int) {
        mPlaceholderLayout = findViewById(placeHolderLayoutId)
        mPlaceholderLayout?.let {
            it.setPlaceHolderCallback(object : PlaceHolderCallback {
                // The state is ignored; every retry runs the same stored callback.
                override fun onRetry(state: IPlaceHolderLayout.State) {
                    retryCallback?.invoke()
                }
            })
        }
    }

    /**
     * Activity 销毁生命周期回调
     * 清理资源引用
     */
    override fun onDestroy() {
        super.onDestroy()
        // Dismissing keeps the dialog from outliving the activity window.
        errorDialog?.dismiss()
        errorDialog = null
        retryCallback = null
    }

    /**
     * 设置全屏沉浸式效果
     * 包括状态栏和导航栏的沉浸式处理
     *
     * @param useDarkIcon 状态栏图标是否使用深色
     */
    fun setFullScreenImmersive(useDarkIcon: Boolean = false) {
        UtilExport.STATUS_BAR.initStatusBarTranslated(this, useDarkIcon)
        // API 30 and above use setDecorFitsSystemWindows; older levels get the same edge-to-edge
        // layout through systemUiVisibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11及以上
            window.setDecorFitsSystemWindows(false)
            window.setNavigationBarColor(Color.TRANSPARENT) // 透明导航栏
        } else {
            // 布局延伸到导航栏下方，并设置导航栏透明
            val decorView = window.decorView
            // Flags are ORed onto the current value so ones already set on the decor view are
            // kept.
            decorView.systemUiVisibility = (decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // 布局延伸到导航栏区域
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE) // 布局稳定
            window.setNavigationBarColor(Color.TRANSPARENT) // 透明导航栏
        }
    }

    /**
     * 设置导航栏颜色
     *
     * @param color 导航栏颜色
     */
    fun setNavigationBarColor(@ColorInt color: Int) {
        window.setNavigationBarColor(color)
    }

    /**
     * 设置重试回调
     *
     * @param onRetry 重试回调
     */
    fun setRetryCallback(onRetry: (() -> Unit)?) {
        this.retryCallback = onRetry
    }

    /**
     * 显示连接断开错误
     */
    fun showConnectionLost() {
        showError("连接已断开，正在重连...")
    }

    /**
     * 显示错误对话框
     *
     * @param message 错误信息
     * @param retryAction 可选的重试回调
     */
    fun showError(message: String, retryAction: (() -> Unit)? = null) {
        // 如果已有错误对话框显示，先关闭
        errorDialog?.dismiss()

        // 创建并显示新的错误对话框
        val builder = AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(message)
            .setCancelable(true)

        // A retry action yields retry and cancel buttons, otherwise one confirm button; back also
        // closes it, as it is cancelable.
        if (retryAction != null) {
            builder.setPositiveButton("重试") { dialog, _ ->
                dialog.dismiss()
                // Dismissed before the action runs, so the action may open a new dialog.
                retryAction()
            }
            builder.setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
        } else {
            builder.setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
            }
        }

        errorDialog = builder.create()
        errorDialog?.show()
    }

    /**
     * 显示加载状态
     *
     * @param message 加载提示信息，默认为"加载中..."
     */
    fun showLoading(message: String? = "加载中...") {
        // An explicit null shows the layout's plain loading view; omitting the argument shows the
        // default text.
        mPlaceholderLayout?.apply {
            visibility = View.VISIBLE
            if (message != null) {
                showLoadingMessage(message)
            } else {
                showLoading()
            }
        }
    }

    /**
     * 显示网络错误
     *
     * @param retryAction 可选的重试回调
     */
    fun showNetworkError(retryAction: (() -> Unit)? = null) {
        showError("网络连接失败，请检查网络设置", retryAction)
    }

    /**
     * 显示错误状态
     *
     * @param message 错误信息，可为空
     */
    fun showPlaceholderError(message: String? = null) {
        mPlaceholderLayout?.apply {
            visibility = View.VISIBLE
            // Null picks the layout's generic error view, otherwise the given text is shown.
            message?.let { showErrorMessage(it) } ?: showError()
        }
    }

    /**
     * 显示房间不存在错误
     */
    fun showRoomNotExist() {
        // The trailing lambda is the retry action, so the retry button finishes the activity while
        // cancel stays on the page.
        showError("直播间不存在或已结束") {
            // 直播间不存在时，重试会返回上一页
            finish()
        }
    }

    /**
     * 显示未知错误
     *
     * @param error 可选的异常信息
     */
    fun showUnknownError(error: Throwable? = null) {
        // With an exception, the text starts with the fixed prefix and gets whatever
        // appendThrowableMessage adds; without one, a fixed generic message is used.
        val message = error?.let {
            StringUtils2.appendThrowableMessage(
                it,
                StringUtils2.newBuilderWithString("发生错误：")
            )
        } ?: "发生未知错误，请稍后重试"
        showError(message)
    }

    /**
     * 显示视频加载错误
     *
     * @param retryAction 可选的重试回调
     */
    fun showVideoLoadError(retryAction: (() -> Unit)? = null) {
        showError("视频加载失败", retryAction)
    }



}
