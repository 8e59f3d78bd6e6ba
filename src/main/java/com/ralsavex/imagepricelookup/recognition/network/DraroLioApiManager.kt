package com.ralsavex.imagepricelookup.recognition.network

import network.callback.NetworkHolder
import app.imagelookup.drarolio.DraroLioCallback
import app.imagelookup.drarolio.result.DraroLioResult
import com.ralsavex.imagepricelookup.recognition.api.RecognitionApi
import com.ralsavex.imagepricelookup.recognition.vo.RecognitionResultParam
import com.ralsavex.module.gsonutil.impl.UtilExport as GsonUtilExport
import com.ralsavex.zpm.ZPMManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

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

    /** Next page to request; reset to 0 for a new search. */
    @Volatile
    var page = 0

    /** False once a response says no further page follows. */
    @Volatile
    var hasMore = true

    /**
     * A next page may be requested only while the manager is usable, nothing is loading and the
     * last response left more to load.
     */
    fun canLoadMore(): Boolean = synchronized(lock) { available && !loading && hasMore }

    /**
     * Requests the current page. The page number advances and hasMore is updated only on success;
     * a failure resumes with RequestErrorException carrying the message for the UI.
     */
    suspend fun loadPageAsync(param: RecognitionResultParam, loadParamContent: String): DraroLioResult =
        suspendCancellableCoroutine { cont ->
            val pageNum = synchronized(lock) {
                loading = true
                activeRequests++
                page
            }
            val gson = GsonUtilExport.GSON
            val regionInfo = param.regionInfo?.let { gson.toJson(it) } ?: ""
            val call = apiService.draroLio(
                pageNum, PAGE_SIZE, createTime.toString(), param.scene ?: "",
                param.businessParam ?: "", loadParamContent, param.imgUrl ?: "", regionInfo,
                param.requestChainId ?: ""
            )
            call.enqueue(DraroLioCallback(this, { msg ->
                if (cont.isActive) cont.resumeWithException(RequestErrorException(msg))
            }, loadParamContent, gson, param, regionInfo) { result ->
                synchronized(lock) {
                    page = pageNum + 1
                    hasMore = result.hasMoreData
                }
                releaseRequest()
                if (cont.isActive) cont.resume(result)
            })
            cont.invokeOnCancellation { call.cancel() }
        }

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

    companion object {
        /** Items asked for per page. */
        const val PAGE_SIZE = 20
    }
}
