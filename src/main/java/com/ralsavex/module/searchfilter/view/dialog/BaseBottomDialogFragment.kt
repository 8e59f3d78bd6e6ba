/*
 * Base for search-filter dialogs anchored at the bottom of the screen. Without a
 * SearchFilterManager, requireFinish is set, each lifecycle hook skips its setup, and onAttach
 * removes the fragment. With a manager, onCreate sets the no-title style and onActivityCreated
 * sizes the window to full width and wantHeight. showSafe and onDismiss notify the manager's
 * menu-state listener. State is not saved, and the last four overrides only forward events to a
 * tracking helper.
 */
package com.ralsavex.module.searchfilter.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.SearchFilterManager

import app.searchfilter.SearchFilterStyles
import app.live.warning.WarningFactory

/**
 * 所有底部弹框的基类
 *
 * 要使用，需要有两个条件：
 * 1、一个是传递 manager
 * 2、在 style 中使用SearchFilterBottomDialog。
 *
 */
abstract class BaseBottomDialogFragment @JvmOverloads constructor(
    val searchFilterManager: SearchFilterManager? = null
) : DialogFragment() {

    /**
     * UI中展示高度
     */
    private val displayHeight = UtilExport.DEVICE.displayHeight

    /**
     * 屏幕80%的高度
     */
    var height80: Int = (displayHeight * 0.8).toInt()

    /**
     * 屏幕50%的高度
     */
    var height50: Int = (displayHeight * 0.5).toInt()

    /**
     * 当前窗口希望的高度
     */
    var wantHeight: Int = height80

    /**
     * 需要取消展示
     */
    val requireFinish: Boolean

    /**
     * 初始化
     */
    init {
        // This is true when the no-argument constructor that @JvmOverloads generates was used. The
        // !! calls in onDismiss and showSafe depend on this guard.
        requireFinish = searchFilterManager == null
        // A positive options count is used as the window height in pixels. A null, zero or
        // negative count falls back to 80%, for example 1600 on a 2000-pixel display.
        wantHeight = searchFilterManager?.options?.count?.takeIf { it > 0 } ?: height80
    }

    /**
     * 设置窗口位置、动画与高度
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (requireFinish) {
            return
        }
        // This runs here and not in onCreate because the dialog and its window exist only after
        // onCreateDialog.
        dialog?.window?.let { window ->
            window.attributes.gravity = Gravity.BOTTOM
            window.attributes.windowAnimations = SearchFilterStyles.SearchFilterBottomDialog
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, wantHeight)
        }
    }

    /**
     * 防止奇怪的情况，拦截一波
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (requireFinish) {
            // parentFragmentManager throws when the fragment has no manager. In that case the
            // exception is printed and nothing is removed. Otherwise the removal is committed even
            // if state was already saved.
            try {
                parentFragmentManager
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
                return
            }.let {
                it.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * 设置弹框样式
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (requireFinish) {
            return
        }
        // This must run in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, SearchFilterStyles.SearchFilterBottomDialog)
    }

    /**
     * dialog 消失的回调
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The manager is null here, so the listener call below would throw. Only the default
        // dismissal runs.
        if (requireFinish) {
            super.onDismiss(dialog)
            return
        }
        searchFilterManager!!.changeListenerHolder.menuStateListener?.onSearchFilterPullUpMenuPreHide()
        super.onDismiss(dialog)
    }

    /**
     * 显示
     */
    fun showSafe(fragmentManager: FragmentManager, tag: String?) {
        if (requireFinish) {
            return
        }
        if (isAdded) {
            return
        }
        // Both checks log a warning and return, because show() commits a transaction, and that
        // throws on a destroyed manager or after state was saved.
        if (fragmentManager.isDestroyed) {
            WarningFactory.create()
                .throwable(IllegalStateException("FragmentManager has been destroyed"))
                .log()
            return
        }
        if (fragmentManager.isStateSaved) {
            WarningFactory.create()
                .throwable(IllegalStateException("Can not perform this action after onSaveInstanceState"))
                .log()
            return
        }
        searchFilterManager!!.changeListenerHolder.menuStateListener?.onSearchFilterPullUpMenuPreShow()

        //防止重复添加实例
        fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        // The removal committed just above is queued ahead of this show transaction, so the
        // instance is not added twice.
        this.show(fragmentManager, tag)
    }

    /**
     * 不保存状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /* 页面监控埋点 */
    @NBSInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        // This and the next three overrides call the framework first, then pass the same arguments
        // to the tracking helper.
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @NBSInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @NBSInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @NBSInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }
}
