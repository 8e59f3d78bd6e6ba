/*
 * Shows instalment options from a list of InstalmentItemVo as single-choice rows with a selection
 * image, name, tag and description. Selection lives in the items themselves: a row click either
 * deselects its own item, or clears every selected item through clearSelected and then selects the
 * clicked one. It then refreshes the row and passes the whole mutated list to the
 * OnListDataChangedListener given at construction. The list is held by reference, so the caller
 * sees the same objects change. RecyclerView's onCreateViewHolder and onBindViewHolder delegate to
 * typed helpers that inflate and fill a ViewHolder.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.InstalmentItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import app.util.TextSpanUtils;

import java.util.List;

@NBSInstrumented
public class AntInstalmentAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Used only to get a LayoutInflater when creating holders.
     */
    private Context mContext;
    /**
     * Shared with the caller and changed in place by clicks; never copied.
     */
    private List<InstalmentItemVo> mInstalmentItemVos;
    /**
     * Called after every row click with the full list.
     */
    private OnListDataChangedListener mDataChangedListener;

    /**
     * Gets the list after each selection change, so it can read the new selection from the items.
     */
    public interface OnListDataChangedListener {
        void onListDataChanged(List<InstalmentItemVo> mInstalmentItemVos);
    }

    public AntInstalmentAdapter(Context context, List<InstalmentItemVo> mInstalmentItemVos, OnListDataChangedListener mDataChangedListener) {
        this.mContext = context;
        this.mInstalmentItemVos = mInstalmentItemVos;
        this.mDataChangedListener = mDataChangedListener;
    }

    /**
     * Deselects every selected item and refreshes only those rows, leaving unselected rows
     * untouched; a null list or null entries are skipped.
     */
    private void clearSelected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3258, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mInstalmentItemVos != null) {
            for (int i = 0; i < mInstalmentItemVos.size(); i++) {
                InstalmentItemVo instalmentItem = mInstalmentItemVos.get(i);
                if (instalmentItem != null && instalmentItem.isHasSelected()) {
                    // "2" is the same value the click handler writes to deselect an item.
                    instalmentItem.setDefaultSelected("2");
                    notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3259, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Returns 0 whenever ListUtils.isEmpty reports the list empty, so no bind is attempted.
        return !ListUtils.isEmpty(mInstalmentItemVos) ? mInstalmentItemVos.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3260, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Holds because every holder here comes from createInstalmentViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3257, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Position must be within the list; a null entry returns early and the recycled views keep
        // their previous content and click listener.
        final InstalmentItemVo instalmentItem = mInstalmentItemVos.get(position);
        if (instalmentItem == null) return;
        // The last row hides its divider: with four items, position 3 is GONE and positions 0 to 2
        // show it.
        if (position == mInstalmentItemVos.size() - 1) {
            holder.dividerLine.setVisibility(View.GONE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }
        // The selected state lets the image's state-dependent drawable switch between checked and
        // unchecked.
        if (instalmentItem.isHasSelected()) {
            holder.selectedImage.setSelected(true);
        } else {
            holder.selectedImage.setSelected(false);
        }

        // A blank name, tag or description hides that view with GONE so it takes no space.
        if (TextSpanUtils.notBlank(instalmentItem.getName())) {
            holder.instalmentName.setText(instalmentItem.getName());
            holder.instalmentName.setVisibility(View.VISIBLE);
        } else {
            holder.instalmentName.setVisibility(View.GONE);
        }

        if (TextSpanUtils.notBlank(instalmentItem.getTag())) {
            holder.instalmentTag.setText(instalmentItem.getTag());
            holder.instalmentTag.setVisibility(View.VISIBLE);
        } else {
            holder.instalmentTag.setVisibility(View.GONE);
        }

        if (TextSpanUtils.notBlank(instalmentItem.getDesc())) {
            holder.instalmentDesc.setText(instalmentItem.getDesc());
            holder.instalmentDesc.setVisibility(View.VISIBLE);
        } else {
            holder.instalmentDesc.setVisibility(View.GONE);
        }
        // A fresh listener is set on each bind, replacing the one from the row's previous item,
        // and captures this item and position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3263, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Clicking the selected item clears it, so no option may end up chosen; otherwise
                // clearSelected runs first so at most one item holds "1".
                if (instalmentItem.isHasSelected()) {
                    // 取消选中当前项
                    instalmentItem.setDefaultSelected("2");
                } else {
                    // 先清除其他已选中项，再选中当前项
                    clearSelected();
                    // Written after clearSelected so that the clear pass cannot undo this
                    // selection.
                    instalmentItem.setDefaultSelected("1");

                }
                // clearSelected has already refreshed the rows it cleared; this refreshes the
                // clicked row.
                notifyItemChanged(position);
                // The listener gets the same list object the adapter uses, with the new selection
                // already applied.
                mDataChangedListener.onListDataChanged(mInstalmentItemVos);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Caches the row's views once so each bind only sets text, visibility and selection.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ZZImageView selectedImage;
        public ZZView dividerLine;
        public ZZTextView instalmentName;
        public ZZTextView instalmentTag;
        public ZZTextView instalmentDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            selectedImage = itemView.findViewById(R.id.bih);
            instalmentName = itemView.findViewById(R.id.bif);
            instalmentTag = itemView.findViewById(R.id.bii);
            instalmentDesc = itemView.findViewById(R.id.bie);
            dividerLine = itemView.findViewById(R.id.ne);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3261, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createInstalmentViewHolder(parent, viewType);
    }

    public ViewHolder createInstalmentViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3256, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.aba, parent, false));
    }

}
