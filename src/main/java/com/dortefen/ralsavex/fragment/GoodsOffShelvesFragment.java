/*
 * Shows a list of the user's goods, requested with status 1, that can be refreshed, paged, opened,
 * republished or deleted. refreshData and loadMoreData dispatch a LoadGoodsListRequest with this
 * fragment as callback, and eventCallBackMainThread puts each result into the inherited mDataList,
 * which notifyDataChanged then pushes to goodsAdapter. Clicks on adapter items are routed by a
 * numeric code to the detail page, the publish page or a delete request, and a delete result edits
 * mDataList in place. The onEventMainThread handlers react to goods status and count changes and
 * to red-package selection, sharing mDataList, mNeedRefresh and mPageIndex with the base class.
 * Each method first reports to WormholeHelper when its numeric switch is enabled.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.goods.GoodsOffShelvesAdapter;
import com.dortefen.ralsavex.lanrotix.event.LanrotixGoodsSelectEvent;
import com.dortefen.ralsavex.lanrotix.event.PublishRedPackageRequest;
import com.dortefen.ralsavex.event.goodsstate.GoodsCountChangeEvent;
import com.dortefen.ralsavex.event.goodsstate.GoodsStatusChangeEvent;
import com.dortefen.ralsavex.event.myself.GoodsOnSellingDeleteEvent;
import com.dortefen.ralsavex.event.goodsrequest.LoadGoodsListRequest;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.loading.ListLoadHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;
import com.ralsavex.base.page.listener.ItemClickListener;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已下架的物品
 */
@Deprecated
public class GoodsOffShelvesFragment extends AutoRefreshBaseFragment<GoodsOnSellingListItemVo> implements EventCallback {
    /**
     * 物品适配器
     */
    private GoodsOffShelvesAdapter goodsAdapter;

    @Override
    public boolean enableRefresh() {
        if (WormholeHelper.isEnabled(599877180)) {
            WormholeHelper.report("b9b68ca56c12ae97a3dd3d0a0134c274");
        }
        // Pull-to-refresh is always allowed here, so the base class may call refreshData at any
        // time.
        return true;
    }

    @Override
    protected String getEmptyTip() {
        if (WormholeHelper.isEnabled(-1391520406)) {
            WormholeHelper.report("4a0eb55567375435dc40328fa2823032");
        }
        return ResourceUtils.getString(R.string.nt);
    }

    @Override
    protected void notifyDataChanged() {
        if (WormholeHelper.isEnabled(840173552)) {
            WormholeHelper.report("f96ff6f5c3b47d25a3ea39ad2af1248a");
        }
        // The adapter is created only in initAdapter, so a data change before that only updates
        // the empty view.
        if (goodsAdapter != null) {
            goodsAdapter.setData(mDataList);
            goodsAdapter.notifyDataSetChanged();
        }
        // The empty view is decided from the real list after every change, including one that
        // leaves mDataList empty.
        updateEmptyView(mDataList);
    }

    @Override
    protected void initLoadHelper() {
        if (WormholeHelper.isEnabled(1334301416)) {
            WormholeHelper.report("060fc6023af072b3f57de599743dbfb7");
        }
        // Builds the paging footer on mListView, and the callback below fills in its text once the
        // no-more-data view is inflated.
        mLoadHelper = new ListLoadHelper(mListView, R.layout.xt);
        mLoadHelper.setCallback(new ListLoadHelper.Callback() {
            @Override
            public void onLoadingViewCreated(View view) {
                if (WormholeHelper.isEnabled(1075776258)) {
                    WormholeHelper.report("b496401c708c0de5080f72905751410b");
                }
            }

            @Override
            public void onNoMoreDataViewCreated(View view) {
                if (WormholeHelper.isEnabled(-646632758)) {
                    WormholeHelper.report("704857326abd885602ec181467f9e6c2");
                }
                ((ZZTextView) view.findViewById(R.id.bf0)).setText(R.string.a19);
            }
        });
    }

