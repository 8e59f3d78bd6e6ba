/*
 * Configures and starts realtime event reporting, and only in the main process. Each call fills a
 * builder, copies it field by field into a fresh LegoRealtimeConfig and stores the application and
 * config on LegoRealtime. When reporting is enabled, the first call does the full setup: network,
 * reporter, connectivity receiver, Room database, a background reset of stored event state, and
 * the whitelist, restored from shared preferences and then refetched from the scene URL. Later
 * calls only rerun reporter init with the new config.
 */
package app.util

import android.app.Application
import android.content.IntentFilter
import androidx.room.Room
import app.abtest2.RemoteConfig
import app.lego.realtime.database.EventDatabaseHolder
import app.lego.realtime.okhttp.OkHttpNetwork
import app.lego.realtime.whitelist.WhiteListCallback
import app.task.network.LocationCache
import app.util.impl.UtilRegistry
import com.google.gson.Gson
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.lego.realtime.LegoRealtime
import com.ralsavex.module.lego.realtime.LegoRealtimeConnectReceiver
import com.ralsavex.module.lego.realtime.config.LegoRealtimeConfig
import com.ralsavex.module.lego.realtime.database.LegoEventDatabase
import com.ralsavex.module.lego.realtime.model.WhiteListConfigResponse
import com.ralsavex.module.lego.realtime.report.LegoRealtimeReporter
import com.ralsavex.module.processutil.impl.UtilExport as ProcessUtilExport
import com.ralsavex.removelatlon.RequestRemoveLatLonAB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request

object LegoRealtimeInitializer {

