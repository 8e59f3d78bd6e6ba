/*
 * Reports app activity to a tracking endpoint from two sources: foreground and background switches
 * through ActivityStateCallback, and date or time change broadcasts through update. Every report
 * ends in traceScene, which sends a GET request on an IO coroutine. If that request fails and a
 * remote flag allows it, traceScene retries up to four more times with growing delays. Date and
 * time broadcasts either schedule a delayed dayChange report or cancel a pending one, depending on
 * a second remote flag. The companion object holds the shared state: the pending timer
 * subscription and the retrying flag.
 */
package com.dortefen.ralsavex.initialize

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.ralsavex.module.core.boot.BootDispatcher
import com.ralsavex.module.core.boot.BootProcess
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.module.coreutils.impl.UtilExport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.abtest2.RemoteConfig
import app.apm.log.ApmLog
import app.boot.annotation.BootComponent
import app.boot.plugins.ABTestBoot
import app.boot2.ModuleConfig
import app.log.ZLog
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import rx.android.schedulers.AndroidSchedulers

import okhttp3.Request

import org.json.JSONObject

import rx.Observable
import rx.Subscription

/**
 * Reports daily active usage on foreground/background switches and on date changes. Depends on
 * ABTestBoot so that RemoteConfig is set up before its flags are read.
 */
@BootComponent(
    name = "DAU统一方案",
    process = BootProcess.MAIN,
    dependencies = [ABTestBoot::class],
    dispatcher = BootDispatcher.MAIN
)
class DauBoot : IBoot {
    
    /**
     * Registers on the application context, so the receiver is not tied to any single activity;
     * both registrations lead to traceScene.
     */
    override fun execute(config: ModuleConfig) {
        UtilExport.LIFECYCLE.registerActivityLifecycleCallback(ActivityStateCallback())
        val timeUpdateReceiver = object : BroadcastReceiver() {
            // The when has only an else branch, so every delivered action, including a null
            // intent, calls update.
            override fun onReceive(context: Context?, intent: Intent?) =
                when (intent?.action) {
                    else -> update()
                }
        }
        IntentFilter().also {
            it.addAction(Intent.ACTION_DATE_CHANGED)
            it.addAction(Intent.ACTION_TIME_CHANGED)
            UtilExport.APP.applicationContext.registerReceiver(timeUpdateReceiver, it)
        }
    }
    
