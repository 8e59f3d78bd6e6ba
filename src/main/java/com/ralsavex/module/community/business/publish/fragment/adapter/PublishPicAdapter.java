/*
 * Shows the media picked for a publish screen in a RecyclerView: either a single video cell, or
 * one cell per image followed by an add cell while fewer than nine images are present.
 * getItemViewType and getItemCount decide the cell kinds from the shared list, createHolder
 * inflates the matching layout, and bindHolder sends each cell to a per-type binder. The image and
 * video binders load thumbnails through Fresco using one reused request builder, and draw upload
 * progress as a clipped translucent overlay. Clicks from the bound views go to one
 * OnItemClickListener, and the tapped views carry their adapter position as a tag.
 */
package com.ralsavex.module.community.business.publish.fragment.adapter;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ralsavex.module.base.ModuleResources;
import com.ralsavex.module.community.CommunityResIds;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.vo.PublishSelectedMediaVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class PublishPicAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private static final int ITEM_VIEW_TYPE_IMAGE = 1;
    private static final int ITEM_VIEW_TYPE_ADD_PIC = 2;
    private static final int ITEM_VIEW_TYPE_VIDEO = 3;

    private static final String LOCAL_FILE_PREFIX = "file://";

    private final OnItemClickListener itemClickListener;
    /**
     * Held by reference, so changes the caller makes to this list show up here only after the
     * caller sends a notify call.
     */
    private final List<PublishSelectedMediaVo> mList;
    /**
     * Shared by loadImage and addVideoRequestToView; each bind sets a new source on it and builds
     * a request straight away.
     */
    private final ImageRequestBuilder mRequestBuilder;

    /**
     * Width and height given to the progress overlay drawable.
     */
    private int dp87 = (int) ServiceRegistry.getAppInfo().getDimension(ModuleResources.DimenRes.dp87);
    /**
     * Black at alpha 204 (255 * 0.8), the colour of the upload overlay.
     */
    private int color = ColorUtils.setAlphaComponent(Color.BLACK, (int) (255 * 0.8f));

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createHolder, which returns a
        // BaseViewHolder subclass.
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    PublishPicAdapter(List<PublishSelectedMediaVo> list, OnItemClickListener onItemClickListener) {
        mList = list;
        itemClickListener = onItemClickListener;
        // Animated images are decoded as a single static frame, so thumbnails never animate.
        ImageDecodeOptions imageDecodeOptions = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();
        // The source set here is replaced by setSource before each request is built.
        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(imageDecodeOptions)
                .setLocalThumbnailPreviewsEnabled(false);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than ADD_PIC and IMAGE falls through to the video holder.
        return viewType == ITEM_VIEW_TYPE_ADD_PIC
                ? new AddPicViewHolder(inflater.inflate(CommunityResIds.LayoutRes.cy_item_publish_pic_add, parent, false))
                : viewType == ITEM_VIEW_TYPE_IMAGE
                ? new PicViewHolder(inflater.inflate(CommunityResIds.LayoutRes.cy_item_publish_pic, parent, false))
                : new VideoViewHolder(inflater.inflate(CommunityResIds.LayoutRes.cy_publish_item_video, parent, false));
    }


    public void bindHolder(BaseViewHolder holder, int position) {
        // The type is recomputed from the list, so it matches the holder that createHolder made
        // for this position.
        switch (getItemViewType(position)) {
            case ITEM_VIEW_TYPE_IMAGE:
                bindPic((PicViewHolder) holder, position);
                break;
            case ITEM_VIEW_TYPE_ADD_PIC:
                bindAddPic((AddPicViewHolder) holder, position);
                break;
            case ITEM_VIEW_TYPE_VIDEO:
                bindVideo((VideoViewHolder) holder, position);
                break;
            default:
                break;
        }
    }

    private void bindAddPic(AddPicViewHolder viewHolder, int position) {
        // No position tag is set here, unlike the image and video cells.
        viewHolder.addIv.setOnClickListener(this);
    }

    private void bindPic(PicViewHolder viewHolder, int position) {
        // Safe to index because the IMAGE type is only returned when position is below the list
        // size.
        PublishSelectedMediaVo publishPicVo = mList.get(position);
        PublishImageUploadEntity publishEntity = publishPicVo.getImageUploadEntity();
        viewHolder.coverFlagTv.setVisibility(publishPicVo.isCover() ? View.VISIBLE : View.GONE);
        //设置上传状态
        displayUploadMediaStatus(viewHolder.uploadStatusTv,
                publishEntity.isUploadFail(),
                (float) publishEntity.getProgress());
        // When the path is empty, the view keeps whatever controller it already had.
        loadImage(viewHolder.imageView, publishEntity.getLocalImagePath());

        viewHolder.imageView.setOnClickListener(this);
        viewHolder.uploadStatusTv.setOnClickListener(this);
        viewHolder.deleteIv.setOnClickListener(this);

        // All three views share the position tag, so the listener can tell which item was tapped
        // from whichever view it receives.
        viewHolder.imageView.setTag(position);
        viewHolder.uploadStatusTv.setTag(position);
        viewHolder.deleteIv.setTag(position);
    }

    private void bindVideo(VideoViewHolder holder, int position) {
        // A video cell only exists at position 0, because getItemCount returns 1 when a video is
        // selected.
        PublishSelectedMediaVo publishVo = mList.get(position);
        VideoVo videoVo = publishVo.getVideoVo();
        // The local cover path wins over the remote URL when both are set.
        addVideoRequestToView(holder.imageView, videoVo.getPicLocalPath(), videoVo.getPicUrl());
        //设置上传状态
        displayUploadMediaStatus(holder.uploadStatusTv,
                videoVo.isUploadFail(),
                videoVo.getPercent());
        holder.imageView.setOnClickListener(this);
        holder.uploadStatusTv.setOnClickListener(this);
        holder.deleteIv.setOnClickListener(this);

        holder.imageView.setTag(position);
        holder.uploadStatusTv.setTag(position);
        holder.deleteIv.setTag(position);
    }

    private void displayUploadMediaStatus(ZZTextView textView, boolean isUploadFailed, float progress) {
        // The background is created once per view and reused on later binds. Its level drives the
        // clipping, so any existing background is assumed to respond to setLevel.
        Drawable background = textView.getBackground();
        if (background == null) {
            background = getBackDrawable();
            textView.setBackgroundDrawable(background);
        }
        if (isUploadFailed) {
            textView.setText(ServiceRegistry.getAppInfo().getString(ModuleResources.StringRes.upload_fail_and_retry));
            textView.setVisibility(View.VISIBLE);
            textView.setEnabled(true);
            // Level 10000 shows the whole overlay on failure. The view stays enabled so a tap can
            // trigger a retry.
            background.setLevel(10000);
        } else {
            // Progress runs from 0 to 1 and is truncated, so 0.456 becomes 45.
            int percent = (int) (100 * progress);
            // The status is hidden only at exactly 100; every other value still shows a
            // percentage.
            if (percent == 100) {
                //移除进度渐变背景，并隐藏
                textView.setVisibility(View.GONE);
                textView.setText("");
                background.setLevel(0);
            } else {
                //展示并设置进度
                textView.setVisibility(View.VISIBLE);
                textView.setText(ServiceRegistry.getAppInfo().getFormattedString(ModuleResources.StringRes.pic_upload_percent, percent));
                // The overlay covers the part not yet uploaded. At 30 percent the level is 7000,
                // so 70% of the overlay stays visible.
                background.setLevel((100 - percent) * 100);
            }
            // The view is disabled while uploading or finished, so taps do not reach the retry
            // path.
            textView.setEnabled(false);
        }
    }

    /**
     * 设置进度条背景渐变
     */
    private ClipDrawable getBackDrawable() {
        ColorDrawable colorDrawable = new ColorDrawable(color);
        colorDrawable.setBounds(0, 0, dp87, dp87);
        // With Gravity.TOP and vertical clipping, the top part stays visible, so the overlay
        // shrinks upward as the level drops.
        return new ClipDrawable(colorDrawable, Gravity.TOP, ClipDrawable.VERTICAL);
    }

    /**
     * 加载图片
     *
     * @param draweeView  draweeView
     * @param pictureName 图片的本地路径或网络地址
     */
    private void loadImage(SimpleDraweeView draweeView, String pictureName) {
        if (!TextUtils.isEmpty(pictureName)) {
            String imageUrl = PublishUtils.isNativePicturePath(pictureName)
                    ? LOCAL_FILE_PREFIX + pictureName
                    : ImageLoader.processUrl(pictureName, 250);
            mRequestBuilder.setSource(Uri.parse(imageUrl));
            // Passing the old controller lets Fresco reuse it for the recycled view. Autoplay is
            // off to match the static decode options.
            DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController())
                    .setImageRequest(mRequestBuilder.build())
                    .setAutoPlayAnimations(false)
                    .build();
            draweeView.setController(mDraweeController);
        }
    }

    private void addVideoRequestToView(SimpleDraweeView draweeView, String localPath, String url) {
        // If both the local path and the URL are empty, a request is still built from an empty
        // Uri.
        String imagePath = "";
        if (!TextUtils.isEmpty(localPath)) {
            imagePath = LOCAL_FILE_PREFIX + localPath;
        } else if (!TextUtils.isEmpty(url)) {
            imagePath = ImageLoader.processUrl(url, 0);
        }
        mRequestBuilder.setSource(Uri.parse(imagePath));
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(mRequestBuilder.build())
                .setAutoPlayAnimations(false)
                .build();
        draweeView.setController(mDraweeController);
    }

    @Override
    public int getItemViewType(int position) {
        //没有图片展示添加图片
        if (ServiceRegistry.getCollectionUtils().isEmpty(mList)) {
            return ITEM_VIEW_TYPE_ADD_PIC;
        }
        //如果视频被选择了展示视频
        if (isVideoSelected()) {
            return ITEM_VIEW_TYPE_VIDEO;
        }
        //是否到最后一个了
        return position < ServiceRegistry.getCollectionUtils().getSize(mList)
                ? ITEM_VIEW_TYPE_IMAGE
                : ITEM_VIEW_TYPE_ADD_PIC;
    }

    @Override
    public int getItemCount() {
        // A video takes the whole grid, so no add cell is shown.
        if (isVideoSelected()) {
            return 1;
        }
        int itemCount = ServiceRegistry.getCollectionUtils().getSize(mList);
        // Below nine items one add cell is appended; with nine or more none is added. For example,
        // 3 images give 4 cells and 9 images give 9.
        if (itemCount < 9) {
            itemCount += getExtraItemCount();
        }
        return itemCount;
    }

    private boolean isVideoSelected() {
        // The null check covers an empty list. A media type of 1 is what marks the selection as a
        // video.
        PublishSelectedMediaVo firstMedia = ServiceRegistry.getCollectionUtils().getItem(mList, 0);
        return firstMedia != null && firstMedia.getMediaType() == 1;
    }

    private int getExtraItemCount() {
        return 1;
    }

    void notifySetChangedPercent(int position) {
        // Rebinding the item redraws its upload status from the current progress values.
        notifyItemChanged(position);
    }

    @Override
    public void onClick(View view) {
        // One listener receives every click. It must be non-null, because it is called without a
        // check.
        itemClickListener.onItemClick(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    /**
     * Common base type, so createHolder and bindHolder can handle all three cell kinds as one
     * type.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }

    }

    static class AddPicViewHolder extends BaseViewHolder {

        ImageView addIv;

        AddPicViewHolder(View itemView) {
            super(itemView);
            // The add button that bindAddPic wires to the adapter's click handler.
            addIv = itemView.findViewById(CommunityResIds.IdRes.publish_iv_pic_add);
        }
    }

    static class PicViewHolder extends BaseViewHolder {

        ZZSimpleDraweeView imageView;
        ImageView deleteIv;
        ZZTextView coverFlagTv;
        ZZTextView uploadStatusTv;

        PicViewHolder(View itemView) {
            super(itemView);
            // Image and video layouts use the same view ids for the thumbnail, delete button and
            // status text.
            imageView = itemView.findViewById(CommunityResIds.IdRes.publish_sdv_image);
            deleteIv = itemView.findViewById(CommunityResIds.IdRes.publish_iv_delete);
            coverFlagTv = itemView.findViewById(CommunityResIds.IdRes.publish_cover_flag);
            uploadStatusTv = itemView.findViewById(CommunityResIds.IdRes.publish_upload_status);
        }
    }

    static class VideoViewHolder extends BaseViewHolder {

        ZZSimpleDraweeView imageView;
        ImageView deleteIv;
        ZZTextView uploadStatusTv;

        VideoViewHolder(View itemView) {
            super(itemView);
            // Unlike the image holder, this one has no cover flag.
            imageView = itemView.findViewById(CommunityResIds.IdRes.publish_sdv_image);
            deleteIv = itemView.findViewById(CommunityResIds.IdRes.publish_iv_delete);
            uploadStatusTv = itemView.findViewById(CommunityResIds.IdRes.publish_upload_status);
        }
    }

}
