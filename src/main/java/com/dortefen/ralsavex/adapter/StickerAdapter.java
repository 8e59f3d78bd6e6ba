/*
 * Shows sticker icons in a RecyclerView and reports taps through a listener. setStickerItemVoList
 * stores the list and refreshes every row. getItemCount and onBindViewHolder read that same list.
 * Each holder looks up its item again at click time, by its current adapter position. The click
 * listener lives in its own field, so it can be set before or after the list.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.StickerItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stores the caller's list by reference. Changes made to it later reach the screen only after
     * a rebind or another setStickerItemVoList call.
     */
    private List<StickerItemVo> stickerItemVoList;
    private StickerItemClickListener stickerItemClickListener;

    @Override
    public int getItemCount() {
        // When PatchProxy reports the call as supported, its result is returned and the body below
        // is skipped. Every method here that calls PatchProxy follows this pattern.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2813, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ListUtils.size(stickerItemVoList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2812, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // A null item or a holder of another class leaves the holder untouched, so nothing is
        // loaded for that row.
        StickerItemVo vo = ListUtils.getItem(stickerItemVoList, position);
        if (holder instanceof StickerViewHolder && vo != null) {
            StickerViewHolder viewHolder = (StickerViewHolder) holder;
            UIImageUtils.loadImageNoAutoPlay(viewHolder.icon, vo.getIconUrl());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2811, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.kb, parent, false);
        return new StickerViewHolder(view);
    }

    @NBSInstrumented
    public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public SimpleDraweeView icon;

        public StickerViewHolder(View itemView) {
            super(itemView);
            icon = (SimpleDraweeView) itemView.findViewById(R.id.b8e);
            // The row and its icon share one listener, so a tap on either reports the same item.
            itemView.setOnClickListener(this);
            icon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2814, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (stickerItemClickListener != null) {
                // The position is read at tap time rather than kept from binding, so the reported
                // item matches the list as it is now. The position can be -1 while the adapter has
                // no position for this holder. What getItem returns then depends on ListUtils.
                stickerItemClickListener.onStickerItemClick(ListUtils.getItem(stickerItemVoList, getAdapterPosition()));
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public void setStickerItemClickListener(StickerItemClickListener stickerItemClickListener) {
        this.stickerItemClickListener = stickerItemClickListener;
    }

    public void setStickerItemVoList(List<StickerItemVo> stickerItemVoList) {
        if (PatchProxy.proxy(new Object[]{stickerItemVoList}, this, changeQuickRedirect, false, 2810, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.stickerItemVoList = stickerItemVoList;
        // Rebinds all rows, because the new list may differ from the old one anywhere.
        notifyDataSetChanged();
    }

    public interface StickerItemClickListener {
        void onStickerItemClick(StickerItemVo stickerItemVo);
    }
}
