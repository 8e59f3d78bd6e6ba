/*
 * Gathers prerender log lines in one process-wide object. Every entry is first written to ZLog.
 * Only while WebContainer.enabled is true is it also wrapped in a LogInfo, pushed into a lazily
 * created SynchronizedPool built with the argument 2000, and handed to each registered
 * ILogChangeListener. info, error, printEvent and printError all go through record, while logDebug
 * and logTagged repeat the same steps with their own level and their own PatchProxy guard.
 * Listeners live in a lazily created mutable set that callers change directly through
 * getListeners.
 */
package com.ralsavex.module.webview.prerender

import android.util.Log
import androidx.annotation.RestrictTo
import app.log.ZLog
import app.prerender.SynchronizedPool
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object PrerenderLogger {

    /**
     * Created on first use under a lock, so threads logging at the same time share one pool
     * instance; entries reach it through getCacheLogs().
     */
    private val cacheLogs: Lazy<SynchronizedPool<LogInfo>> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SynchronizedPool<LogInfo>(2000)
    }

    /**
     * A plain mutable set: the lazy lock guards only its creation, not later adds or removes, and
     * a listener added twice is kept once.
     */
    private val callbacks: Lazy<MutableSet<ILogChangeListener>> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        mutableSetOf<ILogChangeListener>()
    }

    /** This logger itself, for callers that write PrerenderLogger.instance. */
    val instance: PrerenderLogger
        get() = this

    /** A prerender step, kept at INFO level. */
    fun info(tag: String?, msg: String) {
        record(Log.INFO, tag, msg, null)
    }

    /** A failed prerender step, kept at ERROR level. */
    fun error(tag: String?, msg: String, e: Throwable? = null) {
        record(Log.ERROR, tag, msg, e)
    }

    /** A change of the template pool or the prerender config, kept at INFO level. */
    fun printEvent(tag: String?, msg: String) {
        record(Log.INFO, tag, msg, null)
    }

    /** A failed change of the template pool, kept at ERROR level. */
    fun printError(tag: String?, msg: String, e: Throwable? = null) {
        record(Log.ERROR, tag, msg, e)
    }

    /** The listeners told of each kept log; add and remove go straight to the shared set. */
    fun getListeners(): MutableSet<ILogChangeListener> = callbacks.value

    /**
     * The ZLog write always happens, before the enabled check; a missing tag prints as "null", so
     * tag null and msg "start" give "[null] start", and calls with a throwable use ZLog.infoError
     * while the rest use ZLog.info whatever the level.
     */
    private fun record(level: Int, tag: String?, msg: String, e: Throwable?) {
        if (e == null) ZLog.info("[${tag ?: "null"}] ${msg}")
        else ZLog.infoError("[${tag ?: "null"}] ${msg}", e)
        // While WebContainer.enabled is false nothing is cached or dispatched, so listeners only
        // ever see entries logged while it is true.
        if (!WebContainer.enabled) return
        // The entry is pushed before listeners are told, so a listener reading getCacheLogs()
        // inside onLogAdded already finds it there.
        LogInfo(System.currentTimeMillis(), level, tag, msg, e).also {
            getCacheLogs().push(it)
            dispatchLog(it)
        }
    }

    fun logDebug(tag: String, msg: String, e: Throwable? = null) {

        // When the proxy reports isSupported the method returns at once, skipping both ZLog and
        // the cache.
        if (PatchProxy.proxy(arrayOf(tag, msg, e), this, changeQuickRedirect, false, 76267, arrayOf(String::class.java, String::class.java, Throwable::class.java), Void.TYPE).isSupported) {
            return
        }

        // Tag and message are joined with no separator, unlike the bracketed form in record; the
        // cached entry has DEBUG level and never a throwable.
        ZLog.traceMessage("${tag}${msg}")
        if (!WebContainer.enabled) return
        LogInfo(
            System.currentTimeMillis(),
            Log.DEBUG,
            tag,
            msg,
            null
        ).also {
            getCacheLogs().push(it)
            dispatchLog(it)
        }
    }

    fun dispatchLog(logInfo: LogInfo) {

        if (PatchProxy.proxy(arrayOf(logInfo), this, changeQuickRedirect, false, 76264, arrayOf(LogInfo::class.java), Void.TYPE).isSupported) {
            return
        }

        // Listeners run in turn on the logging thread; an exception from one is printed and
        // swallowed, so the others still receive the entry and the caller's log call does not
        // fail.
        getCallbacks().forEach {
            try {
                it.onLogAdded(logInfo)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun logTagged(tag: String?, msg: String, e: Throwable? = null) {

        if (PatchProxy.proxy(arrayOf(tag, msg, e), this, changeQuickRedirect, false, 76273, arrayOf(String::class.java, String::class.java, Throwable::class.java), Void.TYPE).isSupported) {
            return
        }

        if (e == null) ZLog.info("[${tag ?: "null"}] ${msg}")
        else ZLog.infoError("[${tag ?: "null"}] ${msg}", e)
        if (!WebContainer.enabled) return
        // logTagged always records ERROR level, even when e is null, while its ZLog line uses the
        // same bracketed format as record.
        LogInfo(
            System.currentTimeMillis(),
            Log.ERROR,
            tag,
            msg,
            e
        ).also {
            getCacheLogs().push(it)
            dispatchLog(it)
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    class LogInfo(
        val timestamp: Long,
        val level: Int,
        val tag: String?,
        val msg: String?,
        val throwable: Throwable?
    ) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }


        /**
         * Two entries are equal only when all five fields match, with throwables compared by their
         * own equals.
         */
        override fun equals(other: Any?): Boolean {

            val result = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 76279, arrayOf(Any::class.java), Boolean::class.java)
            if (result.isSupported) {
                return result.result as Boolean
            }

            if (this === other) return true

            if (other !is LogInfo) return false

            if (timestamp != other.timestamp) return false
            if (level != other.level) return false
            if (tag != other.tag) return false
            if (msg != other.msg) return false
            if (throwable != other.throwable) return false

            return true
        }

        override fun hashCode(): Int {

            val patchResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76278, arrayOf(), Int::class.javaPrimitiveType)
            if (patchResult.isSupported) {
                return patchResult.result as Int
            }

            // Folds the same five fields as equals with the factor 31, null fields counting as 0,
            // so equal entries hash alike.
            var result = timestamp.hashCode()
            result = 31 * result + level
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + (msg?.hashCode() ?: 0)
            result = 31 * result + (throwable?.hashCode() ?: 0)

            return result
        }

        override fun toString(): String {

            val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76277, arrayOf(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }

            return "LogInfo(timestamp=$timestamp, level=$level, tag=$tag, msg=$msg, throwable=$throwable)"
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    interface ILogChangeListener {

        fun onLogAdded(logInfo: LogInfo)
    }

    /**
     * Reading this creates the lazy pool even if no entry has been kept yet.
     */
    fun getCacheLogs():SynchronizedPool<LogInfo>{

        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76260, arrayOf(), SynchronizedPool::class.java)
        if (result.isSupported) {
            return result.result as SynchronizedPool<LogInfo>
        }

        return cacheLogs.value
    }

    /**
     * Typed read-only, but it returns the same set object that getListeners hands out for editing.
     */
    fun getCallbacks():Set<ILogChangeListener>{

        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76261, arrayOf(), Set::class.java)
        if (result.isSupported) {
            return result.result as Set<ILogChangeListener>
        }

        return callbacks.value
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
