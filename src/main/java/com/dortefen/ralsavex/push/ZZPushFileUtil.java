/*
 * Loads images for notifications, using a disk cache keyed by the image URL and falling back to
 * the application icon. decodeNetFile asks mkNetFile for a cache file named by the CRC32 of the
 * URL in a push_image directory from mkDir, which evictCache prunes first. A cached file longer
 * than 128 bytes is decoded directly. Otherwise the image is downloaded into a "~" temp file,
 * renamed into place and decoded by decodeFile at about 68 dp. A failed or empty result falls back
 * to loadIcon.
 */
package com.dortefen.ralsavex.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import com.dortefen.ralsavex.push.core.PushConstants;
import com.dortefen.ralsavex.push.core.PushLog;

import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.CRC32;

/**
 * 文件写读工具
 */
class ZZPushFileUtil {

    // 按目标宽高采样解码本地图片
    private static Bitmap decodeFile(String path, int width, int height) {
        // 解析配置
        BitmapFactory.Options option = new BitmapFactory.Options();
        // 不去真正解析图片，只是获取图片的头部信息，包含宽高等
        option.inJustDecodeBounds = true;
        // This pass only fills outWidth and outHeight and returns no bitmap.
        BitmapFactory.decodeFile(path, option);
        int imgWidth = option.outWidth;
        int imgHeight = option.outHeight;
        if (imgWidth > width || imgHeight > height) {
            // Takes the smaller of the two rounded ratios so the image is downsampled less; for
            // example 400x200 into 136x136 gives min(3, 1) = 1, and a result of 0 is treated by
            // BitmapFactory as 1.
            int inSampleSize = Math.min(Math.round((float) imgWidth / width), Math.round((float) imgHeight / height));
            option.inSampleSize = inSampleSize;
        } else {
            option.inSampleSize = 1;
        }
        option.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, option);
    }

    static Bitmap decodeNetFile(Context context, String image) {
        HttpURLConnection conn = null;
        FileOutputStream os = null;
        Bitmap decodeStream;
        File temp = null;
        File target = null;
        try {
            // Converts 68 dp to pixels with rounding; at density 2.0 this is 136.5, cut to 136.
            int reqWidth = (int) ((context.getResources().getDisplayMetrics().density * 68) + 0.5f);
            int reqHeight = reqWidth;
            target = mkNetFile(context, image);
            String output = (target != null ? target.getAbsolutePath() : null);
            // mkNetFile creates the file empty when it is missing, so existence alone does not
            // mean cached; the length check tells a finished download apart from that empty
            // placeholder.
            if (target != null && target.exists() && target.length() > 128) {
                PushLog.d(PushConstants.TAG, "文件已存在, path = " + output);
                decodeStream = decodeFile(output, reqWidth, reqHeight);
            } else {
                URL url = new URL(image);
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(8 * 1000);
                conn.setReadTimeout(8 * 1000);
                if (conn.getResponseCode() == 200) {
                    InputStream is = conn.getInputStream();
                    // Without a cache directory the stream is decoded directly, unscaled and not
                    // saved.
                    if (target == null) {
                        decodeStream = BitmapFactory.decodeStream(is);
                    } else {
                        // Writing to a "~" sibling and renaming afterwards keeps a partial
                        // download from looking like a cache hit; leftover "~" files are deleted
                        // by evictCache.
                        temp = new File(output + "~");
                        if (!temp.exists()) {
                            boolean createRet = temp.createNewFile();
                            PushLog.d(PushConstants.TAG, "create new file " + temp + " " + createRet);
                        }
                        os = new FileOutputStream(temp);
                        byte[] buffer = new byte[16 * 1024];
                        int len;
                        while (-1 != (len = is.read(buffer))) {
                            os.write(buffer, 0, len);
                        }
                        os.close();
                        PushLog.d(PushConstants.TAG, output + " save success");
                        if (temp.renameTo(target)) {
                            decodeStream = decodeFile(output, reqWidth, reqHeight);
                        } else {
                            PushLog.trace("RENAME_TO", new Throwable("rename to " + output + "fail"));
                            decodeStream = decodeFile(temp.getAbsolutePath(), reqWidth, reqHeight);
                        }
                    }
                } else {
                    decodeStream = null;
                }
            }
        } catch (Exception e) {
            // On any exception the cache file is deleted so a broken entry is not reused.
            if (target != null && target.exists()) {
                boolean res = target.delete();
                PushLog.d(PushConstants.TAG, "delete file " + target + " " + res);
            }
            PushLog.w(PushConstants.TAG, e.toString());
            e.printStackTrace();
            decodeStream = null;
        } finally {
            closeQuietly(os);
            if (null != conn) {
                conn.disconnect();
            }
        }
        // Non-200 responses, failures and recycled bitmaps all end up here and get the app icon.
        if (decodeStream == null || decodeStream.isRecycled()) {
            PushLog.trace("RENAME_TO", new Throwable("bitmap is empty, set to default"));
            decodeStream = loadIcon(context);
        }
        return decodeStream;
    }

    private static Bitmap loadIcon(Context context) {
        // 从应用信息获取图标
        ApplicationInfo info = context.getApplicationInfo();
        // An icon id of 0 means the manifest declares no icon; the package manager's default icon
        // is used if it is a bitmap, otherwise the bundled notification drawable.
        if (info.icon == 0) {
            // 从方法获取Drawable
            Drawable drawable = info.loadIcon(context.getPackageManager());
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bd = (BitmapDrawable) drawable;
                return bd.getBitmap();
            } else {
                // 直接从资源文件获取
                return BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_small_notification);
            }
        } else {
            return BitmapFactory.decodeResource(context.getResources(), info.icon);
        }
    }

    private static File mkNetFile(Context context, String image) throws IOException {
        File target = null;
        if (!TextUtils.isEmpty(image)) {
            CRC32 crc32 = new CRC32();
            // Files are named by the decimal CRC32 of the URL bytes in the default charset, so two
            // URLs with the same CRC share one cache file.
            crc32.update(image.getBytes());
            long filename = crc32.getValue();
            File dir = mkDir(context, "push_image");
            if (dir != null) {
                // Eviction runs on every lookup, before the target is chosen, so an expired entry
                // is deleted and then downloaded again.
                evictCache(dir);
                target = new File(dir, filename + ".temp");
            }
        }
        if (target != null && !target.exists()) {
            boolean createRet = target.createNewFile();
            PushLog.d(PushConstants.TAG, "create new file " + target + " " + createRet);
        }
        return target;
    }

    private static void evictCache(File dir) {
        if (dir != null && dir.exists() && !dir.isFile()) {
            File[] outdated = dir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    long date = file.lastModified();
                    // "~" files are removed whatever their age; other files expire after 14 days,
                    // where the trailing L makes the product a long.
                    return file.getName().endsWith("~") || (System.currentTimeMillis() - date) > (1000 * 60 * 60 * 24 * 14L);
                }
            });
            if (outdated != null && outdated.length > 0) {
                for (File aged : outdated) {
                    if (aged != null && aged.exists() && aged.isFile()) {
                        boolean result = aged.delete();
                        PushLog.d(PushConstants.TAG, "delete file " + aged + " " + result);
                    }
                }
            }
        }
    }

    private static File mkDir(Context context, String name) {
        File dir;
        // Uses the app's external files directory when storage is mounted, otherwise a folder in
        // the internal cache.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(name);
        } else {
            dir = new File(context.getCacheDir(), name);
        }
        boolean result = true;
        File target;
        // getExternalFilesDir can return null, in which case no cache directory is used.
        if (dir == null) {
            PushLog.trace("PushFileUtil", new Throwable("files dir is null"));
            target = null;
        } else {
            if (dir.exists()) {
                // A plain file at the directory path is deleted; the result is only logged and the
                // dir is returned either way.
                if (dir.isFile()) {
                    result = dir.delete();
                }
            } else {
                result = dir.mkdirs();
            }
            PushLog.d(PushConstants.TAG, "create dir " + name + " " + result);
            target = dir;
        }
        return target;
    }

    /**
     * Close errors are logged rather than thrown, so cleanup in a finally block cannot replace the
     * method's result.
     */
    private static void closeQuietly(Closeable e) {
        if (e != null) {
            try {
                e.close();
            } catch (IOException e1) {
                PushLog.trace(PushConstants.TAG, e1);
            }
        }
    }
}
