package com.ralsavex.module.live.liveroom.core.pull;

/** Play events of LivePuller, told to AuctionLiveFragment. */
public interface PlayEvents {

    interface PlayCallback {
        void onLoadingState(String message);

        void onPlayStart();

        void onStreamClosed();

        void onPlayError(int errorCode, String reason);

        void onVideoSizeChanged(int videoWidth, int videoHeight);
    }
}
