/*
 * Permission callback bound to one photo album fragment. It calls the fragment's update() only
 * when permission was granted and no patch claims the call.
 */
package camera;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.media.studio.camera.PhotoAlbumFragment;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

public final class PhotoAlbumPermissionCallback implements OnPermissionResultCallback {
    public final PhotoAlbumFragment fragment;

    public PhotoAlbumPermissionCallback(final PhotoAlbumFragment photoAlbumFragment) {
        this.fragment = photoAlbumFragment;
    }

    @Override
    public final void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        PhotoAlbumFragment photoAlbumFragment = this.fragment;
        // The instance-level patch check runs first; only when it declines is the result unboxed,
        // so a null result then throws NullPointerException.
        if (!PatchProxy.proxy(new Object[]{bool}, photoAlbumFragment, PhotoAlbumFragment.changeQuickRedirect, false, 23185, new Class[]{Boolean.class}, Void.TYPE).isSupported && bool.booleanValue()) {
            photoAlbumFragment.update();
        }
    }
}
