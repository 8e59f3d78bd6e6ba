/*
 * Loads the three poster images (avatar, cover and QR code) through ShareProductionImage and
 * relays each loading event to an ImageLoadCallback on the main thread. Each URL goes into its own
 * one-element list under a fixed key. onBitmapLoaded passes on the key the loader gives with each
 * bitmap, so the caller matches bitmaps to slots by that key.
 */
package com.ralsavex.module.live.util.share;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.base.share.model.ShareProductionImage;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 加载海报图片的工具类
 */

public class PosterImageLoader {

    /**
     * Bound to the main looper, so every callback below is posted to the UI thread whatever thread
     * the loader uses.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /** 加载图片 */
    public void loadPosterImages(final String portrait, final String cover, final String qrCode, final ImageLoadCallback callback) {
        Logger.infoFormat("ZZLivePostShareHelper loadImage  portrait = %s , cover = %s , qrCoder = %s ", portrait, cover, qrCode);
        // A new loader is created per call, so overlapping calls each keep their own listener.
        final ShareProductionImage imageLoader = ShareProductionImage.create();
        imageLoader.listener = new ShareProductionImage.ImageLoadingListener() {
            @Override
            public void onLoadingStarted() {
                Logger.info("ZZLivePostShareHelper onLoadingStarted");
                // The null check runs inside the posted Runnable, so a null callback only drops
                // the event.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onLoadingStarted();
                        }

                    }
                });
            }

            @Override
            public void onLoadingFailed() {
                Logger.info("ZZLivePostShareHelper onLoadingFailed");
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onLoadingFailed();
                        }
                    }
                });
            }

            @Override
            public void onLoadingComplete() {
                Logger.info("ZZLivePostShareHelper onLoadingComplete");
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onLoadingComplete();
                        }
                    }
                });
            }

            @Override
            public void onLoading(String imageUrl, final int key, int process, final Bitmap bitmap) {
                // process is logged as index but is not passed to the callback.
                Logger.infoFormat("ZZLivePostShareHelper onLoading url = %s ,key = %s, index = %s, bitmap = %s", imageUrl, key, process, bitmap);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onBitmapLoaded(key, bitmap);
                        }
                    }
                });
            }
        };
        // Key 1 is the avatar, 2 the cover and 3 the QR code. Null URLs are still added to their
        // lists.
        SparseArray<List<String>> sparseArray = new SparseArray<>();

        List<String> portraitList = new ArrayList<>();
        portraitList.add(portrait);
        sparseArray.put(1, portraitList);

        List<String> coverList = new ArrayList<>();
        coverList.add(cover);
        sparseArray.put(2, coverList);

        List<String> qrCodeList = new ArrayList<>();
        qrCodeList.add(qrCode);
        sparseArray.put(3, qrCodeList);
        imageLoader.loadImages(sparseArray); // 默认每个 只取一个地址的
    }

    /**
     * All events arrive on the main thread. Compare the key in onBitmapLoaded against the keys 1,
     * 2 and 3 set in loadPosterImages.
     */
    public interface ImageLoadCallback {
        void onLoadingStarted();

        void onLoadingFailed();

        void onLoadingComplete();

        void onBitmapLoaded(int key, Bitmap bitmap);
    }
}
