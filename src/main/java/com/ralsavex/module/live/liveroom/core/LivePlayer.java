/*
 * Declares the operations a live stream player offers: play a stream from a URL, attach it to a
 * video view, take snapshots through a callback, and control pause, resume, mute and stop.
 */
package com.ralsavex.module.live.liveroom.core;

import android.graphics.Bitmap;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface LivePlayer {

    boolean playUrl(String flvUrl);
    boolean attachView(TXCloudVideoView videoView);
    void setSnapshotCallback(SnapshotCallback callback);

    void pause();
    void resume();
    void setMute(boolean mute);
    void stop();

    public interface SnapshotCallback {
        void onSnapshot(Bitmap bitmap);
    }
}
