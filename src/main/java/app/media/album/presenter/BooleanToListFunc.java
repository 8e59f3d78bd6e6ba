/*
 * Rx mapping step that turns a Boolean flag into the full media item list by delegating to the
 * owning PhotoAlbumPresenter's mediaModel.
 */
package app.media.album.presenter;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;
import java.util.Objects;

import rx.functions.Func1;

public final class BooleanToListFunc implements Func1 {
    public final PhotoAlbumPresenter owner;

    public BooleanToListFunc(PhotoAlbumPresenter photoAlbumPresenter) {
        this.owner = photoAlbumPresenter;
    }

    @Override
    public final Object call(Object obj) {
        PhotoAlbumPresenter photoAlbumPresenter = owner;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(photoAlbumPresenter);
        // The patch hook is keyed on the presenter's redirect, so a presenter patch replaces this
        // load and its list is returned as is.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bool}, photoAlbumPresenter, PhotoAlbumPresenter.changeQuickRedirect, false, 23397, new Class[]{Boolean.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // Unboxes the flag, so a null input throws; the second argument is fixed at false.
        return photoAlbumPresenter.mediaModel.loadAllItems(bool.booleanValue(), false);
    }
}
