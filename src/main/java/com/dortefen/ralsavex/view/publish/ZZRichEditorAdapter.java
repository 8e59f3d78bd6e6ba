/*
 * Drives a RecyclerView rich post editor over a list of RichEditItemVo. Position 0 is always the
 * title editor, position 1 is always the group section picker, and from position 2 on each item is
 * an image row (type 1) or a text row. setData keeps the caller's list by reference, and the
 * holders write edits back into those items (title text, chosen section id, body text), so the
 * list carries the editor state. Image rows load through one shared Fresco request builder and
 * show a darkening overlay while uploading. Deletes and focus moves go to
 * ComponentAdapterListener, and focus and retry notices go out as events on EventDispatcher.
 */
package com.dortefen.ralsavex.view.publish;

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
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZHorizontalScrollView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.publish.FocusChangeEvent;
import com.dortefen.ralsavex.event.publish.RetryObtainGroupSectionEvent;
import com.dortefen.ralsavex.framework.bus.EventDispatcher;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishRichEditorPresenter;
import com.dortefen.ralsavex.utils.UrlUtils;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.AppContextHolder;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.ralsavex.publish.vo.GroupSectionModuleVo;
import com.dortefen.ralsavex.vo.publish.GroupSectionVo;
import com.dortefen.ralsavex.view.publish.RichEditItemVo;
import com.ralsavex.publish.vo.GroupSectionListVo;

import java.util.List;

