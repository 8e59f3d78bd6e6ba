/*
 * Routes chat video sends either through compression first or straight to upload. Each send is
 * tracked in pendingTasks under its file name so that cancelUpload can find it. uploadVideo picks
 * the path. compress records a task without an uploader and hands the file to the compress
 * manager, while startUpload first requests a Cookie through ApiRouter and creates the
 * ShortVideoUploader only in that callback, storing it in a new task. Listeners are kept per user
 * id as weak references, and every method first lets PatchProxy take over the call, returning at
 * once when it does.
 */
package com.ralsavex.module.im.common.utils.upload;

import androidx.collection.LongSparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.utils.compress.ZZVideoCompressManager;
import com.ralsavex.video.upload.TencentVideoUploadManager;

import app.apirouter.ApiRequest;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRouter;
import app.media2.FilePaths;
import app.upload.video2.ShortVideoUploader;
import chat.image.upload.VideoUploadCallback;
import chat.image.upload.VideoCompressCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于IM视频上传的一个全局代理
 */
public class ChatUploadVideoProxy {

    /**
     * Passed to PatchProxy by every method here; when a patch claims the call, the method returns
     * the patch's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds one listener per user id: put replaces an earlier one for the same id, and the weak
     * reference does not keep the listener alive.
     */
    public static LongSparseArray<WeakReference<IVideoUploadListener>> listeners = new LongSparseArray<>();

    /**
     * Per-send record whose uploader is set only after startUpload's callback has begun the
     * upload; a task made by compress never gets one.
     */
    public static class UploadTask2 {
        public long senderId;
        public long receiverId;
        ShortVideoUploader uploader;

        public UploadTask2(long senderId, long receiverId, boolean compress) {
            this.senderId = senderId;
            this.receiverId = receiverId;
        }
    }

    /**
     * Keyed by file name, so a second send under the same name replaces the first entry.
     */
    public static Map<String, UploadTask2> pendingTasks = new HashMap<>();

