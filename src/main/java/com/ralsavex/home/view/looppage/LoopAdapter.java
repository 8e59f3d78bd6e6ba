/*
 * Shows a finite list as an endless RecyclerView strip. The adapter reports a huge item count
 * whenever it has data, and reduces every adapter position with a modulo before asking subclasses
 * for view types and bindings. Subclasses implement onBindLoopViewHolder and may override
 * getLoopItemViewType, and both only ever see positions in 0..size-1. setData swaps the list and
 * refreshes it. If setLoopPageView was called first, setData also jumps the attached RecyclerView
 * far from position 0, so the user can scroll both ways.
 */
package com.ralsavex.home.view.looppage;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public abstract class LoopAdapter<T extends RecyclerView.ViewHolder, D> extends RecyclerView.Adapter<T> {
    /**
     * Each method first offers the call to PatchProxy. When the returned result is marked
     * supported, that result is used and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<D> mData = new ArrayList<>();
    private RecyclerView mLoopPageView;

    @Override
    public final int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 45886, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // For example, with 3 items, position 7 maps to 7 % 3 = 1.
        return getLoopItemViewType(position % getItemRawCount());
    }

    public int getLoopItemViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45888, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Any non-empty list yields Integer.MAX_VALUE positions. A null or empty list yields 0, so
        // the modulo in binding never divides by zero.
        return getItemRawCount() > 0 ? Integer.MAX_VALUE : 0;
    }

    public int getItemRawCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45885, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return this.mData != null ? this.mData.size() : 0;
    }

    @Override
    public final void onBindViewHolder(T holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 45887, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindLoopViewHolder(holder, position % getItemRawCount());
    }

    public abstract void onBindLoopViewHolder(T holder, int position);

    public void setData(List<D> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 45884, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The list reference itself is kept, so later changes to that list need their own notify
        // call.
        this.mData = data;
        notifyDataSetChanged();
        if (this.mLoopPageView != null) {
            // Starting at size * 10000 leaves room to scroll backward, and since it is a multiple
            // of size it lands on item 0. For example, 3 items give position 30000, and 30000 % 3
            // = 0.
            this.mLoopPageView.scrollToPosition(getItemRawCount() * 10000);
        }
    }

    public void setLoopPageView(RecyclerView loopPageView) {
        this.mLoopPageView = loopPageView;
    }


}
