/*
 * Drives one video upload through the cloud object storage SDK for an IUploadVideoListener, and
 * setVideoFile must come before startUpload. A path that is already a URL is reported as uploaded
 * at once; otherwise an upload signature is requested over HTTP and its callback leads to
 * handleSignature. That method reports the signature outcome, creates or refreshes the single
 * VideoUploader, checks the file, its name and any saved resume record, then starts the upload
 * task, sending any nonzero outcome to handleSdkError. cancelUpload cancels the pending signature
 * request and pauses the running upload.
 */
package app.upload.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.cos.xml.transfer.UploadService;
import com.ralsavex.video.request.GetVideoRandomRequest;
import com.ralsavex.video.upload.IVideoUploadManager;
import com.ralsavex.video.upload.VideoUploadManager;
import com.ralsavex.video.upload.impl.TVCUploadListener;

import app.util.text.StringUtils2;
import app.log.ZLog;
import app.net.callback2.RequestNode;
import app.http.HttpRequestBuilder;
import app.util.impl.UtilRegistry;
import app.upload.common.UploadPatchHolder;
import i.p0.m1.request.SignatureRequestCallback;
import video.upload.tencent.cos.SignatureInfo;
import video.upload.tencent.cos.UploadFileInfo;
import video.upload.tencent.cos.VideoUploader;

import java.io.File;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 腾讯云视频上传底层实现封装
 */
