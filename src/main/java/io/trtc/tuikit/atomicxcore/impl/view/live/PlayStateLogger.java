/*
 * Play callback that only logs: each playback state change for a user is written to the core
 * view's logger, prefixed with the view's oid. Loading and playing log at level 0, while errors
 * log at level 2 with the error and message appended.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

public final class PlayStateLogger implements TUIRoomDefine.PlayCallback {

    /**
     * View whose logger and oid every callback reads.
     */
    public final LiveCoreView $coreView;

    public PlayStateLogger(LiveCoreView liveCoreView) {
        $coreView = liveCoreView;
    }

    @Override
    public void onLoading(String userId) {
        // The logger and oid are fetched from the view on each call rather than cached, so they
        // reflect the view's current values.
        TuikitLogSender logger = $coreView.getLogger();
        StringBuilder sb = new StringBuilder();
        sb.append("oid:");
        sb.append($coreView.getOid());
        sb.append(", onLoading:userId");
        sb.append(userId);
        logger.log(0, sb.toString());
    }

    @Override
    public void onPlaying(String userId) {
        TuikitLogSender logger = $coreView.getLogger();
        StringBuilder sb = new StringBuilder();
        sb.append("oid:");
        sb.append($coreView.getOid());
        sb.append(", onPlaying:userId");
        sb.append(userId);
        logger.log(0, sb.toString());
    }

    @Override
    public void onPlayError(String userId, TUICommonDefine.Error error, String message) {
        TuikitLogSender logger = $coreView.getLogger();
        StringBuilder sb = new StringBuilder();
        sb.append("oid:");
        sb.append($coreView.getOid());
        sb.append(", onPlayError:userId");
        sb.append(userId);
        sb.append(", error");
        sb.append(error);
        sb.append(", message");
        sb.append(message);
        logger.log(2, sb.toString());
    }
}
