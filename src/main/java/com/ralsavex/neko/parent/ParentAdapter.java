/*
 * Presents an ordered list of child RecyclerView adapters as one flat adapter, giving each child a
 * contiguous run of parent positions in list order. Parent positions are turned into a child slot
 * and a child position by adding up the item counts of earlier slots, and getGlobalPosition does
 * the reverse. View types carry the child slot in their upper 16 bits and the child's own type in
 * the lower 16 (ViewTypeCodec), so onCreateViewHolder can send creation to the right child, and
 * the ViewHolder wrapper keeps the child's holder for onBindViewHolder. Each slot has a
 * ChildAdapterObserver at the same index in childObservers, which turns child change events into
 * parent positions. setChildAdapter and resetChildAdapter keep those two lists the same length.
 */
package com.ralsavex.neko.parent;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.neko.child.ChildAdapter;

import lib.framework.neko.log.core.util.NekoLog;
import lib.util.collection.impl.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ParentAdapter 是一个组合少个 ChildAdapter 的 Adapter，这些 ChildAdapter 可以是 TYPE 相同，也可以是 TYPE 不同的 Adapter</br>
 * 1.ChildAdapter可以单独修改数据通知更新，ParentAdapter 通过观察者按照ChildAdapter 的顺序换算出具体改变的位置</br>
 * 2.在ParentAdapter内部会根据所有的ChildAdapter的类型转换生成对应的ViewType，会根据ViewType找到对应ChildAdapter中的类型，达到个ViewHolder正确搭配</br>
 */
@NBSInstrumented
public class ParentAdapter extends RecyclerView.Adapter {
    /**
     * Shared by all instances; every PatchProxy.proxy call in this class passes it, and when a
     * call reports isSupported its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Slot order sets the parent position ranges, and null slots add no items. Each index here
     * pairs with the same index in childObservers.
     */
    public List<ChildAdapter> childAdapters;
    public List<ChildAdapterObserver> childObservers;

    public ParentAdapter() {
        getClass().getSimpleName();
        childAdapters = new ArrayList<>();
        childObservers = new ArrayList<>();
    }

    /**
     * 指定位置获取ChildAdapter
     * @param position 指定位置
     * @return ChildAdapter
     */
    @Nullable
    public ChildAdapter getChildAdapter(int position) {
        // When the proxy reports isSupported, its result is returned in place of the lookup below;
        // most methods in this file open the same way.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                71123, new Class[]{int.class}, ChildAdapter.class);
        if (result.isSupported) {
            return (ChildAdapter) result.result;
        }
        return CollectionUtil.getInstance().getItem(childAdapters, position);
    }

