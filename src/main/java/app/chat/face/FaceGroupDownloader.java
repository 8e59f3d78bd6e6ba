/*
 * Downloads a chat face group's zip, unpacks it and records its faces in the local database,
 * working as an RxJava OnSubscribe whose call runs the three stages in order and reports the
 * result to the subscriber. Each stage first asks PatchProxy whether a patched version handles it,
 * and runs its inline code only when it does not. A null or false stage result ends the run with
 * an IOException that names the failed stage. The download resumes a partial file with an HTTP
 * Range header while holding a per-group lock from a shared static map, so calls for one gid take
 * turns writing that file.
 */
package app.chat.face;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.common.utils.face.ChatFaceRemoteModule;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.ralsavex.module.im.vo.chat.ChatFaceGroupZipAttr;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;
import com.ralsavex.storagelibrary.dao.FaceGroupInfo;
import com.ralsavex.storagelibrary.dao.FaceItemInfo;

import de.greenrobot.dao.AbstractDao;

import app.im.chat.support.FileUtil2;
import app.log.ZLog;
import app.lib.module.network.okhttp.HttpClientHolder;
import rx.Subscriber;
import app.util.LogHelper;
import app.util.impl.UtilRegistry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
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

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

import rx.Observable;
import rx.Observer;

/**
 * An instance is built with the module, the group and a weak progress target, and does its work
 * only when an Observable subscribes and call is invoked on the subscribing thread.
 */
@NBSInstrumented
public class FaceGroupDownloader implements Observable.OnSubscribe {
    /**
     * Handed to the PatchProxy checks at the top of call; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held only weakly, so the downloader does not keep the progress target alive; a null or
     * cleared reference just stops progress posts and leaves the download itself unaffected.
     */
    public final WeakReference callbackRef;
    public final ChatFaceGroupVo groupVo;
    public final ChatFaceRemoteModule remoteModule;
    /**
     * Maps each group id to one lock, created on first request and reused after that; the map is
     * only read or written inside synchronized(ZIP_LOCKS) in getZipLock.
     */
    private static final Map<Long, ReentrantLock> ZIP_LOCKS = new HashMap<>();

    /**
     * Only stores its inputs; no file or network work starts until call runs.
     */
    public FaceGroupDownloader(ChatFaceRemoteModule chatFaceRemoteModule, ChatFaceGroupVo chatFaceGroupVo, WeakReference weakReference) {
        this.remoteModule = chatFaceRemoteModule;
        this.groupVo = chatFaceGroupVo;
        this.callbackRef = weakReference;
    }

