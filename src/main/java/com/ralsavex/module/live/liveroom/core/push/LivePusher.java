package com.ralsavex.module.live.liveroom.core.push;

import android.graphics.Bitmap;

import com.ralsavex.module.live.liveroom.core.LivePlayer;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.util.AppHelper;

/** The anchor's stream of the auction room on the SDK pusher; ZZLiveManager makes it. */
public class LivePusher implements LivePlayer {

    private final ITxLivePushListenerImpl pushListener = new ITxLivePushListenerImpl();
    private TXLivePusher pusher;
    private TXCloudVideoView videoView;
    private PushEvents.PushCallback pushCallback;
    private boolean frontCamera = true;
    private boolean beautyEnabled = false;

    public LivePusher() {
        pushListener.pushListener = new ITxLivePushListenerImpl.ILiveVideoPushListener() {
            @Override
            public void onPushBegin() {
                if (pushCallback != null) {
                    pushCallback.onPushStart();
                    pushCallback.onPushStatus(PushEvents.STATUS_PUSHING);
                }
            }

            @Override
            public void onPushError(int errCode, String errMsg) {
                if (pushCallback != null) {
                    pushCallback.onPushError(errCode, errMsg);
                }
            }

            @Override
            public void onPushCheckPermissionFail() {
                if (pushCallback != null) {
                    pushCallback.onCameraDenied();
                }
            }

            @Override
            public void onNetSpeedChange(int speed) {
            }

            @Override
            public void onPushChangeResolution(int width, int height) {
                if (pushCallback != null) {
                    pushCallback.onPushSizeChanged(width, height);
                }
            }
        };
    }

    private TXLivePusher getPusher() {
        if (pusher == null) {
            pusher = new TXLivePusher(AppHelper.getContext());
            pusher.setConfig(ZZLivePushConfig.getDefaultConfig());
            pusher.setPushListener(pushListener);
        }
        return pusher;
    }

    public void setPushCallback(PushEvents.PushCallback callback) {
        pushCallback = callback;
    }

    @Override
    public boolean playUrl(String pushUrl) {
        return getPusher().startPusher(pushUrl) == 0;
    }

    @Override
    public boolean attachView(TXCloudVideoView view) {
        if (view == videoView) {
            return true;
        }
        if (videoView != null) {
            getPusher().stopCameraPreview(true);
        }
        videoView = view;
        if (view != null) {
            getPusher().startCameraPreview(view);
        }
        return true;
    }

    @Override
    public void setSnapshotCallback(final SnapshotCallback callback) {
        if (callback == null) {
            return;
        }
        getPusher().snapshot(new TXLivePusher.ITXSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bitmap) {
                callback.onSnapshot(bitmap);
            }
        });
    }

    @Override
    public void pause() {
        if (pusher != null) {
            pusher.pausePusher();
            if (pushCallback != null) {
                pushCallback.onPushStatus(PushEvents.STATUS_PAUSED);
            }
        }
    }

    @Override
    public void resume() {
        if (pusher != null) {
            pusher.resumePusher();
            if (pushCallback != null && pusher.isPushing()) {
                pushCallback.onPushStatus(PushEvents.STATUS_PUSHING);
            }
        }
    }

    @Override
    public void setMute(boolean mute) {
        getPusher().setMute(mute);
    }

    @Override
    public void stop() {
        if (pusher != null) {
            pusher.stopCameraPreview(true);
            pusher.stopPusher();
            pushListener.pushStarted = false;
            videoView = null;
            if (pushCallback != null) {
                pushCallback.onPushStatus(PushEvents.STATUS_STOPPED);
            }
        }
    }

    public void switchCamera() {
        getPusher().switchCamera();
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setBeauty(boolean enabled) {
        int level = enabled ? 5 : 0;
        if (getPusher().setBeautyFilter(0, level, level, level)) {
            beautyEnabled = enabled;
        }
    }

    public boolean isBeautyEnabled() {
        return beautyEnabled;
    }
}
