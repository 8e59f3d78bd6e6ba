/*
 * Handles the fixed button of the welcome package item list dialog. After the NBS and auto-track
 * click hooks, it reports a BtnInfo built anew on each click to callBack with code 0 and then
 * closes the dialog, unless a Robust patch takes the call.
 */
package app.home.welcomepkg.click;

import android.view.View;

import app.dialog.builder.BaseDialog;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.newuserdialog.NewUserWelcomePackage;
import com.ralsavex.home.newuserdialog.WelcomePkgItemListDialog;

public final class WelcomePkgItemListFixedClick implements View.OnClickListener {
    public final WelcomePkgItemListDialog dialog;

    public WelcomePkgItemListFixedClick(WelcomePkgItemListDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View v) {
        // No package data is held, so the patch arrays carry only the dialog and the view.
        BaseDialog dialog = this.dialog;
        // Skipped when a Robust hot patch takes over this click
        if (!PatchProxy.proxy(new Object[]{dialog, v}, null, WelcomePkgItemListDialog.changeQuickRedirect, true, 43659,
                new Class[]{WelcomePkgItemListDialog.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Fixed button info: only the close button id, the other fields left null
            dialog.callBack(0, new NewUserWelcomePackage.BtnInfo("10086", null, null, null));
            // Called after callBack, so the BtnInfo is reported before the dialog closes.
            dialog.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
