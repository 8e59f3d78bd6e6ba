/*
 * Reads the reporter's shared pending request once and suspends until it finishes.
 */
package com.ralsavex.home.mango.vm

import newmedia.report.NewMediaReporter

/**
 * 等待挂起中的请求结果，没有挂起请求时返回 null。
 */
class DiamondPendingLambda {
    suspend operator fun invoke(): Boolean? {
        val pendingRequest = NewMediaReporter.pendingRequest ?: return null
        return pendingRequest.await()
    }
}
