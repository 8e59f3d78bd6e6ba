/*
 * Read-only summary of a user's evaluations: name, photo, count, average, two ScoreVo sub-scores
 * and filter items. Only the photo getter transforms its field.
 */
package com.dortefen.ralsavex.vo.homepage;

import com.ralsavex.uilib.common2.ImageLoader;

import java.util.List;

public class EvaluateSummaryVo {
	/**
	 * 用户昵称
	 */
	private String userName;
	/**
	 * 头像
	 */
	private String userPhoto;
	/**
	 * 评价数量
	 */
	private String eveluateCount;
	/**
	 * 平均得分
	 */
	private String avgScore;
	/**
	 * 用户服务得分
	 */
	private ScoreVo userAttitudeScore;
	/**
	 * 信息描述得分
	 */
	private ScoreVo infoDescScore;
	/**
	 * 筛选项列表
	 */
	private List<FilterItemVo2> filterList;

	public String getUserName() {
		return userName;
	}

	public String getUserPhoto() {
		// Returns ImageLoader.resizeUrl(userPhoto, 100), worked out on every call, so no getter
		// hands back the stored photo string itself.
		return ImageLoader.resizeUrl(userPhoto, 100);
	}

	public String getEveluateCount() {
		return eveluateCount;
	}

	public String getAvgScore() {
		return avgScore;
	}

	public ScoreVo getUserAttitudeScore() {
		return userAttitudeScore;
	}

	public ScoreVo getInfoDescScore() {
		return infoDescScore;
	}

	public List<FilterItemVo2> getFilterList() {
		return filterList;
	}


}
