package com.ralsavex.module.community.common.adatperdelegates.library;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.community.module.common.adapter.delegate.AdapterDelegate;
import app.lib.community.module.common.adapter.delegate.DelegatesManager;

import java.util.List;

/**
 * RecyclerView adapter that hands every call to the AdapterDelegates of its DelegatesManager.
 * Subclasses say how many rows the items give (getItemCount).
 *
 * @param <T> the data source
 */
public abstract class AbsCyDelegationAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected DelegatesManager<T> delegatesManager;
    protected T items;

    public AbsCyDelegationAdapter() {
        this(new DelegatesManager<T>());
    }

    @SafeVarargs
    public AbsCyDelegationAdapter(@NonNull AdapterDelegate<T>... delegates) {
        this(new DelegatesManager<T>(delegates));
    }

    public AbsCyDelegationAdapter(@NonNull DelegatesManager<T> delegatesManager) {
        if (delegatesManager == null) {
            throw new NullPointerException("AdapterDelegatesManager is null");
        }
        this.delegatesManager = delegatesManager;
    }

    public DelegatesManager<T> getDelegatesManager() {
        return delegatesManager;
    }

    public T getItems() {
        return items;
    }

    /** Sets the data source; call a notify method afterwards. */
    public void setItems(T items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder, null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return delegatesManager.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }
}
