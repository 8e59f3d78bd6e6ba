package com.dortefen.ralsavex.vo;

import java.util.Map;

/**
 * One uploaded image as the page gets it back from a media upload (serialized to JSON as "imageUrl").
 */
public class UploadImageVo {

    private String imageUrl;
    /** Whether the picked image came from the media store ("1") or not ("0", the default). */
    private String fromMediaStore;
    /** EXIF attributes read from the picked file; null when they were not asked for. */
    private Map<String, String> exif;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFromMediaStore() {
        return fromMediaStore;
    }

    public void setFromMediaStore(String fromMediaStore) {
        this.fromMediaStore = fromMediaStore;
    }

    public Map<String, String> getExif() {
        return exif;
    }

    public void setExif(Map<String, String> exif) {
        this.exif = exif;
    }
}
