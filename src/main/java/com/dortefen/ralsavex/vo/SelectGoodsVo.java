/*
 * Wraps the list of selectable goods items; the list is stored and returned as the same reference
 * and stays null until set.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class SelectGoodsVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	public List<SelectGoodsItemVo> infos;

	public List<SelectGoodsItemVo> getInfos() {
		return infos;
	}
	public void setInfos(List<SelectGoodsItemVo> infos) {
		this.infos = infos;
	}
}
