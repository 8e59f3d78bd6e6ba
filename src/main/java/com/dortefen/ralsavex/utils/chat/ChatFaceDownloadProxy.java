/*
 * Process-wide singleton that fronts ChatFaceRemoteModule for face group downloads and fans each
 * progress, success and failure callback out to the registered listeners. Listeners are keyed by a
 * caller-supplied "from" tag and held through weak references, so registering again under the same
 * tag replaces the earlier listener, and collected ones are skipped. Besides forwarding callbacks,
 * it records per-group progress and an in-progress flag keyed by gid, which UI code can poll
 * through getDownloadProgress and isDownloading. Callers pair download with stopDownload or
 * removeListener using the same tag.
 */
package com.dortefen.ralsavex.utils.chat;

import android.support.v4.util.LongSparseArray;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * @Filename : ChatFaceDownloadProxy.java
 * @Description : 下载代理
 *
 */


public class ChatFaceDownloadProxy implements ChatFaceRemoteModule.IDownloadListener{

    final String TAG = getClass().getSimpleName();

    /**
     * Performs the transfers. This proxy passes itself to the module as the listener for every
     * download it starts.
     */
    ChatFaceRemoteModule mModule;

    static ChatFaceDownloadProxy sInstance;

    /**
     * Keyed by tag so each caller holds one slot. Weak values keep this map from holding callers
     * alive.
     */
    HashMap<String, WeakReference<ChatFaceRemoteModule.IDownloadListener>> mListeners;
    /**
     * Progress per gid: 0 at start, then values from onProgress, then 2 after success. No entry
     * means not started, failed or stopped.
     */
    LongSparseArray<Float> mDownloadProgress;
    /**
     * Holds true only between download and the group's success, failure or stop.
     */
    LongSparseArray<Boolean> mDownloadStatus;

    public ChatFaceDownloadProxy(){
        mModule = new ChatFaceRemoteModule();
        mListeners = new HashMap<String, WeakReference<ChatFaceRemoteModule.IDownloadListener>>();
        mDownloadProgress = new LongSparseArray<Float>();
        mDownloadStatus = new LongSparseArray<Boolean>();
    }

    /**
     * Lazy creation is checked twice, the second time under the class lock, so concurrent first
     * calls build one instance.
     */
    public static ChatFaceDownloadProxy getInstance(){
        if(sInstance == null){
            synchronized (ChatFaceDownloadProxy.class){
                if(sInstance == null){
                    sInstance = new ChatFaceDownloadProxy();
                }
            }
        }
        return sInstance;
    }

    public void addListener(String from, ChatFaceRemoteModule.IDownloadListener listener){
        if(StringUtils.isEmpty(from) || listener == null){
            return;
        }
        WeakReference<ChatFaceRemoteModule.IDownloadListener> listenerWeakReference = new WeakReference<ChatFaceRemoteModule.IDownloadListener>(listener);
        // put replaces any earlier listener registered under the same tag.
        mListeners.put(from, listenerWeakReference);
    }

    public void download(ChatFaceGroupVo faceGroupVo, String from, ChatFaceRemoteModule.IDownloadListener listener){
        addListener(from, listener);
        // A null group is still handed to the module but skips the progress and status
        // bookkeeping.
        mModule.downloadFaceGroup(faceGroupVo, this);
        if(faceGroupVo != null){
            mDownloadProgress.put(faceGroupVo.getGid(), 0f);
            mDownloadStatus.put(faceGroupVo.getGid(), true);
        }
    }

    public void download(List<ChatFaceGroupVo> faceGroupVos,  String from, ChatFaceRemoteModule.IDownloadListener listener){
        addListener(from, listener);
        mModule.downloadFaceGroup(faceGroupVos, this);
        // Each group in the list is seeded with progress 0 and marked downloading. A null or empty
        // list records nothing.
        if(!ListUtils.isEmpty(faceGroupVos)){
            for(ChatFaceGroupVo faceGroupVo : faceGroupVos){
                mDownloadProgress.put(faceGroupVo.getGid(), 0f);
                mDownloadStatus.put(faceGroupVo.getGid(), true);
            }
        }
    }

    /**
     * 获取下载进度
     * @param gid
     * @return 负数代表没有下载
     */
    public float getDownloadProgress(long gid){
        Float f = mDownloadProgress.get(gid);
        // Returns -1 when there is no record, 0 just after start and 2 after success.
        return f != null? f : -1f;
    }

    public boolean isDownloading(long gid){
        // A gid with no entry reads as false.
        return mDownloadStatus.get(gid, false);
    }

    @Override
    public void onFailure(ChatFaceGroupVo faceGroupVo) {
        Logger.d(TAG, "onFailure");
        // Failure clears both records, so getDownloadProgress returns -1 again and a retry starts
        // fresh.
        mDownloadProgress.remove(faceGroupVo.getGid());
        mDownloadStatus.remove(faceGroupVo.getGid());
        for(WeakReference<ChatFaceRemoteModule.IDownloadListener> listenerWeakReference : mListeners.values()){
            // Cleared references are skipped rather than removed, so their entries stay until
            // their tag is removed.
            if(listenerWeakReference == null){
                continue;
            }
            ChatFaceRemoteModule.IDownloadListener listener = listenerWeakReference.get();
            if(listener == null){
                continue;
            }
            listener.onFailure(faceGroupVo);
        }
    }

    @Override
    public void onProgress(ChatFaceGroupVo faceGroupVo, float progress) {
        Logger.d(TAG, "onProgress " + progress);
        // Updates only the progress; the downloading flag stays set.
        mDownloadProgress.put(faceGroupVo.getGid(), progress);
        for(WeakReference<ChatFaceRemoteModule.IDownloadListener> listenerWeakReference : mListeners.values()){
            if(listenerWeakReference == null){
                continue;
            }
            ChatFaceRemoteModule.IDownloadListener listener = listenerWeakReference.get();
            if(listener == null){
                continue;
            }
            listener.onProgress(faceGroupVo, progress);
        }
    }

    @Override
    public void onSuccess(ChatFaceGroupVo faceGroupVo, List<ChatFaceVo> chatFaceVos) {
        Logger.d(TAG, "onSuccess");
        // Progress 2 marks a finished group, distinct from -1 (no record) and 0 (just started),
        // while the downloading flag is cleared.
        mDownloadProgress.put(faceGroupVo.getGid(), 2f);
        mDownloadStatus.remove(faceGroupVo.getGid());
        for(WeakReference<ChatFaceRemoteModule.IDownloadListener> listenerWeakReference : mListeners.values()){
            if(listenerWeakReference == null){
                continue;
            }
            ChatFaceRemoteModule.IDownloadListener listener = listenerWeakReference.get();
            if(listener == null){
                continue;
            }
            listener.onSuccess(faceGroupVo, chatFaceVos);
        }
    }

    public void removeListener(String from){
        if(StringUtils.isEmpty(from)){
            return;
        }
        mListeners.remove(from);
    }

    /**
     * Drops the caller's listener before cancelling in the module, then clears the group's records
     * so it reads as never started.
     */
    public void stopDownload(ChatFaceGroupVo faceGroupVo, String from){
        removeListener(from);
        mModule.stopDownload(faceGroupVo);
        if(faceGroupVo != null){
            mDownloadProgress.remove(faceGroupVo.getGid());
            mDownloadStatus.remove(faceGroupVo.getGid());
        }
    }
}
