/*
 * Shows the pictures to upload as fixed-size cells followed by one extra add cell, with an upload
 * progress or failure overlay on each picture. getItemCount returns the list size plus one;
 * bindItem first runs bindSpecialItem for missing views or a null list, then binds a picture for
 * positions below the size and the add button at the position equal to the size. Picture, delete
 * and percent views carry their position as a tag and route clicks through the adapter's onClick
 * to the ItemIndexListener, while add cells report index -1. Width and height are read when cells
 * and overlays are created.
 */
package com.ralsavex.check.base.check_media_select.adapter;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ralsavex.check.base.R;
import com.ralsavex.check.base.check_media_select.view.PictureSelectCallbacks;
import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.PicSizeConfig;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

/**
 * 要展示的图片的Adapter
 */
public class SelectedMediaAdapter extends RecyclerView.Adapter<SelectedMediaAdapter.SelectedMediaViewHolder> implements View.OnClickListener {
    /**
     * Thumbnail decode edge: 100 dp converted to pixels, used for both sides of the resize
     * options.
     */
    private static final int THUMBNAIL_SIZE = ServiceRegistry.getMathUtils().dp2px(100.0F);
    private List<UploadPictureVo> uploadPictureVos;

    private PictureSelectCallbacks.ItemIndexListener listener;

    /**
     * Applied to the add button's selected state each time the add cell is bound, so a change
     * shows only once that cell is rebound.
     */
    private boolean addButtonSelected;

    /**
     * Black with alpha 0x33 * 4 = 0xCC (204 of 255), the tint of the upload progress overlay.
     */
    int color = ColorUtils.setAlphaComponent(0xFF000000,0x33 * 4);
    /**
     * Default cell side is the item width plus its margin dimension; height copies this value once
     * at construction, so a later setWidth leaves height unchanged.
     */
    int width = (int)ServiceRegistry.getAppInfo().getDimension(R.dimen.check_base_self_love_item_width) + (int)ServiceRegistry.getAppInfo().getDimension(R.dimen.check_base_self_love_item_width_margin);
    int height = width;
    private Drawable drawable = ServiceRegistry.getAppInfo().getDrawable(R.drawable.check_base_icon_add_more_picture);