    /**
     * 获取ChildAdapter 的个数
     * @return ChildAdapter 的个数
     */
    public int getChildAdapterCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 71124, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return CollectionUtil.getInstance().getSize(childAdapters);
    }

    /**
     * 通过position 获取它在对应ChildAdapter 中占用的格子数，找不到对应ChildAdapter 时为 1
     *
     * @param position ParentAdapter 中数据的位置
     * @return span size
     */
    public int getSpanSize(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                71127, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The slot is read back out of the combined view type, so it needs no second walk over the
        // children. A -1 type decodes to slot 65535.
        int index = ViewTypeCodec.getIndex(getItemViewType(position));
        int childPos = getChildPosition(position);
        ChildAdapter adapter = CollectionUtil.getInstance().getItem(childAdapters, index);
        // A slot that yields no adapter falls back to one column.
        return adapter != null ? adapter.getColumnSize(childPos) : 1;
    }

    /**
     * 获取ChildAdapter 中数据的位置，如果处于第一个ChildAdapter 区间，那么position 和 childPosition 是相等的
     *
     * @param position ParentAdapter 中数据的位置
     * @return ChildAdapter 中数据的位置，找不到时为 -1
     */
    public int getChildPosition(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                71125, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int total = 0;
        // Worked example: counts [3, null, 4] and position 5. The first child gives 5 < 3 false,
        // so total = 3. The null slot adds 0. The third child gives 5 < 7, so the result is 2.
        for (ChildAdapter adapter : childAdapters) {
            int itemCount = adapter == null ? 0 : adapter.getItemCount();
            if (adapter != null && position < (total + itemCount)) {
                return position - total;
            }
            total += itemCount;
        }
        // Reached when position is at or past the summed item count.
        return -1;
    }

    /**
     * 获取adapterIndex + childpos 指定的数据在ParentAdapter 中的位置
     *
     * @param adapterIndex 第几个ChildAdapter
     * @param childpos     在ChildAdapter 中的位置
     * @return 在ParentAdapter 中的位置
     */
    public int getGlobalPosition(int adapterIndex, int childpos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(adapterIndex), new Integer(childpos)}, this,
                changeQuickRedirect, false, 71126, new Class[]{int.class, int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int position = 0;
        // Adds the counts of every slot before adapterIndex, then childpos. With counts [3, null,
        // 4], (2, 1) gives 3 + 0 + 1 = 4. If adapterIndex is past the last slot, the loop never
        // breaks and the sum of all counts is returned without childpos.
        for (int i = 0; i < childAdapters.size(); i++) {
            if (i == adapterIndex) {
                position += childpos;
                break;
            }
            ChildAdapter adapter = childAdapters.get(i);
            int itemCount = adapter == null ? 0 : adapter.getItemCount();
            position += itemCount;
        }
        return position;
    }

    /**
     * 获取ParentAdapter 中数据的总数，就是所有ChildAdapter 加起来的总数
     *
     * @return ParentAdapter 的维护的数据总数
     */
    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 71132, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int total = 0;
        for (ChildAdapter adapter : childAdapters) {
            // Null slots count as zero, which keeps this total in step with the walks in
            // getChildPosition and getGlobalPosition.
            int count = adapter == null ? 0 : adapter.getItemCount();
            total += count;
        }
        return total;
    }

    /**
     * 获取ParentAdapter 指定位置的ViewType 值
     *
     * @param position ParentAdapter 中数据的位置
     * @return ViewType 值，找不到对应ChildAdapter 时为 -1
     */
    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                71130, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int preTotal = 0;
        int innerViewType = 0;
        ChildAdapter targetAdapter = null;

        for (ChildAdapter adapter : childAdapters) {
            // Null slots are skipped. Because they add nothing to preTotal, the position ranges
            // stay the same as in getItemCount.
            if (adapter == null) continue;

            int itemCount = adapter.getItemCount();
            int relativePos = position - preTotal;

            // relativePos stays non-negative here, since preTotal only grows by counts that
            // position has already passed.
            if (relativePos < itemCount) {
                innerViewType = adapter.getItemViewType(relativePos);
                targetAdapter = adapter;
                break;
            }
            preTotal += itemCount;
        }

        if (targetAdapter == null) {
            return -1;
        }

        // indexOf returns the first slot holding this instance. If the same adapter object sits in
        // two slots, both encode the first slot's index.
        return ViewTypeCodec.combine(childAdapters.indexOf(targetAdapter), innerViewType);
    }

    /**
     * 数据绑定，按照ParentAdapter 的位置获取对应的ChildAdapter，以及对应ChildAdapter 中的位置，进行数据绑定操作
     *
     * @param viewholder ViewHolder
     * @param position 在ParentAdapter 维护的数据的位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        if (PatchProxy.proxy(new Object[]{viewholder, new Integer(position)}, this, changeQuickRedirect, false, 71133,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(viewholder, position);
        // Holders from onCreateViewHolder are always this nested ViewHolder type, so the cast
        // holds for them.
        ViewHolder holder = (ViewHolder) viewholder;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 71129,
                new Class[]{ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        int preTotal = 0;
        int index = -1;
        int relativePos = 0;

        for (ChildAdapter adapter : childAdapters) {
            // The index moves before the null check, so it always equals the slot number, null
            // slots included.
            index++;
            if (adapter == null) continue;

            int itemCount = adapter.getItemCount();
            relativePos = position - preTotal;

            if (relativePos < itemCount) {
                // A placeholder holder has no wrapped child holder, so binding is skipped for it.
                if (holder != null && holder.wrappedHolder != null) {
                    adapter.onBindViewHolder(holder.wrappedHolder, relativePos);
                }
                break;
            }
            preTotal += itemCount;
        }

        // getItemViewType is called again here only when logging is enabled. If no child held the
        // position, index and relativePos come from the last slot visited.
        if (NekoLog.isLogEnabled()) {
            int globalViewType = getItemViewType(position);
            int childViewType = ViewTypeCodec.getInnerViewType(globalViewType);
            NekoLog.log("1onBindViewHolder index=" + index + " innerViewType=" + childViewType + " innerPos="
                    + relativePos + " viewType=" + globalViewType + " ins:" + holder);
        }
    }

    /**
     * 创建指定ViewType 的ViewHolder
     *
     * @param parent   container
     * @param viewType 类型
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                false, 71134, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 71128, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
        if (innerResult.isSupported) {
            return (ViewHolder) innerResult.result;
        }

        ViewHolder final_holder = null;
        // Decodes the slot and the child's own type packed by getItemViewType; the child receives
        // only the lower 16 bits.
        int index = ViewTypeCodec.getIndex(viewType);
        int childViewType = ViewTypeCodec.getInnerViewType(viewType);
        RecyclerView.Adapter adapter = CollectionUtil.getInstance().getItem(childAdapters, index);
        // With no adapter at that slot, an empty View stands in, so RecyclerView still gets a
        // non-null holder. Its wrappedHolder stays null, so onBindViewHolder skips it.
        if (adapter == null) {
            NekoLog.log("onCreateViewHolder: childAdapter is null, viewType=" + viewType + " index=" + index);
            View itemView = new View(parent.getContext());
            ViewHolder holder = new ViewHolder(itemView);
            final_holder = holder;
        } else {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, childViewType);
            // A child that returns no holder gets the same empty placeholder.
            if (holder == null) {
                View itemView = new View(parent.getContext());
                final_holder = new ViewHolder(itemView);
            } else {
                // The wrapper shares the child holder's itemView and keeps the child holder for
                // later binds.
                final_holder = new ViewHolder(holder);
            }
        }

        NekoLog.log("----------1onCreateViewHolder index=" + index + " innerViewType=" + childViewType
                + " viewType=" + viewType + " ins:" + final_holder);

        return final_holder;
    }

    /** Same as getChildAdapter. */
    @Nullable
    public ChildAdapter getItemAdapter(int index) {
        return getChildAdapter(index);
    }

    /** Same as getChildAdapterCount. */
    public int getChildCount() {
        return getChildAdapterCount();
    }

    /** The column size of the item at a parent position (the child's getColumnSize), 1 when no child holds it. */
    public int getColumnSize(int position) {
        return getSpanSize(position);
    }

    /** The position inside its child adapter of the item at a parent position, -1 when none. */
    public int getInnerPosition(int position) {
        return getChildPosition(position);
    }

    /** The parent position of a child adapter's item. */
    public int getOuterPosition(int childIndex, int childPos) {
        return getGlobalPosition(childIndex, childPos);
    }

    /** The parent view type of a child adapter's view type; the adapter must already be set. */
    public int getItemViewType(ChildAdapter adapter, int innerViewType) {
        // An adapter that is not in the list gives index -1. Combining -1 with inner type 3 yields
        // 0xffff0003, which decodes to slot 65535.
        return ViewTypeCodec.combine(childAdapters.indexOf(adapter), innerViewType);
    }

    /**
     * Puts a child adapter at an index, replacing (and no longer observing) the one there. The list
     * grows with empty slots up to the index.
     */
    public void setChildAdapter(int index, ChildAdapter adapter) {
        // Negative indexes are ignored without any change.
        if (index < 0) {
            return;
        }
        // Both lists are padded together so they stay parallel. Setting index 3 on an empty list
        // gives four slots, the first three null and counting as zero items.
        while (childAdapters.size() <= index) {
            childAdapters.add(null);
            childObservers.add(null);
        }
        ChildAdapter old = childAdapters.get(index);
        ChildAdapterObserver oldObserver = childObservers.get(index);
        // The replaced adapter is unobserved, so its later changes no longer reach this parent.
        if (old != null && oldObserver != null) {
            ChildAdapterObserver.unregisterObserver(oldObserver, old);
        }
        // A new observer is made even for a null adapter, which keeps childObservers filled at
        // this index. registerObserver then does nothing for a null adapter.
        ChildAdapterObserver observer = new ChildAdapterObserver(index);
        childAdapters.set(index, adapter);
        // Once this replacement is made, the old observer is no longer in childObservers, so
        // isStale makes it ignore any events that still reach it.
        childObservers.set(index, observer);
        ChildAdapterObserver.registerObserver(observer, adapter);
        // A full refresh is used because the new child's count may shift every later parent
        // position.
        notifyDataSetChanged();
    }

    /** Drops every child adapter and stops observing them. */
    public void resetChildAdapter() {
        // Each pair is unregistered before clearing, so no child keeps a reference to an observer
        // of this parent.
        for (int i = 0; i < childAdapters.size(); i++) {
            ChildAdapter adapter = childAdapters.get(i);
            ChildAdapterObserver observer = childObservers.get(i);
            if (adapter != null && observer != null) {
                ChildAdapterObserver.unregisterObserver(observer, adapter);
            }
        }
        // Clearing both lists makes every old observer stale.
        childAdapters.clear();
        childObservers.clear();
        notifyDataSetChanged();
    }

    /**
     * 子Adapter 观察者，ParentAdapter 就需要去观察ChildAdapter 的变化，并对ChildAdapter 的数据变化进行重新维护
     */
    public class ChildAdapterObserver extends RecyclerView.AdapterDataObserver {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at creation; it stays correct because setChildAdapter replaces slots in place and
         * never shifts them.
         */
        public int adapterIndex;

        private ChildAdapterObserver(int adapterIndex) {
            this.adapterIndex = adapterIndex;
        }

        /**
         * 当前观察者是否已不在ParentAdapter 中
         *
         * @return true 不在ParentAdapter 中，false 在ParentAdapter 中
         */
        public final boolean isStale() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 71148,
                    new Class[0], boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            boolean isStale = false;
            // Compares by identity, so only this exact observer object counts as present.
            for (ChildAdapterObserver observer : childObservers) {
                if (this == observer) {
                    isStale = true;
                    break;
                }
            }
            // The loop's flag is true when the observer is found, so negating it makes the method
            // true only when this observer is absent.
            return !isStale;
        }

        /**
         * 解除ChildAdapter 和 ChildAdapterObserver 的关联
         */
        public static void unregisterObserver(ChildAdapterObserver observer, ChildAdapter adapter) {
            if (PatchProxy.proxy(new Object[]{observer, adapter}, null, changeQuickRedirect, true, 71149,
                    new Class[]{ChildAdapterObserver.class, ChildAdapter.class}, void.class).isSupported) {
                return;
            }
            // Forwards to the instance method, which checks for null and absorbs errors.
            observer.unregisterObserver(adapter);
        }

        private void unregisterObserver(ChildAdapter adapter) {
            if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 71141,
                    new Class[]{ChildAdapter.class}, void.class).isSupported) {
                return;
            }
            if (adapter != null) {
                try {
                    // RecyclerView throws IllegalStateException for an observer that was never
                    // registered; the empty catch absorbs that.
                    adapter.unregisterAdapterDataObserver(this);
                } catch (Exception e) {
                }
            }
        }

        /**
         * 为ChildAdapter 注册观察者
         */
        public static void registerObserver(ChildAdapterObserver observer, ChildAdapter adapter) {
            if (PatchProxy.proxy(new Object[]{observer, adapter}, null, changeQuickRedirect, true, 71150,
                    new Class[]{ChildAdapterObserver.class, ChildAdapter.class}, void.class).isSupported) {
                return;
            }
            observer.registerObserver(adapter);
        }

        private void registerObserver(ChildAdapter adapter) {
            if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 71139,
                    new Class[]{ChildAdapter.class}, void.class).isSupported) {
                return;
            }
            if (adapter != null) {
                try {
                    // RecyclerView throws IllegalStateException when the observer is already
                    // registered; that is absorbed here too.
                    adapter.registerAdapterDataObserver(this);
                } catch (Exception e) {
                }
            }
        }


        /**
         * 对于ChildAdapter 数据集合发生改变，ParentAdapter 也及时调用notifyDataSetChanged 刷新
         */
        @Override
        public void onChanged() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 71142, new Class[0],
                    void.class).isSupported) {
                return;
            }
            // Events from an observer that was replaced or reset are dropped.
            if (isStale()) return;
            // Because the observer is an inner class, this and the other notify calls go to the
            // enclosing ParentAdapter.
            notifyDataSetChanged();
        }

        /**
         * ChildAdapter 数据集合 部分 指定范围数据改变，但是不检查数据总数和范围数值的合理性，需要通知ParentAdapter 调用
         * notifyItemRangeChanged
         *
         * @param childPosStart start
         * @param childItemCount count
         */
        @Override
        public void onItemRangeChanged(int childPosStart, int childItemCount) {
            if (PatchProxy.proxy(new Object[]{new Integer(childPosStart), new Integer(childItemCount)}, this,
                    changeQuickRedirect, false, 71143, new Class[]{int.class, int.class}, void.class).isSupported) {
                return;
            }
            if (isStale()) return;
            // The child's items are contiguous in the parent, so only the start moves and the
            // count is passed on unchanged. With an earlier child of 3 items, a change at child
            // position 2 for 2 items becomes parent positions 5 and 6.
            int parentPosStart = getGlobalPosition(adapterIndex, childPosStart);
            notifyItemRangeChanged(parentPosStart, childItemCount);
        }

        /**
         * ChildAdapter 数据集合 部分 指定范围数据插入，但是不检查数据总数和范围数值的合理性，需要通知ParentAdapter
         * 调用notifyItemRangeInserted
         *
         * @param childPosStart start position
         * @param childItemCount item count
         */
        @Override
        public void onItemRangeInserted(int childPosStart, int childItemCount) {
            if (PatchProxy.proxy(new Object[]{new Integer(childPosStart), new Integer(childItemCount)}, this,
                    changeQuickRedirect, false, 71145, new Class[]{int.class, int.class}, void.class).isSupported) {
                return;
            }
            if (isStale()) return;
            // When this fires, only this child's count has grown. getGlobalPosition reads only
            // earlier slots, so the start is the same as before the insert.
            int parentPosStart = getGlobalPosition(adapterIndex, childPosStart);
            notifyItemRangeInserted(parentPosStart, childItemCount);
        }

        /**
         * ChildAdapter 数据集合 部分 指定范围数据删除，但是不检查数据总数和范围数值的合理性，需要通知ParentAdapter
         * 调用notifyItemRangeRemoved
         *
         * @param childPosStart start position
         * @param childItemCount item count
         */
        @Override
        public void onItemRangeRemoved(int childPosStart, int childItemCount) {
            if (PatchProxy.proxy(new Object[]{new Integer(childPosStart), new Integer(childItemCount)}, this,
                    changeQuickRedirect, false, 71146, new Class[]{int.class, int.class}, void.class).isSupported) {
                return;
            }
            if (isStale()) return;
            // This child's count has already shrunk, but getGlobalPosition uses only earlier
            // slots' counts, so the start still matches the old layout.
            int parentPosStart = getGlobalPosition(adapterIndex, childPosStart);
            notifyItemRangeRemoved(parentPosStart, childItemCount);
        }

        /**
         * ChildAdapter 数据集合 部分 指定范围数据移动，按从 childFromPos 起移除 childItemCount 条通知ParentAdapter
         * 调用notifyItemRangeRemoved
         */
        @Override
        public void onItemRangeMoved(int childFromPos, int childToPos, int childItemCount) {
            if (PatchProxy.proxy(new Object[]{new Integer(childFromPos), new Integer(childToPos),
                            new Integer(childItemCount)}, this, changeQuickRedirect, false, 71147,
                    new Class[]{int.class, int.class, int.class}, void.class).isSupported) {
                return;
            }
            if (isStale()) return;
            int parentPosStart = getGlobalPosition(adapterIndex, childFromPos);
            notifyItemRangeRemoved(parentPosStart, childItemCount);
        }

        @Override
        public void onItemRangeChanged(int childPosStart, int childItemCount, Object payload) {
            if (PatchProxy.proxy(new Object[]{new Integer(childPosStart), new Integer(childItemCount), payload}, this,
                    changeQuickRedirect, false, 71144, new Class[]{int.class, int.class, Object.class},
                    void.class).isSupported) {
                return;
            }
            if (isStale()) return;
            // The payload is forwarded unchanged, so the child's partial-bind data reaches the
            // parent's notification.
            int parentPosStart = getGlobalPosition(adapterIndex, childPosStart);
            notifyItemRangeChanged(parentPosStart, childItemCount, payload);
        }
    }

    /**
     * Wraps a child holder so that RecyclerView sees one holder class for every child, or holds a
     * bare View as a placeholder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null for placeholders; onBindViewHolder checks this before handing the holder to a
         * child.
         */
        public RecyclerView.ViewHolder wrappedHolder;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Reuses the child's itemView, so the parent and child holders refer to the same view.
         */
        public ViewHolder(RecyclerView.ViewHolder holder) {
            super(holder.itemView);
            wrappedHolder = holder;
        }
    }

    /**
     * ViewTypeCodec 首先给每一个 ChildAdapter 维护一个 index 值，用来对应 ParentAdapter(super Adapter)
     * ViewType 中移位（16位标志）放置index；ChildAdapter 中的ViewType 放入 ParentAdapter 中的后（16位标志）保留值；
     * ViewType 相当于就是 index + RealType 组成了正式的类型
     */
    /** Reads the child adapter index out of a parent view type. */
    public static class ViewTypeDecoder {
        /**
         * Every method here returns the same upper 16 bits, for example 0x00020005 gives 2.
         */
        public static int decode(int global) {
            return ViewTypeCodec.getIndex(global);
        }

        public static int getChildIndex(int global) {
            return decode(global);
        }

        public static int decodeChildIndex(int global) {
            return decode(global);
        }

        public static int decodeAdapterIndex(int global) {
            return decode(global);
        }
    }

    /**
     * Packs a slot index and a child view type into one int. The round trip keeps both values only
     * when each lies in 0..65535.
     */
    public static class ViewTypeCodec {
        public static ChangeQuickRedirect changeQuickRedirect;

        // 4 byte = 32
        public static int combine(int index, int innerType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), new Integer(innerType)}, null,
                    changeQuickRedirect, true, 71137, new Class[]{int.class, int.class}, int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            int indexOffset = 16;
            int typeOffset = 0;
            // The index is shifted into the upper half and the inner type is masked to the lower
            // half. Index 2 with inner type 5 gives 0x00020005, or 131077. An inner type of -1 is
            // cut to 65535.
            return (index << indexOffset) & 0xffff0000
                    | (innerType << typeOffset) & 0x0000ffff;
        }

        public static int getIndex(int global) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(global)}, null, changeQuickRedirect,
                    true, 71135, new Class[]{int.class}, int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            int indexOffset = 16;
            // The arithmetic shift copies the sign bit down, and the mask removes it, so the
            // result is always 0..65535. For -1 that gives 65535.
            int value_index = (global >> indexOffset) & 0x0000ffff;
            return value_index;
        }

        public static int getInnerViewType(int global) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(global)}, null, changeQuickRedirect,
                    true, 71136, new Class[]{int.class}, int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            int typeOffset = 0;
            // Keeps only the lower 16 bits. A child type outside 0..65535 therefore comes back as
            // a different value.
            return (global >> typeOffset) & 0x0000ffff;
        }
    }
}
