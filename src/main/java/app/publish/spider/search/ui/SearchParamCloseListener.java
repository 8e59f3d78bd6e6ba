/*
 * Closes the search-param dialog when the bound view is clicked, with the autotrack and
 * click-instrumentation hooks recorded around the closeDialog call.
 */
package app.publish.spider.search.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamDialog;

public final class SearchParamCloseListener implements View.OnClickListener {
    public final SpiderPublishSearchParamDialog dialog;

    public SearchParamCloseListener(SpiderPublishSearchParamDialog spiderPublishSearchParamDialog) {
        this.dialog = spiderPublishSearchParamDialog;
    }

    @Override
    public final void onClick(View view) {
        SpiderPublishSearchParamDialog spiderPublishSearchParamDialog = this.dialog;
        // If the PatchProxy redirect handles the call, the method returns before
        // onClickEventEnter, so the dialog stays open and the instrumentation enter and exit calls
        // stay paired.
        if (PatchProxy.proxy(new Object[]{spiderPublishSearchParamDialog, view}, null, SpiderPublishSearchParamDialog.changeQuickRedirect, true, 82500, new Class[]{SpiderPublishSearchParamDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        spiderPublishSearchParamDialog.closeDialog();
        NBSActionInstrumentation.onClickEventExit();
    }
}
