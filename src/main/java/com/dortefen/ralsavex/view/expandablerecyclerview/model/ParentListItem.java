/*
 * Parent row model for an expandable list: it supplies its list of children and whether it starts
 * out expanded.
 */
package com.dortefen.ralsavex.view.expandablerecyclerview.model;

import java.util.List;

public interface ParentListItem {
    List<?> getChildItemList();
    boolean isInitiallyExpanded();
}
