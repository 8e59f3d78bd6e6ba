/*
 * Holds plain string fields for a summary block: a title, an income, a description, a more text
 * and link, and a target income with its description. Each field has a getter and a setter, and
 * getIncomeWithDefault is the only getter that derives a value.
 */
package com.dortefen.ralsavex.vo.myself;

import com.meituan.robust.ChangeQuickRedirect;

public class MyselfWishListVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	private String title;
	private String income;
	private String desc;
	/**
	 * more and moreJumpUrl are separate fields, and nothing here links one to the other.
	 */
	private String more;
	private String targetIncome;
	private String moreJumpUrl;
	private String targetIncomeDesc;

	public String getDesc() {
		return desc;
	}

	public String getIncome() {
		return income;
	}

	/**
	 * Only null is replaced by "0". Any other value, including text that is not a number, is
	 * returned unchanged, and getIncome still returns the raw null.
	 */
	public String getIncomeWithDefault() {
		return income == null ? "0" : income;
	}

	public String getMore() {
		return more;
	}

	public String getMoreJumpUrl() {
		return moreJumpUrl;
	}

	public String getTargetIncome() {
		return targetIncome;
	}

	public String getTargetIncomeDesc() {
		return targetIncomeDesc;
	}

	public String getTitle() {
		return title;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public void setMore(String more) {
		this.more = more;
	}

	public void setMoreJumpUrl(String moreJumpUrl) {
		this.moreJumpUrl = moreJumpUrl;
	}

	public void setTargetIncome(String targetIncome) {
		this.targetIncome = targetIncome;
	}

	public void setTargetIncomeDesc(String targetIncomeDesc) {
		this.targetIncomeDesc = targetIncomeDesc;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
