/*
 * Confirms a NewUserFallbackView when tapped. It reports result code 1004 through the dialog's
 * callback and then dismisses the dialog, with tracking calls around both.
 */
package app.login.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class DialogConfirmClickListener implements View.OnClickListener {

    public final NewUserFallbackView dialog;

    public DialogConfirmClickListener(NewUserFallbackView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        if (PatchProxy.proxy(new Object[]{dialog, v}, null, NewUserFallbackView.changeQuickRedirect, true, 50241, new Class[]{NewUserFallbackView.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // 1004 differs from the close listener's 1000, which lets the callback receiver tell
        // confirm from close. The code is delivered before the dialog is dismissed.
        dialog.callBack(1004);
        dialog.closeDialog();
        NBSActionInstrumentation.onClickEventExit();
    }
}
