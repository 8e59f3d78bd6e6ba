/*
 * Receives the result of the complaint confirmation dialog opened by CheckCommandDialog.complain()
 * and keeps that dialog so it can act on it. Codes 1000 and 1001 only record a cancel trace with
 * type 0. Code 1002 starts the complaint request and then records type 1, and any other code is
 * ignored.
 */
package command.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.LegoUtils2;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class ComplainDialogCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final CheckCommandDialog dialog;

    public ComplainDialogCallback(CheckCommandDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 94423, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result == null) {
            return;
        }
        // dialog.shareVo is read without a check; complain() opens this confirmation only when
        // shareVo is non-null.
        switch (result.code) {
            case 1000:
            case 1001:
                // 取消
                LegoUtils2.sendTraceWith2Params("pageCommand", "checkDialogComplainDialogBtnClick", "type", "0", "businessType", dialog.shareVo.getBusinessType());
                break;
            case 1002:
                // 确认
                dialog.requestComplain();
                LegoUtils2.sendTraceWith2Params("pageCommand", "checkDialogComplainDialogBtnClick", "type", "1", "businessType", dialog.shareVo.getBusinessType());
                break;
        }
    }
}
