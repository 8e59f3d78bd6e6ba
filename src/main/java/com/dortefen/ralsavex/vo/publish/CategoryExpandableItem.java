/*
 * Wraps a CategoryVo as a parent row of an expandable list, whose children are the
 * CateSelectionRow list given at construction. The list reads the children through
 * getChildItemList and shows every row collapsed at first.
 */
package com.dortefen.ralsavex.vo.publish;

import com.dortefen.ralsavex.view.expandablerecyclerview.model.ParentListItem;

import app.category.model.CategoryParentItem;

import java.util.List;

/** The same parent row as CategoryParentItem, which PublishCategoryChildAdapter binds. */
public class CategoryExpandableItem extends CategoryParentItem implements ParentListItem {

	private CategoryVo mCategoryVo;
	private List<CateSelectionRow> childRows;

	public CategoryVo getCategoryVo() {
		return mCategoryVo;
	}

	public CategoryExpandableItem(CategoryVo vo, List<CateSelectionRow> childRows){
		this.mCategoryVo = vo;
		this.childRows = childRows;
	}

	public String getName(){
		// Returns an empty label instead of throwing when the item was built with a null
		// CategoryVo.
		return mCategoryVo != null ? mCategoryVo.getCateName() : "";
	}

	@Override
	public List<?> getChildItemList() {
		return childRows;
	}

	@Override
	public boolean isInitiallyExpanded() {
		return false;
	}
}
