/*
 * A header/footer RecyclerView whose adapter is always placed inside SearchWrapAdapter. The
 * wrapper puts header rows first, then the base adapter's items, then footers. Header and footer
 * rows span the full width of a staggered grid, and base items are bound with their position
 * shifted back by the header count. When a new holder's item view already has a parent, the
 * wrapper logs a fatal APM event and detaches the view before returning it.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.apm.log.ApmLog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;

import java.util.List;

public class SearchHeaderFooterRecyclerView extends HeaderFooterRecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchHeaderFooterRecyclerView(Context context) {
        super(context);
    }

    public SearchHeaderFooterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchHeaderFooterRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // When PatchProxy handles the call, no wrapping happens.
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 86275,
                new Class[]{RecyclerView.Adapter.class}, void.class).isSupported) {
            return;
        }
        // The adapter is not installed as given. It is wrapped, so the header/footer mapping below
        // applies to every adapter set through this method.
        setWrapAdapter(new SearchWrapAdapter(adapter));
    }

    /**
     * Maps the adapter's combined positions onto the header list, the base adapter and the
     * footers, using mHeaders and mBase from the base wrapper.
     */
    @NBSInstrumented
    public static class SearchWrapAdapter extends HeaderFooterRecyclerView.WrapAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public SearchWrapAdapter(Adapter base) {
            super(base);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 86277,
                    new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
                return;
            }
            // Tags the row before branching, so header and footer rows are tagged as well as base
            // items.
            NBSActionInstrumentation.setRowTagForList(holder, position);
            // With 2 headers and 10 base items, positions 0–1 are headers, 2–11 are base items and
            // 12 onward are footers. Header and footer rows only get full span here and are not
            // bound otherwise. The cast requires StaggeredGridLayoutManager params, and another
            // layout manager's params would make it throw ClassCastException.
            if (position < this.mHeaders.size()) {
                // Headers always span the full width.
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            } else if (position >= this.mHeaders.size() + this.mBase.getItemCount()) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            } else {
                // For example, position 5 with 2 headers binds base item 3.
                this.mBase.onBindViewHolder(holder, position - this.mHeaders.size());
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 86276, new Class[]{ViewGroup.class, int.class},
                    RecyclerView.ViewHolder.class);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder) result.result;
            }
            // The holder comes from the base wrapper; the checks below examine the new item view
            // before RecyclerView attaches it.
            ViewHolder vh = super.onCreateViewHolder(parent, viewType);
            // Android refuses to add a view that already has a parent, so an item view that
            // arrives attached elsewhere is reported and detached here.
            ViewParent itemParent = vh.itemView.getParent();
            if (itemParent != null) {
                String itemViewInfo = vh.itemView.toString();
                String itemString0 = null;
                String itemString1 = null;
                // For a LinearLayout, records the toString of its first two children and stops
                // after the second. If there are fewer children, or the view is another type, the
                // missing entries stay null.
                if (vh.itemView instanceof LinearLayout) {
                    LinearLayout itemView = ((LinearLayout) vh.itemView);
                    int count = itemView.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = itemView.getChildAt(i);
                        if (i == 0) {
                            itemString0 = child.toString();
                        }
                        if (i == 1) {
                            itemString1 = child.toString();
                            break;
                        }
                    }

                }
                // Logs a fatal-level event with the item view's description and up to two child
                // descriptions.
                ApmLog.logFatalArgs("searchresult", "itemParentIllegal", "itemViewInfo",
                        itemViewInfo, "itemChild1", itemString0,
                        "itemChild2", itemString1);
                // Detaches only when the parent is a ViewGroup; in any other case the holder is
                // returned still attached.
                if (itemParent instanceof ViewGroup) {
                    ((ViewGroup) itemParent).removeView(vh.itemView);
                }
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position), payloads}, this, changeQuickRedirect,
                    false, 86278, new Class[]{RecyclerView.ViewHolder.class, int.class, List.class},
                    void.class).isSupported) {
                return;
            }
            // Tags this row in the same way as the two-argument bind.
            NBSActionInstrumentation.setRowTagForList(holder, position);
            // With no payloads this is a full rebind, so it falls back to the superclass's payload
            // bind.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads);
            } else {
                // Partial updates aimed at header or footer rows are dropped. Only base items
                // receive payloads, at their header-shifted index.
                if (position < this.mHeaders.size()) {
                    return;
                }

                if (position >= this.mHeaders.size() + this.mBase.getItemCount()) {
                    return;
                }

                this.mBase.onBindViewHolder(holder, position - this.mHeaders.size(), payloads);
            }
        }
    }
}