public class ZZRichEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type ints are these ordinals. onCreateViewHolder and getItemViewType both compare
     * by ordinal, so reordering the constants stays consistent between them.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_TEXT,
        ITEM_TYPE_IMAGE,
        ITEM_TYPE_TITLE,
        ITEM_TYPE_GROUP_SECTION
    }

    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<RichEditItemVo> richEditItemVos;
    /**
     * Black at alpha 204 of 255, drawn over an image that is still uploading.
     */
    private int color = ColorUtils.setAlphaComponent(Color.BLACK, 204);
    /**
     * Same 345dp height as the resize options in the constructor. Used as the overlay height.
     */
    private int imageHeight = ScreenUtils.dip2px(345.0F);
    private ComponentAdapterListener mListener;
    /**
     * Set once per adapter. The first title bind takes focus and opens the keyboard, then clears
     * this so later rebinds never steal focus again.
     */
    private boolean first = true;
    /**
     * One builder shared by every image row. addRequestToView changes its source before each
     * build, so the source must be set right before build is called.
     */
    private final ImageRequestBuilder mRequestBuilder;
    private PublishRichEditorPresenter richEditorPresenter;
    private int displayWidth;
    /**
     * Null means section data has not arrived, and the section row then shows its retry layout.
     */
    private GroupSectionListVo sectionListVo;
    /**
     * When non-empty, the section row shows only the section whose id matches the item's content.
     */
    private String groupActivityId;

    public void setRichEditorPresenter(PublishRichEditorPresenter richEditorPresenter) {
        if (Wormhole.check(-748046866)) {
            Wormhole.hook("51c91c382f0f1bef09c1abcf9bfe3119", richEditorPresenter);
        }

        // Only read when a fully loaded image is clicked, so it can be set after rows are bound.
        this.richEditorPresenter = richEditorPresenter;
    }

    public ZZRichEditorAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(this.mContext);

        displayWidth = ScreenUtils.getDisplayWidth(mContext);

        // Forcing a static first image means animated sources show as one still frame.
        ImageDecodeOptions imageDecodeOptions = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();
        // The source starts as Uri.EMPTY and is replaced per image. Resizing decodes to screen
        // width by 345dp, which bounds memory per image.
        mRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(imageDecodeOptions)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(displayWidth, ScreenUtils.dip2px(345.0F)));
    }

    public void setData(List<RichEditItemVo> richEditItemVos) {
        if (Wormhole.check(-1758198356)) {
            Wormhole.hook("31c5ad7736fb1e654a97031310f25aff", richEditItemVos);
        }

        // Kept by reference, not copied. Holder watchers and isShowHint read and write through
        // this same list, and notifyDataSetChanged rebinds every row.
        this.richEditItemVos = richEditItemVos;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(844960217)) {
            Wormhole.hook("e64f38036f91eeb2f10aa371083cb932", parent, viewType);
        }

        RecyclerView.ViewHolder holder;
        View convertView;
        // Any view type other than title, section or image falls through to a text row.
        if (viewType == ITEM_TYPE.ITEM_TYPE_TITLE.ordinal()) {
            convertView = mLayoutInflater.inflate(R.layout.pv, parent, false);
            holder = new TitleBarHolder(convertView);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_GROUP_SECTION.ordinal()) {
            convertView = mLayoutInflater.inflate(R.layout.pu, parent, false);
            holder = new GroupSectionHolder(convertView);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal()) {
            convertView = mLayoutInflater.inflate(R.layout.pr, parent, false);
            holder = new ImageViewHolder(convertView);
        } else {
            convertView = mLayoutInflater.inflate(R.layout.pw, parent, false);
            holder = new TextViewHolder(convertView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (Wormhole.check(-1592215939)) {
            Wormhole.hook("a0009f5089c84fa1a9a93dcb520e7025", holder, position);
        }

        // Only the text row receives the position, because its hint depends on being at position
        // 2.
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bindData(richEditItemVos.get(position), position);
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bindData(richEditItemVos.get(position));
        } else if (holder instanceof TitleBarHolder) {
            ((TitleBarHolder) holder).bindData(richEditItemVos.get(position));
        } else if (holder instanceof GroupSectionHolder) {
            ((GroupSectionHolder) holder).bindData(richEditItemVos.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 ignore the item's type. For example, position 3 with type 1 gives
        // ordinal 1 (image), and type 0 or any other value gives ordinal 0 (text).
        if (position == 0) {
            return ITEM_TYPE.ITEM_TYPE_TITLE.ordinal();
        } else if (position == 1) {
            return ITEM_TYPE.ITEM_TYPE_GROUP_SECTION.ordinal();
        }
        switch (richEditItemVos.get(position).getType()) {
            case 1:
                return ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal();
            default:
                return ITEM_TYPE.ITEM_TYPE_TEXT.ordinal();
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-139816066)) {
            Wormhole.hook("b445e43d3897e909da5ef5efc0f4b478", new Object[0]);
        }

        // The count is the size of the same list setData stored, as reported by ListUtils.getSize.
        return ListUtils.getSize(richEditItemVos);
    }

    /**
     * 标题
     */
    public class TitleBarHolder extends RecyclerView.ViewHolder {
        ZZEditText titleEt;
        TextView counterTv;
        /**
         * Kept so the next bind can remove it. Without removal, each bind would stack another
         * watcher still writing into the previously bound item.
         */
        TextWatcher titleWatcher;

        public TitleBarHolder(View itemView) {
            super(itemView);
            titleEt = (ZZEditText) itemView.findViewById(R.id.bb3);
            counterTv = (TextView) itemView.findViewById(R.id.bb2);

            // The remaining-characters counter is shown only while the title has focus.
            counterTv.setVisibility(titleEt.hasFocus() ? View.VISIBLE : View.GONE);
        }

        public void bindData(final RichEditItemVo richEditItemVo) {
            if (Wormhole.check(715482912)) {
                Wormhole.hook("db4b9e8c5cad4910b7a75cdaa04c8183", richEditItemVo);
            }

            // Removing the old watcher before setText keeps the model-driven setText from firing a
            // watcher tied to the old item.
            if (titleWatcher != null) {
                titleEt.removeTextChangedListener(titleWatcher);
            }

            if (richEditItemVo != null) {
                titleEt.setText(richEditItemVo.getContent());
                // Refreshes the counter for the loaded text and stores the possibly truncated text
                // back into the item.
                changeTitleCount(richEditItemVo.getContent(), richEditItemVo);
            }
            if (first) {
                titleEt.requestFocus();
                first = false;
                KeyboardUtils.showKeyboard(titleEt);
                counterTv.setVisibility(View.VISIBLE);
                // Tells subscribers which EditText is active, the same way the focus listener
                // below does.
                FocusChangeEvent focusChangeEvent = new FocusChangeEvent();
                focusChangeEvent.setEditText(titleEt);
                EventDispatcher.post(focusChangeEvent);
            }
            // Replaced on every bind. It toggles the counter with focus and posts a
            // FocusChangeEvent on both gain and loss.
            titleEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (Wormhole.check(-1157571211)) {
                        Wormhole.hook("74cd873c0ef383b2083bd1ba417f456a", v, hasFocus);
                    }

                    if (hasFocus) {
                        counterTv.setVisibility(View.VISIBLE);
                    } else {
                        counterTv.setVisibility(View.GONE);
                    }
                    FocusChangeEvent focusChangeEvent1 = new FocusChangeEvent();
                    focusChangeEvent1.setEditText(titleEt);
                    EventDispatcher.post(focusChangeEvent1);
                }
            });

            // A fresh watcher captures the item of this bind, so edits land in the right
            // RichEditItemVo.
            titleWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (Wormhole.check(602038123)) {
                        Wormhole.hook("7991fb9be0e1d810796b7d35bc9d6230", s, start, count, after);
                    }

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (Wormhole.check(1596271557)) {
                        Wormhole.hook("9902e4e1ad28478795b8297ce65648df", s, start, before, count);
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (Wormhole.check(-1184628415)) {
                        Wormhole.hook("b619555f7569c8d7d50bac4fe97a3b29", editable);
                    }

                    changeTitleCount(editable.toString(), richEditItemVo);
                }
            };
            titleEt.addTextChangedListener(titleWatcher);
        }

        private void changeTitleCount(String title, RichEditItemVo richEditItemVo) {
            if (Wormhole.check(-1896620975)) {
                Wormhole.hook("194c4eb863cc3624f44f01cbee4a09fa", title, richEditItemVo);
            }

            // The limit is 30. For example, 22 characters leave 8, which is below 10 and so shown
            // in color o9. Thirty-five characters give -5, show the failure crouton, and cut the
            // text back to 30 with the cursor at the end.
            int leftLenth = 30 -
                    (StringUtils.isEmpty(title) ? 0 : title.length());
            counterTv.setText(String.valueOf(leftLenth));
            counterTv.setTextColor(leftLenth < 10 ? AppContextHolder.getColor(R.color.o9) : AppContextHolder.getColor(R.color.m0));
            if (title.length() > 30) {
                Crouton.makeText(AppContextHolder.getFormattedString(R.string.kl, 30), Style.FAIL).show();
                // This setText fires afterTextChanged again with 30 characters, which passes the
                // check, so the nesting stops after one level.
                titleEt.setText(title.substring(0, 30));
                titleEt.setSelection(30);
            }
            // Content is read from the field after any truncation, so the item never keeps more
            // than the field shows.
            if (richEditItemVo != null && titleEt != null && titleEt.getText() != null) {
                richEditItemVo.setContent(titleEt.getText().toString());
            }
        }
    }

    /**
     * 选择分组
     */
    public class GroupSectionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ZZTextView groupSectionTv;
        ZZHorizontalScrollView hsView;
        LinearLayout mLinearLayout;
        View failRetryLayout;
        View failRetryView;
        /**
         * The bound item, whose content holds the chosen section id. onClick writes into it.
         */
        RichEditItemVo itemVo;

        public GroupSectionHolder(View itemView) {
            super(itemView);
            groupSectionTv = (ZZTextView) itemView.findViewById(R.id.baz);
            hsView = (ZZHorizontalScrollView) itemView.findViewById(R.id.bb0);
            failRetryLayout = itemView.findViewById(R.id.bb1);
            // Hidden until a bind finds no section data.
            failRetryLayout.setVisibility(View.GONE);
            failRetryView = itemView.findViewById(R.id.qh);
            // Retry only posts RetryObtainGroupSectionEvent. New data reaches this row through
            // setPostGroupSectionTip and a later rebind.
            failRetryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(1855500172)) {
                        Wormhole.hook("dfbdc0249f6014a12ecb3b624255e83d", v);
                    }

                    RetryObtainGroupSectionEvent retryEvent = new RetryObtainGroupSectionEvent();
                    EventDispatcher.post(retryEvent);
                }
            });
            // Built once per holder and added to hsView here, so binds only swap its children.
            mLinearLayout = new LinearLayout(AppContextHolder.appContext);
            mLinearLayout.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
            hsView.addView(mLinearLayout);
        }

        public void bindData(RichEditItemVo richEditItemVo) {
            if (Wormhole.check(-1118391203)) {
                Wormhole.hook("0bce1077467774db6c9a9ef52b043da9", richEditItemVo);
            }

            itemVo = richEditItemVo;
            if (sectionListVo != null) {
                failRetryLayout.setVisibility(View.GONE);
                // Tips replace the label only when non-empty. Otherwise the layout's text stays.
                if (!StringUtils.isEmpty(sectionListVo.getNoPricePubTips())) {
                    groupSectionTv.setText(sectionListVo.getNoPricePubTips());
                }
                GroupSectionModuleVo sectionModule = sectionListVo.getSectionModule();
                if (sectionModule != null && sectionModule.getNopriceModule() != null) {
                    // Clearing first keeps rebinding from duplicating the buttons.
                    mLinearLayout.removeAllViews();
                    List<GroupSectionVo> sectionList = sectionModule.getNopriceModule().getSectionList();
                    if (sectionList != null) {
                        for (int i = 0; i < sectionList.size(); i++) {
                            GroupSectionVo sectionItem = sectionList.get(i);
                            if (sectionItem != null) {
                                // With no activity id, every section is offered. With one, only
                                // the section matching the item's content is added. For example,
                                // content "5" and ids 3, 5, 7 yield a single checked button for 5.
                                if (StringUtils.isEmpty(groupActivityId) || sectionItem.getSectionId().equals(richEditItemVo.getContent())) {
                                    ZZToggleButton button = (ZZToggleButton) LayoutInflater.from(mContext).inflate(R.layout.qu, mLinearLayout, false);
                                    button.setText(sectionItem.getSectionName());
                                    // The tag carries the section id that onClick copies into the
                                    // item.
                                    button.setTag(sectionItem.getSectionId());
                                    button.setChecked(sectionItem.getSectionId().equals(richEditItemVo.getContent()));
                                    button.setOnClickListener(this);
                                    mLinearLayout.addView(button);
                                }
                            }
                        }
                    }
                }
            } else {
                // No section data yet, so the retry layout is shown instead of buttons.
                failRetryLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-1141598571)) {
                Wormhole.hook("f469d463b951fb46e2e756e3327ab1aa", v);
            }

            // Works like a radio group. The clicked id is stored in the item, then only buttons
            // with an equal tag are checked. Buttons sharing an id all check together, and a null
            // tag checks every button.
            ZZToggleButton zzClickedBtn = (ZZToggleButton) v;
            if (mLinearLayout != null) {
                itemVo.setContent((String) zzClickedBtn.getTag());
                for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
                    ZZToggleButton button = (ZZToggleButton) mLinearLayout.getChildAt(i);
                    if (zzClickedBtn.getTag() == null || zzClickedBtn.getTag().equals(button.getTag())) {
                        button.setChecked(true);
                    } else {
                        button.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * 图片
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout parentLayout;
        ZZSimpleDraweeView draweeView;
        TextView tvPicPercent;
        Button deleteBtn;

        public ImageViewHolder(View itemView) {
            super(itemView);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.baw);
            draweeView = (ZZSimpleDraweeView) itemView.findViewById(R.id.bax);
            tvPicPercent = (TextView) itemView.findViewById(R.id.vw);
            deleteBtn = (Button) itemView.findViewById(R.id.as5);
            // The adapter position is read at click time, so it matches the row's current place
            // after earlier inserts or removals.
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-978008896)) {
                        Wormhole.hook("a39fc3ba888833033e2cd5d8936231b5", v);
                    }

                    if (mListener != null) {
                        mListener.delete(getAdapterPosition());
                    }
                }
            });
        }

        public void bindData(final RichEditItemVo itemVo) {
            if (Wormhole.check(1591378671)) {
                Wormhole.hook("65697e65c4da46255639122cd68fa676", itemVo);
            }

            // A blank content path leaves the drawee untouched.
            addRequestToView(draweeView, itemVo.getContent());
            int percent;
            // Network URLs count as fully uploaded. Local files scale the item's 0-to-1 fraction,
            // so 0.456 becomes 45 after the int cast.
            if (AppContextHolder.isNetworkUrl(itemVo.getContent())) {
                percent = 100;
            } else {
                percent = (int) (itemVo.getPercent() * 100.0);
            }

            // A new overlay is made on each bind, so reused holders never share a drawable's
            // level.
            Drawable drawable = getBackDrawable(displayWidth, imageHeight);
            tvPicPercent.setBackgroundDrawable(drawable);
            // At 100 the overlay hides, and a click opens showReview, but only when a presenter
            // has been set.
            if (percent == 100) {
                tvPicPercent.setVisibility(View.GONE);
                draweeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(-982421417)) {
                            Wormhole.hook("b39d875174a0def0798f5f869e369796", v);
                        }

                        if (richEditorPresenter != null) {
                            richEditorPresenter.showReview(itemVo);
                        }
                    }
                });
            } else {
                tvPicPercent.setVisibility(View.VISIBLE);
                // Clearing the listener stops a reused holder from keeping the preview click of an
                // earlier completed image.
                draweeView.setOnClickListener(null);
                tvPicPercent.setText(AppContextHolder.getFormattedString(R.string.a2d, percent));
                // ClipDrawable levels run 0 to 10000. At 45 percent the level is 5500, so the dark
                // layer covers the top 55% and shrinks upward as the upload advances.
                drawable.setLevel((100 - percent) * 100);
            }
        }
    }

    /**
     * 文本
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        private ZZEditText text;

        public TextViewHolder(View itemView) {
            super(itemView);
            text = (ZZEditText) itemView.findViewById(R.id.bb4);
            // On gaining focus the row reports its position and EditText to mListener. A
            // FocusChangeEvent is posted on both gain and loss.
            text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (Wormhole.check(1832365651)) {
                        Wormhole.hook("52d41a8e3c638480fc85c72c19e25c39", v, hasFocus);
                    }

                    if (hasFocus) {
                        mListener.change(getAdapterPosition(), text);
                    }
                    FocusChangeEvent focusChangeEvent1 = new FocusChangeEvent();
                    focusChangeEvent1.setEditText(text);
                    EventDispatcher.post(focusChangeEvent1);
                }
            });
            // Added once for the holder's lifetime. It writes into whichever item sits at the
            // holder's current adapter position.
            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (Wormhole.check(851342435)) {
                        Wormhole.hook("d544bc4835187bf128d7cfaa4c7be0e2", s, start, count, after);
                    }

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (Wormhole.check(-1044769146)) {
                        Wormhole.hook("72a2236db256cf3b485c794a02f3ea51", s, start, before, count);
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (Wormhole.check(1381147308)) {
                        Wormhole.hook("d2993f98ef6ff72441c648762d8a0f26", editable);
                    }

                    final String s = text.getText().toString();
                    richEditItemVos.get(getAdapterPosition()).setContent(s);
                }
            });
        }

        public void bindData(RichEditItemVo itemVo, int position) {
            if (Wormhole.check(-505403455)) {
                Wormhole.hook("ea828c98845f9f395bac2af82e62f30e", itemVo, position);
            }

            // This setText also triggers the constructor's watcher, writing the content back into
            // the list.
            text.setText(itemVo.getContent());

            // The hint appears only on position 2, and only when no body item has content or an
            // upload URL. For example, title, section and one empty text row show the hint. Typing
            // does not rebind, so the hint state updates on the next bind.
            text.setHint(!isShowHint() && position == 2 ? AppContextHolder.getString(R.string.a2y) : "");
        }
    }

    // 正文项（从第三项起）中只要有内容或已上传图片就不显示提示
    private boolean isShowHint() {
        if (Wormhole.check(-2084410202)) {
            Wormhole.hook("c44102c92f7132702da4683d93b3041d", new Object[0]);
        }

        // True here means some body item is filled, which is the opposite of what the name
        // suggests. The text row negates it.
        boolean isFull = false;
        int length = ListUtils.getSize(richEditItemVos);
        if (length > 0) {
            // Starts at 2, so title and section content never affect the hint.
            for (int i = 2; i < richEditItemVos.size(); i++) {
                RichEditItemVo itemVo = richEditItemVos.get(i);
                if (!StringUtils.isEmpty(itemVo.getContent()) || !StringUtils.isEmpty(itemVo.getUploadUrl())) {
                    isFull = true;
                    break;
                }
            }
        }
        return isFull;
    }

    /**
     * 添加图片进入fresco
     */
    private void addRequestToView(SimpleDraweeView uploadImgView, String imagePath) {
        if (Wormhole.check(-396221310)) {
            Wormhole.hook("ad23cdf014844beb0e0631e8f0c2d60b", uploadImgView, imagePath);
        }

        // Null or blank paths are skipped, and no request is issued.
        if (mRequestBuilder != null && !StringUtils.isBlank(imagePath)) {
            String imageUrl;
            if (AppContextHolder.isNetworkUrl(imagePath)) {
                // 互联网url
                imageUrl = UrlUtils.appendImageSize(imagePath, AppConfig.IMAGE_SIZE);
            } else {
                // 本地图片加file协议
                imageUrl = "file://" + imagePath;
            }
            Uri uploadUri = Uri.parse(imageUrl);
            // Mutates the shared builder, so the build call must follow directly.
            mRequestBuilder.setSource(uploadUri);
            // Passing the old controller lets Fresco reuse it on recycled rows. Autoplay is off to
            // match the static decode options.
            DraweeController mControllerFirst = Fresco.newDraweeControllerBuilder()
                    .setOldController(uploadImgView.getController())
                    .setImageRequest(mRequestBuilder.build())
                    .setAutoPlayAnimations(false)
                    .build();
            uploadImgView.setController(mControllerFirst);
        }
    }

    private ClipDrawable getBackDrawable(int widthP, int heightP) {
        if (Wormhole.check(-1285807047)) {
            Wormhole.hook("0a42efe22bacb4b1cd572c751edd8539", widthP, heightP);
        }

        // A color layer sized to the image area, clipped vertically from the top. A fresh
        // ClipDrawable is at level 0 and draws nothing until setLevel raises it.
        ColorDrawable colorDrawable = new ColorDrawable(color);
        colorDrawable.setBounds(0, 0, widthP, heightP);
        ClipDrawable clipDrawable = new ClipDrawable(colorDrawable, Gravity.TOP, ClipDrawable.VERTICAL);
        return clipDrawable;
    }


    /**
     * 业务逻辑操作需要向外暴露的接口
     */
    public interface ComponentAdapterListener {
        /**
         * 删除图片
         */
        void delete(int position);

        /**
         * 光标改变
         */
        void change(int position, EditText view);
    }

    public void setComponentAdapterListener(ComponentAdapterListener listener) {
        if (Wormhole.check(-138261090)) {
            Wormhole.hook("94040d55317b72b5999fcdbbd7b7c78b", listener);
        }

        // Must be set before any text row can gain focus, because that handler calls it without a
        // null check. The delete handler does check for null.
        mListener = listener;
    }

    public void setPostGroupSectionTip(GroupSectionListVo sectionListVo) {
        if (Wormhole.check(1549625166)) {
            Wormhole.hook("5d8af8ff0e0b8d6a1c1c70c3f584ef6c", sectionListVo);
        }

        // Only stored, with no notify. It shows on the next bind of position 1.
        this.sectionListVo = sectionListVo;
    }

    public void setPostGroupActivityId(String groupActivityId) {
        if (Wormhole.check(1556539954)) {
            Wormhole.hook("677d4198e620366bc34a7427fc4af4d7", groupActivityId);
        }

        // Only stored. Its filtering applies on the next bind of the section row.
        this.groupActivityId = groupActivityId;
    }
}
