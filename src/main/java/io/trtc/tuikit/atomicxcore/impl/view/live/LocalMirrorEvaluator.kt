/*
 * Maps the mirror setting to a boolean: ENABLE and DISABLE force the result, while AUTO defers to
 * the mirrorEnabled flag passed in.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.device.MirrorType

/**
 * 根据 MirrorType 计算是否镜像
 */
internal class LocalMirrorEvaluator(
    private val mirrorType: MirrorType,
    private val mirrorEnabled: Boolean
) {
    fun evaluate(): Boolean =
        when (mirrorType) {
            MirrorType.ENABLE -> true
            MirrorType.DISABLE -> false
            MirrorType.AUTO -> mirrorEnabled
        }
}
