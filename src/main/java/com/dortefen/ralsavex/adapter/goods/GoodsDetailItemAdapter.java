package com.dortefen.ralsavex.adapter.goods;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * Base for the sections of GoodsDetailAdapter. The defaults describe an empty section with no
 * items and no holder.
 */
public abstract class GoodsDetailItemAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 判断span规则
     * @param position adapter position
     */
    public int getSpanSize(int position) {
        // Every position takes one span unless overridden.
        return 1;
    }

    /**
     * 每个adapter占用span的区间
     */
    public List<int[]> getSpans() {
        // Null means the adapter declares no span ranges.
        return null;
    }

    public abstract int getAdapterType();

    /**
     * Pairs of {view type, max recycled views} for the shared pool; null means none.
     */
    public List<int[]> getMaxRecyclerCache() {
        return null;
    }

    /**
     * Columns the item at position is laid out in: 1 fills the row, 2 takes half of it.
     */
    public int getColumnSize(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
    }

    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }
}
