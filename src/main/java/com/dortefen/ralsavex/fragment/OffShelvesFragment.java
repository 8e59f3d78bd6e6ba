/*
 * Shows a paged list of goods items fetched with status 1, kept in BaseRefreshFragment's dataList
 * together with its pageNum, pageSize and shouldRefresh. onRequestData dispatches a
 * GoodsOnSellingEvent through EventManager, and the reply arrives on eventCallBackMainThread. That
 * method replaces or appends dataList and calls onPreLoad, which pushes the list into the adapter
 * and the base class. Main-thread bus handlers update an item's counters, reload the list or drop
 * an item. Taps on items come in through OffShelvesItemListener, which calls openEdit, openDetail
 * or deleteGoods; a deletion's result comes back as a CouponStateEvent to the same callback.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.adapter.SellingStatusAdapter;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.detail.PagingEvent;
import com.dortefen.ralsavex.event.detail.SearchPageEvent;
import com.dortefen.ralsavex.event.user.CouponStateEvent;
import com.dortefen.ralsavex.event.user.GoodsOnSellingEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.loadmore.ListViewLoadMoreProxy;
import com.dortefen.ralsavex.utils.publish.PublishEntry;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;

import java.util.ArrayList;
import java.util.List;

public class OffShelvesFragment extends BaseRefreshFragment<GoodsOnSellingListItemVo> implements EventCallback {

    /**
     * Null until initListView first runs; after that the same instance is reused, and the item
     * listener reads it to look up tapped items.
     */
    SellingStatusAdapter adapter;

    public OffShelvesFragment() {
        // Intentional reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean supportsLoadMore() {
        return true;
    }

    @Override
    protected void initLoadMoreHelper() {
        // The proxy's footer layout is bound by EmptyViewBinder, which sets its text once it is
        // inflated.
        loadMoreHelper = new ListViewLoadMoreProxy(listView, R.layout.hm);
        loadMoreHelper.setListener(new EmptyViewBinder(this));
    }

    @Override
    protected String getNormalEmptyText() {
        return AppUtils.getString(R.string.go);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LegoUtils.trackEvent("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTSHOWPV");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tracking fires on creation and again each time the fragment is shown, so every hide/show
        // cycle counts as a new page view.
        if (!hidden) {
            LegoUtils.trackEvent("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTSHOWPV");
        }
    }

    @Override
    protected void initListView() {
        super.initListView();
        if (adapter == null) {
            adapter = new SellingStatusAdapter(getActivity());
            adapter.setItemListener(new OffShelvesItemListener(this));
        }
        // setData runs on every call, so a re-created list view still shows the current dataList.
        adapter.setData(dataList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onRequestData(int pageNum, int pageSize) {
        GoodsOnSellingEvent event = new GoodsOnSellingEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.setPageNum(pageNum);
        event.setPageSize(pageSize);
        event.setStatus(1);
        EventManager.dispatchEvent(event);
    }

    /**
     * Updates one item's counters from a PagingEvent whose filter holds the goods id: pageSize
     * becomes the favorite count, pageIndex the view count and total the message count. A filter
     * that does not parse as a long is logged and ignored.
     */
    public void onEventMainThread(PagingEvent e) {
        Long goodId = 0L;
        try {
            goodId = Long.parseLong(e.getFilter());
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        for (GoodsOnSellingListItemVo vo : dataList) {
            // Only the first matching item is changed, then the list is refreshed through
            // onPreLoad.
            if (vo.getGoodsId() == goodId.longValue()) {
                vo.setFavoriteCount(e.getPageSize());
                vo.setViewCount(e.getPageIndex());
                vo.setMessageCount(e.getTotal());
                onPreLoad();
                break;
            }
        }
    }

    public void onEventMainThread(SearchPageEvent e) {
        // Page size works as an action code: 1 to 3 reload now if the fragment is visible and
        // otherwise only set shouldRefresh; 4 removes the item whose id is the keyword; other
        // values do nothing.
        switch (e.getPageSize()) {
            case 1:
            case 2:
            case 3:
                if (isFragmentVisible()) {
                    setOnBusy(true);
                    requestData();
                } else {
                    shouldRefresh = true;
                }
                break;
            case 4:
                long goodId = Long.parseLong(e.getKeyword());
                for (GoodsOnSellingListItemVo vo : dataList) {
                    if (goodId == vo.getGoodsId()) {
                        // The removal inside the for-each is followed at once by break, so the
                        // iterator never advances over the changed list.
                        dataList.remove(vo);
                        onPreLoad();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Results that arrive after the fragment has been detached are dropped.
        if (isAdded()) {
            if (event instanceof GoodsOnSellingEvent) {
                GoodsOnSellingEvent eve = (GoodsOnSellingEvent) event;
                // onDataEvent runs for every GoodsOnSellingEvent before its result code is
                // checked.
                onDataEvent(eve);
                // First page: code 0 swaps in a fresh empty list and code 1 replaces the list with
                // the response, and both clear shouldRefresh; any other code leaves the list
                // unchanged.
                if (eve.getPageNum() == 1) {
                    switch (eve.getResultCode()) {
                        case 0:
                            dataList = new ArrayList<GoodsOnSellingListItemVo>();
                            onPreLoad();
                            shouldRefresh = false;
                            break;
                        case 1:
                            dataList = (List<GoodsOnSellingListItemVo>) eve.getData();
                            onPreLoad();
                            shouldRefresh = false;
                            break;
                    }
                } else {
                    // Later pages are merged through ListUtils.union only on code 1; other codes
                    // change nothing here.
                    switch (eve.getResultCode()) {
                        case 1:
                            dataList = ListUtils.union(dataList, (List<GoodsOnSellingListItemVo>) eve.getData());
                            onPreLoad();
                            break;
                    }
                }
            }
            if (event instanceof CouponStateEvent) {
                CouponStateEvent eve = (CouponStateEvent) event;
                // Reply to deleteGoods: -1 shows a failure message, 0 and 1 show a success
                // message, and other codes do nothing.
                switch (eve.getResultCode()) {
                    case -1:
                        Crouton.makeText("删除失败", Style.FAIL).show();
                        break;
                    case 0:
                    case 1:
                        Crouton.makeText("删除成功", Style.SUCCESS).show();
                        // pageNum is recomputed from the size before the removal, e.g. 20 items
                        // with pageSize 10 give 20 / 10 + 1 = 3.
                        pageNum = dataList.size() / pageSize + 1;
                        for (GoodsOnSellingListItemVo vo : dataList) {
                            // deleteGoods sent the goods id as the coupon id, so the match is made
                            // against goodsId.
                            if (eve.getCouponId() == vo.getGoodsId()) {
                                dataList.remove(vo);
                                break;
                            }
                        }
                        // When the last item is gone, the adapter is emptied first, then the base
                        // class receives a list holding one blank item, and a new request starts
                        // with the busy state on.
                        if (dataList.isEmpty()) {
                            if (adapter != null) {
                                adapter.setData(dataList);
                                adapter.notifyDataSetChanged();
                            }
                            List<GoodsOnSellingListItemVo> emptyList = new ArrayList<GoodsOnSellingListItemVo>();
                            emptyList.add(new GoodsOnSellingListItemVo());
                            onDataLoaded(emptyList);
                            requestData();
                            setOnBusy(true);
                        } else {
                            onPreLoad();
                        }
                        break;
                }
            }

        }
    }

    void openDetail(GoodsOnSellingListItemVo vo) {
        // Nothing opens unless the host activity exists and is not finishing. The extras carry a
        // fixed FROM of "15", the id as a string, and METRIC only when it is set.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("FROM", "15");
            bundle.putString("INFO_ID", String.valueOf(vo.getGoodsId()));
            if (vo.metric != null) {
                bundle.putString("METRIC", vo.metric);
            }
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }
    }

    void openEdit(GoodsOnSellingListItemVo vo) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The intent carries the goods id as editId and is handed to
            // PublishEntry.startPublishIfAllowed rather than being started directly.
            Intent publishIntent = new Intent(getActivity(), PublishActivity.class);
            Bundle data = new Bundle();
            data.putString("editId", String.valueOf(vo.getGoodsId()));
            publishIntent.putExtras(data);
            PublishEntry.startPublishIfAllowed(getActivity(), publishIntent);
        }
    }

    void deleteGoods(GoodsOnSellingListItemVo vo) {
        // Asks for state 2 through a CouponStateEvent keyed by the goods id; the item stays in the
        // list until the callback reports code 0 or 1.
        CouponStateEvent event = new CouponStateEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.setCouponId(vo.getGoodsId());
        event.setState(2);
        EventManager.dispatchEvent(event);
    }

    @Override
    protected void onPreLoad() {
        if (adapter != null) {
            adapter.setData(dataList);
            adapter.notifyDataSetChanged();
        }
        onDataLoaded(dataList);
    }


}
