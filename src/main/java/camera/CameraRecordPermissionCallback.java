/*
 * Shared permission callback that traces the grant result under an onStartRecord label. It first
 * lets a patch on MultiCamFragment's redirect claim the call.
 */
package camera;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.media.studio.camera.MultiCamFragment;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

import app.log.ZLog;

public final class CameraRecordPermissionCallback implements OnPermissionResultCallback {

    public static final CameraRecordPermissionCallback instance = new CameraRecordPermissionCallback();

    @Override
    public final void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        ChangeQuickRedirect changeQuickRedirect = MultiCamFragment.changeQuickRedirect;
        // A null target with the static flag set matches a static method slot; if a patch claims
        // it, the trace is skipped.
        if (!PatchProxy.proxy(new Object[]{bool}, null, changeQuickRedirect, true, 23108, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            ZLog.traceFormat("MediaStudioLog onStartRecord,isGrant = %s", bool);
        }
    }
}
