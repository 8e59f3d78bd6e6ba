package app.strategy.base

/**
 * Two-valued outcome that AbstractService.dispatchResult maps to onSuccess or onFailed.
 */
sealed class ServiceResult {
    /**
     * 执行成功标识
     */
    object Success : ServiceResult()

    /**
     * 执行失败标识
     */
    object Failure : ServiceResult()
}
