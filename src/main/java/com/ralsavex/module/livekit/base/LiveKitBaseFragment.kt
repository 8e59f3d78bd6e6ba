/*
 * Base fragment that switches a placeholder layout between loading, error and success states and
 * shows modal error dialogs. A subclass first binds the placeholder, by id or by reference, which
 * also installs a retry listener. That listener forwards to whatever callback setRetryCallback
 * stored, read at tap time, so the two calls may come in either order. The error helpers all go
 * through showError, which keeps at most one dialog open. onDestroyView dismisses that dialog and
 * drops the placeholder and callback references.
 */
package com.ralsavex.module.livekit.base

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout

/**
 * 直播间模块基础Fragment
 * 提供通用的占位符管理、错误处理等功能
 */
abstract class LiveKitBaseFragment : Fragment() {

    /**
     * 占位符布局
     * 子类可以通过initLoadingView方法初始化
     */
    var mPlaceholderLayout: ZZPlaceholderLayout? = null
    
    /**
     * 重试回调函数
     */
    private var retryCallback: (() -> Unit)? = null
    
    /**
     * 错误对话框
     */
    private var errorDialog: AlertDialog? = null

    /**
     * 通过布局ID查找并初始化占位符布局
     */
    fun initLoadingView(@IdRes placeHolderLayoutId: Int) {
        // view is null before onCreateView returns and after the view is destroyed, so the
        // placeholder stays null and every show or hide call becomes a no-op.
        mPlaceholderLayout = view?.findViewById(placeHolderLayoutId)
        setupPlaceholderCallback()
    }
    
    /**
     * 设置占位符布局
     * 子类也可以直接设置占位符布局引用
     */
    fun initLoadingView(placeholderLayout: ZZPlaceholderLayout?) {
        mPlaceholderLayout = placeholderLayout
        setupPlaceholderCallback()
    }
    
    /**
     * 设置占位符回调
     */
    private fun setupPlaceholderCallback() {
        mPlaceholderLayout?.setPlaceHolderCallback(object : PlaceHolderCallback {
            override fun onRetry(currentState: IPlaceHolderLayout.State?) {
                // The field is read when retry is tapped, so a callback set after binding still
                // fires; with none set, retry does nothing.
                retryCallback?.invoke()
            }
        })
    }
    
    /**
     * 设置重试回调
     */
    fun setRetryCallback(onRetry: () -> Unit) {
        this.retryCallback = onRetry
    }
    
    /**
     * 显示加载中状态
     */
    fun showLoading(message: String? = "加载中...") {
        mPlaceholderLayout?.let { placeholder ->
            placeholder.visibility = View.VISIBLE
            // The default argument shows "加载中..." as the message; passing null explicitly falls
            // back to the layout's own loading view.
            if (message != null) {
                placeholder.showLoadingMessage(message)
            } else {
                placeholder.showLoading()
            }
        }
    }

    /**
     * 显示错误状态
     */
    fun showPlaceholderError(message: String? = null) {
        mPlaceholderLayout?.let { placeholder ->
            placeholder.visibility = View.VISIBLE

            if (message != null) {
                placeholder.showErrorMessage(message)
            } else {
                placeholder.showError()
            }
        }
    }

    /**
     * 隐藏加载视图
     */
    fun hideLoading() {
        // The layout is hidden and also reset to its success state.
        mPlaceholderLayout?.visibility = View.GONE
        mPlaceholderLayout?.showSuccess()
    }

    /**
     * 显示错误对话框
     * @param message 错误消息
     * @param retryAction 重试操作（可选）
     */
    fun showError(
        message: String, retryAction: (() -> Unit)? = null
    ) {
        // With no attached context the call returns silently and no dialog appears.
        val context = context ?: return

        // 取消之前的对话框
        errorDialog?.dismiss()

        val builder = AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage(message)
            .setCancelable(true)

        // A retry action yields two buttons, retry and cancel; without one, only a single confirm
        // button is shown.
        if (retryAction != null) {
            builder.setPositiveButton("重试") { dialog, _ ->
                dialog.dismiss()
                retryAction.invoke()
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
     * 显示网络错误
     * @param retryAction 重试操作
     */
    fun showNetworkError(retryAction: (() -> Unit)? = null) {
        showError("网络连接失败，请检查网络设置", retryAction)
    }
    
    /**
     * 显示视频加载错误
     * @param retryAction 重试操作
     */
    fun showVideoLoadError(retryAction: (() -> Unit)? = null) {
        showError("视频加载失败", retryAction)
    }
    
    /**
     * 显示连接丢失错误
     */
    fun showConnectionLost() {
        // No retry action is passed, so this dialog only offers confirm.
        showError("连接已断开，正在重连...")
    }
    
    /**
     * 显示房间不存在错误
     */
    fun showRoomNotExist() {
        // The trailing lambda is the retryAction, so pressing "重试" finishes the host activity.
        showError("直播间不存在或已结束") {
            // 返回上一页
            activity?.finish()
        }
    }
    
    /**
     * 显示未知错误
     * @param error 错误对象（可选）
     */
    fun showUnknownError(error: Throwable? = null) {
        // For example, IOException("timeout") produces "发生错误：timeout".
        val message = if (error != null) {
            "发生错误：${error.message}"
        } else {
            "发生未知错误，请稍后重试"
        }
        showError(message)
    }

    /**
     * The open dialog is dismissed before its reference is cleared, so it does not outlive the
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 清理资源
        errorDialog?.dismiss()
        errorDialog = null
        retryCallback = null

        mPlaceholderLayout = null
    }
}
