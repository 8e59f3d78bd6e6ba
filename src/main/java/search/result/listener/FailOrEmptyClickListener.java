/*
 * Handles the subscribe click on the search fail-or-empty result card: it records the click with
 * auto-tracking, then hands the holder's data provider and the view to the subscription helper
 * with source "4".
 */
package search.result.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.adapter.viewholder.AbsSearchResultBaseViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultFailOrEmptyViewHolderV2;

import app.search.subscribe.SearchSubscriptionHelper;

import java.util.Objects;

public final class FailOrEmptyClickListener implements View.OnClickListener {
    public final SearchResultFailOrEmptyViewHolderV2 holder;

    public FailOrEmptyClickListener(SearchResultFailOrEmptyViewHolderV2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The patch redirect is looked up on the view holder's class with the holder as target, so
        // a hotfix for the holder's click method also covers this listener.
        AbsSearchResultBaseViewHolder baseHolder = holder;
        Objects.requireNonNull(baseHolder);
        if (PatchProxy.proxy(new Object[]{view}, baseHolder, SearchResultFailOrEmptyViewHolderV2.changeQuickRedirect, false, 85257, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The subscription call runs after the auto-track record, inside the monitoring bracket.
        SearchSubscriptionHelper.onSubscribeClicked(baseHolder.mDataProvider, view, "4");
        NBSActionInstrumentation.onClickEventExit();
    }
}
