/*
 * Holds one A/B test entry as three strings; the fields are package-private, so
 * GetABTestConfigResponseVo and other same-package classes can reach them directly.
 */
package com.dortefen.ralsavex.vo;

/**
 * 与abtest相关的vo
 */
public class ABTestVo {
	
	
	String abtk; // 测试标签
	String abtv; // 标签值
	String para; // 使用该测试配置版本的用户数据指定的标识

	public String getAbtk() {
		return abtk;
	}

	public String getAbtv() {
		return abtv;
	}

	public String getPara() {
		return para;
	}

	public void setAbtk(String abtk) {
		this.abtk = abtk;
	}

	public void setAbtv(String abtv) {
		this.abtv = abtv;
	}

	public void setPara(String para) {
		this.para = para;
	}
	
	
}
