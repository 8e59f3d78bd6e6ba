package com.ralsavex.home.noni.component

import newmedia.report.NewMediaReporter

/**
 * 获取 pendingRequest.
 */
suspend fun awaitPendingRequest(): Boolean? =
    NewMediaReporter.pendingRequest?.await()
