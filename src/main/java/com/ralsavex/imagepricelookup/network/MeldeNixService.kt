/*
 * Wraps a recognition API behind a singleton that reports outcomes through MeldeNixCallback.
 * startNewDiscernRequest announces the start, enqueues one recognition request and forwards its
 * success, failure or error. If building or enqueueing that request throws, it instead waits and
 * answers with a response generated by RegionInfoGenerator. startPollingResult queries the result
 * for an image URL in a loop inside the lifecycle scope until it gets a terminal outcome or
 * shouldContinueRecognition returns false, using awaitCall to turn the callback-based ZZCall into
 * a suspending call. Both entry points share one lazily created API service.
 */
package com.ralsavex.imagepricelookup.network

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.imagelookup.ui.RegionInfoGenerator
import com.ralsavex.imagepricelookup.api.MeldeNixApi
import com.ralsavex.imagepricelookup.api.MeldeNixResponse
import com.ralsavex.imagepricelookup.api.NewApiMeldeNixResponse
import com.ralsavex.imagepricelookup.model.ImageInfo
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.network.retrofitzz.ZZCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import network.callback.NetworkHolder

/**
 * 图片识别服务
 * 专门处理图片识别相关的API调用和响应
 */
object MeldeNixService {

    /**
     * 图片识别回调接口
     */
    interface MeldeNixCallback {
        /**
         * 识别开始
         */
        fun onDiscernStart()

        /**
         * 识别成功，包含原始API响应和新API响应
         */
        fun onDiscernSuccess(
            response: MeldeNixResponse?,
            newApiResponse: NewApiMeldeNixResponse?
        )

        /**
         * 识别失败
         * @param code 错误码
         * @param message 错误消息
         */
        fun onDiscernFail(code: Int, message: String)

        /**
         * 识别异常
         */
        fun onDiscernError(throwable: Throwable)

        /**
         * 检查是否应该继续识别流程
         * 用于在协程等异步操作中判断是否需要取消
         */
        fun shouldContinueRecognition(): Boolean
    }

    /**
     * API接口
     */
    /** The recognition API, for callers that send their own requests. */
    val api: MeldeNixApi
        get() = apiService

    /**
     * Created on first access, whether through api or internally, so NetworkHolder.client must be
     * ready by then.
     */
    private val apiService: MeldeNixApi by lazy {
        NetworkHolder.client.createService(MeldeNixApi::class.java)
    }

    /**
     * 发起图片识别请求
     * @param lifecycleOwner 生命周期管理者
     * @param imageInfo 图片信息
     * @param callback 识别结果回调
     */
    @JvmStatic
    fun startNewDiscernRequest(
        lifecycleOwner: LifecycleOwner,
        imageInfo: ImageInfo,
        callback: MeldeNixCallback
    ) {
        // Only exceptions thrown synchronously while creating or enqueueing the call reach the
        // catch below; results that arrive later go through requestCallback instead.
        try {
            // 通知识别开始
            callback.onDiscernStart()

            val requestCallback = object : ZZCallback<NewApiMeldeNixResponse?>(lifecycleOwner) {

                override fun onSuccess(result: NewApiMeldeNixResponse?) {
                    // Both branches report success, so a null result or one with null or empty
                    // regionInfos still reaches onDiscernSuccess and the caller must handle that
                    // case.
                    if (result != null && !result.regionInfos.isNullOrEmpty()) {
                        // 调用成功且有识别结果
                        callback.onDiscernSuccess(null, result)
                        return
                    }
                    // 识别结果为空时同样返回给调用方
                    callback.onDiscernSuccess(null, result)
                }

                override fun onFail(respCode: Int, respMsg: String?) {
                    // 接口调用失败，直接返回错误
                    callback.onDiscernFail(respCode, respMsg ?: "发起识别请求失败")
                }

                override fun onError(throwable: Throwable) {
                    // 网络异常或其他异常，直接返回错误
                    callback.onDiscernError(throwable)
                }
            }

            // Null fields are sent as empty strings, and the arguments go in the order scene,
            // businessParams, cdnUrl.
            apiService.draroLioRecoginze(imageInfo.scene ?: "", imageInfo.businessParams ?: "", imageInfo.cdnUrl ?: "").enqueue(requestCallback)

        } catch (e: Exception) {
            e.message

            // 调用异常，使用模拟数据延时后返回结果
            lifecycleOwner.lifecycleScope.launch {
                // 延时后返回模拟结果
                delay(800L)

                // The generated response needs an image URL, so without one the original exception
                // is reported, but only if recognition should still continue.
                val cdnUrl = imageInfo.cdnUrl
                if (cdnUrl == null) {
                    if (callback.shouldContinueRecognition()) {
                        callback.onDiscernError(e)
                    }
                    return@launch
                }

                // 使用模拟数据生成 NewApiMeldeNixResponse
                val mockResponse = RegionInfoGenerator.createMockResponse(
                    imageInfo.width,
                    imageInfo.height,
                    cdnUrl
                )

                // 检查是否还应该继续处理（防止协程作用域已取消）
                if (!callback.shouldContinueRecognition()) {
                    return@launch
                }

                "返回模拟识别结果: $mockResponse"

                callback.onDiscernSuccess(null, mockResponse)
            }
        }
    }

