/*
 * Shows village history entries in a RecyclerView, each row with the entry's village name and
 * address. addItem appends entries and notifies only the inserted range. onCreateViewHolder builds
 * a VillageHistoryHolder, and the generic onBindViewHolder casts to that holder and delegates to
 * the typed overload. A row click passes the layout position minus one, and the entry at that
 * index, to the registered OnHistoryItemClickListener.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.publish.VillageHistoryVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SearchVillageHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Passed to this class's own PatchProxy.proxy checks; when a check reports isSupported, the
     * method returns the supplied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Entries are only ever appended, by addItem; nothing in this class removes or replaces them.
     */
    private List<VillageHistoryVo> villageHistoryVos = new ArrayList<>();
    /**
     * May stay null; row clicks then only go through click tracking.
     */
    private OnHistoryItemClickListener onHistoryItemClickListener;


    public void addItem(List<VillageHistoryVo> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 2717, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored, with no notification.
        if (items != null) {
            villageHistoryVos.addAll(items);
            // The inserted range starts at the old size: with 3 entries and 2 added, the size
            // becomes 5 and positions 3 and 4 are notified (start 3, count 2).
            notifyItemRangeInserted(villageHistoryVos.size() - items.size(), items.size());
        }
    }

    /**
     * Interface definition for a callback to be invoked when a item clicked;
     */
    public interface OnHistoryItemClickListener {
        /**
         * position is the layout position minus one, and data is the entry at that index.
         */
        void onHistoryItemClick(int position, VillageHistoryVo data);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2720, new Class[]{}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return villageHistoryVos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2721, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row for list instrumentation before binding.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Holders from onCreateViewHolder come from createVillageHistoryHolder, so the cast holds
        // for them.
        onBindViewHolder((VillageHistoryHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2722, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createVillageHistoryHolder(parent, viewType);
    }

    /**
     * Register a callback to be invoked when a item is clicked;
     *
     * @param listener The callback that will run
     */
    public void setOnHistoryItemClickListener(SearchVillageHistoryAdapter.OnHistoryItemClickListener listener) {
        this.onHistoryItemClickListener = listener;
    }

    public void onBindViewHolder(VillageHistoryHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 2719, new Class[]{VillageHistoryHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Fills both text views from the entry at position.
        viewHolder.tvTitle.setText(villageHistoryVos.get(position).getVillageName());
        viewHolder.tvContent.setText(villageHistoryVos.get(position).getAddress());
    }

    public VillageHistoryHolder createVillageHistoryHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2718, new Class[]{ViewGroup.class, Integer.TYPE}, VillageHistoryHolder.class);
        if (result.isSupported) {
            return (VillageHistoryHolder) result.result;
        }
        // Inflated with attach set to false, so the RecyclerView adds the row itself.
        View v = StringUtils2.inflateViewWithAttach(parent, R.layout.b6n, parent, false);
        return new VillageHistoryHolder(v);
    }

    public class VillageHistoryHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZTextView tvTitle;
        private ZZTextView tvContent;
        private ZZView view;

        public VillageHistoryHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.fjz);
            tvContent = itemView.findViewById(R.id.ess);
            view = itemView.findViewById(R.id.cvl);

            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2723, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // 列表位置比数据下标多一位
                    if (onHistoryItemClickListener != null) {
                        // Layout position 2 reads entry 1, and that same shifted index is passed
                        // to the listener.
                        onHistoryItemClickListener.onHistoryItemClick(getLayoutPosition() - 1, villageHistoryVos.get((getLayoutPosition() - 1)));
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
