/*
 * Handles the engine's answer to a live-statistics query for the live-summary store. On success it
 * copies the seven engine fields into a LiveSummaryData and publishes it on summaryFlow. It then
 * replaces the store's timer job with a fresh SummaryTimerJob on the store's scope. On error it
 * only logs, leaving the summary and any running job untouched.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;
import com.ralsavex.video.init.ShortVideoConfig;

import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryData;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

public final class LiveStatisticsCallback implements TUILiveListManager.LiveStatisticsCallback {
    public final LiveSummaryStoreImpl store;

    public LiveStatisticsCallback(LiveSummaryStoreImpl store) {
        this.store = store;
    }

    @Override
    public void onSuccess(TUILiveListManager.LiveStatisticsData data) {
        BarrageLogHelper.logResponse(store.logger, "Response: getLiveStatistics success", "message", 0,
                "Response: getLiveStatistics success");
        // Argument order must match the LiveSummaryData constructor: duration, viewers, gifts
        // sent, unique senders, coins, likes, messages.
        LiveSummaryData summary = new LiveSummaryData(data.liveDuration, data.totalViewers, data.totalGiftsSent,
                data.totalUniqueGiftSenders, data.totalGiftCoins, data.totalLikesReceived, data.totalMessageCount);
        store.summaryFlow.setValue(summary);
        // Cancel the running job before starting a new one
        if (store.job != null) {
            ShortVideoConfig.cancelJob(store.job, null, 1, null);
        }
        // Clearing the field before start means store.job never points at the cancelled job while
        // the new one is created.
        store.job = null;
        // Each successful fetch restarts the timer, so the store tracks only the newest job.
        store.job = new SummaryTimerJob(store).start(store.scope);
    }

    @Override
    public void onError(TUICommonDefine.Error error, String message) {
        store.logger.log(2, "Response: getLiveStatistics failed error=" + error + ", message=" + message);
    }
}
