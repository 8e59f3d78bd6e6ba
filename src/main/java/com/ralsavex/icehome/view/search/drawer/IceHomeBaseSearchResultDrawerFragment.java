/*
 * Hosts a search filter drawer made of a filter list view and a category picker, and passes the
 * user's choices on to a submit listener and to a filter-list request. setSearchFilterViewVo
 * stores the group data and hands it to the filter view once that view exists. refreshFilter takes
 * a snapshot of the current selection so that isSelectionChanged can compare against it later.
 * Drawer submits and resets call requestSearchResults, which stamps each request with a time tag
 * and acts only on the reply carrying the latest stamp. A successful reply is parsed and
 * dispatched through the HomeSearchViewModel, while a failure or error re-enables the filter
 * view's submit button.
 */
package com.ralsavex.icehome.view.search.drawer;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterRequestItemVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.jethome.viewmodel.HomeSearchViewModel;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.searchpgcatedao.FenroVanInfo;
import com.ralsavex.searchresult.SearchFilterHashSet;
import com.ralsavex.searchresult.SearchFilterParser;
import com.ralsavex.searchv2.SearchFilterManager;
import com.ralsavex.searchresult.pgcatelist.FenroVanView;
import com.ralsavex.searchresult.request.SearchFilterRequest;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

@NBSInstrumented
public class IceHomeBaseSearchResultDrawerFragment extends BaseFragment implements IceHomeSearchFilterListener {
    /**
     * Passed to every PatchProxy.proxy call below; when the returned result reports isSupported,
     * the method returns that result (or just returns) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Becomes true only once the group data has actually been pushed into filterView, not merely
     * stored; refreshFilter uses it so the data is pushed only once.
     */
    private boolean filterVoSet = false;
    private FenroVanView cateView;
    private IceHomeSearchFilterView filterView;

    /**
     * Null until setSearchFilterViewVo is called; submit, isSelectionChanged and resetFilter all
     * return early while it is null.
     */
    @Nullable
    private SearchFilterDrawerGroupVo filterGroupVo;//原始的vo

    /**
     * Snapshot of the selection taken by refreshFilter, and null until then; isSelectionChanged
     * compares the live selection against it.
     */
    private Map<String, SearchFilterHashSet> lastSelectedMap;

    private SubmitListener submitListener;

    /**
     * Deferred work that onViewCreated runs once and then clears.
     */
    private Runnable pendingTask;

    private HomeSearchViewModel viewModel;

    /**
     * Created lazily from the current time by getRequestId and then reused for every request this
     * fragment sends.
     */
    private String requestId;
    /**
     * Time stamp of the most recent requestSearchResults call; the request callbacks compare their
     * own tag against it to drop stale replies.
     */
    private Long requestTag;

