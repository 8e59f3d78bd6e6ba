/*
 * Sort entry of the core filter bar: an arrow menu item whose drop-down is a
 * SearchCoreFilterItemViewSortMenu built from a sort group vo. initData and refreshData are routed
 * to the typed sort versions, which set the label and its selected look from the group's state.
 * When an item in the menu changes, this view applies the selection, notifies the filter view and
 * sends tracking events. It allows only single selection, and an optional listener can take over
 * clicks.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralsavex.searchfilter.vo.SearchFilterCoreSortGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreSortItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

public class SearchCoreFilterItemViewSort extends SearchCoreFilterArrowMenuItemView
        implements SearchCoreFilterItemViewSortMenu.OnItemChangedListener {

    public interface OnClickEventListener {
        boolean onClickEvent();
    }

    public SearchCoreFilterItemViewSortMenu sortMenu;
    /**
     * Optional; interceptClick reports a click as handled only when this is set and returns true.
     */
    public OnClickEventListener clickEventListener;

    public SearchCoreFilterItemViewSort(Context context, @Nullable CoreFilterView.ItemConfig itemCallback) {
        super(context, itemCallback);
    }

    public void initSortData(CoreFilterView changeListener, SearchFilterCoreSortGroupVo sortGroupVo) {
        super.initData(changeListener, sortGroupVo);
        setText(sortGroupVo.getTextWithReserve());
        setTextAndArrowSelect(sortGroupVo.isSelected(sortGroupVo.getState()));
    }

    public void refreshSortData(SearchFilterCoreSortGroupVo sortGroupVo) {
        super.refreshData(sortGroupVo);
        // Reads filterVo, as left by super.refreshData, rather than the argument.
        setText(((SearchFilterCoreSortGroupVo) filterVo).getTextWithReserve());
        setTextAndArrowSelect(((SearchFilterCoreSortGroupVo) filterVo).isSelected(((SearchFilterCoreSortGroupVo) filterVo).getState()));
    }

    @Override
    public View createMenuView(LayoutInflater inflater, ViewGroup rootView) {
        // This view is passed both as the listener source and as the OnItemChangedListener, so
        // item changes in the menu come back to onItemChanged.
        sortMenu = new SearchCoreFilterItemViewSortMenu(getContext(), filterManager.fromSearch(), filterManager.v5Style());
        sortMenu.bindData((SearchFilterCoreSortGroupVo) filterVo, SearchCoreFilterItemViewSort.this, this, filterManager);
        return sortMenu;
    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public void bindMenu() {
        // Reuses the menu made in createMenuView, which must have run first or sortMenu is still
        // null.
        sortMenu.bindData((SearchFilterCoreSortGroupVo) filterVo, SearchCoreFilterItemViewSort.this, this, filterManager);
    }

    @Override
    public boolean interceptClick(View v) {
        return clickEventListener != null && clickEventListener.onClickEvent();
    }

    @Override
    public String getMenuName() {
        return ((SearchFilterCoreSortGroupVo) filterVo).getMenuName();
    }

    @Override
    public void initData(CoreFilterView changeListener, SearchFilterViewVo sortGroupVo) {
        this.initSortData(changeListener, (SearchFilterCoreSortGroupVo) sortGroupVo);
    }

    @Override
    public void refreshData(SearchFilterViewVo sortGroupVo) {
        this.refreshSortData((SearchFilterCoreSortGroupVo) sortGroupVo);
    }

    @Override
    public void onItemChanged(SearchFilterCoreSortItemVo sortItemVo) {
        // The selection is applied before the filter view is told of the change; the traced
        // selected name is the changed item's text.
        applyMenuSelection(false);
        changeListener.onSearchFilterChanged("3");
        filterManager.trace("pageListing", "coreFilterBarSelected", "menuName", getMenuName(), "selectedName", sortItemVo.getText());
        filterManager.trackFilterGoods("123");
    }

    public void setOnClickEventListener(OnClickEventListener clickEventListener) {
        this.clickEventListener = clickEventListener;
    }

    @Override
    public SearchFilterCoreSortGroupVo getDeepCloneVo() {
        return null;
    }
}
