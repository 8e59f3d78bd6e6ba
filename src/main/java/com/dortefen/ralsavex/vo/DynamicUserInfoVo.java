/*
 * Holds one user entry: portrait and link strings, a user id, a nickname, a moment count and a
 * list of LabInfo labels, all through plain getters and setters that do no validation.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

/**
 * 首页推荐-动态用户Vo
 */
public class DynamicUserInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String userProtrait;
    private String url;
    private String userId;
    private String nickName;
    /**
     * The count is kept as text, so callers that need a number must parse it and handle null or
     * non-numeric values themselves.
     */
    private String momentTotal;
    private List<LabInfo> labels;

    public String getUserProtrait() {
        return userProtrait;
    }

    public void setUserProtrait(String userProtrait) {
        this.userProtrait = userProtrait;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMomentTotal() {
        return momentTotal;
    }

    public void setMomentTotal(String momentTotal) {
        this.momentTotal = momentTotal;
    }

    /**
     * Returns the stored list itself, not a copy; changes made through it show up in this object.
     */
    public List<LabInfo> getLabels() {
        return labels;
    }

    public void setLabels(List<LabInfo> labels) {
        this.labels = labels;
    }

}
