/*
 * Click listener for a two-cell child row. It picks the clicked category, stores its display name,
 * id and label on the PublishCategoryFragment, and then finishes the fragment with that result.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.adapter.OnChildCateClickListener;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.vo.publish.PublishCategoryChildChildRow;

class ChildSelectListener implements OnChildCateClickListener {
    final PublishCategoryFragment host;

    ChildSelectListener(PublishCategoryFragment paramPublishCategoryFragment) {
        this.host = paramPublishCategoryFragment;
    }

    public void onChildClick(PublishCategoryChildChildRow paramPublishCategoryChildChildRow, int paramInt) {
        CateInfo localCateInfo;
        // Position 0 selects the left cell, and any other value selects the right cell.
        if (paramInt == 0) {
            localCateInfo = paramPublishCategoryChildChildRow.getLeftCate();
        } else {
            localCateInfo = paramPublishCategoryChildChildRow.getRightCate();
        }
        // With a parent category the name gets a prefix; for example, parent "A" and child "B"
        // give "A B".
        if (paramPublishCategoryChildChildRow.getPatentCate() != null) {
            this.host.categoryName = (paramPublishCategoryChildChildRow.getPatentCate().getCateName() + " " + localCateInfo.getCateName());
        } else {
            this.host.categoryName = localCateInfo.getCateName();
        }
        this.host.categoryId = localCateInfo.getCateId();
        this.host.categoryLabel = localCateInfo.getLabel();
        this.host.finishWithResult();
    }
}
