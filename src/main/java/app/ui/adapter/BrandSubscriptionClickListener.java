/*
 * Forwards a click on a subscription row to the adapter's item listener, passing the row's item,
 * its current position and the row view. The position is read from the holder when the click
 * happens, not when the row was bound, so it follows rows that have moved since binding. The patch
 * check runs against the view holder and its redirect field, with the row view and the clicked
 * view as arguments.
 */
package app.ui.adapter;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.adapter.SubscriptionManagementAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * Click listener for a brand subscription item.
 */
public final class BrandSubscriptionClickListener implements View.OnClickListener {

    /**
     * the holder need to be closed over
     */
    public final SubscriptionManagementAdapter.BrandSubscriptionViewHolder viewHolder;
    /**
     * the itemView need to be closed over
     */
    public final View itemView;

    public BrandSubscriptionClickListener(SubscriptionManagementAdapter.BrandSubscriptionViewHolder viewHolder, View itemView) {
        this.viewHolder = viewHolder;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        SubscriptionManagementAdapter.BrandSubscriptionViewHolder viewHolder = this.viewHolder;
        View itemView = this.itemView;
        if (!PatchProxy.proxy(new Object[]{itemView, v}, viewHolder,
                SubscriptionManagementAdapter.BrandSubscriptionViewHolder.changeQuickRedirect, false, 2834,
                new Class[]{View.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(itemView);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // getAdapterPosition is the holder's position at this moment, so the item looked up
            // below is the one now shown in this row.
            int position = viewHolder.getAdapterPosition();
            // The binding adapter is cast to SubscriptionManagementAdapter, so this listener works
            // only with holders bound by that adapter.
            SubscriptionManagementAdapter adapter = (SubscriptionManagementAdapter) viewHolder.getBindingAdapter();
            adapter.mListener.onItemClick(ListUtils.getItem(adapter.subcriptionList, position), position, itemView);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
