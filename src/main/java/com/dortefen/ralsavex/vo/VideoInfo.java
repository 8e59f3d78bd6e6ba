/*
 * Holds a video's picture URL, reachable both as a public field and through accessors.
 */
package com.dortefen.ralsavex.vo;

public class VideoInfo {

    public String picUrl;


    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
