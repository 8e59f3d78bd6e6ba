/*
 * Closes a SpiderPublishSellWaysDialog when its close control is tapped, wrapping the close in the
 * click-tracking enter and exit calls.
 */
package app.publish.spider.search.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.spider.dialog.SpiderPublishSellWaysDialog;

import app.dialog.builder.BaseDialog;

/**
 * 关闭多卖法弹窗
 */
public final class SellWaysCloseListener implements View.OnClickListener {
    public final SpiderPublishSellWaysDialog dialog;

    public SellWaysCloseListener(SpiderPublishSellWaysDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Held as a BaseDialog because only closeDialog is needed; the patch check still uses
        // SpiderPublishSellWaysDialog's redirect.
        BaseDialog dialog = this.dialog;
        // If the patch check reports supported, the dialog stays open and no tracking runs.
        if (!PatchProxy.proxy(new Object[]{dialog, view}, null, SpiderPublishSellWaysDialog.changeQuickRedirect, true, 82689,
                new Class[]{SpiderPublishSellWaysDialog.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            dialog.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
