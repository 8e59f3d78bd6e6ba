/*
 * Holds the list of EvaluateInfo entries for a personal account's evaluations, with a plain getter
 * and setter.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

import app.data.model.EvaluateInfo;

import java.util.List;

/**
 * 个人号评价
 */
public class PersonalEvaluationVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	private List<EvaluateInfo> list;

	public List<EvaluateInfo> getList() {
		return list;
	}

	public void setList(List<EvaluateInfo> list) {
		this.list = list;
	}
}
