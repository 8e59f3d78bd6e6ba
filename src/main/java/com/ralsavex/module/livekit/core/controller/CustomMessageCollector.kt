/*
 * Routes each custom room message by its business id and applies it to the controller's shared
 * state: virtual heat numbers and the goods pendant go into the interaction state, and a notice
 * change rewrites the room title. The collector reads and writes controller fields for the
 * enter-notice wait and the pendant timer. Entry notices arriving within 1000 ms of the
 * enter-notice time are deferred, keeping only the newest. A session counter stops an older
 * pendant timer from clearing a newer pendant.
 */
package com.ralsavex.module.livekit.core.controller

import android.os.SystemClock
import com.ralsavex.module.livekit.live.room.model.barrage.GoodLinkPendantData
import com.ralsavex.module.livekit.live.room.model.barrage.LiveCustomMessage
import com.ralsavex.module.livekit.live.room.model.barrage.LiveNoticeChangeData
import com.ralsavex.module.livekit.live.room.model.barrage.UserEnterRoomData
import com.ralsavex.module.livekit.live.room.model.barrage.VirtualDataUpdateData
import app.live.barrage.text.NameMasker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * 按业务类型分发直播间自定义消息的收集器。
 */
internal class CustomMessageCollector(
    private val controller: LiveRoomController
) : FlowCollector<LiveCustomMessage> {

    override suspend fun emit(value: LiveCustomMessage) {
        when (value.businessId) {
            LiveCustomBusinessId.VIRTUAL_HEAT -> {
                val data = value.data as? VirtualDataUpdateData ?: return
                data.totalVirtualUserCount
                data.totalVirtualLikeCount
                controller.mutableInteractionState.updateAndGet { current ->
                    current.copy(
                        virtualAudienceCount = data.totalVirtualUserCount?.toIntOrNull() ?: current.virtualAudienceCount,
                        virtualLikeCount = data.totalVirtualLikeCount?.toLongOrNull() ?: current.virtualLikeCount
                    )
                }
            }

            LiveCustomBusinessId.LIVE_NOTICE_CHANGE -> {
                // A missing payload or text becomes an empty string, which then clears the title.
                val text = (value.data as? LiveNoticeChangeData)?.text.orEmpty().trim()
                controller.mutableRoomState.updateAndGet { current ->
                    val roomInfo = current.roomInfo
                    // Without room info the room state is left unchanged, but the countdown below
                    // still resets with the new text.
                    if (roomInfo == null) current else current.copy(roomInfo = roomInfo.copy(title = text))
                }
                controller.resetLiveTipHideCountdown(text)
            }

            LiveCustomBusinessId.USER_ENTER_ROOM -> {
                val data = value.data as? UserEnterRoomData ?: return
                // The nickname is masked before display; name and enter text are joined by one
                // space only when both are non-blank, and a blank result is dropped.
                val displayName = NameMasker.mask(data.nickName)
                val notice = buildString {
                    if (displayName.isNotBlank()) {
                        append(displayName)
                    }
                    if (!data.enterText.isNullOrBlank()) {
                        if (displayName.isNotBlank()) {
                            append(' ')
                        }
                        append(data.enterText)
                    }
                }.trim()
                if (notice.isNotBlank()) {
                    val now = SystemClock.elapsedRealtime()
                    // Wait left is the enter-notice time plus 1000 ms minus now; for example 5000
                    // + 1000 - 5300 gives 700 ms, while any time past 6000 clamps to 0 and shows
                    // at once.
                    val remain = (controller.enterNoticeTime + 1000L - now).coerceAtLeast(0L)
                    if (remain == 0L) {
                        // 超过时间
                        controller.showEnterRoomNotice(notice)
                    } else {
                        // 延迟展示最新的一条进房消息
                        controller.lastNotice = notice
                        // Replacing the earlier deferred job means only the latest notice within
                        // the wait is shown; the job re-reads the last notice after the delay and
                        // clears it once shown.
                        controller.pendingJob?.cancel()
                        controller.pendingJob = controller.scope.launch {
                            delay(remain)
                            val lastNotice = controller.lastNotice
                            if (!lastNotice.isNullOrBlank()) {
                                controller.showEnterRoomNotice(lastNotice)
                                controller.lastNotice = null
                            }
                        }
                    }
                }
            }

            LiveCustomBusinessId.GOOD_LINK_PENDANT -> {
                val data = value.data as? GoodLinkPendantData ?: return
                // The type is compared case-insensitively; a null type or any value other than
                // hide or display does nothing.
                when (data.type?.lowercase()) {
                    "hide" -> {
                        val position = controller.normalizeOrNull(data.goodsPosition)
                        val activePosition = controller.normalizeOrNull(
                            controller.mutableInteractionState.value.goodLinkPendant?.goodsPosition
                        )
                        val currentLastTip = controller.normalizeOrNull(controller.lastLiveTip)
                        // A hide naming a position other than the active pendant's sets this flag
                        // and leaves the shown pendant in place.
                        var hitHide = false
                        if (position != null && position != activePosition) {
                            hitHide = true
                        }
                        // Bumping the session and cancelling the timer stop a running display
                        // timer from acting when no position is given or it matches the last tip.
                        if (position == null || position == currentLastTip) {
                            // 隐藏挂件
                            controller.sessionId += 1
                            controller.noticeJob?.cancel()
                            controller.noticeJob = null
                            controller.lastLiveTip = null
                        }
                        if (!hitHide) {
                            controller.mutableInteractionState.updateAndGet { it.copy(goodLinkPendant = null) }
                        }
                    }

                    "display" -> {
                        // Display needs non-blank info id, goods position and room id, and a
                        // position that normalizes to non-null; otherwise nothing changes.
                        if (!data.infoId.isNullOrBlank() && !data.goodsPosition.isNullOrBlank() && !data.liveRoomId.isNullOrBlank()) {
                            val position = controller.normalizeOrNull(data.goodsPosition)
                            if (position != null) {
                                // 展示挂件
                                controller.sessionId += 1
                                val currentSession = controller.sessionId
                                controller.noticeJob?.cancel()
                                controller.lastLiveTip = position
                                controller.mutableInteractionState.updateAndGet { it.copy(goodLinkPendant = data) }
                                controller.noticeJob = controller.scope.launch {
                                    // For example, 5 seconds gives a 5000 ms delay.
                                    delay(data.hideInSeconds * 1000L)
                                    // Only the timer of the latest session clears the pendant,
                                    // then bumps the session and drops the last tip.
                                    if (controller.noticeJob?.isActive == true && currentSession == controller.sessionId) {
                                        controller.noticeJob = null
                                        controller.lastLiveTip = null
                                        controller.sessionId += 1
                                        controller.mutableInteractionState.updateAndGet { it.copy(goodLinkPendant = null) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
