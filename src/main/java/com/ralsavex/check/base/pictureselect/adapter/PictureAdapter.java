/*
 * Shows the pictures being uploaded as fixed-size cells, followed by one trailing add cell. Each
 * picture cell has a thumbnail, a model name, an optional delete icon and an upload progress or
 * failure overlay. getItemCount is the picture count plus one. bindItem first resets each recycled
 * cell to a default state, then binds either a picture or the add cell. Picture cells store their
 * position as a view tag; onClick reads that tag back and forwards it to the PictureSelectView
 * listener, while the add cell reports -1. Thumbnails come from one shared request builder and use
 * either sized network URLs or local file paths.
 */
package com.ralsavex.check.base.pictureselect.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ralsavex.check.base.R;
import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.check.base.pictureselect.contract.PictureSelectContract;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.PicSizeConfig;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Thumbnail decode target, 100dp converted to pixels.
     */
    private static final int THUMB_SIZE = ServiceRegistry.getMathUtils().dp2px(100f);
    private List<UploadPictureVo> pictures;
    private PictureSelectContract.PictureSelectView listener;
    /**
     * Drawable resource for the add button; 0 keeps whatever drawable the layout defines.
     */
    private int mAddPicIcon;
    private boolean mNeedShowDeleteIcon = false;
    private int itemWidth;
    private int itemHeight;
    /**
     * Reused template for every thumbnail request; addRequestToView replaces its source before
     * each build.
     */
    private final ImageRequestBuilder mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(""))
            .setLocalThumbnailPreviewsEnabled(true)
            .setResizeOptions(new ResizeOptions(THUMB_SIZE, THUMB_SIZE));

    /**
     * imgVWidth and imgVHeight become every cell's layout size in pixels; imgVisibleId is the
     * add-button drawable.
     */
    public PictureAdapter(int imgVWidth, int imgVHeight, int imgVisibleId, boolean needShowDeleteIcon) {
        itemWidth = imgVWidth;
        itemHeight = imgVHeight;
        mAddPicIcon = imgVisibleId;
        mNeedShowDeleteIcon = needShowDeleteIcon;
    }

    public void setListener(PictureSelectContract.PictureSelectView listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createPictureViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((PictureViewHolder) viewHolder, i);
    }

    public PictureViewHolder createPictureViewHolder(ViewGroup parent, int viewType) {
        // Layout params are taken from the inflated root, where they exist because parent is
        // given. They are then overwritten so every cell has the size passed to the constructor.
        LayoutInflater layoutInflater = LayoutInflater.from(AppConfig.getContext());
        View root = layoutInflater.inflate(R.layout.check_base_adapter_pic_change_line_show_selected_item, parent, false);
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        root.setLayoutParams(layoutParams);
        return new PictureViewHolder(root);
    }

    public void bindItem(PictureViewHolder viewHolder, int position) {
        if (mAddPicIcon != 0) {
            Drawable addDrawable =  ServiceRegistry.getAppInfo().getDrawable(mAddPicIcon);
            viewHolder.addButton.setImageDrawable(addDrawable);
        }

        // handleAddState first hides everything except the progress text, so a holder recycled
        // between the add cell and a picture cell starts from the same state.
        if (handleAddState(viewHolder)) {
            return;
        }

        // With n pictures, positions 0 to n - 1 are pictures, and position n, the extra slot from
        // getItemCount, is the add cell.
        if (position < pictures.size()) {
            bindPictureItem(viewHolder, position);
            return;
        }

        if (position == pictures.size() && shouldShowAddItem())  {
            bindAddItem(viewHolder);
            return;
        }

        // Reached for a position past the add slot, or when shouldShowAddItem returns false for
        // the slot after the pictures.
        viewHolder.percentText.setVisibility(View.GONE);
    }

    /**
     * 返回 true 表示该条目已处理完毕, 无需继续绑定
     */
    private boolean handleAddState(PictureViewHolder viewHolder) {
        if (viewHolder.picView == null || viewHolder.percentText == null || viewHolder.addButton == null) {
            return true;
        }
        viewHolder.picView.setVisibility(View.GONE);
        viewHolder.deleteIcon.setVisibility(View.GONE);
        viewHolder.percentText.setVisibility(View.VISIBLE);
        viewHolder.addButton.setVisibility(View.GONE);

        // With no picture list, position 0 shows the picture view as an entry point that reports
        // -1 like the add cell. Other positions stay in the reset state.
        if (pictures == null && viewHolder.getAdapterPosition() == 0) {
            viewHolder.picView.setVisibility(View.VISIBLE);
            viewHolder.picView.setOnClickListener(createClickListener());
            return true;
        }

        if (pictures == null) {
            return true;
        }
        return false;
    }

    private void bindAddItem(PictureViewHolder viewHolder) {
        if (viewHolder.addButton == null) {
            return;
        }
        viewHolder.addButton.setVisibility(View.VISIBLE);
        // The add cell uses a listener that reports -1 instead of a position, so it needs no tag.
        viewHolder.rootView.setOnClickListener(createClickListener());
        viewHolder.percentText.setVisibility(View.GONE);
        viewHolder.deleteIcon.setVisibility(View.GONE);
        viewHolder.modelNameText.setText("补充");
    }

    private void bindPictureItem(PictureViewHolder viewHolder, int position) {
        UploadPictureVo item = ServiceRegistry.getCollectionUtils().getItem(pictures, position);
        if (item == null) {
            return;
        }

        // Progress is turned into a whole percent; for example, 0.42 gives 42.
        int percent = (int) (item.getPrecent() * 100);
        Drawable percentDrawable = viewHolder.percentText.getBackground();
        if (percentDrawable != null) {
            // The progress branch covers uploads that succeeded, or items whose file path the text
            // helper counts as empty. Every other item is shown as a failed upload.
            if (item.isPicUploadSuccess() || ServiceRegistry.getTextHelper().isEmpty(item.getFilePath(), true)) {
                if (percent == 100) {
                    viewHolder.percentText.setVisibility(View.GONE);
                    viewHolder.percentText.setText("");
                    percentDrawable.setLevel(100);
                } else {
                    viewHolder.percentText.setVisibility(View.VISIBLE);
                    viewHolder.percentText.setText(percent + ServiceRegistry.getAppInfo().getStringById(R.string.check_base_percent_symbol));
                    // The background level shrinks as progress grows: 42 percent gives (100 - 42)
                    // * 100 = 5800 on the drawable level scale of 0 to 10000.
                    percentDrawable.setLevel((100 - percent) * 100);
                }
                // Disabled while showing progress so taps are ignored; only the failure state
                // below enables it.
                viewHolder.percentText.setEnabled(false);
            } else {
                viewHolder.percentText.setVisibility(View.VISIBLE);
                viewHolder.percentText.setText("上传失败\n点击重试");
                percentDrawable.setLevel(0);
                viewHolder.percentText.setEnabled(true);
            }
            viewHolder.percentText.setOnClickListener(this);
            // Tags carry the position for onClick. The overlay gets its listener and tag only when
            // it has a background.
            viewHolder.percentText.setTag(position);
        }
        viewHolder.picView.setVisibility(View.VISIBLE);
        viewHolder.rootView.setOnClickListener(this);
        viewHolder.rootView.setTag(position);
        viewHolder.deleteIcon.setVisibility(mNeedShowDeleteIcon ? View.VISIBLE : View.GONE);
        viewHolder.deleteIcon.setTag(position);
        viewHolder.deleteIcon.setOnClickListener(this);
        viewHolder.modelNameText.setText(item.getModelName());
        addRequestToView(viewHolder.picView, item.getNeedShowOutsideIconSmallFilePath());
    }

    private void addRequestToView(SimpleDraweeView simpleDraweeView, String path) {
        // An empty path clears the controller, so a recycled view does not keep the image it
        // last showed.
        if (mRequestBuilder == null || TextUtils.isEmpty(path)) {
            simpleDraweeView.setController(null);
            return;
        }

        // Network URLs are rewritten to the list base size through ImageUrlUtil; anything else is
        // treated as a local file and given the file scheme.
        boolean isHttp = ServiceRegistry.getUrlHelper().isNetworkUrl(path);
        Uri uri = Uri.parse(isHttp
                ? ImageUrlUtil.getSizedImageUrl(path, PicSizeConfig.listPicBaseSize)
                : "file://" + path);
        mRequestBuilder.setSource(uri);
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.getController());
        simpleDraweeView.setController(controllerBuilder.setImageRequest(mRequestBuilder.build()).build());
    }

    /**
     * Always true here, so the slot after the last picture is the add cell. A subclass can
     * override this to hide it.
     */
    public boolean shouldShowAddItem() {
        return true;
    }

    @Override
    public int getItemCount() {
        // Adds one extra slot beyond the pictures for the add cell.
        return ServiceRegistry.getCollectionUtils().getSize(pictures) + 1;
    }

    public void setPictures(List<UploadPictureVo> pictures) {
        this.pictures = pictures;
    }

    @Override
    public void onClick(View view) {
        if (view == null || listener == null) {
            return;
        }
        // The tags are set in bindPictureItem, and each cast unboxes the stored position. A tap on
        // the cell root calls onPictureChanged, a tap on the delete icon calls showCancelButton,
        // and a tap on the progress overlay calls onPictureRemoved, each with that position.
        int viewId = view.getId();
        if (viewId == R.id.root_view) {
            listener.onPictureChanged((int) view.getTag());
        } else if (viewId == R.id.iv_delete_pic) {
            listener.showCancelButton((int) view.getTag());
        } else if (viewId == R.id.tv_pic_percent) {
            listener.onPictureRemoved((int) view.getTag());
        }
    }

    private View.OnClickListener createClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPictureChanged(-1);
                }
            }
        };
    }

    /**
     * Caches the cell's views, found once in the constructor so binding does no lookups.
     */
    static class PictureViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView picView;
        private ZZImageView addButton;
        private ZZTextView percentText;
        private ZZImageView deleteIcon;
        private ZZTextView modelNameText;
        private View rootView;

        public PictureViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.root_view);
            picView = (SimpleDraweeView) view.findViewById(R.id.show_selected_pic_sdv);
            addButton = (ZZImageView) view.findViewById(R.id.tv_add_pic_btn);
            percentText = (ZZTextView) view.findViewById(R.id.tv_pic_percent);
            deleteIcon = (ZZImageView) view.findViewById(R.id.iv_delete_pic);
            modelNameText = (ZZTextView) view.findViewById(R.id.tv_model_name);
        }
    }
}
