/*
 * A tagged logger for the React Native container. debug, info and warn forward the tag, subTag and
 * text to RNLoggerMonitor only while RNContainerManager.useDeveloperSupport is on. error also
 * reports every message through PageEventLogger. Each method checks PatchProxy first and returns
 * early when PatchProxy handles the call.
 */
package app.rn.network

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.rn.RNContainerManager
import com.ralsavex.module.rn.debug.RNLoggerMonitor

open class RNLogger(val tag: String) {

    /**
     * Empty until setSubTag is called, and sent with every monitor entry.
     */
    private var subTag = ""

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Applies to all later log calls on this instance.
     */
    fun setSubTag(subTag: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(subTag), this, changeQuickRedirect, false, 70659,
                arrayOf<Class<*>>(String::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.subTag = subTag
    }

    fun debug(text: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(text), this, changeQuickRedirect, false, 70660,
                arrayOf<Class<*>>(String::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // When developer support is off, the message is dropped entirely.
        if (RNContainerManager.useDeveloperSupport) {
            if (subTag.isNotEmpty()) {
            }
            RNLoggerMonitor.log(
                RNLoggerMonitor.LogLevel.DEBUG,
                tag,
                subTag, text
            )
        }
    }

    fun info(text: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(text), this, changeQuickRedirect, false, 70661,
                arrayOf<Class<*>>(String::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (RNContainerManager.useDeveloperSupport) {
            if (subTag.isNotEmpty()) {
            }
            RNLoggerMonitor.log(
                RNLoggerMonitor.LogLevel.INFO,
                tag,
                subTag, text
            )
        }
    }

    fun warn(text: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(text), this, changeQuickRedirect, false, 70662,
                arrayOf<Class<*>>(String::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (RNContainerManager.useDeveloperSupport) {
            if (subTag.isNotEmpty()) {
            }
            RNLoggerMonitor.log(
                RNLoggerMonitor.LogLevel.WARN,
                tag,
                subTag, text
            )
        }
    }

    fun error(text: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(text), this, changeQuickRedirect, false, 70663,
                arrayOf<Class<*>>(String::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (subTag.isNotEmpty()) {
        }
        // Only the monitor output depends on developer support; the report below is sent in either
        // case.
        if (RNContainerManager.useDeveloperSupport) {
            RNLoggerMonitor.log(
                RNLoggerMonitor.LogLevel.ERROR,
                tag,
                subTag, text
            )
        }
        // Sent even when developer support is off. PageEventLogger sends it under RNPage with type
        // RNError and the map {type: tag, msg: text}; a FileUtils2 failure, for example, arrives
        // with type IOUtils.
        PageEventLogger.log("RNError", "type", tag, "msg", text)
    }

}
