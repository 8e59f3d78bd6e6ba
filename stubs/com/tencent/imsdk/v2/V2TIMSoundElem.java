// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem {
    private String path;
    private String UUID;
    private int dataSize;
    private int duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Nothing is stored on a server here, so there is no url. */
    public void getUrl(V2TIMValueCallback<String> callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_AVAILABLE, V2TIMManager.NOT_AVAILABLE_DESC);
        }
    }

    /** Speech recognition runs on the server, which is absent here, so a conversion always fails. */
    public void convertVoiceToText(String language, V2TIMValueCallback<String> callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_AVAILABLE, V2TIMManager.NOT_AVAILABLE_DESC);
        }
    }

    /** Nothing is stored on a server here, so a download always fails. */
    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_AVAILABLE, V2TIMManager.NOT_AVAILABLE_DESC);
        }
    }
}
