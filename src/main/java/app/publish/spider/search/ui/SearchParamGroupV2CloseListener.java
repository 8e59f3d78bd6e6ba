/*
 * Closes the V2 grouped search-param dialog when the bound view is clicked, with the autotrack and
 * click-instrumentation hooks recorded around the closeDialog call.
 */
package app.publish.spider.search.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialogV2;

public final class SearchParamGroupV2CloseListener implements View.OnClickListener {
    public final SpiderPublishSearchParamWithGroupDialogV2 dialog;

    public SearchParamGroupV2CloseListener(SpiderPublishSearchParamWithGroupDialogV2 spiderPublishSearchParamWithGroupDialogV2) {
        this.dialog = spiderPublishSearchParamWithGroupDialogV2;
    }

    @Override
    public final void onClick(View view) {
        SpiderPublishSearchParamWithGroupDialogV2 spiderPublishSearchParamWithGroupDialogV2 = this.dialog;
        // When the PatchProxy redirect reports the call as handled, the method returns before
        // onClickEventEnter, so the dialog stays open and the enter and exit calls stay paired.
        if (PatchProxy.proxy(new Object[]{spiderPublishSearchParamWithGroupDialogV2, view}, null, SpiderPublishSearchParamWithGroupDialogV2.changeQuickRedirect, true, 82638, new Class[]{SpiderPublishSearchParamWithGroupDialogV2.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        spiderPublishSearchParamWithGroupDialogV2.closeDialog();
        NBSActionInstrumentation.onClickEventExit();
    }
}
