/*
 * Backs a RecyclerView photo-album grid that can start with a take-photo cell and a take-video
 * cell, followed by one cell per ImageViewVo thumbnail. getItemViewType picks each position's cell
 * kind from the canTakePhoto and canTakeVideo flags, onCreateViewHolder_3 inflates the matching
 * layout, and onBindViewHolder routes to binderVideoType or binderPicType, which subtracts the
 * leading non-image cells to index imageViewVos. Thumbnails load through Fresco from one shared
 * request builder sized in the constructor. Clicks inside a cell reach its holder, which forwards
 * take-photo, preview and select actions to OnPictureSelectListener, while take-video actions go
 * to VideoDealListener. The select listener and fromSource are copied into holders when the
 * holders are created, so set them before the list is first laid out.
 */
package com.dortefen.ralsavex.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.presentation.presenter.OnPictureSelectListener;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.apibridge.AppConfig;
import app.core.base.util.AppHelper;
import app.util.DateUtils2;
import com.dortefen.ralsavex.utils.SystemUtil;
import app.core.base.util.TextEmptyChecker;
import app.publish.helper.PublishLegoStats;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class PictureSelectAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * View-type ids returned by getItemViewType; BIG_IMAGE_TYPE and NORMAL_IMAGE_TYPE both build
     * the same holder in onCreateViewHolder_3 and both bind through binderPicType.
     */
    private static final int BIG_IMAGE_TYPE = 1;
    private static final int NORMAL_IMAGE_TYPE = 2;
    private static final int TAKE_PHOTO_TYPE = 0;
    private static final int TAKE_VIDEO_TYPE = 3;
    private VideoDealListener dealVideoListener;
    /**
     * Both flags feed getNonImageItemCount and getItemViewType, so toggling either one shifts the
     * adapter position of every image by one.
     */
    private boolean canTakeVideo = false;
    private boolean canTakePhoto = true;
    private String fromSource;
    private List<ImageViewVo> imageViewVos;
    /**
     * One builder is shared by all binds: binderPicType overwrites its source for each item and
     * builds a request right away, so the decode and resize options set in the constructor apply
     * to every thumbnail.
     */
    private final ImageRequestBuilder mRequestBuilder;
    private String mTakeVideoTip;
    private OnPictureSelectListener onPictureSelectListener;
    /**
     * Keeps the takeVideoShow event to one report for the life of this adapter instance.
     */
    private boolean hasShowed = false;
    private VideoVo videoData;

    public PictureSelectAdapter(Activity activity) {
        // The thumbnail edge is the screen width divided by 4.2, truncated; on a 1080 px wide
        // screen 1080 / 4.2 = 257.1, so images are resized to 257 x 257.
        int dimens = (int) (SystemUtil.getDisplayMetrics2().widthPixels / 4.2f);
        // 小图显示不用解码帧动画
        ImageDecodeOptions imageDecodeOptions = ImageDecodeOptions
                .newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();

        // binderPicType replaces the Uri.EMPTY source with each item's file URI before building;
        // local thumbnail previews are turned off so only the resized image is decoded.
        mRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(imageDecodeOptions)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(dimens, dimens));
    }

    /**
     * 绑定显示类型
     *
     * @param holder   holder
     * @param position 列表当前位置
     */
    private void binderPicType(ViewHolder holder, int position) {
        // When PatchProxy reports the call as supported the method returns at once and none of the
        // binding below runs; the same check opens most methods in this file.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2552, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Adapter positions count the take-photo and take-video cells first, so with both enabled
        // position 2 maps to image index 0; a null list or an index out of range leaves the holder
        // as it was.
        position = position - getNonImageItemCount();
        if (imageViewVos == null || position < 0 || position >= imageViewVos.size()) {
            return;
        }
        ImageViewVo imageViewVo = imageViewVos.get(position);
        if (null == imageViewVo) {
            return;
        }
        String picLocalPath = "file://" + imageViewVo.getThumbnailPath();
        mRequestBuilder.setSource(Uri.parse(picLocalPath));
        // Passing the holder's current controller as the old one lets Fresco reuse it when a cell
        // is recycled; animations are not auto-played, in line with the static-image decode
        // options.
        PipelineDraweeControllerBuilder oldController = Fresco
                .newDraweeControllerBuilder().setOldController(holder.picShowView.getController());
        AbstractDraweeController controller = oldController.setImageRequest(mRequestBuilder.build())
                .setAutoPlayAnimations(false)
                .build();
        holder.picShowView.setController(controller);
        // Selection state and the bound item are refreshed on every bind, so a recycled holder's
        // clicks act on the item it now shows.
        holder.picShowSelectedStateView.setSelected(imageViewVo.isSelected());
        holder.setCurrentItemVo(imageViewVo);
        String type = imageViewVo.getType();
        // Only items typed "video" show the duration label and play icon; every other type hides
        // them, so a recycled cell does not keep them.
        if ("video".equals(type)) {
            holder.duringTime.setText(DateUtils2.formatDuration(imageViewVo.getDuringTime()));
            holder.duringTime.setVisibility(View.VISIBLE);
            holder.playIcon.setVisibility(View.VISIBLE);
        } else {
            holder.duringTime.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
        }

    }


    private void binderVideoType(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2550, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Listeners are recreated on each bind and read dealVideoListener and fromSource when
        // clicked, so later setter calls still take effect for this cell.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2557, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                PublishLegoStats.trackPublishEvent("pagePhotoAlbumChoose", "takeVideoClick", "fromSource", fromSource);
                if (dealVideoListener != null) {
                    dealVideoListener.onTakeVideo();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // A null or empty tip leaves whatever text the layout or an earlier bind put there.
        if (!TextEmptyChecker.isNullOrEmptyString(mTakeVideoTip)) {
            holder.tvTakeVideoTip.setText(mTakeVideoTip);
        }
        // With a usable recorded video the preview area appears and the cover is loaded from the
        // local path together with a URL built by getImageUrl for AppConfig.pageWidth.
        if (isValid(videoData)) {
            holder.preVideoLayout.setVisibility(View.VISIBLE);
            String imageUrl = UIImageUtils.getImageUrl(videoData.getPicUrl(), AppConfig.pageWidth);
            UIImageUtils.loadImageWithFallback(holder.preVideoView, videoData.getPicLocalPath(), imageUrl);

            // The retake button and the cover get their listeners only while a valid video exists;
            // each click is ignored when no VideoDealListener is set.
            holder.reTakeVideoButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2558, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    PublishLegoStats.trackPublishEvent("pagePhotoAlbumChoose", "takeVideoDeleteClick");
                    if (dealVideoListener != null) {
                        dealVideoListener.onReTakeVideo();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            holder.preVideoView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2559, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    if (dealVideoListener != null) {
                        dealVideoListener.onPreviewVideo();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            // With no usable video the preview is hidden, and hasShowed limits the takeVideoShow
            // event to the first such bind.
            holder.preVideoLayout.setVisibility(View.GONE);
            if (!hasShowed) {
                PublishLegoStats.trackPublishEvent("pagePhotoAlbumChoose", "takeVideoShow");
                hasShowed = true;
            }
        }
    }


    /**
     * Used for both BIG_IMAGE_TYPE and NORMAL_IMAGE_TYPE; the holder itself listens on the R.id.dl
     * select area and on the drawee, and its onClick tells the two apart.
     */
    private ViewHolder createBigPicShowTypeViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 2547, new Class[]{ViewGroup.class}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        View view = LayoutInflater.from(AppHelper.context).inflate(R.layout.b6g, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.picShowView = (SimpleDraweeView) view.findViewById(R.id.dm);
        viewHolder.picShowSelectedStateView = view.findViewById(R.id.dk);
        //选中框变化
        view.findViewById(R.id.dl).setOnClickListener(viewHolder);
        // 查看大图
        viewHolder.picShowView.setOnClickListener(viewHolder);
        viewHolder.duringTime = (ZZTextView) view.findViewById(R.id.agf);
        viewHolder.playIcon = (ImageView) view.findViewById(R.id.fsi);
        return viewHolder;
    }

    /**
     * The take-photo cell needs no binding; its one click goes through the holder to
     * goToTakePicturePage.
     */
    private ViewHolder createTakePhotoTypeViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 2548, new Class[]{ViewGroup.class}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        View view = LayoutInflater.from(AppHelper.context).inflate(R.layout.b6h, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.takePhotoView = view.findViewById(R.id.dn);
        viewHolder.takePhotoView.setOnClickListener(viewHolder);
        return viewHolder;
    }

    /**
     * Views are only looked up here; binderVideoType sets the click listeners and visibility on
     * each bind.
     */
    private ViewHolder createTakeVideoTypeViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 2546, new Class[]{ViewGroup.class}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        View view = LayoutInflater.from(AppHelper.context).inflate(R.layout.b6i, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.preVideoLayout = view.findViewById(R.id.fsk);
        viewHolder.preVideoView = (SimpleDraweeView) view.findViewById(R.id.fsl);
        viewHolder.reTakeVideoButton = view.findViewById(R.id.d80);
        viewHolder.tvTakeVideoTip = (TextView) view.findViewById(R.id.fjh);
        return viewHolder;
    }

    /**
     * Returns 0, 1 or 2, the number of leading cells that are not images; getItemCount adds it and
     * binderPicType subtracts it.
     */
    private int getNonImageItemCount() {
        int item = 0;
        if (canTakePhoto) {
            item += 1;
        }
        if (canTakeVideo) {
            item += 1;
        }
        return item;
    }

    /**
     * A video is valid only with a non-blank cover (local path or URL) and a non-blank video
     * source (local path or URL); for example a local video file with no cover is invalid, and
     * null is invalid.
     */
    private boolean isValid(VideoVo videoData) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoData}, this, changeQuickRedirect, false, 2551, new Class[]{VideoVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (videoData != null) {
            if (!TextEmptyChecker.notBlank(videoData.getPicLocalPath()) && !TextEmptyChecker.notBlank(videoData.getPicUrl())) {
                return false;
            }
            return TextEmptyChecker.notBlank(videoData.getVideoLocalPath()) || TextEmptyChecker.notBlank(videoData.getVideoUrl());
        }
        return false;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2553, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Total cells are the leading cells plus the image count; with both flags on and 10 images
        // this gives 12.
        int count = getNonImageItemCount();
        return count + UtilRegistry.getCollectionUtil().getSize(imageViewVos);
    }

    /**
     * Photo and video on: 0 photo, 1 video, then NORMAL. Photo only: 0 photo, 1 BIG, then NORMAL.
     * Video only: 0 video, 1 BIG, then NORMAL. Neither: NORMAL at every position. BIG and NORMAL
     * cells are built and bound the same way here.
     */
    @Override
    public int getItemViewType(int position) {
        if (canTakePhoto) {
            if (canTakeVideo) {
                switch (position) {
                    case 0:
                        return TAKE_PHOTO_TYPE;
                    case 1:
                        return TAKE_VIDEO_TYPE;
                    default:
                        return NORMAL_IMAGE_TYPE;
                }
            }
        } else {
            if (canTakeVideo) {
                switch (position) {
                    case 0:
                        return TAKE_VIDEO_TYPE;
                    case 1:
                        return BIG_IMAGE_TYPE;
                    default:
                        return NORMAL_IMAGE_TYPE;
                }
            }
            return NORMAL_IMAGE_TYPE;
        }
        switch (position) {
            case 0:
                return TAKE_PHOTO_TYPE;
            case 1:
                return BIG_IMAGE_TYPE;
            default:
                return NORMAL_IMAGE_TYPE;
        }
    }

    public boolean isCanTakePhoto() {
        return canTakePhoto;
    }

    public boolean isCanTakeVideo() {
        return canTakeVideo;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(index)}, this, changeQuickRedirect, false, 2555, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because onCreateViewHolder_3 returns this adapter's ViewHolder for every
        // type; the call goes to the typed overload below.
        NBSActionInstrumentation.setRowTagForList(viewHolder, index);
        onBindViewHolder((ViewHolder) viewHolder, index);
    }

    /**
     * The adapter's own click handler only records tracking between the NBS enter and exit calls;
     * item actions are handled by the holders and the video listeners.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2554, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2556, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Creation is delegated so that the typed factory can also copy the listener and
        // fromSource into the new holder.
        return onCreateViewHolder_3(parent, viewType);
    }

    public void setCanTakePhoto(boolean canTakePhoto) {
        this.canTakePhoto = canTakePhoto;
    }

    public void setCanTakeVideo(boolean canTakeVideo) {
        this.canTakeVideo = canTakeVideo;
    }

    public void setDealVideoListener(VideoDealListener dealVideoListener) {
        this.dealVideoListener = dealVideoListener;
    }

    /**
     * 设置当前图片列表的来源
     *
     * @param fromSource 图片列表来源
     */
    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setImageViewVos(List<ImageViewVo> imageViewVos) {
        this.imageViewVos = imageViewVos;
    }

    public void setOnPictureSelectListener(OnPictureSelectListener onPictureSelectListener) {
        this.onPictureSelectListener = onPictureSelectListener;
    }

    public void setTakeVideoTip(String takeVideoTip) {
        mTakeVideoTip = takeVideoTip;
    }

    public void setVideoData(VideoVo videoData) {
        this.videoData = videoData;
    }

    /**
     * 绑定对应数据
     *
     * @param holder   holder
     * @param position 位置
     */
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2549, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Take-photo cells need no binding; binderPicType gets the raw adapter position and
        // converts it to a list index itself.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TAKE_PHOTO_TYPE:
                break;
            case TAKE_VIDEO_TYPE:
                binderVideoType(holder, position);
                break;
            default:
                binderPicType(holder, position);
        }
    }

    /**
     * The listener and fromSource are copied into the holder here, so values set after a holder
     * exists do not reach it until it is created again.
     */
    public ViewHolder onCreateViewHolder_3(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2545, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        ViewHolder viewHolder;
        switch (viewType) {
            case TAKE_PHOTO_TYPE:
                viewHolder = createTakePhotoTypeViewHolder(parent);
                break;
            case TAKE_VIDEO_TYPE:
                viewHolder = createTakeVideoTypeViewHolder(parent);
                break;
            case BIG_IMAGE_TYPE:
                viewHolder = createBigPicShowTypeViewHolder(parent);
                break;
            case NORMAL_IMAGE_TYPE:
            default:
                viewHolder = createBigPicShowTypeViewHolder(parent);
        }
        viewHolder.setPictureSelectListener(onPictureSelectListener);
        viewHolder.setFromSource(fromSource);
        return viewHolder;
    }

    /**
     * Holds the views of every cell kind, but each layout fills only its own fields and the rest
     * stay null; onClick compares the clicked view against these fields.
     */
    @NBSInstrumented
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ImageViewVo currentItemVo;
        private SimpleDraweeView picShowView;
        private View picShowSelectedStateView;
        private View takePhotoView;
        private View takeVideoView;
        private OnPictureSelectListener pictureSelectListener;
        private String fromSource;
        private View preVideoLayout;
        private SimpleDraweeView preVideoView;
        private View reTakeVideoButton;
        private ZZTextView duringTime;
        private ImageView playIcon;
        private TextView tvTakeVideoTip;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * 跳转到拍照页面
         */
        private void goToTakePicturePage() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2562, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Passing fromSource lets the listener know which album list started the take-photo
            // action; nothing happens without a listener.
            if (null != pictureSelectListener) {
                pictureSelectListener.onTakePicture(fromSource);
            }
        }

        /**
         * 图片选中或者取消的回调
         */
        private void selectStateCallBack() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2563, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Defaults to true so that, without a listener, the checkbox simply toggles.
            boolean isSelected = true;
            // The target state is the opposite of what the check view shows now, and the listener
            // is asked to apply it.
            boolean shouldToSelected = !picShowSelectedStateView.isSelected();
            if (null != pictureSelectListener) {
                // 由监听方返回操作结果,未设置监听时默认为true
                isSelected = shouldToSelected ? pictureSelectListener.onPictureSelected(currentItemVo) : pictureSelectListener.onPictureUnSelected(currentItemVo);
            }
            // The listener's result means the change was accepted: selecting with true gives true
            // == true, shown selected; selecting with false gives false == true, staying
            // unselected; unselecting with false gives false == false, so it stays selected.
            picShowSelectedStateView.setSelected(isSelected == shouldToSelected);
            // The checkbox event is tracked whether or not the listener accepted the change.
            PublishLegoStats.trackPublishEvent("pagePhotoAlbumChoose", "photoAlbumChooseCheckBoxClick", "fromSource", fromSource);
        }

        /**
         * 显示大图预览的回调
         */
        private void showBigPicPreview() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2561, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // currentItemVo is the item set by the last binderPicType call, so the preview opens
            // the image now shown in this cell.
            if (null != pictureSelectListener) {
                pictureSelectListener.checkBigImage(currentItemVo, fromSource);
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2560, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The checks are separate ifs; a holder fills only the fields of its own layout, so a
            // click matches at most one branch, and a null field never equals the clicked view.
            if (v == takePhotoView) {
                goToTakePicturePage();
                PublishLegoStats.trackPublishEvent("pagePhotoAlbumChoose", "photoAlbumChooseCameraClick", "fromSource", fromSource);
            }
            if (v == picShowView) {
                showBigPicPreview();
            }
            // The select area is matched by its id rather than by a stored field.
            if (v.getId() == R.id.dl) {
                selectStateCallBack();
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        public void setCurrentItemVo(ImageViewVo currentItemVo) {
            this.currentItemVo = currentItemVo;
        }

        /**
         * 设置当前图片列表的来源
         *
         * @param fromSource 图片列表来源
         */
        public void setFromSource(String fromSource) {
            this.fromSource = fromSource;
        }

        /**
         * 设置选中的回调
         *
         * @param pictureSelectListener 图片选中或者取消的回调
         */
        public void setPictureSelectListener(OnPictureSelectListener pictureSelectListener) {
            this.pictureSelectListener = pictureSelectListener;
        }
    }

    /**
     * Callbacks for the take-video cell: onTakeVideo from the whole cell, onReTakeVideo from the
     * retake button and onPreviewVideo from the cover, each called only when a listener is set.
     */
    public interface VideoDealListener {
        void onPreviewVideo();

        void onReTakeVideo();

        void onTakeVideo();
    }

    public interface VideoStateListener {
        void onBindVideo();

        void onDeleteVideo();

        void onPreVideo();

    }
}
