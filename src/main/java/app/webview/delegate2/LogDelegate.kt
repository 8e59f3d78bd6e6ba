/*
 * Maps the container's log levels onto ZLog, with messages formatted as "#tag#msg". Errors and
 * warnings go to info, debug goes to trace, info goes to debug, and both throwable variants go to
 * infoError.
 */
package app.webview.delegate2

import com.ralsavex.module.webview.container.delegate.ILogDelegate
import app.log.ZLog

class LogDelegate: ILogDelegate {
	override fun onLogError(tag: String, msg: String) {
		ZLog.infoFormat("#%s#%s", tag, msg)
	}

	override fun onLogDebug(tag: String, msg: String) {
		ZLog.traceFormat("#%s#%s", tag, msg)
	}

	override fun onLogInfo(tag: String, msg: String) {
		ZLog.debugFormat("#%s#%s", tag, msg)
	}

	override fun onLogWarn(tag: String, msg: String) {
		ZLog.infoFormat("#%s#%s", tag, msg)
	}

	override fun onLogError(tag: String, msg: String, throwable: Throwable) {
		ZLog.infoError(String.format("#%s#%s", tag, msg), throwable)
	}

	override fun onLogWarn(tag: String, msg: String, throwable: Throwable) {
		ZLog.infoError(String.format("#%s#%s", tag, msg), throwable)
	}
}
