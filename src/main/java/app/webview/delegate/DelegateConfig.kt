/*
 * Holds the service delegates the web container depends on in one object, with references fixed at
 * construction. The alias properties below are plain getters over logDelegate, exceptionDelegate
 * and buryingPointDelegate, so each alias of a delegate always returns that same instance.
 */
package app.webview.delegate

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.webview.container.delegate.IBuryingPointDelegate
import com.ralsavex.module.webview.container.delegate.ICookieDelegate
import com.ralsavex.module.webview.container.delegate.IExceptionDelegate
import com.ralsavex.module.webview.container.delegate.IFileChooserPermissionDelegate
import com.ralsavex.module.webview.container.delegate.ILocationDelegate
import com.ralsavex.module.webview.container.delegate.ILogDelegate
import com.ralsavex.module.webview.container.delegate.IPpuDelegate
import com.ralsavex.module.webview.container.delegate.IReqHeaderDelegate
import com.ralsavex.module.webview.container.delegate.IToastDelegate
import com.ralsavex.module.webview.container.delegate.IWebDelegate
import kotlin.jvm.JvmOverloads

open class DelegateConfig @JvmOverloads constructor(
        val toastDelegate: IToastDelegate,
        val logDelegate: ILogDelegate,
        val exceptionDelegate: IExceptionDelegate,
        val buryingPointDelegate: IBuryingPointDelegate,
        val webDelegate: IWebDelegate,
        open val cookieDelegate: ICookieDelegate,
        val ppuDelegate: IPpuDelegate,
        val locationDelegate: ILocationDelegate,
        val requestHeaderDelegate: IReqHeaderDelegate?,
        val fileChooserPermissionDelegate: IFileChooserPermissionDelegate? = null) {
    /** The log delegate, under the names its callers read. */
    val logger: ILogDelegate
        get() = logDelegate
    val webViewLog: ILogDelegate
        get() = logDelegate
    /** The exception delegate, under the names its callers read. */
    val exceptionLogger: IExceptionDelegate
        get() = exceptionDelegate
    val exceptionHandler: IExceptionDelegate
        get() = exceptionDelegate
    val apmLogger: IExceptionDelegate
        get() = exceptionDelegate
    val exceptionReporter: IExceptionDelegate
        get() = exceptionDelegate
    /** The burying point delegate, under the name its callers read. */
    val buryingPointReporter: IBuryingPointDelegate
        get() = buryingPointDelegate

    companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
