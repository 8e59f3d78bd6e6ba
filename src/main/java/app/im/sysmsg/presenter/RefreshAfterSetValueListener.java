/*
 * Refreshes the fragment's data once an asynchronous local write started by ConfirmAddressCallback
 * finishes, but only while the fragment is neither removing nor detached.
 */
package app.im.sysmsg.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.common.utils.sysmsg.SystemMessageLocalDataUtil;

/**
 * 因异步设置本地结果数据，需要在此处触发UI刷新
 */
public class RefreshAfterSetValueListener implements SystemMessageLocalDataUtil.OnSetValueListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final ConfirmAddressCallback callback;

    public RefreshAfterSetValueListener(ConfirmAddressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSetValueFinished(boolean suc) {
        if (PatchProxy.proxy(new Object[]{(byte) (suc ? 1 : 0)}, this, changeQuickRedirect, false, 60109, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (callback.presenter.fragment.isRemoving() || callback.presenter.fragment.isDetached()) {
            return;
        }
        // The result flag suc is not consulted; updateData runs whether the save succeeded or not.
        callback.presenter.fragment.updateData();
    }
}
