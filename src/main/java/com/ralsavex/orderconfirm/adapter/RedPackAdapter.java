/*
 * Lists coupons for selection, mixing header rows and coupon rows in one RecyclerView, and
 * supplies the static binding adapters that the row layouts use for amounts, colors, visibility,
 * enabled state and labels. The redPackitems attribute hands the list to an already attached
 * RedPackAdapter. getItemViewType reads each item's type to choose a header or coupon holder, and
 * onBindViewHolder passes the shared RedPackViewModel and the item to that holder's binding. The
 * state adapters treat the string "1" as the active state and any other value, null included, as
 * inactive. Most methods first defer to a PatchProxy patch when it reports isSupported.
 */
package com.ralsavex.orderconfirm.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.ItemRedPackBinding;
import com.dortefen.ralsavex.databinding.ItemRedPackSubtitleBinding;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.viewmodel.RedPackViewModel;
import com.ralsavex.orderconfirm.vo.RedPackItemVo;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.TextEmptyChecker;
import app.ui.text.AppFonts;
import app.image.LabelControllerFactory;
import app.image.NormalLabelController;

import java.util.List;

/**
 * description:优惠券选择
 **/
@NBSInstrumented
public class RedPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; they only need
     * to differ from each other.
     */
    private static final int TYPE_TITLE = 101;
    private static final int TYPE_PACK = 102;
    //热修复跳转入口
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Header and coupon rows in display order, held by reference; null until setItemVos runs,
     * which getItemCount counts as zero.
     */
    private List<RedPackItemVo> itemVos;
    private RedPackViewModel viewModel;


    public RedPackAdapter(RedPackViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @BindingAdapter("bindMoney")
    public static void bindMoney(TextView moneyTextView, VoucherVo redPackItem) {
        // Splits the discount text into up to three size tiers through getSpanned. redPackItem and
        // its getRedDiscount must be non-null, because the text is read without a check. The first
        // two branches compare against resource strings, and the last branch shows any other text
        // unchanged.
        if (PatchProxy.proxy(new Object[]{moneyTextView, redPackItem}, null, changeQuickRedirect, true, 78536,
                new Class[]{TextView.class, VoucherVo.class}, void.class).isSupported) {
            return;
        }
        final String redDiscount = redPackItem.getRedDiscount();
        if (redDiscount.startsWith((UtilExport.APP).getStringById(R.string.akj))
                || redDiscount.startsWith((UtilExport.APP).getStringById(R.string.akh))) {
            // substring(0, 1) makes the first character the 14dp title and the rest the 36dp
            // price, with the little title, which may be null, as the 10dp note. For "A12" this
            // gives title "A" and price "12".
            moneyTextView.setText(getSpanned(redDiscount.substring(0, 1),
                    redDiscount.substring(1, redDiscount.length()),
                    redPackItem.getRedDiscountLittleTitle()));
        } else if (redDiscount.endsWith(AppHelper.appContext.getString(R.string.a1i))) {
            //最后一位小一号的扔进subtitle
            moneyTextView.setText(getSpanned("",
                    StringUtils2.substringTrimEnd(redDiscount, 1, 0),
                    redDiscount.substring(redDiscount.length() - 1,
                            redDiscount.length()) + (redPackItem.getRedDiscountLittleTitle() == null ? "" : redPackItem.getRedDiscountLittleTitle())));
        } else {
            // Any format that matches neither branch is shown with no size spans.
            moneyTextView.setText(redDiscount);
        }
    }

    @BindingAdapter("checkGrayTextState")
    public static void checkGrayTextState(TextView moneyTextView, String currentSelectId) {
        // Both branches set a color (R.color.ff when "1", otherwise R.color.h2), so a reused row
        // never keeps the color from its previous item.
        if (PatchProxy.proxy(new Object[]{moneyTextView, currentSelectId}, null, changeQuickRedirect, true, 78541,
                new Class[]{TextView.class, String.class}, void.class).isSupported) {
            return;
        }
        if ("1".equals(currentSelectId)) {
            moneyTextView.setTextColor(UtilExport.APP.getColorById(R.color.ff));
        } else {
            moneyTextView.setTextColor(UtilExport.APP.getColorById(R.color.h2));
        }
    }

    @BindingAdapter("checkRedPackSelectVisible")
    public static void checkGrayTextState(View selectIcon, String currentSelectId) {
        // This overload shares its name with the TextView version, but data binding matches it
        // through the checkRedPackSelectVisible attribute. The icon is shown only for "1", and
        // GONE otherwise frees its space.
        if (PatchProxy.proxy(new Object[]{selectIcon, currentSelectId}, null, changeQuickRedirect, true, 78542,
                new Class[]{View.class, String.class}, void.class).isSupported) {
            return;
        }
        if ("1".equals(currentSelectId)) {
            selectIcon.setVisibility(View.VISIBLE);
        } else {
            selectIcon.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("checkRedTextState")
    public static void checkRedTextState(TextView moneyTextView, String currentSelectId) {
        // Follows the same two-state pattern as checkGrayTextState, with R.color.iz as the active
        // color and the same inactive R.color.h2.
        if (PatchProxy.proxy(new Object[]{moneyTextView, currentSelectId}, null, changeQuickRedirect, true, 78540,
                new Class[]{TextView.class, String.class}, void.class).isSupported) {
            return;
        }
        if ("1".equals(currentSelectId)) {
            moneyTextView.setTextColor(UtilExport.APP.getColorById(R.color.iz));
        } else {
            moneyTextView.setTextColor(UtilExport.APP.getColorById(R.color.h2));
        }
    }

    @BindingAdapter("checkDashLineState")
    public static void checkDashLineState(View redPackBackView, String currentSelectId) {
        if (PatchProxy.proxy(new Object[]{redPackBackView, currentSelectId}, null, changeQuickRedirect, true, 78543,
                new Class[]{View.class, String.class}, void.class).isSupported) {
            // Maps "1" to enabled and any other value, null included, to disabled.
            return;
        }
        redPackBackView.setEnabled("1".equals(currentSelectId));
    }


    //背景状态
    @BindingAdapter("checkRedBackState")
    public static void checkRedBackState(View redPackBackView, String currentSelectId) {
        // Applies the same enabled mapping as checkDashLineState, reached through the
        // checkRedBackState attribute.
        if (PatchProxy.proxy(new Object[]{redPackBackView, currentSelectId}, null, changeQuickRedirect, true, 78538,
                new Class[]{View.class, String.class}, void.class).isSupported) {
            return;
        }
        //1 正常  0 不可用
        redPackBackView.setEnabled("1".equals(currentSelectId));
    }


    //特殊赋值 前面文字小一号
    private static Spanned getSpanned(String title, String price, String limit) {
        // Joins title, price and limit into one string and gives each part its own absolute size:
        // 14dp, 36dp and 10dp. Example: title "A", price "12" and limit "off" give "A12 off", with
        // spans over [0,1), [1,3) and [3,7).
        PatchProxyResult result = PatchProxy.proxy(new Object[]{title, price, limit}, null, changeQuickRedirect, true,
                78544, new Class[]{String.class, String.class, String.class}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        }
        // Nulls become empty strings so the length sums below stay valid. An empty part then gets
        // a zero-length span.
        if (title == null) {
            title = "";
        }
        if (price == null) {
            price = "";
        }
        if (limit == null) {
            limit = "";
        }
        // A space goes before a non-blank limit to separate it from the price, and it falls inside
        // the 10dp span. A blank limit gets no space but is still joined and sized.
        if (TextEmptyChecker.notBlank(limit)) {
            limit = StringUtils2.concatTwo(" ", limit);
        }
        final SpannableString spannableString = new SpannableString(
                StringUtils2.concatThreeStrings(title, price, limit));
        // dp2px turns the dp sizes into pixels, which AbsoluteSizeSpan's int constructor expects,
        // so the tiers scale with screen density.
        spannableString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(14.0F)), 0,
                title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(36.0F)), title.length(),
                title.length() + price.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(10.0F)),
                title.length() + price.length(),
                title.length() + price.length() + limit.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    //优惠信息标签
    @BindingAdapter(value = {"loadLabels", "limits"})
    public static void loadLabels(ZZLabelsNormalLayout labelsNormalLayout, List<String> data,
                                  int limit) {
        // value with two attributes requires both loadLabels and limits on the view for this
        // adapter to apply. An empty list hides the layout. Otherwise a new NormalLabelController
        // is built on each call, given the names and the limit as its max count, and shown.
        if (PatchProxy.proxy(new Object[]{labelsNormalLayout, data, new Integer(limit)}, null, changeQuickRedirect,
                true, 78537, new Class[]{ZZLabelsNormalLayout.class, List.class, int.class},
                void.class).isSupported) {
            return;
        }
        if (UtilExport.ARRAY.isEmpty(data)) {
            labelsNormalLayout.setVisibility(View.GONE);
        } else {
            NormalLabelController labelController = LabelControllerFactory.createNormal(labelsNormalLayout);
            labelController.labelNames = data;
            labelController.setMaxCount(limit);
            labelController.show();
            // VISIBLE is set again here because an earlier binding with an empty list may have
            // left this reused layout GONE.
            labelsNormalLayout.setVisibility(View.VISIBLE);
        }
    }


    //绑定数据
    @BindingAdapter({"redPackitems"})
    public static void setRedPackItems(RecyclerView recyclerView, List<RedPackItemVo> items) {
        if (PatchProxy.proxy(new Object[]{recyclerView, items}, null, changeQuickRedirect, true, 78539,
                new Class[]{RecyclerView.class, List.class}, void.class).isSupported) {
            return;
        }
        // Does nothing unless a RedPackAdapter is already attached. Otherwise every row is
        // rebound, and view types are re-read from the new list.
        if (recyclerView.getAdapter() instanceof RedPackAdapter) {
            ((RedPackAdapter) recyclerView.getAdapter()).setItemVos(items);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78535,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return itemVos != null ? itemVos.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect,
                false, 78532, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Only the type "0" marks a header, and every other type, null included, is a coupon row.
        // For types ["0","1","1"] the rows are one header followed by two coupons.
        final String type = itemVos.get(position).getType();
        //0 表头
        if ("0".equals(type)) {
            return TYPE_TITLE;
        }
        return TYPE_PACK;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 78534,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Here the row tag is set after the patch check, so a patch that takes over also skips the
        // tagging.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Dispatches on the holder class that onCreateViewHolder built from getItemViewType. The
        // else cast holds only while those two methods stay in step.
        if (holder instanceof RedPackTitleViewHolder) {
            ((RedPackTitleViewHolder) holder).bind(viewModel, itemVos.get(position));
        } else {
            ((RedPackViewHolder) holder).bind(viewModel, itemVos.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 78533, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Any view type other than TYPE_TITLE gets a coupon holder.
        if (viewType == TYPE_TITLE) {
            return RedPackTitleViewHolder.from(parent);
        }
        return RedPackViewHolder.from(parent);
    }

    public void setItemVos(List<RedPackItemVo> itemVos) {
        this.itemVos = itemVos;
    }

    /**
     * Coupon row. bind hands it both the view model and the item, so the layout can read selection
     * state from either.
     */
    public static class RedPackViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ItemRedPackBinding binding;

        public RedPackViewHolder(@NonNull ItemRedPackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static RedPackViewHolder from(ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 78548,
                    new Class[]{ViewGroup.class}, RedPackViewHolder.class);
            if (result.isSupported) {
                return (RedPackViewHolder) result.result;
            }
            final ItemRedPackBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.ag9, parent, false);
            return new RedPackViewHolder(binding);
        }

        public void bind(RedPackViewModel viewModel, RedPackItemVo item) {
            if (PatchProxy.proxy(new Object[]{viewModel, item}, this, changeQuickRedirect, false, 78547,
                    new Class[]{RedPackViewModel.class, RedPackItemVo.class}, void.class).isSupported) {
                return;
            }
            binding.setViewModel(viewModel);
            binding.setRedPackItem(item);
            // The font is set on every bind because the holder is reused, and it goes on the
            // voucherMoney view before the pending bindings are applied.
            binding.voucherMoney.setTypeface(AppFonts.akrobatExtraBoldFont);
            binding.executePendingBindings();
        }
    }

    /**
     * Header row. Its bind sets only the item and never passes the view model to this binding.
     */
    public static class RedPackTitleViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ItemRedPackSubtitleBinding binding;

        public RedPackTitleViewHolder(@NonNull ItemRedPackSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static RedPackTitleViewHolder from(ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 78546,
                    new Class[]{ViewGroup.class}, RedPackTitleViewHolder.class);
            if (result.isSupported) {
                return (RedPackTitleViewHolder) result.result;
            }
            final ItemRedPackSubtitleBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.ag_, parent, false);
            return new RedPackTitleViewHolder(binding);
        }

        public void bind(RedPackViewModel viewModel, RedPackItemVo item) {
            if (PatchProxy.proxy(new Object[]{viewModel, item}, this, changeQuickRedirect, false, 78545,
                    new Class[]{RedPackViewModel.class, RedPackItemVo.class}, void.class).isSupported) {
                return;
            }
            binding.setRedPackItem(item);
            binding.executePendingBindings();
        }
    }
}
