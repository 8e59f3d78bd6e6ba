/*
 * Holds process-wide permission request state: at most one pending request, plus callbacks keyed
 * by a Long token.
 */
package com.ralsavex.module.privacy.permission.resulthandler

import privacy.permission.log.PrivacyLogger

object ResultHandler {

    internal val logger = PrivacyLogger.create("ResultHandler")

    /**
     * 挂起的权限请求
     */
    internal class PendingRequest {
        var token: Long = 0
        var name: String? = null
        var timestamp: Long = 0
    }

    internal var request: PendingRequest? = null
    /**
     * Built on first use; RequestPermissionsObserver removes entries on destroy.
     */
    val callbackMap: MutableMap<Long, () -> Unit> by lazy { mutableMapOf<Long, () -> Unit>() }

}
