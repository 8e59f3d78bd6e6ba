/*
 * Shows a list of filter options as rows with a title and a checked or unchecked icon, and passes
 * the item of a tapped row to an optional listener. onBindViewHolder stores each item as its row
 * view's tag, and the holder's click handler reads that tag back, so a tap reports the item last
 * bound to that row rather than a captured position. The adapter never changes an item's selected
 * flag itself. The listener has to update the item and have the list rebound before the icon
 * changes.
 */
package com.ralsavex.home.dialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.R;
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class JetHomeFleaMarketFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Hook passed to every PatchProxy.proxy call in this class. When the proxy result reports
     * isSupported, the method returns the patched result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Backing list, held by reference and not copied, so changes made by the caller show up on the
     * next count or bind.
     */
    public List<JetMyFeedFilterItemsVo.DataVo> items;

    /**
     * Optional; when it is null, a row tap only runs the tracking calls.
     */
    public OnFleaMarketFilterEventListener listener;

    public JetHomeFleaMarketFilterAdapter(List<JetMyFeedFilterItemsVo.DataVo> items) {
        this.items = items;
    }

    /**
     * viewType is ignored, so every row gets the same layout and the same holder type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 38693, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        View view = StringUtils2.inflate(parent, R.layout.jt_home_feed_filter_item_adapter, parent, false);

        return new MarketFilterFollowViewHolder(view);
    }

    /**
     * Returns 0 when the helper reports the list as empty, otherwise the list's size.
     */
    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38695, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (UtilExport.ARRAY.isEmpty(items)) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 38694, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // If the lookup yields null, nothing below runs and a recycled row keeps the text, tag and
        // icons it showed before.
        JetMyFeedFilterItemsVo.DataVo item = UtilExport.ARRAY.getItem(items, position);
        if (item != null && holder instanceof MarketFilterFollowViewHolder) {
            MarketFilterFollowViewHolder viewHolder = (MarketFilterFollowViewHolder) holder;
            viewHolder.titleView.setText(item.getText());
            // clickDefault reads this tag, so it must be set on every bind to keep taps matched to
            // the row's current item.
            viewHolder.itemView.setTag(item);
            viewHolder.titleView.setTextColor(UtilExport.APP.getColorById(R.color.jet_Gray_7));

            boolean selected = item.isSelected();
            // Exactly one icon is visible: a selected item shows the checked icon and hides the
            // unchecked one, and an unselected item shows the reverse.
            if (selected) {
                viewHolder.uncheckedIcon.setVisibility(View.GONE);
                viewHolder.checkedIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.uncheckedIcon.setVisibility(View.VISIBLE);
                viewHolder.checkedIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inner rather than static, so clickDefault can reach the adapter's listener through
     * JetHomeFleaMarketFilterAdapter.this.
     */
    public class MarketFilterFollowViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public TextView titleView;
        public ImageView checkedIcon, uncheckedIcon;

        public MarketFilterFollowViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text);
            checkedIcon = itemView.findViewById(R.id.filter_icon);
            uncheckedIcon = itemView.findViewById(R.id.filter_unchecked_icon);
            // Set once when the holder is created, not on each bind, which is why the handler
            // relies on the view's tag rather than on a position.
            itemView.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 38698, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The tracking enter and exit calls bracket the real handling in clickDefault.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    clickDefault(itemView);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * {@link View.OnClickListener}
         */
        private void clickDefault(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 38696, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            Object tag = view.getTag();
            // Taps on a row whose tag is not a DataVo are ignored, such as a row that has never
            // had a non-null item bound.
            if (tag instanceof JetMyFeedFilterItemsVo.DataVo) {
                JetMyFeedFilterItemsVo.DataVo vo = (JetMyFeedFilterItemsVo.DataVo) tag;
                JetHomeFleaMarketFilterAdapter.OnFleaMarketFilterEventListener onFleaMarketFilterEventListener = JetHomeFleaMarketFilterAdapter.this.listener;
                if (onFleaMarketFilterEventListener != null) {
                    onFleaMarketFilterEventListener.onUpdateView(vo);
                }
            }
        }
    }


    /**
     * Receives the tapped item object itself, so changes the listener makes to it show in the
     * adapter's list.
     */
    public interface OnFleaMarketFilterEventListener {
        void onUpdateView(JetMyFeedFilterItemsVo.DataVo data);
    }


}
