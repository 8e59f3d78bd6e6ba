/*
 * Opens the in-chat camera page when a permission result reports true, allowing up to 10 captures
 * and tagging the source as "imEnter".
 */
package app.chat.config;

import android.content.Context;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.common.utils.chat.ChatPlusFuncProxy;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;

public final class CameraPermissionCallback implements OnPermissionResultCallback {
    public final Context context;

    public CameraPermissionCallback(Context context) {this.context = context;}

    @Override
    public final void onResult(Object o) {
        Context context = this.context;
        Boolean aBoolean = (Boolean) o;
        // Nothing is launched when the replacement hook for id 60770 takes the call or when
        // permission was denied.
        if (!PatchProxy.proxy(new Object[]{context, aBoolean}, null, ChatPlusFuncProxy.changeQuickRedirect, true, 60770,
                new Class[]{Context.class, Boolean.class}, void.class).isSupported && aBoolean) {
            RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("WizCamera").setAction("jump")
                    .putParcelable("permissionScene", ZZPermissions.Scenes.imchat).putInt("maxCapture", 10);
            // requestCode is set on the bus before jump3 so that the launch carries 1007 as its
            // request code.
            bus.requestCode = 1007;
            bus.putString("fromSource", "imEnter").jump3(context);
        }
    }
}
