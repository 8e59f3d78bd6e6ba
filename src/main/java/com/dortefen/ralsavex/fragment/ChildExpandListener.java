/*
 * Expand listener for the category adapter in PublishCategoryFragment. When an expanded row has no
 * child list, the listener copies that row's category name, id and label into the fragment and
 * finishes the fragment with that result.
 */
package com.dortefen.ralsavex.fragment;

import android.util.Log;

import com.dortefen.ralsavex.view.expandablerecyclerview.adapter.ExpandableRecyclerAdapter;
import com.dortefen.ralsavex.vo.publish.PublishCategoryChildRow;

import java.util.List;

class ChildExpandListener implements ExpandableRecyclerAdapter.ExpandCollapseListener {
    final PublishCategoryFragment host;

    ChildExpandListener(PublishCategoryFragment paramPublishCategoryFragment) {
        this.host = paramPublishCategoryFragment;
    }

    public void onListItemExpanded(int paramInt) {
        List localList = this.host.childAdapter.getParentItemList();
        Log.e(this.host.TAG, "onListItemExpanded: " + paramInt);
        // paramInt must be a valid index into the parent list, because get is called before any
        // bounds check.
        if ((localList != null) && (localList.get(paramInt) != null)) {
            PublishCategoryChildRow localPublishCategoryChildRow = (PublishCategoryChildRow) localList.get(paramInt);
            // A row that does carry a child list just expands, and no category is selected.
            if (localPublishCategoryChildRow.getChildItemList() == null) {
                this.host.categoryName = localPublishCategoryChildRow.getCategoryVo().getCateName();
                this.host.categoryId = localPublishCategoryChildRow.getCategoryVo().getCateId();
                this.host.categoryLabel = localPublishCategoryChildRow.getCategoryVo().getLabel();
                this.host.finishWithResult();
            }
        }
    }

    public void onListItemCollapsed(int paramInt) {
    }
}
