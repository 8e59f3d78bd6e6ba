/*
 * Merges engine statistics updates for one live room into the summary flow of
 * LiveSummaryStoreImpl. Only the fields named in the modify flags are copied.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager

internal class LiveStatisticsObserver(private val store: LiveSummaryStoreImpl) : TUILiveListManager.Observer() {
    override fun onLiveStatisticsChanged(
        liveId: String?,
        data: TUILiveListManager.LiveStatisticsData,
        modifyFlagList: List<TUILiveListManager.LiveStatisticsModifyFlag>
    ) {
        // Updates for other rooms, including a null liveId, are ignored.
        if (liveId != store.liveId) return
        // Works on a copy, so the current value is not mutated in place, and the single assignment
        // at the end publishes all changed fields together. For flags [TOTAL_LIKES_RECEIVED], only
        // totalLikesReceived changes.
        val current = store.summaryFlow.value.copy()
        if (modifyFlagList.contains(TUILiveListManager.LiveStatisticsModifyFlag.TOTAL_VIEWERS)) {
            current.totalViewers = data.totalViewers
        }
        if (modifyFlagList.contains(TUILiveListManager.LiveStatisticsModifyFlag.TOTAL_GIFTS_SENT)) {
            current.totalGiftsSent = data.totalGiftsSent
        }
        if (modifyFlagList.contains(TUILiveListManager.LiveStatisticsModifyFlag.TOTAL_GIFT_COINS)) {
            current.totalGiftCoins = data.totalGiftCoins
        }
        if (modifyFlagList.contains(TUILiveListManager.LiveStatisticsModifyFlag.TOTAL_UNIQUE_GIFT_SENDERS)) {
            // Source and target names differ here and below: totalUniqueGiftSenders goes to
            // totalGiftUniqueSenders, and totalMessageCount goes to totalMessageSent.
            current.totalGiftUniqueSenders = data.totalUniqueGiftSenders
        }
        if (modifyFlagList.contains(TUILiveListManager.LiveStatisticsModifyFlag.TOTAL_LIKES_RECEIVED)) {
            current.totalLikesReceived = data.totalLikesReceived
        }
        if (modifyFlagList.contains(TUILiveListManager.LiveStatisticsModifyFlag.TOTAL_MESSAGE_COUNT)) {
            current.totalMessageSent = data.totalMessageCount
        }
        store.summaryFlow.value = current
    }
}
