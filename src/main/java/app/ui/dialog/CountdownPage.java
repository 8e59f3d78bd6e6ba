/*
 * Text dialog that holds a countdown Subscription and cancels it when the dialog ends: end(cause)
 * runs the parent's end first, then unsubscribes the timer if it is still active.
 */
package app.ui.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Objects;

import app.dialog.image.TextDialog;
import rx.Subscription;

public class CountdownPage extends TextDialog {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String countdownFormat = "%s (%s秒)";
    public Subscription timer;

    @Override
    public void initData() {
        // Each method first offers the call to PatchProxy under its own id; when a patch reports
        // it handled the call, the body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90671, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initData();
        if (getParams() != null) {
            // params are expected to stay set while the dialog initialises
            Objects.requireNonNull(getParams());
            Objects.requireNonNull(getParams());
        }
    }

    @Override
    public void end(int cause) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(cause)}, this, changeQuickRedirect, false, 90672,
                new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.end(cause);
        // A null timer or one already unsubscribed is left alone, so a repeated end call does
        // nothing more.
        if (this.timer != null && !this.timer.isUnsubscribed()) {
            this.timer.unsubscribe();
        }
    }

}