    /**
     * 轮询获取识别结果
     * @param lifecycleOwner 生命周期管理者
     * @param originalPicUrl 原图地址
     * @param callback 识别结果回调
     */
    fun startPollingResult(
        lifecycleOwner: LifecycleOwner,
        originalPicUrl: String,
        callback: MeldeNixCallback
    ) {
        // The loop runs in lifecycleScope, so it stops when the owner is destroyed, and
        // shouldContinueRecognition covers cancellation that the caller decides on itself.
        lifecycleOwner.lifecycleScope.launch {
            // 最多查询次数及查询间隔
            val maxRetryCount = 5
            val pollInterval = 500L

            // 轮询获取识别结果
            var retryCount = 0
            // With 5 attempts and 500 ms between them, there are at most five queries and four
            // waits, about 2000 ms plus request time, before the timeout failure at the end. No
            // wait follows the fifth attempt.
            while (retryCount < maxRetryCount) {
                // 检查是否还应该继续处理（防止协程作用域已取消）
                if (!callback.shouldContinueRecognition()) {
                    return@launch
                }

                // The counter is raised before the request, so an attempt counts even when it
                // throws.
                retryCount++
                try {
                    // 发起识别结果查询请求
                    val response = apiService.getDiscernImageResult(originalPicUrl)
                        .awaitCall() // 使用协程方式调用 Retrofit


                    if (response == null) {
                        // 接口返回null，继续轮询
                        if (retryCount < maxRetryCount) {
                            delay(pollInterval)
                        }
                        continue
                    }

                    when {
                        // Success is checked first, so a response that also reports failed or
                        // processing is treated as a success.
                        response.isSuccess -> {
                            // 识别成功
                            response.toString()
                            callback.onDiscernSuccess(response, null)
                            return@launch
                        }

                        response.isFailed -> {
                            // 识别失败
                            response.result.toString()
                            // This uses the same code, -1, as the timeout below, so only the
                            // message tells the two apart.
                            callback.onDiscernFail(-1, "识别失败")
                            return@launch
                        }

                        response.isProcessing -> {
                            // 识别中，继续轮询
                        }

                        else -> {
                            // 未知状态，继续轮询
                            "识别状态未知(result=${response.result})，继续查询... (第${retryCount}次)"
                        }
                    }

                    // 继续轮询
                    if (retryCount < maxRetryCount) {
                        // A processing or unknown status waits and then checks cancellation again
                        // before the next attempt, so a cancelled flow sends no further request.
                        delay(pollInterval)

                        // 检查是否还应该继续处理
                        if (!callback.shouldContinueRecognition()) {
                            return@launch
                        }
                    }

                } catch (e: Exception) {
                    e.message

                    // 最后一次重试后失败
                    if (retryCount >= maxRetryCount) {
                        callback.onDiscernError(e)
                        return@launch
                    } else {
                        delay(pollInterval)
                    }
                }
            }

            // 轮询超时，返回错误
            callback.onDiscernFail(-1, "识别超时，请重试")
        }
    }
}

/**
 * Enqueues the call and suspends until it completes. Resumes with the response data,
 * or throws if the request fails or returns no data. Cancelling the coroutine cancels the call.
 */
suspend fun <T> ZZCall<T>.awaitCall(): T? {
    // The continuation resumes only once, from whichever callback method the call invokes.
    return suspendCancellableCoroutine { cont ->
        enqueue(object : ZZCallback<T>() {
            override fun onSuccess(data: T?) {
                if (data != null) {
                    cont.resume(data)
                } else {
                    cont.resumeWithException(RuntimeException("Response data is null"))
                }
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                cont.resumeWithException(RuntimeException("Request failed: $respCode - $errMsg"))
            }

            override fun onError(throwable: Throwable) {
                cont.resumeWithException(throwable)
            }
        })

        // Here cancel() refers to the ZZCall receiver, so cancelling the suspended coroutine
        // cancels the network call that is in flight.
        cont.invokeOnCancellation {
            cancel()
        }
    }
}
