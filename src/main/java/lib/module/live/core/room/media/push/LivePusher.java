package lib.module.live.core.room.media.push;

import com.ralsavex.module.live.liveroom.core.push.ITxLivePushListenerImpl;

import app.module.live.room.sdk.stream.pusher.BeautyEffectManager;

/** A linked audience member's own push stream (camera and microphone, or microphone only); used by LinkMicVerifyCaller. */
public class LivePusher extends BeautyEffectManager {
    public final boolean audioOnly;

    public LivePusher(boolean audioOnly) {
        super(false, false);
        this.audioOnly = audioOnly;
    }

    public void configure(boolean video, boolean audio) {
        enableStream(video && !audioOnly, audio);
    }

    public void setListener(ITxLivePushListenerImpl.ILiveVideoPushListener listener) {
        setPushListener(listener);
    }

    /** The link layout the mixed stream uses (2 small window, 3 big window). */
    public void setMixLayout(int layout) {
        setPushMode(layout);
    }
}
