/*
 * Holds an image string and a description. getPics and setPics use the pic field, and getDes and
 * setDes use desc.
 */
package com.dortefen.ralsavex.vo;

/**
 * 鉴定结果VO
 * 
 * 
 */
public class DiagnoseResult {
	/**
	 * 图片
	 */
	private String pic;
	/**
	 * 描述
	 */
	private String desc;

	public String getDes() {
		return desc;
	}

	public String getPics() {
		return pic;
	}

	public void setDes(String desc) {
		this.desc = desc;
	}

	public void setPics(String pic) {
		this.pic = pic;
	}

}
