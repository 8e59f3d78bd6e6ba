/*
 * Builds and refreshes the core filter bar of the search result page from a list of filter
 * descriptors, one equally wide child view per descriptor chosen by its style code. setUp stores
 * the activity, fragment and managers and then, on its first call, builds all child views; on
 * later calls it updates the existing views in place when the style sequence is unchanged, and
 * rebuilds otherwise. setMenuContainer must come before the setUp that builds views, because
 * creation hands the container to the menu-backed item views. Each item view receives this view
 * through initData, and this view's public getters expose the shared managers, the activity and
 * the location helpers.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewArea;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewModel;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewRange;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewSort;
import com.dortefen.ralsavex.view.SearchCoreFilterOpenDrawerItemView;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.LocationInfo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreAreaVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreOpenDrawerVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreSortGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.search.util.SearchTraceUtil;
import com.ralsavex.searchv2.NativeSearchResultActivityV3;
import com.ralsavex.searchv2.manager.FilterCountRequestManager;
import com.ralsavex.searchv2.manager.SearchResultManagerProvider;
import com.ralsavex.searchv2.manager.module.activity.SearchLocationManager;
import com.ralsavex.searchv2.manager.module.tab.TabRequestDataManager;
import com.ralsavex.searchv2.tabfragment.BaseSearchResultTabFragment;
import com.ralsavex.searchresult.tabfragment.SearchFilterChangeListener;

import java.util.List;

/**
 * 搜索结果页的核心筛选栏
 */
public final class CoreFilterView extends LinearLayout {

    /**
     * These collaborators come from setUp and the setters and are exposed through the public
     * getters; every item view is given this view in initData.
     */
    private SearchFilterChangeListener mSearchFilterChangeListener;
    private SearchResultManagerProvider mSearchResultManagerProvider;
    private TabRequestDataManager mTabRequestDataManager;
    private FilterCountRequestManager mFilterCountRequestManager;
    private NativeSearchResultActivityV3 mActivityV3;
    private BaseSearchResultTabFragment mTabFragment;

    /**
     * Holds the descriptors in display order and stays null until the first setUp, which is how
     * setUp tells a first build from a refresh. The caller's list is kept by reference, so
     * replaceFilterViewVo edits that same list.
     */
    private List<SearchFilterViewVo> filterViewList;

    /**
     * Each field holds the last view created for its style in createFilterView, and
     * refreshFilterViews reaches views through these fields, not through the children.
     */
    private SearchCoreFilterItemViewSort sortItemView;
    private SearchCoreFilterItemViewRange rangeItemView;
    private SearchCoreFilterItemViewModel modelItemView;
    private SearchCoreFilterItemViewArea areaItemView;
    private SearchCoreFilterOpenDrawerItemView openDrawerItemView;

    /**
     * Handed to the sort, range, model and area views at creation; the open-drawer view does not
     * get it.
     */
    private SearchResultFilterMenuContainerFrameLayout menuContainer;

    public CoreFilterView(Context context) {
        super(context);
        initView(context);
    }

    public CoreFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CoreFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here; rebuildViews later removes whatever this layout inflated,
     * because it clears all children before adding the filter views.
     */
    private void initView(Context context) {
        inflate(context, R.layout.aks, this);
        setFocusableInTouchMode(true);
    }

    /**
     * The managers are stored before any view is built, because creation passes this view to the
     * item views. Example: old styles [301, 302, 305] and new [301, 302, 305] refresh in place,
     * while new [301, 305] forces a rebuild.
     */
    public void setUp(NativeSearchResultActivityV3 activity, BaseSearchResultTabFragment tabFragment, FilterCountRequestManager filterCountRequestManager,
                      TabRequestDataManager tabRequestDataManager, List<SearchFilterViewVo> filterViewList) {
        mActivityV3 = activity;
        mTabFragment = tabFragment;
        mTabRequestDataManager = tabRequestDataManager;
        mFilterCountRequestManager = filterCountRequestManager;

        List<SearchFilterViewVo> oldFilterViewList = this.filterViewList;
        this.filterViewList = filterViewList;
        if (oldFilterViewList == null) {
            rebuildViews();
        } else {
            refreshFilterViews(oldFilterViewList);
        }

    }

