/*
 * Implements the big-image viewer's ImageLoader on top of Fresco. loadImage turns a URI into a
 * local file: it answers at once from the disk cache or the request's source file when that file
 * exists, and otherwise fetches the encoded image through the pipeline on a background executor.
 * prefetch only fills the disk cache. showThumbnail inflates a zoomable drawee view and wires in a
 * controller listener and a progress drawable that report size, success, failure and percent
 * progress to a thumbnail callback. Every method except the constructor first asks the Robust
 * patch proxy and skips its own body when the proxy reports the call as handled.
 */
package fresco;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.DraweeConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.DefaultExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.loader.ImageLoader;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.view.BigImageView;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;

import app.media.model.MediaStoreResourceIds;
import com.ralsavex.module.resources.LayoutIds;

import java.io.File;

public final class FrescoImageLoader implements ImageLoader {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Context context;
    /**
     * Sized to the processor count; its background executor is the one the fetch subscriber's
     * callbacks run on.
     */
    public final DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier(Runtime.getRuntime().availableProcessors());

    /**
     * Builds a new loader on every call; nothing is cached between calls. Two patch hooks are
     * tried in turn, and the second uses a three-argument signature with null pipeline and drawee
     * configs.
     */
    public static FrescoImageLoader getInstance(Context context2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context2}, null, changeQuickRedirect, true, 91385, new Class[]{Context.class}, FrescoImageLoader.class);
        if (proxy.isSupported) {
            return (FrescoImageLoader) proxy.result;
        }
        PatchProxyResult configProxy = PatchProxy.proxy(new Object[]{context2, null, null}, null, changeQuickRedirect, true, 91387, new Class[]{Context.class, ImagePipelineConfig.class, DraweeConfig.class}, FrescoImageLoader.class);
        return configProxy.isSupported ? (FrescoImageLoader) configProxy.result : new FrescoImageLoader(context2);
    }

    public FrescoImageLoader(Context context2) {
        this.context = context2;
    }

    @Override
    public void loadImage(Uri uri, final ImageLoader.Callback callback) {
        File file;
        if (!PatchProxy.proxy(new Object[]{uri, callback}, this, changeQuickRedirect, false, 91388, new Class[]{Uri.class, ImageLoader.Callback.class}, Void.TYPE).isSupported) {
            final ImageRequest fromUri = ImageRequest.fromUri(uri);
            // A patch may supply the cached file directly; otherwise the lookup below runs.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fromUri}, this, changeQuickRedirect, false, 91391, new Class[]{ImageRequest.class}, File.class);
            if (proxy.isSupported) {
                file = (File) proxy.result;
            } else {
                // Prefer the disk-cached copy over the request's source file
                FileCache mainFileCache = ImagePipelineFactory.getInstance().getMainFileCache();
                // The encoded cache key is the key under which Fresco stores the undecoded bytes
                // in its main disk cache.
                CacheKey encodedCacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(fromUri, Boolean.FALSE);
                file = fromUri.getSourceFile();
                // The key is checked with hasKey and getResource must also be non-null before the
                // cached file replaces the source file.
                if (mainFileCache.hasKey(encodedCacheKey) && mainFileCache.getResource(encodedCacheKey) != null) {
                    file = ((FileBinaryResource) mainFileCache.getResource(encodedCacheKey)).getFile();
                }
            }
            // The callback order on a hit is onCacheHit, onSuccess, onFinish, and it runs
            // synchronously on the caller's thread; onStart is never called in this case.
            if (file.exists()) {
                callback.onCacheHit(file);
                callback.onSuccess(file);
                callback.onFinish();
                return;
            }
            // The only progress reported on the network path is 0; no further onProgress calls
            // come from this method.
            callback.onStart();
            callback.onProgress(0);
            // ImageFetchSubscriber, built from the context, passes a File to onNext or a Throwable
            // to onError. Fresco runs these callbacks on the executor given to subscribe.
            Fresco.getImagePipeline().fetchEncodedImage(fromUri, Boolean.TRUE).subscribe(new ImageFetchSubscriber(this.context) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onNext(File file) {
                    if (!PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 91393, new Class[]{File.class}, Void.TYPE).isSupported) {
                        // A file obtained by fetching counts as a cache miss, and the miss is
                        // reported before success, with finish coming last.
                        callback.onCacheMiss(file);
                        callback.onSuccess(file);
                        callback.onFinish();
                    }
                }

                @Override
                public void onError(Throwable th) {
                    if (!PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 91394, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        th.printStackTrace();
                        // Throwables that are not Exceptions, such as Errors, are wrapped so that
                        // onFail always receives an Exception. Only onFail is called here:
                        // onFinish is not called on failure.
                        callback.onFail(th instanceof Exception ? (Exception) th
                                : new Exception(th));
                    }
                }
            }, this.executorSupplier.forBackgroundTasks());
        }
    }

    @Override
    public void prefetch(Uri uri) {
        if (!PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 91390, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            // Only the disk cache is warmed, with no callback and no decoding; the returned data
            // source is not kept.
            Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(uri), Boolean.FALSE);
        }
    }

    @Override
    public ExcellentDraweeView showThumbnail(BigImageView bigImageView, Uri uri, final ImageLoader.ThumbCallback thumbCallback) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bigImageView, uri, thumbCallback}, this, changeQuickRedirect, false, 91389, new Class[]{BigImageView.class, Uri.class, ImageLoader.ThumbCallback.class}, ExcellentDraweeView.class);
        if (proxy.isSupported) {
            return (ExcellentDraweeView) proxy.result;
        }
        // attachToRoot is false, so the caller must add the returned view itself. The layout's
        // root must be an ExcellentDraweeView or the cast fails.
        final ExcellentDraweeView excellentDraweeView = (ExcellentDraweeView) LayoutInflater.from(bigImageView.getContext()).inflate(LayoutIds.Layout.ui_fresco_thumbnail, bigImageView, false);
        BaseControllerListener controllerListener = new BaseControllerListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSubmit(String str, Object obj) {
                if (!PatchProxy.proxy(new Object[]{str, obj}, this, changeQuickRedirect, false, 91399, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
                    super.onSubmit(str, obj);
                }
            }

            @Override
            public void onIntermediateImageSet(String str, Object obj) {
                if (!PatchProxy.proxy(new Object[]{str, obj}, this, changeQuickRedirect, false, 91401, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
                    ImageInfo imageInfo = (ImageInfo) obj;
                    // A second hook with the typed ImageInfo signature follows the first, which
                    // uses the Object signature; the body runs only when neither is supported.
                    if (!PatchProxy.proxy(new Object[]{str, imageInfo}, this, changeQuickRedirect, false, 91396, new Class[]{String.class, ImageInfo.class}, Void.TYPE).isSupported) {
                        super.onIntermediateImageSet(str, imageInfo);
                        // The zoom matrix is enabled and given the image's pixel size so zooming
                        // fits the loaded bitmap. Without the size update it keeps the previous
                        // dimensions.
                        excellentDraweeView.setEnableDraweeMatrix(true);
                        if (imageInfo != null) {
                            excellentDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                        }
                        ImageLoader.ThumbCallback callback = thumbCallback;
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String str, Throwable th) {
                if (!PatchProxy.proxy(new Object[]{str, th}, this, changeQuickRedirect, false, 91400, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    super.onFailure(str, th);
                    // After a failure the drawee matrix is turned off, so the failure image is
                    // drawn without zoom transforms.
                    excellentDraweeView.setEnableDraweeMatrix(false);
                    ImageLoader.ThumbCallback callback = thumbCallback;
                    if (callback != null) {
                        callback.onFail(th);
                    }
                }
            }

            @Override
            public void onFinalImageSet(String str, Object obj, Animatable animatable) {
                if (!PatchProxy.proxy(new Object[]{str, obj, animatable}, this, changeQuickRedirect, false, 91402, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                    ImageInfo imageInfo = (ImageInfo) obj;
                    if (!PatchProxy.proxy(new Object[]{str, imageInfo, animatable}, this, changeQuickRedirect, false, 91395, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                        super.onFinalImageSet(str, imageInfo, animatable);
                        // This repeats the intermediate-image handling, so with progressive
                        // loading onSuccess can fire twice: once for the intermediate image and
                        // once for the final one.
                        excellentDraweeView.setEnableDraweeMatrix(true);
                        if (imageInfo != null) {
                            excellentDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                        }
                        ImageLoader.ThumbCallback callback = thumbCallback;
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                }
            }

            @Override
            public void onRelease(String str) {
                if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 91398, new Class[]{String.class}, Void.TYPE).isSupported) {
                    super.onRelease(str);
                }
            }

            @Override
            public void onIntermediateImageFailed(String str, Throwable th) {
                if (!PatchProxy.proxy(new Object[]{str, th}, this, changeQuickRedirect, false, 91397, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    super.onIntermediateImageFailed(str, th);
                    // An intermediate failure is reported through onFail even though the final
                    // image may still load and then trigger onSuccess.
                    excellentDraweeView.setEnableDraweeMatrix(false);
                    ImageLoader.ThumbCallback callback = thumbCallback;
                    if (callback != null) {
                        callback.onFail(th);
                    }
                }
            }
        };
        // Tap-to-retry is off, so a failed load stays on the failure image. Passing the view's
        // current controller lets Fresco reuse it instead of building a fresh one.
        AbstractDraweeController build = Fresco.newDraweeControllerBuilder().setUri(uri).setControllerListener(controllerListener).setTapToRetryEnabled(false).setOldController(excellentDraweeView.getController()).build();
        excellentDraweeView.setController(build);
        // The image is scaled with FIT_CENTER, while the failure drawable is stretched with FIT_XY
        // to fill the view. The custom progress bar forwards level changes to the callback as
        // percentages.
        excellentDraweeView.setHierarchy(new GenericDraweeHierarchyBuilder(bigImageView.getContext().getResources()).setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).setFailureImage(bigImageView.getContext().getResources().getDrawable(MediaStoreResourceIds.load_image_fail), ScalingUtils.ScaleType.FIT_XY).setProgressBarImage(new ProgressBarDrawable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onLevelChange(int i) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 91403, new Class[]{Integer.TYPE}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                // Drawable level runs 0..10000; report it as a percentage
                double d = i / 10000.0d * 100.0d;
                ImageLoader.ThumbCallback callback = thumbCallback;
                if (callback != null) {
                    // The cast truncates, so for example level 2599 gives 25.99, which is reported
                    // as 25; level 10000 reports 100.
                    callback.onProgress((int) d);
                }
                return true;
            }
        }).build());
        // The view is returned configured but not attached; showing it is left to the BigImageView
        // caller.
        return excellentDraweeView;
    }
}
