/*
 * One recommendation result: the list of recommended entries, each convertible through
 * PublishRecommendItemVo, plus a tip string for showing more; both are plain fields with getters
 * and setters.
 */
package com.ralsavex.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class PublishRecommendVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	private List<PublishRecommendItemVo> resultList;
	private String moreTip;

	public String getMoreTip() {
		return moreTip;
	}

	public List<PublishRecommendItemVo> getResultList() {
		return resultList;
	}

	public void setMoreTip(String moreTip) {
		this.moreTip = moreTip;
	}

	public void setResultList(List<PublishRecommendItemVo> resultList) {
		this.resultList = resultList;
	}
}
