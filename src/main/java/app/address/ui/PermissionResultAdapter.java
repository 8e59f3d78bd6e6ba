/*
 * Adapts a privacy permission result to the camera fragment's permission action. When permission
 * is granted and no patch takes the call, it calls access$300 on the outer fragment only if that
 * fragment's camera view is non-null and shown. It then calls access$400 in either case.
 */
package app.address.ui;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.CameraFragment;

public final class PermissionResultAdapter implements com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback {
    public final CameraFragment.PermissionAction action;

    public PermissionResultAdapter(CameraFragment.PermissionAction action) {
        this.action = action;
    }

    @Override
    public final void onResult(final Object obj) {
        CameraFragment.PermissionAction permissionAction = action;
        Boolean granted = (Boolean) obj;
        // The patch check runs before the granted test, so a denied result still goes through
        // dispatch and then does nothing else.
        if (!PatchProxy.proxy(new Object[]{granted}, permissionAction, CameraFragment.PermissionAction.changeQuickRedirect, false, 12612, new Class[]{Boolean.class}, void.class).isSupported && granted) {
            if (permissionAction.this$0.camera != null && permissionAction.this$0.camera.isShown()) {
                CameraFragment.access$300(permissionAction.this$0);
            }
            CameraFragment.access$400(permissionAction.this$0);
        }
    }
}
