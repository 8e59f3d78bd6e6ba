/*
 * Calls updateData on the fragment once an asynchronous local write started by
 * ConfirmAddressCallback finishes, whatever result is reported.
 */
package app.im.sysmsg.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.common.utils.sysmsg.SystemMessageLocalDataUtil;

public class UpdateDataOnSetValueListener implements SystemMessageLocalDataUtil.OnSetValueListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final ConfirmAddressCallback parentCallback;

    public UpdateDataOnSetValueListener(ConfirmAddressCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onSetValueFinished(boolean suc) {
        if (PatchProxy.proxy(new Object[]{(byte) (suc ? 1 : 0)}, this, changeQuickRedirect, false, 60111, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike RefreshAfterSetValueListener, no removing or detached check is made before the
        // fragment is used.
        parentCallback.presenter.fragment.updateData();
    }

}
