/*
 * Tracks which pages a user sees and clicks. It hooks activity and fragment lifecycles, keeps a
 * page chain and common params for each page owner, and tags views with section, sort and click
 * data that handleViewClick reads back. When an activity is created, its PageChain is built from
 * the "__zpm" intent extra or taken from the top activity's chain. Counting started activities
 * tells when the app comes to the front or goes to the back, which drives the AppStart and AppEnd
 * events, and PageTracker records page show and duration. A click stores the clicked section as
 * the first page's chainItem, and prepareOpenNextPage turns that item into the "__zpm" extra of
 * the next intent, so the chain passes from page to page, while insertZPMToUrl copies the referrer
 * params into outgoing URLs. Methods that begin with a PatchProxy.proxy call return the redirect's
 * result, or do nothing, when that call reports isSupported, and run their own body otherwise.
 */
package com.ralsavex.zpm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.base.fragment.ViewActivityFinder
import app.track2.ActivityTracker
import app.track2.TrackConfig
import app.track2.ExposureResourceIds
import app.track2.LegoTracker
import app.track2.PageBox
import app.track2.PageChain
import app.track2.PageCommonParams
import app.track2.PageDescriptor
import app.track2.PageRefInfo
import app.track2.PageTracker
import app.track2.SectionBox
import app.track2.SlotCodec
import app.track2.SortBox
import app.track2.PageTrack
import app.track2.ZpmTracker
import app.zpm.redirect.PatchHolder
import app.zpm.launch.ZpmLaunchState
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.zpm.explosuregoods.ExplosureGoods
import com.ralsavex.zpm.manager.PageInfoManager
import com.ralsavex.zpm.zpmshow.ZpmShow
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Lazy
import kotlin.ReplaceWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.math.roundToInt

public object ZPMManager {

    /**
     * Redirect passed to PatchProxy.proxy by every method of this object; the bodies below run
     * only while that call does not report isSupported.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Must be set before the application getter is read, since that getter force-unwraps it and
     * throws while it is null.
     */
    var app: Application? = null

    /**
     * Live activities in creation order. Each is appended at the very end of onActivityCreated and
     * removed in onActivityDestroyed, so the last element is the most recently created activity
     * that is not yet destroyed.
     */
    @SuppressLint("StaticFieldLeak")
    val activityList: MutableList<Activity> = ArrayList()

    /**
     * One chain per live activity, created in onActivityCreated and dropped in
     * onActivityDestroyed; getPageRecord, handleViewClick and prepareOpenNextPage read it.
     */
    val pageChainMap: MutableMap<Activity, PageChain> = HashMap()

    @SuppressLint("StaticFieldLeak")
    val fragmentLayoutListeners: MutableMap<Fragment, GlobalLayoutVisibilityListener> = HashMap()

    /**
     * Common params keyed by page owner: an activity, a fragment, or any object given to
     * putPageCommonParams. Entries are removed in onActivityDestroyed, onFragmentDetached or
     * removePageCommonParams.
     */
    val pageCommonParamsMap: MutableMap<Any, PageCommonParams?> = LinkedHashMap()

    /**
     * Long values per page, filled by PageTracker.recordStartTime when an activity resumes and
     * read by reportDuration when it pauses; keys are activities or fragments and are removed on
     * destroy or detach.
     */
    val pageTimeMap: MutableMap<Any, Long> = LinkedHashMap()

    /**
     * One referrer record shared by all pages. onActivityPaused fills it for the page being left,
     * onActivityResumed and the fragment layout listener hand it over when a page is shown, and
     * onActivityStarted clears its restoring flag.
     */
    val pageRefInfo: PageRefInfo = PageRefInfo()

    /** The referrer of the shown page, for callers that name it exposureTracker. */
    val exposureTracker: PageRefInfo get() = pageRefInfo

    /** Set once PageTracker has brought a page to front; until then no referrer is filled there. */
    object ExposureTracker {
        @JvmField
        var isInitialized: Boolean = false
    }

    /**
     * When true, insertZPMToUrl prints the stack trace of a query value that fails to decode;
     * otherwise that pair is dropped silently.
     */
    var debug = false

    val isDebugEnabled: Boolean get() = debug

    /** This object, for callers that reach it as ZPMManager.instance or getInstance(). */
    @JvmField
    val instance: ZPMManager = this

    @JvmStatic
    fun getInstance(): ZPMManager = this

