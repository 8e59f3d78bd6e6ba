/* Stand-in for Picasso (com.squareup.picasso, 2.x) under the obfuscated name PicassoHelper uses; no registry serves that build. */
package com.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import g.a.a.b_2;
import g.a.a.m_2;
import g.a.a.s;

/** Stands in for Picasso itself: b(url) starts a load request; a is the main-thread handler. */
public class t {
    public static final Handler a = new Handler(Looper.getMainLooper());

    /** Stands in for Picasso's RequestTransformer; be leaves requests as they are. */
    public interface f_2 {
        f_2 be = new f_2() {
        };
    }

    public final i_2 dispatcher;
    public final m_2 cache;

    public t(Context context, i_2 dispatcher, m_2 cache, Object listener, f_2 transformer, List<Object> handlers,
             b_2 stats, Bitmap.Config config, boolean indicators, boolean logging) {
        this.dispatcher = dispatcher;
        this.cache = cache;
    }

    public s b(String path) {
        return new s(this, path == null ? null : Uri.parse(path), 0);
    }
}
