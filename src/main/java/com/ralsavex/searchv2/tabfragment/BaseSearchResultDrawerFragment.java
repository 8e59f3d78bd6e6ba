/*
 * Runs the filter drawer of a search result tab: it shows the current filter data in a filter view
 * and a category list, and reports whether the user changed the selection. reportDrawerShow takes
 * a snapshot of the selection when new data was set, and submit and isNeedRefresh compare the
 * current selection with it. Setup must follow the view lifecycle: setFilterCountManager needs the
 * view, setTabFragment works before or after it exists, and runWhenViewReady defers one action
 * until onViewCreated.
 */
package com.ralsavex.searchv2.tabfragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerTopViewGroupVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.search.trace.ActionTracker;
import com.ralsavex.search.entity.ZenneNexInfoVo;
import com.ralsavex.searchv2.NativeSearchResultActivityV3;
import com.ralsavex.searchv2.SearchFilterHashSet;
import com.ralsavex.searchv2.SearchFilterManager;
import com.ralsavex.searchv2.manager.component.activity.LocationManager;
import com.ralsavex.searchv2.manager.module.filter.FilterCountManager;
import com.ralsavex.searchv2.manager.component.fragment.SearchFilterHelper;
import com.ralsavex.searchv2.manager.component.fragment.SearchFilterMapHelper;
import com.ralsavex.searchv2.view.CateSelectListViewV2;
import com.ralsavex.searchv2.view.SearchFiltrateViewV2;

import java.util.Map;

