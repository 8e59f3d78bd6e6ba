/*
 * Handles the result of the login-expired dialog shown by GlobalResponseHandler. Result code 1004
 * sends the user to the first tab of the main page, and every result is recorded as a client log
 * event.
 */
package app.network.hook;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.lego.clientlog.LegoClientLog;

import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;

/**
 * desc: 登录回调
 **/
public class LoginCancelCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(
                new Object[]{result},
                this,
                changeQuickRedirect,
                false,
                3931,
                new Class[]{DialogResult.class},
                Void.TYPE).isSupported) {
            return;
        }
        final int result2 = result.code;
        // Code 1004 jumps to the core main page with tabId 0, and any other code skips the jump.
        if (result2 == 1004) {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("mainPage")
                    .setAction("jump")
                    .putExtra("tabId", 0)
                    .navigate((android.content.Context) null);
        }
        // Logged after the optional jump for every result code, using the application context
        // rather than an activity.
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerBindPhoneCancel");
    }
}
