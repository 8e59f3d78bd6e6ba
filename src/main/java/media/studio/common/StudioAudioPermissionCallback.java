/*
 * Singleton permission callback whose onResult casts the result to Boolean and reads
 * MultiMediaStudioActivity's static patch field into a local, so a non-Boolean argument throws
 * ClassCastException.
 */
package media.studio.common;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.media.studiov2.MultiMediaStudioActivity;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

/**
 * 权限申请回调
 */
public final class StudioAudioPermissionCallback implements OnPermissionResultCallback {

    public static final StudioAudioPermissionCallback INSTANCE = new StudioAudioPermissionCallback();

    @Override
    public final void onResult(Object o) {
        Boolean isGrant = (Boolean) o;
        ChangeQuickRedirect changeQuickRedirect = MultiMediaStudioActivity.changeQuickRedirect;
    }
}
