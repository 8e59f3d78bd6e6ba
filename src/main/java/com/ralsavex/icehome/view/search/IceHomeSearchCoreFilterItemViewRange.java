/*
 * Renders one range filter entry in the search filter bar as an arrow-style menu item. Its
 * drop-down is a SearchCoreFilterItemViewRangeMenu filled from the bound range group vo. Binding
 * and refreshing set the label and the selected look of text and arrow from the group's state. The
 * menu is built in initMenuView and refilled by refreshMenuViewData. On confirm, this view hides
 * the menu and then forwards the chosen input and button values to searchFilterChangeListener, and
 * closing the menu also dismisses the soft keyboard.
 */
package com.ralsavex.icehome.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewRangeMenu;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeInputVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;

public class IceHomeSearchCoreFilterItemViewRange extends IceHomeSearchCoreFilterArrowMenuItemView implements SearchCoreFilterItemViewRangeMenu.OnMenuButtonClickListener {
    /**
     * Assigned only in initMenuView, while refreshMenuViewData dereferences it, so the menu view
     * must be built before a refresh is requested.
     */
    private SearchCoreFilterItemViewRangeMenu mRangeMenu;

    public IceHomeSearchCoreFilterItemViewRange(Context context) {
        super(context);
        initView(context);
    }

    public IceHomeSearchCoreFilterItemViewRange(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IceHomeSearchCoreFilterItemViewRange(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
    }

    @Override
    public View initMenuView(LayoutInflater layoutInflater, ViewGroup container) {
        mRangeMenu = new SearchCoreFilterItemViewRangeMenu(getContext());
        // This view is passed as the button listener, so confirm clicks in the menu come back to
        // onMenuConfirmClick.
        mRangeMenu.setData((SearchFilterCoreRangeGroupVo) mSearchFilterViewVo, this);
        return mRangeMenu;
    }

    @Override
    public void refreshMenuViewData() {
        mRangeMenu.setData((SearchFilterCoreRangeGroupVo) mSearchFilterViewVo, this);
    }

    @Override
    public boolean isRollbackEnabled() {
        // Rollback is enabled for ranges, and getDeepCloneVo below supplies the copy of the group
        // vo, taken through clone_2.
        return true;
    }

    @Override
    public SearchFilterCoreRangeGroupVo getDeepCloneVo() {
        return ((SearchFilterCoreRangeGroupVo) mSearchFilterViewVo).clone_2();
    }

    @Override
    public String getMenuName() {
        return ((SearchFilterCoreRangeGroupVo) mSearchFilterViewVo).getMenuName();
    }

    @Override
    public void bindFilterView(@NonNull IceHomeCoreFilterView iceHomeSearchCoreFilterView, @NonNull SearchFilterViewVo searchFilterViewVo) {
        // The generic vo is cast to the range group type, so binding any other SearchFilterViewVo
        // subtype throws ClassCastException.
        bindRangeView(iceHomeSearchCoreFilterView, (SearchFilterCoreRangeGroupVo) searchFilterViewVo);
    }

    public void bindRangeView(@NonNull IceHomeCoreFilterView iceHomeSearchCoreFilterView, @NonNull SearchFilterCoreRangeGroupVo searchFilterViewVo) {
        super.bindFilterView(iceHomeSearchCoreFilterView, searchFilterViewVo);
        // After the base bind, the label and selection are read from the inherited
        // mSearchFilterViewVo rather than from the parameter.
        setText(((SearchFilterCoreRangeGroupVo) mSearchFilterViewVo).getText());
        setTextAndArrowSelect(((SearchFilterCoreRangeGroupVo) mSearchFilterViewVo).isSelected(((SearchFilterCoreRangeGroupVo) mSearchFilterViewVo).getState()));
    }

    @Override
    public void refreshData(@NonNull SearchFilterViewVo searchFilterViewVo) {
        refreshData((SearchFilterCoreRangeGroupVo) searchFilterViewVo);
    }

    public void refreshData(@NonNull SearchFilterCoreRangeGroupVo searchFilterViewVo) {
        super.refreshData(searchFilterViewVo);
        setText(searchFilterViewVo.getText());
        setTextAndArrowSelect(searchFilterViewVo.isSelected(searchFilterViewVo.getState()));
    }

    @Override
    public void onMenuConfirmClick(@Nullable SearchFilterCoreRangeInputVo inputVo, @Nullable SearchFilterCoreRangeButtonVo buttonVo) {
        // The menu is hidden before the change is reported, and either argument may be null when
        // passed on to the listener.
        hideMenu(false);
        searchFilterChangeListener.onSearchFilterChanged(inputVo, buttonVo);
    }

    @Override
    public void onMenuHidden() {
        super.onMenuHidden();
        // The keyboard is dismissed after the base hide handling, so it does not stay open once
        // the range menu is gone.
        KeyboardUtils.hideKeyboard(this);
    }
}
