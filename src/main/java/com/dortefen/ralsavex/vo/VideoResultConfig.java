package com.dortefen.ralsavex.vo;

/**
 * What a web page asked for when it opened the video recorder, kept until the recording comes
 * back: the request id and JS callback to answer, and how the cover image is made (smallest side
 * in pixels, compress quality).
 */
public class VideoResultConfig {

    private String requestId;

    private String callback;

    private String coverMinPixel;

    private String coverCompressQuality;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getCoverMinPixel() {
        return coverMinPixel;
    }

    public void setCoverMinPixel(String coverMinPixel) {
        this.coverMinPixel = coverMinPixel;
    }

    public String getCoverCompressQuality() {
        return coverCompressQuality;
    }

    public void setCoverCompressQuality(String coverCompressQuality) {
        this.coverCompressQuality = coverCompressQuality;
    }
}
