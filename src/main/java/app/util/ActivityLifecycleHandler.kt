/*
 * Turns per-activity lifecycle callbacks into app-wide foreground and background events, page
 * timing and housekeeping for per-activity countdown dialogs. onActivityStarted and
 * onActivityStopped share the pendingPages list. A start that finds it empty marks a return to
 * foreground, and a stop that empties it marks going to background. The two methods pass
 * lastForegroundTime, lastBackgroundTime, wentBackground and needRefresh between them. Resume,
 * pause and destroy restart, cancel or clear countdown timers held in CommonDialogHelper maps
 * keyed by getActivityKey. Every callback forwards to ActivityLifecycleTracker, but first lets a
 * replacement installed through changeQuickRedirect take over the whole method.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer

import androidx.lifecycle.LifecycleOwner

import app.activity.tracker.ActivityLifecycleTracker
import app.log.ZLog
import app.module.background.BackgroundNotifier
import i.p0.m0.lego.client.SecondaryLegoReporter
import newmedia.report.NewMediaReporter
import app.webcache.WebImageCacheHelper
import c2c.offline.alert.DialogLauncher
import device.rom.RomBrandDetector

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.lego.clientlog.Lego
import com.dortefen.ralsavex.ZZApplication
import com.dortefen.ralsavex.fragment.myself.LaunchMiniProgramUtil
import com.dortefen.ralsavex.utils.AppLifeCycleStatisticsUtils
import com.dortefen.ralsavex.utils.CommonDialogHelper
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.utils.SignStatusManager
import com.dortefen.ralsavex.vo.home.HomeDialogConfigVo
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.c2cbyebye.dialog.DialogWindow
import com.ralsavex.login.page.BindWechatActivity
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil
import com.ralsavex.module.lego.realtime.LegoRealtime
import com.ralsavex.module.lego.realtime.report.LegoRealtimeReporter
import com.ralsavex.module.lego4apm.clientlog.LegoClientLog
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt
import com.ralsavex.publish.spider.SpiderPublishActivity
import com.ralsavex.util.interf.NetState

import kotlinx.coroutines.CompletableDeferred

import rx.internal.util.ScalarSynchronousObservable
import rx.schedulers.Schedulers

/**
 * The started-page bookkeeping stays balanced only if this receives every activity's callbacks,
 * because each start adds a tag that only the matching stop removes.
 */
