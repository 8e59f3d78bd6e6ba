/*
 * Emits four bitmaps for an RxJava Observable: on subscription it loads the first four URLs in
 * turn and delivers them as one array, or reports an error. Loading runs on whatever thread
 * subscribes, and the subscriber gets either the array followed by onCompleted or an onError.
 */
package app.gallery.tab;

import android.graphics.Bitmap;

import com.meituan.robust.PatchProxy;
import com.ralsavex.base.imagepreviewer.luxury.LuxuryLocalMediaView;

import java.util.Objects;

import rx.Subscriber;

import rx.Observable;

/**
 * 图片加载订阅监听
 *
 * @Description: 图片加载订阅监听
 */
public final class BitmapLoadOnSubscribe implements Observable.OnSubscribe {

    public final LuxuryLocalMediaView.LoadBitmapsFunc loader;
    public final String[] urls;

    public BitmapLoadOnSubscribe(LuxuryLocalMediaView.LoadBitmapsFunc loader, String[] urls) {
        this.loader = loader;
        this.urls = urls;
    }

    @Override
    public final void call(Object obj) {
        LuxuryLocalMediaView.LoadBitmapsFunc loader = this.loader;
        String[] urls = this.urls;
        Subscriber rxSubscriber = (Subscriber) obj;
        Objects.requireNonNull(loader);
        if (!PatchProxy.proxy(new Object[]{urls, rxSubscriber}, loader, LuxuryLocalMediaView.LoadBitmapsFunc.changeQuickRedirect, false, 36602, new Class[]{String[].class, Subscriber.class}, Void.TYPE).isSupported) {
            try {
                // The array must hold at least four URLs; a shorter one throws
                // ArrayIndexOutOfBoundsException, which the catch below turns into onError. All
                // four loads run before any check, so a failed first load still waits for the
                // other three.
                Bitmap loadBitmap = loader.outer.loadBitmap(urls[0]);
                Bitmap loadBitmap2 = loader.outer.loadBitmap(urls[1]);
                Bitmap loadBitmap3 = loader.outer.loadBitmap(urls[2]);
                Bitmap loadBitmap4 = loader.outer.loadBitmap(urls[3]);
                // Entries at positions 1 to 3 are not checked, so the emitted array can contain
                // nulls there.
                if (loadBitmap != null) {
                    // 首张图片加载成功即回调
                    rxSubscriber.onNext(new Bitmap[]{loadBitmap, loadBitmap2, loadBitmap3, loadBitmap4});
                    rxSubscriber.onCompleted();
                } else {
                    // 图片加载失败
                    rxSubscriber.onError(new Exception("图片加载失败"));
                }
            } catch (Exception e) {
                rxSubscriber.onError(e);
            }
        }
    }
}
