package app.idle.flush

import app.ui.helper.LegoTraceUtils

/**
 * 白屏上报
 */
object WhiteScreenReporter {
    /**
     * url may be null; it is passed as empty, which the trace leaves out. type labels where the
     * check ran.
     */
    fun reportWhiteScreen(url: String?, type: String) {
        LegoTraceUtils.trace(
            "ZHUANZHUANM",
            "webViewWhiteScreen",
            "url", url ?: "",
            "type", type
        )
    }
}
