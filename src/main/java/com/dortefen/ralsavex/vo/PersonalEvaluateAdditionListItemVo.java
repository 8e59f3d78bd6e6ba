/*
 * Extends the base user bean with a follow-up evaluation's deal id, grade, time, content and image
 * URLs. These are exposed only through getters.
 */
package com.dortefen.ralsavex.vo;

import com.ralsavex.base.bean.UserBaseVo;

import java.util.List;

public class PersonalEvaluateAdditionListItemVo extends UserBaseVo {
	private int dealId;

	private int evaluateGrade;

	private long evaluateTime;

	private String evaluateContent;

	private List<String> evaluateImageUrlList;

	public int getDealId() {
		return dealId;
	}

	public String getEvaluateContent() {
		return evaluateContent;
	}

	public int getEvaluateGrade() {
		return evaluateGrade;
	}

	public List<String> getEvaluateImageUrlList() {
		return evaluateImageUrlList;
	}

	public long getEvaluateTime() {
		return evaluateTime;
	}
}
