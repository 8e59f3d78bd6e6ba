/*
 * Permission callback that only casts the result to Boolean, so a non-Boolean result throws, and
 * reads PhotoAlbumFragment's static redirect. It acts on neither grant nor denial.
 */
package camera;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.media.studio.camera.PhotoAlbumFragment;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

public final class AlbumPermissionNoop implements OnPermissionResultCallback {

    public static final AlbumPermissionNoop instance = new AlbumPermissionNoop();

    @Override
    public final void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        ChangeQuickRedirect changeQuickRedirect = PhotoAlbumFragment.changeQuickRedirect;
    }
}
