/*
 * Single-row adapter that shows a loading placeholder. It reports one item with a fixed view type
 * and inflates a loading layout whose height is forced to a configured pixel value. bindHolder
 * does nothing here, so subclasses override it to fill the row.
 */
package com.ralsavex.checkorder.base.neko.core;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.checkorder.AppResources;
import com.ralsavex.util.impl.ServiceRegistry;

public class NekoLoadingAdapter extends NekoAdapter {

    private int height;

    public NekoLoadingAdapter() {
        // The default height is 80dp, converted to pixels by the registry's math utility.
        this(ServiceRegistry.getMathUtils().dpToPx(80.0F));
    }

    public NekoLoadingAdapter(int height) {
        this.height = height;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same constant type, so the single row always uses
        // LoadingViewHolder.
        return 65535;
    }

    public void bindHolder(NekoLoadingAdapter.LoadingViewHolder holder, int position) {
    }

    public NekoLoadingAdapter.LoadingViewHolder createLoadingHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout2.check_order_adapter_child_loading, parent, false);
        // Inflating with a parent and attachToRoot false normally gives the view layout params
        // from the parent. The height is forced only when those params exist.
        if(view.getLayoutParams() != null) {
            view.getLayoutParams().height = this.height;
        }

        return new NekoLoadingAdapter.LoadingViewHolder(view);
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder producing only LoadingViewHolder instances.
        this.bindHolder ((LoadingViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return this.createLoadingHolder (parent,viewType);
    }

}
