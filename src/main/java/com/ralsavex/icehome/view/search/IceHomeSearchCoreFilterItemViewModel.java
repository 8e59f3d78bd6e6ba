/*
 * Implements the model-group filter item. Its drop-down is an
 * IceHomeSearchCoreFilterItemViewModelMenu, fed with this item, its model group vo and the search
 * filter listener. Rollback is enabled, so the base class stores a clone of the vo before each
 * show and can restore it when the menu is removed with bg true. Each refreshData rebinds the
 * label and arrow from the new vo. Through the base class, it also marks the menu to be fed again
 * on its next show.
 */
package com.ralsavex.icehome.view.search;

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

/**
 * 生态型号搜索框筛选栏位
 */
public class IceHomeSearchCoreFilterItemViewModel extends IceHomeSearchCoreFilterArrowMenuItemView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created by initMenuView on the first show. refreshMenuViewData uses it without a null check,
     * which holds because showMenu builds the menu before reloading its data.
     */
    private IceHomeSearchCoreFilterItemViewModelMenu itemMenu;

    public IceHomeSearchCoreFilterItemViewModel(Context context) {
        super(context);
        initView(context, null);
    }

    public IceHomeSearchCoreFilterItemViewModel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public IceHomeSearchCoreFilterItemViewModel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    public View initMenuView(LayoutInflater inflater, ViewGroup container) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 30239, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        itemMenu = new IceHomeSearchCoreFilterItemViewModelMenu(getContext());
        // refreshMenuViewData passes the same three arguments, so a reload rebinds the menu to
        // whatever vo the item holds at that time.
        itemMenu.setData(this, (SearchFilterCoreModelGroupVo) mSearchFilterViewVo, searchFilterChangeListener);
        return itemMenu;
    }

    @Override
    public boolean isRollbackEnabled() {
        // Returning true makes showMenu take a snapshot through getDeepCloneVo before each show.
        // It also lets the removal callback restore that snapshot when bg is true.
        return true;
    }

    @Override
    public void refreshMenuViewData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30240, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        itemMenu.setData(this, (SearchFilterCoreModelGroupVo) mSearchFilterViewVo, searchFilterChangeListener);
    }

    @Override
    public SearchFilterViewVo getDeepCloneVo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30246, new Class[0], SearchFilterViewVo.class);
        if (proxy.isSupported) {
            return (SearchFilterViewVo) proxy.result;
        }
        return getDeepCloneModelGroupVo();
    }

    public SearchFilterCoreModelGroupVo getDeepCloneModelGroupVo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30241, new Class[0], SearchFilterCoreModelGroupVo.class);
        if (proxy.isSupported) {
            return (SearchFilterCoreModelGroupVo) proxy.result;
        }
        // Rollback relies on this copy staying as it was while the menu edits the live vo. On
        // restore, the base class makes the copy the item's vo.
        return ((SearchFilterCoreModelGroupVo) mSearchFilterViewVo).cloneVo();
    }

    @Override
    public String getMenuName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30242, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return ((SearchFilterCoreModelGroupVo) mSearchFilterViewVo).getMenuName();
    }

    @Override
    public void bindFilterView(IceHomeCoreFilterView targetFilterView, SearchFilterViewVo vo) {
        if (PatchProxy.proxy(new Object[]{targetFilterView, vo}, this, changeQuickRedirect, false, 30247, new Class[]{IceHomeCoreFilterView.class, SearchFilterViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires a model group vo; any other type throws ClassCastException here.
        bindModelGroup(targetFilterView, (SearchFilterCoreModelGroupVo) vo);
    }

    public void bindModelGroup(IceHomeCoreFilterView targetFilterView, SearchFilterCoreModelGroupVo vo) {
        if (PatchProxy.proxy(new Object[]{targetFilterView, vo}, this, changeQuickRedirect, false, 30243, new Class[]{IceHomeCoreFilterView.class, SearchFilterCoreModelGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Base binding runs first, then the label and the selected styling come from the vo's text
        // and state.
        super.bindFilterView(targetFilterView, vo);
        setText(vo.getText());
        setTextAndArrowSelect(vo.isSelected(vo.getState()));
    }

    @Override
    public void refreshData(SearchFilterViewVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 30245, new Class[]{SearchFilterViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards the base signature to the typed overload below. A rollback's refreshData call
        // with the snapshot reaches this method and is forwarded the same way.
        refreshData((SearchFilterCoreModelGroupVo) vo);
    }

    public void refreshData(SearchFilterCoreModelGroupVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 30244, new Class[]{SearchFilterCoreModelGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base override sets its pending-reload flag. The label and arrow are then redrawn
        // from this vo, so a restored snapshot shows its values at once.
        super.refreshData(vo);
        setText(vo.getText());
        setTextAndArrowSelect(vo.isSelected(vo.getState()));
    }

    private void initView(Context context, AttributeSet attrs) {

    }
}
