/*
 * Reacts to the result of the address-failure dialog by opening the jump URL of the response that
 * produced it, navigating from the fragment of the presenter held by the parent callback.
 */
package app.im.sysmsg.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.sysmsg.vo.ConfirmAddressResultVo;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.router.RouteHelper;

public class ConfirmAddressDialogCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final ConfirmAddressCallback parentCallback;
    private final ConfirmAddressResultVo resultVo;

    public ConfirmAddressDialogCallback(ConfirmAddressCallback parentCallback, ConfirmAddressResultVo resultVo) {
        this.parentCallback = parentCallback;
        this.resultVo = resultVo;
    }

    @Override
    public void callback(DialogResult object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 60110, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null result is ignored, and any code other than 1002 closes the dialog without
        // navigation.
        if (object == null) {
            return;
        }
        if (object.code == 1002) {
            RouteHelper.parseRouteBusFromString(resultVo.getJumpUrl()).navigate(parentCallback.presenter.fragment);
        }
    }
}
