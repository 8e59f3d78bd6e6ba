/*
 * Populates a RecyclerView list of vouchers with one card row per voucher item and one feedback
 * row always added after them. Binding a card fills in the amount as size-styled spans, a hint
 * line, the date, a title with an optional icon that is fetched once per URL and then cached, a
 * state label that rewires ConstraintSet links, the selection mark, and a collapsible usage
 * description. Whether the description fits on one line depends on a width measured once from a
 * bound date view, after which the whole list is refreshed. Card taps go to the ItemClickListener,
 * description taps toggle the item's expanded flag and rebind that row, and the bottom row
 * forwards its clicks to the two listeners given at construction.
 */
package com.dortefen.ralsavex.adapter;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.VerticalImageSpan;
import com.dortefen.ralsavex.vo.VoucherUsableItemVo;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.data.model.TextContent;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.ui.text.AppFonts;
import app.tracking.zpm.ZpmTracker;
import java.util.HashMap;
import java.util.List;

/**
 * Row type 0 is a voucher card and type 1 is the trailing feedback row. The item count is the list
 * size plus one, so an empty list still shows the feedback row alone at position 0.
 */
public class VoucherUsableAdapter extends RecyclerView.Adapter<VoucherUsableAdapter.VoucherViewHolder> {

    /**
     * Invoked from NormalViewHolder.onClick when a card's main click area is tapped, with the item
     * and voucher that setData stored at the last bind.
     */
    public interface ItemClickListener {
        /**
         * 选中某张红包
         * */
        void onSelectVoucherClick(VoucherUsableItemVo itemVo, @NonNull VoucherVo vo);
    }

    /**
     * Holds the list reference passed in rather than a copy, so edits the caller makes show up on
     * the next count or bind, and hasSelectRed reads selection state from it.
     */
    @NonNull
    private final List<VoucherUsableItemVo> mVoucherItems;
    /**
     * Read at click time, not at bind time, so a listener set after binding still receives taps;
     * card taps are dropped while it is null.
     */
    @Nullable
    private ItemClickListener mItemClickListener;