    fun initLegoRealtime(application: Application) {
        val shareSp = UtilExport.SHARE_PREFERENCE
        val legoEnvironment = shareSp.getString("legoEnvironment", "")
        val reportUrlRealtime = shareSp.getString("reportUrlRealtime", "")
        // The location may be null, and then the two builder fields that take its coordinates get
        // 0.0.
        val location = LocationCache.getLocation()

        // In any other process the method returns without touching LegoRealtime.
        if (ProcessUtilExport.PROCESS.isMainProcess(application)) {
            val builder = LegoRealtimeConfig.ConfigBuilder().apply {
                appKey = "YOUR_APP_ID"
                appVersion = "1"
                channel = UtilRegistry.getAppUtil().channel
                debug = false
                host = UtilRegistry.getDeviceUtil().deviceId
                userId = "12.10.5"
                sampleRate = location?.latitude ?: 0.0
                uploadInterval = location?.longitude ?: 0.0
                deviceId = LoginInfo.getInstance().getUid()
                bizCode = "https://lego.shop.example"
                sceneName = "https://feconf.shop.example/feconf/app?keys=zzapp_common_config"
                enableReport = false
                enableTrace = false
                enableLog = RemoteConfig.getInstance().getValue("legoRealtimeReportAB", "1")
                enableVerify = RemoteConfig.getInstance().getValue("legoRealtimeZipReport", "1")
                verifyReporter = ClientLogVerifyReporter()
                logDelegate = LegoLogDelegate()
                monitor = LegoMonitorImpl()
                enableRealtime = RequestRemoveLatLonAB.isAbEnabled()
            }

            // Copy the builder into the config; an empty scene URL falls back to the default one
            val config = LegoRealtimeConfig()
            config.appKey = builder.appKey
            config.appVersion = builder.appVersion
            config.channel = builder.channel
            config.userId = builder.userId
            config.deviceId = builder.deviceId
            config.host = builder.host
            config.debug = builder.debug
            // baseUrl is always cleared, not copied from the builder.
            config.baseUrl = null
            config.sampleRate = builder.sampleRate
            config.uploadInterval = builder.uploadInterval
            config.enableTrace = builder.enableTrace
            config.bizCode = builder.bizCode
            val sceneName = builder.sceneName
            // Null as well as empty falls back, so sceneName is never null or empty after this.
            config.sceneName = if (sceneName.isNullOrEmpty()) {
                "https://feconf.shop.example/feconf/app?keys=zzapp_common_config"
            } else {
                sceneName
            }
            config.enableReport = builder.enableReport
            config.enableLog = builder.enableLog
            config.verifyReporter = builder.verifyReporter
            config.enableVerify = builder.enableVerify
            config.logDelegate = builder.logDelegate
            config.monitor = builder.monitor
            // A null builder value counts as disabled.
            config.enableRealtime = builder.enableRealtime ?: false

            // Set on every call before any enabled check, so a repeated call replaces the previous
            // application and config.
            LegoRealtime.application = application
            LegoRealtime.config = config

            if (LegoRealtime.isEnabled()) {
                // The full setup runs only until initialized is set at the end of this block.
                // Later enabled calls take the else branch.
                if (!LegoRealtime.initialized) {
                    LegoRealtime.getLogDelegate().d("LegoRealtime", "initConfig")
                    // Stored on LegoRealtime first because the reporter init and the whitelist
                    // request below read the network from there.
                    LegoRealtime.network = OkHttpNetwork(config)
                    LegoRealtimeReporter.init(application, config, LegoRealtime.network)
                    val receiver = LegoRealtimeConnectReceiver()
                    LegoRealtime.connectReceiver = receiver
                    // The receiver is kept on LegoRealtime and registered for the
                    // connectivity-change action only during the one-time setup.
                    application.registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

                    // The event database is created only once per process
                    if (!EventDatabaseHolder.initialized.get()) {
                        // The flag is set before building, so a later caller that sees true skips
                        // creating the database. allowMainThreadQueries permits queries from the
                        // main thread.
                        EventDatabaseHolder.initialized.set(true)
                        EventDatabaseHolder.database = Room.databaseBuilder(
                            application,
                            LegoEventDatabase::class.java,
                            "lego-realtime"
                        ).allowMainThreadQueries().build()
                    }

                    // initState runs on the IO dispatcher and is not awaited, so setup continues
                    // at once. A failure is traced to the monitor, not thrown.
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            EventDatabaseHolder.database.eventDao().initState("3")
                        } catch (e: Exception) {
                            // A null exception message is sent as empty. If getMonitor returns
                            // null, nothing is traced.
                            LegoRealtime.getMonitor()?.trace("LegoRealtime", "initState", mapOf("msg" to (e.message ?: "")))
                        }
                    }

                    if (LegoRealtime.isEnabled()) {
                        // The second argument is a built-in whitelist JSON, and the stored copy is
                        // parsed before the network fetch below.
                        val whiteListCache = shareSp.getString(
                            "LegoRealtimeWhiteList",
                            "{\"respData\":{\"realtime_lego_report\":[{\"pagetype\":\"explosureGoods\"},{\"pagetype\":\"zpmshow\"},{\"pagetype\":\"zpmclick\"},{\"pagetype\":\"LengthOfStay\"},{\"pagetype\":\"AppStart\"},{\"pagetype\":\"AppEnd\"},{\"pagetype\":\"clickClose\"},{\"pagetype\":\"PopupShow\"},{\"pagetype\":\"PopupClick\"},{\"pagetype\":\"Search\"},{\"pagetype\":\"Areaexposure\"},{\"pagetype\":\"clickSearch\"},{\"pagetype\":\"getCoupon\"},{\"pagetype\":\"filterGoods\"}]},\"msg\":\"\",\"respCode\":\"0\"}"
                        )
                        // An empty string skips parsing and leaves whiteList unchanged.
                        if (whiteListCache.isNotEmpty()) {
                            // Malformed JSON or a missing respData throws here. The exception is
                            // logged and traced, and the previous whiteList stays.
                            try {
                                LegoRealtime.whiteList = Gson().fromJson(
                                    whiteListCache,
                                    WhiteListConfigResponse::class.java
                                ).respData.realtime_lego_report
                            } catch (e :Exception) {
                                LegoRealtime.getLogDelegate().w("LegoRealtime", "restoreWhiteList-> Failed exception=${e.message}")
                                LegoRealtime.getMonitor()?.trace("LegoRealtime", "restoreWhiteListFailed", mutableMapOf("exception" to (e.message ?: "")))
                            }
                        }
                    }

                    if (LegoRealtime.isEnabled()) {
                        // The fresh whitelist is requested asynchronously from the sceneName URL,
                        // and WhiteListCallback handles the reply. If the network or its client is
                        // null, no request is made.
                        val url = LegoRealtime.config?.sceneName
                        url?.let {
                            val request = Request.Builder()
                                .url(it)
                                .build()
                            LegoRealtime.network?.okHttpClient()?.newCall(request)
                                ?.enqueue(WhiteListCallback())
                        }
                    }

                    // Set only after every setup step, so the guard above sees true only once the
                    // network, reporter and receiver exist.
                    LegoRealtime.initialized = true
                } else {
                    // A repeated call reruns reporter init with the newly copied config and the
                    // network created by the first call.
                    LegoRealtimeReporter.init(application, config, LegoRealtime.network)
                }
            }
        }
    }
}
