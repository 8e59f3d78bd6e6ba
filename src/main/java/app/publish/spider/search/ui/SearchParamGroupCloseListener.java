/*
 * Closes the grouped search-param dialog when the bound view is clicked, with the autotrack and
 * click-instrumentation hooks recorded around the closeDialog call.
 */
package app.publish.spider.search.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialog;

public final class SearchParamGroupCloseListener implements View.OnClickListener {
    public final SpiderPublishSearchParamWithGroupDialog dialog;

    public SearchParamGroupCloseListener(SpiderPublishSearchParamWithGroupDialog spiderPublishSearchParamWithGroupDialog) {
        this.dialog = spiderPublishSearchParamWithGroupDialog;
    }

    @Override
    public final void onClick(View view) {
        SpiderPublishSearchParamWithGroupDialog spiderPublishSearchParamWithGroupDialog = this.dialog;
        // If the PatchProxy redirect handles the call, the method returns before
        // onClickEventEnter, so the dialog stays open and no exit call is left unmatched.
        if (PatchProxy.proxy(new Object[]{spiderPublishSearchParamWithGroupDialog, view}, null, SpiderPublishSearchParamWithGroupDialog.changeQuickRedirect, true, 82569, new Class[]{SpiderPublishSearchParamWithGroupDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        spiderPublishSearchParamWithGroupDialog.closeDialog();
        NBSActionInstrumentation.onClickEventExit();
    }
}
