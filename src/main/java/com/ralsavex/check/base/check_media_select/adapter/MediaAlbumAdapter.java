/*
 * Shows an album grid of local images and videos in a RecyclerView, one square thumbnail cell per
 * ImageViewVo. The constructor builds one Fresco request builder sized to about a quarter of the
 * screen width, and bindItem reuses it for each cell by swapping in that item's file URI. A
 * MediaItemListener, set directly or through setConfig, receives the cells' clicks: tapping the
 * selection area reports onSelect or onDelete, and tapping the picture reports onPreview with the
 * fromSource string. setImageViewVos must be called before binding, since bindItem indexes into
 * that list.
 */
package com.ralsavex.check.base.check_media_select.adapter;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ralsavex.check.base.R;
import com.ralsavex.check.base.check_media_select.config.MediaDisplayConfig;
import com.ralsavex.check.base.check_media_select.presenter.MediaItemListener;
import com.dortefen.ralsavex.view.SquareDraweeView;
import app.image.util.DurationFormatter;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class MediaAlbumAdapter extends RecyclerView.Adapter<MediaAlbumAdapter.AlbumItemViewHolder> {
    private List<ImageViewVo> imageViewVos;

    /**
     * Shared by all cells: each bind sets a new source and then calls build, so one builder serves
     * every thumbnail.
     */
    private final ImageRequestBuilder mRequestBuilder;

    private MediaItemListener listener;

    /**
     * Passed unchanged to onPreview; only setConfig assigns it, so it stays null until a non-null
     * config arrives.
     */
    private String fromSource;

    public void setListener(MediaItemListener listener) {
        this.listener = listener;
    }

    public MediaAlbumAdapter() {
        // Cell edge in pixels, for example 1080 / 4.2 = 257.14, truncated to 257; used as the
        // resize target so thumbnails are not decoded at full size.
        int size = (int) (ServiceRegistry.getDeviceInfo().getDisplayWidth() / 4.2F);
        // Decodes only one static frame, so animated files show as still thumbnails and no preview
        // frame is produced.
        ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();
        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY).setImageDecodeOptions(decodeOptions)
                .setLocalThumbnailPreviewsEnabled(false).setResizeOptions(new ResizeOptions(size, size));
    }

    /**
     * Takes the cells' listener and the preview source from the album's display config.
     */
    public void setConfig(MediaDisplayConfig config) {
        if (config != null) {
            this.listener = config.getListener();
            this.fromSource = config.getFromSource();
        }
    }

    public void setImageViewVos(List<ImageViewVo> imageViewVos) {
        this.imageViewVos = imageViewVos;
    }

    @Override
    public AlbumItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.check_base_media_album_item, parent, false);
        return new AlbumItemViewHolder(view);
    }

    public void bindItem(AlbumItemViewHolder holder, int position) {
        ImageViewVo imageViewVo = imageViewVos.get(position);
        if (imageViewVo != null) {
            // Uses the beautified file when the item is flagged and has a non-empty path;
            // otherwise uses the thumbnail path, both as file URIs.
            Uri uri = imageViewVo.isBeautified() && !TextUtils.isEmpty(imageViewVo.getBeautifiedPath()) ?
                    Uri.parse("file://" + imageViewVo.getBeautifiedPath()) : Uri.parse("file://" + imageViewVo.getThumbnailPath());
            mRequestBuilder.setSource(uri);
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.picView.getController());

            AbstractDraweeController controller = controllerBuilder.setImageRequest(mRequestBuilder.build())
                    .setAutoPlayAnimations(false)
                    .build();
            holder.picView.setController(controller);
            // Selection state is copied from the item on every bind, which also clears state left
            // by whatever item this recycled holder showed before.
            holder.selectedView.setSelected(imageViewVo.isSelected());
            holder.setImageViewVo(imageViewVo);
            // Both branches set visibility because holders are recycled; a photo cell could
            // otherwise keep a previous video's duration and play icon.
            if ("video".equals(imageViewVo.getType())) {
                holder.durationView.setText(DurationFormatter.INSTANCE.formatDuration(imageViewVo.getDuringTime()));
                holder.durationView.setVisibility(View.VISIBLE);
                holder.playIcon.setVisibility(View.VISIBLE);
            } else {
                holder.durationView.setVisibility(View.GONE);
                holder.playIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(AlbumItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return ServiceRegistry.getCollectionUtils().getSize(imageViewVos);
    }

    class AlbumItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        SquareDraweeView picView;
        View selectedView;
        View selectedLayout;
        TextView durationView;
        View playIcon;
        /**
         * Set in bindItem so that clicks report the item this recycled holder currently shows.
         */
        ImageViewVo imageViewVo;

        public AlbumItemViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.adapter_pic_show_sdv);
            picView.setOnClickListener(this);
            selectedLayout = itemView.findViewById(R.id.adapter_pic_selected_state_sdv_layout);
            selectedLayout.setOnClickListener(this);
            selectedView = itemView.findViewById(R.id.adapter_pic_selected_state_sdv);
            durationView = itemView.findViewById(R.id.during_time);
            playIcon = itemView.findViewById(R.id.video_player_icon);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.adapter_pic_selected_state_sdv_layout) {
                // The intended new state is the opposite of the current one; this click does not
                // change selectedView itself, so the checkmark flips only when bindItem runs again
                // for this cell.
                boolean selected = !selectedView.isSelected();
                if (listener != null) {
                    if (selected) {
                        listener.onSelect(imageViewVo);
                    } else {
                        listener.onDelete(imageViewVo);
                    }
                }
            } else if (v.getId() == R.id.adapter_pic_show_sdv) {
                if (listener != null) {
                    listener.onPreview(imageViewVo, fromSource);
                }
            }
        }

        public void setImageViewVo(ImageViewVo imageViewVo) {
            this.imageViewVo = imageViewVo;
        }
    }
}
