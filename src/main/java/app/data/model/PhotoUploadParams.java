/*
 * A mutable bean carrying photo upload request values: file path, minimum-pixel and
 * compression-quality settings, request id and callback. Every value is a String, including the
 * numeric-looking ones, so nothing here checks a range or a format. Setters store their argument
 * and getters return it unchanged.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Description：图片上传请求参数bean
 */

public class PhotoUploadParams {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 图片地址
     */
    private String path;
    /**
     * 图片最小像素参数
     */
    private String photoMinPixel;
    /**
     * 请求id
     */
    private String requestId;
    /**
     * 回调参数
     */
    private String callback;
    /**
     * 图片压缩质量参数
     */
    private String compressQuality;

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setCompressQuality(String compressQuality) {
        this.compressQuality = compressQuality;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPhotoMinPixel(String photoMinPixel) {
        this.photoMinPixel = photoMinPixel;
    }

    /**
     * The id is stored as given; nothing here generates it, validates it or rejects a duplicate.
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getCallback() {
        return callback;
    }

    public String getCompressQuality() {
        return compressQuality;
    }

    public String getPath() {
        return path;
    }

    public String getPhotoMinPixel() {
        return photoMinPixel;
    }

    public String getRequestId() {
        return requestId;
    }
}
