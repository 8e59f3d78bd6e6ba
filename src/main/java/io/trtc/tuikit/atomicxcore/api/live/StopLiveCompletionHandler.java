package io.trtc.tuikit.atomicxcore.api.live;

import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;

/**
 * Result of ending a live: the session statistics, or the engine's error.
 */
public interface StopLiveCompletionHandler {
    void onSuccess(TUILiveListManager.LiveStatisticsData statisticsData);

    void onFailure(int code, String desc);
}
