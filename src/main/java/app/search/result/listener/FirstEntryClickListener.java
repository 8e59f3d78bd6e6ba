/*
 * Opens the first entry's route when its view is clicked, using the URL the tab helper supplies
 * and its fragment's context as the navigation context.
 */
package app.search.result.listener;

import android.view.View;

import app.router.RouteHelper;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class FirstEntryClickListener implements View.OnClickListener {
    public final SearchResultTabHelper controller;

    public FirstEntryClickListener(SearchResultTabHelper controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // The redirect is static and takes the controller as an argument; if a patch handles it,
        // nothing else runs.
        if (!PatchProxy.proxy(new Object[]{controller, view}, null, SearchResultTabHelper.changeQuickRedirect, true, 85793, new Class[]{SearchResultTabHelper.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            RouteHelper.parseRouteBusFromString(controller.getFirstEntryUrl()).navigate(controller.fragment.getContext());
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
