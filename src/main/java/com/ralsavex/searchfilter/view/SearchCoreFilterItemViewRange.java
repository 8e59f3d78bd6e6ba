/*
 * Drives the range filter entry of the filter bar, taking its label and selected look from a
 * SearchFilterCoreRangeGroupVo. Its dropdown is a SearchCoreFilterItemViewRangeMenu that reports
 * the confirm button back to this view. On confirm it applies the menu selection, notifies the
 * change listener and records a trace with the checked input and button. The menu field is set by
 * createMenuView, and bindMenu uses it without a null check, so creation must come first.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralsavex.searchfilter.vo.SearchFilterCoreRangeButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreRangeGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreRangeInputVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import com.dortefen.ralsavex.utils.KeyboardUtils;

/**
 * 前端筛选条 range 筛选
 */
public class SearchCoreFilterItemViewRange extends SearchCoreFilterArrowMenuItemView
        implements SearchCoreFilterItemViewRangeMenu.OnMenuButtonClickListener {

    /**
     * 筛选条目menu
     */
    public SearchCoreFilterItemViewRangeMenu menu;

    public SearchCoreFilterItemViewRange(Context context, @Nullable CoreFilterView.ItemConfig itemCallback) {
        super(context, itemCallback);
    }

    @Override
    public View createMenuView(LayoutInflater inflater, ViewGroup parent) {
        menu = new SearchCoreFilterItemViewRangeMenu(getContext());
        // Passing this as the listener routes the menu's confirm click back to onMenuConfirmClick.
        menu.bindData((SearchFilterCoreRangeGroupVo) filterVo, this, filterManager.getFragmentTabName());
        return menu;
    }

    @Override
    public SearchFilterViewVo getDeepCloneVo() {
        return getDeepCloneGroupVo();
    }

    @Override
    public String getMenuName() {
        return ((SearchFilterCoreRangeGroupVo) filterVo).getMenuName();
    }

    @Override
    public void onMenuHidden() {
        // Runs when the dropdown is hidden and asks KeyboardUtils to hide the keyboard for this
        // view.
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void initData(CoreFilterView from, SearchFilterViewVo filterVo) {
        bindRangeData(from, (SearchFilterCoreRangeGroupVo) filterVo);
    }

    @Override
    public void bindMenu() {
        menu.bindData((SearchFilterCoreRangeGroupVo) filterVo, this, filterManager.getFragmentTabName());
    }

    public void bindRangeData(CoreFilterView from, SearchFilterCoreRangeGroupVo vo) {
        super.initData(from, vo);
        // After super.initData the label and state are read from the filterVo field, not from the
        // vo argument, so they follow that field.
        setText(((SearchFilterCoreRangeGroupVo) filterVo).getText());
        setTextAndArrowSelect(((SearchFilterCoreRangeGroupVo) filterVo)
                .isSelected(((SearchFilterCoreRangeGroupVo) filterVo).getState()));
    }

    public void updateRangeData(SearchFilterCoreRangeGroupVo vo) {
        super.refreshData(vo);
        setText(vo.getText());
        setTextAndArrowSelect(vo.isSelected(vo.getState()));
    }

    @Override
    public void onMenuConfirmClick(@Nullable SearchFilterCoreRangeInputVo checkedInputVo, @Nullable SearchFilterCoreRangeButtonVo checkedButtonVo) {
        // The selection is applied before the listener is told about the change.
        applyMenuSelection(false);
        changeListener.onSearchFilterChanged("3");
        // 记录埋点
        String supplement = null;
        if (checkedInputVo != null) {
            // Example: min text 100 and max text 500 give the supplement 100_500. With no checked
            // input the supplement stays null, and selectedName likewise stays null with no
            // checked button.
            supplement = checkedInputVo.getMinText() + "_" + checkedInputVo.getMaxText();
        }
        String selectedName = null;
        if (checkedButtonVo != null) {
            selectedName = checkedButtonVo.getText();
        }
        filterManager.trace("pageListing", "coreFilterBarSelected", "menuName", getMenuName(), "selectedName", selectedName, "supplement", supplement);
        filterManager.trackFilterGoods("0");
    }

    @Override
    public void refreshData(SearchFilterViewVo filterVo) {
        updateRangeData((SearchFilterCoreRangeGroupVo) filterVo);
    }

    public SearchFilterCoreRangeGroupVo getDeepCloneGroupVo() {
        return ((SearchFilterCoreRangeGroupVo) filterVo).cloneVo();
    }

    /**
     * 是否可多选
     *
     * @return 可多选返回true
     */
    @Override
    public boolean isMultiSelect() {
        return true;
    }
}