    private final ImageRequestBuilder mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(""))
            .setLocalThumbnailPreviewsEnabled(true)
            .setResizeOptions(new ResizeOptions(THUMBNAIL_SIZE, THUMBNAIL_SIZE));

    public SelectedMediaAdapter(int width) {
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    /**
     * A tint rectangle of the current cell size wrapped in a ClipDrawable that keeps a
     * top-anchored vertical slice whose height follows the level, 0 hiding it and 10000 showing
     * all of it.
     */
    private ClipDrawable getBackDrawable(){
        ColorDrawable drawable = new ColorDrawable(color);
        drawable.setBounds(0, 0, width, height);

        return new ClipDrawable(drawable, Gravity.TOP, ClipDrawable.VERTICAL);
    }

    @Override
    public SelectedMediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell is forced to width by height, whatever size the layout itself declares.
        View view = LayoutInflater.from(AppConfig.getContext()).inflate(R.layout.check_base_adapter_publish_show_selected, parent, false);
        ViewGroup.LayoutParams viewParams = view.getLayoutParams();
        viewParams.width = width;
        viewParams.height = height;
        view.setLayoutParams(viewParams);
        return new SelectedMediaViewHolder(view);
    }

    public void bindItem(final SelectedMediaViewHolder holder, final int position) {
        // A true result means the holder is fully handled and normal binding is skipped.
        if (!bindSpecialItem(holder)) {
            if (position < uploadPictureVos.size()) {
                bindPictureItem(holder, position);
            } else if (position == uploadPictureVos.size()) {
                bindAddButton(holder);
            } else {
                holder.percentView.setVisibility(View.GONE);
            }
        }
    }

    private boolean bindSpecialItem(SelectedMediaViewHolder holder) {
        // If any of these three views is absent the cell cannot be bound, so it is reported as
        // handled with nothing set.
        if (holder.selectedPicView == null || holder.percentView == null || holder.addButton == null) {
            return true;
        }
        // Resets to a neutral state first, since a recycled holder may still show a picture, add
        // button or overlay from its previous position.
        holder.selectedPicView.setVisibility(View.GONE);
        holder.percentView.setVisibility(View.VISIBLE);
        holder.addButton.setVisibility(View.GONE);

        // With no list, position 0 becomes a picture-sized add target that reports -1 and other
        // positions keep only the reset state; with a list, false hands control back to bindItem.
        if (uploadPictureVos == null && holder.getAdapterPosition() == 0) {
            holder.selectedPicView.setVisibility(View.VISIBLE);
            holder.selectedPicView.setOnClickListener(createAddClickListener());
        } else if (uploadPictureVos != null){
            return false;
        }
        return true;
    }

    private void bindAddButton(SelectedMediaViewHolder holder) {
        // The add cell hides the overlay and delete badge that a recycled picture cell may have
        // shown.
        if (holder.addButton != null) {
            holder.addButton.setVisibility(View.VISIBLE);
            holder.addButton.setOnClickListener(createAddClickListener());
            holder.addButton.setSelected(addButtonSelected);
            holder.percentView.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.GONE);
        }
    }

    private void bindPictureItem(SelectedMediaViewHolder holder, final int position) {
        if (holder.percentView != null && holder.selectedPicView != null) {
            UploadPictureVo vo = ServiceRegistry.getCollectionUtils().getItem(uploadPictureVos, position);
            if (vo != null) {
                // Progress fraction to whole percent, truncating: 0.456 becomes 45.
                int percent = (int) (vo.getPrecent() * 100);

                Drawable background = holder.percentView.getBackground();
                // The overlay is created once per label and kept as its background, so later binds
                // only change its level.
                if(background == null){
                    background = getBackDrawable();
                    holder.percentView.setBackgroundDrawable(background);
                }

                // A finished upload or an item without a local file shows progress; a local file
                // whose upload has not succeeded shows the failure text and enables the label so
                // its tap reaches onItemChanged.
                if (vo.isPicUploadSuccess() || ServiceRegistry.getTextHelper().isEmpty(vo.getFilePath(), true)) {
                    if (percent == 100) {
                        holder.percentView.setVisibility(View.GONE);
                        background.setLevel(0);
                    } else {
                        holder.percentView.setVisibility(View.VISIBLE);
                        holder.percentView.setText(percent + "%");

                        // Inverse level: at 30 percent the level is 7000, so the top 70 percent of
                        // the cell stays darkened and the dark area shrinks as the upload
                        // advances.
                        background.setLevel((100 - percent) * 100);
                    }
                    // A disabled label does not respond to taps, so during progress its click
                    // listener stays inactive.
                    holder.percentView.setEnabled(false);
                } else {
                    holder.percentView.setVisibility(View.VISIBLE);
                    holder.percentView.setText("上传失败\n点击重试");
                    background.setLevel(0);
                    holder.percentView.setEnabled(true);
                }
                // Tags hold the current position and are rewritten on every bind; onClick unboxes
                // them to int.
                holder.percentView.setOnClickListener(this);
                holder.percentView.setTag(position);

                holder.selectedPicView.setVisibility(View.VISIBLE);
                holder.selectedPicView.setOnClickListener(this);
                holder.selectedPicView.setTag(position);
                addRequestToView(holder.selectedPicView, vo.getNeedShowSmallFilePath());
                holder.selectedPicView.setSelected(vo.isPicSelected());


                // The delete badge appears only when the item has a local file path or a remote
                // name.
                if (!ServiceRegistry.getTextHelper().isEmpty(vo.getFilePath(), true) ||
                        !ServiceRegistry.getTextHelper().isEmpty(vo.getRemoteUrlName(), true)) {
                    holder.deleteView.setVisibility(View.VISIBLE);
                    holder.deleteView.setOnClickListener(this);
                    holder.deleteView.setTag(position);
                } else {
                    holder.deleteView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void addRequestToView(SimpleDraweeView simpleDraweeView, String filePath) {
        if (mRequestBuilder != null && !TextUtils.isEmpty(filePath)) {
            // Network URLs are rewritten by ImageUrlUtil to the list picture size; any other path
            // is treated as a local file.
            Uri uri = Uri.parse(ServiceRegistry.getUrlHelper().isNetworkUrl(filePath) ? ImageUrlUtil.convertImageUrl(filePath, PicSizeConfig.listPicBaseSize) : ("file://" + filePath));
            mRequestBuilder.setSource(uri);
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setOldController(simpleDraweeView.getController());

            AbstractDraweeController controller = controllerBuilder.setImageRequest(mRequestBuilder.build())
                    .build();
            simpleDraweeView.setController(controller);
        }
    }

    @Override
    public void onBindViewHolder(SelectedMediaViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return ServiceRegistry.getCollectionUtils().getSize(uploadPictureVos) + 1;
    }

    public void setUploadPictureVos(List<UploadPictureVo> uploadPictureVos) {
        this.uploadPictureVos = uploadPictureVos;
    }

    private View.OnClickListener createAddClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // -1 marks the add action, apart from picture indices, which start at 0.
                    listener.onItemSelected(-1);
                }
            }
        };
    }

    public void setListener(PictureSelectCallbacks.ItemIndexListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: a picture tap selects, the delete badge removes, and the percent
        // label, enabled only after a failed upload, reports a change.
        if (v != null && listener != null) {
            int id = v.getId();
            if (id == R.id.show_selected_pic_sdv) {
                listener.onItemSelected((int)v.getTag());
            } else if (id == R.id.iv_delete_pic) {
                listener.onItemRemoved((int)v.getTag());
            } else if (id == R.id.tv_pic_percent) {
                listener.onItemChanged((int)v.getTag());
            }
        }
    }

    public void setAddButtonSelected(boolean addButtonSelected) {
        this.addButtonSelected = addButtonSelected;
    }

    /**
     * A field is null when the inflated layout lacks that id; bindSpecialItem stops binding when
     * the picture, add or percent view is missing.
     */
    static class SelectedMediaViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView selectedPicView;
        private View addButton;
        private ZZTextView percentView;
        private ZZImageView deleteView;

        public SelectedMediaViewHolder(View view) {
            super(view);

            selectedPicView = view.findViewById(R.id.show_selected_pic_sdv);
            addButton = view.findViewById(R.id.tv_add_pic_btn);
            percentView = view.findViewById(R.id.tv_pic_percent);
            deleteView = view.findViewById(R.id.iv_delete_pic);
        }
    }
}
