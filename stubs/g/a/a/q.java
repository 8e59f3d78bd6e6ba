/* Stand-in for Picasso (com.squareup.picasso, 2.x) under the obfuscated name PicassoHelper uses; the served Picasso 2.5.2 keeps this class or the constructor PicassoHelper calls package-private. */
package g.a.a;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Stands in for Picasso's PicassoExecutorService: three loading threads. */
public class q extends ThreadPoolExecutor {
    public q() {
        super(3, 3, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }
}