    /**
     * Builds a fresh VideoUploadCallback for each uploader unless a patch supplies the listener.
     */
    private static TencentVideoUploadManager.IUploadShortVideoListener getUploadListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 61198, new Class[0], TencentVideoUploadManager.IUploadShortVideoListener.class);
        if (result.isSupported) {
            return (TencentVideoUploadManager.IUploadShortVideoListener) result.result;
        }
        return new VideoUploadCallback();
    }

    public static void uploadVideo(long senderUid, long receiverUid, String filePath, String fileName, boolean needCompress) {
        if (PatchProxy.proxy(new Object[]{senderUid, receiverUid, filePath, fileName, needCompress ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 61201, new Class[]{long.class, long.class, String.class, String.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // With needCompress the file goes to compress, and this method does not call startUpload
        // itself.
        if (needCompress) {
            compress(senderUid, receiverUid, filePath, fileName);
        } else {
            startUpload(senderUid, receiverUid, filePath, fileName);
        }
    }

    public static void addListener(long uid, IVideoUploadListener listener) {
        if (PatchProxy.proxy(new Object[]{uid, listener}, null, changeQuickRedirect, true, 61199, new Class[]{long.class, IVideoUploadListener.class}, void.class).isSupported) {
            return;
        }
        if (listener != null) {
            // A null listener is ignored, leaving any listener already stored for uid in place.
            listeners.put(uid, new WeakReference<>(listener));
        }
    }

    public static void removeListener(long uid, IVideoUploadListener listener) {
        if (PatchProxy.proxy(new Object[]{uid, listener}, null, changeQuickRedirect, true, 61200, new Class[]{long.class, IVideoUploadListener.class}, void.class).isSupported) {
            return;
        }
        WeakReference<IVideoUploadListener> reference = listeners.get(uid);
        // Removes the entry when its listener has already been collected or is the same instance
        // passed in; a different live listener stored under uid stays, so an older caller cannot
        // drop a newer registration.
        if (reference != null && (reference.get() == null || listener == reference.get())) {
            listeners.remove(uid);
        }
    }

    private static void compress(long senderUid, long receiverUid, String videoPath, String fileName) {
        if (PatchProxy.proxy(new Object[]{senderUid, receiverUid, videoPath, fileName}, null, changeQuickRedirect, true, 61202, new Class[]{long.class, long.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        // A null name becomes "", which is then used both in the output name and as the map key.
        if (fileName == null) {
            fileName = "";
        }
        // The output name joins the millisecond clock and the absolute hash of fileName, e.g. time
        // 1000 and hash -42 give zz_1000_42.mp4; the video dir string is joined to mediaCompressor
        // with no separator in between. Math.abs leaves Integer.MIN_VALUE negative, so that one
        // hash keeps its minus sign.
        String compressPath = FilePaths.getVideoDir() + "mediaCompressor"
                + File.separator 
                + "zz_" + System.currentTimeMillis() + "_" 
                + Math.abs(fileName.hashCode()) + ".mp4";
        String sourcePath = videoPath == null ? "" : videoPath;

        // Stored before compression starts and without an uploader, so cancelUpload during this
        // phase only removes the entry.
        pendingTasks.put(fileName, new UploadTask2(senderUid, receiverUid, true));

        ZZVideoCompressManager compressManager = ZZVideoCompressManager.Holder.instance;
        // Set on the instance held in Holder, so the 800-second timeout also stays for any later
        // compress through that instance.
        compressManager.timeoutSeconds = 800;
        // The source path is "" when videoPath was null, while the callback still gets the raw
        // videoPath; this constructor takes receiverUid before senderUid.
        compressManager.compress(
                fileName, sourcePath, compressPath, new VideoCompressCallback(receiverUid, senderUid, videoPath)
        );
    }


    public static void startUpload(long senderUid, long receiverUid, String videoPath, String fileName) {
        if (PatchProxy.proxy(new Object[]{senderUid, receiverUid, videoPath, fileName}, null, changeQuickRedirect, true, 61203, new Class[]{long.class, long.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        // Either null ends the call silently, with no task recorded and no listener told.
        if (videoPath == null || fileName == null) {
            return;
        }

        // The upload begins only once this request answers; until then a send that skipped
        // compression has no entry, so cancelUpload finds nothing for it.
        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
        apiRequest.module = "main";
        apiRequest.target = "ApiBradge";
        apiRequest.action = "apiBradgeGetCookie";
        apiRequest.enqueue(new ApiCallback<Cookie>(Cookie.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(int responseType, Cookie cookie) {
                if (PatchProxy.proxy(new Object[]{responseType, cookie}, this, changeQuickRedirect, false, 61233, new Class[]{int.class, Cookie.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Runs for any responseType; the task keeps the uploader so cancelUpload can stop it.
                ShortVideoUploader uploader = new ShortVideoUploader("chat", getUploadListener());
                uploader.startUpload(fileName, videoPath);
                UploadTask2 task = new UploadTask2(senderUid, receiverUid, false);
                task.uploader = uploader;
                // Replaces any entry under fileName, including one left by compress, with a task
                // that holds the uploader.
                pendingTasks.put(fileName, task);
            }
        });
    }

    /**
     * Empty map type given to ApiCallback as the response class for the request in startUpload.
     */
    public static class Cookie extends HashMap<String, String> {

    }

    public static void cancelUpload(String fileName) {
        if (PatchProxy.proxy(new Object[]{fileName}, null, changeQuickRedirect, true, 61204, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // Forgets the task for fileName and cancels the upload that was started for it.
        UploadTask2 task = pendingTasks.remove(fileName);
        // An unknown name does nothing, and a task from compress has no uploader, so for it only
        // the map entry is dropped.
        if (task != null && task.uploader != null) {
            task.uploader.cancelUpload();
        }
    }

    /**
     * Callbacks for one send, each given the user id it concerns; instances are registered through
     * addListener.
     */
    public interface IVideoUploadListener {
        void compressSuccess(long uid, String videoPath, long size);

        void progress(long uid, String name, float progress);

        void success(long uid, String videoUrl, String coverUrl, String videoId, String coverPath, String name);
        
        void fail(long uid);
    }
}
