package com.ralsavex.imagepricelookup.recognition.network

import network.callback.NetworkHolder
import com.ralsavex.imagepricelookup.recognition.api.RecognitionApi
import com.ralsavex.zpm.ZPMManager

class DraroLioApiManager {

    var createTime = System.currentTimeMillis()
    /**
     * 该请求控制器是否可用
     */
    @Volatile
    var available = true

    @Volatile
    internal var loading = false

    @Volatile
    private var activeRequests = 0

    /**
     * Usable only when not disabled and nothing is loading; read under the lock so both flags
     * agree.
     */
    val isAvailable:Boolean
        get() = synchronized(lock) { available && !loading }

    internal val lock = Any()

    val apiService by lazy {
        NetworkHolder.client.createService(RecognitionApi::class.java)
    }

    /**
     * 请求结束
     */
    fun releaseRequest() {
        synchronized(lock) {
            // Clamped at zero so an extra release never makes the count negative.
            activeRequests = (activeRequests - 1).coerceAtLeast(0)
            loading = false
        }
    }
}
