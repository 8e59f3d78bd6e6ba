/*
 * Receives the outcome of a permission request and, when the Boolean result is true and the
 * fragment currently has a presenter, moves the recording flow forward by calling dealNextStep on
 * that presenter. StoragePermissionAction passes an instance of this class as the callback for its
 * storage permission request.
 */
package app.core.shortvideo.record;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.shortvideo.record.ShortVideoRecordFragment;

public class PermissionResultCallback implements OnPermissionResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ShortVideoRecordFragment fragment;

    public PermissionResultCallback(ShortVideoRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
    public void onResult(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 88667, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null result passes this cast but would throw when it is unboxed in the condition
        // below.
        Boolean granted = (Boolean) obj;
        // The presenter is read from the fragment at callback time, so a result that arrives after
        // the presenter is cleared is dropped instead of dereferenced.
        if (!PatchProxy.proxy(new Object[]{granted}, this, changeQuickRedirect, false, 88666, new Class[]{Boolean.class}, Void.TYPE).isSupported && granted && this.fragment.presenter != null) {
            this.fragment.presenter.dealNextStep();
        }
    }
}
