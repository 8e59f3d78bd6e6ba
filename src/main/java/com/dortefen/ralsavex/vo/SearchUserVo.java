package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.dao.LabInfo;
import data.label.LabInfoFilter;

import java.util.List;

/**
 * Public fields and their setters write the same state, so either route can fill it.
 */
public class SearchUserVo {
    /* 用户id */
	public long uid;
    /* 昵称 */
	public String nickName;
    /* 签名 */
	public String content;
	public int isCredited;
    /* 头像url */
	public String headImg;
    /* 居住地 */
	public String residence;
    /* 关系 */
    public String relationship;
    /* 认证标签 */
    public String authenLabel;
    private List<LabInfo> userLabels;
    private LabelsIdSetVo labels;

	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setIsCredited(int isCredited) {
		this.isCredited = isCredited;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public void setResidence(String residence) {
		this.residence = residence;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setAuthenLabel(String authenLabel) {
		this.authenLabel = authenLabel;
	}

	public String getRelationship() {
		return relationship;
	}

	public String getContent() {
		return content;
	}

	public long getUid() {
		return uid;
	}

	public int getIsCredited() {
		return isCredited;
	}

	public String getHeadImg() {
		return headImg;
	}

	public String getResidence() {
		return residence;
	}

	public String getNickName() {
		return nickName;
	}

	public String getAuthenLabel() {
		return authenLabel;
	}

    /**
     * Cached result of LabInfoFilter.filterLabelsDp(userLabels), filled on the first getUserLabels call. Once it is filled,
     * later setUserLabels calls do not change what getUserLabels returns.
     */
    private List<LabInfo> mUserLabels;

    public List<LabInfo> getUserLabels() {
        // A null result is not cached, so the filter runs again on the next call.
        if (mUserLabels == null) {
            mUserLabels = LabInfoFilter.filterLabelsDp(userLabels);
        }
        return mUserLabels;
    }

    public void setUserLabels(List<LabInfo> userLabels) {
        this.userLabels = userLabels;
    }
}
