/*
 * Model filter item that allows several choices and uses a SearchCoreFilterItemViewModelMenu as
 * its menu. createMenuView builds the menu and binds it to this item, the vo, the change listener
 * and the filter manager. bindMenu repeats that binding on the existing menu, so createMenuView
 * must run first. Both initData and refreshData set the label and its selection from the vo's text
 * and state.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralsavex.searchfilter.vo.SearchFilterCoreModelGroupVo;

/**
 * 机型
 */
public class SearchCoreFilterItemViewModel extends SearchCoreFilterArrowMenuItemView<SearchFilterCoreModelGroupVo> {
    public SearchCoreFilterItemViewModelMenu menuView;

    public SearchCoreFilterItemViewModel(final Context context, @Nullable CoreFilterView.ItemConfig itemConfig) {
        super(context, itemConfig);
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public View createMenuView(LayoutInflater inflater, ViewGroup menuContainer) {
        menuView = new SearchCoreFilterItemViewModelMenu(getContext());
        menuView.bindData(this, this.filterVo, changeListener, filterManager);
        return menuView;
    }

    @Override
    public void bindMenu() {
        menuView.bindData(this, this.filterVo, changeListener, filterManager);
    }

    @Override
    public String getMenuName() {
        return filterVo.getMenuName();
    }

    @Override
    public void initData(CoreFilterView filterView, SearchFilterCoreModelGroupVo filterVo) {
        super.initData(filterView, filterVo);
        this.setText(filterVo.getText());
        this.setTextAndArrowSelect(filterVo.isSelected(filterVo.getState()));
    }

    /**
     * Calls the menu parent's refreshData, which replaces the vo and sets refreshed, then redraws
     * the label.
     */
    public void refreshModelData(SearchFilterCoreModelGroupVo filterVo) {
        super.refreshData(filterVo);
        this.setText(filterVo.getText());
        this.setTextAndArrowSelect(filterVo.isSelected(filterVo.getState()));
    }

    @Override
    public void refreshData(SearchFilterCoreModelGroupVo filterVo) {
        this.refreshModelData(filterVo);
    }

    @Override
    public SearchFilterCoreModelGroupVo getDeepCloneVo() {
        // Returns whatever the vo's clone method produces.
        return this.filterVo.clone();
    }
}
