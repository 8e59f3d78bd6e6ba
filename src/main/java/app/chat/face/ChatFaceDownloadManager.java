/*
 * Single shared coordinator for downloading chat face groups. startDownload registers a caller's
 * listener under a key, asks ChatFaceRemoteModule to fetch the group with this manager as the
 * module's listener, and marks the group as started. The module's results return through
 * onSuccess, onFailure and onProgress, which update per-group state keyed by group id and then
 * relay the event to each registered listener still reachable. Listeners are held through weak
 * references, so the manager does not keep them alive, but an entry stays until removeListener is
 * called with its key.
 */
package app.chat.face;

import androidx.collection.LongSparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.common.utils.face.ChatFaceRemoteModule;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;

import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * 表情包下载能力单例类
 *
 */
public class ChatFaceDownloadManager implements ChatFaceRemoteModule.IDownloadListener {

    public final String TAG = ChatFaceDownloadManager.class.getSimpleName();

    public ChatFaceRemoteModule remoteModule;

    public static ChatFaceDownloadManager INSTANCE;

    /**
     * Maps a caller-chosen key to a weakly held listener; registering again with the same key
     * replaces the earlier listener.
     */
    public HashMap<String, WeakReference<ChatFaceRemoteModule.IDownloadListener>> listeners;

    /**
     * Last known progress per group id: 0f when a download starts, each reported value while it
     * runs, 2f after success, and no entry after failure.
     */
    public LongSparseArray<Float> progressMap;

    /**
     * True for a group id from startDownload until success or failure removes it; a missing entry
     * means no download in progress.
     */
    public LongSparseArray<Boolean> downloadingMap;

