package com.ralsavex.module.community.common.delegate;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public abstract class ListItemDelegate<I extends T,T, VH extends RecyclerView.ViewHolder> extends BaseItemDelegate {

    @SuppressWarnings("unchecked")
    @Override
    protected void bindViewHolder(Object o, int position, RecyclerView.ViewHolder holder, List payloads) {
        // The data passed in must be a List, otherwise this cast throws ClassCastException.
        bindListItems((List<T>) o, position, holder, payloads);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean isForViewType(Object o, int position) {
        return isItemAt((List<T>) o, position);
    }

    protected final boolean isItemAt(List<T> items, int position) {
        // position must lie within the list, or get throws IndexOutOfBoundsException.
        T item = items.get(position);
        return matchesItem(item, items, position);
    }

    @SuppressWarnings("unchecked")
    protected final void bindListItems(List<T> items, int position,
                                       RecyclerView.ViewHolder holder, List<Object> payloads) {
        T item = items.get(position);
        bindItem((I) item, (VH) holder, payloads, position);
    }

    protected abstract boolean matchesItem(T item, List<T> items, int position);

    protected abstract void bindItem(I item, VH holder,
                                     List<Object> payloads, int position);

    @Override
    protected abstract VH createViewHolder(ViewGroup parent);

}
