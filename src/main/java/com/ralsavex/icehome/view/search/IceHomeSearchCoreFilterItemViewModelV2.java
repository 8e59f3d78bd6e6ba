/*
 * Filter bar item that opens a two-level category menu and treats its filter data as a
 * SearchFilterCoreModelGroupVo, casting the inherited mSearchFilterViewVo wherever it is read.
 * initMenuView creates the menu panel and binds it to this item, the group data and the change
 * listener. refreshMenuViewData rebinds that same panel, so initMenuView has to run first. Binding
 * and refreshing both set the item's text and arrow highlight from the group's own state, and deep
 * copies come from the group's cloneVo.
 */
package com.ralsavex.icehome.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;

/**
 * 品类筛选条件UI条目，有两级选择
 */
public class IceHomeSearchCoreFilterItemViewModelV2 extends IceHomeSearchCoreFilterArrowMenuItemView {
    /**
     * Stays null until initMenuView creates the panel.
     */
    private IceHomeSearchCoreFilterItemViewModelMenuV2 menuView;
    public IceHomeSearchCoreFilterItemViewModelV2(Context context) {
        super(context);
        initView(context, null);
    }

    public IceHomeSearchCoreFilterItemViewModelV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public IceHomeSearchCoreFilterItemViewModelV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    public boolean isRollbackEnabled() {
        return true;
    }

    @Override
    public View initMenuView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        menuView = new IceHomeSearchCoreFilterItemViewModelMenuV2(getContext());
        // Passing this lets the panel's submit button call hideMenu and read mSearchFilterViewVo
        // from this item.
        menuView.bindData(this, (SearchFilterCoreModelGroupVo) mSearchFilterViewVo, searchFilterChangeListener);
        return menuView;
    }

    @Override
    public void refreshMenuViewData() {
        // Reuses the panel made in initMenuView, so calling this before initMenuView would
        // dereference a null menuView.
        menuView.bindData(this, (SearchFilterCoreModelGroupVo) mSearchFilterViewVo, searchFilterChangeListener);
    }

    public SearchFilterCoreModelGroupVo getDeepCloneGroupVo() {
        return ((SearchFilterCoreModelGroupVo) mSearchFilterViewVo).cloneVo();
    }

    @Override
    public String getMenuName() {
        return ((SearchFilterCoreModelGroupVo) mSearchFilterViewVo).getMenuName();
    }

    public void bindGroupData(IceHomeCoreFilterView iceHomeCoreFilterView, SearchFilterCoreModelGroupVo searchFilterCoreModelGroupVo) {
        super.bindFilterView(iceHomeCoreFilterView, searchFilterCoreModelGroupVo);
        setText(searchFilterCoreModelGroupVo.getText());
        // The arrow and text highlight follow the group's own selected state, not the state of any
        // single child.
        setTextAndArrowSelect(searchFilterCoreModelGroupVo.isSelected(searchFilterCoreModelGroupVo.getState()));
    }

    public void refreshData(SearchFilterCoreModelGroupVo searchFilterCoreModelGroupVo) {
        super.refreshData(searchFilterCoreModelGroupVo);
        setText(searchFilterCoreModelGroupVo.getText());
        setTextAndArrowSelect(searchFilterCoreModelGroupVo.isSelected(searchFilterCoreModelGroupVo.getState()));
    }

    @Override
    public void bindFilterView(IceHomeCoreFilterView iceHomeCoreFilterView, SearchFilterViewVo searchFilterViewVo) {
        // The generic overrides pass the value through a cast to the group type, so a value of any
        // other SearchFilterViewVo type fails with a ClassCastException.
        bindGroupData(iceHomeCoreFilterView, (SearchFilterCoreModelGroupVo) searchFilterViewVo);
    }

    @Override
    public void refreshData(SearchFilterViewVo searchFilterViewVo) {
        refreshData((SearchFilterCoreModelGroupVo) searchFilterViewVo);
    }

    @Override
    public SearchFilterViewVo getDeepCloneVo() {
        // Returns the group's cloneVo result through the generic type the base class expects.
        return getDeepCloneGroupVo();
    }

    private void initView(Context context, AttributeSet attrs) {

    }
}
