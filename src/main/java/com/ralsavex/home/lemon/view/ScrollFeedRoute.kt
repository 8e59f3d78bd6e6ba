/*
 * Handles the "mainPage"/"homeScrollFeed" route by dispatching a refresh action to the home view
 * model of the fragment held by the given top bar, doing nothing when the route has no tableType
 * or the bar has no fragment.
 */
package com.ralsavex.home.lemon.view

import android.content.Context

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.mango.vm.MangoHomeViewModel
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

import home.mango.action.VisibilityAction
import app.live.warning.WarningFactory
import app.route.base.InvokeRoute
import app.util.text.StringUtils2

/**
 * 滚动至 feed 流
 */
class ScrollFeedRoute(private val bar: LemonHomeTopBar) : InvokeRoute("mainPage", "homeScrollFeed") {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @RouteParam
    private var tableType: String? = null

    override fun onInvoked(context: Context, routeBus: RouteBus) {
        // When the patch proxy reports the call as supported, the method returns before running
        // its own logic.
        if (PatchProxy.proxy(
                arrayOf(context, routeBus), this, changeQuickRedirect, false, 41970,
                arrayOf(Context::class.java, RouteBus::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only the presence of tableType is checked here.
        tableType ?: return
        val fragment = bar.mFragment ?: return
        // The view model is fetched only while the fragment is added; a detached fragment produces
        // a warning report and null, so the dispatch is skipped.
        val homeViewModel = if (fragment.isAdded) {
            StringUtils2.obtainViewModel(fragment, MangoHomeViewModel::class.java)
        } else {
            StringUtils2.reportWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            null
        }
        homeViewModel?.dispatch(VisibilityAction.RefreshAction)
    }
}
