/*
 * Drives the publish editor list: position 0 is a title field, position 1 is a row of section
 * toggle buttons, and each later position is an image or a text block, chosen by the item's type.
 * The holders read from the list given to setData and write text, titles and chosen section ids
 * back into those same RichEditItemVo objects, so the caller's items always hold the edited state.
 * Image rows load through one reusable Fresco request builder and show upload progress as a
 * clipped dark overlay. Text-block focus changes and image deletes go to the
 * ComponentAdapterListener, and taps on uploaded images go to the presenter. When section data is
 * missing, the section row offers a retry that posts an event.
 */
package com.dortefen.ralsavex.adapter.publish;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZHorizontalScrollView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.publish.RetryObtainGroupSectionEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishRichEditorPresenter;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.publish.GroupSectionListVo;
import com.dortefen.ralsavex.vo.publish.GroupSectionModuleVo;
import com.dortefen.ralsavex.vo.publish.GroupSectionVo;
import com.dortefen.ralsavex.view.publish.RichEditItemVo;

import java.util.List;

/**
 * description: 发布中组件编辑页面 adapter
 */
public class ZZRichEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private PublishRichEditorPresenter richEditorPresenter;
    private List<RichEditItemVo> richEditItemVos;
    private ComponentAdapterListener mListener;
    private GroupSectionListVo sectionListVo;
    private String sectionNote;
    private String groupActivityId;
    private String descHint;
    /**
     * Overlay colour for upload progress: black with alpha 204 of 255, which is 80% opaque.
     */
    private int color = ColorUtils.setAlphaComponent(Color.BLACK, 204);
    private int displayWidth;
    /**
     * Height in pixels of the progress overlay, the same 345dp used for the image resize in the
     * constructor.
     */
    private int imageHeight = DimensUtil.dip2px(345.0F);
    /**
     * Shared by all title holders: only the first title bind takes focus and opens the keyboard,
     * and after that it stays false for the adapter's life.
     */
    private boolean first = true;
    private Context mContext;
    /**
     * The ordinals of these constants are the view type numbers. getItemViewType returns them and
     * onCreateViewHolder matches them, so both sides stay in step if the order changes.
     */
    private enum ItemType {
        ITEM_TYPE_DESC, ITEM_TYPE_IMAGE, ITEM_TYPE_TITLE, ITEM_TYPE_GROUP_SECTION
    }

    /**
     * Holds a free text block. The flag view marks an empty block that sits between two images.
     */
    private class DescHolder extends RecyclerView.ViewHolder {
        private View descFlag;
        private ZZEditText descEt;

        private DescHolder(View itemView) {
            super(itemView);
            descFlag = itemView.findViewById(R.id.desc_flag);
            descEt = (ZZEditText) itemView.findViewById(R.id.post_desc_et);

            descEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (Wormhole.check(-484109898)) {
                        Wormhole.hook("537bd89240733469f197f4b89314d25a");
                    }
                    // When the field gains focus, the listener learns which position and EditText
                    // is active, and the cursor moves to the end of the existing text.
                    if (hasFocus) {
                        mListener.change(getAdapterPosition(), descEt);
                        descEt.setSelection(descEt.getText().toString().length());
                    }
                    EditText editText = (EditText) view;
                    String desc = editText.getText().toString();
                    // Runs on both gaining and losing focus, so the flag hides while typing and is
                    // rechecked on leaving.
                    updateFlagVisibility(desc, hasFocus);
                }
            });

            descEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int afters) {
                    if (Wormhole.check(127416667)) {
                        Wormhole.hook("59b229c55bf4dfee3378fa767dbc0525");
                    }
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int afters) {
                    if (Wormhole.check(1243333931)) {
                        Wormhole.hook("32e337bacd5b1ddf6f6f30833b2c8866");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (Wormhole.check(-1294954730)) {
                        Wormhole.hook("ef5c8050c1ed1627d52a7fa6ec5e9b13");
                    }
                    // Writes each edit straight into the item at the holder's current adapter
                    // position, so the data list keeps matching the field.
                    String content = descEt.getText().toString();
                    richEditItemVos.get(getAdapterPosition()).setContent(content);
                    descEt.setHint(hasUserContent() || getAdapterPosition() != 2 ? "" : descHint);//用户至少输入了一段介绍时，提示内容去掉
                }
            });
        }

        /**
         * Shows the flag only when the field is unfocused, empty, and both neighbours are type 1
         * (images). Example: items [title, section, image, empty text, image] with the text at 3
         * give 3 + 1 < 5, and items 2 and 4 are type 1, so the flag is visible. A negative
         * position means the holder is not bound to an item, and nothing changes.
         */
        private void updateFlagVisibility(String desc, boolean hasFocus) {
            if (Wormhole.check(133528003)) {
                Wormhole.hook("a88f48e610c79f417e0950c5b0e8408c");
            }
            int position = getAdapterPosition();
            if (position >= 0) {
                if (hasFocus) {
                    descFlag.setVisibility(View.GONE);
                } else {
                    //前一张图片 还有后一张图片 如果都有 就必须得写点字
                    if (StringUtils.isEmpty(desc)
                            && position + 1 < ListUtils.getSize(richEditItemVos)
                            && richEditItemVos.get(position - 1).getType() == 1
                            && richEditItemVos.get(position + 1).getType() == 1) {
                        descFlag.setVisibility(View.VISIBLE);
                    } else {
                        descFlag.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Scans from index 2, skipping the title and section rows, and returns true at the first
         * later item that has text or an upload URL. An empty list gives false.
         */
        private boolean hasUserContent() {
            if (Wormhole.check(-345001068)) {
                Wormhole.hook("1b352363aaf3e13d83771f80c5cba4d1");
            }

            if (ListUtils.getSize(richEditItemVos) > 0) {
                for (int index = 2; index < richEditItemVos.size(); index++) {
                    RichEditItemVo itemVo = richEditItemVos.get(index);
                    if (!StringUtils.isEmpty(itemVo.getContent()) || !StringUtils.isEmpty(itemVo.getUploadUrl())) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * setText here also fires the watcher added in the constructor, which writes the same text
         * back into the item. The hint can only appear at position 2 when no user content exists,
         * and the flag follows the field's current focus.
         */
        public void bindData(RichEditItemVo richEditItemVo, final int position) {
            if (Wormhole.check(-606249683)) {
                Wormhole.hook("09d52c346837708641ba3e38303746d2");
            }
            descEt.setText(richEditItemVo.getContent());
            descEt.setHint(hasUserContent() || position != 2 ? "" : descHint);
            updateFlagVisibility(descEt.getText().toString(), descEt.hasFocus());
        }
    }

    /**
     * Holds the title field and a remaining-character counter that is visible only while the field
     * has focus.
     */
    private class TitleHolder extends RecyclerView.ViewHolder {
        ZZEditText titleEt;
        TextView counterTv;
        TextWatcher titleWatcher;

        private TitleHolder(View itemView) {
            super(itemView);
            titleEt = (ZZEditText) itemView.findViewById(R.id.good_title);
            counterTv = (TextView) itemView.findViewById(R.id.counter_tv);
            counterTv.setVisibility(titleEt.hasFocus() ? View.VISIBLE : View.GONE);

        }

        /**
         * Counts down from 30: a 25-character title gives 5, shown in the warning colour since 5 <
         * 10. A 32-character title shows a failure message and cuts the field to 30 with the
         * cursor at the end. If the watcher is attached, that setText re-enters this method, so
         * the counter ends at 0. The item then receives the field's text, so the truncated title
         * is what gets stored.
         */
        private void updateCounter(String title, RichEditItemVo itemVo) {
            if (Wormhole.check(1770495340)) {
                Wormhole.hook("8b5a0e0891ce56dd31999221c8ed0d66");
            }
            int rest = 30 - (StringUtils.isEmpty(title) ? 0 : title.length());
            counterTv.setText(String.valueOf(rest));
            counterTv.setTextColor(rest < 10 ? AppUtils.getColor(R.color.zzYellowColorForWarning) : AppUtils.getColor(R.color.tv_goods_desc_text_color));

            if (title != null && title.length() > 30) {
                Crouton.makeText(AppUtils.getString(R.string.default_good_title_size_limit_test, 30), Style.FAIL).show();
                titleEt.setText(title.substring(0, 30));
                titleEt.setSelection(30);
            }
            //更新数据源
            if (itemVo != null && titleEt != null && titleEt.getText() != null) {
                itemVo.setContent(titleEt.getText().toString());
            }

        }

        public void bindData(final RichEditItemVo richEditItemVo) {
            if (Wormhole.check(-686884561)) {
                Wormhole.hook("7dcd92dc5867f2feb4ef77f9a98cc400");
            }
            // The previous watcher must come off first. It was bound to the item from the earlier
            // bind, so the setText below would otherwise write this item's text into that other
            // item.
            titleEt.removeTextChangedListener(titleWatcher);
            if (richEditItemVo != null) {
                titleEt.setText(richEditItemVo.getContent());
                // Runs while no watcher is attached, so the counter and the stored content are
                // brought in line once here.
                updateCounter(richEditItemVo.getContent(), richEditItemVo);
            }
            // Only the first title bind in the adapter's life grabs focus, so scrolling back to
            // the title later does not reopen the keyboard.
            if (first) {
                titleEt.requestFocus();
                first = false;
                KeyBoardUtil.openKeyboard(titleEt);
                counterTv.setVisibility(View.VISIBLE);
            }

            // A new focus listener on each bind replaces the previous one, keeping the counter's
            // visibility tied to focus.
            titleEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (Wormhole.check(-855965113)) {
                        Wormhole.hook("2f41b4fadda9bb57d97b98d8747d3c13");
                    }
                    counterTv.setVisibility(hasFocus ? View.VISIBLE : View.GONE);

                }
            });

            // Each bind replaces the watcher with one that writes into the item passed to this bind.
            titleWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int afters) {
                    if (Wormhole.check(1470200189)) {
                        Wormhole.hook("96497883c11d65d5433ce0147ba421d8");
                    }
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int afters) {
                    if (Wormhole.check(-883356551)) {
                        Wormhole.hook("252c5ea77d52b5f9e5b1a4323d50034c");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (Wormhole.check(732357668)) {
                        Wormhole.hook("7c38aedd5bbf8d4076dbbc44b533a3d7");
                    }
                    String val = editable.toString();
                    updateCounter(val, richEditItemVo);
                }
            };
            // Attached last, after the text is set, so only edits made from now on reach the
            // watcher.
            titleEt.addTextChangedListener(titleWatcher);

        }
    }

    /**
     * Shows one image with a delete button and, while uploading, a percentage label over a dark
     * overlay that shrinks as the upload advances.
     */
    private class ImageHolder extends RecyclerView.ViewHolder {
        RelativeLayout imageLayout;
        ZZSimpleDraweeView imageView;
        TextView percentTv;
        Button deleteBtn;

        private ImageHolder(View itemView) {
            super(itemView);
            imageLayout = (RelativeLayout) itemView.findViewById(R.id.layout_image);
            imageView = (ZZSimpleDraweeView) itemView.findViewById(R.id.id_item_image_component);
            percentTv = (TextView) itemView.findViewById(R.id.tv_pic_percent);
            deleteBtn = (Button) itemView.findViewById(R.id.delete_btn);
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Wormhole.check(150092972)) {
                        Wormhole.hook("7655b8f0a8c4857c6fcbb9bbd9dcf75f");
                    }
                    if (mListener != null) {
                        // Passes the current adapter position. This holder does not change the
                        // list itself.
                        mListener.delete(getAdapterPosition());
                    }
                }
            });
        }

        private void addRequestToView(SimpleDraweeView simpleDraweeView, String uri) {
            if (Wormhole.check(370603527)) {
                Wormhole.hook("db0fc9ac924882fbf6e0c2179a3aed14");
            }
            if (mRequestBuilder != null && !StringUtils.isNullOrEmpty(uri)) {
                Uri fixUri = Uri.parse(AppUtils.isNetWorkUrl(uri) ? ImageUtils.convertImageUrlSpecifiedSize(uri, 640) : "file://" + uri);

                mRequestBuilder.setSource(fixUri);
                PipelineDraweeControllerBuilder anbuilder = Fresco.newDraweeControllerBuilder();
                anbuilder.setOldController(simpleDraweeView.getController());
                anbuilder.setImageRequest(mRequestBuilder.build());
                anbuilder.setAutoPlayAnimations(false);
                simpleDraweeView.setController(anbuilder.build());
            }

        }

        /**
         * Wraps a full-size solid bar in a ClipDrawable that clips vertically from the top. The
         * drawable's level then decides how much of the bar's height, counted from the top, is
         * drawn.
         */
        private ClipDrawable createProgressDrawable(int width, int height) {
            if (Wormhole.check(2138237938)) {
                Wormhole.hook("7fa57e0847cfcaad7d8b224ef9bc0f22");
            }
            ColorDrawable barDrawable = new ColorDrawable(color);
            barDrawable.setBounds(0, 0, width, height);
            return new ClipDrawable(barDrawable, Gravity.TOP, ClipDrawable.VERTICAL);
        }

        public void bindData(final RichEditItemVo richEditItemVo) {
            if (Wormhole.check(-80912659)) {
                Wormhole.hook("465fe44fd244e248c9baf07b6f5fedf6");
            }

            addRequestToView(imageView, richEditItemVo.getContent());
            // Network URLs count as fully uploaded. Otherwise the fraction is scaled and
            // truncated, so 0.375 gives 37.
            int percent = AppUtils.isNetWorkUrl(richEditItemVo.getContent()) ? 100 : (int) (richEditItemVo.getPercent() * 100.0);
            Drawable drawable = createProgressDrawable(displayWidth, imageHeight);
            percentTv.setBackgroundDrawable(drawable);

            // At 100 the label hides and a tap opens the presenter's review for this item. Below
            // 100 the click listener is cleared, so an image that is still uploading cannot be
            // opened.
            if (percent == 100) {
                percentTv.setVisibility(View.GONE);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Wormhole.check(1573922145)) {
                            Wormhole.hook("a018ffc55ae7d16f564ff74f96dafaa4");
                        }
                        if (richEditorPresenter != null) {
                            richEditorPresenter.showReview(richEditItemVo);
                        }
                    }
                });
            } else {
                imageView.setOnClickListener(null);
                percentTv.setVisibility(View.VISIBLE);
                percentTv.setText(AppUtils.getString(R.string.pic_upload_percent, percent));
                // ClipDrawable levels run from 0 to 10000. At 37% the level is 6300, so the top
                // 63% of the overlay stays dark over the part not yet uploaded.
                drawable.setLevel((100 - percent) * 100);
            }
        }
    }

    /**
     * Lists section choices as toggle buttons in a horizontal scroll, and shows a retry panel when
     * no section data is set.
     */
    private class GroupSectionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ZZTextView sectionTv;
        LinearLayout mLinearLayout;
        RichEditItemVo sectionItem;
        ZZHorizontalScrollView sectionScrollView;
        View failRetryLayout;
        View failRetryBtn;

        private GroupSectionHolder(View itemView) {
            super(itemView);
            sectionTv = (ZZTextView) itemView.findViewById(R.id.group_section_tv);
            sectionScrollView = (ZZHorizontalScrollView) itemView.findViewById(R.id.group_section_hcv);

            failRetryLayout = itemView.findViewById(R.id.layout_fail_retry);
            failRetryLayout.setVisibility(View.GONE);
            failRetryBtn = itemView.findViewById(R.id.fail_retry);
            failRetryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-832758634)) {
                        Wormhole.hook("df880422d42a5a1d28225a9185ba9cbd");
                    }
                    // Only posts the event. New buttons appear after setPostGroupSectionTip
                    // supplies data and this row is bound again.
                    EventProxy.post(new RetryObtainGroupSectionEvent());
                }
            });

            // The container is built once per holder and added to the scroll view here. Binds only
            // refill its children.
            mLinearLayout = new LinearLayout(AppUtils.context);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mLinearLayout.setLayoutParams(lp);
            mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
            sectionScrollView.addView(mLinearLayout);
        }


        public void bindData(RichEditItemVo richEditItemVo) {
            if (Wormhole.check(-1145427559)) {
                Wormhole.hook("f3250742372ec4700b4d7b3aa8f8e34e");
            }
            // Remembered so that a button click can write the chosen section id into this item.
            this.sectionItem = richEditItemVo;
            if (sectionListVo != null) {
                failRetryLayout.setVisibility(View.GONE);
                // The note from setSectionNote takes priority over the data's tips. If both are
                // empty, the text is left as it was.
                if (!StringUtils.isEmpty(sectionNote)) {
                    sectionTv.setText(sectionNote);
                } else if (!StringUtils.isEmpty(sectionListVo.getNoPricePubTips())) {
                    sectionTv.setText(sectionListVo.getNoPricePubTips());
                }
                GroupSectionModuleVo sectionModuleVo = sectionListVo.getSectionModule();
                if (sectionModuleVo != null && sectionModuleVo.getNopriceModule() != null) {
                    // Clearing first keeps a rebind from adding a second set of buttons.
                    mLinearLayout.removeAllViews();
                    List<GroupSectionVo> groupSectionVos = sectionModuleVo.getNopriceModule().getSectionList();
                    if (groupSectionVos != null) {
                        for (int i = 0; i < groupSectionVos.size(); i++) {
                            GroupSectionVo sectionVo = groupSectionVos.get(i);
                            if (sectionVo != null) {
                                // With no group activity id, every section is offered. With one,
                                // only the section whose id equals the item's content is shown.
                                if (StringUtils.isEmpty(groupActivityId) || sectionVo.getSectionId().equals(richEditItemVo.getContent())) {
                                    ZZToggleButton toggleButton = (ZZToggleButton) LayoutInflater.from(mContext).inflate(R.layout.layout_item_publish_inest_label, mLinearLayout, false);
                                    toggleButton.setText(sectionVo.getSectionName());
                                    toggleButton.setTag(sectionVo.getSectionId());
                                    // The item's content holds the selected section id, so the
                                    // matching button starts out checked.
                                    toggleButton.setChecked(sectionVo.getSectionId().equals(richEditItemVo.getContent()));
                                    toggleButton.setOnClickListener(this);
                                    mLinearLayout.addView(toggleButton);
                                }
                            }
                        }
                    }
                }
            } else {
                failRetryLayout.setVisibility(View.VISIBLE);

            }

        }

        /**
         * Stores the clicked button's tag as the item's content, then checks each button whose tag
         * equals it and unchecks the rest, giving a single selection.
         */
        @Override
        public void onClick(View v) {
            if (Wormhole.check(175280559)) {
                Wormhole.hook("1dff5d5919c79ff14919c407155c1b9f");
            }
            ZZToggleButton toggleButton = (ZZToggleButton) v;
            if (mLinearLayout != null) {
                sectionItem.setContent((String) toggleButton.getTag());
                for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
                    ZZToggleButton button = (ZZToggleButton) mLinearLayout.getChildAt(i);
                    if (toggleButton.getTag() == null || toggleButton.getTag().equals(button.getTag())) {
                        button.setChecked(true);
                    } else {
                        button.setChecked(false);
                    }
                }
            }

        }
    }

    /**
     * Built once in the constructor with a placeholder source. addRequestToView sets the real
     * source before each build.
     */
    private final ImageRequestBuilder mRequestBuilder;


    /**
     * Callback for the host: change reports a text block gaining focus, and delete asks for the
     * image at a position to be removed.
     */
    public interface ComponentAdapterListener {
        void change(int position, EditText editText);

        void delete(int position);
    }


    /**
     * Measures the screen width once. Both the image resize and the progress overlay use it.
     */
    public ZZRichEditorAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        displayWidth = DimensUtil.getDisplayWidth(context);
        // Decoding only a static frame keeps animated images still in the editor. Autoplay is also
        // turned off on each controller.
        ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();
        //初始 uri 为 EMPTY，使用时再单独设置
        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(decodeOptions)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(displayWidth, DimensUtil.dip2px(345.0F)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (Wormhole.check(-1227111850)) {
            Wormhole.hook("f94cf8102e06bd2025a526cd4947fa7b");
        }
        // Any view type other than title, section or image falls through to a text block.
        if (viewType == ItemType.ITEM_TYPE_TITLE.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.item_publish_post_title, viewGroup, false);
            return new TitleHolder(view);
        } else if (viewType == ItemType.ITEM_TYPE_GROUP_SECTION.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.item_publish_post_group_section, viewGroup, false);
            return new GroupSectionHolder(view);
        } else if (viewType == ItemType.ITEM_TYPE_IMAGE.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.item_image_component, viewGroup, false);
            return new ImageHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_post_desc, viewGroup, false);
            return new DescHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (Wormhole.check(205703764)) {
            Wormhole.hook("ca41f6e7c9bd69abfb14b2d5ceed08f8");
        }

        // Dispatch is by holder class. Only text blocks receive the position, which decides
        // whether the hint may show.
        if (holder instanceof DescHolder) {
            ((DescHolder) holder).bindData(richEditItemVos.get(position), position);
        } else if (holder instanceof ImageHolder) {

            ((ImageHolder) holder).bindData(richEditItemVos.get(position));
        } else if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).bindData(richEditItemVos.get(position));
        } else if (holder instanceof GroupSectionHolder) {
            ((GroupSectionHolder) holder).bindData(richEditItemVos.get(position));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The first two positions are fixed by position alone, whatever their items' types. Beyond
        // them, type 1 is an image and any other type is a text block.
        if (position == 0) {
            return ItemType.ITEM_TYPE_TITLE.ordinal();
        } else if (position == 1) {
            return ItemType.ITEM_TYPE_GROUP_SECTION.ordinal();
        } else {
            RichEditItemVo itemVo = richEditItemVos.get(position);

            switch (itemVo.getType()) {
                case 1:
                    return ItemType.ITEM_TYPE_IMAGE.ordinal();
            }
            return ItemType.ITEM_TYPE_DESC.ordinal();
        }
    }

    /**
     * Needs to be set before any text block can gain focus, since the focus handler calls it
     * directly.
     */
    public void setComponentAdapterListener(ComponentAdapterListener listener) {
        if (Wormhole.check(746699830)) {
            Wormhole.hook("cb960f5c304e5ee3eff6ebce6d148aff");
        }
        mListener = listener;
    }

    /**
     * When set, the section row narrows to the already chosen section on its next bind.
     */
    public void setPostGroupActivityId(String activityId) {
        if (Wormhole.check(-1034482197)) {
            Wormhole.hook("85673d3f8979e98473e1707bad18a01b");
        }
        this.groupActivityId = activityId;
    }

    /**
     * Keeps the caller's list by reference: holders write edits into these items, and nothing is
     * redrawn until a notify call is made.
     */
    public void setData(List<RichEditItemVo> data) {
        if (Wormhole.check(-774718899)) {
            Wormhole.hook("424ee8511b40b030d49442307d564fa2");
        }
        richEditItemVos = data;
    }

    /**
     * A null value makes the section row show its retry panel at the next bind.
     */
    public void setPostGroupSectionTip(GroupSectionListVo groupSectionTips) {
        if (Wormhole.check(28334241)) {
            Wormhole.hook("b732f149acac5a86c6a3de82eca0ab01");
        }
        this.sectionListVo = groupSectionTips;

    }

    /**
     * Used only when a fully uploaded image is tapped. While it is null, those taps do nothing.
     */
    public void setRichEditorPresenter(PublishRichEditorPresenter richEditorPresenter) {
        if (Wormhole.check(1538988430)) {
            Wormhole.hook("2d09b890b6932c6f0fd17e3e4778982c");
        }
        this.richEditorPresenter = richEditorPresenter;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-1288673165)) {
            Wormhole.hook("6f633a1599606f7fd6b88250c50d1f25");
        }
        // The count comes straight from the list, so the first two items must be the title and
        // section entries that getItemViewType assumes.
        return ListUtils.getSize(richEditItemVos);
    }

    public void setDescHint(String desc) {
        if (Wormhole.check(-1556520978)) {
            Wormhole.hook("309adbb33f0b761c6f62370dd63bce85");
        }
        // An empty argument falls back to the app's default description text.
        this.descHint = StringUtils.isEmpty(desc) ? AppUtils.getString(R.string.post_desc_default_text) : desc;
    }

    public void setSectionNote(String sectionNote) {
        if (Wormhole.check(-1082229469)) {
            Wormhole.hook("26cf26414a59fbd25f16354d6c877e97");
        }
        // Read only at bind time, so a new note shows after the section row is bound again.
        this.sectionNote = sectionNote;
    }
}
