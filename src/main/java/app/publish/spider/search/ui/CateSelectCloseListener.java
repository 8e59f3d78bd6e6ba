/*
 * Closes the category-select dialog when the bound view is clicked, with the autotrack and
 * click-instrumentation hooks recorded around the closeDialog call.
 */
package app.publish.spider.search.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.spider.dialog.SpiderPublishCateSelectDialog;

public final class CateSelectCloseListener implements View.OnClickListener {
    public final SpiderPublishCateSelectDialog dialog;

    public CateSelectCloseListener(SpiderPublishCateSelectDialog spiderPublishCateSelectDialog) {
        this.dialog = spiderPublishCateSelectDialog;
    }

    @Override
    public final void onClick(View view) {
        SpiderPublishCateSelectDialog spiderPublishCateSelectDialog = this.dialog;
        // If the PatchProxy redirect handles the call, the method returns before
        // onClickEventEnter, so the dialog stays open and no unmatched exit call is made.
        if (PatchProxy.proxy(new Object[]{spiderPublishCateSelectDialog, view}, null, SpiderPublishCateSelectDialog.changeQuickRedirect, true, 82430, new Class[]{SpiderPublishCateSelectDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        spiderPublishCateSelectDialog.closeDialog();
        NBSActionInstrumentation.onClickEventExit();
    }
}
