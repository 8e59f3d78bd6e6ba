/*
 * Feed page fragment that supplies constant channel, page-key and section values to the shared
 * feed base class and drives paged loading of its list. loadMore uses waitForLayout to block
 * overlapping requests, resets exposure tracking on the first page, and sends a paged list request
 * whose callback hands results to the feed view model. Lifecycle overrides wrap the base-class
 * calls with instrumentation session events. Most methods first offer the call to PatchProxy and
 * skip their own body when an installed patch reports that it handled the call.
 */
package com.ralsavex.kickhome.feedfragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.shared.kick.callback.KickFeedListCallback
import app.shared.kick.request.KickFeedListRequest
import app.http.HttpRequestBuilder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.ralsavex.kickhome.viewmodel.KickFeedViewModel
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 晒单feed页
 */
@NBSInstrumented
class KickFeedShowOrderFragment: KickFeedCommonFragment() {
    /**
     * Channel identifier handed to the base class through currentChannelName.
     */
    @JvmField
    val channelTag: String = "seniorFeedV2"

    /**
     * Mutable page title that currentPageKey returns as the page key, so changing it changes the
     * key reported for this page.
     */
    @JvmField
    var TITLE: String = "晒单"

    override fun currentChannelName(): String {
        return channelTag
    }

    override fun observeTabActive() {
    }

    override fun currentPageKey(): String {
        return TITLE
    }

