package com.ralsavex.module.rn.prerender

import android.os.Bundle
import app.rn.container.RNContainerParams
import com.ralsavex.module.rn.container.RNContainerLayout
import com.ralsavex.module.rn.container.RNContainerStateListener
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost

/**
 * RN 预渲染模块与宿主模块之间的桥接对象。
 *
 * 当 provider == null 时，getContainer 返回 null，bindArguments 不做任何处理。
 */
object RNPrerenderBridge {

    /**
     * 预渲染容器提供者，未注册时为 null。
     */
    var provider: IRNPrerenderProvider? = null

    /**
     * 查找已有的预渲染容器。
     *
     * @param appName RN 应用名。
     * @param route 当前 route。
     * @return 已有容器，不存在返回 null。
     */
    fun getContainer(appName: String?, route: String?): RNContainerLayout? {
        // With no provider registered this returns null, the same as when no container exists, so
        // callers cannot tell the two cases apart.
        return provider?.getContainer(appName, route)
    }

    /**
     * 将启动参数绑定到容器。
     */
    fun bindArguments(
        container: RNContainerLayout?,
        metaData: Bundle?,
        containerHost: JsContainerHost?,
        context: RNContainerParams?,
        listener: RNContainerStateListener?,
        manageTag: String?
    ) {
        // Does nothing while provider is null; the arguments are not kept for a provider
        // registered later.
        provider?.bindArguments(container, metaData, containerHost, context, listener, manageTag)
    }
}
