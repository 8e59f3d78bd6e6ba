/*
 * Wraps a base RecyclerView adapter and places header views before its items and footer views
 * after them. Positions run headers first, then base items, then footers; headers get view types
 * 111 plus their index, footers 222 plus their index, and base items keep the base adapter's own
 * types. For example, with 2 headers, 3 base items and 1 footer, getItemCount is 6, positions 0
 * and 1 give 111 and 112, positions 2 to 4 map to base positions 0 to 2, and position 5 gives
 * 5+222-2-3 = 222, the first footer. setBase must be called before counts, types or bindings are
 * asked for.
 */
package com.ralsavex.modulecheckpublish.secondhand.publishsearch.adapter;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.neko.adapter.ChildRecyclerAdapter;
import com.ralsavex.check.base.neko.parent.NekoAdapter;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 包装另一个Adapter，并在其前后加上header和footer
 */
public class HeaderFooterAdapter extends ChildRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Pixel sizes computed once per adapter and used as spacing around base items in
     * getItemOffsets.
     */
    private final int dp16 = ServiceRegistry.getMathUtils().dp2px(16f);
    private final int dp10 = ServiceRegistry.getMathUtils().dp2px(10f);

    private RecyclerView.Adapter mBase;
    /**
     * Header and footer views are kept in insertion order; the index in each list becomes the
     * offset from 111 or 222 in the view type.
     */
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();

    public void setBase(RecyclerView.Adapter adapter) {
        mBase = adapter;
    }

    public void addHeader(View header) {
        if (header == null) {
            throw new IllegalArgumentException("You can't add a null header!");
        }
        mHeaders.add(header);
    }

    public void addFooter(View footer) {
        if (footer == null) {
            throw new IllegalArgumentException("You can't add a null footer!");
        }
        mFooters.add(footer);
    }

    public int getHeaderCount() {
        return mHeaders.size();
    }

    public int getFooterCount() {
        return mFooters.size();
    }

    // header && footer do not overlap
    public boolean isHeader(int viewType) {
        return viewType >= 111 && viewType < 111 + mHeaders.size();
    }

    public boolean isFooter(int viewType) {
        return viewType >= 222 && viewType < 222 + mFooters.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        viewType = NekoAdapter.ViewTypeHelper.getInnerType(viewType);
        if (isHeader(viewType)) {
            viewType = viewType - 111;
            // The type was checked to be at least 111, so the subtraction is never negative and
            // Math.abs leaves it unchanged.
            vh = new HeaderFooterViewHolder(mHeaders.get(Math.abs(viewType)));
        } else if (isFooter(viewType)) {
            viewType = viewType - 222;
            vh = new HeaderFooterViewHolder(mFooters.get(Math.abs(viewType)));
        } else {
            // Any type outside both ranges is handed to the base adapter unchanged.
            vh = mBase.onCreateViewHolder(parent, viewType);
        }
        return vh;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers and footers are fixed views with nothing to bind; only base items are bound,
        // with the position shifted back by the header count.
        if (position >= getHeaderCount() && position < getHeaderCount() + mBase.getItemCount()) {
            mBase.onBindViewHolder(holder, position - getHeaderCount());
        }
    }

    @Override
    public void getItemOffsets(Rect rect, int position) {
        int viewType = getItemViewType(position);
        // Only base items get spacing: 10dp below and 16dp on each side; headers and footers get
        // none.
        if (!isHeader(viewType) && !isFooter(viewType)) {
            rect.bottom = dp10;
            rect.left = dp16;
            rect.right = dp16;
        }
    }

    @Override
    public int getItemCount() {
        // When the base adapter is empty the count is 0, so headers and footers are hidden too.
        return mBase.getItemCount() > 0 ? getHeaderCount() + mBase.getItemCount() + getFooterCount() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return position + 111;
        }
        if (position < getHeaderCount() + mBase.getItemCount()) {
            return mBase.getItemViewType(position - getHeaderCount());
        } else {
            // Subtracting the header and base counts turns the position into the footer's index
            // before 222 is added.
            return position + 222 - mHeaders.size() - mBase.getItemCount();
        }
    }


    // 观察者同时注册到被包装的Adapter上
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The observer is also registered on the base adapter so the base's change notifications
        // reach it; this happens only if setBase was already called.
        super.registerAdapterDataObserver(observer);
        if (mBase != null) {
            mBase.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        if (mBase != null) {
            mBase.unregisterAdapterDataObserver(observer);
        }
    }

    /**
     * Plain holder that wraps a header or footer view as it is.
     */
    public static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {
        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
