/*
 * A sort entry in the core filter bar that shows the sort group's text and selected state and
 * opens a SearchCoreFilterItemViewSortMenu as its dropdown. initMenuView creates the menu and
 * feeds it the sort group vo, with this view as its item-changed listener. refreshMenuViewData
 * re-feeds the menu, so it must run after initMenuView. When the user picks an item, onItemChanged
 * closes the menu, reports a filter change and records a tracking event. The generic initData and
 * refreshData overrides cast their vo to SearchFilterCoreSortGroupVo and delegate to the typed
 * overloads.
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
import com.dortefen.ralsavex.vo.search.SearchFilterCoreSortGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreSortItemVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.view.CoreFilterView;

public class SearchCoreFilterItemViewSort extends SearchCoreFilterArrowMenuItemView implements SearchCoreFilterItemViewSortMenu.OnItemChangedListener {


    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned only in initMenuView; refreshMenuViewData dereferences it without a null check.
     */
    private SearchCoreFilterItemViewSortMenu mSortMenu;


    public SearchCoreFilterItemViewSort(Context context) {
        super(context);
        initView(context, null);
    }

    public SearchCoreFilterItemViewSort(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SearchCoreFilterItemViewSort(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

    }

    @Override
    public View initMenuView(LayoutInflater inflater, ViewGroup root) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root}, this, changeQuickRedirect, false, 21046, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        SearchCoreFilterItemViewSortMenu itemViewSortMenu = new SearchCoreFilterItemViewSortMenu(getContext());
        mSortMenu = itemViewSortMenu;
        // This view is passed twice, and one of those is its role as the OnItemChangedListener
        // whose onItemChanged runs on a pick.
        itemViewSortMenu.setData((SearchFilterCoreSortGroupVo) mSearchFilterViewVo, this, this, mManagerProvider);
        return itemViewSortMenu;
    }

    @Override
    public void refreshMenuViewData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21047, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mSortMenu.setData((SearchFilterCoreSortGroupVo) mSearchFilterViewVo, this, this, mManagerProvider);

    }

    @Override
    public String getMenuName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21048, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The same name is sent as "menuName" in the tracking event from onItemChanged.
        return ((SearchFilterCoreSortGroupVo) mSearchFilterViewVo).getMenuName();
    }

    public void initData(CoreFilterView parent, SearchFilterCoreSortGroupVo filterVo) {
        if (PatchProxy.proxy(new Object[]{parent, filterVo}, this, changeQuickRedirect, false, 21049, new Class[]{CoreFilterView.class, SearchFilterCoreSortGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(parent, filterVo);
        setText(filterVo.getText());
        // The text and arrow are highlighted when the group reports itself selected for its
        // current state.
        setTextAndArrowSelect(filterVo.isSelected(filterVo.getState()));
    }

    public void refreshData(SearchFilterCoreSortGroupVo filterVo) {
        if (PatchProxy.proxy(new Object[]{filterVo}, this, changeQuickRedirect, false, 21050, new Class[]{SearchFilterCoreSortGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshData(filterVo);
        // Reads mSearchFilterViewVo instead of the argument, so the label reflects whatever
        // super.refreshData left in that field.
        setText(((SearchFilterCoreSortGroupVo) mSearchFilterViewVo).getText());
        setTextAndArrowSelect(((SearchFilterCoreSortGroupVo) mSearchFilterViewVo).isSelected(((SearchFilterCoreSortGroupVo) mSearchFilterViewVo).getState()));
    }

    @Override
    public void onItemChanged(SearchFilterCoreSortItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 21051, new Class[]{SearchFilterCoreSortItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The menu is closed before the change is reported and tracked.
        hideMenu(false);
        // The string "3" is passed as given to the filter-change listener.
        mSearchFilterChangeListener.onFilterChanged("3");
        SearchTracker.trackEvent(this.mCoreFilterView.getManagerProvider(), "pageListing", "coreFilterBarSelected",
                "menuName", getMenuName(), "selectedName", itemVo.getText());
    }

    @Override
    public boolean isRollbackEnabled() {
        // Rollback is disabled for this item.
        return false;
    }

    @Override
    public SearchFilterViewVo getDeepCloneVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21054, new Class[0], SearchFilterViewVo.class);
        if (result.isSupported) {
            return (SearchFilterViewVo) result.result;
        }
        // Returns no clone, which fits with rollback being disabled.
        return null;
    }

    @Override
    public void initData(CoreFilterView parent, SearchFilterViewVo filterVo) {
        if (PatchProxy.proxy(new Object[]{parent, filterVo}, this, changeQuickRedirect, false, 21055, new Class[]{CoreFilterView.class, SearchFilterViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any vo that is not a SearchFilterCoreSortGroupVo fails here with a ClassCastException.
        initData(parent, (SearchFilterCoreSortGroupVo) filterVo);
    }

    @Override
    public void refreshData(SearchFilterViewVo filterVo) {
        if (PatchProxy.proxy(new Object[]{filterVo}, this, changeQuickRedirect, false, 21053, new Class[]{SearchFilterViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Delegates to the typed overload, with the same cast rule as initData.
        refreshData((SearchFilterCoreSortGroupVo) filterVo);
    }

    /**
     * Closes the menu without notifying the filter listener or tracking, unlike onItemChanged.
     */
    public void onlyHideMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21052, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideMenu(false);
    }
}
