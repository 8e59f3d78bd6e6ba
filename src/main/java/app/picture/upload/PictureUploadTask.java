/*
 * Uploads one picture on an executor thread and reports its outcome through a
 * PicUploadStateChangeListener. run() checks the entity's local path and stops early in two cases:
 * the path is not a local file, or a cached upload URL exists under the source MD5. Otherwise it
 * picks the file to send: the GIF itself, a temp copy for origin uploads, or a compressed file
 * bounded at 1280. It then hands that file to upload(), which saves the returned URL to
 * AppInfoStore on success and deletes temp files. The methods share mCurrentPicUploadEntity and
 * mCurrentUploadingFile, and most of them first consult the Robust PatchProxy.
 */
package app.picture.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.media.upload.base.IUploadProgressListener;
import com.ralsavex.module.media.upload.base.IUploadResultListener;
import com.ralsavex.module.media.upload.base.UploadException;
import com.ralsavex.module.media.upload.image.entity.ImageUploadExtraParam;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.module.picservcie.entity.PicUploadParam;
import com.ralsavex.module.picservcie.intef.PicUploadStateChangeListener;
import com.ralsavex.module.picservcie.utils.LegoUtils;
import com.ralsavex.storagelibrary.dao.AppInfo;

import app.util.impl.PerceptualHash;
import app.util.impl.UtilRegistry;
import media.upload.base.UploadRequest;
import media.upload.base.UploadResult;
import media.upload.image.ImageUploadRequest;
import media.upload.image.ImageUploadResult;
import media.upload.image.ImageUploadStarter;
import picservice.compress.PicCompressor;
import app.apm.log.ApmLog;
import app.log.ZLog;
import app.util.text.StringUtils2;
import storage.db.AppInfoStore;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 图片上传服务中转
 */
@NBSInstrumented
@Deprecated
public class PictureUploadTask implements Runnable{
    /**
     * Static Robust redirect passed to every PatchProxy.proxy call in this class, including the
     * calls inside the anonymous listeners and actions.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Instrumentation inspector for the NBS runnable hooks; being transient, it is skipped by Java
     * serialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private static final int MAX_BUFFER_LENGTH = 256;
    /** 当前上传的文件 **/
    private PicUploadEntity mCurrentPicUploadEntity;
    private int currRetryNumber;
    private final int MAX_RETRY_NUMBER = 3;
    /**
     * Receives start, progress, completion and error events; it is called without a null check on
     * every path, so it must be non-null.
     */
    private final PicUploadStateChangeListener mPicUploadStateChangeListener;
    /**
     * Scene name passed to the upload request, the compressor and every APM log entry.
     */
    private String scene;
    /**
     * May be null; it becomes the tag of the ImageUploadRequest.
     */
    private String jsSource;

    /**
     * The file actually sent: the GIF source, the temp copy (or the source itself if copying
     * failed), or the compressed output; it stays null until run() chooses one.
     */
    private File mCurrentUploadingFile;
    /**
     * Set only in startAsyncTaskToUpload; if run() is invoked directly it stays 0, so the traced
     * timecost becomes the time since boot.
     */
    private long uploadStartTimestamp;

    public PictureUploadTask(@NonNull String scene, PicUploadEntity picUploadEntity, PicUploadStateChangeListener picUploadStateChangeListener) {
        // Delegates with a null jsSource, so the request tag stays null.
        this(scene, picUploadEntity, picUploadStateChangeListener, null);
        nbsHandler = new NBSRunnableInspect();
    }
    public PictureUploadTask(@NonNull String scene, PicUploadEntity picUploadEntity, PicUploadStateChangeListener picUploadStateChangeListener,@Nullable String jsSource) {
        // Only stores state; nothing starts until run() executes.
        this.scene = scene;
        mCurrentPicUploadEntity = picUploadEntity;
        mPicUploadStateChangeListener = picUploadStateChangeListener;
        this.jsSource = jsSource;
    }

