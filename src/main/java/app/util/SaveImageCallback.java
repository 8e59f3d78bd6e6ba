/*
 * Permission callback for saving an image. Once access is granted, it starts an Rx job that runs
 * PosterSaver on the IO scheduler and delivers the result to SaveImageSubscriber on the main
 * thread. Both receive this callback, which holds the image bytes and the album listener.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.SaveImageUtil;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

import rx.Observable;

public class SaveImageCallback implements OnPermissionResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final byte[] imageBytes;
    public final SaveImageUtil.OnSaveImageToAlbumListener listener;

    public SaveImageCallback(byte[] imageBytes, SaveImageUtil.OnSaveImageToAlbumListener listener) {
        this.imageBytes = imageBytes;
        this.listener = listener;
    }

    @Override
    public void onResult(Object data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 28679, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        Boolean isAuthorized = (Boolean) data;
        // On denial nothing runs and the listener is not called from here; the patch check runs
        // before the grant is tested.
        if (!PatchProxy.proxy(new Object[]{isAuthorized}, this, changeQuickRedirect, false, 28678, new Class[]{Boolean.class}, Void.TYPE).isSupported && isAuthorized) {
            Observable.create(new PosterSaver(this)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SaveImageSubscriber(this));
        }
    }
}
