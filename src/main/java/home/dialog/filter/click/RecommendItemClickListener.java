/*
 * Handles a click on one tab in the recommend row. It records the clicked position on the owning
 * adapter, then passes the tab stored in the item view's tag to the adapter's item click callback.
 */
package home.dialog.filter.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.dialog.adapter.FleaMarketFilterRecommendListAdapter;
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo;

/**
 * Description: 点击处理
 */
public final class RecommendItemClickListener implements View.OnClickListener {

    public final FleaMarketFilterRecommendListAdapter.MarketFilterRecommendListViewHolder holder;
    public final View itemView;

    public RecommendItemClickListener(FleaMarketFilterRecommendListAdapter.MarketFilterRecommendListViewHolder holder, View itemView) {
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{itemView, v}, holder,
                FleaMarketFilterRecommendListAdapter.MarketFilterRecommendListViewHolder.changeQuickRedirect, false,
                40462, new Class[]{View.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(itemView);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The position is stored even when no callback is set or the tag is not a TabVo, so the
        // adapter's selected position moves on every click.
        holder.owner.selectedPos = holder.getLayoutPosition();
        if (holder.owner.onRecommendListItemClicked != null && itemView.getTag() instanceof JetMyFeedFilterItemsVo.TabVo) {
            holder.owner.onRecommendListItemClicked.onItemClicked((JetMyFeedFilterItemsVo.TabVo) itemView.getTag());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
