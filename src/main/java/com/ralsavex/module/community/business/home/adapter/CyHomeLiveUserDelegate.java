/*
 * Renders the home feed's live-user module as one row with a title and a nested horizontal list of
 * live users. isForViewType claims a feed item only when the base class's module check matches
 * "4002" and the item carries a live-user module. bindViewHolder hides the content when the user
 * list is empty. Otherwise it creates the nested CyHomeLiveUserAdapter on the first bind of a
 * holder and reuses it afterwards, passing it the list and the delegate's tabId. The listener
 * given here is handed on to that adapter, which calls it after a tapped user's live route is
 * opened. Each method other than the constructors first defers to PatchProxy in the same way as
 * the adapter.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeLiveUserVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.community.home.listener.BaseHomeListAdapter;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 首页直播达人 Delegate
 * @see com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo
 */
public class CyHomeLiveUserDelegate extends BaseHomeListAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read only when a holder's nested adapter is first created, so reassigning it later does not
     * reach adapters that already exist.
     */
    public ICyHomeEnterDetail listener;

    public CyHomeLiveUserDelegate(ICyHomeEnterDetail listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List list, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, list, new Integer(position)}, this, changeQuickRedirect, false, 53132, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Assumes every item in the feed list is a CyHomeFeedItemVo; any other type throws
        // ClassCastException here.
        CyHomeFeedItemVo itemVo = (CyHomeFeedItemVo) item;
        return isForViewType(itemVo, list, position);
    }

    private boolean isForViewType(CyHomeFeedItemVo itemVo, List list, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{itemVo, list, new Integer(position)}, this, changeQuickRedirect, false, 53126, new Class[]{CyHomeFeedItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The && short-circuits, so the live-user module check only runs for items whose module
        // matches "4002".
        return isModuleMatch(itemVo, "4002") && itemVo(itemVo);
    }

    /**
     * 校验Item数据源
     *
     * @param itemVo item
     * @return boolean
     */
    private boolean itemVo(CyHomeFeedItemVo itemVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 53127, new Class[]{CyHomeFeedItemVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // This guard is what lets bindViewHolder call getLiveUserModule().getLiveUserList()
        // without checking for null.
        return itemVo != null && itemVo.getLiveUserModule() != null;
    }

    @Override
    public void bindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List list, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, list, new Integer(position)}, this, changeQuickRedirect, false, 53130, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CyHomeFeedItemVo itemVo = (CyHomeFeedItemVo) item;
        // The cast holds because createViewHolder only returns CyHomeLiveUserViewHolder.
        bindViewHolder(itemVo,(CyHomeLiveUserViewHolder) holder,list, position);
    }

    /**
     * 设置ViewHolder数据
     *
     * @param liveUserViewHolder viewHolder
     */
    private void bindViewHolder(CyHomeFeedItemVo itemVo, final CyHomeLiveUserViewHolder liveUserViewHolder, @NonNull List list, int position) {
        if (PatchProxy.proxy(new Object[]{itemVo, liveUserViewHolder, list, new Integer(position)}, this, changeQuickRedirect, false, 53129, new Class[]{CyHomeFeedItemVo.class, CyHomeLiveUserViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        List<CyHomeLiveUserVo.LiveUserVo> liveUserList = itemVo.getLiveUserModule().getLiveUserList();
        // A null or empty user list hides only the content container; the row itself stays in the
        // feed.
        if (UtilRegistry.getCollectionUtil().isEmpty(liveUserList)) {
            liveUserViewHolder.cslContent.setVisibility(View.GONE);
            return;
        }
        // Visibility must be restored here because a recycled holder may have been hidden by an
        // earlier bind with an empty list.
        liveUserViewHolder.cslContent.setVisibility(View.VISIBLE);
        liveUserViewHolder.tvTitle.setText("正在直播");

        // The nested RecyclerView keeps its adapter across recycling, so a non-null adapter means
        // this holder was already set up and only needs new data.
        CyHomeLiveUserAdapter cyHomeLiveUserAdapter = (CyHomeLiveUserAdapter) liveUserViewHolder.rvLiveUser.getAdapter();
        if (cyHomeLiveUserAdapter == null) {
            // The horizontal layout manager is set before the adapter and only once per holder.
            liveUserViewHolder.rvLiveUser.setLayoutManager(new LinearLayoutManager(liveUserViewHolder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            cyHomeLiveUserAdapter = new CyHomeLiveUserAdapter(this.listener);
            // Keeps the inner list from taking focus and from joining nested scrolling with the
            // outer feed.
            liveUserViewHolder.rvLiveUser.setFocusable(false);
            liveUserViewHolder.rvLiveUser.setNestedScrollingEnabled(false);
            liveUserViewHolder.rvLiveUser.setAdapter(cyHomeLiveUserAdapter);
        }
        // Every bind passes the current list and tabId, which makes the nested adapter redraw all
        // of its rows.
        cyHomeLiveUserAdapter.setDatas(liveUserList, tabId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53131, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        // Delegates to the public, typed createTVViewHolder so callers can obtain a
        // CyHomeLiveUserViewHolder directly.
        return createTVViewHolder(parent);
    }


    /**
     * 创建ViewHolder
     *
     * @param parent ViewGroup
     * @return CyHomeLiveUserViewHolder
     */
    public CyHomeLiveUserViewHolder createTVViewHolder(ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53128, new Class[]{ViewGroup.class}, CyHomeLiveUserViewHolder.class);
        if (proxyResult.isSupported) {
            return (CyHomeLiveUserViewHolder) proxyResult.result;
        }
        return new CyHomeLiveUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.item_home_feed_live_user, parent, false));
    }

    /**
     * 用户直播模块ViewHolder
     */
    public static class CyHomeLiveUserViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZTextView tvTitle;
        private final RecyclerView rvLiveUser;
        private final ConstraintLayout cslContent;

        public CyHomeLiveUserViewHolder(View itemView) {
            super(itemView);
            // The views are found once here; bindViewHolder relies on all three being present in
            // item_home_feed_live_user.
            this.tvTitle = itemView.findViewById(ViewIds.tv_title);
            this.rvLiveUser = itemView.findViewById(ViewIds.rv_live_user);
            this.cslContent = itemView.findViewById(ViewIds.csl_content);
        }
    }
}
