/*
 * Click handler for the skip action of the new-user guide. It records the click, logs guide event
 * 1 with its label, and closes the dialog.
 */
package app.onboarding.tab;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.business.main.newuserguide.NewUserGuideDialog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class SkipGuideClickListener implements View.OnClickListener {
    public final NewUserGuideDialog dialog;

    public SkipGuideClickListener(NewUserGuideDialog newUserGuideDialog) {
        this.dialog = newUserGuideDialog;
    }

    @Override
    public final void onClick(View view) {
        NewUserGuideDialog dialog = this.dialog;
        // The patch hook is the dialog's static redirect with the dialog passed as an argument. A
        // patch that claims it skips the whole click, including the instrumentation below.
        if (PatchProxy.proxy(new Object[]{dialog, view}, null, NewUserGuideDialog.changeQuickRedirect, true, 3748,
                new Class[]{NewUserGuideDialog.class, View.class}, void.class).isSupported) {
            return;
        }
        // Enter and exit bracket the click for the instrumentation agent, and closing the dialog
        // happens between them.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        dialog.trackGuideEvent(1, "\u8df3\u8fc7\u5f15\u5bfc");
        dialog.closeDialog();
        NBSActionInstrumentation.onClickEventExit();
    }
}