    @Override
    public void call(Object object) {
        // When the patch reports this call as handled, the method returns at once and none of the
        // stages or instrumentation hooks below run.
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 61042, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        Observer rxSubscriber = (Subscriber) object;
        // A second patch check, typed on Subscriber, skips all stages when it is handled, and
        // control drops straight to the closing instrumentation call.
        if (!PatchProxy.proxy(new Object[]{rxSubscriber}, this, changeQuickRedirect, false, 61041, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatFaceRemoteModule chatFaceRemoteModule = this.remoteModule;
            ChatFaceGroupVo chatFaceGroupVo = this.groupVo;
            WeakReference weakReference = this.callbackRef;
            String zipPath;
            // Download stage: a static accessor and then the module method are tried through
            // PatchProxy, and the inline download runs only when neither is handled; its result is
            // the zip path, or null on failure.
            PatchProxyResult downloadResult = PatchProxy.proxy(new Object[]{chatFaceRemoteModule, chatFaceGroupVo, weakReference}, null, ChatFaceRemoteModule.changeQuickRedirect, true, 61031, new Class[]{ChatFaceRemoteModule.class, ChatFaceGroupVo.class, WeakReference.class}, String.class);
            if (downloadResult.isSupported) {
                zipPath = (String) downloadResult.result;
            } else {
                PatchProxyResult moduleDownloadResult = PatchProxy.proxy(new Object[]{chatFaceGroupVo, weakReference}, chatFaceRemoteModule, ChatFaceRemoteModule.changeQuickRedirect, false, 61025, new Class[]{ChatFaceGroupVo.class, WeakReference.class}, String.class);
                if (moduleDownloadResult.isSupported) {
                    zipPath = (String) moduleDownloadResult.result;
                } else {
                    long gid = chatFaceGroupVo.getGid();
                    String tmpDir = ChatFaceFileUtils.getTmpDir(gid);
                    // The lock is taken before the file is opened and is released in the finally
                    // block, so two subscriptions for one gid never append to the same file at
                    // once.
                    ReentrantLock zipLock = getZipLock(gid);
                    zipLock.lock();
                    RandomAccessFile randomAccessFile = null;
                    InputStream inputStream = null;
                    HttpURLConnection httpURLConnection = null;
                    try {
                        // The path from getTmpDir is used as the zip file itself, and its current
                        // size is the number of bytes already downloaded.
                        File file = new File(tmpDir);
                        FileUtil2.createParentDir(file);
                        long length = file.length();
                        randomAccessFile = new RandomAccessFile(file, "rw");
                        // Seeking to the existing length makes new bytes append after a partial
                        // download, and an empty or missing file starts at 0.
                        randomAccessFile.seek(length > 0 ? length : 0);
                        URL url = new URL(ChatFaceFileUtils.getDownloadUrl(gid));
                        OkHttpClient client = HttpClientHolder.getClient();
                        httpURLConnection = new OkUrlFactory(client).open(url);
                        if (length > 0) {
                            // resume a partially downloaded zip
                            httpURLConnection.addRequestProperty("Range", "bytes=" + length + "-");
                        }
                        httpURLConnection.setConnectTimeout(10000);
                        // With a Range request this length counts only the remaining bytes. If the
                        // server reports none, 1048576 (1 MiB) stands in as the denominator for
                        // progress only, and it has no effect on how much is read.
                        long contentLength = httpURLConnection.getContentLength();
                        ZLog.traceMessage(chatFaceRemoteModule.logTag + " -> downloadZip gid:" + gid + " hasDownloaded:" + length + " connSize:" + contentLength);
                        if (contentLength <= 0) {
                            contentLength = 1048576;
                        }
                        int responseCode = httpURLConnection.getResponseCode();
                        ZLog.traceMessage(chatFaceRemoteModule.logTag + " -> downloadZip url:" + url.toString() + " conn:" + responseCode);
                        if (responseCode == 416) {
                            FileUtil2.deleteFile(file);
                        }
                        // A full 200 answer carries the whole zip, so it replaces the partial bytes.
                        if (length > 0 && responseCode == HttpURLConnection.HTTP_OK) {
                            // Truncating, rewinding and zeroing length together keep the old
                            // partial bytes out of the file and out of the progress ratio below.
                            randomAccessFile.setLength(0);
                            randomAccessFile.seek(0);
                            length = 0;
                        }
                        inputStream = httpURLConnection.getInputStream();
                        byte[] bArr = new byte[4096];
                        float f = 0.0f;
                        int i = 0;
                        // Reads until end of stream in 4096-byte chunks. An interrupt on this
                        // thread throws into the catch below, and the bytes written so far stay in
                        // the file for a later Range resume.
                        while (true) {
                            int read = inputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            if (Thread.currentThread().isInterrupted()) {
                                throw new IOException("download stopped");
                            }
                            i += read;
                            randomAccessFile.write(bArr, 0, read);
                            if (weakReference != null && weakReference.get() != null) {
                                // Progress counts the bytes already on disk plus the bytes read in
                                // this call. For example, 300000 resumed bytes, a contentLength of
                                // 700000 and 100000 new bytes give 400000 / 1000000 = 0.4.
                                float f2 = (i + length) * 1.0f / (contentLength + length);
                                // post progress only after it moved by more than 0.1%
                                if (f2 - f > 0.001f) {
                                    // Progress is posted to the module's main handler as a
                                    // DownloadProgressRunnable, so the callback runs on that
                                    // handler's thread and not on the download thread.
                                    chatFaceRemoteModule.mainHandler.post(new DownloadProgressRunnable(chatFaceRemoteModule, chatFaceGroupVo, f2, weakReference));
                                    f = f2;
                                }
                            }
                        }
                        // Reached only after the stream ends normally; the returned path is the
                        // same file that was appended to.
                        zipPath = file.getAbsolutePath();
                    } catch (Exception e) {
                        ZLog.traceMessage(chatFaceRemoteModule.logTag + " -> downloadzip exception gid:" + gid);
                        e.printStackTrace();
                        zipPath = null;
                    } finally {
                        if (randomAccessFile != null) {
                            try {
                                randomAccessFile.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                        zipLock.unlock();
                    }
                }
            }
            // A null path ends the run here with onError, and no unzip or database work is done.
            if (zipPath == null) {
                rxSubscriber.onError(new IOException("DOWNLOAD FAILED"));
                ZLog.traceMessage(this.remoteModule.logTag + " -> downloadZip failed " + this.groupVo.getGid());
                NBSRunnableInstrumentation.sufRunMethod(this);
            } else {
                LogHelper.traceWithArg(new StringBuilder(), this.remoteModule.logTag, " -> downloadZip success path:", zipPath);
                ChatFaceRemoteModule chatFaceRemoteModule2 = this.remoteModule;
                ChatFaceGroupVo chatFaceGroupVo2 = this.groupVo;
                boolean unzipped;
                // Unzip stage, with the same two-level patch lookup; its result is true only when
                // extraction finished without an exception.
                PatchProxyResult unzipResult = PatchProxy.proxy(new Object[]{chatFaceRemoteModule2, chatFaceGroupVo2, zipPath}, null, ChatFaceRemoteModule.changeQuickRedirect, true, 61032, new Class[]{ChatFaceRemoteModule.class, ChatFaceGroupVo.class, String.class}, Boolean.TYPE);
                if (unzipResult.isSupported) {
                    unzipped = (Boolean) unzipResult.result;
                } else {
                    PatchProxyResult moduleUnzipResult = PatchProxy.proxy(new Object[]{chatFaceGroupVo2, zipPath}, chatFaceRemoteModule2, ChatFaceRemoteModule.changeQuickRedirect, false, 61026, new Class[]{ChatFaceGroupVo.class, String.class}, Boolean.TYPE);
                    if (moduleUnzipResult.isSupported) {
                        unzipped = (Boolean) moduleUnzipResult.result;
                    } else {
                        // Extraction goes into the group directory for this gid and runs
                        // synchronously on the current thread, and any exception counts as a
                        // failed unzip.
                        String unzipDir = ChatFaceFileUtils.getGroupDir(chatFaceGroupVo2.getGid());
                        LogHelper.traceWithArg(new StringBuilder(), chatFaceRemoteModule2.logTag, " -> unzip dstPath: ", unzipDir);
                        try {
                            UtilRegistry.getZipUtil().unZipFileSync(zipPath, unzipDir);
                            unzipped = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogHelper.trace(new StringBuilder(), chatFaceRemoteModule2.logTag, " -> unzip failure");
                            unzipped = false;
                        }
                    }
                }
                // After a failed unzip, removeZipCache gets the zip path and gid before the error
                // is reported, and the database stage is skipped.
                if (!unzipped) {
                    LogHelper.trace(new StringBuilder(), this.remoteModule.logTag, " -> unzip failed");
                    ChatFaceRemoteModule.removeZipCache(this.remoteModule, zipPath, this.groupVo.getGid());
                    rxSubscriber.onError(new IOException("UNZIP FAILED"));
                    NBSRunnableInstrumentation.sufRunMethod(this);
                } else {
                    ChatFaceRemoteModule chatFaceRemoteModule3 = this.remoteModule;
                    ChatFaceGroupVo chatFaceGroupVo3 = this.groupVo;
                    List list = null;
                    // Database stage: it yields the parsed face list on success, and null means
                    // failure.
                    PatchProxyResult updateResult = PatchProxy.proxy(new Object[]{chatFaceRemoteModule3, chatFaceGroupVo3}, null, ChatFaceRemoteModule.changeQuickRedirect, true, 61034, new Class[]{ChatFaceRemoteModule.class, ChatFaceGroupVo.class}, List.class);
                    if (updateResult.isSupported) {
                        list = (List) updateResult.result;
                    } else {
                        PatchProxyResult moduleUpdateResult = PatchProxy.proxy(new Object[]{chatFaceGroupVo3}, chatFaceRemoteModule3, ChatFaceRemoteModule.changeQuickRedirect, false, 61030, new Class[]{ChatFaceGroupVo.class}, List.class);
                        if (moduleUpdateResult.isSupported) {
                            list = (List) moduleUpdateResult.result;
                        } else {
                            long gid = chatFaceGroupVo3.getGid();
                            // Unless patched, the attribute file is the file named attr inside the
                            // unzipped group directory.
                            PatchProxyResult attrPathResult = PatchProxy.proxy(new Object[]{new Long(gid)}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60904, new Class[]{long.class}, String.class);
                            String attrPath = attrPathResult.isSupported ? (String) attrPathResult.result
                                    : LogHelper.concat(new StringBuilder().append(ChatFaceFileUtils.getGroupDir(gid)), File.separator, "attr");
                            File attrFile = new File(attrPath);
                            byte[] bytes = null;
                            // Reads the whole attr file into memory; a missing file or a read
                            // error leaves bytes null.
                            PatchProxyResult readResult = PatchProxy.proxy(new Object[]{attrFile}, null, FileUtil2.changeQuickRedirect, true, 60466, new Class[]{File.class}, byte[].class);
                            if (readResult.isSupported) {
                                bytes = (byte[]) readResult.result;
                            } else {
                                if (attrFile.exists()) {
                                    BufferedInputStream bufferedInputStream = null;
                                    ByteArrayOutputStream byteArrayOutputStream = null;
                                    BufferedOutputStream bufferedOutputStream = null;
                                    try {
                                        bufferedInputStream = new BufferedInputStream(new FileInputStream(attrFile), 8192);
                                        byteArrayOutputStream = new ByteArrayOutputStream();
                                        bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream, 8192);
                                        byte[] buffer = new byte[8192];
                                        while (true) {
                                            int read = bufferedInputStream.read(buffer, 0, 8192);
                                            if (read == -1) {
                                                break;
                                            }
                                            bufferedOutputStream.write(buffer, 0, read);
                                        }
                                        bufferedOutputStream.flush();
                                        bytes = byteArrayOutputStream.toByteArray();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        bytes = null;
                                    } finally {
                                        // stops at the first stream that fails to close
                                        try {
                                            if (bufferedOutputStream != null) {
                                                bufferedOutputStream.close();
                                            }
                                            if (byteArrayOutputStream != null) {
                                                byteArrayOutputStream.close();
                                            }
                                            if (bufferedInputStream != null) {
                                                bufferedInputStream.close();
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // The log records a length of 0 when the file was missing or could
                                // not be read.
                                LogHelper.traceWithCount(new StringBuilder().append("FileUtil").append(" -> readFileToBytes.file = ").append(attrFile).append(", bytes.length = "), bytes == null ? 0 : bytes.length);
                            }
                            // Every check in this chain must pass for list to be set. A missing
                            // file, bad JSON, an empty face list or a null DAO leaves it null and
                            // leads to "UPDATE DB FAILED".
                            if (bytes != null) {
                                String json = null;
                                try {
                                    // Java always supports UTF-8, so the catch below only logs and
                                    // never changes the result in practice.
                                    json = new String(bytes, "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    ZLog.traceMessage(chatFaceRemoteModule3.logTag + " -> updateDatabase : " + e);
                                }
                                if (json != null) {
                                    ChatFaceGroupZipAttr attr = UtilRegistry.getJsonUtil().fromJson(json, ChatFaceGroupZipAttr.class);
                                    // An attr object whose face list is empty counts as a failure,
                                    // just as a failed parse does.
                                    if (attr != null && !UtilRegistry.getListUtil().isEmpty(attr.getFaceList())) {
                                        DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil();
                                        if (daoSession != null) {
                                            AbstractDao faceItemInfoDao = daoSession.getFaceItemInfoDao();
                                            if (faceItemInfoDao != null) {
                                                AbstractDao faceGroupInfoDao = daoSession.getFaceGroupInfoDao();
                                                if (faceGroupInfoDao != null) {
                                                    ArrayList<FaceItemInfo> itemInfos = new ArrayList<>();
                                                    long groupId = chatFaceGroupVo3.getGid();
                                                    int position = 0;
                                                    // Null entries are skipped without using up a
                                                    // position, so positions stay contiguous. For
                                                    // example, faces [a, null, b] are stored as a at 0
                                                    // and b at 1.
                                                    for (ChatFaceVo chatFaceVo : attr.getFaceList()) {
                                                        if (chatFaceVo == null) {
                                                            continue;
                                                        }
                                                        FaceItemInfo itemInfo = new FaceItemInfo();
                                                        // The row id comes from getFaceKey with the group id
                                                        // and the face sid.
                                                        itemInfo.setId(ChatFaceFileUtils.getFaceKey(groupId, chatFaceVo.getSid()));
                                                        itemInfo.setSid(chatFaceVo.getSid());
                                                        itemInfo.setName(chatFaceVo.getName());
                                                        itemInfo.setGid(groupId);
                                                        itemInfo.setPosition(position);
                                                        itemInfos.add(itemInfo);
                                                        position++;
                                                    }
                                                    // One timestamp is shared by the stored group row
                                                    // and the in-memory group, so both record the same
                                                    // update time.
                                                    long currentTimeMillis = System.currentTimeMillis();
                                                    // the group row is stored with needDownload cleared, the in-memory value is restored afterwards
                                                    boolean needDownload = chatFaceGroupVo3.isNeedDownload();
                                                    chatFaceGroupVo3.setNeedDownload(false);
                                                    // Name, type and version from the downloaded attr
                                                    // are copied onto the group before convertToDb, so
                                                    // the stored row carries them and so does the
                                                    // in-memory group afterwards.
                                                    chatFaceGroupVo3.setName(attr.getName());
                                                    chatFaceGroupVo3.setType(attr.getType());
                                                    chatFaceGroupVo3.setVersion(attr.getVersion());
                                                    FaceGroupInfo groupInfo = FaceRowMapper.toStore(chatFaceGroupVo3.convertToDb());
                                                    groupInfo.setUpdateTime(currentTimeMillis);
                                                    // insertOrReplace overwrites an existing row with
                                                    // the same key, so downloading a group again
                                                    // replaces its record instead of failing.
                                                    faceGroupInfoDao.insertOrReplace(groupInfo);
                                                    chatFaceGroupVo3.setUpdateTime(currentTimeMillis);
                                                    chatFaceGroupVo3.setNeedDownload(needDownload);
                                                    // All face rows are written in one transaction after
                                                    // the group row, and rows with the same getFaceKey
                                                    // id are replaced.
                                                    faceItemInfoDao.insertOrReplaceInTx(itemInfos);
                                                    // The list handed to the subscriber is the parsed
                                                    // face list as it stands, including any null entries
                                                    // that were skipped when the rows were built.
                                                    list = attr.getFaceList();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A null list means the database stage failed; removeZipCache is not called on
                    // this path.
                    if (list == null) {
                        ZLog.traceMessage(this.remoteModule.logTag + " -> updateDatabase failed " + this.groupVo.getGid());
                        rxSubscriber.onError(new IOException("UPDATE DB FAILED"));
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    } else {
                        // On success the zip cache is removed first, and then the subscriber
                        // receives the face list followed by completion.
                        ChatFaceRemoteModule.removeZipCache(this.remoteModule, zipPath, this.groupVo.getGid());
                        rxSubscriber.onNext(list);
                        rxSubscriber.onCompleted();
                        ZLog.traceMessage(this.remoteModule.logTag + " -> downloadFaceGroup success " + this.groupVo.getGid());
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }
            }
        }
        // Runs on every path, including the one where the second patch check handled the call.
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    /**
     * Returns the lock for a gid, creating it on first use; synchronizing on the map ensures that
     * two threads asking for the same gid at the same moment receive one shared lock, not two
     * separate ones.
     */
    private static ReentrantLock getZipLock(long gid) {
        synchronized (ZIP_LOCKS) {
            ReentrantLock lock = ZIP_LOCKS.get(gid);
            if (lock == null) {
                lock = new ReentrantLock();
                ZIP_LOCKS.put(gid, lock);
            }
            return lock;
        }
    }
}
