/*
 * Handles the first button of the welcome package item list dialog. After the NBS and auto-track
 * click hooks, it reports the package's first BtnInfo to callBack with code 0 and closes the
 * dialog, unless a Robust patch takes the call.
 */
package app.home.welcomepkg.click;

import android.view.View;

import app.dialog.builder.BaseDialog;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.newuserdialog.NewUserWelcomePackage;
import com.ralsavex.home.newuserdialog.WelcomePkgItemListDialog;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WelcomePkgItemListFirstClick implements View.OnClickListener {
    public final WelcomePkgItemListDialog dialog;
    public final NewUserWelcomePackage welcomePackage;

    public WelcomePkgItemListFirstClick(WelcomePkgItemListDialog dialog2, NewUserWelcomePackage welcomePackage2) {
        this.dialog = dialog2;
        this.welcomePackage = welcomePackage2;
    }

    @Override
    public final void onClick(View v) {
        BaseDialog dialog = this.dialog;
        NewUserWelcomePackage welcomePackage = this.welcomePackage;
        // Skipped when a Robust hot patch takes over this click
        if (!PatchProxy.proxy(new Object[]{dialog, welcomePackage, v}, null, WelcomePkgItemListDialog.changeQuickRedirect, true, 43657,
                new Class[]{WelcomePkgItemListDialog.class, NewUserWelcomePackage.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // getBtnInfos may return null, so the result is checked before indexing. getOrNull
            // also returns null for an empty list, so with zero entries callBack receives null
            // rather than an exception.
            List<NewUserWelcomePackage.BtnInfo> btnInfos = welcomePackage.getBtnInfos();
            // First button info, or null when absent
            dialog.callBack(0,
                    btnInfos != null
                    ? CollectionsKt.getOrNull(btnInfos, 0) : null);
            // The dialog closes whether or not a BtnInfo was found, and only after callBack has
            // returned.
            dialog.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
