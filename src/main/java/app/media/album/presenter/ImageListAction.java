/*
 * Rx consumer that hands a loaded item list to the PhotoAlbumPresenter: it marks loading done,
 * stores the list on the presenter's observable and displays it.
 */
package app.media.album.presenter;

import com.meituan.robust.PatchProxy;

import java.util.List;
import java.util.Objects;

import rx.functions.Action1;

public final class ImageListAction implements Action1 {
    public final PhotoAlbumPresenter owner;

    public ImageListAction(PhotoAlbumPresenter photoAlbumPresenter) {
        this.owner = photoAlbumPresenter;
    }

    @Override
    public final void call(Object obj) {
        PhotoAlbumPresenter photoAlbumPresenter = owner;
        List list = (List) obj;
        Objects.requireNonNull(photoAlbumPresenter);
        if (PatchProxy.proxy(new Object[]{list}, photoAlbumPresenter, PhotoAlbumPresenter.changeQuickRedirect, false, 23395, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is raised before the list is stored and shown, so code reacting to either step
        // already sees loading as complete.
        photoAlbumPresenter.loadComplete = true;
        photoAlbumPresenter.observable.setTotalImageVos(list);
        photoAlbumPresenter.showPictures(list);
    }
}
