/*
 * Holds a user shown in search results, with public profile fields plus label data. Label ids for
 * the head and nickname positions are read through labelPosition, and both getters return null
 * when labelPosition is absent. User labels are filtered through LabInfoFilter on the first
 * getUserLabels call and cached in mUserLabels. setUserLabels must therefore come before that
 * first read to take effect.
 */
package com.dortefen.ralsavex.vo.search;

import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.dortefen.ralsavex.dao.LabInfo;

import data.label.LabInfoFilter;

import java.util.List;

public class SearchUserVo {

    /**
     * These fields are public and also have getters and setters, so they can be changed either
     * way.
     */
    public long uid;
    public String headImg;
    public String nickName;
    public int isCredited;
    public String authenLabel;
    public String relationship;
    public String residence;
    public String content;

    /**
     * Cache of the filtered userLabels; it stays null until getUserLabels first runs.
     */
    private List<LabInfo> mUserLabels;
    private List<LabInfo> userLabels;

    private SearchUserLabelVo labelPosition;
    private LabelsIdSetVo labels;

    public String getAuthenLabel() {
        return authenLabel;
    }

    public String getContent() {
        return content;
    }

    public List<String> getHeadIdLabels() {
        return labelPosition == null ? null : labelPosition.getHeadIdLabels();
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIsCredited() {
        return isCredited;
    }

    public String getNickName() {
        return nickName;
    }

    public List<String> getNicknameIdLabels() {
        return labelPosition == null ? null : labelPosition.getNicknameIdLabels();
    }

    public String getRelationship() {
        return relationship;
    }

    public String getResidence() {
        return residence;
    }


    public long getUid() {
        return uid;
    }

    public List<LabInfo> getUserLabels() {
        // The filter runs only while the cache is null. If filterLabelsDp returns null, the filter
        // runs again on the next call.
        if (mUserLabels == null) {
            mUserLabels = LabInfoFilter.filterLabelsDp(userLabels);
        }
        return mUserLabels;
    }

    public void setAuthenLabel(String authenLabel) {
        this.authenLabel = authenLabel;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsCredited(int isCredited) {
        this.isCredited = isCredited;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Replaces only the raw labels. A filtered list cached by an earlier getUserLabels call is
     * kept and still returned.
     */
    public void setUserLabels(List<LabInfo> userLabels) {
        this.userLabels = userLabels;
    }

}
