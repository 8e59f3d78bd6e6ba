/*
 * Holds string fields (ids, text, a picture url, several scores kept as strings) together with a
 * star score map and a list of videos. Most members are plain accessors. Star scores are added one
 * key at a time through addStarScore, which creates the map on first use. getVideosJson turns the
 * video list into a JSON array string and keeps only entries whose four url and md5 fields are all
 * non-blank.
 */
package com.dortefen.ralsavex.vo.order;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;

import app.util.TextSpanUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealCommentVo {
    /**
     * Static Robust hook checked at the start of addStarScore and getVideosJson; an installed
     * patch replaces either method's body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String uid;
    private String toUid;
    private String eveluationId;
    private String content;
    /**
     * Created lazily by addStarScore and null until then; with no setter, that method is the only
     * way to fill it.
     */
    private Map<String, String> starScore;
    private String npsScore;
    private String userAttitudeScore;
    private String msg;
    private String picUrl;
    private String frompop;
    private String orderId;
    private String fromI;
    private String infoDescScore;
    private String scorelabels;
    private String infoId;
    private List<AddVideoInfoVo> videos;

    /**
     * Adds or replaces one star score; a repeated key overwrites the earlier value, so adding key
     * "a" with "4" and then with "5" leaves one entry holding "5".
     */
    public void addStarScore(String key, String value) {
        // When a patched version is installed, it runs instead and the map is left untouched.
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 33439, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (starScore == null) {
            starScore = new HashMap<>();
        }
        starScore.put(key, value);
    }

    public String getContent() {
        return content;
    }

    public String getEveluationId() {
        return eveluationId;
    }

    public String getFromI() {
        return fromI;
    }

    public String getFrompop() {
        return frompop;
    }

    public String getInfoDescScore() {
        return infoDescScore;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getMsg() {
        return msg;
    }

    public String getNpsScore() {
        return npsScore;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getScorelabels() {
        return scorelabels;
    }

    /**
     * Returns the live map, not a copy, so changes made by callers affect this object; it is null
     * if addStarScore was never called.
     */
    public Map<String, String> getStarScore() {
        return starScore;
    }

    public String getToUid() {
        return toUid;
    }

    public String getUid() {
        return uid;
    }

    public String getUserAttitudeScore() {
        return userAttitudeScore;
    }

    public List<AddVideoInfoVo> getVideos() {
        return videos;
    }

    /**
     * Builds a new JSON array string on each call; an empty list, or one where every entry is
     * skipped, gives "[]". Each kept entry becomes an object with properties in the order picmd5,
     * videoUrl, picUrl, videomd5, recordTime, videoSize.
     */
    public String getVideosJson() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33440, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        JsonArray dataArray = new JsonArray();
        if (!ListUtils.isEmpty(getVideos())) {
            for (AddVideoInfoVo temp : getVideos()) {
                //防止某个元素为空，引起崩溃
                if (temp == null
                        || TextSpanUtils.isBlank(temp.getVideoUrl())
                        || TextSpanUtils.isBlank(temp.getPicUrl())
                        || TextSpanUtils.isBlank(temp.getVideomd5())
                        || TextSpanUtils.isBlank(temp.getPicmd5())) {
                    // An entry missing any of the four strings is dropped without notice;
                    // recordTime and videoSize are not checked and are written as their getters
                    // return them.
                    continue;
                }
                JsonObject dataObject = new JsonObject();
                dataObject.addProperty("picmd5", temp.getPicmd5());
                dataObject.addProperty("videoUrl", temp.getVideoUrl());
                dataObject.addProperty("picUrl", temp.getPicUrl());
                dataObject.addProperty("videomd5", temp.getVideomd5());
                dataObject.addProperty("recordTime", temp.getRecordTime());
                dataObject.addProperty("videoSize", temp.getVideoSize());
                dataArray.add(dataObject);
            }
        }
        return dataArray.toString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEveluationId(String eveluationId) {
        this.eveluationId = eveluationId;
    }

    public void setFromI(String fromI) {
        this.fromI = fromI;
    }

    public void setFrompop(String frompop) {
        this.frompop = frompop;
    }

    public void setInfoDescScore(String infoDescScore) {
        this.infoDescScore = infoDescScore;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNpsScore(String npsScore) {
        this.npsScore = npsScore;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setScorelabels(String scorelabels) {
        this.scorelabels = scorelabels;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserAttitudeScore(String userAttitudeScore) {
        this.userAttitudeScore = userAttitudeScore;
    }

    /**
     * Stores the list reference as given; getVideosJson reads it at call time, so later changes to
     * the list show up in the next JSON.
     */
    public void setVideos(List<AddVideoInfoVo> videos) {
        this.videos = videos;
    }
}