    /**
     * activityList, pageChainMap and the started-page stack stay empty until these callbacks are
     * registered with an Application. Every callback returns early when its own PatchProxy call
     * reports isSupported.
     */
    val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {

            // Redirect for the callbacks of this anonymous object, separate from the one on
            // ZPMManager.
            var changeQuickRedirect: ChangeQuickRedirect? = null

            // Sets up tracking for a new activity. It hooks fragment callbacks, copies referrer
            // params from the intent, builds the activity's chain, pushes the activity as a page,
            // and only then adds it to activityList.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val os = arrayOf<Any?>(activity, savedInstanceState)
                val parameterTypes = arrayOf<Class<*>>(
                    Activity::class.java,
                    Bundle::class.java
                )
                if (PatchProxy.proxy(
                        os,
                        this,
                        changeQuickRedirect,
                        false,
                        94591,
                        parameterTypes,
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Registering with recursive set to true also reports fragments nested inside
                // other fragments. onActivityPostDestroyed unregisters this same instance.
                if (activity is FragmentActivity) {
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                        fragmentLifecycleCallbacks,
                        true
                    )
                }
                val originalZPM: String? = PageTracker.getZpmExtra(activity.intent)
                // Copies the referrer page params carried in the intent extras.
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(activity, pageCommonParamsMap),
                        PageTracker,
                        PageTracker.changeQuickRedirect,
                        false,
                        94618,
                        arrayOf<Class<*>>(Activity::class.java, Map::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    // The activity's params entry is created here if missing, so later lookups by
                    // the activity find one even when the intent has no referrer extras. Null or
                    // empty extras leave refPageQuery and refSubpageId as they were.
                    val extras = activity.intent?.extras
                    val refPageQuery: String? = extras?.getString("refpagequery")
                    val refSubPageId: String? = extras?.getString("refsubpageID")
                    if (pageCommonParamsMap[activity] == null) {
                        pageCommonParamsMap[activity] = PageCommonParams()
                    }
                    if (!refPageQuery.isNullOrEmpty()) {
                        pageCommonParamsMap[activity]?.refPageQuery = refPageQuery
                    }
                    if (!refSubPageId.isNullOrEmpty()) {
                        pageCommonParamsMap[activity]?.refSubpageId = refSubPageId
                    }
                }
                // An explicit "none" keeps the chain free of any inherited entries. If parsing
                // gives null or an empty list for any other value, the chain is copied from the
                // top activity's originalChain. That top activity is the previous one, because
                // this activity joins activityList only at the end of the method. For example, B
                // opened from A without a "__zpm" extra gets A's original chain.
                var originalZPMList: List<PageDescriptor>? = SlotCodec.parse(originalZPM)
                if (originalZPM != "none" && originalZPMList.isNullOrEmpty()) {
                    originalZPMList = getPageRecord(getTopActivity())?.originalChain
                }
                // Even a null list still yields a PageChain, built over an empty list, so
                // getPageRecord finds a chain for every created activity.
                pageChainMap[activity] = PageChain(originalZPMList ?: emptyList())
                // The activity is passed both as owner and as page, just as onFragmentAttached
                // passes a fragment as the page of its host activity.
                PageTracker.pushPage(activity, activity)
                ZpmTracker.report("onCreateActivity -> currentPage:${activity.javaClass.name} originalZPM:${SlotCodec.join(originalZPMList)}]")
                activityList.add(activity)
            }

            // Counts started activities so the app's move to the front can be told apart from a
            // change of page, and reports the launch event on a move to the front.
            override fun onActivityStarted(activity: Activity) {
                val os = arrayOf<Any?>(activity)
                val parameterTypes = arrayOf<Class<*>>(Activity::class.java)
                if (PatchProxy.proxy(
                        os,
                        this,
                        changeQuickRedirect,
                        false,
                        94592,
                        parameterTypes,
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(activity),
                        ActivityTracker,
                        ActivityTracker.changeQuickRedirect,
                        false,
                        94515,
                        arrayOf<Class<*>>(Activity::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    // The !! throws if activityKey returns null. An empty pageStack before this
                    // key is added means no activity was started, so this start brings the app to
                    // the front.
                    val activityKey = ActivityTracker.activityKey(activity)!!
                    if (ActivityTracker.pageStack.isNullOrEmpty()) {
                        // The app comes to the foreground.
                        if (!PatchProxy.proxy(
                                arrayOf<Any?>(activity),
                                ActivityTracker,
                                ActivityTracker.changeQuickRedirect,
                                false,
                                94518,
                                arrayOf<Class<*>>(Activity::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            // coldLaunch holds only until startTime is set after this block, so
                            // only the first move to the front in the process is cold and later
                            // returns from the background are hot. The flag goes to PatchProxy as
                            // a byte to match the primitive boolean parameter type.
                            val launchState = getAppStartTracker()
                            val coldLaunch = ActivityTracker.startTime <= 0L
                            if (!PatchProxy.proxy(
                                    arrayOf<Any?>(activity, (if (coldLaunch) 1 else 0).toByte()),
                                    launchState,
                                    ZpmLaunchState.changeQuickRedirect,
                                    false,
                                    94643,
                                    arrayOf<Class<*>>(Activity::class.java, Boolean::class.javaPrimitiveType!!),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                val params: MutableMap<String, String?> = LinkedHashMap()
                                val firstTimeResult = PatchProxy.proxy(
                                    arrayOf<Any?>(),
                                    launchState,
                                    ZpmLaunchState.changeQuickRedirect,
                                    false,
                                    94646,
                                    arrayOf<Class<*>>(),
                                    Boolean::class.javaPrimitiveType
                                )
                                // After the first true read, both launchState.firstTime and the
                                // firstTime preference are set false, so later starts report "0".
                                val isFirstTime: Boolean = if (firstTimeResult.isSupported) {
                                    firstTimeResult.result as Boolean
                                } else if (launchState.firstTime) {
                                    val editor = launchState.prefs.edit()
                                    editor.putBoolean("firstTime", false)
                                    editor.apply()
                                    launchState.firstTime = false
                                    true
                                } else {
                                    false
                                }
                                params["isfirsttime"] = if (isFirstTime) "1" else "0"
                                val firstDayResult = PatchProxy.proxy(
                                    arrayOf<Any?>(),
                                    launchState,
                                    ZpmLaunchState.changeQuickRedirect,
                                    false,
                                    94645,
                                    arrayOf<Class<*>>(),
                                    Boolean::class.javaPrimitiveType
                                )
                                // Gives 1 when the stored firstDay is in a different year or day
                                // of year from now, then stores now. Two starts on the same day
                                // report 1 and then 0. When nothing is stored, the default 0L does
                                // not fall on the current day, so the first start reports 1.
                                val isFirstDay: Boolean = if (firstDayResult.isSupported) {
                                    firstDayResult.result as Boolean
                                } else {
                                    val now = Calendar.getInstance()
                                    val firstDay = Calendar.getInstance()
                                    firstDay.timeInMillis = launchState.prefs.getLong("firstDay", 0L)
                                    if (now.get(Calendar.YEAR) == firstDay.get(Calendar.YEAR) &&
                                        now.get(Calendar.DAY_OF_YEAR) == firstDay.get(Calendar.DAY_OF_YEAR)
                                    ) {
                                        false
                                    } else {
                                        launchState.prefs.edit().putLong("firstDay", now.timeInMillis).apply()
                                        true
                                    }
                                }
                                params["isfirstday"] = if (isFirstDay) "1" else "0"
                                // startmode is "0" for a cold launch and "1" for a hot one, the
                                // reverse of the 1 and 0 used for isfirsttime.
                                params["startmode"] = if (coldLaunch) "0" else "1"
                                params["from"] = 0.toString()
                                // from defaults to "0". A FragmentActivity whose view model has a
                                // nonzero from replaces it and adds refcontent and the model's
                                // params, and those can overwrite isfirsttime or any key set
                                // above.
                                if (activity is FragmentActivity) {
                                    val model = getAppStartTracker().obtainViewModel(activity)
                                    if (model.getFrom() != 0) {
                                        params["from"] = model.getFrom().toString()
                                        params["refcontent"] = model.getRefcontent()
                                        val extraParams = model.getParams()
                                        if (extraParams != null) {
                                            for ((key, value) in extraParams) {
                                                params[key] = value
                                            }
                                        }
                                    }
                                }
                                // A cold launch is logged at once. A hot one is held in
                                // launchState.params with its time, so that a push or web entry
                                // started soon after can add its own from data before the event
                                // goes out.
                                if (coldLaunch) {
                                    launchState.reportPage("trace coldLaunch $activity")
                                    LegoTracker.log("AppStart", "Launch", params as MutableMap<String, String>)
                                } else {
                                    launchState.reportPage("trace hotLaunch $activity")
                                    launchState.params = params as MutableMap<String, String>
                                    launchState.lastTime = SystemClock.elapsedRealtime()
                                    // Reports the hot launch if no push or web start claims it in time.
                                    GlobalScope.launch(Dispatchers.Main) {
                                        // Runs on the main thread after timeoutMs. If the claim
                                        // branch below has already logged and cleared params,
                                        // pending is null here and nothing is logged twice. With a
                                        // timeoutMs of 500, an activity started 200 ms after the
                                        // hot launch with a nonzero from logs the merged event,
                                        // and this job then finds null.
                                        delay(launchState.timeoutMs)
                                        val pending = launchState.params
                                        if (pending != null) {
                                            LegoTracker.log("AppStart", "Launch", pending)
                                            launchState.params = null
                                            launchState.lastTime = 0L
                                        }
                                    }
                                }
                            }
                            // Set on every move to the front; onActivityStopped measures the time
                            // in front from it.
                            ActivityTracker.startTime = SystemClock.elapsedRealtime()
                            ZpmTracker.report("onForeground -> sAppStartTime=${ActivityTracker.startTime}")
                        }
                    } else {
                        // Another activity starts while the app is already in front; only here can
                        // a held hot launch be claimed.
                        val launchState = getAppStartTracker()
                        if (!PatchProxy.proxy(
                                arrayOf<Any?>(activity),
                                launchState,
                                ZpmLaunchState.changeQuickRedirect,
                                false,
                                94644,
                                arrayOf<Class<*>>(Activity::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            launchState.reportPage("traceForPushAndWebStart start $activity")
                            val pending = launchState.params
                            // The window includes its end: a gap of exactly timeoutMs still
                            // claims. Only a FragmentActivity whose view model has a nonzero from
                            // claims the launch; otherwise the held params wait for the delayed
                            // job.
                            if (pending != null &&
                                SystemClock.elapsedRealtime() - launchState.lastTime <= launchState.timeoutMs
                            ) {
                                launchState.reportPage("traceForPushAndWebStart isFragmentActivity")
                                if (activity is FragmentActivity) {
                                    val model = getAppStartTracker().obtainViewModel(activity)
                                    if (model.getFrom() != 0) {
                                        launchState.reportPage("traceForPushAndWebStart getViewModel")
                                        // Works on a copy of the held params, so from, refcontent
                                        // and the extra params override keys of the same name
                                        // without changing launchState.params before it is
                                        // cleared.
                                        val params: MutableMap<String, String?> = LinkedHashMap(pending)
                                        params["from"] = model.getFrom().toString()
                                        params["refcontent"] = model.getRefcontent()
                                        val extraParams = model.getParams()
                                        if (extraParams != null) {
                                            for ((key, value) in extraParams) {
                                                params[key] = value
                                            }
                                        }
                                        launchState.reportPage("traceForPushAndWebStart before trace")
                                        LegoTracker.log("AppStart", "Launch", params as MutableMap<String, String>)
                                        launchState.params = null
                                        launchState.lastTime = 0L
                                        launchState.reportPage("traceForPushAndWebStart after trace")
                                    }
                                }
                            }
                        }
                    }
                    // The key is added after the front check, so that check sees the stack as it
                    // was before this activity.
                    ActivityTracker.pageStack.add(activityKey)
                    ZpmTracker.report("onStart -> mBackShow=${ActivityTracker.isStarted}")
                }
                // Runs after the tracker block whether or not that block was redirected.
                pageRefInfo.restoring = false
            }

            override fun onActivityResumed(activity: Activity) {
                val os = arrayOf<Any?>(activity)
                val parameterTypes = arrayOf<Class<*>>(Activity::class.java)
                if (PatchProxy.proxy(
                        os,
                        this,
                        changeQuickRedirect,
                        false,
                        94593,
                        parameterTypes,
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // recordStartTime runs before reportPageShow. onActivityPaused reads the same
                // pageTimeMap in reportDuration, so resume and pause must pair up for a duration
                // to be reported.
                PageTracker.recordStartTime(activity, pageTimeMap)
                PageTracker.reportPageShow(activity, activity, pageRefInfo)
            }

            override fun onActivityPaused(activity: Activity) {
                val os = arrayOf<Any?>(activity)
                val parameterTypes = arrayOf<Class<*>>(Activity::class.java)
                if (PatchProxy.proxy(
                        os,
                        this,
                        changeQuickRedirect,
                        false,
                        94594,
                        parameterTypes,
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // isStarted is set true when the app goes to the background in onActivityStopped
                // and is cleared on the next pause of any activity.
                if (ActivityTracker.isStarted) {
                    ActivityTracker.isStarted = false
                }
                // reportDuration runs before fillReferrer, which writes the page being left into
                // pageRefInfo so that the next page to be shown receives it as referrer.
                PageTracker.reportDuration(activity, activity, pageTimeMap)
                PageTracker.fillReferrer(activity, pageRefInfo, pageCommonParamsMap)
            }

            override fun onActivityStopped(activity: Activity) {
                val os = arrayOf<Any?>(activity)
                val parameterTypes = arrayOf<Class<*>>(Activity::class.java)
                if (PatchProxy.proxy(
                        os,
                        this,
                        changeQuickRedirect,
                        false,
                        94595,
                        parameterTypes,
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(activity),
                        ActivityTracker,
                        ActivityTracker.changeQuickRedirect,
                        false,
                        94516,
                        arrayOf<Class<*>>(Activity::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    // The key is removed before the check. An empty stack after removal means the
                    // last started activity has stopped, so the app has left the front.
                    val activityKey = ActivityTracker.activityKey(activity)!!
                    ActivityTracker.pageStack.remove(activityKey)
                    if (ActivityTracker.pageStack.isNullOrEmpty()) {
                        // The app goes to the background.
                        if (!PatchProxy.proxy(
                                arrayOf<Any?>(activity),
                                ActivityTracker,
                                ActivityTracker.changeQuickRedirect,
                                false,
                                94517,
                                arrayOf<Class<*>>(Activity::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            // Seconds in front, rounded to the nearest whole second. With
                            // startTime 10000 and now 72600, that is 62.6 seconds, which rounds to
                            // 63 and is sent as "63".
                            val foregroundTime =
                                ((SystemClock.elapsedRealtime() - ActivityTracker.startTime) / 1000.0f).roundToInt()
                            val duration = foregroundTime.toString()
                            if (!PatchProxy.proxy(
                                    arrayOf<Any?>(activity, duration),
                                    ActivityTracker,
                                    ActivityTracker.changeQuickRedirect,
                                    false,
                                    94520,
                                    arrayOf<Class<*>>(Activity::class.java, String::class.java),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                val params: MutableMap<String, String?> = mutableMapOf("eventduration" to duration)
                                // AppEnd is attributed to the first page of the stopping
                                // activity's chain, along with that page's pageQuery and extra.
                                // Without a chain or first page it is logged under "unsupport"
                                // with only eventduration.
                                val pageBox: PageBox? = getPageRecord(activity)?.firstPage()
                                if (pageBox != null) {
                                    // getPageCommonParams uses the first page object's own entry
                                    // when it has one and falls back to the activity's.
                                    val commonParams = getPageCommonParams(activity, pageBox.page)
                                    if (commonParams != null) {
                                        if (!commonParams.pageQuery.isNullOrEmpty()) {
                                            params["pagequery"] = commonParams.pageQuery
                                        }
                                        val extraParams = commonParams.extra
                                        if (extraParams != null) {
                                            params.putAll(extraParams)
                                        }
                                    }
                                    LegoTracker.log("AppEnd", pageBox.pageId, params as MutableMap<String, String>)
                                } else {
                                    LegoTracker.log("AppEnd", "unsupport", params as MutableMap<String, String>)
                                }
                            }
                            ZpmTracker.report("onBackground -> foregroundTime=$foregroundTime")
                        }
                        // Marks the app as back in the background for the next pause and the
                        // report below.
                        ActivityTracker.isStarted = true
                    }
                    ZpmTracker.report("onStop -> mBackShow=${ActivityTracker.isStarted}")
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                val os = arrayOf<Any?>(activity, outState)
                val parameterTypes = arrayOf<Class<*>>(
                    Activity::class.java, Bundle::class.java
                )
                if (PatchProxy.proxy(
                        os,
                        this,
                        changeQuickRedirect,
                        false,
                        94598,
                        parameterTypes,
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                val os = arrayOf<Any?>(activity)
                val parameterTypes = arrayOf<Class<*>>(Activity::class.java)
                if (PatchProxy.proxy(
                        os,
                        this,
                        changeQuickRedirect,
                        false,
                        94596,
                        parameterTypes,
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Drops every entry this object keeps for the activity; fragment entries are
                // removed on detach. PageInfoManager keys its info by the activity's hash code as
                // a string.
                pageChainMap.remove(activity)
                activityList.remove(activity)
                removePageCommonParams(activity)
                pageTimeMap.remove(activity)
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(activity),
                        PageInfoManager,
                        PageInfoManager.changeQuickRedirect,
                        false,
                        94902,
                        arrayOf<Class<*>>(Activity::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    PageInfoManager.removePageInfoByView(activity.hashCode().toString())
                }
            }

            override fun onActivityPostDestroyed(activity: Activity) {
                val os = arrayOf<Any?>(activity)
                val parameterTypes = arrayOf<Class<*>>(Activity::class.java)
                if (PatchProxy.proxy(
                        os,
                        this,
                        changeQuickRedirect,
                        false,
                        94597,
                        parameterTypes,
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Unregisters the instance registered in onActivityCreated, after the activity's
                // destroy has run.
                if (activity is FragmentActivity) {
                    activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(
                        fragmentLifecycleCallbacks
                    )
                }
            }
        }

    /**
     * One instance is shared by every FragmentActivity. It adds fragments to their host activity's
     * chain as pages when they attach and removes them when they detach.
     */
    val fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {

            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                val os = arrayOf<Any?>(fm, f, context)
                val parameterTypes = arrayOf<Class<*>>(
                    FragmentManager::class.java, Fragment::class.java, Context::class.java
                )
                if (PatchProxy.proxy(
                        os,
                        this,
                        changeQuickRedirect,
                        false,
                        94599,
                        parameterTypes,
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // The attach context must be a FragmentActivity; the cast throws for any other
                // context.
                PageTracker.pushPage(
                    context as FragmentActivity,
                    f
                )
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                val os = arrayOf<Any?>(fm, f)
                val parameterTypes = arrayOf<Class<*>>(
                    FragmentManager::class.java,
                    Fragment::class.java
                )
                if (PatchProxy.proxy(
                        os,
                        this,
                        changeQuickRedirect,
                        false,
                        94600,
                        parameterTypes,
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Cleanup of the chain and params needs both a host activity and a page annotation
                // on the fragment; without either, those entries stay. pageTimeMap loses the
                // fragment's entry either way.
                val activity = f.activity
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(activity, f),
                        PageTracker,
                        PageTracker.changeQuickRedirect,
                        false,
                        94623,
                        arrayOf<Class<*>>(Activity::class.java, Any::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    val zpmPage: PageTrack? = PageTracker.getPageAnnotation(f)
                    if (activity != null && zpmPage != null) {
                        ZpmTracker.report("tryToDetachPage -> pageId:${zpmPage.id} pageLevel:${zpmPage.level} page:${f.javaClass.name}")
                        // The list removal finds the stored box only if PageBox.create builds one
                        // equal to it from the same annotation and fragment.
                        getPageRecord(activity)?.pages?.remove(PageBox.create(zpmPage, f))
                        removePageCommonParams(f)
                    }
                }
                pageTimeMap.remove(f)
            }
        }

    /**
     * Replaces any entry for the owner, including the one onActivityCreated made for an activity,
     * so the referrer fields copied from the intent are lost unless the new params carry them. A
     * null owner or null params does nothing.
     */
    public fun putPageCommonParams(father: Any?, params: PageCommonParams?) {

        val os = arrayOf<Any?>(father, params)
        val parameterTypes = arrayOf<Class<*>>(
            Any::class.java, PageCommonParams::class.java
        )
        if (PatchProxy.proxy(
                os,
                this,
                changeQuickRedirect,
                false,
                94569,
                parameterTypes,
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (father == null || params == null) {
            return
        }
        pageCommonParamsMap[father] = params
    }

    /**
     * Returns the removed entry, or null when the owner is null or has no entry.
     */
    public fun removePageCommonParams(father: Any?): PageCommonParams? {

        val os = arrayOf<Any?>(father)
        val parameterTypes = arrayOf<Class<*>>(Any::class.java)
        val result = PatchProxy.proxy(
            os,
            this,
            changeQuickRedirect,
            false,
            94561,
            parameterTypes,
            PageCommonParams::class.java
        )
        return if (result.isSupported) {
            result.result as PageCommonParams?
        } else if (father == null) {
            null
        } else pageCommonParamsMap.remove(father)
    }

    /**
     * Built on first use and then shared by every launch step, so firstTime, params and lastTime
     * carry over from one foreground cycle to the next.
     */
    val appStartLazy: Lazy<ZpmLaunchState> = lazy { ZpmLaunchState() }

    public fun getAppStartTracker(): ZpmLaunchState {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            94574,
            arrayOf<Class<*>>(),
            ZpmLaunchState::class.java
        )
        if (result.isSupported) {
            return result.result as ZpmLaunchState
        } else {
            return appStartLazy.value
        }
    }

    /**
     * Like appStartLazy, built on the first call of the getter below and reused after that.
     */
    val zpmShowLazy: Lazy<ZpmShow> = lazy { ZpmShow() }

    public fun getZpmShow(): ZpmShow {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            94575,
            arrayOf<Class<*>>(),
            ZpmShow::class.java
        )
        if (result.isSupported) {
            return result.result as ZpmShow
        } else {
            return zpmShowLazy.value
        }
    }

    val explosureGoodsLazy: Lazy<ExplosureGoods> = lazy { ExplosureGoods() }

    public fun getExplosureGoods(): ExplosureGoods {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            94576,
            arrayOf<Class<*>>(),
            ExplosureGoods::class.java
        )
        if (result.isSupported) {
            return result.result as ExplosureGoods
        } else {
            return explosureGoodsLazy.value
        }
    }

    val abTestLazy: Lazy<PatchHolder> = lazy { PatchHolder }

    /**
     * Reads app, which throws while it is unset, unless a redirect supplies the Application.
     */
    val application: Application get() {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            94556,
            arrayOf<Class<*>>(),
            Application::class.java
        )
        if (result.isSupported) {
            return result.result as Application
        } else {
            return app!!
        }
    }

    /**
     * Returns null when no activity is alive. An activity leaves the list only when it is
     * destroyed, so one that is finishing but not yet destroyed can still be returned.
     */
    public fun getTopActivity(): Activity? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            94557,
            arrayOf<Class<*>>(),
            Activity::class.java
        )
        if (result.isSupported) {
            return result.result as Activity?
        } else {
            return activityList.lastOrNull()
        }
    }

    /**
     * Null-safe: a null activity, or one never created under these callbacks, gives null.
     */
    public fun getPageRecord(activity: Activity?): PageChain? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(activity),
            this,
            changeQuickRedirect,
            false,
            94558,
            arrayOf<Class<*>>(Activity::class.java),
            PageChain::class.java
        )
        if (result.isSupported) {
            return result.result as PageChain?
        } else {
            return if (activity == null) null else pageChainMap[activity]
        }
    }

    /**
     * The page's own entry wins and the owner's is the fallback. For a fragment with no params
     * inside an activity that has some, the activity's params are returned.
     */
    public fun getPageCommonParams(father: Any?, fragment: Any?): PageCommonParams? {

        val os = arrayOf<Any?>(father, fragment)
        val parameterTypes = arrayOf<Class<*>>(
            Any::class.java, Any::class.java
        )
        val result = PatchProxy.proxy(
            os,
            this,
            changeQuickRedirect,
            false,
            94560,
            parameterTypes,
            PageCommonParams::class.java
        )
        if (result.isSupported) {
            return result.result as PageCommonParams?
        }
        return pageCommonParamsMap[fragment] ?: pageCommonParamsMap[father]
    }

    /**
     * Stores a SectionBox under view_section_box, which handleViewClick looks up through
     * PageTracker.findSectionBox; clicks are reported only when one is found. A null view or a
     * null or empty id leaves any earlier tag in place.
     */
    public fun bindSectionBox(view: View?, sectionId: String?) {

        val os = arrayOf<Any?>(view, sectionId)
        val parameterTypes = arrayOf<Class<*>>(
            View::class.java, String::class.java
        )
        if (PatchProxy.proxy(
                os,
                this,
                changeQuickRedirect,
                false,
                94562,
                parameterTypes,
                Void.TYPE
            ).isSupported) {
            return
        }
        if (view != null && !sectionId.isNullOrEmpty()) {
            view.setTag(
                ExposureResourceIds.view_section_box,
                SectionBox(sectionId)
            )
        }
    }

    /**
     * A null visibility is stored as false; an empty sectionId writes nothing.
     */
    public fun bindSectionBoxWithVisibility(view: View?, sectionId: String, visibility: Boolean?) {
        val os = arrayOf<Any?>(view, sectionId, visibility)
        val parameterTypes = arrayOf<Class<*>>(View::class.java, String::class.java, Boolean::class.javaObjectType)
        if (PatchProxy.proxy(
                os,
                this,
                changeQuickRedirect,
                false,
                94563,
                parameterTypes,
                Void.TYPE
            ).isSupported) {
            return
        }
        if (view != null && sectionId.isNotEmpty()) {
            val show = visibility ?: false
            view.setTag(ExposureResourceIds.view_section_box, SectionBox(sectionId, show))
        }
    }

    /**
     * A null sortId becomes 0, and a null or empty other becomes "0"; for example (view, null, "")
     * stores SortBox(0, "0"). A null view does nothing.
     */
    public fun bindSortBox(view: View?, sortId: Int?, other: String?) {

        val os = arrayOf<Any?>(view, sortId, other)
        val parameterTypes = arrayOf<Class<*>>(
            View::class.java, Int::class.javaObjectType, String::class.java
        )
        if (PatchProxy.proxy(
                os,
                this,
                changeQuickRedirect,
                false,
                94564,
                parameterTypes,
                Void.TYPE
            ).isSupported) {
            return
        }
        if (view != null) {
            val selectedSortId = sortId ?: 0
            view.setTag(
                ExposureResourceIds.view_sort_box,
                SortBox(selectedSortId, if (other.isNullOrEmpty()) "0" else other)
            )
        }
    }

    @Deprecated(
        message = "使用包含other参数的bindSortBox",
        replaceWith = ReplaceWith(
            "bindSortBox(view: View?, sortId: Int?, other: String?)",
            "com.ralsavex.zpm.ZPMManager"
        ),
        level = DeprecationLevel.WARNING
    )
    /**
     * Runs no PatchProxy check and builds the SortBox without any other value.
     */
    public fun bindSortBox(view: View?, sortId: Int?) {
        if (view != null) {
            val selectedSortId = sortId ?: 0
            view.setTag(
                ExposureResourceIds.view_sort_box,
                SortBox(selectedSortId)
            )
        }
    }

    /**
     * Writes the sort tag and the click params tag together. A null params stores null and so
     * clears any earlier click tag.
     */
    public fun bindSortBoxWithParams(
        view: View?,
        sortId: Int?,
        other: String?,
        params: ClickCommonParams?
    ) {

        val os = arrayOf<Any?>(view, sortId, other, params)
        val parameterTypes = arrayOf<Class<*>>(
            View::class.java,
            Int::class.javaObjectType,
            String::class.java,
            ClickCommonParams::class.java
        )
        if (PatchProxy.proxy(
                os,
                this,
                changeQuickRedirect,
                false,
                94568,
                parameterTypes,
                Void.TYPE
            ).isSupported) {
            return
        }
        if (view != null) {
            val selectedSortId = sortId ?: 0
            view.setTag(
                ExposureResourceIds.view_sort_box,
                SortBox(selectedSortId, if (other.isNullOrEmpty()) "0" else other)
            )
            view.setTag(
                ExposureResourceIds.view_click_common_params,
                params
            )
        }
    }

    /**
     * sortId and other are non-null here, and an empty other becomes "0". An empty sectionId skips
     * only the section tag; the sort and click tags are still written.
     */
    public fun bindSectionSortParams(
        view: View?,
        sectionId: String,
        sortId: Int,
        sortName: String,
        other: String,
        params: ClickCommonParams?
    ) {

        val os = arrayOf<Any?>(view, sectionId, sortId, sortName, other, params)
        val parameterTypes = arrayOf<Class<*>>(
            View::class.java,
            String::class.java,
            Int::class.javaPrimitiveType!!,
            String::class.java,
            String::class.java,
            ClickCommonParams::class.java
        )
        if (PatchProxy.proxy(
                os,
                this,
                changeQuickRedirect,
                false,
                94567,
                parameterTypes,
                Void.TYPE
            ).isSupported) {
            return
        }
        if (view != null) {
            if (sectionId.isNotEmpty()) {
                view.setTag(ExposureResourceIds.view_section_box, SectionBox(sectionId))
            }
            view.setTag(
                ExposureResourceIds.view_sort_box,
                SortBox(
                    sortId,
                    if (other.isEmpty()) "0" else other,
                    sortName
                )
            )
            view.setTag(ExposureResourceIds.view_click_common_params, params)
        }
    }

    /**
     * Writes nothing when sectionId is empty. sortName goes in the second SortBox argument, the
     * place where the other forms put other, and a null sortId becomes 0.
     */
    @Deprecated("旧规范zpm不推荐使用。请使用新规范的bindSectionSortParams")
    public fun bindSectionSortParamsLegacy(
        view: View?,
        sectionId: String,
        sortId: Int?,
        sortName: String?,
        params: ClickCommonParams?
    ) {
        if (view != null) {
            if (sectionId.isNotEmpty()) {
                view.setTag(ExposureResourceIds.view_section_box, SectionBox(sectionId))
                view.setTag(
                    ExposureResourceIds.view_sort_box,
                    SortBox(sortId ?: 0, if (sortName.isNullOrEmpty()) "0" else sortName)
                )
                view.setTag(ExposureResourceIds.view_click_common_params, params)
            }
        }
    }

    /**
     * Overwrites the click params tag, and null clears it. The params are read only at click time,
     * so their onClick and jumpUrl matter in handleViewClick only when a section box is found too.
     */
    public fun bindClickCommonParams(view: View?, params: ClickCommonParams?) {

        val os = arrayOf<Any?>(view, params)
        val parameterTypes = arrayOf<Class<*>>(
            View::class.java, ClickCommonParams::class.java
        )
        if (PatchProxy.proxy(
                os,
                this,
                changeQuickRedirect,
                false,
                94566,
                parameterTypes,
                Void.TYPE
            ).isSupported) {
            return
        }
        view?.setTag(ExposureResourceIds.view_click_common_params, params)
    }

    // Other names callers use for the binders above; each does exactly what the one it calls does.

    public fun bindSectionId(view: View?, sectionId: String?) = bindSectionBox(view, sectionId)

    public fun bindSection(view: View?, sectionId: String?) = bindSectionBox(view, sectionId)

    public fun markSection(view: View?, sectionId: String?) = bindSectionBox(view, sectionId)

    public fun monitor(view: View?, sectionId: String?) = bindSectionBox(view, sectionId)

    public fun setSectionId(view: View?, sectionId: String?) = bindSectionBox(view, sectionId)

    public fun bindSortBox2(view: View?, sortId: Int?, other: String?) = bindSortBox(view, sortId, other)

    public fun bindItemPosition(view: View?, sortId: Int?, other: String?) = bindSortBox(view, sortId, other)

    public fun setItemPosition(view: View?, sortId: Int?, other: String?) = bindSortBox(view, sortId, other)

    public fun setSectionInfo(view: View?, sortId: Int?, other: String?) = bindSortBox(view, sortId, other)

    public fun markItem(view: View?, sortId: Int?, other: String?) = bindSortBox(view, sortId, other)

    public fun bindPosition(view: View?, sortId: Int?, other: String?) = bindSortBox(view, sortId, other)

    @Suppress("DEPRECATION")
    public fun bindSortBoxLegacy(view: View?, sortId: Int?) = bindSortBox(view, sortId)

    public fun bindElementInfo(view: View?, sortId: Int?, other: String?, params: ClickCommonParams?) =
        bindSortBoxWithParams(view, sortId, other, params)

    public fun bindClickInfo(view: View?, sortId: Int?, other: String?, params: ClickCommonParams?) =
        bindSortBoxWithParams(view, sortId, other, params)

    public fun bindClickParams(view: View?, sortId: Int?, other: String?, params: ClickCommonParams?) =
        bindSortBoxWithParams(view, sortId, other, params)

    public fun bindClickParams(view: View?, sectionId: String, sortId: Int?, sortName: String?, params: ClickCommonParams?) =
        bindSectionSortParamsLegacy(view, sectionId, sortId, sortName, params)

    public fun appendParams(view: View?, sectionId: String, sortId: Int?, sortName: String?, params: ClickCommonParams?) =
        bindSectionSortParamsLegacy(view, sectionId, sortId, sortName, params)

    public fun attachClick(view: View?, sectionId: String, sortId: Int?, sortName: String?, params: ClickCommonParams?) =
        bindSectionSortParamsLegacy(view, sectionId, sortId, sortName, params)

    public fun setClickParams(view: View?, params: ClickCommonParams?) = bindClickCommonParams(view, params)

    public fun bindClickData(view: View?, params: ClickCommonParams?) = bindClickCommonParams(view, params)

    public fun bindParams(view: View?, params: ClickCommonParams?) = bindClickCommonParams(view, params)

    public fun bindClickParams(view: View?, params: ClickCommonParams?) = bindClickCommonParams(view, params)

    /**
     * Wraps only the info's name as sortName; a null info stores params built with a null
     * sortName.
     */
    public fun bindViewInfo(view: View?, info: app.common.zpm.ZpmInfo?) =
        bindClickCommonParams(view, ClickCommonParams(sortName = info?.name))

    public fun attachPage(father: Any?, params: PageCommonParams?) = putPageCommonParams(father, params)

    /**
     * Reports a click on a tagged view. It finds the host activity's first page, stores the
     * clicked section on it as chainItem, merges page-level and click-level params, runs the
     * view's onClick and logs a zpmclick event.
     */
    public fun handleViewClick(view: View?) {

        val os = arrayOf<Any?>(view)
        val parameterTypes = arrayOf<Class<*>>(
            View::class.java
        )
        if (PatchProxy.proxy(
                os,
                this,
                changeQuickRedirect,
                false,
                94572,
                parameterTypes,
                Void.TYPE
            ).isSupported) {
            return
        }
        if (view == null ) {
            return
        }
        // A view without a section box reports nothing. A section box with disableClickTrack set also
        // skips the onClick callback.
        val sectionBox: SectionBox? = PageTracker.findSectionBox(view)
        if (sectionBox != null && sectionBox.disableClickTrack) return
        if (sectionBox == null) {
            ZpmTracker.report("sectionId未定义，点击事件不上报")
            return
        }
        val sortBox: SortBox? = PageTracker.findSortBox(view)
        val clickCommonParams: ClickCommonParams? = PageTracker.findClickCommonParams(view)
        // The page is the first page in the chain of the view's activity. With no activity, chain
        // or first page, nothing further happens: no chain item, no onClick and no event.
        val activity: Activity? = ViewActivityFinder.findActivity(view)
        val os2 = arrayOf<Any?>(activity)
        val result1 = PatchProxy.proxy(
            os2,
            this,
            changeQuickRedirect,
            false,
            94559,
            arrayOf<Class<*>>(
                Activity::class.java
            ),
            PageBox::class.java
        )
        val page: PageBox? = if (result1.isSupported) {
            result1.result as PageBox?
        } else if (activity == null) {
            null
        } else {
            pageChainMap[activity]?.firstPage()
        }
        if (page != null) {
            val sectionInfo = PageDescriptor(
                page.pageLevel,
                page.pageId,
                sectionBox.sectionId,
                sortBox?.sortId,
                sortBox?.other,
                sortBox?.sortName
            )
            // Storing the descriptor on the page is what lets prepareOpenNextPage use the clicked
            // section when the next page opens.
            page.chainItem = sectionInfo

            // sortId is the text of a nullable Int, so a view without a sort box sends "null",
            // while PageInfoManager below receives "0" in that case.
            var params: MutableMap<String, String?> = mutableMapOf(
                Pair("sectionId", sectionInfo.sectionId),
                Pair("sortId", page.chainItem?.sortId.toString()),
                Pair("sortName", page.chainItem?.sortName),
                Pair("other", page.chainItem?.other)
            )

            // Params are looked up by the first page's object, then by view.context as the owner.
            val pageCommonParams = getPageCommonParams(view.context, page.page)
            pageCommonParams?.let {
                PageInfoManager.updateCurrentPageInfo(
                    it.subpageId,
                    if (sortBox == null) "0" else sortBox.sortId.toString(),
                    sectionBox.sectionId,
                    it.pageQuery,
                    PageInfoManager.PageInfo.Source.NATIVE
                )
                // Later puts override earlier ones: the page's extra can replace sectionId or
                // sortId, and the click params' extraCustomParams, added last, can replace any
                // key.
                if (!it.pageQuery.isNullOrEmpty()) {
                    params["pagequery"] = it.pageQuery
                }
                if (!it.subpageId.isNullOrEmpty()) {
                    params["subpageID"] = it.subpageId
                }
                val extraParams = it.extra
                if (extraParams != null) {
                    params.putAll(extraParams)
                }
            }
            if (clickCommonParams != null) {
                // onClick runs before the event is logged, and still runs when the section id is
                // "0".
                clickCommonParams.onClick?.invoke(view)

                // The sortName from the click params fills in only when the sort box has none, so
                // a sort box with a name keeps it.
                if (!clickCommonParams.sortName.isNullOrEmpty() && sortBox?.sortName.isNullOrEmpty()) {
                    params["sortName"] = clickCommonParams.sortName
                }
                // The query taken from jumpUrl is sent as jumppagequery, apart from the full
                // jumpurl below.
                val extractParam = PageTracker.parseQuery(clickCommonParams.jumpUrl)
                if (!extractParam.isNullOrEmpty()) {
                    params["jumppagequery"] = extractParam
                }
                if (!clickCommonParams.jumpUrl.isNullOrEmpty()) {
                    params["jumpurl"] = clickCommonParams.jumpUrl
                }
                if (!clickCommonParams.infoId.isNullOrEmpty()) {
                    params["infoId"] = clickCommonParams.infoId
                }
                if (!clickCommonParams.postId.isNullOrEmpty()) {
                    params["postid"] = clickCommonParams.postId
                }
                if (!clickCommonParams.firstTab.isNullOrEmpty()) {
                    params["firsttab"] = clickCommonParams.firstTab
                }
                val execution = clickCommonParams.execution
                if (execution != null) {
                    params["execution"] = execution.value
                }
                val extraCustomParams = clickCommonParams.extraCustomParams
                if (extraCustomParams != null) {
                    params.putAll(extraCustomParams)
                }
            }
            // A section id of "0" suppresses only the zpmclick event; the chain item, the
            // PageInfoManager update, onClick and the debug report still happen.
            if (page.chainItem?.sectionId != "0") {
                LegoTracker.log("zpmclick", page.pageId, params as MutableMap<String, String>)
            }
            ZpmTracker.report(
                "handleViewClickEvent -> level:${page.pageLevel} page:${page.pageId} " +
                        "section:${page.chainItem?.sectionId} sort:${page.chainItem?.sortId} sortName:${page.chainItem?.sortName} other:${page.chainItem?.other} " +
                        "common:${clickCommonParams.toString()}"
            )
        }
    }

    /**
     * Writes the chain for the next page into the intent as "__zpm", with refpagequery and
     * refsubpageID from the current first page. Call it before starting the intent.
     */
    public fun prepareOpenNextPage(activity: Activity?, intent: Intent?) {
        val os = arrayOf<Any?>(activity, intent)
        val parameterTypes = arrayOf<Class<*>>(
            Activity::class.java, Intent::class.java
        )
        if (PatchProxy.proxy(
                os,
                this,
                changeQuickRedirect,
                false,
                94570,
                parameterTypes,
                Void.TYPE
            ).isSupported) {
            return
        }
        if (activity == null || intent == null ) {
            return
        }
        val inZPM: String? = PageTracker.getZpmExtra(intent)
        var fullZPM = inZPM
        var pageCommonParams: PageCommonParams? = null
        // An intent that already carries a chain that parses, or the explicit "none", is left as
        // it is and only reported.
        if (inZPM != "none" && SlotCodec.parse(fullZPM).isNullOrEmpty()) {
            val pageChain: PageChain? = getPageRecord(activity)
            if (pageChain != null) {
                val outList: List<PageDescriptor>? = pageChain.originalChain
                // chainItem is set only by handleViewClick, so before any click it is null and the
                // current original chain is passed on unchanged.
                val outPage: PageDescriptor? = pageChain.firstPage()?.chainItem
                // Keeps the pages above the clicked section's level and appends the clicked section.
                val zpmResult = PatchProxy.proxy(
                    arrayOf<Any?>(outList, outPage),
                    PageTracker,
                    PageTracker.changeQuickRedirect,
                    false,
                    94620,
                    arrayOf<Class<*>>(List::class.java, PageDescriptor::class.java),
                    String::class.java
                )
                fullZPM = if (zpmResult.isSupported) {
                    zpmResult.result as String?
                } else {
                    ZpmTracker.report("calculateZPMByFromAndTo from:$outList, to:$outPage")
                    // Keeps entries above the clicked level and appends the clicked one. With an
                    // original chain at levels 1, 2 and 3 and a click at level 2, the result is
                    // the level-1 entry followed by the clicked descriptor.
                    var zpmList: List<PageDescriptor>? = outList
                    if (outPage != null) {
                        zpmList = if (outList != null) {
                            val upperPages = outList.filter { it.pageLevel < outPage.pageLevel }.toMutableList()
                            upperPages.add(outPage)
                            upperPages
                        } else {
                            listOf(outPage)
                        }
                    }
                    SlotCodec.join(zpmList)
                }
                // The referrer params come only from the first page's own entry, with no fallback
                // to the activity's.
                pageCommonParams =
                    pageCommonParamsMap[pageChain.firstPage()?.page]
            }
            val pageQuery: String? = pageCommonParams?.pageQuery
            val subPageId: String? = pageCommonParams?.subpageId
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(intent, fullZPM, pageQuery, subPageId),
                    PageTracker,
                    PageTracker.changeQuickRedirect,
                    false,
                    94619,
                    arrayOf<Class<*>>(Intent::class.java, String::class.java, String::class.java, String::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // An empty result is written as "none", which stops the next activity's
                // onActivityCreated from copying the top activity's chain. Without a chain for the
                // activity, fullZPM stays the intent's own empty value and "none" is written.
                intent.putExtra("__zpm", if (!fullZPM.isNullOrEmpty()) fullZPM else "none")
                if (!pageQuery.isNullOrEmpty()) {
                    intent.putExtra("refpagequery", pageQuery)
                }
                if (!subPageId.isNullOrEmpty()) {
                    intent.putExtra("refsubpageID", subPageId)
                }
            }
        }
        ZpmTracker.report("prepareOpenNextPage -> currentPage:${activity.javaClass.name} zpm:$fullZPM referrepagequery:${pageCommonParams?.pageQuery} referresubpageID:${pageCommonParams?.subpageId}")
    }

    /**
     * Adds the activity's refpagequery and refsubpageID, which onActivityCreated copied from its
     * intent, to the query of inUrl. inUrl comes back unchanged when the activity has no chain,
     * when inUrl is null or empty, or when neither value is set.
     */
    public fun insertZPMToUrl(activity: Activity?, inUrl: String?): String? {

        val os = arrayOf<Any?>(activity, inUrl)
        val parameterTypes = arrayOf<Class<*>>(Activity::class.java, String::class.java)
        val result = PatchProxy.proxy(
            os,
            this,
            changeQuickRedirect,
            false,
            94571,
            parameterTypes,
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        val pageChain: PageChain? = getPageRecord(activity)
        if (pageChain != null) {
            val params: MutableMap<String, String> = LinkedHashMap()
            if (activity != null) {
                val pageCommonParams: PageCommonParams? = pageCommonParamsMap[activity]
                if (pageCommonParams != null) {
                    val refPageQuery = pageCommonParams.refPageQuery
                    if (!refPageQuery.isNullOrEmpty()) {
                        params["refpagequery"] = refPageQuery
                    }
                    val refSubPageId = pageCommonParams.refSubpageId
                    if (!refSubPageId.isNullOrEmpty()) {
                        params["refsubpageID"] = refSubPageId
                    }
                }
                ZpmTracker.report("InsertOrReplaceZPMToUrl -> pageCommonParams:${pageCommonParamsMap[activity]}")
            }
            val urlResult = PatchProxy.proxy(
                arrayOf<Any?>(inUrl, params),
                PageTracker,
                PageTracker.changeQuickRedirect,
                false,
                94632,
                arrayOf<Class<*>>(String::class.java, Map::class.java),
                String::class.java
            )
            val outUrl: String? = if (urlResult.isSupported) {
                urlResult.result as String?
            } else if (!inUrl.isNullOrEmpty() && params.isNotEmpty()) {
                // The query is parsed and rebuilt by hand so that existing keys are kept and the
                // two referrer keys are set or replaced.
                val uri = Uri.parse(inUrl)
                // Parses the existing query into a map of decoded values.
                val queryResult = PatchProxy.proxy(
                    arrayOf<Any?>(uri),
                    PageTracker,
                    PageTracker.changeQuickRedirect,
                    false,
                    94635,
                    arrayOf<Class<*>>(Uri::class.java),
                    Map::class.java
                )
                val queryMap: MutableMap<String, String> = if (queryResult.isSupported) {
                    @Suppress("UNCHECKED_CAST")
                    (queryResult.result as MutableMap<String, String>)
                } else {
                    val parsedMap = LinkedHashMap<String, String>()
                    if (uri != null) {
                        val encodedQuery = uri.encodedQuery ?: ""
                        if (!TextUtils.isEmpty(encodedQuery)) {
                            val pairs = encodedQuery.split("&").toTypedArray()
                            for (pair in pairs) {
                                val keyValue = pair.split("=").toTypedArray()
                                // The first occurrence of a key wins. A pair with an empty key or
                                // value, or with more than one "=", is dropped; "a=b=c" splits
                                // into three parts and "a=" has an empty value. A value that fails
                                // to decode is skipped.
                                if (keyValue.size == 2 && !TextUtils.isEmpty(keyValue[0]) && !TextUtils.isEmpty(keyValue[1])) {
                                    if (!parsedMap.containsKey(keyValue[0])) {
                                        try {
                                            parsedMap[keyValue[0]] = URLDecoder.decode(keyValue[1], "utf-8")
                                        } catch (e: Throwable) {
                                            if (debug) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                } else if (keyValue.size == 1 && !parsedMap.containsKey(keyValue[0]) && !TextUtils.isEmpty(keyValue[0])) {
                                    // A bare key such as "flag" is kept with an empty value and
                                    // comes back as "flag=" when the query is rebuilt.
                                    parsedMap[keyValue[0]] = ""
                                }
                            }
                        }
                    }
                    parsedMap
                }
                // The referrer values overwrite existing keys of the same name. A new key is added
                // after the existing keys, because the map keeps insertion order.
                for ((key, value) in params) {
                    queryMap[key] = value
                }
                // Builds the encoded query back from the merged map.
                var query = ""
                val queryStringResult = PatchProxy.proxy(
                    arrayOf<Any?>(queryMap),
                    PageTracker,
                    PageTracker.changeQuickRedirect,
                    false,
                    94636,
                    arrayOf<Class<*>>(Map::class.java),
                    String::class.java
                )
                if (queryStringResult.isSupported) {
                    query = queryStringResult.result as String
                } else {
                    val queryBuilder = StringBuilder("")
                    val validMap = LinkedHashMap<String, String>()
                    for ((key, value) in queryMap) {
                        if (!TextUtils.isEmpty(key)) {
                            validMap[key] = value
                        }
                    }
                    // Each value is encoded again after decoding, so encodings can change: "%20"
                    // is read as a space and written back as "+".
                    for ((key, value) in validMap) {
                        queryBuilder.append(key).append("=")
                        if (!value.isNullOrEmpty()) {
                            try {
                                queryBuilder.append(URLEncoder.encode(value, "utf-8"))
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        queryBuilder.append("&")
                    }
                    // Drops the trailing "&"; an empty map leaves query empty, and then no "?" is
                    // written.
                    if (queryBuilder.isNotEmpty()) {
                        query = queryBuilder.substring(0, queryBuilder.length - 1)
                    }
                }
                val builder = StringBuilder()
                if (!uri.scheme.isNullOrEmpty()) {
                    builder.append(uri.scheme)
                    builder.append(":")
                }
                if (!uri.encodedAuthority.isNullOrEmpty()) {
                    builder.append("//")
                    builder.append(uri.encodedAuthority)
                }
                if (uri.encodedPath != null) {
                    builder.append(uri.encodedPath)
                }
                if (!TextUtils.isEmpty(query)) {
                    builder.append('?')
                    builder.append(query)
                }
                if (uri.encodedFragment != null) {
                    builder.append("#")
                    builder.append(uri.encodedFragment)
                }
                builder.toString()
            } else {
                inUrl
            }
            // A null result from a redirect falls back to inUrl.
            if (outUrl != null) {
                return outUrl
            }
        }
        return inUrl
    }

    /**
     * Checks one fragment's view on each global layout pass and brings the fragment's page to
     * front when the view turns visible. It acts only once added to a ViewTreeObserver.
     */
    class GlobalLayoutVisibilityListener(
        fragment: Fragment,
        view: View?
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        val fragment: Fragment

        val view: View?

        public override fun onGlobalLayout() {
            val os = arrayOf<Any?>()
            val parameterTypes = arrayOf<Class<*>>()
            if (PatchProxy.proxy(
                    os,
                    this,
                    changeQuickRedirect ,
                    false,
                    94588,
                    parameterTypes,
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // A null view makes every pass a no-op.
            val view = this.view ?: return
            // With TrackConfig enabled, isShown also needs every ancestor visible and the view
            // attached. Otherwise only the view's own flag counts, so a visible view inside a
            // hidden parent counts as shown.
            val show: Boolean = if (TrackConfig.isEnabled()) {
                view.isShown
            } else {
                view.visibility == View.VISIBLE
            }
            // Visibility recorded on the view at the previous layout pass.
            val lastResult = PatchProxy.proxy(
                arrayOf<Any?>(view),
                PageTracker,
                PageTracker.changeQuickRedirect,
                false,
                94614,
                arrayOf<Class<*>>(View::class.java),
                Boolean::class.javaPrimitiveType
            )
            val last: Boolean = if (lastResult.isSupported) {
                lastResult.result as Boolean
            } else {
                (view.getTag(ExposureResourceIds.view_last_visibility) as? Boolean) ?: false
            }
            // Acts only when visibility changes. On a first pass the tag is unset and counts as
            // false, so a visible view triggers bringPageToFront; a change to hidden only records
            // the new state.
            if (last != show) {
                if (show) {
                    PageTracker.bringPageToFront(
                        fragment.activity,
                        fragment,
                        pageTimeMap,
                        pageRefInfo,
                        pageCommonParamsMap
                    )
                }
                PageTracker.recordVisibility(
                    view
                )
            }
        }

        init {
            this.fragment = fragment
            this.view = view
        }

        /**
         * Shared by all listener instances; onGlobalLayout passes it to PatchProxy.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    object Placeholder {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
