/*
 * Aggregates a user's published goods: a per-category count list, two summary strings and the
 * goods list itself. appendUserGoods grows that list across successive pages, adopting the first
 * non-empty page as the stored list and adding later pages to it.
 */
package com.dortefen.ralsavex.vo.homepage;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.List;

public class HpUserGoodsVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 用户发布信息的品类数量以及具体数量
	 */
	private List<CateInfoVo> cateInfo;
	/**
	 * 用户发布信息的品类数量以及具体数量：品类信息描述
	 */
	private String topCateInfoDesc;
	/**
	 * 发布物品的总量
	 */
	private String totalPubInfoDesc;
	/**
	 * 物品列表
	 */
	private List<HpUserGoodsResultVo> userGoods;

	/**
	 * Null or empty pages are ignored. The first non-empty page becomes the stored list itself, so
	 * later appends add into the caller's list object, and that list must allow addAll. E.g.
	 * append [a, b] then [c] gives [a, b, c].
	 */
	public void appendUserGoods(List<HpUserGoodsResultVo> bean) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 33118, new Class[]{List.class}, Void.TYPE);
		if (proxy.isSupported) {
			return;
		}
		// Returns early so an empty page neither replaces the list nor calls addAll.
		if (ListUtils.isEmpty(bean)) {
			return;
		}
		if (userGoods == null) {
			userGoods = bean;
		} else {
			// Throws UnsupportedOperationException if the adopted list is unmodifiable.
			userGoods.addAll(bean);
		}
	}

	public List<CateInfoVo> getCateInfo() {
		return cateInfo;
	}

	public String getTopCateInfoDesc() {
		return topCateInfoDesc;
	}

	public String getTotalPubInfoDesc() {
		return totalPubInfoDesc;
	}

	public List<HpUserGoodsResultVo> getUserGoods() {
		return userGoods;
	}

	public void setCateInfo(List<CateInfoVo> cateInfo) {
		this.cateInfo = cateInfo;
	}

	public void setTopCateInfoDesc(String topCateInfoDesc) {
		this.topCateInfoDesc = topCateInfoDesc;
	}

	public void setTotalPubInfoDesc(String totalPubInfoDesc) {
		this.totalPubInfoDesc = totalPubInfoDesc;
	}

	public void setUserGoods(List<HpUserGoodsResultVo> userGoods) {
		this.userGoods = userGoods;
	}

}
