/*
 * Holds the process-wide state of realtime Lego reporting and drives batch uploads from network
 * connectivity. initConfig must run first: it stores the application and config. When logging is
 * enabled, it also resets stored event state, starts the save handler and registers a connectivity
 * receiver. Each connect then triggers an immediate batch report, refreshes the lego-apn common
 * parameter and restarts a one-minute reporting loop, which is cancelled on disconnect.
 */
package com.ralsavex.module.lego.realtime

import android.app.Application
import android.net.NetworkInfo
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.lego.realtime.config.LegoRealtimeConfig
import com.ralsavex.module.lego.realtime.log.DefaultLogDelegate
import com.ralsavex.module.lego.realtime.log.LogDelegate
import com.ralsavex.module.lego.realtime.model.WhiteListItem
import com.ralsavex.module.lego.realtime.network.INetwork
import com.ralsavex.module.lego.realtime.report.LegoRealtimeReporter
import app.lego.realtime.database.EventDatabaseHolder
import app.lego.realtime.net.NetworkUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

object LegoRealtime {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    var initialized: Boolean = false

    internal var application: Application? = null

    internal var config: LegoRealtimeConfig? = null

    internal val traceParams: ConcurrentMap<String, String> = ConcurrentHashMap()

    internal var whiteList: List<WhiteListItem>? = null

    internal var connectReceiver: LegoRealtimeConnectReceiver? = null

    internal var network: INetwork? = null

    /**
     * Stores the application and config unconditionally, so later getters see this config even
     * when enableLog is false; the setup below runs only when it is true.
     */
    fun initConfig(application: Application, config: LegoRealtimeConfig) {
        this.application = application
        this.config = config

        if (isEnabled()) {
            getLogDelegate().d(
                "LegoRealtime", "initConfig\n" +
                        "monitor:${config.monitor != null}\n" +
                        "disabled:${config.disabled}\n" +
                        "enableTrace:${config.enableTrace}\n" +
                        "enableLog:${config.enableLog}\n" +
                        "logDelegate:${config.logDelegate}\n" +
                        "maxCacheCount:${config.maxCacheCount}\n" +
                        "coroutineThreadCount:${config.coroutineThreadCount}\n" +
                        "maxSaveCount:${config.maxSaveCount}\n" +
                        "disableConnectedReport:${config.disableConnectedReport}"
            )

            // Runs on a background coroutine so the database call does not block the caller; a
            // failure is passed to the monitor as a trace carrying the exception message instead
            // of propagating.
            GlobalScope.launch {
                try {
                    EventDatabaseHolder.database.eventDao().initState("3")
                } catch (e: Exception) {
                    getMonitor()?.trace("LegoRealtime", "initState", mutableMapOf("msg" to e.message.orEmpty()))
                }
            }

            LegoRealtimeCacheHandler.legoRealtimeSaveHandler?.startSaveHandler(application)

            // A receiver is created only when none with a callback exists, so repeated initConfig
            // calls keep the existing one; disabling connected reports unregisters and drops it.
            if (!config.disableConnectedReport) {
                if (connectReceiver?.onReceiveCallback == null) {
                    connectReceiver = LegoRealtimeConnectReceiver(application) {
                        onConnectStateChanged(it)
                    }
                }
            } else {
                connectReceiver?.unregister()
                connectReceiver = null
            }
            LegoInstaller.initialized = true
        }
        // Set even when logging is disabled, unlike LegoInstaller.initialized above.
        initialized = true
    }

    internal var intervalJob: Job? = null

    /**
     * Null or empty keys are ignored, and a null value is stored as an empty string because
     * ConcurrentHashMap rejects null values.
     */
    internal fun appendTraceParam(key: String?, value: String?) {
        if (!key.isNullOrEmpty()) {
            getLogDelegate().d("LegoRealtime", "append common trace params: key:$key, value:$value")
            traceParams[key] = value ?: ""
        }
    }

    internal fun startIntervalJob() {
        // Cancelling first keeps a single reporting loop when connect events repeat.
        cancelIntervalJob()
        intervalJob = GlobalScope.launch {
            // Reports every 60 seconds until the job is cancelled; application must already be set
            // by initConfig, or the non-null assertion throws.
            for (i in 0 until Int.MAX_VALUE) {
                delay(60000)
                getLogDelegate().d("LegoRealtime", "reportAtInterval")
                LegoRealtimeReporter.reportBatchMsg(
                    application!!,
                    config
                )
            }
        }
    }

    internal fun cancelIntervalJob() {
        // Does nothing when no job exists or it has already finished.
        if (intervalJob?.isActive == true) {
            getLogDelegate().d("LegoRealtime", "cancelIntervalJob")
            intervalJob?.cancel()
        }
    }

    internal fun isEnabled(): Boolean {
        return config?.enableLog == true
    }

    internal fun getLogDelegate(): LogDelegate {
        // A delegate from the config takes precedence; otherwise the shared default is returned
        // with its debug flag refreshed from enableTrace on every call.
        return config?.logDelegate ?: DefaultLogDelegate.instance.apply {
            this.debugEnabled = LegoRealtime.config?.enableTrace ?: false
        }
    }

    internal fun getMonitor(): LegoRealtimeConfig.Monitor? {
        return config?.monitor
    }

    internal fun onConnectStateChanged(networkInfo: NetworkInfo) {
        // Connectivity changes are ignored until an enabled config is set.
        if (!isEnabled()) {
            return
        }
        val state = networkInfo.isConnected
        getLogDelegate().d("LegoRealtime", "onConnectStateChanged state=$state")
        if (state) {
            // Uploads pending events as soon as the network returns, before the interval loop
            // starts.
            LegoRealtimeReporter.reportBatchMsg(application!!, this.config)
            // 网络类型，移动网络时取 extraInfo
            val networkState: String? = try {
                if (networkInfo.isAvailable) {
                    val typeName = networkInfo.typeName
                    if ("MOBILE".equals(typeName, ignoreCase = true)) {
                        networkInfo.extraInfo ?: "$typeName#[]"
                    } else {
                        typeName
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            LegoRealtimeReporter.commonParams["lego-apn"] = NetworkUtils.urlEncode(networkState ?: "")
            startIntervalJob()
        } else {
            // Stops periodic uploads while offline; the next connect restarts them.
            cancelIntervalJob()
        }
    }
}
