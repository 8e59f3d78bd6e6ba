/*
 * Sets up the Lego tracking client and provides the helpers the app uses to send trace events.
 * initLego reads switches and an optional QA report address from shared preferences and remote A/B
 * config, and fills a LegoConfig before initialising Lego. It then wires legoInterceptor into
 * LegoClientLog and the SecondaryLegoReporter client, adds a listener that forwards params,
 * location and uid to LegoRealtime, and registers the static-config, upgrade and app-background
 * listeners. Most send helpers return early without an application context, fill a map from
 * newParamMap and pass it to sendTrace. Methods with logic of their own first let an installed
 * Robust patch take over through PatchProxy.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.webkit.WebSettings
import app.BridgeUtils
import app.abtest2.RemoteConfig
import app.lifecycle2.ActivityLifecycleCallback
import app.log.ZLog
import app.task.network.LocationCache
import app.util.text.StringUtils2
import app.util2.ApplicationHelper
import i.p0.m0.lego.client.LegoReporter
import i.p0.m0.lego.client.SecondaryLegoReporter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import com.dortefen.lego.clientlog.Lego
import com.dortefen.lego.clientlog.LegoClientLog
import com.dortefen.lego.clientlog.LegoConfig
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.ralsavex.abtest.utils.UpgradeABUtil
import com.ralsavex.base.share.proxy.ShareInfoProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.lego.logic.interfaces.ILegoLogInterceptor
import com.ralsavex.module.lego.realtime.LegoRealtime
import com.ralsavex.module.lego.realtime.config.LegoRealtimeConfig
import com.ralsavex.module.lego.realtime.report.LegoRealtimeReporter
import com.ralsavex.module.lego.realtime.report.ReportSingleMsgTask
import com.ralsavex.removelatlon.RequestRemoveLatLonAB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Objects
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

/**
 * 埋点工具类。
 */
object LegoUtils2 {

