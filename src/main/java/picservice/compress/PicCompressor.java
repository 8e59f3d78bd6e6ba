/*
 * Turns a local image file into a downscaled, rotation-corrected bitmap and writes it as a
 * compressed file in the app cache, logging start, failure and success metrics to ApmLog. Callers
 * fill a CompressParams.Builder, build it and pass the params to compressToFile, which calls
 * compressBitmap and then picks an output file with isWritable. The CompressParams object is the
 * state shared along the way: compressBitmap fills in the source and target sizes, compressToFile
 * sets the output file, and the CompressResult created with the params supplies the start time for
 * the elapsed-time metric. Each method first asks PatchProxy for a redirected implementation and,
 * when isSupported is true, returns that result instead of running its own body.
 */
package picservice.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.logic.init.ImageSize;
import com.ralsavex.module.logic.init.ZZImageSampling;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apm.log.ApmLog;
import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * PicCompressor
 * 图片压缩器
 */
@NBSInstrumented
public class PicCompressor {
    /**
     * Redirect handle passed to the PatchProxy.proxy calls in the static methods; when the proxy
     * reports isSupported, the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Carries the input and the output of one compression run; build it through Builder so that
     * scene gets its fallback and boundary and format get their defaults.
     */
    public static class CompressParams {
        public static class Builder {
            /**
             * 业务场景
             */
            public String scene;
            /**
             * 原图片地址
             */
            public String srcPath;
            /**
             * 压缩边界
             */
            public float boundary = 1280f;
            /**
             * 压缩图片格式
             */
            public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

            /**
             * Copies the builder's fields into a fresh CompressParams; a null or empty scene
             * becomes "default" so every log entry carries a scene value. srcWidth and srcHeight
             * stay 0 until compressBitmap reads the source. Each call yields a new params object
             * and therefore a new CompressResult whose start time is taken at this moment.
             */
            public CompressParams build() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67572, new Class[0], CompressParams.class);
                if (proxy.isSupported) {
                    return (CompressParams) proxy.result;
                }
                CompressParams paras = new CompressParams();
                if (TextUtils.isEmpty(scene)) {
                    paras.scene = "default";
                } else {
                    paras.scene = scene;
                }

                paras.srcPath = srcPath;
                paras.boundary = boundary;
                paras.format = format;
                return paras;
            }

