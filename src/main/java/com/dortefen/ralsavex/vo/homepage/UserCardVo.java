/*
 * Read-only user card holding a credit score, trade and friend counts, identity, labels, a
 * description and relations. Verifiers nest as further UserCardVo entries.
 */
package com.dortefen.ralsavex.vo.homepage;

import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

public class UserCardVo {
	/**
	 * 信用分
	 */
	private String score;
	/**
	 * 交易成功次数
	 */
	private int successTradeNum;
	/**
	 * 共同好友个数
	 */
	private int commonFriendNum;
	/**
	 * 认证师个数
	 */
	private int verifierNum;
	/**
	 * 用户昵称
	 */
	private String nickName;
	/**
	 * 用户id
	 */
	private long userId;
	/**
	 * 用户头像
	 */
	private String userPic;
	/**
	 * 用户标签
	 */
	private List<LabInfo> userLabels;

	/**
	 * The getter sits before its field. labelPosition is a single LabelModelVo, separate from the
	 * LabInfo list in userLabels.
	 */
	public LabelModelVo getLabelPosition() {
		return labelPosition;
	}

	private LabelModelVo labelPosition;
	/**
	 * 用户描述
	 */
	private String userDesc;
	/**
	 * 与登录用户的关系
	 */
	private List<String> relations;
	/**
	 * 认证师
	 */
	private List<UserCardVo> verifiers;

	public String getScore() {
		return score;
	}

	public int getSuccessTradeNum() {
		return successTradeNum;
	}

	public int getCommonFriendNum() {
		return commonFriendNum;
	}

	/**
	 * verifierNum is stored apart from verifiers, so it need not equal verifiers.size(). verifiers
	 * has no initializer and is null until filled.
	 */
	public int getVerifierNum() {
		return verifierNum;
	}

	public String getNickName() {
		return nickName;
	}

	public long getUserId() {
		return userId;
	}

	public String getUserPic() {
		return userPic;
	}

	public List<LabInfo> getUserLabels() {
		return userLabels;
	}

	public String getUserDesc() {
		return userDesc;
	}

	public List<String> getRelations() {
		return relations;
	}

	/**
	 * Each verifier is itself a UserCardVo, so the structure can nest as deep as the data goes.
	 */
	public List<UserCardVo> getVerifiers() {
		return verifiers;
	}

}
