/*
 * Click handler that dispatches the shared NoArgSearchAction through the header builder's action
 * handler. The dispatch is wrapped in the instrumentation enter and exit calls and reported to the
 * auto-track SDK.
 */
package app.search.header;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.v3.header.HeaderViewBuilder;

import app.search.action.NoArgSearchAction;
import app.ui.adapter2.ItemDelegate;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final HeaderViewBuilder builder;

    public SearchFilterClickListener(HeaderViewBuilder headerViewBuilder) {
        this.builder = headerViewBuilder;
    }

    @Override
    public final void onClick(View view) {
        // The builder is read as an ItemDelegate, which supplies getActionHandler(); this
        // assignment compiles only because HeaderViewBuilder is an ItemDelegate.
        ItemDelegate itemDelegate = this.builder;
        if (!PatchProxy.proxy(new Object[]{itemDelegate, view}, null, HeaderViewBuilder.changeQuickRedirect, true, 84462, new Class[]{HeaderViewBuilder.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The same INSTANCE is sent on every click, and nothing about the clicked view is
            // passed with it.
            itemDelegate.getActionHandler().dispatch(NoArgSearchAction.INSTANCE);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