    /**
     * Empty-state hook that shows the tip text below unless a patch handles the call.
     */
    override fun showEmptyHint() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 34411, arrayOf(), Void.TYPE).isSupported) {
            return;
        }
        showEmptyTip("暂时没有数据，先逛逛别的吧~");
    }

    override fun getSectionId(): String {
        val sectionId = "21"
        return sectionId
    }

    /**
     * Requests the page numbered pageIndex. fromGlobal is read only by the patch dispatch, and the
     * normal path ignores it.
     */
    override fun loadMore(fromGlobal: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (fromGlobal) 1 else 0).toByte()), this, changeQuickRedirect, false, 34410, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return;
        }
        // waitForLayout acts as an in-flight flag: a second call while it is true returns without
        // sending. This method sets it but never clears it, so another request can go out only
        // after it is set back to false elsewhere.
        if (waitForLayout) {
            return
        }
        waitForLayout = true
        // The first page starts a fresh session: exposure records are reset and the request start
        // time is stamped.
        if (pageIndex == 1) {
            exposeReportHelper?.reset()
            requestStartTime = System.currentTimeMillis()
        }
        // If feedViewModel is null, no request is sent and waitForLayout stays set.
        val viewModel = feedViewModel
        if (viewModel != null) {
            val pageNum = pageIndex
            val zpm = requestExtra
            // Dispatch for the view model's load method. If a patch handles it, nothing below runs
            // and no request is built here.
            if (!PatchProxy.proxy(arrayOf<Any?>(pageNum, "0", zpm), viewModel, KickFeedViewModel.changeQuickRedirect, false, 34733,
                    arrayOf<Class<*>?>(Integer.TYPE, String::class.java, String::class.java), Void.TYPE).isSupported) {
                // 组装分页请求参数并发送
                var request: KickFeedListRequest = HttpRequestBuilder.create().createDefiner(KickFeedListRequest::class.java)
                // A patch may build and return the whole request object, which replaces the
                // default parameters below.
                val result = PatchProxy.proxy(arrayOf<Any?>(pageNum, "0", zpm, "1"), request, KickFeedListRequest.changeQuickRedirect, false, 34573,
                    arrayOf<Class<*>?>(Integer.TYPE, String::class.java, String::class.java, String::class.java), KickFeedListRequest::class.java)
                if (result.isSupported) {
                    request = result.result as KickFeedListRequest
                } else {
                    // Default parameters. For example, pageIndex 3 with an empty requestExtra
                    // gives pageSize=20, pageNum=3, titleBarId=0, pageFrom=1 and no zpm entry.
                    request.putParam("pageSize", "20")
                    request.putParam("pageNum", pageNum.toString())
                    request.putParam("titleBarId", "0")
                    request.putParam("pageFrom", "1")
                    // zpm is sent only when requestExtra is neither null nor empty, as
                    // TextUtils.isEmpty is true for both.
                    if (!TextUtils.isEmpty(zpm)) {
                        request.putParam("zpm", zpm)
                    }
                }
                // The callback is built from the view model alone, so the response is delivered
                // through it and not to this fragment directly.
                request.sendWithParams(null, KickFeedListCallback(viewModel))
            }
        }
    }

    override fun onViewDestroyed() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 34413, arrayOf(), Void.TYPE).isSupported) {
            return;
        }
    }

    /**
     * After super runs, show and hide from the fragment manager are mapped onto the base class's
     * visible and invisible hooks.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (hidden) 1 else 0).toByte()), this, changeQuickRedirect, false, 34408, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        super.onHiddenChanged(hidden)
        if (hidden) {
            onFragmentInvisible()
        } else {
            onFragmentVisible()
        }
    }

    /**
     * A patch may return the whole view. Otherwise the base class builds it between the
     * instrumentation begin and end markers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result = PatchProxy.proxy(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 34409, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(KickFeedShowOrderFragment::class.java.name, "com.ralsavex.kickhome.feedfragment.KickFeedShowOrderFragment", container)
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        // If recyclerView is still null after super, the white background is not set.
        recyclerView?.setBackgroundColor(UtilExport.APP.getColorById(com.rich.oauth.R.color.white))
        NBSFragmentSession.fragmentOnCreateViewEnd(KickFeedShowOrderFragment::class.java.name, "com.ralsavex.kickhome.feedfragment.KickFeedShowOrderFragment")
        return onCreateView
    }

    /**
     * Tracing starts before super and the create-end event follows it, so the base class's
     * onCreate falls inside the traced span.
     */
    override fun onCreate(bundle: Bundle?) {
        if (PatchProxy.proxy(arrayOf(bundle), this, changeQuickRedirect, false, 34419, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(KickFeedShowOrderFragment::class.java.name);
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(KickFeedShowOrderFragment::class.java.name);
    }

    /**
     * The base-class view teardown runs first, then the onViewDestroyed hook.
     */
    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 34414, arrayOf(), Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        onViewDestroyed();
    }

    /**
     * The pause is reported to the instrumentation session before the base class pauses.
     */
    override fun onPause() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 34418, arrayOf(), Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(KickFeedShowOrderFragment::class.java.name, this);
        super.onPause();
    }

    /**
     * Resume begin and end events wrap the base-class onResume.
     */
    override fun onResume() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 34416, arrayOf(), Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(KickFeedShowOrderFragment::class.java.name, "com.ralsavex.kickhome.feedfragment.KickFeedShowOrderFragment")
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(KickFeedShowOrderFragment::class.java.name, "com.ralsavex.kickhome.feedfragment.KickFeedShowOrderFragment")
    }

    /**
     * The session start is reported before super, and the start-end marker after it.
     */
    override fun onStart() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 34415, arrayOf(), Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(KickFeedShowOrderFragment::class.java.name, "com.ralsavex.kickhome.feedfragment.KickFeedShowOrderFragment", this)
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(KickFeedShowOrderFragment::class.java.name, "com.ralsavex.kickhome.feedfragment.KickFeedShowOrderFragment")
    }

    /**
     * The visibility hint is reported to instrumentation before super updates the fragment's
     * state.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (isVisibleToUser) 1 else 0).toByte()), this, changeQuickRedirect, false, 34417, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, KickFeedShowOrderFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Patch handler consulted by the PatchProxy checks above. Their method bodies run only when
     * the check reports not supported.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
