/*
 * Builds the web container configuration from ten delegates passed in a fixed order. Of these,
 * only CookieDelegate receives the caller's paramsProvider, which may be null.
 */
package app.webview.delegate2

import com.ralsavex.module.webview.manager.urlprocess.UrlProcessingLine
import webview.container.config.ContainerConfig

internal class UrlProcessingChain(paramsProvider: ParamsProvider?) :
    ContainerConfig(
        ToastDelegate(),
        LogDelegate(),
        ExceptionDelegate(),
        BuryingPointLogger(),
        UrlAppendDelegate(UrlProcessingLine()),
        CookieDelegate(paramsProvider),
        PpuDelegate(),
        LocationDelegate(),
        RouteDelegate(),
        RequestHeaderDelegate()
    )
