/*
 * Shows the group-selection goods tab as a two-column grid. Pages are loaded by posting an event
 * to a module, and the response comes back on the main thread through eventCallBackMainThread. The
 * fragment registers with EventProxy in onCreate and unregisters in onDestroy; in between, it
 * patches item counts in place when like or comment change events arrive. Exposure tracing is
 * split between the fragment's own list and a parent RecyclerView. Both scroll listeners share
 * lastReportedPosition, and whether anchorView sits at y 0 decides which one may report; onRefresh
 * resets that position so exposures are reported again.
 */
package com.dortefen.ralsavex.maincate.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.goodsdetail.CommentsCountChangeEvent;
import com.dortefen.ralsavex.event.goodsdetail.LoveCountChangeEvent;
import com.dortefen.ralsavex.event.maincate.LanrotixSelectedListEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.maincate.adapter.CateGoodsItemAdapter;
import com.dortefen.ralsavex.maincate.adapter.LanrotixSelectedAdapter;
import com.dortefen.ralsavex.maincate.vo.MainCategoryLanrotixSelectedItemVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryLanrotixSelectedVo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import app.main.core.util.TraceUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.wormhole.Wormhole;

import java.util.List;

/**
 * 分类tab里的圈子精选Fragment
 */
public class CateLanrotixSelectedFragment extends CateGoodsItemFragment<MainCategoryLanrotixSelectedItemVo> implements IEventCallBack {
    /**
     * Highest list position already traced as shown, or -1 before any trace. Only the last visible
     * item is traced when the position advances, so a jump from 3 to 7 traces item 7 alone and
     * skips 4 to 6.
     */
    private int lastReportedPosition = -1;

    /**
     * Kept so onDestroyView can detach this exact instance from the parent RecyclerView; left
     * attached, the parent would keep calling it after this view is gone.
     */
    private RecyclerView.OnScrollListener parentScrollListener;

