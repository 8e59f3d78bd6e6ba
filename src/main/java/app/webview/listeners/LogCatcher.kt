/*
 * Implements ILogCatcher by forwarding each warn, info, error and debug message to the webViewLog
 * of WebContainer's web factory, looked up anew on every call. Null tags and messages are passed
 * on as empty strings through orEmpty. Each method first asks PatchProxy and returns early when
 * the call is supported, so nothing is logged in that case.
 */
package app.webview.listeners

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.zzwebresource.common.interfaces.ILogCatcher

class LogCatcher : ILogCatcher {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Uses the two-argument onLogWarn, so no throwable reaches the sink from this overload.
     */
    override fun onCatchWarnLog(tag: String?, msg: String?) {
        val redirectParams = arrayOf(tag, msg)
        if (PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74187, arrayOf(String::class.java, String::class.java), Void.TYPE).isSupported) return
        WebContainer.getWebFactory().webViewLog.onLogWarn(tag.orEmpty(), msg.orEmpty())
    }

    /**
     * Info has no throwable overload in this class, so every info message goes out as tag and text
     * only.
     */
    override fun onCatchInfoLog(tag: String?, msg: String?) {
        val redirectParams = arrayOf(tag, msg)
        if (PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74189, arrayOf(String::class.java, String::class.java), Void.TYPE).isSupported) return
        WebContainer.getWebFactory().webViewLog.onLogInfo(tag.orEmpty(), msg.orEmpty())
    }

    /**
     * The throwable overloads pass the throwable on, when there is one, so warn and error sinks
     * receive it with the message.
     */
    override fun onCatchWarnLog(tag: String?, msg: String?, throwable: Throwable?) {
        val redirectParams = arrayOf(tag, msg, throwable)
        if (PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74188, arrayOf(String::class.java, String::class.java, Throwable::class.java), Void.TYPE).isSupported) return
        val log = WebContainer.getWebFactory().webViewLog
        // A null throwable goes to the two-argument sink, the same call the plain onCatchWarnLog
        // overload makes.
        if (throwable == null) log.onLogWarn(tag.orEmpty(), msg.orEmpty()) else log.onLogWarn(tag.orEmpty(), msg.orEmpty(), throwable)
    }

    override fun onCatchErrorLog(tag: String?, msg: String?) {
        val redirectParams = arrayOf(tag, msg)
        if (PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74191, arrayOf(String::class.java, String::class.java), Void.TYPE).isSupported) return
        WebContainer.getWebFactory().webViewLog.onLogError(tag.orEmpty(), msg.orEmpty())
    }

    /**
     * Differs from the two-argument onCatchErrorLog only when a throwable is given.
     */
    override fun onCatchErrorLog(tag: String?, msg: String?, throwable: Throwable?) {
        val redirectParams = arrayOf(tag, msg, throwable)
        if (PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74192, arrayOf(String::class.java, String::class.java, Throwable::class.java), Void.TYPE).isSupported) return
        val log = WebContainer.getWebFactory().webViewLog
        if (throwable == null) log.onLogError(tag.orEmpty(), msg.orEmpty()) else log.onLogError(tag.orEmpty(), msg.orEmpty(), throwable)
    }

    /**
     * Like info, debug output carries only tag and message.
     */
    override fun onCatchDebugLog(tag: String?, msg: String?) {
        val redirectParams = arrayOf(tag, msg)
        if (PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74190, arrayOf(String::class.java, String::class.java), Void.TYPE).isSupported) return
        WebContainer.getWebFactory().webViewLog.onLogDebug(tag.orEmpty(), msg.orEmpty())
    }
}
