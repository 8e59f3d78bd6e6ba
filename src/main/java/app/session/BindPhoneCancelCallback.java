/*
 * Dialog callback run when a dialog closes: a result code of 1004 opens the core main page on tab
 * 0, and every result, 1004 included, is then logged as registerBindPhoneCancel under PAGELOGIN.
 */
package app.session;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.lego.clientlog.LegoClientLog;

import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;

public class BindPhoneCancelCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void callback(DialogResult result) {
        // PatchProxy lets a loaded Robust patch replace this method; when it reports the call as
        // supported, the body is skipped.
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 3646, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result.code == 1004) {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("mainPage")
                    .setAction("jump")
                    .setParam("tabId",0)
                    .navigate((android.content.Context) null);
        }
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(),"PAGELOGIN","registerBindPhoneCancel");
    }

}
