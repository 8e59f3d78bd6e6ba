/*
 * Rewrites image urls for the image servers, and loads, caches, saves and shows images through the
 * Fresco pipeline. Most url helpers end in one chain: convertImageNoWebP makes a path absolute and
 * may add width and height, then convertImageUrlSpecifiedSize appends the quality suffix. The
 * batch, head-image and load helpers feed into that chain. The loading helpers fetch a decoded
 * bitmap and use it inside the subscriber callback, copying it or writing it to disk there,
 * because the pipeline may release it afterwards. Work that touches views is posted to the main
 * thread. The class holds no state of its own and only uses Fresco's singletons and
 * AppUtils.context.
 */
package com.dortefen.ralsavex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.StatusBarEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.config.FrescoCacheKeyFactoryImpl;
import com.ralsavex.im.sdk.core.proxy.callback.ImResultCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * Static helpers only; callers never need an instance.
 */
public final class ImageUtils {
    /**
     * Uses the default Config.IMAGE_QA quality; see the three-argument overload for how the
     * "|"-separated string is split.
     */
    public static List<String> batchConvertImageUrlSpecifiedSize(String imageUrls, int size) {
        return batchConvertImageUrlSpecifiedSize(imageUrls, size, Config.IMAGE_QA);
    }

    /**
     * Each element goes through convertImageUrlSpecifiedSize with the default quality, so null or
     * empty elements come back as "" rather than being dropped. A null or empty list gives an
     * empty list, never null.
     */
    public static List<String> batchConvertImageUrlSpecifiedSize(List<String> imageUrls, int size) {
        final List<String> urls = new ArrayList<>();
        if (!ListUtils.isEmpty(imageUrls)) {
            for (String imageUrl : imageUrls) {
                urls.add(convertImageUrlSpecifiedSize(imageUrl, size));
            }
        }
        return urls;
    }

