/*
 * Permission callback that refreshes a PhotoAlbumFragment through its update method when access is
 * granted, and leaves the fragment unchanged on denial.
 */
package app.media.album.presenter2;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.media.studiov2.fragment.PhotoAlbumFragment;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

import java.util.Objects;

/**
 * 权限申请回调，授权后刷新相册
 */
public final class PhotoAlbumPermissionCallback implements OnPermissionResultCallback {
    public final PhotoAlbumFragment fragment;

    public PhotoAlbumPermissionCallback(PhotoAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object o) {
        PhotoAlbumFragment fragment = this.fragment;
        Boolean isGrant = (Boolean) o;
        // A null fragment throws NullPointerException here, before any patch check runs.
        Objects.requireNonNull(fragment);
        if (!PatchProxy.proxy(new Object[]{isGrant}, fragment, PhotoAlbumFragment.changeQuickRedirect, false, 23728, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            // Unboxing here throws NullPointerException for a null result.
            if (isGrant) {
                fragment.update();
            }
        }
    }
}