    /**
     * Robust patch slot that the PatchProxy checks of this object's static methods consult; the
     * anonymous objects below each keep their own slot.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    @Volatile
    var configListenerAdded = false

    /**
     * 初始化 Lego 埋点框架。
     */
    @JvmStatic
    fun initLego() {
        // If a patch takes over here, none of the setup below runs, including the listener and
        // lifecycle registrations.
        if (PatchProxy.proxy(emptyArray<Any>(), null, changeQuickRedirect, true, 28306, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // Any Exception thrown during setup goes to AppUtil2.reportCatchException at the end, so a
        // failure part way through skips every later step (interceptor, listeners, common params)
        // while the app keeps running.
        try {
            val preference =
                UtilExport.SHARE_PREFERENCE
            val switchImmediate =
                preference.getBoolean("switchImmediate", false)
            val reportUrl =
                preference.getString("reportUrl", "")
            preference.getString("legoEnvironment", "")
            // A non-empty reportUrl preference sends reports to that QA address. Without one, both
            // send URLs stay null so that the defaults further down apply.
            val isTestServerEnable =
                !TextUtils.isEmpty(reportUrl)
            if (isTestServerEnable) {
                ZLog.traceFormat("%s lego上报到QA服务器 %s", "LegoUtils", reportUrl)
            }
            val authCountDownTime =
                preference.getLong("authCountdownTime", 0L)
            // authCountdownTime is added to the current time in milliseconds to give an absolute
            // end for immediate reporting; 0 or a negative value gives 0. Example: a preference of
            // 60000 read at time T gives T + 60000.
            val immediatelyEndTimestamp =
                if (authCountDownTime > 0L) System.currentTimeMillis() + authCountDownTime else 0L
            // 未配置 QA 地址时将日志上传地址设为null
            val logUrlExceptOpenClient = if (isTestServerEnable) reportUrl else null
            // Both send URLs end up as reportUrl, or both as null; the open-client and normal
            // addresses are not set apart here.
            val logUrlOpenClient = if (!isTestServerEnable) null else reportUrl
            val locationVo =
                LocationCache.getLocation()
            // Values are only collected in this LegoConfig and take effect at lego.init below.
            // debugMode follows AppUtil2.enableDebug, while debugEnabled and both log switches are
            // fixed to false.
            val configBuilder = LegoConfig()
            configBuilder.appId = "YOUR_APP_ID"
            configBuilder.produceId = "1"
            configBuilder.channel = com.dortefen.ralsavex.utils.AppUtils.getChannel()
            configBuilder.debugEnabled = false
            configBuilder.debugMode = AppUtil2.enableDebug()
            configBuilder.softVersion = "12.10.5"
            configBuilder.sendUrl = logUrlExceptOpenClient
            configBuilder.sendUrlOpenClient = logUrlOpenClient
            configBuilder.reportImmediately = switchImmediate
            configBuilder.immediatelyEndTimestamp = immediatelyEndTimestamp
            configBuilder.logEnable = false
            configBuilder.dataPoolLogEnable = false
            // Without a cached location, both coordinates become 0.0.
            val latitude = locationVo?.latitude ?: 0.0
            val longitude = locationVo?.longitude ?: 0.0
            configBuilder.latitude = latitude
            configBuilder.longitude = longitude
            configBuilder.uid = LoginInfo.getInstance().uid
            //设置日志捕获开关
            configBuilder.enabled =
                RemoteConfig.getInstance().isHit(
                    "androidLegoExceptionPost",
                    "1"
                )
            // Whether latitude and longitude are removed from requests comes from the
            // RequestRemoveLatLonAB experiment at init time.
            configBuilder.requestRemoveLatlon = RequestRemoveLatLonAB.isAbEnabled()
            // 根据AB读取上传间隔时间
            val uploadInterval = try {
                // The remote-config hit chooses which static-config string is parsed. A null or
                // non-numeric value throws NumberFormatException, which is logged and turned into
                // 0.
                if (RemoteConfig.getInstance().isHit("legoUploadIntervalHit", "1")
                ) { //走实验组
                    java.lang.Long.parseLong(
                        StaticConfigDataUtils.INSTANCE.loadStaticConfig().legoUploadInterval
                    )
                } else {
                    //走对照组
                    java.lang.Long.parseLong(
                        StaticConfigDataUtils.INSTANCE.loadStaticConfig().legoUploadInterval_controlGroup
                    )
                }
            } catch (e: NumberFormatException) {
                ZLog.info("getstaticconfig 接口 返回的legoUploadInterval 解析失败")
                0L
            }
            // The parsed interval is stored in removeLatlonEndTimestamp, and 0 (including the
            // parse-failure case) becomes 120000. Example: a config value of "30000" gives 30000.
            configBuilder.removeLatlonEndTimestamp = if (uploadInterval == 0L) 120000L else uploadInterval
            val lego = Lego.getInstance()
            val context = AppUtils.instance
            // 未设置的上传地址和上传间隔使用默认值
            if (StringUtils2.isEmpty(configBuilder.sendUrlOpenClient)) {
                configBuilder.sendUrlOpenClient = "https://log.example/v1/blood"
            }
            if (StringUtils2.isEmpty(configBuilder.sendUrl)) {
                configBuilder.sendUrl = "https://log.example/v1/coke"
            }
            if (configBuilder.removeLatlonEndTimestamp == 0L) {
                configBuilder.removeLatlonEndTimestamp = 120000L
            }
            // Lego is initialised here, before the interceptor, listener and common-param steps
            // that follow.
            lego.init(context, configBuilder)
            val interceptor =
                legoInterceptor
            val reporter = SecondaryLegoReporter
            // Unless a patch handles this step, the interceptor is also set on the
            // SecondaryLegoReporter client; when that client is null, only LegoClientLog receives
            // it.
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(interceptor),
                    reporter,
                    LegoReporter.changeQuickRedirect,
                    false,
                    63353,
                    arrayOf<Class<*>>(ILegoLogInterceptor::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                val legoClient = reporter.client
                if (legoClient != null) {
                    legoClient.interceptor = interceptor
                }
            }
            // LegoClientLog gets the interceptor whether or not the patch step above took over.
            LegoClientLog.interceptor = interceptor
            // The listener relays Lego parameter changes into LegoRealtime, so the realtime
            // channel carries the same trace params, location fields and uid.
            Lego.getInstance().setParamsChangedListener(object :
                Lego.ParamsChangedListener {
                var changeQuickRedirect: ChangeQuickRedirect? = null

                public override fun appendCommonParams(key: String?, value: String?) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(key, value),
                            this,
                            changeQuickRedirect,
                            false,
                            28328,
                            arrayOf<Class<*>>(String::class.java, String::class.java),
                            Void.TYPE
                        ).isSupported
                    ) return
                    // Each common param that Lego reports is added to LegoRealtime's trace params
                    // as well.
                    LegoRealtime
                        .appendTraceParam(key, value)
                }

                public override fun setLocation(latitude: Double, longitude: Double) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(latitude, longitude),
                            this,
                            changeQuickRedirect,
                            false,
                            28330,
                            arrayOf<Class<*>>(java.lang.Double.TYPE, java.lang.Double.TYPE),
                            Void.TYPE
                        ).isSupported
                    ) return
                    val realtime = LegoRealtime
                    // Nested PatchProxy checks use LegoRealtime's and LegoRealtimeReporter's own
                    // patch slots. When one of them handles the call, the steps inside its block
                    // are skipped.
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(latitude, longitude),
                            realtime,
                            LegoRealtime.changeQuickRedirect,
                            false,
                            63537,
                            arrayOf<Class<*>>(java.lang.Double.TYPE, java.lang.Double.TYPE),
                            Void.TYPE
                        ).isSupported
                    ) {
                        // latitude is written into the realtime config's sampleRate and longitude
                        // into its uploadInterval; each write is skipped when there is no config.
                        val realtimeConfig = LegoRealtime.config
                        if (realtimeConfig != null) {
                            realtimeConfig.sampleRate = latitude
                        }
                        if (realtimeConfig != null) {
                            realtimeConfig.uploadInterval = longitude
                        }
                        // The reporter is refreshed only while LegoRealtime is enabled and a
                        // config exists. It reads the two values back from sampleRate and
                        // uploadInterval as strings.
                        if (realtime.isEnabled()) {
                            val realtimeReporter = LegoRealtimeReporter
                            val currentConfig = LegoRealtime.config
                            if (!PatchProxy.proxy(
                                    arrayOf<Any?>(currentConfig),
                                    realtimeReporter,
                                    LegoRealtimeReporter.changeQuickRedirect,
                                    false,
                                    63658,
                                    arrayOf<Class<*>>(LegoRealtimeConfig::class.java),
                                    Void.TYPE
                                ).isSupported && currentConfig != null
                            ) {
                                LegoRealtimeReporter.latitude = currentConfig.sampleRate.toString()
                                LegoRealtimeReporter.longitude = currentConfig.uploadInterval.toString()
                                // 未开启去除经纬度时，请求头带上经纬度
                                if (!LegoRealtimeReporter.removeLatLon) {
                                    // When removeLatLon is true, lego-lat and lego-lon are left as
                                    // they were in commonParams; they are not removed here.
                                    LegoRealtimeReporter.commonParams.put("lego-lat", currentConfig.sampleRate.toString())
                                    LegoRealtimeReporter.commonParams.put("lego-lon", currentConfig.uploadInterval.toString())
                                }
                            }
                        }
                    }
                }

                public override fun setUid(uid: String) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(uid),
                            this,
                            changeQuickRedirect,
                            false,
                            28329,
                            arrayOf<Class<*>>(String::class.java),
                            Void.TYPE
                        ).isSupported
                    ) return
                    val realtime = LegoRealtime
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(uid),
                            realtime,
                            LegoRealtime.changeQuickRedirect,
                            false,
                            63536,
                            arrayOf<Class<*>>(String::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        // The uid is stored as the realtime config's deviceId and is dropped when
                        // there is no config.
                        val realtimeConfig = LegoRealtime.config
                        if (realtimeConfig != null) {
                            realtimeConfig.deviceId = uid
                        }
                    }
                }

                // Device id changes are ignored by this listener.
                public override fun setDeviceId(deviceId: String) {}
            })
            // 静态配置监听只注册一次
            if (!PatchProxy.proxy(emptyArray<Any>(), null, changeQuickRedirect, true, 28307, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported
                && !configListenerAdded
            ) {
                // The flag is set right after registration, so a later initLego skips this block.
                StaticConfigDataUtils.INSTANCE.addListener(LegoUploadConfigListener.instance)
                configListenerAdded = true
            }
            //UserAgent上报
            if (!uaInitialized) {
                // Any Throwable while building the user agent is printed, and the common params
                // below are still appended.
                try {
                    var ua = WebSettings.getDefaultUserAgent(
                        AppUtils.instance
                    )
                    // BridgeUtils parts are appended only to a non-empty default UA, each preceded
                    // by a space, and empty parts are skipped. Example: default "UA" with parts
                    // "a" and "b" gives "UA a b". An empty default is sent unchanged.
                    if (!TextUtils.isEmpty(ua)) {
                        for (extra in BridgeUtils.buildUserAgentParts(
                            ApplicationHelper.getInstance().application
                        )) {
                            if (!TextUtils.isEmpty(extra)) {
                                ua = "$ua $extra"
                            }
                        }
                    }
                    Lego.getInstance().appendCommonParam("ua", ua)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            // is64bit goes to both the Lego common params and the LegoRealtime trace params, while
            // support64bit goes only to Lego. Both flags are "1" or "0".
            Lego.getInstance().appendCommonParam(
                "is64bit",
                if (UtilExport.APP.is64BitApk()) "1" else "0"
            )
            Lego.getInstance().appendCommonParam(
                "support64bit",
                if (UtilExport.DEVICE.isSupport64BitABI) "1" else "0"
            )
            LegoRealtime
                .appendTraceParam(
                    "is64bit",
                    if (UtilExport.APP.is64BitApk()) "1" else "0"
                )
            //注册监听器
            val upgradeAB = UpgradeABUtil
            // The listener is added before the version check. platformUpgradeRaw is therefore set
            // now if UpgradeABUtil already has a version, and set again whenever
            // upgradeInitListener.onInit runs.
            upgradeAB.addListener(upgradeInitListener)
            // getVersion(true) only decides whether to append; the value appended is
            // getVersion(false).
            if (upgradeAB.getVersion(true) != null) {
                Lego.getInstance().appendCommonParam(
                    "platformUpgradeRaw",
                    upgradeAB.getVersion(false)
                )
            }
            // The registration result code is only logged.
            val bgCallbackCode =
                UtilExport.LIFECYCLE.registerActivityLifecycleCallback(
                    appBackgroundCallback
                )
            ZLog.traceFormat("LegoUtils register onAppBackground code=%s", bgCallbackCode)
        } catch (exp: Exception) {
            AppUtil2.reportCatchException("init Lego", exp)
        }
    }

    /**
     * initLego reads this flag before the user-agent step, which runs only while it is false.
     */
    @JvmField
    @Volatile
    var uaInitialized = false

    /**
     * 发送Trace
     */
    @JvmStatic
    fun sendTrace(pagetype: String, cate: String, map: HashMap<String, String?>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(pagetype, cate, map),
                null,
                changeQuickRedirect,
                true,
                28320,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    HashMap::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // Exceptions from LegoClientLog are logged and swallowed, so a failed log does not reach
        // the caller.
        try {
            LegoClientLog.logWithParams(
                AppUtils.instance,
                pagetype,
                cate,
                map
            )
        } catch (e: java.lang.Exception) {
            ZLog.infoError("lego send trace", e)
        }
    }

    /**
     * 分享专用上报
     */
    @JvmStatic
    fun sendShareTrace(pagetype: String, cate: String, infoProxy: ShareInfoProxy?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(pagetype, cate, infoProxy),
                null,
                changeQuickRedirect,
                true,
                28316,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    ShareInfoProxy::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // A null proxy sends a plain page trace. Otherwise page, user and logParam carry
        // shareSource, shareChannel and the share data's encodedHash; each is replaced by an empty
        // value when TextSpanUtils.isNullOrEmptyString flags it, and logParam is also empty when
        // shareData is null.
        if (infoProxy == null) {
            //非分享上报
            sendPageTrace(pagetype, cate)
        }
        if (infoProxy != null) {
            val shareSource = !TextSpanUtils.isNullOrEmptyString(infoProxy.shareSource)
            val shareChannel = !TextSpanUtils.isNullOrEmptyString(infoProxy.shareChannel)
            val encode = infoProxy.shareData != null &&
                    !TextSpanUtils.isNullOrEmptyString(infoProxy.shareData.encodedHash)
            sendTraceWith3Params(
                pagetype,
                cate,
                "page",
                if (shareSource) infoProxy.shareSource else "",
                "user",
                if (shareChannel) infoProxy.shareChannel else "",
                "logParam",
                if (encode) infoProxy.shareData.encodedHash else ""
            )
        }
    }

    @JvmStatic
    fun sendPageTrace(pagetype: String, cate: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(pagetype, cate),
                null,
                changeQuickRedirect,
                true,
                28308,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // Nothing is sent without an application context from AppUtils.instance; each helper below
        // that builds its own map starts with the same check.
        if (AppUtils.instance == null) {
            return
        }
        // Unless a patched newParamMap returns a prefilled map, this trace carries no params.
        sendTrace(pagetype, cate, newParamMap())
    }

    @JvmStatic
    fun sendTraceWithParam(
        pagetype: String,
        cate: String,
        key: String,
        value: String?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(pagetype, cate, key, value),
                null,
                changeQuickRedirect,
                true,
                28309,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        if (AppUtils.instance == null) {
            return
        }
        val paramMap =
            newParamMap()
        // A null value is stored as it is, unlike the map and pair helpers, which drop entries
        // that TextSpanUtils.isBlank flags.
        paramMap[key] = value
        sendTrace(pagetype, cate, paramMap)
    }

    @JvmStatic
    fun sendTraceWith2Params(
        pagetype: String,
        cate: String,
        key1: String,
        value1: String?,
        key2: String,
        value2: String?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    pagetype,
                    cate,
                    key1,
                    value1,
                    key2,
                    value2
                ),
                null,
                changeQuickRedirect,
                true,
                28310,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        if (AppUtils.instance == null) {
            return
        }
        val paramMap =
            newParamMap()
        // If key2 equals key1, value2 overwrites value1.
        paramMap[key1] = value1
        paramMap[key2] = value2
        sendTrace(pagetype, cate, paramMap)
    }

    @JvmStatic
    fun sendTraceWith3Params(
        pagetype: String,
        cate: String,
        key1: String,
        value1: String?,
        key2: String,
        value2: String?,
        key3: String,
        value3: String?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    pagetype,
                    cate,
                    key1,
                    value1,
                    key2,
                    value2,
                    key3,
                    value3
                ),
                null,
                changeQuickRedirect,
                true,
                28311,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        if (AppUtils.instance == null) {
            return
        }
        val paramMap =
            newParamMap()
        // On duplicate keys the later one wins, so key3 overrides key1 or key2 when they are
        // equal.
        paramMap[key1] = value1
        paramMap[key2] = value2
        paramMap[key3] = value3
        sendTrace(pagetype, cate, paramMap)
    }

    @JvmStatic
    fun sendTraceWithMap(
        pagetype: String,
        cate: String,
        map: Map<String, String>?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(pagetype, cate, map),
                null,
                changeQuickRedirect,
                true,
                28318,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    MutableMap::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        if (AppUtils.instance == null) {
            return
        }
        val paramMap =
            newParamMap()
        if (map != null) {
            for ((key, value) in map) {
                // Entries whose key or value TextSpanUtils.isBlank flags are skipped, and a null
                // map sends a trace with no params.
                if (TextSpanUtils.isBlank(key) || TextSpanUtils.isBlank(value)) {
                    continue
                }
                paramMap[key] = value
            }
        }
        sendTrace(pagetype, cate, paramMap)
    }

    @JvmStatic
    fun sendTraceWithPairs(
        pagetype: String,
        cate: String,
        vararg params: String?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    pagetype,
                    cate,
                    params
                ),
                null,
                changeQuickRedirect,
                true,
                28315,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    Array<String>::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        if (AppUtils.instance == null) {
            return
        }
        val paramMap =
            newParamMap()
        // params is read as key, value, key, value, and the loop stops before a lone last element.
        // Example: ("a","1","b","2","c") has size 5, so i runs 0 and 2, puts a=1 and b=2, and
        // stops at i=4, dropping c.
        if (params.isNotEmpty()) {
            var i = 0
            while (i < params.size - 1) {
                val key = params[i]
                val value = params[i + 1]
                if (TextSpanUtils.isBlank(key) || TextSpanUtils.isBlank(value)) {
                    /* no-op */
                } else {
                    // A repeated key keeps its later value.
                    paramMap[key!!] = value!!
                }
                i += 2
            }
        }
        sendTrace(pagetype, cate, paramMap)
    }

    /**
     * 日志埋点 带参数
     *
     * @param pageName 埋点名称
     * @param cate 埋点cate
     * @param params 埋点参数
     */
    @JvmStatic
    fun sendTraceWithCate(
        cate: String?, pagetype: String, pageName: String, vararg params: String?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(cate, pagetype, pageName, params),
                null,
                changeQuickRedirect,
                true,
                28321,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Array<String>::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        if (AppUtils.instance == null) {
            return
        }

        // cate 为空时默认传""
        val routingCate = cate ?: ""
        val paramMap =
            newParamMap()
        // Pairs are collected by the same rule as in sendTraceWithPairs.
        if (params.isNotEmpty()) {
            var i = 0
            while (i < params.size - 1) {
                val key = params[i]
                val value = params[i + 1]
                if (TextSpanUtils.isBlank(key) || TextSpanUtils.isBlank(value)) {
                    /* no-op */
                } else {
                    paramMap[key!!] = value!!
                }
                i += 2
            }
        }
        // Unlike the other helpers, this one sends through SecondaryLegoReporter.sendLog with
        // routingCate. A failure is logged and also passed to AppUtil2.reportCatchException.
        try {
            // Only pairs with non-blank values were put, so the map holds no nulls.
            @Suppress("UNCHECKED_CAST")
            SecondaryLegoReporter.sendLog(
                pagetype,
                pageName,
                routingCate,
                paramMap as Map<String, String>
            )
        } catch (e: java.lang.Exception) {
            ZLog.infoError("lego send trace with cate", e)
            AppUtil2.reportCatchException(
                "lego send trace with cate",
                e.toString()
            )
        }
    }

    @JvmStatic
    fun newParamMap(): HashMap<String, String?> {
        val result = PatchProxy.proxy(
            emptyArray<Any>(),
            null,
            changeQuickRedirect,
            true,
            28319,
            arrayOfNulls<Class<*>>(0),
            HashMap::class.java
        )
        // Without a patch, each call returns a new empty HashMap, so helpers do not share a param
        // map between traces.
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as HashMap<String, String?>
        }
        return HashMap()
    }

    /**
     * UpgradeAB 初始化监听器
     */
    @JvmField
    val upgradeInitListener: UpgradeABUtil.UpgradeABInitListener =
        object : UpgradeABUtil.UpgradeABInitListener {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            // Overwrites platformUpgradeRaw with getVersion(false), which also covers the case
            // where initLego found no version yet.
            override fun onInit() {
                if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 28331, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
                Lego.getInstance().appendCommonParam(
                    "platformUpgradeRaw",
                    UpgradeABUtil.getVersion(false)
                )
            }
        }

    /**
     * 白名单内的 pagetype 走实时上报，并拦截普通上报。
     */
    @JvmField
    val legoInterceptor: LegoClientLog.Interceptor =
        object : LegoClientLog.Interceptor {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun intercept(
                context: Context,
                pagetype: String,
                action: String,
                cate: String?,
                dataMap: Map<String, String>
            ): Boolean {
                val result = PatchProxy.proxy(
                    arrayOf<Any?>(context, pagetype, action, cate, dataMap),
                    this,
                    changeQuickRedirect,
                    false,
                    28332,
                    arrayOf<Class<*>>(
                        Context::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        MutableMap::class.java
                    ),
                    java.lang.Boolean.TYPE
                )
                if (result.isSupported) {
                    return result.result as Boolean
                }
                // Stays false unless a patch decides otherwise or the pagetype is whitelisted.
                // Events outside the whitelist, and every event while realtime is off or the
                // whitelist is null or empty, keep the normal upload.
                var intercepted = false
                val realtime = LegoRealtime
                val realtimeResult = PatchProxy.proxy(
                    arrayOf<Any?>(context, pagetype, action, cate, dataMap),
                    realtime,
                    LegoRealtime.changeQuickRedirect,
                    false,
                    63533,
                    arrayOf<Class<*>>(
                        Context::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        MutableMap::class.java
                    ),
                    java.lang.Boolean.TYPE
                )
                // A patched LegoRealtime result is returned directly and the whitelist logic is
                // skipped.
                if (realtimeResult.isSupported) {
                    intercepted = realtimeResult.result as Boolean
                } else {
                    val whiteList = LegoRealtime.whiteList
                    if (realtime.isEnabled() && !whiteList.isNullOrEmpty()) {
                        // Matching uses pagetype alone; action and cate play no part.
                        if (whiteList.any { it.pagetype == pagetype }) {
                            //上报实时日志
                            if (!PatchProxy.proxy(
                                    arrayOf<Any?>(context, pagetype, action, cate, dataMap),
                                    realtime,
                                    LegoRealtime.changeQuickRedirect,
                                    false,
                                    63534,
                                    arrayOf<Class<*>>(
                                        Context::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        MutableMap::class.java
                                    ),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                realtime.getLogDelegate().d(
                                    "LegoRealtime",
                                    "reportRealtime-> pageType: " + pagetype + ", actionType: " + action + ", cate: " + cate +
                                            ", dataMap: " + dataMap
                                )
                                val realtimeReporter = LegoRealtimeReporter
                                val commonParams = LegoRealtime.traceParams
                                val realtimeConfig = LegoRealtime.config
                                if (!PatchProxy.proxy(
                                        arrayOf<Any?>(context, pagetype, action, cate, dataMap, commonParams, realtimeConfig),
                                        realtimeReporter,
                                        LegoRealtimeReporter.changeQuickRedirect,
                                        false,
                                        63654,
                                        arrayOf<Class<*>>(
                                            Context::class.java,
                                            String::class.java,
                                            String::class.java,
                                            String::class.java,
                                            MutableMap::class.java,
                                            ConcurrentMap::class.java,
                                            LegoRealtimeConfig::class.java
                                        ),
                                        Void.TYPE
                                    ).isSupported
                                ) {
                                    // dataMap is copied before the IO coroutine starts, so later
                                    // changes to the caller's map do not reach the queued report.
                                    val dataCopy = dataMap.toMap()
                                    // ReportSingleMsgTask runs on Dispatchers.IO, so intercept
                                    // returns without waiting for it.
                                    GlobalScope.launch(Dispatchers.IO) {
                                        ReportSingleMsgTask(
                                            dataCopy,
                                            commonParams,
                                            realtimeConfig,
                                            pagetype,
                                            action,
                                            cate,
                                            context
                                        ).run()
                                    }
                                }
                                // Setting intercepted here only gates the verify report. The
                                // whitelist branch sets intercepted to true right afterwards
                                // anyway, so the return value does not depend on enableVerify.
                                val latestConfig = LegoRealtime.config
                                if (latestConfig != null && latestConfig.enableVerify) {
                                    intercepted = true
                                }
                                if (intercepted && latestConfig != null) {
                                    // The verify reporter receives the original dataMap, not the
                                    // copy.
                                    val verifyReporter = latestConfig.verifyReporter
                                    verifyReporter?.report(context, pagetype, action, cate, dataMap)
                                }
                            }
                            //已经使用了实时日志，则拦截正常日志的上报
                            intercepted = true
                        }
                    }
                }
                return intercepted
            }
        }

    /**
     * initLego registers this callback through UtilExport.LIFECYCLE; only the move to the
     * background does anything.
     */
    @JvmField
    val appBackgroundCallback: ActivityLifecycleCallback =
        object :
            ActivityLifecycleCallback() {
            override fun onAppForeground(activity: Activity) {}

            var changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onAppBackground(activity: Activity) {
                if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 28325, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) return
                ZLog.traceMessage("LegoUtils onAppBackground 1 sendLog")
                // requireNonNull throws if Lego.getInstance() is null, before any flush happens.
                Objects.requireNonNull(Lego.getInstance())
                // SecondaryLegoReporter is flushed at once here and flushed again by the timer
                // below.
                SecondaryLegoReporter.flush()
                // 5 秒后在主线程再 flush 一次
                Observable.timer(
                    5L,
                    TimeUnit.SECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Action1<Long> {
                        var changeQuickRedirect: ChangeQuickRedirect? = null

                        override fun call(aLong: Long?) {
                            // Two patch checks guard the delayed flush. The
                            // NBSRunnableInstrumentation pre and suf calls come in matched pairs
                            // around both the outer and the inner body on every path that reaches
                            // them.
                            if (PatchProxy.proxy(arrayOf<Any?>(aLong), this, changeQuickRedirect, false, 28327, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) return
                            NBSRunnableInstrumentation.preRunMethod(this)
                            if (!PatchProxy.proxy(arrayOf<Any?>(aLong), this, changeQuickRedirect, false, 28326, arrayOf<Class<*>>(Long::class.javaObjectType), Void.TYPE).isSupported) {
                                NBSRunnableInstrumentation.preRunMethod(this)
                                Objects.requireNonNull(Lego.getInstance())
                                SecondaryLegoReporter.flush()
                                ZLog.traceMessage("LegoUtils onAppBackground 2 sendLog")
                                NBSRunnableInstrumentation.sufRunMethod(this)
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this)
                        }
                    })
            }
        }

    /**
     * Names the callers also use for the helpers above: a page trace with no params, or with
     * key, value pairs (an odd trailing element and pairs with a blank side are dropped).
     */
    @JvmStatic
    fun sendTrace(pagetype: String, cate: String) = sendPageTrace(pagetype, cate)

    /**
     * Same as sendPageTrace(pagetype, cate): a trace with no params.
     */
    @JvmStatic
    fun clickTrace(pagetype: String, cate: String) = sendPageTrace(pagetype, cate)

    /**
     * With no extra arguments, Kotlin picks the non-vararg sendPageTrace overload; with arguments,
     * the pair rules of sendTraceWithPairs apply.
     */
    @JvmStatic
    fun sendPageTrace(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    @JvmStatic
    fun trace(pagetype: String, cate: String, vararg params: String?) = sendTraceWithPairs(pagetype, cate, *params)

    @JvmStatic
    fun traceWithParam(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    @JvmStatic
    fun traceWithParams(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    @JvmStatic
    fun traceWithTwoParams(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    /**
     * The count in the name is not checked; any number of elements is read as pairs.
     */
    @JvmStatic
    fun traceOnePair(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    @JvmStatic
    fun traceTwoPairs(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    @JvmStatic
    fun traceThreePairs(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    @JvmStatic
    fun tracePairs(pagetype: String, cate: String, vararg params: String?) = sendTraceWithPairs(pagetype, cate, *params)

    @JvmStatic
    fun traceWithGroup(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    @JvmStatic
    fun sendPageTraceWithParams(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    @JvmStatic
    fun sendPageTraceWithPairs(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    /**
     * An odd trailing element is dropped, as in every vararg alias here.
     */
    @JvmStatic
    fun sendTraceWithParams(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    @JvmStatic
    fun sendTraceWithParam2(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    @JvmStatic
    fun sendTraceWith1Param(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    /**
     * Despite the count in its name, this takes any number of elements, paired as
     * sendTraceWithPairs does.
     */
    @JvmStatic
    fun sendTraceWith5Params(pagetype: String, cate: String, vararg params: String?) =
        sendTraceWithPairs(pagetype, cate, *params)

    /**
     * A new map for trace params, as newParamMap gives.
     */
    @JvmStatic
    fun getCommonParams(): HashMap<String, String?> = newParamMap()
}
