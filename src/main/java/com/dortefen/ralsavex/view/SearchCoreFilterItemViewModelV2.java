/*
 * Shows one entry of the core search filter bar whose drop-down menu is a
 * SearchCoreFilterItemViewModelMenuV2, built on the arrow-menu base view. The base class holds the
 * shared state (mSearchFilterViewVo, mSearchFilterChangeListener, mManagerProvider), and every
 * hook here casts that vo to SearchFilterCoreModelGroupVo. initData sets the label and the arrow's
 * selected look. initMenuView creates the menu and hands it the same vo and listeners, and
 * refreshMenuViewData and refreshData push newer state into it. Each method first offers the call
 * to PatchProxy, and a result it reports as supported replaces the method body.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.searchresult.view.CoreFilterView;

public class SearchCoreFilterItemViewModelV2 extends SearchCoreFilterArrowMenuItemView {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Created in initMenuView and reused by refreshMenuViewData, so the menu must be built before
     * its data is refreshed.
     */
    private SearchCoreFilterItemViewModelMenuV2 mMenu;

    public SearchCoreFilterItemViewModelV2(Context context) {
        super(context);
        initView(context, null);
    }

    public SearchCoreFilterItemViewModelV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SearchCoreFilterItemViewModelV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

    }

    @Override
    public View initMenuView(LayoutInflater inflater, ViewGroup parent) {
        // When PatchProxy reports the call as supported, its result is returned and the code below
        // is skipped; the same guard opens each method in this class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 21006, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (android.view.View) proxyResult.result;
        }
        // The menu gets this view plus the group vo, change listener and manager provider, so
        // choices made in it reach the same listener the bar uses.
        mMenu = new SearchCoreFilterItemViewModelMenuV2(getContext());
        mMenu.setData(this,(SearchFilterCoreModelGroupVo) mSearchFilterViewVo, mSearchFilterChangeListener, mManagerProvider);
        return mMenu;
    }

    @Override
    public void refreshMenuViewData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21007, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Updates the menu built in initMenuView instead of making a new one, so mMenu has to be
        // set before this runs.
        mMenu.setData(this,(SearchFilterCoreModelGroupVo) mSearchFilterViewVo, mSearchFilterChangeListener, mManagerProvider);
    }

    @Override
    public boolean isRollbackEnabled() {
        // Returns true unconditionally; the copy of the filter state that goes with rollback comes
        // from getDeepCloneVo.
        return true;
    }

    /**
     * Returns the group vo's own cloneVo(), so how deep the copy goes is decided by that class.
     */
    public SearchFilterCoreModelGroupVo getDeepCloneModelGroupVo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21008, new Class[0], SearchFilterCoreModelGroupVo.class);
        if (proxyResult.isSupported) {
            return (SearchFilterCoreModelGroupVo) proxyResult.result;
        }
        return ((SearchFilterCoreModelGroupVo)mSearchFilterViewVo).cloneVo();
    }

    @Override
    public String getMenuName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21009, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The menu title comes from the group vo itself, not from the text shown on this view.
        return ((SearchFilterCoreModelGroupVo)mSearchFilterViewVo).getMenuName();
    }

    public void initData(CoreFilterView coreFilterView, SearchFilterCoreModelGroupVo filterViewVo) {
        if (PatchProxy.proxy(new Object[]{coreFilterView, filterViewVo}, this, changeQuickRedirect, false, 21010, new Class[]{CoreFilterView.class,SearchFilterCoreModelGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base initData runs first. The label and the selected state of text and arrow are
        // then both taken from the argument, with isSelected judged on the vo's own current state.
        super.initData(coreFilterView, filterViewVo);
        setText(filterViewVo.getText());
        setTextAndArrowSelect(filterViewVo.isSelected(filterViewVo.getState()));
    }

    public void refreshData(SearchFilterCoreModelGroupVo filterViewVo) {
        if (PatchProxy.proxy(new Object[]{filterViewVo}, this, changeQuickRedirect, false, 21011, new Class[]{SearchFilterCoreModelGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same order as initData: base refresh first, then the label and the selected state are
        // redrawn from the new vo.
        super.refreshData(filterViewVo);
        setText(filterViewVo.getText());
        setTextAndArrowSelect(filterViewVo.isSelected(filterViewVo.getState()));
    }

    @Override
    public SearchFilterViewVo getDeepCloneVo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21013, new Class[0], SearchFilterViewVo.class);
        if (proxyResult.isSupported) {
            return (SearchFilterViewVo) proxyResult.result;
        }

       // Goes through getDeepCloneModelGroupVo, so the copy comes from the group vo's cloneVo.
       return getDeepCloneModelGroupVo();
    }

    @Override
    public void initData(CoreFilterView coreFilterView, SearchFilterViewVo filterViewVo) {
        if (PatchProxy.proxy(new Object[]{coreFilterView, filterViewVo}, this, changeQuickRedirect, false, 21014, new Class[]{CoreFilterView.class, SearchFilterViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Casts and forwards to the typed overload; a vo of any other subtype fails here with a
        // ClassCastException.
        initData(coreFilterView, (SearchFilterCoreModelGroupVo) filterViewVo);
        
    }

    @Override
    public void refreshData(SearchFilterViewVo filterViewVo) {
        if (PatchProxy.proxy(new Object[]{filterViewVo}, this, changeQuickRedirect, false, 21012, new Class[]{SearchFilterViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same cast-and-forward as the generic initData, so a vo that is not a
        // SearchFilterCoreModelGroupVo fails at this cast.
        refreshData((SearchFilterCoreModelGroupVo) filterViewVo);
        
    }
}