    @Override
    protected int getSpanCount() {
        if (Wormhole.isActive(40605045)) {
            Wormhole.trace("77aeaa5bcd6363ae4142faecbc7a1942");
        }
        // Two columns per grid row.
        return 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.isActive(666037555)) {
            Wormhole.trace("b867c6b6ec1fca45205f03c69385ce05", savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so event delivery spans the fragment's lifetime
        // rather than just its view's.
        EventProxy.register(this);
    }

    @Override
    public CateGoodsItemAdapter createAdapter(Context context) {
        if (Wormhole.isActive(2102107746)) {
            Wormhole.trace("3c2a52ff85d5013af6e28c00a44d73bd", context);
        }
        LanrotixSelectedAdapter adapter = new LanrotixSelectedAdapter(context);
        adapter.setEmptyText("暂无圈子精选商品，请稍后重试");
        // Each item's height is viewHeight minus the e4 dimension, truncated to int.
        adapter.setItemHeight((int) (viewHeight - ResourceUtils.getDimension(R.dimen.e4)));
        // The adapter is given mData itself, so updateItemCounts can edit entries in place and
        // then only needs to notify it.
        adapter.setList(mData);
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.isActive(1074590484)) {
            Wormhole.trace("7faebe247095f4ea6f1cebf2cbeb9b7d", inflater, container, savedInstanceState);
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Inner-list listener: it reports exposure only while anchorView is at y 0. The parent
        // listener below covers the opposite case, so for a given anchor position only one path
        // reports.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (Wormhole.isActive(-778496560)) {
                    Wormhole.trace("63998fe3acc047ea6cd7922fa5866b64", recyclerView, newState);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (Wormhole.isActive(1903566828)) {
                    Wormhole.trace("20b28581e7ef9e2d2fd873a0d77a7c72", recyclerView, dx, dy);
                }
                super.onScrolled(recyclerView, dx, dy);

                if (anchorView.getY() == 0) {
                    int lastPosition = gridLayoutManager.findLastVisibleItemPosition();
                    // The strictly-greater check means scrolling back up, or repeated callbacks at
                    // the same position, traces nothing.
                    if (lastReportedPosition < lastPosition) {
                        lastReportedPosition = lastPosition;
                        MainCategoryLanrotixSelectedItemVo m = ListUtils.getItem(mData, lastReportedPosition);
                        if (m != null) {
                            // A missing group or info sends null for that id instead of failing.
                            TraceUtil.trace("tabPage", "groupGoodsShow", "groupId", m.group != null ? m.group.groupId : null, "infoId", m.info != null ? m.info.infoId : null);
                        }
                    }
                }
            }
        });

        if (getParentRecyclerView() != null) {
            // The listener is assigned to the field in the same expression so the same object can
            // be removed later.
            getParentRecyclerView().addOnScrollListener(parentScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (Wormhole.isActive(410445616)) {
                        Wormhole.trace("ec58f278c463fed228816bc2b212bd60", recyclerView, newState);
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (Wormhole.isActive(1636228817)) {
                        Wormhole.trace("e84d4dcd5d88a06e525111bfb3a3c894", recyclerView, dx, dy);
                    }
                    super.onScrolled(recyclerView, dx, dy);

                    // Reports only while anchorView is away from y 0, the reverse of the inner
                    // listener.
                    if (anchorView.getY() != 0) {
                        // findLastVisiblePosition returns -1 once anything has been reported, so
                        // this path traces at most one item until onRefresh resets the position.
                        int lastPosition = findLastVisiblePosition();
                        if (lastReportedPosition < lastPosition) {
                            lastReportedPosition = lastPosition;
                            MainCategoryLanrotixSelectedItemVo m = ListUtils.getItem(mData, lastReportedPosition);
                            if (m != null) {
                                TraceUtil.trace("tabPage", "groupGoodsShow", "groupId", m.group != null ? m.group.groupId : null, "infoId", m.info != null ? m.info.infoId : null);
                            }
                        }
                    }
                }
            });
        }

        //网络请求，只在首次请求
        if (adapter != null && mPageNum == -1) {
            requestData(0);
        }
        return view;
    }

    @Override
    public void onLoadPage(int type, int startPage) {
        if (Wormhole.isActive(-406174253)) {
            Wormhole.trace("42824f7c0a154a04ea49f64aef61ec43", startPage, type);
        }
        // Assumes the hosting activity is a TempBaseActivity; any other host makes this cast
        // throw.
        TempBaseActivity activity = (TempBaseActivity) getActivity();
        LanrotixSelectedListEvent request = new LanrotixSelectedListEvent();
        request.setStartPage(startPage);
        // lastPage is the page before startPage, or -1 when startPage is 1 or less. For example,
        // startPage 3 sends lastPage 2, and startPage 1 sends -1.
        request.setLastPage(startPage > 1 ? startPage - 1 : -1);
        request.setRequestQueue(activity.getRequestQueue());
        // The response returns to eventCallBackMainThread, which routes it to
        // handleBestListResponse.
        request.setCallBack(this);
        EventProxy.postEventToModule(request);
    }

    private void handleBestListResponse(LanrotixSelectedListEvent resp) {
        if (Wormhole.isActive(1308099363)) {
            Wormhole.trace("7b494a9176fb190bf090cdba53ad0e35", resp);
        }
        int p = resp.getPageNum();
        MainCategoryLanrotixSelectedVo bestListVo = resp.getResultVo();
        List<MainCategoryLanrotixSelectedItemVo> bestList = bestListVo != null ? bestListVo.getGroupBestList() : null;
        // Page 1 passes 0 as updateData's second argument, and every other page number passes 2. A
        // missing result VO passes a null list.
        updateData(bestList, p == 1 ? 0 : 2, false);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        // This callback only traces; list responses are handled in eventCallBackMainThread.
        if (Wormhole.isActive(1985412016)) {
            Wormhole.trace("66639a6b96484d9ac39ced7025d2c3a4", event);
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.isActive(-679111901)) {
            Wormhole.trace("833ecd256f47a16d5d751ada101f0e64", event);
        }
        if (event instanceof LanrotixSelectedListEvent) {
            handleBestListResponse((LanrotixSelectedListEvent) event);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The parent RecyclerView is looked up again here. If it is no longer available, the
        // listener is not removed, but the field is cleared either way.
        if (parentScrollListener != null && getParentRecyclerView() != null) {
            getParentRecyclerView().removeOnScrollListener(parentScrollListener);
        }
        parentScrollListener = null;
    }

    @Override
    public void onDestroy() {
        if (Wormhole.isActive(-1913596804)) {
            Wormhole.trace("fb6c7f22051b182c2d41ad105605e3b3");
        }
        super.onDestroy();
        // Ends the event delivery started in onCreate.
        EventProxy.unregister(this);
    }

    public void onEvent(LoveCountChangeEvent event) {
        if (Wormhole.isActive(-356931614)) {
            Wormhole.trace("9612ec59ff5b8ae2b139ec3c0702c413", event);
        }
        if (!StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            // The comment count is passed as -1 so it stays unchanged. The favourite flag becomes
            // 1 or 0 and is stored as the string "1" or "0", which isFavorite() then reads.
            updateItemCounts(String.valueOf(event.getInfoId()), -1, event.getCount(), event.isFavorite() ? 1 : 0);
        }
    }

    public void onEvent(CommentsCountChangeEvent event) {
        if (Wormhole.isActive(723280437)) {
            Wormhole.trace("8b05389c74469bd8e38315b93a08b53a", event);
        }
        if (!StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            // Only the comment count changes; -1 leaves likes and the favourite flag untouched.
            updateItemCounts(String.valueOf(event.getInfoId()), event.getCount(), -1, -1);
        }
    }

    private void updateItemCounts(String infoId, int commentCounts, int likeCounts, int favoritesCounts) {
        if (Wormhole.isActive(813473729)) {
            Wormhole.trace("f5a4630b66ad3bf983e7910648545d3a", infoId, commentCounts, likeCounts, favoritesCounts);
        }
        // Nothing to update when no data is loaded or the id is empty.
        if (ListUtils.isEmpty(mData) || TextUtils.isEmpty(infoId)) {
            return;
        }
        MainCategoryLanrotixSelectedItemVo target = null;
        // Only the first entry whose info has this infoId is changed; later duplicates keep their
        // old values.
        for (MainCategoryLanrotixSelectedItemVo temp : mData) {
            if (temp.info != null && infoId.equals(temp.info.infoId)) {
                target = temp;
                break;
            }
        }
        // -1 means "leave unchanged" for each count. Values are stored as strings, so likeCounts
        // 12 becomes "12".
        if (target != null && likeCounts != -1) {
            target.info.likeCount = likeCounts + "";
        }
        if (target != null && commentCounts != -1) {
            target.info.commentCount = commentCounts + "";
        }
        if (target != null && favoritesCounts != -1) {
            target.info.isFavorite = favoritesCounts + "";
        }
        // The whole list is redrawn, even when no entry matched.
        adapter.notifyDataSetChanged();
    }

    private int findLastVisiblePosition() {
        if (Wormhole.isActive(-770927607)) {
            Wormhole.trace("4ee4f2c8a87ed09878b0c6401f3e0c44");
        }
        int position = -1;
        // Only before the first report does this yield a real position: max(-1, p), where p is
        // findVisibleItemPosition(true), which is p itself when p >= 0. After any report it
        // returns -1.
        if (lastReportedPosition == -1 && gridLayoutManager != null) {
            int fristPosition = findVisibleItemPosition(true);
            position = Math.max(lastReportedPosition, fristPosition);
        }
        return position;
    }

    @Override
    public void onRefresh() {
        if (Wormhole.isActive(-132607135)) {
            Wormhole.trace("71ec86179f91f49c4359f8530d9a0d49");
        }
        super.onRefresh();
        // Cleared so items shown again after a refresh are traced anew.
        lastReportedPosition = -1;
    }
}
