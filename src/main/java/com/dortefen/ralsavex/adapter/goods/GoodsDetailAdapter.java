/*
 * Combines an ordered list of child item adapters into one RecyclerView adapter whose positions
 * run through the children in list order, with null slots holding no items. Each lookup walks the
 * list, summing child item counts until the global position falls inside a child, then works with
 * that child at the local position. getItemViewType packs the child's slot index and the child's
 * own view type into one int. onCreateViewHolder unpacks it through ViewTypeHelper, so the right
 * child creates the holder, and wraps it in this adapter's ViewHolder, which onBindViewHolder
 * later hands back to the same child. Observers registered here are attached to each child through
 * ChildObserver, which shifts child notifications to global positions.
 */
package com.dortefen.ralsavex.adapter.goods;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;

import lib.base.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailAdapter extends RecyclerView.Adapter {
    /**
     * Patch redirect that PatchProxy consults for this class's proxied methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Splits a view type into child index and inner view type.
     */
    public static class ViewTypeHelper {
        public static ChangeQuickRedirect changeQuickRedirect;
        //[32]= child index:16 + innerViewType:16

        public static int getInnerViewType(int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(viewType)}, null, changeQuickRedirect, true, 2566, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Keeps the low 16 bits: for 0x20005 this gives 5.
            return (viewType >> 0) & 0xFFFF;
        }

        public static int getChildIndex(int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(viewType)}, null, changeQuickRedirect, true, 2565, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // The arithmetic shift is followed by a mask, so the result is always 0..65535 even
            // when the packed int is negative; for 0x20005 this gives 2.
            return (viewType >> 16) & 0xFFFF;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder made by the child adapter, sharing itemView with this wrapper; the child is bound
         * with it. It stays null when the View constructor is used.
         */
        public RecyclerView.ViewHolder wrapped;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ViewHolder(RecyclerView.ViewHolder wrapped) {
            super(wrapped.itemView);
            this.wrapped = wrapped;
        }
    }

    /**
     * getClass() is the runtime class, so a subclass logs under its own simple name.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * Child slots in display order, and entries may be null. A slot's list index is the child
     * index packed into view types, so inserting or removing a slot shifts the index of every
     * later child.
     */
    public List<GoodsDetailItemAdapter> adapters = new ArrayList<>();

    /**
     * Maps a global position to the position inside the child that holds it, with null slots
     * counting as zero items. With counts 3 and 2, position 4 gives 1, and a position past all
     * items gives -1.
     */
    public int getChildPosition(int position) {
        // When PatchProxy reports the call as supported, its result is returned in place of this
        // method's own body; the same pattern recurs in the methods below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2555, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int innerPos = 0;
        for (GoodsDetailItemAdapter cursor : adapters) {
            int itemCount = null == cursor ? 0 : cursor.getItemCount();
            if (null != cursor && position < innerPos + itemCount) {
                return position - innerPos;
            }
            innerPos += itemCount;
        }
        return -1;
    }

    @Nullable
    public GoodsDetailItemAdapter getChildAdapter(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 2553, new Class[]{Integer.TYPE}, GoodsDetailItemAdapter.class);
        if (result.isSupported) {
            return (GoodsDetailItemAdapter) result.result;
        }
        // The index is a slot index, the same one that getItemViewType packs into the high bits.
        return ListUtils.getItem(adapters, index);
    }

    /**
     * Replaces all children; null leaves the adapter empty.
     */
    public void setItemAdapter(List<GoodsDetailItemAdapter> itemAdapters) {
        // The caller's list is copied, so later changes to that list do not reach this adapter.
        adapters = itemAdapters == null ? new ArrayList<>() : new ArrayList<>(itemAdapters);
    }

    /**
     * Puts a child in slot index, padding the list with empty slots up to it.
     */
    public void setItemAdapter(int index, GoodsDetailItemAdapter itemAdapter) {
        if (index < 0) {
            return;
        }
        // With 1 slot and index 3, three nulls are added to reach size 4, then slot 3 is set; an
        // index already in range simply overwrites that slot.
        while (adapters.size() <= index) {
            adapters.add(null);
        }
        adapters.set(index, itemAdapter);
    }

    /**
     * Column size of the child item at a global position, or 1 when no child holds it.
     */
    public int getColumnSize(int position) {
        int innerPos = 0;
        for (GoodsDetailItemAdapter cursor : adapters) {
            int itemCount = null == cursor ? 0 : cursor.getItemCount();
            if (null != cursor && position < innerPos + itemCount) {
                // The child receives its local position, as in the other lookups.
                return cursor.getColumnSize(position - innerPos);
            }
            innerPos += itemCount;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2560, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int count = 0;
        for (RecyclerView.Adapter cursor : adapters) {
            count += null == cursor ? 0 : cursor.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2559, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // If the position lies beyond every child, index ends at the slot count and the inner type
        // stays 0.
        int innerViewType = 0;
        int innerPos = 0;
        int index = 0;
        for (RecyclerView.Adapter cursor : adapters) {
            // Null slots still advance index, so it stays equal to the list index that
            // onCreateViewHolder looks up.
            if (null == cursor) {
                index++;
                continue;
            }
            int itemCount = cursor.getItemCount();
            // With slots [3 items, null, 2 items] and position 4, the first child leaves
            // curInnerPos 4, which is not below 3. The null slot raises index to 2. The third
            // child gets curInnerPos 1 and supplies the inner type.
            int curInnerPos = position - innerPos;
            if (curInnerPos < itemCount) {
                innerViewType = cursor.getItemViewType(curInnerPos);
                break;
            }
            index++;
            innerPos += itemCount;
        }

        // child index in the high 16 bits, inner view type in the low 16 bits
        PatchProxyResult packResult = PatchProxy.proxy(new Object[]{new Integer(index), new Integer(innerViewType)}, null, ViewTypeHelper.changeQuickRedirect, true, 2567, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (packResult.isSupported) {
            return ((Integer) packResult.result).intValue();
        }
        // For index 2 and inner type 5 this returns 0x20005. An inner type wider than 16 bits
        // loses its high bits, so children must keep their view types within 0..65535 to stay
        // distinct.
        return ((innerViewType << 0) & 0xFFFF) | (~0xFFFF & (index << 16));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // There is one patch hook for each signature, and either one reporting supported skips the
        // local binding.
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 2563, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only holders created by this adapter's onCreateViewHolder can be cast here.
        ViewHolder holder = (ViewHolder) viewHolder;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2558, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        int index = 0;
        int innerPos = 0;
        int innerPosition = 0;
        for (RecyclerView.Adapter cursor : adapters) {
            if (null == cursor) {
                index++;
                continue;
            }
            int itemCount = cursor.getItemCount();
            innerPosition = position - innerPos;
            // The child is bound with its own holder and local position, never with the wrapper.
            if (innerPosition < itemCount) {

                cursor.onBindViewHolder(holder.wrapped, innerPosition);
                break;
            }
            innerPos += itemCount;
            index++;
        }
        // This debug log recomputes the view type through getItemViewType, which walks the slots a
        // second time.
        if (LogUtils.isDebug) {
            final int viewType = getItemViewType(position);
            LogUtils.log(tag, "1onBindViewHolder index=" + index + " innerViewType=" + ViewTypeHelper.getInnerViewType(viewType) + " innerPos=" + innerPosition + " viewType=" + viewType + " ins:" + holder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2564, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2557, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (innerResult.isSupported) {
            return (ViewHolder) innerResult.result;
        }

        // Reverses the packing done in getItemViewType, so the holder comes from the same slot
        // that produced the view type.
        int index = ViewTypeHelper.getChildIndex(viewType);
        int innerViewType = ViewTypeHelper.getInnerViewType(viewType);
        RecyclerView.Adapter childAdapter = ListUtils.getItem(adapters, index);
        final ViewHolder holder;
        // With no child in that slot, an empty View is wrapped so a holder is still returned; its
        // wrapped field stays null.
        if (null == childAdapter) {
            LogUtils.log(tag, "onCreateViewHolder: childAdapter is null, viewType=" + viewType + " index=" + index);
            holder = new ViewHolder(new View(parent.getContext()));
        } else {
            // The child sees only its own view type, never the packed one.
            RecyclerView.ViewHolder viewHolder = childAdapter.onCreateViewHolder(parent, innerViewType);
            holder = new ViewHolder(viewHolder);
        }
        LogUtils.log(tag, "----------1onCreateViewHolder index=" + index + " innerViewType=" + innerViewType + " viewType=" + viewType + " ins:" + holder);
        return holder;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        if (PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 2561, new Class[]{RecyclerView.AdapterDataObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        super.registerAdapterDataObserver(observer);
        RecyclerView.Adapter adapter;
        // Only children already in the list at this point get the observer, each through a
        // ChildObserver, so that their notify calls reach it at this adapter's positions.
        for (int i = 0; i < adapters.size(); i++) {
            adapter = adapters.get(i);
            if (adapter != null) {
                adapter.registerAdapterDataObserver(new ChildObserver(observer, adapter));
            }
        }
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        if (PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 2562, new Class[]{RecyclerView.AdapterDataObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        super.unregisterAdapterDataObserver(observer);
        RecyclerView.Adapter adapter;
        for (int i = 0; i < adapters.size(); ++i) {
            adapter = adapters.get(i);
            if (adapter != null && adapter.hasObservers()) {
                adapter.unregisterAdapterDataObserver(new ChildObserver(observer, adapter));
            }
        }
    }

    /**
     * Passes a child's notifications on to an observer of this adapter, with the child's local
     * positions moved past the items of the slots before it. With counts 3 and 2, the second
     * child's position 1 reaches the observer as 4. Two of these are equal for the same observer
     * and child, so unregistering finds the one that registering added.
     */
    public class ChildObserver extends RecyclerView.AdapterDataObserver {
        public final RecyclerView.AdapterDataObserver observer;
        public final RecyclerView.Adapter child;

        public ChildObserver(RecyclerView.AdapterDataObserver observer, RecyclerView.Adapter child) {
            this.observer = observer;
            this.child = child;
        }

        /**
         * The items of the slots before the child's own.
         */
        public int offset() {
            // Sums the counts of the slots before the child, matched by identity. It is recomputed
            // at each notification, so it follows the current counts of earlier slots. If the
            // child is not in the list, the loop runs to the end and returns the total count.
            int offset = 0;
            for (RecyclerView.Adapter cursor : adapters) {
                if (cursor == child) {
                    break;
                }
                offset += null == cursor ? 0 : cursor.getItemCount();
            }
            return offset;
        }

        @Override
        public void onChanged() {
            // There are no positions to shift, so the call passes straight through.
            observer.onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            observer.onItemRangeChanged(offset() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            observer.onItemRangeChanged(offset() + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            observer.onItemRangeInserted(offset() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            observer.onItemRangeRemoved(offset() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Both ends are shifted by the same offset, since a move reported by a child stays
            // within that child.
            int offset = offset();
            observer.onItemRangeMoved(offset + fromPosition, offset + toPosition, itemCount);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ChildObserver && ((ChildObserver) o).observer == observer && ((ChildObserver) o).child == child;
        }

        @Override
        public int hashCode() {
            // Identity hashes match the reference comparison in equals, so equal observers always
            // hash equally.
            return System.identityHashCode(observer) * 31 + System.identityHashCode(child);
        }
    }
}