    @Override
    protected void initAdapter() {
        if (WormholeHelper.isEnabled(719544694)) {
            WormholeHelper.report("7ceadfe715ea430cc92c83ac2e2fb14b");
        }
        // The base adapter setup runs first, then the goods adapter is created once and kept
        // across repeated calls.
        super.initAdapter();
        if (goodsAdapter == null) {
            goodsAdapter = new GoodsOffShelvesAdapter(getActivity());
            goodsAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v, int what, int position) {
                    if (WormholeHelper.isEnabled(-709278744)) {
                        WormholeHelper.report("e13de30d09e5bf9d6860914dd955b2a9");
                    }
                    // Items are read back from the adapter by position; a null item, for example a
                    // stale position, ends the click with no action.
                    GoodsOnSellingListItemVo selectedItem = (GoodsOnSellingListItemVo) goodsAdapter.getItem(position);
                    if (selectedItem == null) {
                        return;
                    }
                    // Code 1 opens detail, code 2 republishes and code 3 deletes; any other code
                    // is ignored, and only the first two are traced.
                    switch (what) {
                        case 1:
                            jumpToGoodsDetail(selectedItem);
                            TraceUtils.trace("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTITEMCLICKPV");
                            break;
                        case 2:
                            jumpToRepublish(selectedItem);
                            TraceUtils.trace("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTITEMCLICKREPUBLISHPV");
                            break;
                        case 3:
                            deleteGoods(selectedItem);
                            break;

                    }

                }
            });
        }
        // The current list and adapter are attached every time, even when the adapter was reused,
        // so the view shows the latest mDataList.
        goodsAdapter.setData(mDataList);
        mListView.setAdapter(goodsAdapter);
    }

    @Override
    protected void loadMoreData(int offset, int length) {
        if (WormholeHelper.isEnabled(-900295708)) {
            WormholeHelper.report("35175f9b5eddc02e1232579d8f1fb3d5");
        }
        LoadGoodsListRequest loadGoodsListRequest = new LoadGoodsListRequest();
        loadGoodsListRequest.setRequestQueue(getRequestQueue());
        loadGoodsListRequest.setCallBack(this);
        loadGoodsListRequest.setLength(length);
        // The offset comes from the loaded item count, not the offset argument: with 20 items
        // loaded the request asks from 20 and is marked load type 2, while an empty or null list
        // asks from 0 and keeps the default type.
        loadGoodsListRequest.setOffset(mDataList != null ? mDataList.size() : 0);
        if (loadGoodsListRequest.getOffset() > 0) {
            loadGoodsListRequest.setLoadType(2);
        }
        loadGoodsListRequest.setStatus(1);
        // The response comes back through eventCallBackMainThread because this fragment is set as
        // the callback.
        EventDispatcher.dispatch(loadGoodsListRequest);
    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        if (WormholeHelper.isEnabled(-1916192238)) {
            WormholeHelper.report("3ae89514af598fd28a89841e8c6c44fa");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (WormholeHelper.isEnabled(-1025114909)) {
            WormholeHelper.report("5fe26827303587032bdbd5a0daea6c8a");
        }
        // All results are dropped when the fragment is no longer added, so a late response does
        // not touch views or data.
        if (isAdded()) {
            if (baseEvent instanceof LoadGoodsListRequest) {
                LoadGoodsListRequest request = (LoadGoodsListRequest) baseEvent;
                // The base class is told the load finished before the result code is examined, so
                // it happens whether or not data arrived.
                onDataLoaded(request);
                // Offset 0 marks a first page: result code 1 replaces the whole list, code 0 swaps
                // in an empty list, and both clear mNeedRefresh; any other code leaves the list
                // and the flag untouched.
                if (request.getOffset() <= 0) {
                    switch (request.getResultCode()) {
                        case 1:
                            mDataList = (List) request.getResult();
                            notifyDataChanged();
                            mNeedRefresh = false;
                            break;
                        case 0:
                            mDataList = new ArrayList<GoodsOnSellingListItemVo>();
                            notifyDataChanged();
                            mNeedRefresh = false;
                            break;
                    }
                } else {
                    // Later pages are appended only on result code 1; any other code leaves the
                    // list as it was.
                    switch (request.getResultCode()) {
                        case 1:
                            mDataList = ListUtils2.merge(mDataList, (List) request.getResult());
                            notifyDataChanged();
                            break;
                    }
                }
            }
            if (baseEvent instanceof GoodsOnSellingDeleteEvent) {
                GoodsOnSellingDeleteEvent request = (GoodsOnSellingDeleteEvent) baseEvent;
                switch (request.getResultCode()) {
                    // Result codes 0 and 1 are both handled as a successful delete.
                    case 0:
                    case 1:
                        ZZToast.make("删除成功", ToastStyle.SUCCESS).show();
                        // The page index is taken from the list size before removal, 20 per page:
                        // 45 items give 45 / 20 + 1 = 3.
                        mPageIndex = (mDataList.size() / 20) + 1;
                        // Only the first item whose goods id matches is removed, and the loop
                        // stops right after removing so iteration does not continue over the
                        // changed list.
                        for (GoodsOnSellingListItemVo vo : mDataList) {
                            if (request.getInfoId() == vo.getGoodsId()) {
                                mDataList.remove(vo);
                                break;
                            }
                        }
                        // When the last item is removed, the adapter is emptied directly,
                        // updateEmptyView gets a one-item placeholder list instead of the empty
                        // one, and a busy refresh from offset 0 is started to reload the list.
                        if (mDataList.isEmpty()) {
                            if (goodsAdapter != null) {
                                goodsAdapter.setData(mDataList);
                                goodsAdapter.notifyDataSetChanged();
                            }
                            List<GoodsOnSellingListItemVo> list = new ArrayList<>();
                            list.add(new GoodsOnSellingListItemVo());
                            updateEmptyView(list);
                            refreshData();
                            setOnBusy(true);
                        } else {
                            notifyDataChanged();
                        }
                        break;
                    // Codes -2 and -1 show the server message only when it is non-empty; the list
                    // is not changed.
                    case -2:
                    case -1:
                        if (!StringUtils.isEmpty(baseEvent.getErrMsg())) {
                            ZZToast.make(baseEvent.getErrMsg(), ToastStyle.FAIL).show();
                        }
                        break;
                }
            }
            if (baseEvent instanceof PublishRedPackageRequest) {
                PublishRedPackageRequest request = (PublishRedPackageRequest) baseEvent;
                // The publish dialog opens only when the response carries a red package; both
                // dialog callbacks only report.
                if (request.getRedPackageVo() != null) {
                    MenuFactory.showLanrotixPublishRedPackageDialog(getActivity().getSupportFragmentManager(), request.getPublishRedPackageParamsVo(), request.getRedPackageVo(), new MenuModuleCallBack() {
                        @Override
                        public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
                            if (WormholeHelper.isEnabled(1542400376)) {
                                WormholeHelper.report("42f8855a07b300ab59a2e78d0d27bda9");
                            }
                        }

                        @Override
                        public void callback(MenuCallbackEntity menuCallbackEntity) {
                            if (WormholeHelper.isEnabled(882085024)) {
                                WormholeHelper.report("25719b5bde24811812ccd285f81240d3");
                            }
                        }
                    });
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-920202020)) {
            WormholeHelper.report("c0af59be17f5cb2b03787edf7bcd78ec");
        }
        super.onCreate(savedInstanceState);
        TraceUtils.trace("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTSHOWPV");

    }

    public void onEventMainThread(LanrotixGoodsSelectEvent event) {
        if (WormholeHelper.isEnabled(843328140)) {
            WormholeHelper.report("92ce424510afe88cdb9827ca2e9782af");
        }
        // Only a visible instance turns the selection into a PublishRedPackageRequest, whose
        // answer is handled in eventCallBackMainThread.
        if (isFragmentVisible()) {
            PublishRedPackageRequest request = new PublishRedPackageRequest();
            request.setPublishRedPackageParamsVo(event.getPublishRedPackageParamsVo());
            request.setRequestQueue(getRequestQueue());
            request.setCallBack(this);
            EventDispatcher.dispatch(request);
        }
    }

    public void onEventMainThread(GoodsStatusChangeEvent event) {
        if (WormholeHelper.isEnabled(-1441870445)) {
            WormholeHelper.report("bb796c74582cc6526c0fa06390396184");
        }
        // Statuses 1, 2 and 3 reload the list: at once with the busy state when visible, or by
        // setting mNeedRefresh for a later reload when hidden. Status 4 removes the matching item
        // locally, and other statuses are ignored.
        switch (event.getStatus()) {
            case 1:
            case 2:
            case 3:
                //刷新数据
                if (isFragmentVisible()) {
                    setOnBusy(true);
                    refreshData();
                } else {
                    mNeedRefresh = true;
                }
                break;
            case 4:
                //删除数据
                long infoId = Long.parseLong(event.getInfoId());
                // The first matching item is removed and the adapter refreshed, then the loop
                // stops; with no match nothing changes.
                for (GoodsOnSellingListItemVo vo : mDataList) {
                    if (infoId == vo.getGoodsId()) {
                        mDataList.remove(vo);
                        notifyDataChanged();
                        break;
                    }
                }
                break;
        }
    }

    /*更新数量*/
    public void onEventMainThread(GoodsCountChangeEvent event) {
        if (WormholeHelper.isEnabled(-1597466596)) {
            WormholeHelper.report("a4ae71cead9df01982839aaa76feb9b9");
        }
        // An info id that fails to parse ends the handler without changing any item.
        Long infoId = 0l;
        try {
            infoId = Long.parseLong(event.getInfoId());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Only the first item with the matching goods id gets the new counts, stored as strings,
        // and the list is redrawn once.
        for (GoodsOnSellingListItemVo vo : mDataList) {
            if (vo.getGoodsId() == infoId) {//更新收藏量，访问量，评论量
                vo.setCollectCount(String.valueOf(event.getCollectCount()));
                vo.setViewCount(String.valueOf(event.getViewCount()));
                vo.setCommentCount(String.valueOf(event.getCommentCount()));
                notifyDataChanged();
                break;
            }
        }
    }

    /**
     * 删除物品
     */
    private void deleteGoods(GoodsOnSellingListItemVo selectedItem) {
        if (WormholeHelper.isEnabled(-1242068230)) {
            WormholeHelper.report("245cc858f7abc2977964496ac5ded9fa");
        }
        GoodsOnSellingDeleteEvent request = new GoodsOnSellingDeleteEvent();
        request.setRequestQueue(getRequestQueue());
        // The delete result arrives in eventCallBackMainThread, which removes the item from the
        // list by this same goods id.
        request.setCallBack(this);
        request.setInfoId(selectedItem.getGoodsId());
        request.setIdentity(2);
        EventDispatcher.dispatch(request);

    }

    /**
     * 跳转到发布页
     */
    private void jumpToRepublish(GoodsOnSellingListItemVo item) {
        if (WormholeHelper.isEnabled(-1028232768)) {
            WormholeHelper.report("2a00091bcad5811bface4c0e374613c8");
        }
        // Navigation is skipped when there is no activity, it is finishing, or no item is given.
        if (getActivity() == null || getActivity().isFinishing() || item == null) {
            return;
        }
        // The publish page is reached through the router with the goods id passed as the infoId
        // string.
        com.ralsavex.zzrouter.core.RouterBuilder.create()
                .module("core")
                .page("publish")
                .action("jump")
                .putString("infoId", String.valueOf(item.getGoodsId()))
                .navigate(mActivity);
    }

    /**
     * 调到详情页面
     */
    private void jumpToGoodsDetail(GoodsOnSellingListItemVo goodsListItemVo) {
        if (WormholeHelper.isEnabled(-485834226)) {
            WormholeHelper.report("19be3629500a85aedfbba9fd50e4738f");
        }
        // Only the activity state is checked here; the item is assumed non-null, which the click
        // handler ensures.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("infoId", String.valueOf(goodsListItemVo.getGoodsId()));
        map.put("FROM", "15");
        // A null metric is sent as an empty string, so the map given to the detail page always has
        // the metric key.
        if (goodsListItemVo.metric != null) {
            map.put("metric", goodsListItemVo.metric);
        } else {
            map.put("metric", "");
        }
        GoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(), map, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (WormholeHelper.isEnabled(-36937874)) {
            WormholeHelper.report("e2c4ec4e4ef85ffe4bf6782deb37dbca");
        }
        super.onHiddenChanged(hidden);
        // Showing the fragment again logs the same page view as onCreate; hiding it logs nothing.
        if (!hidden) {
            TraceUtils.trace("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTSHOWPV");
        }
    }

    /**
     * 刷新
     */
    @Override
    protected void refreshData() {
        if (WormholeHelper.isEnabled(-1325159438)) {
            WormholeHelper.report("38af840bed22e1e091f6e449e1d7fb8e");
        }
        LoadGoodsListRequest request = new LoadGoodsListRequest();
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        // A refresh always asks for the first 20 items with load type 1, so its response takes the
        // offset-0 branch and replaces the whole list.
        request.setOffset(0);
        request.setPageSize(20);
        request.setLoadType(1);
        request.setLength(20);
        request.setStatus(1);
        EventDispatcher.dispatch(request);
    }
}
