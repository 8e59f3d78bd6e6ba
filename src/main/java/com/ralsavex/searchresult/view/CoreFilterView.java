/*
 * Builds the core filter row from a list of SearchFilterViewVo, creating one item view per entry
 * whose style it recognises and giving each an equal share of the width. The first setFilterData
 * call builds the row. Later calls compare the previous list with the new one by style, then
 * either rebuild every child or pass each new vo to the existing item view through refreshData.
 * Every item view is given the shared menu container when it is created, and this view as its
 * host. Through the host it reaches the change listener, the ManagerProvider and the location
 * helpers, so setMenuContainer should run before the first setFilterData.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewArea;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewModel;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewModelV2;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewRange;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewSort;
import com.dortefen.ralsavex.view.SearchCoreFilterOpenDrawerItemView;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreAreaVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreOpenDrawerVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreSortGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.NativeSearchResultActivityV3;
import com.ralsavex.searchresult.manager.ManagerProvider;
import com.ralsavex.searchresult.manager.module.location.LocationManager;
import com.ralsavex.searchresult.tabfragment.SearchFilterChangeListener;

import java.util.List;

/**
 * 核心筛选区view
 */
public final class CoreFilterView extends LinearLayout {

    /**
     * Consulted by every guarded method below: when PatchProxy.proxy reports isSupported, the
     * method returns early, or returns the proxied result, instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 筛选选项对应列表
     */
    private List<SearchFilterViewVo> filterVos;
    /**
     * nativeSearchResultActivityV3
     */
    private NativeSearchResultActivityV3 searchActivity;
    /**
     * 下拉筛选页
     */
    private SearchResultFilterMenuContainerFrameLayout menuContainer;

    /**
     * 排序选择
     */
    private SearchCoreFilterItemViewSort sortItemView;

    /**
     * 区间选择
     */
    private SearchCoreFilterItemViewRange rangeItemView;

    /**
     * 型号选择
     */
    private SearchCoreFilterItemViewModel modelItemView;

    /**
     * 地区选择
     */
    private SearchCoreFilterItemViewArea areaItemView;

    /**
     * 全部筛选
     */
    private SearchCoreFilterOpenDrawerItemView openDrawerItemView;

    /**
     * 型号选择（V2）
     */
    private SearchCoreFilterItemViewModelV2 modelItemViewV2;


    /**
     * Stored only so item views, which receive this view in initData, can fetch it through
     * getSearchFilterChangeListener.
     */
    private SearchFilterChangeListener mSearchFilterChangeListener;

    /**
     * Needed by getCurrentLocation, onLocationRefreshed and the open-drawer click tracking, so
     * setManagerProvider must be called before any of these run.
     */
    private ManagerProvider mManagerProvider;

    /**
     * 列表中某项被替换为不同样式，下次刷新时需要重建
     */
    private boolean styleReplaced;

    /**
     * Each constructor inflates the same layout through initView, and that inflated content stays
     * only until the first rebuildViews calls removeAllViews.
     */
    public CoreFilterView(Context context) {
        super(context);
        initView(context);
    }

