/*
 * Shows a grid-like list whose first cell is always an "add" tile, followed by the selected images
 * and videos to publish. Each media cell gets a Fresco thumbnail, an optional video badge or cover
 * label, and a darkening mask that shrinks as the upload progresses. Data enters through
 * setMediaVos: list index i appears at adapter position i + 1, and that index is stored as the tag
 * of the clickable views. Every tap is forwarded to the one IMediaItemClickListener, which can
 * read the tag to find the item. mRequestBuilder is shared state: each thumbnail load sets its
 * source and then builds a request from it.
 */
package com.dortefen.ralsavex.adapter.publish;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.dortefen.ralsavex.vo.publish.VideoVo;

import java.util.List;

/**
 * 发布选中多图适配器
 */
public class PublishSelectedMediaAdapter extends RecyclerView.Adapter<PublishSelectedMediaAdapter.MediaViewHolder> implements View.OnClickListener {

    /**
     * Only adapter position 0 gets ADD_IMG_TYPE; every later position is a media cell.
     */
    private final static int ADD_IMG_TYPE = 1;
    private final static int COMMON_MEDIA_TYPE = 2;

    /**
     * Stored as given and read on every bind, so changes to this list appear only after the caller
     * triggers a notify.
     */
    private List<PublishSelectedMediaVo> mediaVos;

    /**
     * Width and height come from the same dimension, so the mask bounds are square.
     */
    private int width = (int) AppUtils.context.getResources().getDimension(R.dimen.self_love_item_width);//遮罩大小
    private int height = (int) AppUtils.context.getResources().getDimension(R.dimen.self_love_item_width);

    /**
     * An alpha of 204 out of 255 makes the mask black at 80% opacity.
     */
    private int color = ColorUtils.setAlphaComponent(Color.BLACK, 204);

    /**
     * Both thumbnail loaders call setSource on this one builder before build(), so each request
     * carries the source set just before it.
     */
    private ImageRequestBuilder mRequestBuilder;
    private final String tag = getClass().getSimpleName();

