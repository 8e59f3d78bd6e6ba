package com.dortefen.video.model;

import com.dortefen.wos.common.WSUploadResult;

/**
 * The end of a video upload ({@link com.dortefen.video.upload.VideoUploader}): code 0 with the
 * video's and cover picture's urls and md5s on success, else the failure code and error text.
 */
public class UploadResult {

    private final int code;
    private final String error;
    private final String url;
    private final String picUrl;
    private final String md5;
    private final String picMd5;
    private final long length;

    public UploadResult(WSUploadResult result) {
        this.code = result.getCode();
        this.error = result.getError();
        this.url = result.getUrl();
        this.picUrl = result.getThumb();
        this.md5 = result.getMd5();
        this.picMd5 = result.getThumbMd5();
        this.length = result.getLength();
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getUrl() {
        return url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getMd5() {
        return md5;
    }

    public String getPicMd5() {
        return picMd5;
    }

    public long getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "UploadResult{code=" + code + ", error=" + error + ", url=" + url + ", picUrl=" + picUrl
                + ", md5=" + md5 + ", picMd5=" + picMd5 + ", length=" + length + '}';
    }
}
