/*
 * Reports foreground and background transitions to a DAU tracking endpoint, and reacts to date or
 * time changes. execute registers a lifecycle listener whose callbacks call trace with a scene
 * name. It also registers a broadcast receiver that schedules a DauDayChangeListener after a short
 * delay. trace runs on an IO coroutine and calls requestDauReport once; if that fails, it starts a
 * single retry sequence guarded by the shared retryInProgress flag. requestDauReport turns every
 * outcome into an integer code, where 0 means success, and logs each non-zero result.
 */
package com.ralsavex.module.dau

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.ralsavex.module.core.boot.BootDispatcher
import com.ralsavex.module.core.boot.BootProcess
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZRespData

import app.boot.annotation.BootComponent
import app.boot2.ModuleConfig
import app.apm.log.ApmLog
import app.log.ZLog
import app.lifecycle2.ActivityLifecycleCallback
import dau.daychange.DauDayChangeListener
import network.callback.NetworkHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.Subscription

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@BootComponent(dispatcher = BootDispatcher.MAIN, name = "DAU统一方案", process = BootProcess.MAIN)
class DauBoot : IBoot {

    companion object {
    
        /**
         * Holds the pending day-change timer so that a newer broadcast can cancel it; it is read
         * and replaced only inside the receiver's onReceive.
         */
        private var refreshSubscription: Subscription? = null
        /**
         * Shared by every trace coroutine; it is true while a retry sequence runs, so another
         * failing report skips retries instead of starting a second sequence.
         */
        internal var retryInProgress = AtomicBoolean(false)
        /**
         * Returns 0 on success, otherwise the server's respCode or a local code: -999999 for a
         * null or unsuccessful HTTP response, -999998 for an empty body, -999997 when the call
         * throws.
         */
        private suspend fun requestDauReport(scene: String, retry: Int): Int {
            try {
                var respCode: Int
                var errMsg: String?
                val resp = NetworkHolder.client.createService(IDauRequestService::class.java)
                    .reportDauTracking(1, scene, retry).execute()
                if (resp != null && resp.isSuccessful) {
                    val result = resp.body()
                    if (result != null) {
                        respCode = result.respCode
                        errMsg = result.errMsg
                    } else {
                        respCode = -999998
                        errMsg = null
                    }
                } else {
                    respCode = -999999
                    errMsg = null
                }

                // Every non-zero result is logged with the attempt index, so each failed attempt
                // in a retry sequence leaves its own entry.
                if (respCode != 0) {
                    ApmLog.logErrorArgs("zzdautest", "requestfail",
                            "retry", "$retry",
                            "scene", scene,
                            "errorcode", "-10001",
                            "respcode", "$respCode",
                            "respmsg", errMsg
                    )
                }
                return respCode
            } catch (e: Exception) {
                ZLog.traceError("IPv6Manager Request Exception", e)
                ApmLog.logErrorArgs("zzdautest", "requestfail",
                        "retry", "$retry",
                        "scene", scene,
                        "errorcode", "-10002",
                        "type", e.javaClass.name,
                        "exception", e.toString(),
                )
                return -999997
            }
        }

        /**
         * Returns at once; the report and any retries run later on a GlobalScope IO coroutine,
         * which is not tied to any activity lifecycle.
         */
        fun trace(scene: String) {
            GlobalScope.launch(Dispatchers.IO) {
                val resp1 = requestDauReport(scene, 0)
                // A first-attempt success clears the flag, so a later failure can start a fresh
                // retry sequence.
                if (resp1 == 0) {
                    retryInProgress.set(false)
                    //上报成功
                } else {
                    // compareAndSet claims the flag atomically; if another call already holds it,
                    // this call logs and stops after its single attempt, so quick
                    // foreground/background switches do not stack retry loops.
                    if (!retryInProgress.compareAndSet(false, true)) {
                        ApmLog.logInfoArgs("zzdautest", "disableretry",
                                "retrying", retryInProgress.get().toString(),
                                "scene", scene,
                        )
                        retryInProgress.get()
                        return@launch
                    }
                    // Retry up to four times, waiting longer before each attempt
                    retryInProgress.set(true)
                    // The waits add up to 5 + 10 + 15 + 20 = 50 seconds, so the fourth retry
                    // starts at least 50 s after the first failure; delay suspends the coroutine
                    // instead of blocking an IO thread.
                    delay(5000)
                    val resp2 = requestDauReport(scene, 1)
                    if (resp2 == 0) {
                        ApmLog.logInfoArgs("zzdautest", "retrysuccess",
                                "retry", "1",
                                "scene", scene
                        )
                        retryInProgress.set(false)
                        return@launch
                    }
                    delay(10000)
                    val resp3 = requestDauReport(scene, 2)
                    if (resp3 == 0) {
                        ApmLog.logInfoArgs("zzdautest", "retrysuccess",
                                "retry", "2",
                                "scene", scene
                        )
                        retryInProgress.set(false)
                        return@launch
                    }
                    delay(15000)
                    val resp4 = requestDauReport(scene, 3)
                    if (resp4 == 0) {
                        ApmLog.logInfoArgs("zzdautest", "retrysuccess",
                                "retry", "3",
                                "scene", scene
                        )
                        retryInProgress.set(false)
                        return@launch
                    }
                    delay(20000)
                    val resp5 = requestDauReport(scene, 4)
                    // The flag is cleared before the result is checked, so it is released whether
                    // the last retry succeeds or fails.
                    retryInProgress.set(false)
                    if (resp5 == 0) {
                        ApmLog.logInfoArgs("zzdautest", "retrysuccess",
                                "retry", "4",
                                "scene", scene
                        )
                    } else {
                        ApmLog.logErrorArgs("zzdautest", "retryfail",
                                "scene", scene
                        )
                    }
                }
            }
        }
    }

    override fun execute(config: ModuleConfig) {
        UtilExport.LIFECYCLE.registerActivityLifecycleCallback(LifecycleListener())
        val timeUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action
                // Cancel any pending refresh before scheduling a new one
                refreshSubscription?.takeIf { !it.isUnsubscribed }?.unsubscribe()
                // Debounces bursts: a date change and a time change arriving within 2 seconds of
                // each other lead to one DauDayChangeListener delivery, made on the main thread.
                refreshSubscription =
                    Observable.timer(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DauDayChangeListener())

            }

        }

        // ACTION_DATE_CHANGED fires when the date rolls over, and ACTION_TIME_CHANGED fires when
        // the clock is set; no other broadcasts reach the receiver.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIME_CHANGED)
        }

        // The receiver is registered on the application context, so it does not depend on any
        // single activity.
        UtilExport.APP.getApplicationContext().registerReceiver(timeUpdateReceiver, filter)
    }

    /**
     * Maps app-level foreground and background callbacks to the scene strings sent to the server;
     * each transition triggers its own report.
     */
    private class LifecycleListener : ActivityLifecycleCallback() {
        override fun onAppForeground(activity: Activity?) {
            trace("foreground")
        }

        override fun onAppBackground(activity: Activity?) {
            trace("background")
        }

    }

}