    companion object {
        
        /**
         * Holds the pending delayed dayChange timer; scheduleUpdate cancels the previous one
         * before replacing it, so this path leaves at most one timer pending.
         */
        private var updateSubscription: Subscription? = null
        
        /**
         * Lets only one traceScene coroutine at a time run the retry chain; any other failing
         * report logs disableretry and stops.
         */
        private var retrying: AtomicBoolean = AtomicBoolean(false)
        
        /**
         * 取消等待更新的任务。
         */
        fun cancelPendingUpdate() {
            // takeIf skips unsubscribe when there is no subscription or it has already finished.
            updateSubscription?.takeIf {
                !it.isUnsubscribed
            }?.unsubscribe()
        }
        
        /**
         * Returns the server's respCode, where callers treat 0 as success. It returns -999998 when
         * the body is null and -999997 when the request or parsing throws. For example, scene
         * "foreground" with retry 2 produces a URL ending in &scene=foreground&retry=2.
         * call.execute blocks, which is why traceScene runs this on Dispatchers.IO.
         */
        suspend fun sendDauTrack(scene: String, retry: Int = 0): Int {
            val url = "https://app.shop.example" +
                    "/zz/v2/zzlogic/reportdautracking?trackv=1" +
                    "&scene=" + scene +
                    "&retry=" + retry
            val resp = try {
                val request = Request.Builder().url(url).build()
                val call = OkHttpClientFactory.getOkHttpClient().newCall(request)
                call.execute()
            } catch (e: Exception) {
                ZLog.traceError("IPv6Manager Request Exception", e)
                ApmLog.logErrorArgs(
                    "zzdautest",
                    "requestfail",
                    "retry",
                    "$retry",
                    "scene",
                    scene,
                    "errorcode",
                    "-10002",
                    "type",
                    e.javaClass.name,
                    "exception",
                    e.toString()
                )
                // No response exists yet on this path, so returning before the second try skips
                // resp.close.
                return -999997
            }
            try {
                val body = resp.body()?.string()
                val result = body?.let {
                    // Both errorMsg and respCode must be present; a missing key throws, the catch
                    // below logs it, and the method returns -999997.
                    val jsonObject = JSONObject(it)
                    (jsonObject.getString("errorMsg") to jsonObject.getInt("respCode"))
                } ?: (null to -999998)
                val respCode = result.second
                // A non-zero code, including -999998 for a null body, is logged with errorcode
                // -10001 and still returned unchanged.
                if (result.second != 0) {
                    ApmLog.logErrorArgs(
                        "zzdautest",
                        "requestfail",
                        "retry",
                        "$retry",
                        "scene",
                        scene,
                        "errorcode",
                        "-10001",
                        "respcode",
                        "$respCode",
                        "respmsg",
                        result.first
                    )
                }
                return respCode
            } catch (e: Exception) {
                ZLog.traceError("IPv6Manager Request Exception", e)
                ApmLog.logErrorArgs(
                    "zzdautest",
                    "requestfail",
                    "retry",
                    "$retry",
                    "scene",
                    scene,
                    "errorcode",
                    "-10002",
                    "type",
                    e.javaClass.name,
                    "exception",
                    e.toString()
                )
                
            } finally {
                // Runs on every path out of the second try, including the return of respCode, so
                // the response is always released.
                resp.close()
            }
            return -999997
        }
        
        fun traceScene(scene: String) {
            // A fire-and-forget coroutine on GlobalScope that is not cancelled by any lifecycle;
            // each call sends its own initial request.
            GlobalScope.launch(
                Dispatchers.IO,
                block = {
                    if (sendDauTrack(scene) == 0) {
                        return@launch
                    }
                    if (!RemoteConfig.getInstance().matches("androidDauRetry", "1") || !retrying.compareAndSet(false, true)) {
                        ApmLog.logInfoArgs(
                            "zzdautest",
                            "disableretry",
                            "retrying",
                            "${retrying.get()}",
                            "scene",
                            scene
                        )
                        return@launch
                    }
                    retrying.set(true)
                    delay(5_000)
                    if (sendDauTrack(scene, 1) == 0) {
                        // Clears the flag so that later failures can start a new retry chain.
                        retrying.set(false)
                        ApmLog.logInfoArgs("zzdautest", "retrysuccess", "retry", "1", "scene", scene)
                        return@launch
                    }
                    delay(10_000)
                    if (sendDauTrack(scene, 2) == 0) {
                        retrying.set(false)
                        ApmLog.logInfoArgs("zzdautest", "retrysuccess", "retry", "2", "scene", scene)
                        return@launch
                    }
                    delay(15_000)
                    if (sendDauTrack(scene, 3) == 0) {
                        retrying.set(false)
                        ApmLog.logInfoArgs("zzdautest", "retrysuccess", "retry", "3", "scene", scene)
                        return@launch
                    }
                    delay(20_000)
                    val result = sendDauTrack(scene, 4)
                    retrying.set(false)
                    if (result == 0) {
                        ApmLog.logInfoArgs("zzdautest", "retrysuccess", "retry", "4", "scene", scene)
                        return@launch
                    }
                    ApmLog.logErrorArgs("zzdautest", "retryfail", "scene", scene)
                })
        }
        
        /**
         * 跨天触发更新。
         */
        fun update() {
            // The remote flag is read on every broadcast, so a config change takes effect at the
            // next date or time change.
            if (RemoteConfig.getInstance().matches("androidDauDayChange", "1")) {
                scheduleUpdate()
            } else {
                cancelPendingUpdate()
            }
        }
        
        /**
         * 延迟两秒调度更新。
         */
        private fun scheduleUpdate() {
            cancelPendingUpdate()
            // Debounces broadcasts: a DATE_CHANGED followed by a TIME_CHANGED within two seconds
            // cancels the first timer and yields one dayChange report. The timer fires on the main
            // thread, and traceScene then moves the work to IO.
            updateSubscription = Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { traceScene("dayChange") }
        }
    }
}
