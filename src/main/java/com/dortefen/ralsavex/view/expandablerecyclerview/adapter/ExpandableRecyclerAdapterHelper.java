/*
 * Builds the flat list the expandable adapter displays: each parent wrapped in a new
 * ParentWrapper, followed directly by its children when that parent starts expanded.
 */
package com.dortefen.ralsavex.view.expandablerecyclerview.adapter;

import com.dortefen.ralsavex.view.expandablerecyclerview.model.ParentListItem;
import com.dortefen.ralsavex.view.expandablerecyclerview.model.ParentWrapper;

import java.util.ArrayList;
import java.util.List;

public class ExpandableRecyclerAdapterHelper {

  public static List<Object> generateParentChildItemList(List<? extends ParentListItem> parentItemList, int expandParentPosition) {
    List<Object> result = new ArrayList<>();
    int parentListSize = parentItemList.size();
    ParentListItem parent;
    for (int i = 0; i < parentListSize; i++) {
      parent = parentItemList.get(i);
      ParentWrapper parentWrapper = new ParentWrapper(parent);
      result.add(parentWrapper);
      // A parent opens if it reports itself initially expanded, or if it sits at
      // expandParentPosition with a child list; -1 matches no index. For parents A (two children)
      // and B (one child) with index 1, the result is [A, B, b1].
      if (parentWrapper.isInitiallyExpanded() || (i == expandParentPosition && parentWrapper.getChildItemList() != null)) {
        parentWrapper.setExpanded(true);
        int childItemList = parentWrapper.getChildItemList().size();
        for (int j = 0; j < childItemList; j++) {
          result.add(parentWrapper.getChildItemList().get(j));
        }
      }
    }
    return result;
  }

}
