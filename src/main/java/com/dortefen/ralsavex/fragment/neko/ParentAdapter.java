/*
 * Merges an ordered list of child adapters into one RecyclerView adapter. Their items are laid end
 * to end, so a global position maps to a slot and a local position by summing the item counts of
 * the earlier slots, and null slots count as empty. View types carry the child's slot index in the
 * high 16 bits and the child's own type in the low 16 bits, so view creation can be routed back to
 * the right child. Each created holder wraps the child's holder so that binding can hand it back
 * to that child. A single shared observer is registered on the current children and relays their
 * change events to this adapter; the setItemAdapter methods move that observer when children are
 * replaced and then refresh the whole list.
 */
package com.dortefen.ralsavex.fragment.neko;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.utils.ListUtils;

import lib.app.core.debug.DebugLog;
import lib.app.core.infra.common.log.ExceptionReporter;
import lib.app.core.trace.TraceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@NBSInstrumented
@Deprecated
public class ParentAdapter extends RecyclerView.Adapter {

    /**
     * Log tag taken from the runtime class, so a subclass logs under its own name.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Ordered slots of children; a slot may hold null, which adds no items to any position sum.
     */
    public List<ChildAdapter> childAdapters = new ArrayList<>();

    public @Nullable ChildAdapter getChildAdapter(int index) {
        return ListUtils.getItem(childAdapters, index);
    }

    /** 获取子adapter合并后，子adapter的position。
     * @return 子adapter的position。小于0表示未找到
     * */
    public int toLocalPosition(int position) {

        // Walks the slots summing item counts until the position falls inside one. With counts [3,
        // null, 5] and position 4, slot 0 covers 0 to 2 and the null slot adds 0. Slot 2 then
        // covers 3 to 7, so the result is 4 - 3 = 1. A position at or past the total returns -1.
        int currentLength = 0;
        ChildAdapter adapter;

        for (Iterator<ChildAdapter> iterator = childAdapters.iterator(); iterator.hasNext(); ) {
            adapter = iterator.next();
            int length = adapter == null ? 0 : adapter.getItemCount();

            if (adapter != null && position < (currentLength + length)) {
                return position - currentLength;
            }

            currentLength += length;
        }

        return -1;
    }

    /**
     * Relays each change event of a registered child to the matching notification on this adapter,
     * passing the arguments on as it receives them.
     */
    public class ChildAdapterObserver extends RecyclerView.AdapterDataObserver {

        public final void registerChildAdapter(ChildAdapter childAdapter) {
            if (childAdapter != null) {
                // Registration failures are reported rather than thrown, so one failing child does
                // not stop setItemAdapter from attaching the rest.
                try {
                    childAdapter.registerAdapterDataObserver(this);
                } catch (Exception e) {
                    ExceptionReporter.report("registerChildAdapterObserver", e);
                }
            }
        }