open class ActivityLifecycleHandler : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // PatchProxy.proxy gets the arguments, their parameter types and the void return type.
        // When the result's isSupported is true, a replacement has already run, so the method
        // returns at once and skips everything below, including the tracker forward.
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                27860,
                arrayOf<Class<*>>(
                    Activity::class.java,
                    Bundle::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // LoginActivity and BindWechatActivity never reach recordPageTag, so opening them leaves
        // the previously recorded tag in LoginInfo.
        if (activity is BaseActivity && !(activity is LoginActivity || activity is BindWechatActivity)) {
            LoginInfo.recordPageTag(activity.tag)
        }
        ActivityLifecycleTracker.getInstance().onActivityCreated(activity, savedInstanceState)
        // The DialogLauncher guard is evaluated first, and when it reports a replacement the
        // guidance is skipped even for SpiderPublishActivity. Otherwise only that activity gets
        // the guidance. The cast requires it to implement LifecycleOwner, or a ClassCastException
        // is thrown.
        if (!PatchProxy.proxy(
                arrayOf<Any?>(activity),
                DialogLauncher,
                DialogLauncher.changeQuickRedirect,
                false,
                39399,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported && activity is SpiderPublishActivity
        ) {
            DialogWindow.showUserGuidance("L6393", activity, activity as LifecycleOwner)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                27861,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // onActivityStopped looks this tag up again. The pendingPages and pageRecords entries
        // clear only if getActivityUniqueTag returns equal strings for one activity at start and
        // at stop.
        val pageTag = BaseActivity.getActivityUniqueTag(activity)
        // pendingPages holds the tags of started but not yet stopped activities, and
        // onActivityStopped shares it. It is tested for emptiness before this start is added
        // further down, so only the first start while no page is running sees it empty.
        val startedPages = AppLifeCycleStatisticsUtils.pendingPages
        // A replacement reported here skips all foreground, counter and page-timing work. The tag
        // is still added and currentPageId is still set after the block.
        if (!PatchProxy.proxy(
                arrayOf<Any?>(startedPages, pageTag),
                null,
                AppLifeCycleStatisticsUtils.changeQuickRedirect,
                true,
                27852,
                arrayOf<Class<*>>(
                    List::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            // 没有已启动的页面，说明应用从后台回到前台
            if (startedPages.isEmpty()) {
                // lastForegroundTime must be set before the long-background test below reads it.
                AppLifeCycleStatisticsUtils.lastForegroundTime = AppLifeCycleStatisticsUtils.elapsedRealtime()
                // Foreground is reported with an empty previous page and this tag as the new page;
                // onActivityStopped passes the mirrored arguments.
                AppLifeCycleStatisticsUtils.onLifeCycleChanged(true, "", pageTag)
                // The pageNetwork trace is sent only once ZZApplication reports that third-party
                // init has completed. Before that, a return to foreground sends no trace here, but
                // the foreground work below still runs.
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(pageTag),
                        null,
                        AppLifeCycleStatisticsUtils.changeQuickRedirect,
                        true,
                        27857,
                        arrayOf<Class<*>>(String::class.java),
                        Void.TYPE
                    ).isSupported && ZZApplication.sIsThirdPackageInitCompleted
                ) {
                    // 网络状态按枚举序号上报，无法识别时记为 -1
                    val state: NetState? = NetworkUtils.getNetState()
                    // Only ordinals 0 and 2 to 6 pass through as their own digit, while ordinal 1
                    // and any ordinal above 6 fall to -1. For example, ordinal 4 gives 4 and
                    // ordinal 1 gives -1.
                    val networkStatus = if (state != null) {
                        when (state.ordinal) {
                            0 -> "0"
                            2 -> "2"
                            3 -> "3"
                            4 -> "4"
                            5 -> "5"
                            6 -> "6"
                            else -> "-1"
                        }
                    } else {
                        "-1"
                    }
                    val util: SharePreferenceUtil = UtilExport.SHARE_PREFERENCE
                    // The operator name is cached in shared preferences under operateType. While
                    // the stored value is still the default 0, the name is fetched from the device
                    // and written back, so later returns to foreground read the cache. A fetched
                    // name equal to 0 would be fetched again every time.
                    var operateType = util.getString("operateType", "0")
                    if ("0" == operateType) {
                        operateType = UtilExport.DEVICE.getTeleOperatorName(UtilExport.APP.applicationContext)
                        util.setString("operateType", operateType)
                    }
                    // currentPageId still holds the previous page here, because it is only updated
                    // to this page after the block.
                    LegoUtils2.traceWithParams(
                        "pageNetwork",
                        "networkStatus",
                        "v0",
                        networkStatus,
                        "currentActivity",
                        pageTag,
                        "lastActivity",
                        AppLifeCycleStatisticsUtils.currentPageId,
                        "operateType",
                        operateType
                    )
                }
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(),
                        null,
                        AppLifeCycleStatisticsUtils.changeQuickRedirect,
                        true,
                        27850,
                        arrayOf<Class<*>>(),
                        Void.TYPE
                    ).isSupported
                ) {
                    LaunchMiniProgramUtil.onForeground()
                    // A lastBackgroundTime of 0 means the app has not gone to background in this
                    // process, so the flag stays false. The threshold is 3,600,000 ms, which is
                    // one hour and is exclusive. For example, background at 1,000,000 and
                    // foreground at 4,700,001 gives 3,700,001, which is true; a gap of exactly
                    // 3,600,000 gives false.
                    val backgroundTime = AppLifeCycleStatisticsUtils.lastBackgroundTime
                    // 在后台停留超过一小时
                    AppLifeCycleStatisticsUtils.longBackground =
                        backgroundTime > 0L && AppLifeCycleStatisticsUtils.lastForegroundTime - backgroundTime > 3600000L
                    // onActivityResumed resets clipboardChecked to false, so it stays true only
                    // from this start until the next resume.
                    AppLifeCycleStatisticsUtils.clipboardChecked = true
                    if (ZZPrivacyPolicyExt.isPrivacyAgreed()) {
                        // This runs only after the privacy policy is agreed. One empty string is
                        // emitted and delivered to a new AppActiveTracker on an RxJava IO
                        // scheduler thread rather than the calling thread.
                        ScalarSynchronousObservable.create("").observeOn(Schedulers.io()).subscribe(AppActiveTracker())
                    }
                    // firstForegroundHandled is never cleared in this class, so this flush runs on
                    // the first return to foreground only.
                    if (!AppLifeCycleStatisticsUtils.firstForegroundHandled) {
                        AppLifeCycleStatisticsUtils.firstForegroundHandled = true
                        Lego.getInstance()
                        SecondaryLegoReporter.flush()
                    }
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(),
                            SignStatusManager,
                            SignStatusManager.changeQuickRedirect,
                            false,
                            28767,
                            arrayOf<Class<*>>(),
                            Void.TYPE
                        ).isSupported && LoginInfo.getInstance().isLogin()
                    ) {
                        // The sign-in status request is queued only for logged-in users, and
                        // SignInStatusCallback receives the response asynchronously.
                        SignStatusManager.getHttpService().checkSignInStatus().enqueue(SignInStatusCallback())
                    }
                    // onActivityStopped sets needRefresh to true when the app goes to background.
                    // Reports are sent with the source onForeground only while it is true and
                    // neither of the two guards reports a replacement.
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(),
                            NewMediaReporter,
                            NewMediaReporter.changeQuickRedirect,
                            false,
                            78181,
                            arrayOf<Class<*>>(),
                            Void.TYPE
                        ).isSupported && NewMediaReporter.needRefresh && !PatchProxy.proxy(
                            arrayOf<Any?>(NewMediaReporter, "onForeground", null, 2, null),
                            null,
                            NewMediaReporter.changeQuickRedirect,
                            true,
                            78183,
                            arrayOf<Class<*>>(
                                NewMediaReporter::class.java,
                                String::class.java,
                                CompletableDeferred::class.java,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        NewMediaReporter.sendReports("onForeground", null)
                    }
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(),
                            LegoRealtime,
                            LegoRealtime.changeQuickRedirect,
                            false,
                            63541,
                            arrayOf<Class<*>>(),
                            Void.TYPE
                        ).isSupported && LegoRealtime.isEnabled()
                    ) {
                        LegoRealtime.getLogDelegate().d("LegoRealtime", "onForeground")
                        // The realtime interval job is meant to run while the app is in
                        // foreground: it starts here and is cancelled when the last page stops.
                        LegoRealtime.startIntervalJob()
                    }
                }
            }
            // activityCount only moves from 0 to 1, so it acts as a "started before" flag. The first
            // start leaves isInBackground unchanged. Later starts set it to true once
            // after each background period, because wentBackground is consumed here, and to false
            // otherwise.
            val startCount = AppLifeCycleStatisticsUtils.activityCount
            if (startCount != 0) {
                if (AppLifeCycleStatisticsUtils.wentBackground) {
                    AppLifeCycleStatisticsUtils.wentBackground = false
                    AppLifeCycleStatisticsUtils.isInBackground = true
                } else {
                    AppLifeCycleStatisticsUtils.isInBackground = false
                }
            }
            if (startCount == 0) {
                AppLifeCycleStatisticsUtils.activityCount = startCount + 1
            }
            // Page timing covers only classes listed in pageEventNames. Starting the same tag again
            // overwrites its record and restarts the clock.
            val classNameFromTag = BaseActivity.getClassNameFromTag(pageTag)
            if (classNameFromTag != null) {
                val pageName = AppLifeCycleStatisticsUtils.pageEventNames[classNameFromTag]
                if (pageName != null) {
                    val record = AppLifeCycleStatisticsUtils.PageRecord(pageName)
                    record.timestamp = AppLifeCycleStatisticsUtils.elapsedRealtime()
                    AppLifeCycleStatisticsUtils.pageRecords[pageTag] = record
                }
            }
        }
        // The add runs even when the guard above took over, so starts and stops stay balanced. It
        // must follow the emptiness check, or the list would never be empty there. For example,
        // activity A starting with an empty list triggers foreground, while B starting over A
        // finds one entry and does not.
        startedPages.add(pageTag)
        AppLifeCycleStatisticsUtils.currentPageId = pageTag
        ActivityLifecycleTracker.getInstance().onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                27862,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        BaseActivity.getActivityUniqueTag(activity)
        AppLifeCycleStatisticsUtils.clipboardChecked = false
        ActivityLifecycleTracker.getInstance().onActivityResumed(activity)
        if (!PatchProxy.proxy(
                arrayOf<Any?>(activity),
                null,
                CommonDialogHelper.changeQuickRedirect,
                true,
                27994,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // A countdown is resumed from remainingTimes, which pausing leaves in place; a null
            // value or one of 0 or less means there is nothing to restart. For example, 5,000
            // stored for this key starts a new 5,000 countdown with the stored jump URL and
            // config.
            val key = CommonDialogHelper.getActivityKey(activity)
            val jumpUrl = CommonDialogHelper.jumpUrls[key]
            val remaining = CommonDialogHelper.remainingTimes[key]
            ZLog.d("倒计时重启 %s , time = %s ，jumpUrl = %s", key, remaining, jumpUrl)
            if (remaining != null && remaining > 0L) {
                CommonDialogHelper.startCountDown("0", remaining, jumpUrl, CommonDialogHelper.countDownConfigs[key])
            }
        }
        // showTargetPopup sits outside the countdown guard, so it runs on every resume even when
        // that guard reports a replacement.
        CommonDialogHelper.showTargetPopup(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                27863,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        BaseActivity.getActivityUniqueTag(activity)
        ActivityLifecycleTracker.getInstance().onActivityPaused(activity)
        if (!PatchProxy.proxy(
                arrayOf<Any?>(activity),
                null,
                CommonDialogHelper.changeQuickRedirect,
                true,
                27993,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            val key = CommonDialogHelper.getActivityKey(activity)
            ZLog.d("倒计时暂停 %s", key)
            // Pausing cancels and forgets the timer but keeps remainingTimes and jumpUrls, which
            // onActivityResumed uses to start a new one.
            val timer: CountDownTimer? = CommonDialogHelper.countDownTimers[key]
            if (timer != null) {
                timer.cancel()
                CommonDialogHelper.countDownTimers.remove(key)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                27864,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val pageTag = BaseActivity.getActivityUniqueTag(activity)
        ActivityLifecycleTracker.getInstance().onActivityStopped(activity)
        val startedPages = AppLifeCycleStatisticsUtils.pendingPages
        // The tag is removed before the emptiness check, so the last stopping page leaves the list
        // empty. Like the add in onActivityStarted, this runs even if the guard below takes over.
        startedPages.remove(pageTag)
        if (!PatchProxy.proxy(
                arrayOf<Any?>(pageTag, startedPages, activity),
                null,
                AppLifeCycleStatisticsUtils.changeQuickRedirect,
                true,
                27853,
                arrayOf<Class<*>>(
                    String::class.java,
                    List::class.java,
                    Activity::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            // 最后一个页面停止，应用进入后台
            if (startedPages.isEmpty()) {
                // lastBackgroundTime is set first because both the duration below and the next return
                // to foreground read it. For example, foreground at 1,000 and background at 61,000
                // gives 60,000 ms.
                AppLifeCycleStatisticsUtils.lastBackgroundTime = AppLifeCycleStatisticsUtils.elapsedRealtime()
                val foregroundDuration =
                    AppLifeCycleStatisticsUtils.lastBackgroundTime - AppLifeCycleStatisticsUtils.lastForegroundTime
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(foregroundDuration, pageTag),
                        null,
                        AppLifeCycleStatisticsUtils.changeQuickRedirect,
                        true,
                        27856,
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            String::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    // Here currentPageId is the page that is stopping, not the previous one.
                    LegoUtils2.traceWithParams(
                        "pageTickCount",
                        "appForeground",
                        "v0",
                        foregroundDuration.toString(),
                        "romVersion",
                        RomBrandDetector.getBrand().os,
                        "lastActivity",
                        pageTag,
                        "initTime",
                        "${ZZApplication.INIT_TIME}"
                    )
                }
                // Background is reported with this tag as the page being left and no new page.
                AppLifeCycleStatisticsUtils.onLifeCycleChanged(false, pageTag, "")
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(activity.applicationContext),
                        null,
                        AppLifeCycleStatisticsUtils.changeQuickRedirect,
                        true,
                        27851,
                        arrayOf<Class<*>>(Context::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    // The next onActivityStarted consumes wentBackground and then sets
                    // isInBackground to true.
                    AppLifeCycleStatisticsUtils.wentBackground = true
                    NewMediaReporter.needRefresh = true
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(),
                            LegoRealtime,
                            LegoRealtime.changeQuickRedirect,
                            false,
                            63542,
                            arrayOf<Class<*>>(),
                            Void.TYPE
                        ).isSupported && LegoRealtime.isEnabled()
                    ) {
                        LegoRealtime.getLogDelegate().d("LegoRealtime", "onBackground")
                        LegoRealtime.cancelIntervalJob()
                        // The interval job is stopped first, and then reportBatchMsg runs once
                        // with the application and config. The job starts again on the next return
                        // to foreground.
                        LegoRealtimeReporter.reportBatchMsg(LegoRealtime.application!!, LegoRealtime.config)
                    }
                    BackgroundNotifier.notifyBackground()
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(),
                            WebImageCacheHelper,
                            WebImageCacheHelper.changeQuickRedirect,
                            false,
                            94054,
                            arrayOf<Class<*>>(),
                            Void.TYPE
                        ).isSupported
                    ) {
                        // The counts gathered since the last reset are sent and then zeroed. For
                        // example, 10 requests with 8 successes and 2 failures are sent as 10, 8
                        // and 2, and the next report counts from 0.
                        LegoClientLog.trace(
                            UtilExport.APP.context,
                            "webimagecache",
                            "count",
                            "total",
                            WebImageCacheHelper.requestCount.toString(),
                            "success",
                            WebImageCacheHelper.successCount.toString(),
                            "fail",
                            WebImageCacheHelper.failureCount.toString()
                        )
                        WebImageCacheHelper.requestCount = 0
                        WebImageCacheHelper.successCount = 0
                        WebImageCacheHelper.failureCount = 0
                    }
                }
            }
            // remove returns the record and clears it in one step, so a second stop for the same
            // tag finds nothing. For example, a record stamped at 20,000 and stopped at 35,000
            // gives 15,000. The record is removed even before third-party init completes, and in
            // that case its time is not traced.
            val record = AppLifeCycleStatisticsUtils.pageRecords.remove(pageTag)
            if (record != null) {
                val pageName = record.pageId
                val duration = AppLifeCycleStatisticsUtils.elapsedRealtime() - record.timestamp
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(pageName, duration),
                        null,
                        AppLifeCycleStatisticsUtils.changeQuickRedirect,
                        true,
                        27855,
                        arrayOf<Class<*>>(
                            String::class.java,
                            Long::class.javaPrimitiveType!!
                        ),
                        Void.TYPE
                    ).isSupported && ZZApplication.sIsThirdPackageInitCompleted
                ) {
                    LegoUtils2.traceWithTwoParams(
                        "pageTickCount",
                        pageName,
                        "v0",
                        duration.toString(),
                        "romVersion",
                        RomBrandDetector.getBrand().os
                    )
                    // This is the same flush as on the first foreground, and it runs after every
                    // traced page time.
                    Lego.getInstance()
                    SecondaryLegoReporter.flush()
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, outState),
                this,
                changeQuickRedirect,
                false,
                27865,
                arrayOf<Class<*>>(
                    Activity::class.java,
                    Bundle::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        ActivityLifecycleTracker.getInstance().onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                27866,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        ActivityLifecycleTracker.getInstance().onActivityDestroyed(activity)
        if (!PatchProxy.proxy(
                arrayOf<Any?>(activity),
                null,
                CommonDialogHelper.changeQuickRedirect,
                true,
                27995,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // The remaining time and jump URL are removed only when a timer is still registered
            // for this key, and the timer is cancelled along with them.
            val key = CommonDialogHelper.getActivityKey(activity)
            ZLog.d("倒计时销毁 %s", key)
            val timer: CountDownTimer? = CommonDialogHelper.countDownTimers[key]
            if (timer != null) {
                timer.cancel()
                CommonDialogHelper.countDownTimers.remove(key)
                CommonDialogHelper.remainingTimes.remove(key)
                CommonDialogHelper.jumpUrls.remove(key)
            }
        }
        val helper = CommonDialogHelper.getInstance()
        // 页面由用户手动关闭时，取出该页面暂存的弹窗配置并交给弹窗处理
        if (activity is BaseActivity && activity.isPageFinishByHand) {
            // When a replacement runs, its returned value becomes the config. Otherwise the stored
            // config is taken out of delayedDialogConfigs, so it is handled only once, and the
            // config is null when none was stored. handleDialogConfig then receives that config,
            // even null, together with false.
            val result = PatchProxy.proxy(
                arrayOf<Any?>(activity),
                null,
                CommonDialogHelper.changeQuickRedirect,
                true,
                27983,
                arrayOf<Class<*>>(Activity::class.java),
                HomeDialogConfigVo::class.java
            )
            val dialogConfig: HomeDialogConfigVo?
            if (result.isSupported) {
                dialogConfig = result.result as HomeDialogConfigVo?
            } else {
                val key = CommonDialogHelper.getActivityKey(activity)
                var storedConfig: HomeDialogConfigVo? = null
                if (CommonDialogHelper.delayedDialogConfigs.containsKey(key)) {
                    storedConfig = CommonDialogHelper.delayedDialogConfigs[key]
                    CommonDialogHelper.delayedDialogConfigs.remove(key)
                }
                dialogConfig = storedConfig
            }
            helper.handleDialogConfig(dialogConfig, false)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
