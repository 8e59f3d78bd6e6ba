/*
 * Shows the chosen media for a publish flow as a row of thumbnails, with an optional video always
 * placed first and the picked images after it. The adapter keeps the video, the image list, the
 * listeners and a flag for the first-page tip, and binds each row either as the video row or as an
 * image row. Image rows use one shared Fresco request builder whose source is swapped on each
 * bind. Clicks on image rows are handled by the ViewHolder itself through OnPictureSelectListener,
 * while clicks on the video row go to VideoDealListener. Each method first asks PatchProxy and,
 * when the result is supported, returns that result and skips its own body.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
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
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.apibridge.AppConfig;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.NetworkUtils;
import app.publish.helper.PublishLegoStats;

import java.util.List;

/**
 * Description:已选图片
 */
@NBSInstrumented
public class PictureSelectedShowAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final int DEFAULT_PIC_SHOW_SIZE = DisplayUtils.dpToPx(100.0F);

    /**
     * Picked images; index 0 of this list maps to adapter position 1 when videoData is set and to
     * position 0 otherwise.
     */
    private List<ImageViewVo> imageViewVos;

    private OnPictureSelectListener onPictureSelectListener;

    private VideoDealListener dealVideoListener;

    private String fromSource;

    /**
     * Shows the tip view only on the image at list index 0.
     */
    private boolean needShowFirstPage;

    /**
     * Shared by every image bind; it is mutated with a new source and then built each time, so the
     * source must be set before build() on the same bind.
     */
    private final ImageRequestBuilder mRequestBuilder;

    /**
     * When non-null, adds one row ahead of the images and takes adapter position 0.
     */
    private VideoVo videoData;


    public PictureSelectedShowAdapter() {
        // Thumbnails are decoded square at about a quarter of the screen width, for example 1080
        // pixels / 4.2 = 257 by 257 pixels.
        int mWidth = (int) (NetworkUtils.getDisplayMetrics2().widthPixels / 4.2f);
        // Decodes only a static first frame, so animated sources do not play in the thumbnail row.
        ImageDecodeOptions imageDecodeOptions = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();
        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(imageDecodeOptions)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(mWidth, mWidth));
    }

    /**
     * Only reached from onBindViewHolder when videoData is non-null and position is 0, so
     * videoData is dereferenced here without a check.
     */
    private void bindVideoType(ViewHolder holder){
        if(PatchProxy.proxy(new Object[]{holder},PictureSelectedShowAdapter.this,changeQuickRedirect,false,2568,new Class[]{ViewHolder.class},Void.TYPE).isSupported){
            return;
        }
        // Loads the local path first and falls back to the remote cover scaled to the page width.
        String picUrl = UIImageUtils.getImageUrl(videoData.getPicUrl(), AppConfig.pageWidth);
        UIImageUtils.loadImageWithFallback(holder.picShowView,videoData.getPicLocalPath(),picUrl);
        holder.videoPlayIcon.setVisibility(View.VISIBLE);
        // The tip is hidden because a recycled holder may have shown it on an image row.
        holder.mFirstPageTipView.setVisibility(View.GONE);
        // Replaces the holder's own click handling, so a tap on the cover goes to the video
        // preview instead of the image preview.
        holder.picShowView.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,2572,new Class[]{View.class},Void.TYPE).isSupported){
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if(dealVideoListener != null){
                    dealVideoListener.onPreviewVideo();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // One listener shared by the select-state view and the close button; both ask the owner to
        // retake the video and log the same close event as image rows.
        View.OnClickListener reTakeListener = new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,2573,new Class[]{View.class},Void.TYPE).isSupported){
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                PublishLegoStats.trackPublishEvent("pagePhotoAlbumChoose", "photoAlbumChooseCloseClick");
                if(dealVideoListener != null){
                    dealVideoListener.onReTakeVideo();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        holder.picShowSelectedStateView.setOnClickListener(reTakeListener);
        holder.closeView.setOnClickListener(reTakeListener);
    }

    /**
     * position here is the index into imageViewVos, already shifted past the video row by
     * onBindViewHolder.
     */
    private void binderPicType(ViewHolder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder,position},PictureSelectedShowAdapter.this,changeQuickRedirect,false,2567,new Class[]{ViewHolder.class,int.class},Void.TYPE).isSupported){
            return;
        }
        if(position == 0 && needShowFirstPage){
            holder.mFirstPageTipView.setVisibility(View.VISIBLE);
        }else{
            holder.mFirstPageTipView.setVisibility(View.GONE);
        }
        // The holder is set again as the click listener because a recycled holder may still carry
        // the video row listeners from bindVideoType.
        holder.picShowSelectedStateView.setOnClickListener(holder);
        holder.picShowView.setOnClickListener(holder);
        holder.closeView.setOnClickListener(holder);
        holder.videoPlayIcon.setVisibility(View.GONE);

        // A position past the list end or a null item leaves the row without a new image and with
        // the listeners set above.
        if (null == imageViewVos || imageViewVos.size() <= position) {
            return;
        }
        ImageViewVo currentImageView = imageViewVos.get(position);
        if(currentImageView == null){
            return;
        }
        // Each bind rebuilds the request from the shared builder with this item's thumbnail path,
        // keeping the decode and resize options from the constructor.
        Uri uri = Uri.parse(currentImageView.getSchemaThumbnailPath(AppConfig.pageWidth));
        mRequestBuilder.setSource(uri);

        // Passing the old controller lets Fresco reuse the holder's existing controller when the
        // row is recycled.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.picShowView.getController())
                .setImageRequest(mRequestBuilder.build())
                .setAutoPlayAnimations(false)
                .build();
        holder.picShowView.setController(controller);

        // Stored so later clicks on this holder report the item it now shows.
        holder.setCurrentItemVo(currentImageView);
        // A list item of type "video" also shows the play icon, separate from the video row held
        // in videoData.
        if("video".equals(currentImageView.getType())){
            holder.videoPlayIcon.setVisibility(View.VISIBLE);
        }else{
            holder.videoPlayIcon.setVisibility(View.GONE);
        }
    }

    public void setOnPictureSelectListener(OnPictureSelectListener onPictureSelectListener) {
        this.onPictureSelectListener = onPictureSelectListener;
    }

    public void setNeedShowFirstPage(boolean needShowFirstPage) {
        this.needShowFirstPage = needShowFirstPage;
    }

    private ViewHolder createSelectedPicViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent},PictureSelectedShowAdapter.this,changeQuickRedirect,false,2565,new Class[]{ViewGroup.class},ViewHolder.class);
        if(result.isSupported){
            return (ViewHolder) result.result;
        }
        // Inflates with the application context and without attaching to parent; RecyclerView
        // attaches the view later.
        View itemView = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.b6q, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.picShowView = itemView.findViewById(R.id.dm);
        viewHolder.picShowSelectedStateView = itemView.findViewById(R.id.dk);
        viewHolder.closeView = itemView.findViewById(R.id.b86);
        viewHolder.videoPlayIcon = itemView.findViewById(R.id.fsi);
        viewHolder.mFirstPageTipView = itemView.findViewById(R.id.exg);
        return viewHolder;
    }

    public VideoDealListener getDealVideoListener() {
        return dealVideoListener;
    }

    public void setDealVideoListener(VideoDealListener dealVideoListener) {
        this.dealVideoListener = dealVideoListener;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setImageViewVos(List<ImageViewVo> imageViewVos) {
        this.imageViewVos = imageViewVos;
    }

    public VideoVo getVideoData() {
        return videoData;
    }

    public void setVideoData(VideoVo videoData) {
        this.videoData = videoData;
    }

    @Override
    public int getItemCount() {
        // Counts one row for the video plus one per image, for example a video and three images
        // give 4; with neither set the count is 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[0],PictureSelectedShowAdapter.this,changeQuickRedirect,false,2569,new Class[0],Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        int size = videoData != null ? 1 : 0;
        if (imageViewVos != null) {
            size += imageViewVos.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder,new Integer(position)},PictureSelectedShowAdapter.this,changeQuickRedirect,false,2570,new Class[]{RecyclerView.ViewHolder.class,Integer.TYPE},Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because onCreateViewHolder always returns this adapter's ViewHolder when
        // its body runs.
        onBindViewHolder(((ViewHolder) holder), position);
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder,new Integer(position)},PictureSelectedShowAdapter.this,changeQuickRedirect,false,2566,new Class[]{ViewHolder.class,Integer.TYPE},Void.TYPE).isSupported){
            return;
        }
        // Shifts the adapter position into a list index when a video row sits first, for example
        // position 2 becomes index 1.
        int picPosition = position;
        if(videoData != null){
            picPosition --;
        }
        //第一张是视频
        if(videoData != null && position == 0){
            bindVideoType(holder);
        }else{
            binderPicType(holder,picPosition);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)},PictureSelectedShowAdapter.this,changeQuickRedirect,false,2571,new Class[]{ViewGroup.class,Integer.TYPE},RecyclerView.ViewHolder.class);
        if(result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createItemViewHolder(parent,viewType);
    }

    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)},PictureSelectedShowAdapter.this,changeQuickRedirect,false,2564,new Class[]{ViewGroup.class,Integer.TYPE},ViewHolder.class);
        if(result.isSupported){
            return (ViewHolder) result.result;
        }
        // The listener and source are copied into each holder when it is created, so
        // setOnPictureSelectListener and setFromSource must be called before holders are created
        // for those holders to see them.
        ViewHolder viewHolder = createSelectedPicViewHolder(parent);
        viewHolder.setPictureSelectListener(onPictureSelectListener);
        viewHolder.setFromSource(fromSource);
        return viewHolder;
    }

    /**
     * Binds one row's views and acts as their click listener for image rows, reporting the item
     * set through setCurrentItemVo.
     */
    @NBSInstrumented
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private SimpleDraweeView picShowView;
        private View picShowSelectedStateView;
        private View closeView;
        private View videoPlayIcon;
        private View mFirstPageTipView;
        private OnPictureSelectListener mOnPictureSelectListener;
        private ImageViewVo currentItemVo;
        private String mFromSource;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setPictureSelectListener(OnPictureSelectListener listener) {
            this.mOnPictureSelectListener = listener;
        }

        public void setCurrentItemVo(ImageViewVo currentItemVo) {
            this.currentItemVo = currentItemVo;
        }

        public void setFromSource(String fromSource) {
            this.mFromSource = fromSource;
        }

        /**
         * The two checks do not exclude each other, but each click comes from a single view, so at
         * most one action runs: the thumbnail opens the preview, and the select-state view or
         * close button removes the item.
         */
        @Override
        public void onClick(View v) {
            if(PatchProxy.proxy(new Object[]{v},ViewHolder.this,changeQuickRedirect,false,2574,new Class[]{View.class},Void.TYPE).isSupported){
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (v == picShowView) {
                goToPicPreviewPage();
            }
            if (v == picShowSelectedStateView || v == closeView) {
                selectStateCallBack();
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * 跳转图片预览
         */
        private void goToPicPreviewPage() {
            if(PatchProxy.proxy(new Object[0],ViewHolder.this,changeQuickRedirect,false,2575,new Class[0],Void.TYPE).isSupported){
                return;
            }
            if (mOnPictureSelectListener != null) {
                // currentItemVo may be null if this holder has never bound a valid image.
                mOnPictureSelectListener.checkBigImage(currentItemVo, mFromSource);
            }

        }

        /**
         * 图片选择状态回调
         */
        private void selectStateCallBack() {
            if(PatchProxy.proxy(new Object[0],ViewHolder.this,changeQuickRedirect,false,2576,new Class[0],Void.TYPE).isSupported){
                return;
            }

            if (mOnPictureSelectListener != null) {
                // The close event is logged even when no listener is set.
                mOnPictureSelectListener.onPictureUnSelected(currentItemVo);
            }
            PublishLegoStats.trackPublishEvent("pagePhotoAlbumChoose", "photoAlbumChooseCloseClick");
        }

    }

    /**
     * Callbacks for the video row: onReTakeVideo comes from its select-state view or close button,
     * and onPreviewVideo comes from a tap on its cover.
     */
    public interface VideoDealListener{
        void onReTakeVideo();
        void onPreviewVideo();
    }

}
