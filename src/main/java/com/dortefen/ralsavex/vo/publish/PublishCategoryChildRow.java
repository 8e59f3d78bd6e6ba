/*
 * Adapts a CategoryVo and its child rows to the expandable list's ParentListItem contract, and the
 * item starts collapsed.
 */
package com.dortefen.ralsavex.vo.publish;

import com.dortefen.ralsavex.view.expandablerecyclerview.model.ParentListItem;

import java.util.List;

public class PublishCategoryChildRow implements ParentListItem {
    private CategoryVo mCategoryVo;
    private List<PublishCategoryChildChildRow> childRows;

    public PublishCategoryChildRow(CategoryVo categoryVo, List<PublishCategoryChildChildRow> childRows) {
        mCategoryVo = categoryVo;
        this.childRows = childRows;
    }

    public CategoryVo getCategoryVo() {
        return mCategoryVo;
    }

    @Override
    public List<?> getChildItemList() {
        // Returns the list passed to the constructor as-is, so it is null if the constructor
        // received null.
        return childRows;
    }

    public String getName(){
        // Falls back to an empty string only when mCategoryVo is null; the category's own name may
        // still be null.
        return mCategoryVo != null ? mCategoryVo.getCateName() : "";
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }


}
