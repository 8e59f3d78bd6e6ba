package app.camera.presenter;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.Objects;
import app.core.module.picture.presenter.ImagePresenter;

import rx.Observable;
import rx.Subscriber;

public final class ImageListOnSubscribe implements Observable.OnSubscribe<Object> {
    public final ImagePresenter presenter;
    public final boolean selected;

    public ImageListOnSubscribe(ImagePresenter presenter, boolean selected) {
        this.presenter = presenter;
        this.selected = selected;
    }

    /**
     * Emits the scanned picture list first. Only when the scan found folders, it then emits the
     * list of the chosen folder (directoryName), or the full list when no folder is chosen. The
     * presenter's scanner must be set before loading.
     */
    @Override public final void call(Subscriber<? super Object> sub) {
        ImagePresenter presenter = this.presenter;
        int selectedFlag = this.selected ? 1 : 0;
        Objects.requireNonNull(presenter);
        if (PatchProxy.proxy(new Object[]{new Byte((byte) selectedFlag), sub}, presenter,
                ImagePresenter.changeQuickRedirect, false, 26855,
                new Class[]{Boolean.TYPE, Subscriber.class}, Void.TYPE).isSupported) {
            return;
        }
        sub.onStart();
        java.util.Observable observable = presenter.observable;
        // A bound observable must be a SelectedPictureVo or the cast throws. With none bound, the
        // list is not limited to videos.
        sub.onNext(presenter.scanner.loadAllItems(selectedFlag != 0,
                observable != null && ((SelectedPictureVo) observable).isOnlyShowVideoList()));
        if (!presenter.scanner.itemsByDirectory.isEmpty()) {
            sub.onNext(!UtilExport.STRING.isEmpty(presenter.directoryName)
                    ? presenter.scanner.getItemsForDirectory(presenter.directoryName)
                    : presenter.scanner.items);
        }
        sub.onCompleted();
    }
}
