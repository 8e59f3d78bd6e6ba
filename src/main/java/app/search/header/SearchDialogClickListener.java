/*
 * Click handler that opens the header builder's search-type menu. Each click is reported to the
 * network instrumentation agent and the auto-track SDK before the menu is shown.
 */
package app.search.header;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.v3.header.HeaderViewBuilder;

public final class SearchDialogClickListener implements View.OnClickListener {
    public final HeaderViewBuilder builder;

    public SearchDialogClickListener(HeaderViewBuilder headerViewBuilder) {
        this.builder = headerViewBuilder;
    }

    @Override
    public final void onClick(View view) {
        HeaderViewBuilder headerViewBuilder = this.builder;
        // When the patch proxy reports the call as handled, the whole click is skipped, including
        // both tracking calls.
        if (!PatchProxy.proxy(new Object[]{headerViewBuilder, view}, null, HeaderViewBuilder.changeQuickRedirect, true, 84463, new Class[]{HeaderViewBuilder.class, View.class}, Void.TYPE).isSupported) {
            // This enter call is paired with the exit call after show(), so the menu's display
            // falls inside the instrumented click.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            headerViewBuilder.getSearchTypeMenu().show();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
