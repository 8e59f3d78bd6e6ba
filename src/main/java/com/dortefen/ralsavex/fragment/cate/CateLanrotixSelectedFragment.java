/*
 * Shows a two-column list of featured group goods on top of CateGoodsItemFragment's paging:
 * requestData posts a GoodsListEvent, and the reply is handed back through onDataLoaded. It also
 * traces each newly reached item once, using lastReportedPosition as a high-water mark. That mark
 * is fed by this list's own scroll listener while parentView sits at y 0, and by a listener on the
 * parent RecyclerView otherwise. Comment and favorite count events received through EventProxy
 * update the matching item in place and redraw the adapter. onRefresh resets the mark so reloaded
 * items are traced again.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.lanrotix.GoodsListEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsCommentCountEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsFavoriteChangedEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.maincate.vo.MainCategoryLanrotixSelectedVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryLanrotixSelectedItemVo;

/**
 * 分类——圈子——精选
 */
public class CateLanrotixSelectedFragment extends CateGoodsItemFragment<MainCategoryLanrotixSelectedItemVo> implements EventCallback {

    /**
     * Highest adapter position already traced, with -1 meaning none. It only grows: after
     * positions up to 5 are traced, scrolling back to 3 emits nothing, and the next trace comes
     * when 6 or later becomes the last visible position.
     */
    private int lastReportedPosition = -1;

    /**
     * Kept so onDestroyView can detach this listener from the parent list; without it the listener
     * would stay on the parent after this fragment's view is gone.
     */
    private RecyclerView.OnScrollListener parentScrollListener;

    @Override
    protected int getColumnCount() {
        if (WormholeHelper.isEnabled(-868183066)) {
            WormholeHelper.record("119010eccc2763b6164e11731bcbd938");
        }
        return 2;
    }

    /**
     * Posts one page request with the given count and index; the reply is handled in
     * eventCallBackMainThread. The host activity must be a TempBaseActivity, because its request
     * queue is used.
     */
    @Override
    protected void requestData(int requestCount, int requestPageIndex) {
        if (WormholeHelper.isEnabled(-959020746)) {
            WormholeHelper.record("1a5361aa030c2b478044e3ed14508746");
        }
        TempBaseActivity activity = (TempBaseActivity) getActivity();
        GoodsListEvent event = new GoodsListEvent();
        event.setRequestCount(requestCount);
        event.setPageIndex(requestPageIndex);
        event.setRequestQueue(activity.getRequestQueue());
        EventProxy.post(event);
        event.setCallBack(this);
    }

