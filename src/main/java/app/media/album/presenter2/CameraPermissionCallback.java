/*
 * Singleton permission callback whose onResult only casts the result to Boolean, so a non-Boolean
 * argument throws ClassCastException.
 */
package app.media.album.presenter2;

import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

/**
 * 权限申请回调
 */
public final class CameraPermissionCallback implements OnPermissionResultCallback {

    public static final CameraPermissionCallback INSTANCE = new CameraPermissionCallback();

    @Override
    public final void onResult(Object o) {
        Boolean isGrant = (Boolean) o;
    }
}