    public PublishSelectedMediaAdapter() {
        // The thumbnail is decoded at about a quarter of the screen width; for example, 1080 / 4.2
        // = 257.1, which truncates to 257 px square.
        int mImageSize = (int) (SystemUtil.getScreen().widthPixels / 4.2f);
        // Only a static image is decoded, even for animated sources, which keeps each cell to one
        // frame.
        ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false).setForceStaticImage(true).setDecodePreviewFrame(false)
                .build();
        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(decodeOptions).setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(mImageSize, mImageSize));
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ADD_IMG_TYPE;
        } else {
            return COMMON_MEDIA_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(2032062037)) {
            Wormhole.hook("868619da4a1a8882446314fa649318cf");
        }
        // the first item is always the "add" entry
        return mediaVos == null ? 1 : mediaVos.size() + 1;
    }

    /**
     * Only the fields for the given type are filled: the add holder has just addBackground, and
     * media holders have the other five. Any other viewType returns null.
     */
    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1615672486)) {
            Wormhole.hook("9548a42dfd066f3c707afb85bd8df900");
        }
        MediaViewHolder holder = null;
        View item = null;
        if (viewType == ADD_IMG_TYPE) {
            item = LayoutInflater.from(AppUtils.context).inflate(R.layout.adapter_publish_show_selected_add, parent, false);
            holder = new MediaViewHolder(item);
            holder.addBackground = (ZZView) item.findViewById(R.id.show_selected_pic_bg);
        } else if (viewType == COMMON_MEDIA_TYPE) {
            item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_selected_media, parent, false);
            holder = new MediaViewHolder(item);
            holder.mediaImage = (ZZSimpleDraweeView) item.findViewById(R.id.select_media_sdv);
            holder.coverFlag = (ZZTextView) item.findViewById(R.id.cover_flag);
            holder.uploadStatus = (ZZTextView) item.findViewById(R.id.upload_status);
            holder.deleteButton = (ZZImageView) item.findViewById(R.id.delete_media);
            holder.videoFlag = (ZZImageView) item.findViewById(R.id.video_flag_iv);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        if (Wormhole.check(1064650529)) {
            Wormhole.hook("6a6c037563cf1f9e831654fbbc30fad7");
        }
        // The type is worked out again from the position, the same way getItemViewType does it.
        int type = getItemViewType(position);

        if (type == ADD_IMG_TYPE) {
            holder.addBackground.setOnClickListener(this);
        } else if (type == COMMON_MEDIA_TYPE) {
            // Subtracting one skips the add tile; for example, adapter position 3 reads
            // mediaVos[2].
            PublishSelectedMediaVo selectedMediaVo = mediaVos.get(position - 1);

            // A type of 2 reads the image upload entity and a type of 1 reads the VideoVo. Any
            // other value leaves the recycled views as they were last bound.
            if (selectedMediaVo.getMediaType() == 2) {
                PublishImageUploadEntity imageUploadEntity = selectedMediaVo.getImageUploadEntity();
                addRequestToView(holder.mediaImage, imageUploadEntity.getLocalImagePath());
                holder.videoFlag.setVisibility(View.GONE);
                // The progress is passed as a fraction; displayUploadMediaStatus multiplies it by
                // 100.
                displayUploadMediaStatus(holder.uploadStatus, imageUploadEntity.isUploadFail(), (float) imageUploadEntity.getProgress());
                holder.coverFlag.setVisibility(selectedMediaVo.isCover() ? View.VISIBLE : View.GONE);
            } else if (selectedMediaVo.getMediaType() == 1) {
                VideoVo videoVo = selectedMediaVo.getVideoVo();
                addVideoRequestToView(holder.mediaImage, videoVo.getPicLocalPath(), videoVo.getPicUrl());
                holder.videoFlag.setVisibility(View.VISIBLE);
                displayUploadMediaStatus(holder.uploadStatus, videoVo.isUploadFail(), videoVo.getPercent());
                holder.coverFlag.setVisibility(View.GONE);
            }

            // All three views share the adapter as their listener, so the tags set below are what
            // tell the listener which item was hit.
            holder.uploadStatus.setOnClickListener(this);
            holder.deleteButton.setOnClickListener(this);
            holder.mediaImage.setOnClickListener(this);

            holder.deleteButton.setTag(position - 1);
            holder.mediaImage.setTag(position - 1);
            holder.uploadStatus.setTag(position - 1);
        }
    }

    /**
     * 设置上传百分比,
     */
    public void notifySetChangedPercent(int position) {
        if (Wormhole.check(-1962964096)) {
            Wormhole.hook("0ea15d68d8325177247e444bc8583910");
        }
        ZLog.v("position:" + position + ",getItemCount():" + getItemCount());
        // The argument is a list index, and its cell is at position + 1. With 3 media the count is
        // 4, so index 2 refreshes position 3, while index 3 fails 4 > 4 and nothing is refreshed.
        if (getItemCount() > position + 1) {
            notifyItemChanged(position+1);
        }
    }

    private void addRequestToView(SimpleDraweeView sdv, String imgurl) {
        if (Wormhole.check(-121136791)) {
            Wormhole.hook("7f3a886c9aaf1c8d97cdde105a64e891");
        }
        if (!StringUtils.isEmpty(imgurl)) {
            String finalUrl;
            if (AppUtils.isNetWorkUrl(imgurl)) {
                finalUrl = ImageUtils.convertImageUrlSpecifiedSize(imgurl, Config.LIST_INFO_IMAGE_WH);
            } else {//为本地地址
                finalUrl = "file://" + imgurl;
            }
            mRequestBuilder.setSource(Uri.parse(finalUrl));
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setOldController(sdv.getController());
            sdv.setController(builder.setImageRequest(mRequestBuilder.build()).setAutoPlayAnimations(false).build());
        }
    }

    /**
     * 请求视频缩略图
     */
    private void addVideoRequestToView(SimpleDraweeView videoPic, String localPath, String netUrl) {
        if (Wormhole.check(1491739807)) {
            Wormhole.hook("d6fa7204fae7a9ea68ad857f675ed0ae");
        }
        String finalUrl = "";
        // A local thumbnail path takes priority over the network URL.
        if (!StringUtils.isEmpty(localPath)) {
            finalUrl = "file://" + localPath;
        } else if (!StringUtils.isEmpty(netUrl)) {
            finalUrl = ImageUtils.convertImageUrlSpecifiedSize(netUrl, Config.LIST_INFO_IMAGE_WH);
        }
        mRequestBuilder.setSource(Uri.parse(finalUrl));
        videoPic.setController((Fresco.newDraweeControllerBuilder()
                .setOldController(videoPic.getController())).setImageRequest(mRequestBuilder.build()).setAutoPlayAnimations(false).build());
    }


    /**
     * 显示上传状态
     */
    private void displayUploadMediaStatus(ZZTextView statusTv, boolean isFailing, float per) {
        if (Wormhole.check(576652045)) {
            Wormhole.hook("2c39b0663366e50c064ba2ed9d2eb45f");
        }

        // The mask is created once per status view and kept as its background, so later binds only
        // change its level.
        Drawable drawable = statusTv.getBackground();
        if (drawable == null) {
            drawable = getBackDrawable();
            statusTv.setBackgroundDrawable(drawable);
        }
        // The cast truncates; for example, 0.456 becomes 45.
        int percent = (int) (per * 100);
        // On failure the mask level is 10000, so it covers the whole cell. The view is enabled, so
        // a tap reaches onClick as a retry.
        if (isFailing) {
            statusTv.setText("上传失败\n点击重试");
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setEnabled(true);
            drawable.setLevel(10000);
        } else {
            // The status is hidden only at exactly 100; the level reset to 0 clears the mask for
            // any later reuse.
            if (percent == 100) {
                statusTv.setVisibility(View.GONE);
                statusTv.setText("");
                drawable.setLevel(0);
            } else {
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText(AppUtils.getString(R.string.pic_upload_percent, percent));
                // The ClipDrawable keeps the top part visible in proportion to its level; at 45%
                // the level is 5500, so the top 55% stays dark.
                drawable.setLevel((100 - percent) * 100);
            }
            // A disabled view does not deliver clicks, so the status only forwards taps when the
            // upload has failed.
            statusTv.setEnabled(false);
        }
    }

    /**
     * 获取百分比遮罩
     */
    private ClipDrawable getBackDrawable() {
        if (Wormhole.check(830240548)) {
            Wormhole.hook("3a2fba09aa07a506d3b245ab6a7c59eb");
        }
        // The bounds use the square mask size given by width and height.
        ColorDrawable colorDrawable = new ColorDrawable(color);
        colorDrawable.setBounds(0, 0, width, height);
        return new ClipDrawable(colorDrawable, Gravity.TOP, ClipDrawable.VERTICAL);
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-525269273)) {
            Wormhole.hook("ac8566e55bac0d51b0c5592738d371ac");
        }
        // Without a listener, clicks are ignored.
        if (mediaItemClickListener != null) {
            mediaItemClickListener.onItemClick(v);
        }
    }

    /**
     * The fields are filled in onCreateViewHolder according to the view type; fields the type does
     * not use stay null.
     */
    class MediaViewHolder extends RecyclerView.ViewHolder {

        ZZSimpleDraweeView mediaImage;
        ZZTextView uploadStatus;
        ZZTextView coverFlag;
        ZZImageView deleteButton;
        ZZImageView videoFlag;

        ZZView addBackground;

        public MediaViewHolder(View itemView) {
            super(itemView);
        }
    }

    private IMediaItemClickListener mediaItemClickListener;

    public interface IMediaItemClickListener {
        void onItemClick(View v);
    }

    public void setMediaItemClickListener(IMediaItemClickListener mediaItemClickListener) {
        if (Wormhole.check(1669269258)) {
            Wormhole.hook("b35ceb7f8b909bf9adc6df4a024386ca");
        }
        this.mediaItemClickListener = mediaItemClickListener;
    }

    /**
     * This does not notify the adapter; the caller must refresh the list after replacing it.
     */
    public void setMediaVos(List<PublishSelectedMediaVo> mediaVos) {
        if (Wormhole.check(-889238883)) {
            Wormhole.hook("8c9287ffebfa9118496d3ed299e41d7e");
        }
        this.mediaVos = mediaVos;
    }
}