    @Override
    protected CateGoodsAdapter createAdapter(Context context) {
        if (WormholeHelper.isEnabled(241812684)) {
            WormholeHelper.record("d17811ab2a8954a6b8da8edb06a4d73b");
        }
        EmptyStateAdapter adapter = new EmptyStateAdapter(context);
        adapter.setEmptyTip("暂无圈子精选商品，请稍后重试");
        // The empty-state height is viewHeight minus a dimension resource, truncated to int; for
        // example, a viewHeight of 1200 and a dimension of 200.5 give 999.
        adapter.setEmptyHeight((int) (viewHeight - ResourceUtils.getDimension(R.dimen.dz)));
        adapter.setData(items);

        return adapter;
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isEnabled(-1219892979)) {
            WormholeHelper.record("0f50e2aca7a34ae7077752d6ce89559f");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isEnabled(2106585206)) {
            WormholeHelper.record("0e08a674abaef7d4987f87257b991bd9");
        }
        if (event instanceof GoodsListEvent) {
            onGoodsListEvent((GoodsListEvent) event);
        }
    }

    private void onGoodsListEvent(GoodsListEvent event) {
        if (WormholeHelper.isEnabled(840516398)) {
            WormholeHelper.record("863e486aac139e986a91e08692564ac0");
        }
        final int requestCount = event.getRequestCount();
        MainCategoryLanrotixSelectedVo result = event.getGroupData();
        // A missing group payload is passed on as a null list, together with the requested count
        // and the event's data count, so onDataLoaded handles both empty and failed pages.
        onDataLoaded(result != null ? result.getGroupBestList() : null, requestCount, event.getDataCount());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-2099016646)) {
            WormholeHelper.record("1a7e995d60c5f851a9863303ec7c203e");
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (WormholeHelper.isEnabled(-1369737822)) {
                    WormholeHelper.record("b9aac92302a6e4b10514ddd02bb96923");
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (WormholeHelper.isEnabled(-1791563527)) {
                    WormholeHelper.record("119bc77c01d5c37dcd39b1265555c72e");
                }
                super.onScrolled(recyclerView, dx, dy);
                // This list's own scrolling counts only while parentView is at y 0; the parent
                // listener covers the opposite case, so each scroll is traced by at most one of
                // the two listeners.
                if(parentView.getY() == 0f) {
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    // Traces only when the last visible position passes the mark. For example,
                    // with the mark at 7 and last visible 9, the mark becomes 9 and only item 9 is
                    // traced, not 8.
                    if(lastReportedPosition < lastPosition) {
                        lastReportedPosition = lastPosition;
                        // The mark advances before the null check, so a position with no item is
                        // skipped and never traced later.
                        MainCategoryLanrotixSelectedItemVo item = ListUtils2.getItem(items, lastReportedPosition);
                        if (item != null) {
                            TraceUtils.trace(
                                    "tabPage", "groupGoodsShow",
                                    "groupId", item.group != null ? item.group.groupId : null,
                                    "infoId", item.info != null ? item.info.infoId : null
                            );
                        }
                    }
                }
            }
        });

        if(getParentRecyclerView() != null) {
            // The listener is assigned to parentScrollListener in the same expression so the exact
            // instance can be removed in onDestroyView.
            getParentRecyclerView().addOnScrollListener(parentScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (WormholeHelper.isEnabled(268951328)) {
                        WormholeHelper.record("e4d208060202ab4402d8ef761599150b");
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (WormholeHelper.isEnabled(50825577)) {
                        WormholeHelper.record("28e263007015a106873fa2d2eaa0e164");
                    }
                    super.onScrolled(recyclerView, dx, dy);
                    // While parentView is not at y 0 the tail position comes from
                    // getVisibleTailPosition instead of the layout manager.
                    if(parentView.getY() != 0f) {
                        int visibleTailPosition = getVisibleTailPosition();
                        if(lastReportedPosition < visibleTailPosition) {
                            lastReportedPosition = visibleTailPosition;
                            MainCategoryLanrotixSelectedItemVo item = ListUtils2.getItem(items, lastReportedPosition);
                            if (item != null) {
                                TraceUtils.trace(
                                        "tabPage", "groupGoodsShow",
                                        "groupId", item.group != null ? item.group.groupId : null,
                                        "infoId", item.info != null ? item.info.infoId : null
                                );
                            }
                        }
                    }
                }
            });
        }

        // Loads the first page only when host is set and no page has been loaded yet (pageIndex
        // -1), so recreating the view after paging does not start over.
        if (host != null && pageIndex == -1) {
            loadData(0);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the parent listener before dropping the reference, because the parent list may
        // still scroll after this view is destroyed.
        if (parentScrollListener != null && getParentRecyclerView() != null) {
            getParentRecyclerView().removeOnScrollListener(parentScrollListener);
        }
        parentScrollListener = null;
    }

    /**
     * Returns -1 unless nothing has been traced yet and the layout manager exists. In that case it
     * returns the larger of -1 and getVisibleItemPosition(true). Once the mark has moved, this
     * result never exceeds it, so the parent listener stops advancing the mark.
     */
    private int getVisibleTailPosition() {
        int tailPosition = -1;
        if (WormholeHelper.isEnabled(-2042554826)) {
            WormholeHelper.record("6922a69853a6faa4e8c7b6a95be0c2bf");
        }
        if(lastReportedPosition == -1 && layoutManager != null) {
            int visibleTailPosition = getVisibleItemPosition(true);
            tailPosition = Math.max(lastReportedPosition, visibleTailPosition);
        }

        return tailPosition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-1626166857)) {
            WormholeHelper.record("e97e935d2eea0ef878740f067b30c7cc");
        }
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, so the onEvent handlers below receive count
        // changes even while the view is gone; unregistered in onDestroy.
        EventProxy.register(this);
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(377550925)) {
            WormholeHelper.record("77a48035c3167e602873b6155566d481");
        }
        super.onDestroy();
        EventProxy.unregister(this);
    }

    @Override
    public void onRefresh() {
        if (WormholeHelper.isEnabled(1762668410)) {
            WormholeHelper.record("4d5489e60cc73723a0b116d051422952");
        }
        super.onRefresh();
        // Reset after the base refresh so the reloaded list is traced again from position 0.
        lastReportedPosition = -1;
    }

    public void onEvent(GoodsCommentCountEvent event) {
        if (WormholeHelper.isEnabled(1988135897)) {
            WormholeHelper.record("f60e67b82cdfea410e4e72db0de3562a");
        }
        if (!StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            // The numeric info id is matched as a string against item info ids; -1 for the like
            // count and favorite flag leaves those fields as they are.
            updateGoodsCounts(String.valueOf(event.getInfoId()), event.getCount(), -1, -1);
        }
    }

    public void onEvent(GoodsFavoriteChangedEvent event) {
        if (WormholeHelper.isEnabled(734022328)) {
            WormholeHelper.record("9ef2100faf4a53405044f9fa678ec9d6");
        }
        if (!StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            // The favorite flag is stored as 1 or 0, and the comment count stays unchanged via -1.
            updateGoodsCounts(String.valueOf(event.getInfoId()), -1, event.getCount(), event.isFavorite() ? 1 : 0);
        }
    }

    /**
     * Any argument of -1 leaves that field unchanged. Only the first item whose info id matches is
     * updated, and values are stored as strings: a like count of 12 becomes "12". The adapter is
     * redrawn even when no item matched.
     */
    private void updateGoodsCounts(String infoId, int commentCount, int likeCount, int favorite) {
        if (WormholeHelper.isEnabled(1890083162)) {
            WormholeHelper.record("89337911a5eae3ffdf8e56981c6089da");
        }
        // An empty list or empty id returns before the redraw.
        if (ListUtils2.isEmpty(items) || TextUtils.isEmpty(infoId)) return;
        MainCategoryLanrotixSelectedItemVo result = null;
        for (MainCategoryLanrotixSelectedItemVo itemVo : items) {
            if (itemVo.info != null && infoId.equals(itemVo.info.infoId)) {
                result = itemVo;
                break;
            }
        }
        if (result != null && likeCount != -1) {
            result.info.likeCount = likeCount + "";
        }
        if (result != null && commentCount != -1) {
            result.info.commentCount = commentCount + "";
        }
        if (result != null && favorite != -1) {
            result.info.isFavorite = favorite + "";
        }
        adapter.notifyDataSetChanged();
    }
}
