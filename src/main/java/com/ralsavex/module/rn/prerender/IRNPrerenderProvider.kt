package com.ralsavex.module.rn.prerender

import android.os.Bundle
import app.rn.container.RNContainerParams
import com.ralsavex.module.rn.container.RNContainerLayout
import com.ralsavex.module.rn.container.RNContainerStateListener
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost

/**
 * RN 预渲染容器的提供者接口，实现通过 [RNPrerenderBridge] 注册。
 */
interface IRNPrerenderProvider {

    /**
     * 查找已有的预渲染容器。
     *
     * @param appName RN 应用名。
     * @param route 当前 route。
     * @return 已有容器，不存在返回 null。
     */
    fun getContainer(appName: String?, route: String?): RNContainerLayout?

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
    )
}
