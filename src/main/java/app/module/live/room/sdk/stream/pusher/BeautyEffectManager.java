package app.module.live.room.sdk.stream.pusher;

import android.graphics.Bitmap;

import com.meituan.robust.ChangeQuickRedirect;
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

    public static ChangeQuickRedirect changeQuickRedirect;
    public final TXLivePusher pusher;
    private boolean previewing;
    public boolean frontCamera = true;
    public boolean flashOn;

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

    public void setFlashLight(boolean on) {
        flashOn = on && pusher.turnOnFlashLight(true);
        if (!on) {
            pusher.turnOnFlashLight(false);
        }
    }

    /** Video quality of the push (the SDK's quality constants, e.g. 2 high, 3 super, 4/5 link main/sub). */
    public void setPushMode(int mode) {
        pusher.setVideoQuality(mode, false, false);
    }

    public void setRenderMode(int mode) {
        setPushMode(mode);
    }

    public void enableStream(boolean video, boolean audio) {
        pusher.setMute(!audio);
        if (!video && previewing) {
            pusher.stopCameraPreview(false);
            previewing = false;
        }
    }

    public void enableMedia(boolean video, boolean audio) {
        enableStream(video, audio);
    }

    public void applyBeauty(int style, int beautyLevel, int whiteLevel, int ruddyLevel) {
        pusher.setBeautyFilter(style, beautyLevel, whiteLevel, ruddyLevel);
    }

    public void setBeautyFilter(int style, int beautyLevel, int whiteLevel, int ruddyLevel) {
        pusher.setBeautyFilter(style, beautyLevel, whiteLevel, ruddyLevel);
    }

    public void setFilterMixLevel(float level) {
        pusher.setSpecialRatio(level);
    }

    public void setBigEyeLevel(int level) {
        pusher.setEyeScaleLevel(level);
    }

    public void setEyeScaleLevel(int level) {
        pusher.setEyeScaleLevel(level);
    }

    public void setFaceSlimLevel(int level) {
        pusher.setFaceSlimLevel(level);
    }

    public void setFaceVLevel(int level) {
        pusher.setFaceVLevel(level);
    }

    public void setFaceShortLevel(int level) {
        pusher.setFaceShortLevel(level);
    }

    public void setChinSlimLevel(int level) {
        pusher.setChinLevel(level);
    }

    public void setNoseScaleLevel(int level) {
        pusher.setNoseSlimLevel(level);
    }
}
