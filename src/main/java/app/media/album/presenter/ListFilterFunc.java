/*
 * Rx mapping step that lets the PhotoAlbumPresenter swap cached entries into a loaded list, then
 * passes that same list object downstream.
 */
package app.media.album.presenter;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;
import java.util.Objects;

import rx.functions.Func1;

public final class ListFilterFunc implements Func1 {
    public final PhotoAlbumPresenter owner;

    public ListFilterFunc(PhotoAlbumPresenter photoAlbumPresenter) {
        this.owner = photoAlbumPresenter;
    }

    @Override
    public final Object call(Object obj) {
        PhotoAlbumPresenter photoAlbumPresenter = owner;
        List list = (List) obj;
        Objects.requireNonNull(photoAlbumPresenter);
        // A patch result takes the list's place, so downstream receives whatever the patch
        // returns.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, photoAlbumPresenter, PhotoAlbumPresenter.changeQuickRedirect, false, 23396, new Class[]{List.class}, List.class);
        if (proxy.isSupported) {
            list = (List) proxy.result;
        } else {
            // The incoming list itself is passed on, not a value from this call
            photoAlbumPresenter.replaceWithCachedVos(list);
        }
        // replaceWithCachedVos has already run on this object, so any in-place changes it made
        // travel downstream.
        return list;
    }
}
