/*
 * Static bitmap helpers for the poster-sharing flow: they encode a bitmap to PNG bytes, draw a
 * view into a new bitmap, write a bitmap to a PNG file, recycle a bitmap and start the
 * save-to-album flow. Every method first offers its call to PatchProxy with changeQuickRedirect.
 * When the result reports isSupported, the method returns that result, or simply returns for void
 * methods, and skips its own body. saveToAlbum only requests the storage permission; decoding and
 * writing happen later in SaveImagePermissionCallback and SaveBitmapOnSubscribe.
 */
package app.share.poster2;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.SaveImageUtil.OnSaveImageToAlbumListener;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.log.ZLog;
import app.privacy.PrivacyInitializer;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;

public class BitmapUtil2 {
    /**
     * Used by the patch checks in this class and also read by SaveImagePermissionCallback and
     * SaveBitmapOnSubscribe for their own checks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bitmap转换成字节数组   png方式压缩
     *
     */
    @Nullable
    public static byte[] toPngBytes(Bitmap bitmap, boolean isNeedRecycle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap, new Byte(isNeedRecycle ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 38818, new Class[] {Bitmap.class, boolean.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        // A null or already recycled bitmap yields null instead of throwing, so callers such as
        // PosterBitmapLoadingListener must treat null as an encoding failure.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality value 80 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
            // Recycling happens only after compress has read all the pixels; passing false leaves
            // the bitmap usable by whoever owns it.
            if (isNeedRecycle) {
                bitmap.recycle();
            }
            byte[] tmp = out.toByteArray();
            return tmp;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                ZLog.traceError("", e);
            }
        }
    }

    /**
     * Draws the view at its current laid-out size, so it must run after layout; a zero width or
     * height makes Bitmap.createBitmap throw IllegalArgumentException, which the throws clause
     * passes on to the caller.
     */
    @WorkerThread
    public static Bitmap captureView(@NonNull View view) throws Throwable {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 38820, new Class[] {View.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // 创建一个给定View的一个bitmap
        PatchProxyResult createResult = PatchProxy.proxy(new Object[]{view, config}, null, changeQuickRedirect, true, 38819, new Class[] { View.class, Bitmap.Config.class }, Bitmap.class);
        Bitmap bitmap;
        if (createResult.isSupported) {
            bitmap = (Bitmap) createResult.result;
        } else {
            // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1920 view gives a bitmap of 1080 ×
            // 1920 × 4 = 8,294,400 bytes, about 8.3 MB.
            int w = view.getWidth();
            int h = view.getHeight();
            bitmap = Bitmap.createBitmap(w, h, config);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Any Throwable from recycle is caught and printed so cleanup paths cannot fail; null and
     * already recycled bitmaps are skipped.
     */
    public static void recycleBitmap(Bitmap b) {
        if (PatchProxy.proxy(new Object[]{b}, null, changeQuickRedirect, true, 38824, new Class[] {Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (null != b && !b.isRecycled()) {
                b.recycle();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Replaces fileName with a PNG of the bitmap and returns true only if no exception was thrown
     * while writing. Once past the null and recycled check, the bitmap is recycled in the finally
     * block on success and failure alike, so callers must not use it afterwards.
     */
    @WorkerThread
    public static boolean saveBitmapToFile(String fileName, Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName, bitmap}, null, changeQuickRedirect, true, 38823, new Class[] {String.class, Bitmap.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // On success the stream was already closed above; this close covers the exception
            // paths where that earlier close was skipped.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            recycleBitmap(bitmap);
        }
        return false;
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE for the share scene with a usage text for sharing images,
     * then returns at once. The listener hears the outcome later through
     * SaveImagePermissionCallback: onCancel if the permission is denied, otherwise onSuccess with
     * the saved path or onError after the background save.
     */
    public static void saveToAlbum(@NonNull final FragmentActivity activity, @NonNull final byte[] data, @NonNull final OnSaveImageToAlbumListener listener) {
        if (PatchProxy.proxy(new Object[]{activity, data, listener}, null, changeQuickRedirect, true, 38821, new Class[] {FragmentActivity.class, byte[].class, OnSaveImageToAlbumListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The @NonNull annotation is not enforced at run time, so a null array is reported to the
        // listener instead of failing later during decoding.
        if (data == null) {
            listener.onError("参数错误");
            return;
        }
        RequestParams requestParams = RequestParams.obtain()
                .setUsageScene(ZZPermissions.Scenes.share)
                .addPermission(new PermissionInfo2(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        PermissionTextBuilder.describeUsage(
                                ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.label, "分享图片")
                ));
        ChangeQuickRedirect changeQuickRedirect = PrivacyInitializer.changeQuickRedirect;
        SystemPermissionChecker.INSTANCE.requestPermissions(activity, requestParams, new SaveImagePermissionCallback(data, activity, listener));
    }

}
