/*
 * Category response for the home page: a list of categories plus two string fields, isupdate and
 * rekey, carried unchanged through getters and setters.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.List;

public class HomeCategoryResp {
	private String isupdate;
	private String rekey;
	private List<HomeCategoryVo> cate;

	public List<HomeCategoryVo> getCate() {
		return cate;
	}

	public String getIsupdate() {
		return isupdate;
	}

	public String getRekey() {
		return rekey;
	}

	public void setCate(List<HomeCategoryVo> cate) {
		this.cate = cate;
	}

	public void setIsupdate(String isupdate) {
		this.isupdate = isupdate;
	}

	public void setRekey(String rekey) {
		this.rekey = rekey;
	}
}
