/*
 * Logs the progress of playing a user's camera stream through the logger of the host
 * RoomVideoManager2. The loading and playing events go through GiftLogger.logMessage at level 0.
 * Play errors are logged directly at level 2 with the user ID, error and message. No event
 * triggers any other action.
 */
package io.trtc.tuikit.atomicxcore.impl.view.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.impl.gift.GiftLogger;

public final class CameraStreamPlayCallback implements TUIRoomDefine.PlayCallback {
    /**
     * Used here only for its logger; it must be non-null when playback events arrive.
     */
    public final RoomVideoManager2 host;

    public CameraStreamPlayCallback(RoomVideoManager2 host) {
        this.host = host;
    }

    @Override
    public final void onLoading(String userId) {
        GiftLogger.logMessage("startPlayCameraStream onLoading:userId:", userId, this.host.logger, "message", 0);
    }

    @Override
    public final void onPlayError(String userId, TUICommonDefine.Error error, String message) {
        this.host.logger.logAt(2, "startPlayCameraStream onPlayError:userId" + userId + ", error" + error + ", message" + message);
    }

    @Override
    public final void onPlaying(String userId) {
        GiftLogger.logMessage("startPlayCameraStream onPlaying:userId:", userId, this.host.logger, "message", 0);
    }
}