    public ChatFaceDownloadManager() {
        remoteModule = new ChatFaceRemoteModule();
        listeners = new HashMap<>();
        progressMap = new LongSparseArray<>();
        downloadingMap = new LongSparseArray<>();
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public static ChatFaceDownloadManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 60918,
            new Class[0], ChatFaceDownloadManager.class);
        if (result.isSupported) {
            return (ChatFaceDownloadManager) result.result;
        } else {
            // Double-checked creation: the outer check skips locking once the instance exists, and
            // the inner one stops two threads that both saw null from each creating a manager.
            if (INSTANCE == null) {
                synchronized (ChatFaceDownloadManager.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new ChatFaceDownloadManager();
                    }
                }
            }
            return INSTANCE;
        }
    }

    /**
     * 添加监听器
     */
    public void addListener(String key, ChatFaceRemoteModule.IDownloadListener listener) {
        if (PatchProxy.proxy(new Object[]{key, listener}, this, changeQuickRedirect, false, 60922,
            new Class[]{String.class, ChatFaceRemoteModule.IDownloadListener.class}, Void.TYPE).isSupported) {
            return ;
        }
        // A null or empty key or a null listener is ignored rather than stored.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(key,false) || listener == null) {
            return;
        }

        WeakReference<ChatFaceRemoteModule.IDownloadListener> weakReference = new WeakReference<>(listener);
        listeners.put(key, weakReference);
    }

    /**
     * 开始下载
     */
    public void startDownload(ChatFaceGroupVo vo, String key, ChatFaceRemoteModule.IDownloadListener listener) {
        if (PatchProxy.proxy(new Object[]{vo, key, listener}, this, changeQuickRedirect, false, 60920,
            new Class[]{ChatFaceGroupVo.class, String.class, ChatFaceRemoteModule.IDownloadListener.class}, Void.TYPE).isSupported) {
            return ;
        }
        // The listener is registered before the download is started so events from this download
        // can reach it.
        addListener(key, listener);
        ChatFaceRemoteModule module = remoteModule;
        // 启动表情组下载并记录订阅
        if (!PatchProxy.proxy(new Object[]{vo, this}, module, ChatFaceRemoteModule.changeQuickRedirect, false, 61023,
            new Class[]{ChatFaceGroupVo.class, ChatFaceRemoteModule.IDownloadListener.class}, Void.TYPE).isSupported
            && vo != null) {
            // The downloader and subscriber get only a weak reference to this manager; work runs
            // on the io scheduler, results are delivered on the Android main thread, and the
            // subscription is stored in the module under the group id.
            WeakReference reference = new WeakReference<>(this);
            Subscription subscription = Observable.create(new FaceGroupDownloader(module, vo, reference)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DownloadSubscriber(module, vo, reference));
            module.subscriptions.put(vo.getGid(), subscription);
        }
        // Group state is set whenever vo is non-null, even when the module's redirect took over
        // and no subscription was created here.
        if(vo != null){
            progressMap.put(vo.getGid(), 0f);
            downloadingMap.put(vo.getGid(), true);
        }
    }

    /**
     * 移除监听器
     */
    public void removeListener(String key) {
        if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 60923,
            new Class[]{String.class}, Void.TYPE).isSupported) {
            return ;
        }
        if (UtilRegistry.getStringUtil().isNullOrEmpty(key,false)) {
            return;
        }
        // Removing a key that was never added has no effect.
        listeners.remove(key);
    }

    @Override
    public void onSuccess(ChatFaceGroupVo groupVo, List<ChatFaceVo> faceVoList) {
        if (PatchProxy.proxy(new Object[]{groupVo, faceVoList}, this, changeQuickRedirect, false, 60924,
            new Class[]{ChatFaceGroupVo.class, List.class}, Void.TYPE).isSupported) {
            return ;
        }
        StringUtils2.appendAndLogTwo(new StringBuilder(), TAG, " -> onSuccess");
        // Success keeps a progress entry of 2f instead of removing it, while the downloading flag
        // is cleared.
        progressMap.put(groupVo.getGid(), 2f);
        downloadingMap.remove(groupVo.getGid());
        // Entries whose listener has been collected are skipped but not pruned from the map.
        for (WeakReference<ChatFaceRemoteModule.IDownloadListener> listenerRf : listeners.values()) {
            if (listenerRf == null) {
                continue;
            }

            ChatFaceRemoteModule.IDownloadListener listener = listenerRf.get();
            if (listener == null) {
                continue;
            }

            listener.onSuccess(groupVo, faceVoList);
        }
    }

    @Override
    public void onFailure(ChatFaceGroupVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 60925,
            new Class[]{ChatFaceGroupVo.class}, Void.TYPE).isSupported) {
            return ;
        }
        StringUtils2.appendAndLogTwo(new StringBuilder(), TAG, " -> onFailure");
        // Both entries are dropped, so after a failure the group has neither a progress value nor
        // a downloading flag.
        progressMap.remove(vo.getGid());
        downloadingMap.remove(vo.getGid());
        for (WeakReference<ChatFaceRemoteModule.IDownloadListener> listenerRf : listeners.values()) {
            if (listenerRf == null) {
                continue;
            }

            ChatFaceRemoteModule.IDownloadListener listener = listenerRf.get();
            if (listener == null) {
                continue;
            }

            listener.onFailure(vo);
        }
    }

    @Override
    public void onProgress(ChatFaceGroupVo vo, float progress) {
        if (PatchProxy.proxy(new Object[]{vo, progress}, this, changeQuickRedirect, false, 60926,
            new Class[]{ChatFaceGroupVo.class, Float.TYPE}, Void.TYPE).isSupported) {
            return ;
        }
        ZLog.traceMessage(TAG + " -> onProgress " + progress);
        // Progress updates only the progress entry; the downloading flag set at start stays until
        // success or failure.
        progressMap.put(vo.getGid(), progress);
        for (WeakReference<ChatFaceRemoteModule.IDownloadListener> listenerRf : listeners.values()) {
            if (listenerRf == null) {
                continue;
            }

            ChatFaceRemoteModule.IDownloadListener listener = listenerRf.get();
            if (listener == null) {
                continue;
            }

            listener.onProgress(vo, progress);
        }
    }
}
