/*
 * Holds an ArrayList of RecommendGoodsVo entries; infos stays null until setInfos runs, and the
 * getter hands back the stored list itself.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

public class RecommendGoodsListVo{
	public static ChangeQuickRedirect changeQuickRedirect;
	private ArrayList<RecommendGoodsVo> infos;

	public RecommendGoodsListVo() {
	}

	public ArrayList<RecommendGoodsVo> getInfos() {
		return infos;
	}

	public void setInfos(ArrayList<RecommendGoodsVo> infos) {
		this.infos = infos;
	}
}
