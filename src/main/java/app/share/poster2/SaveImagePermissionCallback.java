/*
 * Connects the storage-permission result to the album save started by BitmapUtil2.saveToAlbum,
 * holding the image bytes, activity and listener until the user answers.
 */
package app.share.poster2;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.SaveImageUtil.OnSaveImageToAlbumListener;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

import rx.Observable;

public final class SaveImagePermissionCallback implements OnPermissionResultCallback {
    public final byte[] data;
    public final FragmentActivity activity;
    public final OnSaveImageToAlbumListener listener;

    public SaveImagePermissionCallback(byte[] data, FragmentActivity activity, OnSaveImageToAlbumListener listener) {
        this.data = data;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object param) {
        // The result arrives as a Boolean. True starts SaveBitmapOnSubscribe on the io scheduler,
        // observes on the main thread and reports to the listener through ImageSaveObserver. False
        // calls listener.onCancel and saves nothing.
        Boolean granted = (Boolean) param;
        if (PatchProxy.proxy(new Object[]{data, activity, listener, granted}, null, BitmapUtil2.changeQuickRedirect, true, 38828,
                new Class[] {byte[].class, FragmentActivity.class, OnSaveImageToAlbumListener.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (granted) {
            Observable.create(new SaveBitmapOnSubscribe(data, activity)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ImageSaveObserver(listener));
        } else {
            listener.onCancel();
        }
    }
}
