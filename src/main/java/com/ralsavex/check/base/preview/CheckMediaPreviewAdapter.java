/*
 * Feeds a ViewPager with one page per ImageViewVo in the list given to setData, inflating a video
 * layout when the item type is "video" and an image layout for any other type. Image pages load
 * through a Fresco controller with an 800x800 resize, and the hierarchy's progress drawable passes
 * its load level to a ProgressWheel instead of drawing anything. Video pages first show a cover
 * image and a play icon; tapping the icon plays a local file at once, or downloads a remote one
 * and then hands the downloaded path to a ZZVideoPlayer. Each page view is tagged with its
 * position so getItemPosition can force the page at selectedPosition to be rebuilt once. The
 * player of the most recently bound video page is kept in a weak reference so the host can pause
 * and release it.
 */
package com.ralsavex.check.base.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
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
import com.dortefen.downloader.core.DownloadListener;
import com.dortefen.downloader.core.DownloadRequest;
import com.dortefen.downloader.core.DownloadResult;
import com.ralsavex.base.download.FileDownloader;
import com.ralsavex.base.download.CacheDirHelper;
import com.ralsavex.check.base.AppResources;
import com.ralsavex.check.base.util.CheckBaseUtil;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.image.zoomable.subscale.OnPhotoTapListener;
import com.ralsavex.uilib.image.zoomable.subscale.OnViewTapListener;
import com.ralsavex.uilib.imageloader.ImageLoader;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;
import com.ralsavex.uilib.video.ZZVideoPlayer;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.util.common.UtilGetter;
import com.ralsavex.util.impl.ServiceRegistry;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 图片/视频预览适配器
 */

public class CheckMediaPreviewAdapter extends PagerAdapter implements View.OnClickListener{

    /**
     * Used to build download requests and read resources; the no-network toast is shown only when
     * this is an Activity.
     */
    private Context mContext;
    private List<ImageViewVo> imageList;
    /**
     * Position whose page getItemPosition reports as POSITION_NONE on the next refresh; -1 means
     * none, and it is reset to -1 after one match.
     */
    private int selectedPosition = -1;
    /**
     * Position of the latest page passed through bindVideoItem; the ViewPager also binds
     * neighbouring pages, so this need not be the visible page.
     */
    private int lastBoundPosition;
    /**
     * Overwritten by every video bind, so only the player of the last bound video page can be
     * reached through it.
     */
    private WeakReference<ZZVideoPlayer> videoPlayerRef;
    private boolean enableAutoPlay = true;
    /**
     * Position whose play icon was tapped last; loadVideoItem compares against it before showing
     * the offline toast.
     */
    private int activePosition;
    private View.OnClickListener itemClickListener;
    /**
     * Resume point in milliseconds-or-units of the player controller; startVideoPlayback applies
     * it only when it is above zero and playback auto-starts.
     */
    private long lastPlaybackPosition;

    public CheckMediaPreviewAdapter(Context context) {
        mContext = context;
    }