    /**
     * Width 0 with weight 1 gives every child an equal share; for example, four children in 1080
     * px get 270 px each. A descriptor with an unknown style yields null and adds no child.
     */
    private void rebuildViews() {
        removeAllViews();
        for (SearchFilterViewVo data : filterViewList) {
            View view = createFilterView(data);
            if (view != null) {
                addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
    }

    /**
     * 用新的筛选项替换列表中的旧筛选项
     */
    public void replaceFilterViewVo(SearchFilterViewVo oldData, SearchFilterViewVo newData) {
        // oldData must be in the list, since its index is reused for newData. Only the list
        // changes here, and no view is rebuilt or refreshed.
        int replaceIndex = filterViewList.indexOf(oldData);
        filterViewList.remove(replaceIndex);
        filterViewList.add(replaceIndex, newData);
    }

    /**
     * Compares styles position by position, so order matters. Example: [301, 302] against [302,
     * 301] is false, which makes refreshFilterViews rebuild.
     */
    private boolean isSameStyles(List<SearchFilterViewVo> list1, List<SearchFilterViewVo> list2) {
        if (list1 == list2) {
            return true;
        }
        if (list1 == null || list2 == null) {
            return false;
        }
        if (list1.size() != list2.size()) {
            return false;
        }
        for (int i = 0; i < list1.size(); i++) {
            SearchFilterViewVo vo1 = list1.get(i);
            SearchFilterViewVo vo2 = list2.get(i);
            if (!vo1.getStyle().equals(vo2.getStyle())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rebuilds when the style sequence differs; otherwise it keeps the current views and passes
     * each one its new descriptor.
     */
    private void refreshFilterViews(List<SearchFilterViewVo> oldFilterViewList) {
        if (!isSameStyles(oldFilterViewList, filterViewList)) {
            rebuildViews();
            return;
        }
        for (SearchFilterViewVo data : filterViewList) {
            // Each descriptor is cast to the same type createFilterView uses for its style, and a
            // view field that is still null is skipped.
            switch (data.getStyle()) {
                case "301": {
                    if (sortItemView != null) {
                        sortItemView.refreshData((SearchFilterCoreSortGroupVo) data);
                    }
                    break;
                }
                case "302": {
                    if (rangeItemView != null) {
                        rangeItemView.refreshData((SearchFilterCoreRangeGroupVo) data);
                    }
                    break;
                }
                case "303": {
                    if (modelItemView != null) {
                        modelItemView.refreshData((SearchFilterCoreModelGroupVo) data);
                    }
                    break;
                }
                case "304": {
                    if (areaItemView != null) {
                        areaItemView.refreshData((SearchFilterCoreAreaVo) data);
                    }
                    break;
                }
                case "305": {
                    if (openDrawerItemView != null) {
                        openDrawerItemView.refreshData((SearchFilterCoreOpenDrawerVo) data);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * The style code picks both the view class and the cast descriptor type. Each new view is also
     * stored in its field so that a later refresh can find it.
     */
    private View createFilterView(SearchFilterViewVo data) {
        View view = null;
        switch (data.getStyle()) {
            case "301": {
                sortItemView = new SearchCoreFilterItemViewSort(getContext());
                initSortView((SearchFilterCoreSortGroupVo) data, sortItemView);
                view = sortItemView;
                break;
            }
            case "302": {
                rangeItemView = new SearchCoreFilterItemViewRange(getContext());
                initRangeView(rangeItemView, (SearchFilterCoreRangeGroupVo) data);
                view = rangeItemView;
                break;
            }
            case "303": {
                modelItemView = new SearchCoreFilterItemViewModel(getContext());
                initModelView(modelItemView, (SearchFilterCoreModelGroupVo) data);
                view = modelItemView;
                break;
            }
            case "304": {
                areaItemView = new SearchCoreFilterItemViewArea(getContext());
                initAreaView(areaItemView, (SearchFilterCoreAreaVo) data);
                view = areaItemView;
                break;
            }
            case "305": {
                openDrawerItemView = new SearchCoreFilterOpenDrawerItemView(getContext());
                initOpenDrawerView(openDrawerItemView, (SearchFilterCoreOpenDrawerVo) data);
                view = openDrawerItemView;
                break;
            }
            default:
                break;
        }

        return view;
    }

    public SearchFilterChangeListener getSearchFilterChangeListener() {
        return mSearchFilterChangeListener;
    }

    public TabRequestDataManager getTabRequestDataManager() {
        return mTabRequestDataManager;
    }

    public SearchResultManagerProvider getSearchResultManagerProvider() {
        return mSearchResultManagerProvider;
    }

    public FilterCountRequestManager getFilterCountRequestManager() {
        return mFilterCountRequestManager;
    }

    public NativeSearchResultActivityV3 getActivityV3() {
        return mActivityV3;
    }

    public BaseSearchResultTabFragment getTabFragment() {
        return mTabFragment;
    }

    /**
     * The four menu-backed views are set up the same way: the menu container goes in first, then
     * initData with this view and the descriptor.
     */
    private void initAreaView(SearchCoreFilterItemViewArea areaByIdView, SearchFilterCoreAreaVo data) {
        areaByIdView.setMenuContainer(menuContainer);
        areaByIdView.initData(this, data);
    }

    private void initModelView(SearchCoreFilterItemViewModel modelByIdView, SearchFilterCoreModelGroupVo data) {
        modelByIdView.setMenuContainer(menuContainer);
        modelByIdView.initData(this, data);
    }

    private void initRangeView(SearchCoreFilterItemViewRange rangeView, SearchFilterCoreRangeGroupVo data) {
        rangeView.setMenuContainer(menuContainer);
        rangeView.initData(this, data);
    }

    private void initSortView(final SearchFilterCoreSortGroupVo data, SearchCoreFilterItemViewSort sortView) {
        sortView.setMenuContainer(menuContainer);
        sortView.initData(this, data);
    }

    /**
     * A click opens the activity's filter drawer and then logs the core filter bar click with the
     * menu name 筛选; mActivityV3 must already be set by setUp.
     */
    private void initOpenDrawerView(SearchCoreFilterOpenDrawerItemView drawerItemView, final SearchFilterCoreOpenDrawerVo data) {
        drawerItemView.initData(this, data);
        drawerItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivityV3.openFilterDrawer();
                SearchTraceUtil.trace(mActivityV3, mTabFragment, "pageListing", "coreFilterBarClick",
                        new String[]{"menuName", "筛选"});
            }
        });
    }

    /**
     * Only views created after this call receive the new container; existing item views keep the
     * one they were given.
     */
    public void setMenuContainer(SearchResultFilterMenuContainerFrameLayout menuContainer) {
        this.menuContainer = menuContainer;
    }

    public void setSearchFilterChangeListener(SearchFilterChangeListener mSearchFilterChangeListener) {
        this.mSearchFilterChangeListener = mSearchFilterChangeListener;
    }

    /**
     * Reads the location info from the activity's SearchLocationManager component, so setUp must
     * have run first.
     */
    public LocationInfo getCurrentLocation() {
        return mActivityV3.getComponent(SearchLocationManager.class).getLocationInfo();
    }

    /**
     * Writes both the location and its info into the same SearchLocationManager component that
     * getCurrentLocation reads.
     */
    public void onLocationRefreshed(LocationVo data, LocationInfo info) {
        SearchLocationManager component = mActivityV3.getComponent(SearchLocationManager.class);
        component.setLocation(data);
        component.setLocationInfo(info);
    }

    public void setManagerProvider(SearchResultManagerProvider mSearchResultManagerProvider) {
        this.mSearchResultManagerProvider = mSearchResultManagerProvider;
    }
}
