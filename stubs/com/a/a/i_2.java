/* Stand-in for Picasso (com.squareup.picasso, 2.x) under the obfuscated name PicassoHelper uses; the served Picasso 2.5.2 keeps this class or the constructor PicassoHelper calls package-private. */
package com.a.a;

import android.content.Context;
import android.os.Handler;

import com.squareup.picasso.LruCache;

import g.a.a.b_2;
import g.a.a.o;
import g.a.a.q;

/** Stands in for Picasso's Dispatcher: holds what a load needs (threads, main handler, downloader, cache, stats). */
public class i_2 {
    public final Context context;
    public final q executor;
    public final Handler mainHandler;
    public final o downloader;
    public final LruCache cache;
    public final b_2 stats;

    public i_2(Context context, q executor, Handler mainHandler, o downloader, LruCache cache, b_2 stats) {
        this.context = context;
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }
}
