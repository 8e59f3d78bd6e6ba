package com.ralsavex.module.share

import app.apm.log.ApmLogger
import com.ralsavex.module.share.channel.IAnonymousShare

/**
 * 分享埋点: reports share invocations, results and failures to the APM log under the "share" tag.
 * The static helpers (Kotlin: ShareReport.reportXxx, Java: ShareReport.reportXxx) cover the common
 * events; [getInstance] reports free-form events; [ChannelReport] follows one channel's share.
 */
class ShareReport private constructor() {

    /** Reports [event] with alternating key/value arguments ("type", "imgs", ...). */
    fun report(event: String, vararg keyValues: String?) {
        val params = LinkedHashMap<String, String?>()
        var i = 0
        while (i + 1 < keyValues.size) {
            val key = keyValues[i]
            if (key != null) params[key] = keyValues[i + 1]
            i += 2
        }
        tracker.track(event, params)
    }

    /** Reports [event] with [params]. */
    fun report(event: String, params: Map<String, String?>?) {
        tracker.track(event, params ?: emptyMap())
    }

    /** Sends share events to the APM log; null values are sent as "". */
    class Tracker internal constructor(private val apmLogger: ApmLogger) {
        fun track(event: String, params: Map<String, String?>?) {
            apmLogger.logInfoMap(event, params?.mapValues { it.value ?: "" })
        }
    }

    /** Warnings and errors of the share module; null values are sent as "". */
    class Logger internal constructor(private val apmLogger: ApmLogger) {
        fun logWarnMap(event: String, params: Map<String, String?>?) {
            apmLogger.logWarnMap(event, params?.mapValues { it.value ?: "" })
        }

        fun logErrorMap(event: String, params: Map<String, String?>?) {
            apmLogger.logWarnMap(event, (params?.mapValues { it.value ?: "" } ?: emptyMap()) + ("level" to "error"))
        }
    }

    /**
     * Follows one share through a channel: [scene] (e.g. "qq-session") and [type] (e.g. "link"),
     * plus what the channel is given. [activeCallback] wraps [callback] and reports the result
     * (shareSuccess / shareCancel / shareError) before passing it on.
     */
    class ChannelReport(val scene: String, val type: String) {
        var callback: IShareCallback? = null
        var title: String? = null
        var text: String? = null
        var source: String? = null
        var url: String? = null
        var images: String? = null
        var videos: String? = null

        fun buildParams(): Map<String, String?> = linkedMapOf(
            "scene" to scene,
            "type" to type,
            "title" to title,
            "text" to text,
            "source" to source,
            "url" to url,
            "images" to images,
            "videos" to videos
        )

        val activeCallback: IShareCallback
            get() = object : IShareCallback {
                override fun onSuccess() {
                    tracker.track("shareSuccess", buildParams())
                    callback?.onSuccess()
                }

                override fun onCancel() {
                    tracker.track("shareCancel", buildParams())
                    callback?.onCancel()
                }

                override fun onError(exception: ShareException) {
                    tracker.track("shareError", buildParams() + ("errorMsg" to exception.message))
                    callback?.onError(exception)
                }
            }
    }

    companion object {
        private const val TAG = "share"
        private val apmLogger: ApmLogger by lazy { ApmLogger.create(TAG) }
        private val sharedInstance: ShareReport by lazy { ShareReport() }

        @JvmStatic
        val tracker: Tracker by lazy { Tracker(apmLogger) }

        private val sharedLogger: Logger by lazy { Logger(apmLogger) }

        @JvmStatic
        fun getInstance(): ShareReport = sharedInstance

        @JvmStatic
        fun getLogger(): Logger = sharedLogger

        private fun dataParams(scene: String?, type: String?, data: IAnonymousShare.ShareData?): Map<String, String?> =
            linkedMapOf(
                "scene" to scene,
                "type" to type,
                "title" to data?.title,
                "content" to data?.content,
                "imgUrl" to data?.imgUrl,
                "jumpUrl" to data?.jumpUrl
            )

        /** A share was asked of [scene] with content [type]. */
        @JvmStatic
        fun reportInvoke(scene: String?, type: String?, data: IAnonymousShare.ShareData?) {
            tracker.track("shareInvoke", dataParams(scene, type, data))
        }

        /** A share of [scene]/[type] failed with [errorCode] and [errorMsg]. */
        @JvmStatic
        fun reportError(scene: String?, type: String?, errorCode: String?, errorMsg: String?, data: IAnonymousShare.ShareData?) {
            tracker.track("shareError", dataParams(scene, type, data) + mapOf("errorCode" to errorCode, "errorMsg" to errorMsg))
        }

        /** Same event as [reportError], named by share type and source. */
        @JvmStatic
        fun reportFailure(shareType: String?, shareSource: String?, errorCode: String?, errorMsg: String?, data: IAnonymousShare.ShareData?) {
            reportError(shareType, shareSource, errorCode, errorMsg, data)
        }

        /** [scene] does not support content [type]. */
        @JvmStatic
        fun reportUnsupportedType(scene: String?, type: String?, data: IAnonymousShare.ShareData?) {
            reportError(scene, type, "unsupportContentType", "不支持该分享类型", data)
        }

        /** Same as [reportUnsupportedType]. */
        @JvmStatic
        fun reportUnsupportedShareType(scene: String?, type: String?, data: IAnonymousShare.ShareData?) {
            reportUnsupportedType(scene, type, data)
        }

        /** Same as [reportUnsupportedType]. */
        @JvmStatic
        fun report(scene: String?, type: String?, data: IAnonymousShare.ShareData?) {
            reportUnsupportedType(scene, type, data)
        }
    }
}