    public CoreFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CoreFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 53716, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflates with this view as the parent, so the layout's views become direct children of
        // the row.
        inflate(context, R.layout.anu, this);
        setFocusableInTouchMode(true);
    }

    /**
     * Keeps the caller's list object rather than a copy, so replaceFilterVo later edits that same
     * list, which must therefore support remove and add. The activity reference is replaced on
     * each call and is read when the open-drawer item is clicked.
     */
    public void setFilterData(NativeSearchResultActivityV3 nativeSearchResultActivityV3, @NonNull List<SearchFilterViewVo> filterViewVos) {
        if (PatchProxy.proxy(new Object[]{nativeSearchResultActivityV3, filterViewVos}, this, changeQuickRedirect, false, 53717, new Class[]{NativeSearchResultActivityV3.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.searchActivity = nativeSearchResultActivityV3;
        List<SearchFilterViewVo> oldList = this.filterVos;
        this.filterVos = filterViewVos;
        // A null previous list means this is the first call, so there is nothing to compare
        // against and the row is built from scratch.
        if (oldList == null) {
            rebuildViews();
        } else {
            refreshItems(oldList);
        }
    }

    private void rebuildViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53718, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A full rebuild takes in any style change recorded by replaceFilterVo, so the flag is
        // cleared before the children are recreated.
        styleReplaced = false;
        removeAllViews();
        for (SearchFilterViewVo viewVo : this.filterVos) {
            View filterItemView = createItemView(viewVo);
            // An unrecognised style yields no view and is skipped, so the row can hold fewer
            // children than the list has entries.
            if (filterItemView == null) {
                continue;
            }
            // Width 0 with weight 1 splits the row evenly: with four children, each one gets a
            // quarter of the width.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
            addView(filterItemView, lp);
        }
    }

    /**
     * 替换列表中的某一筛选项
     */
    public void replaceFilterVo(SearchFilterViewVo oldViewVo, @NonNull SearchFilterViewVo newViewVo) {
        if (PatchProxy.proxy(new Object[]{oldViewVo, newViewVo}, this, changeQuickRedirect, false, 53719, new Class[]{SearchFilterViewVo.class, SearchFilterViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Found by equals on the vo; when the old entry is not in the list, the call does nothing.
        int oldIndex = this.filterVos.indexOf(oldViewVo);
        if (oldIndex == -1) {
            return;
        }
        // TextUtils.equals treats two null styles as equal and one null style as different.
        if (!TextUtils.equals(this.filterVos.get(oldIndex).getStyle(), newViewVo.getStyle())) {
            // Only records the change: the row is not touched until the next setFilterData reaches
            // refreshItems, which then rebuilds because of this flag.
            styleReplaced = true;
        }
        // Removing and then inserting at the same index keeps the order: replacing B in [A, B, C]
        // gives [A, B', C].
        this.filterVos.remove(oldIndex);
        this.filterVos.add(oldIndex, newViewVo);
    }

    /**
     * 判断同类型的list
     *
     * @return true：同类型的tab列表      false：tab列表有变化
     */
    private boolean isSameStyleList(List<SearchFilterViewVo> oldViews, List<SearchFilterViewVo> newViews) {
        // Compares only the style of each position, not the filter contents.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{oldViews, newViews}, this, changeQuickRedirect, false, 53720, new Class[]{List.class, List.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Passing the same list object to setFilterData twice lands here, so that call only
        // refreshes the existing views.
        if (oldViews == newViews) {
            return true;
        }
        if (oldViews == null || newViews == null) {
            return false;
        }
        if (oldViews.size() != newViews.size()) {
            return false;
        }
        // Styles are compared position by position: old [301, 302, 305] against new [301, 305,
        // 302] fails at index 1, which forces a rebuild.
        for (int i = 0; i < oldViews.size(); ++i) {
            SearchFilterViewVo old = oldViews.get(i);
            SearchFilterViewVo now = newViews.get(i);
            if (!old.getStyle().equals(now.getStyle())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 更新全部tab，样式有变化时重建
     */
    private void refreshItems(@NonNull List<SearchFilterViewVo> oldList) {
        if (PatchProxy.proxy(new Object[]{oldList}, this, changeQuickRedirect, false, 53721, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any difference in the count or order of styles, or a style swapped in by
        // replaceFilterVo, rebuilds every item view from scratch.
        if (styleReplaced || isSameStyleList(oldList, filterVos) == false) {
            rebuildViews();
            return;
        }
        // Each vo is routed to the single field kept for its style. Because createItemView
        // overwrites that field, a style listed twice refreshes only the view created last.
        for (SearchFilterViewVo viewVo : this.filterVos) {
            String style = viewVo.getStyle();
            switch (style) {
                case "301":
                    // The field can be null when this style never produced a view in an earlier
                    // build. The cast relies on each style code arriving with its matching vo
                    // subclass.
                    if (sortItemView != null) {
                        sortItemView.refreshData((SearchFilterCoreSortGroupVo) viewVo);
                    }
                    break;
                case "302":
                    if (rangeItemView != null) {
                        rangeItemView.refreshData((SearchFilterCoreRangeGroupVo) viewVo);
                    }
                    break;
                case "303":
                    if (modelItemView != null) {
                        modelItemView.refreshData((SearchFilterCoreModelGroupVo) viewVo);
                    }
                    break;
                case "304":
                    if (areaItemView != null) {
                        areaItemView.refreshData((SearchFilterCoreAreaVo) viewVo);
                    }
                    break;
                case "305":
                    if (openDrawerItemView != null) {
                        openDrawerItemView.refreshData((SearchFilterCoreOpenDrawerVo) viewVo);
                    }
                    break;
                case "306":
                    // Style 306 carries the same model-group vo as 303 but drives the V2 model
                    // view.
                    if (modelItemViewV2 != null) {
                        modelItemViewV2.refreshData((SearchFilterCoreModelGroupVo) viewVo);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps the style code to an index and then to a view type. Each recognised style creates a
     * fresh view, overwrites the matching field so refreshItems can reach it, and binds it to this
     * host; any other style returns null.
     */
    private View createItemView(SearchFilterViewVo filterViewVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filterViewVo}, this, changeQuickRedirect, false, 53722, new Class[]{SearchFilterViewVo.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        String style = filterViewVo.getStyle();
        int type;
        switch (style) {
            case "301":
                type = 0;
                break;
            case "302":
                type = 1;
                break;
            case "303":
                type = 2;
                break;
            case "304":
                type = 3;
                break;
            case "305":
                type = 4;
                break;
            case "306":
                type = 5;
                break;
            default:
                // An index of -1 falls to the default branch below, so unknown styles produce
                // null.
                type = -1;
                break;
        }
        switch (type) {
            case 0:
                sortItemView = new SearchCoreFilterItemViewSort(getContext());
                bindSortView((SearchFilterCoreSortGroupVo) filterViewVo, sortItemView);
                return sortItemView;
            case 1:
                rangeItemView = new SearchCoreFilterItemViewRange(getContext());
                bindRangeView(rangeItemView, (SearchFilterCoreRangeGroupVo) filterViewVo);
                return rangeItemView;
            case 2:
                modelItemView = new SearchCoreFilterItemViewModel(getContext());
                bindModelView(modelItemView, (SearchFilterCoreModelGroupVo) filterViewVo);
                return modelItemView;
            case 3:
                areaItemView = new SearchCoreFilterItemViewArea(getContext());
                bindAreaView(areaItemView, (SearchFilterCoreAreaVo) filterViewVo);
                return areaItemView;
            case 4:
                openDrawerItemView = new SearchCoreFilterOpenDrawerItemView(getContext());
                bindOpenDrawerView(openDrawerItemView, (SearchFilterCoreOpenDrawerVo) filterViewVo);
                return openDrawerItemView;
            case 5:
                modelItemViewV2 = new SearchCoreFilterItemViewModelV2(getContext());
                bindModelViewV2(modelItemViewV2, (SearchFilterCoreModelGroupVo) filterViewVo);
                return modelItemViewV2;
            default:
                break;
        }
        return null;
    }

    /**
     * Exposed for item views, which receive this view as their host in initData.
     */
    public SearchFilterChangeListener getSearchFilterChangeListener() {
        return mSearchFilterChangeListener;
    }

    public ManagerProvider getManagerProvider() {
        return mManagerProvider;
    }

    /**
     * Each bind method hands the view the current menu container before calling initData with this
     * host. The open-drawer bind is the exception: it takes no container and sets a click listener
     * instead.
     */
    private void bindAreaView(SearchCoreFilterItemViewArea areaItemView, SearchFilterCoreAreaVo filterViewVo) {
        if (PatchProxy.proxy(new Object[]{areaItemView, filterViewVo}, this, changeQuickRedirect, false, 53723, new Class[]{SearchCoreFilterItemViewArea.class, SearchFilterCoreAreaVo.class}, Void.TYPE).isSupported) {
            return;
        }
        areaItemView.setMenuContainer(menuContainer);
        areaItemView.initData(this, filterViewVo);
    }

    private void bindModelView(SearchCoreFilterItemViewModel modelItemView, SearchFilterCoreModelGroupVo filterViewVo) {
        if (PatchProxy.proxy(new Object[]{modelItemView, filterViewVo}, this, changeQuickRedirect, false, 53724, new Class[]{SearchCoreFilterItemViewModel.class, SearchFilterCoreModelGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        modelItemView.setMenuContainer(menuContainer);
        modelItemView.initData(this, filterViewVo);
    }


    private void bindModelViewV2(SearchCoreFilterItemViewModelV2 modelItemView, SearchFilterCoreModelGroupVo filterViewVo) {
        if (PatchProxy.proxy(new Object[]{modelItemView, filterViewVo}, this, changeQuickRedirect, false, 53725, new Class[]{SearchCoreFilterItemViewModelV2.class, SearchFilterCoreModelGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        modelItemView.setMenuContainer(menuContainer);
        modelItemView.initData(this, filterViewVo);
    }

    private void bindRangeView(SearchCoreFilterItemViewRange rangeItemView, SearchFilterCoreRangeGroupVo filterViewVo) {
        if (PatchProxy.proxy(new Object[]{rangeItemView, filterViewVo}, this, changeQuickRedirect, false, 53726, new Class[]{SearchCoreFilterItemViewRange.class, SearchFilterCoreRangeGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        rangeItemView.setMenuContainer(menuContainer);
        rangeItemView.initData(this, filterViewVo);
    }

    private void bindSortView(SearchFilterCoreSortGroupVo sortGroupVo, SearchCoreFilterItemViewSort filterViewSort) {
        if (PatchProxy.proxy(new Object[]{sortGroupVo, filterViewSort}, this, changeQuickRedirect, false, 53727, new Class[]{SearchFilterCoreSortGroupVo.class, SearchCoreFilterItemViewSort.class}, Void.TYPE).isSupported) {
            return;
        }
        filterViewSort.setMenuContainer(menuContainer);
        filterViewSort.initData(this, sortGroupVo);
    }

    /**
     * This item opens the activity's drawer rather than a drop-down menu, so it receives no menu
     * container.
     */
    private void bindOpenDrawerView(SearchCoreFilterOpenDrawerItemView filterViewOpenDrawer, SearchFilterCoreOpenDrawerVo openDrawerVo) {
        if (PatchProxy.proxy(new Object[]{filterViewOpenDrawer, openDrawerVo}, this, changeQuickRedirect, false, 53728, new Class[]{SearchCoreFilterOpenDrawerItemView.class, SearchFilterCoreOpenDrawerVo.class}, Void.TYPE).isSupported) {
            return;
        }
        filterViewOpenDrawer.initData(this, openDrawerVo);
        // The listener captures openDrawerVo for tracking, but reads searchActivity only at click
        // time, so it uses the activity from the latest setFilterData call.
        filterViewOpenDrawer.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53732, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The enter and exit calls bracket the handler body for the instrumentation
                // library, so the exit call must stay last.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                searchActivity.openDrawer();
                // Reports the click with a fixed menu name and the style of the vo bound when this
                // view was created.
                SearchTracker.trace(mManagerProvider, "pageListing",  "coreFilterBarClick", "menuName", "筛选", "menuStyle",  openDrawerVo.getStyle());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Affects only item views created after this call, because the container is handed out in the
     * bind methods.
     */
    public void setMenuContainer(SearchResultFilterMenuContainerFrameLayout menuContainer) {
        this.menuContainer = menuContainer;
    }

    public void setSearchFilterChangeListener(SearchFilterChangeListener searchFilterChangeListener) {
        this.mSearchFilterChangeListener = searchFilterChangeListener;
    }

    /**
     * Expects mManagerProvider to be set and to supply a LocationManager.
     */
    public LocationAddressVo getCurrentLocation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53729, new Class[0], LocationAddressVo.class);
        if (result.isSupported) {
            return (LocationAddressVo) result.result;
        }
        return mManagerProvider.getManager(LocationManager.class).getCurrentAddress();
    }

    /**
     * Writes the location and the address into the LocationManager, and does nothing when the
     * provider has no such manager.
     */
    public void onLocationRefreshed(LocationVo lv2, LocationAddressVo addressVo2) {
        if (PatchProxy.proxy(new Object[]{lv2, addressVo2}, this, changeQuickRedirect, false, 53730, new Class[]{LocationVo.class, LocationAddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LocationManager locationManager = mManagerProvider.getManager(LocationManager.class);
        if (locationManager != null) {
            locationManager.setLocationVo(lv2);
            locationManager.setCurrentAddress(addressVo2);
        }
    }

    public void setManagerProvider(ManagerProvider managerProvider) {
        this.mManagerProvider = managerProvider;
    }

    /**
     * 点击所有型号筛选项
     */
    public void clickAllModelItems() {
        // Calls performClick on every child that is a V1 or V2 model view, which runs that child's
        // own click handling. For a row of [sort, model, drawer], only the model child is clicked;
        // with no model child, nothing happens.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof SearchCoreFilterItemViewModel || child instanceof SearchCoreFilterItemViewModelV2) {
                child.performClick();
            }
        }
    }
}
