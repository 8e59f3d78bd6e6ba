/*
 * Fills the media picker grid with an optional leading take-photo cell, followed by one cell per
 * local image or video. Each media cell has a thumbnail, a selection marker and, for videos, a
 * duration label. When hasTakePhotoItem is true, every media position is shifted by one, so grid
 * position p shows list entry p - 1. All thumbnails are built from one reusable request builder,
 * sized to roughly a quarter of the screen width and forced to a still frame. Clicks are handled
 * in the view holders, which forward them to the PictureCallback captured when the holder was
 * created; selection changes go through that callback, which can refuse them.
 */
package com.ralsavex.check.base.pictureselect.adapter;

import android.app.Activity;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ralsavex.check.base.R;
import com.ralsavex.check.base.pictureselect.listener.PictureCallback;
import app.image.util.DurationFormatter;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private PictureCallback callback;
    private MediaPreviewListener previewListener;
    private VideoVo videoVo;
    private String folderName;
    private boolean hasTakePhotoItem = true;
    private boolean selectable = false;
    private List<ImageViewVo> imageViewVos;
    private String fromSource;
    /**
     * Shared template for every thumbnail request. Each bind overwrites its source and builds a
     * fresh request from it.
     */
    private final ImageRequestBuilder mRequestBuilder;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createMediaViewHolder(viewGroup, i);
    }

    public MediaAdapter(Activity root) {
        // Cell size in pixels, about a quarter of the display width. For example, a 1080 px wide
        // display gives 1080 / 4.2 = 257.1, which is truncated to 257.
        int gridItemSize =(int)(ServiceRegistry.getDeviceInfo().getDisplayWidth() / 4.2f);
        // Decodes only a static first image, so animated files appear as still thumbnails in the
        // grid.
        ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();
        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(decodeOptions)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(gridItemSize, gridItemSize));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((MediaViewHolder) viewHolder, i);
    }

    public MediaViewHolder createMediaViewHolder(ViewGroup parent, int viewType) {
        MediaViewHolder holder;

        switch (viewType) {
            case ITEM_TYPE_TAKE_PHOTO:
                holder = createTakePhotoViewHolder(parent);
                break;
            case ITEM_TYPE_PHOTO:
                holder = createPhotoViewHolder(parent);
                break;
            default:
                holder = createPhotoViewHolder(parent);
                break;
        }
        // The callback and source are copied into the holder only here. setCallback and
        // setFromSource must therefore be called before holders are created; holders that already
        // exist keep the earlier values.
        holder.setCallback(callback);
        holder.setFromSource(fromSource);
        return holder;
    }

    private MediaViewHolder createPhotoViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.check_base_select_pic_adapter_pic_show_item, parent, false);
        MediaViewHolder holder = new MediaViewHolder(view);
        holder.imageView = (SimpleDraweeView) view.findViewById(R.id.adapter_pic_show_sdv);
        holder.selectedView = view.findViewById(R.id.adapter_pic_selected_state_sdv);
        // The selection marker's enclosing layout receives the clicks, and MediaViewHolder.onClick
        // recognises it by id.
        view.findViewById(R.id.adapter_pic_selected_state_sdv_layout).setOnClickListener(holder);
        holder.imageView.setOnClickListener(holder);
        holder.durationText = (ZZTextView) view.findViewById(R.id.during_time);
        return holder;
    }

    private MediaViewHolder createTakePhotoViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.check_base_select_pic_adapter_take_photo_item, parent, false);
        MediaViewHolder holder = new MediaViewHolder(view);
        holder.takePhotoView = view.findViewById(R.id.adapter_take_photo_sdv);
        holder.takePhotoView.setOnClickListener(holder);
        return holder;
    }

    public void bindItem(MediaViewHolder holder, int i) {
        int viewType = getItemViewType(i);
        switch (viewType) {
            case ITEM_TYPE_TAKE_PHOTO:
                // The take-photo cell has no per-position data to bind.
                break;
            default:
                bindImageItem(holder, i);
                break;
        }
    }

    private void bindImageItem(MediaViewHolder holder, int itemPosition) {
        // Converts the grid position to a list index. With the take-photo cell, position 1 maps to
        // entry 0.
        int index = hasTakePhotoItem ? itemPosition - 1 : itemPosition;
        if((imageViewVos == null) || (imageViewVos.size() <= index)){
            return;
        }
        ImageViewVo vo = ServiceRegistry.getCollectionUtils().getItem(imageViewVos, index);
        if (vo == null) {
            return;
        }
        Uri uri = Uri.parse("file://" + vo.getThumbnailPath());
        // The builder is shared, so its source is set right before build within the same bind. The
        // built request keeps this source.
        mRequestBuilder.setSource(uri);
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.imageView.getController());
        AbstractDraweeController controller = controllerBuilder
                .setImageRequest(mRequestBuilder.build())
                .setAutoPlayAnimations(false)
                .build();
        holder.imageView.setController(controller);
        // Each bind refreshes the marker from the item's own flag, replacing any state left by a
        // tap on a recycled cell.
        holder.selectedView.setSelected(vo.isSelected());
        holder.setImageViewVo(vo);
        // Only items whose type is the string video get a duration label. The label is hidden
        // otherwise, so a recycled video cell does not show a stale duration.
        if ("video".equals(vo.getType())) {
            holder.durationText.setText(DurationFormatter.INSTANCE.formatDuration(vo.getDuringTime()));
            holder.durationText.setVisibility(View.VISIBLE);
        } else {
            holder.durationText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one extra slot for the take-photo cell when it is enabled.
        return hasTakePhotoItem ? ServiceRegistry.getCollectionUtils().getSize(imageViewVos) + 1 : ServiceRegistry.getCollectionUtils().getSize(imageViewVos);
    }

    private static final int ITEM_TYPE_TAKE_PHOTO = 0;
    private static final int ITEM_TYPE_PHOTO = 1;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_TAKE_PHOTO;
        } else if (position == 1) {
            return ITEM_TYPE_PHOTO;
        } else {
            // 其余位置同样按图片条目创建
            return 2;
        }
    }

    public void setImageViewVos(List<ImageViewVo> imageViewVos) {
        this.imageViewVos = imageViewVos;
    }

    @Override
    public void onClick(View view) {
    }

    public void setCallback(PictureCallback callback) {
        this.callback = callback;
    }

    public void setVideoData(VideoVo videoVo) {
        this.videoVo = videoVo;
    }

    public void setPreviewListener(MediaPreviewListener listener) {
        this.previewListener = listener;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public interface MediaPreviewListener {
    }

    /**
     * Holds one grid cell's views and the item it shows. Only the views of its own layout are set;
     * the others stay null.
     */
    static class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View takePhotoView;
        private SimpleDraweeView imageView;
        private ImageViewVo imageViewVo;
        private View selectedView;
        private PictureCallback callback;
        private ZZTextView durationText;
        private String fromSource;

        public MediaViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            // The checks are not exclusive, but each clickable view matches at most one of them.
            if (v == takePhotoView) {
                onTakePhotoClick();
            }
            if (v == imageView) {
                onImageClick();
            }
            if (v.getId() == R.id.adapter_pic_selected_state_sdv_layout){
                onSelectedClick();
            }
        }

        private void onImageClick() {
            if (callback != null) {
                callback.onPictureClick(imageViewVo, fromSource);
            }
        }

        private void onTakePhotoClick() {
            if (callback != null) {
                callback.onTakePhotoClick(fromSource);
            }
        }

        private void onSelectedClick() {
            // Toggles the marker and lets the callback decide: the marker ends up selected exactly
            // when success equals the requested state. For example, selecting (newStatus true)
            // when the callback rejects gives false == true, so the marker stays clear.
            // Unselecting (newStatus false) when the callback rejects gives false == false, so the
            // marker stays selected. With no callback, every toggle succeeds.
            boolean newStatus = !selectedView.isSelected();
            boolean success = true;
            if (callback != null) {
                success = newStatus ? callback.onSelectPicture(imageViewVo) : callback.onUnselectPicture(imageViewVo);
            }
            selectedView.setSelected(success == newStatus);
        }

        public void setCallback(PictureCallback callback) {
            this.callback = callback;
        }

        public void setImageViewVo(ImageViewVo imageViewVo) {
            this.imageViewVo = imageViewVo;
        }

        public void setFromSource(String fromSource) {
            this.fromSource = fromSource;
        }
    }
}
