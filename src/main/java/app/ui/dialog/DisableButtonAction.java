/*
 * Disables the given button when called as an Rx Action0, with the call wrapped in
 * NBSRunnableInstrumentation pre and post hooks. Among the code shown,
 * CountdownSubscriber.onCompleted is the place that enables a button again.
 */
package app.ui.dialog;

import android.widget.Button;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.dialog.ZZAlert;

import rx.functions.Action0;

@NBSInstrumented
public class DisableButtonAction implements Action0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Button button;

    public DisableButtonAction(ZZAlert alert, Button button) {
        this.button = button;
    }

    @Override
    public void call() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90711, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The pre and post hooks bracket only the setEnabled call; the PatchProxy return above
        // skips both hooks.
        NBSRunnableInstrumentation.preRunMethod(this);
        button.setEnabled(false);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
