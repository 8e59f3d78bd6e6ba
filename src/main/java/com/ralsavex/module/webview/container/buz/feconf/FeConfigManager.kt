package com.ralsavex.module.webview.container.buz.feconf

import android.content.Context
import app.log.ZLog
import app.util.impl.UtilRegistry
import app.webview.dialog.FeConfigCallback
import app.webview.network.NetworkRequester
import com.meituan.robust.ChangeQuickRedirect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the web container's [FeConfig]. [init] reads the config stored by the last fetch, [load]
 * fetches it again from [configUrl] and stores it. The endpoint is a setting: the app sets
 * [configUrl] when it sets up the web container, and while it is empty nothing is fetched and the
 * stored (or no) config stays in use.
 */
object FeConfigManager {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** The instance, under the name Java-style callers use. */
    val INSTANCE: FeConfigManager
        get() = this

    private const val PREFS_NAME = "web_fe_config"
    private const val KEY_CONFIG = "config"

    /** The config endpoint (a setting); null or empty: no fetch. */
    @JvmStatic
    @Volatile
    var configUrl: String? = null

    @JvmStatic
    @Volatile
    var feConfig: FeConfig? = null
        private set

    /** The same config, under the name the cookie code reads. */
    @JvmStatic
    val config: FeConfig?
        get() = feConfig

    @Volatile
    private var initialized = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Reads the stored config once; a fetched config is not replaced by it. */
    @JvmStatic
    fun init() {
        if (initialized) return
        initialized = true
        if (feConfig != null) return
        try {
            val json = prefs()?.getString(KEY_CONFIG, null) ?: return
            feConfig = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(json, FeConfig::class.java)
        } catch (e: Exception) {
            ZLog.traceError("FeConfigManager.init", e)
        }
    }

    /** Fetches the config from [configUrl] in the background, then keeps and stores it. */
    @JvmStatic
    fun load() {
        init()
        val url = configUrl
        if (url.isNullOrEmpty()) {
            ZLog.traceMessage("fe config url is empty, load FeConfig cancel")
            return
        }
        scope.launch {
            try {
                val fetched = suspendCancellableCoroutine<FeConfig> { continuation ->
                    NetworkRequester.send(url, null, FeConfigCallback(continuation))
                }
                feConfig = fetched
                prefs()?.edit()
                    ?.putString(KEY_CONFIG, com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(fetched))
                    ?.apply()
            } catch (e: Exception) {
                ZLog.traceError("FeConfigManager.load", e)
            }
        }
    }

    private fun prefs() = UtilRegistry.getAppUtil().getApplicationContext()
        ?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
