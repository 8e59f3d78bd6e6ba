package app.home.welcomepkg.click;

import android.view.View;

import app.dialog.builder.BaseDialog;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.newuserdialog.WelcomePkgData;
import com.ralsavex.home.newuserdialog.WelcomePkgDialog;

/**
 * Reports the default button to the welcome package dialog and then closes it. No button data is
 * held, because the button comes from createCloseButton.
 */
public final class WelcomePkgDefaultClick implements View.OnClickListener {
    public final WelcomePkgDialog dialog;

    public WelcomePkgDefaultClick(WelcomePkgDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View v) {
        BaseDialog dialog = this.dialog;
        // Skipped when a Robust hot patch takes over this click
        if (!PatchProxy.proxy(new Object[]{dialog, v}, null, WelcomePkgDialog.changeQuickRedirect, true, 43628,
                new Class[]{WelcomePkgDialog.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The callback runs before closeDialog, so the choice is reported while the dialog is
            // still open.
            dialog.callBack(0, WelcomePkgData.Button.Companion.createCloseButton());
            dialog.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
