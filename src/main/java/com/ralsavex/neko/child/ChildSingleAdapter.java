/*
 * A ChildAdapter that hands view creation, binding, item count, offsets, decoration drawing, and
 * attach and detach to an ISingleItemCreator given to the constructor. Each callback first passes
 * its PatchProxy guard and then forwards to the creator. The view holder only wraps whatever view
 * the creator returns. The item count is the creator's count, or zero when there is no creator.
 */
package com.ralsavex.neko.child;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 单Item的ChildAdapter
 */
@NBSInstrumented
public class ChildSingleAdapter extends ChildAdapter<ChildSingleAdapter.ViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only in the constructor. getItemCount returns 0 when it is null, so with no creator
     * RecyclerView has no rows to create or bind.
     */
    private ISingleItemCreator mItemCreator;

    /**
     * 创建view接口
     */
    public interface ISingleItemCreator {
        /**
         * Positionless bind, called just before the indexed overload on every bind.
         */
        void onBindViewHolder(View itemView);

        View onCreateViewHolder(ViewGroup viewGroup);

        /**
         * Indexed bind, given the adapter position.
         */
        void onBindViewHolder(View itemView, int index);

        int getItemCount();

        void getItemOffsets(Rect outRect, int position);

        void onDrawItemDecoration(Canvas c, int position, View child);

        /**
         * Attach and detach take no position; onItemAttach and onItemDetach drop theirs before
         * calling these.
         */
        void onItemAttach();

        void onItemDetach();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public ChildSingleAdapter(ISingleItemCreator iSingleItemCreator) {
        mItemCreator = iSingleItemCreator;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 77959, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (proxyResult.isSupported) {
            return (ViewHolder) proxyResult.result;
        }
        // viewType is ignored, so every row uses a view built by the same creator call.
        return new ViewHolder(mItemCreator.onCreateViewHolder(viewGroup));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 77960, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both bind overloads run, the positionless one first. A creator can put shared setup in
        // the first and per-index work in the second.
        mItemCreator.onBindViewHolder(viewHolder.itemView);
        mItemCreator.onBindViewHolder(viewHolder.itemView, position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77961, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (mItemCreator != null) {
            // The creator alone decides the row count; zero produces no rows at all.
            return mItemCreator.getItemCount();
        }
        return 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position) {
        if (PatchProxy.proxy(new Object[]{outRect, new Integer(position)}, this, changeQuickRedirect, false, 77962, new Class[]{Rect.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With no creator, outRect is left exactly as the caller passed it.
        if (mItemCreator != null) {
            mItemCreator.getItemOffsets(outRect, position);
        }
    }

    @Override
    public void onDrawItemDecoration(Canvas c, int position, View child) {
        if (PatchProxy.proxy(new Object[]{c, new Integer(position), child}, this, changeQuickRedirect, false, 77963, new Class[]{Canvas.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no creator, nothing is drawn for this child.
        if (mItemCreator != null) {
            mItemCreator.onDrawItemDecoration(c, position, child);
        }
    }


    @Override
    public void onItemAttach(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 77964, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The position argument is discarded; the creator is only told that an item was attached.
        if (mItemCreator != null) {
            mItemCreator.onItemAttach();
        }
    }

    @Override
    public void onItemDetach(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 77965, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // As with attach, the position is discarded before notifying the creator.
        if (mItemCreator != null) {
            mItemCreator.onItemDetach();
        }
    }
}
