package video.upload.tencent.cos;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.video.upload.impl.TVCUploadListener;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferService;
import com.tencent.cos.xml.transfer.UploadService;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.log.ZLog;
import app.module.base.network.client.HttpClientHolder;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one video to Tencent Cloud VOD: asks the VOD server for an upload (ApplyUploadUGC, with
 * the app's signature), puts the file into the COS bucket it names with the temporary credentials
 * it returns, then commits the upload (CommitUploadUGC) and reports the file id and play url.
 * With resume on, the VOD session of a file is kept in preferences (keyed by path) until it
 * expires, so a later upload of the same file reuses it. VideoUploadManagerImpl drives the checks
 * before startUploadTask; CosProgressListener, ProgressRunnable and CosResultListener carry the
 * COS callbacks back here. Listener calls run on the main thread.
 */
public class VideoUploader {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String VOD_SERVER = "vod2.qcloud.com/v3/index.php?Action=";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final Context context;
    public final String customKey;
    public SignatureInfo signatureInfo;
    public final boolean enableHttps;
    public final int timeoutSeconds;
    public boolean enableResume;
    public SharedPreferences preferences;

    public volatile boolean uploading;
    public UploadFileInfo uploadFileInfo;
    public TVCUploadListener uploadListener;
    /** Handle of the running COS upload, paused by cancel. */
    public UploadService uploadService;
    public String sessionKey;
    public String uploadId;
    public long fileLastModTime;
    /** When the COS upload started, in ms, for the result report. */
    public long startTime;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile COSUploadTask cosTask;

    public VideoUploader(Context context, String customKey, String signature, boolean enableResume, boolean enableHttps, int timeoutSeconds) {
        this.context = context == null ? null : context.getApplicationContext();
        this.customKey = customKey;
        this.signatureInfo = new SignatureInfo(signature);
        this.enableResume = enableResume;
        this.enableHttps = enableHttps;
        this.timeoutSeconds = timeoutSeconds;
        if (this.context != null) {
            this.preferences = this.context.getSharedPreferences("TVCSession", Context.MODE_PRIVATE);
        }
    }

    /** Runs the apply / COS upload steps off the main thread; commit follows in handleResult. */
    public void startUploadTask(final UploadFileInfo info, final String resumeSessionKey) {
        this.uploadFileInfo = info;
        new Thread(new Runnable() {
            @Override
            public void run() {
                applyAndUpload(info, resumeSessionKey);
            }
        }, "VideoUploader").start();
    }

    private void applyAndUpload(UploadFileInfo info, String resumeSessionKey) {
        long reqTime = System.currentTimeMillis();
        JSONObject data;
        try {
            JSONObject body = new JSONObject();
            body.put("signature", signatureInfo == null ? "" : signatureInfo.signature);
            body.put("videoName", info.getFileName());
            body.put("videoType", info.fileType);
            body.put("videoSize", info.getFileSize());
            if (resumeSessionKey != null && !resumeSessionKey.isEmpty()) {
                body.put("vodSessionKey", resumeSessionKey);
            }
            data = post("ApplyUploadUGC", body);
        } catch (Exception e) {
            reportUploadEvent(10001, 1001, String.valueOf(e.getMessage()), reqTime, System.currentTimeMillis() - reqTime, info.getFileSize(), info.fileType, info.getFileName());
            reportError(this, 1001, "apply upload failed: " + e.getMessage());
            return;
        }
        reportUploadEvent(10001, 0, "", reqTime, System.currentTimeMillis() - reqTime, info.getFileSize(), info.fileType, info.getFileName());
        if (!uploading) {
            return;
        }
        JSONObject video = data.optJSONObject("video");
        JSONObject certificate = data.optJSONObject("tempCertificate");
        String bucket = data.optString("storageBucket") + "-" + data.optString("storageAppId", data.optString("appId"));
        String region = data.optString("storageRegionV5", data.optString("storageRegion"));
        String cosPath = video == null ? "" : video.optString("storagePath");
        sessionKey = data.optString("vodSessionKey");
        if (certificate == null || cosPath.isEmpty()) {
            reportError(this, 1002, "apply upload returned no storage");
            return;
        }
        saveSession(info, certificate.optLong("expiredTime"));

        SessionCredentialProvider credentials = new SessionCredentialProvider(certificate.optString("secretId"), certificate.optString("secretKey"),
                certificate.optString("token"), data.optLong("timestamp", System.currentTimeMillis() / 1000L), certificate.optLong("expiredTime"));
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder().setRegion(region).isHttps(enableHttps).builder();
        CosXmlService service = new CosXmlService(context, config, credentials);
        TransferService transferService = new TransferService(service, new TransferConfig.Builder().build());
        startTime = System.currentTimeMillis();
        COSUploadTask task = transferService.upload(new PutObjectRequest(bucket, cosPath, info.filePath));
        cosTask = task;
        uploadService = new UploadService();
        task.setCosXmlProgressListener(new CosProgressListener(this));
        task.setCosXmlResultListener(new CosResultListener(this));
    }

    /** The file is in COS: commit it and hand the file id and urls to the listener. */
    public void handleResult(CosXmlResult result) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long reqTime = System.currentTimeMillis();
                try {
                    JSONObject body = new JSONObject();
                    body.put("signature", signatureInfo == null ? "" : signatureInfo.signature);
                    body.put("vodSessionKey", sessionKey);
                    JSONObject data = post("CommitUploadUGC", body);
                    JSONObject video = data.optJSONObject("video");
                    JSONObject cover = data.optJSONObject("cover");
                    final String fileId = data.optString("fileId");
                    final String playUrl = video == null ? "" : video.optString("url");
                    final String coverUrl = cover == null ? "" : cover.optString("url");
                    reportUploadEvent(10002, 0, "", reqTime, System.currentTimeMillis() - reqTime, 0L, "", "");
                    clearSession();
                    uploading = false;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (uploadListener != null) {
                                uploadListener.onSuccess(fileId, playUrl, coverUrl);
                            }
                        }
                    });
                } catch (Exception e) {
                    reportUploadEvent(10002, 1006, String.valueOf(e.getMessage()), reqTime, System.currentTimeMillis() - reqTime, 0L, "", "");
                    reportError(VideoUploader.this, 1006, "commit upload failed: " + e.getMessage());
                }
            }
        }, "VideoUploader-commit").start();
    }

    /** Ends the upload with an error; the listener hears it on the main thread. */
    public static void reportError(final VideoUploader uploader, final int code, final String message) {
        if (uploader == null) {
            return;
        }
        uploader.uploading = false;
        uploader.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (uploader.uploadListener != null) {
                    uploader.uploadListener.onFailed(code, message);
                }
            }
        });
    }

    /** Logs one step (10001 apply, 10002 commit) with its code and cost. */
    public void reportUploadEvent(int reqType, int errCode, String errMsg, long reqTime, long costTime, long fileSize, String fileType, String fileName) {
        ZLog.infoFormat("VideoUploader step=%s code=%s msg=%s cost=%s size=%s type=%s name=%s",
                reqType, errCode, errMsg, costTime, fileSize, fileType, fileName);
    }

    /** Logs the COS upload's outcome (20001) with its cost, size, path and MD5. */
    public void reportResult(int reqType, int errCode, String errMsg, long reqTime, long costTime, long fileSize, String filePath, String md5) {
        ZLog.infoFormat("VideoUploader step=%s code=%s msg=%s cost=%s size=%s path=%s md5=%s",
                reqType, errCode, errMsg, costTime, fileSize, filePath, md5);
    }

    /** Stops the COS upload; the stored session stays for a resume. */
    public void cancel() {
        COSUploadTask task = cosTask;
        if (task != null) {
            task.cancel();
        }
        uploading = false;
    }

    private JSONObject post(String action, JSONObject body) throws Exception {
        OkHttpClient client = HttpClientHolder.getClient().newBuilder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url((enableHttps ? "https://" : "http://") + VOD_SERVER + action)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("http " + response.code());
            }
            JSONObject json = new JSONObject(response.body().string());
            if (json.optInt("code", -1) != 0) {
                throw new IllegalStateException(json.optString("message"));
            }
            JSONObject data = json.optJSONObject("data");
            return data == null ? new JSONObject() : data;
        }
    }

    private void saveSession(UploadFileInfo info, long expiredTime) {
        if (!enableResume || preferences == null || info.filePath == null) {
            return;
        }
        try {
            JSONObject session = new JSONObject();
            session.put("session", sessionKey);
            session.put("uploadId", uploadId == null ? "" : uploadId);
            session.put("fileLastModTime", new File(info.filePath).lastModified());
            session.put("expiredTime", expiredTime);
            preferences.edit().putString(info.filePath, session.toString()).apply();
        } catch (Exception e) {
            ZLog.infoError("VideoUploader save session failed", e);
        }
    }

    private void clearSession() {
        UploadFileInfo info = uploadFileInfo;
        if (preferences != null && info != null && info.filePath != null) {
            preferences.edit().remove(info.filePath).apply();
        }
    }
}
