/*
 * Tracks the load state of face items shown in chat by request tag, keeps one reusable
 * ChatAdapter.FaceLoadingListener per SimpleDraweeView, and holds decoded static face images in a
 * small LRU cache. Request state lives in one map from a caller-chosen tag to a TYPE_ constant. A
 * tag that was never set reads as TYPE_NO_REQUEST, and each setter overwrites the previous state.
 * getStaticDrawable returns the cached image for a tag, or else decodes the static file from disk
 * and caches it. Entries in the state and view maps are never removed.
 */
package com.dortefen.ralsavex.utils.chat;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.util.LruCache;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 表情分页内item下载代理
 */


public class ChatFaceItemDownloadProxy {

    final String TAG = getClass().getSimpleName();

    /**
     * States stored per request tag. No transition order is enforced, so any setter may follow any
     * other.
     */
    public static final int TYPE_NO_REQUEST = 0;
    public static final int TYPE_REQUESTING = 1;
    public static final int TYPE_REQUEST_FAIL = 2;
    public static final int TYPE_REQUEST_FINISH = 3;

    private Map<String, Integer> mRequestQueue;
    /**
     * Holds one listener per view, created lazily by getSdvListener and reused on later calls.
     */
    private Map<SimpleDraweeView, ChatAdapter.FaceLoadingListener> mSdvRequestMap;
    private BitmapLruCache mStaticDrawableCache;

    public ChatFaceItemDownloadProxy(){
        mRequestQueue = new HashMap<>();
        mSdvRequestMap = new HashMap<>();
        // The budget is in bytes because sizeOf reports bitmap byte counts. 1024*1024 is 1 MiB,
        // about four 256x256 images at 4 bytes per pixel (262144 bytes each).
        mStaticDrawableCache = new BitmapLruCache(1024 * 1024);
    }

    /**
     * 获取请求类型
     */
    public int getRequestType(String requestTag){
        // An unknown tag yields TYPE_NO_REQUEST rather than null.
        Integer type = mRequestQueue.get(requestTag);
        return type == null ? TYPE_NO_REQUEST : type;
    }

    public ChatAdapter.FaceLoadingListener getSdvListener(SimpleDraweeView sdv){
        ChatAdapter.FaceLoadingListener listener = null;
        if(sdv != null) {
            listener = mSdvRequestMap.get(sdv);
        }
        // A null view still gets a fresh listener, but putSdvListener ignores null views, so
        // nothing is stored and each such call creates a new listener.
        if(listener == null){
            listener = new ChatAdapter.FaceLoadingListener();
            putSdvListener(sdv, listener);
        }
        return listener;
    }

    /**
     * 获取静态图
     */
    public Drawable getStaticDrawable(SimpleDraweeView sdv, String requestTag, long groupId, long sId) {
        // Group 2 items come from bundled resources, so no static image is looked up on disk for
        // them.
        if(sdv == null || requestTag == null || 2L == groupId){
            return null;
        }
        // The cache is keyed by request tag, not file path, so a tag must always refer to the same
        // group and item.
        BitmapDrawable bitmapDrawable = mStaticDrawableCache.get(requestTag);
        if (bitmapDrawable == null) {
            // 先从文件系统中取
            String filePath = ChatFaceConfig.getFaceItemDiskCache(groupId, ChatFaceConfig.getStaticSid(sId));
            // The path constructor decodes the file. A missing or undecodable file leaves
            // getBitmap() null, which becomes a null return so that nothing empty is cached.
            bitmapDrawable = new BitmapDrawable(AppUtils.context.getResources(), filePath);
            if (bitmapDrawable.getBitmap() == null) {
                bitmapDrawable = null;
            } else {
                // 加入缓存
                mStaticDrawableCache.put(requestTag, bitmapDrawable);
            }
        }
        return bitmapDrawable;
    }
    public boolean isRequestFail(String requestTag){
        Integer type = mRequestQueue.get(requestTag);
        // Checking for null before the comparison avoids unboxing a missing entry.
        return type != null && TYPE_REQUEST_FAIL == type;
    }

    public boolean isRequestFinish(String requestTag){
        Integer type = mRequestQueue.get(requestTag);
        return type != null && TYPE_REQUEST_FINISH == type;
    }

    public boolean isRequesting(String requestTag){
        Integer type = mRequestQueue.get(requestTag);
        return type != null && TYPE_REQUESTING == type;
    }

    public void putSdvListener(SimpleDraweeView sdv, ChatAdapter.FaceLoadingListener listener){
        if(sdv != null && listener != null) {
            mSdvRequestMap.put(sdv, listener);
        }
    }

    public void setRequestFail(String requestTag){
        mRequestQueue.put(requestTag, TYPE_REQUEST_FAIL);
        Logger.d(TAG, "setRequestFail " + requestTag);
    }

    public void setRequestFinish(String requestTag){
        mRequestQueue.put(requestTag, TYPE_REQUEST_FINISH);
        Logger.d(TAG, "setRequestFinish " + requestTag);
    }

    public void setRequesting(String requestTag){
        mRequestQueue.put(requestTag, TYPE_REQUESTING);
        Logger.d(TAG, "setRequesting " + requestTag);
    }

    /**
     * 本地缓存，缓存静态图
     */
    private class BitmapLruCache extends LruCache<String, BitmapDrawable> {
        public BitmapLruCache(int cacheSize) {
            super(cacheSize);
        }

        @Override
        protected int sizeOf(String key, BitmapDrawable value) {
            return measureBitmapSize(key, value);
        }

        protected int measureBitmapSize(String key, BitmapDrawable bitmapDrawable) {
            int size = 0;
            if(bitmapDrawable != null && bitmapDrawable.getBitmap() != null) {
                // getByteCount exists from API 12. Older devices estimate width*height*4 instead,
                // so a 100x100 bitmap counts as 40000 bytes.
                if (Build.VERSION.SDK_INT >= 12) {
                    size = bitmapDrawable.getBitmap().getByteCount();
                } else {
                    size = bitmapDrawable.getBitmap().getWidth() * bitmapDrawable.getBitmap().getHeight() * 4;
                }
            }
            Logger.d(TAG, "key: " + key + " sizeOf: " + size);
            return size;
        }
    }
}
