package com.dortefen.ralsavex.vo;

/**
 * One uploaded video as the page gets it back from a media upload: the video's and its cover's URL and
 * MD5, the cover's size, the duration, the file size and whether the file came from the media store.
 * The field names are the JSON keys the page reads.
 */
public class UploadVideoVo {

    private String coverUrl;
    private String coverMD5;
    private String coverWidth;
    private String coverHeight;
    private String videoUrl;
    private String videoMD5;
    private String duration;
    private String size;
    private String fromMediaStore;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverMD5() {
        return coverMD5;
    }

    public void setCoverMD5(String coverMD5) {
        this.coverMD5 = coverMD5;
    }

    public String getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(String coverWidth) {
        this.coverWidth = coverWidth;
    }

    public String getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(String coverHeight) {
        this.coverHeight = coverHeight;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoMD5() {
        return videoMD5;
    }

    public void setVideoMD5(String videoMD5) {
        this.videoMD5 = videoMD5;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getFromMediaStore() {
        return fromMediaStore;
    }

    public void setFromMediaStore(String fromMediaStore) {
        this.fromMediaStore = fromMediaStore;
    }
}
