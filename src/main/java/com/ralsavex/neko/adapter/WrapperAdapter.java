/*
 * Adapter that hands item creation, binding and counting to a DelegateCallback, wrapping each row
 * in a plain ItemViewHolder around the view the callback creates. A null callback yields zero
 * items, and a range-change notice is passed on as onDataRefreshed.
 */
package com.ralsavex.neko.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class WrapperAdapter extends BaseRecyclerAdapter {

    /**
     * Supplies every row; when null, the adapter reports no items.
     */
    private DelegateCallback wrappedAdapter;

    public interface DelegateCallback {

        View createItemView(ViewGroup parent);

        void prepareItemView(View itemView);

        void onBindItemView(View itemView, int position);

        int getItemCount();

        void onDataRefreshed();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createItemViewHolder(parent, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter == null ? 0 : wrappedAdapter.getItemCount();
    }

    public WrapperAdapter(DelegateCallback wrrapedAdapter) {
        this.wrappedAdapter = wrrapedAdapter;
    }

    @Override
    public void onItemRangeChanged(int positionStart) {
        if (wrappedAdapter != null) {
            wrappedAdapter.onDataRefreshed();
        }
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so the callback builds the same kind of view for every row.
        View itemView = wrappedAdapter.createItemView(parent);
        return new ItemViewHolder(itemView);
    }

    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        // prepareItemView runs before onBindItemView on every bind, including recycled views, so
        // per-row setup can reset state left over from the previous position.
        wrappedAdapter.prepareItemView(holder.itemView);
        wrappedAdapter.onBindItemView(holder.itemView, position);
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
