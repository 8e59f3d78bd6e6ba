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
        val cookieDelegate: ICookieDelegate,
        val ppuDelegate: IPpuDelegate,
        val locationDelegate: ILocationDelegate,
        val requestHeaderDelegate: IReqHeaderDelegate,
        val fileChooserPermissionDelegate: IFileChooserPermissionDelegate) {
    companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