public class BaseSearchResultDrawerFragment extends BaseFragment implements CateSelectListViewV2.OnSelectCateListener,
        SearchFiltrateViewV2.FiltrateCallback {
    /**
     * Set only when the host is NativeSearchResultActivityV3 and cleared on detach, so it can be
     * null.
     */
    private NativeSearchResultActivityV3 mActivityV3;
    private BaseSearchResultTabFragment mTabFragment;

    /**
     * listener
     */
    private OnFilterSubmitListener submitListener;
    /**
     * view
     */
    private SearchFiltrateViewV2 filterView;
    private CateSelectListViewV2 cateSelectList;

    /**
     * data
     */
    private SearchFilterDrawerTopViewGroupVo drawerFilterInfo;
    private SearchFilterHelper drawerManager;
    private FilterCountManager filterCountManager;

    /**
     * Set by each new filter data and cleared by the next drawer report, so the snapshot and
     * refresh happen once per data set.
     */
    private boolean filterDirty=false;

    /**
     * Holds one action; a second call before the view exists replaces the first.
     */
    private Runnable pendingAction;

    public interface OnFilterSubmitListener {
        /**
         * isChanged is true when the selection differs from the snapshot taken at the last drawer
         * show.
         */
        void onFilterSubmit(boolean isChanged);
    }

    /**
     * Null until the first report, and Map.equals(null) is false, so any submit before then counts
     * as changed.
     */
    private Map<String, SearchFilterHashSet> lastSelectedFilterMap;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NativeSearchResultActivityV3) {
            mActivityV3 = (NativeSearchResultActivityV3) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ahn, container, false);
        filterView = rootView.findViewById(R.id.b1y);
        filterView.setFiltrateCallback(this);
        // The tab fragment may not be set yet.
        if (mTabFragment != null) {
            filterView.setManagerProvider(mTabFragment);
        }
        filterView.setDrawerFragment(this);
        cateSelectList = rootView.findViewById(R.id.nl);
        cateSelectList.setCover(rootView.findViewById(R.id.u7));
        cateSelectList.setOnSelectCateListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pendingAction != null) {
            pendingAction.run();
            // Cleared after running so that it does not run again.
            pendingAction = null;
        }
    }

    public void setSubmitListener(OnFilterSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void submit() {
        if (drawerFilterInfo != null) {
            // Compares with the snapshot from the last drawer show; nothing happens without filter
            // data.
            boolean isChanged = !getCurrentSelectedKeyValueCmdMap().equals(lastSelectedFilterMap);
            // The submit type "2" is set just before notifying, and only when a listener exists.
            if (submitListener != null) {
                //记录 submit 来源
                SearchFilterManager.getInstance().setSubmitType("2");
                submitListener.onFilterSubmit(isChanged);
            }
        }
    }

    /**
     * Same comparison as submit but without notifying; no filter data means false.
     */
    public boolean isNeedRefresh() {
        if (drawerFilterInfo != null) {
            return !drawerFilterInfo.getCurrentSelectedKeyValueCmdMap().equals(lastSelectedFilterMap);
        }
        return false;
    }

    public Map<String, SearchFilterHashSet> getCurrentSelectedKeyValueCmdMap() {
        return drawerFilterInfo == null ? null : drawerFilterInfo.getCurrentSelectedKeyValueCmdMap();
    }

    public void resetCateSelection() {
        if (cateSelectList != null) {
            cateSelectList.hide();
        }
    }

    public void setFilterCountManager(FilterCountManager filterCountManager) {
        this.filterCountManager = filterCountManager;
        // filterView is used directly, so call this only after onCreateView.
        filterView.setFilterCountRequestManager(this.filterCountManager);
    }

    public void setDrawerManager(SearchFilterHelper drawerManager) {
        this.drawerManager = drawerManager;
    }

    public void setSearchFilterViewVo(SearchFilterDrawerTopViewGroupVo requestInfo) {
        if (requestInfo == null) {
            // Null is logged but still stored and passed on; submit, isNeedRefresh and the
            // tracking then skip their work.
            Log.e(TAG, "drawerFilterInfo is null");
        }
        filterDirty=true;
        drawerFilterInfo = requestInfo;
        filterView.setSearchFilterViewVo(drawerFilterInfo);
    }

    public void reportDrawerShow() {
        // For example, set data then show: tracked and refreshed; show again with no new data:
        // nothing happens.
        if (filterDirty) {
            filterDirty = false;
            if (drawerFilterInfo != null) {
                // The snapshot is taken at show time, before the user edits, so a later submit can
                // tell whether anything changed.
                lastSelectedFilterMap = drawerFilterInfo.getCurrentSelectedKeyValueCmdMap();
                String filterData = SearchFilterMapHelper.toJson(lastSelectedFilterMap);
                ActionTracker.trackEvent(mActivityV3, mTabFragment, "PAGESEARCH",
                        "FILTER_DRAWER_SHOW", new String[]{"filterData", filterData});
            }
            // Runs whenever the flag was set, even if the data is null.
            filterView.refreshFilters();
        }
    }

    @Override
    public void onFilterReset() {
        // drawerManager is used directly, so setDrawerManager must come first; clearFilters relies
        // on it too.
        drawerManager.applyFilters();
    }

    @Override
    public void onDrawerButtonSelected(SearchFilterDrawerButtonVo vo) {
        cateSelectList.show();
    }

    @Override
    public void onFilterChanged(String filterKey, String filterValue) {
        // Valid only while attached to NativeSearchResultActivityV3, since it reads mActivityV3.
        mActivityV3.getComponent(LocationManager.class).updateFilter(filterValue, filterKey);
    }

    @Override
    public void setSelectCate(ZenneNexInfoVo vo) {
        filterView.setSelectCate(vo);
    }

    @Override
    public void applyKeyword(String data) {
        cateSelectList.loadCates(data);
    }


    public void runWhenViewReady(Runnable action) {
        // getView is null before onCreateView returns, so the action is deferred to onViewCreated.
        if (getView() == null) {
            pendingAction = action;
        } else {
            action.run();
        }
    }

    @Override
    public void toggleExpand(boolean expand) {
        // Either value of expand leads to clearFilters.
        clearFilters();
    }

    private void clearFilters() {
        if (drawerFilterInfo != null) {
            drawerFilterInfo.setToUnselected(null);
            // The cleared state is pushed through drawerManager; without filter data nothing
            // happens.
            drawerManager.applyFilters();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivityV3 = null;
    }

    public void setTabFragment(BaseSearchResultTabFragment fragment) {
        this.mTabFragment = fragment;
        // If the view already exists it gets the tab now; otherwise onCreateView passes it on.
        if (filterView != null) {
            filterView.setManagerProvider(mTabFragment);
        }
    }
}
