/*
 * Mutable per-image record that ChatImageUploader, ImageCompressTask, UploadQueue and the
 * listeners fill in and read as the image moves through compression and upload.
 */
package com.dortefen.ralsavex.utils;

public class ImageUploadEntity {
    private String md5;
    /**
     * Filled with the recipient uid by ChatImageUploader and passed to buildUploadUrl.
     */
    private long msgId;
    private String sourcePath;
    /**
     * Holds a local file path, not a hash: either the compressed image path or the message path.
     */
    private String compressedMd5;
    /**
     * Upload URL built by ChatImageUtils.buildUploadUrl.
     */
    private String compressedPath;
    /**
     * Filled with the message id. ChatImageUploadProxy updates the stored message by this value.
     */
    private long toUserId;
    /**
     * Set by UploadQueue to 1 after an error and 2 after success; it has no getter.
     */
    private int status;
    /**
     * Per-image progress reported by the upload task, set to 1.0 on completion.
     */
    private double progress;


    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getCompressedPath() {
        return compressedPath;
    }

    public void setCompressedPath(String compressedPath) {
        this.compressedPath = compressedPath;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public String getCompressedMd5() {
        return compressedMd5;
    }

    public void setCompressedMd5(String compressedMd5) {
        this.compressedMd5 = compressedMd5;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }
}
