/*
 * Opens the in-chat camera page when a permission result is true. The launch allows at most 10
 * captures, uses request code 1007 and tags the source as "imEnter".
 */
package app.chat.config;

import android.content.Context;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;

public final class ContextCameraPermissionCallback implements OnPermissionResultCallback {
    public final Context context;

    public ContextCameraPermissionCallback(Context context) { this.context = context; }

    @Override
    public final void onResult(Object o) {
        Context context = this.context;
        Boolean aBoolean = (Boolean) o;
        // The hook check here uses ChatPlusMenu.changeQuickRedirect with id 60824. A taken-over
        // call or a false result launches nothing.
        if (!PatchProxy.proxy(new Object[]{context, aBoolean}, null, ChatPlusMenu.changeQuickRedirect, true, 60824,
                new Class[]{Context.class, Boolean.class}, void.class).isSupported && aBoolean) {
            RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("WizCamera").setAction("jump")
                    .putParcelable("permissionScene", ZZPermissions.Scenes.imchat).putInt("maxCapture", 10);
            // Set before jump3 so that the launch carries request code 1007.
            bus.requestCode = 1007;
            bus.putString("fromSource", "imEnter").jump3(context);
        }
    }
}
