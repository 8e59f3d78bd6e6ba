/*
 * Turns a one-argument Boolean callback into a way to resume a cancellable coroutine with the
 * permission check result.
 */
package com.ralsavex.module.webview.container.helper

import kotlinx.coroutines.CancellableContinuation

/**
 * 权限检查结果回调。
 *
 * 协程仍处于活动状态时，以权限检查结果恢复该协程。
 */
internal class CheckPermissionsDelegate(
    private val continuation: CancellableContinuation<Boolean>,
) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        // The check skips resuming a continuation that is cancelled or already resumed.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
