/*
 * Shared singleton permission callback that takes the Boolean result and does nothing with it.
 */
package app.media.album.presenter;

import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

public final class PermissionIgnoreCallback implements OnPermissionResultCallback {
    public static final PermissionIgnoreCallback INSTANCE = new PermissionIgnoreCallback();

    @Override
    public final void onResult(Object obj) {
        // The argument is only cast; a non-Boolean argument throws ClassCastException.
        Boolean bool = (Boolean) obj;
    }
}
