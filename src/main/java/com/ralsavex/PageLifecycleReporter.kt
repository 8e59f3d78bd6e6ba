/*
 * Records page load timestamps for each Activity through lifecycle callbacks and reports them as a
 * "pageHidden" event each time a page stops. onActivityPreCreated creates a LifecycleDelegate for
 * the Activity in the shared delegates map, stamps the open time and attaches a
 * NetworkCallTracker. The post-created, started and stopped callbacks look up that same delegate
 * to add timestamps, and the stop callback builds the report and then resets every timing except
 * the hidden count. onActivityDestroyed removes and releases the delegate, and a delegate missing
 * at any later step is logged as an illegal state. Each method first calls PatchProxy.proxy and
 * returns early when it reports isSupported.
 */
package com.ralsavex

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.lifecycle.LifecycleFocusListener
import app.lifecycle.NetworkCallTracker
import app.lifecycle.PageTimings
import app.lifecycle.TimeUtils
import app.apm.log.ApmLogger
import app.lifecycle.monitor.network.http.HttpClientHolder
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.router.RouteHelper
import app.track2.LegoTracker
import app.track2.PageTracker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.page.BaseWebContainerActivity
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zzrouter.annotation.Route
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ## 功能描述
 *
 * 用于上报页面加载时长，具体包括以下维度：
 *
 * 1. 点击时间 openTime：开始进入的时刻
 * 2. 展示时间 showTime：页面展示的时刻（onStart）
 * 3. 开始加载 loadingTime：onCreate结束
 * 4. 开始渲染 renderingTime
 * 5. 数据填充 dataLoadedTime
 * 6. Scroll操作 scrollTime
 * 7. 隐藏次数 hiddenCount：页面不可见（onStop）时累计并上报
 */
object PageLifecycleReporter : ActivityLifecycleCallbacks {

    /**
     * Passed into each PatchProxy.proxy call this object makes; it starts as null and is mutable.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val logger = ApmLogger.create("PageLifecycleReporter")

    /**
     * Holds one delegate per live Activity instance. Entries are added only in
     * onActivityPreCreated and removed only there or in onActivityDestroyed, so an Activity stays
     * referenced here until it is destroyed.
     */
    @JvmField
    val delegates = hashMapOf<Activity, LifecycleDelegate>()

    @JvmField
    val enabled = AtomicBoolean(false)

    /**
     * Hands the callback to the Activity's delegate through withParams; when the Activity has no
     * delegate, the callback is never invoked.
     */
    fun getPageInfo(
        activity: Activity,
        callback: (MutableMap<String, String>) -> Unit
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    activity,
                    callback
                ),
                this,
                changeQuickRedirect,
                false,
                35198,
                arrayOf<Class<*>>(
                    Activity::class.java as Class<*>,
                    Function1::class.java as Class<*>
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        delegates[activity]?.withParams(callback)
    }

    override fun onActivityPreCreated(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                35193,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // 同一Activity已有记录时，先释放旧记录
        delegates.remove(activity)?.let {
            // Finding an entry here means the same Activity instance was pre-created again without
            // onActivityDestroyed clearing it. The stale delegate is logged and released so its
            // tracker and callbacks do not outlive the new record.
            logger.logInfoMap(
                "illegal_state_onActivityPreCreated",
                mapOf("activity" to activity.javaClass.canonicalName)
            )
            it.release()
        }
        val delegate = LifecycleDelegate(activity)
        // The setup below runs only when this PatchProxy check does not report isSupported. If it
        // does, the delegate is still stored, but it has no open time and no call queue.
        if (!PatchProxy.proxy(
                arrayOf<Any?>(),
                delegate,
                LifecycleDelegate.changeQuickRedirect,
                false,
                35165,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            delegate.timestamps.openTime = TimeUtils.currentTime()
            val networkCallTracker = NetworkCallTracker()
            // The tracker is registered with HttpClientHolder and switched on before it becomes
            // the delegate's callQueue, so network calls made during creation can be seen.
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(),
                    networkCallTracker,
                    NetworkCallTracker.changeQuickRedirect,
                    false,
                    35158,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                HttpClientHolder.register(networkCallTracker)
                networkCallTracker.enabled = true
            }
            delegate.callQueue = networkCallTracker
        }
        delegates[activity] = delegate
    }

