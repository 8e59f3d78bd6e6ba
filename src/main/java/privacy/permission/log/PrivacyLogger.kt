/*
 * A tagged logger that sends each message to ZLog with a [ZZPrivacy-tag] prefix. Instances come
 * only from create, because the constructor is private.
 */
package privacy.permission.log

import app.log.ZLog

/**
 * 隐私日志记录器
 */
internal class PrivacyLogger private constructor(
    private val tag: String
) {
    fun d(message: String) {
        ZLog.info("[$tag] $message")
    }

    fun e(message: String, throwable: Throwable) {
        ZLog.infoError("[$tag] $message", throwable)
    }

    companion object {
        fun create(tag: String): PrivacyLogger {
            return PrivacyLogger("ZZPrivacy-$tag")
        }
    }
}
