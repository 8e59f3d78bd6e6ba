/*
 * On a successful audience list fetch, makes the service recompute its count from the store; a
 * failed fetch leaves the count unchanged.
 */
package app.live.barrage.parser

import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/**
 * 观众列表拉取完成回调：成功后刷新总数，失败不做处理。
 */
class AudienceRefreshCallback(
    private val service: AudienceServiceImpl
) : CompletionHandler {

    /** 拉取成功：调用 [AudienceServiceImpl.refreshAudienceCount] 刷新在线人数。 */
    override fun onSuccess() {
        service.refreshAudienceCount()
    }

    /** 拉取失败：忽略。 */
    override fun onFailure(code: Int, desc: String) {
    }
}
