package com.dortefen.ralsavex.vo.zone;

/**
 * The launch video from the app config: one URL for Wi-Fi and one for mobile networks, and the
 * time (milliseconds as text) between which it is shown.
 */
public class LaunchVideoInfoVo {
    public String videoUrlWifi;
    public String videoUrl4g;
    public String startTime;
    public String endTime;

    public String getVideoUrlWifi() {
        return videoUrlWifi;
    }

    public void setVideoUrlWifi(String videoUrlWifi) {
        this.videoUrlWifi = videoUrlWifi;
    }

    public String getVideoUrl4g() {
        return videoUrl4g;
    }

    public void setVideoUrl4g(String videoUrl4g) {
        this.videoUrl4g = videoUrl4g;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
