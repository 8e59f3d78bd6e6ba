/*
 * Closes an EagleInfoDetailPublishCarouselDialog when its close view is tapped, and records the
 * click for tracking before closing.
 */
package app.info.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.dialog.EagleInfoDetailPublishCarouselDialog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.BaseDialog;

public final class CarouselDialogCloseListener implements View.OnClickListener {
    public final EagleInfoDetailPublishCarouselDialog dialog;

    public CarouselDialogCloseListener(EagleInfoDetailPublishCarouselDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialog dialog = this.dialog;
        // The check goes through the dialog class's static patch hook with a null receiver. If a
        // patch handles the call, this whole body is skipped.
        if (!PatchProxy.proxy(new Object[]{dialog, view}, null, EagleInfoDetailPublishCarouselDialog.changeQuickRedirect,
                true, 19581, new Class[]{EagleInfoDetailPublishCarouselDialog.class, View.class}, Void.TYPE).isSupported) {
            // The enter and exit calls bracket the close, so the instrumentation sees one complete
            // click event.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            dialog.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