    /**
     * Shared span instances reused by every getSpanned call: 14dp for the symbol, 30dp for an
     * amount under five characters, 12dp for the unit, and 24dp for an amount of five or more
     * characters.
     */
    private final AbsoluteSizeSpan middleSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(14));
    private final AbsoluteSizeSpan bigSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(30));
    private final AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12));
    private final AbsoluteSizeSpan fiveNumberSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(24));

    /**
     * Attached to the bottom row on every bind of that row: the first handles the whole row, the
     * second the text and icon inside it.
     */
    private View.OnClickListener feedbackOnClickListener;
    private View.OnClickListener voucherUseTipOnclickListener;

    public VoucherUsableAdapter(@NonNull List<VoucherUsableItemVo> voucherItems,
                                View.OnClickListener feedbackOnClickListener,
                                View.OnClickListener voucherUseTipOnclickListener) {
        mVoucherItems = voucherItems;
        this.feedbackOnClickListener = feedbackOnClickListener;
        this.voucherUseTipOnclickListener = voucherUseTipOnclickListener;
    }

    /**
     * Can be replaced or cleared at any time; existing rows pick up the change on their next click
     * without a rebind.
     */
    public void setItemClickListener(@Nullable ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Keyed by the corner icon string and filled from the bitmap fetch callback so later binds of
     * the same icon skip the network. Entries are only ever added here.
     */
    private HashMap<String, VerticalImageSpan> imageSpanCache = new HashMap<>();

    /**
     * Common base type so a single adapter can return the card, feedback and fallback holders.
     */
    public static class VoucherViewHolder extends RecyclerView.ViewHolder {

        public VoucherViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Used for any view type other than 0 or 1; it wraps a bare View, and onBindViewHolder leaves
     * it unbound.
     */
    public static class ErrorViewHolder extends VoucherViewHolder {
        public ErrorViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner (non-static) class so onClick can reach the adapter's mItemClickListener and
     * notifyItemChanged.
     */
    @NBSInstrumented
    public class NormalViewHolder extends VoucherViewHolder implements View.OnClickListener {
        public ConstraintLayout topLayout;
        public ZZView topMiddleImaginaryLine;
        public TextView voucherMoney;
        public TextView voucherMoneyHint;
        public TextView voucherUseDesc;
        public ImageView ivVoucherUseDesc;
        public ZZTextView voucherTitle;
        public ZZTextView voucherDate;
        public TextView useLimitDes;
        public ConstraintLayout clDesc;
        private final ZZImageView ivUseSelected;
        public ZZTextView tvStateIcon;
        public ConstraintLayout topBackgroundLayout;

        /**
         * Set by setData on every bind. onClick reads them, and the icon callback compares
         * mVoucher to detect that the holder was rebound to another voucher.
         */
        private VoucherUsableItemVo mItemVo;
        private VoucherVo mVoucher;

        public NormalViewHolder(View itemView) {
            super(itemView);
            this.topLayout = (ConstraintLayout) itemView.findViewById(R.id.ei8);
            this.topMiddleImaginaryLine = (ZZView) itemView.findViewById(R.id.eic);
            this.voucherMoney = (TextView) itemView.findViewById(R.id.fxm);
            this.voucherMoneyHint = (TextView) itemView.findViewById(R.id.fxn);
            this.voucherUseDesc = (TextView) itemView.findViewById(R.id.fxw);
            this.ivVoucherUseDesc = (ImageView) itemView.findViewById(R.id.btt);
            this.voucherTitle = (ZZTextView) itemView.findViewById(R.id.fxu);
            this.voucherDate = (ZZTextView) itemView.findViewById(R.id.bin);
            this.useLimitDes = (TextView) itemView.findViewById(R.id.fpg);
            this.clDesc = (ConstraintLayout) itemView.findViewById(R.id.o4);
            this.ivUseSelected = (ZZImageView) itemView.findViewById(R.id.fpi);
            this.tvStateIcon = (ZZTextView) itemView.findViewById(R.id.e7h);
            this.topBackgroundLayout = (ConstraintLayout) itemView.findViewById(R.id.ehs);

            // Only this area gets a listener here; the description text and arrow get theirs in
            // bindDesc, and only when the text spans several lines.
            View clickView = itemView.findViewById(R.id.fxl);
            clickView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Every path out of onClick must reach the matching exit call, which is why the early
            // return below makes it too.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);

            // A negative position means the holder is no longer tied to an adapter row, for
            // example during a pending update, so the click is ignored.
            int clickPos = getAdapterPosition();
            if (clickPos < 0) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            int id = view.getId();
            // The card area forwards the selection; the adapter itself changes no selection state.
            if (id == R.id.fxl && mItemClickListener != null) {
                mItemClickListener.onSelectVoucherClick(mItemVo, mVoucher);
            } else if (id == R.id.fxw || id == R.id.btt) {
                // Flips the stored expanded flag, then rebinds only this row so bindDesc shows or
                // hides clDesc and rotates the arrow to match.
                mItemVo.setDescShowing(!mItemVo.descShowing());
                notifyItemChanged(clickPos);
                ZpmTracker.INSTANCE.trackPopupClickDirectBasic("J2275", "红包弹窗",  "0", 8,"红包卡片使用说明");
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * Must run before the other bind steps so the async icon callback sees the current voucher
         * in mVoucher.
         */
        public void setData(@NonNull VoucherUsableItemVo itemVo, @NonNull VoucherVo voucher) {
            this.mItemVo = itemVo;
            this.mVoucher = voucher;
        }
    }

    /**
     * Holds the views of the trailing feedback row; it keeps no data of its own.
     */
    public static class BottomTipViewHolder extends VoucherViewHolder {
        public View layout;
        public ZZTextView userRedPackage;
        public ZZImageView iconUserRedPackage;
        public BottomTipViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.bxi);
            userRedPackage = (ZZTextView) itemView.findViewById(R.id.fqg);
            iconUserRedPackage = (ZZImageView) itemView.findViewById(R.id.b98);
        }
    }

    @NonNull
    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final VoucherViewHolder holder;
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // 0: 红包卡片, 1: 底部反馈
        if (viewType == 0) {
            holder = new NormalViewHolder(inflater.inflate(R.layout.l8, parent, false));
        } else if (viewType == 1) {
            holder = new BottomTipViewHolder(inflater.inflate(R.layout.l2, parent, false));
        } else {
            // Fallback for unexpected item types: an empty, unbound view keeps the list from
            // failing.
            holder = new ErrorViewHolder(new View(parent.getContext()));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VoucherViewHolder holder, int position) {
        // The view type is recomputed from the position rather than taken from the holder's class,
        // so the casts below rely on the same mapping as onCreateViewHolder.
        final int viewType = getItemViewType(position);
        if (viewType == 0) {
            // If the lookup yields no item, the holder is left with its previous content.
            final VoucherUsableItemVo itemVo = UtilExport.ARRAY.getItem(mVoucherItems, position);
            if (itemVo != null) {
                bindNormalData((NormalViewHolder) holder, itemVo);
            }
        } else if (viewType == 1) {
            // The feedback row needs no item data; only its click listeners are attached.
            bindBottomFeedback((BottomTipViewHolder) holder, null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is checked first because it has no backing list item: index size()
        // lies just past the list.
        if (position == getItemCount() - 1) {
            return 1;
        }
        final VoucherUsableItemVo itemVo = UtilExport.ARRAY.getItem(mVoucherItems, position);
        // A missing item falls back to the default type 0, which binds as a card but is skipped in
        // onBindViewHolder.
        if (itemVo == null) {
            return super.getItemViewType(position);
        }
        return itemVo.getType();
    }

    @Override
    public int getItemCount() {
        // The extra one counts the feedback row.
        return mVoucherItems.size() + 1;
    }

    private void bindNormalData(@NonNull NormalViewHolder holder, @NonNull VoucherUsableItemVo itemVo) {
        // A card item without a voucher is left unbound, keeping whatever a recycled holder last
        // showed.
        final VoucherVo voucher = itemVo.getVoucher();
        if (voucher == null) {
            return;
        }
        // setData runs before bindDesc and bindCommonData so click handling and the icon callback
        // see this voucher.
        holder.setData(itemVo, voucher);
        bindDesc(holder, itemVo);
        bindCommonData(holder, voucher);

        // Tint is set on both branches because holders are recycled: a selected card clears the
        // grey tint left by an unselected one so the drawable's own colors show.
        if (itemVo.isSelected()) {
            holder.ivUseSelected.setImageTintList(null);
            holder.ivUseSelected.setImageResource(R.drawable.c7h);
        } else {
            holder.ivUseSelected.setImageTintList(ColorStateList.valueOf(0xFF8E8E8E));
            holder.ivUseSelected.setImageResource(R.drawable.c3s);
        }
    }

    private void bindBottomFeedback(BottomTipViewHolder holder, VoucherUsableItemVo itemVo) {
        holder.layout.setOnClickListener(feedbackOnClickListener);
        holder.userRedPackage.setOnClickListener(voucherUseTipOnclickListener);
        holder.iconUserRedPackage.setOnClickListener(voucherUseTipOnclickListener);
    }

    private void bindCommonData(@NonNull NormalViewHolder viewHolder, @NonNull VoucherVo voucher) {
        String amountAndUnit = voucher.getRedDiscount();
        // When the text starts with either prefix string, its first character is the symbol and
        // the rest is the amount, so a five-character value yields a one-character symbol and a
        // four-character amount.
        if (amountAndUnit.startsWith(AppHelper.appContext.getString(R.string.akj)) || amountAndUnit.startsWith(AppHelper.appContext.getString(R.string.akh))) {
            // Unit 0 is pixel units, so the dp2px result is used as-is.
            viewHolder.voucherMoney.setTextSize(0, UtilExport.MATH.dp2px(30));
            String mi = amountAndUnit.substring(1);
            String symbol = amountAndUnit.substring(0, 1);
            viewHolder.voucherMoney.setText(getSpanned(symbol,  mi ,voucher.getRedDiscountLittleTitle()));
        } else if (amountAndUnit.endsWith(AppHelper.appContext.getString(R.string.a1i))) {
            viewHolder.voucherMoney.setTextSize(0, UtilExport.MATH.dp2px(30));
            // Suffix case: the last character becomes the unit and goes in front of the little
            // title, so a four-character value gives a three-character amount and a unit such as
            // "U" followed by the little title.
            String mi = amountAndUnit.substring(0, amountAndUnit.length() - 1);
            viewHolder.voucherMoney.setText(getSpanned("", mi, amountAndUnit.substring(amountAndUnit.length() - 1) + (voucher.getRedDiscountLittleTitle() == null ? "" : voucher.getRedDiscountLittleTitle())));
        } else {
            // Text matching neither pattern is shown unsplit at a smaller 20dp size, with no
            // spans.
            viewHolder.voucherMoney.setTextSize(0, UtilExport.MATH.dp2px(20));
            viewHolder.voucherMoney.setText(amountAndUnit);
        }
        viewHolder.voucherMoney.setTypeface(AppFonts.akrobatExtraBoldFont);
        String redDiscountInfo = voucher.getRedDiscountInfo();
        if (UtilExport.STRING.isEmpty(redDiscountInfo)) {
            viewHolder.voucherMoneyHint.setText(voucher.getRedEnvelopeRange());
        } else {
            // redDiscountInfo存在时优先展示
            viewHolder.voucherMoneyHint.setText(redDiscountInfo);
        }

        viewHolder.voucherDate.setText(voucher.getFormatDate());

        // 红包标题
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // The title builder starts empty; the icon, if any, is inserted at index 0 as a "#"
        // placeholder covered by an image span.
        if (!TextSpanUtils.isNullOrEmptyString(voucher.getRedCornerIcon())) {
            VerticalImageSpan span = imageSpanCache.get(voucher.getRedCornerIcon());
            if (span != null) {
                stringBuilder.insert(0, "#");
                stringBuilder.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.voucherTitle.setText(stringBuilder);
            } else {
                // Icon not cached yet: the fetch result is scaled, cached and applied only if this
                // holder still shows the same voucher.
                UIImageUtils.fetchBitmap(UIImageUtils.getImageUrl(voucher.getRedCornerIcon(), 0), new UIImageUtils.IProxyListener() {
                    @Override
                    public void onRespSuccess(Object object) {
                        Bitmap bitmap = (Bitmap) object;
                        if (bitmap == null) {
                            return;
                        }
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        int inWidth = drawable.getIntrinsicWidth();
                        int inHeight = drawable.getIntrinsicHeight();
                        int outHeight = UtilExport.MATH.dp2px(14);
                        // Scales to a 14dp height and keeps the aspect ratio. For example, a 60x20
                        // bitmap at a height of 42px gives a width of 60 / 20 * 42 = 126px. A zero
                        // height falls back to converting the raw width as dp.
                        int outWidth = (inHeight > 0) ? (int) (inWidth / (float) inHeight * outHeight) : UtilExport.MATH.dp2px(inWidth);

                        drawable.setBounds(0, 0, outWidth, outHeight);
                        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM, UtilExport.MATH.dp2px(4));
                        // The span is cached before the recycled check so later binds of any card
                        // with this icon reuse it even if this holder moved on.
                        imageSpanCache.put(voucher.getRedCornerIcon(), imageSpan);
                        // The holder may have been rebound to another voucher while the fetch ran;
                        // writing now would put this icon on the wrong card.
                        if (viewHolder.mVoucher != voucher) {
                            return;
                        }
                        // Inserting at index 0 puts the icon before whatever the builder already
                        // holds, including the name appended below.
                        stringBuilder.insert(0, "#");
                        stringBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        viewHolder.voucherTitle.setText(stringBuilder);
                    }

                    @Override
                    public void onRespFailed(Exception e) {

                    }
                });
            }
        }

        if (!TextSpanUtils.isNullOrEmptyString(voucher.getRedEnvelopeName())) {
            stringBuilder.append(voucher.getRedEnvelopeName());
            StringUtil su = UtilExport.STRING;
            // The span covers only the name's characters, located by subtracting the name length
            // from the builder length, so an icon placeholder in front stays unstyled.
            stringBuilder.setSpan(su.parseColor("#111111", UtilExport.APP.getColorById(R.color.j9)), stringBuilder.length() - voucher.getRedEnvelopeName().length(), stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        viewHolder.voucherTitle.setText(stringBuilder);

        // Both branches set the label, and the layout links are reapplied on every bind because a
        // recycled holder may carry another voucher's constraints.
        long now = System.currentTimeMillis();
        // A start time later than now marks the voucher as not yet effective.
        if(voucher.getStartDate() > now) {
            viewHolder.tvStateIcon.setVisibility(View.VISIBLE);
            viewHolder.tvStateIcon.setText("未生效");
            // The label is placed 12dp after the divider and the date 4dp after the label; both
            // old start links are cleared first so the new ones replace them.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(viewHolder.topLayout);
            constraintSet.clear(viewHolder.voucherDate.getId(),ConstraintSet.START);
            constraintSet.clear(viewHolder.tvStateIcon.getId(),ConstraintSet.START);
            constraintSet.connect(
                    viewHolder.tvStateIcon.getId(),
                    ConstraintSet.START,
                    viewHolder.topMiddleImaginaryLine.getId(),
                    ConstraintSet.END,
                    UtilExport.MATH.dp2px(12)
            );
            constraintSet.connect(
                    viewHolder.voucherDate.getId(),
                    ConstraintSet.START,
                    viewHolder.tvStateIcon.getId(),
                    ConstraintSet.END,
                    UtilExport.MATH.dp2px(4)
            );
            constraintSet.applyTo(viewHolder.topLayout);
        } else if (voucher.getEffectiveDate() - now <= 48 * 60 * 60 * 1000) {
            viewHolder.tvStateIcon.setVisibility(View.VISIBLE);
            viewHolder.tvStateIcon.setText("快过期");
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(viewHolder.topLayout);
            constraintSet.clear(viewHolder.voucherDate.getId(),ConstraintSet.START);
            constraintSet.clear(viewHolder.tvStateIcon.getId(),ConstraintSet.START);
            constraintSet.connect(
                    viewHolder.tvStateIcon.getId(),
                    ConstraintSet.START,
                    viewHolder.topMiddleImaginaryLine.getId(),
                    ConstraintSet.END,
                    UtilExport.MATH.dp2px(12)
            );
            constraintSet.connect(
                    viewHolder.voucherDate.getId(),
                    ConstraintSet.START,
                    viewHolder.tvStateIcon.getId(),
                    ConstraintSet.END,
                    UtilExport.MATH.dp2px(4)
            );
            constraintSet.applyTo(viewHolder.topLayout);
        } else {
            // With no label, the date links straight to the divider at the same 12dp margin the
            // label would use.
            viewHolder.tvStateIcon.setVisibility(View.GONE);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(viewHolder.topLayout);
            constraintSet.connect(
                    viewHolder.voucherDate.getId(),
                    ConstraintSet.START,
                    viewHolder.topMiddleImaginaryLine.getId(),
                    ConstraintSet.END,
                    UtilExport.MATH.dp2px(12)
            );
            constraintSet.applyTo(viewHolder.topLayout);
        }

        // A value of 1 selects the alternate header background; any other value uses the default
        // one.
        if (voucher.isPayCoupon == 1) {
            viewHolder.topBackgroundLayout.setBackgroundResource(R.drawable.tl);
        } else {
            viewHolder.topBackgroundLayout.setBackgroundResource(R.drawable.ti);
        }
    }

    private void bindDesc(@NonNull NormalViewHolder holder, @NonNull VoucherUsableItemVo itemVo) {
        final VoucherVo voucher = itemVo.getVoucher();
        if (voucher == null) {
            return;
        }
        // The full text goes to useLimitDes, while voucherUseDesc shows only the first line or the
        // tip.
        final String desc = getDesc(voucher);
        String firstLineDesc = getFirstLineDesc(voucher);
        holder.useLimitDes.setText(desc);

        //已有选中的红包且当前红包不可叠加时，展示不可叠加的提示
        boolean mayhasTip = hasSelectRed() && "0".equals(voucher.getCanOverlay());
        // The tip case falls through to the expandable setup, so the arrow and toggle appear even
        // when desc is empty. hasSelectRed is also true when the selected voucher is this card
        // itself.
        if(mayhasTip) {
            String tip = "此红包暂不可和已勾选红包叠加使用";
            firstLineDesc = tip;
        } else if (UtilExport.STRING.isEmpty(desc)) {
            // INVISIBLE keeps the line's space in the layout, whereas the arrow and expanded area
            // are removed entirely.
            holder.voucherUseDesc.setVisibility(View.INVISIBLE);
            holder.voucherUseDesc.setOnClickListener(null);
            holder.ivVoucherUseDesc.setOnClickListener(null);
            holder.ivVoucherUseDesc.setVisibility(View.GONE);
            holder.clDesc.setVisibility(View.GONE);
            return;
        } else if (isSingleLine(holder.voucherUseDesc, desc, holder.voucherDate)) {
            //单行显示时不展示箭头
            holder.voucherUseDesc.setVisibility(View.VISIBLE);
            holder.voucherUseDesc.setText(firstLineDesc);
            holder.voucherUseDesc.setOnClickListener(null);
            holder.ivVoucherUseDesc.setOnClickListener(null);
            holder.ivVoucherUseDesc.setVisibility(View.GONE);
            holder.clDesc.setVisibility(View.GONE);
            return;
        }
        // Only multi-line descriptions get the holder as click listener, routing taps to the
        // toggle branch in onClick.
        holder.voucherUseDesc.setOnClickListener(holder);
        holder.ivVoucherUseDesc.setOnClickListener(holder);
        holder.voucherUseDesc.setVisibility(View.VISIBLE);
        holder.ivVoucherUseDesc.setVisibility(View.VISIBLE);
        holder.voucherUseDesc.setText(firstLineDesc);

        // The expanded state lives on the item, not the holder, so it survives recycling and
        // rebinding.
        if (itemVo.descShowing()) {
            holder.clDesc.setVisibility(View.VISIBLE);
            holder.ivVoucherUseDesc.setRotation(180);
        } else {
            holder.clDesc.setVisibility(View.GONE);
            holder.ivVoucherUseDesc.setRotation(0);
        }
    }

    /**
     * 使用说明整行文字
     */
    private String getDesc(@NonNull VoucherVo voucher) {
        // Skips null entries and empty texts, and each kept text ends in exactly one added newline
        // unless it already has one. For ["a", null, "b\n", ""] this gives "a\nb\n", trimmed to
        // "a\nb".
        StringBuilder descSb = new StringBuilder();
        List<TextContent> txtLines = voucher.getExtendDescriptions();
        if (txtLines != null) {
            for (TextContent item : txtLines) {
                if (item == null) {
                    continue;
                }
                String text = item.getContent();
                if (UtilExport.STRING.isEmpty(text)) {
                    continue;
                }
                descSb.append(text);
                if (!text.endsWith("\n")) {
                    descSb.append("\n");
                }
            }
        }
        // trim drops the final newline, so a single entry gives text without "\n" and isSingleLine
        // can measure it.
        String desc = descSb.toString().trim();
        return desc;
    }

    /**
     * 使用说明第一行文字
     */
    private String getFirstLineDesc(@NonNull VoucherVo voucher) {
        StringBuilder descSb = new StringBuilder();
        List<TextContent> txtLines = voucher.getExtendDescriptions();
        // Only the first entry is read; when it is null or empty the result is "" even if later
        // entries have text.
        if (!UtilExport.ARRAY.isEmpty(txtLines)) {
            TextContent textContent = txtLines.get(0);
            if (textContent != null) {
                String text = textContent.getContent();
                if (!TextSpanUtils.isNullOrEmptyString(text)) {
                    // For "x\ny" the result is "x". Content of just "\n" splits into an empty
                    // array, which the length check below guards against.
                    String[] lines = text.split("\n");
                    if (lines.length > 0) {
                        String desc = lines[0];
                        if (desc != null) {
                            descSb.append(desc);
                        }
                    }
                }
            }
        }
        String desc = descSb.toString().trim();
        return desc;
    }

    /**
     * 获取设置了span的面值
     */
    private Spanned getSpanned(String symbol, String amount, String unit) {
        // Nulls become empty strings, and the spaces are added only around non-empty parts, so
        // span offsets stay consistent.
        if (symbol == null) {
            symbol = "";
        }
        if (amount == null) {
            amount = "";
        }
        if (unit == null) {
            unit = "";
        }
        if (!UtilExport.STRING.isEmpty(unit)) {
            unit = " " + unit;
        }
        if (TextSpanUtils.notBlank(symbol)) {
            symbol = symbol + " ";
        }
        String text = symbol + amount + unit;

        // For symbol "S", amount "1000" and unit "U", the text is "S 1000 U": the symbol span
        // covers 0-2, the amount 2-6 (four characters, so bigSpan), and the unit 6-8.
        final SpannableString descSpannable = new SpannableString(text);
        // 符号
        descSpannable.setSpan(this.middleSpan, 0, symbol.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // 数额
        if (amount.length() >= 5) {
            descSpannable.setSpan(this.fiveNumberSpan, symbol.length(), symbol.length() + amount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            descSpannable.setSpan(this.bigSpan, symbol.length(), symbol.length() + amount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // 标题
        descSpannable.setSpan(this.smallSpan, symbol.length() + amount.length(), symbol.length() + amount.length() + unit.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return descSpannable;
    }

    /**
     * Scans the whole list, stops at the first selected item, and returns false for an empty list.
     */
    private boolean hasSelectRed() {
        boolean has = false;
        for(VoucherUsableItemVo vo:mVoucherItems) {
            if(vo.isSelected()) {
                has = true;
                break;
            }
        }
        return has;
    }
    
    /**
     * Shared by all rows: 0 means not measured, -1 means a measurement is pending, and a positive
     * value is the date view's width in pixels.
     */
    private int mVoucherUseDescMaxWidth;

    /**
     * 使用说明文字是否单行显示，可用宽度取自measureView
     */
    private boolean isSingleLine(TextView tv, String text, TextView measureView) {
        // While the measurement is pending, every description is treated as multi-line, showing
        // the arrow until the refresh.
        if (mVoucherUseDescMaxWidth == -1) {
            return false;
        }
        // The first call marks the state pending and registers a single listener, so later binds
        // do not stack more listeners.
        if (mVoucherUseDescMaxWidth == 0) {
            mVoucherUseDescMaxWidth = -1;
            measureView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // A zero width means layout has not placed the view yet, so the listener stays
                    // registered and waits for the next pass.
                    int maxWidth = measureView.getWidth();
                    if (maxWidth <= 0) {
                        return;
                    }
                    measureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mVoucherUseDescMaxWidth = maxWidth;
                    // Posting runs the refresh after the current layout callback, and the refresh
                    // rebinds every row with the measured width.
                    measureView.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            });

            return false;
        }
        // Text with a line break can never be single-line, whatever its width.
        if (text.contains("\n")) {
            return false;
        }

        TextPaint paint = tv.getPaint();
        float width = paint.measureText(text);
        // Measured with the description view's own paint, so font and size match; a text of 280px
        // against a width of 300px counts as single-line, while an exact match does not.
        return width < mVoucherUseDescMaxWidth;
    }
}
