package com.dortefen.ralsavex.vo;

import android.text.TextUtils;

import com.ralsavex.module.reach.vo.ReachVo;

/**
 * One launch-screen ad from the app config: its picture or video, where a tap leads, its showing
 * time and its weight among the ads live at the same time.
 */
public class LaunchAdVo {

    /** The ad picture's URL. */
    private String adImgUrl;
    /** The ad's media URL (the video for a video ad). */
    private String adUrl;
    /** Where a tap on the ad leads. */
    private String jumpUrl;
    /** The ad plan's id, reported with shows and clicks. */
    private String postId;
    /** Weight when one of several live ads is drawn at random. */
    private int adWeight;
    /** "1" for a video ad, else a picture. */
    private String type;
    /** Text shown on the skip button. */
    private String document;
    /** Start of the showing time, in milliseconds as text. */
    private String startTime;
    /** End of the showing time, in milliseconds as text. */
    private String endTime;
    /** Reach reporting data of this ad. */
    private ReachVo ocdUploadConfig;
    /**
     * False when LaunchAdManager took the ad from the launch cache instead of a fresh answer;
     * reported with the ad's show. Not part of the stored ad (transient).
     */
    public transient boolean isReal = true;

    public String getAdImgUrl() {
        return adImgUrl;
    }

    public void setAdImgUrl(String adImgUrl) {
        this.adImgUrl = adImgUrl;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public int getAdWeight() {
        return adWeight;
    }

    public void setAdWeight(int adWeight) {
        this.adWeight = adWeight;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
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

    public ReachVo getOcdUploadConfig() {
        return ocdUploadConfig;
    }

    public void setOcdUploadConfig(ReachVo ocdUploadConfig) {
        this.ocdUploadConfig = ocdUploadConfig;
    }

    /** Whether a tap on the ad leads anywhere. */
    public boolean isUrlExist() {
        return !TextUtils.isEmpty(jumpUrl);
    }
}
