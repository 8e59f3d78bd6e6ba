/*
 * Read-only user summary: id, nickname, photo, labels, position label and selling count. It also
 * has an invited flag that can be set.
 */
package com.dortefen.ralsavex.vo.homepage;

import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

public class UserSummaryVo {
	/**
	 * The user id is a String here, whereas UserCardVo stores it as a long.
	 */
	private String userId;

	private String nickName;
	private String userPhoto;
	/**
	 * 用户标签
	 */
	private List<LabInfo> userLabels;
	/**
	 * The selling count is kept as a String and is not parsed here.
	 */
	private String sellingNum;

	public LabelModelVo getLabelPosition() {
		return labelPosition;
	}

	// 用户位置标签
	private LabelModelVo labelPosition;


	public String getUserId() {
		return userId;
	}

	public String getNickName() {
		return nickName;
	}

	public String getUserPhoto() {
		return userPhoto;
	}

	public List<LabInfo> getUserLabels() {
		return userLabels;
	}

	/**
	 * 在售宝贝数量
	 */
	public String getSellingNum() {
		return sellingNum;
	}

	/**
	 * 用户是否被邀请过
	 */
	private boolean isInvited = false;

	/**
	 * False unless parsing or setInvited sets it.
	 */
	public boolean isInvited() {
		return isInvited;
	}

	/**
	 * setInvited is the only method in this class that changes state.
	 */
	public void setInvited(boolean invited) {
		this.isInvited = invited;
	}
}
