/*
 * Wraps an ArrayList of BabyInfoVo. The list is null until setList is called, and getList returns
 * the stored reference itself.
 */
package com.dortefen.ralsavex.vo;

import java.util.ArrayList;

/**
 * wd宝贝信息列表
 * 
 */
public class BabyInfoVoList {
	private ArrayList<BabyInfoVo> list;

	/**
	 * 得到list
	 * 
	 * @return ArrayList<BabyInfoVo>
	 */
	public ArrayList<BabyInfoVo> getList() {
		return list;
	}

	/**
	 * 设置list
	 * 
	 * @param list
	 */
	public void setList(ArrayList<BabyInfoVo> list) {
		this.list = list;
	}
}
