/* Stand-in for Picasso (com.squareup.picasso, 2.x) under the obfuscated name PicassoHelper uses; no registry serves that build. */
package g.a.a;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Stands in for Picasso's LruCache: decoded pictures by url, up to maxSize bytes. */
public class m_2 extends LruCache<String, Bitmap> {
    public m_2(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
