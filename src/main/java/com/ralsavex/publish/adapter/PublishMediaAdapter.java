/*
 * Shows the media picked for publishing in a RecyclerView, with an optional "add video" tile at
 * position 0 and an optional trailing "add detail" tile around the selected items. setMediaFlags
 * decides which tiles exist, and getItemViewType, getItemCount and getMediaOffset use those two
 * flags to map adapter positions onto list indices. Images and video covers load as static Fresco
 * thumbnails from one shared request builder, and upload progress appears as a vertically clipped
 * dark overlay. All clicks go to one listener, which tells them apart by the view and its tag.
 */
package com.ralsavex.publish.adapter;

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
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.module.resource.ModuleResources;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.vo.PublishSelectedMediaVo;
import com.ralsavex.publish.widget.ZZRoundRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class PublishMediaAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<PublishSelectedMediaVo> mediaVos;
    /**
     * One builder shared by every bind; each load changes its source and then builds, so binds
     * must not run concurrently.
     */
    private ImageRequestBuilder mRequestBuilder;
    /**
     * Overlay colour for the upload status: black with alpha (int)(255 * 0.8) = 204.
     */
    private int color;
    private int cornerRadius;
    /**
     * Thumbnail edge in pixels, used for the decode resize and the overlay bounds; a 1080 px wide
     * display gives (int)(1080 / 4.2f) = 257.
     */
    private int thumbSize;
    /**
     * When true, no "add video" tile is shown and media start at position 0.
     */
    private boolean isHasVideo;
    /**
     * When true, the trailing "add detail" tile is left out.
     */
    private boolean hideAddButton;
    private OnItemClickListener itemClickListener;

    /**
     * Delegates to createMediaViewHolder, which returns null for any view type other than 1 or 2;
     * getItemViewType only yields those two.
     */
    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMediaViewHolder(parent, viewType);
    }

    public PublishMediaAdapter() {
        color = ColorUtils.setAlphaComponent(Color.BLACK, (int) (255 * 0.8));
        cornerRadius = ServiceRegistry.getMathUtils().dp2px(4);
        thumbSize = (int) (ServiceRegistry.getDeviceInfo().getDisplayWidth() / 4.2f);
        // Decodes only a static first frame, so animated sources show as still thumbnails.
        ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder()
            .setDecodeAllFrames(false)
            .setForceStaticImage(true)
            .setDecodePreviewFrame(false)
            .build();
        // The empty source is a placeholder; loadImage and addVideoRequestToView set the real URI
        // before each build.
        mRequestBuilder = ImageRequestBuilder
            .newBuilderWithSource(Uri.EMPTY)
            .setImageDecodeOptions(decodeOptions)
            .setLocalThumbnailPreviewsEnabled(false)
            .setResizeOptions(new ResizeOptions(thumbSize, thumbSize));
    }

    public void setMediaVos(List<PublishSelectedMediaVo> mediaVos) {
        this.mediaVos = mediaVos;
    }

    public MediaViewHolder createMediaViewHolder(ViewGroup parent, int viewType) {
        MediaViewHolder viewHolder = null;
        if (viewType == 1) {
            // The layout root is cast to ZZRoundRelativeLayout, so both layouts must have that
            // type at the root.
            View view = LayoutInflater.from(parent.getContext()).inflate(ModuleResources.layout.pangu_adapter_publish_show_selected_add, parent, false);
            viewHolder = new MediaViewHolder(view);
            viewHolder.itemLayout = (ZZRoundRelativeLayout) view;
            viewHolder.itemLayout.setRoundLayoutRadius(cornerRadius);
            viewHolder.addMediaIcon = (ZZSimpleDraweeView) view.findViewById(ModuleResources.id.icon_add_media);
            viewHolder.addMediaText = (ZZTextView) view.findViewById(ModuleResources.id.tv_add_media);
        } else if (viewType == 2) {
            // Media holders fill every view field except the add-tile ones, which stay null;
            // add-tile holders are the reverse.
            View view = LayoutInflater.from(parent.getContext()).inflate(ModuleResources.layout.pangu_item_publish_selected_media, parent, false);
            viewHolder = new MediaViewHolder(view);
            viewHolder.itemLayout = (ZZRoundRelativeLayout) view;
            viewHolder.itemLayout.setRoundLayoutRadius(cornerRadius);
            viewHolder.coverMark = (ZZTextView) view.findViewById(ModuleResources.id.cover_mark);
            viewHolder.selectMediaSdv = (ZZSimpleDraweeView) view.findViewById(ModuleResources.id.select_media_sdv);
            viewHolder.templateSdv = (ZZSimpleDraweeView) view.findViewById(ModuleResources.id.template_sdv);
            viewHolder.pictureDesc = (ZZTextView) view.findViewById(ModuleResources.id.picture_desc);
            viewHolder.uploadStatusTv = (ZZTextView) view.findViewById(ModuleResources.id.upload_status);
            viewHolder.deleteMediaIv = (ZZImageView) view.findViewById(ModuleResources.id.delete_media);
            viewHolder.videoFlagIv = (ZZImageView) view.findViewById(ModuleResources.id.video_flag_iv);
        }
        return viewHolder;
    }

    /**
     * 1: 添加按钮，2: 已选媒体
     */
    @Override
    public int getItemViewType(int position) {
        // With no video, position 0 is the add-video tile; any other last position is the
        // add-detail tile unless hidden. Example: no video, button shown, 3 media give 5 items: 0
        // add, 1–3 media, 4 add.
        int type = 2;
        if (position == 0) {
            if (!isHasVideo) {
                type = 1;
            }
        } else if (position == getItemCount() - 1 && !hideAddButton) {
            type = 1;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // Example: 3 media, no video and button shown give 3 + 2 = 5.
        return ServiceRegistry.getCollectionUtils().size(mediaVos) + getExtraItemCount();
    }

    private int getExtraItemCount() {
        int extra = 0;
        extra += isHasVideo ? 0 : 1;
        extra += hideAddButton ? 0 : 1;
        return extra;
    }

    /**
     * 素材列表偏移的位置，添加视频按钮占位
     */
    private int getMediaOffset() {
        // Subtracted from an adapter position to get a list index, and added back in
        // notifySetChangedPercent.
        return isHasVideo ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MediaViewHolder) holder, position);
    }

    public void bindItem(MediaViewHolder holder, int position) {
        // An add tile at position 0 can only be the add-video tile, because position 0 is type 1
        // only when there is no video.
        if (getItemViewType(position) == 1) {
            if (position == 0) {
                holder.addMediaText.setText("添加视频");
                holder.addMediaIcon.setImageDrawableId(ModuleResources.drawable.pangu_publish_icon_add_video);
            } else {
                holder.addMediaText.setText("补充细节");
                holder.addMediaIcon.setImageDrawableId(ModuleResources.drawable.pangu_publish_icon_add_image);
            }
            holder.itemView.setOnClickListener(this);
            // Add tiles carry their adapter position as tag, while media child views carry the
            // list index, so the listener must know which view it got.
            holder.itemView.setTag(position);
        } else if (getItemViewType(position) == 2) {
            int offset = getMediaOffset();
            PublishSelectedMediaVo mediaVo = mediaVos.get(position - offset);
            // Type 2 is an image and 1 a video; other types bind no content but still get
            // listeners and tags.
            if (mediaVo.getMediaType() == 2) {
                bindImage(holder, mediaVo.getImageUploadEntity());
            } else if (mediaVo.getMediaType() == 1) {
                bindVideo(holder, mediaVo.getVideoVo());
            }
            holder.uploadStatusTv.setOnClickListener(this);
            holder.deleteMediaIv.setOnClickListener(this);
            holder.selectMediaSdv.setOnClickListener(this);
            // Example: with the add-video tile present, adapter position 3 tags list index 2.
            holder.deleteMediaIv.setTag(position - offset);
            holder.selectMediaSdv.setTag(position - offset);
            holder.uploadStatusTv.setTag(position - offset);
        }
    }

    /**
     * bind视频
     */
    private void bindVideo(MediaViewHolder holder, VideoVo videoVo) {
        // Holders are recycled between images and videos, so each visibility the other binder
        // changes is set again here.
        holder.videoFlagIv.setVisibility(View.VISIBLE);
        holder.pictureDesc.setVisibility(View.GONE);
        holder.coverMark.setVisibility(View.GONE);
        holder.deleteMediaIv.setVisibility(View.VISIBLE);
        holder.templateSdv.setVisibility(View.GONE);
        addVideoRequestToView(holder.selectMediaSdv, videoVo.getPicLocalPath(), videoVo.getPicUrl());
        displayUploadMediaStatus(holder.uploadStatusTv, videoVo.isUploadFail(), videoVo.getPercent());
    }

    /**
     * bind图片
     */
    private void bindImage(MediaViewHolder holder, PublishImageUploadEntity entity) {
        // Both stay null without a template, which leaves the template view with no URI and
        // bindDesc hiding the text.
        String remoteUrl = null;
        String desc = null;
        holder.videoFlagIv.setVisibility(View.GONE);
        displayUploadMediaStatus(holder.uploadStatusTv, entity.isUploadFail(), (float) entity.getUploadProgress());
        PictureTemplateVo pictureTemplateVo = entity.getTemplateVo();
        if (pictureTemplateVo != null) {
            remoteUrl = pictureTemplateVo.getTemplateImgUrl();
            desc = pictureTemplateVo.text;
        }
        String localPath = entity.getImagePath();
        boolean isLocalPicture = !TextUtils.isEmpty(localPath);
        // A local path marks a picture the user added and may delete; without one, the template
        // image from the remote URL is shown and deletion is hidden.
        if (isLocalPicture) {
            holder.deleteMediaIv.setVisibility(View.VISIBLE);
            holder.templateSdv.setVisibility(View.GONE);
        } else {
            holder.deleteMediaIv.setVisibility(View.GONE);
            holder.templateSdv.setVisibility(View.VISIBLE);
            holder.templateSdv.setImageURI(remoteUrl);
        }
        // INVISIBLE rather than GONE keeps the mark's space in the layout.
        holder.coverMark.setVisibility(isLocalPicture && entity.isCover() ? View.VISIBLE : View.INVISIBLE);
        bindDesc(holder.pictureDesc, desc, isLocalPicture);
        // Called with the local path even when it is empty; the template view then carries the
        // visible image.
        loadImage(holder.selectMediaSdv, localPath);
    }

    /**
     * 绑定图片描述
     */
    private void bindDesc(TextView descText, String desc, boolean isLocalPicture) {
        if (TextUtils.isEmpty(desc)) {
            descText.setVisibility(View.GONE);
        } else {
            descText.setText(desc);
            // Text on a local picture is white over a dark background; on a template it uses the
            // sub-text colour with no background.
            descText.setTextColor(isLocalPicture ? Color.WHITE : ServiceRegistry.getAppInfo().getColorById(ModuleResources.color.colorTextSub));
            descText.setBackground(isLocalPicture ? ServiceRegistry.getAppInfo().getDrawable(ModuleResources.drawable.pangu_bg_picture_desc) : null);
            descText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示上传媒体文件的状态
     *
     * @param view        上传文本展示组件
     * @param uploadFail  是否上传失败
     * @param uploadValue 当前上传进度，取值 0~1
     */
    private void displayUploadMediaStatus(ZZTextView view, boolean uploadFail, float uploadValue) {
        // The overlay is created once per view and reused on later binds, since a recycled view
        // already has a background.
        Drawable drawable = view.getBackground();
        if (drawable == null) {
            drawable = getBackDrawable();
            view.setBackgroundDrawable(drawable);
        }
        // On failure the full overlay shows and the view is enabled so a click can retry.
        if (uploadFail) {
            view.setText(ServiceRegistry.getAppInfo().getStringById(ModuleResources.string.upload_fail_and_retry));
            view.setVisibility(View.VISIBLE);
            view.setEnabled(true);
            drawable.setLevel(10000);
        } else {
            // Example: 0.37 gives 37 and level (100 - 37) * 100 = 6300, so with TOP gravity the
            // dark band covers the top 63% and shrinks as upload goes on; 0.999 truncates to 99
            // and stays visible.
            int percentInt = (int) (uploadValue * 100);
            if (percentInt == 100) {
                // Only an exact 100 hides the status and clears the overlay.
                view.setVisibility(View.GONE);
                view.setText("");
                drawable.setLevel(0);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setText(ServiceRegistry.getAppInfo().getFormattedString(ModuleResources.string.pic_upload_percent, percentInt));
                drawable.setLevel((100 - percentInt) * 100);
            }
            // While uploading or finished, the view is disabled so it does not respond to clicks.
            view.setEnabled(false);
        }
    }

    /**
     * 获取背景容器
     */
    private ClipDrawable getBackDrawable() {
        ColorDrawable colorDrawable = new ColorDrawable(color);
        // Bounds match the thumbnail so the clip level maps to the cell's height.
        colorDrawable.setBounds(0, 0, thumbSize, thumbSize);
        // Clips vertically from the top: level 0 shows nothing and 10000 the whole colour.
        ClipDrawable clipDrawable = new ClipDrawable(colorDrawable, Gravity.TOP, ClipDrawable.VERTICAL);
        return clipDrawable;
    }

    /**
     * 简单图片处理加载
     */
    private void loadImage(SimpleDraweeView resultSdv, String url) {
        String requestUrl;
        if (PublishUtils.isNativePicturePath(url)) {
            requestUrl = "file://" + url;
        } else {
            requestUrl = ImageLoader.processUrl(url, 250);
        }
        mRequestBuilder.setSource(Uri.parse(requestUrl));
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
            .setOldController(resultSdv.getController());
        builder.setImageRequest(mRequestBuilder.build());
        DraweeController controller = builder
            .setAutoPlayAnimations(false)
            .build();
        resultSdv.setController(controller);
    }

    /**
     * 视频预览展示
     */
    private void addVideoRequestToView(final SimpleDraweeView requestSdv, String localPath, String url) {
        String request = "";
        // Prefers the local cover path over the remote URL.
        if (!TextUtils.isEmpty(localPath)) {
            request = "file://" + localPath;
        } else if (!TextUtils.isEmpty(url)) {
            request = ImageLoader.processUrl(url, 250);
        }
        mRequestBuilder.setSource(Uri.parse(request));
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setOldController(requestSdv.getController());
        builder.setImageRequest(mRequestBuilder.build());
        DraweeController controller = builder
                .setAutoPlayAnimations(false)
                .build();
        requestSdv.setController(controller);
    }

    /**
     * 设置图片列表标志位
     */
    public void setMediaFlags(boolean hasVideo, boolean hideMoreVideoPhoto) {
        // Call this before notifying data changes, since item count, view types and offsets all
        // read these flags.
        isHasVideo = hasVideo;
        hideAddButton = hideMoreVideoPhoto;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks before a listener is set are dropped.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v);
        }
    }

    /**
     * Takes a list index, not an adapter position; with the add-video tile present, index 2
     * refreshes position 3, and an index past the end is skipped.
     */
    public void notifySetChangedPercent(int index) {
        int offset = getMediaOffset();
        int position = offset + index;
        Logger.verboseFormat("notifySetChangedPercent readPosition:%s,getItemCount():%s,exitVideo:%s", position, getItemCount(), isHasVideo);
        if (getItemCount() > (position)) {
            notifyItemChanged(position);
        }
    }

    /**
     * Add-tile holders fill only addMediaIcon, addMediaText and itemLayout; media holders fill the
     * rest.
     */
    class MediaViewHolder extends RecyclerView.ViewHolder {

        public MediaViewHolder(View itemView) {
            super(itemView);
        }

        ZZSimpleDraweeView addMediaIcon;
        ZZTextView addMediaText;
        ZZSimpleDraweeView selectMediaSdv;
        ZZSimpleDraweeView templateSdv;
        ZZTextView coverMark;
        ZZTextView pictureDesc;
        ZZTextView uploadStatusTv;
        ZZImageView deleteMediaIv;
        ZZImageView videoFlagIv;
        ZZRoundRelativeLayout itemLayout;
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
