package app.home.welcomepkg.click;

import android.view.View;

import app.dialog.builder.BaseDialog;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.newuserdialog.WelcomePkgData;
import com.ralsavex.home.newuserdialog.WelcomePkgDialogV21;

/**
 * Default-button click for the V21 dialog. createCloseButton is called on every click, not once
 * at construction.
 */
public final class WelcomePkgV21DefaultClick implements View.OnClickListener {
    public final WelcomePkgDialogV21 dialog;

    public WelcomePkgV21DefaultClick(WelcomePkgDialogV21 dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View v) {
        BaseDialog dialog = this.dialog;
        // Skipped when a Robust hot patch takes over this click
        if (!PatchProxy.proxy(new Object[]{dialog, v}, null, WelcomePkgDialogV21.changeQuickRedirect, true, 43636,
                new Class[]{WelcomePkgDialogV21.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Must come before closeDialog so the result is delivered while the dialog is still
            // showing.
            dialog.callBack(0, WelcomePkgData.Button.Companion.createCloseButton());
            dialog.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
