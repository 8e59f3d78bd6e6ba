/*
 * Shows in a RecyclerView only those sale entries of a SaleInfoVo that are marked selected, each
 * row with a discount text and a label. setSaleInfoVo filters the sale list into a new internal
 * list, which getItemCount and binding then read. The framework callbacks hand off to the typed
 * onCreateItemViewHolder and onBindViewHolder. A tap anywhere on a row calls
 * OnItemClickListener.onItemClick with no arguments, so the listener learns that a row was tapped
 * but not which one. Every method first offers its call to PatchProxy and returns early when a
 * patch handles it.
 */
package com.dortefen.ralsavex.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 确认订单已选优惠列表的Adapter
 * </p>
 */
@NBSInstrumented
public class ConfirmOrderSaleInfoAdapter extends RecyclerView.Adapter {
    /**
     * Patch hook passed to every PatchProxy.proxy call here, including the one in the row click
     * listener.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setSaleInfoVo runs; each call replaces it with a new list that holds only
     * non-null, selected entries.
     */
    private List<SaleInfoItemVo> mSaleInfoItemVoList;
    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3287, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because onCreateViewHolder only returns holders made by
        // onCreateItemViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3288, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateItemViewHolder(parent, viewType);
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3286, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ListUtils.size(mSaleInfoItemVoList);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Filtering example: a sale list of selected A, null, unselected B and selected C leaves A and
     * C, in that order, so getItemCount gives 2; a null SaleInfoVo or a null sale list leaves an
     * empty list.
     */
    public void setSaleInfoVo(SaleInfoVo saleInfoVo) {
        if (PatchProxy.proxy(new Object[]{saleInfoVo}, this, changeQuickRedirect, false, 3283, new Class[]{SaleInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Assigned before the null checks, so every path leaves a non-null list.
        mSaleInfoItemVoList = new ArrayList<>();
        if (saleInfoVo != null) {
            List<SaleInfoItemVo> saleList = saleInfoVo.getSaleList();
            if (saleList != null) {
                for (SaleInfoItemVo saleInfoItemVo : saleList) {
                    // Null entries are dropped here so binding never receives one.
                    if (saleInfoItemVo == null) {
                        continue;
                    }
                    if (saleInfoItemVo.isSelected()) {
                        mSaleInfoItemVoList.add(saleInfoItemVo);
                    }
                }
            }
        }
    }

    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3285, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // When no item comes back for this position, the row's views are left as they were.
        final SaleInfoItemVo item = ListUtils.getItem(mSaleInfoItemVoList, position);
        if (item != null) {
            holder.saleTextView.setText(item.getSaleDiscount());
            holder.saleLabelView.setText(item.getSaleLabel());
            // Visibility is set from the selected flag at every bind, so a recycled row that had
            // been hidden is shown again for a selected item.
            if (item.isSelected()) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
        }

    }


    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3284, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // Inflates with the application context from AppHelper; attachToRoot false leaves adding
        // the view to RecyclerView.
        return new ViewHolder(LayoutInflater.from(AppHelper.appContext).inflate(R.layout.jn, parent, false));
    }

    /**
     * The click listener sits on the whole row view and is attached once, when the holder is
     * created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView saleTextView;
        public TextView saleLabelView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3289, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    // The listener is optional; with none set, a tap reaches only the tracking
                    // calls.
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            saleTextView = itemView.findViewById(R.id.djl);
            saleLabelView = itemView.findViewById(R.id.djg);
        }
    }

    /**
     * Receives no position or item, so a tap on any row produces the same call.
     */
    public interface OnItemClickListener {
        public void onItemClick();
    }
}
