/*
 * Presents one view supplied by an ISingleItemCreator as a child adapter with one item, or no item
 * when the creator is null. onCreateViewHolder asks the creator for a view and wraps it in this
 * class's ViewHolder. onBindViewHolder hands that view back to the creator to fill, and
 * getAdapterType is also answered by the creator. Inside GoodsDetailAdapter, these holders are the
 * wrapped ones that the parent passes back at binding.
 */
package com.dortefen.ralsavex.adapter.goods;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Adapter with a single item whose view is built by an {@link ISingleItemCreator}.
 */
public class GoodsDetailSingleItemAdapter extends GoodsDetailItemAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface ISingleItemCreator {
        View onCreateViewHolder(@NonNull ViewGroup parent);
        void onBindViewHolder(View view);
        int getAdapterType();
    }

    /**
     * Builds the view, binds it and names the adapter type; getItemCount treats null as no item.
     */
    public ISingleItemCreator creator;

    public GoodsDetailSingleItemAdapter(ISingleItemCreator creator) {
        this.creator = creator;
    }

    @Override
    public int getAdapterType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2568, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return creator.getAdapterType();
    }

    @Override
    public int getItemCount() {
        // There is at most one item, so binding has no use for the position.
        return null == creator ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 2571, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds for holders made by onCreateViewHolder below, including the wrapped
        // holder that GoodsDetailAdapter passes in.
        ViewHolder holder = (ViewHolder) viewHolder;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2570, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With a single item, the creator needs only the view and not the position.
        creator.onBindViewHolder(holder.itemView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2572, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2569, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (innerResult.isSupported) {
            return (ViewHolder) innerResult.result;
        }

        // viewType is ignored, and every call wraps a new view from the creator.
        return new ViewHolder(creator.onCreateViewHolder(parent));
    }
}
