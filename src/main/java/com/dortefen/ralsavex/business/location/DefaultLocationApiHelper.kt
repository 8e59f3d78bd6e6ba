/*
 * Makes the given address the default by sending two service requests at the same time and
 * reporting one combined outcome through a callback. The function checks the id, launches a
 * coroutine on AppScope, waits for both requests under one shared timeout, and turns success,
 * timeout or any other exception into a boolean plus an optional message. The success path and
 * both exception paths also record a tracking result that includes the time elapsed since the
 * coroutine started.
 */
package com.dortefen.ralsavex.business.location

import app.privacy.collect.ElapsedTimeProvider
import app.support.AppScope
import app.tracking.zpm.ZpmTracker
import com.dortefen.ralsavex.business.location.api.ILocationService
import com.ralsavex.extensions.await
import com.ralsavex.zpm.buz.ResultExecution
import com.ralsavex.zpm.buz.ResultType
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

object DefaultLocationApiHelper {
    @JvmStatic
    fun updateTradeAddress(
        service: ILocationService,
        addressId: String?,
        timeoutMillis: Long,
        callback: (Boolean, String?) -> Unit
    ) {
        // A null or empty id fails right away, before any coroutine starts, so the callback runs
        // on the caller's thread and no tracking is recorded.
        if (addressId.isNullOrEmpty()) {
            callback.invoke(false, "addressId为空异常")
            return
        }
        AppScope.launch {
            // Start point for every timecost value, so the reported cost covers both requests
            // together rather than either one alone.
            val startTimestamp = ElapsedTimeProvider.getElapsedRealtime()
            try {
                // Both requests run in parallel under a single timeout.
                withTimeout(timeoutMillis) {
                    val makeDefaultAsync = async { service.makeDefaultAddress(addressId).await() }
                    val changeDefaultLocationAsync = async {
                        service.changeDefaultLocation(
                            "address", null, null, null, null,
                            null, addressId
                        ).await()
                    }
                    // Both results are awaited before either is checked, so a failed first request
                    // still waits for the second request to finish.
                    val defaultAddressResult = makeDefaultAsync.await()
                    val changeDefaultLocationResult = changeDefaultLocationAsync.await()
                    // A null result or a result other than true fails the whole call and ignores
                    // the second result; this path records no tracking.
                    if (defaultAddressResult?.result != true) {
                        callback.invoke(false, "更新默认收货地址失败")
                        return@withTimeout
                    }
                    // Any non-null second result counts as success whatever its content, and apply
                    // returns that result, so the elvis branch runs only when it is null.
                    changeDefaultLocationResult?.apply {
                        callback.invoke(true, null)
                        ZpmTracker.trackResult(
                            "C8035",
                            ResultExecution.CHANGE_DEFAULT_LOCATION,
                            ResultType.SUCCESS, null, 0, null, HashMap<String, String>().apply {
                                put("locationType", "address")
                                put("timecost", "${ElapsedTimeProvider.getElapsedRealtime() - startTimestamp}")
                            }
                        )
                    } ?: callback.invoke(false, "更新默认位置失败")
                }
            } catch (e: TimeoutCancellationException) {
                // This catch must come before the general Exception catch, because
                // TimeoutCancellationException is also an Exception and would otherwise be
                // reported as a network error.
                callback.invoke(false, "请求超时")
                ZpmTracker.trackResult(
                    "C8035",
                    ResultExecution.CHANGE_DEFAULT_LOCATION,
                    ResultType.FAIL, null, 0, null, HashMap<String, String>().apply {
                        put("locationType", "address")
                        put("errorcode", "-1")
                        put("errormsg", "请求超时")
                        put("timecost", "${ElapsedTimeProvider.getElapsedRealtime() - startTimestamp}")
                    }
                )
            } catch (e: Exception) {
                // Any other exception from either request ends up here, and its message goes into
                // both the callback and the tracking data.
                callback.invoke(false, "网络错误：${e.message}")
                ZpmTracker.trackResult(
                    "C8035",
                    ResultExecution.CHANGE_DEFAULT_LOCATION,
                    ResultType.FAIL, null, 0, null, HashMap<String, String>().apply {
                        put("locationType", "address")
                        put("errorcode", "-1")
                        put("errormsg", "网络错误：${e.message}")
                        put("timecost", "${ElapsedTimeProvider.getElapsedRealtime() - startTimestamp}")
                    }
                )
            }
        }
    }
}
