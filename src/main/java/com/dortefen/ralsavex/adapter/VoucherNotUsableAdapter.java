/*
 * Shows a list of vouchers that cannot be used, followed by one feedback footer row, in a
 * RecyclerView. Row type 1 is the footer, bound to the listener given to the constructor; row type
 * 0 is a voucher card, filled by bindUnusedData through bindDesc and bindCommonData. A card's
 * usage description can be expanded: the holder's click flips a flag on the row's item object and
 * rebinds that row. Whether a description fits on one line depends on a width measured once from a
 * laid-out view, so the first binds treat every description as multi-line until that width arrives
 * and the whole list is rebound. Every method first asks PatchProxy whether a replacement is
 * supported and, if so, returns that result instead of running its own body.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.VerticalImageSpan;
import com.dortefen.ralsavex.vo.VoucherNotUsableItemVo;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.data.model.TextContent;
import app.util.AppHelper;
import app.core.common.util.TextEmptyChecker;
import app.ui.text.AppFonts;
import app.tracking.zpm.ZpmTracker;
import java.util.List;

/**
 * 不可用红包适配器
 */
@NBSInstrumented
public class VoucherNotUsableAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Width, in pixels, that a one-line description must stay under. 0 means not yet measured, -1
     * means a measurement is pending, and a positive value is the measured width. Only
     * isSingleLine reads and writes it.
     */
    private int mVoucherUseDescMaxWidth;
    /**
     * Attached to the footer row's layout in onBindViewHolder each time that row is bound.
     */
    private View.OnClickListener feedbackOnClickListener;
    @NonNull
    private final List<VoucherNotUsableItemVo> mVoucherItems;
    /**
     * The four size spans are shared by every string getSpanned builds. Prefix text is 14dp, a
     * short amount is 30dp, an amount of five or more characters is 24dp, and the trailing label
     * is 12dp.
     */
    private final AbsoluteSizeSpan middleSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(14f));
    private final AbsoluteSizeSpan bigSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(30f));
    private final AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12f));
    private final AbsoluteSizeSpan fiveNumberSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(24f));

    /**
     * The list is kept as the row source. Row positions 0 to size-1 map to its items, and one
     * extra position is added for the footer.
     */
    public VoucherNotUsableAdapter(@NonNull List<VoucherNotUsableItemVo> list, View.OnClickListener feedbackOnClickListener) {
        this.mVoucherItems = list;
        this.feedbackOnClickListener = feedbackOnClickListener;
    }

    /**
     * Holder for a voucher card. It keeps the item it was last bound to so that the click handler
     * and the image callback can read it.
     */
    @NBSInstrumented
    public class UnusedViewHolder extends VoucherViewHolder implements View.OnClickListener {
        public ConstraintLayout topLayout;
        public ZZView topMiddleImaginaryLine;
        public TextView voucherMoney;
        public TextView voucherMoneyHint;
        public ZZTextView canNotUseReason;
        public ZZTextView voucherTitle;
        public ZZTextView voucherDate;
        public TextView voucherUseDesc;
        public ImageView ivVoucherUseDesc;
        public TextView useLimitDes;
        public View horizontalLines;
        public ConstraintLayout clDesc;
        public ZZTextView tvStateIcon;
        public LinearLayout gradientLayout;
        /**
         * Set by setData during bindUnusedData. The icon callback in bindCommonData compares it
         * with the voucher it was started for, to spot a holder that has since been recycled.
         */
        private VoucherNotUsableItemVo mItemVo;

        public UnusedViewHolder(View itemView) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.ei8);
            topMiddleImaginaryLine = itemView.findViewById(R.id.eic);
            voucherMoney = itemView.findViewById(R.id.fxm);
            voucherMoneyHint = itemView.findViewById(R.id.fxn);
            voucherUseDesc = itemView.findViewById(R.id.fxw);
            ivVoucherUseDesc = itemView.findViewById(R.id.btt);
            voucherTitle = itemView.findViewById(R.id.fxu);
            voucherDate = itemView.findViewById(R.id.bin);
            useLimitDes = itemView.findViewById(R.id.fpg);
            clDesc = itemView.findViewById(R.id.o4);
            tvStateIcon = itemView.findViewById(R.id.e7h);
            horizontalLines = itemView.findViewById(R.id.b7c);
            canNotUseReason = itemView.findViewById(R.id.um);
            gradientLayout = itemView.findViewById(R.id.axu);
        }

        public void setData(@NonNull VoucherNotUsableItemVo itemVo) {
            this.mItemVo = itemVo;
        }

        @Override
        public void onClick(View v) {
            // A returned supported result replaces the whole click handling.
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2919, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // A negative position means the holder is no longer tied to a row, for example while
            // it is being removed, so nothing is toggled.
            int i = getAdapterPosition();
            if (i < 0) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            int viewId = v.getId();
            // bindDesc attaches this holder as the click listener only in the multi-line case, so
            // these two views only reach here when the description can be expanded.
            if (viewId == R.id.fxw || viewId == R.id.btt) {
                // The expand state lives on the item object, not on the holder, so it moves with
                // the data when holders are recycled. notifyItemChanged then reruns bindDesc,
                // which reads the flag.
                mItemVo.setDescShowing(!mItemVo.descShowing());
                notifyItemChanged(i);
                ZpmTracker.INSTANCE.trackPopupClickDirectBasic("J2275", "红包弹窗", "0", 8, "红包卡片使用说明");
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Footer row. Its layout view receives the feedback listener.
     */
    public static class BottomFeedbackViewHolder extends VoucherViewHolder {
        public View layout;

        public BottomFeedbackViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.bxi);
        }
    }

    /**
     * Returned for any view type other than 0 or 1. It wraps an empty View and is never bound.
     */
    public static class ErrorViewHolder extends VoucherViewHolder {
        public ErrorViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Common base for all holders, so the typed onBindViewHolder overload can take any of them.
     */
    public static class VoucherViewHolder extends RecyclerView.ViewHolder {
        public VoucherViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2912, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // One extra slot for the footer. For example, 3 vouchers give a count of 4, and position 3
        // is the footer.
        return mVoucherItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2911, new Class[]{int.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // The last position is always the footer (type 1), whatever the list holds.
        if (position == getItemCount() - 1) {
            return 1;
        } else {
            VoucherNotUsableItemVo itemVo = UtilExport.ARRAY.getItem(mVoucherItems, position);
            if (itemVo == null) {
                // When no item comes back, the framework's default type is returned.
                return super.getItemViewType(position);
            }
            // Any type the item reports other than 0 leads to an ErrorViewHolder in
            // createVoucherViewHolder and to no binding.
            return itemVo.getType();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2913, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because every holder comes from createVoucherViewHolder, and every type
        // it builds extends VoucherViewHolder.
        onBindViewHolder((VoucherViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2914, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        return createVoucherViewHolder(parent, viewType);
    }

    public void onBindViewHolder(@NonNull VoucherViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2903, new Class[]{VoucherViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The type is worked out again from the position, so each cast below matches the holder
        // that createVoucherViewHolder built for that same type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                BottomFeedbackViewHolder feedbackViewHolder = (BottomFeedbackViewHolder) holder;
                feedbackViewHolder.layout.setOnClickListener(feedbackOnClickListener);
                break;
            case 0:
                VoucherNotUsableItemVo itemVo = UtilExport.ARRAY.getItem(mVoucherItems, position);
                // A missing item leaves the recycled card showing whatever it showed before.
                if (itemVo == null) {
                    return;
                }
                bindUnusedData((UnusedViewHolder) holder, itemVo);
                break;
        }
    }

    @NonNull
    public VoucherViewHolder createVoucherViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2902, new Class[]{ViewGroup.class, Integer.TYPE}, VoucherViewHolder.class);
        if (proxy.isSupported) {
            return (VoucherViewHolder) proxy.result;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 1: //底部反馈
                // Inflated with parent but not attached (false), so RecyclerView adds the view
                // itself while the parent's layout params still apply.
                return new BottomFeedbackViewHolder(layoutInflater.inflate(R.layout.io, parent, false));
            case 0: //不可用红包列表
                return new UnusedViewHolder(layoutInflater.inflate(R.layout.l7, parent, false));
            default:
                break;
        }
        // Fallback for unknown view types. An empty view keeps the adapter from failing on a type
        // it cannot draw.
        return new ErrorViewHolder(new View(parent.getContext()));
    }

    /**
     * 绑定具体数据
     *
     * @param holder 不可用红包item
     * @param itemVo 不可用红包数据对象
     */
    private void bindUnusedData(@NonNull UnusedViewHolder holder, @NonNull VoucherNotUsableItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{holder, itemVo}, this, changeQuickRedirect, false, 2904, new Class[]{UnusedViewHolder.class, VoucherNotUsableItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        VoucherVo voucherVo = itemVo.getVoucher();
        // A card without a voucher is not bound at all, and setData is skipped too.
        if (voucherVo == null) {
            return;
        }
        // setData must run before bindCommonData, because the icon callback started there checks
        // holder.mItemVo.
        holder.setData(itemVo);
        // bindDesc runs first. Its isSingleLine call uses voucherDate only as the view whose width
        // it measures, and bindCommonData then fills voucherDate.
        bindDesc(holder, itemVo);
        bindCommonData(holder, voucherVo);
    }


    /**
     * 绑定共同的数据部分
     *
     * @param holder    绑定的ViewHolder
     * @param voucherVo 红包数据对象
     */
    private void bindCommonData(UnusedViewHolder holder, VoucherVo voucherVo) {
        if (PatchProxy.proxy(new Object[]{holder, voucherVo}, this, changeQuickRedirect, false, 2905, new Class[]{UnusedViewHolder.class, VoucherVo.class}, Void.TYPE).isSupported) {
            return;
        }
        String redDiscount = voucherVo.getRedDiscount();
        // Amounts that begin with either of the two resource prefixes are split after the first
        // character. That character becomes the 14dp prefix and the rest becomes the large amount,
        // with the little title as the small trailing part.
        if (redDiscount.startsWith(AppHelper.appContext.getString(R.string.akj))
                || redDiscount.startsWith(AppHelper.appContext.getString(R.string.akh))) {
            holder.voucherMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(30f));
            holder.voucherMoney.setText(getSpanned(
                    redDiscount.substring(0, 1), redDiscount.substring(1),
                    voucherVo.getRedDiscountLittleTitle()));
        } else if (redDiscount.endsWith(AppHelper.appContext.getString(R.string.a1i))) {
            holder.voucherMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(30f));
            holder.voucherMoney.setText(getSpanned("",
                    StringUtils2.substringTrimEnd(redDiscount, 1, 0),
                    redDiscount.substring(redDiscount.length() - 1) + (null == voucherVo.getRedDiscountLittleTitle() ? "" : voucherVo.getRedDiscountLittleTitle())));
        } else {
            // Any other discount text is shown as it is, at a single 20dp size with no spans.
            holder.voucherMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(20f));
            holder.voucherMoney.setText(redDiscount);
        }
        holder.voucherMoney.setTypeface(AppFonts.akrobatExtraBoldFont);
        String redDiscountInfo = voucherVo.getRedDiscountInfo();
        // The hint under the amount prefers the discount info and falls back to the envelope range
        // when the info is empty.
        if (!UtilExport.STRING.isEmpty(redDiscountInfo)) {
            holder.voucherMoneyHint.setText(redDiscountInfo);
        } else {
            holder.voucherMoneyHint.setText(voucherVo.getRedEnvelopeRange());
        }
        holder.voucherDate.setText(voucherVo.getFormatDate());
        // The builder is captured by the icon callback below, which can change it after this
        // method has returned.
        SpannableStringBuilder title = new SpannableStringBuilder();
        if (!TextEmptyChecker.isNullOrEmptyString(voucherVo.getRedCornerIcon())) {
            // The corner icon loads asynchronously. The title is set once without the icon, and
            // set again when the bitmap arrives.
            String fixedUrl = UIImageUtils.getImageUrl(voucherVo.getRedCornerIcon(), 0);
            UIImageUtils.fetchBitmap(fixedUrl, new UIImageUtils.IProxyListener() {
                @Override
                public void onRespSuccess(Object data) {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 2916, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Bitmap bitmap = (Bitmap) data;
                    if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 2915, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (bitmap == null) {
                        return;
                    }
                    BitmapDrawable drawable = new BitmapDrawable(bitmap);
                    int w = drawable.getIntrinsicWidth();
                    int h = drawable.getIntrinsicHeight();
                    // The icon is scaled to a 14dp height and keeps its aspect ratio. For example,
                    // a 60×20 intrinsic size with 14dp equal to 42px gives a width of 60/20×42 =
                    // 126px. When the height is 0, the raw width is converted as if it were dp.
                    int height = UtilExport.MATH.dp2px(14f);
                    int width = h > 0 ? (int) ((float) w / h * height) : UtilExport.MATH.dp2px((float) w);
                    drawable.setBounds(0, 0, width, height);
                    VerticalImageSpan span = new VerticalImageSpan(drawable, 0, UtilExport.MATH.dp2px(4f));
                    // The holder may have been rebound to another voucher while the bitmap loaded.
                    // In that case the icon is dropped, so it never lands on the wrong card.
                    if (holder.mItemVo == null || holder.mItemVo.getVoucher() != voucherVo) {
                        return;
                    }
                    // A one-character placeholder is inserted at index 0 and covered by the image
                    // span. The name, appended earlier, moves right, and its color span moves with
                    // it.
                    title.insert(0, "#");
                    title.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.voucherTitle.setText(title);
                }

                @Override
                public void onRespFailed(Exception e) {

                }
            });
        }
        // The color span covers only the name's own characters, counted back from the end of the
        // builder, so it stays correct whatever comes before it.
        if (!TextEmptyChecker.isNullOrEmptyString(voucherVo.getRedEnvelopeName())) {
            title.append(voucherVo.getRedEnvelopeName());
            title.setSpan(UtilExport.STRING.parseColor("#111111", UtilExport.APP.getColorById(R.color.j9)),
                    title.length() - voucherVo.getRedEnvelopeName().length(), title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        holder.voucherTitle.setText(title);
        // The badge and the date position are recomputed on every bind. A recycled card may still
        // carry the constraints from its previous voucher, so each branch rebuilds them from a
        // clone.
        long now = System.currentTimeMillis();
        // A start time in the future takes priority over the near-expiry check.
        if (voucherVo.getStartDate() > now) {
            holder.tvStateIcon.setVisibility(View.VISIBLE);
            holder.tvStateIcon.setText("未生效");
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(holder.topLayout);
            constraintSet.clear(holder.voucherDate.getId(), ConstraintSet.START);
            constraintSet.clear(holder.tvStateIcon.getId(), ConstraintSet.START);
            constraintSet.connect(holder.tvStateIcon.getId(), ConstraintSet.START, holder.topMiddleImaginaryLine.getId(), ConstraintSet.END, UtilExport.MATH.dp2px(12f));
            constraintSet.connect(holder.voucherDate.getId(), ConstraintSet.START, holder.tvStateIcon.getId(), ConstraintSet.END, UtilExport.MATH.dp2px(4f));
            constraintSet.applyTo(holder.topLayout);
        } else if (voucherVo.getEffectiveDate() - now <= 172800000L) {
            // expires within two days
            holder.tvStateIcon.setVisibility(View.VISIBLE);
            holder.tvStateIcon.setText("快过期");
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(holder.topLayout);
            constraintSet.clear(holder.voucherDate.getId(), ConstraintSet.START);
            constraintSet.clear(holder.tvStateIcon.getId(), ConstraintSet.START);
            constraintSet.connect(holder.tvStateIcon.getId(), ConstraintSet.START, holder.topMiddleImaginaryLine.getId(), ConstraintSet.END, UtilExport.MATH.dp2px(12f));
            constraintSet.connect(holder.voucherDate.getId(), ConstraintSet.START, holder.tvStateIcon.getId(), ConstraintSet.END, UtilExport.MATH.dp2px(4f));
            constraintSet.applyTo(holder.topLayout);
        } else {
            holder.tvStateIcon.setVisibility(View.GONE);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(holder.topLayout);
            constraintSet.connect(holder.voucherDate.getId(), ConstraintSet.START, holder.topMiddleImaginaryLine.getId(), ConstraintSet.END, UtilExport.MATH.dp2px(12f));
            constraintSet.applyTo(holder.topLayout);
        }
    }

    /**
     * Joins the three parts with single spaces and gives each part its own size span. For example,
     * ("X", "50", "Y") gives "X 50 Y": 0–2 is 14dp, 2–4 is 30dp and 4–6 is 12dp. With a title of
     * "12345", the middle part uses 24dp instead.
     */
    private Spanned getSpanned(String firstTopic, String title, String secondTopic) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{firstTopic, title, secondTopic}, this, changeQuickRedirect, false, 2906, new Class[]{String.class, String.class, String.class}, Spanned.class);
        if (proxy.isSupported) {
            return (Spanned) proxy.result;
        }
        // Null parts become empty, so the span ranges below are computed from real lengths. An
        // empty part then gets a zero-length span.
        firstTopic = null == firstTopic ? "" : firstTopic;
        title = null == title ? "" : title;
        secondTopic = null == secondTopic ? "" : secondTopic;
        // The separating space is added only to a part that is not blank. This keeps it out of the
        // measured lengths when a side is missing.
        if (TextEmptyChecker.notBlank(secondTopic)) {
            secondTopic = StringUtils2.concatTwo(" ", secondTopic);
        }
        if (TextEmptyChecker.notBlank(firstTopic)) {
            firstTopic = StringUtils2.concatTwo(firstTopic, " ");
        }
        String tempTitle = StringUtils2.concatThreeStrings(firstTopic, title, secondTopic);
        SpannableString result = new SpannableString(tempTitle);
        result.setSpan(middleSpan, 0, firstTopic.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Amounts of five or more characters drop from 30dp to 24dp.
        if (title.length() >= 5) {
            result.setSpan(fiveNumberSpan, firstTopic.length(), firstTopic.length() + title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            result.setSpan(bigSpan, firstTopic.length(), firstTopic.length() + title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        result.setSpan(smallSpan, firstTopic.length() + title.length(), firstTopic.length() + title.length() + secondTopic.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return result;
    }

    /**
     * 绑定使用说明数据
     *
     * @param holder  不可用红包item
     * @param itemVo  不可用红包数据对象
     */
    private void bindDesc(@NonNull UnusedViewHolder holder, @NonNull VoucherNotUsableItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{holder, itemVo}, this, changeQuickRedirect, false, 2909, new Class[]{UnusedViewHolder.class, VoucherNotUsableItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        VoucherVo voucher = itemVo.getVoucher();
        if (voucher == null) {
            return;
        }
        // fullDesc joins every description entry, while firstDesc is only the first line of the
        // first entry. The collapsed row shows firstDesc, and the expanded area shows fullDesc.
        String fullDesc = getDesc(voucher);
        String firstDesc = getFirstLineDesc(voucher);
        holder.useLimitDes.setText(fullDesc);
        holder.canNotUseReason.setText(voucher.getBlockMessage());
        if (UtilExport.STRING.isEmpty(fullDesc)) {
            // INVISIBLE rather than GONE, so the view still takes up its space in the row.
            holder.voucherUseDesc.setVisibility(View.INVISIBLE);
            holder.voucherUseDesc.setOnClickListener(null);
            holder.ivVoucherUseDesc.setOnClickListener(null);
            //没有文字内容，不展示图标，无需展开收起
            holder.ivVoucherUseDesc.setVisibility(View.GONE);
            holder.clDesc.setVisibility(View.VISIBLE);
            holder.useLimitDes.setVisibility(View.GONE);
            holder.horizontalLines.setVisibility(View.GONE);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(holder.clDesc);
            // Without the expanded text, the block-reason line is pinned 20dp below the top of the
            // gradient layout. The single-line and collapsed branches use the same rule.
            constraintSet.connect(holder.canNotUseReason.getId(), ConstraintSet.TOP, holder.gradientLayout.getId(), ConstraintSet.TOP, UtilExport.MATH.dp2px(20f));
            constraintSet.applyTo(holder.clDesc);
        } else if (isSingleLine(holder.voucherUseDesc, fullDesc, holder.voucherDate)) {
            holder.voucherUseDesc.setVisibility(View.VISIBLE);
            holder.voucherUseDesc.setText(firstDesc);
            holder.voucherUseDesc.setOnClickListener(null);
            holder.ivVoucherUseDesc.setOnClickListener(null);
            holder.ivVoucherUseDesc.setVisibility(View.GONE);
            holder.clDesc.setVisibility(View.VISIBLE);
            holder.useLimitDes.setVisibility(View.GONE);
            holder.horizontalLines.setVisibility(View.GONE);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(holder.clDesc);
            constraintSet.connect(holder.canNotUseReason.getId(), ConstraintSet.TOP, holder.gradientLayout.getId(), ConstraintSet.TOP, UtilExport.MATH.dp2px(20f));
            constraintSet.applyTo(holder.clDesc);
        } else {
            // Only in this branch does the holder receive clicks, so only multi-line descriptions
            // can be toggled.
            holder.voucherUseDesc.setOnClickListener(holder);
            holder.ivVoucherUseDesc.setOnClickListener(holder);
            holder.voucherUseDesc.setVisibility(View.VISIBLE);
            holder.ivVoucherUseDesc.setVisibility(View.VISIBLE);
            holder.voucherUseDesc.setText(firstDesc);
            if (itemVo.descShowing()) {
                holder.clDesc.setVisibility(View.VISIBLE);
                holder.useLimitDes.setVisibility(View.VISIBLE);
                holder.horizontalLines.setVisibility(View.VISIBLE);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(holder.clDesc);
                // When expanded, the block reason is placed 12dp below the divider that follows
                // the full text, and the arrow icon is flipped.
                constraintSet.connect(holder.canNotUseReason.getId(), ConstraintSet.TOP, holder.horizontalLines.getId(), ConstraintSet.BOTTOM, UtilExport.MATH.dp2px(12f));
                constraintSet.applyTo(holder.clDesc);
                holder.ivVoucherUseDesc.setRotation(180);
            } else {
                holder.clDesc.setVisibility(View.VISIBLE);
                holder.useLimitDes.setVisibility(View.GONE);
                holder.horizontalLines.setVisibility(View.GONE);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(holder.clDesc);
                constraintSet.connect(holder.canNotUseReason.getId(), ConstraintSet.TOP, holder.gradientLayout.getId(), ConstraintSet.TOP,UtilExport.MATH.dp2px(20f));
                constraintSet.applyTo(holder.clDesc);
                holder.ivVoucherUseDesc.setRotation(0);
            }
        }
    }

    /**
     * 判断要展示的文本是不是一行
     *
     * @param tv             文字描述文本控件
     * @param text           要判断的文本
     * @param anchorTextView 可以作为对比终点的控件
     * @return 文本是不是一行
     */
    private boolean isSingleLine(
            TextView tv, String text, TextView anchorTextView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tv, text, anchorTextView}, this, changeQuickRedirect, false, 2910, new Class[]{TextView.class, String.class, TextView.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // A measurement is pending, so the text is treated as multi-line for now.
        if (mVoucherUseDescMaxWidth == -1) {
            return false;
        } else if (mVoucherUseDescMaxWidth == 0) {
            // This value is set before the listener is added, so later binds in the same pass do
            // not register further listeners. After this block the code falls through with -1, and
            // the comparison below returns false.
            mVoucherUseDescMaxWidth = -1;
            anchorTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2917, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    int width = anchorTextView.getWidth();
                    // Layout may report zero width at first. The listener stays registered until a
                    // positive width shows up.
                    if (width <= 0) {
                        return;
                    }
                    // The listener is removed once a width is captured, so it fires only once for
                    // the adapter's lifetime.
                    anchorTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mVoucherUseDescMaxWidth = width;
                    // The rebind is posted instead of run inside the layout callback, so the list
                    // is not changed in the middle of a layout pass.
                    anchorTextView.post(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2918, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            notifyDataSetChanged();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
            });
        }

        // Text with a line break never counts as one line, whatever its width.
        if (text.contains("\n")) {
            return false;
        }
        return tv.getPaint().measureText(text) < mVoucherUseDescMaxWidth;
    }

    /**
     * Appends every non-empty entry and ends each one with a newline unless it already has one,
     * then trims. For example, ["a", "b\n", null, ""] becomes "a\nb\n", which trims to "a\nb". A
     * null list gives "".
     */
    private String getDesc(@NonNull VoucherVo voucher) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{voucher}, this, changeQuickRedirect, false, 2908, new Class[]{VoucherVo.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder desc = new StringBuilder();
        List<TextContent> descriptions = voucher.getExtendDescriptions();
        if (null != descriptions) {
            for (TextContent textContent : descriptions) {
                if (textContent == null) {
                    continue;
                }
                String content = textContent.getContent();
                if (!UtilExport.STRING.isEmpty(content)) {
                    desc.append(content);
                    if (!content.endsWith("\n")) {
                        desc.append("\n");
                    }
                }
            }
        }
        return desc.toString().trim();
    }

    /**
     * Reads only the first entry and keeps the text before its first line break, trimmed. When
     * that first entry is null or empty, the result is "" even if later entries have content.
     */
    private String getFirstLineDesc(@NonNull VoucherVo voucher) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{voucher}, this, changeQuickRedirect, false, 2907, new Class[]{VoucherVo.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder desc = new StringBuilder();
        List<TextContent> descriptions = voucher.getExtendDescriptions();
        if (!UtilExport.ARRAY.isEmpty(descriptions)) {
            TextContent textContent = descriptions.get(0);

            if (null != textContent) {
                String content = textContent.getContent();
                if (!TextEmptyChecker.isNullOrEmptyString(content)) {
                    // split drops trailing empty strings, so content that is only line breaks
                    // gives an empty array, and the length check then skips it.
                    String[] splitResult = content.split("\n");
                    if (splitResult.length > 0) {
                        String s = splitResult[0];
                        if (s != null) {
                            desc.append(s);
                        }
                    }
                }
            }

        }
        return desc.toString().trim();
    }
}
