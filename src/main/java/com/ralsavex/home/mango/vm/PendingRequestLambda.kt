/*
 * Does the same as DiamondPendingLambda, reading NewMediaReporter's pending request once and
 * suspending on its result.
 */
package com.ralsavex.home.mango.vm

import newmedia.report.NewMediaReporter

class PendingRequestLambda {
    /**
     * @return 挂起请求的结果；没有挂起请求时为 null
     */
    suspend operator fun invoke(): Boolean? {
        val pendingRequest = NewMediaReporter.pendingRequest ?: return null
        return pendingRequest.await()
    }
}
