/*
 * Feeds a RecyclerView from a list of RichEditItemVo, drawing each item either as an editable text
 * block or as an image with an upload-progress overlay. Items of type 1 get the image layout and
 * every other type gets the text layout. Text typed into an editor is written straight back into
 * the same list object, so the caller's list always holds the current text. Focus and delete
 * events go to ItemActionListener, and taps on finished images go to the presenter's preview.
 * setData must run before the view lays out, because getItemViewType and the watchers index the
 * list directly.
 */
package com.ralsavex.publish.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ralsavex.module.res.ModuleResources;
import com.ralsavex.publish.module.view.fragment.PublishRichEditorPresenter;
import com.ralsavex.publish.utils.PublishUtils;
import com.dortefen.ralsavex.view.publish.RichEditItemVo;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class RichEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ordinals serve as the integer view types, so ITEM_TYPE_DESC is 0 and ITEM_TYPE_IMAGE is
     * 1. They are only compared inside this adapter.
     */
    private enum ItemType {
        ITEM_TYPE_DESC,
        ITEM_TYPE_IMAGE,
    }

    private PublishRichEditorPresenter presenter;

    /**
     * Held by reference: afterTextChanged mutates these elements, and hasContent scans all of
     * them.
     */
    private List<RichEditItemVo> items;

    /**
     * One builder is shared by every image holder. addRequestToView changes its source and then
     * builds, so requests must be built one at a time, as they are on the UI thread.
     */
    private final ImageRequestBuilder mRequestBuilder;

    /**
     * Black with alpha 204 of 255, about 80% opaque, used as the colour of the upload overlay.
     */
    private int color = ColorUtils.setAlphaComponent(Color.BLACK, 204);
    /**
     * Height of the overlay drawable. It matches the 345dp resize height given to image requests.
     */
    private int descHeight = ServiceRegistry.getMathUtils().dp2px(345.0F);

    /**
     * 商品描述
     */
    private String descHint;

    private ItemActionListener itemListener;
    /**
     * Used for its header count, which turns adapter positions into list indexes in the text
     * watcher and in updateFlag.
     */
    private BaseRecyclerView recyclerView;

    private int displayWidth;

    public RichEditAdapter(Context context, BaseRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        displayWidth = ServiceRegistry.getDeviceInfo().getDisplayWidth();
        // Decodes only a static image, with no animation frames or preview frame, so animated
        // sources appear as a still picture.
        ImageDecodeOptions options = ImageDecodeOptions
                .newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();
        // The empty source is a placeholder that addRequestToView replaces before each build.
        // Decoding is resized to display width by 345dp.
        mRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(options)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(displayWidth, ServiceRegistry.getMathUtils().dp2px(345.0F)));
    }
    
    public void setPresenter(PublishRichEditorPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only swaps the reference. The caller must notify the adapter afterwards for the change to
     * show.
     */
    public void setData(List<RichEditItemVo> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Compares against the ordinal that getItemViewType returned. Any other value falls back
        // to the text layout.
        if (viewType == ItemType.ITEM_TYPE_IMAGE.ordinal()) {
            View view = inflater.inflate(ModuleResources.layout.item_image_component, parent, false);
            return new ImageViewHolder(view);
        } else {
            View view = inflater.inflate(ModuleResources.layout.item_post_desc, parent, false);
            return new DescViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holders receive the raw adapter position. The text holder compares it with 0 to
        // decide on the hint.
        if (holder instanceof DescViewHolder) {
            ((DescViewHolder) holder).bindDesc(items.get(position), position);
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bindImage(items.get(position));
        }
    }

    /**
     * Indexes items with the adapter position as given, with no header offset subtracted.
     */
    @Override
    public int getItemViewType(int position) {
        // item type 1 is an image, everything else is text
        switch (items.get(position).getType()) {
            case 1:
                return ItemType.ITEM_TYPE_IMAGE.ordinal();

            default:
                return ItemType.ITEM_TYPE_DESC.ordinal();
        }
    }

    @Override
    public int getItemCount() {
        return ServiceRegistry.getCollectionUtils().size(items);
    }

    public void setItemListener(ItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setDescHint(String descHint) {
        // A null or empty hint falls back to the default description string resource.
        this.descHint = TextUtils.isEmpty(descHint) ? ServiceRegistry.getAppInfo().getStringById(ModuleResources.string.post_desc_default_text) : descHint;
    }

    private class DescViewHolder extends RecyclerView.ViewHolder {
        private View flagView;
        private ZZEditText descEditText;

        private DescViewHolder(View itemView) {
            super(itemView);
            flagView = itemView.findViewById(ModuleResources.id.desc_flag);
            descEditText = itemView.findViewById(ModuleResources.id.post_desc_et);
            // On gaining focus, the listener learns which editor is active and the cursor moves to
            // the end. updateFlag runs on both gain and loss, so the flag hides while editing and
            // is re-evaluated on leaving.
            descEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (itemListener != null) {
                            itemListener.onFocusGained(getAdapterPosition(), descEditText);
                        }
                        descEditText.setSelection(descEditText.getText().toString().length());
                    }
                    updateFlag(((EditText) v).getText().toString(), hasFocus);
                }
            });
            descEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Converts the adapter position to a list index; for example, with one header,
                    // adapter position 3 is index 2. The range and type-0 checks ensure only text
                    // items are written, and out-of-range positions such as -1 are ignored.
                    int position = getAdapterPosition() - recyclerView.getHeaderCount();
                    if (position >= 0 && items.size() > position && items.get(position).getType() == 0) {
                        items.get(position).setContent(s.toString());
                    }
                    // Recomputed after every edit, so the hint on the first editor disappears as
                    // soon as any item has text or an upload URL.
                    descEditText.setHint(!hasContent() && position == 0 ? descHint : "");
                }
            });
        }

        public void bindDesc(RichEditItemVo item, int position) {
            // setText fires the watcher above, which writes the same content back into the item.
            descEditText.setText(item.getContent());
            descEditText.setHint(!hasContent() && position == 0 ? descHint : "");
            updateFlag(descEditText.getText().toString(), descEditText.hasFocus());
        }

        // shows the flag for an empty, unfocused text item placed between two images
        private void updateFlag(String text, boolean hasFocus) {
            // Reset first because holders are recycled and may still show the flag from an earlier
            // item.
            flagView.setVisibility(View.GONE);
            if (hasFocus) {
                return;
            }

            int position = getAdapterPosition() - recyclerView.getHeaderCount();
            // A flag needs a neighbour on each side, so the first and last items never show it.
            // With three items, only index 1 qualifies.
            if (position - 1 < 0 || position + 1 >= ServiceRegistry.getCollectionUtils().size(items)) {
                return;
            }

            // For example, items [image, "", image] with index 1 unfocused make the flag visible.
            // If the middle text is "a", it stays hidden.
            if (TextUtils.isEmpty(text)
                    && items.get(position - 1).getType() == 1
                    && items.get(position + 1).getType() == 1) {
                flagView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Checks every item in the list. Either typed text or an uploaded URL counts as
         * content.
         */
        private boolean hasContent() {
            if (ServiceRegistry.getCollectionUtils().size(items) > 0) {
                for (int i = 0; i < items.size(); i++) {
                    RichEditItemVo vo = items.get(i);
                    if (!TextUtils.isEmpty(vo.getContent()) || !TextUtils.isEmpty(vo.getUploadUrl())) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout imageLayout;
        ZZSimpleDraweeView imageView;
        TextView percentText;

        private ImageViewHolder(View itemView) {
            super(itemView);
            imageLayout = itemView.findViewById(ModuleResources.id.layout_image);
            imageView = itemView.findViewById(ModuleResources.id.id_item_image_component);
            percentText = itemView.findViewById(ModuleResources.id.tv_pic_percent);
            View deleteBtn = itemView.findViewById(ModuleResources.id.delete_btn);
            deleteBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the raw adapter position, without subtracting headers.
            if (v.getId() == ModuleResources.id.delete_btn && itemListener != null) {
                itemListener.onDelete(getAdapterPosition());
            }
        }

        public void bindImage(final RichEditItemVo item) {
            addRequestToView(imageView, item.getContent());
            int percent;
            // Only local paths are still uploading. The progress fraction is scaled and truncated,
            // so 0.457 becomes 45. Remote URLs count as finished.
            if (PublishUtils.isNativePicturePath(item.getContent())) {
                percent = (int) (item.getPercent() * 100.0);
            } else {
                percent = 100;
            }

            // Every bind creates a new overlay, so no clip level carries over from a recycled
            // holder.
            Drawable drawable = createClipDrawable(displayWidth, descHeight);
            percentText.setBackgroundDrawable(drawable);

            // A finished image hides the overlay and opens the preview on tap. An unfinished one
            // shows the percentage and ignores taps.
            if (percent == 100) {
                percentText.setVisibility(View.GONE);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (presenter != null) {
                            presenter.showPreview(item);
                        }
                    }
                });
            } else {
                imageView.setOnClickListener(null);
                percentText.setVisibility(View.VISIBLE);
                percentText.setText(ServiceRegistry.getAppInfo().getFormattedString(ModuleResources.string.pic_upload_percent, percent));
                // ClipDrawable levels run from 0 to 10000. At 45%, the level is 5500, so the top
                // 55% of the overlay stays drawn, covering the part not yet uploaded.
                drawable.setLevel((100 - percent) * 100);
            }
        }

        private ClipDrawable createClipDrawable(int width, int height) {
            ColorDrawable colorDrawable = new ColorDrawable(color);
            colorDrawable.setBounds(0, 0, width, height);
            // Gravity.TOP with vertical clipping keeps the drawn part anchored at the top and
            // shrinks it downward as the level falls.
            ClipDrawable drawable = new ClipDrawable(colorDrawable, Gravity.TOP, ClipDrawable.VERTICAL);
            return drawable;
        }

        private void addRequestToView(SimpleDraweeView view, String url) {
            // With an empty URL, the view keeps whatever controller it already had.
            if (mRequestBuilder == null || TextUtils.isEmpty(url)) {
                return;
            }
            Uri imageUri;
            if (PublishUtils.isNativePicturePath(url)) {
                // A local path becomes a file URI. Any other URL is passed through
                // ImageLoader.processUrl first.
                imageUri = Uri.parse("file://" + url);
            } else {
                imageUri = Uri.parse(ImageLoader.processUrl(url, 640));
            }
            mRequestBuilder.setSource(imageUri);

            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            // Passing the old controller lets Fresco reuse it for the recycled view. Autoplay
            // stays off, matching the static decode options.
            DraweeController controller = builder
                    .setOldController(view.getController())
                    .setImageRequest(mRequestBuilder.build())
                    .setAutoPlayAnimations(false)
                    .build();

            view.setController(controller);
        }
    }

    public interface ItemActionListener {
        void onFocusGained(int position, EditText editText);

        void onDelete(int position);
    }
}
