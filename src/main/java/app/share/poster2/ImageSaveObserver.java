/*
 * Relays the result of the background album save to an OnSaveImageToAlbumListener. The saved file
 * path from onNext becomes onSuccess, and any error becomes onError carrying the throwable's
 * toString text.
 */
package app.share.poster2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.SaveImageUtil.OnSaveImageToAlbumListener;

import rx.Observer;

/**
 * 保存观察者
 */
public class ImageSaveObserver implements Observer {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final OnSaveImageToAlbumListener listener;

    public ImageSaveObserver(OnSaveImageToAlbumListener listener) {
        this.listener = listener;
    }

    @Override public void onError(Throwable e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 38829, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        listener.onError(e.toString());
    }

    @Override
    public void onNext(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 38831, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast relies on SaveBitmapOnSubscribe emitting the file path as a String; a second
        // patch check then gets a chance at the typed path.
        String path = (String) o;
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 38830, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        listener.onSuccess(path);
    }

    /**
     * Nothing to do here, because success is already reported from onNext.
     */
    @Override public void onCompleted() {

    }
}
