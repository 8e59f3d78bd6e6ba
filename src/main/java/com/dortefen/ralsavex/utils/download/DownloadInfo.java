/*
 * Mutable record of one DownloadQueue task, read and updated by DownloadWorker and DownloadQueue.
 */
package com.dortefen.ralsavex.utils.download;

public class DownloadInfo {

    /**
     * Names the worker's temp file, so tasks sharing an id share one temp file.
     */
    private long id;
    private String url;
    /**
     * Device id, device type and md5 are sent as the did, dtp and md5 POST fields.
     */
    private String deviceId;
    private String deviceType;
    private String md5;
    /**
     * An empty path is filled in by DownloadWorker.createTargetFile; a non-empty file already at
     * this path counts as downloaded.
     */
    private String filePath;
    private float progress;
    /**
     * Halved, this stands in for the response length when the server gives none.
     */
    private long size;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public long getSize() {
        return size;
    }
}
