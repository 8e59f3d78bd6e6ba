/*
 * Singleton permission callback that logs the grant result through ZLog, unless a patch registered
 * on MultiCamFragment handles the static check first.
 */
package app.media.album.presenter2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.media.studiov2.fragment.MultiCamFragment;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

import app.log.ZLog;

/**
 * 权限申请回调
 */
public final class RecordPermissionCallback implements OnPermissionResultCallback {

    public static final RecordPermissionCallback INSTANCE = new RecordPermissionCallback();

    @Override
    public final void onResult(Object o) {
        Boolean isGrant = (Boolean) o;
        ChangeQuickRedirect changeQuickRedirect = MultiCamFragment.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{isGrant}, null, MultiCamFragment.changeQuickRedirect, true, 23653, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            // Unboxing throws NullPointerException for a null result, so a null never reaches the
            // log call.
            isGrant.booleanValue();
            ZLog.traceFormat("MediaStudioLog onStartRecord,isGrant = %s", isGrant);
        }
    }

}
