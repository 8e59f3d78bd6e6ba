/*
 * Presents several child adapters as one RecyclerView list by laying their items end to end in
 * slot order, with a null slot contributing no items. Each slot has a ChildObserver that turns the
 * child's local change notifications into notifications at global positions, found by summing the
 * item counts of earlier slots. View types carry the slot in their high 16 bits and the child's
 * own type in the low 16 bits, so holder creation can route a view type back to its child, while
 * binding and span lookup walk the item counts instead. Child adapters and observers are kept in
 * two parallel lists indexed by slot, which setChildAdapter grows together and detachAll empties
 * together.
 */
package com.ralsavex.neko.parent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.neko.adapter.BaseRecyclerAdapter;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 描述：基于index进行adapter中的item type区分，并且针对每个adapter进行子数据项插入和删除
 * 从而实现在recyclerview中非repeat viewtype的设置功能
 */
public class CompositeAdapter extends RecyclerView.Adapter {

    private final String TAG = getClass().getSimpleName();
    /**
     * Slot order is display order; entries may be null, which setChildAdapter uses to fill gaps.
     */
    private List<BaseRecyclerAdapter> childAdapters = new ArrayList<>();
    /**
     * Kept parallel to childAdapters, so observers.get(i) has index i and forwards for
     * childAdapters.get(i).
     */
    private List<ChildObserver> observers = new ArrayList<>();

    // 监听子adapter的数据变化，并转换为全局位置的通知
    private class ChildObserver extends RecyclerView.AdapterDataObserver {
        /**
         * The slot this observer forwards for, fixed at construction; this class only sets or pads
         * slots and clears them all at once, so slot numbers never shift under an observer.
         */
        private int index;

        private ChildObserver(int index) {
            this.index = index;
        }

        private void register(BaseRecyclerAdapter adapter) {
            if (adapter != null) {
                // RecyclerView's observable throws IllegalStateException when an observer is
                // registered twice or unregistered while absent; those failures are swallowed here
                // and in unregister.
                try {
                    adapter.registerAdapterDataObserver(this);
                } catch (Exception e) {
                    // 忽略注册失败
                }
            }
        }

        private void unregister(BaseRecyclerAdapter adapter) {
            if (adapter != null) {
                try {
                    adapter.unregisterAdapterDataObserver(this);
                } catch (Exception e) {
                    // 忽略注销失败
                }
            }
        }

