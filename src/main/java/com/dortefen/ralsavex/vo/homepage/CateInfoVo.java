/*
 * Pairs a category name with the number of entries in that category; HpUserGoodsVo carries a list
 * of these, and both fields have plain accessors.
 */
package com.dortefen.ralsavex.vo.homepage;

import com.meituan.robust.ChangeQuickRedirect;

public class CateInfoVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 品类名
	 */
	private String cateName;
	/**
	 * 分类信息数量
	 */
	private int infoNum;

	public String getCateName() {
		return cateName;
	}

	public int getInfoNum() {
		return infoNum;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	public void setInfoNum(int infoNum) {
		this.infoNum = infoNum;
	}

}
