package app.camera.presenter;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.Objects;

import rx.Observable;
import rx.Subscriber;

public final class ImageListOnSubscribe implements Observable.OnSubscribe<Object> {
    public final PictureSelectPresenter presenter;
    public final boolean selected;

    public ImageListOnSubscribe(PictureSelectPresenter presenter, boolean selected) {
        this.presenter = presenter;
        this.selected = selected;
    }

    /**
     * Emits the picture list first. Only when albums exist, it then emits the named album, or the
     * default album when albumName is empty. The two values differ in type, hence Object.
     */
    @Override public final void call(Subscriber<? super Object> sub) {
        PictureSelectPresenter presenter = this.presenter;
        int selectedFlag = this.selected ? 1 : 0;
        Objects.requireNonNull(presenter);
        if (PatchProxy.proxy(new Object[]{new Byte((byte) selectedFlag), sub}, presenter,
                PictureSelectPresenter.changeQuickRedirect, false, 26855,
                new Class[]{Boolean.TYPE, Subscriber.class}, Void.TYPE).isSupported) {
            return;
        }
        sub.onStart();
        java.util.Observable observable = presenter.observable;
        // A bound observable must be a SelectedPictureVo or the cast throws. With none bound, the
        // list is not limited to videos.
        sub.onNext(presenter.pictureSource.loadPictures(selectedFlag != 0,
                observable != null && ((SelectedPictureVo) observable).isOnlyShowVideoList()));
        if (presenter.pictureSource.hasAlbums()) {
            sub.onNext(!UtilExport.STRING.isEmpty(presenter.albumName)
                    ? presenter.pictureSource.findAlbum(presenter.albumName)
                    : presenter.pictureSource.defaultAlbum);
        }
        sub.onCompleted();
    }
}
