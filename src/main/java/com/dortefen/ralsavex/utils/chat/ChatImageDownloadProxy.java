/*
 * Tracks chat image downloads by image md5 and passes them to a shared FileDownloadUtil.
 * createImageDownloadRequest turns a ChatMsgImage into a ChatImageDownloadEntity and queues it,
 * unless it is already queued or its compressed file already exists; the first request starts the
 * util. The util reports back through a base listener built in getInstance. That listener updates
 * three md5-keyed maps (in progress, failed, last progress) and then forwards the event to the one
 * listener set with setListener. Callers read that state through isRequesting, isRequestError and
 * getLoadingPercent.
 */
package com.dortefen.ralsavex.utils.chat;

import android.text.TextUtils;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.download.ChatImageDownloadEntity;
import com.dortefen.ralsavex.utils.download.FileDownloadUtil;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgImage;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class ChatImageDownloadProxy {

    private static final String IMAGE_URL_PREFIX = "https://";

    private static final String TAG = "ChatImageDownloadProxy";

    private static volatile ChatImageDownloadProxy sInstance;

    /**
     * Md5s whose last download reported onError. An entry stays until removeRequest runs for that
     * md5, so a new request does not clear it by itself.
     */
    private Map<String, Boolean> mRequestErrorQueue;

    /**
     * Md5s queued and not yet finished. createImageDownloadRequest checks this map to skip
     * duplicate requests for the same image.
     */
    private Map<String, Boolean> mRequestQueue;

    /**
     * Last progress per md5, set to 0.01 on start and then to the entity's per value on each
     * progress event. getLoadingPercent reads it.
     */
    private Map<String, Float> mRequestProgressQueue;

    /**
     * The single outside listener. The base listener forwards to it only while it is set.
     */
    private FileDownloadUtil.ChatDownloadListener mListener;

    private FileDownloadUtil.ChatDownloadListener mBaseListener;

    private FileDownloadUtil mUtil;

    private boolean isUploadStarted = false;

    /**
     * Builds the util with an empty queue and the base listener. A null baseListener is rejected
     * with a NullPointerException after the maps are created.
     */
    public ChatImageDownloadProxy(FileDownloadUtil.ChatDownloadListener baseListener) {
        mUtil = FileDownloadUtil.getInstance(new LinkedList<>(), baseListener);
        mBaseListener = baseListener;
        mRequestQueue = new HashMap<>();
        mRequestErrorQueue = new HashMap<>();
        mRequestProgressQueue = new HashMap<>();
        if (mBaseListener == null) {
            throw new NullPointerException(
                    "ChatImageUtils没有设置进度监听器");
        }
    }

    /**
     * Entities with no md5 are dropped, because every map here is keyed by md5. The download util
     * is started lazily on the first accepted entity. onStart is called here directly, so the
     * start progress of 0.01 is recorded as soon as the request is queued.
     */
    private void addRequest(ChatImageDownloadEntity entity) {
        if (entity == null) {
            return;
        }
        if (StringUtils.isEmpty(entity.getMd5())) {
            return;
        }
        if (!isUploadStarted) {
            mUtil.startDownload();;
            isUploadStarted = true;
        }
        mUtil.addImageEntity(entity);
        mRequestQueue.put(entity.getMd5(), true);
        if (mBaseListener != null) {
            mBaseListener.onStart(entity);
        }
        Logger.d(TAG, "addRequest " + entity.getMsgId());
    }

    public static String getDownloadUrl(String url) {
        if (url == null) {
            url = "";
        }
        return AppUtils.isNetWorkUrl(url) ? url : IMAGE_URL_PREFIX + url;
    }

    /**
     * Returns null for an empty url, and the url itself when it has no "/". Otherwise it returns
     * the text from the last "/" up to the last "." after it, with the slash kept: "a/b/pic.jpg"
     * gives start 3, end 7, "/pic".
     */
    public static String getImageName(String url) {
        String name = null;
        String path = url;
        if (StringUtils.isEmpty(path))
            return name;
        // 没有"/"时返回原地址
        name = path;
        // 获取图片名称
        int start = path.lastIndexOf("/");
        if (start >= 0) {
            // 图片地址中的图片名称，截止到"."号，去掉fileType
            int end = path.lastIndexOf(".");
            // A "." that comes before the last "/" belongs to a directory, not the file name. In
            // that case the name runs to the end: for "a.b/pic", end 1 is not after start 3, so
            // end becomes 7 and the result is "/pic".
            if (end <= start || end < 0) {
                end = path.length();
            }
            if (end > start)
                name = path.substring(start, end);
        }
        return name;
    }

    /**
     * Double-checked lazy creation. The base listener passed in reads state through sInstance, so
     * its callbacks only work once this assignment has happened.
     */
    public static ChatImageDownloadProxy getInstance() {
        if (sInstance == null) {
            synchronized (ChatImageUploadProxy.class) {
                if (sInstance == null) {
                    sInstance = new ChatImageDownloadProxy(new FileDownloadUtil.ChatDownloadListener() {

                        @Override
                        public void onComplete() {}
        
                        @Override
                        public void update(double per) {}
        
                        @Override
                        public void startDownload() {}
        
                        // Callbacks for entities that are null or have a msgId of 0 or less are
                        // ignored completely: no map update, no forwarding.
                        private boolean isValidEntity(ChatImageDownloadEntity entity) {
                            return entity != null && entity.getMsgId() > 0;
                        }
        
                        @Override
                        public void onError(final ChatImageDownloadEntity entity) {
                            if (isValidEntity(entity)) {
                                // removeRequest clears all three maps, including the error map.
                                // The error flag therefore has to be set after this call, or it
                                // would be wiped straight away.
                                sInstance.removeRequest(entity.getMd5());
                                if (!StringUtils.isEmpty(entity.getMd5())) {
                                    sInstance.mRequestErrorQueue.put(entity.getMd5(), true);
                                }
                                if (sInstance.mListener != null) {
                                    sInstance.mListener.onError(entity);
                                }
                                Logger.d(TAG, "Listener onError:" + entity.getMsgId());
                            }
                        }
        
                        @Override
                        public void onSuccess(final ChatImageDownloadEntity entity) {
                            if (isValidEntity(entity)) {
                                // Clearing the maps on success makes isRequesting false and
                                // getLoadingPercent null for this md5. A later
                                // createImageDownloadRequest is then stopped only by the
                                // downloaded-file check.
                                sInstance.removeRequest(entity.getMd5());
                                if (sInstance.mListener != null) {
                                    sInstance.mListener.onSuccess(entity);
                                }
                                Logger.d(TAG, "Listener onSuccess:" + entity.getMsgId());
                            }
                        }
        
                        @Override
                        public void onStart(ChatImageDownloadEntity entity) {
                            if (isValidEntity(entity)) {
                                if (sInstance.mListener != null) {
                                    sInstance.mListener.onStart(entity);
                                }
                                // A started request reports a small nonzero value, not 0, until
                                // the first progress event replaces it.
                                sInstance.mRequestProgressQueue.put(entity.getMd5(), 0.01f);
                                Logger.d(TAG, "Listener onStart:" + entity.getMsgId());
                            }
                        }
        
                        @Override
                        public void onLoadingPercent(ChatImageDownloadEntity entity) {
                            if (isValidEntity(entity)) {
                                if (sInstance.mListener != null) {
                                    sInstance.mListener.onLoadingPercent(entity);
                                }
                                sInstance.mRequestProgressQueue.put(entity.getMd5(), entity.getPer());
                                Logger.d(TAG, "Listener onLoadingPercent:" + entity.getMsgId() + " " + entity.getPer());
                            }
                        }
                    });
                }
            }
        }
        return sInstance;
    }

    /**
     * Skips null messages, a null md5, an md5 that is already queued, and images whose compressed
     * file exists. An empty md5 passes this check but is dropped in addRequest. The url is copied
     * only when the small-image url is non-empty.
     */
    public void createImageDownloadRequest(ChatMsgImage imageMsg) {
        if (imageMsg == null || imageMsg.getImgMd5() == null ||
                mRequestQueue.containsKey(imageMsg.getImgMd5()) || isMediaFileDownloaded(imageMsg)) {
            return;
        }
        ChatImageDownloadEntity entity = new ChatImageDownloadEntity();
        entity.setMsgId(imageMsg.getClientId());
        entity.setDid(String.valueOf(imageMsg.getUserId()));
        entity.setDtp("1");
        entity.setMd5(imageMsg.getImgMd5());
        if (!TextUtils.isEmpty(imageMsg.getImgUrlSmall())) {
            entity.setUrl(imageMsg.getImgUrlSmall());
        }
        addRequest(entity);
        Logger.d(TAG, "createImageDownloadRequest " + entity.getMsgId());
    }

    /**
     * Returns null both for an empty md5 and for an md5 that is not tracked, for example one that
     * has finished or was never requested.
     */
    public Float getLoadingPercent(String imgMd5) {
        if (StringUtils.isEmpty(imgMd5)) {
            return null;
        }
        return mRequestProgressQueue.get(imgMd5);
    }


    /**
     * Counts an image as downloaded only when it has an md5 and its compress path names an
     * existing file. imageMsg must not be null.
     */
    public boolean isMediaFileDownloaded(ChatMsgImage imageMsg) {
        boolean isMediaFileDownloaded = false;
        if (!StringUtils.isEmpty(imageMsg.getImgMd5())) {
            String path = imageMsg.getImgCompressPath();
            if (!StringUtils.isEmpty(path)) {
                isMediaFileDownloaded = FileUtil.isFileExist(path);
            }
        }
        return isMediaFileDownloaded;
    }

    public boolean isRequestError(String imgMd5) {
        return mRequestErrorQueue.containsKey(imgMd5);
    }

    public boolean isRequesting(String imgMd5) {
        return mRequestQueue.containsKey(imgMd5);
    }

    /**
     * Clears the listener only when it is the same instance that is registered, so an older caller
     * cannot remove a newer caller's listener.
     */
    public void removeListener(FileDownloadUtil.ChatDownloadListener listener) {
        if (mListener == listener) {
            mListener = null;
        }
    }

    /**
     * Forgets every state for the md5, error flag included. An empty md5 is ignored.
     */
    public void removeRequest(String imgMd5) {
        if (StringUtils.isEmpty(imgMd5)) {
            return;
        }
        mRequestErrorQueue.remove(imgMd5);
        mRequestQueue.remove(imgMd5);
        mRequestProgressQueue.remove(imgMd5);
    }

    /**
     * Replaces any previous listener. Only one outside listener gets events at a time.
     */
    public void setListener(FileDownloadUtil.ChatDownloadListener listener) {
        mListener = listener;
    }

}
