/*
 * Uploads one chat image to a fixed image endpoint as an OkHttp multipart POST, and reports start,
 * progress, completion and failure to an ImageUploaderStateChangeHandler. startAsynTaskToUpload
 * records the start time and hands the object to an executor, whose thread calls run(). run checks
 * the task and the file, then upload() posts the file and parses the JSON reply, and retry() calls
 * upload() again until three attempts have failed. Successful and failed outcomes are logged
 * through ApmLog on the Rx io scheduler. Every method first lets PatchProxy substitute a patched
 * implementation, and setPath resets per-task state so one instance can be reused.
 */
package com.ralsavex.module.im.common.utils.upload;

import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.FileUtil;
import com.ralsavex.module.im.CookieCallback;
import com.ralsavex.module.picservcie.utils.ZZMultipartProgressBody;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.util.interf.SharePreferenceUtil;

import app.util.text.StringUtils2;
import app.imagepipeline.DelegatingRequestListener;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import chat.image.upload.ImageUploadTask;
import app.apm.log.ApmLog;
import app.module.base.network.client.HttpClientHolder;
import app.log.ZLog;
import app.user.account.cookie.CookieProvider;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 聊天图片上传
 */
@NBSInstrumented
public class ChatImageUploader extends Thread {

    // -------------- 变量 ---------------

    private final static int MAX_BUFFER_LENGTH = 256;

    /**
     * Patch redirect consulted by every PatchProxy.proxy call in this class, including the
     * anonymous trace actions. When a patch reports isSupported, the method returns the patch's
     * result instead of running the body below it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 当前正在上传哪个文件
     */
    private ImageUploadTask currentUploadingFilePath;

    /**
     * 图片地址前缀，用于从完整 URL 中截取远程路径
     */
    public static final String URL_PREX = "media.example/picbox/";

    /**
     * 上传状态变化等情况
     */
    private ImageUploaderStateChangeHandler changeHandler;

    // -------------- 成员变量 ---------------

    /**
     * 当前为第几次重试
     */
    private int currRetryNumber;

    /**
     * 最大重试次数
     */
    private final int maxRetryNumber = 3;

    /**
     * 上传开始时间
     */
    private long uploadStartTimestamp;

    /**
     * 当前正在上传的文件
     */
    private File currentUploadingFile;

    // -------------- 核心方法 ---------------

    public ChatImageUploader(ImageUploadTask path, ImageUploaderStateChangeHandler handler) {
        // The task may be null here; run() reports that as an error instead of the constructor
        // rejecting it. The handler is called without a null check, so it must be non-null.
        this.currentUploadingFilePath = path;
        this.changeHandler = handler;
    }

    /**
     * 上传动作
     */
    public void startAsynTaskToUpload(ExecutorService executorService) {
        // Each PatchProxy guard passes the arguments and a method id. If a patch handles the call,
        // the whole body is skipped, including recording the start timestamp.
        if (PatchProxy.proxy(new Object[]{executorService}, this, changeQuickRedirect, false, 61141, new Class[]{ExecutorService.class}, Void.TYPE).isSupported) {
            return;
        }
        // elapsedRealtime is monotonic, so the timecost logged by both trace methods is not
        // affected by wall-clock changes. If run() is reached without this call, the timestamp
        // stays 0 and timecost becomes the whole time since boot.
        uploadStartTimestamp = SystemClock.elapsedRealtime();
        ApmLog.logInfoArgs("zzimage", "uploadstart", "scene", "chat", "compress",
                isCompressed() ? "1" : "0");
        // With a null executor nothing runs and no handler callback fires, although the
        // uploadstart event has already been logged. Here the object is used as a Runnable on a
        // pool thread rather than started as its own Thread.
        if (executorService != null) {
            executorService.execute(this);
        }
    }

    /**
     * Returns the same fixed directory that upload() sends in the path form field.
     */
    public String getServerDir() {
        return "/picbox/";
    }

