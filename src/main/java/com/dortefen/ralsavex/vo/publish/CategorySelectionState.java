/*
 * Mutable holder for a three-level category selection: one selected index per level, plus the
 * cateId picked at the third level. It also keeps the top-level CategoryVo list and the expandable
 * rows built for display. Nothing here checks the indices against the lists, so callers must keep
 * them consistent.
 */
package com.dortefen.ralsavex.vo.publish;

import java.util.List;

public class CategorySelectionState {
	/**
	 * -1 means nothing is selected at that level, so a new state starts with no selection at any
	 * level.
	 */
	private int firstCategorySelectedIndex = -1;
	private int secondCategorySelectedIndex = -1;
	private int thirdCategorySelectedIndex = -1;

	/**
	 * Stays null until a third-level category is chosen. It is kept next to the index so the
	 * choice can be identified by id and not only by position.
	 */
	private String thirdCategorySelectedCateId = null;

	private List<CategoryExpandableItem> childRows;
	private List<CategoryVo> categoryVos;

	public int getFirstCategorySelectedIndex() {
		return firstCategorySelectedIndex;
	}

	public void setFirstCategorySelectedIndex(int firstCategorySelectedIndex) {
		this.firstCategorySelectedIndex = firstCategorySelectedIndex;
	}

	public int getSecondCategorySelectedIndex() {
		return secondCategorySelectedIndex;
	}

	public void setSecondCategorySelectedIndex(int secondCategorySelectedIndex) {
		this.secondCategorySelectedIndex = secondCategorySelectedIndex;
	}

	public int getThirdCategorySelectedIndex() {
		return thirdCategorySelectedIndex;
	}

	public void setThirdCategorySelectedIndex(int thirdCategorySelectedIndex) {
		this.thirdCategorySelectedIndex = thirdCategorySelectedIndex;
	}

	public String getThirdCategorySelectedCateId() {
		return thirdCategorySelectedCateId;
	}

	public void setThirdCategorySelectedCateId(String thirdCategorySelectedCateId) {
		this.thirdCategorySelectedCateId = thirdCategorySelectedCateId;
	}

	public List<CategoryExpandableItem> getChildRows() {
		return childRows;
	}

	public void setChildRows(List<CategoryExpandableItem> childRows) {
		this.childRows = childRows;
	}

	public List<CategoryVo> getCategoryVos() {
		return categoryVos;
	}

	public void setCategoryVos(List<CategoryVo> categoryVos) {
		this.categoryVos = categoryVos;
	}
}
