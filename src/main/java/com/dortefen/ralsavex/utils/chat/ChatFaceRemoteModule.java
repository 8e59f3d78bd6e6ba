/*
 * Downloads a chat face group as a zip, unpacks it and records its faces in the database,
 * reporting progress and the result to a listener on the main thread. downloadFaceGroup runs
 * downloadZip, then unzip, then updateDatabase on an RxJava io thread and delivers the outcome
 * through IDownloadListener. mTask maps each group id to its running Subscription, and progress
 * callbacks are dropped once that entry is gone or unsubscribed. A per-group ReentrantLock keeps
 * two downloads of the same group from writing the same zip file at once. loadRemoteFaceGroup
 * posts a separate group-list request whose answer returns through eventCallBackMainThread.
 */
package com.dortefen.ralsavex.utils.chat;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LongSparseArray;

import com.google.gson.Gson;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.FaceGroupInfo;
import com.dortefen.ralsavex.dao.FaceGroupInfoDao;
import com.dortefen.ralsavex.dao.FaceItemInfo;
import com.dortefen.ralsavex.dao.FaceItemInfoDao;
import com.dortefen.ralsavex.event.GetChatFaceGroupEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ZipUtil;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupZipAttr;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkUrlFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Description: 聊天表情远程模块
 */
public class ChatFaceRemoteModule implements IEventCallBack{

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Bound to the main looper, so the progress Runnables posted from the download thread run on
     * the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * An entry exists while a group's download is active; it is removed on completion, on error
     * and by stopDownload.
     */
    private LongSparseArray<Subscription> mTask = new LongSparseArray<>();
    /**
     * Prefix joined with the group id to form a per-group key in the AppInfoDaoUtil store.
     */
    private String ZIP_FILE_LENGTH_KEY = "ZIP_FILE_LENGTH_KEY";
    /**
     * One lock per group id, created on first use by getZipLock and never removed.
     */
    private final Map<Long, ReentrantLock> mZipLocks = new HashMap<>();
    /**
     * Holds one pending group-list listener; a later loadRemoteFaceGroup call replaces it before
     * the first answer arrives.
     */
    private ChatFaceLocalModule.ILoadGroupListener loadRemoteListener;


    /**
     * 删除临时文件
     * @param filePath
     * @param gid
     */
    private void deleteTmpZip(String filePath, long gid) {
        // Clears both the zip on disk and the stored length entry for this group, so no resume
        // state is left behind.
        FileUtil.deleteFile(filePath);
        AppInfoDaoUtil.getInstance().delete(ZIP_FILE_LENGTH_KEY+gid);
    }

