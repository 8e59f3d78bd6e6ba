/*
 * Static helpers that decode, rescale, rotate, encode and save Android bitmaps. decodeBitmap is
 * the main entry: a string that AppHelper.isUrl2 accepts is fetched through an OkHttp-backed
 * HttpURLConnection and decoded as is, while any other string is read as a file path, downsampled
 * against a 1080-pixel width and rotated to match its EXIF orientation. The other methods each
 * take a Bitmap or a path and work alone. Several of them recycle the bitmap they are given, some
 * on request and saveJpeg always, so callers must not use that bitmap after the call.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

import app.apm.log.ApmLog;
import app.log.ZLog;
import common2.DebugLog;

@NBSInstrumented
public class BitmapUtils {

    @Nullable
    public static byte[] bitmapToBytes(Bitmap srcBitmap, boolean needRecycle) {
        byte[] bytes = null;
        if (srcBitmap.isRecycled()) {
            return bytes;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 80 has no effect on the output.
        srcBitmap.compress(Bitmap.CompressFormat.PNG, 80, baos);
        // Recycling here is safe because compress has already copied every pixel into baos;
        // toByteArray below reads only that buffer.
        if (needRecycle) {
            srcBitmap.recycle();
        }
        bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            ZLog.traceError("", e);
        }
        return bytes;
    }

    /**
     * Returns null when a download or decode fails or runs out of memory, or when the path is
     * null; a rotation failure leaves the unrotated bitmap in place.
     */
    public static Bitmap decodeBitmap(String paramString) {
        Bitmap localBitmap;
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel instead of four, halving memory for both the URL and
        // the file branch, at the cost of alpha and colour depth.
        localOptions.inPurgeable = true;
        localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        if (AppHelper.isUrl2(paramString)) {
            URL localURL = null;
            try {
                localURL = new URL(paramString);
            } catch (MalformedURLException localMalformedURLException1) {
                localMalformedURLException1.printStackTrace();
            }
            HttpURLConnection localHttpURLConnection = null;
            InputStream localInputStream = null;
            try {
                OkHttpClient localOkHttpClient = OkHttpClientFactory.getOkHttpClient();
                OkUrlFactory localOkUrlFactory = new OkUrlFactory(localOkHttpClient);
                localHttpURLConnection = localOkUrlFactory.open(localURL);
                localHttpURLConnection.setDoInput(true);
                localHttpURLConnection.connect();
                localInputStream = localHttpURLConnection.getInputStream();
                // The stream is decoded at full size, since the sampling step is applied only to
                // local files.
                localBitmap = NBSBitmapFactoryInstrumentation.decodeStream(localInputStream, null, localOptions);
            } catch (IOException localIOException) {
                localIOException.printStackTrace();
                localBitmap = null;
            } catch (OutOfMemoryError localOutOfMemoryError) {
                localOutOfMemoryError.printStackTrace();
                localBitmap = null;
            } finally {
                if (localInputStream != null) {
                    try {
                        localInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (localHttpURLConnection != null) {
                    localHttpURLConnection.disconnect();
                }
            }
        } else {
            try {
                // Set by reflection because the field may not exist on the running platform; every
                // failure is only printed and the decode goes ahead without it.
                BitmapFactory.Options.class.getField("inNativeAlloc").setBoolean(localOptions, true);
            } catch (IllegalArgumentException localIllegalArgumentException) {
                localIllegalArgumentException.printStackTrace();
            } catch (SecurityException localSecurityException) {
                localSecurityException.printStackTrace();
            } catch (IllegalAccessException localIllegalAccessException) {
                localIllegalAccessException.printStackTrace();
            } catch (NoSuchFieldException localNoSuchFieldException) {
                localNoSuchFieldException.printStackTrace();
            } catch (NoSuchMethodError localNoSuchMethodError) {
                localNoSuchMethodError.printStackTrace();
            }
            if (paramString != null) {
                localBitmap = null;
                int rotate = 0;
                // First pass reads only outWidth and outHeight without allocating pixels, so the
                // sample size can be chosen before the real decode.
                localOptions.inJustDecodeBounds = true;
                NBSBitmapFactoryInstrumentation.decodeFile(paramString, localOptions);
                // Integer division against 1080: a 4000-pixel-wide image gives 3, while any width
                // below 2160 gives 0 or 1, which the next check turns into 1 so the image is never
                // upscaled.
                localOptions.inSampleSize = ((localOptions.outWidth / 1080));
                if (localOptions.inSampleSize <= 1) {
                    localOptions.inSampleSize = 1;
                }
                localOptions.inJustDecodeBounds = false;
                // 采样调整后，再解码一次
                try {
                    // An OutOfMemoryError is logged and leaves localBitmap null, so the EXIF and
                    // rotation steps are skipped and null is returned.
                    localBitmap = NBSBitmapFactoryInstrumentation.decodeFile(paramString, localOptions);
                } catch (OutOfMemoryError oom) {
                    app.util.DebugLog.logWithTag("asdf", "发生内存溢出");
                }

                if (null != localBitmap && !localBitmap.isRecycled()) {
                    try {
                        ExifInterface localExifInterface = new ExifInterface(paramString);
                        // Maps EXIF orientation 3, 6 and 8 to 180, 90 and 270 degrees; 1, any
                        // other value and an unreadable file all leave rotate at 0.
                        switch (localExifInterface.getAttributeInt("Orientation", 1)) {
                            case 3:
                                rotate = 180;
                                break;
                            case 6:
                                rotate = 90;
                                break;
                            case 8:
                                rotate = 270;
                                break;
                            case 1:
                                break;
                            default:
                                break;
                        }
                    } catch (IOException localIOException) {
                        localIOException.printStackTrace();
                    }
                    ZLog.traceFormat("createImage rotate=%s", rotate);
                    if (rotate > 0) {
                        Matrix localMatrix = new Matrix();
                        localMatrix.postRotate(rotate);
                        try {
                            // The rotated copy is a new allocation, so a second full-size bitmap
                            // briefly exists alongside the first.
                            Bitmap localBitmap2 = Bitmap.createBitmap(localBitmap, 0, 0, localBitmap.getWidth(), localBitmap.getHeight(), localMatrix, true);
                            // The source is recycled only when createBitmap returned a different
                            // object, so the bitmap that is returned is never one that was
                            // recycled.
                            if (null != localBitmap2 && localBitmap2 != localBitmap)
                                localBitmap.recycle();
                            localBitmap = localBitmap2;
                        } catch (Exception exception) {
                            ZLog.infoError("createBitmap rotate", exception);
                        }
                    }
                }
            } else {
                localBitmap = null;
            }
        }
        return localBitmap;
    }

    @Nullable
    public static Bitmap loadDensityBitmap(@NonNull Context context, @NonNull String filePath) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDensity = DisplayMetrics.DENSITY_XXHIGH;
        opts.inTargetDensity = metrics.densityDpi;
        opts.inScaled = true;
        return NBSBitmapFactoryInstrumentation.decodeFile(filePath, opts);
    }

    /**
     * degree is in degrees and may be any value the Matrix accepts; a null bitmap returns null
     * without creating anything.
     */
    public static Bitmap rotateBitmap(Bitmap originalBitmap, int degree, boolean recycle) {
        if (null == originalBitmap) {
            return null;
        }
        Bitmap transBitmap = null;
        Matrix matrix = new Matrix();
        matrix.setRotate(degree);
        transBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(),
                originalBitmap.getHeight(), matrix, true);
        // The identity check keeps the source alive when createBitmap hands back the same object,
        // and the recycled check avoids recycling it twice.
        if (recycle && transBitmap != originalBitmap && !originalBitmap.isRecycled()) {
            originalBitmap.recycle();
        }
        return transBitmap;
    }

    /**
     * The bitmap is always recycled on return, whether or not the write succeeded. Returns the
     * file on success and null on failure.
     */
    public static File saveJpeg(Bitmap bitmap, int quality, String outPath) {
        File destFile = new File(outPath);
        FileOutputStream fos = null;
        boolean success = false;
        try {
            // An existing file counts as success and is returned untouched; the bitmap is not
            // written in that case.
            if (destFile.exists()) {
                success = true;
            } else {
                // Success depends only on FileUtil2.createFile; if it reports false nothing is
                // written and null is returned.
                success = FileUtil2.createFile(destFile);
                if (success) {
                    fos = new FileOutputStream(destFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                    fos.flush();
                }
            }
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return success ? destFile : null;
    }

    /**
     * 压缩 jpg 图片 到 指定文件
     * @return 保存后的文件路径，失败时为空串
     */
    public static String saveJpegToDir(Bitmap bitmap, String dirPath, String fileName) {
        String savePath = "";
        BufferedOutputStream bos = null;
        try {
            File dirFile = new File(dirPath);
            if (!dirFile.exists()) {
                // mkdir creates only the last directory level, so a missing parent makes it fail;
                // the result is only logged and the FileOutputStream below then throws into the
                // catch.
                boolean mkRet = dirFile.mkdir();
                ZLog.traceMessage("mk dir " + dirFile + " " + mkRet);
            }
            File file = new File(dirPath + "/" + fileName);
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            savePath = file.getPath();
        } catch (Throwable e) {
            ApmLog.logErrorArgs("zzimage",
                    "saveBitmapException",
                    "imagePath",
                    dirPath + File.separator + fileName,
                    "throwable",
                    String.valueOf(e),
                    "stacktrace",
                    Log.getStackTraceString(e));
        } finally {
            FileUtil2.closeQuietly(bos);
        }
        return savePath;
    }

    /**
     * Takes the target size in pixels and derives the scale factors from it, for example 200x100
     * to 100x100 gives 0.5 horizontally and 1.0 vertically. A null origin throws, and an
     * OutOfMemoryError is not caught.
     */
    public static Bitmap scaleBitmap(Bitmap origin, float newWidth, float newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        // newWidth is a float, so this is float division and fractional scales are kept.
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

    @Nullable
    public static Bitmap scaleBitmapSafe(Bitmap origin, float newWidth, float newHeight) {
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = newWidth;
        float scaleHeight = newHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        Bitmap newBM = null;
        try {
            newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return newBM;
    }
}
