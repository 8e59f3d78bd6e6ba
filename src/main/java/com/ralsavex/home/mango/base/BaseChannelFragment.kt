/*
 * A channel panel fragment that inflates its layout once and hands the same root view back on
 * later onCreateView calls. The first onCreateView inflates fragmentLayoutId(), finds the
 * RecyclerView, attaches the scroll listener and then runs initRecyclerView. Each scroll event
 * adds its dy to a running total, and that total, not the single delta, goes to
 * totalScrollListener. Start, resume and view creation are each wrapped in NBSFragmentSession
 * begin/end calls.
 */
package com.ralsavex.home.mango.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.home.mango.MangoHomeFragment
import com.ralsavex.home.mango.vo.MangoTabItemVo
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import app.home.util.GrayLayerUtil
import child.page.ChildPage
import i.p0.m0.lego.client.PrimaryLegoReporter

@NBSInstrumented
abstract class BaseChannelFragment : ParentFragment() {
    // 频道面板的父布局
    var rootView: View? = null
    var tabVo: MangoTabItemVo? = null
    var tabIndex: Int = 0
    /**
     * Running sum of every dy seen by scrollListener and never reset here, so scrolling +120 and
     * then -40 leaves 80.
     */
    var totalScrollY: Int = 0
    var totalScrollListener: MangoHomeFragment.TotalScrollListener? = null

    /**
     * onCreate writes the "firsttab" entry into this map, so replacing the map after onCreate
     * drops that entry.
     */
    var tabParams: MutableMap<String, String> = mutableMapOf()
        get() = field
        set(value) {
            field = value
        }

    @LayoutRes
    abstract fun fragmentLayoutId(): Int

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    /**
     * Order matters: the gray layer needs rootView, and the cache size is read only after
     * initializeChildren, so 6 children give a cache of 6 item views.
     */
    override fun initRecyclerView() {
        super.initRecyclerView()
        rootView?.let {
            GrayLayerUtil.applyGrayLayerOutsideRange(it)
        }
        initializeChildren()
        // 按子模块数量设置 ItemView 缓存大小
        mRecyclerView.setItemViewCacheSize(mAdapter.getChildCount())
    }

    /**
     * A failed child init is ignored here, so it does not stop the panel from loading.
     */
    override fun onNecessaryChildInitFail(child: ChildPage) {
    }

    /**
     * Only a ScrollCollisionRecyclerView is reset to the top; any other RecyclerView keeps its
     * position.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (mRecyclerView as? ScrollCollisionRecyclerView)?.scrollToTopJust()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tabVo has to be assigned before onCreate, otherwise the value stored is an empty string.
        tabParams["firsttab"] = tabVo?.text ?: ""
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            totalScrollListener?.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            totalScrollY += dy


            totalScrollListener?.onScrolled(recyclerView, totalScrollY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // Returning the cached view skips inflation, so the scroll listener is not added a second
        // time and initRecyclerView does not run again.
        if (rootView != null) {
            NBSFragmentSession.fragmentOnCreateViewEnd(this)
            return rootView
        }
        // attachToRoot is false, so the container adds the view and the inflater does not.
        rootView = inflater.inflate(fragmentLayoutId(), container, false)
        mRecyclerView = findRecyclerView(rootView)
        mRecyclerView.addOnScrollListener(scrollListener)
        initRecyclerView()
        val onCreateView = rootView
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return onCreateView
    }

    inner class LinearLayoutManagerImpl(context: Context?) : LinearLayoutManager(context) {
        val pageSize: Int
            /**
             * 页面大小，取屏幕高度的0.75
             */
            get() = (UtilExport.DEVICE.getDisplayHeight() * 0.75).toInt()

        override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
            // Index 1 is the extra space at the end of the layout, so a 2400 px display lays out
            // 1800 px below the viewport ahead of time. Index 0 is not set here.
            extraLayoutSpace[1] = pageSize * 1 // 向下视图扩展1倍
        }

        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            // A thrown Exception is reported and swallowed, so that layout pass ends without
            // finishing and without crashing.
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: java.lang.Exception) {
                PrimaryLegoReporter.sendAction(
                    "Crash",
                    "LinearLayoutManagerImpl",
                    mapOf("errMsg" to e.toString())
                )
            }
        }

        override fun onScrollStateChanged(state: Int) {
            // Catches Throwable, which is broader than onLayoutChildren, so Errors are reported
            // and swallowed as well.
            try {
                super.onScrollStateChanged(state)
            } catch (throwable: Throwable) {
                PrimaryLegoReporter.sendAction(
                    "Crash",
                    "LinearLayoutManagerImpl",
                    mapOf("errMsg" to throwable.toString())
                )
            }
        }
    }
}
