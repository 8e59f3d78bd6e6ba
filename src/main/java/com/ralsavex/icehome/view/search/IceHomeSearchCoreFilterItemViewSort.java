/*
 * Renders the sort entry of the search filter bar as an arrow menu item whose drop-down is an
 * IceHomeSearchCoreFilterItemViewSortMenu listing the sort options of the bound group vo. This
 * view is handed to the menu twice: as the owner the menu asks to close, and as the item listener.
 * A new choice therefore comes back through onItemChanged, which closes the menu and reports the
 * chosen item to searchFilterChangeListener. Label text and the selected look follow the group's
 * state on bind and refresh, and sorting opts out of rollback.
 */
package com.ralsavex.icehome.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.search.SearchFilterCoreSortGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreSortItemVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;

public class IceHomeSearchCoreFilterItemViewSort extends IceHomeSearchCoreFilterArrowMenuItemView implements IceHomeSearchCoreFilterItemViewSortMenu.OnItemChangedListener {
    /**
     * Assigned only in initMenuView, so refreshMenuViewData assumes the menu has already been
     * built.
     */
    private IceHomeSearchCoreFilterItemViewSortMenu sortMenu;

    public IceHomeSearchCoreFilterItemViewSort(Context context) {
        super(context);
        initView(context, null);
    }

    public IceHomeSearchCoreFilterItemViewSort(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public IceHomeSearchCoreFilterItemViewSort(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
    }

    @Override
    public View initMenuView(LayoutInflater layoutInflater, ViewGroup container) {
        sortMenu = new IceHomeSearchCoreFilterItemViewSortMenu(getContext());
        sortMenu.setData((SearchFilterCoreSortGroupVo) mSearchFilterViewVo, this, this);
        return sortMenu;
    }

    @Override
    public void refreshMenuViewData() {
        sortMenu.setData((SearchFilterCoreSortGroupVo) mSearchFilterViewVo, this, this);
    }

    @Override
    public boolean isRollbackEnabled() {
        //排序不启用回滚功能
        return false;
    }

    @Override
    public SearchFilterCoreSortGroupVo getDeepCloneVo() {
        // No snapshot is made because isRollbackEnabled returns false for sorting.
        return null;
    }

    @Override
    public String getMenuName() {
        return ((SearchFilterCoreSortGroupVo) mSearchFilterViewVo).getMenuName();
    }

    @Override
    public void bindFilterView(@NonNull IceHomeCoreFilterView iceHomeSearchCoreFilterView, @NonNull SearchFilterViewVo searchFilterViewVo) {
        // The vo is cast to the sort group type, so a vo of any other type throws
        // ClassCastException.
        bindSortView(iceHomeSearchCoreFilterView, (SearchFilterCoreSortGroupVo) searchFilterViewVo);
    }

    public void bindSortView(@NonNull IceHomeCoreFilterView iceHomeSearchCoreFilterView, @NonNull SearchFilterCoreSortGroupVo searchFilterViewVo) {
        super.bindFilterView(iceHomeSearchCoreFilterView, searchFilterViewVo);
        setText(searchFilterViewVo.getText());
        setTextAndArrowSelect(searchFilterViewVo.isSelected(searchFilterViewVo.getState()));
    }

    @Override
    public void refreshData(@NonNull SearchFilterViewVo searchFilterViewVo) {
        refreshData((SearchFilterCoreSortGroupVo) searchFilterViewVo);
    }

    public void refreshData(@NonNull SearchFilterCoreSortGroupVo searchFilterViewVo) {
        super.refreshData(searchFilterViewVo);
        // Unlike in the range view, the label and state here are read from the inherited
        // mSearchFilterViewVo after the base refresh, not from the argument.
        setText(((SearchFilterCoreSortGroupVo) mSearchFilterViewVo).getText());
        setTextAndArrowSelect(((SearchFilterCoreSortGroupVo) mSearchFilterViewVo).isSelected(((SearchFilterCoreSortGroupVo) mSearchFilterViewVo).getState()));
    }

    @Override
    public void onItemChanged(SearchFilterCoreSortItemVo itemVo) {
        hideMenu(false);
        searchFilterChangeListener.onSearchFilterChanged(itemVo);
    }

    public void onlyHideMenu() {
        // Lets the menu close itself without reporting a change, for when the already selected
        // option is tapped again.
        hideMenu(false);
    }
}
