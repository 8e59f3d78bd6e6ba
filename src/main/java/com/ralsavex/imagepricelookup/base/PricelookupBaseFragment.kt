/*
 * Base fragment that reports view creation, hidden changes, visibility hints and pauses to
 * FragmentTrackHelper, each after the superclass call. It can also shift the parent layout's top
 * padding by the status bar height. Subclasses turn on the automatic shift in onViewCreated by
 * overriding needStatusBarPadding.
 */
package com.ralsavex.imagepricelookup.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport

@NBSInstrumented
abstract class PricelookupBaseFragment : Fragment() {

    open val needStatusBarPadding: Boolean = false

    /**
     * 获取动态状态栏的高度

     * @return int
     */
    val statusBarHeight: Int
        get() {
            // Read again on each access rather than cached, so a change in height is picked up by
            // later padding calls.
            return UtilExport.STATUS_BAR.statusBarHeight
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The padding is applied on every onViewCreated, so a view that is recreated in the same
        // parent shifts it again.
        if (needStatusBarPadding)
            applyStatusBarPadding(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view,
            savedInstanceState)
    }

    /**
     * 给View的父布局增加statusBar的padding

     * @param view
     */
    fun applyStatusBarPadding(view: View) {
        val statusBarHeight = statusBarHeight
        val viewGroup = view.parent
        // If the parent is null or not a ViewGroup, nothing is changed.
        if (viewGroup is ViewGroup) {
            // The height is added to the existing top padding. For example, 10 plus a height of 24
            // gives 34. Calling this twice adds the height twice.
            viewGroup.setPadding(
                viewGroup.paddingLeft,
                viewGroup.paddingTop + statusBarHeight,
                viewGroup.paddingRight,
                viewGroup.paddingBottom
            )
        }
    }

    /**
     * 移除View的父布局的statusBar的padding

     * @param view
     */
    fun removeStatusBarPadding(view: View) {
        val statusBarHeight = statusBarHeight
        val viewGroup = view.parent
        if (viewGroup is ViewGroup) {
            // Subtracts the current height, so each call should undo one apply. For example, 34
            // minus 24 gives back 10 if the height has not changed.
            viewGroup.setPadding(
                viewGroup.paddingLeft,
                viewGroup.paddingTop - statusBarHeight,
                viewGroup.paddingRight,
                viewGroup.paddingBottom
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }
}
