/*
 * Lists instalment options in a RecyclerView and handles taps that pick or unpick one option.
 * Selection lives on the shared InstalmentItemVo objects: a tap writes "1" or "2" through
 * setDefaultSelected, redraws the rows it changed, and passes the whole list to the
 * OnListDataChangedListener. onCreateViewHolder and onBindViewHolder delegate to
 * createItemViewHolder and bindItem.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.vo.order.InstalmentItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.wormhole.Wormhole;

import java.util.List;

public class SelectableItemAdapter extends RecyclerView.Adapter<SelectableItemAdapter.ItemViewHolder> {
    private Context mContext;
    /**
     * Held by reference and not copied, so flags written here are visible to whoever passed the
     * list in, and their own edits show on the next bind.
     */
    private List<InstalmentItemVo> items;
    private OnListDataChangedListener listener;

    /**
     * Called after every tap with the adapter's own list, once the item flags have been rewritten.
     */
    public interface OnListDataChangedListener {
        void onListDataChanged(List<InstalmentItemVo> instalmentItemVoList);
    }

    public SelectableItemAdapter(Context context, List<InstalmentItemVo> items,
                                 OnListDataChangedListener onListDataChangedListener) {
        this.mContext = context;
        this.items = items;
        this.listener = onListDataChangedListener;
    }

    public ItemViewHolder createItemViewHolder(ViewGroup viewGroup, int type) {
        if (Wormhole.check(-2059398959)) {
            Wormhole.hook("60d48c069e18ebcc56989ccb01e0f788", viewGroup, type);
        }
        View v = LayoutInflater.from(mContext).inflate(R.layout.a3o, viewGroup, false);
        return new ItemViewHolder(v);
    }

    public void bindItem(ItemViewHolder viewHolder, final int position) {
        if (Wormhole.check(-1984075057)) {
            Wormhole.hook("6a518d102ca207f52b85df83e90e0b44", viewHolder, position);
        }
        // items.get throws on a position outside the list. A null entry returns early and leaves
        // the holder as it was last bound.
        final InstalmentItemVo item = items.get(position);
        if (item == null) {
            return;
        }
        // The divider is hidden only on the last row. For example, with 4 items, positions 0 to 2
        // show it and position 3 does not. Both branches set it because holders are recycled.
        if (position == items.size() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        // The item's flag is mirrored into the icon's selected state, so the icon can change its
        // look from that state alone.
        if (item.isHasSelected()) {
            viewHolder.checkIcon.setSelected(true);
        } else {
            viewHolder.checkIcon.setSelected(false);
        }
        // Each text view is set to GONE when its string is empty, which removes it from the layout
        // instead of leaving a blank gap.
        if (StringUtil.isNotEmpty(item.getName())) {
            viewHolder.nameText.setText(item.getName());
            viewHolder.nameText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nameText.setVisibility(View.GONE);
        }
        if (StringUtil.isNotEmpty(item.getTag())) {
            viewHolder.tagText.setText(item.getTag());
            viewHolder.tagText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tagText.setVisibility(View.GONE);
        }
        if (StringUtil.isNotEmpty(item.getDesc())) {
            viewHolder.descText.setText(item.getDesc());
            viewHolder.descText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.descText.setVisibility(View.GONE);
        }
        // Captures item and position as they were at bind time. Tapping an item that reports
        // selected writes "2" to it. Otherwise clearSelection first writes "2" to every item that
        // reports selected, and then this item gets "1".
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(910839)) {
                    Wormhole.hook("8aa31e7212b245dad0b740c6fbcadff8", v);
                }
                if (item.isHasSelected()) {
                    item.setDefaultSelected("2");
                } else {
                    clearSelection();
                    item.setDefaultSelected("1");
                }
                // Only this row is redrawn here, because clearSelection already notified each row
                // it changed. The listener given to the constructor must be non-null, since it is
                // called without a check.
                notifyItemChanged(position);
                listener.onListDataChanged(items);
            }
        });
    }

    /**
     * Walks the whole list, skipping null entries, and writes "2" to each item that reports
     * selected, redrawing only those rows. A null list does nothing.
     */
    private void clearSelection() {
        if (Wormhole.check(-608483247)) {
            Wormhole.hook("f8b4783299c9165e817556db70278f55", new Object[0]);
        }
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            InstalmentItemVo itemVo = items.get(i);
            if (itemVo == null) {
                continue;
            }
            if (itemVo.isHasSelected()) {
                itemVo.setDefaultSelected("2");
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-2117235590)) {
            Wormhole.hook("8ab66bae26133de52bb9a4bedb1608ec", new Object[0]);
        }
        // A count of zero means bindItem is never asked to bind a row.
        return ListUtils.isEmpty(items) ? 0 : items.size();
    }

    /**
     * Holds the check icon, the three text views and the divider, each looked up once per inflated
     * row.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ZZImageView checkIcon;
        ZZTextView nameText;
        ZZTextView tagText;
        ZZTextView descText;
        ZZView divider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.anw);
            nameText = itemView.findViewById(R.id.anv);
            tagText = itemView.findViewById(R.id.anx);
            descText = itemView.findViewById(R.id.anu);
            divider = itemView.findViewById(R.id.hv);
        }
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }
}
