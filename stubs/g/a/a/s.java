/* Stand-in for Picasso (com.squareup.picasso, 2.x) under the obfuscated name PicassoHelper uses; the served Picasso 2.5.2 keeps this class or the constructor PicassoHelper calls package-private. */
package g.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.a.a.t;

import java.lang.ref.WeakReference;

/**
 * Stands in for Picasso's RequestCreator: a(view, callback) shows the resource, or loads the url
 * (memory cache, then disk/network on a loading thread) and sets the picture on the main thread.
 * The callback, when given, runs after the picture is set.
 */
public class s {
    private final t picasso;
    private final Uri uri;
    private final int resId;

    public s(t picasso, Uri uri, int resId) {
        this.picasso = picasso;
        this.uri = uri;
        this.resId = resId;
    }

    public void a(ImageView view, final Runnable callback) {
        if (view == null) {
            return;
        }
        if (resId != 0) {
            view.setImageResource(resId);
            if (callback != null) {
                callback.run();
            }
            return;
        }
        if (uri == null) {
            return;
        }
        final String key = uri.toString();
        Bitmap cached = picasso.cache.get(key);
        if (cached != null) {
            picasso.dispatcher.stats.hits++;
            view.setImageBitmap(cached);
            if (callback != null) {
                callback.run();
            }
            return;
        }
        picasso.dispatcher.stats.misses++;
        final WeakReference<ImageView> target = new WeakReference<>(view);
        picasso.dispatcher.executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try {
                    byte[] data = picasso.dispatcher.downloader.load(key);
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Exception e) {
                    return;
                }
                if (bitmap == null) {
                    return;
                }
                picasso.cache.set(key, bitmap);
                t.a.post(new Runnable() {
                    @Override
                    public void run() {
                        ImageView v = target.get();
                        if (v != null) {
                            v.setImageBitmap(bitmap);
                            if (callback != null) {
                                callback.run();
                            }
                        }
                    }
                });
            }
        });
    }
}
