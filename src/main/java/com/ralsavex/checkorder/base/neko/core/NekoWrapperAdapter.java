/*
 * Adapter whose content comes entirely from a WrapperCallback, so an object such as a handler can
 * supply rows without subclassing an adapter. Item count, view creation, binding, offsets and
 * range changes are all forwarded to the callback. Each row is a WrapperViewHolder around the view
 * the callback creates.
 */
package com.ralsavex.checkorder.base.neko.core;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class NekoWrapperAdapter extends NekoAdapter {

    private NekoWrapperAdapter.WrapperCallback callback;

    public NekoWrapperAdapter(NekoWrapperAdapter.WrapperCallback callback) {
        this.callback = callback;
    }

    public NekoWrapperAdapter.WrapperViewHolder createWrapperHolder(ViewGroup parent, int viewType) {
        return new NekoWrapperAdapter.WrapperViewHolder(this.callback.createView(parent));
    }

    public void bindWrapperHolder(NekoWrapperAdapter.WrapperViewHolder holder, int position) {
        // The position is not passed on, since the callback receives only the view; a callback
        // serving several items cannot tell rows apart here.
        this.callback.onViewBound(holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null callback gives zero items, so RecyclerView does not reach create or bind, which
        // use the callback without checking it.
        return this.callback == null?0:this.callback.getItemCount();
    }

    @Override
    public void getItemOffsets(Rect outRect, int position) {
        if(this.callback != null) {
            this.callback.getItemOffsets(outRect, position);
        }

    }

    @Override
    public void onRangeChanged(int position) {
        if(this.callback != null) {
            this.callback.onContentChanged();
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         this.bindWrapperHolder ((WrapperViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createWrapperHolder (parent,viewType);
    }

    public static class WrapperViewHolder extends RecyclerView.ViewHolder {
        public WrapperViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Contract for the object that supplies this adapter's rows; createView is called once per
     * holder, and onViewBound on every bind.
     */
    public interface WrapperCallback {
        View createView(ViewGroup parent);

        void onViewBound(View view);

        int getItemCount();

        void getItemOffsets(Rect outRect, int position);

        void onContentChanged();
    }

}
