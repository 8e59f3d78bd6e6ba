package app.module.web.resource.ability.skeleton;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.ralsavex.module.zzwebresource.common.interfaces.OnResultCallback;

import java.io.File;

/**
 * Decodes a skeleton-screen picture off the main thread, cuts it to the height limit, caches it
 * under the skeleton id and hands it (or null on failure) to the callback on the main thread.
 */
public class SkeletonDecodeTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OfflineResLoader loader;
    private final File file;
    private final int heightLimit;
    private final String key;
    private final OnResultCallback callback;

    public SkeletonDecodeTask(OfflineResLoader loader, File file, int heightLimit, String key, OnResultCallback callback) {
        this.loader = loader;
        this.file = file;
        this.heightLimit = heightLimit;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (decoded != null) {
                // A picture taller than the limit keeps its top part only.
                if (heightLimit > 0 && decoded.getHeight() > heightLimit) {
                    bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), heightLimit);
                } else {
                    bitmap = decoded;
                }
            }
        } catch (Throwable e) {
            loader.log("骨架屏：解码失败 " + e);
            bitmap = null;
        }
        if (bitmap != null && key != null) {
            LruCache<String, Bitmap> cache = loader.bitmapCache;
            if (cache != null) {
                cache.put(key, bitmap);
            }
        }
        final Bitmap result = bitmap;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
