/*
 * Rx action that receives a loaded photo list for the album presenter: it marks the media data as
 * complete, stores the folder manager's full item list on the shared studio value object, and then
 * shows the given list.
 */
package app.media.studio.presenter;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.media.studiov3.XxMediaStudioVo;

import java.util.List;

import rx.functions.Action1;

public final class PhotoListConsumer implements Action1 {
    public final PhotoAlbumPresenter presenter;

    public PhotoListConsumer(PhotoAlbumPresenter photoAlbumPresenter) {
        this.presenter = photoAlbumPresenter;
    }

    public final void call(Object o) {
        PhotoAlbumPresenter photoAlbumPresenter = this.presenter;
        List list = (List) o;
        if (!PatchProxy.proxy(new Object[]{list}, photoAlbumPresenter, PhotoAlbumPresenter.changeQuickRedirect, false, 24361, new Class[]{List.class}, Void.TYPE).isSupported) {
            // The flag is set before showPictures, so anything that method reads already sees
            // loading as finished.
            photoAlbumPresenter.mediaDataComplete = true;
            ((XxMediaStudioVo) photoAlbumPresenter.observable).setTotalImageVos(photoAlbumPresenter.folderManager.items);
            photoAlbumPresenter.showPictures(list);
        }
    }
}
