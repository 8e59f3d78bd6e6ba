/*
 * Feeds up to six groups of popular categories into a RecyclerView, with one rotating switcher
 * view per row. Callers set the click and exposure callbacks and the list before rows are bound.
 * Binding hands both callbacks to the row's switcher, resets it to the row's category list at
 * index 0, stops any rotation left from an earlier binding, redraws it, and restarts rotation
 * after a delay that grows with the row position. The rotation state (the autoSwitching flag, the
 * handler and its queued switch task) lives on the switcher and carries over when a recycled row
 * is bound again.
 */
package com.ralsavex.publish.pangu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.pangu.view.ZileanPopularCateSwitcherView;
import com.ralsavex.publish.pangu.vo.ZileanPublishGuideV4Vo;

import app.log.ZLog;
import app.res5.ViewIds;
import app.res5.LayoutRes2;

import java.util.List;

/**
 * Module : 发布体系 - 热门品类Item，Adapter
 */
@NBSInstrumented
public class ZileanPopularCateAdapter extends RecyclerView.Adapter<ZileanPopularCateAdapter.ItemViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    // 一组热门品类列表
    private List<ZileanPublishGuideV4Vo.PopularCateItem> itemList;

    /**
     * Both callbacks are passed to the switcher on every bind, so a callback set later reaches a
     * row only when that row is next bound.
     */
    private ZileanPopularCateSwitcherView.OnPopularCateItemClick mCateItemClick;
    private ZileanPopularCateSwitcherView.OnPopularCateItemExposure mCateItemExposure;

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80950, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // 最多，只取6组
        return Math.min(UtilExport.ARRAY.getSize(itemList),6);
    }

    public void setCateItemClick(ZileanPopularCateSwitcherView.OnPopularCateItemClick cateItemClick) {
        this.mCateItemClick = cateItemClick;
    }

    public void setCateItemExposure(ZileanPopularCateSwitcherView.OnPopularCateItemExposure cateItemExposure) {
        this.mCateItemExposure = cateItemExposure;
    }

    /**
     * Only the reference is stored and no notify call is made, so the caller must refresh the
     * adapter after replacing the list. The count and the bindings read the list as it stands at
     * that time.
     */
    public void setItemList(List<ZileanPublishGuideV4Vo.PopularCateItem> itemList) {
        this.itemList = itemList;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 80949, new Class[]{ItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The position is always below getItemCount, which never exceeds the list size, so get()
        // stays in range. With 9 groups, rows 0 to 5 are bound and groups 6 to 8 are never shown.
        ZileanPublishGuideV4Vo.PopularCateItem popularCateItem = itemList.get(position);
        holder.switcherView.setCateItemClick(mCateItemClick);
        holder.switcherView.setCateItemExposure(mCateItemExposure);
        ZileanPopularCateSwitcherView switcherView = holder.switcherView;
        List<ZileanPublishGuideV4Vo.PopularCate> cateList = popularCateItem.cateList;
        if (!PatchProxy.proxy(new Object[]{cateList, new Integer(position)}, switcherView, ZileanPopularCateSwitcherView.changeQuickRedirect, false, 81142, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // currentIndex goes back to 0 so a recycled switcher starts at the new list's first
            // category. basePosition keeps the row index for the start delay below.
            switcherView.popularCates = cateList;
            switcherView.currentIndex = 0;
            switcherView.basePosition = position;
            // 停止轮播
            if (!PatchProxy.proxy(new Object[0], switcherView, ZileanPopularCateSwitcherView.changeQuickRedirect, false, 81146, new Class[0], Void.TYPE).isSupported) {
                // Clearing autoSwitching and every pending handler message must happen first.
                // Otherwise the old rotation keeps running, and the autoSwitching check below would
                // block a new start.
                switcherView.autoSwitching = false;
                switcherView.handler.removeCallbacksAndMessages(null);
                ZLog.log("ZileanPopularCateSwitcherView -- stopScroll");
            }
            switcherView.bindCate(true);
            // 多于一个品类时开始轮播，按位置错开启动时间
            if (!PatchProxy.proxy(new Object[0], switcherView, ZileanPopularCateSwitcherView.changeQuickRedirect, false, 81145, new Class[0], Void.TYPE).isSupported
                    && !switcherView.autoSwitching && UtilExport.ARRAY.getSize(switcherView.popularCates) > 1) {
                switcherView.autoSwitching = true;
                // Row 0 starts at once, row 1 after 500 ms and row 5 after 2500 ms, so
                // neighbouring rows do not switch at the same moment.
                switcherView.handler.postDelayed(switcherView.switchTask, switcherView.basePosition * 500L);
                ZLog.log("ZileanPopularCateSwitcherView -- startScroll");
            }
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 80948, new Class[]{ViewGroup.class, Integer.TYPE}, ItemViewHolder.class);
        if (proxy.isSupported) {
            return (ItemViewHolder) proxy.result;
        }
        // The row is inflated with attachToRoot set to false, because RecyclerView attaches the
        // row itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.layout_zilean_publish_popular_cate_item, parent, false));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZileanPopularCateSwitcherView switcherView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Found by id in the inflated row layout; every bind reaches the switcher through this
            // reference.
            switcherView = itemView.findViewById(ViewIds.switcher_view);
        }

    }
}
