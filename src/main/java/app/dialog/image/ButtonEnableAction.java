/*
 * Rx Action0 that, when called, turns off the button it was built with, wrapped in the network
 * agent's run instrumentation. CountDownButtonSubscriber turns a button back on in onCompleted.
 */
package app.dialog.image;

import android.widget.Button;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.dialog.module.IMRiskAlertDialog;

import rx.functions.Action0;

@NBSInstrumented
public class ButtonEnableAction implements Action0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Button button;

    /**
     * The dialog argument is not stored. Only the button is kept for call().
     */
    public ButtonEnableAction(IMRiskAlertDialog dialog, Button button) {
        this.button = button;
    }
    @Override
    public void call() {
        // A patch redirect that reports the call as supported takes over, and the button state is
        // not touched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90926, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The pre and post hooks stay paired around the single state change.
        NBSRunnableInstrumentation.preRunMethod(this);
        button.setEnabled(false);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
