/*
 * Observable source that loads the photo album for a presenter and emits lists to one subscriber.
 * It first emits the result of a full load, then, only if any directory groups exist, a second
 * list: the current folder's items, or the whole item list when no folder is chosen. It then
 * completes.
 */
package app.media.studio.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;

import rx.Subscriber;

import rx.Observable;

public final class PhotoListLoader implements Observable.OnSubscribe {
    public final boolean loadMore;
    public final PhotoAlbumPresenter presenter;

    public PhotoListLoader(PhotoAlbumPresenter photoAlbumPresenter, boolean z) {
        this.presenter = photoAlbumPresenter;
        this.loadMore = z;
    }

    public final void call(Object it) {
        PhotoAlbumPresenter photoAlbumPresenter = this.presenter;
        boolean z = this.loadMore;
        Subscriber subscriber = (Subscriber) it;
        ChangeQuickRedirect changeQuickRedirect = PhotoAlbumPresenter.changeQuickRedirect;
        Object[] objArr = new Object[2];
        objArr[0] = z ? (byte) 1 : 0;
        objArr[1] = subscriber;
        if (!PatchProxy.proxy(objArr, photoAlbumPresenter, changeQuickRedirect, false, 24363, new Class[]{Boolean.TYPE, Subscriber.class}, Void.TYPE).isSupported) {
            subscriber.onStart();
            subscriber.onNext(photoAlbumPresenter.folderManager.loadAllItems(z, photoAlbumPresenter.isDataCached));
            // With no directory groups, the subscriber gets only the first list before completion.
            if (!photoAlbumPresenter.folderManager.itemsByDirectory.isEmpty()) {
                // An empty current folder name means no folder is selected, so the manager's full
                // item list is emitted again.
                if (!UtilExport.STRING.isEmpty(photoAlbumPresenter.currentFolder)) {
                    subscriber.onNext(photoAlbumPresenter.folderManager.getItemsForDirectory(photoAlbumPresenter.currentFolder));
                } else {
                    subscriber.onNext(photoAlbumPresenter.folderManager.items);
                }
            }
            subscriber.onCompleted();
        }
    }
}