    @Override
    public void onAttach(Context activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 30347, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 30348, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.ralsavex.icehome.view.search.drawer.IceHomeBaseSearchResultDrawerFragment", container);
        // The layout supplies the filter view, the category view and the cover view that the
        // category view is given.
        View parentView = inflater.inflate(R.layout.a2u, container, false);
        viewModel = HomeSearchViewModel.getInstance(getActivity());
        filterView = parentView.findViewById(R.id.ba2);
        // Reset, submit and category clicks in the filter view come back to this fragment through
        // the IceHomeSearchFilterListener methods.
        filterView.setFilterListener(this);
        cateView = parentView.findViewById(R.id.pm);
        cateView.setCover(parentView.findViewById(R.id.y2));
        // A category picked in cateView is forwarded to the filter view, which hands it on to its
        // adapter.
        cateView.setOnCateSelectListener(new FenroVanView.CateSelectListener() {
            @Override
            public void onCateSelect(FenroVanInfo cate) {
                if (PatchProxy.proxy(new Object[]{cate}, this, changeQuickRedirect, false, 30374, new Class[]{FenroVanInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                filterView.setSelectCate(cate);
            }
        });
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.ralsavex.icehome.view.search.drawer.IceHomeBaseSearchResultDrawerFragment");
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 30349, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Runs the deferred task only after super has finished and the views exist, and nulls it
        // so it cannot run a second time.
        if (pendingTask != null) {
            pendingTask.run();
            pendingTask = null;
        }
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void submit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30350, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Before any group data has arrived there is nothing to submit, so the listener is not
        // notified.
        if (filterGroupVo == null) {
            return;
        }
        if (submitListener != null) {
            // The submit type is recorded before onSubmit is called, so the listener already sees
            // it; this path always passes false for isSearchClicked.
            SearchFilterManager.getInstance().setSubmitType("2");
            submitListener.onSubmit(false);
        }
    }

    @Override
    public void setSelectedCate(@Nullable FenroVanInfo selectedCate) {
        if (PatchProxy.proxy(new Object[]{selectedCate}, this, changeQuickRedirect, false, 30351, new Class[]{FenroVanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        cateView.setSelectedCate(selectedCate);
    }

    /**
     * 与上次保存的已选条件比较，有不一样就返回true
     */
    public boolean isSelectionChanged() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30352, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // With no data yet, no change is reported.
        if (filterGroupVo == null) {//还未赋值
            return false;
        }
        Map<String, SearchFilterHashSet> selectedMap = filterGroupVo.getCurrentSelectedKeyValueCmdMap();
        boolean changed = !isSameSelection(selectedMap, lastSelectedMap);
        return changed;
    }

    /**
     * Two null maps count as the same and exactly one null map counts as different. Otherwise the
     * maps must be equal, and then for every key each pair of items that compare equal must also
     * have equal supplements. For example, an item carrying supplement "0-100" paired with an
     * equal item carrying "100-200" gives false.
     */
    private boolean isSameSelection(Map<String, SearchFilterHashSet> selectedMap, Map<String, SearchFilterHashSet> lastSelectedMap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedMap, lastSelectedMap}, this, changeQuickRedirect, false, 30353, new Class[]{Map.class, Map.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (selectedMap == null && lastSelectedMap == null) {
            return true;
        } else if (selectedMap == null || lastSelectedMap == null) {
            return false;
        }
        if (!selectedMap.equals(lastSelectedMap)) {
            return false;
        }

        for (Map.Entry<String, SearchFilterHashSet> selectedEntry : selectedMap.entrySet()) {
            String selectedKey = selectedEntry.getKey();
            SearchFilterHashSet selectedSet = selectedEntry.getValue();
            SearchFilterHashSet lastSelectedSet = lastSelectedMap.get(selectedKey);
            if (lastSelectedSet == null) {
                return false;
            }

            Iterator<SearchFilterRequestItemVo> selectedIt = selectedSet.iterator();
            while (selectedIt.hasNext()) {
                SearchFilterRequestItemVo selectedObj = selectedIt.next();

                Iterator<SearchFilterRequestItemVo> lastSelectedIt = lastSelectedSet.iterator();
                while (lastSelectedIt.hasNext()) {
                    SearchFilterRequestItemVo lastSelectedObj = lastSelectedIt.next();
                    if (selectedObj.equals(lastSelectedObj)) {
                        if (!Objects.equals(selectedObj.getSupplement(), lastSelectedObj.getSupplement())) {
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    public void setSearchFilterViewVo(@Nullable SearchFilterDrawerGroupVo drawerFilterInfo) {
        if (PatchProxy.proxy(new Object[]{drawerFilterInfo}, this, changeQuickRedirect, false, 30356, new Class[]{SearchFilterDrawerGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null value is logged but still stored, so later calls see the drawer as having no
        // data.
        if (drawerFilterInfo == null) {
            Log.e(TAG, "drawerFilterInfo is null");
        }
        this.filterGroupVo = drawerFilterInfo;
        // If the view is not created yet, the data is only stored; filterVoSet stays false, so
        // refreshFilter pushes it later.
        if (filterView != null) {
            this.filterVoSet = true;
            filterView.setSearchFilterViewVo(this.filterGroupVo);
        }
    }

    public void clearFilterState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30357, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears the filter view's submitted flag so the submit button works again.
        filterView.resetSubmitted();
    }

    @Override
    public void onDrawerButtonSubmit(SearchFilterDrawerButtonVo button) {
        if (PatchProxy.proxy(new Object[]{button}, this, changeQuickRedirect, false, 30358, new Class[]{SearchFilterDrawerButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        requestSearchResults();
    }

    public void refreshFilter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30359, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Records the current selection as the baseline for isSelectionChanged.
        if (this.filterGroupVo != null) {
            this.lastSelectedMap = this.filterGroupVo.getCurrentSelectedKeyValueCmdMap();
        }
        if (filterView != null) {
            // Pushes the group data into the view only if setSearchFilterViewVo could not do so
            // earlier, then redraws the list.
            if (!this.filterVoSet) {
                this.filterVoSet = true;
                filterView.setSearchFilterViewVo(this.filterGroupVo);
            }
            filterView.refreshAdapter();
        }
    }

    @Override
    public void onCateButtonClick(SearchFilterDrawerButtonVo button) {
        if (PatchProxy.proxy(new Object[]{button}, this, changeQuickRedirect, false, 30360, new Class[]{SearchFilterDrawerButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Categories are loaded only when a category is already selected.
        if (!cateView.hasSelectedCate()) {//分类未选中
            return;
        }
        cateView.loadCates();
    }


    @Override
    public void onFilterReset(boolean invalidate) {
        if (PatchProxy.proxy(new Object[]{new Byte(invalidate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30362, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        resetFilter();
    }

    private void resetFilter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30363, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (filterGroupVo == null) {
            return;
        }
        // Marks the group data unselected (passing null) and then sends a fresh request with the
        // cleared selection.
        filterGroupVo.setToUnselected(null);
        requestSearchResults();
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30364, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
    }

    public void requestSearchResults() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30366, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every call takes a new tag. For example, if calls are made at 1000 and then at 1500, a
        // reply tagged 1000 that arrives afterwards fails the equals check and is ignored.
        requestTag = System.currentTimeMillis();
        Map<String, SearchFilterHashSet> selectedFilters = null;
        // Without a view model, selectedFilters stays null and the request is sent with null
        // filters.
        if (viewModel != null) {
            selectedFilters = viewModel.buildSelectedFilters((FenroVan) null);
        }

        // Each request carries the new tag, the selected filters and the fragment's stable request
        // id.
        RequestBuilder.create().setTag(requestTag).createRequest(SearchFilterRequest.class).setParams(null, null, null, selectedFilters, getRequestId(), null)
                .setSource("recommendYX").send(getCancellable(), new IReqWithEntityCaller<JsonElement>() {
                    @Override
                    public void onSuccess(@Nullable JsonElement jsonElement, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{jsonElement, requestInfo}, this, changeQuickRedirect, false, 30375, new Class[]{JsonElement.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // 只处理最近一次请求的结果
                        if (!requestTag.equals(requestInfo.getTag())) {
                            return;
                        }
                        // Parsed filter groups are dispatched together with this fragment, so the
                        // view model knows which drawer they belong to.
                        List<SearchFilterViewVo> filterList = SearchFilterParser.parseFilterList(jsonElement);

                        if (viewModel != null) {
                            viewModel.dispatchFilterList(IceHomeBaseSearchResultDrawerFragment.this, filterList);
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{reqFailure, requestInfo}, this, changeQuickRedirect, false, 30376, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Only a failure of the latest request re-enables the submit button; older
                        // failures are dropped.
                        if (!requestTag.equals(requestInfo.getTag())) {
                            return;
                        }
                        IceHomeBaseSearchResultDrawerFragment.this.clearFilterState();
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestInfo}, this, changeQuickRedirect, false, 30377, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The same stale-reply check as in onFail applies to errors.
                        if (!requestTag.equals(requestInfo.getTag())) {
                            return;
                        }
                        IceHomeBaseSearchResultDrawerFragment.this.clearFilterState();
                    }
                });
    }

    private void updateRequestId() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30367, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The id is the current time in milliseconds, as a string.
        requestId = String.valueOf(System.currentTimeMillis());
    }

    private String getRequestId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30368, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The first call creates the id and every later call returns the same value.
        if (requestId == null) {
            updateRequestId();
        }
        return requestId;
    }

    /**
     * Reports whether the data has reached the filter view, not whether it was stored.
     */
    public boolean hasFilterVo() {
        return this.filterVoSet;
    }

    @Override
    public void onCateChanged(@Nullable FenroVan cate) {
        if (cate == null) {
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 30373, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The tracing session starts before super.onCreate and is closed right after it, so the
        // trace covers the super call.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());

    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30372, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30370, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The resume begin and end markers bracket super.onResume.
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.ralsavex.icehome.view.search.drawer.IceHomeBaseSearchResultDrawerFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.ralsavex.icehome.view.search.drawer.IceHomeBaseSearchResultDrawerFragment");

    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30369, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The start markers bracket super.onStart in the same way as the other lifecycle hooks.
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.ralsavex.icehome.view.search.drawer.IceHomeBaseSearchResultDrawerFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.ralsavex.icehome.view.search.drawer.IceHomeBaseSearchResultDrawerFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The check is inverted here: the tracing call and super run only when the proxy does not
        // handle the call.
        if (!PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30371, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Receives the submit from this drawer; submit always passes false.
     */
    public interface SubmitListener {
        void onSubmit(boolean isSearchClicked);
    }
}
