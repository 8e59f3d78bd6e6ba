// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

public class V2TIMFileElem extends V2TIMElem {
    private String path;
    private String fileName;
    private String UUID;
    private int fileSize;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    /** Nothing is stored on a server here, so there is no url. */
    public void getUrl(V2TIMValueCallback<String> callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_AVAILABLE, V2TIMManager.NOT_AVAILABLE_DESC);
        }
    }

    /** Nothing is stored on a server here, so a download always fails. */
    public void downloadFile(String path, V2TIMDownloadCallback callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_AVAILABLE, V2TIMManager.NOT_AVAILABLE_DESC);
        }
    }
}
