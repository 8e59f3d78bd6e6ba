/*
 * Shows one image card in the home feed for items whose module key is "4011" and that carry an
 * operate module. The delegates manager calls isForViewType to claim an item, createViewHolder to
 * inflate item_home_feed_resources, and onBindViewHolder to load the picture, attach a
 * ResourcesCardClickListener and report a show event. Each method first asks PatchProxy whether an
 * installed Robust patch handles the call; if it does, the patch result is returned and the body
 * below is skipped.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeResourcesVo;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.uilib.util.UIImageUtils;

import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.ResourcesCardClickListener;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;

import java.util.List;

public class CyHomeResourcesCardDelegate extends BaseHomeListAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ICyHomeEnterDetail enterDetail;

    public CyHomeResourcesCardDelegate(ICyHomeEnterDetail enterDetail) {
        this.enterDetail = enterDetail;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53299, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createResourcesCardViewHolder(parent);
    }

    /**
     * This method is protected, so a subclass can override it to return its own holder.
     * createItemView is inherited from BaseHomeListAdapter.
     */
    protected CyHomeResourcesCardViewHolder createResourcesCardViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53295, new Class[]{ViewGroup.class}, CyHomeResourcesCardViewHolder.class);
        if (result.isSupported) {
            return (CyHomeResourcesCardViewHolder) result.result;
        }
        View itemView = createItemView(parent, PublishLayouts.item_home_feed_resources);
        return new CyHomeResourcesCardViewHolder(itemView);
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 53300, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return isShowResourcesCard((CyHomeFeedItemVo) item, items, position);
    }

    /**
     * Both checks must pass, so an item with key "4011" but no operate module is rejected and
     * never reaches onBindViewHolder. That method still checks getOperateModule for null itself.
     */
    protected boolean isShowResourcesCard(CyHomeFeedItemVo feedItem, List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{feedItem, items, new Integer(position)}, this, changeQuickRedirect, false, 53294, new Class[]{CyHomeFeedItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (isModuleMatch(feedItem, "4011")) {
            return isChildValid(feedItem);
        }
        return false;
    }

    /**
     * 检测子item是否合法
     */
    protected boolean isChildValid(CyHomeFeedItemVo feedItemVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{feedItemVo}, this, changeQuickRedirect, false, 53297, new Class[]{CyHomeFeedItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null item returns false instead of throwing.
        return feedItemVo != null && feedItemVo.getOperateModule() != null;
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 53298, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The casts assume the item passed isForViewType here and the holder came from
        // createViewHolder; any other type throws ClassCastException.
        onBindViewHolder((CyHomeFeedItemVo) item, (CyHomeResourcesCardViewHolder) holder, items, position);
    }

    public void onBindViewHolder(CyHomeFeedItemVo item, CyHomeResourcesCardViewHolder holder, List items, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 53296, new Class[]{CyHomeFeedItemVo.class, CyHomeResourcesCardViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CyHomeResourcesVo resourcesModule = item.getOperateModule();
        // Returning here leaves the view as it was, so a recycled holder keeps the previous card's
        // image and click listener.
        if (resourcesModule == null) {
            return;
        }
        // 设置资源位的图片
        UIImageUtils.loadImageNoAutoPlay((SimpleDraweeView) holder.getView(ViewIds.img_home_feed_resources_pic), UIImageUtils.getImageUrl(resourcesModule.getImgUrl(), 0));
        // 点击事件
        holder.setOnClickListener(holder.itemView, new ResourcesCardClickListener(this, resourcesModule));
        // 打点埋点的上报
        if (!resourcesModule.isReport()) {
            // The flag lives on the data object and is set before tracking, so the show event
            // fires at most once per CyHomeResourcesVo, however often the row is rebound or
            // scrolled back into view.
            resourcesModule.setReport(true);
            trackEvent("pageCommunityHome", "'communityResourceCardShow");
        }
    }

    /**
     * Adds no fields; child views are found by id through getView, as the bind step does for the
     * picture.
     */
    public static class CyHomeResourcesCardViewHolder extends BaseViewHolder {
        public CyHomeResourcesCardViewHolder(View itemView) {
            super(itemView);
        }
    }

}