    /**
     * Runs after onCreate returns, so createTime marks the end of creation and is reported later
     * as pageLoadingTime.
     */
    override fun onActivityPostCreated(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                35194,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        delegates[activity]?.let { delegate ->
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(),
                    delegate,
                    LifecycleDelegate.changeQuickRedirect,
                    false,
                    35166,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                delegate.timestamps.createTime = TimeUtils.currentTime()
                delegate.activity.window?.decorView?.rootView?.let {
                    // Scroll observation is attached to the window's root view; an Activity
                    // without a window or decor view gets no scroll tracking.
                    delegate.observeScrollView(it)
                }
                val hostActivity = delegate.activity
                if (hostActivity is FragmentActivity) {
                    // Passing true also covers nested child fragments. The matching unregister
                    // action is handed to addCallback so it can be undone together with the
                    // delegate.
                    hostActivity.supportFragmentManager
                        .registerFragmentLifecycleCallbacks(delegate.fragmentLifecycleCallbacks, true)
                    delegate.addCallback {
                        (delegate.activity as FragmentActivity).supportFragmentManager
                            .unregisterFragmentLifecycleCallbacks(delegate.fragmentLifecycleCallbacks)
                    }
                }
                delegate.activity.window?.decorView?.rootView?.viewTreeObserver
                    ?.addOnWindowFocusChangeListener(LifecycleFocusListener(delegate))
            }
            delegate.withParams {
                val parsedUrl = RouteHelper.getRouteBusFromIntent(activity.intent)?.uri?.toString()
                    ?: activity.javaClass.getAnnotation(Route::class.java)?.run {
                        StringBuilder("exampleapp://jump/")
                            .append(tradeLine)
                            .append('/')
                            .append(pageType)
                            .append('/')
                            .append(action)
                            .toString()
                    } ?: "none"
                it["url"] = parsedUrl
                it["isNative"] = if (activity is BaseWebContainerActivity) "0" else "1"
            }
        } ?: logger.logInfoMap(
            "illegal_state_loadingTime",
            mapOf("activity" to activity.javaClass.canonicalName)
        )
    }

    /**
     * The start time is overwritten on every start, including restarts after a stop, because the
     * stop callback clears all earlier timings.
     */
    override fun onActivityStarted(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                35195,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        delegates[activity]?.let { delegate ->
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(),
                    delegate,
                    LifecycleDelegate.changeQuickRedirect,
                    false,
                    35167,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                delegate.timestamps.startLifecycleTime = TimeUtils.currentTime()
            }
        } ?: logger.logInfoMap(
            "illegal_state_startTime",
            mapOf("activity" to activity.javaClass.canonicalName)
        )
    }

    override fun onActivityStopped(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                35196,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        delegates[activity]?.let { delegate ->
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(),
                    delegate,
                    LifecycleDelegate.changeQuickRedirect,
                    false,
                    35168,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                // The hidden count is raised before the report is built, so the first stop reports
                // pageHiddenCount "1".
                delegate.timestamps.sequence += 1L
                // Any pending job is cancelled and cleared when the page stops.
                delegate.job?.let {
                    it.cancel()
                    delegate.job = null
                }

                val hostActivity = delegate.activity
                // Web container pages take their page id from PageTracker; other pages take the
                // first page of their ZPM record. Either path falls back to "none".
                val pageId = when (hostActivity) {
                    is BaseWebContainerActivity -> PageTracker.instance.getIntentPageId(hostActivity)
                    else -> ZPMManager.instance.getPageRecord(hostActivity)?.firstPage()?.pageId
                } ?: "none"

                // A report is built only when the delegate is enabled and neither PatchProxy check
                // reports isSupported; the timings are reset afterwards in every case.
                if (delegate.enabled) {
                    val timestamps = delegate.timestamps
                    val params = delegate.params
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(pageId, timestamps, params),
                            null,
                            TimeUtils.changeQuickRedirect,
                            true,
                            35207,
                            arrayOf<Class<*>>(String::class.java, PageTimings::class.java, Map::class.java),
                            Void.TYPE
                        ).isSupported && !PatchProxy.proxy(
                            arrayOf<Any?>(pageId, timestamps, params),
                            null,
                            TimeUtils.changeQuickRedirect,
                            true,
                            35203,
                            arrayOf<Class<*>>(String::class.java, PageTimings::class.java, Map::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        val map = linkedMapOf<String, String>()
                        val openTime = timestamps.openTime
                        // showTime starts as the onStart time and is replaced by pageShowTime
                        // whenever that value is recorded.
                        var showTime = timestamps.startLifecycleTime
                        val createTime = timestamps.createTime
                        val visibleTime = timestamps.pageShowTime
                        val renderingTime = timestamps.renderStartTime
                        val dataLoadedTime = timestamps.fullRenderTime
                        val scrollTime = timestamps.firstScrollTime
                        val sequence = timestamps.sequence
                        if (openTime != null) {
                            map["pageOpenTime"] = openTime.toString()
                        }
                        if (visibleTime != null) {
                            showTime = visibleTime
                        }
                        if (showTime != null) {
                            map["pageShowTime"] = showTime.toString()
                        }
                        if (createTime != null) {
                            map["pageLoadingTime"] = createTime.toString()
                        }
                        // 渲染、数据填充时间不早于展示时间
                        if (renderingTime != null) {
                            // For example, with showTime 1200 and renderingTime 1000, "1200" is
                            // reported. With renderingTime 1500, "1500" is reported. When showTime
                            // is null, renderingTime is used as is.
                            if (showTime != null && showTime > renderingTime) {
                                map["pageRenderingTime"] = showTime.toString()
                            } else {
                                map["pageRenderingTime"] = renderingTime.toString()
                            }
                        }
                        if (dataLoadedTime != null) {
                            if (showTime != null && showTime > dataLoadedTime) {
                                map["pageDataLoadedTime"] = showTime.toString()
                            } else {
                                map["pageDataLoadedTime"] = dataLoadedTime.toString()
                            }
                        }
                        if (scrollTime != null) {
                            map["pageScrollTime"] = scrollTime.toString()
                        }
                        // The hidden count is always present, unlike the timings, which are left
                        // out when null.
                        map["pageHiddenCount"] = sequence.toString()
                        // The params are added after the timings, so a param with the same key
                        // overwrites a timing value.
                        map.putAll(params)
                        LegoTracker.instance.log("pageHidden", pageId, map)
                    }
                }

                // 重置时间记录，只保留隐藏次数
                delegate.timestamps = PageTimings(sequence = delegate.timestamps.sequence)
            }
        } ?: logger.logInfoMap(
            "illegal_state_onActivityStopped",
            mapOf("activity" to activity.javaClass.canonicalName)
        )
    }

    /**
     * Removes the delegate so the Activity is no longer held, and releases it. When no delegate
     * exists, the event is only logged.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                35197,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        delegates.remove(activity)?.release()
            ?: logger.logInfoMap(
                "illegal_state_onActivityDestroyed",
                mapOf("activity" to activity.javaClass.canonicalName)
            )
    }

    /**
     * Exposes the open time and loading time of the current page's delegate to a bridge caller.
     */
    @BridgeAnnotation
    @BridgeBinding
    class PageLifecycleAbility : AbilityBase() {

        @AbilityMethod(param = InvokeParam::class)
        fun getPageLifecycleTime(invokeResponder: JsInvokeResponder<InvokeParam>) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(invokeResponder),
                    this,
                    changeQuickRedirect,
                    false,
                    35200,
                    arrayOf<Class<*>>(JsInvokeResponder::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // With no host Activity, the call answers -1 and stops before touching the delegates
            // map.
            val activity: FragmentActivity = hostActivity ?: run {
                invokeResponder.completeWithDebugMsg(-1, "页面还没有展示或已经销毁")
                return
            }
            when (val delegate = delegates[activity]) {
                null -> {
                    logger.logInfoMap(
                        "illegal_state_PageLifecycleAbility",
                        mapOf("activity" to activity.javaClass.canonicalName)
                    )
                    invokeResponder.completeWithDebugMsg(-1, "获取失败")
                }

                else -> {
                    // Only openTime and createTime are returned, the latter under "loadingTime". A
                    // null value is left out, so the map can be empty even though the call still
                    // answers code 0. After a stop both values are reset, so a page that has
                    // stopped returns an empty map.
                    val parameters = linkedMapOf<String, Long>().apply {
                        delegate.timestamps.openTime?.let {
                            put("openTime", it)
                        }
                        delegate.timestamps.createTime?.let {
                            put("loadingTime", it)
                        }
                    }
                    invokeResponder.completeWithParamMap(0, "获取成功", parameters)
                }
            }
        }

        /**
         * This is the changeQuickRedirect that getPageLifecycleTime passes to its PatchProxy
         * check.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
