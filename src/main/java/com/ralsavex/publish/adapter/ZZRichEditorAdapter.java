/*
 * Drives a RecyclerView that edits a post as an ordered list of text blocks and images. Items of
 * type 1 get an image row that loads a local file or remote picture and shows an upload-progress
 * mask and percentage until it is done, with delete and preview actions. Every other type gets a
 * text row whose edits are written back into the list given to setData. Preview taps go to the
 * presenter, focus and delete events go to the ItemActionListener, and text rows subtract the
 * recycler's header count to map their position into the list.
 */
package com.ralsavex.publish.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.res.AppResources;
import com.ralsavex.publish.module.view.fragment.PublishRichEditorPresenter;
import com.ralsavex.publish.utils.PublishUtils;
import com.dortefen.ralsavex.view.publish.RichEditItemVo;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import app.util.AppHelper;
import java.util.List;

/**
 * 发布--富文本编辑器的适配器
 *
 */
public class ZZRichEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 编辑器的 的presenter
     */
    private PublishRichEditorPresenter presenter;
    /**
     * 编辑器列表内数据
     */
    private List<RichEditItemVo> richEditItems;
    /**
     * 显示宽度、图片高度与上传进度遮罩颜色
     */
    private int displayWidth, maxImageHeight = AppHelper.mathUtil().dp2px(345.0F), color = ColorUtils.setAlphaComponent(Color.BLACK, 204);
    /**
     * One builder is shared by every image row and re-pointed at a new source on each bind, so its
     * decode and resize settings apply to all images.
     */
    private final ImageRequestBuilder mRequestBuilder;
    /**
     * 编辑器默认提示语
     */
    private String descHint;

    /**
     * 列表条目类型
     */
    private enum ItemType {
        /**
         * 文本
         */
        ITEM_TYPE_DESC,

        /**
         * 图片
         */
        ITEM_TYPE_IMAGE
    }

    /**
     * recycler
     */
    private BaseRecyclerView recyclerView;
    /**
     * 修改监听
     */
    private ItemActionListener itemActionListener;

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public ZZRichEditorAdapter(Context context, BaseRecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
        // The display width sets both the decode resize width and the width of the progress mask.
        displayWidth = AppHelper.deviceUtil().getDisplayWidth();
        // Decodes only a static frame, so animated images appear as still pictures in the editor.
        ImageDecodeOptions options = ImageDecodeOptions.newBuilder().setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();
        // Uri.EMPTY is only a starting source that each bind replaces; resizing caps decoded
        // images at the display width by 345dp.
        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(options).setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(displayWidth, AppHelper.mathUtil().dp2px(345.0F)));
    }

    /**
     * 设置 presenter
     *
     * @param presenter 发布编辑页面presenter
     */
    public void setPresenter(PublishRichEditorPresenter presenter) {
        // Only stored; preview taps check for null, so images are simply not previewable until a
        // presenter is set.
        this.presenter = presenter;
    }

    /**
     * 设置数据
     *
     * @param richEditItems 新的数据
     */
    public void setData(List<RichEditItemVo> richEditItems) {
        // Only replaces the reference without notifying the adapter, and text edits are written
        // into this same list object.
        this.richEditItems = richEditItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // View types are enum ordinals, 0 for text and 1 for image; any other value gets the text
        // layout.
        if (viewType == ItemType.ITEM_TYPE_IMAGE.ordinal()) {
            view = inflater.inflate(AppResources.LayoutRes.item_image_component, parent, false);
            return new ImageItemViewHolder(view);
        } else {
            view = inflater.inflate(AppResources.LayoutRes.item_post_desc, parent, false);
            return new DescItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holders receive the raw adapter position; the text holder also needs it to decide
        // whether to show the hint.
        if (holder instanceof DescItemViewHolder) {
            ((DescItemViewHolder) holder).bind(richEditItems.get(position), position);
        } else if (holder instanceof ImageItemViewHolder) {
            ((ImageItemViewHolder) holder).bind(richEditItems.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 1 is an image; every other value, including 0, is treated as text.
        if (richEditItems.get(position).getType() != 1) {
            return ItemType.ITEM_TYPE_DESC.ordinal();
        }

        return ItemType.ITEM_TYPE_IMAGE.ordinal();
    }

    @Override
    public int getItemCount() {
        // The count comes from the list helper rather than from size() on the list itself.
        return AppHelper.listUtil().getSize(richEditItems);
    }

    /**
     * 设置适配器各种动作的监听
     *
     * @param itemActionListener 监听接口
     */
    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * 设置描述编辑器的 默认提示语
     *
     * @param descHint 描述
     */
    public void setDescHint(String descHint) {
        //为空时使用默认提示语
        this.descHint = TextUtils.isEmpty(descHint) ? AppHelper.resUtil().getString(AppResources.StringRes.post_desc_default_text) : descHint;
    }

    /**
     * 适配器监听
     */
    public interface ItemActionListener {

        /**
         * Desc focus.
         */
        void onDescFocus(int position, EditText descEditText);

        /**
         * 点击 了 删除按钮的回调
         *
         * @param position 点击item
         */
        void onDeleteClick(int position);
    }

    /**
     * 图片 列表item 显示
     */
    @NBSInstrumented
    private class ImageItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * 图片 背景
         */
        RelativeLayout imageLayout;
        /**
         * 图片 预览图
         */
        ZZSimpleDraweeView imageView;
        /**
         * 上传 进度显示
         */
        TextView percentText;

        private ImageItemViewHolder(View itemView) {
            super(itemView);
            imageLayout = (RelativeLayout) itemView.findViewById(AppResources.IdRes2.layout_image);
            imageView = (ZZSimpleDraweeView) itemView.findViewById(AppResources.IdRes2.id_item_image_component);
            percentText = (TextView) itemView.findViewById(AppResources.IdRes2.tv_pic_percent);
            // Only the delete button gets this listener; image taps are wired per bind instead.
            itemView.findViewById(AppResources.IdRes2.delete_btn).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Reports getAdapterPosition(), which can be RecyclerView.NO_POSITION (-1) while the
            // row is being removed or rebound.
            if (view.getId() == AppResources.IdRes2.delete_btn && itemActionListener != null) {
                itemActionListener.onDeleteClick(getAdapterPosition());
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * 绑定数据
         *
         * @param item 数据
         */
        public void bind(RichEditItemVo item) {
            addRequestToView(imageView, item.getContent());
            int percent;
            if (PublishUtils.isNativePicturePath(item.getContent())) {
                // Local files are still uploading, so progress 0.456 becomes 45 after truncation;
                // any other path is already remote and counts as 100.
                percent = (int) (item.getPercent() * 100.0);
            } else {
                percent = 100;
            }
            // A fresh mask is built on each bind, so a recycled row never keeps an earlier item's
            // clip level.
            ClipDrawable drawable = createProgressDrawable(displayWidth, maxImageHeight);
            percentText.setBackgroundDrawable(drawable);
            // Only fully uploaded images open a preview on tap.
            if (percent == 100) {
                percentText.setVisibility(View.GONE);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        if (presenter != null) {
                            presenter.showPreview(item);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                // Clearing the listener stops a recycled row from previewing the item it showed
                // before.
                imageView.setOnClickListener(null);
                percentText.setVisibility(View.VISIBLE);
                percentText.setText(AppHelper.resUtil().getStringById(AppResources.StringRes.pic_upload_percent, percent));
                // ClipDrawable levels run from 0 to 10000, so at 30% done the level is 7000 and
                // 70% of the mask stays visible, shrinking as the upload progresses.
                drawable.setLevel(100 * (100 - percent));
            }
        }

        private ClipDrawable createProgressDrawable(int width, int height) {
            ColorDrawable colorDrawable = new ColorDrawable(color);
            colorDrawable.setBounds(0, 0, width, height);
            // Vertical clipping anchored at TOP keeps the upper part of the mask and clips from
            // the bottom.
            return new ClipDrawable(colorDrawable,
                    Gravity.TOP, ClipDrawable.VERTICAL);
        }

        private void addRequestToView(SimpleDraweeView simpleDraweeView, String url) {
            // Empty content leaves the view showing whatever it displayed before.
            if (mRequestBuilder == null || TextUtils.isEmpty(url)) {
                return;
            }
            Uri uri;
            if (PublishUtils.isNativePicturePath(url)) {
                uri = Uri.parse("file://" + url);
            } else {
                uri = Uri.parse(ImageLoadUtils.ae(url, 640));
            }
            // setSource must come before build() because the builder is shared, and each build()
            // takes the request as it is at that moment.
            mRequestBuilder.setSource(uri);
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(simpleDraweeView.getController())
                    .setImageRequest(mRequestBuilder.build())
                    .setAutoPlayAnimations(false)
                    .build();
            simpleDraweeView.setController(controller);
        }
    }

    /**
     * 描述 item 显示
     */
    private class DescItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * 描述的输入框
         */
        private ZZEditText descEditText;
        /**
         * 描述的提示标记
         */
        private View descFlagView;

        private DescItemViewHolder(View itemView) {
            super(itemView);
            descFlagView = itemView.findViewById(AppResources.IdRes2.desc_flag);
            descEditText = (ZZEditText) itemView.findViewById(AppResources.IdRes2.post_desc_et);
            descEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (itemActionListener != null) {
                            itemActionListener.onDescFocus(getAdapterPosition(), descEditText);
                        }
                        // Puts the cursor at the end of the existing text whenever the field gains
                        // focus.
                        descEditText.setSelection(descEditText.getText().toString().length());
                    }
                    // Runs on both gaining and losing focus, so the flag hides while editing and
                    // may reappear afterwards.
                    updateFlagVisibility(((EditText) v).getText().toString(), hasFocus);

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
                    // Removing the header count gives the list index; the bounds check skips
                    // NO_POSITION and rows that no longer match the list.
                    int index = getAdapterPosition() - recyclerView.getHeaderCount();
                    if (index >= 0 && richEditItems.size() > index) {
                        // Only type 0 items store typed text; other non-image types render as text
                        // but keep their content unchanged.
                        if (richEditItems.get(index).getType() == 0) {
                            richEditItems.get(index).setContent(s.toString());
                        }
                    }
                    // The hint appears only on the first item and only while no item has text or
                    // an upload URL.
                    descEditText.setHint(!hasContent() && index == 0 ? descHint : "");
                }
            });
        }

        /**
         * 绑定数据
         *
         * @param item     数据
         * @param position 所在位置
         */
        public void bind(RichEditItemVo item, int position) {
            descEditText.setText(item.getContent());
            // Here the raw bind position is checked for 0, with the same rule that the whole list
            // must be empty of content.
            descEditText.setHint(!hasContent() && position == 0 ? descHint : "");
            updateFlagVisibility(descEditText.getText().toString(), descEditText.hasFocus());
        }

        private void updateFlagVisibility(String text, boolean hasFocus) {
            // Hiding first ensures every early return leaves the flag hidden on recycled rows.
            descFlagView.setVisibility(View.GONE);

            if (hasFocus) {
                return;
            }

            int index = getAdapterPosition() - recyclerView.getHeaderCount();

            // Needs a neighbour on both sides, e.g. with 3 items only index 1 qualifies, checking
            // items 0 and 2.
            if ((index - 1) < 0 || (index + 1) >= AppHelper.listUtil().getSize(richEditItems)) {
                return;
            }

            // 空描述夹在两张图片之间时显示标记
            if (TextUtils.isEmpty(text)
                    && (richEditItems.get(index - 1).getType() == 1)
                    && (richEditItems.get(index + 1).getType() == 1)) {
                descFlagView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Returns true as soon as any item has content or an upload
         * url. An empty list gives false.
         */
        private boolean hasContent() {
            if (AppHelper.listUtil().getSize(richEditItems) > 0) {
                for (int i = 0; i < richEditItems.size(); i++) {
                    RichEditItemVo item = richEditItems.get(i);
                    if (!TextUtils.isEmpty(item.getContent()) || !TextUtils.isEmpty(item.getUploadUrl())) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
