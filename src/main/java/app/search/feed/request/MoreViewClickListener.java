/*
 * Handles taps on the search "more" view: after the patch check, the click is wrapped in
 * instrumentation enter/exit calls and reported to auto-tracking. Then the owning activity is
 * marked busy with a delay, and the manager loads more info with two callbacks that both wrap the
 * same manager.
 */
package app.search.feed.request;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.manager.gettable.activity.SearchMoreManager;
import com.ralsavex.searchresult.manager.gettable.activity.SearchMoreManager$initMoreView$1$1;
import com.ralsavex.searchresult.manager.gettable.activity.SearchMoreManager$initMoreView$1$2;

public final class MoreViewClickListener implements View.OnClickListener {
    public final SearchMoreManager manager;

    public MoreViewClickListener(SearchMoreManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(View v) {
        SearchMoreManager manager = this.manager;
        // When a patch takes over, the method returns before any instrumentation call, so the
        // enter/exit pair never runs half-way.
        if (PatchProxy.proxy(new Object[]{manager, v}, null, SearchMoreManager.changeQuickRedirect, true, 85584,
                new Class[]{SearchMoreManager.class, View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        manager.activity.setOnBusyDelay(true);
        manager.loadMoreInfo(new SearchMoreManager$initMoreView$1$1(manager), new SearchMoreManager$initMoreView$1$2(manager));
        NBSActionInstrumentation.onClickEventExit();
    }
}
