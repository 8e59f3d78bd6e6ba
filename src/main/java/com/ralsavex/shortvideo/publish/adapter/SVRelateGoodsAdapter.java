/*
 * Shows a list of goods, each with a title, a price, a picture, a ban reason and a select button,
 * and keeps at most one item chosen in mSelectedGoodInfo. setGoodsInfos swaps in a new list and
 * redraws every row. Tapping a row toggles the choice only when the item is selectable and has an
 * infoId, then redraws all rows so the icons follow. Items that can't be selected get an overlay
 * and a disabled button. getSelectedInfo reads the choice; setSelectedInfo writes it without
 * redrawing.
 */
package com.ralsavex.shortvideo.publish.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.vo.MyAttachGoodsInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res2.DrawableIds;
import app.res2.ResourceIds;
import app.res2.LayoutIds;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class SVRelateGoodsAdapter extends RecyclerView.Adapter {
    /**
     * Static hook passed to each PatchProxy.proxy call below; when the returned result reports
     * isSupported, the method returns early and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by the item count, by binding and by the click handler, so a change to this list needs
     * a notify before rows match it.
     */
    public List<MyAttachGoodsInfo.GoodsInfo> mGoodsInfos;
    /**
     * The chosen item or null; rows are matched against it with GoodsInfo.equals, not by
     * reference.
     */
    private MyAttachGoodsInfo.GoodsInfo mSelectedGoodInfo;

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88432, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return UtilRegistry.getCollectionUtil().getSize(this.mGoodsInfos);
    }

    public MyAttachGoodsInfo.GoodsInfo getSelectedInfo() {
        return this.mSelectedGoodInfo;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 88433, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row for list instrumentation, then hands off to the typed overload; the cast
        // holds because onCreateViewHolder only builds Holder instances.
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((Holder) holder, position);
    }

    public void setGoodsInfos(List<MyAttachGoodsInfo.GoodsInfo> goodsInfos) {
        if (PatchProxy.proxy(new Object[]{goodsInfos}, this, changeQuickRedirect, false, 88429, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the caller's list reference and redraws every row.
        this.mGoodsInfos = goodsInfos;
        notifyDataSetChanged();
    }

    public void setSelectedInfo(MyAttachGoodsInfo.GoodsInfo selectedInfo) {
        // No notify here, so a row's select icon only changes on its next bind.
        this.mSelectedGoodInfo = selectedInfo;
    }

    public void onBindViewHolder(Holder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 88431, new Class[]{Holder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MyAttachGoodsInfo.GoodsInfo goodsInfo = UtilRegistry.getCollectionUtil().getItem(this.mGoodsInfos, position);
        holder.titleTv.setText(goodsInfo.title);
        holder.titleTv.setVisibility(View.VISIBLE);
        holder.priceTv.setText(goodsInfo.getPriceSpan());
        holder.picSdv.setImageURI(goodsInfo.getPicUrl());
        holder.banReasonTv.setText(goodsInfo.banReason);
        // Holders are recycled, so both branches set the icon, the overlay and the enabled state;
        // otherwise a reused row could keep the previous item's state.
        if (goodsInfo.isCanSelect()) {
            // Two matching icons are possible only in the sense of equality: any row whose item
            // equals the selection shows as selected.
            if (MyAttachGoodsInfo.GoodsInfo.equals(this.mSelectedGoodInfo, goodsInfo)) {
                holder.selectBtn.setImageDrawable(UtilRegistry.getAppUtil().getDrawable(DrawableIds.icon_sv_relate_selected));
            } else {
                holder.selectBtn.setImageDrawable(UtilRegistry.getAppUtil().getDrawable(DrawableIds.icon_sv_realte_normal));
            }
            holder.foregroundView.setVisibility(View.GONE);
            holder.selectBtn.setEnabled(true);
            // Returning here skips the banned styling below.
            return;
        }
        holder.selectBtn.setImageDrawable(UtilRegistry.getAppUtil().getDrawable(DrawableIds.icon_sv_relate_ban_select));
        holder.foregroundView.setVisibility(View.VISIBLE);
        holder.selectBtn.setEnabled(false);
    }

    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 88430, new Class[]{ViewGroup.class, Integer.TYPE}, Holder.class);
        if (patchProxyResult.isSupported) {
            return (Holder) patchProxyResult.result;
        }
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.layout_item_sv_relate_goods, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        public ZZImageView selectBtn;
        public ZZSimpleDraweeView picSdv;
        public ZZTextView titleTv;
        public ZZTextView priceTv;
        public ZZTextView banReasonTv;
        public ZZView foregroundView;

        public Holder(View itemView) {
            super(itemView);
            // The whole row is the tap target, not only selectBtn.
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 88435, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The position is read at tap time rather than stored at bind, so it follows
                    // the adapter's current data.
                    MyAttachGoodsInfo.GoodsInfo goodsInfo = UtilRegistry.getCollectionUtil().getItem(SVRelateGoodsAdapter.this.mGoodsInfos, Holder.this.getAdapterPosition());
                    if (goodsInfo != null && goodsInfo.infoId != null && goodsInfo.isCanSelect()) {
                        // Toggles one choice: with A selected, tapping B selects B, and tapping B
                        // again sets the selection back to null.
                        if (MyAttachGoodsInfo.GoodsInfo.equals(SVRelateGoodsAdapter.this.mSelectedGoodInfo, goodsInfo)) {
                            SVRelateGoodsAdapter.this.mSelectedGoodInfo = null;
                        } else {
                            SVRelateGoodsAdapter.this.mSelectedGoodInfo = goodsInfo;
                        }
                        // A full refresh is needed because both the old and the new selected rows
                        // must redraw their icons.
                        SVRelateGoodsAdapter.this.notifyDataSetChanged();
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
                    } else {
                        // onClickEventExit is called in both branches so it always pairs with the
                        // earlier onClickEventEnter.
                        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
                    }
                }
            });
            // Views are looked up once per holder and reused on each bind.
            this.selectBtn = (ZZImageView) itemView.findViewById(ResourceIds.select_btn);
            this.picSdv = (ZZSimpleDraweeView) itemView.findViewById(ResourceIds.pic);
            this.titleTv = (ZZTextView) itemView.findViewById(ResourceIds.title);
            this.priceTv = (ZZTextView) itemView.findViewById(ResourceIds.price);
            this.banReasonTv = (ZZTextView) itemView.findViewById(ResourceIds.ban_reason);
            this.foregroundView = (ZZView) itemView.findViewById(ResourceIds.foreground);
        }
    }
}
