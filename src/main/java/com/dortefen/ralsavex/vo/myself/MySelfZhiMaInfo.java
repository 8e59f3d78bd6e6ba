/*
 * Holds the sesame credit fields as strings: a flag, a score and a URL. isNeedShowZhima reads the
 * flag to decide whether the credit entry is shown.
 */
package com.dortefen.ralsavex.vo.myself;

import com.dortefen.ralsavex.utils.StringUtils;

public class MySelfZhiMaInfo {
	
	private String zhima;
	private String zhimaScore;
	private String zhimaUrl;

	public String getZhima() {
		return zhima;
	}
	
	//是否展示芝麻信用
	public boolean isNeedShowZhima() {
		// True only when the flag is exactly "0"; null, empty, "1" or any other text gives false.
		if(!StringUtils.isNullOrEmpty(getZhima()) && "0".equals(getZhima())) {
			return true;
		}
		return false;
	}
	public String getZhimaScore() {
		return zhimaScore;
	}
	public String getZhimaUrl() {
		return zhimaUrl;
	}
	
	public void setZhima(String zhima) {
		this.zhima = zhima;
	}
	public void setZhimaScore(String zhimaScore) {
		this.zhimaScore = zhimaScore;
	}
	public void setZhimaUrl(String zhimaUrl) {
		this.zhimaUrl = zhimaUrl;
	}
}
