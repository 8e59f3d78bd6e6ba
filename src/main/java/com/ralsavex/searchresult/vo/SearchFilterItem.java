package com.ralsavex.searchresult.vo;

import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelItemRightVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * One option of a filter menu's right-hand list: a child of the selected left item
 * (SearchFilterCoreModelItemVo), its text, and whether the user has picked it.
 */
public class SearchFilterItem {

    private SearchFilterCoreModelItemVo parentVo;
    private final SearchFilterCoreModelItemRightVo child;
    private boolean selected;

    public SearchFilterItem(SearchFilterCoreModelItemVo parentVo, SearchFilterCoreModelItemRightVo child) {
        this.parentVo = parentVo;
        this.child = child;
    }

    /** One unselected item for each available child of parentVo, in order; empty for null. */
    public static List<SearchFilterItem> createList(SearchFilterCoreModelItemVo parentVo) {
        List<SearchFilterItem> list = new ArrayList<>();
        if (parentVo == null) {
            return list;
        }
        for (SearchFilterCoreModelItemRightVo child : parentVo.getAvailableChild()) {
            if (child != null) {
                list.add(new SearchFilterItem(parentVo, child));
            }
        }
        return list;
    }

    /** Same as createList. */
    public static List<SearchFilterItem> buildList(SearchFilterCoreModelItemVo parentVo) {
        return createList(parentVo);
    }

    public SearchFilterCoreModelItemVo getParentVo() {
        return parentVo;
    }

    public void setParentVo(SearchFilterCoreModelItemVo parentVo) {
        this.parentVo = parentVo;
    }

    public SearchFilterCoreModelItemRightVo getChild() {
        return child;
    }

    /** The child's category name shown on the button. */
    public String getText() {
        return child == null ? null : child.getCateName();
    }

    /** The series the child belongs to (null when none). */
    public String getSeriesName() {
        return child == null ? null : child.getSeriesName();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelect(boolean selected) {
        this.selected = selected;
    }

    public void toggleSelect() {
        this.selected = !this.selected;
    }
}
