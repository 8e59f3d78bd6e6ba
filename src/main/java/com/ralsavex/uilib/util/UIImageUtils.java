/*
 * Wraps the Fresco image pipeline and drawee views for the UI layer, and rewrites image URLs so
 * that CDN-hosted pictures are asked for at a given size and quality. The view-loading methods
 * build a PipelineDraweeControllerBuilder and pass the URI through applyUriToBuilder, so Android
 * versions before O get an RGB_565, auto-rotating request; they then install the controller on the
 * view and reuse its old one. The fetch and download helpers subscribe to decoded-image data
 * sources and post their results to the main thread through RxJava. The URL helpers chain
 * normalizeImageUrl, which fixes hosts and width/height query parameters, into buildImageUrl,
 * which adds a quality parameter unless the path ends in .gif. The default width is computed
 * lazily and cached in the shared ImageSizeConstants fields.
 */
package com.ralsavex.uilib.util;


import com.meituan.robust.ChangeQuickRedirect;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.ui.text.AspectRatioImageListener;
import app.imagepipeline.ImageSizeConstants;
import app.log.ZLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * UI组件图片处理
 */
@NBSInstrumented
public final class UIImageUtils {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Decodes the image through Fresco, saves it as a PNG in the public DCIM directory and reports
     * the absolute path. The file name is the absolute value of the URL's hashCode, so the same
     * URL always maps to the same file, and an existing file is reused without being rewritten. A
     * blank URL fails synchronously on the caller's thread. Every other outcome reaches the
     * listener on the main thread: a null path calls onRespFailed, and any other path calls
     * onRespSuccess.
     */
    public static void downloadImageToPath(String urlString, final IProxyListener<String> listener) {
        if (UtilExport.STRING.isEmpty(urlString, true)) {
            listener.onRespFailed(null);
            return;
        }
        ImageRequest imageRequest = ImageRequest.fromUri(urlString);
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                imagePipeline.fetchDecodedImage(imageRequest, UtilExport.APP.getApplicationContext());
        // CallerThreadExecutor runs the subscriber callbacks on whichever thread delivers the
        // result. That is why the file work happens right here and only the listener call is moved
        // to the main thread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                // Outcome code: -1 means failure, 0 means a new file was written, and 1 means a
                // file with that name already existed. Only 0 and 1 produce a path.
                int success = -1;
                FileOutputStream fos = null;
                // Records whether this call created the file. The finally block then deletes only
                // a file this attempt made, and never a pre-existing one, when the write did not
                // succeed.
                boolean created = false;
                String savePath = null;
                File saveFile = null;
                if (bitmap == null || bitmap.isRecycled()) {
                    success = -1;
                } else {
                    try {
                        File dcimFile = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM);
                        // Example: a URL whose hashCode is -123 is saved as "123.png". Different
                        // URLs with equal absolute hashes share one file, and the second one finds
                        // it already present.
                        String fileName = Math.abs(urlString.hashCode()) + ".png";
                        File saveToDir = new File(dcimFile.getAbsolutePath());
                        if (!saveToDir.exists() && !saveToDir.mkdirs()) {
                            success = -1;
                        } else {
                            saveFile = new File(dcimFile.getAbsolutePath(), fileName);

                            // An existing file counts as success without a new compress, so a
                            // repeat download of the same URL costs no disk write.
                            if (saveFile.exists()) {
                                success = 1;
                            } else if (saveFile.createNewFile()) {
                                created = true;
                                fos = new FileOutputStream(saveFile);

                                // Quality 100 is ignored for PNG, which is lossless. A false
                                // return from compress leaves success at -1, so the finally block
                                // removes the half-written file.
                                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                                    success = 0;
                                } else {
                                    success = -1;
                                }
                                fos.flush();
                            } else {
                                success = -1;
                            }
                        }
                    } catch (Exception e) {
                        // A caught exception leaves success at whatever value it last held, so a
                        // failure before any assignment reports as -1.
                        ZLog.infoError("downloadImageByFresco() Exception", e);
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Closing the stream comes first, and only then the delete, so the file is
                        // not removed while a stream is still open on it.
                        if (created && success != 0) {
                            saveFile.delete();
                        }
                    }
                }
                if (success == 0 || success == 1) {
                    savePath = saveFile.getAbsolutePath();
                }
                final String finalSavePath = savePath;
                // Hops to the main thread for the callback. finalSavePath is captured because the
                // lambda-like inner class needs an effectively final value, and the emitted item
                // itself is not used.
                Observable.just(savePath).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (listener != null) {
                            if (finalSavePath == null) {
                                listener.onRespFailed(null);
                            } else {
                                listener.onRespSuccess(finalSavePath);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // On failure the result reference, if any, is released and the data source closed
                // so the pipeline can free the request. Then onRespFailed is posted to the main
                // thread with a dummy item.
                CloseableReference.closeSafely(dataSource.getResult());
                dataSource.close();
                Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (listener != null) {
                            listener.onRespFailed(null);
                        }
                    }
                });
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * Decodes the image through Fresco and hands a private copy of the bitmap to the listener on
     * the main thread. A blank URL fails synchronously on the caller's thread. A null or recycled
     * bitmap calls onRespFailed directly on the pipeline's delivering thread, not on the main
     * thread.
     */
    public static void fetchBitmap(String urlString, final IProxyListener<Bitmap> listener) {
        if (UtilExport.STRING.isEmpty(urlString, true)) {
            listener.onRespFailed(null);
            return;
        }
        ImageRequest imageRequest = ImageRequest.fromUri(urlString);
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                imagePipeline.fetchDecodedImage(imageRequest, UtilExport.APP.getApplicationContext());
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (bitmap == null || bitmap.isRecycled()) {
                    listener.onRespFailed(null);
                } else {
                    // The pipeline only guarantees the bitmap inside this callback, so a copy
                    // is made before hopping threads. copy never returns the source itself.
                    final Bitmap copy = bitmap.copy(bitmap.getConfig(), false);
                    Observable.just(copy).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Bitmap>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Bitmap bitmap) {
                            if (listener != null) {
                                // Passes the captured copy rather than the emitted value. Both
                                // refer to the same bitmap, which the listener now owns.
                                listener.onRespSuccess(copy);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Same cleanup and main-thread failure posting as in downloadImageToPath.
                CloseableReference.closeSafely(dataSource.getResult());
                dataSource.close();
                Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (listener != null) {
                            listener.onRespFailed(null);
                        }
                    }
                });
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * 获取图片磁盘缓存地址
     */
    public static String getDiskCachePath(Uri uri) {
        // Returns the file path of an already-cached encoded image, or null when the URI is null,
        // cannot form a request, or has no entry in the main disk cache. The key is built the same
        // way as the pipeline's own encoded cache key with a null caller context, so a lookup
        // finds entries the pipeline itself stored.
        if (uri == null) {
            return null;
        }
        ImageRequest imageRequest = ImageRequest.fromUri(uri);
        if (imageRequest == null) {
            return null;
        }
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, null);
        BinaryResource binaryResource = ImagePipelineFactory.getInstance().getMainFileCache()
                .getResource(cacheKey);
        if (binaryResource == null) {
            return null;
        }
        // The cast assumes the main file cache hands back file-backed resources.
        File resourceFile = ((FileBinaryResource) binaryResource).getFile();
        String diskCache = null;
        if (resourceFile != null) {
            diskCache = resourceFile.getAbsolutePath();
        }
        return diskCache;
    }

    public static String getDiskCachePathByString(String urlString) {
        // An empty string returns null before Uri.parse is reached.
        if (UtilExport.STRING.isEmpty(urlString)) {
            return null;
        }

        return getDiskCachePath(Uri.parse(urlString));
    }

    /**
     * Maps the EXIF orientation tag to a clockwise rotation in degrees. Only the three pure
     * rotations give 90, 180 or 270. A missing tag, a mirrored orientation or any exception while
     * reading the file gives 0, and the exception is logged.
     */
    public static int readImageRotation(String imagePath) {
        int rotation = 0;

        try {
            ExifInterface exif = new ExifInterface(imagePath);

            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    rotation = 0;
                    break;
            }
        } catch (IOException e) {
            ZLog.infoError("read picture degree", e);
        } catch (Exception e) {
            ZLog.infoError("read picture degree", e);
        }

        return rotation;
    }

    /** Size (px) a small remote picture is requested at: a quarter of the screen's width. */
    public static int getImageSize() {
        return Resources.getSystem().getDisplayMetrics().widthPixels / 4;
    }

    /**
     * Returns {width, height} of an image file as it will be seen after EXIF rotation, without
     * decoding pixels. inJustDecodeBounds makes decodeFile fill only outWidth and outHeight. An
     * unreadable file leaves both at 0.
     */
    public static int[] getImageSize(String pathName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);

        int[] size = new int[]{0, 0};
        if (options.outWidth > 0 && options.outHeight > 0) {
            size[0] = options.outWidth;
            size[1] = options.outHeight;
        }

        int degree = readImageRotation(pathName);
        // For 90 or 270 degrees the sides are swapped in place with three XORs. Example: a
        // 4000x3000 photo tagged ROTATE_90 is returned as {3000, 4000}.
        if (degree == 90 || degree == 270) {
            size[0] = size[0] ^ size[1];
            size[1] = size[1] ^ size[0];
            size[0] = size[0] ^ size[1];
        }

        ZLog.traceFormat("getImageWidthHeightByPath %s %d %d", pathName, size[0], size[1]);
        return size;
    }

    /**
     * Checks only the decoded bitmap memory cache, so an image that exists only in the disk cache
     * still returns false.
     */
    public static boolean isInMemoryCache(Uri uri) {
        Boolean result;
        result = false;
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        if (imagePipeline != null && uri != null && imagePipeline.isInBitmapMemoryCache(uri)) {
            result = true;
        }
        return result;
    }

    /**
     * 默认图片大小
     */
    public static int getDefaultImageWidth() {
        // Computed once and then cached in the shared ImageSizeConstants fields. A value of 0 or
        // less means not yet computed, and screenDensity is filled in lazily the same way.
        if (ImageSizeConstants.defaultImageWidth <= 0) {
            if (ImageSizeConstants.screenDensity <= 0.0F) {
                ImageSizeConstants.screenDensity = UtilExport.APP.getApplicationContext().getResources()
                        .getDisplayMetrics().density;
            }
            float density = ImageSizeConstants.screenDensity;
            // 按屏幕密度取1、2、3倍的基准宽度
            ImageSizeConstants.defaultImageWidth = (density <= 1.0F ? 1 : density <= 2.0F ? 2 : 3)
                    * ImageSizeConstants.baseImageWidth;
        }
        return ImageSizeConstants.defaultImageWidth;
    }

    public static void preDownload(Uri uri) {
        preDownloadWithListener(uri, null);
    }

    /**
     * Prefetches the decoded image into the bitmap memory cache. If the encoded image is already
     * on disk, it returns at once and reports success with a null request and id, and no prefetch
     * is started. The request listener is attached only when a listener is given, so a null
     * listener gives a silent prefetch.
     */
    public static void preDownloadWithListener(Uri uri, final @Nullable OnPreDownloadListener listener) {
        if (uri == null) {
            return;
        }
        String diskCache = getDiskCachePath(uri);
        if (!UtilExport.STRING.isNullOrEmpty(diskCache, true)) {
            if (listener != null) {
                listener.onPreDownloadSuccess(null, null, true);
            }
            return;
        }

        final ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (listener != null) {
            requestBuilder.setRequestListener(new BaseRequestListener() {
                @Override
                public void onRequestSuccess(ImageRequest imageRequest, String requestId, boolean isPrefetch) {
                    listener.onPreDownloadSuccess(imageRequest, requestId, isPrefetch);
                }

                @Override
                public void onRequestFailure(ImageRequest imageRequest, String requestId, Throwable throwable, boolean isPrefetch) {
                    listener.onPreDownloadFailure(imageRequest, requestId, throwable, isPrefetch);
                }
            });
        }
        ImageRequest imageRequest = requestBuilder.build();
        if (imageRequest == null) {
            return;
        }
        DataSource<Void> dataSource = Fresco.getImagePipeline().prefetchToBitmapCache(imageRequest, UtilExport.APP.getApplicationContext());
        // Progress is only subscribed to for the progress-aware subtype. Runnable::run delivers
        // the updates on whatever thread the data source reports from, not on the main thread.
        if (listener instanceof OnPreDownloadListenerWithProgress) {
            dataSource.subscribe(new DataSubscriber<Void>() {
                @Override
                public void onNewResult(DataSource<Void> dataSource) {

                }

                @Override
                public void onFailure(DataSource<Void> dataSource) {

                }

                @Override
                public void onCancellation(DataSource<Void> dataSource) {

                }

                @Override
                public void onProgressUpdate(DataSource<Void> dataSource) {
                    ((OnPreDownloadListenerWithProgress) listener).onProgressUpdate(dataSource.getProgress());
                }
            }, Runnable::run);
        }
    }

    /**
     * 格式为"图片1.jpg|图片2.png"
     */
    @Nullable
    public static String[] splitUrls(String images) {
        // Splits on the literal '|' character, which must be escaped because split takes a regex.
        // Example: "a.jpg|b.png" gives {"a.jpg", "b.png"}. Trailing empty parts are dropped by
        // String.split, and null or empty input gives null.
        if (UtilExport.STRING.isNullOrEmpty(images, false)) {
            return null;
        }

        return images.split("\\|");
    }

    /**
     * Before Android O the URI is wrapped in a request that decodes to RGB_565 and auto-rotates at
     * render time. From O on, the builder's own default request for the URI is used. A null URI
     * sets a null request, which leaves the view without an image.
     */
    public static void applyUriToBuilder(@Nullable Uri uri, @NonNull PipelineDraweeControllerBuilder builder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setImageRequest(buildDefaultImageRequestByUri(uri));
        } else {
            builder.setUri(uri);
        }
    }

    private static ImageRequest buildDefaultImageRequestByUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder()
                .setBitmapConfig(Bitmap.Config.RGB_565)
                .build();
        return ImageRequestBuilder.newBuilderWithSource(uri)
                .setImageDecodeOptions(decodeOptions)
                .setRotationOptions(RotationOptions.autoRotateAtRenderTime())
                .build();
    }

    /**
     * A blank string becomes a null URI, which still installs a controller and so clears the
     * current image. Animations play automatically through loadUriWithListener.
     */
    public static boolean setImageByString(SimpleDraweeView draweeView, String urlString) {
        if (draweeView == null) {
            return false;
        }
        Uri uri = (UtilExport.STRING.isEmpty(urlString, true)) ? null : Uri.parse(urlString);
        return loadUriWithoutListener(draweeView, uri);
    }

    /**
     * Unlike setImageByString, this path turns animation autoplay off.
     */
    public static boolean setImageByUri(SimpleDraweeView draweeView, Uri uri) {
        if (draweeView == null) {
            return false;
        }
        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setAutoPlayAnimations(false);
        applyUriToBuilder(uri, pipelineDraweeControllerBuilder);
        DraweeController draweeController = pipelineDraweeControllerBuilder.build();
        draweeView.setController(draweeController);

        return true;
    }

    /**
     * 不自动播放gif图
     */
    public static boolean loadImageNoAutoPlay(@Nullable SimpleDraweeView draweeView, String url) {
        // Reusing the old controller through setOldController lets Fresco recycle it instead of
        // building a new one for each call.
        if (draweeView == null) {
            return false;
        }
        final Uri uri = (UtilExport.STRING.isEmpty(url, true)) ? null : Uri.parse(url);
        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setAutoPlayAnimations(false);
        applyUriToBuilder(uri, pipelineDraweeControllerBuilder);
        DraweeController draweeController = pipelineDraweeControllerBuilder.build();
        draweeView.setController(draweeController);

        return true;
    }

    /**
     * 加载图片
     */
    public static boolean loadImageWithControllerListener(SimpleDraweeView draweeView, String url, ControllerListener<ImageInfo> controllerListener) {
        if (draweeView == null) {
            return false;
        }
        final Uri uri = (UtilExport.STRING.isEmpty(url, true)) ? null : Uri.parse(url);
        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setOldController(draweeView.getController())
                .setAutoPlayAnimations(false);
        applyUriToBuilder(uri, pipelineDraweeControllerBuilder);
        DraweeController draweeController = pipelineDraweeControllerBuilder.build();
        draweeView.setController(draweeController);

        return true;
    }

    /**
     * 使用AspectRatioImageListener加载图片，自动播放动画
     */
    public static boolean loadImageWithFrescoListener(SimpleDraweeView draweeView, String url) {
        if (draweeView == null) {
            return false;
        }
        final Uri uri = (UtilExport.STRING.isEmpty(url, true)) ? null : Uri.parse(url);
        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder();
        pipelineDraweeControllerBuilder
                .setControllerListener(new AspectRatioImageListener(draweeView))
                .setOldController(draweeView.getController())
                .setAutoPlayAnimations(true);
        applyUriToBuilder(uri, pipelineDraweeControllerBuilder);
        DraweeController draweeController = pipelineDraweeControllerBuilder.build();
        draweeView.setController(draweeController);

        return true;
    }

    /**
     * 使用ImageUtil默认的Listener加载图片，自适应图片尺寸。
     */
    public static boolean loadImageWithDefaults(SimpleDraweeView draweeView, String url) {
        return loadImageWithSizeCallback(draweeView, url, null);
    }

    /**
     * 使用ImageUtil默认的Listener加载图片，自适应图片尺寸。Callback是为了解决Listener冲突的问题。
     */
    public static boolean loadImageWithSizeCallback(SimpleDraweeView draweeView, String url, final OnControllerSetListener callback) {
        if (draweeView == null) {
            return false;
        }
        final Uri uri = (UtilExport.STRING.isEmpty(url, true)) ? null : Uri.parse(url);

        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setControllerListener(new BaseControllerListener() {
                    @Override
                    public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
                        if (imageInfo == null) {
                            return;
                        }
                        ImageInfo imgInfo = (ImageInfo) imageInfo;

                        if (imgInfo == null ||
                                imgInfo.getWidth() <= 0 ||
                                imgInfo.getHeight() <= 0) {
                            return;
                        }
                        final ViewGroup.LayoutParams params = draweeView.getLayoutParams();

                        final int viewWidth;
                        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT markers, which carry no
                        // pixel width. For those the measured width is used instead, and it is 0
                        // if the view has not been laid out yet.
                        if (params.width == -1 || params.width == -2) {
                            viewWidth = draweeView.getWidth();
                        } else {
                            viewWidth = params.width;
                        }

                        int contentWidth = viewWidth - (draweeView.getPaddingStart() + draweeView.getPaddingEnd());
                        // Example: a 400x300 image in a view 220 wide with 10 px horizontal
                        // padding on each side has a content width of 200, so the height becomes
                        // 300*200/400 = 150, plus the top and bottom padding.
                        params.height = (int) (imgInfo.getHeight() * contentWidth * 1.0f / imgInfo.getWidth());
                        params.height += draweeView.getPaddingTop() + draweeView.getPaddingBottom();

                        draweeView.setLayoutParams(params);
                    }
                })
                .setOldController(draweeView.getController())
                .setAutoPlayAnimations(true);
        applyUriToBuilder(uri, pipelineDraweeControllerBuilder);
        if (callback != null) {
            callback.onControllerBuilderSetFinished(pipelineDraweeControllerBuilder);
        }

        DraweeController draweeController = pipelineDraweeControllerBuilder
                .build();
        draweeView.setController(draweeController);

        return true;
    }

    /**
     * 加载图片，同时添加宽高的裁剪重置尺寸并忽略gif的自动播放
     */
    public static boolean loadImageSized(SimpleDraweeView draweeView, String url, int defaultWidth, int defaultHeight) {
        // Takes each side from the layout params, falling back to the default when the params are
        // missing or the side is exactly 0. The larger side is bucketed by computeTargetSize and
        // requested through getImageUrl, with autoplay off. MATCH_PARENT or WRAP_CONTENT are
        // negative, so they bypass the defaults. Example: -1 and -2 give a maximum of -1, which
        // buckets to 100.
        if (draweeView == null) {
            return false;
        }
        int width = 0;
        if (draweeView.getLayoutParams() == null) {
            width = defaultWidth;
        } else if (draweeView.getLayoutParams().width == 0) {
            width = defaultWidth;
        } else {
            width = draweeView.getLayoutParams().width;
        }
        int height = 0;
        if (draweeView.getLayoutParams() == null) {
            height = defaultHeight;
        } else if (draweeView.getLayoutParams().height == 0) {
            height = defaultHeight;
        } else {
            height = draweeView.getLayoutParams().height;
        }
        int size = computeTargetSize(width, height);
        return loadImageNoAutoPlay(draweeView, getImageUrl(url, size));
    }

    /**
     * 设置FallBack Url的图片，第一个参数为本地文件路径
     */
    public static void loadImageWithFallback(SimpleDraweeView draweeView, String firstUrl, String secondUrl) {
        if (draweeView == null) {
            return;
        }
        final Uri oriUri = (UtilExport.STRING.isEmpty(firstUrl, true)) ? null : Uri.parse("file://" + firstUrl);
        final Uri fallbackUri = (UtilExport.STRING.isEmpty(secondUrl, true)) ? null : Uri.parse(secondUrl);

        ImageRequest oriRequest = null;
        if (oriUri != null) {
            oriRequest = ImageRequest.fromUri(oriUri);
        }
        ImageRequest fallbackRequest = null;
        if (fallbackUri != null) {
            fallbackRequest = ImageRequest.fromUri(fallbackUri);
        }

        ImageRequest[] imageRequests = {
                oriRequest,
                fallbackRequest,
        };

        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setFirstAvailableImageRequests(imageRequests)
                .setOldController(draweeView.getController())
                .setAutoPlayAnimations(false);
        draweeView.setController(pipelineDraweeControllerBuilder.build());
    }

    /**
     * 开始播放动画
     */
    public static boolean startAnimation(SimpleDraweeView draweeView) {
        // Returns false when there is no view, no controller or nothing animatable, for example a
        // still image or one that has not finished loading.
        if (draweeView == null) {
            return false;
        }
        DraweeController controller = draweeView.getController();
        if (controller == null) {
            return false;
        }
        Animatable animatable = controller.getAnimatable();
        if (animatable == null) {
            return false;
        }
        animatable.start();

        return true;
    }

    /**
     * 停止播放动画
     */
    public static boolean stopAnimation(SimpleDraweeView draweeView) {
        // Same checks as startAnimation. Returns true only when stop was actually called.
        if (draweeView == null) {
            return false;
        }
        DraweeController controller = draweeView.getController();
        if (controller == null) {
            return false;
        }
        Animatable animatable = controller.getAnimatable();
        if (animatable == null) {
            return false;
        }
        animatable.stop();

        return true;
    }

    /**
     * Captures the view's current pixels, without its padding, as its placeholder image, so a
     * following load shows the old picture until the new one arrives. The drawing cache is
     * switched on only for the capture and then put back to its earlier state. A failed capture
     * clears the placeholder and returns false.
     */
    public static boolean setPlaceholderFromSnapshot(SimpleDraweeView draweeView) {
        if (draweeView == null) {
            return false;
        }

        GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
        if (hierarchy == null) {
            return false;
        }

        boolean wasCaching = draweeView.isDrawingCacheEnabled();
        if (!wasCaching) {
            draweeView.setDrawingCacheEnabled(true);
        }

        draweeView.buildDrawingCache();
        Bitmap snapshotBitmap = draweeView.getDrawingCache();

        if (snapshotBitmap != null) {
            // The cropped copy is made before the drawing cache can be switched back off. Example:
            // a 200x200 cache with 10 px padding on every side gives a 180x180 bitmap starting at
            // (10, 10).
            snapshotBitmap = Bitmap.createBitmap(snapshotBitmap, draweeView.getPaddingStart(),
                    draweeView.getPaddingTop(),
                    snapshotBitmap.getWidth() - draweeView.getPaddingStart() - draweeView.getPaddingEnd(),
                    snapshotBitmap.getHeight() - draweeView.getPaddingTop() - draweeView.getPaddingBottom());
        }

        if (!wasCaching) {
            draweeView.setDrawingCacheEnabled(false);
        }

        if (snapshotBitmap == null) {
            hierarchy.setPlaceholderImage(null);
            return false;
        }

        Resources res = draweeView.getResources();
        // Uses the actual image's scale type so the snapshot lines up with the picture it
        // replaces.
        hierarchy.setPlaceholderImage(new BitmapDrawable(res, snapshotBitmap),
                hierarchy.getActualImageScaleType());
        return true;
    }

    /**
     * The fixed smallSize value goes into the third argument of splitAndResizeUrls, which
     * buildImageUrl uses as its quality.
     */
    public static List<String> getResizedUrls(String urlStr, int width) {
        return splitAndResizeUrls(urlStr, width, ImageSizeConstants.smallSize);
    }

    /**
     * 分割集合连接串并使用给定参数放大类URL
     */
    public static List<String> splitAndResizeUrls(String unSplitUrlsStr, int width, int height) {
        // Null or empty input gives a new empty, mutable list. Each '|'-separated part goes
        // through buildImageUrl, and parts for which it returns null are dropped, so the output
        // can be shorter than the input.
        if (unSplitUrlsStr == null) {
            return new ArrayList<String>();
        }
        if (UtilExport.STRING.isNullOrEmpty(unSplitUrlsStr, false)) {
            return new ArrayList<String>();
        }
        String[] pics = unSplitUrlsStr.split("\\|");
        List<String> returnList = new ArrayList<String>();
        for (String str : pics) {
            if (str == null) {
                continue;
            }
            String url = buildImageUrl(str, width, height);
            if (url != null) {
                returnList.add(url);
            }
        }
        return returnList;
    }

    /**
     * get list of the resized urls.
     */
    public static List<String> resizeUrlList(List<String> originalList, int width) {
        // The result always has one entry per input element, in order, and an empty or null input
        // gives an empty list.
        List<String> returnList = new ArrayList<String>();

        if (UtilExport.ARRAY.isEmpty(originalList)) {
            return returnList;
        }
        for (String tempUrl : originalList) {
            returnList.add(getImageUrl(tempUrl, width));
        }
        return returnList;
    }

    /**
     * get the small version of the image url
     */
    public static String getSmallImageUrl(String imagePath) {
        // The fixed widths used by this method and the next two pass through getResizedImageUrl,
        // so on the special avatar host they snap to its size buckets. For example, 110 becomes
        // 132 and 64 stays 64.
        return getResizedImageUrl(imagePath, 64);
    }

    /**
     * get the middle version of the image url.
     */
    public static String getMiddleImageUrl(String imagePath) {
        return getResizedImageUrl(imagePath, 110);
    }

    /**
     * get the avatar version of the image path
     */
    public static String getAvatarImageUrl(String portraitPath) {
        return getResizedImageUrl(portraitPath, 96);
    }

    /**
     * get the resized version of the image path<br>
     * !!! DO NOT USE IT BLINDLY
     */
    public static String getResizedImageUrl(String imagePath,
                                            int width) {
        // For one fixed avatar host, the requested width is snapped to a bucket and written into
        // the last numeric path segment. Every other URL goes through getImageUrl. Example: widths
        // of 0 or less fall past the first test into the 64 bucket, and widths above 132 leave
        // imgWidth at 0.
        if (UtilExport.STRING.isNullOrEmpty(imagePath, false)) {
            return imagePath;
        }
        String url = imagePath;
        if (UtilExport.URI.isTheSameHost(imagePath, "wx.qlogo.cn")) {
            int imgWidth = 0;
            if (width > 0 && width <= 46) {
                imgWidth = 46;
            } else if (width <= 64) {
                imgWidth = 64;
            } else if (width <= 100) {
                imgWidth = 96;
            } else if (width <= 132) {
                imgWidth = 132;
            }

            String sizeParamStr = null;
            int sizeParamIndex = -1;
            // The last "/digits" run in the path is taken as the size segment. Only that last
            // occurrence is replaced. For example, ".../abc/0" with width 100 becomes
            // ".../abc/96", and a path with no such run gets "/96" appended.
            Pattern sizeParamPattern = Pattern.compile("/\\d+");
            Matcher sizeParamMatcher = sizeParamPattern
                    .matcher(imagePath);
            while (sizeParamMatcher.find()) {
                sizeParamStr = sizeParamMatcher.group();
                sizeParamIndex = sizeParamMatcher.start();
            }

            if (UtilExport.STRING.isEmpty(sizeParamStr, true)) {
                url = imagePath + "/" + imgWidth;
            } else {
                url = imagePath.substring(0, sizeParamIndex) + "/" +
                        imgWidth + imagePath.substring(sizeParamIndex + sizeParamStr.length());
            }
        } else {
            url = getImageUrl(imagePath, width);
        }
        return url;
    }

    /**
     * @param imagePath              图片path
     * @param originalDefaultQuality 默认的质量
     */
    @Deprecated
    public static String normalizeImageUrl(String imagePath,
                                           int originalDefaultQuality) {
        // Returns "" for empty input and leaves one fixed host untouched. A value that is not a
        // URL is treated as a path under the CDN base URL, and any other matching server host is
        // rewritten to the primary CDN host by its first match. URLs on either image domain then
        // get width and height parameters from resizeQiNiuImageUrl.
        if (UtilExport.STRING.isNullOrEmpty(imagePath, false)) {
            return "";
        }
        if (UtilExport.URI.isTheSameHost(imagePath, "img.picstore.example")) {
            return imagePath;
        }

        String url =
                UtilExport.URI.isUrl(imagePath) ? imagePath :
                        "https://pic1.imgcdn.example/images/" + imagePath;
        if (!url.contains("imgcdn.example")) {
            Pattern serverPattern = Pattern
                    .compile("((cdnpic)|(pic))[1-9]\\.picstore\\.example");
            Matcher serverMatcher = serverPattern.matcher(url);
            url = serverMatcher.replaceFirst("pic1.imgcdn.example");
        }
        if (url.contains("imgcdn.example") || url.contains("picstore.example")) {
            url = resizeQiNiuImageUrl(url, originalDefaultQuality);
        }
        return url;
    }

    /**
     * Forces both w and h in the query to the given value, replacing existing values or appending
     * missing ones. A value of 0 or less leaves the URL unchanged. Example: query "w=200&x=1" with
     * 300 becomes "w=300&x=1&h=300", and a URL without a query gets "w=300&h=300" appended.
     */
    private static String resizeQiNiuImageUrl(String url, int originalDefaultQuality) {
        int defaultQuality = originalDefaultQuality;
        if (defaultQuality > 0) {
            Uri uri = Uri.parse(url);
            String query = uri == null ? null : uri.getEncodedQuery();
            // When the antiAliasing query flag is 1 and the requested value equals the default
            // width, the value 500 is used instead.
            if (uri != null && "1".equals(uri.getQueryParameter("antiAliasing")) &&
                    defaultQuality == getDefaultImageWidth()) {
                defaultQuality = 500;
            }

            if (query != null && !query.isEmpty()) {
                // A match at index 0 means the query begins with "w=". Otherwise the parameter is
                // searched with its '&' so that names that merely end in w, such as "xw=", are not
                // touched.
                int index = query.startsWith("w=") ? 0 : query.indexOf("&w=");
                String newQuery = null;

                if (index == 0) {
                    newQuery = query.replaceFirst("w=[0-9]*", "w=" + defaultQuality);
                } else if (index > 0) {
                    newQuery = query.replaceFirst("&w=[0-9]*", "&w=" + defaultQuality);
                } else {
                    newQuery = query + "&w=" + defaultQuality;
                }

                index = newQuery.startsWith("h=") ? 0 : newQuery.indexOf("&h=");

                if (index == 0) {
                    newQuery = newQuery.replaceFirst("h=[0-9]*", "h=" + defaultQuality);
                } else if (index > 0) {
                    newQuery = newQuery.replaceFirst("&h=[0-9]*", "&h=" + defaultQuality);
                } else {
                    newQuery = newQuery + "&h=" + defaultQuality;
                }
                // The old encoded query text is swapped for the new one inside the full URL
                // string.
                url = url.replace(query, newQuery);
            } else {
                url = UtilExport.URI.appendGetParams(url, "w=" + defaultQuality + "&h=" + defaultQuality);
            }
        }
        return url;
    }

    /**
     * The width becomes the size passed to normalizeImageUrl, and the fixed smallSize becomes the
     * quality passed to qiniuParams.
     */
    public static String getImageUrl(String url, int defaultQuality) {
        return buildImageUrl(url, defaultQuality, ImageSizeConstants.smallSize);
    }

    /**
     * Snaps the larger side up to the next bucket among 100, 300, 600, 800 and 1080. Values above
     * 1080 pass through unchanged. Example: 250x400 has a larger side of 400, so it gives 600.
     */
    public static int computeTargetSize(int width, int height) {
        int targetSize = Math.max(width, height);
        if (targetSize <= 100) {
            targetSize = 100;
        } else if (targetSize <= 300) {
            targetSize = 300;
        } else if (targetSize <= 600) {
            targetSize = 600;
        } else if (targetSize <= 800) {
            targetSize = 800;
        } else if (targetSize <= 1080) {
            targetSize = 1080;
        }
        return targetSize;
    }

    /**
     * @param normalizeImageUrl      变形后的图片的地址
     * @param originalDefaultQuality :图片的压缩比例
     */
    public static String buildImageUrl(String normalizeImageUrl,
                                       int originalDefaultSize, int originalDefaultQuality) {
        // The second argument sets the w/h size, and the third sets the quality added by
        // qiniuParams. Example: convertImageUrl(url) passes size 0, so no w/h are added and only
        // the smallSize quality parameter is appended.
        String imageUrl = normalizeImageUrl(normalizeImageUrl, originalDefaultSize);
        if (UtilExport.STRING.isNullOrEmpty(imageUrl, false)) {
            return imageUrl;
        }

        int defaultQuality = originalDefaultQuality;

        boolean isGifImage = false;

        // The GIF check looks only at the URL path's extension. A string that the URL class cannot
        // parse is treated as not a GIF.
        try {
            URL url = new URL(imageUrl);
            String path = url.getPath();
            if (path.endsWith(".gif") || path.endsWith(".GIF")) {
                isGifImage = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isGifImage = false;
        }

        if (!isGifImage &&
                (imageUrl.contains("imgcdn.example") // 图片地址添加压缩参数
                        || imageUrl.contains("picstore.example"))) {

            imageUrl = qiniuParams(imageUrl, defaultQuality);
        }
        return imageUrl;
    }

    /**
     * Quality 0 leaves the URL unchanged. A URL that already contains the marker is also
     * unchanged, so repeated calls do not stack parameters. Example: "a.jpg" with 80 gives
     * "a.jpg?t=5&qa=80", and "a.jpg?x=1" gives "a.jpg?x=1&t=5&qa=80".
     */
    private static String qiniuParams(String imageUrl, int defaultQuality) {
        if (defaultQuality == 0) {
            return imageUrl;
        }
        if (!imageUrl.contains("t=5&qa=")) {
            if (!imageUrl.contains("?")) {
                imageUrl = imageUrl + "?";
            } else {
                imageUrl = imageUrl + "&";
            }
            imageUrl = imageUrl + "t=5&qa=" + defaultQuality;
        }
        return imageUrl;
    }

    // 去除路径中得高清参数，避免跟着路径走
    public static String clearSizeParams(String imageUrl) {
        // Only URLs containing .jpg, .png or .gif are touched. For those, existing w and h query
        // values are set to 0 and missing ones are not added. Example: "x.jpg?w=300&h=200" becomes
        // "x.jpg?w=0&h=0". A null URL is not accepted.
        if (!imageUrl.contains(".jpg") && !imageUrl.contains(".png") && !imageUrl.contains(".gif")) {
            return imageUrl;
        }

        Uri uri = Uri.parse(imageUrl);
        String query = uri == null ? null : uri.getEncodedQuery();
        if (query != null && !query.isEmpty()) {
            int index = query.startsWith("w=") ? 0 : query.indexOf("&w=");

            String newQuery = query;

            if (index == 0) {
                newQuery = query.replaceFirst("w=[0-9]*", "w=0");
            } else if (index > 0) {
                newQuery = query.replaceFirst("&w=[0-9]*", "&w=0");
            }

            index = newQuery.startsWith("h=") ? 0 : newQuery.indexOf("&h=");

            if (index == 0) {
                newQuery = newQuery.replaceFirst("h=[0-9]*", "h=0");
            } else if (index > 0) {
                newQuery = newQuery.replaceFirst("&h=[0-9]*", "&h=0");
            }

            imageUrl = imageUrl.replace(query, newQuery);
        }

        return imageUrl;
    }

    /**
     * Downloads the encoded bytes into the disk cache only, with no decoding. It does nothing for
     * empty URLs or URLs already found on disk through getDiskCachePathByString.
     */
    public static void prefetchToDiskCache(String urlStr) {
        if (UtilExport.STRING.isEmpty(urlStr)) {
            return;
        }
        String cachePath = getDiskCachePathByString(urlStr);
        if (!UtilExport.STRING.isNullOrEmpty(cachePath, true)) {
            return;
        }
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequest imageRequest = ImageRequest.fromUri(urlStr);
        if (imageRequest == null) {
            return;
        }
        imagePipeline.prefetchToDiskCache(imageRequest, UtilExport.APP.getApplicationContext());
    }

    /**
     * 加载图片大图
     */
    public static boolean setImageWithPlaceholder(SimpleDraweeView draweeView, Drawable placeHolderDrawable, Uri
            imageUri, BaseControllerListener<ImageInfo> controllerListener) {
        // The placeholder is set after the controller is installed, and only when the view has a
        // hierarchy. Animations autoplay.
        if (draweeView == null) {
            return false;
        }
        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setOldController(draweeView.getController())
                .setAutoPlayAnimations(true);
        applyUriToBuilder(imageUri, pipelineDraweeControllerBuilder);
        DraweeController draweeController = pipelineDraweeControllerBuilder.build();
        draweeView.setController(draweeController);
        if (draweeView.getHierarchy() != null) {
            draweeView.getHierarchy().setPlaceholderImage(placeHolderDrawable);
        }

        return true;
    }

    /**
     * 加载图片，无加载监听
     */
    public static boolean loadUriWithoutListener(SimpleDraweeView draweeView, Uri imageUri) {
        return loadUriWithListener(draweeView, imageUri, null);
    }

    /**
     * 加载图片
     */
    public static boolean loadUriWithListener(SimpleDraweeView draweeView, Uri imageUri,
                                              BaseControllerListener<ImageInfo> controllerListener) {
        // A null listener is allowed and simply means no controller events. Animations autoplay,
        // which sets this apart from setImageByUri.
        if (draweeView == null) {
            return false;
        }
        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setOldController(draweeView.getController())
                .setAutoPlayAnimations(true);
        applyUriToBuilder(imageUri, pipelineDraweeControllerBuilder);
        DraweeController draweeController = pipelineDraweeControllerBuilder.build();
        draweeView.setController(draweeController);

        return true;
    }

    /**
     * 异步获取图片回调
     *
     * @param <T>
     */
    public interface IProxyListener<T> {

        void onRespSuccess(T object);

        void onRespFailed(Exception ex);
    }

    /**
     * onPreDownloadSuccess may get a null request and id when the image was already in the disk
     * cache and no request was made.
     */
    public interface OnPreDownloadListener {
        void onPreDownloadSuccess(@Nullable ImageRequest request, @Nullable String requestId, boolean isPrefetch);

        void onPreDownloadFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch);
    }

    /**
     * Receives data-source progress updates in addition to the result callbacks, on the thread
     * that reports them.
     */
    public interface OnPreDownloadListenerWithProgress extends OnPreDownloadListener {
        void onProgressUpdate(Float progress);
    }


    public interface OnLoadingBitmapListener {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * Called by loadImageWithSizeCallback with the fully configured builder just before build, so
     * any change made here affects the controller that gets installed.
     */
    public interface OnControllerSetListener {
        public void onControllerBuilderSetFinished(PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder);
    }

    public static boolean setImageUrl(SimpleDraweeView draweeView, String urlString) {
        // The methods from here on are thin aliases. Each one forwards unchanged to a method
        // above, so behaviour changes belong in those targets.
        return setImageByString(draweeView, urlString);
    }

    public static boolean setImageUri(SimpleDraweeView draweeView, Uri uri) {
        return setImageByUri(draweeView, uri);
    }

    public static boolean setImageUri(SimpleDraweeView draweeView, String url) {
        return setImageByString(draweeView, url);
    }

    public static boolean loadImageUrl(SimpleDraweeView draweeView, String url) {
        return loadImageNoAutoPlay(draweeView, url);
    }

    public static boolean loadImageUri(SimpleDraweeView draweeView, Uri uri) {
        return loadUriWithoutListener(draweeView, uri);
    }

    public static String convertImageUrl(String url, int defaultQuality) {
        return getImageUrl(url, defaultQuality);
    }

    public static List<String> convertImageUrls(List<String> originalList, int width) {
        return resizeUrlList(originalList, width);
    }

    public static boolean loadImage(SimpleDraweeView draweeView, String url) {
        return setImageByString(draweeView, url);
    }

    public static boolean displayImage(SimpleDraweeView draweeView, String url) {
        return setImageByString(draweeView, url);
    }

    /**
     * The local file first, the url when the file is not there.
     */
    public static void displayImage(SimpleDraweeView draweeView, String localPath, String url) {
        loadImageWithFallback(draweeView, localPath, url);
    }

    /**
     * The local file first, the url when the file is not there.
     */
    public static void setImageUri(SimpleDraweeView draweeView, String localPath, String url) {
        loadImageWithFallback(draweeView, localPath, url);
    }

    public static String convertImageUrl(String url) {
        // Width 0 means normalizeImageUrl adds no w/h parameters, while buildImageUrl still
        // appends the smallSize quality parameter to CDN URLs.
        return getImageUrl(url, 0);
    }

    public static String formatImageUrl(String url) {
        return getImageUrl(url, 0);
    }

    public static String formatImageUrl(String url, int width) {
        return getImageUrl(url, width);
    }

    public static String resizeImageUrl(String url, int width) {
        return getImageUrl(url, width);
    }

    public static String getSizedImageUrl(String url, int width) {
        return getImageUrl(url, width);
    }

    public static String getResizedUrl(String url, int width) {
        return getImageUrl(url, width);
    }

    public static String getIconUrl(String url, int width) {
        return getImageUrl(url, width);
    }

    public static String getPicUrl(String url, int width) {
        return getImageUrl(url, width);
    }

    public static String getSizedPicUrl(String url, int width) {
        return getImageUrl(url, width);
    }

    public static boolean setLabelImageUrl(SimpleDraweeView draweeView, String url) {
        return setImageByString(draweeView, url);
    }

    public static boolean showImage(SimpleDraweeView draweeView, String url) {
        return setImageByString(draweeView, url);
    }

    public static boolean setIconUrl(SimpleDraweeView draweeView, String url) {
        return setImageByString(draweeView, url);
    }

    public static String getPortraitUrl(String portraitPath) {
        return getAvatarImageUrl(portraitPath);
    }

    /**
     * A width of 0 or less gives the avatar size.
     */
    public static String getPortraitUrl(String portraitPath, int width) {
        // Widths of 0 or less go to the fixed avatar width of 96. Other widths go through
        // getResizedImageUrl, so they may be snapped to avatar buckets.
        return width <= 0 ? getAvatarImageUrl(portraitPath) : getResizedImageUrl(portraitPath, width);
    }

    public static String convertHeadImageUrl(String portraitPath) {
        return getAvatarImageUrl(portraitPath);
    }

    public static String convertHeadImageUrl(String portraitPath, int width) {
        return getPortraitUrl(portraitPath, width);
    }

    /**
     * Decodes the image into the memory cache and hands the bitmap to the listener, as fetchBitmap.
     */
    @SuppressWarnings("unchecked")
    public static void prefetchBitmap(String urlString, IProxyListener<? super Bitmap> listener) {
        // The unchecked cast only narrows the generic type. fetchBitmap passes the listener only
        // Bitmap values or a null exception, which any IProxyListener of a supertype of Bitmap
        // accepts.
        fetchBitmap(urlString, (IProxyListener<Bitmap>) listener);
    }
}
