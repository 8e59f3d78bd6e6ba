package com.dortefen.ralsavex.utils

import network.callback.NetworkHolder

object SignStatusManager {
    /** Read by the callers' PatchProxy calls (ActivityLifecycleHandler); no patch is set here. */
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    /**
     * lazy uses synchronized mode by default, so every caller gets one shared service, created on
     * the first getHttpService() call.
     */
    private val httpServiceLazy = lazy {
        return@lazy NetworkHolder.client.createService(IService::class.java)
    }

    /**
     * 获取签到模块的网络服务
     */
    fun getHttpService(): IService {
        return httpServiceLazy.value
    }
}
