/*
 * Handles taps on the start-date control of a BottomSheetDialog. It opens the dialog's date picker
 * preset to its startDate and hands the pick to a StartDateSelectedCallback bound to that dialog.
 */
package welsatix.info.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.melnefen.tool.zz.base.zpmheat.BottomSheetDialog;
import com.ralsavex.melnefen.tool.zz.base.zpmheat.StartDateSelectedCallback;

public final class StartDateClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public StartDateClickListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // A supported redirect skips the tracking and the picker entirely.
        if (!PatchProxy.proxy(new Object[]{bottomSheetDialog, view}, null, BottomSheetDialog.changeQuickRedirect, true, 96853, new Class[]{BottomSheetDialog.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            // Tracking runs before the picker opens and inside the NBS enter/exit pair, so the
            // click is counted even though the picker shows asynchronously.
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            bottomSheetDialog.showDatePicker(bottomSheetDialog.startDate, new StartDateSelectedCallback(bottomSheetDialog));
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