    /**
     * 根据url下载指定的group表情压缩包
     * @param groupVo 下载的表情组的数据
     * @param downlaodListener 下载进度回调
     * @return
     */
    private String downloadZip(final ChatFaceGroupVo groupVo, final WeakReference<IDownloadListener> downlaodListener) {
        // Returns the absolute zip path when the stream is read to its end, or null when any
        // exception is caught; callers treat null as failure.
        String result = null;
        HttpURLConnection conn = null;
        RandomAccessFile randomAccessFile = null;
        InputStream inputStream = null;
        long gid = groupVo.getGid();
        final String path = ChatFaceConfig.getFaceGroupZipFilePath(gid);
        ReentrantLock zipLock = getZipLock(gid);
        // Held for the whole transfer and released in finally, so a second download of the same
        // gid waits and then resumes from the file length this one left.
        zipLock.lock();

        try {
            File file = new File(path);
            FileUtil.createParentDir(file);
            // The resume point is simply the byte count already on disk, for example 1000 after an
            // interrupted earlier attempt.
            long hasDownloadedFileLength = file.length();
            final int maxBufferSize = 4*1024;
            byte buffer[] = new byte[maxBufferSize];
            randomAccessFile = new RandomAccessFile(file, "rw");
            // Positions writes after the existing bytes so the new data is appended.
            randomAccessFile.seek(hasDownloadedFileLength > 0 ? hasDownloadedFileLength : 0);

            URL url = new URL(ChatFaceConfig.getFaceGroupRemoteUrl(gid));
            OkUrlFactory urlFactory = new OkUrlFactory(OkHttpClientFactory.getOkHttpClient());
            conn = urlFactory.open(url);
            // The Range header is sent only when resuming; a fresh download asks for the whole
            // file.
            if(hasDownloadedFileLength > 0){
                //断点续传支持
                conn.addRequestProperty("Range", "bytes="+hasDownloadedFileLength+"-");
            }
            final int connectTimeout = 10*1000;
            conn.setConnectTimeout(connectTimeout);

            // On a ranged reply this is the remaining byte count, not the full size; it is -1 when
            // the server gives no length.
            long connSize = conn.getContentLength();
            Logger.d(TAG, "downloadZip gid:"+gid+" hasDownloaded:"+hasDownloadedFileLength+" connSize:"+ connSize);
            // The 1 MiB fallback only feeds the progress ratio when the length is unknown.
            long totalSize = connSize > 0 ? connSize : 1024*1024;
            int conCode = conn.getResponseCode();
            Logger.d(TAG,"downloadZip url:"+url.toString()+" conn:"+conCode);

            // Deleting the file means a later attempt starts again from byte zero.
            if(conCode == 416) {    // 416代表downloaded data > totalSize,不能断点续传,得考虑删缓存文件
                FileUtil.deleteFile(file);
            }
            // A full 200 answer carries the whole zip, so it replaces the partial bytes.
            if(hasDownloadedFileLength > 0 && conCode == HttpURLConnection.HTTP_OK) {
                // Truncating through the open RandomAccessFile discards the old bytes, and
                // resetting the counter keeps the progress ratio from counting them twice.
                randomAccessFile.setLength(0);
                randomAccessFile.seek(0);
                hasDownloadedFileLength = 0;
            }
            //拿到输入流，以流的形式写入本地文件
            inputStream = conn.getInputStream();
            int len;
            int nread = 0;
            float scale = 0f, newScale = 0f;
            while((len = inputStream.read(buffer)) != -1){
                // Unsubscribing an RxJava io task can interrupt its thread; this check turns that
                // into an IOException, so the method returns null and the partial file stays for a
                // later resume.
                if(Thread.currentThread().isInterrupted()){
                    throw new IOException("download stopped");
                }
                nread += len;
                randomAccessFile.write(buffer,0,len);
                if(downlaodListener == null || downlaodListener.get() == null){
                    continue;
                }
                // With 1000 bytes already on disk, connSize 3000 and nread 1500, the ratio is
                // (1500+1000)/(3000+1000) = 0.625.
                newScale = 1F * (nread + hasDownloadedFileLength) / (totalSize + hasDownloadedFileLength);
                if(newScale - scale > 0.001f){ // 当变化大于0.1%时才更新,防止过于频繁
                    scale = newScale;
                    final float progressValue = scale;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the main thread because the task may have been
                            // stopped after this Runnable was posted.
                            Subscription mySubscription = mTask.get(groupVo.getGid());
                            if(mySubscription == null || mySubscription.isUnsubscribed()){
                                Logger.d(TAG, "onProgress subscription is cancel");
                                return;
                            }
                            Logger.d(TAG, "onProgress scale:" + progressValue);
                            IDownloadListener listener = downlaodListener.get();
                            if(listener != null){
                                listener.onProgress(groupVo, progressValue);
                            }
                        }
                    });
                }
            }
            File zipFile = new File(path);
            // The same path that was written; the file's existence is not checked again here.
            result = zipFile.getAbsolutePath();
        } catch (Exception e) {
            // Every failure, including the interruption above, ends here and leaves result null.
            Logger.d(TAG,"downloadzip exception gid:"+gid);
            e.printStackTrace();
        } finally {
            if (randomAccessFile != null){
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null){
                conn.disconnect();
            }
            zipLock.unlock();
        }
        return result;
    }

    private ReentrantLock getZipLock(long gid){
        // Synchronized on the map so that two threads asking for the same gid receive the same
        // lock object.
        synchronized (mZipLocks){
            ReentrantLock lock = mZipLocks.get(gid);
            if(lock == null){
                lock = new ReentrantLock();
                mZipLocks.put(gid, lock);
            }
            return lock;
        }
    }

    private long getZipFileLength(long gid){
        // A missing entry, an empty value or an unparsable value all give 0.
        String hasDownloadedFileLengthStr = AppInfoDaoUtil.getInstance().queryValue(ZIP_FILE_LENGTH_KEY+gid);
        if(!StringUtils.isEmpty(hasDownloadedFileLengthStr)){
            return ParseUtils.parseLong(hasDownloadedFileLengthStr, 0L);
        }
        return 0;
    }

    private void setZipFileLength(long gid, long totalSize){
        // Stores the size as a decimal string under the per-group key that deleteTmpZip also
        // clears.
        AppInfoDaoUtil.getInstance().insertOrReplace(ZIP_FILE_LENGTH_KEY+gid, String.valueOf(totalSize));
    }

    /**
     * 解压缩包
     * @param groupVo
     * @param privatePath
     * @return
     */
    private boolean unzip(ChatFaceGroupVo groupVo, String privatePath) {
        // Stays true unless ZipUtil.unZipFiles throws an IOException; the files go to the group's
        // disk cache directory.
        boolean result = true;
        String dstDir = ChatFaceConfig.getFaceGroupDiskCacheDir(groupVo.getGid());
        Logger.d(TAG, "unzip dstPath: " + dstDir);
        try {
            ZipUtil.unZipFiles(privatePath, dstDir);
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
            Logger.d(TAG, "unzip failure");
        }
        return result;
    }

    /**
     * Reads the group's attribute file from the unpacked data, parses it as JSON and writes one
     * group row plus one row per face; it returns null if the file, its parse, the face list, the
     * session or either DAO is missing.
     */
    private List<ChatFaceVo> updateDatabase(ChatFaceGroupVo vo) {
        List<ChatFaceVo> faceList = null;
        File attrFile = new File(ChatFaceConfig.getFaceGroupAttributeDir(vo.getGid()));
        byte bytes[] = FileUtil.readFileToBytes(attrFile);
        if(bytes == null){
            return null;
        }
        // 保存数据库
        String content;
        try {
            content = new String(bytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Logger.d(TAG, "updateDatabase : " + e);
            return null;
        }
        ChatFaceGroupZipAttr attr = new Gson().fromJson(content, ChatFaceGroupZipAttr.class);
        if(attr == null || ListUtils.isEmpty(attr.getFaceList())){
            return null;
        }

        DaoSession session = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
        if(session == null){
            return null;
        }
        FaceItemInfoDao faceItemInfoDao = session.getFaceItemInfoDao();
        if(faceItemInfoDao == null){
            return null;
        }
        FaceGroupInfoDao faceGroupInfoDao = session.getFaceGroupInfoDao();
        if(faceGroupInfoDao == null){
            return null;
        }

        List<FaceItemInfo> itemList = new ArrayList<>();
        long gid = vo.getGid();
        // The position counts only non-null entries, so a null entry in the JSON is skipped
        // without leaving a gap in the positions.
        int i = 0;
        for(ChatFaceVo faceVo :attr.getFaceList()){
            if(faceVo == null){
                continue;
            }
            FaceItemInfo item = new FaceItemInfo();
            // The row id is derived from both the group id and the face id, so the same face id in
            // different groups gives different rows.
            item.setId(ChatFaceConfig.getFaceItemDbKey(gid, faceVo.getSid()));
            item.setSid(faceVo.getSid());
            item.setName(faceVo.getName());
            item.setGid(gid);
            item.setPosition(i++);
            itemList.add(item);
        }

        //写入数据库
        long curTime = System.currentTimeMillis();
        // needDownload is forced to false only while the DB row is built, then restored: a vo with
        // true is stored as false but still reads true afterwards.
        boolean isNeedDownLoad = vo.isNeedDownload();
        vo.setNeedDownload(false);
        vo.setName(attr.getName());
        vo.setType(attr.getType());
        vo.setVersion(attr.getVersion());
        FaceGroupInfo groupInfo = vo.convertToDb();
        groupInfo.setUpdateTime(curTime);
        faceGroupInfoDao.insertOrReplace(groupInfo);
        vo.setUpdateTime(curTime);
        vo.setNeedDownload(isNeedDownLoad);
        // All item rows are written in one transaction; insertOrReplace overwrites rows that share
        // an id.
        faceItemInfoDao.insertOrReplaceInTx(itemList);
        // Returns the parsed list itself, including any null entries that were skipped for the DB
        // rows.
        faceList = attr.getFaceList();
        return faceList;
    }

    public void downloadFaceGroup(final ChatFaceGroupVo groupVo, final IDownloadListener listener) {
        if(groupVo == null){
            return ;
        }
        // Held weakly, so a listener that has been collected just stops receiving callbacks.
        final WeakReference<IDownloadListener> listenerRef = new WeakReference<>(listener);

        // A download failure keeps the partial zip for resuming; an unzip failure deletes it; a
        // database failure leaves the zip and its length entry in place.
        Observable<List<ChatFaceVo>> downloadTask = Observable.create(new Observable.OnSubscribe<List<ChatFaceVo>>() {
            @Override
            public void call(Subscriber<? super List<ChatFaceVo>> subscriber) {
                String localFilePath = downloadZip(groupVo, listenerRef);
                if(localFilePath == null){
                    subscriber.onError(new IOException("DOWNLOAD FAILED"));
                    Logger.d(TAG, "downloadZip failed "+groupVo.getGid());
                    return;
                }
                Logger.d(TAG, "downloadZip success path:"+localFilePath);
                if(!unzip(groupVo, localFilePath)){
                    Logger.d(TAG, "unzip failed");
                    deleteTmpZip(localFilePath, groupVo.getGid());
                    subscriber.onError(new IOException("UNZIP FAILED"));
                    return;
                }
                List<ChatFaceVo> list = updateDatabase(groupVo);
                if(list == null){
                    Logger.d(TAG, "updateDatabase failed "+groupVo.getGid());
                    subscriber.onError(new IOException("UPDATE DB FAILED"));
                    return;
                }
                // The zip is deleted only after the database write has succeeded.
                deleteTmpZip(localFilePath, groupVo.getGid());
                subscriber.onNext(list);
                subscriber.onCompleted();
                Logger.d(TAG, "downloadFaceGroup success " + groupVo.getGid());
            }
        });
        // 后台线程下载，主线程回调
        Subscription taskSubscription = downloadTask.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ChatFaceVo>>() {
                    @Override
                    public void onCompleted() {
                        Logger.d(TAG, "onComplete");
                        // onNext already removed the entry; removing again here is harmless.
                        mTask.remove(groupVo.getGid());
                    }

                    @Override
                    public void onError(Throwable e) {
                        IDownloadListener downloadListener = listenerRef.get();
                        Logger.d(TAG, "onError "+(downloadListener != null));
                        if(downloadListener != null){
                            downloadListener.onFailure(groupVo);
                        }
                        mTask.remove(groupVo.getGid());
                        // Unsubscribes this subscriber after the failure has been reported.
                        unsubscribe();
                    }

                    @Override
                    public void onNext(List<ChatFaceVo> list) {
                        IDownloadListener downloadListener = listenerRef.get();
                        Logger.d(TAG, "onNext "+(downloadListener != null));
                        if(downloadListener != null){
                            downloadListener.onSuccess(groupVo, list);
                        }
                        mTask.remove(groupVo.getGid());
                    }
                });
        // A second call for the same gid overwrites this entry; when called on the main thread,
        // this put runs before any main-thread callback can remove it.
        mTask.put(groupVo.getGid(), taskSubscription);
    }

    /**
     * Starts one independent download per group, all sharing the same listener.
     */
    public void downloadFaceGroup(List<ChatFaceGroupVo> facelist, IDownloadListener downloadListener) {
        if(ListUtils.isEmpty(facelist)){
            return ;
        }
        for(ChatFaceGroupVo vo : facelist){
            downloadFaceGroup(vo, downloadListener);
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Result codes 0 and 1 both hand the result to the listener; any other code delivers
        // nothing.
        if (event instanceof GetChatFaceGroupEvent) {
            GetChatFaceGroupEvent ev = (GetChatFaceGroupEvent) event;
            switch (ev.getResultCode()) {
                case 0:
                case 1:
                    if(loadRemoteListener != null){
                        loadRemoteListener.onSuccess(ev.getResult());
                    }
                    break;
            }
            // Cleared whatever the result code, so each listener gets at most one answer.
            loadRemoteListener = null;
        }
    }

    public void loadRemoteFaceGroup(RequestQueue queue, ChatFaceLocalModule.ILoadGroupListener listener) {
        // The answer arrives on the main thread through eventCallBackMainThread, because this
        // module is set as the event's callback.
        loadRemoteListener = listener;
        GetChatFaceGroupEvent event = new GetChatFaceGroupEvent();
        event.setCallBack(this);
        event.setRequestQueue(queue);
        EventProxy.postEventToModule(event);
    }

    public interface IDownloadListener {

        /**
         * 进度回调
         * @param groupVo
         * @param scale
         */
        void onProgress(ChatFaceGroupVo groupVo, float scale);
        void onSuccess(ChatFaceGroupVo groupVo, List<ChatFaceVo> list);
        void onFailure(ChatFaceGroupVo groupVo);
    }

    public void stopDownload(ChatFaceGroupVo vo) {
        Logger.d(TAG, "stopDownload");
        if(vo != null){
            // Unsubscribing stops the Rx chain and can interrupt the download thread; removing the
            // entry makes progress Runnables already queued return early.
            Subscription subscription = mTask.get(vo.getGid());
            if(subscription != null){
                Logger.d(TAG, "stopDownload unsubscribe");
                subscription.unsubscribe();
            }
            mTask.remove(vo.getGid());
        }

    }
}
