/*
 * Feeds a RecyclerView grid of the media picked for a post: an optional add tile at position 0,
 * then one tile per MediaSelectedEntity, either image or video. setMediaState decides whether the
 * add tile exists, which shifts every entity's adapter position by one, so getItemViewType,
 * bindItem and notifySetChangedPercent all convert between adapter positions and list indices
 * through that offset. Binding loads thumbnails through one shared Fresco request builder and
 * draws upload progress as a clipped dark mask over each tile. Every registered click goes through
 * this adapter's onClick to a single OnItemClickListener. Neither setter notifies the
 * RecyclerView, so callers refresh after changing entities or media state.
 */
package com.ralsavex.publish.adapter;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.pangu.view.ZZSquareRoundRelativeLayout;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.core.AppUtils;

import java.util.List;

/**
 * Description: 投稿-已选择图片adapter
 */
@NBSInstrumented
public class BearPublishSelectedMediaAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held by reference as passed to setEntities, and its order is the tile order, since bindItem
     * indexes it by adapter position minus the add-tile offset.
     */
    private List<MediaSelectedEntity> entities;
    /**
     * 视频是否上传(用于判断图片显示方式)
     */
    private boolean isHasVideo;
    /**
     * Together with isHasVideo it decides both whether the add tile appears and which label it
     * shows; see getAddButtonCount and bindItem.
     */
    private boolean isVideoOnly;
    /**
     * One builder is reused for every tile: loadPicture and addVideoRequestToView only swap its
     * source before build, so the decode and resize options set in the constructor apply to all
     * thumbnails.
     */
    private ImageRequestBuilder mRequestBuilder;
    /**
     * Optional; when it is null, clicks are still traced and auto-tracked but are not forwarded.
     */
    private OnItemClickListener itemClickListener;
    /**
     * 圆角
     */
    private int radius = AppUtils.math().dp2px(4.0f);
    /**
     * 遮罩颜色
     */
    private int color = ColorUtils.setAlphaComponent(Color.BLACK, 204);

    /**
     * Tile edge estimated as display width over 4.2, e.g. a 1080 px wide display gives 257 px; it
     * sets both the decode resize and the mask bounds.
     */
    private int itemSize = (int) (AppUtils.device().getDisplayWidth() / 4.2f);

    /**
     * Decode options force a single static frame, so animated sources show one still image; the
     * source starts as Uri.EMPTY and is replaced before each build.
     */
    public BearPublishSelectedMediaAdapter() {
        ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder().setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();
        mRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(decodeOptions)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(itemSize, itemSize));
    }

    /**
     * Does not notify the RecyclerView, so the caller must refresh the list after swapping data.
     */
    public void setEntities(List<MediaSelectedEntity> entities) {
        this.entities = entities;
    }

    /**
     * Type 1 inflates the add tile and fills only its icon and text; type 2 inflates a media tile
     * and fills the other fields. Any other type returns null, and onCreateViewHolder passes that
     * straight back.
     */
    public SelectedMediaHolder createHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 47850, new Class[]{ViewGroup.class, int.class},
                SelectedMediaHolder.class);
        if (result.isSupported) {
            return (SelectedMediaHolder) result.result;
        }
        SelectedMediaHolder holder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bear_publish_adapter_show_selected_add, parent, false);
            holder = new SelectedMediaHolder(view);
            holder.squareLayout = (ZZSquareRoundRelativeLayout) view;
            holder.squareLayout.setSquareOffset(1);
            holder.squareLayout.setRoundLayoutRadius(radius);
            holder.addMediaIcon = view.findViewById(R.id.icon_add_media);
            holder.addMediaText = view.findViewById(R.id.tv_add_media);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bear_publish_item_selected_media, parent, false);
            holder = new SelectedMediaHolder(view);
            holder.squareLayout = (ZZSquareRoundRelativeLayout) view;
            holder.squareLayout.setRoundLayoutRadius(radius);
            holder.squareLayout.setSquareOffset(1);
            holder.coverMark = view.findViewById(R.id.cover_mark);
            holder.selectMediaSdv = view.findViewById(R.id.select_media_sdv);
            holder.templateImage = view.findViewById(R.id.template_sdv);
            holder.pictureDesc = view.findViewById(R.id.picture_desc);
            holder.uploadStatusTv = view.findViewById(R.id.upload_status);
            holder.deleteMediaIv = view.findViewById(R.id.delete_media);
            holder.videoFlagIv = view.findViewById(R.id.video_flag_iv);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect,
                false, 47851, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Position 0 is the add tile only while one is shown; otherwise the first entity takes
        // position 0.
        if (position == 0) {
            return getAddButtonCount() > 0 ? 1 : 2;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47852,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // For example, three entities with the add tile give 4 items; with isHasVideo and
        // isVideoOnly both true they give 3.
        return AppUtils.list().getSize(entities) + getAddButtonCount();
    }

    /**
     * 获取加号个数
     */
    private int getAddButtonCount() {
        // Returns 0 only when a video is present and only video is allowed, which hides the add
        // tile; every other combination shows one.
        return isHasVideo && isVideoOnly ? 0 : 1;
    }

    /**
     * 获取加号偏移量
     */
    private int getAddButtonOffset() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47853,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Equals the add-tile count: an adapter position minus this is the entities index, and an
        // index plus this is the adapter position.
        return getAddButtonCount();
    }

    /**
     * createHolder fills the fields per view type, so on an add-tile holder the media fields stay
     * null and the reverse; bindItem must branch on the same type before touching them.
     */
    public class SelectedMediaHolder extends RecyclerView.ViewHolder {
        ZZSquareRoundRelativeLayout squareLayout;
        /**
         * 添加按钮图标
         */
        ZZSimpleDraweeView addMediaIcon;
        /**
         * 添加按钮文字
         */
        ZZTextView addMediaText;
        ZZTextView coverMark;
        /**
         * 添加图片，播放视频
         */
        ZZSimpleDraweeView selectMediaSdv;
        /**
         * 描述
         */
        ZZTextView pictureDesc;
        /**
         * 模板图片
         */
        ZZSimpleDraweeView templateImage;
        /**
         * 标记图片是否上传成功
         */
        ZZTextView uploadStatusTv;
        /**
         * 删除图片按钮
         */
        ZZImageView deleteMediaIv;
        /**
         * 视频标记
         */
        ZZImageView videoFlagIv;

        public SelectedMediaHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 47865, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 47864,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // The cast holds because createHolder only builds SelectedMediaHolder instances.
        bindItem((SelectedMediaHolder) holder, position);
    }

    public void bindItem(SelectedMediaHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 47854,
                new Class[]{SelectedMediaHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        if (getItemViewType(position) == 1) {
            boolean isVideoUpload;
            String uploadMethod;
            // The label follows the media state: with a video present but not video-only, only
            // pictures can be added; video-only with no video yet asks for video; any other case
            // offers both. The (true, true) case never reaches here because no add tile exists
            // then.
            if (isHasVideo && !isVideoOnly) {
                uploadMethod = "图片";
                isVideoUpload = false;
            } else if (!isHasVideo && isVideoOnly) {
                uploadMethod = "视频";
                isVideoUpload = true;
            } else {
                uploadMethod = "视频/图片";
                isVideoUpload = false;
            }
            holder.addMediaText.setText(uploadMethod);
            holder.addMediaIcon.setImageDrawableId(R.drawable.pangu_icon_add_media);
            holder.itemView.setOnClickListener(this);
            // The add tile carries a Boolean saying whether the add action is for video, while
            // media views carry Integer indices, so the listener can tell them apart by tag type
            // as well as by view.
            holder.itemView.setTag(isVideoUpload);
        } else if (getItemViewType(position) == 2) {
            // Subtracting the offset maps the adapter position back to the entities index, e.g.
            // with the add tile shown, position 3 binds entities.get(2).
            final int offset = getAddButtonOffset();
            MediaSelectedEntity entity = entities.get(position - offset);
            // Media type 2 is an image and type 1 a video. Any other value leaves the recycled
            // tile's views as they were last bound, though the listeners and tags below are still
            // set.
            if (entity.getMediaType() == 2) {
                bindImageItem(holder, entity.getImageUploadEntity());
            } else if (entity.getMediaType() == 1) {
                bindVideoItem(holder, entity.getVideoVo());
            }

            holder.uploadStatusTv.setOnClickListener(this);
            holder.deleteMediaIv.setOnClickListener(this);
            holder.selectMediaSdv.setOnClickListener(this);

            // All three clickable views carry the entity index rather than the adapter position,
            // so the listener can index the entity list directly.
            holder.deleteMediaIv.setTag(position - offset);
            holder.selectMediaSdv.setTag(position - offset);
            holder.uploadStatusTv.setTag(position - offset);
        }
    }

    private void bindVideoItem(SelectedMediaHolder holder, VideoVo videoVo) {
        if (PatchProxy.proxy(new Object[]{holder, videoVo}, this, changeQuickRedirect, false, 47855,
                new Class[]{SelectedMediaHolder.class, VideoVo.class}, void.class).isSupported) {
            return;
        }
        // Video tiles always show the delete button and never the template image or description,
        // whatever their upload state.
        holder.videoFlagIv.setVisibility(View.VISIBLE);
        holder.pictureDesc.setVisibility(View.GONE);
        holder.coverMark.setVisibility(View.GONE);
        holder.deleteMediaIv.setVisibility(View.VISIBLE);
        holder.templateImage.setVisibility(View.GONE);

        // A local cover file is preferred over the remote cover URL; see addVideoRequestToView.
        addVideoRequestToView(holder.selectMediaSdv, videoVo.getPicLocalPath(), videoVo.getPicUrl());
        displayUploadMediaStatus(holder.uploadStatusTv, videoVo.isUploadFail(), videoVo.getPercent());
    }

    /**
     * 绑定图片数据
     *
     * @param holder 绑定控件
     * @param entity 图片数据
     */
    private void bindImageItem(SelectedMediaHolder holder, PicUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{holder, entity}, this, changeQuickRedirect, false, 47856,
                new Class[]{SelectedMediaHolder.class, PicUploadEntity.class}, void.class).isSupported) {
            return;
        }
        holder.videoFlagIv.setVisibility(View.GONE);
        // displayUploadMediaStatus treats this value as a fraction of 1 and multiplies it by 100.
        displayUploadMediaStatus(holder.uploadStatusTv, entity.isUploadFail(), (float) entity.getUploadPercent());
        String templateUrl = null;
        String description = null;
        PictureTemplateVo templateVo = entity.getTemplateVo();
        if (templateVo != null) {
            templateUrl = templateVo.getTemplateImgUrl();
            description = templateVo.text;
        }
        String uploadedUrl = entity.getImagePath();
        // A non-empty image path marks a real picture, which gets a delete button and hides the
        // template. An empty path shows the template image instead and no delete button.
        final boolean urlStatus = !TextUtils.isEmpty(uploadedUrl);
        if (urlStatus) {
            holder.deleteMediaIv.setVisibility(View.VISIBLE);
            holder.templateImage.setVisibility(View.GONE);
        } else {
            holder.deleteMediaIv.setVisibility(View.GONE);
            holder.templateImage.setVisibility(View.VISIBLE);
            holder.templateImage.setImageURI(templateUrl);
        }
        holder.coverMark.setVisibility(View.GONE);
        // urlStatus also picks the description style: white text on a dark background over a real
        // picture, or the sub-text color with no background over a template.
        setDescription(holder.pictureDesc, description, urlStatus);
        loadPicture(holder.selectMediaSdv, uploadedUrl);
    }

    private void setDescription(TextView pictureDesc, String description, boolean isPublishPic) {
        if (PatchProxy.proxy(new Object[]{pictureDesc, description, new Byte(isPublishPic ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 47857,
                new Class[]{TextView.class, String.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // A null or empty description hides the view, so tiles without template text show none.
        if (!TextUtils.isEmpty(description)) {
            pictureDesc.setText(description);
            pictureDesc.setTextColor(isPublishPic ? Color.WHITE : AppUtils.resources().getColorById(R.color.colorTextSub));
            pictureDesc.setBackground(isPublishPic
                    ? AppUtils.resources().getDrawable(R.drawable.pangu_bg_picture_desc)
                    : null);
            pictureDesc.setVisibility(View.VISIBLE);
        } else {
            pictureDesc.setVisibility(View.GONE);
        }
    }

    private void displayUploadMediaStatus(ZZTextView uploadStatusTv, boolean isUploadFail,
                                          float uploadPercent) {
        if (PatchProxy.proxy(new Object[]{uploadStatusTv, new Byte(isUploadFail ? (byte) 1 : (byte) 0),
                        new Float(uploadPercent)}, this, changeQuickRedirect, false, 47858,
                new Class[]{ZZTextView.class, boolean.class, float.class}, void.class).isSupported) {
            return;
        }
        // The background is a ClipDrawable created once per view and reused on rebinding; its
        // level, from 0 to 10000, sets how much of the dark mask shows.
        Drawable backDrawable = uploadStatusTv.getBackground();
        if (backDrawable == null) {
            backDrawable = getBackDrawable();
            uploadStatusTv.setBackgroundDrawable(backDrawable);
        }
        if (isUploadFail) {
            uploadStatusTv.setText(AppUtils.resources().getStringById(R.string.upload_fail_and_retry));
            uploadStatusTv.setVisibility(View.VISIBLE);
            uploadStatusTv.setEnabled(true);
            // A failed upload masks the whole tile and enables the view, so a tap reaches the
            // click listener to retry.
            backDrawable.setLevel(10000);
        } else {
            // The fraction is truncated to a whole percent, e.g. 0.456 gives 45, and each percent
            // lowers the level by 100, so 45 leaves level 5500 and 55% of the tile masked. Only
            // exactly 100 hides the status; 0.999 truncates to 99 and still shows it.
            int percent = (int) (uploadPercent * 100f);
            if (percent == 100) {
                uploadStatusTv.setVisibility(View.GONE);
                uploadStatusTv.setText("");
                backDrawable.setLevel(0);
            } else {
                uploadStatusTv.setVisibility(View.VISIBLE);
                uploadStatusTv.setText(AppUtils
                        .resources().getFormatString(R.string.pic_upload_percent, percent));
                backDrawable.setLevel(10000 - percent * 100);
            }
            // Disabled while uploading or done, so taps on the status view do nothing until a
            // failure re-enables it.
            uploadStatusTv.setEnabled(false);
        }
    }

    /**
     * The bounds match itemSize so the mask covers a whole tile, and Gravity.TOP with VERTICAL
     * keeps the visible part anchored to the top as the level drops.
     */
    private ClipDrawable getBackDrawable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47859,
                new Class[0], ClipDrawable.class);
        if (result.isSupported) {
            return (ClipDrawable) result.result;
        }
        ColorDrawable progressDrawable = new ColorDrawable(color);
        progressDrawable.setBounds(0, 0, itemSize, itemSize);
        return new ClipDrawable(progressDrawable, Gravity.TOP, ClipDrawable.VERTICAL);
    }

    /**
     * 加载图片
     */
    private void loadPicture(SimpleDraweeView sdv, String item) {
        if (PatchProxy.proxy(new Object[]{sdv, item}, this, changeQuickRedirect, false, 47860,
                new Class[]{SimpleDraweeView.class, String.class}, void.class).isSupported) {
            return;
        }
        String resultUrl = PublishUtils.isNativePicturePath(item) ? "file://" + item : ImageUtils.getSizedImageUrl(item, 250);
        // Setting the source on the shared builder and building right away yields a request with
        // this source plus the constructor's decode and resize options.
        mRequestBuilder.setSource(Uri.parse(resultUrl));
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setOldController(sdv.getController());
        ImageRequest imageRequest = mRequestBuilder.build();
        AbstractDraweeController controller = builder
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(false)
                .build();
        sdv.setController(controller);
    }

    /**
     * 为视频设置SDV属性
     */
    private void addVideoRequestToView(SimpleDraweeView sdv, String filePath, String picUrl) {
        if (PatchProxy.proxy(new Object[]{sdv, filePath, picUrl}, this, changeQuickRedirect, false, 47861,
                new Class[]{SimpleDraweeView.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        // With neither a local file nor a URL the source stays empty and parses to an empty Uri.
        String coverSnapshotUrl = "";
        if (!TextUtils.isEmpty(filePath)) {
            coverSnapshotUrl = "file://" + filePath;
        } else if (!TextUtils.isEmpty(picUrl)) {
            coverSnapshotUrl = ImageUtils.getSizedImageUrl(picUrl, 250);
        }
        mRequestBuilder.setSource(Uri.parse(coverSnapshotUrl));
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setOldController(sdv.getController());
        ImageRequest imageRequest = mRequestBuilder.build();
        AbstractDraweeController controller = builder
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(false)
                .build();
        sdv.setController(controller);
    }

    /**
     * 设置是否有视频
     *
     * @param isHasVideo   是否有视频
     * @param isVideoState 是否仅支持视频
     */
    public void setMediaState(boolean isHasVideo, boolean isVideoState) {
        this.isHasVideo = isHasVideo;
        this.isVideoOnly = isVideoState;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 47862, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // The enter and exit hooks surround the listener call so click handling is traced, and the
        // auto-track event is recorded even when no listener is set.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 通知图片上传进度
     *
     * @param position 上传图片的位置
     */
    public void notifySetChangedPercent(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 47863,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // The argument is an entities index, and adding the offset gives the adapter position,
        // e.g. index 2 becomes 3 with the add tile. The bound check skips any index past the end
        // instead of notifying an invalid position.
        final int readPosition = position + getAddButtonOffset();
        AppLogger.v("notifySetChangedPercent readPosition:%s,getItemCount():%s,exitVideo:",
                readPosition, getItemCount(),
                isHasVideo);
        if (getItemCount() > readPosition) {
            notifyItemChanged(readPosition);
        }
    }

    /**
     * Receives the clicked view itself; its tag holds either the entity index or, for the add
     * tile, a Boolean for video upload.
     */
    public interface OnItemClickListener {
        /**
         * 子项点击回调
         *
         * @param v 点击的view
         */
        void onItemClick(View v);
    }

    /**
     * Replaces any previous listener; passing null stops forwarding.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
