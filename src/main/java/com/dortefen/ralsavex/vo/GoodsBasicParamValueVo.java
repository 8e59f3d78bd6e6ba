/*
 * Pairs a parameter id with a value id, both strings, through plain getters and setters; both are
 * null until set.
 */
package com.dortefen.ralsavex.vo;

/**
 * 商品参数值
 * 
 */
public class GoodsBasicParamValueVo {
	/**
	 * 参数ID
	 */
	private String paramId;
	
	/**
	 * 参数值ID
	 */
	private String valueId;
	
	public String getParamId() {
		return paramId;
	}
	public String getValueId() {
		return valueId;
	}
	public void setParamId(String paramId) {
		this.paramId = paramId;
	}
	public void setValueId(String valueId) {
		this.valueId = valueId;
	}
}
