/*
 * Binds a SearchResultVo into the inherited grid goods layout and makes the whole item clickable.
 * A click first sends the ad request through AdTaskCache with the item's metric and ad ticket. It
 * then opens the goods page through the inherited jumpToGoods, passing the jump URL, the info id
 * as a string, the adapter position, the metric and the ticket. On the first click only, it marks
 * the item clicked and redraws its title.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;

import app.core.ad.AdTaskCache;

public class SearchResultPDDViewHolder extends SearchResultGoodsGridViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchResultPDDViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
    }

    @Override
    public void onBind(int position, Object data) {
        // When PatchProxy reports the call as supported, a patch has already handled it and the
        // original body is skipped; every method in these holders starts this way.
        if (PatchProxy.proxy(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 85416, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null item leaves the view as it was, including any click listener set by an earlier
        // bind of this recycled holder.
        if (data == null) {
            return;
        }
        final SearchResultVo searchResultVo = (SearchResultVo) data;
        onBindGridList(searchResultVo);
        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85417, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                final ISearchResultManagerProvider provider = mDataProvider.getSearchResultManagerProvider();
                AdTaskCache.sendGetRequest(searchResultVo.metric, searchResultVo.getAdTicket());
                // position is the value captured at bind time, not the holder's adapter position
                // at the moment of the click.
                jumpToGoods(itemView.getContext(), provider, searchResultVo.getJumpUrl(), String.valueOf(searchResultVo.getInfoId()),
                    position, searchResultVo.getMetric(), searchResultVo.getAdTicket());
                // The clicked flag lives on the data object, so it survives recycling, and the
                // title is redrawn only on the change from unclicked to clicked.
                if (!searchResultVo.isClicked()) {
                    searchResultVo.setClicked();
                    setGridGoodsTitle(searchResultVo);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        if (!searchResultVo.isLegoReportedShow()) {
            searchResultVo.setLegoReportedShow(true);
        }
    }
}
