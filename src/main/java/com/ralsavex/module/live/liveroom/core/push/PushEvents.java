package com.ralsavex.module.live.liveroom.core.push;

/** Push events and states of LivePusher, told to AuctionLiveFragment. */
public interface PushEvents {

    int STATUS_STOPPED = 0;
    int STATUS_PUSHING = 1;
    int STATUS_PAUSED = 2;

    interface PushCallback {
        void onPushStart();

        void onPushError(int errorCode, String reason);

        void onPushStatus(int state);

        void onCameraDenied();

        void onPushSizeChanged(int width, int height);
    }
}
