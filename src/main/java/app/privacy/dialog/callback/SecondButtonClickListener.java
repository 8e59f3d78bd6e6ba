/*
 * Click handler for the policy dialog's second button. Unless a hot patch (id 68063) takes over,
 * it records the click for tracking, sends 1002 through the dialog's delayCallback and then closes
 * the dialog.
 */
package app.privacy.dialog.callback;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.privacy.zzpolicy.dialog.PrivacyPolicyDialog;

/**
 * 点击监听器2
 */
public final class SecondButtonClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; every click acts on this dialog.
     */
    public final PrivacyPolicyDialog dialog;

    public SecondButtonClickListener(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PrivacyPolicyDialog dialog = this.dialog;
        if (!PatchProxy.proxy(new Object[]{dialog, v}, null, PrivacyPolicyDialog.changeQuickRedirect, true, 68063,
                new Class[]{PrivacyPolicyDialog.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Uses the same code as CommonContentDialog's second button.
            dialog.delayCallback(1002);
            dialog.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }

}
