package com.ralsavex.home.mango.channel

import newmedia.report.NewMediaReporter

/**
 * 等待之前触发的请求完成
 *
 * @return Boolean 请求结果，未发起请求时为null
 */
suspend fun NewMediaReporter.awaitNewMediaRequest() = pendingRequest?.await() as Boolean?
