/*
 * Describes one user in a follow or fan list: identity, new-fan flag, a follow status coded 0 to
 * 2, an on-sale count and labels. Status is read only through three checks against the constants,
 * and labels are filtered once through LabInfoFilter and then cached.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.dao.LabInfo;
import data.label.LabInfoFilter;

import java.util.List;

public class FollowUserVo {

	/**
	 * The three values status takes: none, one-way, mutual.
	 */
	public static final int NO_FOLLOW = 0;
	public static final int FOLLOW_SINGLE = 1;
	public static final int FOLLOW_EACH_OTHER = 2;
	private String uid;
	private String portrait;
	private int isNew;// 是否是新粉丝：1：是 ，0：否
	private String nickname;
	private int status;// 是否是互相关注（0未关注1单向关注2互相关注）
	private long timestamp;// 时间戳
	private String signature;// 认证条目
	private int infoCount; //待售商品数量

	private List<LabInfo> labels;
	private List<LabInfo> mUserLabels;
	private LabelModelVo labelPosition;

	public LabelModelVo getLabelPosition() {
		return labelPosition;
	}

	/**
	 * Returns null when the count is zero or negative; otherwise, e.g. 3, formats the count into
	 * string resource xb.
	 */
	public String getSellingGoodsTip() {
		if (infoCount <= 0) {
			return null;
		} else {
			return (String.format(AppInfoUtils.getString(R.string.xb),
					infoCount));
		}
	}

	/**
	 * 获取订阅用户备注字段（认证字段）
	 */
	public String getAuthUserInfo() {
		return signature;
	}

	public boolean isFollowEachOther() {
		return status == FOLLOW_EACH_OTHER;
	}

	public boolean isNoFollow() {
		return status == NO_FOLLOW;
	}

	public boolean isFollowSingle() {
		return status == FOLLOW_SINGLE;
	}

	public String getUid() {
		return uid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPortrait() {
		return portrait;
	}

	public boolean isNewFlag() {
		return isNew == 1;
	}

	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * Filters the raw labels on first call and caches them in mUserLabels; if the filter returns
	 * null, filtering reruns on every call.
	 */
	public List<LabInfo> getLabels() {
		if (mUserLabels == null) {
			mUserLabels = LabInfoFilter.filterLabels(labels);
		}
		return mUserLabels;
	}
}
