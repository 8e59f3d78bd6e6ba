/*
 * Permission callback that only casts the result to Boolean, so a non-Boolean result throws, and
 * reads MultiMediaStudioActivity's static redirect. It acts on neither grant nor denial.
 */
package app.ui.common;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.media.studio.MultiMediaStudioActivity;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

public final class MediaStudioPermissionIgnore implements OnPermissionResultCallback {

    public static final MediaStudioPermissionIgnore instance = new MediaStudioPermissionIgnore();

    @Override
    public final void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        ChangeQuickRedirect changeQuickRedirect = MultiMediaStudioActivity.changeQuickRedirect;
    }
}