    private String getFileKey(String localPath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localPath}, this, changeQuickRedirect, false, 61140, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The key combines the local path with getFileSize, so the same path holding an image with
        // different dimensions maps to a different preference entry.
        return "save_file_key_" + localPath + getFileSize(localPath);
    }

    private int getFileSize(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 61139, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // inJustDecodeBounds makes the decode fill only outWidth and outHeight, without allocating
        // pixels. For a file that cannot be decoded, BitmapFactory sets outWidth to -1.
        opts.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(path, opts);
        int size;
        size = opts.outWidth * opts.outHeight;
        // The result is the pixel count times the path hash in int arithmetic, so it can wrap. For
        // example, a 100x200 image gives 20000 * hashCode. It serves only as part of a key and is
        // not a byte size.
        return size * path.hashCode();
    }

    private String getLocalCacheUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61138, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        SharePreferenceUtil preferences = UtilRegistry.preferences;
        // Looks up a remote URL stored earlier by saveRemoteUrl under the same path-and-dimension
        // key, and returns null when none was saved.
        String fileKey = getFileKey(currentUploadingFilePath.localPath);
        return ((SharePreferenceStore) preferences).getString(fileKey, null);
    }

    private void saveRemoteUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 61137, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SharePreferenceUtil preferences = UtilRegistry.preferences;
        // Writes under the same key that getLocalCacheUrl reads, and commits synchronously on the
        // calling thread.
        String fileKey = getFileKey(currentUploadingFilePath.localPath);
        ((SharePreferenceStore) preferences).setString(fileKey, url);
        ((SharePreferenceStore) preferences).commit();
    }

    /**
     * 从完整 URL 中截取前缀之后的远程路径，非 URL 原样返回
     */
    private String getRemotePath(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 61143, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return UtilRegistry.getUriUtil().isUrl(url) ? url.substring(url.indexOf(URL_PREX) + 21) : url;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61144, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An interrupt flag set before the pool thread reaches this point ends the task silently,
        // with no start, complete or error callback.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // OnStartUpload fires before the null check, so the handler can receive a null task here.
        changeHandler.OnStartUpload(currentUploadingFilePath);
        if (currentUploadingFilePath == null) {
            changeHandler.OnUploadError(this, currentUploadingFilePath);
            // Error code -10000 marks local precondition failures, which happen before any request
            // is sent.
            traceUploadError("-10000", "currentUploadingFilePath is null");
            return;
        }
        // A localPath that is already a URL is treated as uploaded: the handler gets 100% progress
        // and completion without any network call, and remoteUrl is left unchanged.
        if (UtilRegistry.getUriUtil().isUrl(currentUploadingFilePath.localPath)) {
            changeHandler.onLoadingPercent(1.0f, this, currentUploadingFilePath);
            changeHandler.OnUploadComplete(this, currentUploadingFilePath);
            traceUploadSuccess();
            return;
        }
        // The File is kept in a field because upload() and its retries read it. Existence is
        // checked once here, not again on each retry.
        currentUploadingFile = new File(currentUploadingFilePath.localPath);
        if (currentUploadingFile == null || !currentUploadingFile.exists()) {
            changeHandler.OnUploadError(this, currentUploadingFilePath);
            traceUploadError("-10000", "file not exists > " + currentUploadingFile);
            return;
        }
        upload();
    }

    // -------------- 图片上传核心逻辑 ---------------

    /**
     * 根据http协议配置规范配置http请求参数
     */
    private static void configHTTPRequestPara(HttpURLConnection conn, String imgPath) throws ProtocolException {
        if (PatchProxy.proxy(new Object[]{conn, imgPath}, null, changeQuickRedirect, true, 61148, new Class[]{HttpURLConnection.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Static helper that configures an HttpURLConnection: 90-second connect and read timeouts,
        // no caching, POST, and a fresh random multipart boundary on every call. The Pic-* headers
        // carry the target path and zero values for size, cut and similar options, and mark the
        // image as jpg without a watermark.
        conn.setReadTimeout(90 * 1000);
        conn.setConnectTimeout(90 * 1000);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Pic-Flash", "1");
        //设置编码
        conn.setRequestProperty("Charset", "utf-8");
        conn.setRequestProperty("connection", "keep-alive");
        conn.setRequestProperty("Content-Type", "multipart/form-data" + ";boundary=" + UUID.randomUUID().toString());
        conn.setRequestProperty("Pic-Path", imgPath);
        conn.setRequestProperty("Pic-Size", "0*0");
        conn.setRequestProperty("Pic-Bulk", "0");
        conn.setRequestProperty("Pic-dpi", "0");
        conn.setRequestProperty("Pic-Cut", "0*0*0*0");
        conn.setRequestProperty("Pic-IsAddWaterPic", "false");//设置平台不加水印
        conn.setRequestProperty("File-Extensions", "jpg");
    }

    /**
     * 使用 OkHttp3 进行上传
     */
    private void upload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61145, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Checked again on each retry, because retry() calls upload() recursively on the same
        // thread. An interrupt stops the chain without an error callback.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (currentUploadingFile == null) {
            retry("-10000", "图片文件为空");
        }
        String fileName = currentUploadingFile.getName();
        try {
            /**
             * 要上传的File文件
             */
            final MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("multipartFile", fileName, RequestBody.create(MediaType.parse("image/*"), currentUploadingFile))
                    .addFormDataPart("path", "/picbox/")
                    .addFormDataPart("businessType", "native")
                    .addFormDataPart("sign", getSignStr());
            Request.Builder requestBuilder = new Request.Builder();
            // A missing cookie provider still sends an empty Cookie header rather than leaving the
            // header out.
            CookieCallback cookieCallback = CookieProvider.cookieCallback;
            if (cookieCallback != null) {
                requestBuilder.addHeader("Cookie", cookieCallback.getCookie());
            } else {
                requestBuilder.addHeader("Cookie", "");
            }
            // ZZMultipartProgressBody wraps the form so that write progress goes through
            // onUploadProgress, which forwards a 0-to-1 fraction to the handler.
            final Request request = requestBuilder
                    .url(currentUploadingFilePath.uploadUrl)
                    .post(new ZZMultipartProgressBody(builder.build(), this::onUploadProgress))
                    .build();
            // execute() is synchronous, so this thread blocks for the whole upload. An IOException
            // from it, or from reading the body, is caught below and retried with code -1.
            final Response response = HttpClientHolder.getClient().newCall(request).execute();
            if (response.isSuccessful()) {
                final ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    retry("-110", response.message());
                    return;
                }
                final JSONObject result = new JSONObject(responseBody.string());
                // optInt returns 0 when respCode is missing or not a number, so such a reply is
                // handled as a success.
                final int respCode = result.optInt("respCode");
                final String respMsg = result.optString("respMsg");
                if (respCode == 0) {
                    final String respData = result.optString("respData");
                    // Setting compressedPath to the uploaded file makes isCompressed() true from
                    // here on, and the success trace then reads that value. remoteUrl is the fixed
                    // host prefix plus respData; for example, respData "a/b.jpg" ends the URL with
                    // /picbox/a/b.jpg.
                    currentUploadingFilePath.compressedPath = currentUploadingFile.getAbsolutePath();
                    currentUploadingFilePath.remoteUrl = "https://pic1.imagehost.example/picbox/" + respData;
                    ZLog.verboseFormat("私信图片上传成功 --->  %s", currentUploadingFilePath.remoteUrl);
                    changeHandler.OnUploadComplete(this, currentUploadingFilePath);
                    traceUploadSuccess();
                } else {
                    // A server-side rejection is retried as -111, with respCode and respMsg joined
                    // by a comma as the message, for example "5,busy".
                    retry("-111", respCode + "," + respMsg);
                }
            } else {
                // For an HTTP error status, the image pipeline's delegating listener, if set, is
                // told the upload URL failed. The response is then closed and the attempt retried
                // as -102.
                String uploadUrl = currentUploadingFilePath.uploadUrl;
                RequestListener requestListener = DelegatingRequestListener.INSTANCE.delegate;
                if (requestListener != null && !TextUtils.isEmpty(uploadUrl)) {
                    requestListener.onRequestFailure(ImageRequest.fromUri(uploadUrl), null, null, false);
                }
                String message = response.message();
                response.close();
                retry("-102", message);
            }
        } catch (IOException | JSONException e) {
            // Transport failures and replies that are not valid JSON both land here, and each
            // counts as one attempt.
            ZLog.infoError("ChatImageUploader 图片上传异常 ", e);
            retry("-1", "抛出异常" + e);
        }
    }

    private static String getSignStr() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 61146, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Base64 of the decimal millisecond time, without line breaks, then reversed. For example,
        // a time string "123" encodes to "MTIz" and is sent as "zITM".
        String base64Str = Base64.encodeToString(String.valueOf(System.currentTimeMillis()).getBytes(), Base64.NO_WRAP);
        return TextUtils.getReverse(base64Str, 0, base64Str.length()).toString();
    }

    public void onUploadProgress(long total, long current) {
        if (!PatchProxy.proxy(new Object[]{new Long(total), new Long(current)}, this, changeQuickRedirect, false, 61151, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            // Floating-point division: 512 of 2048 bytes gives 0.25. A total of 0 gives NaN or
            // Infinity instead of throwing, and that value is passed on unchanged.
            float percentage = current * 1.0f / total;
            changeHandler.onLoadingPercent(percentage, this, currentUploadingFilePath);
        }
    }

    /**
     * 处理重试
     */
    private void retry(String code, String errMsg) {
        if (PatchProxy.proxy(new Object[]{code, errMsg}, this, changeQuickRedirect, false, 61147, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only setPath resets this counter. The first failure sets it to 1 and the second to 2,
        // and each calls upload() again. The third reaches 3, so the handler gets OnUploadError
        // once after three attempts in total, and only the last code and message are logged.
        currRetryNumber++;
        if (currRetryNumber < maxRetryNumber) {
            upload();
        } else {
            changeHandler.OnUploadError(this, currentUploadingFilePath);
            traceUploadError(code, UtilRegistry.getStringUtil().isEmpty(errMsg) ? "" : errMsg);
        }
    }

    /**
     * 设置下次要上传的文件
     *
     */
    public void setPath(ImageUploadTask filePath) {
        // Prepares the instance for another task: retries start from zero, and run() rebuilds the
        // File from the new localPath. uploadStartTimestamp is not reset here;
        // startAsynTaskToUpload sets it.
        currentUploadingFilePath = filePath;
        currRetryNumber = 0;
        currentUploadingFile = null;
    }

    // -------------- 图片上传接口 ---------------

    public interface ImageUploaderStateChangeHandler {
        /**
         * 开始上传
         *
         */
        void OnStartUpload(ImageUploadTask uploadTask);

        /**
         * 上传完成
         *
         */
        void OnUploadComplete(ChatImageUploader sender, ImageUploadTask uploadTask);

        /**
         * 上传失败
         *
         */
        void OnUploadError(ChatImageUploader sender, ImageUploadTask uploadTask);

        /**
         * 上传进度
         *
         * @param percentageCompleted 0-1
         */
        void onLoadingPercent(float percentageCompleted, ChatImageUploader sender, ImageUploadTask uploadTask);
    }

    // -------------- tracker ---------------

    /**
     * 是否压缩过图片
     */
    private boolean isCompressed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61142, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True once compressedPath is non-empty. upload() sets it on success, so the answer
        // depends on when this is called.
        return currentUploadingFilePath != null && !UtilExport.STRING.isEmpty(currentUploadingFilePath.compressedPath);
    }

    private void traceUploadSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61149, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The success trace reads the files and image sizes inside the subscribed action, on the
        // scheduler from rx.schedulers.Schedulers.io().
        ScalarSynchronousObservable.create(currentUploadingFilePath).observeOn(rx.schedulers.Schedulers.io()).subscribe(new Action1<ImageUploadTask>() {
            @Override
            public void call(ImageUploadTask imageUploadTask) {
                if (PatchProxy.proxy(new Object[]{imageUploadTask}, this, changeQuickRedirect, false, 61153, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The action reads isCompressed() and uploadStartTimestamp from the uploader when
                // it runs on the io thread, not when it was scheduled, so a later setPath or
                // startAsynTaskToUpload can change what is logged.
                NBSRunnableInstrumentation.preRunMethod(this);
                FileUtil fileUtil = UtilExport.FILE;
                File file = fileUtil.getFile(imageUploadTask.localPath);
                int[] localImgSize = UIImageUtils.getImageSize(file.getAbsolutePath());
                File zippedFile = fileUtil.getFile(imageUploadTask.compressedPath);
                boolean zipped;
                int[] zippedImgSize;
                float rate;
                if (isCompressed()) {
                    zipped = true;
                    zippedImgSize = UIImageUtils.getImageSize(zippedFile.getAbsolutePath());
                    // rate is compressed bytes divided by original bytes; for example, 300 KB over
                    // 1200 KB gives 0.25. Without compression, the compressed dimensions and the
                    // rate are logged as zeros.
                    rate = (1.0f * zippedFile.length()) / file.length();
                } else {
                    zipped = false;
                    zippedImgSize = new int[]{0, 0};
                    rate = 0;
                }
                ApmLog.logInfoArgs("zzimage", "uploadsuccess",
                        "scene", "chat",
                        "localpath", file.getAbsolutePath(),
                        "localsize", StringUtils2.appendFileLength(file, new StringBuilder("")).toString(),
                        "localw", new StringBuilder().append(localImgSize[0]).toString(),
                        "localh", new StringBuilder().append(localImgSize[1]).toString(),
                        "compress", zipped ? "1" : "0",
                        "compresssize", StringUtils2.appendFileLength(zippedFile, new StringBuilder("") ).toString(),
                        "compressrate", StringUtils2.concatStringFloat("", rate),
                        "compressw", new StringBuilder().append(zippedImgSize[0]).toString(),
                        "compressh", new StringBuilder().append(zippedImgSize[1]).toString(),
                        "remotepath", imageUploadTask.remoteUrl,
                        "network", UtilExport.DEVICE.getNetworkReadable(),
                        "timecost", new StringBuilder().append(SystemClock.elapsedRealtime() - uploadStartTimestamp).toString());
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    private void traceUploadError(String errorCode, String errorMsg) {
        if (PatchProxy.proxy(new Object[]{errorCode, errorMsg}, this, changeQuickRedirect, false, 61150, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The failure trace also runs through rx.schedulers.Schedulers.io(), and it can run with a null task when
        // run() failed on a null path.
        ScalarSynchronousObservable.create(currentUploadingFilePath).observeOn(rx.schedulers.Schedulers.io()).subscribe(new Action1<ImageUploadTask>() {
            @Override
            public void call(ImageUploadTask imageUploadTask) {
                if (PatchProxy.proxy(new Object[]{imageUploadTask}, this, changeQuickRedirect, false, 61155, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Stops here for a null task, so failures detected before any task exists reach
                // only the handler and produce no ApmLog event.
                if (imageUploadTask == null) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                File file = UtilExport.FILE.getFile(imageUploadTask.localPath);
                // Unlike the success event, this one carries no image dimensions and no remote
                // path. It logs only the local file, the compress flag, the code and message given
                // by run or retry, the network type and the elapsed time.
                ApmLog.logErrorArgs("zzimage", "uploadfail",
                        "scene", "chat",
                        "localpath", file.getAbsolutePath(),
                        "localsize", StringUtils2.appendFileLength(file, new StringBuilder("")).toString(),
                        "compress", isCompressed() ? "1" : "0",
                        "errorcode", errorCode,
                        "errormsg", errorMsg,
                        "network", UtilExport.DEVICE.getNetworkReadable(),
                        "timecost", new StringBuilder().append(SystemClock.elapsedRealtime() - uploadStartTimestamp).toString());
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
