/*
 * Plain holder for a category's id, name and label and a list of HomeSubCatesVo groups, each
 * exposed through a getter and setter with no checks or copying.
 */
package com.dortefen.ralsavex.vo.home;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class HomeCategoryVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String cateId;
	private String cateName;
	private List<HomeSubCatesVo> subCates;
	private String label;
	
	public String getCateId() {
		return cateId;
	}
	
	public String getCateName() {
		return cateName;
	}
	
	public String getLabel() {
		return label;
	}
	
	/**
	 * Returns the stored list reference itself, so changes made through it are seen by every
	 * holder of this object.
	 */
	public List<HomeSubCatesVo> getSubCates() {
		return subCates;
	}
	
	public void setCateId(String cateId) {
		this.cateId = cateId;
	}
	
	public void setCateName(String cateName) {
		this.cateName = cateName;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public void setSubCates(List<HomeSubCatesVo> subCates) {
		this.subCates = subCates;
	}
}
