/*
 * Binds a phone-selling layout whose ZZLinearLayout root holds sixteen required children: twelve
 * ZZTextViews, two ZZSimpleDraweeViews and two plain LinearLayouts. inflate produces the root
 * view, optionally adds it to a parent, and passes it to bind. bind runs sixteen lookups in a
 * fixed order; it builds the binding through the private constructor only when all of them
 * succeed, and otherwise throws naming the first missing id. Before any of this, each public
 * method offers the call to PatchProxy and returns the patched result when one is supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutSafeSellPhoneBinding implements ViewBinding {
    /**
     * Shared by all four public methods as their patch redirect; PatchProxy.proxy decides from it
     * whether a patched result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView cateTip;

    @NonNull
    public final ZZSimpleDraweeView ivArrow;

    /**
     * Unlike most children here, the two row containers are typed as the framework LinearLayout,
     * so bind casts them to that class.
     */
    @NonNull
    public final LinearLayout llNextWeek;

    @NonNull
    public final LinearLayout llSellHistory;

    @NonNull
    public final ZZTextView recentSellRecord;

    @NonNull
    public final ZZTextView safeSellRule;

    @NonNull
    public final ZZSimpleDraweeView sdvSellFlowDetail;

    @NonNull
    public final ZZTextView sellPrice;

    @NonNull
    public final ZZTextView tvNextWeekTitle;

    @NonNull
    public final ZZTextView tvNextWeekValue;

    @NonNull
    public final ZZTextView tvOtherPhoneType;

    @NonNull
    public final ZZTextView tvPriceComparison;

    @NonNull
    public final ZZTextView tvSellHintBigTitle;

    @NonNull
    public final ZZTextView tvSellHistory;

    @NonNull
    public final ZZTextView tvSellHistoryDes;

    @NonNull
    public final ZZTextView tvServiceDes;

    /**
     * Sixteen views in the same order bind finds them; because only bind calls this constructor,
     * each argument has already been checked non-null.
     */
    private LayoutSafeSellPhoneBinding(
            @NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView cateTip,
            @NonNull ZZSimpleDraweeView ivArrow,
            @NonNull LinearLayout llNextWeek,
            @NonNull LinearLayout llSellHistory,
            @NonNull ZZTextView recentSellRecord,
            @NonNull ZZTextView safeSellRule,
            @NonNull ZZSimpleDraweeView sdvSellFlowDetail,
            @NonNull ZZTextView sellPrice,
            @NonNull ZZTextView tvNextWeekTitle,
            @NonNull ZZTextView tvNextWeekValue,
            @NonNull ZZTextView tvOtherPhoneType,
            @NonNull ZZTextView tvPriceComparison,
            @NonNull ZZTextView tvSellHintBigTitle,
            @NonNull ZZTextView tvSellHistory,
            @NonNull ZZTextView tvSellHistoryDes,
            @NonNull ZZTextView tvServiceDes) {
        this.rootView = rootView;
        this.cateTip = cateTip;
        this.ivArrow = ivArrow;
        this.llNextWeek = llNextWeek;
        this.llSellHistory = llSellHistory;
        this.recentSellRecord = recentSellRecord;
        this.safeSellRule = safeSellRule;
        this.sdvSellFlowDetail = sdvSellFlowDetail;
        this.sellPrice = sellPrice;
        this.tvNextWeekTitle = tvNextWeekTitle;
        this.tvNextWeekValue = tvNextWeekValue;
        this.tvOtherPhoneType = tvOtherPhoneType;
        this.tvPriceComparison = tvPriceComparison;
        this.tvSellHintBigTitle = tvSellHintBigTitle;
        this.tvSellHistory = tvSellHistory;
        this.tvSellHistoryDes = tvSellHistoryDes;
        this.tvServiceDes = tvServiceDes;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // The declared return type given to the proxy is View, so a patched result must be a
        // ZZLinearLayout or the cast below throws.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68550, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutSafeSellPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68547, new Class[]{LayoutInflater.class}, LayoutSafeSellPhoneBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSafeSellPhoneBinding) proxyResult.result;
        }
        // Delegates with a null parent and false, giving a detached root with no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSafeSellPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed into a Byte, 1 or 0, because the proxy takes its arguments as an
        // Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68548, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutSafeSellPhoneBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSafeSellPhoneBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false returns the layout's root rather than the parent,
        // which is what bind expects; a non-null parent still provides layout params.
        View root = inflater.inflate(LayoutRes2.layout_safe_sell_phone, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSafeSellPhoneBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68549, new Class[]{View.class}, LayoutSafeSellPhoneBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSafeSellPhoneBinding) proxyResult.result;
        }
        // id is set before each lookup and never after a success, so on a break it holds exactly
        // the id that was not found.
        int id;
        missingId:
        {
            // Each lookup searches the root and its descendants; a view found with the right id
            // but another class fails its cast with ClassCastException, not with the missing-view
            // message.
            id = ViewIds.cate_tip;
            ZZTextView cateTip = ((ZZTextView) rootView.findViewById(id));
            if (cateTip == null) {
                break missingId;
            }

            id = ViewIds.ivArrow;
            ZZSimpleDraweeView ivArrow = ((ZZSimpleDraweeView) rootView.findViewById(id));
            if (ivArrow == null) {
                break missingId;
            }

            // From here on, the ids mix camel case and underscore names, exactly as they appear in
            // ViewIds.
            id = ViewIds.llNextWeek;
            LinearLayout llNextWeek = ((LinearLayout) rootView.findViewById(id));
            if (llNextWeek == null) {
                break missingId;
            }

            id = ViewIds.llSellHistory;
            LinearLayout llSellHistory = ((LinearLayout) rootView.findViewById(id));
            if (llSellHistory == null) {
                break missingId;
            }

            id = ViewIds.recent_sell_record;
            ZZTextView recentSellRecord = ((ZZTextView) rootView.findViewById(id));
            if (recentSellRecord == null) {
                break missingId;
            }

            id = ViewIds.safe_sell_rule;
            ZZTextView safeSellRule = ((ZZTextView) rootView.findViewById(id));
            if (safeSellRule == null) {
                break missingId;
            }

            // The second ZZSimpleDraweeView; it must be a ZZSimpleDraweeView like ivArrow, or its
            // cast fails.
            id = ViewIds.sdvSellFlowDetail;
            ZZSimpleDraweeView sdvSellFlowDetail = ((ZZSimpleDraweeView) rootView.findViewById(id));
            if (sdvSellFlowDetail == null) {
                break missingId;
            }

            id = ViewIds.sell_price;
            ZZTextView sellPrice = ((ZZTextView) rootView.findViewById(id));
            if (sellPrice == null) {
                break missingId;
            }

            id = ViewIds.tvNextWeekTitle;
            ZZTextView tvNextWeekTitle = ((ZZTextView) rootView.findViewById(id));
            if (tvNextWeekTitle == null) {
                break missingId;
            }

            id = ViewIds.tvNextWeekValue;
            ZZTextView tvNextWeekValue = ((ZZTextView) rootView.findViewById(id));
            if (tvNextWeekValue == null) {
                break missingId;
            }

            id = ViewIds.tvOtherPhoneType;
            ZZTextView tvOtherPhoneType = ((ZZTextView) rootView.findViewById(id));
            if (tvOtherPhoneType == null) {
                break missingId;
            }

            id = ViewIds.tvPriceComparison;
            ZZTextView tvPriceComparison = ((ZZTextView) rootView.findViewById(id));
            if (tvPriceComparison == null) {
                break missingId;
            }

            id = ViewIds.tvSellHintBigTitle;
            ZZTextView tvSellHintBigTitle = ((ZZTextView) rootView.findViewById(id));
            if (tvSellHintBigTitle == null) {
                break missingId;
            }

            id = ViewIds.tvSellHistory;
            ZZTextView tvSellHistory = ((ZZTextView) rootView.findViewById(id));
            if (tvSellHistory == null) {
                break missingId;
            }

            id = ViewIds.tvSellHistoryDes;
            ZZTextView tvSellHistoryDes = ((ZZTextView) rootView.findViewById(id));
            if (tvSellHistoryDes == null) {
                break missingId;
            }

            // Last of the sixteen checks; reaching the return below means every lookup found its
            // view.
            id = ViewIds.tvServiceDes;
            ZZTextView tvServiceDes = ((ZZTextView) rootView.findViewById(id));
            if (tvServiceDes == null) {
                break missingId;
            }

            // Casting the root to ZZLinearLayout requires that type at the top of the layout;
            // another root type throws ClassCastException here.
            return new LayoutSafeSellPhoneBinding((ZZLinearLayout) rootView, cateTip, ivArrow,
                    llNextWeek, llSellHistory, recentSellRecord, safeSellRule, sdvSellFlowDetail,
                    sellPrice, tvNextWeekTitle, tvNextWeekValue, tvOtherPhoneType, tvPriceComparison,
                    tvSellHintBigTitle, tvSellHistory, tvSellHistoryDes, tvServiceDes);
        }
        // Example: if only tvSellHistory is missing, the first thirteen lookups succeed, id holds
        // ViewIds.tvSellHistory, and the last two views are never looked up before this message is
        // built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
