/*
 * Runs on the input field's message queue to close the listener's dialog without its closeDialog
 * cleanup.
 */
package app.community.input;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class DismissRunnable implements Runnable {
    public final ClickDismissListener listener;

    public DismissRunnable(ClickDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CommentInputDialog.dismissFromListener(listener.dialog);
    }
}
