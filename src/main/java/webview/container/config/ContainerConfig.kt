/*
 * Gathers the delegates the web container uses and hands nine of them to DelegateConfig. It also
 * keeps the route and cookie delegates for its own getters.
 */
package webview.container.config

import app.webview.delegate.DelegateConfig
import com.ralsavex.module.webview.common.buz.delegate.ICookieDelegate
import com.ralsavex.module.webview.common.buz.delegate.IRouteDelegate
import com.ralsavex.module.webview.container.delegate.IBuryingPointDelegate
import com.ralsavex.module.webview.container.delegate.IExceptionDelegate
import com.ralsavex.module.webview.container.delegate.ILocationDelegate
import com.ralsavex.module.webview.container.delegate.ILogDelegate
import com.ralsavex.module.webview.container.delegate.IPpuDelegate
import com.ralsavex.module.webview.container.delegate.IReqHeaderDelegate
import com.ralsavex.module.webview.container.delegate.IToastDelegate
import com.ralsavex.module.webview.container.delegate.IWebDelegate

open class ContainerConfig @JvmOverloads constructor(
    toastDelegate: IToastDelegate,
    logDelegate: ILogDelegate,
    exceptionDelegate: IExceptionDelegate,
    buryingPointDelegate: IBuryingPointDelegate,
    iWebDelegate: IWebDelegate,
    private val cookie: ICookieDelegate,
    ppuDelegate: IPpuDelegate,
    locationDelegate: ILocationDelegate,
    private val routeDelegate: IRouteDelegate,
    reqHeaderDelegate: IReqHeaderDelegate?,
) : DelegateConfig(toastDelegate, logDelegate, exceptionDelegate, buryingPointDelegate, iWebDelegate, cookie, ppuDelegate, locationDelegate, reqHeaderDelegate) {

    /**
     * The cookie object passed to DelegateConfig is returned here under the container-module
     * delegate type. The constructor's cookie type must therefore be assignable to it.
     */
    override val cookieDelegate: com.ralsavex.module.webview.container.delegate.ICookieDelegate
        get() = cookie

    /** The route delegate passed to the constructor: pages jump through it. */
    val jumpRouter: IRouteDelegate
        get() = routeDelegate
}
