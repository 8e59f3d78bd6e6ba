/*
 * Opens the core recordVideo page from the captured activity after a true permission result. The
 * launch uses request code 3, the in-chat permission scene, record type 2 and a record time of
 * 9000. It also passes the working video folder from RecordConfiguration.
 */
package app.chat.config;

import android.app.Activity;

import com.meituan.robust.PatchProxy;
import com.dortefen.recorder.RecordConfiguration;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;

public final class RecordVideoActivityCallback implements OnPermissionResultCallback {
    public final Activity activity;

    public RecordVideoActivityCallback(Activity activity) { this.activity = activity; }

    @Override
    public final void onResult(Object o) {
        Activity activity = this.activity;
        Boolean aBoolean = (Boolean) o;
        // Hook id 60823 on ChatPlusMenu's redirect field may replace the body. A false or
        // taken-over result launches nothing.
        if (!PatchProxy.proxy(new Object[]{activity, aBoolean}, null, ChatPlusMenu.changeQuickRedirect, true, 60823,
                new Class[]{Activity.class, Boolean.class}, void.class).isSupported && aBoolean) {
            RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("recordVideo").setAction("jump");
            bus.requestCode = 3;
            // The folder is read from this activity's RecordConfiguration instance at launch time.
            // recordFromSource is sent as the string "1".
            bus.putParcelable("permissionScene", ZZPermissions.Scenes.imchat).putInt("recordType", 2).putInt("recordTime", 9000)
                    .putString("recordFolder", RecordConfiguration.getInstance(activity).workingVideoFolder)
                    .putString("recordFromSource", "1")
                    .jump3(activity);
        }
    }
}
