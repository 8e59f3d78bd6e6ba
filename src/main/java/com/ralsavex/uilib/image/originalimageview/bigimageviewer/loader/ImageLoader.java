package com.ralsavex.uilib.image.originalimageview.bigimageviewer.loader;

import android.net.Uri;

import com.ralsavex.uilib.image.originalimageview.bigimageviewer.view.BigImageView;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;

import java.io.File;

/**
 * Loads the images of a BigImageView: the full image as a file on disk (loadImage), and a
 * thumbnail shown in a zoomable drawee while the full image loads (showThumbnail).
 * load and createView are the same steps with a LoadCallback, whose failure method is onError.
 */
public interface ImageLoader {

    void loadImage(Uri uri, Callback callback);

    void prefetch(Uri uri);

    ExcellentDraweeView showThumbnail(BigImageView parent, Uri thumbnail, ThumbCallback callback);

    default void load(Uri uri, final LoadCallback callback) {
        loadImage(uri, new Callback() {
            @Override
            public void onCacheHit(File image) {
                callback.onCacheHit(image);
            }

            @Override
            public void onCacheMiss(File image) {
                callback.onCacheMiss(image);
            }

            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onProgress(int progress) {
                callback.onProgress(progress);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }

            @Override
            public void onSuccess(File image) {
                callback.onSuccess(image);
            }

            @Override
            public void onFail(Exception error) {
                callback.onError(error);
            }
        });
    }

    default ExcellentDraweeView createView(BigImageView parent, Uri thumbnail, ThumbCallback callback) {
        return showThumbnail(parent, thumbnail, callback);
    }

    /** Progress of a full image load; progress runs 0..100. */
    interface Callback {
        void onCacheHit(File image);

        void onCacheMiss(File image);

        void onStart();

        void onProgress(int progress);

        void onFinish();

        void onSuccess(File image);

        void onFail(Exception error);
    }

    /** Callback of load: as Callback, with onError for a failure. */
    interface LoadCallback {
        void onCacheHit(File image);

        void onCacheMiss(File image);

        void onStart();

        void onProgress(int progress);

        void onFinish();

        void onSuccess(File image);

        void onError(Exception error);
    }

    /** Progress of a thumbnail; progress runs 0..100. */
    interface ThumbCallback {
        void onSuccess();

        void onFail(Throwable error);

        void onProgress(int progress);
    }
}
