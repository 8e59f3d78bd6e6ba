// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

public class V2TIMVideoElem extends V2TIMElem {
    private String videoPath;
    private String videoUUID;
    private int videoSize;
    private String videoType;
    private int duration;
    private String snapshotPath;
    private String snapshotUUID;
    private int snapshotSize;
    private int snapshotWidth;
    private int snapshotHeight;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public void setVideoUUID(String videoUUID) {
        this.videoUUID = videoUUID;
    }

    public int getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    public void setSnapshotUUID(String snapshotUUID) {
        this.snapshotUUID = snapshotUUID;
    }

    public int getSnapshotSize() {
        return snapshotSize;
    }

    public void setSnapshotSize(int snapshotSize) {
        this.snapshotSize = snapshotSize;
    }

    public int getSnapshotWidth() {
        return snapshotWidth;
    }

    public void setSnapshotWidth(int snapshotWidth) {
        this.snapshotWidth = snapshotWidth;
    }

    public int getSnapshotHeight() {
        return snapshotHeight;
    }

    public void setSnapshotHeight(int snapshotHeight) {
        this.snapshotHeight = snapshotHeight;
    }

    /** Nothing is stored on a server here, so there is no url. */
    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_AVAILABLE, V2TIMManager.NOT_AVAILABLE_DESC);
        }
    }

    /** Nothing is stored on a server here, so there is no url. */
    public void getSnapshotUrl(V2TIMValueCallback<String> callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_AVAILABLE, V2TIMManager.NOT_AVAILABLE_DESC);
        }
    }

    /** Nothing is stored on a server here, so a download always fails. */
    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_AVAILABLE, V2TIMManager.NOT_AVAILABLE_DESC);
        }
    }

    /** Nothing is stored on a server here, so a download always fails. */
    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_AVAILABLE, V2TIMManager.NOT_AVAILABLE_DESC);
        }
    }
}
