/*
 * Opens the core recordVideo page when a permission result is true. The launch uses request code
 * 3, record type 2, a record time of 9000 and source "1", plus the activity's working video folder
 * from RecordConfiguration.
 */
package app.chat.config;

import android.app.Activity;

import com.meituan.robust.PatchProxy;
import com.dortefen.recorder.RecordConfiguration;
import com.ralsavex.module.im.common.utils.chat.ChatPlusFuncProxy;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;

public final class RecordVideoPermissionCallback implements OnPermissionResultCallback {
    public final Activity activity;

    public RecordVideoPermissionCallback(Activity activity) { this.activity = activity; }

    @Override
    public final void onResult(Object o) {
        Activity activity = this.activity;
        Boolean aBoolean = (Boolean) o;
        // This check goes through ChatPlusFuncProxy's redirect field with id 60769. If the hook
        // takes the call or permission was denied, nothing opens.
        if (!PatchProxy.proxy(new Object[]{activity, aBoolean}, null, ChatPlusFuncProxy.changeQuickRedirect, true, 60769,
                new Class[]{Activity.class, Boolean.class}, void.class).isSupported && aBoolean) {
            RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("recordVideo").setAction("jump");
            // requestCode is set before the extras and jump3 so that the launch carries request
            // code 3.
            bus.requestCode = 3;
            bus.putParcelable("permissionScene", ZZPermissions.Scenes.imchat).putInt("recordType", 2).putInt("recordTime", 9000)
                    .putString("recordFolder", RecordConfiguration.getInstance(activity).workingVideoFolder)
                    .putString("recordFromSource", "1")
                    .jump3(activity);
        }
    }
}
