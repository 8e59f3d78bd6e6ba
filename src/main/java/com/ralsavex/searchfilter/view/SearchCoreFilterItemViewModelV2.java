/*
 * Filter bar entry for a group of first-level categories. It shows the group's text with an arrow
 * that is highlighted when the group is selected, and it supplies a
 * SearchCoreFilterItemViewModelMenuV2 as its drop-down. Every model path casts filterVo, or the
 * passed model, to SearchFilterCoreModelGroupVo. createMenuView builds and binds the panel and
 * keeps it in menuView, and bindMenu later rebinds that same panel with the current filterVo and
 * listeners, so createMenuView must run before bindMenu.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

/**
 * <pre>
 * 核心筛选条的ItemView： 一级类目列表 + 二级类目列表
 * </pre>
 *
 */

public class SearchCoreFilterItemViewModelV2 extends SearchCoreFilterArrowMenuItemView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned only in createMenuView.
     */
    public SearchCoreFilterItemViewModelMenuV2 menuView;

    public SearchCoreFilterItemViewModelV2(Context context, @Nullable CoreFilterView.ItemConfig callback) {
        super(context, callback);
    }


    @Override
    public String getMenuName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60963, new Class[]{}, String.class);
        if(result.isSupported) {
            return (String) result.result;
        }
        // filterVo is assumed to be a SearchFilterCoreModelGroupVo. Any other type throws
        // ClassCastException.
        return ((SearchFilterCoreModelGroupVo) filterVo).getMenuName();
    }

    @Override
    public void bindMenu() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60961, new Class[]{}, void.class).isSupported) {
            return;
        }
        // Rebinding replaces the panel's owner, listeners and left items and recomputes its
        // selection.
        menuView.bind(this, (SearchFilterCoreModelGroupVo) filterVo, this.changeListener, this.filterManager);
    }

    @Override
    public void initData(CoreFilterView coreFilterView, SearchFilterViewVo model) {
        if(PatchProxy.proxy(new Object[]{coreFilterView, model}, this, changeQuickRedirect, false, 60968, new Class[]{CoreFilterView.class, SearchFilterViewVo.class}, void.class).isSupported) {
            return;
        }
        // initData and refreshData both route to the group variants below, so the model passed in
        // must be a group vo.
        initGroupData(coreFilterView, (SearchFilterCoreModelGroupVo) model);
    }

    @Override
    public void refreshData(SearchFilterViewVo model) {
        if(PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 60966, new Class[]{SearchFilterViewVo.class}, void.class).isSupported) {
            return;
        }
        refreshGroupData((SearchFilterCoreModelGroupVo) model);
    }


    public void initGroupData(CoreFilterView coreFilterView, SearchFilterCoreModelGroupVo model) {
        if(PatchProxy.proxy(new Object[]{coreFilterView, model}, this, changeQuickRedirect, false, 60964, new Class[]{CoreFilterView.class, SearchFilterCoreModelGroupVo.class}, void.class).isSupported) {
            return;
        }
        // The superclass step runs first. The label and the arrow highlight then come from the
        // same model, and the arrow is highlighted when isSelected(getState()) is true.
        super.initData(coreFilterView, model);
        this.setText(model.getText());
        this.setTextAndArrowSelect(model.isSelected(model.getState()));
    }

    public void refreshGroupData(SearchFilterCoreModelGroupVo model) {
        if(PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 60965, new Class[]{SearchFilterCoreModelGroupVo.class}, void.class).isSupported) {
            return;
        }
        // Same steps as initGroupData, but on the superclass refresh path.
        super.refreshData(model);
        this.setText(model.getText());
        this.setTextAndArrowSelect(model.isSelected(model.getState()));
    }

    public SearchFilterCoreModelGroupVo getDeepCloneGroupVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60962, new Class[]{}, SearchFilterCoreModelGroupVo.class);
        if(result.isSupported) {
            return (SearchFilterCoreModelGroupVo) result.result;
        }
        // Returns filterVo.clone() cast to the group type. It throws if filterVo is not a
        // group vo.
        return ((SearchFilterCoreModelGroupVo) this.filterVo).clone();
    }

    @Override
    public SearchFilterViewVo getDeepCloneVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60967, new Class[]{}, SearchFilterViewVo.class);
        if(result.isSupported) {
            return (SearchFilterViewVo) result.result;
        }
        // Returns the group clone, typed as the base vo.
        return getDeepCloneGroupVo();
    }

    @Override
    public View createMenuView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 60960, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        if(result.isSupported) {
            return (View) result.result;
        }
        // Builds a new panel on each call and binds it with this item as owner, so the panel's
        // confirm trace can read this item's filterVo and menu name.
        this.menuView = new SearchCoreFilterItemViewModelMenuV2(this.getContext());
        this.menuView.bind(this, (SearchFilterCoreModelGroupVo) filterVo, changeListener, filterManager);

        return this.menuView;
    }

    @Override
    public boolean isMultiSelect() {
        // Several models can be chosen at once, as in SearchCoreFilterItemViewModel.
        return true;
    }

    @Override
    public boolean isMenuReusable() {
        return true;
    }
}
