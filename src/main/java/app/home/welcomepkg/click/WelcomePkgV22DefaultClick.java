package app.home.welcomepkg.click;

import android.view.View;

import app.dialog.builder.BaseDialog;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.newuserdialog.WelcomePkgData;
import com.ralsavex.home.newuserdialog.WelcomePkgDialogV22;

/**
 * Default-button click for the V22 dialog. No package data is needed because the button comes from
 * createCloseButton.
 */
public final class WelcomePkgV22DefaultClick implements View.OnClickListener {
    public final WelcomePkgDialogV22 dialog;

    public WelcomePkgV22DefaultClick(WelcomePkgDialogV22 dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View v) {
        BaseDialog dialog = this.dialog;
        // Skipped when a Robust hot patch takes over this click
        if (!PatchProxy.proxy(new Object[]{dialog, v}, null, WelcomePkgDialogV22.changeQuickRedirect, true, 43645,
                new Class[]{WelcomePkgDialogV22.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Both tracking calls run before this, so the click is recorded even if the callback
            // throws. The result goes out before closeDialog.
            dialog.callBack(0, WelcomePkgData.Button.Companion.createCloseButton());
            dialog.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
