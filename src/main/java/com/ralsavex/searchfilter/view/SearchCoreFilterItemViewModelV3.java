/*
 * Drives one arrow-menu entry of the filter bar whose data is a SearchFilterCoreModelGroupV3Vo.
 * initData and refreshData set its label and selected look from the vo's state. createMenuView
 * builds the dropdown and binds it with request parameters taken from filterManager, and bindMenu
 * rebinds that same dropdown. The menu field is filled only by createMenuView, so bindMenu needs
 * it to have run first, while refreshData checks for null instead.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralsavex.searchfilter.vo.SearchFilterCoreModelGroupV3Vo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

/**
 * 前端筛选条 - 机型选择 - v3
 */
public class SearchCoreFilterItemViewModelV3 extends SearchCoreFilterArrowMenuItemView {

    /**
     * 筛选条目view
     */
    public SearchCoreFilterItemViewModelMenuV3 menu;

    public SearchCoreFilterItemViewModelV3(Context context, @Nullable CoreFilterView.ItemConfig itemCallback) {
        super(context, itemCallback);
    }

    @Override
    public View createMenuView(LayoutInflater inflater, ViewGroup parent) {
        menu = new SearchCoreFilterItemViewModelMenuV3(getContext());
        // The vo is cast to the V3 group type, so any other filterVo type throws
        // ClassCastException here.
        menu.bindData(filterManager.getFragmentCancellable(), this, (SearchFilterCoreModelGroupV3Vo) filterVo,
                filterManager.getGetPgCateFilterItemsReqFrom(), filterManager.getGetSearchFilterThirdCateReqFrom(), filterManager.getFragmentTabId(), changeListener, filterManager);
        return menu;
    }

    @Override
    public SearchFilterViewVo getDeepCloneVo() {
        return getDeepCloneGroupVo();
    }

    @Override
    public String getMenuName() {
        return ((SearchFilterCoreModelGroupV3Vo) filterVo).getMenuName();
    }

    @Override
    public void initData(CoreFilterView from, SearchFilterViewVo filterVo) {
        final SearchFilterCoreModelGroupV3Vo vo = (SearchFilterCoreModelGroupV3Vo) filterVo;
        super.initData(from, vo);
        setText(vo.getText());
        // isSelected is given the vo's own state, and the result highlights both the text and the
        // arrow.
        setTextAndArrowSelect(vo.isSelected(vo.getState()));
    }

    @Override
    public void bindMenu() {
        menu.bindData(filterManager.getFragmentCancellable(), this, (SearchFilterCoreModelGroupV3Vo) filterVo,
                filterManager.getGetPgCateFilterItemsReqFrom(), filterManager.getGetSearchFilterThirdCateReqFrom(), filterManager.getFragmentTabId(), changeListener, filterManager);
    }

    @Override
    public void refreshData(SearchFilterViewVo filterVo) {
        final SearchFilterCoreModelGroupV3Vo vo = (SearchFilterCoreModelGroupV3Vo) filterVo;
        super.refreshData(vo);
        setText(vo.getText());
        boolean selected = vo.isSelected(vo.getState());
        setTextAndArrowSelect(selected);
        // The menu stays null until the dropdown is first created, and the bar timestamp is pushed
        // only while the entry is selected.
        if (selected && menu != null) {
            menu.setBarTimestamp(vo.getBar());
        }
    }

    public SearchFilterCoreModelGroupV3Vo getDeepCloneGroupVo() {
        return ((SearchFilterCoreModelGroupV3Vo) filterVo).clone();
    }

    /**
     * 是否可多选
     *
     * @return 可多选返回true
     */
    @Override
    public boolean isMultiSelect() {
        // Hard-coded, so this entry always reports multi-select.
        return true;
    }
}
