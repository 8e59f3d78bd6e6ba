/*
 * Loads images into ImageViews. Names that FileUtils.isHttpFileName accepts go through mPicasso;
 * other names are looked up as raw, then drawable, resources of the app package via
 * WBCommonUtils.mContext. The constructor assembles mPicasso from the pieces it creates, sized by
 * the two cache constants, and getInstance keeps one instance built from the first Context passed.
 * loadItemIcon first turns a watermark's icon field into an icon name through ParseVideoJson
 * element lookups, then prefers a resource over a URL.
 */
package com.dortefen.cache.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.a.a.i_2;
import com.a.a.t;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.dortefen.parsedata.ParseVideoJson;
import com.dortefen.parsedata.bean.BaseElements;
import com.dortefen.parsedata.bean.WatermarkElements;

import g.a.a.b_2;
import g.a.a.e_2;
import g.a.a.o;
import g.a.a.q;
import g.a.a.s;

import java.io.IOException;
import java.io.InputStream;

@NBSInstrumented
public class PicassoHelper {

    private static volatile PicassoHelper mInstance;
    private Context mContext;
    private t mPicasso;

    /**
     * 41,943,040 bytes, passed to o. The memory value below is 5,242,880 bytes, passed to LruCache.
     */
    private static final int MAX_DISK_CACHE_SIZE = 40 * 1024 * 1024;
    private static final int MAX_MEMORY_CACHE_SIZE = 5 * 1024 * 1024;
    private static final String TAG = "PicassoHelper";

    /**
     * A null context throws IllegalArgumentException; mContext keeps the caller's context, while
     * the application context is what reaches i_2 and t.
     */
    public PicassoHelper(Context context) {
        mContext = context;
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        context = context.getApplicationContext();

        o downloader = new o(e_2.f(mContext), MAX_DISK_CACHE_SIZE);
        LruCache cache = new LruCache(MAX_MEMORY_CACHE_SIZE);
        q executorService = new q();
        Picasso.RequestTransformer transformer = Picasso.RequestTransformer.IDENTITY;
        b_2 stats = new b_2(cache);
        i_2 dispatcher = new i_2(context, executorService, t.a, downloader, cache, stats);
        mPicasso = new t(context, dispatcher, cache, null, transformer, null, stats, null, false, false);
    }

    /**
     * Double-checked locking on the volatile field; the contexts given in later calls are ignored.
     */
    public static PicassoHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (PicassoHelper.class) {
                if (mInstance == null) {
                    mInstance = new PicassoHelper(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns 0 or less when the reduced name is neither a raw nor a drawable resource, which
     * callers check as resId > 0.
     */
    private int getRawResId(String resName) {
        resName = FileUtils.getFileRawName(resName);
        String packageName = WBCommonUtils.mContext.getPackageName();
        int resId = WBCommonUtils.mContext.getResources().getIdentifier(resName, "raw",
                packageName);
        if (resId <= 0) {
            resId = WBCommonUtils.mContext.getResources().getIdentifier(resName, "drawable",
                    packageName);
        }
        return resId;
    }

    public Bitmap decodeBitmap(int resid) {
        // Decoding is serialized on this instance; ARGB_8888 keeps 4 bytes per pixel, and the
        // finally block closes the stream even when decoding throws.
        synchronized (this) {
            InputStream ins = WBCommonUtils.mContext.getResources().openRawResource(resid);
            try {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                return NBSBitmapFactoryInstrumentation.decodeStream(ins, null, opts);
            } finally {
                try {
                    ins.close();
                } catch (IOException e) {
                    // Nothing to do when closing the resource stream fails.
                }
            }
        }
    }

    public void loadImage(String path, ImageView image) {
        if (StringUtils.isEmpty(path) || image == null) {
            return;
        }
        if (FileUtils.isHttpFileName(path)) {
            mPicasso.b(path).a(image, null);
        } else {
            String packageName = WBCommonUtils.mContext.getPackageName();
            int resId = WBCommonUtils.mContext.getResources().getIdentifier(FileUtils.getFileRawName(path), "raw",
                    packageName);
            // Same raw-then-drawable lookup as getRawResId; when neither exists the ImageView is
            // left unchanged.
            if (resId <= 0) {
                resId = WBCommonUtils.mContext.getResources().getIdentifier(FileUtils.getFileRawName(path), "drawable",
                        packageName);
            }
            if (resId > 0) {
                image.setImageResource(resId);
            }
        }
    }

    public void loadItemIcon(WatermarkElements watermarkElements, ImageView image, Bitmap baseBitmap) {

        String iconName;
        // Three cases: an empty icon uses the element with the watermark's id, an "@" icon uses
        // the id extracted by FileUtils.getFileNameA (Integer.valueOf throws NumberFormatException
        // if it is not numeric), and anything else is the icon name itself; a missing element
        // leaves the view unchanged.
        if (StringUtils.isEmpty(watermarkElements.icon)) {
            BaseElements elements = ParseVideoJson.getInstance().getElementById(watermarkElements.id);
            if (elements == null) {
                return;
            }
            iconName = elements.icon;
        } else if (watermarkElements.icon.startsWith("@")) {
            String id = FileUtils.getFileNameA(watermarkElements.icon);
            BaseElements elements = ParseVideoJson.getInstance().getElementById(Integer.valueOf(id));
            if (elements == null) {
                return;
            }
            iconName = elements.icon;
        } else {
            iconName = watermarkElements.icon;
        }
        if (!StringUtils.isEmpty(iconName)) {
            int resId = getRawResId(iconName);
            if (resId > 0) {
                new s(mPicasso, null, resId).a(image, null);
                return;
            }
        }

        // Reached only when no resource matched, so a URL icon is fetched only if no bundled
        // resource has the same reduced name.
        if (FileUtils.isHttpFileName(iconName)) {
            mPicasso.b(iconName).a(image, null);
        }
    }

    public void loadImage(int resId, ImageView image) {
        // Unlike loadImage(String, ImageView), which returns silently on bad input, an ID of 0 is
        // rejected with an exception.
        if (resId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        new s(mPicasso, null, resId).a(image, null);
    }


}