    /**
     * Never returns null: null or empty input gives an empty list.
     */
    public static List<String> batchConvertImageUrlSpecifiedSize(String imageUrls, int size, int QA) {
        List<String> ret = null;
        if (imageUrls == null) {
            ret = new ArrayList<>();
        } else if (StringUtils.isNullOrEmpty(imageUrls)) {
            ret = new ArrayList<>();
        } else {
            // String.split drops trailing empty pieces but keeps inner ones, so "a||b" yields
            // three pieces and the middle one becomes "" in the result (convertImageNoWebP maps
            // empty to "", and the quality suffix is skipped for it).
            String[] imageUrlsArray = imageUrls.split("\\|");
            ret = new ArrayList<>();
            for (String imageUrl : imageUrlsArray) {
                if (imageUrl != null) {
                    String correctImage = convertImageUrlSpecifiedSize(imageUrl, size, QA);
                    if (correctImage != null) {
                        ret.add(correctImage);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * 处理评论人头像
     */
    public static String convertCommentUserImg(String url) {
        return convertHeadImage(url, 64);
    }

    /**
     * 处理详情人头像
     */
    public static String convertDetailUserImg(String url) {
        return convertHeadImage(url, 110);
    }

    /**
     * 处理头像规则
     */
    public static String convertHeadImage(String url) {
        return convertHeadImage(url, 96);
    }

    /**
     * 处理头像的规则，其中wx.qlogo.cn需要特殊处理
     *
     * @param url
     * @param size 需要的头像大小
     * @return 处理后的头像url
     */
    public static String convertHeadImage(String url, int size) {
        if (!StringUtils.isNullOrEmpty(url)) {
            // Buckets the requested size: up to 46 gives 46, 47 to 64 gives 64, 65 to 100 gives
            // 96, 101 to 132 gives 132, and anything larger gives 0. For example,
            // convertDetailUserImg's 110 becomes 132.
            int defaultSize = 46;
            if (size > 46) {
                if (size <= 64) {
                    defaultSize = 64;
                } else if (size <= 100) {
                    defaultSize = 96;
                } else if (size <= 132) {
                    defaultSize = 132;
                } else {
                    defaultSize = 0;
                }
            }
            if (AppUtils.isTheSameHost(url, "wx.qlogo.cn")) {
                // Finds every "/digits" segment and keeps the last match as the size segment. For
                // a path ending in "/x/0" at size 64, uri is "/0" and the url ends in "/x/64".
                Matcher matcher = Pattern.compile("/\\d+").matcher(url);
                String uri = null;
                while (matcher.find()) {
                    uri = matcher.group();
                }
                // With no numeric segment, the bucketed size is appended as a new path segment.
                if (StringUtils.isEmpty(uri)) {
                    url = url + "/" + defaultSize;
                } else {
                    // String.replace swaps every occurrence of the matched text, not only the last
                    // one. So a url with the same "/digits" earlier in its path changes there too.
                    url = url.replace(uri, "/" + defaultSize);
                }
            } else {
                url = convertImageUrlSpecifiedSize(url, size); //处理其他头像的URL
            }
        }
        return url;
    }

    /**
     * Null or empty input becomes "". Urls on the host checked on the next line are returned
     * unchanged. Any other url that is not already a network url is treated as a server path and
     * gets the picture server prefix. Only urls on the two picture hosts get width and height
     * added.
     */
    public static String convertImageNoWebP(String imageUrl, int size) {
        if (StringUtils.isNullOrEmpty(imageUrl)) {
            imageUrl = "";
        } else if (!AppUtils.isTheSameHost(imageUrl, "img.imagecdn.example")) {
            if (!AppUtils.isNetWorkUrl(imageUrl)) {
                imageUrl = FileUtil.getPicServerURL() + imageUrl;
            }
            if (imageUrl.contains("pic.imagecdn.example") || imageUrl.contains("pic1.imagecdn.example")) {
                imageUrl = convertUrl2SpecifiedSize(imageUrl, size);
            }
        }

        return imageUrl;
    }

    /**
     * 设置有效图片的尺寸
     *
     * @param imageUrl 图片的url
     * @param size     需要显示的尺寸
     * @return 处理后的图片信息
     */
    /**
     * The image at the given size with the default quality appended.
     */
    public static String appendImageQuality(String imageUrl, int size) {
        return convertImageUrlSpecifiedSize(imageUrl, size);
    }

    public static String convertImageUrlSpecifiedSize(String imageUrl, int size) {
        return convertImageUrlSpecifiedSize(imageUrl, size, Config.IMAGE_QA);
    }

    // 得到指定大小的  图片信息
    public static String convertImageUrlSpecifiedSize(String imageUrl, int size, int QA) {
        imageUrl = convertImageNoWebP(imageUrl, size);
        if (!StringUtils.isNullOrEmpty(imageUrl) && !imageUrl.contains("t=5&qa=")) {
            if (!imageUrl.contains("?")) {
                imageUrl = imageUrl + "?";
            } else {
                imageUrl = imageUrl + "&";
            }
            imageUrl = imageUrl + "t=5&qa=" + QA;
        }
        return imageUrl;
    }

    /**
     * Only adds sizes when size is positive and the url mentions .jpg or .png anywhere. Size 0
     * leaves the url as is, which is how loadImageString gets the quality suffix without
     * dimensions.
     */
    private static String convertUrl2SpecifiedSize(String imageUrl, int size) {
        if (size > 0 && (imageUrl.contains(".jpg") || imageUrl.contains(".png"))) {
            int index = imageUrl.indexOf('?');
            if (index < 0) {
                imageUrl = imageUrl + "?w=" + size + "&h=" + size;
            } else {
                // Inserts the size right after "?" and before any existing query. For example,
                // "a.jpg?x=1" at 200 becomes "a.jpg?w=200&h=200&x=1".
                String append = imageUrl.substring(0, index + 1);
                append = append + "w=" + size + "&h=" + size + "&" + imageUrl.substring(index + 1);
                imageUrl = append;
            }
        }
        return imageUrl;
    }

    /**
     * Saves the decoded image as a PNG in the public DCIM folder and reports its path. The
     * callback always runs on the main thread, and it may be null.
     */
    public static void downloadImageByFresco(final String imageUrl, final ImResultCallback<String> callback) {
        if (StringUtils.isEmpty(imageUrl)) {
            if (callback != null) callback.onFailed(null);
            return;
        }
        final ImageRequest imageRequest = ImageRequest.fromUri(imageUrl);
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                imagePipeline.fetchDecodedImage(imageRequest, AppUtils.context);
        // CallerThreadExecutor runs these callbacks on whichever thread delivers the result, so
        // the PNG compression and file writing happen off the caller's thread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                String filePath = null;
                if (bitmap != null && !bitmap.isRecycled()) {
                    FileOutputStream outputStream = null;
                    File createdFile = null;
                    try {
                        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                                .getAbsolutePath();
                        // The name depends only on the url's hash, so a second download of the
                        // same url finds the existing file and returns its path without writing
                        // again.
                        String fileName = Math.abs(imageUrl.hashCode()) + ".png";
                        File parentFile = new File(folder);
                        if (parentFile.exists() || parentFile.mkdirs()) {
                            File file = new File(folder, fileName);
                            if (file.exists()) {
                                filePath = file.getAbsolutePath();
                            } else if (file.createNewFile()) {
                                createdFile = file;
                                outputStream = new FileOutputStream(file);
                                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                                    filePath = file.getAbsolutePath();
                                }
                                outputStream.flush();
                            }
                        }
                    } catch (Exception e) {
                        ZLog.w("downloadImageByFresco() Exception", e);
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Deletes a file this call created whose write did not produce a path, so
                        // a half-written PNG is not later taken as a finished download by the
                        // exists check above.
                        if (filePath == null && createdFile != null) {
                            createdFile.delete();
                        }
                    }
                }

                // 回到主线程回调结果
                rx.Observable.just(filePath).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String path) {
                        if (callback != null) {
                            if (path == null) {
                                callback.onFailed(null);
                            } else {
                                callback.onSuccess(path);
                            }
                        }
                    }
                });
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                CloseableReference.closeSafely(dataSource.getResult());
                dataSource.close();

                // The emitted "" only serves to hop onto the main thread before reporting the
                // failure.
                rx.Observable.just("").observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String t) {
                        if (callback != null) callback.onFailed(null);
                    }
                });
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * 生成用户头像，需要将头像外面包一层图形
     */
    public static Bitmap generateUserIcon(Context context, Bitmap bitmap) {
        Bitmap generatedBitmap = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            Bitmap bitmapIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_user_default);
            if (bitmapIcon != null) {
                // The decoded resource is copied as a mutable ARGB_8888 bitmap so a Canvas can
                // draw into it. After the copy, the original is recycled.
                generatedBitmap = bitmapIcon.copy(Bitmap.Config.ARGB_8888, true);
                bitmapIcon.recycle();
                // Takes the centered square of the photo and scales it so its side matches the
                // icon's width. For example, a 300x200 photo with a 100-wide icon gives minValue
                // 200 and a scale of 0.5: columns 50 to 250 are cropped into a 100x100 bitmap.
                int minValue = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth();
                float xSpace = 1.0f * generatedBitmap.getWidth() / minValue;
                Matrix matrix = new Matrix();
                matrix.setScale(xSpace, xSpace);
                Bitmap realBitmap;
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    realBitmap = Bitmap.createBitmap(bitmap,
                            (bitmap.getWidth() - minValue) / 2,
                            0,
                            minValue,
                            minValue,
                            matrix,
                            true);
                } else {
                    realBitmap = Bitmap.createBitmap(bitmap,
                            0,
                            (bitmap.getHeight() - minValue) / 2,
                            minValue,
                            minValue,
                            matrix,
                            true);
                }
                Canvas bitmapCanvas = new Canvas(generatedBitmap);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                // SRC_IN keeps the photo's pixels only where the icon is already opaque, so the
                // photo takes the icon's shape.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                bitmapCanvas.drawBitmap(realBitmap, 0, 0, paint);
            }
        }
        return generatedBitmap;
    }

    /**
     * 根据资源id获取drawable
     */
    public static Drawable getDrawable(Context context, int resId) {
        // Returns null for a null context or a resId that is not positive.
        Drawable drawable = null;
        if (context != null && resId > 0) {
            drawable = context.getResources().getDrawable(resId);
            if (drawable != null) {
                // Bounds are set to the intrinsic size because a Drawable has empty bounds until
                // they are set, and callers that draw it directly need them.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
        return drawable;
    }

    /**
     * Returns the file of the url's encoded image in Fresco's main disk cache, or null when the
     * url is empty or nothing is cached for it. The key comes from DefaultCacheKeyFactory, so it
     * only finds entries stored under that factory's keys.
     */
    public static String getFrescoCachePath(String imageUrl) {
        String cachePath = null;
        if (!StringUtils.isEmpty(imageUrl)) {
            ImageRequest imageRequest = ImageRequest.fromUri(Uri.parse(imageUrl));
            CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, null);
            BinaryResource binaryResource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
            if (binaryResource != null) {
                File file = ((FileBinaryResource) binaryResource).getFile();
                cachePath = file == null ? null : file.getAbsolutePath();
            }
        }
        return cachePath;
    }

    /**
     * @param path : 图片路径
     * @return [0]:图片宽  [1]:图片 高<br />
     * 当解析失败，都是0<br>
     */
    public static int[] getImageWidthHeightByPath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated; outWidth and outHeight are
        // filled in, and they are not positive when decoding fails.
        options.inJustDecodeBounds = true;// 只读取图片尺寸
        BitmapFactory.decodeFile(path, options);
        int[] result = new int[]{0, 0};
        if (options.outWidth > 0 && options.outHeight > 0) {
            result[0] = options.outWidth;
            result[1] = options.outHeight;
        }
        return result;
    }

    /**
     * 设置FrescoSimpleDraweeView对象显示图片<br>
     * 指定drawable作为placeholder<br>
     * 自动播放动图<br>
     *
     * @param frescoView      显示图片的对象
     * @param placeholderRes  显示的placeholder图
     * @param uri             图片Uri
     * @param controllerListener 图片加载侦听器
     * @return 是否设置成功
     */
    public static boolean setAnimatedImageUriToFrescoView(final SimpleDraweeView frescoView,
                                                          final Drawable placeholderRes,
                                                          final Uri uri,
                                                          BaseControllerListener<ImageInfo> controllerListener) {
        if (frescoView == null) {
            return false;
        }

        frescoView.setController(Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setOldController(frescoView.getController())
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build());
        if (frescoView.getHierarchy() != null) {
            frescoView.getHierarchy().setPlaceholderImage(placeholderRes);
        }
        return true;
    }

    /**
     * 设置FrescoSimpleDraweeView对象动图显示图片<br>
     * 不指定drawable作为placeholder<br>
     * 自动播放动图<br>
     *
     * @return 是否设置成功
     */
    public static boolean setAnimatedImageUriToFrescoView(final SimpleDraweeView frescoView, final Uri uri) {
        return setAnimatedImageUriToFrescoView(frescoView, uri, null);
    }

    /**
     * 设置FrescoSimpleDraweeView对象动图显示图片<br>
     * 不指定drawable作为placeholder<br>
     * 自动播放动图<br>
     *
     * @return 是否设置成功
     */
    public static boolean setAnimatedImageUriToFrescoView(final SimpleDraweeView frescoView,
                                                          final Uri uri,
                                                          BaseControllerListener<ImageInfo> controllerListener) {
        if (frescoView == null) {
            return false;
        }

        frescoView.setController(Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setOldController(frescoView.getController())
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build());
        return true;
    }

    /**
     * 设置FrescoSimpleDraweeView对象动图显示图片<br>
     * 不指定drawable作为placeholder<br>
     * 自动播放动图<br>
     *
     * @return 是否设置成功
     */
    public static boolean setAnimatedImageUrlToFrescoView(final SimpleDraweeView frescoView, final String imageUrl) {
        if (frescoView == null) {
            return false;
        }
        // Blank urls become a null uri, so the view is cleared rather than handed a bad uri.
        Uri uri = StringUtils.isEmpty(imageUrl, true) ? null : Uri.parse(imageUrl);
        return setAnimatedImageUriToFrescoView(frescoView, uri);
    }

    /**
     * 设置Fresco显示图片<br>
     * uri : res or http <br>
     *
     * @return 是否设置成功
     */
    public static boolean setImageUriToFrescoView(final SimpleDraweeView frescoView, final Uri uri) {
        if (frescoView == null) {
            return false;
        }

        frescoView.setImageURI(uri);

        return true;
    }

    /**
     * 设置Fresco显示图片<br>
     * uri : res or http <br>
     *
     * @return 是否设置成功
     */
    public static boolean setImageUrlToFrescoView(final SimpleDraweeView frescoView, String imageUrl) {
        if (frescoView == null) {
            return false;
        }
        Uri uri = StringUtils.isEmpty(imageUrl, true) ? null : Uri.parse(imageUrl);
        frescoView.setImageURI(uri);
        return true;
    }

    /**
     * 设置Fresco显示图片<br>
     * uri : res or http <br>
     *
     * @param controllerListener Controller侦听器
     * @return 是否设置成功
     */
    public static boolean setImageUrlToFrescoView(final SimpleDraweeView frescoView, String imageUrl,
                                                  ControllerListener<ImageInfo> controllerListener) {
        if (frescoView == null) {
            return false;
        }
        Uri uri = StringUtils.isEmpty(imageUrl, true) ? null : Uri.parse(imageUrl);

        frescoView.setController(Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setOldController(frescoView.getController())
                .setUri(uri)
                .setAutoPlayAnimations(false)
                .build());

        return true;
    }

    /**
     * 设置Fresco显示图片<br>
     * uri : res or http <br>
     *
     * @return 是否设置成功
     */
    public static boolean setImageUrlToFrescoView(final SimpleDraweeView frescoView,
                                                  String imageUrl,
                                                  String failImageRes) {
        if (frescoView == null) {
            return false;
        }

        // Only a null or zero-length url falls back to a resource uri built from the package and
        // failImageRes; a blank url is parsed as given.
        Uri uri = (imageUrl == null || (imageUrl != null && imageUrl.length() == 0))
                ? Uri.parse("res://com.dortefen.ralsavex/" + failImageRes)
                : Uri.parse(imageUrl);
        frescoView.setImageURI(uri);

        return true;
    }

    /**
     * 设置Fresco显示图片<br>
     * uri : 本地路径和 http <br>
     */
    public static void setImageUrls(SimpleDraweeView frescoView, String filePath, String imageUrl) {
        // The local file is listed first, so the view shows it when it can be loaded and otherwise
        // falls back to the network url.
        if (frescoView != null) {
            Uri uri = StringUtils.isEmpty(filePath) ? null : Uri.parse("file://" + filePath);
            Uri uri2 = StringUtils.isEmpty(imageUrl) ? null : Uri.parse(imageUrl);
            ImageRequest[] requests = new ImageRequest[2];
            requests[0] = ImageRequest.fromUri(uri);
            requests[1] = ImageRequest.fromUri(uri2);
            frescoView.setController(Fresco.newDraweeControllerBuilder()
                    .setFirstAvailableImageRequests(requests)
                    .setOldController(frescoView.getController())
                    .setAutoPlayAnimations(false)
                    .build());
        }
    }

    /**
     * 设置背景
     */
    public static void setRepeatView(String imageUrl, final View view) {
        setRepeatView(imageUrl, view, null);
    }

    /**
     * 设置背景
     *
     * @param tag      当为statusBar时，同时通过event传递bitmap
     */
    public static void setRepeatView(String imageUrl, final View view, final String tag) {
        if (StringUtils.isNullOrEmpty(imageUrl)) {
            return;
        }
        if (view == null) {
            return;
        }
        final ImageRequest imageRequest = ImageRequest.fromUri(imageUrl);
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                imagePipeline.fetchDecodedImage(imageRequest, AppUtils.context);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if ("statusBar".equals(tag)) {
                    StatusBarEvent event = new StatusBarEvent();
                    event.setBitmap(bitmap);
                    EventProxy.post(event);
                }
                if (bitmap != null && !bitmap.isRecycled()) {
                    // The pipeline's bitmap is copied because the drawable outlives this callback.
                    Bitmap bitmapCopy = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
                    if (bitmapCopy != null && !bitmapCopy.isRecycled()) {
                        final Drawable drawable = new BitmapDrawable(AppUtils.context.getResources(), bitmapCopy);
                        // Bitmaps narrower than 50 pixels are tiled in both directions to fill the
                        // view; wider ones are set as an ordinary background.
                        if (bitmapCopy.getWidth() < 50) {
                            ((BitmapDrawable) drawable).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        }
                        drawable.setDither(true);
                        // Views may only be changed on the main thread; setBackground exists from
                        // API 16, and older versions use setBackgroundDrawable.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (Build.VERSION.SDK_INT >= 16) {
                                    view.setBackground(drawable);
                                } else {
                                    view.setBackgroundDrawable(drawable);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

            }
        }, new Executor() {
            @Override
            public void execute(Runnable command) {
                // Each callback runs on a new thread started just for it, so decoding and copying
                // never block the delivering thread.
                Thread captureThread = new Thread(command);

                captureThread.start();
            }
        });
    }
    /**
     * 将字符串转为数组<br>
     * 以|作为分割符<br>
     *
     * @return 返回字符串数组
     */

    public static String[] splitUrlStringToList(String images) {
        // Returns null, not an empty array, for null or empty input. For example, "a|b" gives
        // ["a", "b"].
        if (StringUtils.isNullOrEmpty(images)) {
            return null;
        }

        return images.split("\\|");
    }


    /**
     * Shows the first image of a "|"-separated url string in the view. Server paths and web
     * urls get the quality suffix; other schemes (res://, file://) are shown as they are.
     */
    public static void loadImageString(View view, String urls) {
        String[] list = splitUrlStringToList(urls);
        String url = list == null || list.length == 0 ? null : list[0];
        // A url with no "://" is a server path, so it goes through convertImageUrlSpecifiedSize
        // with size 0. That may add the server prefix and adds the quality suffix but no width or
        // height.
        if (!StringUtils.isNullOrEmpty(url) && (!url.contains("://") || AppUtils.isNetWorkUrl(url))) {
            url = convertImageUrlSpecifiedSize(url, 0);
        }
        loadImage(url, view);
    }

    /** The url of a user's portrait, sized as head images are (see convertHeadImage). */
    public static String formatImageUrl(String url) {
        return convertHeadImage(url);
    }

    /** The url of a user's portrait at the given size (see convertHeadImage). */
    public static String formatImageUrlWithSize(String url, int size) {
        return convertHeadImage(url, size);
    }

    /** Shows the image at url in the view (see loadImage). */
    public static void setImageUrl(View view, String url) {
        loadImage(url, view);
    }

    /**
     * Shows the image at url in the view: a drawee view loads it itself, any other view gets the
     * loaded bitmap as its background (set on the view's own thread).
     */
    public static void loadImage(String url, final View view) {
        if (view == null) {
            return;
        }
        if (view instanceof SimpleDraweeView) {
            setImageUrlToFrescoView((SimpleDraweeView) view, url);
            return;
        }
        // Any other view gets the image as its background through the bitmap listener.
        setImageUrlToFrescoView(view.getContext(), url, new OnLoadingBitmapListener() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap) {
                // The bitmap is copied while still in the callback because setImageUrlToFrescoView
                // releases the delivered bitmap as soon as the listener returns. view.post then
                // sets it on the view's own thread.
                final Bitmap bitmapCopy = bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false);
                if (bitmapCopy != null) {
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setBackground(new BitmapDrawable(view.getResources(), bitmapCopy));
                        }
                    });
                }
            }
        });
    }

    /**
     * Starts a fetch and returns true; it returns false without fetching when the url is empty or
     * the context is null. The listener runs on the delivering thread and must not keep the
     * bitmap, since the data source and its result are closed right after it returns.
     */
    public static boolean setImageUrlToFrescoView(Context context, String url, final OnLoadingBitmapListener listener) {
        if (!StringUtils.isEmpty(url) && context != null) {
            if (context instanceof Activity) {
                // An Activity is swapped for its application context, so the pending request does
                // not keep the Activity reachable.
                context = context.getApplicationContext();
            }
            final ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .build();

            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            final DataSource<CloseableReference<CloseableImage>> dataSource =
                    imagePipeline.fetchDecodedImage(imageRequest, context);
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(Bitmap bitmap) {
                    if (listener != null) {
                        listener.onBitmapLoaded(bitmap);
                    }
                    dataSource.close();
                    CloseableReference.closeSafely(dataSource.getResult());

                }

                @Override
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    dataSource.close();
                    CloseableReference.closeSafely(dataSource.getResult());
                }
            }, CallerThreadExecutor.getInstance());
            return true;
        }
        return false;
    }

    /**
     * Fetches the decoded bitmap of url and hands it to callback (see setImageUrlToFrescoView).
     */
    public static void fetchBitmap(Context context, String url, final BitmapCallback callback) {
        // callback is called without a null check, so it must not be null. The bitmap it gets is
        // only valid during the call.
        setImageUrlToFrescoView(context, url, new OnLoadingBitmapListener() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                callback.onBitmapReady(bitmap);
            }
        });
    }

    /**
     * Receives the decoded bitmap on the pipeline's delivering thread. The bitmap is released once
     * this method returns.
     */
    public interface OnLoadingBitmapListener {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * Saves a network image, fetched at size 800, into the public DCIM folder under a timestamped
     * name. The listener must not be null. A url that is not a network url goes straight to
     * onError, and the other listener calls run on the worker thread started below, not the main
     * thread.
     */
    public static void saveImageToAlbum(String url, OnSaveImageToAlbumListener listener) {
        if (AppUtils.isNetWorkUrl(url)) {
            // Checked before conversion, because convertImageUrlSpecifiedSize appends a query and
            // the url no longer ends in "jpg" afterwards. This choice sets both the file extension
            // and JPEG versus PNG compression.
            boolean isJPG = url.endsWith("jpg");
            url = convertImageUrlSpecifiedSize(url, 800);
            final ImageRequest imageRequest = ImageRequest.fromUri(url);
        /*以图片的地址为唯一检索去拿取图片*/
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            Logger.d("ImageUtils", "最终的url: " + url);
            DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, AppUtils.context);
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    String dirUrl = "";
                    File imageFile = null;
                    // Outcome code read by the switch below: 0 saved, 1 file already there, and -1
                    // to -4 for failures. It starts at -1, so a null or recycled bitmap, or a
                    // createNewFile that returns false, is reported as an error.
                    int hInt = -1;
                    if (bitmap != null && !bitmap.isRecycled()) {
                        FileOutputStream outputStream = null;
                        try {
                            dirUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                            String fileName;
                            if (!isJPG) {
                                fileName = System.currentTimeMillis() + ".png";
                            } else {
                                fileName = System.currentTimeMillis() + ".jpg";
                            }
                            ZLog.v("ImageUtils", "fileName:" + fileName + "----dirPath:" + dirUrl);
                            File parentFile = new File(dirUrl);
                            if (parentFile.exists() || parentFile.mkdirs()) {
                                imageFile = new File(dirUrl, fileName);
                                if (imageFile.exists()) {
                                    hInt = 1;
                                } else {
                                    boolean isCreateSuccess = imageFile.createNewFile();
                                    if (isCreateSuccess) {
                                        outputStream = new FileOutputStream(imageFile);
                                        boolean isCompressSuccess;
                                        if (isJPG) {
                                            isCompressSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                        } else {
                                            isCompressSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                        }
                                        hInt = isCompressSuccess ? 0 : -1;
                                        outputStream.flush();
                                        outputStream.close();
                                    }
                                }
                            }
                        } catch (FileNotFoundException e) {
                            hInt = -1;
                            ZLog.w("文件未找到:" + e.getMessage());
                        } catch (IOException e) {
                            hInt = -2;
                            ZLog.w("文件创建错误:" + e.getMessage());
                            e.printStackTrace();
                        } catch (Throwable t) {
                            hInt = -3;
                            t.printStackTrace();
                        } finally {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (IOException e) {
                                    // A failed close in finally turns even a successful save into
                                    // error -4.
                                    hInt = -4;
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    switch (hInt) {
                        case 0:
                            listener.onSuccess(AppUtils.getString(R.string.image_save_complete, dirUrl));
                            break;
                        case 1:
                            listener.onFailed("图片已经保存了");
                            break;
                        case -1:
                        case -2:
                        case -3:
                        case -4:
                            listener.onError("文件");
                            break;
                    }
                    // The media scanner is asked to index imageFile whenever a name was built,
                    // even if the write did not succeed, so the saved picture shows up in the
                    // gallery.
                    if (imageFile != null) {
                        AppUtils.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    CloseableReference.closeSafely(dataSource.getResult());
                    dataSource.close();
                    listener.onError("保存失败");
                }
            }, new Executor() {
                @Override
                public void execute(Runnable runnable) {
                    if (runnable != null) {
                        Thread thread = new Thread(runnable);
                        thread.start();
                    }
                }
            });
        } else {
            listener.onError("参数错误");
        }
    }

    /**
     * onSuccess gets the formatted completion message with the folder, onFailed is called when the
     * target file already exists, and onError covers every other failure.
     */
    public interface OnSaveImageToAlbumListener {
        void onSuccess(String msg);

        void onFailed(String msg);

        void onError(String msg);
    }

    /**
     * 判断图片是否在frescoview内存中
     */
    public static boolean isFrescoCacheInMemory(Uri uri) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        if (imagePipeline != null && uri != null) {
            if (imagePipeline.isInBitmapMemoryCache(FrescoCacheKeyFactoryImpl.getInstance()
                    .getCacheKeySourceUri(uri))) {
                return true;
            }
        }
        return false;
    }
}
