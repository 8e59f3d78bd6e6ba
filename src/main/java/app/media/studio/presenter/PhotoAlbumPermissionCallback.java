/*
 * Permission-result callback for the photo album fragment that asks the fragment to refresh,
 * whatever the outcome.
 */
package app.media.studio.presenter;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.media.studiov3.fragment.XxPhotoAlbumFragment;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

public final class PhotoAlbumPermissionCallback implements OnPermissionResultCallback {
    public final XxPhotoAlbumFragment fragment;

    public PhotoAlbumPermissionCallback(XxPhotoAlbumFragment xxPhotoAlbumFragment) {
        this.fragment = xxPhotoAlbumFragment;
    }

    public final void onResult(Object it) {
        XxPhotoAlbumFragment xxPhotoAlbumFragment = this.fragment;
        // The result is cast to Boolean only to pass it to the patch proxy; update() runs for a
        // grant and for a denial alike, so it must handle both.
        if (!PatchProxy.proxy(new Object[]{(Boolean) it}, xxPhotoAlbumFragment, XxPhotoAlbumFragment.changeQuickRedirect, false, 24330, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            xxPhotoAlbumFragment.update();
        }
    }
}
