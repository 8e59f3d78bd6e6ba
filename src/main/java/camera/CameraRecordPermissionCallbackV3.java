/*
 * Shared permission callback that traces the grant result under an onStartRecord label. It first
 * lets a patch on MultiCamFragmentV3's redirect claim the call.
 */
package camera;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.media.studio.camera.MultiCamFragmentV3;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

import app.log.ZLog;

public final class CameraRecordPermissionCallbackV3 implements OnPermissionResultCallback {

    public static final CameraRecordPermissionCallbackV3 instance = new CameraRecordPermissionCallbackV3();

    @Override
    public final void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        ChangeQuickRedirect changeQuickRedirect = MultiCamFragmentV3.changeQuickRedirect;
        // A null target with the static flag set matches a static method slot; if a patch claims
        // it, the trace is skipped.
        if (!PatchProxy.proxy(new Object[]{bool}, null, changeQuickRedirect, true, 23161, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            ZLog.traceFormat("MediaStudioLog onStartRecord,isGrant = %s", bool);
        }
    }
}
