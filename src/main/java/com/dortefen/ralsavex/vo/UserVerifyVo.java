/*
 * Describes a user's verification data: identity, banner, labels and their position, a verifier
 * count, the verifier list and a verify-button flag.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

public class UserVerifyVo{

	private List<Object> verifiers;
	private List<LabInfo> userLabels;
	private String banner;
	private LabelModelVo labelPosition;
	/**
	 * Kept apart from the list, so it need not match getVerifiersInfoSize.
	 */
	private int verifierNum;
	private String userPhoto;
	private String nickName;
	private long userId;
	private boolean showVerifyButton;

	public LabelModelVo getLabelPosition() {
		return labelPosition;
	}

	public List<Object> getVerifiers() {
		return verifiers;
	}

	public List<LabInfo> getUserLabels() {
		return userLabels;
	}

	public int getVerifierNum() {
		return verifierNum;
	}

	public String getUserPhoto() {
		return userPhoto;
	}

	public String getNickName() {
		return nickName;
	}

	public long getUserId() {
		return userId;
	}

	public String getBanner() {
		return banner;
	}

	/**
	 * Counts the list itself and returns 0 when it is null or empty.
	 */
	public int getVerifiersInfoSize() {
		return verifiers == null ? 0 : verifiers.size();
	}
}
