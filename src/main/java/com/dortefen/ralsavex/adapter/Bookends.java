package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a RecyclerView adapter and shows header views before its items and footer views after
 * them. Changes the wrapped adapter reports are passed on with the header offset.
 */
public class Bookends<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View types of headers start here, footers at FOOTER_TYPE_BASE; the wrapped types stay below. */
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;
    private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE / 2;

    private final T mBase;
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();

    public Bookends(T base) {
        mBase = base;
        mBase.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public T getWrappedAdapter() {
        return mBase;
    }

    public void addHeader(@NonNull View view) {
        if (!mHeaders.contains(view)) {
            mHeaders.add(view);
            notifyDataSetChanged();
        }
    }

    public void addFooter(@NonNull View view) {
        if (!mFooters.contains(view)) {
            mFooters.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeHeader(@NonNull View view) {
        if (mHeaders.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public void removeFooter(@NonNull View view) {
        if (mFooters.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public int getHeaderCount() {
        return mHeaders.size();
    }

    public int getFooterCount() {
        return mFooters.size();
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mBase.getItemCount() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return HEADER_TYPE_BASE + position;
        }
        int basePosition = position - mHeaders.size();
        if (basePosition < mBase.getItemCount()) {
            return mBase.getItemViewType(basePosition);
        }
        return FOOTER_TYPE_BASE + (basePosition - mBase.getItemCount());
    }

    private static boolean isHeaderType(int viewType) {
        return viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + 1000;
    }

    private static boolean isFooterType(int viewType) {
        return viewType >= FOOTER_TYPE_BASE && viewType < FOOTER_TYPE_BASE + 1000;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isHeaderType(viewType)) {
            return new FixedViewHolder(detached(mHeaders.get(viewType - HEADER_TYPE_BASE)));
        }
        if (isFooterType(viewType)) {
            return new FixedViewHolder(detached(mFooters.get(viewType - FOOTER_TYPE_BASE)));
        }
        return mBase.onCreateViewHolder(parent, viewType);
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int basePosition = position - mHeaders.size();
        if (basePosition >= 0 && basePosition < mBase.getItemCount()) {
            mBase.onBindViewHolder(holder, basePosition);
        }
    }

    /** Holder of a header or footer view. */
    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