    /**
     * The object is the view that instantiateItem returned, so it can be removed directly; the
     * cast assumes the container is a ViewPager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void finishUpdate(View container) {

    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can be attached before setData is called.
        return imageList != null ? imageList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Only an exact "video" type gets the video layout; any other type, including null, is
        // shown as an image.
        final ImageViewVo imageViewVo = imageList.get(position);
        View view;

        if ("video".equals(imageViewVo.getType())) {
            view = LayoutInflater.from(container.getContext()).inflate(
                    AppResources.layout.check_base_media_preview_video_item, container, false);
            bindVideoItem(view, imageViewVo, position);
        } else {
            view = LayoutInflater.from(container.getContext()).inflate(
                    AppResources.layout.check_base_media_preview_image_item, container, false);
            bindImageItem(view, imageViewVo, position);
        }

        if(view != null) {
            // Read back by getItemPosition to decide whether this page must be rebuilt.
            view.setTag(position);
        }
        container.addView(view);
        return view;
    }

    private void bindVideoItem(final View view, final ImageViewVo imageViewVo, final int position) {
        final ZZVideoPlayer videoPlayer = (ZZVideoPlayer) view.findViewById(AppResources.id.video_player_view);
        final ProgressWheel progressWheel = (ProgressWheel) view.findViewById(AppResources.id.progress_wheel);
        final TextView errorTipView = (TextView) view.findViewById(AppResources.id.error_tip);
        final SimpleDraweeView coverView = (SimpleDraweeView) view.findViewById(AppResources.id.bg_first_pic);
        final ImageView playIcon = (ImageView) view.findViewById(AppResources.id.play_icon);

        int coverImgWidth;
        int coverImgHeight;
        // The cover keeps the item's aspect ratio at full screen width, e.g. screen 1080 and item
        // 1920x1080 gives 1080 * 1080 / 1920 = 607; if either dimension is zero a square of screen
        // width is used. The float factor keeps the division from truncating early.
        if (imageViewVo.getWidth() != 0 && imageViewVo.getHeight() != 0) {
            coverImgWidth = UtilGetter.getDeviceUtil().getScreenWidth();
            coverImgHeight = (int) (1.0f * coverImgWidth * imageViewVo.getHeight() / imageViewVo.getWidth());
        } else {
            coverImgWidth = coverImgHeight = UtilGetter.getDeviceUtil().getScreenWidth();
        }
        ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
        layoutParams.width = coverImgWidth;
        layoutParams.height = coverImgHeight;
        coverView.setLayoutParams(layoutParams);
        // The player is given the same height as the cover so the page does not jump when playback
        // replaces the cover.
        videoPlayer.setContainerHeight(coverImgHeight);

        String imgPath = null;
        if (ServiceRegistry.getUrlHelper().isNetworkUrl(imageViewVo.getThumbnailPath())) {
            imgPath = ImageLoader.convertImageUrl(imageViewVo.getThumbnailPath(), 800);
        } else {
            imgPath = imageViewVo.getThumbnailPath();
            if (imgPath != null&&!imgPath.startsWith("file://")){
                imgPath ="file://"+imgPath;
            }
        }
        ImageLoader.setImageUrl(coverView, imgPath);

        // Idle state: only the cover and the play icon are visible until the icon is tapped.
        coverView.setVisibility(View.VISIBLE);
        progressWheel.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.GONE);
        errorTipView.setVisibility(View.GONE);
        playIcon.setVisibility(View.VISIBLE);
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playIcon.setVisibility(View.GONE);
                // Recorded before loading so the offline toast in loadVideoItem is tied to the
                // page the user tapped.
                activePosition = position;
                // A local actual path plays immediately with auto-play; a remote one shows the
                // wheel at 0% and starts a download.
                if (CheckBaseUtil.isLocalPath(imageViewVo.getActualPath())) {
                    startVideoPlayback(progressWheel, videoPlayer, imageViewVo.getActualPath(),
                            position, imageViewVo, true);
                } else {
                    progressWheel.setVisibility(View.VISIBLE);
                    progressWheel.setProgress(0);
                    progressWheel.setText("0%");
                    loadVideoItem(view, position, true);
                }
            }
        });

        lastBoundPosition = position;
        videoPlayerRef = new WeakReference<>(videoPlayer);
    }

    /**
     * Looks the item up again by position and returns without effect if the view or item is
     * missing. The download listener's callbacks switch the same five views between loading,
     * playing, idle and error states.
     */
    private void loadVideoItem(View view, final int position, final boolean autoPlay) {
        final ImageViewVo imageViewVo = UtilGetter.getListUtil().getItem(imageList, position);
        if (view == null || imageViewVo == null) {
            return;
        }
        final ZZVideoPlayer videoPlayer = (ZZVideoPlayer) view.findViewById(AppResources.id.video_player_view);
        final ProgressWheel progressWheel = (ProgressWheel) view.findViewById(AppResources.id.progress_wheel);
        final TextView errorTipView = (TextView) view.findViewById(AppResources.id.error_tip);
        final SimpleDraweeView coverView = (SimpleDraweeView) view.findViewById(AppResources.id.bg_first_pic);
        final ImageView playIcon = (ImageView) view.findViewById(AppResources.id.play_icon);

        DownloadRequest request = new DownloadRequest.Builder(mContext).httpClient(OkHttpClientFactory
                .getOkHttpClient()).cacheDir(CacheDirHelper.getDownloadDir()).listener(new DownloadListener() {
            @Override
            public void start() {
                // On download start the thumbnail is always passed through the 800 size
                // conversion, whether it is local or remote.
                String imgPath = ImageLoader.convertImageUrl(imageViewVo.getThumbnailPath(), 800);
                ImageLoader.setImageUrl(coverView, imgPath);
                coverView.setVisibility(View.VISIBLE);
                progressWheel.setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.GONE);
                errorTipView.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
                progressWheel.setProgress(0);
                progressWheel.setText("0%");
            }

            @Override
            public void progress(String url, long total, long contentLength, float progress) {
                // The fraction 0..1 is mapped to the wheel's 0..360 range and to a 0..100 percent
                // label, e.g. 0.25 gives 90 and "25%".
                int curProgress = (int) (progress * 360);
                progressWheel.setProgress(curProgress);
                progressWheel.setText((int) (progress * 100) + "%");
            }

            @Override
            public void onResult(DownloadResult result) {
                coverView.setVisibility(View.GONE);
                // Code 0 means the file is ready and plays from its absolute path;
                // Integer.MIN_VALUE returns the page to its idle cover-and-icon state; any other
                // code shows the video_delete_tip message.
                if (result.getCode() == 0) {
                    progressWheel.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.VISIBLE);
                    errorTipView.setVisibility(View.GONE);
                    final String path = result.getAbsolutePath();
                    startVideoPlayback(progressWheel, videoPlayer, path, position, imageViewVo, autoPlay);
                } else if (result.getCode() == Integer.MIN_VALUE) {
                    coverView.setVisibility(View.VISIBLE);
                    progressWheel.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.GONE);
                    errorTipView.setVisibility(View.GONE);
                    playIcon.setVisibility(View.VISIBLE);
                } else {
                    errorTipView.setVisibility(View.VISIBLE);
                    errorTipView.setText(UtilGetter.getAppUtil().getStringById(AppResources.string.video_delete_tip));
                    progressWheel.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.GONE);
                }
            }
        }).build();

        // Without a network no download is attempted and the error tip replaces the cover.
        if (UtilGetter.getDeviceUtil().isNetworkAvailable()) {
            FileDownloader.download(imageViewVo.getActualPath(), request);
        } else {
            errorTipView.setVisibility(View.VISIBLE);
            errorTipView.setText(UtilGetter.getAppUtil().getStringById(AppResources.string.net_useless_tip));
            progressWheel.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.GONE);
            coverView.setVisibility(View.GONE);
            // The toast appears only for the active page, so a neighbouring page loaded offline
            // shows just its inline error tip.
            if (mContext instanceof Activity && position == activePosition) {
                ToastUtil.show((Activity) mContext,
                        UtilGetter.getAppUtil().getStringById(AppResources.string.net_useless_tip), ToastStyle.ERROR);
            }
        }
    }

    /**
     * Builds a new controller for every call, with the actual and thumbnail paths as preview image
     * and a preview height computed as for the cover; the player only starts when autoPlay is
     * true.
     */
    private void startVideoPlayback(final ProgressWheel progressWheel, final ZZVideoPlayer videoPlayer,
                                    String path, final int position, final ImageViewVo imageViewVo, boolean autoPlay) {
        progressWheel.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.VISIBLE);
        NoProgressImageController noProgressImageController = new NoProgressImageController(mContext);
        noProgressImageController.setPreImage(imageViewVo.getActualPath(), imageViewVo.getThumbnailPath());
        int preHeight;
        if (imageViewVo.getWidth() != 0 && imageViewVo.getHeight() != 0) {
            preHeight = (int) (1.0f * UtilGetter.getDeviceUtil().getScreenWidth() * imageViewVo.getHeight() / imageViewVo.getWidth());
        } else {
            preHeight = UtilGetter.getDeviceUtil().getScreenWidth();
        }
        noProgressImageController.setPreHeight(preHeight);
        videoPlayer.setController(noProgressImageController);
        videoPlayer.setUp(path, null);
        if (autoPlay) {
            videoPlayer.start();
            // The resume point is applied after start and narrowed to int.
            if (lastPlaybackPosition > 0) {
                noProgressImageController.setLastPosition((int) lastPlaybackPosition);
            }
        }
    }

    /**
     * Loads the schema path at index 0 into a zoomable view; the progress wheel and tap listeners
     * are wired before the Fresco controller and hierarchy are attached.
     */
    private void bindImageItem(View view, final ImageViewVo imageViewVo, int position) {
        final String imgPath = imageViewVo.getSchemaActualPath(0);
        final ExcellentDraweeView photoView = (ExcellentDraweeView) view.findViewById(AppResources.id.image_pager_item_photoview);
        final boolean hasSquarePicture = imageViewVo.isBeautified();

        photoView.setVisibility(View.VISIBLE);
        // Photo taps and taps elsewhere on the view both forward to itemClickListener with
        // photoView as the clicked view, ignoring the coordinates.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(photoView);
                }
            }
        });
        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(photoView);
                }
            }
        });
        final ProgressWheel progressWheel = (ProgressWheel) view.findViewById(AppResources.id.progress_wheel);
        // The wheel is shown only for remote images whose isBeautified flag is false.
        if (CheckBaseUtil.isLocalPath(imgPath) || hasSquarePicture) {
            progressWheel.setVisibility(View.GONE);
        } else {
            progressWheel.setVisibility(View.VISIBLE);
            progressWheel.setProgress(0);
            progressWheel.setText("0%");
        }
        // Any image that arrives enables the drawee matrix and resizes photoView to the image's
        // dimensions; a failure hides the wheel and disables the matrix.
        final BaseControllerListener<ImageInfo> baseControllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                progressWheel.setVisibility(View.GONE);
                photoView.setEnableDraweeMatrix(true);
                if (imageInfo != null) {
                    photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                // Unlike onFinalImageSet this leaves the wheel visible, so progress keeps showing
                // while the final image loads.
                super.onIntermediateImageSet(id, imageInfo);
                photoView.setEnableDraweeMatrix(true);
                if (imageInfo != null) {
                    photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {
                super.onIntermediateImageFailed(id, throwable);
                progressWheel.setVisibility(View.GONE);
                photoView.setEnableDraweeMatrix(false);
            }

            @Override
            public void onRelease(String id) {
                super.onRelease(id);
            }

            @Override
            public void onSubmit(String id, Object callerContext) {
                super.onSubmit(id, callerContext);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                progressWheel.setVisibility(View.GONE);
                photoView.setEnableDraweeMatrix(false);
            }
        };
        Uri uri = Uri.parse(imgPath);
        // Asks Fresco to downsample the decode toward 800x800 to limit bitmap memory for large
        // photos.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(800, 800)).build();
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setImageRequest(request);
        AbstractDraweeController controller;
        if (UriUtil.isLocalFileUri(uri)) {
            builder.setControllerListener(baseControllerListener);
            builder.setTapToRetryEnabled(false);
            // Passing the view's current controller lets Fresco reuse it rather than allocate a
            // new one.
            builder.setOldController(photoView.getController());
            controller = builder.build();
        } else {
            builder.setControllerListener(baseControllerListener);
            builder.setTapToRetryEnabled(false);
            builder.setOldController(photoView.getController());
            controller = builder.build();
        }
        // Draws nothing itself; Fresco sets its level from 0 to 10000 while loading, and
        // onLevelChange maps that to the wheel, e.g. level 5000 gives 180 and "50%".
        ProgressBarDrawable progressBarImage = new ProgressBarDrawable() {
            @Override
            protected boolean onLevelChange(int level) {
                int curProgress = (int) (360 * (level / 10000.0));
                progressWheel.setProgress(curProgress);
                progressWheel.setText(level/100+"%");
                return true;
            }

            @Override
            public void draw(Canvas canvas) {
            }
        };
        // Scales the loaded image with FIT_CENTER and stretches the publish_fail drawable over the
        // view on failure.
        GenericDraweeHierarchyBuilder builder1 = new GenericDraweeHierarchyBuilder(mContext.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFailureImage(mContext.getResources().getDrawable(AppResources.drawable.publish_fail), ScalingUtils.ScaleType.FIT_XY)
                .setProgressBarImage(progressBarImage);
        GenericDraweeHierarchy hierarchy = builder1.build();
        // An OutOfMemoryError while attaching is caught and printed, then garbage collection and
        // finalization are requested, leaving the page as it stands.
        try {
            photoView.setController(controller);
            photoView.setHierarchy(hierarchy);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            System.gc();
            System.runFinalization();
            System.gc();
        }
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page view serves as its own key object.
        return arg0.equals(arg1);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    /**
     * Returning null means the pager restores nothing for this adapter.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onClick(v);
        }
    }

    /**
     * Keeps the given list reference and notifies the pager so pages are re-queried.
     */
    public void setData(List<ImageViewVo> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    /**
     * Reads the tag set in instantiateItem; the unboxing cast expects that tag to be present. Only
     * the page whose tag equals selectedPosition gets POSITION_NONE, which makes the pager destroy
     * and re-create it, and selectedPosition is cleared so the rebuild happens once; e.g. with
     * selectedPosition 2 and pages tagged 1, 2 and 3, only page 2 is rebuilt.
     */
    @Override
    public int getItemPosition(Object object) {
        int tag = (int) ((View) object).getTag();
        if (tag < 0 || selectedPosition < 0) {
            return super.getItemPosition(object);
        } else {
            if (tag == selectedPosition) {
                selectedPosition = -1;
                return POSITION_NONE;
            } else {
                return super.getItemPosition(object);
            }
        }
    }


    /**
     * Takes effect on the next notifyDataSetChanged, through getItemPosition.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public WeakReference<ZZVideoPlayer> getVideoPlayerRef() {
        return videoPlayerRef;
    }

    public int getLastBoundPosition() {
        return lastBoundPosition;
    }
}
