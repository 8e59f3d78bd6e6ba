/*
 * Shows the "推荐玩家" card in the home feed for items whose module key is "4003" and that carry a
 * senior module. isForViewType claims such items, createViewHolder inflates item_home_feed_senior,
 * and binding hands the module's user list to a nested CyHomeSeniorAdapter inside the card's
 * RecyclerView. The enter-detail listener, the login info and the tab id pass from this delegate
 * into that nested adapter. It uses them for the row-tap callback, follow data and click logging.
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
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo;
import com.ralsavex.uilib.common.ZZTextView;

import app.community.home.listener.BaseHomeListAdapter;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.util.impl.UtilRegistry;

import java.util.List;

public class CyHomeSeniorDelegate extends BaseHomeListAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Not called here; it is passed into each nested CyHomeSeniorAdapter this delegate creates,
     * which calls it after a row tap navigates.
     */
    public ICyHomeEnterDetail enterDetail;

    public CyHomeSeniorDelegate(ICyHomeEnterDetail enterDetail) {
        this.enterDetail = enterDetail;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53315, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createSeniorViewHolder(parent);
    }

    /**
     * This method is protected, so a subclass can override it to build a different holder. The row
     * is inflated with attachToRoot false because RecyclerView attaches it.
     */
    protected CyHomeSeniorViewHolder createSeniorViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53312, new Class[]{ViewGroup.class}, CyHomeSeniorViewHolder.class);
        if (result.isSupported) {
            return (CyHomeSeniorViewHolder) result.result;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.item_home_feed_senior, parent, false);
        return new CyHomeSeniorViewHolder(itemView);
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 53316, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return isShowSeniorCard((CyHomeFeedItemVo) item, items, position);
    }

    /**
     * An item needs both the "4003" key and a senior module. Bind later calls getSeniorModule
     * without a null check and relies on this.
     */
    protected boolean isShowSeniorCard(CyHomeFeedItemVo feedItem, List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{feedItem, items, new Integer(position)}, this, changeQuickRedirect, false, 53310, new Class[]{CyHomeFeedItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (isModuleMatch(feedItem, "4003")) {
            return isChildValid(feedItem);
        }
        return false;
    }

    /**
     * 检测子item是否合法
     */
    protected boolean isChildValid(CyHomeFeedItemVo feedItemVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{feedItemVo}, this, changeQuickRedirect, false, 53311, new Class[]{CyHomeFeedItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null item or a missing senior module rejects the item rather than throwing.
        return feedItemVo != null && feedItemVo.getSeniorModule() != null;
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 53314, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The casts assume the item passed isForViewType here and the holder came from
        // createViewHolder.
        onBindViewHolder((CyHomeFeedItemVo) item, (CyHomeSeniorViewHolder) holder, items, position);
    }

    public void onBindViewHolder(CyHomeFeedItemVo item, CyHomeSeniorViewHolder holder, List items, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 53313, new Class[]{CyHomeFeedItemVo.class, CyHomeSeniorViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        List<CyHomeUserInfo> seniorData = item.getSeniorModule().getSeniorInfo();
        holder.tvTitle.setText("推荐玩家");
        // When the user list is empty the content area is set to GONE. Otherwise it is made
        // visible, which a recycled holder that was hidden before needs.
        if (!UtilRegistry.getCollectionUtil().isEmpty(seniorData)) {
            holder.cslContent.setVisibility(View.VISIBLE);
            // A recycled holder keeps its nested adapter, so the adapter, its horizontal
            // LinearLayoutManager and the focus setting are set up only the first time a holder is
            // bound. Later binds just push new data.
            CyHomeSeniorAdapter seniorAdapter = (CyHomeSeniorAdapter) holder.rvSenior.getAdapter();
            if (seniorAdapter == null) {
                seniorAdapter = new CyHomeSeniorAdapter(enterDetail);
                holder.rvSenior.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
                // The nested list is made non-focusable so it cannot take focus itself.
                holder.rvSenior.setFocusable(false);
                holder.rvSenior.setAdapter(seniorAdapter);
            }
            // loginInfo and tabId are not declared in this class, so they are inherited from
            // BaseHomeListAdapter. The nested adapter treats them as the signed-in uid and tab id
            // for follow data and click logs.
            seniorAdapter.setData(seniorData, loginInfo, tabId);
        } else {
            holder.cslContent.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the title, the nested list and the content container that binding shows or hides.
     */
    public static class CyHomeSeniorViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        private final ZZTextView tvTitle;
        private final RecyclerView rvSenior;
        private final ConstraintLayout cslContent;

        public CyHomeSeniorViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(ViewIds.tv_title);
            rvSenior = itemView.findViewById(ViewIds.rv_senior);
            cslContent = itemView.findViewById(ViewIds.csl_content);
        }
    }

}
