/*
 * Handles taps on the end-date control of a BottomSheetDialog. It opens that dialog's date picker
 * preset to its endDate, with an EndDateSelectedCallback bound to the same dialog to receive the
 * chosen date.
 */
package welsatix.info.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.melnefen.tool.zz.base.zpmheat.BottomSheetDialog;
import com.ralsavex.melnefen.tool.zz.base.zpmheat.EndDateSelectedCallback;

public final class EndDateClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public EndDateClickListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // If the class-level redirect is supported, none of the tracking or picker steps below
        // run.
        if (!PatchProxy.proxy(new Object[]{bottomSheetDialog, view}, null, BottomSheetDialog.changeQuickRedirect, true, 96854, new Class[]{BottomSheetDialog.class, View.class}, Void.TYPE).isSupported) {
            // The NBS enter and exit calls bracket the auto-track call and the picker call, so
            // both are recorded as one click action.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            bottomSheetDialog.showDatePicker(bottomSheetDialog.endDate, new EndDateSelectedCallback(bottomSheetDialog));
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
