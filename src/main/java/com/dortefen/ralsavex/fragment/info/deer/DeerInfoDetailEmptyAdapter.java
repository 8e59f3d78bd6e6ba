/*
 * Supplies a RecyclerView child adapter that always holds exactly one row: a bare View as wide as
 * its parent and one pixel tall, so the adapter takes a slot in a composed list while showing
 * nothing.
 */
package com.dortefen.ralsavex.fragment.info.deer;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.neko.child.ChildSingleAdapter;

/**
 * 占位adapter
 */
@NBSInstrumented
public class DeerInfoDetailEmptyAdapter extends ChildAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every position reports the same view type, so the single placeholder row is always built by
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 60000;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // When a Robust patch reports isSupported for this call, the patch's view holder is
        // returned and the placeholder below is never built.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect,
                false, 16972, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        View view = new View(viewGroup.getContext());
        // -1 is MATCH_PARENT for the width, and the height is a single pixel, so the row is laid
        // out but practically invisible.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, 1));
        return new ChildSingleAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the placeholder row appears whatever the surrounding data holds.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 16973,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Only tags the row for list instrumentation, since the placeholder has no content to
        // bind.
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);
    }
}
