/*
 * RecyclerView adapter that hands view type lookup, view holder creation, binding, recycling and
 * attach or detach events to one DelegatesManager, passing the current data along with the
 * position where needed. The data is a single object of type T held in currentData and replaced by
 * setData2. getItemCount is not defined here and is left to subclasses, which know how to size T.
 */
package com.ralsavex.module.community.common.delegate.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public abstract class DelegationAdapter<T> extends RecyclerView.Adapter {
    private DelegatesManager<T> delegatesManager;
    /**
     * Read on every type lookup and bind; may be null before setData2 is called.
     */
    protected T currentData;

    public DelegationAdapter() {
        this(new DelegatesManager<T>());
    }

    public DelegationAdapter(DelegatesManager<T> delegatesManager) {
        // A null manager is rejected at construction, so later forwarding never hits a null
        // manager.
        if (delegatesManager == null) {
            throw new NullPointerException("CyAdapterDelegatesManager is null");
        }
        this.delegatesManager = delegatesManager;
    }

    public DelegatesManager<T> getDelegatesManager() {
        return delegatesManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    /**
     * Without payloads the manager receives null, so delegates must accept a null payloads list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //调用 delegatesManager.bindViewHolder
        delegatesManager.bindViewHolder(currentData, position, holder, null);
    }

    /**
     * bindViewHolder with payloads
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {

        //调用 delegatesManager.bindViewHolder
        delegatesManager.bindViewHolder(currentData, position, holder, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(currentData, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return delegatesManager.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        delegatesManager.onViewDetachedFromWindow(holder);
    }

    /**
     * Only replaces the reference; no notify method is called here.
     */
    public void setData2(T data) {
        this.currentData = data;
    }

}
