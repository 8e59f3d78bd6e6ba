package com.dortefen.ralsavex.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.share.poster2.BitmapUtil2;

/**
 * Saves a picture into the phone's album: a local file is read as it is, a web picture is fetched
 * through Fresco first. The album save itself (permission, file, result) is BitmapUtil2's.
 */
public final class ImageSaveUtils {

    /** The outcome of a save: saved, already there, failed, or no storage permission. */
    public interface ImageSaveCallback extends SaveImageUtil.OnSaveImageToAlbumListener {
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageSaveUtils() {
    }

    /** True for a path on the phone (an absolute path or a file:// address). */
    public static boolean isLocalPath(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("/") || path.startsWith("file://"));
    }

    /** Saves the picture at url (a local path or a web address) into the album for activity. */
    public static void saveImage(final FragmentActivity activity, final String url, final ImageSaveCallback callback) {
        if (callback == null) {
            return;
        }
        if (activity == null || TextUtils.isEmpty(url)) {
            callback.onError("参数错误");
            return;
        }
        if (isLocalPath(url)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final byte[] data = readFile(url.startsWith("file://") ? Uri.parse(url).getPath() : url);
                    deliver(activity, data, callback);
                }
            }, "image-save").start();
            return;
        }
        final DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
                .fetchDecodedImage(ImageRequest.fromUri(url), activity.getApplicationContext());
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // The bitmap is only valid inside this call, so it is encoded here.
                byte[] data = bitmap == null || bitmap.isRecycled() ? null : BitmapUtil2.toPngBytes(bitmap, false);
                deliver(activity, data, callback);
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> source) {
                deliver(activity, null, callback);
            }
        }, CallerThreadExecutor.getInstance());
    }

    private static void deliver(final FragmentActivity activity, final byte[] data, final ImageSaveCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (data == null || data.length == 0) {
                    callback.onError("图片获取失败");
                } else if (activity.isFinishing()) {
                    callback.onCancel();
                } else {
                    BitmapUtil2.saveToAlbum(activity, data, callback);
                }
            }
        });
    }

    private static byte[] readFile(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing more to do
                }
            }
        }
    }
}
