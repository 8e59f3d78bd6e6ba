/*
 * Static APM logging front end. Every level-named method ends in log, either directly with a map
 * or through logArgs, which turns key/value varargs into a map. log drops the entry if application
 * is unset or pageType or event is not a valid name, and in debugMode it throws AssertionError
 * instead. A valid entry goes first to the optional interceptor with its numeric level from
 * ApmLogHolder. If the interceptor does not consume it, it becomes an attribute map sent to
 * LegoClientLog.trace.
 */
package app.apm.log

import android.annotation.SuppressLint
import android.app.Application
import com.ralsavex.module.apm.log.interceptor.IAPMLogInterceptor
import com.ralsavex.module.lego4apm.clientlog.LegoClientLog

object ApmLog {

    /**
     * Stays null until ApmLogBoot runs, and while it is null every log call is rejected.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var application: Application? = null

    /**
     * When true, validation failures throw AssertionError instead of being silently dropped.
     */
    @JvmField
    var debugMode: Boolean = false

    /**
     * If intercept returns true, the entry is consumed and never reaches LegoClientLog.
     */
    @JvmField
    var interceptor: IAPMLogInterceptor? = null

    @JvmStatic
    fun getPageType(pageType: String): ApmLogger {
        return ApmLogger.create(pageType)
    }

    @JvmStatic
    fun logError(pageType: String, event: String, params: Map<String, String>?) {
        this.log(pageType, "apmError", event, params)
    }

    @JvmStatic
    fun logErrorArgs(pageType: String, event: String, vararg args: String?) {
        this.logArgs(pageType, "apmError", event, args)
    }

    @JvmStatic
    fun logFatalArgs(pageType: String, event: String, vararg args: String?) {
        this.logArgs(pageType, "apmFatal", event, args)
    }

    @JvmStatic
    fun logInfo(pageType: String, event: String, params: Map<String, String?>?) {
        this.log(pageType, "apmInfo", event, params)
    }

    @JvmStatic
    fun logInfoArgs(pageType: String, event: String, vararg args: String?) {
        this.logArgs(pageType, "apmInfo", event, args)
    }

    @JvmStatic
    fun logWarnArgs(pageType: String, event: String, vararg args: String?) {
        this.logArgs(pageType, "apmWarn", event, args)
    }

    // Other names callers use: info, report, record and track log at info level; error and
    // trackDetail (the failure details) at error level.

    @JvmStatic
    fun info(pageType: String, event: String, vararg args: String?) = logArgs(pageType, "apmInfo", event, args)

    @JvmStatic
    fun report(pageType: String, event: String, vararg args: String?) = logArgs(pageType, "apmInfo", event, args)

    @JvmStatic
    fun record(pageType: String, event: String, vararg args: String?) = logArgs(pageType, "apmInfo", event, args)

    @JvmStatic
    fun track(pageType: String, event: String, vararg args: String?) = logArgs(pageType, "apmInfo", event, args)

    @JvmStatic
    fun error(pageType: String, event: String, vararg args: String?) = logArgs(pageType, "apmError", event, args)

    @JvmStatic
    fun trackDetail(pageType: String, event: String, vararg args: String?) = logArgs(pageType, "apmError", event, args)

    /**
     * A name must be non-empty and use only ASCII letters, digits and underscore. For example,
     * "order_list2" passes, but "order-list" and "" fail.
     */
    fun isValidName(key: String): Boolean {
        if (key.isEmpty()) return false
        return key.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it == '_' }
    }

    fun log(pageType: String, type: String, event: String, params: Map<String, String?>?) {
        val context = this.application
        // Checks run in a fixed order: application, then pageType, then event. The first one that
        // fails decides the outcome.
        val valid = if (context == null) {
            if (this.debugMode) throw AssertionError("[APMLog] uninitialized")
            false
        } else {
            if (!this.isValidName(key = pageType)) {
                if (this.debugMode) throw AssertionError("[APMLog] invalid pageType: $pageType")
                false
            } else {
                if (!this.isValidName(key = event)) {
                    if (this.debugMode) throw AssertionError("[APMLog] invalid event: $event")
                    false
                } else true
            }
        }
        if (!valid) return
        val interceptor = this.interceptor
        if (interceptor != null) {
            val level = ApmLogHolder.levelOf(type = type)
            // The interceptor sees the raw params, before empty keys are dropped and null values
            // are replaced.
            if (interceptor.intercept(level, pageType, event, params)) return
        }
        // "_event_" is inserted first, so a params entry with the key "_event_" overwrites it.
        val attributes = mutableMapOf("_event_" to event)
        var debugContent = ""
        params?.let {
            for (item in it) {
                // Entries with an empty key are skipped, and null values are sent as "".
                if (item.key.isNotEmpty()) attributes[item.key] = item.value ?: ""
            }
        }
        LegoClientLog.trace(this.application, pageType, type, attributes)
        if (this.debugMode) {
            params?.let {
                for (item in it) {
                    debugContent = StringBuilder().append(debugContent).append(item.key).append('=').append(item.value).append(' ').toString()
                }
            }
        }
    }

    /**
     * Null or empty args give null params, so only "_event_" is logged. An odd count also gives
     * null params in release but throws in debug. For example, ("id","7","src",null) becomes
     * {id=7, src=""}.
     */
    fun logArgs(pageType: String, type: String, event: String, args: Array<out String?>?) {
        this.log(pageType, type, event, (args?.takeUnless { it.isEmpty() }?.let { array ->
            if (array.size % 2 != 0) {
                if (this.debugMode) throw AssertionError("[APMLog] invalid parameters size: ${array.size}")
                null
            } else mutableMapOf<String, String>().let { map ->
                // 参数按 key、value 成对排列，跳过空 key
                var i = 0
                while (i < array.size) {
                    // A pair with a null or empty key is skipped, and if a key repeats, the later
                    // value replaces the earlier one.
                    array[i]?.takeIf { it.isNotEmpty() }?.let { key -> map[key] = array[i + 1] ?: "" }
                    i += 2
                }
                map
            }
        }))
    }

}
