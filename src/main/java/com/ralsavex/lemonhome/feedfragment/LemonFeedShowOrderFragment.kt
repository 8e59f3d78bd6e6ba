/*
 * Presents a home-screen feed tab on top of LemonFeedCommonFragment, supplying its continent key,
 * tab title and page type, and changing how pages are requested. Every override first asks
 * PatchProxy whether the static changeQuickRedirect handles the call; when the result is
 * supported, its value or an early return replaces the body below. Lifecycle callbacks wrap the
 * superclass call in NBSFragmentSession or NBSTraceEngine begin and end hooks, so the instrumented
 * timings bracket the inherited work. loadFeed blocks overlapping requests with waitingForLayout
 * and, on the first page, resets exposure state before asking feedViewModel for data.
 */
package com.ralsavex.lemonhome.feedfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tracking.zpm.ZpmTracker as AreaExposureReporter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.buz.AreaExposureCommonParams

@NBSInstrumented
class LemonFeedShowOrderFragment : LemonFeedCommonFragment() {
    /**
     * Holds the redirect that every override checks; while it is null, each method runs its own
     * body directly.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Returned by getContinentName and fixed for the life of the fragment.
     */
    private val feedType: String = "seniorFeedV2"
    /**
     * Tab label returned by getTabName; it is declared var but nothing in this class reassigns it.
     */
    private var feedTitle = "晒单"


    override fun getContinentName(): String {
        return feedType
    }

    override fun getTabName(): String {
        return feedTitle
    }

    /**
     * Overridden with an empty body, so nothing runs when the superclass calls this hook.
     */
    override fun observeTabActive() {
        // do nothing
    }

    /**
     * Also used as the section id of the exposure event sent from onCreateView, so changing it
     * changes both.
     */
    override fun getPageType(): String {
        return "21"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The redirect check comes before the NBS begin hook, so a supported redirect skips the
        // hook pair and the superclass view creation entirely.
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(inflater, container, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                35426,
                arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
                View::class.java
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as View
            }
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(LemonFeedShowOrderFragment::class.java.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedShowOrderFragment", container)
        val result = super.onCreateView(inflater, container, savedInstanceState)
        // recyclerView is read only after super.onCreateView has run; the safe call skips the
        // colour when it is still null.
        recyclerView?.setBackgroundColor(UtilExport.APP.getColorById(com.rich.oauth.R.color.white))
        // Exposure is reported against the parent fragment, not this one, and tagged with
        // getPageType as the section id.
        AreaExposureReporter.trackExposure(
            parentFragment, AreaExposureCommonParams()
                .setSectionId(getPageType())
        )
        NBSFragmentSession.fragmentOnCreateViewEnd(LemonFeedShowOrderFragment::class.java.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedShowOrderFragment")
        return result
    }
    override fun onHiddenChanged(hidden: Boolean) {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(hidden),
                this,
                changeQuickRedirect,
                false,
                35425,
                arrayOf(Boolean::class.java),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // The superclass handles the change first; the drawer filter then follows the flag, hiding
        // when hidden is true and showing when it is false.
        super.onHiddenChanged(hidden)
        if (hidden) {
            hideDrawerFilter()
        } else {
            showDrawerFilter()
        }

    }

    override fun loadFeed(fromGlobal: Boolean, clearFilter: Boolean) {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(fromGlobal, clearFilter),
                this,
                changeQuickRedirect,
                false,
                35427,
                arrayOf(java.lang.Boolean.TYPE, java.lang.Boolean.TYPE),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // 防止重复请求
        if (waitingForLayout) {
            return
        }
        // Set before the request goes out, and nothing in this class clears it, so later calls
        // return early until the flag is reset.
        waitingForLayout = true
        // Only the first page resets the exposure helper and stamps requestTime; page 2 onward
        // keeps the earlier exposure state.
        if (pageIndex == 1) {
            exposeHelper?.reset()
            requestTime = System.currentTimeMillis()
        }
        // Passes the current pageIndex, a fixed "0" id and extraParams; if feedViewModel is null,
        // nothing is requested while waitingForLayout stays true.
        feedViewModel?.loadFeedsZeroId(pageIndex, "0", extraParams)

    }

    override fun showNoGoodsHint() {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35428,
                arrayOf(),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // Shown when there are no goods; the text tells the user there is no data for now and
        // suggests browsing elsewhere.
        showEmptyText("暂时没有数据，先逛逛别的吧~")
    }

    /**
     * Apart from the redirect check this body is empty; onDestroyView calls it after the
     * superclass teardown.
     */
    override fun onViewDestroyed() {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35430,
                arrayOf(),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
    }

    override fun onDestroyView() {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35431,
                arrayOf(),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // Superclass teardown runs first, then the local hook.
        super.onDestroyView()
        onViewDestroyed()
    }


    override fun onStart() {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35432,
                arrayOf(),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // The session-start hook and the start-end hook bracket super.onStart.
        NBSFragmentSession.getInstance().fragmentSessionStarted(LemonFeedShowOrderFragment::class.java.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedShowOrderFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(LemonFeedShowOrderFragment::class.java.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedShowOrderFragment")
    }

    override fun onResume() {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35433,
                arrayOf(),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        NBSFragmentSession.fragmentSessionResumeBegin(LemonFeedShowOrderFragment::class.java.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedShowOrderFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(LemonFeedShowOrderFragment::class.java.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedShowOrderFragment")
    }

    /**
     * The visibility hint is reported to NBS before the superclass receives it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(isVisibleToUser),
                this,
                changeQuickRedirect,
                false,
                35434,
                arrayOf(java.lang.Boolean.TYPE),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LemonFeedShowOrderFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35435,
                arrayOf(),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // Pause is reported before super.onPause, and there is no matching end hook.
        NBSFragmentSession.getInstance().fragmentSessionPause(LemonFeedShowOrderFragment::class.java.name, this)
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                35436,
                arrayOf(Bundle::class.java),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // Tracing starts before super.onCreate and the create-end hook follows it, so the
        // inherited creation falls inside the traced span.
        NBSTraceEngine.startTracingInFragment(LemonFeedShowOrderFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(LemonFeedShowOrderFragment::class.java.name)
    }
}
