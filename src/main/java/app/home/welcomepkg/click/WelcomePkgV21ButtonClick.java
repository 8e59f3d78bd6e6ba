/*
 * Handles the button of the V21 welcome package dialog. After the NBS and auto-track click hooks,
 * it passes the stored button data to callBack with code 0 and then closes the dialog, unless a
 * Robust patch takes the call.
 */
package app.home.welcomepkg.click;

import android.view.View;

import app.dialog.builder.BaseDialog;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.newuserdialog.WelcomePkgData;
import com.ralsavex.home.newuserdialog.WelcomePkgDialogV21;

public final class WelcomePkgV21ButtonClick implements View.OnClickListener {
    public final WelcomePkgDialogV21 dialog;
    public final WelcomePkgData data;

    public WelcomePkgV21ButtonClick(WelcomePkgDialogV21 dialog2, WelcomePkgData data2) {
        this.dialog = dialog2;
        this.data = data2;
    }

    @Override
    public final void onClick(View v) {
        BaseDialog dialog = this.dialog;
        // The fields are copied to locals so the same references go to the patch arrays and to the
        // calls below. The Class array must keep the order dialog, data, view.
        WelcomePkgData data = this.data;
        // Skipped when a Robust hot patch takes over this click
        if (!PatchProxy.proxy(new Object[]{dialog, data, v}, null, WelcomePkgDialogV21.changeQuickRedirect, true, 43635,
                new Class[]{WelcomePkgDialogV21.class, WelcomePkgData.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            dialog.callBack(0, data.getButton());
            dialog.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
