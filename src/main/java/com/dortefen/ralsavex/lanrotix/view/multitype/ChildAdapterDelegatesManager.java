package com.dortefen.ralsavex.lanrotix.view.multitype;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Routes an adapter's calls to its ChildAdapterDelegates. The view type of a position is the
 * index (in the order added) of the first delegate that claims it.
 */
public class ChildAdapterDelegatesManager<T> {

    private final List<ChildAdapterDelegate<T>> delegates = new ArrayList<>();

    public ChildAdapterDelegatesManager<T> addDelegate(ChildAdapterDelegate<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("ChildAdapterDelegate is null");
        }
        delegates.add(delegate);
        return this;
    }

    /**
     * Throws IllegalStateException when no delegate claims the position.
     */
    public int getItemViewType(T items, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(items, position)) {
                return i;
            }
        }
        throw new IllegalStateException("No ChildAdapterDelegate for position " + position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getDelegate(viewType).onCreateViewHolder(parent);
    }

    public void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder) {
        onBindViewHolder(items, position, holder, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    public void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List payloads) {
        List<Object> list = payloads == null ? Collections.emptyList() : (List<Object>) payloads;
        getDelegate(holder.getItemViewType()).onBindViewHolder(items, position, holder, list);
    }

    private ChildAdapterDelegate<T> getDelegate(int viewType) {
        if (viewType < 0 || viewType >= delegates.size()) {
            throw new IllegalStateException("No ChildAdapterDelegate for view type " + viewType);
        }
        return delegates.get(viewType);
    }
}
