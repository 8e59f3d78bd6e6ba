/*
 * Shows the home feed's senior-fan notification row: isForViewType claims feed items of module
 * type "4007" that carry a senior-fans notify module, onCreateViewHolder inflates the row, and
 * onBindViewHolder passes the item to assembleViewSeniorNotify. That method fills an
 * AdapterViewFlipper with the notices, or hides the container when there are none. Every method
 * first calls PatchProxy.proxy with the shared static changeQuickRedirect and returns the
 * redirected result when it is supported, so its own body runs only otherwise. The flipper gets a
 * new SeniorNotifyAdapter holding this delegate, and detaching a row from the window stops its
 * flipping.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeSeniorNotifyVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.util.impl.UtilRegistry;
import app.ui.ids2.AnimatorRes;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import app.community.home.listener.SeniorNotifyAdapter;
import app.community.home.listener.BaseHomeListAdapter;

import java.util.List;

/**
 * <p>Description: 首页资深粉丝通知</p>
 */
public class CyHomeSeniorNotifyDelegate extends BaseHomeListAdapter {

    /**
     * 大间隙
     */
    public final int largeSpacing;

    /**
     * 小间隙
     */
    public final int smallSpacing;


    /**
     * Handed in by the constructor and kept public, so the SeniorNotifyAdapter can reach it
     * through the delegate reference it is given.
     */
    public ICyHomeEnterDetail enterDetail;

    public CyHomeSeniorNotifyDelegate(ICyHomeEnterDetail enterDetail) {
        this.enterDetail = enterDetail;
        // getDimension returns a float pixel size; the cast drops any fraction, so both spacings
        // are whole pixels fixed once per delegate.
        largeSpacing = (int)UtilRegistry.getAppUtil().getDimension(ResourceIds.dp24);
        smallSpacing = (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.dp20);
    }

    /**
     * One static handle shared by all instances and consulted by every PatchProxy.proxy call in
     * this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53324, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return new SeniorNotifyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(PublishLayouts.item_home_feed_senior_notify, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, items, position}, this, changeQuickRedirect, false, 53325, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The cast assumes the feed list holds CyHomeFeedItemVo objects; any other type throws
        // ClassCastException here.
        CyHomeFeedItemVo homeFeedItemVo = (CyHomeFeedItemVo) item;
        // 模块类型匹配且带有通知数据时才由本代理展示
        return isModuleMatch(homeFeedItemVo, "4007")
                && homeFeedItemVo != null && homeFeedItemVo.getSeniorFansNotifyModule() != null;
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder vh, @NonNull List items, int p) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, vh, items, p}, this, changeQuickRedirect, false, 53323, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        CyHomeFeedItemVo homeFeedItemVo = (CyHomeFeedItemVo) item;
        SeniorNotifyViewHolder holder = (SeniorNotifyViewHolder) vh;
        assembleViewSeniorNotify(homeFeedItemVo, holder, items, p);
    }

    private void assembleViewSeniorNotify(CyHomeFeedItemVo homeFeedItemVo, SeniorNotifyViewHolder holder, List items, int p) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{homeFeedItemVo, holder, items, p}, this, changeQuickRedirect, false, 53320, new Class[]{CyHomeFeedItemVo.class, SeniorNotifyViewHolder.class, List.class, Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // The module is not null-checked here because isForViewType only accepts items whose
        // senior-fans notify module is non-null.
        CyHomeSeniorNotifyVo seniorFansNotifyModule = homeFeedItemVo.getSeniorFansNotifyModule();
        List<CyHomeSeniorNotifyVo.SeniorNotify> seniorNotifyList = seniorFansNotifyModule.getSeniorNotifyList();
        // An empty or missing list hides the whole container, so a recycled row never shows
        // notices left from a previous bind.
        if (!UtilRegistry.getCollectionUtil().isEmpty(seniorNotifyList)) {
            holder.llContainer.setVisibility(View.VISIBLE);
            // A new adapter is built on each bind and replaces whatever the recycled holder's
            // flipper held before; it is given this delegate, so it can reach the delegate's
            // public fields.
            holder.viewFlipper.setAdapter(new SeniorNotifyAdapter(CyHomeSeniorNotifyDelegate.this, seniorNotifyList));
            holder.viewFlipper.setInAnimation(holder.itemView.getContext(), AnimatorRes.fade_in);
            holder.viewFlipper.setOutAnimation(holder.itemView.getContext(), AnimatorRes.fade_out);
        } else {
            holder.llContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's container, the notice flipper and the arrow image, looked up once when the
     * row is inflated.
     */
    public static class SeniorNotifyViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final LinearLayout llContainer;
        private final AdapterViewFlipper viewFlipper;
        private final ImageView ivArrow;

        public SeniorNotifyViewHolder(View itemView) {
            super(itemView);
            llContainer = itemView.findViewById(ViewIds.ll_container);
            viewFlipper = itemView.findViewById(ViewIds.vf_item_home_feed_hot_topic_title_list);
            ivArrow = itemView.findViewById(ViewIds.iv_arrow);
        }
    }

    /**
     * A plain holder, not a RecyclerView.ViewHolder, that keeps the avatar container, content text
     * and icon found in one item view, so each is looked up only once.
     */
    public static class AvatarItemHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View rootView;
        public final ZZTextView contentText;
        public final ZZSimpleDraweeView iconImage;
        public final FrameLayout avatarContainer;

        public AvatarItemHolder(View itemView) {
            this.rootView = itemView;
            this.avatarContainer = itemView.findViewById(ViewIds.fl_avatar_container);
            this.contentText = itemView.findViewById(ViewIds.tv_content);
            this.iconImage = itemView.findViewById(ViewIds.sdv_icon);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 53322, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Other holder types are ignored; for a senior-notify row, stopping the flipper keeps it
        // from cycling notices while the row is off screen.
        if (holder instanceof SeniorNotifyViewHolder) {
            ((SeniorNotifyViewHolder) holder).viewFlipper.stopFlipping();
        }
    }
}
