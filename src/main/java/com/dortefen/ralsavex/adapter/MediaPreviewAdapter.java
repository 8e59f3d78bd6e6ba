/*
 * Builds the pages of a ViewPager that previews a list of ImageViewVo items: "video" items get a
 * video layout, and all other items get a zoomable image layout. Images load through Fresco with a
 * progress wheel. An optional "beautified" mode swaps in a bitmap that is either decoded from a
 * saved file or produced by running a GPU filter chain on an RxJava io thread; results are cached
 * in a map keyed by actual path. Remote videos are downloaded through ShareTaskQueue and then
 * played locally in a ZZVideoPlayer. Pages are rebuilt one at a time by toggling an item's
 * beautify state, which sets a one-shot refresh position that getItemPosition consumes.
 */
package com.dortefen.ralsavex.adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.wos.download.WSDownloadListener;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImage;
import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageContrastFilter;
import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageFilter;
import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageFilterGroup;
import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageLevelsFilter;
import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageSaturationFilter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.media.NoProgressImageController;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.image.zoomable.subscale.OnPhotoTapListener;
import com.ralsavex.uilib.image.zoomable.subscale.OnViewTapListener;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.video.ZZVideoPlayer;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.util.ImageUtils;
import app.util.LegoUtils2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.media2.FilePaths;
import app.media2.ShareTaskQueue;
import app.publish.helper.PublishUtils;
import app.util.impl.UtilRegistry;
import app.download.client.DownloadConfig;
import app.download.client.DownloadResult;
import app.module.base.network.client.HttpClientHolder;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class MediaPreviewAdapter extends PagerAdapter implements View.OnClickListener {

    private Context mContext;
    private List<ImageViewVo> mImageViewVos;
    /**
     * Points to the player of the most recently bound video page, which is not necessarily the
     * page on screen, because ViewPager also instantiates neighbouring pages.
     */
    private WeakReference<ZZVideoPlayer> mLastVideoPlayerWeakReference;
    private int mLastVideoPosition;
    private boolean firstIn = true;
    /**
     * Offset passed to the player controller right after an autoplay start; it is only applied
     * when greater than zero.
     */
    private long initVideoPosition;
    private View.OnClickListener mListener;

    /**
     * -1 means no page is waiting to be rebuilt; getItemPosition resets it to -1 after matching a
     * page once.
     */
    private int mRefreshPosition = -1;

    /**
     * Only the page at this position shows an alert toast when a video download is refused for
     * lack of network.
     */
    private int firstPosition;

    /**
     * Keyed by ImageViewVo.getActualPath(), so two items with the same path share one beautified
     * bitmap.
     */
    private Map<String, Bitmap> mBeautifyBitmapMap;

    public MediaPreviewAdapter(Context context) {
        mContext = context;
        mBeautifyBitmapMap = new HashMap<>();
    }

    /**
     * A null list, which is the state before setData, yields an empty pager.
     */
    @Override public int getCount() {
        return mImageViewVos != null ? mImageViewVos.size() : 0;
    }

    /**
     * instantiateItem returns the page view itself as the key object, so identity comparison is
     * enough.
     */
    @Override public boolean isViewFromObject(View v, Object o) {
        return v.equals(o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) (object));
    }

    /**
     * The adapter position is stored as the view tag; getItemPosition reads it back to decide
     * which page to rebuild.
     */
    @Override public Object instantiateItem(ViewGroup container, int position) {

        ImageViewVo imageViewVo = mImageViewVos.get(position);
        View view;

        if ("video".equals(imageViewVo.getType())) {  //视频
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.asn, container, false);
            bindVideoData(view, imageViewVo, position);
        } else {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.asl, container, false);
            bindImageData(view, imageViewVo, position);
        }

        if (view != null) {
            view.setTag(position);
            container.addView(view);
        }


        return view;
    }

    /**
     * Paired with saveState returning null, so the pager keeps no adapter state across recreation.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
    /**
     * Wires one image page: it picks either the Fresco view or the beautify ImageView, routes taps
     * to mListener, and attaches a controller and hierarchy that drive the progress wheel. The
     * Fresco request is made even in beautified mode, while that view is hidden.
     */
    private void bindImageData(View view, final ImageViewVo imageViewVo, final int position) {
        String uriStr = imageViewVo.getSchemaActualPath(0);
        final ProgressWheel progressWheel = (ProgressWheel) view.findViewById(R.id.d1o);
        final ExcellentDraweeView draweeView = (ExcellentDraweeView) view.findViewById(R.id.b_a);
        final ImageView beautifyImageView = (ImageView) view.findViewById(R.id.lh);

        // In beautified mode the Fresco view is hidden before beautifyPhoto runs, so the page
        // shows only the ImageView, which may still be empty while filtering is under way.
        boolean isBeautified = imageViewVo.isBeautified();
        if (isBeautified) {
            draweeView.setVisibility(View.GONE);
            beautifyImageView.setVisibility(View.VISIBLE);
            beautifyPhoto(draweeView, beautifyImageView, imageViewVo, position);
        } else {
            draweeView.setVisibility(View.VISIBLE);
            beautifyImageView.setVisibility(View.GONE);
        }

        // Photo taps and taps outside the photo both report draweeView as the clicked view, so the
        // listener cannot tell them apart.
        draweeView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override public void onPhotoTap(View view, float x, float y) {
                if (mListener != null) {
                    mListener.onClick(draweeView);
                }
            }
        });

        draweeView.setOnViewTapListener(new OnViewTapListener() {
            @Override public void onViewTap(View view, float x, float y) {
                if (mListener != null) {
                    mListener.onClick(draweeView);
                }
            }
        });

        // A local file or a beautified page has nothing to download, so the wheel is hidden;
        // otherwise it starts at 0 and the progress drawable advances it.
        if (AppHelper.isLocalFile(uriStr) || isBeautified) {
            progressWheel.setVisibility(View.GONE);
        } else {
            progressWheel.setVisibility(View.VISIBLE);
            progressWheel.setProgress(0);
            progressWheel.setText("0%");
        }
        // Zoom matrix handling is enabled only once an intermediate or final image exists, and
        // update() receives that image's pixel size. Any failure hides the wheel and disables the
        // matrix.
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override public void onFailure(final String id, final Throwable throwable) {
                super.onFailure(id, throwable);
                progressWheel.setVisibility(View.GONE);
                draweeView.setEnableDraweeMatrix(false);
            }

            @Override public void onFinalImageSet(final String id, final ImageInfo imageInfo,
                                                  final Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                progressWheel.setVisibility(View.GONE);
                draweeView.setEnableDraweeMatrix(true);
                if (imageInfo != null) {
                    draweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            }

            @Override public void onIntermediateImageFailed(final String id, final Throwable throwable) {
                super.onIntermediateImageFailed(id, throwable);
                progressWheel.setVisibility(View.GONE);
                draweeView.setEnableDraweeMatrix(false);
            }


            @Override public void onIntermediateImageSet(final String id, final ImageInfo imageInfo) {
                super.onIntermediateImageSet(id, imageInfo);
                draweeView.setEnableDraweeMatrix(true);
                if (imageInfo != null) {
                    draweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            }

            @Override public void onRelease(final String id) {
                super.onRelease(id);
            }

            @Override public void onSubmit(final String id, final Object callerContext) {
                super.onSubmit(id, callerContext);
            }
        };

        Uri uri = Uri.parse(TextUtils.isEmpty(uriStr) ? getTemplatePlaceIfPictureEmpty(): uriStr);

        // Request
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(800, 800))
                .build();
        AbstractDraweeController controller = null;

        // Local and remote URIs get the same settings: tap-to-retry is off, and setOldController
        // lets Fresco reuse the view's existing controller.
        if(UriUtil.isLocalFileUri(uri)){
            controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                    .setControllerListener(controllerListener)
                    .setTapToRetryEnabled(false)
                    .setOldController(draweeView.getController())
                    .build();
        }else {
            controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                    .setControllerListener(controllerListener)
                    .setTapToRetryEnabled(false)
                    .setOldController(draweeView.getController())
                    .build();
        }

        // Fresco reports progress as a Drawable level from 0 to 10000. For example, level 2500
        // becomes (2500/10000)*360 = 90 degrees on the wheel and 2500/100 = "25%". draw() is
        // empty, so the progress bar is shown only by the wheel.
        ProgressBarDrawable progressBarDrawable = new ProgressBarDrawable() {
            @Override
            public boolean onLevelChange(int level) {
                progressWheel.setProgress((int) ((level / 10000.0d) * 360));
                progressWheel.setText((level / 100) + "%");
                return true;
            }

            @Override public void draw(Canvas canvas) {

            }
        };

        // FIT_CENTER keeps the whole photo visible, and the failure drawable is stretched to
        // FIT_XY over the view.
        GenericDraweeHierarchyBuilder ghbuilder = new GenericDraweeHierarchyBuilder(mContext.getResources());
        GenericDraweeHierarchy hierarchy = ghbuilder
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFailureImage(mContext.getResources().getDrawable(R.drawable.c03),
                        ScalingUtils.ScaleType.FIT_XY)
                .setProgressBarImage(progressBarDrawable)
                .build();
        // An OutOfMemoryError while attaching is printed and followed by explicit GC and
        // finalization requests, so instantiateItem still returns and adds the page.
        try {
            draweeView.setController(controller);
            draweeView.setHierarchy(hierarchy);
        } catch (OutOfMemoryError e){
            e.printStackTrace();
            System.gc();
            System.runFinalization();
            System.gc();
        }
    }

    /**
     * Fills beautifyImageView, trying in order: the in-memory cache, then a previously saved
     * beautified file, then a live GPU filter pass. Each earlier source returns before the later
     * ones run.
     */
    private void beautifyPhoto(ExcellentDraweeView draweeView, ImageView beautifyImageView, final ImageViewVo imageViewVo, int position){
        if (draweeView == null || beautifyImageView == null){
            return;
        }

        // Without OpenGL ES 2.0 a toast is shown and the ImageView is left without a bitmap, since
        // bindImageData has already hidden the Fresco view.
        if (!supportsOpenGLES2()) {
            Toaster.makeWithStyle("\u60a8\u7684\u624b\u673a\u4e0d\u652f\u6301\u6b64\u529f\u80fd", ToastStyle.DEFAULT).isShowing();
            return;
        }

        // A cached bitmap is reused only if it has not been recycled. recycleAllBeautifiedBitmap
        // recycles bitmaps but leaves their map entries, so a later bind falls through and
        // rebuilds.
        Bitmap bitmap = mBeautifyBitmapMap.get(imageViewVo.getActualPath());
        if (bitmap != null && !bitmap.isRecycled()) {
            beautifyImageView.setImageBitmap(bitmap);
            return;
        }

        // A saved beautified file takes precedence over filtering. Decode failure shows a toast
        // and does not fall back to the filter path.
        String beautifiedPath = imageViewVo.getBeautifiedPath();
        if (!TextUtils.isEmpty(beautifiedPath)) {
            Bitmap beautifiedBitmap = ImageUtils.decodeBitmap(beautifiedPath);
            if (beautifiedBitmap != null) {
                mBeautifyBitmapMap.put(imageViewVo.getActualPath(), beautifiedBitmap);
                beautifyImageView.setImageBitmap(beautifiedBitmap);
            } else {
                Toaster.makeWithStyle("\u7f8e\u5316\u5931\u8d25", ToastStyle.DEFAULT).isShowing();
            }
            return;
        }



        // Local items are decoded from their actual path. URL items are decoded from the file that
        // UIImageUtils maps the URL to in its disk cache, so a remote image must already be cached
        // for filtering to have a source.
        Bitmap scrBitmap =  null;
        String uriStr = imageViewVo.getSchemaActualPath(0);
        if(!AppHelper.isUrl2(uriStr)){
            scrBitmap = ImageUtils.decodeBitmap(imageViewVo.getActualPath());
        }else {
            scrBitmap = ImageUtils.decodeBitmap(UIImageUtils.getDiskCachePathByString(uriStr));
        }

        // The group applies saturation, then levels, then contrast, in the order they are added to
        // filterList.
        GPUImage gpuImage = new GPUImage(mContext);
        GPUImageSaturationFilter saturationFilter = new GPUImageSaturationFilter(1.0f);
        saturationFilter.setSaturation(DisplayUtils.interpolate(70, 0f, 2f));

        GPUImageLevelsFilter levelsFilter = new GPUImageLevelsFilter();
        levelsFilter.setMin(0.0f, DisplayUtils.interpolate(120, 0f, 1f), 1.0f);

        GPUImageContrastFilter contrastFilter = new GPUImageContrastFilter();
        contrastFilter.setContrast(DisplayUtils.interpolate(60, 0f, 2f));

        List<GPUImageFilter> filterList = new LinkedList<>();
        filterList.add(saturationFilter);
        filterList.add(levelsFilter);
        filterList.add(contrastFilter);

        gpuImage.setFilter(new GPUImageFilterGroup(filterList));

        // Filtering runs off the main thread; the result is applied on the main thread
        Observable.just(scrBitmap).map(new Func1<Bitmap, Bitmap>() {
            // Runs on Schedulers.io() because of subscribeOn; the filtered bitmap is then
            // delivered on the Android main thread by observeOn.
            @Override public Bitmap call(Bitmap bitmap) {
                return gpuImage.getBitmapWithFilterApplied(bitmap);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<Bitmap>() {
            // Only a live result is shown and cached, replacing any earlier map entry for the same
            // path.
            @Override public void call(Bitmap bitmap) {
                if(bitmap !=null && !bitmap.isRecycled()) {
                    beautifyImageView.setImageBitmap(bitmap);
                    mBeautifyBitmapMap.put(imageViewVo.getActualPath(), bitmap);
                }
            }
        }, new Action1<Throwable>() {
            // On error the path's cache entry is dropped so the next bind retries, and the
            // exception is reported instead of crashing.
            @Override public void call(Throwable throwable) {
                mBeautifyBitmapMap.remove(imageViewVo.getActualPath());
                AppUtil2.reportCatchException("MediaPreviewAdapter-rxjava", throwable);
            }
        });
    }

    private boolean supportsOpenGLES2() {
        ActivityManager am =
                (ActivityManager) AppHelper.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        // reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 is OpenGL ES
        // 2.0.
        return info.reqGlEsVersion >= 0x20000;
    }

    /**
     * Sets up a video page in its idle state: a sized thumbnail and a play button, with the
     * player, wheel and error text hidden. Playback or a download starts only when the play button
     * is tapped.
     */
    private void bindVideoData(View view, ImageViewVo imageViewVo, final int position) {
        ZZVideoPlayer player = (ZZVideoPlayer) view.findViewById(R.id.fsj);
        final ProgressWheel wheel = (ProgressWheel) view.findViewById(R.id.d1o);
        final TextView errorTx = (TextView) view.findViewById(R.id.aiu);
        final SimpleDraweeView thumbImage = (SimpleDraweeView) view.findViewById(R.id.m2);
        final ImageView playerImage = (ImageView) view.findViewById(R.id.cz3);
        int width;
        int height;
        // The page height keeps the item's aspect ratio at full display width. For example,
        // display width 1080 and an item of 1920x1080 give 1080*1080/1920 = 607. A zero dimension
        // falls back to a square.
        if (imageViewVo.getWidth() != 0 && imageViewVo.getHeight() != 0) {
            width = UtilRegistry.getDeviceUtil().getDisplayWidth();
            height = (int) (width * 1.0f * imageViewVo.getHeight() / imageViewVo.getWidth());
        } else {
            width = UtilRegistry.getDeviceUtil().getDisplayWidth();
            height = width;
        }

        // 设置视频容器的宽高
        ViewGroup.LayoutParams videoContainerLp = thumbImage.getLayoutParams();
        videoContainerLp.width = width;
        videoContainerLp.height = height;
        thumbImage.setLayoutParams(videoContainerLp);
        // The player receives the same height as the thumbnail, so both fill the same area.
        player.setContainerHeight(height);

        // 视频封面可能为本地文件路径
        String thumbLocalPath = imageViewVo.getThumbnailPath();
        String thumbImgUrl = thumbLocalPath;
        if (PublishUtils.isLocalFilePath(thumbLocalPath)) {
            if (thumbLocalPath != null && !thumbLocalPath.startsWith("file://")) {
                thumbLocalPath = "file://" + thumbLocalPath;
            }

            thumbImgUrl = thumbLocalPath;
        } else {
            thumbImgUrl = UIImageUtils.getImageUrl(imageViewVo.getThumbnailPath(), 800);
        }

        UIImageUtils.loadImageNoAutoPlay(thumbImage, thumbImgUrl);
        thumbImage.setVisibility(View.VISIBLE);
        wheel.setVisibility(View.GONE);
        player.setVisibility(View.GONE);
        errorTx.setVisibility(View.GONE);
        playerImage.setVisibility(View.VISIBLE);
        // Tapping play hides the button, then plays a local file directly or shows a 0% wheel and
        // downloads the video with autoplay on.
        playerImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {

                LegoUtils2.sendPageTrace("pageSelectPicturePreview", "playVideoClick");
                playerImage.setVisibility(View.GONE);
                if (AppHelper.isLocalFile(imageViewVo.getActualPath())) {
                    playLocalVideo(wheel, player, imageViewVo.getActualPath(), position, imageViewVo, true);
                } else {
                    wheel.setVisibility(View.VISIBLE);
                    wheel.setProgress(0);
                    wheel.setText("0%");
                    downLoadVideo(view, position, true);
                }
            }
        });
        // Each bind overwrites these two fields, so they track the last video page instantiated.
        mLastVideoPosition = position;
        mLastVideoPlayerWeakReference = new WeakReference<>(player);
    }

    /**
     * Downloads the video of the item at position into the given page and wires the download
     * callbacks to that page's views. Any position that ListUtils.getItem turns into null, or a
     * null view, returns without doing anything.
     */
    private void downLoadVideo(final View view, final int position, final boolean autoPlay) {
        final ImageViewVo imageViewVo = ListUtils.getItem(mImageViewVos, position);
        if (view == null || imageViewVo == null) {
            return;
        }

        final ZZVideoPlayer player = (ZZVideoPlayer) view.findViewById(R.id.fsj);
        final ProgressWheel wheel = (ProgressWheel) view.findViewById(R.id.d1o);
        final TextView errorTx = (TextView) view.findViewById(R.id.aiu);
        final SimpleDraweeView thumbImage = (SimpleDraweeView) view.findViewById(R.id.m2);
        final ImageView playerImage = (ImageView) view.findViewById(R.id.cz3);

        DownloadConfig.Builder dBuilder = new DownloadConfig.Builder(mContext);
        dBuilder.client = HttpClientHolder.getClient();
        FilePaths.getDownloadDir();
        dBuilder.listener = new WSDownloadListener() {
            // progress is a fraction. For example, 0.5 gives 180 degrees on the wheel and "50%".
            @Override public void progress(String id, long totalSize, long downloadedSize, float progress) {
                wheel.setProgress((int) (progress * 360));
                wheel.setText((int) (progress * 100) + "%");
            }

            @Override public void complete(@NonNull DownloadResult result) {
                thumbImage.setVisibility(View.GONE);
                // Code 0 plays the downloaded file. Integer.MIN_VALUE restores the idle
                // thumbnail-and-play-button state. Any other code shows the error text and hides
                // the player and wheel.
                if (result.code == 0) {
                    wheel.setVisibility(View.GONE);
                    player.setVisibility(View.VISIBLE);
                    errorTx.setVisibility(View.GONE);
                    String videoPath = result.absolutePath;
                    playLocalVideo(wheel, player, videoPath, position, imageViewVo, autoPlay);
                } else if(result.code == Integer.MIN_VALUE){
                    thumbImage.setVisibility(View.VISIBLE);
                    wheel.setVisibility(View.GONE);
                    player.setVisibility(View.GONE);
                    errorTx.setVisibility(View.GONE);
                    playerImage.setVisibility(View.VISIBLE);
                } else {
                    errorTx.setVisibility(View.VISIBLE);
                    errorTx.setText(UtilRegistry.getAppUtil().getStringById(R.string.bne));
                    wheel.setVisibility(View.GONE);
                    player.setVisibility(View.GONE);
                }
            }

            // Download start reloads the remote cover and shows a 0% wheel with the play button
            // hidden.
            @Override public void start() {
                String thumbImgUrl = UIImageUtils.getImageUrl(imageViewVo.getThumbnailPath(), 800);
                UIImageUtils.loadImageNoAutoPlay(thumbImage, thumbImgUrl);
                thumbImage.setVisibility(View.VISIBLE);
                wheel.setVisibility(View.VISIBLE);
                player.setVisibility(View.GONE);
                errorTx.setVisibility(View.GONE);
                playerImage.setVisibility(View.GONE);
                wheel.setProgress(0);
                wheel.setText("0%");
            }
        };
        DownloadConfig config = dBuilder.build();
        // Downloads are queued by the item's actual path. When offline, the page shows inline
        // error text, and only the firstPosition page in an Activity also shows an alert toast.
        if (UtilRegistry.getDeviceUtil().isNetworkAvailable()) {
            ShareTaskQueue.enqueue(imageViewVo.getActualPath(), config);
        } else {
            errorTx.setVisibility(View.VISIBLE);
            errorTx.setText(UtilRegistry.getAppUtil().getStringById(R.string.anr));
            wheel.setVisibility(View.GONE);
            player.setVisibility(View.GONE);
            thumbImage.setVisibility(View.GONE);
            if (mContext instanceof Activity && position == firstPosition) {
                Toaster.show((Activity) mContext, UtilRegistry.getAppUtil().getStringById(R.string.anr), ToastStyle.ALERT);
            }
        }
    }

    /**
     * Hides the wheel, shows the player, and gives it a controller whose preview image and height
     * match the item. It starts playback only when autoPlay is true.
     */
    private void playLocalVideo(final ProgressWheel wheel, final ZZVideoPlayer player,
                                final String videoPath, final int playPostion, final ImageViewVo vo,
                                final boolean autoPlay) {
        wheel.setVisibility(View.GONE);
        player.setVisibility(View.VISIBLE);
        NoProgressImageController controller = new NoProgressImageController(mContext);
        controller.setPreImage(vo.getActualPath(), vo.getThumbnailPath());
        // 视频预览高度
        int previewHeight;
        // Uses the same aspect-ratio height rule as bindVideoData, so the preview matches the
        // thumbnail area.
        if (vo.getWidth() != 0 && vo.getHeight() != 0) {
            int deviceWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();
            int imageWidth = vo.getWidth();
            int imageHeight = vo.getHeight();
            previewHeight = (int) (deviceWidth * 1.0f * imageHeight / imageWidth);
        } else {
            previewHeight = UtilRegistry.getDeviceUtil().getDisplayWidth();
        }
        controller.setPreHeight(previewHeight);
        player.setController(controller);
        player.url = videoPath;
        player.headers = null;
        // The stored initial offset is handed to the controller only after start() and only when
        // it is positive.
        if (autoPlay) {
            player.start();
            if (initVideoPosition > 0) {
                controller.setLastPosition((int) initVideoPosition);
            }
        }
    }
    
    /**
     * Out-of-range or missing items report false.
     */
    public boolean hasBeautified(int position){
        ImageViewVo imageViewVo = ListUtils.getItem(mImageViewVos, position);
        if (imageViewVo != null){
            return imageViewVo.isBeautified();
        }
        return false;
    }
    
    /**
     * Flips the item's flag, then marks the position so the following notifyDataSetChanged makes
     * getItemPosition return POSITION_NONE for that page. The pager then destroys the page and
     * calls instantiateItem again, which rebinds it with the new state. A missing item still
     * triggers the refresh.
     */
    public void changeItemBeautifyState(int position){
        ImageViewVo imageViewVo = ListUtils.getItem(mImageViewVos, position);
        if (imageViewVo != null){
            if (imageViewVo.isBeautified()){
                imageViewVo.setBeautified(false);
            } else{
                imageViewVo.setBeautified(true);
            }
        }
        setRefreshPosition(position);
        this.notifyDataSetChanged();
    }

    /**
     * Returns null when the path was never beautified or its filter pass failed. The bitmap may
     * already be recycled after recycleAllBeautifiedBitmap.
     */
    public Bitmap getBeautifiedBitmap(String actualPath){
        return mBeautifyBitmapMap.get(actualPath);
    }
    
    /**
     * Bitmaps are recycled but stay in the map, and every use of the map checks isRecycled.
     */
    public void recycleAllBeautifiedBitmap(){
        Collection<Bitmap> bitmaps = mBeautifyBitmapMap.values();
        for (Bitmap bitmap: bitmaps){
            if (bitmap != null && !bitmap.isRecycled()){
                bitmap.recycle();
            }
        }
    }

    @Override public void startUpdate(View container) {
    }

    @Override public void finishUpdate(View container) {
    }

    /**
     * Gives the scale of an image relative to its container. A square container uses only the
     * width ratio; otherwise the smaller ratio wins. For example, 400x300 in 800x600 gives
     * min(0.5, 0.5) = 0.5.
     */
    private float getRatioScale(int width, int height, int containerWidth, int containerHeight) {
        float widthScale;
        float heightScale;
        if (containerWidth == containerHeight) {
            widthScale = width * 1f / containerWidth;
            return widthScale;
        } else {
            widthScale = width * 1f / containerWidth;
            heightScale = height * 1f / containerHeight;
            return Math.min(widthScale, heightScale);
        }
    }

    /**
     * Forwards clicks to the listener set through setClickListener, if there is one.
     */
    @Override public void onClick(final View v) {
        if (mListener != null) {
            mListener.onClick(v);
        }
    }

    public void setClickListener(final View.OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list are seen at the next
     * notifyDataSetChanged.
     */
    public void setData(List<ImageViewVo> imageViewVos) {
        mImageViewVos = imageViewVos;
        notifyDataSetChanged();
    }

    /**
     * Supplies the offset that playLocalVideo applies after an autoplay start.
     */
    private void setInitVideoPosition(long initVideoPosition) {
        this.initVideoPosition = initVideoPosition;
    }

    public WeakReference<ZZVideoPlayer> getLastVideoPlayerWeakReference() {
        return mLastVideoPlayerWeakReference;
    }

    public int getLastVideoPosition() {
        return mLastVideoPosition;
    }

    /**
     * Returning null saves no state, which matches the empty restoreState.
     */
    @Override public Parcelable saveState() {
        return null;
    }

    /**
     * One-shot rebuild check. With mRefreshPosition 3, the page tagged 3 gets POSITION_NONE and
     * the field returns to -1, so other pages, and later calls, get the superclass answer.
     */
    @Override
    public int getItemPosition(Object object) {
        // The tag is the Integer position set in instantiateItem.
        int viewPosition = (Integer) ((View) object).getTag();

        if (viewPosition >= 0 && mRefreshPosition >= 0) {
            if (viewPosition == mRefreshPosition) {
                mRefreshPosition = -1;
                return POSITION_NONE;
            }
        }
        return super.getItemPosition(object);
    }

    /**
     * Takes effect at the next notifyDataSetChanged, when getItemPosition checks each page.
     */
    public void setRefreshPosition(int pos) {
        mRefreshPosition = pos;
    }

    /**
     * Used by downLoadVideo to choose which page may show the offline toast.
     */
    public void setFirstPosition(int position) {
        firstPosition = position;
    }

    private String getTemplatePlaceIfPictureEmpty(){
        return new StringBuilder("res://")
                .append(UtilRegistry.getAppUtil().getApplicationContext().getPackageName())
                .append("/")
                .append(R.drawable.bh3)
                .toString();
    }
}
