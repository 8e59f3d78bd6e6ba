/*
 * Fresco controller listener that, when an image load fails, deletes the local disk-cache file for
 * the failed URL. onFailure builds an Rx chain on the io scheduler. It maps the URL to its cache
 * path, drops empty paths, deletes through LocationHolder.deleteCacheFile and traces the bytes
 * freed. The other callbacks only cast their image info or are empty.
 */
package app.chat.adapter.binder;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public class ImageFailureListener implements ControllerListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * URL whose cache entry is removed on failure; it also appears in every trace line.
     */
    public final String imageUrl;

    public ImageFailureListener(LocationHolder holder, String url) {
        this.imageUrl = url;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {

    }

    @Override
    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
        if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 58122, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageInfo info = (ImageInfo) imageInfo;

    }

    @Override
    public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
        if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 58121, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageInfo info = (ImageInfo) imageInfo;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 58120, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("requestFailure %s", imageUrl);

        // 清除加载失败图片的本地缓存文件
        Func1<String, String> toCachePath = uri -> UIImageUtils.getDiskCachePathByString(uri);
        // Null or empty cache paths end the chain here, so deletion and the size trace run only
        // when a cache path exists.
        Func1<String, Boolean> notEmpty = vm -> vm != null && !vm.isEmpty();
        // Yields the bytes removed; 0 when the path no longer exists.
        Func1<String, Double> deleteFile = localFilePath -> {
            ZLog.traceFormat("requestFailure %s deleteCacheFile %s", imageUrl, localFilePath);
            return LocationHolder.deleteCacheFile(localFilePath);
        };
        // subscribeOn(io) runs the cache lookup and the file deletion off the thread that called
        // onFailure.
        ScalarSynchronousObservable.create(imageUrl)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(toCachePath)
                .filter(notEmpty)
                .map(deleteFile)
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast holds because the last map step produces a Double.
                        Double fileSize = (Double) o;
                        ZLog.traceFormat("requestFailure %s fileSize %s", imageUrl, String.valueOf(fileSize));
                    }
                });
    }

    @Override
    public void onRelease(String id) {

    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {

    }
}