        public final void unregisterChildAdapter(ChildAdapter childAdapter) {
            if (childAdapter != null) {
                try {
                    childAdapter.unregisterAdapterDataObserver(this);
                } catch (Exception e) {
                    ExceptionReporter.report("unregisterChildAdapterObserver", e);
                }
            }
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);

        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);

        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);

        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move is relayed as a removal of itemCount items at the source followed by an
            // insertion of itemCount items at the target.
            notifyItemRangeRemoved(fromPosition, itemCount);
            notifyItemRangeInserted(toPosition, itemCount);
        }
    }

    /**
     * One observer instance serves all children; unregistering only detaches it when called on the
     * same instance that was registered.
     */
    public ChildAdapterObserver childObserver = new ChildAdapterObserver();

    /**
     * Replaces all children (null = none). The shared observer moves from the old children to the
     * new ones.
     */
    public void setItemAdapter(List<ChildAdapter> adapters) {
        // Old children are detached first so they stop forwarding events into this adapter once
        // replaced.
        for (ChildAdapter adapter : childAdapters) {
            childObserver.unregisterChildAdapter(adapter);
        }
        // Copying the list means later edits to the caller's list do not change the slots.
        childAdapters = adapters != null ? new ArrayList<>(adapters) : new ArrayList<ChildAdapter>();
        for (ChildAdapter adapter : childAdapters) {
            childObserver.registerChildAdapter(adapter);
        }
        // Every position may have shifted, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    /**
     * Puts a child into slot index, adding empty slots before it when the list is shorter.
     */
    public void setItemAdapter(int index, ChildAdapter adapter) {
        if (index < 0) {
            return;
        }
        // Pads with null slots: with 1 slot and index 3, nulls go into slots 1 to 3, and slot 3 is
        // then overwritten.
        while (childAdapters.size() <= index) {
            childAdapters.add(null);
        }
        // Detaches whatever held the slot; a null slot is skipped by the null check in
        // unregisterChildAdapter.
        childObserver.unregisterChildAdapter(childAdapters.get(index));
        childAdapters.set(index, adapter);
        childObserver.registerChildAdapter(adapter);
        notifyDataSetChanged();
    }

    /**
     * The position in this adapter of item innerPosition of the child in slot index; -1 for an
     * unknown slot.
     */
    public int getOuterPosition(int index, int innerPosition) {
        if (index < 0 || index >= childAdapters.size()) {
            return -1;
        }
        int currentLength = 0;
        // Sums the counts of the slots before index. With counts [3, null, 5], index 2 and
        // innerPosition 1, this gives 3 + 0 + 1 = 4, the inverse of toLocalPosition. innerPosition
        // itself is not range-checked.
        for (int i = 0; i < index; i++) {
            ChildAdapter adapter = childAdapters.get(i);
            currentLength += adapter == null ? 0 : adapter.getItemCount();
        }
        return currentLength + innerPosition;
    }

    /**
     * The columns the row at this position takes, as its child says; 1 when no child holds it.
     */
    public int getColumnSize(int position) {
        int currentLength = 0;
        for (ChildAdapter adapter : childAdapters) {
            int length = adapter == null ? 0 : adapter.getItemCount();
            // Same walk as toLocalPosition; the owning child is asked with its local position.
            if (adapter != null && position < currentLength + length) {
                return adapter.getColumnSize(position - currentLength);
            }
            currentLength += length;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        int currentLength = 0;

        for (ChildAdapter adapter : childAdapters) {
            currentLength += adapter == null ? 0 : adapter.getItemCount();
        }

        return currentLength;
    }

    @Override
    public int getItemViewType(int position) {
        int currentLength = 0;
        int index = -1;
        int localPos;
        int innerType = 0;

        // index also counts null slots, so the encoded index is the slot's position in
        // childAdapters, which onCreateViewHolder looks up directly. With counts [3, null, 5] and
        // position 4, the loop stops at slot 2 with local position 1.
        for (ChildAdapter adapter : childAdapters) {
            index++;
            if (adapter == null) {
                continue;
            }
            localPos = adapter.getItemCount();
            if (position - currentLength < localPos) {
                innerType = adapter.getItemViewType(position - currentLength);
                break;
            }
            currentLength += localPos;
        }
        // If no slot holds the position, index ends at the last slot and innerType stays 0.
        return ViewTypeCodec.encodeViewType(index, innerType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder_robust(holder, position);
    }

    private void onBindViewHolder_robust(RecyclerView.ViewHolder holder, int position) {
        int currentLength = 0;
        int index = -1;
        int localPos;
        // Holders reaching here come from onCreateViewHolder, so the cast holds and the child's
        // own holder sits in wrappedHolder.
        ViewHolder parentHolder = (ViewHolder) holder;

        for (ChildAdapter adapter : childAdapters) {
            index++;
            if (adapter == null) {
                continue;
            }
            localPos = adapter.getItemCount();
            if (position - currentLength < localPos) {
                // A placeholder holder from onCreateViewHolder has no wrapped holder, so the case
                // is reported instead of bound.
                if (parentHolder != null && parentHolder.wrappedHolder != null) {
                    adapter.onBindViewHolder(parentHolder.wrappedHolder, position - currentLength);
                } else {
                    TraceUtil.reportIssue("zzneko", "onBindViewHolder",
                            "index", String.valueOf(index),
                            "adapter", adapter.getClass().getName(),
                            "innerPos", String.valueOf(position - currentLength),
                            "currentLength", String.valueOf(localPos)
                    );
                }
                // Stops after the owning slot; a position past the total binds nothing.
                return;
            }
            currentLength += localPos;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder_robust(parent, viewType);
    }

    private RecyclerView.ViewHolder onCreateViewHolder_robust(ViewGroup parent, int viewType) {
        int index = ViewTypeCodec.getAdapterIndex(viewType);
        int innerViewType = ViewTypeCodec.getInnerViewType(viewType);
        RecyclerView.ViewHolder wrappedHolder;
        ViewHolder viewHolder;

        ChildAdapter adapter = ListUtils.getItem(childAdapters, index);

        // A missing child still needs a view, so an empty View stands in; binding later finds no
        // wrapped holder and reports it.
        if (null == adapter) {
            DebugLog.log(tag, "onCreateViewHolder: childAdapter is null, viewType=" + viewType + " index=" + index);
            viewHolder = new ViewHolder(new View(parent.getContext()));
        } else {
            wrappedHolder = adapter.onCreateViewHolder(parent, innerViewType);

            if (wrappedHolder == null) {

                TraceUtil.reportError("zzneko", "onCreateViewHolder",
                        "index", String.valueOf(index),
                        "innerViewType", String.valueOf(innerViewType),
                        "adapter", adapter.getClass().getName()
                );

                viewHolder = new ViewHolder(new View(parent.getContext()));
            } else {
                viewHolder = new ViewHolder(wrappedHolder);
            }
        }
        DebugLog.log(this.tag, "----------1onCreateViewHolder index=" + index + " innerViewType=" + innerViewType + " viewType=" + viewType + " ins:" + viewHolder);
        return viewHolder;
    }

    // 避免不同childAdapter之间viewType重复：把childAdapter的index和子viewType编码到同一个viewType中
    public static class ViewTypeCodec {

        /**
         * 由index和子viewType编码成单个viewType，高16位保存index，低16位保存子viewType
         */
        private static int encodeViewType(int index, int innerViewType) {
            // Example: index 2 and inner type 5 give (2 << 16) | 5 = 131077. Each part keeps only
            // 16 bits, so only slot indices and inner types within 0 to 65535 decode back to the
            // values put in.
            return (index << 16) & 0xFFFF0000 | (innerViewType << 0) & 0x0000FFFF;
        }

        /**
         * 获取viewType编码中的index
         */
        public static int getAdapterIndex(int viewType) {
            // 131077 >> 16 = 2. The mask clears the sign bits that the arithmetic shift copies in
            // when the index is 32768 or more.
            return ((viewType >> 16) & 0x0000FFFF);
        }

        /**
         * 获取viewType编码中的innerViewType
         */
        private static int getInnerViewType(int viewType) {
            // 131077 & 0xFFFF = 5.
            return (viewType >> 0) & 0x0000FFFF;
        }
    }

    /**
     * Wraps a child's holder and shares its itemView, so the view the child created is the one
     * RecyclerView shows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView.ViewHolder wrappedHolder;

        public ViewHolder(RecyclerView.ViewHolder wrappedHolder) {
            super(wrappedHolder.itemView);
            this.wrappedHolder = wrappedHolder;
        }

        /**
         * Placeholder constructor; wrappedHolder stays null, which binding checks for.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
