package app.im.chat.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;
import app.util.impl.UtilRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Re-encodes a chat image as an upright JPEG before upload: images that are not JPEG, or JPEGs
 * whose EXIF says they are rotated, are decoded, turned by their rotation, scaled so the longer
 * side is at most MAX_SIDE, and written to the app's cache folder.
 */
public final class ImageCompressor {

    /**
     * 较长边的最大像素
     */
    public static final int MAX_SIDE = 1920;
    public static final int JPEG_QUALITY = 90;
    private static final String CACHE_DIR = "chat_image_format";

    private ImageCompressor() {
    }

    /**
     * @param path 原图路径
     * @return 新生成的 JPEG 文件；原图无法读取或写入失败时为 null
     */
    public static File compressImageToFile(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        int rotation = UIImageUtils.readImageRotation(path);
        if (rotation != 0) {
            matrix.postRotate(rotation);
        }
        float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1F) {
            matrix.postScale(scale, scale);
        }
        Bitmap output = matrix.isIdentity() ? bitmap
                : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File target = newTargetFile();
        if (target == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(target)) {
            if (!output.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("JPEG encoding failed");
            }
            return target;
        } catch (IOException e) {
            ZLog.infoError("ImageCompressor compressImageToFile", e);
            target.delete();
            return null;
        } finally {
            if (output != bitmap) {
                output.recycle();
            }
            bitmap.recycle();
        }
    }

    private static File newTargetFile() {
        Context context = UtilRegistry.app().getApplicationContext();
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() + ".jpg");
    }
}