    /**
     * 设置要上传的本地图片地址
     */
    public void setImageUploadEntity(PicUploadEntity imageUploadEntity) {
        mCurrentPicUploadEntity = imageUploadEntity;
        currRetryNumber = 0;
        // Clearing the file matters because run() chooses a new file only when this field is null;
        // without the reset, a reused task would resend the previous image.
        mCurrentUploadingFile = null;
    }

    /**
     * 把任务推到线程池里面去执行
     */
    public void startAsyncTaskToUpload(ExecutorService executorService) {
        // When the Robust proxy reports the call as supported, the patched behaviour replaces this
        // body and the method returns at once; the same guard opens most methods here.
        if (PatchProxy.proxy(new Object[]{executorService}, this, changeQuickRedirect, false, 67513, new Class[]{ExecutorService.class}, Void.TYPE).isSupported) {
            return;
        }
        // Taken before queueing, so the logged timecost includes the time the task waits in the
        // executor.
        uploadStartTimestamp = SystemClock.elapsedRealtime();
        ApmLog.logInfoArgs("zzimage", "uploadstart", "scene", scene, "compress", "1");
        // With a null executor the start log is still written, but no listener callback ever
        // fires.
        if (executorService != null) {
            executorService.execute(this);
        }
    }

    /**
     * 是否真的是本地图片路径
     */
    public boolean isNativePicturePath(String filePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 67515, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Local means non-empty, not a URL according to UriUtil, and containing a path separator;
        // for example "/sdcard/DCIM/a.jpg" is local, while a bare "a.jpg" is treated as remote and
        // passed through unchanged.
        return !TextUtils.isEmpty(filePath) && !UtilRegistry.getUriUtil().isUrl(filePath) && filePath.contains(File.separator);
    }

