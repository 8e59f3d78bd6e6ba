package app.module.live.room.sdk.stream.pusher;

import android.graphics.Bitmap;

import com.ralsavex.module.live.liveroom.core.LiveBaseStream;
import com.ralsavex.module.live.liveroom.core.push.ITxLivePushListenerImpl;
import com.ralsavex.util.impl.ServiceRegistry;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 推流流程：the camera stream pushed with the SDK's live pusher, with its camera preview.
 */
public class BeautyEffectManager implements LiveBaseStream {

    private final TXLivePusher pusher;
    private boolean previewing;

    /**
     * @param mute   whether the microphone starts muted
     * @param anchor true for the anchor's own stream, false for an audience member's (link mic) stream;
     *               both push the same way
     */
    public BeautyEffectManager(boolean mute, boolean anchor) {
        pusher = new TXLivePusher(ServiceRegistry.getAppInfo().getApplicationContext());
        pusher.setMute(mute);
    }

    /**
     * @param listener the SDK's push events; null detaches it
     */
    public void setListener(ITXLivePushListener listener) {
        pusher.setPushListener(listener);
    }

    /**
     * @param listener told of the pusher's events through the room's push listener; null detaches it
     */
    public void setPushListener(ITxLivePushListenerImpl.ILiveVideoPushListener listener) {
        if (listener == null) {
            setListener(null);
            return;
        }
        ITxLivePushListenerImpl impl = new ITxLivePushListenerImpl();
        impl.pushListener = listener;
        setListener(impl);
    }

    @Override
    public boolean startLive(String pushUrl) {
        return pushUrl != null && pusher.startPusher(pushUrl) == 0;
    }

    @Override
    public void stop() {
        pusher.stopPusher();
        if (previewing) {
            pusher.stopCameraPreview(true);
            previewing = false;
        }
    }

    @Override
    public void pause() {
        pusher.pausePusher();
    }

    @Override
    public void resume() {
        pusher.resumePusher();
    }

    @Override
    public void setMute(boolean mute) {
        pusher.setMute(mute);
    }

    /**
     * Starts the camera preview in the view; null stops the preview.
     */
    @Override
    public boolean startPreview(TXCloudVideoView videoView) {
        if (videoView == null) {
            if (previewing) {
                pusher.stopCameraPreview(true);
                previewing = false;
            }
            return false;
        }
        pusher.startCameraPreview(videoView);
        previewing = true;
        return true;
    }

    @Override
    public void snapshot(final ILiveSnapshotListener impl) {
        if (impl == null) {
            return;
        }
        pusher.snapshot(new TXLivePusher.ITXSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bitmap) {
                impl.onSnapshot(bitmap);
            }
        });
    }
}
