/* Stand-in for Picasso (com.squareup.picasso, 2.x) under the obfuscated name PicassoHelper uses; no registry serves that build. */
package g.a.a;

/** Stands in for Picasso's Stats: counts cache hits and misses. */
public class b_2 {
    final m_2 cache;
    public int hits;
    public int misses;

    public b_2(m_2 cache) {
        this.cache = cache;
    }
}