    @Nullable
    private File copyToTempFile(File sourceFile) {
        // Returns null when the source is null or missing, the new copy on success, and the source
        // file itself when copying fails or throws; deleteOriginTempCopy relies on that last case
        // to avoid deleting the user's file.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sourceFile}, this, changeQuickRedirect, false, 67520, new Class[]{File.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        if (sourceFile == null || !sourceFile.exists()) {
            return null;
        }
        try {
            String srcFileName = sourceFile.getName();
            // Keeps the last extension of the file name, so "IMG_1.png" gives ".png" and
            // "a.tar.gz" gives ".gz"; a name without a dot gets ".jpg".
            String suffix = srcFileName.contains(".") ? srcFileName.substring(srcFileName.lastIndexOf(".")) : ".jpg";
            // A random UUID name in the app cache directory keeps copies made by concurrent tasks
            // apart.
            File tempFile = new File(UtilRegistry.getAppUtil().getAppCacheDir(), UUID.randomUUID().toString() + suffix);
            int state = UtilExport.FILE.copyFileToFile(sourceFile.getAbsolutePath(), tempFile.getAbsolutePath());
            // A copy counts only if the copier returned 0 and the file exists with non-zero
            // length; anything else falls through to returning the source.
            if (state == 0 && tempFile.exists() && tempFile.length() > 0) {
                return tempFile;
            }
        } catch (Exception e) {
            ZLog.infoError("ZZPictureUploadLog---> copyToTempFile failed", e);
        }
        return sourceFile;
    }

    private void upload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67521, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A second interrupt check, because hashing and compressing in run() can take a while;
        // this exit returns with no listener callback.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        ImageUploadExtraParam imageUploadExtraParam = getImageUploadExtraParam();
        // The 1280 bound matches the compressor boundary in run(), and compression is turned off
        // because run() has already produced the final file; the max file size of 32 is in
        // whatever unit ImageUploadRequest uses.
        ImageUploadRequest uploadRequest
                = new ImageUploadRequest(UtilExport.APP.getApplicationContext(), this.scene, mCurrentUploadingFile, 1280f, imageUploadExtraParam);
        uploadRequest.setTag(jsSource);
        uploadRequest.setCompressEnabled(false);
        uploadRequest.setMaxFileSize(32);
        ImageUploadStarter.startUpload(uploadRequest, new IUploadProgressListener() {
            @Override
            public void onProgress(double progress) {
                if (PatchProxy.proxy(new Object[]{new Double(progress)}, this, changeQuickRedirect, false, 67528, new Class[]{Double.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceFormat("ZZPictureUploadLog---> write progress: %s", progress);
                // Progress is capped at 1.0, so a reported 1.02 reaches the listener as 1.0.
                mPicUploadStateChangeListener.onLoadingPercent((float) Math.min(progress, 1.0), PictureUploadTask.this, mCurrentPicUploadEntity);
            }
        }, new IUploadResultListener() {
            @Override
            public void onSuccess(@NonNull UploadRequest uploadRequest, @NonNull UploadResult uploadResult) {
                if (PatchProxy.proxy(new Object[]{uploadRequest, uploadResult}, this, changeQuickRedirect, false, 67532, new Class[]{UploadRequest.class, UploadResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Casts to the image-specific types; if the starter passes any other request or
                // result type, this throws ClassCastException.
                onSuccess((ImageUploadRequest) uploadRequest, (ImageUploadResult) uploadResult);
            }

            public void onSuccess(@NonNull ImageUploadRequest uploadRequest, @NonNull ImageUploadResult imageUploadResult) {
                if (PatchProxy.proxy(new Object[]{uploadRequest, imageUploadResult}, this, changeQuickRedirect, false, 67529, new Class[]{ImageUploadRequest.class, ImageUploadResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // These fields must be set before saveRemoteUrl, which reads md5 and imagePHash
                // from the entity to build the cache key and the stored record.
                mCurrentPicUploadEntity.uploadUrl = imageUploadResult.getUrl();
                mCurrentPicUploadEntity.md5 = imageUploadResult.getMd5();
                mCurrentPicUploadEntity.imagePHash = imageUploadResult.getPhash();
                saveRemoteUrl(imageUploadResult.getUrl());
                // Only compressed output is deleted here. A GIF is uploaded straight from the
                // user's path. An origin upload's temp copy is deleted separately, unless it is
                // the source file itself because copying failed.
                if (!mCurrentPicUploadEntity.isGif() && !mCurrentPicUploadEntity.isUploadOriginLocal()) {
                    UtilRegistry.getFileUtil().deleteFileOrDir(mCurrentUploadingFile, null);
                }
                // Runs before onUploadComplete, so the listener never sees a temp copy that is
                // still pending deletion.
                deleteOriginTempCopy();
                mPicUploadStateChangeListener.onUploadComplete(PictureUploadTask.this, mCurrentPicUploadEntity);
                traceUploadSuccess();
            }

            @Override
            public void onFail(@NonNull UploadRequest uploadRequest, @NonNull UploadException e) {
                if (PatchProxy.proxy(new Object[]{uploadRequest, e}, this, changeQuickRedirect, false, 67531, new Class[]{UploadRequest.class, UploadException.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Same casting bridge as the success path.
                onFail((ImageUploadRequest) uploadRequest, e);
            }

            public void onFail(@NonNull ImageUploadRequest uploadRequest, @NonNull UploadException e) {
                if (PatchProxy.proxy(new Object[]{uploadRequest, e}, this, changeQuickRedirect, false, 67530, new Class[]{ImageUploadRequest.class, UploadException.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure only the origin temp copy is removed; compressed output is deleted
                // only on the success path.
                deleteOriginTempCopy();
                mPicUploadStateChangeListener.onUploadError(PictureUploadTask.this,mCurrentPicUploadEntity);
                traceUploadError(e.getCode(), e.getMessage());
                LegoUtils.trace2("newPublishImageUpload", "uploadErrMsg", "errMsg", e.getMessage());
                ZLog.infoFormat("ZZPictureUploadLog---> 图片上传失败，errMsg = %s", e.getMessage());
            }
        });
    }

    private void deleteOriginTempCopy() {
        // Applies only to origin uploads that have a chosen file; on any other path the field is
        // left untouched.
        if (mCurrentUploadingFile == null || !mCurrentPicUploadEntity.isUploadOriginLocal()) {
            return;
        }
        File sourceFile = new File(mCurrentPicUploadEntity.getLocalImagePath());
        // The path comparison keeps the user's source file when copyToTempFile fell back to it;
        // clearing the field makes a second call a no-op.
        if (!mCurrentUploadingFile.getAbsolutePath().equals(sourceFile.getAbsolutePath())) {
            UtilRegistry.getFileUtil().deleteFileOrDir(mCurrentUploadingFile, null);
            mCurrentUploadingFile = null;
        }
    }

    @Nullable
    private ImageUploadExtraParam getImageUploadExtraParam() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67522, new Class[0], ImageUploadExtraParam.class);
        if (result.isSupported) {
            return (ImageUploadExtraParam) result.result;
        }
        PicUploadParam picUploadParam = mCurrentPicUploadEntity.uploadParam;
        // With no uploadParam the request is built with a null extra parameter.
        if (picUploadParam == null) {
            return null;
        }
        // Copies all eleven settings field by field from PicUploadParam into the upload library's
        // parameter type.
        ImageUploadExtraParam extraParam = new ImageUploadExtraParam();
        extraParam.setMultipartFile(picUploadParam.getMultipartFile());
        extraParam.setFileUrl(picUploadParam.getFileUrl());
        extraParam.setSign(picUploadParam.getSign());
        extraParam.setPath(picUploadParam.getPath());
        extraParam.setWidthSize(picUploadParam.getWidthSize());
        extraParam.setHeightSize(picUploadParam.getHeightSize());
        extraParam.setScale(picUploadParam.getScale());
        extraParam.setOutputQuality(picUploadParam.getOutputQuality());
        extraParam.setRotate(picUploadParam.getRotate());
        extraParam.setOutputFormat(picUploadParam.getOutputFormat());
        extraParam.setWaterMarkMultipartFile(picUploadParam.getWaterMarkMultipartFile());
        return extraParam;
    }

    private long getFileSize(String imgPath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imgPath}, this, changeQuickRedirect, false, 67511, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(imgPath, options);
        return imgPath.hashCode() * (options.outWidth * options.outHeight);
    }

    /**
     * 本地缓存中该图片记录的键
     */
    private String getFileKey(String md5, boolean isUploadOriginLocal) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{md5, Byte.valueOf(isUploadOriginLocal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 67512, new Class[]{String.class, Boolean.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Produces "save_file_key_modulepicservice_<md5>_<0|1>", so an origin upload and a
        // compressed upload of the same image are cached separately; a null md5 is appended as the
        // text "null".
        StringBuilder sb = new StringBuilder();
        sb.append("save_file_key_modulepicservice_");
        sb.append(md5);
        sb.append("_");
        sb.append(isUploadOriginLocal ? 1 : 0);
        return sb.toString();
    }

    private String getFileMd5(String imgPath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imgPath}, this, changeQuickRedirect, false, 67519, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Any exception while hashing is swallowed, so callers receive null instead of an error.
        String imageMd5 = null;
        try {
            imageMd5 = UtilRegistry.getFileUtil().getMD5(new File(imgPath));
        } catch (Exception e) {
        }
        return imageMd5;
    }

    /**
     * 获取图片Mime类型
     *
     * @param imgPath 图片存储地址
     */
    private String getImageMimeType(String imgPath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imgPath}, this, changeQuickRedirect, false, 67518, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String outMimeType = null;
        try {
            // Decoding only the bounds reads the header without allocating pixels; outMimeType
            // stays null when the format cannot be decoded.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            NBSBitmapFactoryInstrumentation.decodeFile(imgPath, options);
            ZLog.infoFormat("ZZPictureUploadLog---> getImageMimeType sourcePath = %s , outMimeType = %s", imgPath, options.outMimeType);
            outMimeType = options.outMimeType;
        } catch (Throwable throwable) {
            ZLog.infoError("ZZPictureUploadLog---> sourcePath = " + imgPath, throwable);
        }
        return outMimeType;
    }

    private boolean isJpeg(String imgPath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imgPath}, this, changeQuickRedirect, false, 67516, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return UtilRegistry.getStringUtil().isEqual(getImageMimeType(imgPath), "image/jpeg");
    }

    private boolean isPNG(String imgPath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imgPath}, this, changeQuickRedirect, false, 67517, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True only when the decoded header reports "image/png"; run() uses this to decide whether
        // PNG output is kept.
        return UtilRegistry.getStringUtil().isEqual(getImageMimeType(imgPath), "image/png");
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each return after preRunMethod is preceded by sufRunMethod; keep them paired when adding
        // a new exit.
        NBSRunnableInstrumentation.preRunMethod(this);
        if (Thread.currentThread().isInterrupted()) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        // Priority 10 is Android's background thread priority; setName renames the pool worker
        // thread itself, so later tasks on that thread keep the name.
        android.os.Process.setThreadPriority(10);
        Thread.currentThread().setName("imageUploader-thread");

        mPicUploadStateChangeListener.onStartUpload(mCurrentPicUploadEntity);
        // A null entity is reported as an error with a null entity and code "-10000".
        if (mCurrentPicUploadEntity == null) {
            mPicUploadStateChangeListener.onUploadError(this,null);
            traceUploadError("-10000", "currentUploadingFilePath is null");
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }

        String filepath = mCurrentPicUploadEntity.getLocalImagePath();
        // Paths that are not local files are treated as already uploaded: the path becomes
        // uploadUrl, progress jumps to 1 and completion fires without any network call.
        if (!isNativePicturePath(filepath)) {
            //远程的图片地址
            mCurrentPicUploadEntity.uploadUrl = filepath;
            mCurrentPicUploadEntity.per = 1;
            mPicUploadStateChangeListener.onLoadingPercent(1, this, mCurrentPicUploadEntity);
            mPicUploadStateChangeListener.onUploadComplete(this, mCurrentPicUploadEntity);
            traceUploadSuccess();
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;

        }

        String md5 = getFileMd5(filepath);
        // A cache hit needs both a stored record and a non-blank URL; queryLocalCacheInfo
        // overwrites the entity's fields even when the stored URL is blank, after which the upload
        // still proceeds.
        mCurrentPicUploadEntity.md5 = md5;
        //检查本地是否有缓存信息
        if (queryLocalCacheInfo(md5, mCurrentPicUploadEntity.isUploadOriginLocal())
                && !UtilRegistry.getStringUtil().isEmpty(mCurrentPicUploadEntity.uploadUrl, true)) {
            mCurrentPicUploadEntity.per = 1;
            mPicUploadStateChangeListener.onLoadingPercent(1, this, mCurrentPicUploadEntity);
            mPicUploadStateChangeListener.onUploadComplete(this, mCurrentPicUploadEntity);
            traceUploadSuccess();
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        // A GIF is sent as is; because the field is then non-null, the copy and compression branch
        // below is skipped.
        if (mCurrentPicUploadEntity.isGif() && !TextUtils.isEmpty(filepath)) {
            // GIF图，不进行压缩，直接上传
            mCurrentUploadingFile = new File(filepath);
        }

        //用于保存原图的 pHash
        long oriStartTime = System.currentTimeMillis();
        // The source pHash is computed for every local path, GIFs included, and timed for the log
        // line below.
        String oriImagePHash = new PerceptualHash().hashFile(filepath,true);
        mCurrentPicUploadEntity.oriImagePHash = oriImagePHash;
        long oriEndTime = System.currentTimeMillis();
        long oriCostTime = oriEndTime - oriStartTime;

        if (mCurrentUploadingFile == null && !TextUtils.isEmpty(filepath)) {
            if (mCurrentPicUploadEntity.isUploadOriginLocal()) {
                // For origin uploads the copy may be null if the source vanished, which leads to
                // the error branch at the end.
                mCurrentUploadingFile = copyToTempFile(new File(filepath));
            } else {
                PicCompressor.CompressParams.Builder compressParamsBuilder = new PicCompressor.CompressParams.Builder();
                compressParamsBuilder.scene = this.scene;
                compressParamsBuilder.srcPath = filepath;
                compressParamsBuilder.boundary = 1280;
                Bitmap.CompressFormat formatCompress = null;
                // PNG is kept only when the entity's format value is 2 and the file really is a
                // PNG; for example, format 2 with a JPEG source, or any other format value with a
                // PNG source, compresses to JPEG.
                if (mCurrentPicUploadEntity.format == 2 && isPNG(filepath)){
                    formatCompress = Bitmap.CompressFormat.PNG;
                } else {
                    formatCompress = Bitmap.CompressFormat.JPEG;
                }
                if (formatCompress != null) {
                    compressParamsBuilder.format = formatCompress;
                }
                // The compressor's result is checked below; a null or missing file ends in the
                // error branch.
                mCurrentUploadingFile = PicCompressor.compressToFile(compressParamsBuilder.build());
            }
        }

        //压缩图的 md5
        String md5Compress = UtilRegistry.getFileUtil().getMD5(mCurrentUploadingFile);
        // This is the MD5 of whichever file is sent, which may be the GIF source or the temp copy
        // rather than compressed output.
        mCurrentPicUploadEntity.md5Compress = md5Compress;

        if (mCurrentUploadingFile != null && mCurrentUploadingFile.exists()) {
            long compressStartTime = System.currentTimeMillis();
            // This pHash of the file being sent is stored as imagePHash; onSuccess later replaces
            // it with the server's value.
            String compressImagePHash = new PerceptualHash().hashFile(mCurrentUploadingFile.getPath(), true);
            long compressEndTime = System.currentTimeMillis();
            long compressCostTime = compressEndTime - compressStartTime;
            mCurrentPicUploadEntity.imagePHash = compressImagePHash;
            ZLog.infoFormat("%s -- imagePath = %s , 原图 phash = %s , phash use time = %s；压缩图 phash = %s , phash use time = %s", "ZZPictureUploadLog", filepath, oriImagePHash, oriCostTime, compressImagePHash, compressCostTime);

            // run() returns as soon as upload() has started the request; the outcome reaches the
            // listener through the result callbacks.
            upload();
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        mPicUploadStateChangeListener.onUploadError(this,mCurrentPicUploadEntity);
        // Reached when no usable file exists; the message contains the file path, or "null" when
        // none was chosen.
        traceUploadError("-10000", "file not exists > " + mCurrentUploadingFile);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    private boolean queryLocalCacheInfo(final String md5, boolean isUploadOriginLocal) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{md5, Byte.valueOf(isUploadOriginLocal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 67510, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // On a hit, the value and the reserve fields map to url, md5, imagePHash and
        // oriImagePHash, in the same order saveRemoteUrl passes them to saveFull.
        AppInfo queryUrlInfo = AppInfoStore.getInstance().queryByKey(getFileKey(md5, isUploadOriginLocal));
        if (queryUrlInfo != null) {
            mCurrentPicUploadEntity.uploadUrl = queryUrlInfo.getValue();
            mCurrentPicUploadEntity.md5 = queryUrlInfo.getReserve1();
            mCurrentPicUploadEntity.imagePHash = queryUrlInfo.getReserve2();
            mCurrentPicUploadEntity.oriImagePHash = queryUrlInfo.getReserve3();
            return true;
        }
        return false;
    }

    private void saveRemoteUrl(final String remoteUrl) {
        if (PatchProxy.proxy(new Object[]{remoteUrl}, this, changeQuickRedirect, false, 67509, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reads md5 and both pHashes from the entity, so callers must set them first, as onSuccess
        // does.
        AppInfoStore.getInstance().saveFull(getFileKey(mCurrentPicUploadEntity.md5, mCurrentPicUploadEntity.isUploadOriginLocal()), remoteUrl, mCurrentPicUploadEntity.md5, mCurrentPicUploadEntity.imagePHash, mCurrentPicUploadEntity.oriImagePHash, null);
    }

    private void traceUploadError(String failCode, String failMessage) {
        if (PatchProxy.proxy(new Object[]{failCode, failMessage}, this, changeQuickRedirect, false, 67524, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Emits the entity and observes it on the io scheduler, so the file length lookup and
        // logging run off the calling thread; failCode and failMessage are captured by the action.
        ScalarSynchronousObservable.create(this.mCurrentPicUploadEntity).observeOn(rx.schedulers.Schedulers.io()).subscribe(new Action1() {

            @Override
            public void call(Object object) {
                if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 67536, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Bridges the raw Action1 signature to the typed overload below.
                call((PicUploadEntity) object);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }

            public void call(PicUploadEntity picUploadEntity) {
                // A null entity, as on the null-entity error path in run(), skips logging
                // entirely.
                if (picUploadEntity != null && !PatchProxy.proxy(new Object[]{picUploadEntity}, this, changeQuickRedirect, false, 67535, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    File file = UtilExport.FILE.getFile(picUploadEntity.getLocalImagePath());
                    // timecost is the elapsed realtime since startAsyncTaskToUpload recorded
                    // uploadStartTimestamp.
                    ApmLog.logErrorArgs("zzimage", "uploadfail", "scene", PictureUploadTask.this.scene, "localpath", file.getAbsolutePath(), "localsize", StringUtils2.appendFileLength(file, StringUtils2.newBuilderWithString("")), "compress", "1", "errorcode", failCode, "errormsg", failMessage, "network", UtilExport.DEVICE.getNetworkReadable(), "timecost", StringUtils2.newBuilderWithString("").append(SystemClock.elapsedRealtime() - PictureUploadTask.this.uploadStartTimestamp).toString());
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }
        });
    }

    private void traceUploadSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67523, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same asynchronous logging as the error trace, but without a null check; every caller
        // invokes it after the entity has already been dereferenced.
        ScalarSynchronousObservable.create(this.mCurrentPicUploadEntity).observeOn(rx.schedulers.Schedulers.io()).subscribe(new Action1() {

            @Override
            public void call(Object object) {
                if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 67534, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                call((PicUploadEntity) object);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }

            public void call(PicUploadEntity picUploadEntity) {
                if (!PatchProxy.proxy(new Object[]{picUploadEntity}, this, changeQuickRedirect, false, 67533, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    File file = UtilExport.FILE.getFile(picUploadEntity.getLocalImagePath());
                    // For a non-local path, remotepath is the original path, because run() copied
                    // it into uploadUrl.
                    ApmLog.logInfoArgs("zzimage", "uploadsuccess", "scene", PictureUploadTask.this.scene, "localpath", file.getAbsolutePath(), "localsize", StringUtils2.appendFileLength(file, StringUtils2.newBuilderWithString("")), "remotepath", picUploadEntity.uploadUrl, "network", UtilExport.DEVICE.getNetworkReadable(), "timecost", StringUtils2.newBuilderWithString("").append(SystemClock.elapsedRealtime() - PictureUploadTask.this.uploadStartTimestamp).toString());
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }
        });
    }
}
