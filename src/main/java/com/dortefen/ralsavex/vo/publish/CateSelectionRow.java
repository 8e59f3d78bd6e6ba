package com.dortefen.ralsavex.vo.publish;

import com.dortefen.ralsavex.dao.CateInfo;

import app.category.model.CateGroup;

/**
 * One row with a left and a right CateInfo plus patentCate. Unset fields stay null. It is the
 * CateGroup that PublishCategoryChildAdapter binds.
 */
public class CateSelectionRow extends CateGroup {

	private CateInfo leftCate;
	private CateInfo rightCate;

	private CateInfo patentCate;

	public CateInfo getLeftCate() {
		return leftCate;
	}

	public void setLeftCate(CateInfo leftCate) {
		this.leftCate = leftCate;
	}

	public CateInfo getRightCate() {
		return rightCate;
	}

	public void setRightCate(CateInfo rightCate) {
		this.rightCate = rightCate;
	}

	public CateInfo getPatentCate() {
		return patentCate;
	}

	public void setPatentCate(CateInfo patentCate) {
		this.patentCate = patentCate;
	}
}
