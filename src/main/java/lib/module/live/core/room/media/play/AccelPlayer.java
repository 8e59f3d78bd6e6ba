package lib.module.live.core.room.media.play;

import com.tencent.rtmp.ui.TXCloudVideoView;

import app.module.live.room.sdk.stream.player.AudienceLiveStream;

/** The anchor's low-latency (accelerated) stream that a linked audience member plays; used by LinkMicVerifyCaller. */
public class AccelPlayer extends AudienceLiveStream {

    public AccelPlayer() {
        super(null);
    }

    public void bindView(TXCloudVideoView view) {
        startPreview(view);
    }

    public boolean play(String accelUrl) {
        return startLive(accelUrl);
    }
}
