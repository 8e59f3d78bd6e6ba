/*
 * Adapter that always shows exactly one placeholder row, inflated from a loading layout, with its
 * height forced to a pixel value fixed at construction. Binding does nothing unless a subclass
 * overrides bindLoadingViewHolder.
 */
package com.ralsavex.neko.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.module.resources.LayoutIds;
import com.ralsavex.util.impl.ServiceRegistry;

public class LoadingAdapter extends BaseRecyclerAdapter {

    private int itemHeight;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createLoadingViewHolder(parent, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createLoadingViewHolder is declared to return a
        // LoadingViewHolder, even when it is overridden.
        bindLoadingViewHolder((LoadingViewHolder) holder, position);
    }

    public LoadingAdapter() {
        // The default height is 80 dp, converted to pixels by the registry's math utility.
        this(ServiceRegistry.getMathUtils().dp2px(80.0f));
    }

    public LoadingAdapter(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0xFFFF;
    }

    public LoadingViewHolder createLoadingViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.Layout.adapter_child_loading, parent, false);
        // The height is applied only when the inflated view already has layout params; otherwise
        // the layout's own height stays.
        if (itemView.getLayoutParams() != null) {
            itemView.getLayoutParams().height = itemHeight;
        }
        return new LoadingViewHolder(itemView);
    }

    public void bindLoadingViewHolder(LoadingViewHolder holder, int position) {

    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
