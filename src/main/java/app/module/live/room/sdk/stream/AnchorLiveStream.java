package app.module.live.room.sdk.stream;

import app.module.live.room.sdk.stream.pusher.BeautyEffectManager;

/**
 * The anchor's own push stream, unmuted: the stream ZZLiveManager prepares while no role is set.
 */
public class AnchorLiveStream extends BeautyEffectManager {

    public AnchorLiveStream() {
        super(false, true);
    }
}
