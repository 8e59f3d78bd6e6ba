/*
 * Holds tab visibility flags and a default tab as strings. getDefaultTab turns them into a numeric
 * choice from 1 to 3.
 */
package com.ralsavex.publish.pangu.vo.mediastudio;

import androidx.annotation.Keep;

@Keep
public class TabControlInfo {

    /**
     * Each visibility flag starts as "1", and getDefaultTab treats only the exact string "1" as
     * enabled.
     */
    public String showAlbum = "1";
    public String showTakePhoto = "1";

    public String showUploadVideo = "1";

    public String defaultTab = "0";

    /**
     * Returns 1 when defaultTab is "0" and showAlbum is "1", and 2 when defaultTab is "1" and
     * showTakePhoto is "1". For example, defaultTab "1" with showTakePhoto "0" gives 3, and so do
     * defaultTab "2" and null.
     */
    public int getDefaultTab() {
        if ("0".equals(defaultTab) && "1".equals(showAlbum)) {
            return 1;
        } else if ("1".equals(defaultTab) && "1".equals(showTakePhoto)) {
            return 2;
        }
        // Reached for every other combination; showUploadVideo is not checked before returning 3.
        return 3;
    }

    public String getShowAlbum() {
        return showAlbum;
    }

    public String getShowTakePhoto() {
        return showTakePhoto;
    }

    public String getShowUploadVideo() {
        return showUploadVideo;
    }

    /**
     * Accepts null; a null defaultTab makes getDefaultTab return 3.
     */
    public void setDefaultTab(String defaultTab) {
        this.defaultTab = defaultTab;
    }

    public void setShowAlbum(String showAlbum) {
        this.showAlbum = showAlbum;
    }

    public void setShowTakePhoto(String showTakePhoto) {
        this.showTakePhoto = showTakePhoto;
    }

    public void setShowUploadVideo(String showUploadVideo) {
        this.showUploadVideo = showUploadVideo;
    }

    @Override
    public String toString() {
        return "TabControlInfo{" +
                "showAlbum='" + showAlbum + '\'' +
                ", showTakePhoto='" + showTakePhoto + '\'' +
                ", showUploadVideo='" + showUploadVideo + '\'' +
                ", defaultTab='" + defaultTab + '\'' +
                '}';
    }
}
