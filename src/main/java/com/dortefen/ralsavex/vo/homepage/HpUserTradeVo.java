/*
 * Holds a user's trade reputation: evaluation list, description and attitude scores, an overall
 * score string, buy and sell trade counts, evaluation total and a consult-button URL.
 * hasTradeNum() derives whether any trades exist from the two counts, and the static getAvgScore()
 * rounds a score down to a half-star step, independent of any instance.
 */
package com.dortefen.ralsavex.vo.homepage;

import com.meituan.robust.ChangeQuickRedirect;

import i.n0.d.a2.homepage.CreditScore;
import app.data.model.EvaluateInfo;

import java.util.List;

public class HpUserTradeVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 用户信息评价列表
	 */
	private List<EvaluateInfo> eveluateInfos;
	/**
	 * 货物描述符合情况
	 */
	private CreditScore infoDescScore;
	/**
	 * 综合评分
	 */
	private String overAllEveluateScore;
	/**
	 * 用户作为买家交易量
	 */
	private int buyTradeNum;
	/**
	 * 用户作为卖家交易量
	 */
	private int sellTradeNum;
	/**
	 * 咨询交易按钮跳转的url
	 */
	private String consultTradeButtonJumpUrl;
	/**
	 * 评价总数
	 */
	private int totalEveluateNum;
	/**
	 * 用户态度评分
	 */
	private CreditScore userAttitudeScore;

	public int getBuyTradeNum() {
		return buyTradeNum;
	}

	public String getConsultTradeButtonJumpUrl() {
		return consultTradeButtonJumpUrl;
	}

	public List<EvaluateInfo> getEveluateInfos() {
		return eveluateInfos;
	}

	public CreditScore getInfoDescScore() {
		return infoDescScore;
	}

	public String getOverAllEveluateScore() {
		return overAllEveluateScore;
	}

	public int getSellTradeNum() {
		return sellTradeNum;
	}

	public int getTotalEveluateNum() {
		return totalEveluateNum;
	}

	public CreditScore getUserAttitudeScore() {
		return userAttitudeScore;
	}

	/**
	 * Sums buy and sell counts, e.g. 3 and 0 give true and 0 and 0 give false; a negative count
	 * can offset the other.
	 */
	public boolean hasTradeNum() {
		return (buyTradeNum + sellTradeNum) > 0;
	}

	public void setBuyTradeNum(int buyTradeNum) {
		this.buyTradeNum = buyTradeNum;
	}

	public void setConsultTradeButtonJumpUrl(String consultTradeButtonJumpUrl) {
		this.consultTradeButtonJumpUrl = consultTradeButtonJumpUrl;
	}

	public void setEveluateInfos(List<EvaluateInfo> eveluateInfos) {
		this.eveluateInfos = eveluateInfos;
	}

	public void setInfoDescScore(CreditScore infoDescScore) {
		this.infoDescScore = infoDescScore;
	}

	public void setOverAllEveluateScore(String overAllEveluateScore) {
		this.overAllEveluateScore = overAllEveluateScore;
	}

	public void setSellTradeNum(int sellTradeNum) {
		this.sellTradeNum = sellTradeNum;
	}

	public void setTotalEveluateNum(int totalEveluateNum) {
		this.totalEveluateNum = totalEveluateNum;
	}

	public void setUserAttitudeScore(CreditScore userAttitudeScore) {
		this.userAttitudeScore = userAttitudeScore;
	}

	/**
	 * Keeps the whole part by truncating the cast and maps the fraction to 0 or 0.5, e.g. 3.2
	 * gives 3.0, 3.7 gives 3.5 and 3.5 stays 3.5. For negatives the cast truncates toward zero, so
	 * -1.3 gives -1.0.
	 */
	public static float getAvgScore(float avgScore) {
		int fullStarCount = (int) avgScore;
		float mod = avgScore - fullStarCount;
		// Exactly 0.5 matches neither branch and is kept, so half stars survive unchanged.
		if (mod < 0.5f) {
			mod = 0;
		} else if (mod > 0.5f) {
			mod = 0.5f;
		}
		avgScore = fullStarCount + mod;
		return avgScore;
	}

}
