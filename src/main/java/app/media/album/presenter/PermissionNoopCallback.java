/*
 * Stateless permission callback, reused through INSTANCE, whose onResult discards the Boolean it
 * receives.
 */
package app.media.album.presenter;

import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

public final class PermissionNoopCallback implements OnPermissionResultCallback {
    public static final PermissionNoopCallback INSTANCE = new PermissionNoopCallback();

    @Override
    public final void onResult(Object obj) {
        // The cast still runs, so a non-Boolean result fails here.
        Boolean bool = (Boolean) obj;
    }
}
