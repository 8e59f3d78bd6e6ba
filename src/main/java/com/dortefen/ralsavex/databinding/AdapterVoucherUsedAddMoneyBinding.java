/*
 * Holds typed references to the views of a layout rooted in a ZZRelativeLayout, with seventeen
 * children found by ID beneath that root. Either inflate overload leads to bind: the one-argument
 * form delegates with no parent, and the three-argument form inflates R.layout.l_ and optionally
 * attaches it. bind then resolves every child in a fixed order and passes them to the private
 * constructor, or throws a NullPointerException naming the first ID it could not find. Each public
 * method first asks PatchProxy for a result and returns it instead of its own work when that
 * result is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterVoucherUsedAddMoneyBinding implements ViewBinding {

    /**
     * Passed as the redirect to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by getRoot. bind casts its argument to ZZRelativeLayout, so a root of another type
     * throws ClassCastException.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Bound from R.id.o4 as a ZZRelativeLayout, whereas the ConstraintLayout-rooted binding reads
     * the same ID as a ConstraintLayout. Each binding class matches only its own layout, and bind
     * on the wrong one fails with a ClassCastException.
     */
    @NonNull
    public final ZZRelativeLayout bottomVoucherLayout;

    @NonNull
    public final ZZImageView foldButton;

    @NonNull
    public final ConstraintLayout foldButtonAddMoneyLayout;

    @NonNull
    public final RelativeLayout foldLayout;

    @NonNull
    public final ZZView imaginaryLine;

    @NonNull
    public final ZZTextView invalidDate;

    @NonNull
    public final ZZTextView llRuleLayout;

    @NonNull
    public final ZZImageView multiVoucherBg;

    @NonNull
    public final RelativeLayout rightLayout;

    /**
     * R.id.ei8 is typed as RelativeLayout here but as ConstraintLayout in the
     * ConstraintLayout-rooted binding, so the shared ID does not imply a shared view class.
     */
    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final ZZView topMiddleImaginaryLine;

    @NonNull
    public final ZZImageView unusedIcon;

    @NonNull
    public final ZZTextView useLimitDes;

    /**
     * Unlike the voucherLayout in the ConstraintLayout-rooted binding, this one is a separate
     * child found by R.id.fxl, not the root itself.
     */
    @NonNull
    public final RelativeLayout voucherLayout;

    @NonNull
    public final AutoResizeTextView voucherMoney;

    @NonNull
    public final ZZTextView voucherTitle;

    @NonNull
    public final ZZTextView voucherUseDescribe;

    /**
     * Private, so instances come only from bind, after all seventeen lookups have returned
     * non-null views; the constructor only stores them.
     */
    private AdapterVoucherUsedAddMoneyBinding(
            @NonNull ZZRelativeLayout rootView, @NonNull ZZRelativeLayout bottomVoucherLayout,
            @NonNull ZZImageView foldButton, @NonNull ConstraintLayout foldButtonAddMoneyLayout,
            @NonNull RelativeLayout foldLayout, @NonNull ZZView imaginaryLine,
            @NonNull ZZTextView invalidDate,
            @NonNull ZZTextView llRuleLayout, @NonNull ZZImageView multiVoucherBg,
            @NonNull RelativeLayout rightLayout, @NonNull RelativeLayout topLayout,
            @NonNull ZZView topMiddleImaginaryLine, @NonNull ZZImageView unusedIcon,
            @NonNull ZZTextView useLimitDes, @NonNull RelativeLayout voucherLayout,
            @NonNull AutoResizeTextView voucherMoney, @NonNull ZZTextView voucherTitle,
            @NonNull ZZTextView voucherUseDescribe) {
        this.rootView = rootView;
        this.bottomVoucherLayout = bottomVoucherLayout;
        this.foldButton = foldButton;
        this.foldButtonAddMoneyLayout = foldButtonAddMoneyLayout;
        this.foldLayout = foldLayout;
        this.imaginaryLine = imaginaryLine;
        this.invalidDate = invalidDate;
        this.llRuleLayout = llRuleLayout;
        this.multiVoucherBg = multiVoucherBg;
        this.rightLayout = rightLayout;
        this.topLayout = topLayout;
        this.topMiddleImaginaryLine = topMiddleImaginaryLine;
        this.unusedIcon = unusedIcon;
        this.useLimitDes = useLimitDes;
        this.voucherLayout = voucherLayout;
        this.voucherMoney = voucherMoney;
        this.voucherTitle = voucherTitle;
        this.voucherUseDescribe = voucherUseDescribe;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // A supported proxy result replaces rootView as the return value; otherwise the stored
        // root is returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6356, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterVoucherUsedAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6353, new Class[]{LayoutInflater.class}, AdapterVoucherUsedAddMoneyBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterVoucherUsedAddMoneyBinding) proxyResult.result;
        }
        // No parent and no attaching, so the root's layout_ attributes are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVoucherUsedAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as a Byte of 1 or 0 for the Object argument array, with Boolean.TYPE
        // given as its declared type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6354, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterVoucherUsedAddMoneyBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterVoucherUsedAddMoneyBinding) proxyResult.result;
        }
        // attachToRoot false keeps the returned view the layout's own root; a given parent only
        // supplies layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.l_, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, so
        // callers must pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVoucherUsedAddMoneyBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6355, new Class[]{View.class}, AdapterVoucherUsedAddMoneyBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterVoucherUsedAddMoneyBinding) proxyResult.result;
        }

        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // Labeled block: each failed lookup breaks out with id holding the ID just tried, so the
        // first missing child in this order is reported. For example, if both R.id.aqp and
        // R.id.fxl are absent, R.id.aqp is named, because it is checked second and R.id.fxl
        // fourteenth.
        missingId: {
            id = R.id.o4;
            // The generic findViewById result is cast to ZZRelativeLayout on assignment, so a view
            // of another class under this ID throws ClassCastException rather than taking the
            // missing-ID path.
            ZZRelativeLayout bottomVoucherLayout = rootView.findViewById(R.id.o4);
            if (bottomVoucherLayout == null) {
                break missingId;
            }

            id = R.id.aqp;
            ZZImageView foldButton = rootView.findViewById(R.id.aqp);
            if (foldButton == null) {
                break missingId;
            }

            id = R.id.aqq;
            ConstraintLayout foldButtonAddMoneyLayout = rootView.findViewById(R.id.aqq);
            if (foldButtonAddMoneyLayout == null) {
                break missingId;
            }

            id = R.id.aqs;
            RelativeLayout foldLayout = rootView.findViewById(R.id.aqs);
            if (foldLayout == null) {
                break missingId;
            }

            id = R.id.ba3;
            ZZView imaginaryLine = rootView.findViewById(R.id.ba3);
            if (imaginaryLine == null) {
                break missingId;
            }

            id = R.id.bin;
            ZZTextView invalidDate = rootView.findViewById(R.id.bin);
            if (invalidDate == null) {
                break missingId;
            }

            id = R.id.c9j;
            ZZTextView llRuleLayout = rootView.findViewById(R.id.c9j);
            if (llRuleLayout == null) {
                break missingId;
            }

            id = R.id.ckk;
            ZZImageView multiVoucherBg = rootView.findViewById(R.id.ckk);
            if (multiVoucherBg == null) {
                break missingId;
            }

            id = R.id.dci;
            RelativeLayout rightLayout = rootView.findViewById(R.id.dci);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.ei8;
            RelativeLayout topLayout = rootView.findViewById(R.id.ei8);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.eic;
            ZZView topMiddleImaginaryLine = rootView.findViewById(R.id.eic);
            if (topMiddleImaginaryLine == null) {
                break missingId;
            }

            id = R.id.fp3;
            ZZImageView unusedIcon = rootView.findViewById(R.id.fp3);
            if (unusedIcon == null) {
                break missingId;
            }

            id = R.id.fpg;
            ZZTextView useLimitDes = rootView.findViewById(R.id.fpg);
            if (useLimitDes == null) {
                break missingId;
            }

            id = R.id.fxl;
            RelativeLayout voucherLayout = rootView.findViewById(R.id.fxl);
            if (voucherLayout == null) {
                break missingId;
            }

            id = R.id.fxm;
            AutoResizeTextView voucherMoney = rootView.findViewById(R.id.fxm);
            if (voucherMoney == null) {
                break missingId;
            }

            id = R.id.fxu;
            ZZTextView voucherTitle = rootView.findViewById(R.id.fxu);
            if (voucherTitle == null) {
                break missingId;
            }

            id = R.id.fxw;
            ZZTextView voucherUseDescribe = rootView.findViewById(R.id.fxw);
            if (voucherUseDescribe == null) {
                break missingId;
            }

            // The root is cast to ZZRelativeLayout for the rootView parameter; every other
            // argument was checked for null above.
            return new AdapterVoucherUsedAddMoneyBinding((ZZRelativeLayout) rootView,
                    bottomVoucherLayout,
                    foldButton, foldButtonAddMoneyLayout,
                    foldLayout, imaginaryLine,
                    invalidDate,
                    llRuleLayout,
                    multiVoucherBg, rightLayout,
                    topLayout, topMiddleImaginaryLine,
                    unusedIcon, useLimitDes,
                    voucherLayout, voucherMoney,
                    voucherTitle, voucherUseDescribe);
        }
        // getResourceName turns the failed ID into its package:type/entry name for the message, or
        // throws Resources.NotFoundException if no resource has that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