public class VideoUploadManagerImpl implements IVideoUploadManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Local path or URL to upload; it is set by setVideoFile and read both when the upload starts
     * and when errors are reported.
     */
    public String videoFile;
    /**
     * Handle of the signature request, kept so that cancelUpload can cancel it; only cancelUpload
     * clears it.
     */
    public RequestNode cancellable;
    /**
     * Built on the first successful signature and reused afterwards, with only its signature
     * replaced.
     */
    public VideoUploader uploader = null;
    /**
     * Receives every stage callback; each call site checks it for null.
     */
    public VideoUploadManager.IUploadVideoListener listener;

    public VideoUploadManagerImpl(VideoUploadManager.IUploadVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVideoFile(String videoFile) {
        this.videoFile = videoFile;
    }

    @Override
    public void setScene(String scene) {
        // do nothing
    }

    @Override
    public void startUpload() {
        // As in each method here, a hot patch handling the call skips the whole flow below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93855, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A value that is already a URL needs no upload, so success is reported with the same
        // string as both arguments and no signature is fetched.
        if (UtilRegistry.getUriUtil().isUrl(videoFile)) {
            if (listener != null) {
                listener.onUploadVideoSuccess(videoFile, videoFile, null, null);
            }
        } else {
            if (listener != null) {
                listener.onGettingSignature();
            }
            // onCancel only logs; the node serves as the cancel handle stored next.
            RequestNode requestNode = new RequestNode() {
                @Override
                public void onCancel() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93859, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    ZLog.info("TencentVideoUploaderLog --> cancellable");
                }
            };
            cancellable = requestNode;
            // Both outcomes funnel into handleSignature. Failure passes a null signature and a
            // message carrying the response code and error text; success passes the signature and
            // an empty message.
            GetVideoRandomRequest.IGetSignatureCallback signatureCallback = new GetVideoRandomRequest.IGetSignatureCallback() {
                @Override
                public void onFail(int code, String errorMsg) {
                    if (PatchProxy.proxy(new Object[]{new Integer(code), errorMsg}, this, changeQuickRedirect, false, 93861, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    handleSignature(null, StringUtils2.concatStringIntStringString("getvideorandomstr接口调用失败,respCode=",
                            code, ",errorMsg=", errorMsg));
                }

                @Override
                public void onSuccess(@NonNull String signature) {
                    if (PatchProxy.proxy(new Object[]{signature}, this, changeQuickRedirect, false, 93860, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    handleSignature(signature, "");
                }
            };
            // 请求视频上传签名
            if (!PatchProxy.proxy(new Object[]{requestNode, signatureCallback}, null, GetVideoRandomRequest.changeQuickRedirect, true, 93822, new Class[]{RequestNode.class, GetVideoRandomRequest.IGetSignatureCallback.class}, Void.TYPE).isSupported) {
                // The request is sent only when no patch handles GetVideoRandomRequest's static
                // hook, and SignatureRequestCallback adapts the network response to
                // signatureCallback.
                HttpRequestBuilder.getInstance().createRequest(GetVideoRandomRequest.class).send(requestNode, new SignatureRequestCallback(signatureCallback));
            }
        }
    }

    /**
     * An empty or null signature ends the flow after onGetSignatureComplete(-1, errorMsg).
     * Otherwise the listener gets code 0 and the upload attempt starts here.
     */
    private void handleSignature(String signature, String errorMsg) {
        if (PatchProxy.proxy(new Object[]{signature, errorMsg}, this, changeQuickRedirect, false, 93856, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(signature)) {
            if (listener != null) {
                listener.onGetSignatureComplete(-1, errorMsg);
            }
        } else {
            if (listener != null) {
                listener.onGetSignatureComplete(0, "");
            }
            // The uploader is built once with the application context and this signature. Later
            // calls reuse it and overwrite only signatureInfo.signature, and only when
            // signatureInfo exists and no patch takes over the update.
            if (uploader == null) {
                Context context = UtilRegistry.getAppUtil().getApplicationContext();
                String sign = signature;
                uploader = new VideoUploader(context, "", sign,
                        true, true, 30);
            } else if (!PatchProxy.proxy(new Object[]{signature}, uploader, VideoUploader.changeQuickRedirect, false, 93910, new Class[]{String.class}, Void.TYPE).isSupported) {
                // 更新已有上传器的签名
                SignatureInfo signatureInfo = uploader.signatureInfo;
                if (signatureInfo != null) {
                    signatureInfo.signature = signature;
                }
            }

            // 取视频文件扩展名
            PatchProxyResult extensionResult = PatchProxy.proxy(new Object[]{videoFile}, null, UploadPatchHolder.changeQuickRedirect, true, 93977, new Class[]{String.class}, String.class);
            String sVideoExtension;
            if (extensionResult.isSupported) {
                sVideoExtension = (String) extensionResult.result;
            } else if (videoFile != null && videoFile.length() != 0) {
                int lastIndexOf = videoFile.lastIndexOf(".");
                if (lastIndexOf != -1) {
                    sVideoExtension = videoFile.substring(lastIndexOf + 1);
                } else {
                    sVideoExtension = "";
                }
            } else {
                sVideoExtension = "";
            }
            UploadFileInfo sUploadFileInfo = new UploadFileInfo(sVideoExtension, videoFile, null, null);
            VideoUploader videoUploader = uploader;
            // A new TencentUploadListener, given this instance, is created for every attempt and
            // becomes the uploader's listener below.
            TencentUploadListener uploadListener = new TencentUploadListener(this);

            // 发起上传，ret为0表示调用成功
            PatchProxyResult publishResult = PatchProxy.proxy(new Object[]{sUploadFileInfo, uploadListener}, videoUploader, VideoUploader.changeQuickRedirect, false, 93892, new Class[]{UploadFileInfo.class, TVCUploadListener.class}, Integer.TYPE);
            // ret starts at 1015 and stays there for the name-length and special-character
            // rejections, so both reach handleSdkError as 1015. A patch result, 1007, 1014 or 0
            // replaces it on the other paths.
            int ret = 1015;
            if (publishResult.isSupported) {
                ret = (Integer) publishResult.result;
            } else if (videoUploader.uploading) {
                ret = 1007;
            } else {
                // The flag, file info and listener are set before any validation, so the failure
                // callbacks below go to this attempt's listener.
                videoUploader.uploading = true;
                videoUploader.uploadFileInfo = sUploadFileInfo;
                videoUploader.uploadListener = uploadListener;
                String filePath = sUploadFileInfo.filePath;
                PatchProxyResult existResult = PatchProxy.proxy(new Object[]{filePath}, videoUploader, VideoUploader.changeQuickRedirect, false, 93891, new Class[]{String.class}, Boolean.TYPE);
                boolean fileExists;
                if (existResult.isSupported) {
                    fileExists = (Boolean) existResult.result;
                } else if (!TextUtils.isEmpty(filePath)) {
                    try {
                        File file = new File(filePath);
                        // A file counts as present only if it exists and is non-empty; an
                        // exception while checking counts as absent.
                        fileExists = file.exists() && file.length() > 0L;
                    } catch (Exception e) {
                        e.printStackTrace();
                        fileExists = false;
                    }
                } else {
                    fileExists = false;
                }
                // A missing file is reported through the upload listener with 1001, as a report
                // event, and as ret 1014 through handleSdkError.
                if (!fileExists) {
                    videoUploader.uploadListener.onFailed(1001, "file could not find");
                    videoUploader.reportUploadEvent(10001, 1008, "file could not find", System.currentTimeMillis(), 0L, 0L, "", "");
                    ret = 1014;
                } else {
                    String fileName = sUploadFileInfo.getFileName();
                    // The limit is 200 bytes in the platform default charset, not 200 characters.
                    // Under UTF-8, 70 three-byte Chinese characters make 210 bytes and are
                    // rejected.
                    if (fileName != null && fileName.getBytes().length > 200) {
                        videoUploader.uploadListener.onFailed(1015, "file name too long");
                        long currentTimeMillis = System.currentTimeMillis();
                        long fileSize = videoUploader.uploadFileInfo.getFileSize();
                        UploadFileInfo currentInfo = videoUploader.uploadFileInfo;
                        videoUploader.reportUploadEvent(10001, 1015, "file name too long", currentTimeMillis, 0L, fileSize, currentInfo.fileType, currentInfo.getFileName());
                    } else {
                        PatchProxyResult specialCharResult = PatchProxy.proxy(new Object[]{fileName}, sUploadFileInfo, UploadFileInfo.changeQuickRedirect, false, 93945, new Class[]{String.class}, Boolean.TYPE);
                        // find matches any single one of / : * ? " < > anywhere in the name, so
                        // "a?b.mp4" is rejected.
                        if (specialCharResult.isSupported ? ((Boolean) specialCharResult.result).booleanValue()
                                : Pattern.compile("[/:*?\"<>]").matcher(fileName).find()) {
                            videoUploader.uploadListener.onFailed(1015, "file name contains special character / : * ? \" < >");
                            long currentTimeMillis = System.currentTimeMillis();
                            long fileSize = videoUploader.uploadFileInfo.getFileSize();
                            UploadFileInfo currentInfo = videoUploader.uploadFileInfo;
                            videoUploader.reportUploadEvent(10001, 1015, "file name contains special character / : * ? \" < >",
                                    currentTimeMillis, 0L, fileSize, currentInfo.fileType, currentInfo.getFileName());
                        } else {
                            // Resume data is loaded only when resume is enabled and no patch
                            // handles the load.
                            if (videoUploader.enableResume) {
                                String resumePath = sUploadFileInfo.filePath;
                                if (!PatchProxy.proxy(new Object[]{resumePath}, videoUploader, VideoUploader.changeQuickRedirect, false, 93907, new Class[]{String.class}, Void.TYPE).isSupported) {
                                    // 读取断点续传记录
                                    videoUploader.sessionKey = null;
                                    // The session, upload id and modification time are cleared
                                    // first, so no value from an earlier upload carries over when
                                    // no valid record is found.
                                    videoUploader.uploadId = null;
                                    videoUploader.fileLastModTime = 0L;
                                    if (!TextUtils.isEmpty(resumePath) && videoUploader.enableResume) {
                                        SharedPreferences preferences = videoUploader.preferences;
                                        if (preferences != null && preferences.contains(resumePath)) {
                                            try {
                                                String string = videoUploader.preferences.getString(resumePath, "");
                                                JSONObject object = new JSONObject(string);
                                                // expiredTime is in seconds and is compared with the
                                                // current time in seconds. A record with expiredTime
                                                // 1000 is restored when now is 999 but not when now
                                                // is 1000.
                                                if (object.optLong("expiredTime", 0L) > System.currentTimeMillis() / 1000L) {
                                                    videoUploader.sessionKey = object.optString("session", "");
                                                    videoUploader.uploadId = object.optString("uploadId", "");
                                                    videoUploader.fileLastModTime = object.optLong("fileLastModTime", 0L);
                                                }
                                            } catch (Exception e) {
                                                // A malformed JSON record is ignored, and the upload
                                                // starts without resume data.
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                            videoUploader.startUploadTask(sUploadFileInfo, videoUploader.sessionKey);
                            ret = 0;
                        }
                    }
                }
            }
            // Called after every attempt; only a nonzero ret reaches the listener.
            handleSdkError(ret);
        }
    }

    private void handleSdkError(int ret) {
        // 腾讯云SDK调用结果查看
        if (ret != 0 && listener != null) {
            // A nonzero ret is passed along with the video path; ret 1007, for example, produces a
            // message ending in "ret=1007".
            listener.onUploadVideoFail(videoFile, ret, "腾讯云SDK调用错误，ret=" + ret);
        }
    }

    @Override
    public void cancelUpload() {
        // Cancels the signature request if it is still held and pauses the uploader's upload
        // service. uploading is cleared only when that service exists, and the uploader itself is
        // kept for reuse.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93857, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (cancellable != null) {
            cancellable.cancel();
            // Clearing the handle makes a second cancelUpload skip the cancel.
            cancellable = null;
        }
        if (uploader != null) {
            if (!PatchProxy.proxy(new Object[0], uploader, VideoUploader.changeQuickRedirect, false, 93895, new Class[0], Void.TYPE).isSupported) {
                UploadService uploadService = uploader.uploadService;
                if (uploadService != null) {
                    uploadService.pause();
                    uploader.uploading = false;
                }
            }
        }
    }
}