            public static ChangeQuickRedirect changeQuickRedirect;
        }
        /**
         * 业务场景
         */
        public String scene;
        /**
         * 原图片地址
         */
        public String srcPath;
        /**
         * 原图片的宽度
         */
        public int srcWidth = 0;
        /**
         * 原图片的高度
         */
        public int srcHeight = 0;
        /**
         * 压缩边界
         */
        public float boundary;
        /**
         * 压缩图片格式
         */
        public Bitmap.CompressFormat format;
        /**
         * Created together with the params, so its startTime marks when build() ran rather than
         * when compression began; timecost therefore also includes any delay before compressToFile
         * is called.
         */
        public CompressResult compressResult = new CompressResult();

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public static class CompressResult {

        /**
         * Set by compressToFile once a writable file has been chosen; it stays null when the run
         * fails before that point.
         */
        public File outputFile;
        /**
         * 目标图片的宽度
         */
        public int width = 0;
        /**
         * 目标图片的高度
         */
        public int height = 0;

        /**
         * Elapsed-realtime clock value at construction; compressToFile subtracts it from the clock
         * after writing to get timecost in milliseconds.
         */
        public long startTime = SystemClock.elapsedRealtime();

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Returns the written file, or null when the input is rejected, decoding fails, memory runs
     * out, no cache directory is writable or writing throws.
     */
    public static File compressToFile(@NonNull CompressParams params) {
    
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{params}, null, changeQuickRedirect, true, 67563, new Class[]{CompressParams.class}, File.class);
        if (proxy.isSupported) {
            return (File) proxy.result;
        }
        ApmLog.logInfoArgs("zzimage", "compressstart", "scene", params.scene);
        Bitmap bitmap = null;
        BufferedOutputStream bos = null;
        try {
            bitmap = compressBitmap(params, true);
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError while decoding is caught rather than propagated: a GC is
            // requested, the error is logged with its own error code and bitmap stays null, so the
            // check below returns null.
            System.gc();
            ZLog.traceError("ZZPictureUploadLog图片压缩异常", e);
            ApmLog.logErrorArgs("zzimage", "compressfail", "scene", params.scene
                    , "localpath", params.srcPath
                    , "localsize", params.srcPath == null ? "0" : new File(params.srcPath).length() + ""
                    , "errorcode", "-20010"
                    , "errormsg", e + "");
        }

        if (bitmap == null) {
            return null;
        }

        // A random UUID name keeps separate runs from overwriting each other's output in the
        // shared cache directory.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        File fileCompress = new File(UtilRegistry.getAppUtil().getAppCacheDir(), fileName);
        // The app cache directory is tried first; if isWritable fails there, the same name is
        // tried in the inner cache, and only when both fail is the run abandoned.
        if (!isWritable(fileCompress)) {
            ZLog.log("ZZPictureUploadLog---> sd file system cann't write");
            fileCompress = new File(UtilRegistry.getAppUtil().getAppInnerCache(), fileName);
            if (!isWritable(fileCompress)) {
                ZLog.log("ZZPictureUploadLog---> inner file system cann't write");
                ApmLog.logErrorArgs("zzimage", "compressfail", "scene", params.scene
                        , "localpath", params.srcPath
                        , "localsize", params.srcPath == null ? "0" : new File(params.srcPath).length() + ""
                        , "errorcode", "-20011"
                        , "errormsg", "写入文件失败" + fileCompress.getAbsolutePath());
                return null;
            }
        }
        params.compressResult.outputFile = fileCompress;

        // A second redirect check covers the writing step; when it is supported, its returned file
        // becomes the method's result and nothing is written here.
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{bitmap, params, new Byte((byte) 1)}, null, changeQuickRedirect, true, 67565, new Class[]{Bitmap.class, CompressParams.class, Boolean.TYPE}, File.class);
        if (!proxy2.isSupported) {
    
            try {
                bos = new BufferedOutputStream(new FileOutputStream(params.compressResult.outputFile));
                // Quality 90 applies to lossy formats such as the default JPEG; a false return
                // from compress becomes an IOException so it takes the same failure path as a
                // stream error.
                if (!bitmap.compress(params.format, 90, bos)) {
                    throw new IOException("bitmap compress returned false");
                }
                bos.flush();
                bos.close();
                // bos is cleared after a successful close so the finally block does not close it
                // again; when an exception is thrown it is still set and finally closes it.
                bos = null;
                // Once its bytes are in the file the scaled bitmap is no longer needed, so its
                // pixel memory is released here.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                System.gc();
            } catch (Exception e2) {
                ApmLog.logErrorArgs("zzimage", "compressfail", "scene", params.scene
                        , "localpath", params.srcPath
                        , "localsize", params.srcPath == null ? "0" : new File(params.srcPath).length() + ""
                        , "compresspath", params.compressResult.outputFile == null ? null : params.compressResult.outputFile.getAbsolutePath()
                        , "errorcode", "-20020"
                        , "errormsg", e2 + "");
                ZLog.traceError("ZZPictureUploadLog", e2);
                return null;
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
            }
            // time elapsed since the result holder was created
            CompressResult compressResult = params.compressResult;
            PatchProxyResult proxy3 = PatchProxy.proxy(new Object[0], compressResult, CompressResult.changeQuickRedirect, false, 67570, new Class[0], Long.TYPE);
            // Uses the redirected value when there is one; otherwise timecost is the number of
            // milliseconds since the CompressResult was created.
            long timeCost = proxy3.isSupported ? ((Long) proxy3.result).longValue() : SystemClock.elapsedRealtime() - compressResult.startTime;
            // compressrate is the output size divided by the source size: a 2,000,000-byte source
            // written as 400,000 bytes gives 0.2. It is 0 when the source path is null or the
            // source file reports a length of 0 or less.
            ApmLog.logInfoArgs("zzimage", "compresssuccess", "scene", params.scene
                    , "localpath", params.srcPath
                    , "localsize", StringUtils2.concat(params.srcPath == null ? 0l : new File(params.srcPath).length(), "")
                    , "localw", "" + params.srcWidth
                    , "localh", "" + params.srcHeight
                    , "compresspath", params.compressResult.outputFile == null ? null : params.compressResult.outputFile.getAbsolutePath()
                    , "compresssize", StringUtils2.concat(params.compressResult.outputFile == null ? 0l : params.compressResult.outputFile.length(), "")
                    , "compressrate", StringUtils2.appendFloat(new StringBuilder(), (params.srcPath == null || new File(params.srcPath).length() <= 0) ? 0 : (params.compressResult.outputFile == null ? 0l : params.compressResult.outputFile.length()) * 1.0f / new File(params.srcPath).length(), "")
                    , "compressw", "" + params.compressResult.width
                    , "compressh", "" + params.compressResult.height
                    , "timecost", StringUtils2.appendLong(new StringBuilder(), timeCost, ""));
            return params.compressResult.outputFile;
        }
    
        return (File) proxy2.result;
    }

    /**
     * Creates the file empty if it is absent and checks that it can be written. The
     * non-short-circuit & evaluates canWrite even when the file already existed. A file that turns
     * out not writable is deleted, and any exception, such as a missing parent directory, yields
     * false after logging.
     */
    public static boolean isWritable(File file) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 67566, new Class[]{File.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        try {
            boolean result = (file.exists() || file.createNewFile()) & file.canWrite();
            if (!result) {
                file.delete();
            }
            return result;
        } catch (Exception e) {
            ZLog.traceError("ZZPictureUploadLog", e);
        }
        return false;
    }

    /**
     * Decodes srcPath at the size chosen by ZZImageSampling and applies the rotation stored for
     * the image, returning null on bad input or a failed decode. The flag only decides whether
     * those two failures are also reported to ApmLog; the trace log is written either way.
     */
    public static Bitmap compressBitmap(@NonNull CompressParams params, boolean createNewCompressStrategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{params, new Byte(createNewCompressStrategy ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 67568, new Class[]{CompressParams.class, Boolean.TYPE}, Bitmap.class);
        if (proxy.isSupported) {
            return (Bitmap) proxy.result;
        }
        // Input is rejected when srcPath is null or empty or when boundary is zero or negative;
        // boundary is not otherwise read in this method.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(params.srcPath, false) && !(params.boundary <= 0)) {
    
            //获取图片格式
            BitmapFactory.Options options = new BitmapFactory.Options();
            //设置只读取图片格式等信息不读取图片
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this pass fills outWidth and outHeight without
            // allocating pixels, so the target size can be worked out before the full decode.
            NBSBitmapFactoryInstrumentation.decodeFile(params.srcPath, options);
            ImageSize targetSize = ZZImageSampling.downSampling(options.outWidth, options.outHeight);
            int w = targetSize.getWidth();
            int h = targetSize.getHeight();
            //记录原图的宽高
            params.srcWidth = options.outWidth;
            params.srcHeight = options.outHeight;
            // The target width and height are recorded before rotation, so for a 90 or 270 degree
            // rotation they describe the bitmap before its axes are swapped.
            params.compressResult.width = w;
            params.compressResult.height = h;
            String logMsg = "缩放前 -> 图片宽高 = %s * %s , 缩放后 -> 图片宽高 = %s * %s ，src = %s";
            ZLog.traceFormat("ZZPictureUploadLog---> newCompressStrategy = %s , " + logMsg, Boolean.TRUE, params.srcWidth, params.srcHeight, params.compressResult.width, params.compressResult.height, params.srcPath);
            // The second decode loads full-resolution pixels because inSampleSize stays at its
            // default; the downscaling is done afterwards by createScaledBitmap.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(params.srcPath, options);
    
            // A null bitmap here means the file could not be decoded as an image.
            if (bitmap == null) {
                if (createNewCompressStrategy) {
                    ApmLog.logErrorArgs("zzimage", "compressfail", "scene", params.scene
                            , "localpath", params.srcPath
                            , "localsize", params.srcPath == null ? "0" : new File(params.srcPath).length() + ""
                            , "errorcode", "-20002"
                            , "errormsg", "bitmap解码失败");
                }
                return null;
            }
    
            Bitmap temp = Bitmap.createScaledBitmap(bitmap, params.compressResult.width, params.compressResult.height, true);
            // createScaledBitmap can return the same instance when the size already matches, so
            // the source is recycled only when a different bitmap came back.
            if (temp != bitmap) {
                bitmap.recycle();
            }
            bitmap = temp;
            //处理图片旋转角度
            int imageRotation = UIImageUtils.readImageRotation(params.srcPath);
            // Only a non-zero angle from readImageRotation produces a filtered, rotated copy,
            // which replaces the scaled bitmap; the scaled bitmap is then recycled.
            if (imageRotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(imageRotation);
                temp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                bitmap = temp;
            }
            return bitmap;
        } else {
            ZLog.traceFormat("ZZPictureUploadLog---> 图片压缩参数错误 src = %s , imageBoundary = %s ", params.srcPath, params.boundary);
            if (createNewCompressStrategy) {
                ApmLog.logErrorArgs("zzimage", "compressfail", "scene", params.scene
                        , "localpath", params.srcPath
                        , "localsize", params.srcPath == null ? "0" : new File(params.srcPath).length() + ""
                        , "errorcode", "-20001"
                        , "errormsg", StringUtils2.builderOf("入参错误 imageSizeBoundary=").append(params.boundary).toString());
            }
            return null;
        }
    }
}
