/*
 * Handles the button of the welcome package dialog. After the NBS and auto-track click hooks, it
 * passes the stored button data to callBack with code 0 and then closes the dialog, unless a
 * Robust patch takes the call.
 */
package app.home.welcomepkg.click;

import android.view.View;

import app.dialog.builder.BaseDialog;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.newuserdialog.WelcomePkgData;
import com.ralsavex.home.newuserdialog.WelcomePkgDialog;

public final class WelcomePkgButtonClick implements View.OnClickListener {
    public final WelcomePkgDialog dialog;
    public final WelcomePkgData data;

    public WelcomePkgButtonClick(WelcomePkgDialog dialog2, WelcomePkgData data2) {
        this.dialog = dialog2;
        this.data = data2;
    }

    @Override
    public final void onClick(View v) {
        // The local is typed as BaseDialog, so callBack and closeDialog are resolved on that type.
        // The Object and Class arrays below must list the same three arguments in the same order.
        BaseDialog dialog = this.dialog;
        WelcomePkgData data = this.data;
        // Skipped when a Robust hot patch takes over this click
        if (!PatchProxy.proxy(new Object[]{dialog, data, v}, null, WelcomePkgDialog.changeQuickRedirect, true, 43627,
                new Class[]{WelcomePkgDialog.class, WelcomePkgData.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            dialog.callBack(0, data.getButton());
            dialog.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
