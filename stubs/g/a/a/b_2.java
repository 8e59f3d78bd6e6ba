/* Stand-in for Picasso (com.squareup.picasso, 2.x) under the obfuscated name PicassoHelper uses; the served Picasso 2.5.2 keeps this class or the constructor PicassoHelper calls package-private. */
package g.a.a;

import com.squareup.picasso.LruCache;

/** Stands in for Picasso's Stats: counts cache hits and misses. */
public class b_2 {
    final LruCache cache;
    public int hits;
    public int misses;

    public b_2(LruCache cache) {
        this.cache = cache;
    }
}
