package com.dortefen.ralsavex.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.dortefen.ralsavex.vo.VideoResultConfig;
import com.dortefen.ralsavex.webview.security.SecurityUploadVo;
import com.dortefen.ralsavex.webview.security.SecurityUploader;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.uilib.vo.VideoVo;

import app.upload.progress.UploadLauncher;
import app.util.ImageUtils;
import app.util.StringNumberUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

/**
 * Handles activity results that web pages asked for. For a recorded video: the cover is scaled,
 * sent to the page as a base64 thumbnail, saved as a compressed copy and uploaded, then the video
 * is uploaded; each step is answered to the page with the request id.
 */
public class WebviewResultHandler {

    private WebviewResultHandler() {
    }

    public static void handleVideoResult(Intent data, int resultCode, final VideoResultConfig config,
                                         final BridgeRequest<?> req) {
        if (data == null || resultCode != Activity.RESULT_OK || config == null || req == null) {
            return;
        }
        final VideoVo videoVo = data.getParcelableExtra("recordVideoVo");
        if (videoVo == null || videoVo.getPicLocalPath() == null) {
            return;
        }
        // Decoding, scaling and saving run off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                uploadVideo(videoVo, config, req);
            }
        }).start();
    }

    private static void uploadVideo(final VideoVo videoVo, final VideoResultConfig config, final BridgeRequest<?> req) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(videoVo.getPicLocalPath(), options);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Bitmap cover = getScaledBitmap(bitmap, StringNumberUtils.parseIntOr(config.getCoverMinPixel(), 1080));
        if (cover != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        final String coverBase64 = toBase64Thumbnail(cover, 320);
        // Quality is a 0 to 1 fraction, scaled to JPEG's 0 to 100.
        int quality = (int) (StringNumberUtils.parseDoubleOr(config.getCoverCompressQuality(), 1.0) * 100);
        File coverFile = ImageUtils.saveJpeg(cover, quality, videoVo.getPicLocalPath().replace(".jpg", "_0.jpg"));
        if (coverFile == null) {
            return;
        }
        final String requestId = config.getRequestId();
        UploadLauncher.upload(coverFile, new SecurityUploader.UploadCallback() {
            @Override
            public void onStart() {
                HashMap<String, String> map = new HashMap<>();
                map.put("converBase64", coverBase64);
                map.put("progress", "0");
                map.put("requestId", requestId);
                req.respond("0", "上传开始", map);
            }

            @Override
            public void onProgress(int current) {
                // The cover takes the first fifth of the progress scale.
                respondProgress(req, requestId, (current / 5f) + "");
            }

            @Override
            public void onComplete(final SecurityUploadVo coverState) {
                String videoPath = videoVo.getVideoLocalPath();
                if (videoPath == null || !new File(videoPath).exists()) {
                    return;
                }
                UploadLauncher.upload(new File(videoPath), new SecurityUploader.UploadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int current) {
                        // The video takes the rest of the scale, from 20 up to 100.
                        respondProgress(req, requestId, (current * 4 / 5 + 20) + "");
                    }

                    @Override
                    public void onComplete(SecurityUploadVo videoState) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("requestId", requestId);
                        if (coverState != null && videoState != null) {
                            map.put("videoString", videoState.getRst());
                            map.put("videoCoverString", coverState.getRst());
                            req.respond("0", "上传成功", map);
                        } else {
                            req.respond("-1", "上传失败", map);
                        }
                    }

                    @Override
                    public void onFailed() {
                        respondFailed(req, requestId);
                    }
                });
            }

            @Override
            public void onFailed() {
                respondFailed(req, requestId);
            }
        });
    }

    private static void respondProgress(BridgeRequest<?> req, String requestId, String progress) {
        HashMap<String, String> map = new HashMap<>();
        map.put("requestId", requestId);
        map.put("progress", progress);
        req.respond("0", "正在上传", map);
    }

    private static void respondFailed(BridgeRequest<?> req, String requestId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("requestId", requestId);
        req.respond("-1", "上传失败", map);
    }

    /**
     * JPEG data URI of the bitmap scaled to maxSize on its shorter side. While over 64 KB the quality
     * drops by 10 from 100, down to 10 at the least.
     */
    private static String toBase64Thumbnail(Bitmap source, int maxSize) {
        if (source == null || source.isRecycled()) {
            return "";
        }
        Bitmap bitmap = getScaledBitmap(source, maxSize);
        int quality = 100;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        while (bytes.length > 64 * 1024 && quality > 10) {
            quality -= 10;
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
        }
        if (bitmap != source && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Scales so the shorter side equals maxSize, keeping the aspect ratio, when both sides exceed a
     * non-zero maxSize; otherwise the size is unchanged.
     */
    private static Bitmap getScaledBitmap(Bitmap origin, int maxSize) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        int newWidth = width;
        int newHeight = height;
        if (maxSize != 0 && maxSize < width && maxSize < height) {
            if (width <= height) {
                newWidth = maxSize;
                newHeight = (int) (height / (width * 1.0f / maxSize));
            } else {
                newHeight = maxSize;
                newWidth = (int) (width / (height * 1.0f / maxSize));
            }
        }
        return Bitmap.createScaledBitmap(origin, newWidth, newHeight, true);
    }
}
