/* Stand-in for Picasso (com.squareup.picasso, 2.x) under the obfuscated name PicassoHelper uses; the served Picasso 2.5.2 keeps this class or the constructor PicassoHelper calls package-private. */
package com.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import java.util.List;

import g.a.a.b_2;
import g.a.a.s;

/** Stands in for Picasso itself: b(url) starts a load request; a is the main-thread handler. */
public class t {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public final i_2 dispatcher;
    public final LruCache cache;

    public t(Context context, i_2 dispatcher, LruCache cache, Object listener, Picasso.RequestTransformer transformer, List<Object> handlers,
             b_2 stats, Bitmap.Config config, boolean indicators, boolean logging) {
        this.dispatcher = dispatcher;
        this.cache = cache;
    }

    public s b(String path) {
        return new s(this, path == null ? null : Uri.parse(path), 0);
    }
}