        @Override
        public void onChanged() {
            if (!isStale()) {
                notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (!isStale()) {
                // Example: with slot counts [3, null, 5], a change at local position 2 in slot 2
                // is forwarded at 3 + 0 + 2 = 5.
                notifyItemRangeChanged(toGlobalPosition(index, positionStart), itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (!isStale()) {
                notifyItemRangeChanged(toGlobalPosition(index, positionStart), itemCount, payload);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (!isStale()) {
                notifyItemRangeInserted(toGlobalPosition(index, positionStart), itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (!isStale()) {
                notifyItemRangeRemoved(toGlobalPosition(index, positionStart), itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A child move is reported as a removal plus an insertion of the same count rather
            // than as a move; both offsets use the item counts at the time of the callback.
            if (!isStale()) {
                notifyItemRangeRemoved(toGlobalPosition(index, fromPosition), itemCount);
                notifyItemRangeInserted(toGlobalPosition(index, toPosition), itemCount);
            }
        }

        /**
         * An observer is stale once it is no longer in observers, for example after detachAll. The
         * check is by identity, so callbacks that arrive for a detached slot are dropped instead
         * of being forwarded at positions that no longer exist.
         */
        private boolean isStale() {
            Iterator<ChildObserver> iterator = observers.iterator();
            while (iterator.hasNext()) {
                if (this == iterator.next()) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Wraps the child's holder so RecyclerView always deals with one holder class; a holder built
     * from a bare View has a null innerHolder and is never bound.
     */
    protected static class WrapperViewHolder extends RecyclerView.ViewHolder {
        RecyclerView.ViewHolder innerHolder;

        public WrapperViewHolder(View itemView) {
            super(itemView);
        }

        public WrapperViewHolder(RecyclerView.ViewHolder holder) {
            super(holder.itemView);
            this.innerHolder = holder;
        }
    }

    /**
     * Holders reaching here come from onCreateViewHolder below, which always returns a
     * WrapperViewHolder, so the cast holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrapBindViewHolder((WrapperViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapCreateViewHolder(parent, viewType);
    }


    public void detachAll() {
        // Each observer is unregistered from its own slot's adapter before both lists are cleared;
        // Math.min keeps the loop inside the shorter list.
        for (int i = 0; i < Math.min(childAdapters.size(), observers.size()); i++) {
            ChildObserver observer = observers.get(i);
            observer.unregister(childAdapters.get(i));
        }
        childAdapters.clear();
        observers.clear();

        notifyDataSetChanged();
    }

    public void setChildAdapter(int index, BaseRecyclerAdapter adapter) {
        if (index >= 0) {
            // Growing case: gap slots are padded with null adapters and unregistered placeholder
            // observers so observers.get(i) stays paired with slot i. Setting slot 3 on an empty
            // composite adds nulls at 0 to 2, then the adapter at 3.
            if (index >= ServiceRegistry.getCollectionUtils().getSize(childAdapters)) {
                for (int i = ServiceRegistry.getCollectionUtils().getSize(childAdapters); i < index; i++) {
                    childAdapters.add(null);
                }

                for (int i = ServiceRegistry.getCollectionUtils().getSize(observers); i < index; i++) {
                    observers.add(new ChildObserver(i));
                }

                childAdapters.add(adapter);
                ChildObserver observer = new ChildObserver(index);
                observer.register(adapter);
                observers.add(observer);

                // Only the new adapter's items are inserted, starting at the sum of the counts of
                // earlier slots; padding slots add nothing.
                if (adapter != null) {
                    this.notifyItemRangeInserted(toGlobalPosition(index, 0), adapter.getItemCount());
                }
            } else {
                // Replacing case: the slot's existing observer is moved from the old adapter to
                // the new one rather than recreated.
                BaseRecyclerAdapter oldAdapter = childAdapters.set(index, adapter);
                ChildObserver observer = ServiceRegistry.getCollectionUtils().getItem(observers, index);
                if (observer != null) {
                    observer.unregister(oldAdapter);
                    observer.register(adapter);
                }

                int oldCount = oldAdapter == null ? 0 : oldAdapter.getItemCount();
                int newCount = adapter == null ? 0 : adapter.getItemCount();
                int start = toGlobalPosition(index, 0);
                // Overlapping rows are reported as changed with a payload, then the difference as
                // removed or inserted after them. Example at start 10: old 4 and new 2 gives a
                // change over 10 to 11 and a removal of 2 at 12; old 2 and new 5 gives the same
                // change and an insertion of 3 at 12.
                this.notifyItemRangeChanged(start, Math.min(oldCount, newCount), "notify");
                if (oldCount > newCount) {
                    this.notifyItemRangeRemoved(start + newCount, oldCount - newCount);
                } else if (newCount > oldCount) {
                    this.notifyItemRangeInserted(start + oldCount, newCount - oldCount);
                }
            }
        }
    }

    public BaseRecyclerAdapter getChildAdapter(int index) {
        return ServiceRegistry.getCollectionUtils().getItem(childAdapters, index);
    }

    /**
     * 将合并adapter的全局索引转换为子adapter中的局部索引，找不到时返回-1
     *
     * @param globalIndex
     * @return
     */
    public int toLocalPosition(int globalIndex) {
        // Returns the offset inside the first non-null adapter whose range contains globalIndex,
        // so counts [3, null, 5] map global 4 to local 1. Returns -1 at or past the total count.
        // The slot itself is not returned; getSpanSize takes it from the view type instead.
        int index = 0;
        int pos = -1;
        for (BaseRecyclerAdapter adapter : childAdapters) {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (adapter != null && globalIndex < index + count) {
                pos = globalIndex - index;
                break;
            }
            index += count;
        }
        return pos;
    }

    /**
     * 根据子adapter的下标和局部索引计算全局索引
     *
     * @param index
     * @param localPosition
     * @return
     */
    public int toGlobalPosition(int index, int localPosition) {
        // Sums the item counts of the slots before index and adds localPosition. When index is not
        // below childAdapters.size(), the loop never breaks and the result is the total item
        // count, with localPosition ignored.
        int pos = 0;
        for (int i = 0; i < childAdapters.size(); i++) {
            if (i == index) {
                pos += localPosition;
                break;
            }

            BaseRecyclerAdapter childAdapter = childAdapters.get(i);
            pos += childAdapter == null ? 0 : childAdapter.getItemCount();
        }
        return pos;
    }

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////RecyclerView.Adapter/////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////

    public int getSpanSize(int position) {
        // The slot is decoded from the view type and the local position comes from
        // toLocalPosition; the span falls back to 1 when no child adapter is found for that slot.
        int viewType = getItemViewType(position);
        int index = ViewTypeCodec.getAdapterIndex(viewType);
        int innerPos = toLocalPosition(position);
        BaseRecyclerAdapter adapter = ServiceRegistry.getCollectionUtils().getItem(childAdapters, index);
        return adapter == null ? 1 : adapter.getSpanSize(innerPos);
    }


    ////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////RecyclerView.Adapter wrap//////////////////////////
    ////////////////////////////////////////////////////////////////////////////////

    public WrapperViewHolder wrapCreateViewHolder(ViewGroup parent, int viewType) {
        // Decodes the slot and inner type so the child can create its own holder; when the slot
        // has no adapter, or the child returns null, an empty View is wrapped so RecyclerView
        // still receives a holder.
        int index = ViewTypeCodec.getAdapterIndex(viewType);
        int innerViewType = ViewTypeCodec.getInnerViewType(viewType);
        RecyclerView.Adapter adapter = ServiceRegistry.getCollectionUtils().getItem(childAdapters, index);
        WrapperViewHolder ins;
        if (adapter == null) {
            Logger.d("onCreateViewHolder: childAdapter is null, viewType=" + viewType + " index=" + index);
            ins = new WrapperViewHolder(new View(parent.getContext()));
        } else {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, innerViewType);
            if (holder == null) {
                ins = new WrapperViewHolder(new View(parent.getContext()));
            } else {
                ins = new WrapperViewHolder(holder);
            }
        }

        Logger.d("----------1onCreateViewHolder index=" + index + " innerViewType=" + innerViewType + " viewType=" + viewType + " ins:" + ins);
        return ins;
    }

    public void wrapBindViewHolder(WrapperViewHolder holder, int position) {
        int i = -1;
        int index = 0;

        int adjPosition = 0;
        // Uses the same walk as toLocalPosition: i ends at the slot reached, index holds the count
        // of items before that slot, and adjPosition the local position. Only the matching child
        // binds, and only when the holder carries an inner holder.
        for (RecyclerView.Adapter adapter : childAdapters) {
            i++;
            if (adapter == null) {
                continue;
            }

            int count = adapter.getItemCount();
            adjPosition = position - index;
            if (adjPosition >= count) {
                index += count;
                continue;
            }

            if (holder != null && holder.innerHolder != null) {
                adapter.onBindViewHolder(holder.innerHolder, adjPosition);
            }
            break;
        }

        // The view type is recomputed only for the debug log, since it costs another walk over the
        // children.
        if (Logger.isDebug()) {
            int viewType = getItemViewType(position);
            Logger.d("1onBindViewHolder index=" + i
                    + " innerViewType=" + ViewTypeCodec.getInnerViewType(viewType)
                    + " innerPos=" + adjPosition + " viewType=" + viewType
                    + " ins:" + holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int index = 0;
        BaseRecyclerAdapter recyclerAdapter = null;
        int viewType = 0;
        int slot = -1;
        // slot also counts null entries, so the encoded index matches the position in
        // childAdapters that wrapCreateViewHolder looks up. Example: slot 2 with inner type 7
        // gives 0x00020007. Positions past the total return -1 without encoding.
        for (BaseRecyclerAdapter adapter : childAdapters) {
            slot++;
            if (adapter == null) {
                continue;
            }
            int count = adapter.getItemCount();
            if (position - index >= count) {
                index += count;
                continue;
            }

            recyclerAdapter = adapter;
            viewType = recyclerAdapter.getItemViewType(position - index);
            break;
        }

        return recyclerAdapter == null ? -1 : ViewTypeCodec.encodeViewType(slot, viewType);
    }

    /**
     * Maps a child's own view type to the composite's view type using the first slot holding that
     * same instance, or returns -1 when the adapter is not attached.
     */
    public int getGlobalViewType(BaseRecyclerAdapter adapter, int viewType) {
        boolean ok = false;
        int slot = -1;
        for (BaseRecyclerAdapter childAdapter : childAdapters) {
            slot++;
            if (childAdapter != null && adapter == childAdapter) {
                ok = true;
                break;
            }
        }
        return ok ? ViewTypeCodec.encodeViewType(slot, viewType) : -1;
    }


    @Override
    public int getItemCount() {
        // Null slots count as zero, matching how every position walk skips them.
        int sum = 0;
        for (RecyclerView.Adapter adapter : childAdapters) {
            sum += adapter == null ? 0 : adapter.getItemCount();
        }
        return sum;
    }

    public static class ViewTypeCodec {
        private static int extractBits(int code, int startBit, int mask) {
            // An arithmetic shift followed by the mask keeps the result within 0 to 65535 even
            // when the sign bit of code is set; for example, getAdapterIndex(-1) returns 65535.
            code >>= startBit;
            return code & mask;
        }

        private static int packBits(int code, int startBit, int mask) {
            // Only the low 16 bits of each part survive, so an inner type outside 0 to 65535 comes
            // back from getInnerViewType as its low 16 bits; for example, -1 becomes 65535.
            return (code << startBit) & mask;
        }

        /**
         * 从viewType的高16bit取出子adapter的index
         */
        public static int getAdapterIndex(int viewType) {
            return extractBits(viewType, 16, 0xFFFF);
        }

        /**
         * 从viewType的低16bit取出子adapter内部的viewType
         */
        public static int getInnerViewType(int viewType) {
            return extractBits(viewType, 0, 0xFFFF);
        }

        /**
         * 将index放入高16bit，内部viewType放入低16bit，合并成viewtype
         */
        public static int encodeViewType(int index, int viewType) {
            return packBits(index, 16, 0xFFFF0000)
                    | packBits(viewType, 0, 0x0000FFFF);
        }
    }
}
