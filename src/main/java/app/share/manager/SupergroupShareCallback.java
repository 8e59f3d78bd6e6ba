/*
 * Passes the outcome of a supergroup share from the share module to the callback of the task that
 * started it. Success becomes completion, an error becomes its message text, and a cancel stays a
 * cancel.
 */
package app.share.manager;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.share.IShareCallback;
import com.ralsavex.module.share.ShareException;

public class SupergroupShareCallback implements IShareCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Task whose callback field gets every result; the field is read when each result arrives, not
     * when this object is built.
     */
    public final SupergroupShareTask task;

    public SupergroupShareCallback(SupergroupShareTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38425, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        task.callback.onComplete();
    }

    @Override
    public void onError(@NonNull ShareException e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 38424, new Class[]{ShareException.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the exception message is passed on, and it may be null.
        task.callback.onError(e.getMessage());
    }

    @Override
    public void onCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38423, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        task.callback.onCancel();
    }
}
